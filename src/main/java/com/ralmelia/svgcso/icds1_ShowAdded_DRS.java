/*
 * Shows the entries the logged-in user has added for DRS, loaded by a stored procedure keyed on
 * the "mobile" value in the "IPSA" preferences. onCreate starts a FillList task. Its background
 * step runs FillValues, which copies the result rows into parallel arrays. Its UI step then either
 * clears the list or binds those arrays to CustomAdaptor and loads totals through FillReceiptSum.
 * Each row's button passes that row's ChallanNo to DeleteDetails, which runs a delete procedure
 * and starts FillList again so the list and totals reload. The shared upflag field carries the
 * empty-or-loaded outcome from the background step to the UI step.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class icds1_ShowAdded_DRS extends AppCompatActivity {
    String Login, CourierId;
    Button btnSearch, GenerateDRS, btnShowListDRS;
    EditText txtSearch;
    /**
     * Every database call in this activity goes through this one connection helper; its SelectSP
     * result is checked for null before use.
     */
    clsConnection10 c1 = new clsConnection10(this);
    final Context context = this;
    ListView lst_Show;
    TextView lblSchoolCount, lblPacketCount;
    String srcType, sSearch, conT, SMani;
    private ConnectionDetector cd;
    private ProgressDialog pDialog;
    // true when there is no data to show in the list
    private Boolean upflag = false;
    String NQuery;
    ResultSet rs;
    /**
     * Parallel arrays in which index i of each holds one column of the same result row, as filled
     * by FillValues and handed to CustomAdaptor.
     */
    String[] scode, ChNo, district, block, panchayat, school, Packets, TPackets, Box, challan, MDate, School_MobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_show_added_drs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.icds1_v1_lstdrslist);
        lblSchoolCount = (TextView) findViewById(R.id.icds1_v1_show_school_count_drs);
        lblPacketCount = (TextView) findViewById(R.id.icds1_v1_show_school_packet_count_drs);
        btnShowListDRS = (Button) findViewById(R.id.icds1_c1_show_added_list_drs);
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shoelist = new Intent(getBaseContext(), icds1_show_drs_data.class);
                startActivity(shoelist);

            }
        });
        GenerateDRS = (Button) findViewById(R.id.icds1_v1_btn_generate_drs_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent genarate = new Intent(getBaseContext(), icds1_genrate_trip.class);
                startActivity(genarate);
            }
        });
        // Loading starts as soon as the views are found, so the list is empty until the task's UI
        // step runs.
        FillList fillList = new FillList();
        fillList.execute();
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        // For example, O'Neil becomes O''Neil. A null value stays null and is concatenated by the
        // callers as the text null inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Runs only from onPostExecute after rows were loaded, so it is on the UI thread and may set
     * the labels directly. It reads only the first row's TotalSchool and TotalPacket columns, and
     * shows zeros when the result is null or has no rows.
     */
    private void FillReceiptSum() {
        SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String IsLogin = settings.getString("IsLogin", null);
        String UserName = settings.getString("mobile", null);
        String Query = "sp_GetTotalCountfromDRS_Data '" + escapeSql(UserName) + "'";
        try {
            ResultSet rs = c1.SelectSP(Query);
            if (rs != null && rs.next()) {
                lblSchoolCount.setText("Delivery Point -" + rs.getString("TotalSchool"));
                lblPacketCount.setText("Total Beneficiary -" + rs.getString("TotalPacket"));
            } else {
                lblSchoolCount.setText("Delivery Point-0");
                lblPacketCount.setText("Total Beneficiary-0");
            }

        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }


    /**
     * Runs on the background thread from doInBackground. It leaves upflag true on every path
     * except a complete load of at least one row.
     */
    private void FillValues() {
        int i = 0;
        upflag = true;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = true;
            SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String IsLogin = settings.getString("IsLogin", null);
            String UserName = settings.getString("mobile", null);
            String Query = "sp_getAllAWBNO_AddedforDRS '" + escapeSql(UserName) + "'";
            try {

                rs = c1.SelectSP(Query);
                // A null result leaves upflag true, so onPostExecute shows "No data available".
                if (rs == null) { upflag = true; return; }
                // Moving to the last row and reading its number sizes the arrays. This needs a
                // scrollable result set. For 3 rows, last() sits on row 3, getRow gives 3, and the
                // arrays get length 3.
                rs.last();
                int rowCount = rs.getRow();
                // Rewinds so the first next() lands on row 1 and the loop fills indexes 0 through
                // rowCount-1.
                rs.beforeFirst();
                if (rowCount > 0) {
                    scode = new String[rowCount];
                    district = new String[rowCount];
                    block = new String[rowCount];
                    panchayat = new String[rowCount];
                    school = new String[rowCount];
                    Box = new String[rowCount];
                    challan = new String[rowCount];
                    MDate = new String[rowCount];
                    School_MobileNo = new String[rowCount];
                    while (rs.next()) {
                        // MDate receives AWC_Code and challan receives RefNo. Both reach the
                        // adapter under other names, as cmDate and cchNo.
                        scode[i] = rs.getString("ChallanNo");
                        district[i] = rs.getString("District_Name");
                        block[i] = rs.getString("Block_Name");
                        panchayat[i] = rs.getString("Sector_Name");
                        school[i] = rs.getString("AWC_Name");
                        Box[i] = rs.getString("Benficiary_Count");
                        MDate[i] = rs.getString("AWC_Code");
                        challan[i] = rs.getString("RefNo");
                        School_MobileNo[i] = rs.getString("MobileNo");
                        i = i + 1;
                    }
                    // Cleared only after the whole loop, so an SQLException partway through keeps
                    // upflag true and the partly filled arrays are never shown.
                    upflag = false;

                } else {
                    upflag = true;

                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage().toString());
            }

        }
    }

    /**
     * vchno is the ChallanNo taken from the tapped row button's tag. The reload afterwards removes
     * the deleted row and recomputes the totals.
     */
    private void DeleteDetails(String vchno){

        SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String UserName = settings.getString("mobile", null);
        String ProCall = "sp_DeleteAWNNOFormDRS '" + escapeSql(vchno) + "'";
        rs = c1.SelectSP(ProCall);
        // A new task object is needed each time because an AsyncTask instance can be executed only
        // once.
        FillList fillList = new FillList();
        fillList.execute();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate is routed to onBackPressed, which closes this
            // screen.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    class FillList extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            // The dialog is cancelable, so the user may dismiss it early. onPostExecute therefore
            // dismisses it only if it is still showing.
            pDialog = new ProgressDialog(icds1_ShowAdded_DRS.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            // FillValues sets this to false only when the query returns rows and they are all
            // loaded.
            upflag = true;
            FillValues();
            return null;
        }

        protected void onPostExecute(String result) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // Clearing the adapter removes rows from an earlier load, for example after the
                // last remaining entry was deleted.
                lst_Show.setAdapter(null);
            } else {
                // The argument order matters: challan fills the QCH_NO parameter and MDate fills
                // MDATE, which become cchNo and cmDate.
                CustomAdaptor obj_CustomAdaptor = new CustomAdaptor(icds1_ShowAdded_DRS.this, scode, district, block, panchayat, school, Box, challan, MDate, School_MobileNo);
                lst_Show.setAdapter(obj_CustomAdaptor);
                FillReceiptSum();
            }

        }
    }

    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode, cDistrict, cBlock, cPanchyat, cSchool, cBox, cmDate, cchNo, cSchool_MobileNo;

        public CustomAdaptor(Context context, String[] SchoolCode, String[]
                District, String[] Block, String[] Panchyat, String[] School, String[] Box, String[] QCH_NO, String[] MDATE, String[] School_MobileNo) {

            // SchoolCode is the backing list, so the row count equals its length. Every other
            // array must be at least that long, or getView goes out of bounds.
            super(context, R.layout.icds1_list_added_drs, SchoolCode);
            this.myContext = context;
            this.cSchoolCode = SchoolCode;
            this.cDistrict = District;
            this.cBlock = Block;
            this.cPanchyat = Panchyat;
            this.cSchool = School;
            this.cBox = Box;
            this.cchNo = QCH_NO;
            this.cmDate = MDATE;
            this.cSchool_MobileNo = School_MobileNo;

        }

        /**
         * Reuses a recycled row and the ViewHolder stored in its tag, so inflation and view
         * lookups happen only for new rows.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.icds1_list_added_drs, parent, false);
                holder = new ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);
            holder.lbl_Box.setText(cBox[position]);
            holder.lbl_M_DT.setText(cmDate[position]);
            holder.lbl_Ch_No.setText(cchNo[position]);
            holder.lbl_School_MobileNo.setText(cSchool_MobileNo[position]);
            // The ChallanNo is stored on the button itself, so the listener reads the value of the
            // row the button currently shows. The listener is replaced on every bind because
            // recycled rows move between positions.
            holder.btnList.setTag(cSchoolCode[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String UserName = settings.getString("mobile", null);
                    DeleteDetails(((Button) v).getTag().toString());
                }

            });
            return v;
        }


    }

    /**
     * Holds the child views of one inflated row layout so getView can set them without searching
     * the view tree again.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode, lbl_SchoolDistrict, lbl_SchoolBlock, lbl_SchoolPanchayat, lbl_SchoolName, lbl_Packets, lbl_TotPackets, lbl_Box, lbl_M_DT, lbl_Ch_No, lbl_School_MobileNo;
        Button btnList;

        public ViewHolder(View v) {
            lbl_SchoolCode = (TextView) v.findViewById(R.id.icds1_v2_lst_scode);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.icds1_v2_lst_district);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.icds1_v2_lst_block);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.icds1_v2_lst_panchayat);
            lbl_SchoolName = (TextView) v.findViewById(R.id.icds1_v2_lst_school);
            lbl_Box = (TextView) v.findViewById(R.id.icds1_v2_lst_BenCount);
            // lbl_M_DT is bound to the view whose id ends in PacCount and displays the AWC_Code
            // values from cmDate.
            lbl_M_DT = (TextView) v.findViewById(R.id.icds1_v2_lst_PacCount);
            lbl_Ch_No = (TextView) v.findViewById(R.id.icds1_v2_lst_challan);
            lbl_School_MobileNo = (TextView) v.findViewById(R.id.icds1_v2_lst_school_mobile);
            btnList = (Button) v.findViewById(R.id.icds1_v2_btn_Add_Drs_List);
        }
    }


}
