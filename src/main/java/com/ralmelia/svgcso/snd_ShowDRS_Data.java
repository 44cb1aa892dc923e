/*
 * Lists delivery rows for the mobile number saved in the "IPSA" preferences, lets the user narrow
 * them by AWBNO, and adds a chosen row through its button. onCreate wires the buttons and starts a
 * FillList task. FillList shows a dialog, runs FillValues off the UI thread to load ten parallel
 * arrays and set upflag, then on the UI thread binds CustomAdaptor and calls FillReceiptSum for
 * the totals. A row button calls InsertDetails, which runs the insert procedure and starts a new
 * FillList. srcType, upflag, rs and the arrays are activity fields shared by these steps.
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

public class snd_ShowDRS_Data extends AppCompatActivity {
    /**
     * Built once per activity; used for the network check, every stored procedure call and error
     * messages.
     */
    clsConnection_snd c1 = new clsConnection_snd(snd_ShowDRS_Data.this);
    String Login, CourierId, SMani;
    TextView lblSchoolCount, lblPacketCount;
    /**
     * srcType picks the query in FillValues: "Load" on start, and "Text Search" once a non-empty
     * search is made. It is never set back to "Load".
     */
    String NQuery, sSearch, srcType;
    /**
     * Parallel arrays: index i in each holds one field of row i. FillValues replaces all ten
     * together, and CustomAdaptor reads them by list position.
     */
    String[] scode, district, block, panchayat, school, School_MobileNo, Regular, XL, MDate, AWCNo;
    private ProgressDialog pDialog;
    final Context context = this;
    /**
     * Written by FillValues on the background thread and read in onPostExecute to choose between
     * the "No data" toast and the list.
     */
    private Boolean upflag = false;
    /**
     * Shared by FillValues and FillReceiptSum; each call overwrites it with its own result.
     */
    ResultSet rs;
    EditText txtSearch;
    Button btnSearch, btnShowListDRS, GenerateDRS;
    ListView lst_Show;
    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snd_show_drs_data);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set before the first FillList so the first load uses the full-list query.
        srcType = "Load";
        lblSchoolCount = (TextView)findViewById(R.id.snd1_show_school_count);
        lblPacketCount = (TextView)findViewById(R.id.snd1_show_school_packet_count);
        btnShowListDRS = (Button)findViewById(R.id.snd1_show_added_list);
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), snd_ShowAdded_DRS.class);
                startActivity(intent);
            }
        });


        lst_Show = (ListView)findViewById(R.id.snd1_lstadddrs);
        txtSearch = (EditText)findViewById(R.id.snd1_search_by_code_a);
        btnSearch = (Button) findViewById(R.id.snd1_btnSearch_DRS_a);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!txtSearch.getText().toString().equals(""))
                {
                srcType = "Text Search";
                new FillList().execute();}
            }
        });

        GenerateDRS=(Button) findViewById(R.id.snd1_btn_generate_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), snd_genrate_trip.class);
                startActivity(intent);
            }
        });

        // First load, run as soon as the screen is built.
        FillList f1 = new FillList();
        f1.execute();
    }

    /**
     * Runs from doInBackground, off the UI thread. It fills the ten parallel arrays, one slot per
     * row, all the same length. upflag ends true only when the query returns zero rows or fails.
     */
    private void FillValues() {
        upflag = false;
        // With no network, upflag stays false and the arrays keep their old contents.
        // onPostExecute then shows the previous rows, or "No data" if none were ever loaded.
        if (c1.isNetworkConnected() == false) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            sSearch = txtSearch.getText().toString();
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String IsLogin = prefs.getString("IsLogin", null);
            String SMani = prefs.getString("mobile", null);
            String NQuery;
            if(srcType.equals("Text Search")){
                // Reached when InsertDetails has cleared the box while srcType is still "Text
                // Search", so after an insert the full list is shown again.
                if (sSearch.equals("")) {
                    NQuery = "sp_getAllDataforDRS '" + sqlLiteral(SMani) + "'";
                } else {
                    // quotes are doubled so each value stays inside its SQL literal
                    NQuery = "sp_getAllDataforDRS_ByAWBNO '" + sqlLiteral(SMani) + "','" + sqlLiteral(sSearch) + "'";
                }
            } else {

                NQuery = "sp_getAllDataforDRS '" + sqlLiteral(SMani) + "'";

            }
            try {

                rs = c1.SelectSP(NQuery);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // The row count comes from moving to the last row and reading its number, so the
                // result set must be scrollable. For example, with 3 rows last() gives getRow()=3
                // and beforeFirst() rewinds for the loop.
                int co = 0;
                rs.last();
                int rc = rs.getRow();
                rs.beforeFirst();
                // Arrays are only reallocated when rows exist. With zero rows the old arrays stay,
                // and upflag hides them.
                if (rc > 0) {
                    scode = new String[rc];
                    district = new String[rc];
                    block = new String[rc];
                    panchayat = new String[rc];
                    school = new String[rc];
                    School_MobileNo = new String[rc];
                    Regular = new String[rc];
                    XL = new String[rc];
                    MDate = new String[rc];
                    AWCNo = new String[rc];

                    co = 0;
                    while (rs.next()) {
                        scode[co] = rs.getString("SCode");
                        district[co] = rs.getString("District");
                        block[co] = rs.getString("MotherHUB");
                        panchayat[co] = rs.getString("Mandal");
                        school[co] = rs.getString("AWCName");
                        School_MobileNo[co] = rs.getString("MobileNo");
                        // Three columns are joined with commas, e.g. "4" "1" "0" gives "4,1,0". A
                        // null column appears as the text "null" by string concatenation.
                        Regular[co] = rs.getString("RegularPkt") + "," + rs.getString("CaseRegular") + "," + rs.getString("LooseRegular");
                        XL[co] = rs.getString("XLPkt") + "," + rs.getString("CaseXL") + "," + rs.getString("LooseXL");
                        MDate[co] = rs.getString("Department");
                        AWCNo[co] = rs.getString("AWBNO");
                        co++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                // On SQLException upflag stays false, so onPostExecute shows whatever arrays are
                // already held.
                c1.showMessage("System Error", e.getMessage().toString());
            }

        }

    }
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(snd_ShowDRS_Data.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // Cancelling only closes the dialog; the task keeps running, which is why
            // onPostExecute checks isShowing before dismissing.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            // FillValues resets upflag to false at its start, so the value FillValues leaves
            // decides the outcome.
            upflag = true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // dismiss the loading dialog
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            // True here means the query found no rows, or no rows have been loaded yet.
            if (upflag || scode == null) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                // A new adapter is built on each load, so the list always reflects the arrays just
                // filled.
                CustomAdaptor peopleAdapter = new CustomAdaptor(snd_ShowDRS_Data.this, scode, district, block, panchayat,school,School_MobileNo,Regular,XL,MDate,AWCNo);
                lst_Show.setAdapter(peopleAdapter);
                // Totals are fetched only when rows are shown; the "No data" branch leaves the
                // labels unchanged.
                FillReceiptSum();

            }
        }
    }

    /**
     * Shows one delivery row per list item, indexed into the ten arrays handed in by
     * onPostExecute.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cSchoolMobile;
        String[] cRegual;
        String[] cXL;
        String[] cMDate;
        String[] cAWBNO;

        public CustomAdaptor(Context context, String[] cCode, String[] cD, String[] cB, String[] cP, String[] cSName, String[] cSMobile,String[] cRegular,String[] cXL2,String[] cMD,String[] cA) {

            // scode becomes the adapter's item list, so the row count equals scode.length. The
            // other nine arrays must be at least that long.
            super(context, R.layout.snd_listdrs, cCode);
            myContext = context;
            cSchoolCode = cCode;
            cDistrict = cD;
            cBlock = cB;
            cPanchyat = cP;
            cSchool = cSName;
            cSchoolMobile = cSMobile;
            cRegual = cRegular;
            cXL = cXL2;
            cMDate = cMD;
            cAWBNO = cA;


        }

        public View getView(int position1, View view, ViewGroup parent) {
            ViewHolder myView;
            // Views are recycled. A new row layout is inflated only when none is offered, and its
            // ViewHolder rides in the tag to skip repeated findViewById calls.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.snd_listdrs, parent, false);
                myView = new ViewHolder(view);
                view.setTag(myView);
            } else {
                myView = (ViewHolder) view.getTag();

            }
            myView.lbl_SchoolCode.setText(cSchoolCode[position1]);
            myView.lbl_SchoolDistrict.setText(cDistrict[position1]);
            myView.lbl_SchoolBlock.setText(cBlock[position1]);
            myView.lbl_SchoolPanchayat.setText(cPanchyat[position1]);
            myView.lbl_SchoolName.setText(cSchool[position1]);
            myView.lbl_SchoolNameMobile.setText(cSchoolMobile[position1]);
            myView.lbl_Regulae.setText(cRegual[position1]);
            myView.lbl_XL.setText(cXL[position1]);
            myView.lbl_MDate.setText(cMDate[position1]);
            myView.lbl_AWBNO.setText(cAWBNO[position1]);

            // The row's AWBNO is kept in the button tag so the click handler knows which row was
            // pressed even after the view is reused for another position.
            myView.btnList.setTag(cAWBNO[position1]);
            myView.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String SMani = prefs.getString("mobile", null);
                    Button btn = (Button) v;
                    String TagI = btn.getTag().toString();
                    // Adds this AWBNO and reloads the whole list through InsertDetails.
                    InsertDetails(TagI);
                }
            });
            return view;
        }


    }

    /**
     * Caches the ten labels and the add button of one inflated row layout.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolName,lbl_SchoolNameMobile,lbl_Regulae,lbl_XL,lbl_MDate,lbl_AWBNO;
        Button btnList;
        public ViewHolder(View view) {

            lbl_SchoolCode = (TextView) view.findViewById(R.id.snd_lst_scode);
            lbl_SchoolDistrict = (TextView) view.findViewById(R.id.snd_lst_district);
            lbl_SchoolBlock = (TextView) view.findViewById(R.id.snd_lst_block);
            lbl_SchoolPanchayat = (TextView) view.findViewById(R.id.snd_lst_panchayat);
            lbl_SchoolName = (TextView) view.findViewById(R.id.snd_lst_school);
            lbl_SchoolNameMobile = (TextView) view.findViewById(R.id.snd_lst_school_mobile);
            lbl_Regulae = (TextView) view.findViewById(R.id.snd_lst_OneToFive);
            lbl_XL = (TextView) view.findViewById(R.id.snd_lst_sixtoeight);
            lbl_MDate = (TextView) view.findViewById(R.id.snd_lst_MDate);
            lbl_AWBNO = (TextView) view.findViewById(R.id.snd_lst_challan);
            btnList = (Button) view.findViewById(R.id.snd_btn_Add_Drs_List);
        }
    }


    /**
     * Runs the insert procedure synchronously, then clears the search box and starts a fresh
     * FillList. The result of the insert call is not read.
     */
    private void InsertDetails(String AWBNO){
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String SMani = prefs.getString("mobile", null);
        String NQuery = "sp_insertAWBNOForDRS '"+sqlLiteral(AWBNO)+"','"+sqlLiteral(SMani)+"'";
        c1.SelectSP(NQuery);
        txtSearch.setText("");
        FillList f1 = new FillList();
        f1.execute();
    }
    /**
     * Doubles single quotes so a value such as O'Neil becomes O''Neil inside a quoted SQL literal.
     * A null value becomes the text "null" through String.valueOf.
     */
    private static String sqlLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }
    /**
     * Runs on the UI thread from onPostExecute and reads only the first row of the totals
     * procedure.
     */
    private void FillReceiptSum() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String IsLogin = prefs.getString("IsLogin", null);
        String SMani = prefs.getString("mobile", null);
        String NQuery = "sp_GetTotalCountfromDRS_Data '"+ sqlLiteral(SMani)+"'";
        try {
            rs = c1.SelectSP(NQuery);
            if(rs != null && rs.next())
            {
                // The two column values are appended as text, e.g. TotalSchool "12" shows
                // "Delivery Point -12".
                lblSchoolCount.setText("Delivery Point -"+rs.getString("TotalSchool"));
                lblPacketCount.setText("Total Beneficiary -"+rs.getString("TotalPacket"));
            }
            else{
                // With no totals row, or a failed query (null), both labels show zero.
                lblSchoolCount.setText("Delivery Point-0");
                lblPacketCount.setText("Total Pkts-0");
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }

    }
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The action bar up arrow, enabled in onCreate, is handled like the back key.
        if(id==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    public void onBackPressed(){
        // Closes this activity directly instead of using the default back handling.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true with nothing added leaves the options menu empty.
        return true;
    }
}
