/*
 * Lists the open trips for the signed-in mobile number. For each trip it offers to open a
 * pending-delivery report in a browser or to move on to closing the trip. onCreate starts
 * FillList, whose background step calls FillValues to run a stored procedure and copy each row
 * into parallel String arrays on the activity. onPostExecute binds those arrays through
 * CustomAdaptor, or clears the list. A row's close button calls FillReceiptSum, which opens the
 * trip close screen only when its pending-delivery query returns no rows.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class icds1_show_open_trip extends AppCompatActivity {

    /**
     * Created with the activity as context during field initialization; the trip list query and
     * the pending-delivery check both use it.
     */
    clsConnection10 connection=new clsConnection10(this);
    ListView lst_Show;

    //ListView and bind data Start
    String sID[],sVNo[],sTDate[],sCartoon[],sPouch[],sOneToFive[],sSixToEight[],sDSRNo[];
    String sPacCount[],sScCount[],sOpnKM[];

    String sVal;

    //ListView and bind data end
    TextView lblId,lblName,lblType;
    ResultSet rs;

    //ProgressDialog handling Start
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;

    //ProgressDialog handling end
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_show_open_trip);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show=(ListView)findViewById(R.id.icds1_v1li_lstCloser); //open trip id
        new FillList().execute();
    }

    /**
     * Runs on the worker thread and leaves upflag true only for a zero-row result. A missing
     * connection or a null result set returns early with sID still unallocated, which
     * onPostExecute also treats as empty.
     */
    private void FillValues(){// Method for use bind value in listview
        upflag=false;
        if(!connection.isNetworkConnected())
        { // Check Internet before Process Start..
            connection.showMessage("Error","Connect to internet to Search.");
        }// Check Internet Connection end
        else {
            upflag=false; //Sure No error
            // get value for current user start
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String cUser = sp.getString("IsLogin", null);
            String sMobile = sp.getString("mobile", null);
            // Single quotes are doubled so the mobile number stays one SQL literal. A missing
            // preference becomes the text null through String.valueOf.
            String cmd="sp_getOpenTripbyBCMobile '"+String.valueOf(sMobile).replace("'", "''")+"'";
            try {
                rs =  connection.SelectSP(cmd);
                if (rs == null) return;
                // last() followed by getRow() gives the row count, which needs a scrollable result
                // set. beforeFirst rewinds so that next() visits row 1 first; 4 trips give arrays
                // of length 4.
                rs.last();    // moves cursor to the last row
                int rowcount = rs.getRow();
                rs.beforeFirst();
                if (rowcount>0) {
                    int i = 0;
                    sID = new String[rowcount];
                    sTDate = new String[rowcount];
                    sVNo = new String[rowcount];
                    sScCount = new String[rowcount];

                    sPacCount = new String[rowcount];
                    sOpnKM = new String[rowcount];
                    sDSRNo = new String[rowcount];

                    while (rs.next()) {
                        // sID and sDSRNo are both read from DRSNO, so the close button's tag and
                        // the displayed DRS number hold the same value.
                        sID[i] = rs.getString("DRSNO");
                        sTDate[i] = rs.getString("TripDate");
                        sVNo[i] = rs.getString("Vehicle_No");
                        sScCount[i] = rs.getString("Sch_Count");
                        sPacCount[i] = rs.getString("Ben_Count");
                        sOpnKM[i] = rs.getString("Opening_KM");
                        sDSRNo[i] = rs.getString("DRSNO");
                        i++;
                    }
                }
                else
                {
                    upflag=true;
                }
            }
            catch (SQLException e) {
                connection.showMessage("System Error",e.getMessage().toString());
            }
            finally {
                // The finally block also covers the early return when the result set is null.
                SqlParams.close(rs);
            }

        }
    }

    /**
     * Called on the UI thread from a row's close button with that trip's DRS number. Any row
     * returned by the closure query means deliveries are still pending, so only a toast is shown.
     */
    private void FillReceiptSum(String a)
    {// Opens trip closing only when no delivery is pending for the trip
        String cmd="sp_getDRSCloserbyDRSNO '"+a.replace("'", "''")+"'";

        try {
            rs =  connection.SelectSP(cmd);
            // A null result set ends the method with no message and no navigation.
            if (rs == null) return;
            if (rs.next()) {
                Toast.makeText(getApplicationContext(), "Delivery Pending in this trip please close all pending DELIVERY/NDR..", Toast.LENGTH_LONG).show();
            }
            else
            {
                // With no pending rows, the trip close screen receives the DRS number under
                // icds1_v1_tripid, and finish removes this list from the back stack.
                Intent sp = new Intent(icds1_show_open_trip.this, icds1_trip_close.class);// Here moving from one page to another with keyword sp
                sp.putExtra("icds1_v1_tripid",a );// Set Value for next page with key
                sp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(sp);// Move to next Page
                finish();
            }
        }
        catch (SQLException e) {
            connection.showMessage("System Error",e.getMessage().toString());
        }
        finally {
            SqlParams.close(rs);
        }

    }


    /**
     * The up arrow arrives as android.R.id.home and is routed through onBackPressed, which
     * finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    //When Back Press Start
    public void onBackPressed() {
        finish();
    }//When Back Press End



    @Override
    public boolean onCreateOptionsMenu(Menu menu) { //Hide Menu
        // Returning true with nothing inflated leaves the options menu empty.
        return true;
    } //Hide Menu
    /**
     * Builds one row per trip; the row count comes from the csID array passed to the superclass.
     * The constructor takes date before vehicle number, and the call in onPostExecute passes
     * sTDate then sVNo in that order.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsID,CVNo,CsDate,CsCount,CpCount,CoPenKM,CoDSRNo;

        public CustomAdaptor(Context context,String[] csID,String[] csDate,String[] cVNo, String[] csCount,String[] cpCount,String[] coPenKM,String[] coDSRNo) {
            super(context, R.layout.icds1_list_trip_closer, csID);
            myContext=context;
            this.CsID=csID;
            this.CVNo=cVNo;
            this.CsDate=csDate;
            this.CsCount = csCount;
            this.CpCount=cpCount;
            this.CoPenKM=coPenKM;
            this.CoDSRNo=coDSRNo;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A fresh row gets its ViewHolder stored in its tag, and recycled rows reuse it
            // instead of calling findViewById again.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView =  layoutInflater.inflate(R.layout.icds1_list_trip_closer, parent, false);
                holder = new icds1_show_open_trip.ViewHolder(convertView);
                convertView.setTag(holder);

            }
            else {
                holder = (icds1_show_open_trip.ViewHolder) convertView.getTag();
            }
            // Texts and tags are set on every call so that a recycled row never keeps another
            // trip's values.
            holder.lbl_sDate.setText(CsDate[position]);
            holder.lbl_sVNo.setText(CVNo[position]);
            holder.lbl_sScCount.setText(CsCount[position]);
            holder.lbl_sBenCount.setText(CpCount[position]);
            holder.lbl_sOpeKM.setText(CoPenKM[position]);
            holder.lbl_sDSR.setText(CoDSRNo[position]);
            holder.lbl_sDeliveryPending.setTag(CoDSRNo[position]);
            holder.lbl_sDeliveryPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the printable summary page in a browser, passing the row's DRS number
                    // as the dr query parameter.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://reports.example/Print_Summary.aspx?dr="+v.getTag().toString()+"&id=0"));
                    startActivity(browserIntent);
                }
            });
            holder.lbl_sID.setTag(CsID[position]);
            holder.lbl_sID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag carries the DRS number, so the pending check runs for the row whose
                    // button was tapped.
                    FillReceiptSum(v.getTag().toString());
                }
            });
            holder.lbl_sDeliveryPending.setTag(CoDSRNo[position]);

            return convertView;
        }
    }


    //Row Start
    public class ViewHolder {
        /**
         * Holds a row's two buttons and six labels, looked up once when the row is inflated.
         */
        Button lbl_sID,lbl_sDeliveryPending;
        TextView lbl_sDate,lbl_sVNo,lbl_sScCount,lbl_sBenCount,lbl_sOpeKM,lbl_sDSR;


        public ViewHolder(View v) {

            lbl_sID = (Button) v.findViewById(R.id.icds1_v1L1_Closer);// Close Trip Button
            lbl_sDeliveryPending = (Button) v.findViewById(R.id.icds1_v1L1_PendingDelivery);// Pending Delivery Button

            lbl_sDate = (TextView) v.findViewById(R.id.icds1_vl1_tDate);
            lbl_sVNo = (TextView) v.findViewById(R.id.icds1_vl1_vNo);
            lbl_sScCount = (TextView) v.findViewById(R.id.icds1_vl1_scCount);
            lbl_sBenCount = (TextView) v.findViewById(R.id.icds1_vl1_BenCount);
            lbl_sOpeKM = (TextView) v.findViewById(R.id.icds1_vl1_OpKM);
            lbl_sDSR = (TextView) v.findViewById(R.id.icds1_vl1_dsrNo);
        }
    }

    //Row end



    //AsyncTask Start
    class FillList extends AsyncTask<String,String,String> {

        //Display Before Process Start
        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before loading starts; it can be cancelled while the
            // background query continues.
            pDialog = new ProgressDialog(icds1_show_open_trip.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }
        //Display Before Process End
        //Function in Back Ground Start
        protected String doInBackground(String... Params) {
            // Overwritten by FillValues, which sets it to false first and back to true only for
            // zero rows.
            upflag=true;
            FillValues();

            return null;
        }
        //Function in Back Ground end
        //Executed when Process Completed Start
        protected void onPostExecute(String user) {
            if(pDialog.isShowing())
            {
                pDialog.dismiss();
            }
            // The Closer List.. toast covers both the zero-row case and a load that never
            // allocated sID, and the adapter is cleared.
            if (upflag || sID == null) {
                Toast.makeText(getApplicationContext(), "Closer List.." ,Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else{
                icds1_show_open_trip.CustomAdaptor objAdapter = new icds1_show_open_trip.CustomAdaptor(icds1_show_open_trip.this, sID,sTDate,sVNo,sScCount,sPacCount,sOpnKM,sDSRNo);
                lst_Show.setAdapter(objAdapter);
            }
        }//Executed when Process Completed End
    }//AsyncTask End

}
