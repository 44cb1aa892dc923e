/*
 * Runs a route-planning screen with three cascading dropdowns: district, block and panchayat.
 * Choosing a district loads its blocks. Choosing a block fills the block totals, loads that
 * block's panchayats and reloads the saved route list in the background. Choosing a panchayat
 * fills its school and weight counts, which the submit button sends with the serial number and
 * drop point as a new route row. Each stored-procedure call goes through c1's SelectSP, and every
 * value is quoted with sqlText first. Deleting a row from the list also reloads the list.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Activity that keeps the dropdown choices, the count labels and the route arrays as fields, so
 * the listeners, the background task and the list adapter can all read them.
 */
public class v1_root_plan_entry extends AppCompatActivity {

    Spinner ddl_Block,ddl_District,ddl_School,ddl_Panchyat;
    /**
     * Hold the current dropdown choices, re-read from the spinners before each query that needs
     * them.
     */
    String strSchool,strBlock,strDistrict,strPanchyat;
    clsConnection6 c1 = new clsConnection6(this);
    private ProgressDialog pDialog;
    ResultSet rs;
    /**
     * lblSch/Pan/WCount show the whole block's totals; lblSCount and lblsWeightCount show the
     * chosen panchayat's counts, and submit reads these two back as the values to insert.
     */
    TextView lblPanCount,lblSchCount,lblId,lblName,lblType,lblSCount,lblWCount,lblsWeightCount;
    String sVal,strWeight,strSNO,strDroup;
    EditText txtSno,txtDropPoint;
    Button btnAddInList;
    /**
     * Set true when the route list could not be loaded or has no rows; onPostExecute reads it to
     * choose between a "No data available" toast and a new list adapter.
     */
    private Boolean upflag = false;
    private ConnectionDetector cd;
    /**
     * sDistrict, sBlock and sPanchyat each start with a placeholder entry so the first spinner
     * item is never a real choice.
     */
    String[] sDistrict,sBlock,sPanchyat,lsSno;
    /**
     * With lsSno these form parallel arrays, one entry per route row: index i of each array
     * describes the same row.
     */
    String[] lsPan,lsSCount,lsWeight,lsID;
    ListView lst_Show;
    String BCID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_root_plan_entry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lblName = (TextView) findViewById(R.id.v1_name_vcm_root);
        lblType = (TextView)findViewById(R.id.v1_type_vcm_root);
        lblId = (TextView)findViewById(R.id.v1_id_vcm_root);
        cd = new ConnectionDetector(getApplicationContext());

        Intent in = getIntent();
        if (in != null) {
            sVal = in.getStringExtra("v1h_vmaster_root");
        }
        // The extra must hold at least three comma-separated parts, for example "A,B,C" gives the
        // name, type and id labels; fewer parts would make strArr[2] throw.
        String[] strArr = sVal.split(",");
        lblName.setText(strArr[0]);
        lblType.setText(strArr[1]);
        lblId.setText(strArr[2]);

        ddl_District = (Spinner)findViewById(R.id.v1_root_district);
        ddl_Block = (Spinner)findViewById(R.id.v1_root_block);
        ddl_Panchyat = (Spinner)findViewById(R.id.v1_root_panchyat);
        lblSchCount = (TextView)findViewById(R.id.v8_schoolCount_block);
        lblPanCount = (TextView)findViewById(R.id.v8_panchayatcount_block);
        lblWCount = (TextView)findViewById(R.id.v8_weightCount_block);
        lblSCount = (TextView)findViewById(R.id.v8_schCount);
        lblsWeightCount = (TextView)findViewById(R.id.v8_weightCount);
        txtDropPoint = (EditText)findViewById(R.id.v8_routs_droppoint);
        txtDropPoint.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        txtSno = (EditText)findViewById(R.id.v8_routsNo);
        btnAddInList = (Button)findViewById(R.id.v8_btn_submit_route);
        lst_Show = (ListView)findViewById(R.id.v8_lstShowRoutePlan);

        // Must run before the adapter below is built, because it is what fills sDistrict.
        FillDistrict();
        ArrayAdapter<String> Oadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sDistrict);
        ddl_District.setAdapter(Oadapter);
        ddl_District.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Choosing a district rebuilds the block spinner from FillBlock's result, which
                // then drives the block listener further down the cascade.
                strDistrict = ddl_District.getSelectedItem().toString();
                if (strDistrict != "Select District") {
                    FillBlock();
                    //show in dropdownlist of Block
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(v1_root_plan_entry.this,
                            android.R.layout.simple_list_item_1, sBlock);
                    ddl_Block.setAdapter(adapter);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        ddl_Block.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A block choice refreshes three things in order: the block totals, the panchayat
                // spinner and, asynchronously, the route list for that block.
                strBlock = ddl_Block.getSelectedItem().toString();
                if (strBlock != "Select Block") {
                    //Method for Block count
                    FillBlockCount();
                    FillPanchyat();
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(v1_root_plan_entry.this,
                            android.R.layout.simple_list_item_1, sPanchyat);
                    ddl_Panchyat.setAdapter(adapter);
                    //ListView
                    new FillList().execute();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        ddl_Panchyat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only the panchayat counts change here; these become the school and weight values
                // that SubmitRoutePlan sends.
                strPanchyat = ddl_Panchyat.getSelectedItem().toString();
                if (strPanchyat != "Select Panchyat") {
                    FillPanchyatCount();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        btnAddInList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The block is re-read at click time so the check and the insert use what the
                // spinner shows now.
                strBlock = ddl_Block.getSelectedItem().toString();
                if (strBlock != "Select Block") {
                    SubmitRoutePlan();
                }
            }
        });


    }


    /**
     * Shows the first row's School, Panchayat and Weight totals for the chosen block, and clears
     * all three labels when the query returns no row.
     */
    private void FillBlockCount()
    {
        strBlock = ddl_Block.getSelectedItem().toString();
        String strQuery = "sp_getBlockRoutePlanCount '"+sqlText(strBlock)+"'";
        try
        {
            rs = c1.SelectSP(strQuery);
            if(rs != null && rs.next())
            {
                lblSchCount.setText(rs.getString("School").toString());
                lblPanCount.setText(rs.getString("Panchayat").toString());
                lblWCount.setText(rs.getString("Weight").toString());
            }
            else{
                lblSchCount.setText("");
                lblPanCount.setText("");
                lblWCount.setText("");
            }
            SqlParams.close(rs);
        }
        catch (SQLException e){
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }

    private void FillPanchyatCount()
    {
        strPanchyat = ddl_Panchyat.getSelectedItem().toString();
        // Fills the panchayat's school count and weight count from the first row only; any further
        // rows are ignored.
        String strQuery = "sp_getSchoolCountWithWeightByPanchyat '"+sqlText(strPanchyat)+"'";
        try{
            rs = c1.SelectSP(strQuery);
            if(rs != null && rs.next()){
                lblSCount.setText(rs.getString("sCount").toString());
                lblsWeightCount.setText(rs.getString("WeightCount").toString());
            }
            else{
                lblSCount.setText("");
                lblsWeightCount.setText("");
            }
            SqlParams.close(rs);
        }
        catch (SQLException e){
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }
    //region Fill Functinon
    private void FillDistrict()
    {
        // If the query returns no rows, sDistrict keeps only the placeholder, so the spinner still
        // shows one entry.
        String strQuery = "sp_getSchoolDisrict ";
        sDistrict = new String[]{"Select District"};
        try
        {
            rs = c1.SelectSP(strQuery);
            if(rs != null && rs.next())
            {
                // The emptiness test above already consumed the first row; rewinding puts it back
                // so the loop does not skip the first district.
                rs.beforeFirst();
                ArrayList<String> sNew = new ArrayList<>();
                sNew.add("Select District");
                while (rs.next())
                {
                    sNew.add(rs.getString("District"));
                }
                sDistrict = sNew.toArray(new String[0]);
            }
            else
                ddl_District.setAdapter(null);
            SqlParams.close(rs);
        }
        catch (SQLException e){
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }

    private void FillBlock(){
        strDistrict = ddl_District.getSelectedItem().toString();
        // The district name is quoted through sqlText, so a name such as "St. Mary's" is sent as
        // 'St. Mary''s'.
        String strQuery = "sp_getSchoolBlockByDisrict '"+sqlText(strDistrict)+"'";
        sBlock = new String[]{"Select Block"};
        try{
            rs = c1.SelectSP(strQuery);
            if(rs != null && rs.next())
            {
                // Same rewind as in FillDistrict: without it the first block returned would be
                // lost.
                rs.beforeFirst();
                ArrayList<String> sNew = new ArrayList<>();
                sNew.add("Select Block");
                while (rs.next())
                {
                    sNew.add(rs.getString("Block"));
                }
                sBlock = sNew.toArray(new String[0]);
            }
            else
                ddl_Block.setAdapter(null);
            SqlParams.close(rs);
        }
        catch (SQLException e){
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }
    /**
     * Builds sPanchyat from the block's panchayats, always with the placeholder first; when there
     * are no rows it holds only the placeholder.
     */
    private void FillPanchyat(){
        strBlock = ddl_Block.getSelectedItem().toString();
        String strQuery = "sp_getSchoolPanchyatByBlock '"+sqlText(strBlock)+"'";
        try{
            ArrayList<String> sNew = new ArrayList<>();
            sNew.add("Select Panchyat");
            rs = c1.SelectSP(strQuery);
            if(rs != null && rs.next()){
                // Rewinds past the row consumed by the emptiness test so every panchayat is added.
                rs.beforeFirst();

                while (rs.next())
                {
                    sNew.add(rs.getString("Panchayat"));
                }
                sPanchyat = sNew.toArray(new String[0]);
            }
            else
            {
                sPanchyat = sNew.toArray(new String[0]);
            }
            SqlParams.close(rs);
        }
        catch (SQLException e){
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }

    //endregion
    //Method for Submit data to database
    private void SubmitRoutePlan()
    {
        // The mobile number saved in the "IPSA" preferences is sent with the insert as the
        // submitting user's value.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String sIn = sharedPreferences.getString("IsLogin", null);
        String mob = sharedPreferences.getString("mobile", null);
        String eName = sharedPreferences.getString("EmpName", null);
        strBlock = ddl_Block.getSelectedItem().toString();
        strPanchyat = ddl_Panchyat.getSelectedItem().toString();
        strSchool = lblSCount.getText().toString();
        strWeight = lblsWeightCount.getText().toString();
        strSNO = txtSno.getText().toString();
        strDroup = txtDropPoint.getText().toString();
        // Checks run in this order and only the first failure is reported; for example a blank SNO
        // with no panchayat chosen shows only "SNO is blank".
        if(strSchool.equals("")){
            Toast.makeText(getApplicationContext(),"School Count Is Blank",Toast.LENGTH_LONG).show();
        }
        else if(strWeight.equals("")){
            Toast.makeText(getApplicationContext(),"Weight Is Blank",Toast.LENGTH_LONG).show();
        }
        else if (strSNO.equals("")){
            Toast.makeText(getApplicationContext(),"SNO is blank",Toast.LENGTH_LONG).show();
        }
        else if (strPanchyat.equals("Select Panchyat")){
            Toast.makeText(getApplicationContext(),"Panchyat is blank",Toast.LENGTH_LONG).show();
        }
        else if (strBlock.equals("Select Block")){
            Toast.makeText(getApplicationContext(),"Block is blank",Toast.LENGTH_LONG).show();
        }
        else {
            // values are quoted in the statement, so their quotes are doubled
            String strQuery  = "sp_insertRoutePlan '"+sqlText(strBlock)+"','"+sqlText(strPanchyat)+"','"+sqlText(strSNO)+"','"+sqlText(strSchool)+"','"+sqlText(strWeight)+"','"+sqlText(mob)+"','"+sqlText(strDroup)+"'";
            // The returned result is not read; success is assumed, and the inputs are cleared and
            // the list is reloaded.
            c1.SelectSP(strQuery);
            lblSCount.setText("");
            lblsWeightCount.setText("");
            txtDropPoint.setText("");
            txtSno.setText("");
            //get data to show in listview and update as changes
            new FillList().execute();
        }

    }

    /**
     * Runs on the background thread of FillList and fills the five shared route arrays for the
     * chosen block, leaving upflag false only when at least one row was read.
     */
    private void FillValues() {
        int i = 0;
        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {

            strBlock = ddl_Block.getSelectedItem().toString();
            String strQuery = "sp_getSchoolCountWithWeightByBlock '" + sqlText(strBlock) + "'";
            try {
                upflag = false;
                ResultSet rs = c1.SelectSP(strQuery);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // Jumping to the last row gives the row count through getRow; for example 3 rows
                // give rCount 3, so each array gets length 3 and i runs 0 to 2.
                rs.last();
                int rCount = rs.getRow();
                // Rewind so the while loop below starts again at the first row.
                rs.beforeFirst();
                if (rCount > 0) {
                    lsPan = new String[rCount];
                    lsSno = new String[rCount];
                    lsSCount = new String[rCount];
                    lsWeight = new String[rCount];
                    lsID = new String[rCount];

                    while (rs.next()) {
                        lsPan[i] = rs.getString("Panchyat");
                        lsSno[i] = rs.getString("SNO");
                        lsSCount[i] = rs.getString("SchoolCount");
                        lsWeight[i] = rs.getString("WeightCount");
                        // nid is the row key that the delete icon later passes to DeleteRoute.
                        lsID[i] = rs.getString("nid");
                        i = i + 1;

                    }
                } else {
                    upflag = true;
                }
                SqlParams.close(rs);
            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    /**
     * Loads the route list off the UI thread with FillValues, then builds the list adapter on the
     * UI thread from the arrays it filled.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // A new dialog is made on every run, so each reload shows its own progress dialog.
            pDialog = new ProgressDialog(v1_root_plan_entry.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        protected String doInBackground(String... args) {
            // Starts as "no data" so that an early return inside FillValues still reports failure;
            // FillValues sets it back to false once it gets rows.
            upflag = true;
            v1_root_plan_entry.this.FillValues();
            return null;
        }

        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // True means no network, a failed or empty query, or an exception; the old list is
            // cleared so stale rows are not shown.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {

                String[] Panchyat = lsPan;
                String[] SNO = lsSno;
                String[] SchCount = lsSCount;
                String[] sWeight = lsWeight;
                String[] ID = lsID;
                v1_root_plan_entry.CustomAdaptor adptor = new  v1_root_plan_entry.CustomAdaptor( v1_root_plan_entry.this, Panchyat, SNO, SchCount, sWeight,ID);
                lst_Show.setAdapter(adptor);
                // Rebuilds sPanchyat from the current block after the list has been refreshed.
                FillPanchyat();
            }
        }


    }

    /**
     * Keeps the child views of one list row so a recycled row is rebound without looking its views
     * up again.
     */
    public class ViewHolder {
        TextView lbl_Panchyat, lbl_SNO, lbl_SchCount, lbl_sWeight;
        ImageView btnDelete;

        public ViewHolder(View v) {
            lbl_Panchyat = (TextView) v.findViewById(R.id.v9_lst_Panchyat);
            lbl_SNO = (TextView) v.findViewById(R.id.v9_lst_sno);
            lbl_SchCount = (TextView) v.findViewById(R.id.v9_lst_ScCount);
            lbl_sWeight = (TextView) v.findViewById(R.id.v9_lst_weiCount);
            btnDelete = (ImageView) v.findViewById(R.id.v9_lst_delete);

        }
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL string, for example "St.
     * Mary's" becomes "St. Mary''s"; null stays null.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    //Method for Deleting Route
    private void DeleteRoute(String nId)
    {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String mob = sharedPreferences.getString("mobile", null);
        String strQuery  = "delete from Root_Plan where nid="+nId;
        c1.SelectDS(strQuery);
        new FillList().execute();

    }

    /**
     * Shows one route per row from parallel arrays; cusId is the backing list, so the row count
     * equals the number of ids and the other arrays must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cusSPanchyat, cusSNO, cusScCount, cusWeight,cusID;
        public CustomAdaptor(Context myContext, String[] cusSchName, String[] cusSchNo,
                             String[] cusTotalCount,String[] cuswAge,String[] cusId) {
            // Passing cusId to the superclass is what gives the adapter its count.
            super(myContext, R.layout.v1_lst_route, cusId);
            this.myContext = myContext;
            this.cusSPanchyat = cusSchName;
            this.cusSNO = cusSchNo;
            this.cusScCount = cusTotalCount;
            this.cusWeight = cuswAge;
            this.cusID = cusId;

        }
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            v1_root_plan_entry.ViewHolder holder = null;
            // A new row is inflated and its holder stored in the tag only when there is no
            // recycled view; a recycled row reuses its stored holder.
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.v1_lst_route, parent, false);
                holder = new v1_root_plan_entry.ViewHolder(row);
                row.setTag(holder);
            } else {
                holder = (v1_root_plan_entry.ViewHolder) row.getTag();
            }
            holder.lbl_Panchyat.setText(cusSPanchyat[position]);
            holder.lbl_SNO.setText(cusSNO[position]);
            holder.lbl_SchCount.setText(cusScCount[position]);
            holder.lbl_sWeight.setText(cusWeight[position]);
            // The tag is reset on every bind, so a recycled icon always carries the nid of the
            // position it now shows.
            holder.btnDelete.setTag(cusID[position]);
            // The listener reads the id from the clicked view's tag rather than from position, so
            // it deletes whichever route the row currently shows.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sGetId = ((ImageView) v).getTag().toString();
                    DeleteRoute(sGetId);
                }
            });

            return row;
        }
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's up button is handled; it leaves the screen through onBackPressed,
        // which finishes the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; leave this screen.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Finishes this activity directly rather than calling the superclass behaviour.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
