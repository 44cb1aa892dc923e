/*
 * Lists the open trips for the logged-in mobile number and lets the user start closing a trip or
 * open a report page for it. onCreate starts FillList, whose background step FillValues fills
 * eleven parallel arrays from a stored-procedure result. onPostExecute binds them through
 * CustomAdaptor, or clears the list. The close button goes through FillReceiptSum, which queries
 * the trip again and opens the trip-close screen, then finishes this one, only when no rows come
 * back.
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

public class lm1_show_open_trip extends AppCompatActivity {

    TextView lblType, lblId, lblName;
    private ConnectionDetector cd;
    /**
     * Shared by FillValues and FillReceiptSum; both close it in their finally blocks.
     */
    ResultSet rs;
    /**
     * Parallel arrays, one entry per trip row. sID and sDSRNo are both read from the DRSNO column,
     * so they hold the same values.
     */
    String[] sID,sTDate,sVNo,sScCount,sPacCount,sOneToFive,sSixToEight,sCartoon,sPouch,sOpnKM,sDSRNo;
    String sVal;
    ListView lst_Show;
    clsConnection9 connection = new clsConnection9(this);
    private ProgressDialog pDialog;
    /**
     * Set to true when no rows come back or the result is null. onPostExecute also treats a null
     * sID as empty.
     */
    private Boolean upflag=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_show_open_trip);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.lm1_v1li_lstCloser);
        // FillList runs only from here, once per instance, so sID is still null until a load
        // succeeds.
        new FillList().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so only the up arrow enabled above appears.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // whe User Perform Back button Operation
        if (item.getItemId() == android.R.id.home) {
            // The home id is the up arrow, handled the same as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    /**
     * Runs on the background thread and reports only through the array fields and upflag.
     */
    private void FillValues(){
        int i = 0;
        upflag = false;
        if(!connection.isNetworkConnected())
        {
            // upflag stays false here. The empty state still appears because sID is null on this
            // instance's only load.
            connection.showMessage("Error", "Connect to internet to Search.");
        }
        else {
            upflag = false;
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            // The value is discarded; only "mobile" feeds the query.
            sp.getString("IsLogin", null);
            // Example: mobile 98765 gives sp_getOpenTripbyBCMobile '98765'.
            String q1="sp_getOpenTripbyBCMobile " + sqlLiteral(sp.getString("mobile", null));
            try {
                rs = connection.SelectSP(q1);
                if (rs == null) { upflag = true; return; }
                // Get The Record Count By Using `last` and `row` Function
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();

                if (rowCount > 0) {
                    //create array
                    sID=new String[rowCount];
                    sTDate=new String[rowCount];
                    sVNo=new String[rowCount];
                    sScCount=new String[rowCount];
                    sPacCount=new String[rowCount];
                    sOneToFive=new String[rowCount];
                    sSixToEight=new String[rowCount];
                    sCartoon=new String[rowCount];
                    sPouch=new String[rowCount];
                    sOpnKM=new String[rowCount];
                    sDSRNo=new String[rowCount];
                    //set values
                    while (rs.next()) {
                        sID[i]=rs.getString("DRSNO");
                        sTDate[i]=rs.getString("TripDate");
                        sVNo[i]=rs.getString("Vehicle_No");
                        sScCount[i]=rs.getString("Sch_Count");
                        sPacCount[i]=rs.getString("Ben_Count");
                        // The arrays keep their declared names: sOneToFive holds Packet_Count and
                        // sSixToEight holds Pieces_Count.
                        sOneToFive[i]=rs.getString("Packet_Count");
                        sSixToEight[i]=rs.getString("Pieces_Count");
                        sCartoon[i]=rs.getString("Total_Box");
                        sPouch[i]=rs.getString("Loose_Packets");
                        sOpnKM[i]=rs.getString("Opening_KM");
                        sDSRNo[i]=rs.getString("DRSNO");
                        i = i + 1;

                    }

                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                // upflag is not set on this path, so what onPostExecute shows depends on whether
                // sID was allocated before the error.
                connection.showMessage("System Error", e.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }
        }
    }

    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            // Kept in a field so onPostExecute can dismiss it. Because the dialog is cancelable,
            // it may already be gone.
            pDialog = new ProgressDialog(lm1_show_open_trip.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * getting Inside the background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // FillValues resets this to false first, so the branches inside it set the outcome.
            upflag = true;
            FillValues();
            return null;
        }
        /**
         * After completing background task
         * Dismiss the progress dialog *
         * **/
        @Override
        protected void onPostExecute(String result) {
            // dismiss the dialog once done
            if (pDialog.isShowing())
                pDialog.dismiss();
            // upflag true means no open trips were returned, and sID is null when nothing has
            // loaded. The toast is shown and any earlier list is removed by the null adapter.
            if (upflag || sID == null){
                // Covers both no rows and no load at all, and removes any list shown before.
                Toast.makeText(getApplicationContext(),"Closer List..",Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else {
                // The eleven arrays go in the same order as the constructor's parameters. Vehicle
                // numbers land in the parameter named fetchDriver.
                CustomAdaptor adaptor = new CustomAdaptor(lm1_show_open_trip.this,sID, sTDate, sVNo,sScCount,sPacCount,sOneToFive,sSixToEight,sCartoon,sPouch,sOpnKM,sDSRNo);
                lst_Show.setAdapter(adaptor);

            }
        }

    }

    /**
     * Quotes the value and doubles inner quotes, so ab'c becomes 'ab''c'. A null becomes the
     * quoted text null.
     */
    private static String sqlLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Called from a row's close button on the UI thread, with the DRSNO taken from the button's
     * tag.
     */
    private void FillReceiptSum(String sid){
            String q1="sp_getDRSCloserbyDRSNO " + sqlLiteral(sid);
             try {
                 rs = connection.SelectSP(q1);
                // Any returned row means deliveries on the trip are still pending, and closing is
                // refused.
                if(rs.next())
                 {
                     Toast.makeText(getApplicationContext(), "Delivery Pending in this trip please close all pending DELIVERY/NDR..", Toast.LENGTH_LONG).show();
                 }
                 else {
                     Intent newActivity = new Intent(com.ralmelia.svgcso.lm1_show_open_trip.this, com.ralmelia.svgcso.lm1_trip_close.class);
                     // The trip-close screen receives the DRSNO under this extra key.
                     newActivity.putExtra("lm1_v1_tripid", sid);
                     // start the activity
                     newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                     startActivity(newActivity);
                     // Finishing this activity removes the trip list; returning to it later runs
                     // the query again through onCreate.
                     finish();
                 }

             } catch (SQLException e) {
                 connection.showMessage("System Error", e.getMessage().toString());
             } finally {
                 SqlParams.close(rs);
             }
    }

    /**
     * Binds one open trip per row. The count comes from the DRSNO array, and the other ten arrays
     * are read at the same position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CsID,CsDate,CVNo,CsCount,CpCount,CpOneToSix,CpSixToEight,CpCartoon,CpPouch,CoPenKM,CoDSRNo;

        public CustomAdaptor(Context context, String[] fetchDRSID, String[] fetchDate, String[] fetchDriver, String[] fetchscCount, String[] fetchbenCount, String[] fetchP16Count, String[] fetchP68Count, String[] fetchbCount, String[] fetchlpCount, String[] fetchpOpenKM, String[] fetchDSRNo) {
            // fetchDRSID sets the item count. The other arrays share its length because FillValues
            // allocates them together.
            super(context, R.layout.lm1_list_trip_closer, fetchDRSID);
            myContext = context;
            CsID = fetchDRSID;
            CsDate = fetchDate;
            CVNo = fetchDriver;
            CsCount = fetchscCount;
            CpCount = fetchbenCount;
            CpOneToSix = fetchP16Count;
            CpSixToEight = fetchP68Count;
            CpCartoon = fetchbCount;
            CpPouch = fetchlpCount;
            CoPenKM = fetchpOpenKM;
            CoDSRNo = fetchDSRNo;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder MyViewHolder;
            // A new row is inflated only when no recycled view is supplied; otherwise the cached
            // holder is reused.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.lm1_list_trip_closer, parent, false);
                MyViewHolder = new ViewHolder(convertView);
                convertView.setTag(MyViewHolder);
            }
            else {
                MyViewHolder = (ViewHolder) convertView.getTag();
            }
            MyViewHolder.lbl_sDate.setText(CsDate[position]);
            // CVNo holds the vehicle numbers (it was passed as fetchDriver), so this label shows
            // the vehicle number.
            MyViewHolder.lbl_sVNo.setText(CVNo[position]);
            MyViewHolder.lbl_sScCount.setText(CsCount[position]);
            MyViewHolder.lbl_sBenCount.setText(CpCount[position]);
            MyViewHolder.lbl_Pac_Count.setText(CpOneToSix[position]);
            MyViewHolder.lbl_sPiecesCount.setText(CpSixToEight[position]);
            MyViewHolder.lbl_sCartoon.setText(CpCartoon[position]);
            MyViewHolder.lbl_sPouch.setText(CpPouch[position]);
            MyViewHolder.lbl_sOpeKM.setText(CoPenKM[position]);
            MyViewHolder.lbl_sDSR.setText(CoDSRNo[position]);

            // The tag carries the trip's DRSNO, so the listener reads it from the clicked button,
            // not from the captured position.
            MyViewHolder.lbl_sID.setTag(CsID[position]);
            MyViewHolder.lbl_sID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All checks and navigation for closing a trip happen in FillReceiptSum.
                    FillReceiptSum(((Button) v).getTag().toString());
                }
            });

            // Tagged with the DSR array, which holds the same DRSNO value as the close button.
            MyViewHolder.lbl_sDeliveryPending.setTag(CoDSRNo[position]);
            MyViewHolder.lbl_sDeliveryPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a report page through ACTION_VIEW, with the DRSNO appended as the id
                    // query parameter.
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://reports.example/DRSDataByDRSNo.aspx?id=" + ((Button) v).getTag().toString() + ""));
                    startActivity(myIntent);
                }
            });

            return convertView;
        }

    }

    /**
     * Caches the two buttons and ten labels of one inflated trip row, and is kept in the row's tag
     * for reuse.
     */
    public class ViewHolder {

        Button lbl_sID,lbl_sDeliveryPending;
        TextView lbl_sDate,lbl_sVNo,lbl_sScCount,lbl_sBenCount,lbl_Pac_Count,lbl_sPiecesCount,lbl_sCartoon,lbl_sPouch,lbl_sOpeKM,lbl_sDSR;

        public ViewHolder(View v) {
            lbl_sID = (Button) v.findViewById(R.id.lm1_v1L1_Closer);
            lbl_sDeliveryPending = (Button) v.findViewById(R.id.lm1_v1L1_PendingDelivery);
            lbl_sDate = (TextView) v.findViewById(R.id.lm1_vl1_tDate);
            lbl_sVNo = (TextView) v.findViewById(R.id.lm1_vl1_vNo);
            lbl_sScCount = (TextView) v.findViewById(R.id.lm1_vl1_scCount);
            lbl_sBenCount = (TextView) v.findViewById(R.id.lm1_vl1_BenCount);
            lbl_Pac_Count = (TextView) v.findViewById(R.id.lm1_vl1_Pack_Count);
            lbl_sPiecesCount = (TextView) v.findViewById(R.id.lm1_vl1_Pieces_Count);
            lbl_sCartoon = (TextView) v.findViewById(R.id.lm1_vl1_cartoon);
            lbl_sPouch = (TextView) v.findViewById(R.id.lm1_vl1_pouch);
            lbl_sOpeKM = (TextView) v.findViewById(R.id.lm1_vl1_OpKM);
            lbl_sDSR = (TextView) v.findViewById(R.id.lm1_vl1_dsrNo);
        }

    }
}
