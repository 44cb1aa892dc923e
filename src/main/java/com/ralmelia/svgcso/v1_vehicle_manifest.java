/*
 * Shows the manifests waiting to be received for the mobile number saved in the "IPSA"
 * preferences, and lets the user dial a driver, open a manifest's details, or receive a manifest
 * once its gate pass exists. onCreate fills three header labels from a comma-separated intent
 * extra and starts FillList. FillList shows a progress dialog, runs FillValues in the background
 * to load eight parallel arrays from a stored procedure, and then binds them to the list through
 * CustomAdaptor. The upflag flag and the arrays are fields written by the background step and read
 * afterwards on the UI thread.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class v1_vehicle_manifest extends AppCompatActivity {

     /**
      * Built when the field is initialised, with the activity as context; it is used for the
      * network check, both queries and the error dialogs.
      */
     clsConnection6 connection = new clsConnection6(v1_vehicle_manifest.this);
    ResultSet rs;
    String sBlock, sVal;
    ListView lst_Show;
    TextView lblType, lblId, lblName;
    Spinner ddlBlock;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    /**
     * True means the stored procedure returned no result set or zero rows, and onPostExecute then
     * shows "No data available".
     */
    private Boolean upflag = false;
    /**
     * Parallel arrays: index i in every array describes the same manifest row, and each array is
     * sized to the row count.
     */
    String[] smNo, sVNo, sMDate,sDriverName, sDriverMobile, sScCount1, sPacCount2, stotCount;
    /**
     * Counts loaded rows starting from 1, so three rows leave it at 4.
     */
    int s = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_manifest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        lblName = (TextView) findViewById(R.id.v1_name_mani);
        lblType = (TextView)findViewById(R.id.v1_id_mani);
        lblId = (TextView)findViewById(R.id.v1_type_mani);

        cd = new ConnectionDetector(getApplicationContext());
        Intent intent = getIntent();
        if (intent != null) {
            sVal = intent.getStringExtra("v1m_pManifest");
        }
        // The extra must be present and hold at least three comma-separated parts. For "A,B,C",
        // lblName shows A, lblId shows B and lblType shows C.
        String[] sValue = sVal.split(",");
        lblName.setText(sValue[0]);
        lblType.setText(sValue[2]);
        lblId.setText(sValue[1]);


        lst_Show = (ListView) findViewById(R.id.v1li_lstManifest);

        // The load runs through an AsyncTask because FillValues does database I/O.
        new FillList().execute();
    }

    /**
     * Runs on the FillList background thread. It resets upflag first, so the flag's final value is
     * decided here.
     */
    private void FillValues() {
        upflag = false;
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences sp = this.getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            sp.getString("IsLogin", null);
            String MobileNo = sp.getString("mobile", null);
            // The mobile number is quoted into the call text; if the preference is missing, Java
            // string concatenation inserts the text "null".
            String strQuery = "sp_GetManifestForReceivingbyBlock '" + MobileNo + "'";
            try {
                rs = connection.SelectSP(strQuery);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Moving to the last row and reading its row number gives the count, for example 5
                // for five rows; this needs a scrollable result set. beforeFirst rewinds the
                // cursor so the while loop starts at the first row.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if (rowCount > 0) {
                    smNo = new String[rowCount];
                    sVNo = new String[rowCount];
                    sMDate = new String[rowCount];
                    sScCount1 = new String[rowCount];
                    sPacCount2 = new String[rowCount];
                    stotCount = new String[rowCount];
                    sDriverName = new String[rowCount];
                    sDriverMobile = new String[rowCount];

                    int i = 0;
                    s = 1;
                    while (rs.next()) {
                        smNo[i] = rs.getString("ManifestNo");
                        sVNo[i] = rs.getString("VehicleNo");
                        sMDate[i] = rs.getString("ManifestDate");
                        sScCount1[i] = rs.getString("OneToFive");
                        sPacCount2[i] = rs.getString("SixToEight");
                        // With OilOneLtr "3" and OilHalf "2", this yields "1ltr-(3) , 0.5ltr-(2)
                        // ".
                        stotCount[i] = "1ltr-("+rs.getString("OilOneLtr")+") , 0.5ltr-("+rs.getString("OilHalf")+") ";
                        sDriverName[i] = rs.getString("DriverName");
                        sDriverMobile[i] = rs.getString("DriverMobile");
                        i++;
                        s += 1;
                    }
                } else {
                    // An empty result leaves the arrays as they were and raises the flag, so the
                    // list is cleared.
                    upflag = true;
                }
            } catch (SQLException e) {
                connection.showMessage("System Error", e.getMessage().toString());
            }
        }


    }



    /**
     * onPreExecute shows the dialog on the UI thread, doInBackground loads the data, and
     * onPostExecute binds the result back on the UI thread.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(v1_vehicle_manifest.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // A cancelable dialog can be dismissed by the user, but the load itself keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            // This value is overwritten by FillValues, which sets the flag to false before doing
            // anything else.
            upflag = true;
            FillValues();
            return null;
        }

        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) pDialog.dismiss();
            // The null check covers the offline path. There upflag stays false but no arrays were
            // ever allocated, so the toast is shown and the adapter is cleared.
            if (upflag || smNo == null) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                // These locals point to the same arrays as the fields; no copies are made.
                String[] ccmNo=smNo;
                String[] ccVNo=sVNo;
                String[] ccMDate=sMDate;
                String[] ccScCount1=sScCount1;
                String[] ccPacCount2=sPacCount2;
                String[] cctotCount=stotCount;
                String[] ccDriver=sDriverName;
                String[] ccDriverMobile=sDriverMobile;
                CustomAdaptor cAdptr = new CustomAdaptor(v1_vehicle_manifest.this, ccmNo,ccVNo,ccMDate,ccScCount1,ccPacCount2,cctotCount,ccDriver,ccDriverMobile);
                lst_Show.setAdapter(cAdptr);
            }
        }
    }


    /**
     * Binds one manifest per row. The row count comes from the manifest-number array, and the
     * other seven arrays are read at the same position, so they must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsmNo;
        String[] CsmVno;
        String[] CsmnefestDate;
        String[] Csmcount1;
        String[] Csmcount2;
        String[] CoTotal;
        String[] CoDriver;
        String[] CoDriverMobile;

        public CustomAdaptor(Context context, String[] pmNo, String[] pVNo, String[] pMDate, String[] pCount1, String[] pCount2, String[] pToatl, String[] pDriver, String[] pDMobile) {
            // Passing pmNo as the backing list makes getCount equal its length.
            super(context, R.layout.v1_manifest_receiving, pmNo);
            this.myContext = context;
            this.CsmNo = pmNo;
            this.CsmVno = pVNo;
            this.CsmnefestDate = pMDate;
            this.Csmcount1 = pCount1;
            this.Csmcount2 = pCount2;
            this.CoTotal = pToatl;
            this.CoDriver = pDriver;
            this.CoDriverMobile = pDMobile;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // A row layout is inflated and gets a ViewHolder only when no recycled view is
            // offered. Otherwise the holder stored in the view's tag is reused.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) myContext.getSystemService(myContext.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.v1_manifest_receiving, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_mNo.setText(CsmNo[position]);

            holder.lbl_mDate.setText(CsmnefestDate[position]);
            holder.lbl_vNo.setText(CsmVno[position]);
            holder.lbl_sScCount1.setText(Csmcount1[position]);
            holder.lbl_sPacCount2.setText(Csmcount2[position]);
            holder.lbl_sTotCount.setText(CoTotal[position]);
            holder.lbl_sDriver.setText(CoDriver[position]);
            holder.lbl_sDriverMobile.setText(CoDriverMobile[position]);


            // Listeners are reassigned on every bind, so a recycled view never keeps the handlers
            // of a previous row.
            holder.lbl_sDriverMobile.setOnClickListener(new Button.OnClickListener() {

                public void onClick(View v) {

                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    //implicit intent
                    callIntent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(callIntent);

                }
            });

            // The manifest number travels in the button's tag, and the handler reads it back from
            // the clicked view instead of capturing the position.
            holder.lbl_btnmShow.setTag(CsmNo[position]);
            holder.lbl_btnmShow.setOnClickListener(new Button.OnClickListener() {

                public void onClick(View v) {

                    Intent intent = new Intent(v1_vehicle_manifest.this, v1_vehicle_download_manifest.class);
                    intent.putExtra("v1_MaineID", ((Button) v).getTag().toString());
                    // NEW_TASK together with MULTIPLE_TASK starts the details screen in a separate
                    // task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(intent);
                }
            });


            holder.lbl_btnmNo.setTag(CsmNo[position]);
            // Receiving is allowed only after a gate pass check on this manifest number.
            holder.lbl_btnmNo.setOnClickListener(new Button.OnClickListener() {

                public void onClick(View v) {


                    SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                    sp.getString("mobile", null);
                    sp.getString("EmpName", null);
                    // for gate pass check
                    String strQuery = "select * from PrimeryVehicleDispatch_Data where ManifestNo='" + ((Button) v).getTag().toString()
                            + "' and GatePassDate is not null";
                    try {
                        // The query runs synchronously inside the click handler and reuses the
                        // activity's rs field. Any returned row means a gate pass date has been
                        // recorded.
                        rs = connection.SelectDS(strQuery);
                        if (rs.next()) {
                            // open activity receive

                            Intent intent = new Intent(v1_vehicle_manifest.this, v1_vehicle_details_receive.class);

                            intent.putExtra("v1_MaineID", ((Button) v).getTag().toString());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(intent);
                            // This list screen is closed once the receive screen has been started.
                            finish();
                        }
                        else
                        {
                            // no gate pass
                            // warn here
                            Toast.makeText(getApplicationContext(), "Gate Pass Pending .....", Toast.LENGTH_LONG).show();
                        }
                    } catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }


                }
            });
            return convertView;
        }

    }

    //Custom Adaptor Close

    public class ViewHolder {
        Button lbl_btnmNo;
        Button lbl_btnmShow;
        TextView lbl_mNo, lbl_mDate, lbl_vNo,
                lbl_sScCount1, lbl_sPacCount2, lbl_sTotCount,lbl_sDriver,lbl_sDriverMobile;

        /**
         * Looks up each child view of a row once, so recycled rows skip the findViewById calls.
         */
        public ViewHolder(View vi) {
            lbl_btnmNo = (Button) vi.findViewById(R.id.v1L1_mReceive);
            lbl_btnmShow = (Button) vi.findViewById(R.id.v1L1_mShowDetails);

            lbl_mNo = (TextView) vi.findViewById(R.id.vl1_mNumber);
            lbl_vNo = (TextView) vi.findViewById(R.id.vl1_mVno);
            lbl_mDate= (TextView) vi.findViewById(R.id.vl1_mnefestDate);
            lbl_sScCount1 = (TextView) vi.findViewById(R.id.vl1_mcount1);
            lbl_sPacCount2= (TextView) vi.findViewById(R.id.vl1_mcount2);
            lbl_sTotCount = (TextView) vi.findViewById(R.id.vl1_mtotPack);
            lbl_sDriver = (TextView) vi.findViewById(R.id.vl1_mDriverName);
            lbl_sDriverMobile = (TextView) vi.findViewById(R.id.vl1_mDriverMobile);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true enables the options menu, but no items are inflated; only the up arrow is
        // handled below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate reports android.R.id.home and is routed through the
        // same path as Back.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this activity.
        finish();
    }
}
