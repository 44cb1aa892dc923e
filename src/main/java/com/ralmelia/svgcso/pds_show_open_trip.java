/*
 * Lists the open trips for the logged-in mobile number and lets the user start closing one.
 * onCreate starts FillList once; its background step FillValues calls a stored procedure and fills
 * parallel string arrays that onPostExecute binds through CustomAdaptor. Tapping a row's close
 * button runs FillReceiptSum, which checks for pending deliveries and either warns or opens
 * pds_trip_close and finishes this screen. The rs field is shared by FillValues and
 * FillReceiptSum.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class pds_show_open_trip extends AppCompatActivity {
    clsConnection11 connection = new clsConnection11(this);
    ResultSet rs;
    ListView lst_Show;
    TextView lblId, lblName, lblType;
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    String sVal;
    /**
     * Parallel arrays indexed by result row; index i across them is one trip.
     */
    String[] sID,sTDate,sVNo,sScCount,sPacCount,sOpnKM,sSixToEight,sOneToFive,sCartoon,sPouch,sDSRNo;
    private ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_show_open_trip);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.pdsli_lstCloser);
        // The list loads only here, once per creation of the activity.
        new FillList().execute();
    }
    private void FillValues()
    {
        // Same flow as the godam screen: upflag true means no network, no rows, a null result or
        // an SQL error.
        upflag = false;
        if(!connection.isNetworkConnected())
        {
            connection.showMessage("Error", "Connect to internet to Search.");
            upflag=true;
        }
        else {
            int cnt = 0;
            upflag = false;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String sStatus = prefs.getString("IsLogin",null);
            // The stored mobile has its quotes doubled before it is placed in the literal. A
            // missing mobile is sent as the text "null".
            String sSql = "sp_getOpenTripbyGC_BCMobile '"+String.valueOf(prefs.getString("mobile", null)).replace("'", "''")+"'";
            try
            {
                rs=connection.SelectSP(sSql);
                // SelectSP returns null when the query fails; that is handled as no data.
                if (rs == null) { upflag = true; return; }
                // With 4 open trips, last() and getRow() give 4, the arrays get length 4, and
                // beforeFirst() rewinds so next() starts at row 1.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if(rowCount>0)
                {

                    sID=new String[rowCount];
                    sTDate=new String[rowCount];
                    sVNo=new String[rowCount];
                    sScCount=new String[rowCount];
                    sPacCount=new String[rowCount];
                    sOpnKM=new String[rowCount];
                    sDSRNo=new String[rowCount];
                    upflag=false;
                    while(rs.next()) {

                        // Both sID and sDSRNo take the DRSNO column, so the close button and the
                        // other buttons carry the same trip number.
                        sID[cnt] = rs.getString("DRSNO");
                        sTDate[cnt] = rs.getString("TripDate");
                        sVNo[cnt] = rs.getString("Vehicle_No");
                        sScCount[cnt] = rs.getString("FPC_Count");
                        sPacCount[cnt] = rs.getString("Packet_Count");
                        // sOpnKM holds the DAName column, which is shown in the pds1_OpKM label.
                        sOpnKM[cnt] = rs.getString("DAName");
                        sDSRNo[cnt] = rs.getString("DRSNO");
                        cnt++;
                    }
                }
                else
                {
                    upflag=true;
                }
                SqlParams.close(rs);
            }
            catch (SQLException e)
            {
                upflag=true;
                connection.showMessage("System Error", e.getMessage().toString());
            }
        }
    }
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(pds_show_open_trip.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            // FillValues resets the flag to false and sets it true for an empty result, no network or a failed query.
            upflag=true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // Dismiss the progress dialog once the background task is done
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // Update UI after the background task is done
            if (upflag == true) {
                // Shown whenever upflag is true, including when there is no network or an error,
                // and the list is then cleared.
                Toast.makeText(getApplicationContext(), "Closer List..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] sIDs = sID;
                String[] sTDates = sTDate;
                String[] sVNos = sVNo;
                String[] sScCounts = sScCount;
                String[] sPacCounts = sPacCount;
                String[] sOpnKMs = sOpnKM;
                String[] sDSRNos = sDSRNo;
                CustomAdaptor customAdaptor = new CustomAdaptor(pds_show_open_trip.this, sIDs, sTDates, sVNos, sScCounts, sPacCounts, sOpnKMs, sDSRNos);
                lst_Show.setAdapter(customAdaptor);
            }
        }
    }
    public class ViewHolder{
        Button lbl_sID,lbl_sChallanRec,lbl_sDeliveryPending,lbl_sNDRReceiving;
        TextView lbl_sDate,lbl_sVNo,lbl_sScCount,lbl_sPacCount,lbl_sOpeKM,lbl_sDSR;
        public ViewHolder(View base) {
            lbl_sID = (Button) base.findViewById(R.id.pdsL1_Closer);
            lbl_sChallanRec = (Button) base.findViewById(R.id.pdsL1_ChallanReceiving);
            lbl_sDeliveryPending = (Button) base.findViewById(R.id.pdsL1_PendingDelivery);
            lbl_sNDRReceiving = (Button) base.findViewById(R.id.pdsL1_ndrReceiving);
            lbl_sDate = (TextView) base.findViewById(R.id.pds1_tDate);
            lbl_sVNo = (TextView) base.findViewById(R.id.pds1_vNo);
            lbl_sScCount = (TextView) base.findViewById(R.id.pds1_scCount);
            lbl_sPacCount = (TextView) base.findViewById(R.id.pds1_pacCount);
            lbl_sOpeKM = (TextView) base.findViewById(R.id.pds1_OpKM);
            lbl_sDSR = (TextView) base.findViewById(R.id.pds1_dsrNo);
        }
    }
    /**
     * Binds one open trip per row. Its count comes from the sIDs array passed to super.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsID, CsDate,CVNo,CsCount,CpCount,CoPenKM,CoDSRNo;
        public CustomAdaptor(Context context, String[] sIDs,String[] sDates,String[] sVNos,String[] sSCounts,String[] sPCounts,String[] sOpKMs,String[] sDsrNos) {
            super(context, R.layout.pds_list_trip_closer, sIDs);
            myContext = context;
            CsID = sIDs;
            CsDate= sDates;
            CVNo=sVNos;
            CsCount=sSCounts;
            CpCount=sPCounts;
            CoPenKM=sOpKMs;
            CoDSRNo=sDsrNos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row's ViewHolder from its tag and inflates only when no row is
            // given.
            ViewHolder viewHolder = null;
            View rowView = convertView;
            // reuse views
            if (rowView == null) {
                LayoutInflater inflater =
                        (LayoutInflater) myContext
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater
                        .inflate(R.layout.pds_list_trip_closer, parent, false);
                // configure view holder
                viewHolder = new ViewHolder(rowView);
                rowView.setTag(viewHolder);
            }

            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            viewHolder.lbl_sDate.setText(CsDate[position]);
            viewHolder.lbl_sVNo.setText(CVNo[position]);
            viewHolder.lbl_sScCount.setText(CsCount[position]);
            viewHolder.lbl_sPacCount.setText(CpCount[position]);
            viewHolder.lbl_sOpeKM.setText(CoPenKM[position]);
            viewHolder.lbl_sDSR.setText(CoDSRNo[position]);
            // The handler reads the trip number from the tag, so a recycled row closes the trip it
            // now shows.
            viewHolder.lbl_sID.setTag(CsID[position]);
            viewHolder.lbl_sID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FillReceiptSum(((Button) view).getTag().toString());
                }
            });
            // These three buttons are only tagged with the DRS number here.
            viewHolder.lbl_sChallanRec.setTag(CoDSRNo[position]);
            viewHolder.lbl_sDeliveryPending.setTag(CoDSRNo[position]);
            viewHolder.lbl_sNDRReceiving.setTag(CoDSRNo[position]);
            return rowView;
        }
    }
    /**
     * Runs on the main thread from a row click. Any row returned by the procedure means deliveries
     * or NDRs are still pending, so only a warning is shown. No rows opens pds_trip_close with the
     * trip number under pds_tripid.
     */
    private void FillReceiptSum(String myId)
    {

            // The trip number is quoted with single quotes doubled, for example D'1 is sent as
            // 'D''1'.
            String sChallanSql = "sp_getDRSCloserbyDRSNO '" + myId.replace("'", "''") + "'";
            try {
                rs = connection.SelectSP(sChallanSql);
                if (rs.next())
                {
                    Toast.makeText(getApplicationContext(), "Delivery Pending in this trip please close all pending DELIVERY/NDR..", Toast.LENGTH_LONG).show();
                } else
                {
                    Intent i = new Intent(this, pds_trip_close.class);
                    i.putExtra("pds_tripid", myId);
                    startActivity(i);
                    // Finishing here means the close screen does not return to this list.
                    // Reopening the list builds a new activity, which reloads the trips in
                    // onCreate.
                    finish();
                }
                SqlParams.close(rs);
            } catch (SQLException e) {
                connection.showMessage("System Error", e.getMessage().toString());
            }



    }


}
