/*
 * Lists delivery rows for the logged-in courier by month, with optional search by code, and lets
 * each row's button add that row to a list. The courier id is the "mobile" value in the "IPSA"
 * preferences, and it is passed to every stored procedure called here. A month pick or the search
 * button starts FillList, whose worker thread runs FillValues to fill nine parallel arrays.
 * onPostExecute then binds those arrays through CustomAdaptor and loads totals with
 * FillReceiptSum, or clears the list when upflag reports no rows. Tapping a row button inserts
 * that row's code and runs FillList again.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class icds1_show_drs_data extends AppCompatActivity {
    clsConnection10 c1=new clsConnection10(this);
    Button btnSearch,btnShowListDRS,GenerateDRS;
    EditText txtSearch;
    String sSearch ,sMonth;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    ListView lst_Show;
    /**
     * Parallel per-row arrays filled by FillValues and all sized to the same row count, so index i
     * across them describes one row.
     */
    String[]scode,district,block,panchayat,school,MDate,Box,challan,School_MobileNo;
    String[] ChNo,MNo;
    /**
     * srcType starts as "Load" and becomes "Text Search" once the search button is used; nothing
     * here sets it back.
     */
    String CourierId,SMani,NQuery,srcType;

    String Login;
    ResultSet rs;
    TextView lblSchoolCount,lblPacketCount;
    Spinner ddl_month;
    final Context context = this;
    /**
     * The selected label is passed unchanged as the month argument of the list queries.
     */
    String[] Spi_type = { "OCT-2023", "NOV-2023", "DEC-2023", "JAN-2024","FEB-2024", "MARCH-2024", "APRIL-2024", "MAY-2024", "JUNE-2024" };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_show_drs_data);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // In this mode FillValues runs the month-only procedure and ignores the search box.
        srcType="Load";
        ddl_month = (Spinner) findViewById(R.id.lm1_c1_month);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        pref.getString("IsLogin", null);
        final String Empmobile = pref.getString("mobile", null);
        TextView tv=(TextView) findViewById(R.id.icds1_Print_DRS_Challan);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no "mobile" value is stored, string concatenation puts the text null into the
                // id.
                String url = "https://reports.example/Print_Summary.aspx?dr=0&id="+Empmobile;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With a package pinned, startActivity throws ActivityNotFoundException when that
                // app is absent, and the catch below retries with no package set.
                i.setPackage("com.android.chrome");
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    i.setPackage(null);
                    context.startActivity(i);
                }
            }
        });
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_type);
        ddl_month.setAdapter(adapter);
        lblSchoolCount=(TextView) findViewById(R.id.icds1_v1_show_school_count);
        lblPacketCount=(TextView) findViewById(R.id.icds1_v1_show_school_packet_count);
        btnShowListDRS =(Button)findViewById(R.id.icds1_c1_show_added_list_n);
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent nextScreen = new Intent(getBaseContext(), icds1_ShowAdded_DRS.class);
                startActivity(nextScreen);
            }
        });
        lst_Show=(ListView) findViewById(R.id.icds1_v1_lstadddrs);
        txtSearch=(EditText) findViewById(R.id.icds1_v1_search_by_code);
        btnSearch=(Button) findViewById(R.id.icds1_v1_btnSearch_DRS);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtSearch.getText().equals("")) {
                    // After this switch, this load and every later one, month changes included,
                    // use the search box text.
                    srcType="Text Search";
                    new FillList().execute();
                }
            }
        });
        GenerateDRS =(Button)findViewById(R.id.icds1_v1_btn_generate_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent nextScreen = new Intent(getBaseContext(), icds1_genrate_trip.class);
                startActivity(nextScreen);
            }
        });
        ddl_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each month pick reloads the list in whichever mode srcType holds.
                new FillList().execute();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Written on the FillList worker thread and read in onPostExecute after doInBackground has
     * returned.
     */
    private Boolean upflag = false;
    /**
     * Runs on the UI thread from onPostExecute, and only after a load that found rows. It fills
     * the two total labels from the first row of the totals procedure; when there is no result set
     * or no row, both labels show 0.
     */
    private void FillReceiptSum()
    {

        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        pref.getString("IsLogin", null);
        String CourierId = pref.getString("mobile", null);

        // Because sqlText turns a missing id into null and the call wraps it in quotes, the
        // procedure then receives the literal 'null'.
        String SQuery="sp_GetTotalCountfromDRS_Data '"+sqlText(CourierId)+"'";

        try {
            ResultSet rs = c1.SelectSP(SQuery);
            if (rs != null && rs.next()) {
                lblSchoolCount.setText("Delivery Point -" +rs.getString("TotalSchool"));
                lblPacketCount.setText("Total Beneficiary -" +rs.getString("TotalPacket"));
            } else {
                lblSchoolCount.setText("Delivery Point-"+"0");
                lblPacketCount.setText("Total Beneficiary-"+"0");
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }
    /**
     * Runs on the FillList worker thread. upflag true tells onPostExecute that there were no rows;
     * FillValues clears it first and sets it again when the query cannot run or returns no rows.
     */
    private void FillValues() {

        // Write index into the arrays; it advances once per row read.
        int k1 = 0;
        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            sSearch = txtSearch.getText().toString();
            // The spinner label, for example "NOV-2023", is used as the month argument.
            sMonth = ddl_month.getSelectedItem().toString();
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            pref.getString("IsLogin", null);
            String CourierId = pref.getString("mobile", null);
            String NQuery;
            // An empty box in Text Search mode falls back to the month-only procedure. For
            // example, search "A1" with month "OCT-2023" builds sp_getAllDataforDRS_ByAWBNO_Month
            // 'id','A1','OCT-2023'.
            if(srcType.equals("Text Search")) {
                if (sSearch.equals("")) {
                    NQuery = "sp_getAllDataforDRS_Month '" + sqlText(CourierId) + "','" + sqlText(sMonth) + "'";
                } else {
                    // quotes are doubled so the search text stays inside the SQL literal
                    NQuery = "sp_getAllDataforDRS_ByAWBNO_Month '" + sqlText(CourierId) + "','" + sqlText(sSearch) + "','" + sqlText(sMonth) + "'";
                }
            }else
            {
                NQuery = "sp_getAllDataforDRS_Month '" + sqlText(CourierId) + "','"+sqlText(sMonth)+"'";
            }

            try {

                rs = c1.SelectSP(NQuery);
                // With no result set the arrays keep the previous load's contents, but upflag
                // keeps onPostExecute from showing them.
                if (rs == null) { upflag = true; return; }
                // Jumping to the last row and reading its number gives the row count without a
                // second query, and beforeFirst rewinds so the loop starts at row one. This needs
                // a scrollable result set. With 3 rows, getRow gives 3, the arrays get length 3,
                // and k1 runs 0, 1, 2.
                rs.last();
                int k = rs.getRow();
                rs.beforeFirst();
                // Arrays are replaced only when rows exist, so within this branch their length
                // equals the count the adapter will use.
                if (k > 0) {
                    scode = new String[k];
                    district = new String[k];
                    block = new String[k];
                    panchayat = new String[k];
                    school = new String[k];
                    Box = new String[k];
                    challan = new String[k];
                    MDate = new String[k];
                    School_MobileNo = new String[k];

                    while (rs.next()) {


                        // Array names differ from column names: scode holds ChallanNo, MDate holds
                        // AWC_Code and challan holds RefNo.
                        scode[k1] = rs.getString("ChallanNo");
                        district[k1] = rs.getString("District_Name");
                        block[k1] = rs.getString("Block_Name");
                        panchayat[k1] = rs.getString("Sector_Name");
                        school[k1] = rs.getString("AWC_Name");
                        Box[k1] = rs.getString("Benficiary_Count");
                        MDate[k1] = rs.getString("AWC_Code");
                        challan[k1] = rs.getString("RefNo");
                        School_MobileNo[k1] = rs.getString("MobileNo");

                        k1++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage().toString());
                upflag = true;
            }
        }

    }
    /**
     * Each single quote is doubled, so it's becomes it''s inside a '...' literal. A null value
     * yields the word null, which the callers wrap in quotes.
     */
    private static String sqlText(String value) {
        return value == null ? "null" : value.replace("'", "''");
    }
    /**
     * Called from a row button with that row's ChallanNo value. It runs the insert procedure for
     * the courier and ignores its result, then clears the box and reloads. With the box empty, a
     * Text Search load lists the whole month again.
     */
    private void InsertDetails(String Chno){
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String CourierId = pref.getString("mobile", null);
        String NQuery="sp_insertAWBNOForDRS '"+sqlText(Chno)+"','"+sqlText(CourierId)+"'";

        c1.SelectSP(NQuery);
        txtSearch.setText("");
        new FillList().execute();
    }
    /**
     * onPreExecute shows a cancelable progress dialog on the UI thread, doInBackground runs
     * FillValues off it, and onPostExecute dismisses the dialog before showing the result.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(icds1_show_drs_data.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... f_url) {
            upflag = true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // A null adapter empties any rows left from an earlier load.
                lst_Show.setAdapter(null);
            } else {
                CustomAdaptor AC = new CustomAdaptor(icds1_show_drs_data.this, scode, district, block, panchayat, school,Box,challan,MDate,School_MobileNo);
                lst_Show.setAdapter(AC);
                // Totals load only after rows are shown; an empty result leaves the labels with
                // their previous text.
                FillReceiptSum();

            }
        }
    }
    /**
     * Binds the parallel arrays to icds1_listdrs rows. cSchoolCode is handed to ArrayAdapter, so
     * its length sets the row count, and every other array must be at least that long to avoid an
     * index error in getView.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cBox;
        String[] cchNo;
        String[] cmDate;
        String[] cSchool_MobileNo;
        Context myContext;
        public CustomAdaptor(Context context, String[] cSchoolCode, String[] cDistrict, String[] cBlock, String[] cPanchyat, String[] cSchool,String[] cBox,String[] cchNo,String[] cmDate,String[] cSchool_MobileNo) {
            super(context, R.layout.icds1_listdrs, cSchoolCode);
            this.myContext = context;
            this.cSchoolCode = cSchoolCode;
            this.cDistrict = cDistrict;
            this.cBlock = cBlock;
            this.cPanchyat = cPanchyat;
            this.cSchool = cSchool;
            this.cBox = cBox;
            this.cchNo = cchNo;
            this.cmDate = cmDate;
            this.cSchool_MobileNo = cSchool_MobileNo;
        }
        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A row is inflated only when none is recycled; its ViewHolder is kept as the tag so
            // later binds skip the findViewById lookups.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.icds1_listdrs, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.lbl_SchoolCode.setText(cSchoolCode[pos]);
            viewHolder.lbl_SchoolDistrict.setText(cDistrict[pos]);
            viewHolder.lbl_SchoolBlock.setText(cBlock[pos]);
            viewHolder.lbl_SchoolPanchayat.setText(cPanchyat[pos]);
            viewHolder.lbl_SchoolName.setText(cSchool[pos]);
            viewHolder.lbl_Box.setText(cBox[pos]);
            viewHolder.lbl_M_DT.setText(cmDate[pos]);
            viewHolder.lbl_Ch_No.setText(cchNo[pos]);
            viewHolder.lbl_School_MobileNo.setText(cSchool_MobileNo[pos]);
            // The code rides on the button's tag, and the listener set on each bind reads it back
            // from the clicked view, so a recycled row always submits its current code.
            viewHolder.btnList.setTag(cSchoolCode[pos]);
            viewHolder.btnList.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    pref.getString("mobile", null);
                    InsertDetails(((Button) v).getTag().toString());
                }
            });
            return convertView;
        }
    }
    /**
     * Looks up a row's nine labels and its add button once, when the row is inflated.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolName,lbl_Box,lbl_M_DT,lbl_Ch_No,lbl_School_MobileNo;
        Button btnList;
        public ViewHolder(View view) {
            lbl_SchoolCode = (TextView) view.findViewById(R.id.icds1_v1_lst_scode);
            lbl_SchoolDistrict =(TextView) view.findViewById(R.id.icds1_v1_lst_district);
            lbl_SchoolBlock = (TextView)view.findViewById(R.id.icds1_v1_lst_block);
            lbl_SchoolPanchayat = (TextView)view.findViewById(R.id.icds1_v1_lst_panchayat);
            lbl_SchoolName = (TextView)view.findViewById(R.id.icds1_v1_lst_school);
            lbl_Box = (TextView)view.findViewById(R.id.icds1_v1_lst_BenCount);
            lbl_M_DT = (TextView)view.findViewById(R.id.lm1_v1_lst_PacCount);
            lbl_Ch_No = (TextView)view.findViewById(R.id.icds1_v1_lst_challan);
            lbl_School_MobileNo = (TextView)view.findViewById(R.id.icds1_v1_lst_school_mobile);
            btnList = (Button) view.findViewById(R.id.icds1_v1_btn_Add_Drs_List);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen with no other cleanup.
        finish();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are inflated, so the up arrow handled below is the only action bar item here.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            // The up arrow enabled in onCreate behaves like Back and closes the screen.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
