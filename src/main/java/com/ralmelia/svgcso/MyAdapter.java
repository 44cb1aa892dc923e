/*
 * Fills list_ecarrydelivery rows from a list of Bean delivery records and filters them by AWB
 * number. getView writes each row's text and stores the AWB on the call button and the booking ID
 * on the booking layout as tags. Its click handlers read those tags back. The call button sends
 * the AWB and the saved merchant mobile to WebService2 and opens the dialer, while the booking
 * layout opens UploadPOD_emp with the booking ID. ValueFilter builds a subset from
 * mStringFilterList, and publishResults swaps it into beanList, which getCount, getItem and
 * getView read.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends BaseAdapter implements Filterable {

	private Context context;
	private List<Bean> beanList ;
	List<Bean> mStringFilterList;
	ValueFilter valueFilter;
	private LayoutInflater inflater;
	String ContactNo,Code;


	/**
	 * beanList and mStringFilterList start as the same list object; the filter only ever replaces
	 * beanList, so mStringFilterList keeps the unfiltered rows.
	 */
	public MyAdapter(Context context, List<Bean> android) {
		this.context = context;
		this.beanList = android;
		mStringFilterList = android;
	}


	@Override
	public int getCount() {
		return beanList.size();
	}

	@Override
	public Object getItem(int i) {
		return beanList.get(i);
	}

	/**
	 * The ID is the position within the current, possibly filtered, list.
	 */
	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		if (inflater == null)
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Recycled rows keep their old content, so every text, tag and the call button's
		// visibility is set again on each bind.
		if (view == null) {
			view = inflater.inflate(R.layout.list_ecarrydelivery, null);

		}

		TextView Awb= (TextView) view.findViewById(R.id.erry1_AWBNo);
		TextView BookingDate = (TextView) view.findViewById(R.id.erry1_BookingDate);
		TextView Consignor = (TextView) view.findViewById(R.id.erry1_Consignor);
		TextView Consignee = (TextView) view.findViewById(R.id.erry1_Consignee);
		TextView Product = (TextView) view.findViewById(R.id.erry1_Product);
		TextView Branch = (TextView) view.findViewById(R.id.erry1_Branch);
		TextView PacketCount = (TextView) view.findViewById(R.id.erry1_PacketCount);
		TextView Weight = (TextView) view.findViewById(R.id.erry1_Weight);

		LinearLayout editextL= (LinearLayout)view.findViewById(R.id.Erry1_BookingId);

		Button Call= (Button)view.findViewById(R.id.A3_eBtnCall);

		final  Bean bean=beanList.get(position);
		String Awbn=bean.getAWBNo();
		String BookingDaten=bean.getBookingDate();
		String Consignorn=bean.getConsignor();
		String Consignee1=bean.getConsignee();
		String Product1=bean.getProduct();
		String Branch1=bean.getBranch();
		String PacketCount1=bean.getPacketCount();
		String Weight1=bean.getWeight();
		String BookingId1=bean.getBookingId();
		String Mob1 = bean.getCallMDN();
		int Bn1 = bean.getbtnV();
		Awb.setText(Awbn);
		BookingDate.setText(BookingDaten);
		Consignor.setText(Consignorn);
		Consignee.setText(Consignee1);
		Product.setText(Product1);
		Branch.setText(Branch1);
		PacketCount.setText(PacketCount1);
		Weight.setText(Weight1);
		// The handlers read the AWB and booking ID from these tags rather than from position, so
		// they follow whichever bean was last bound to the recycled view.
		editextL.setTag(BookingId1);
		Call.setTag(Awbn);

		// A btnV value of 1 shows the call button; any other value hides it.
		if(Bn1 == 1)
		{
			Call.setVisibility(View.VISIBLE);
		}
		else
		{
			Call.setVisibility(View.GONE);
		}
		Call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String Bl = ((Button) v).getTag().toString();
				SharedPreferences pref = context.getApplicationContext()
						.getSharedPreferences("IPSA", Context.MODE_PRIVATE);
				String No = pref.getString("mobile", null);
				// Spaces are removed from the AWB, so AB 12 3 becomes AB123. ContactNo is then
				// AB123, a comma, and the mobile saved in IPSA by the login screen, or the text
				// null if none is saved.
				String Awb1 = Bl.replaceAll(" ", "");
				String Co = Awb1 +","+No;
				ContactNo = Co;
				AsyncCallWS task= new AsyncCallWS();
				task.execute();
				// ACTION_DIAL opens the dialer with the number filled in rather than placing the
				// call; NEW_TASK lets startActivity work when context is not an Activity.
				Intent callIntent = new Intent(Intent.ACTION_DIAL );
				callIntent.setData(Uri.parse("tel:" + "01400000000,\""+Awb1+"\""));
				callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				context.startActivity(callIntent);
			}
		});

		editextL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String Bl = ((LinearLayout)v).getTag().toString();
				Intent i = new Intent(context.getApplicationContext(),UploadPOD_emp.class);
				i.putExtra("Ecarry_ec1",Bl);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				context.startActivity(i);
			}
		});
		return view;
	}

	@Override
	public Filter getFilter() {
		// One filter instance is created on first use and reused afterwards.
		if(valueFilter==null) {

			valueFilter=new ValueFilter();
		}
		return valueFilter;
	}

	private class ValueFilter extends Filter {

		//Invoked in a worker thread to filter the data according to the constraint.

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results=new FilterResults();
			// A non-empty constraint keeps rows whose AWB contains it, ignoring case, so ab
			// matches XAB12; a null or empty constraint restores the full list.
			if(constraint!=null && constraint.length()>0){

				ArrayList<Bean> filterList=new ArrayList<Bean>();
				for(int i = 0; i < mStringFilterList.size(); i++) {

					if((mStringFilterList.get(i).getAWBNo().toUpperCase() )
							.contains(constraint.toString().toUpperCase())) {

						filterList.add(mStringFilterList.get(i));
					}
				}
				results.count=filterList.size();
				results.values=filterList;
			}else{
				results.count=mStringFilterList.size();
				results.values=mStringFilterList;
			}
			return results;

		}


		//Invoked in the UI thread to publish the filtering results in the user interface.

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the UI thread; replacing beanList and notifying makes getCount and getView
			// use the new subset.
			beanList=(ArrayList<Bean>) results.values;
			notifyDataSetChanged();
		}

	}


	/**
	 * Sends the ContactNo field to WebService2 as AgentDetails and stores the reply in Code; its
	 * callbacks do nothing.
	 */
	private class AsyncCallWS extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {
			Code = WebService2.invokeHelloWorldWS(ContactNo, "AgentDetails");
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

	}
}
