/*
 * Looks up one e-carry consignment by its AWB number and shows its booking, delivery and receipt
 * fields as labelled text. When a non-empty employeeid is saved in the "IPSA" preferences,
 * onCreate shows the manual search layout, and a lookup starts only when btn_PODEcarryTrackbtn
 * reads the typed number. Otherwise the layout is hidden and the number from the "EtND" extra is
 * looked up at once. Each lookup runs FillList: its background step calls FillValues to fill the
 * s-prefixed strings and upflag, and its onPostExecute copies those strings to the TextViews or
 * blanks them all.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class TrackECarryByAWNNo extends AppCompatActivity {
	
	TextView tTrackPOD,tScanDate,tAWNNot,tConeeName,tAltNumber,tConeeMobile,tAddress,tSVGDCC,tBookingDate,tConorName,tPacketType,tLocationName,tNoPacket,
	tDeliveryBy,tStatus,tDeliveryTo,tDeliveryDate,tRTO;
	String NUid;
	ResultSet rs;
	Toolbar toolbar;
	clsConnection1 c1 = new clsConnection1(this);
	/**
	 * Set true when the lookup finds no row or fails with an SQL error; onPostExecute reads it to
	 * choose between blanking and filling the views.
	 */
	private Boolean upflag = false;
	private ConnectionDetector cd;
	private ProgressDialog pDialog;
	

	String sBookingDate,sConorName,sPacketType,sLocationName,sNoPacket,sDeliveryBy,sStatus,sDeliveryTo,sDeliveryDate,sRTO,sAWNNot,sConeeName,
	sAltNumber,sConeeMobile,sAddress,sSVGDCC,sScanDate;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_track_ecarry_by_awnno);
		ActionBar actionBar = getSupportActionBar();
		// Enables the Up arrow, which onOptionsItemSelected handles.
		actionBar.setDisplayHomeAsUpEnabled(true);
		SharedPreferences sp=getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
		String empid = sp.getString("employeeid", null);  
		String emptype = sp.getString("EmpType", null);

		// A stored employee id selects manual search mode; a missing or empty id means the number
		// comes from the intent.
		if (empid != null && !empid.equals("")){			
			LinearLayout Ecarry = (LinearLayout) findViewById(R.id.LyEcarryTrack);
			Ecarry.setVisibility(View.VISIBLE);
			
		}
		else
		{
			LinearLayout Ecarry = (LinearLayout) findViewById(R.id.LyEcarryTrack);
			Ecarry.setVisibility(View.GONE);
			
			cd = new ConnectionDetector(getApplicationContext());   
		    
		    Intent objIntent=getIntent();
		    if (objIntent!=null)
		    {
		    	NUid=objIntent.getStringExtra("EtND");
				// The task starts before the TextViews below are bound, but its onPostExecute runs
				// on the main thread only after onCreate returns, and by then they are set.
				FillList myList=new FillList();//call the thread
			    myList.execute();

		    	
		    }
		}		
	    
	    tTrackPOD = (TextView)findViewById(R.id.txtEcarryPODTrack);
	    tScanDate = (TextView)findViewById(R.id.EcarryScanDate);
	    tAWNNot = (TextView)findViewById(R.id.ECarryAWNNot);
	    tConeeName = (TextView)findViewById(R.id.ECarryConeeName);
	    tAltNumber = (TextView)findViewById(R.id.ECarryConeeAltNumber);
	    tConeeMobile = (TextView)findViewById(R.id.ECarryConeeMobile);
	    tAddress = (TextView)findViewById(R.id.ECarryConeeAddress);
	    tSVGDCC = (TextView)findViewById(R.id.EcarrySVGDCC);
	    tBookingDate = (TextView)findViewById(R.id.ECarryBookingDate);
	    tConorName = (TextView)findViewById(R.id.EcarryConorName);
	    tPacketType = (TextView)findViewById(R.id.EcarryPacketType);
	    tLocationName = (TextView)findViewById(R.id.EcarryLocationName);
	    tNoPacket = (TextView)findViewById(R.id.EcarryNoPacket);
	    tDeliveryBy = (TextView)findViewById(R.id.EcarryDeliveryBy);
	    tStatus = (TextView)findViewById(R.id.EcarryStatus);
	    tDeliveryTo = (TextView)findViewById(R.id.EcarryDeliveryTo);
	    tDeliveryDate = (TextView)findViewById(R.id.EcarryDeliveryDate);
	    tRTO = (TextView)findViewById(R.id.EcarryRTO);
	    
	}
	
	public void btn_PODEcarryTrackbtn(View v) {
		
		// The typed text becomes the lookup key for FillValues.
		NUid = tTrackPOD.getText().toString();
		// A new FillList is created on each click because an AsyncTask instance can execute only
		// once.
		FillList myList=new FillList();//call the thread
	    myList.execute();
	}
	
//POD TRACKING METHOD
	class FillList extends AsyncTask<String, String, String> 
	{
		@Override
		protected void onPreExecute() 
		{
			//create a progressbar before doing any job in the background .. display progressbar now
			pDialog = new ProgressDialog(TrackECarryByAWNNo.this);
            pDialog.setMessage("Wait for Tracking");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) 
		{			
			// FillValues resets this to false at its start, so it ends true only for a missing row
			// or an SQL error; when offline it ends false.
			upflag=true;
			FillValues();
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
    		// Every field is blanked so that no result from an earlier search stays on screen.
    		if(upflag) 
    		{   			
    			Toast.makeText(getApplicationContext(), "Incorrect POD Number..",Toast.LENGTH_LONG).show();
    			tBookingDate.setText("");
    			tConorName.setText("");
    			tPacketType.setText("");
    			tLocationName.setText("");
    			tNoPacket.setText("");
    			tDeliveryBy.setText("");
    			tStatus.setText("");
    			tDeliveryTo.setText("");
    			tDeliveryDate.setText("");
    			tRTO.setText("");
    			
    			tAWNNot.setText("");
    			tConeeName.setText("");
    			tAltNumber.setText("");
    			tConeeMobile.setText("");
    			tAddress.setText("");
    			tSVGDCC.setText("");
    			tScanDate.setText("");
    			
    		} 
    		else 
    		{  			
    			tBookingDate.setText(sBookingDate);
    			tConorName.setText(sConorName);
    			tPacketType.setText(sPacketType);
    			tLocationName.setText(sLocationName);
    			tNoPacket.setText(sNoPacket);
    			tDeliveryBy.setText(sDeliveryBy);
    			tStatus.setText(sStatus);
    			tDeliveryTo.setText(sDeliveryTo);
    			tDeliveryDate.setText(sDeliveryDate);
    			tRTO.setText(sRTO);
    			
    			tAWNNot.setText(sAWNNot);
    			tConeeName.setText(sConeeName);
    			tAltNumber.setText(sAltNumber);
    			tConeeMobile.setText(sConeeMobile);
    			tAddress.setText(sAddress);
    			tSVGDCC.setText(sSVGDCC);
    			tScanDate.setText(sScanDate);
    			
    		}			
		}
	}
	

	//METHOD FOR FILLING VALUES FOR ADAPTOR
	private void FillValues()
	{
		// Runs on the background thread. EmpType chooses the weight column: "Partner" reads
		// Weight, and any other value, or none, reads BookingWeight.
		upflag=false;
		String Emp;  
		SharedPreferences sp1=getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
		Emp = sp1.getString("EmpType", null);
		if (!c1.isNetworkConnected())
		{
			c1.showMessage("Error", "Connect to internet to Search.");
		}
		else
		{
			upflag=false;
			
			// escape quotes so the AWB number stays inside the string literal
			String query1="AppBookingReportbyAWBNO '" + String.valueOf(NUid).replace("'", "''") + "'";
			
			try
			{		
				rs = c1.SelectSP(query1);
	
	    		// Only the first row is read; any further rows are ignored.
	    		if (rs.next())
	    		{
					sBookingDate="Booking Date Time-" + rs.getString("BookingDate") + " " + rs.getString("BookingTime");
					sConorName="Consignor Name-" + rs.getString("ConsignorName");					
					// Column labels such as "Packet Type", "DCC/Branch" and "Scan Date" contain a
					// space or a slash and must match the procedure's result columns exactly;
					// otherwise getString throws SQLException and the catch marks the lookup as
					// failed.
					sPacketType="Packet Type-" + rs.getString("Packet Type");
					sLocationName="Location Name-" + rs.getString("LocationName");
					// The constant comes first, so a missing (null) EmpType takes the else branch
					// instead of throwing.
					if ("Partner".equals(Emp)) {
						sNoPacket="No Of Packet-" + rs.getString("NoOfPacket") + " Weight-" + rs.getString("Weight");						
					}
					else
					{
						sNoPacket="No Of Packet-" + rs.getString("NoOfPacket") + " Weight-" + rs.getString("BookingWeight");
					}
					
					sDeliveryBy="Delivery Boy-" + rs.getString("DeliveryBoy");					
					sStatus="Status-" + rs.getString("Status");
					sDeliveryTo="Delivered To-" + rs.getString("DeliveredTo");
					sDeliveryDate="Delivery Date-" + rs.getString("DeliveryDate");
					sRTO="RTO Reason-" + rs.getString("RTOReasonName");
					
					//fill Receipt Details
					sAWNNot="POD Number-" + rs.getString("AWNNo");
					sConeeName="Consignee Name-" + rs.getString("ConsigneeName");
					sAltNumber="Alternate Number-" + rs.getString("CAlternateNo");
					sConeeMobile="Mobile Number-" + rs.getString("ConsgineeMobileNo");
					sAddress="Address-" + rs.getString("ConsigneeAddress");
					sSVGDCC="DCC Branch-" + rs.getString("DCC/Branch");
					sScanDate="Scan Date-" + rs.getString("Scan Date");
	    		}
	    		else
	    		{      				
	    			upflag=true;
	    		}
			} catch (SQLException e) 
			{
				// An SQL error is treated like a missing row, so onPostExecute clears the views.
				upflag=true;
				c1.showMessage("System Error", e.getMessage().toString());
			}
			finally
			{
				SqlParams.close(rs);
				// The field is cleared so that no closed cursor stays reachable between lookups.
				rs = null;
			}
		}
	}
	

//SYSTEM BACK KEY METHOD
	@Override
    public void onBackPressed()
    {
    	finish();
    }


@Override
public boolean onOptionsItemSelected(MenuItem item) {
  // Respond to the action bar's Up/Home button
  switch (item.getItemId()) {
    // The Up arrow acts like Back and finishes the activity; with no break, the superclass handler
    // still runs afterwards.
    case android.R.id.home:
      onBackPressed();
  }
  return super.onOptionsItemSelected(item);
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
  // Returns true without inflating anything, so no options menu entries are added.
  return true;
}

}
