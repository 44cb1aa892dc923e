/*
 * Shows the full tracking record for one POD number passed in through the launching intent's "tND"
 * extra. onCreate binds the header TextViews and the list, then starts FillList. Its background
 * step runs FillBooking, which loads the booking header strings and, when a booking row exists,
 * calls FillValues to load every tracking event into six parallel arrays. onPostExecute then
 * writes the header strings to the TextViews and hands the arrays to CustomAdaptor, or clears
 * everything when upflag marks the number as not found. The header strings, the arrays and upflag
 * are activity fields written on the worker thread and read on the UI thread.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class TrackCompleteDetails extends AppCompatActivity {
	private ConnectionDetector cd;
	 
	Spinner ddl_Manifest;
	EditText txtPOD;
	
    private ProgressDialog pDialog;
    private Boolean upflag=false;
    String SUser,SPassword,Login;
	String SMani,NUid,PODSrc,CourierId;
	/**
	 * Parallel arrays filled by FillValues: index i of each holds one column of the i-th tracking
	 * row, so all six are allocated with the same length.
	 */
	String[] mvID,mvPOD,mvBookingDate,mvDeliveryCity,PinCode,Loc;
	ListView lst_Show;
	/**
	 * Cursor field shared by FillBooking and then FillValues; each closes it in its finally block.
	 */
	ResultSet rs;
	clsConnection c1 = new clsConnection(this);
	
	String sMobile,sConsinerN,sConname,sDate,sRecN,sResN,sCity,sPin;
	
	TextView txtMobileno,txtConsinerName,txtConname,txtdate,txtReceName,txtReceNo,txtCity,txtPincode;
	
	final Context context = this;

	//ACTIVITY MAIN METHOD
	Toolbar toolbar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_track_complete_details);
		toolbar = (Toolbar) findViewById(R.id.apptoolbar);
		setSupportActionBar(toolbar);
		toolbar.setTitleTextColor(Color.WHITE);

		cd = new ConnectionDetector(getApplicationContext());   
    
	    Intent objIntent=getIntent();
	    if (objIntent!=null)
	    {
	    	// The value may stay null when the extra is absent; it is the only key passed to both
	    	// stored-procedure queries.
	    	NUid=objIntent.getStringExtra("tND");
	    }
	    
		txtMobileno = (TextView)findViewById(R.id.TrackMobileno1);
		txtConsinerName = (TextView)findViewById(R.id.TrackConsinerName1);
		txtConname = (TextView)findViewById(R.id.TrackConName1);
		txtdate = (TextView)findViewById(R.id.TrackConno1);
		txtReceName = (TextView)findViewById(R.id.TrackReceName1);
		txtReceNo = (TextView)findViewById(R.id.TrackReceNo1);
		txtCity = (TextView)findViewById(R.id.TrackCity1);
		txtPincode = (TextView)findViewById(R.id.TrackPinCode1);
		
	
		lst_Show= (ListView)findViewById(R.id.Track_lst_Show1);
		
		// Database work runs off the UI thread; every view it fills is bound above, before
		// execute.
		FillList myList=new FillList();//call the thread
	    myList.execute();
	    
	}
	
	/**
	 * Runs on the background thread. It leaves upflag true only when the booking query returns no
	 * row, which onPostExecute shows as an unknown number; a null cursor or an SQL error leaves it
	 * false. Only the first row is read.
	 */
	private void FillBooking()
	{
		upflag = false;
		// escape quotes so the POD number stays inside the string literal
    	String query="Portal_GetPODSearchBooking '" + String.valueOf(NUid).replace("'", "''") + "'"; 	
		try
		{		
			rs = c1.SelectSP(query);
			if (rs == null)
			{
				return;
			}
    			
			if (rs.next())
			{   				
				// Each value is stored with its label in front, so onPostExecute can set it
				// straight onto a TextView; a null column becomes the text "null" through string
				// concatenation.
				sMobile="Consignor No-"+rs.getString("ConsignorContactNo");
				sDate="Consignee No-"+rs.getString("ConsigneeContactNo");
				sConname="Consignee Name-"+rs.getString("ConsigneeName");
				sConsinerN=  "Consignor Name-" + rs.getString("ConsignorName");
				sRecN= "Receiver Name-" + rs.getString("ReceiverName");
				sResN=  "Receiver No-" + rs.getString("ReceiverMobileNo");
				sCity= "City-" + rs.getString("ConsineeCity");
				sPin= "PinCode-" + rs.getString("PinCode");
				// The header cursor is closed here, before FillValues reuses the rs field for the
				// event query.
				SqlParams.close(rs);
				
				// Event rows are loaded only for a number that has a booking row.
				FillValues();
				
			}
			else{      				
				upflag=true;
			}
			
		} catch (SQLException e) 
		{
			// A Toast must be shown on the UI thread, and this catch runs inside doInBackground.
			runOnUiThread(() -> Toast.makeText(getApplicationContext(),e.getMessage().toString(), Toast.LENGTH_LONG).show());	
		}
		finally
		{
			SqlParams.close(rs);
		}
	}

	
	//METHOD FOR FILLING VALUES FOR ADAPTOR
	private void FillValues()
	{
		// Loads every tracking event for NUid into the parallel arrays. When offline, or when the
		// query yields no rows, the arrays are left unassigned, so mvID stays null and
		// onPostExecute sets no adapter.
		upflag=false;
		if (!c1.isNetworkConnected())
		{
			c1.showMessage("Error", "Connect to internet to Search.");
		}
		else
		{
			upflag=false;
			String query="App_PODTracking '" + String.valueOf(NUid).replace("'", "''") + "'"; 
			try
			{		
				rs = c1.SelectSP(query);
				if (rs == null)
				{
					return;
				}
				// Counts the rows by moving to the last one and reading its row number, then
				// rewinds to before the first row so the loop below sees every row. This needs a
				// scrollable cursor, because last() and beforeFirst() throw SQLException on a
				// forward-only one.
				rs.last();
	    		int rowcount = rs.getRow();
	    		rs.beforeFirst();
	    		
	    		if (rowcount>0)
	    		{								
					// Example: three event rows give a rowcount of 3, six arrays of length 3, and
					// ctrloop takes the values 0, 1 and 2.
					mvPOD=new String[rowcount];
					mvBookingDate=new String[rowcount];
					mvDeliveryCity=new String[rowcount];
					PinCode=new String[rowcount];
					Loc = new String[rowcount];
					mvID=new String[rowcount];
					
					
	    			int ctrloop = 0;
		    		
	    			while(rs.next())
		    		{
	    				mvPOD[ctrloop]=rs.getString("PODNumber");
	    				mvBookingDate[ctrloop]=rs.getString("Particular");
	    				mvDeliveryCity[ctrloop]=rs.getString("DCCLocation");	    				
	    				// The User column is stored in PinCode and TransactionDate in Loc;
	    				// CustomAdaptor shows each value by its array slot.
	    				PinCode[ctrloop]=rs.getString("User");	    					    				
	    				Loc[ctrloop]=rs.getString("TransactionDate");
	    				mvID[ctrloop]=rs.getString("TraId");
						
						ctrloop = ctrloop + 1;
		    		}
	    		}
			} catch (SQLException e) 
			{
				c1.showMessage("System Error", e.getMessage().toString());
			}
			finally
			{
				SqlParams.close(rs);
			}
		}
	}

	
	//POD TRACKING METHOD
	class FillList extends AsyncTask<String, String, String> 
	{
		@Override
		protected void onPreExecute() 
		{
			//create a progressbar before doing any job in the background .. display progressbar now
			pDialog = new ProgressDialog(TrackCompleteDetails.this);
            pDialog.setMessage("Wait for Tracking");
            pDialog.setIndeterminate(false);
            // Cancelling the dialog only dismisses it; the background query keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) 
		{			
			// FillBooking resets this to false straight away and sets it back to true only when no
			// booking row is found.
			upflag=true;
			
			FillBooking();
			
			return null;
		}

		@Override
		protected void onPostExecute(final String file_url) 
		{
            // dismiss the dialog once done
            //comes here after the background work complete .. so i can hide progressbar now
            if (pDialog.isShowing())
            {
            	pDialog.dismiss();
            }
    		// True means no booking row was found, so all header text and the list are cleared.
    		if(upflag) 
    		{   			
    			Toast.makeText(getApplicationContext() , "Incorrect POD Number..",Toast.LENGTH_LONG).show();
    			txtMobileno.setText("");
    			txtConsinerName.setText("");
    			txtConname.setText("");
    			txtdate.setText("");
    			txtReceName.setText("");
    			txtReceNo.setText("");
    			txtPincode.setText("");
    			txtCity.setText("");
    			
    			
    			// A null adapter empties the ListView.
    			lst_Show.setAdapter(null);    			
    			
    		} 
    		else 
    		{  			
    			txtMobileno.setText(sMobile);
    			txtConsinerName.setText(sConsinerN);
    			txtConname.setText(sConname);
    			txtdate.setText(sDate);
    			txtReceName.setText(sRecN);
    			txtReceNo.setText(sResN);
    			txtCity.setText(sCity);
    			txtPincode.setText(sPin);
    			
    			CustomAdaptor ca = null;
    			// mvID is null when FillValues read no event rows or was skipped while offline;
    			// the list then gets a null adapter and shows nothing.
    			if (mvID != null)
    			{
				ca=new CustomAdaptor(TrackCompleteDetails.this,mvPOD,mvBookingDate,mvDeliveryCity,PinCode,Loc,mvID);
    			}
				
				lst_Show.setAdapter(ca);        
    			
    		}
			
		}
	}
	
	//CUSTOM ADAPTOR CLASS
	public class CustomAdaptor extends ArrayAdapter<String> 
	{
		/**
		 * These fields reference the activity's parallel arrays and are indexed by list position.
		 */
		String[] CID,CPOD,CBDate,CBCity,CBPinCode,CBLoc;
		Context myContext;	
		
		public CustomAdaptor(Context mycontext,String[] lPOD,String[] lBDate,String[] lBCity,String[] lBPinCode,String[] lBLoc,String[] lID) 
		{	
			// lID is the backing list, so the row count equals its length, and the other arrays
			// must be at least as long. getView binds every label itself.
			super(mycontext,R.layout.list_row5,R.id.lst_POD,lID);
			myContext=mycontext;		
			
			CPOD=lPOD;
			CBDate=lBDate;
			CBPinCode=lBPinCode;
			CBCity = lBCity;
			CBLoc = lBLoc;	
			CID=lID;
			
		}	   
		
		@Override
		public View getView(int position, View convertView,ViewGroup parent) 
		{			
			ViewHolder holder=null;
			// A recycled row already carries its ViewHolder in its tag, so findViewById runs once
			// per inflated row rather than on every scroll.
			if(convertView==null)
			{
				LayoutInflater mInflater=(LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView=mInflater.inflate(R.layout.list_row5, parent,false);
				holder=new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			else
			{
				holder=(ViewHolder) convertView.getTag();    	
			}
			holder.lbl_POD.setText(CPOD[position]);
			holder.lbl_BDate.setText(CBDate[position]);
			holder.lbl_BCity.setText(CBCity[position]);
			holder.lbl_BPin.setText(CBPinCode[position]);
			holder.lbl_BLoc.setText(CBLoc[position]);
			holder.lbl_ID.setText(CID[position]);
			
			return convertView;			
		}
		
	}	

	//OBJECTS FOR CUSTOM ADAPTOR
	public class ViewHolder 
	{	
		/**
		 * Cached label views of one list_row5 row, matched to the adapter arrays by slot.
		 */
		TextView lbl_POD,lbl_BDate,lbl_BCity,lbl_BPin,lbl_BLoc,lbl_ID;

		public ViewHolder(View v) 
		{
			lbl_POD=(TextView) v.findViewById(R.id.lst_PODTrack);
			lbl_BDate=(TextView) v.findViewById(R.id.lst_BookingDateTrack);
			lbl_BCity=(TextView) v.findViewById(R.id.lst_BookingLocationTrack);
			lbl_BPin=(TextView) v.findViewById(R.id.lst_BookingUser);
			lbl_BLoc=(TextView) v.findViewById(R.id.lst_DeliveryLocationTrack);
			lbl_ID=(TextView) v.findViewById(R.id.lst_IDTrack);
			
		}
		
       
	}

	//SYSTEM BACK KEY METHOD
	@Override
    public void onBackPressed()
    {		
    	finish();
    }

}
