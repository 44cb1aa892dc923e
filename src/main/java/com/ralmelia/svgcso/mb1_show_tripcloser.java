/*
 * Shows the trip rows that a stored procedure returns for the mobile number saved in preferences,
 * and lets the user move on to mb1_vehicle_closetrip for one trip. onCreate splits the
 * "mb1h_vcloser" extra into the name, type and id labels and starts FillList. FillList shows a
 * progress dialog while FillValues, on the background thread, picks a procedure by the type label
 * and copies each row into parallel arrays. onPostExecute then binds those arrays through
 * CustomAdaptor, or clears the list when upflag reports an empty or failed load. A row's close
 * button calls FillReceiptSum, which opens mb1_vehicle_closetrip only when that DRS number returns
 * no rows.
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

public class mb1_show_tripcloser extends AppCompatActivity
{
    /**
     * Database helper built with this activity as context; FillValues and FillReceiptSum both use
     * it and both write the shared rs field.
     */
    clsConnection8 conn = new clsConnection8(this);
    ResultSet rs;
    ListView lst_Show;
    private ConnectionDetector cd;
    /**
     * Result flag that onPostExecute reads; true means there is nothing to bind.
     */
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    TextView lblName,lblType,lblId;
    String[] sCartoon;
    /**
     * Raw "mb1h_vcloser" extra, kept so FillReceiptSum can pass it on unchanged to the next
     * screen.
     */
    String sVal;

    /**
     * Parallel arrays that FillValues sizes to the same row count, so index i in each of them
     * describes the same trip.
     */
    String[] sID;
    String[] sTDate;
    String[] sVNo;
    String[] sScCount;
    String[] sPacCount;
    String[] sOpnKM;
    String[] sDSRNo;
    String[] sPouch;
    String[] sOneToFive;
    String[] sSixToEight;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_show_tripcloser);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lblName = (TextView) findViewById(R.id.mb1_name_vtc1);
        lblType = (TextView) findViewById(R.id.mb1_type_vtc1);
        lblId = (TextView) findViewById(R.id.mb1_id_vtc1);

        cd = new ConnectionDetector(getApplicationContext());
        Intent intent = getIntent();

        if (intent != null)
        {
            sVal = intent.getStringExtra("mb1h_vcloser");
        }
        // The extra must hold at least three comma-separated parts; for example "A,DRIVER,7" puts
        // A in lblName, DRIVER in lblType and 7 in lblId, and lblType later decides which
        // procedure FillValues runs.
        String sPon[] = sVal.split(",");
        lblName.setText(sPon[0]);
        lblType.setText(sPon[1]);
        lblId.setText(sPon[2]);




        lst_Show = (ListView) findViewById(R.id.mb1li_lstCloser);
        // The list stays empty until onPostExecute binds an adapter after this first load.
        new FillList().execute();
    }

    class FillList extends AsyncTask<String, String, String>
    {

        @Override
        protected void onPreExecute()
        {
            // Each run creates a new dialog in the shared pDialog field, and onPostExecute
            // dismisses that same dialog.
            pDialog = new ProgressDialog(mb1_show_tripcloser.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params)
        {
            // upflag is set here, then cleared at the start of FillValues; it ends true when
            // the query returned zero rows or the list could not be loaded.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String res)
        {
            // Dismiss the pDialog after loading updated ds
            if (pDialog.isShowing())
                pDialog.dismiss();

            if (upflag)
            {
                // Setting a null adapter drops rows from an earlier load, so a failed reload does
                // not leave old trips on screen.
                Toast.makeText(getApplicationContext(), "Closer List..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                // These locals point at the same arrays FillValues filled; assigning an array
                // reference does not copy it.
                String[] SID = sID;
                String[] STDate = sTDate;
                String[] SVNo = sVNo;
                String[] SScCount = sScCount;
                String[] SPacCount = sPacCount;
                String[] SOpnKM = sOpnKM;
                String[] SDSRNo = sDSRNo;

                // Arguments are positional and map in order to CsID, CsDate, CVNo, CsCount,
                // CpCount, CoPenKM and CoDSRNo, so swapping two shows values under the wrong
                // labels.
                CustomAdaptor Show_List = new CustomAdaptor(mb1_show_tripcloser.this, SID, STDate, SVNo, SScCount, SPacCount,SOpnKM,SDSRNo);
                lst_Show.setAdapter(Show_List);
            }

        }
    }

    /**
     * Sets upflag to true when there is no network, a null result, zero rows or an SQLException,
     * and otherwise fills every array from the result set.
     */
    private void FillValues()
    {
        upflag = false;
        if (!conn.isNetworkConnected())
        {
            conn.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        }
        else
        {
            upflag = false;
            String sQry = "";

            SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            sp1.getString("IsLogin", null);
            String sMobile = sp1.getString("mobile", null);

            // If the type is none of DC, ADI or DRIVER, sQry stays empty.
            if(lblType.getText().toString().equals("DC") || lblType.getText().equals("ADI"))
            {
                sQry = "sp_getOpenTripbyDCMobile '" + doubleQuotes(sMobile) + "'";
            }
            if(lblType.getText().toString().equals("DRIVER"))
            {
                sQry = "sp_getOpenTripbyDirverMobile '" + doubleQuotes(sMobile) + "'";
            }

            try
            {
                // A null result set counts as a failed load, so the list is cleared.
                rs = conn.SelectSP(sQry);
                if (rs == null)
                {
                    upflag = true;
                    return;
                }
                // Counts rows by moving to the last one and reading its number, then rewinds so
                // the loop starts at row one; with 3 rows getRow gives 3, each array gets 3 slots,
                // and the loop fills indexes 0 to 2. JDBC needs a scrollable result set for last
                // and beforeFirst.
                rs.last();
                int lRw = rs.getRow();
                rs.beforeFirst();
                if (lRw > 0)
                {
                    sID = new String[lRw];
                    sTDate = new String[lRw];
                    sVNo = new String[lRw];
                    sScCount = new String[lRw];
                    sPacCount = new String[lRw];
                    sOpnKM = new String[lRw];
                    sDSRNo = new String[lRw];

                    int i = 0;
                    while (rs.next())
                    {
                        sID[i] = rs.getString("DRSNO");
                        sTDate[i] = rs.getString("TripDate");
                        sVNo[i] = rs.getString("Vehicle_No");
                        // Joins two columns; School_Count "12" and DeliveryAssociate "A" give "12
                        // ( A )".
                        sScCount[i] = rs.getString("School_Count") + " ( " +  rs.getString("DeliveryAssociate")+ " )" ;
                        sPacCount[i] = rs.getString("Packet_Count");
                        sOpnKM[i] = rs.getString("Opening_KM");
                        // DRSNO fills both sID and sDSRNo; the close button reads its tag from
                        // sID, and the other row buttons read theirs from sDSRNo.
                        sDSRNo[i] = rs.getString("DRSNO");

                        i++;
                    }
                }
                else
                {
                    upflag = true;
                }
            }
            catch (SQLException sqle)
            {
                // The error text is shown, and upflag makes onPostExecute clear the list.
                conn.showMessage("System Error", sqle.getMessage().toString());
                upflag = true;
            }

        }
    }

    // quotes in a value are doubled so it stays inside the SQL literal
    private static String doubleQuotes(String sValue)
    {
        return sValue == null ? null : sValue.replace("'", "''");
    }

    /**
     * Checks one trip before closing it. Any row returned for the DRS number counts as pending
     * work and only shows a toast. An empty result opens mb1_vehicle_closetrip with the trip id
     * and the original extra.
     */
    private void FillReceiptSum(String sDNo)
    {

        String sQry = "sp_getDRSCloserbyDRSNO '" + doubleQuotes(sDNo) + "'";
        try
        {
            rs = conn.SelectSP(sQry);
            if (rs.next())
            {
                Toast.makeText(getApplicationContext(),"Delivery Pending in this trip please close all pending DELIVERY/NDR..",Toast.LENGTH_LONG).show();
            }
            else
            {
                Intent intent = new Intent(mb1_show_tripcloser.this, mb1_vehicle_closetrip.class);
                intent.putExtra("mb1_tripid", sDNo);
                intent.putExtra("mb1h_vcloser", sVal);
                // NEW_TASK combined with MULTIPLE_TASK starts the screen in a new task each time
                // instead of reusing an existing one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }
        }
        catch (SQLException sqle)
        {
            conn.showMessage("System Error", sqle.getMessage().toString());
        }
    }


    /**
     * ArrayAdapter takes its row count from SID, so every other array passed in must be at least
     * as long as SID.
     */
    public class CustomAdaptor extends ArrayAdapter<String>
    {
        Context myContext;
        String[] CsID;
        String[] CsDate;
        String[] CVNo;
        String[] CsCount;
        String[] CpCount;
        String[] CoPenKM;
        String[] CoDSRNo;

        public CustomAdaptor(Context context, String[] SID,
                             String[] STDate, String[] SVNo,
                             String[] SScCount, String [] SPacCount,String[] SOpnKM, String [] SDSRNo)
        {
            super(context, R.layout.mb1_list_trip_closer, SID);
            this.myContext = context;
            CsID = SID;
            CsDate = STDate;
            CVNo = SVNo;
            CsCount = SScCount;
            CpCount =  SPacCount;
            CoPenKM = SOpnKM;
            CoDSRNo= SDSRNo;

        }

        @Override
        public View getView(int position, View covtview, ViewGroup parent)
        {
            ViewHolder holder = null;
            // Rows are inflated only when the list has no recycled view to offer; otherwise the
            // holder saved in the view's tag is reused.
            if (covtview == null)
            {
                LayoutInflater inflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                covtview = inflater.inflate(R.layout.mb1_list_trip_closer, parent,false);

                holder = new ViewHolder(covtview);
                covtview.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) covtview.getTag();
            }

            holder.lbl_sDate.setText(CsDate[position]);
            holder.lbl_sVNo.setText(CVNo[position]);
            holder.lbl_sScCount.setText(CsCount[position]);
            holder.lbl_sPacCount.setText(CpCount[position]);
            holder.lbl_sOpeKM.setText(CoPenKM[position]);
            holder.lbl_sDSR.setText(CoDSRNo[position]);

            // The tag carries this row's DRS number to the click handler. The listener is set
            // again on every bind, so a recycled row always acts on its current trip.
            holder.lbl_sID.setTag(CsID[position]);
            holder.lbl_sID.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button bT = (Button) v;
                    FillReceiptSum(bT.getTag().toString());
                }
            });

            holder.lbl_sChallanRec.setTag(CoDSRNo[position]);

            holder.lbl_sDeliveryPending.setTag(CoDSRNo[position]);
            holder.lbl_sDeliveryPending.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    Button bT = (Button) v;

                    // Opens a summary page in the browser, with this row's DRS number appended as
                    // the id query value.
                    String sURL = "http://reports.example/DRSSchoolPrintSummary.aspx?id=" + bT.getTag().toString();
                    Uri webpage = Uri.parse(sURL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            });


            holder.lbl_sNDRReceiving.setTag(CoDSRNo[position]);

            return covtview;
        }

    }

    /**
     * Looks up a row's child views once per inflated row; getView stores it in the row's tag and
     * reuses it.
     */
    public class ViewHolder
    {
        Button lbl_sID;
        Button lbl_sChallanRec;
        Button lbl_sDeliveryPending;
        Button lbl_sNDRReceiving;
        TextView lbl_sDate;
        TextView lbl_sVNo;
        TextView lbl_sScCount;
        TextView lbl_sPacCount;
        TextView lbl_sOpeKM;
        TextView lbl_sDSR;

        public ViewHolder(View view)
        {
            lbl_sID = (Button) view.findViewById(R.id.mb1L1_Closer);
            lbl_sChallanRec = (Button) view.findViewById(R.id.mb1L1_ChallanReceiving);
            lbl_sDeliveryPending = (Button) view.findViewById(R.id.mb1L1_PendingDelivery);
            lbl_sNDRReceiving = (Button) view.findViewById(R.id.mb1L1_ndrReceiving);
            lbl_sDate = (TextView) view.findViewById(R.id.mbl1_tDate);
            lbl_sVNo = (TextView) view.findViewById(R.id.mbl1_vNo);
            lbl_sScCount = (TextView) view.findViewById(R.id.mbl1_scCount);
            lbl_sPacCount = (TextView) view.findViewById(R.id.mbl1_pacCount);
            lbl_sOpeKM = (TextView) view.findViewById(R.id.mbl1_OpKM);
            lbl_sDSR = (TextView) view.findViewById(R.id.mbl1_dsrNo);

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true without adding items leaves the options menu empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
            // The up arrow goes through onBackPressed, which finishes this screen; the call then
            // still reaches the superclass.
            if (item.getItemId() == android.R.id.home)
            {
                onBackPressed();
            }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Back only finishes this activity, returning to whatever screen is below it in the task.
        finish();
    }

}
