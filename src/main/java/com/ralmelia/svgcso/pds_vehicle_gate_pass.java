/*
 * Lists the manifests that are ready for gate-pass entry and lets the user pick one. onCreate
 * fills a pickup-point spinner from PickUpPointMaster and a month spinner from a fixed list.
 * Choosing a pickup point starts FillList, whose background step calls FillValues to run the
 * stored procedure and fill thirteen parallel arrays, one per column. onPostExecute then either
 * clears the list or wraps those arrays in CustomAdaptor. In each row, tapping a mobile number
 * opens the dialer, and tapping the button sends the manifest number to
 * pds_vehicle_getpass_datetime and closes this screen. The upflag flag and the arrays are written
 * on the background thread and read in onPostExecute, after FillValues has returned.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class pds_vehicle_gate_pass extends AppCompatActivity {
    /**
     * Built with this activity as its context, it provides everything used below: the queries
     * (SelectDS, SelectSP), the network check and the message dialogs.
     */
    clsConnection11 c1=new clsConnection11(this);
    /**
     * Shared by FillPickupPoint and FillValues, and each of them closes it in its finally block.
     */
    ResultSet rs;
    /**
     * doInBackground sets this to true, FillValues resets it, and onPostExecute reads it to choose
     * between the "No data available" toast and showing the list.
     */
    private Boolean upflag = false;
    /**
     * Parallel arrays in which the same index always means the same manifest row, reallocated to
     * the row count on each successful query. Going by what FillValues stores: sMRDate holds
     * BlockName, sScCount1 the month label, sPacCount2 the kit label, sHaffLtr the oil label,
     * sOneLtr the weight label and sThreeLtr the loaded-by label.
     */
    String[] smNo,sVNo,sMDate,sMRDate,sScCount1,sPacCount2,sHaffLtr,sOneLtr,sThreeLtr
            ,sDriverName,sDriverMobile,sBCName,sBCMobile;
    String sVal;
    private ProgressDialog pDialog;
    /**
     * Items for the pickup-point spinner, always with the placeholder text at index 0.
     */
    String [] mvItem1 ;
    Spinner ddl_pickupPoint,ddl_month;
    TextView lblId,lblName,lblType;

    /**
     * The month spinner shows these labels in this order and starts on the first one, and
     * FillValues passes the selected label unchanged as the procedure's second argument.
     */
    String [] Spi_type={"NOV-2023","OCT-2023","SEPT-2023","AUG-2023","DEC-2023"};
    /**
     * Supplier keeps the selected pickup-point text, and ManifestNo is set when a row's button is
     * tapped.
     */
    String Supplier,ManifestNo,Client;
    ListView lst_Show;

    private ConnectionDetector cd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_vehicle_gate_pass);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Control Defaine
        ddl_pickupPoint =findViewById(R.id.pds_g_c1_Client);
        ddl_month =findViewById(R.id.lm1_g_c1_Client_month);
        // The month spinner has no selection listener, so changing only the month does not reload
        // the list; a reload happens only when a pickup point is selected.
        ArrayAdapter cat3=new ArrayAdapter(this, android.R.layout.simple_list_item_1,Spi_type);
        ddl_month.setAdapter(cat3);

        lst_Show =findViewById(R.id.pds_v1li_lstManifest_gatepass);

        // This must run before the adapter is built because it fills mvItem1. If the query fails,
        // mvItem1 holds only the placeholder.
        FillPickupPoint();
        ArrayAdapter cat1=new ArrayAdapter(this, android.R.layout.simple_list_item_1,mvItem1);
        ddl_pickupPoint.setAdapter(cat1);
        // Android also reports the initial selection at position 0 once the adapter is set, and
        // the placeholder check keeps that call from running a query.
        ddl_pickupPoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Supplier = ddl_pickupPoint.getSelectedItem().toString();

                if (Supplier != "SELECT Pickup Point") {
                    // A new task is created each time because an AsyncTask instance can be
                    // executed only once.
                    new FillList().execute();
                }
            }public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Runs synchronously on the UI thread from onCreate, so the spinner adapter is built only
     * after the query has finished.
     */
    private void  FillPickupPoint()
    {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        prefs.getString("IsLogin", null);
        prefs.getString("mobile", null);

        try{

            // The ORDER BY makes the spinner list pickup points alphabetically, after the
            // placeholder.
            String s1="select PickUpPoint from PickUpPointMaster order by PickUpPoint";
            rs=c1.SelectDS(s1);
            ArrayList<String> rowList = new ArrayList<String>();
            rowList.add("SELECT Pickup Point");
            // The first next() only tests for at least one row. beforeFirst() puts the cursor back
            // so the while loop also adds the first pickup point. A failed query (null) adds none.
            if(rs != null && rs.next())
            {
                rs.beforeFirst();
                while ((rs.next()))
                {
                    rowList.add(rs.getString("PickUpPoint"));
                }
            }
            // For example, rows "A" and "B" give mvItem1 = {"SELECT Pickup Point","A","B"}, and a
            // query with no rows gives only the placeholder.
            mvItem1 = rowList.toArray(new String[0]);
        }
        catch (SQLException e)
        {
            // Keeping the placeholder here means the adapter in onCreate never receives a null
            // array, even when the query throws.
            mvItem1 = new String[]{"SELECT Pickup Point"};
            c1.showMessage("System Error", e.getMessage().toString());
        }
        finally
        {
            // Runs after both the success path and the exception path, so the cursor is released
            // either way.
            SqlParams.close(rs);
        }
    }

    /**
     * Runs one load cycle: it shows a progress dialog, queries off the UI thread, then binds or
     * clears the list on the UI thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */

        @Override
        protected void onPreExecute() {
            // A new dialog is created on every run and stored in the activity field, which
            // onPostExecute dismisses.
            pDialog = new ProgressDialog(pds_vehicle_gate_pass.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        /**
         * Runs on a worker thread, and the args are not used because FillValues reads the current
         * spinner selections itself.
         */
        protected String doInBackground(String... args) {
            upflag = true;
            FillValues();
            return null;
        }

        /**
         * Runs on the UI thread once FillValues has finished, so the arrays are fully written at
         * this point.
         */
        protected void onPostExecute(String file_url) {

            if (pDialog.isShowing())
                pDialog.dismiss();

            if (upflag == true) {

                Toast.makeText(getApplicationContext(),"No data available", Toast.LENGTH_LONG).show();
                // Setting the adapter to null removes results from an earlier pickup point, so
                // stale manifests are not left on screen.
                lst_Show.setAdapter(null);
            }
            else {
                // The adapter keeps references to these same array objects rather than copies of
                // their contents.
                CustomAdaptor cus1=new CustomAdaptor(pds_vehicle_gate_pass.this,smNo ,sVNo ,
                        sMDate,sMRDate ,
                        sScCount1 ,
                        sPacCount2,
                        sHaffLtr ,
                        sOneLtr ,
                        sThreeLtr ,
                        sDriverName ,
                        sDriverMobile,
                        sBCName ,
                        sBCMobile
                        );
                lst_Show.setAdapter(cus1);
            }
        }
    }
    private void  FillValues()
    {
        // This resets the true that doInBackground set before the call, so afterwards upflag is
        // true only when there is no network, the query fails or it returned no rows.
        upflag = false;
        if (!c1.isNetworkConnected()) {
            upflag = true;
            c1.showMessage( "Error" , "Connect to internet to Search.");
            return;
        }
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        prefs.getString("IsLogin", null);
        prefs.getString("mobile", null);

        // quotes are doubled so the value stays a single SQL literal
        String str1="sp_GetManifestForGatePassEntry '"+ ddl_pickupPoint.getSelectedItem().toString().replace("'", "''") +
                "','"+ddl_month.getSelectedItem().toString()+"'";

        try{
            // Selecting pickup point X and month NOV-2023 runs: sp_GetManifestForGatePassEntry
            // 'X','NOV-2023'.
            rs =c1.SelectSP(str1);
            // SelectSP returns null when the query fails; that is shown as no data.
            if (rs == null) { upflag = true; return; }
            // last() followed by getRow() counts the rows, which needs a scrollable result set,
            // and an empty set gives 0. beforeFirst() then rewinds so the while loop reads from
            // the first row.
            rs.last();
            int rowcount = rs.getRow();
            rs.beforeFirst();

            if (rowcount>0)
            {

                // Every array gets exactly rowcount slots, and i runs from 0 to rowcount-1 as the
                // loop reads each row.
                smNo = new String[rowcount];
                sVNo = new String[rowcount];
                sMDate = new String[rowcount];
                sMRDate = new String[rowcount];
                sScCount1= new String[rowcount];
                sPacCount2= new String[rowcount];
                sHaffLtr= new String[rowcount];
                sOneLtr = new String[rowcount];
                sThreeLtr = new String[rowcount];
                sDriverName = new String[rowcount];
                sDriverMobile = new String[rowcount];
                sBCName = new String[rowcount];
                sBCMobile = new String[rowcount];

                int i = 0;

                while (rs.next()) {
                    smNo[i] = rs.getString("ManifestNo");
                    sVNo[i] = rs.getString("VehicleNo");
                    sMDate[i] = rs.getString("ManifestDate");
                    sMRDate[i] = rs.getString("BlockName");
                    // The labels are built by concatenation: for example, Supply_Month 11 becomes
                    // "Month 11", and a null column shows as "Month null".
                    sScCount1[i] = "Month "+rs.getString("Supply_Month");
                    sPacCount2[i] = "Kit- "+rs.getString("Kit_Count");
                    sHaffLtr[i] = "Oil-"+rs.getString("Oil_OneLtr");
                    sOneLtr[i] = "Weight- "+rs.getString("Weight");
                    sThreeLtr[i] = "Loaded- "+rs.getString("LoadedBy");
                    sDriverName[i] = rs.getString("DriverName");
                    sDriverMobile[i] = rs.getString("DriverMobile");
                    sBCName[i] = rs.getString("LoginName");
                    sBCMobile[i] = rs.getString("Mobileno");

                    i++;
                }
            }
            else {

                // When no rows come back, the arrays keep their earlier contents, but
                // onPostExecute does not use them because it clears the list.
                upflag = true;
            }
        }
        catch (SQLException e)
        {
            // On a query error the list is cleared, and the error message is shown through c1.
            upflag = true;
            c1.showMessage("System Error", e.getMessage().toString());
        }
        finally
        {
            SqlParams.close(rs);
        }
    }

    /**
     * Binds one manifest per row from the parallel arrays. The super call receives smNo, so the
     * row count equals smNo.length, and every other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {


        Context myContext;
        String[] CsmNo, CsmVno, CsmnefestDate, CsmnefestRDate, Csmcount1, Csmcount2,
                Csmcount3, Csmcount4, CoTotal, CoDriver, CoDriverMobile, CoBCName, CoBCMobile;

        public CustomAdaptor(Context context, String[] smNo, String[] sVNo, String[] sMDate,
                             String[] sMRDate, String[] sScCount1, String[] sPacCount2, String[] sHaffLtr,
                             String[] sOneLtr, String[] sThreeLtr, String[] sDriverName, String[] sDriverMobile,
                             String[] sBCName, String[] sBCMobile
        ) {
            super(context, R.layout.pds_lst_gate_pass, smNo);
            this.myContext=context;
            this.CsmNo = smNo;
            this.CsmVno = sVNo;
            this.CsmnefestDate = sMDate;
            this.CsmnefestRDate = sMRDate;
            this.Csmcount1 = sScCount1;
            this.Csmcount2 = sPacCount2;
            this.Csmcount3 = sHaffLtr;
            this.Csmcount4 = sOneLtr;
            this.CoTotal = sThreeLtr;
            this.CoDriver = sDriverName;
            this.CoDriverMobile = sDriverMobile;
            this.CoBCName= sBCName;
            this.CoBCMobile = sBCMobile;

        }

        /**
         * Reuses recycled rows through the ViewHolder stored in the view's tag, so findViewById
         * runs only when a row is first inflated.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder myholder = null;

            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.pds_lst_gate_pass, parent,
                        false);
                myholder = new ViewHolder(convertView);
                convertView.setTag(myholder);

            } else
                myholder = (ViewHolder) convertView.getTag();

            // Every field is rewritten on each bind, so a recycled row never keeps text from the
            // position it showed before.
            myholder.lbl_mNo.setText(CsmNo[position]);

            myholder.lbl_mDate.setText(CsmnefestDate[position]);
            myholder.lbl_mRDate.setText(CsmnefestRDate[position]);
            myholder.lbl_vNo.setText(CsmVno[position]);
            myholder.lbl_sScCount1.setText(Csmcount1[position]);
            myholder.lbl_sPacCount2.setText(Csmcount2[position]);
            myholder.lbl_sPacCount3.setText(Csmcount3[position]);
            myholder.lbl_sPacCount4.setText(Csmcount4[position]);
            myholder.lbl_sTotCount.setText(CoTotal[position]);
            myholder.lbl_sDriver.setText(CoDriver[position]);
            myholder.lbl_sDriverMobile.setText(CoDriverMobile[position]);
            // The number is read from the view's text at click time, so the dialer always gets the
            // number currently shown in that row.
            myholder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" +((TextView)view).getText().toString()));
                    startActivity(intent);
                }
            });
            myholder.lbl_BCName.setText(CoBCName[position]);
            myholder.lbl_BCMobile.setText(CoBCMobile[position]);
            myholder.lbl_BCMobile.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" +((TextView)view).getText().toString()));
                    startActivity(intent);
                }
            });

            // The tag carries this row's manifest number to the click handler, because the same
            // listener code serves every position.
            myholder.lbl_btnmNo.setTag(CsmNo[position]);

            myholder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    ManifestNo=((Button)view).getTag().toString();

                    // The next screen receives the manifest number under the extra key
                    // "pds1_MaineID_g1", and finish() removes this list from the back stack.
                    Intent i1= new Intent(pds_vehicle_gate_pass.this, pds_vehicle_getpass_datetime.class);
                    i1.putExtra("pds1_MaineID_g1",((Button)view).getTag().toString());
                    i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(i1);
                    finish();
                }
            });

            return convertView;

        }

    }
    /**
     * Holds references to one row's views, looked up once per inflated row from pds_lst_gate_pass.
     */
    public class ViewHolder {
        Button lbl_btnmNo;
        TextView lbl_mNo,lbl_vNo,lbl_mDate,lbl_mRDate,lbl_sScCount1,lbl_sPacCount2,lbl_sPacCount3,lbl_sPacCount4,lbl_BCMobile,lbl_sTotCount,
                lbl_sDriver,lbl_sDriverMobile,lbl_BCName;

        public ViewHolder(View base) {

            this.lbl_btnmNo = (Button) base.findViewById(R.id.pds1_mShowDetails_r1_gate_p);
            this.lbl_mNo = (TextView) base.findViewById(R.id.pds1_mNumber_r1_gate_p);
            this.lbl_vNo = (TextView) base.findViewById(R.id.pds1_mVno_r1_gate_p);
            this.lbl_mDate = (TextView) base.findViewById(R.id.pds1_mnefestDate_r1_gate_p);
            this.lbl_mRDate = (TextView) base.findViewById(R.id.pds1_mReceiving_r1_gate_p);
            this.lbl_sScCount1 = (TextView) base.findViewById(R.id.pds1_mcount1_r1_gate_p);
            this.lbl_sPacCount2 = (TextView) base.findViewById(R.id.pds1_mcount2_r1_gate_p);
            this.lbl_sPacCount3 = (TextView) base.findViewById(R.id.pds1_mtotPack_r1_gate_p_n1);
            this.lbl_sPacCount4 = (TextView) base.findViewById(R.id.pds1_mtotPack_r1_gate_p_1);
            this.lbl_BCMobile = (TextView) base.findViewById(R.id.pds1_mReceiving_r1_bc_mobile);


            this.lbl_sTotCount = (TextView) base.findViewById(R.id.pds1_mtotPack_r1_gate_p);
            this.lbl_sDriver = (TextView) base.findViewById(R.id.pds1_mDriverName_r1_gate_p);
            this.lbl_sDriverMobile = (TextView) base.findViewById(R.id.pds1_mDriverMobile_r1_gate_p);

            this.lbl_BCName = (TextView) base.findViewById(R.id.pds1_mnefestDate_r1_bc_name);
            this.lbl_BCMobile = (TextView) base.findViewById(R.id.pds1_mReceiving_r1_bc_mobile);

        }
    }

}
