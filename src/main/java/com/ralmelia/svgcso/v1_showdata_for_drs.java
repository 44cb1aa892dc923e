/*
 * Lists the manifests received for the mobile number saved in the "IPSA" preferences, lets the
 * user filter them by school code, sends a row's challan to an insert procedure and shows school
 * and packet totals. onCreate wires the buttons and starts FillList, whose background step calls
 * FillValues to build a stored-procedure call, copy the result into ten parallel arrays and set
 * upflag. onPostExecute then either clears the list or binds CustomAdaptor to those arrays, and
 * calls FillReceiptSum for the totals. A row's button calls InsertDetails, which runs the insert
 * and starts a fresh FillList.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class v1_showdata_for_drs extends AppCompatActivity {

    /**
     * Every query in this screen goes through this helper's SelectSP with the call text built by
     * concatenation, which is why string arguments pass through sqlText first.
     */
    clsConnection6 c1=new clsConnection6(this);
    /**
     * Shared by FillReceiptSum and FillValues, and each of them overwrites it with its own result
     * before reading.
     */
    ResultSet rs;
    final Context context = this;
    private ProgressDialog pDialog;
    TextView lblSchoolCount,lblPacketCount;
    String SMani,Login,CourierId;
    Button btnSearch,GenerateDRS;
    EditText txtSearch;
    String sSearch,srcType;
    ListView lst_Show;

    Button btnShowListDRS;
    private ConnectionDetector cd;
    /**
     * True means there is nothing to show: onPostExecute reads it to choose between the "No data
     * available" path and binding the adapter.
     */
    private Boolean upflag = false;

    /**
     * Ten parallel arrays in which index i of each holds one column of the same result row.
     * FillValues replaces them all together on a non-empty load, and CustomAdaptor reads them by
     * reference.
     */
    String[] MNo,scode, district, block, panchayat, school, OneToFive, sixtoeight, MDate, challan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_showdata_for_drs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // "Load" makes the first FillValues run use the block query whatever the search box holds;
        // only the search button switches this to "Text Search".
        srcType="Load";

        lblSchoolCount = (TextView) findViewById(R.id.v1_show_school_count);
        lblPacketCount = (TextView) findViewById(R.id.v1_show_school_packet_count);

        btnShowListDRS = (Button) findViewById(R.id.c1_show_added_list);

        btnShowListDRS.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), v1_show_drs_list.class);
                startActivity(intent);
            }
        });
        lst_Show = (ListView) findViewById(R.id.v1_lstadddrs);
        txtSearch = (EditText) findViewById(R.id.v1_search_by_code);
        btnSearch = (Button) findViewById(R.id.v1_btnSearch_DRS);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtSearch.getText().equals("")) {
                    // Once srcType is "Text Search", FillValues picks the school-code query when
                    // the box has text and falls back to the block query when it is empty.
                    srcType = "Text Search";
                    new FillList().execute();
                }

            }
        });


        GenerateDRS=(Button) findViewById(R.id.v1_btn_generate_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getBaseContext(), v1_vehicle_gtrip.class);
                startActivity(intent);
            }
        });



        // Initial load, so the list and counts fill as soon as the screen opens.
        new FillList().execute();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the only action handled in
        // onOptionsItemSelected is the home arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate arrives here as android.R.id.home and is routed to
        // onBackPressed, which closes this screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Calls finish() instead of the inherited handler, so back and up both end this activity
        // directly.
        this.finish();
    }

    /**
     * Holds the last procedure call built by any method here; each method assigns it before
     * running it.
     */
    String NQuery;

    /**
     * Runs the total-count procedure for the stored mobile number and writes both labels. A result
     * with no row shows 0 for both, and a null result set leaves the labels as they were.
     */
    private void FillReceiptSum() {
        SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        Login = settings.getString("IsLogin", null);
        String Manifestno = settings.getString("mobile", null);

        // A missing "mobile" preference makes sqlText return the text null, so the call becomes
        // sp_GetTotalCountfromDRS_Data 'null'.
        NQuery = "sp_GetTotalCountfromDRS_Data '"+sqlText(Manifestno)+"'";
        try {
            rs = c1.SelectSP(NQuery);
            if (rs == null) {
                return;
            }
            if (rs.next()) {
                lblSchoolCount.setText("School Count-" +rs.getString("TotalSchool"));
                lblPacketCount.setText("Packet Count-" +rs.getString("TotalPacket"));
            } else {
                lblSchoolCount.setText("School Count-" + 0);
                lblPacketCount.setText("Packet Count-" + 0);
            }
        } catch (SQLException ex) {
            c1.showMessage("System Error", ex.getMessage().toString());
        }
    }

    /**
     * An AsyncTask instance can run only once, so every reload, including the one from
     * InsertDetails, creates a new FillList.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // A new dialog is created on each run and kept in pDialog. It is cancelable, so the
            // user can dismiss it, but that does not stop the background work.
            pDialog = new ProgressDialog(v1_showdata_for_drs.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // FillValues clears this flag at its start. It sets it again when there is no network,
            // the query fails or it returns zero rows, which makes onPostExecute show "No data available".
            upflag = true;

            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // Checked because the user may already have dismissed the cancelable dialog.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // Clearing the adapter removes rows left from an earlier load, since the arrays
                // themselves are not emptied on this path.
                lst_Show.setAdapter(null);
                if (c1.isNetworkConnected()) {
                    FillReceiptSum();
                }
            } else {

                // The arguments are passed as challan, MDate, MNo so that they line up with the
                // constructor's Challan, MDate, Mobile parameters.
                CustomAdaptor obj = new CustomAdaptor(v1_showdata_for_drs.this, scode, district, block, panchayat, school, OneToFive, sixtoeight, challan, MDate, MNo);
                lst_Show.setAdapter(obj);
                // Runs on the UI thread after the adapter is set.
                FillReceiptSum();
            }
        }

    }

    /**
     * Chooses the procedure, runs it and copies every row into the ten arrays. upflag ends true on
     * no network, a null result, zero rows or an SQLException.
     */
    private void FillValues() {
        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            sSearch = txtSearch.getText().toString();
            SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            Login = settings.getString("IsLogin", null);
            String mobileNo = settings.getString("mobile", null);

            // Example: with srcType "Text Search" and the box holding S1, the call is
            // sp_getAllManifestReceivedbySchoolCode '<mobile>','S1'. An empty box, or srcType
            // "Load", gives sp_getAllManifestReceivedbyBlock '<mobile>'.
            if (srcType.equals("Text Search")) {
                if (sSearch.equals("")) {
                    NQuery = "sp_getAllManifestReceivedbyBlock '" + sqlText(mobileNo) + "'";
                } else {
                    // The search text has its single quotes doubled inline, the same as sqlText
                    // does for non-null values.
                    NQuery = "sp_getAllManifestReceivedbySchoolCode '" + sqlText(mobileNo) + "','" + sSearch.replace("'", "''") + "'";
                }
            } else {
                NQuery = "sp_getAllManifestReceivedbyBlock '" + sqlText(mobileNo) + "'";
            }

            try {
                rs = c1.SelectSP(NQuery);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                int iTblRows;
                // Counts the rows by jumping to the last one, which needs a scrollable result set.
                // beforeFirst then rewinds so the while loop starts at row 1. Example: 3 rows give
                // getRow() = 3, so the arrays are sized 3 and filled at indices 0..2.
                rs.last();
                iTblRows = rs.getRow();
                rs.beforeFirst();
                // Zero rows leave the previous arrays untouched but set upflag, so they are not
                // shown.
                if (iTblRows > 0) {
                    scode = new String[iTblRows];
                    district = new String[iTblRows];
                    block = new String[iTblRows];
                    panchayat = new String[iTblRows];
                    school = new String[iTblRows];
                    OneToFive = new String[iTblRows];
                    sixtoeight = new String[iTblRows];
                    challan = new String[iTblRows];
                    MDate = new String[iTblRows];
                    MNo = new String[iTblRows];

                    // One counter indexes all ten arrays, so each column of row i lands at the
                    // same index.
                    int counter = 0;
                    while (rs.next()) {
                        scode[counter] = rs.getString("SchoolCode");
                        district[counter] = rs.getString("District");
                        block[counter] = rs.getString("Block");
                        panchayat[counter] = rs.getString("Panchayat");
                        school[counter] = rs.getString("School");
                        OneToFive[counter] = rs.getString("Enrollment_1_5");
                        sixtoeight[counter] = rs.getString("Enrollment_6_8");
                        challan[counter] = rs.getString("ChallanNo");
                        MDate[counter] = rs.getString("ManifestDate");
                        MNo[counter] = rs.getString("School_MobileNo");


                        counter++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException ex) {
                upflag = true;
                c1.showMessage("System Error", ex.getMessage().toString());
            }

        }
    }

    /**
     * The school-code array is what gets passed to super, so the list's row count is that array's
     * length, and the other nine arrays must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String cSchoolCode[];
        String cDistrict[];
        String cBlock[];
        String cPanchyat[];
        String cSchool[];
        String cOneToFive[];
        String cSixToEight[];
        String cChallan[];
        String cMDate[];
        String cMobile[];
        Context myContext;

        public CustomAdaptor(Context context, String SchoolCode[], String District[], String Block[], String Panchyat[], String School[], String OneToFive[], String SixToEight[], String Challan[], String MDate[], String Mobile[]) {
            super(context, R.layout.v1_listdrs, SchoolCode);
            myContext = context;
            cSchoolCode = SchoolCode;
            cDistrict = District;
            cBlock = Block;
            cPanchyat = Panchyat;
            cSchool = School;
            cOneToFive = OneToFive;
            cSixToEight = SixToEight;
            cChallan = Challan;
            cMDate = MDate;
            cMobile = Mobile;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A freshly inflated row gets a ViewHolder stored as its tag, and a recycled row hands
            // back that same holder, so findViewById runs only once per row view.
            ViewHolder holder = null;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.v1_listdrs, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);
            holder.lbl_CountOneToFive.setText(cOneToFive[position]);
            holder.lbl_CountSixToEight.setText(cSixToEight[position]);
            holder.lbl_SchoolChallan.setText(cChallan[position]);
            holder.lbl_ManifestDate.setText(cMDate[position]);
            holder.lbl_SchNo.setText(cMobile[position]);

            // The listener is set again on every bind and reads the label's text at click time, so
            // a recycled row dials the number it currently shows. ACTION_DIAL with a tel: URI
            // opens the dialer with the number filled in but does not place the call.
            holder.lbl_SchNo.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  Intent dial = new Intent();
                                  dial.setAction("android.intent.action.DIAL");
                                  TextView mnum =(TextView) v;
                                  dial.setData(Uri.parse("tel:" +mnum.getText().toString()));
                                  startActivity(dial);
                              }
                          }

            );
            // The challan is kept in the button's tag so the click handler reads the challan of
            // the row currently bound, not of the row first inflated into this view.
            holder.btnList.setTag(cChallan[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String mobileNo = settings.getString("mobile", null);

                    Button btnList = (Button) v;
                    String sChallanNo = btnList.getTag().toString();

                    InsertDetails(sChallanNo);

                }
            });

            return convertView;
        }
    }

    /**
     * Sends the challan and the stored mobile number to the insert procedure, clears the search
     * box and reloads. With the box empty, FillValues uses the block query even when srcType is
     * "Text Search", so the full list comes back.
     */
    private void InsertDetails(String sChallanNo) {
        SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mobileNo = settings.getString("mobile", null);
        NQuery = "sp_insertAWNNOForDRS '"+sqlText(sChallanNo)+"','" +sqlText(mobileNo) +"'";
        c1.SelectSP(NQuery);
        txtSearch.setText("");
        new FillList().execute();
    }

    /**
     * Doubles single quotes so the value stays inside its quoted literal (a'b becomes a''b); null
     * becomes the text null.
     */
    private static String sqlText(String value) {
        return value == null ? "null" : value.replace("'", "''");
    }

    /**
     * Caches the ten labels and the button of one v1_listdrs row so that getView can rebind a
     * recycled row without looking the views up again.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_CountOneToFive;
        TextView lbl_CountSixToEight;
        TextView lbl_SchoolChallan;
        TextView lbl_ManifestDate;
        TextView lbl_SchNo;
        Button btnList;


        public ViewHolder(View v) {
            lbl_SchoolCode = (TextView) v.findViewById(R.id.v1_lst_scode);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.v1_lst_district);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.v1_lst_block);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.v1_lst_panchayat);
            lbl_SchoolName = (TextView) v.findViewById(R.id.v1_lst_school);
            lbl_CountOneToFive = (TextView) v.findViewById(R.id.v1_lst_OneToFive);
            lbl_CountSixToEight = (TextView) v.findViewById(R.id.v1_lst_sixtoeight);
            lbl_SchoolChallan = (TextView) v.findViewById(R.id.v1_lst_challan);
            lbl_ManifestDate = (TextView) v.findViewById(R.id.v1_lst_MDate);
            lbl_SchNo = (TextView) v.findViewById(R.id.v1_lst_school_mobile);
            btnList = (Button) v.findViewById(R.id.v1_btn_Add_Drs_List);
        }
    }
}
