/*
 * Loads shipment rows for the mobile number saved in the "IPSA" preferences and lists them, each
 * row with its own button. The rows are filtered either by the chosen client and phase or by a
 * typed AWB number. FillList runs FillValues off the main thread; FillValues fills a set of
 * parallel String arrays held in fields and sets upflag. onPostExecute then binds those arrays to
 * CustomAdaptor and calls FillReceiptSum to fill the two count labels. Pressing a row's button
 * passes its AWB number to InsertDetails, which reloads the list, while the other two buttons open
 * lm1_ShowAdded_DRS and lm1_genrate_trip.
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

public class lm1_show_drs_data extends AppCompatActivity {
    /**
     * Runs every stored-procedure call and network check in this activity, built with this
     * activity as its context.
     */
    clsConnection9 c1 = new clsConnection9( lm1_show_drs_data.this);
    ListView lst_Show;
    /**
     * Parallel arrays filled by FillValues: index i of each holds one column of result row i, and
     * CustomAdaptor reads them all by that same index.
     */
    String[] scode, district, block, panchayat, school, Box, Packets, TPackets, challan, MDate, School_MobileNo, product, ChNo, MNo;
    final Context context = lm1_show_drs_data.this;
    EditText txtSearch;
    Button btnSearch, GenerateDRS;
    private ConnectionDetector cd;

    ResultSet rs;
    Button btnShowListDRS;
    private ProgressDialog pDialog;
    // true when the last load returned no rows or failed
    private Boolean upflag = false;
    String NQuery;
    TextView lblSchoolCount, lblPacketCount;
    String[] Spi_type = { "RMSCL", "RCDF"};
    String[] Spi_Phase = { "Phase 6", "Phase 5", "Phase 4", "Phase 3"};
    Spinner ddl_client, ddl_Phase;

    /**
     * When srcType is "Text Search", a non-empty search box selects the AWB-number query in
     * FillValues; any other value, such as the starting "Load", always queries by client and
     * phase.
     */
    String srcType;
    String CourierId;
    String sSearch, SMani;
    String sClient, sPhase;
    String Login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_show_drs_data);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srcType = "Load";
        lblSchoolCount = (TextView) findViewById(R.id.lm1_v1_show_school_count);
        lblPacketCount = (TextView) findViewById(R.id.lm1_v1_show_school_packet_count);

        ddl_client = (Spinner) findViewById(R.id.lm1_c1_Client);
        ddl_Phase = (Spinner) findViewById(R.id.lm1_c1_phase);

        btnShowListDRS = (Button) findViewById(R.id.lm1_c1_show_added_list_n);
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), lm1_ShowAdded_DRS.class);
                startActivity(intent);
            }
        });

        ArrayAdapter adapter = new ArrayAdapter(lm1_show_drs_data.this, R.layout.support_simple_spinner_dropdown_item, Spi_type);
        ddl_client.setAdapter(adapter);

        ArrayAdapter adapter1 = new ArrayAdapter(lm1_show_drs_data.this, R.layout.support_simple_spinner_dropdown_item, Spi_Phase);
        ddl_Phase.setAdapter(adapter1);

        lst_Show = (ListView) findViewById(R.id.lm1_v1_lstadddrs);
        txtSearch = (EditText) findViewById(R.id.lm1_v1_search_by_code);

        btnSearch = (Button) findViewById(R.id.lm1_v1_btnSearch_DRS);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty box starts no load here; listing by client and phase happens through
                // the client spinner instead.
                if (!txtSearch.getText().toString().equals("")) {

                    srcType = "Text Search";
                    // Asyntask to load data
                    new FillList().execute();

                }
            }
        });


        GenerateDRS = (Button) findViewById(R.id.lm1_v1_btn_generate_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getBaseContext(), lm1_genrate_trip.class);
                startActivity(intent);
            }
        });

        // Choosing a client clears the list and reloads it, but the AWB query still wins if the
        // search box holds text, because srcType becomes "Text Search".
        ddl_client.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                srcType = "Text Search";
                lst_Show.setAdapter(null);
                new FillList().execute();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // A phase change only sets srcType and starts no load; the new phase is read on the next
        // load.
        ddl_Phase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                srcType = "Text Search";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Reads totals for the saved mobile number with one stored procedure and writes the first
     * row's TotalSchool and TotalPacket; when no row comes back, both labels show 0. It is called
     * only from onPostExecute after a load with data.
     */
    private void FillReceiptSum() {

        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        sharedPref.getString("IsLogin", null);
        String user = sharedPref.getString("mobile", null);

        String lm1_v1_score = "sp_GetTotalCountfromDRS_Data '" + quoteLiteral(user) + "'";
        try {
            rs = c1.SelectSP(lm1_v1_score);
            if (rs != null && rs.next()) {

                lblSchoolCount.setText("Delivery Point -" + rs.getString("TotalSchool"));
                lblPacketCount.setText("Total Beneficiary -" + rs.getString("TotalPacket"));
            } else {

                lblSchoolCount.setText("Delivery Point-" + 0);
                lblPacketCount.setText("Total Beneficiary-" + 0);

            }
        } catch (SQLException e) {

            c1.showMessage("System Error", e.getMessage().toString());
        } finally {
            // Closes the result set on the success path and the error path alike.
            SqlParams.close(rs);
        }

    }

    /**
     * Runs inside doInBackground. It leaves upflag true when offline, when no result set comes
     * back, when there are zero rows or on an SQL error, and onPostExecute then shows "No data
     * available" instead of binding the arrays.
     */
    private void FillValues() {

        upflag = false;
        int j = 0;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            sSearch = txtSearch.getText().toString();

            sClient = ddl_client.getSelectedItem().toString();
            sPhase = ddl_Phase.getSelectedItem().toString();

            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            sharedPref.getString("IsLogin", null);
            String mobile = sharedPref.getString("mobile", null);

            String lm1_v1_score;
            // With "Text Search" and an empty box, or with any other srcType, it calls
            // sp_getAllDataforDRS with mobile, client and phase; with "Text Search" and typed text
            // it calls sp_getAllDataforDRS_ByAWBNO with mobile and that text.
            if (srcType.equals("Text Search")) {
                if (sSearch.equals(""))
                    lm1_v1_score = "sp_getAllDataforDRS '" + quoteLiteral(mobile) + "','" + quoteLiteral(sClient) + "','" + quoteLiteral(sPhase) + "'";
                else
                    lm1_v1_score = "sp_getAllDataforDRS_ByAWBNO '" + quoteLiteral(mobile) + "','" + quoteLiteral(sSearch) + "'";
            } else
                lm1_v1_score = "sp_getAllDataforDRS '" + quoteLiteral(mobile) + "','" + quoteLiteral(sClient) + "','" + quoteLiteral(sPhase) + "'";

            try {
                rs = c1.SelectSP(lm1_v1_score);
                if (rs == null) { upflag = true; return; }

                // Moving to the last row and reading its number gives the row count, e.g. 3 rows
                // gives len 3; beforeFirst then rewinds so the loop copies rows 1 to 3 into
                // indexes 0 to 2. Under JDBC this needs a scrollable result set, since last() on a
                // forward-only one throws SQLException.
                rs.last();
                int len = rs.getRow();
                rs.beforeFirst();

                if (len > 0) {
                    scode = new String[len];
                    district = new String[len];
                    block = new String[len];
                    panchayat = new String[len];
                    school = new String[len];
                    Box = new String[len];
                    Packets = new String[len];
                    TPackets = new String[len];
                    challan = new String[len];


                    MDate = new String[len];
                    School_MobileNo = new String[len];
                    product = new String[len];

                    // j counts from 0 and stops at len, so every array slot is filled exactly
                    // once.
                    while (rs.next()) {


                        scode[j] = rs.getString("AWBNO");
                        district[j] = rs.getString("District_Name");
                        block[j] = rs.getString("Block_Name");

                        panchayat[j] = rs.getString("Panchayat");

                        school[j] = rs.getString("School_AWC_Name");

                        Box[j] = rs.getString("Benficiary_Count");
                        Packets[j] = rs.getString("Packets_Count");
                        TPackets[j] = rs.getString("Pieces_Count");
                        challan[j] = rs.getString("challan");
                        // MDate receives the Total_Box column, which getView puts into lbl_M_DT.
                        MDate[j] = rs.getString("Total_Box");
                        School_MobileNo[j] = rs.getString("MobileNo");
                        product[j] = rs.getString("Client_Name");

                        j++;
                    }
                } else {

                    // With zero rows the arrays from an earlier load stay in place, but upflag
                    // keeps them from being shown.
                    upflag = true;
                }

            } catch (SQLException e) {

                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }

        }


    }

    /**
     * Shows a cancelable progress dialog, runs FillValues in the background, then binds or clears
     * the list on the main thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

            pDialog = new ProgressDialog(lm1_show_drs_data.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            // Starts as no data; FillValues clears the flag only once it reaches the query.
            upflag = true;
            FillValues();


            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();

                lst_Show.setAdapter(null);
            } else {
                // The field arrays are handed over by reference, so the adaptor shows whatever
                // FillValues stored last.
                CustomAdaptor cAdaptor = new CustomAdaptor(lm1_show_drs_data.this, scode, district, block, panchayat, school, Box, Packets, TPackets, challan, MDate, School_MobileNo, product);
                lst_Show.setAdapter(cAdaptor);
                FillReceiptSum();
            }
        }
    }

    /**
     * Sends one AWB number with the saved mobile to sp_insertAWBNOForDRS and closes whatever
     * result comes back. It then empties the search box, so the reload that follows lists by
     * client and phase.
     */
    private void InsertDetails(String strSchoolCode) {


        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);

        String mobile = sharedPref.getString("mobile", null);

        String Sp = "sp_insertAWBNOForDRS '" + quoteLiteral(strSchoolCode) + "','" + quoteLiteral(mobile) + "'";


        SqlParams.close(c1.SelectSP(Sp));

        txtSearch.setText("");
        new FillList().execute();
    }

    /**
     * Doubles each single quote so the value stays inside its quoted SQL literal, e.g. O'Neil
     * becomes O''Neil; a null value becomes the text "null".
     */
    private static String quoteLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Keeps the view lookups of one inflated row, so a recycled row is filled without searching
     * its layout again.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_Box;
        TextView lbl_Packets;
        TextView lbl_TotPackets;
        TextView lbl_M_DT;
        TextView lbl_Ch_No;
        TextView lbl_School_MobileNo;
        TextView lbl_Product;
        Button btnList;

        public ViewHolder(View view) {

            this.lbl_SchoolCode = (TextView) view.findViewById(R.id.lm1_v1_lst_scode);
            this.lbl_SchoolDistrict = (TextView) view.findViewById(R.id.lm1_v1_lst_district);
            this.lbl_SchoolBlock = (TextView) view.findViewById(R.id.lm1_v1_lst_block);
            this.lbl_SchoolPanchayat = (TextView) view.findViewById(R.id.lm1_v1_lst_panchayat);
            this.lbl_SchoolName = (TextView) view.findViewById(R.id.lm1_v1_lst_school);
            this.lbl_Box = (TextView) view.findViewById(R.id.lm1_v1_lst_BenCount);
            this.lbl_Packets = (TextView) view.findViewById(R.id.lm1_v1_lst_PacCount);
            this.lbl_TotPackets = (TextView) view.findViewById(R.id.lm1_v1_lst_picCount);
            this.lbl_M_DT = (TextView) view.findViewById(R.id.lm1_v1_lst_tot_box);
            this.lbl_Ch_No = (TextView) view.findViewById(R.id.lm1_v1_lst_challan);
            this.lbl_School_MobileNo = (TextView) view.findViewById(R.id.lm1_v1_lst_school_mobile);
            this.lbl_Product = (TextView) view.findViewById(R.id.lm1_v1_lst_product);

            this.btnList = (Button) view.findViewById(R.id.lm1_v1_btn_Add_Drs_List);
        }
    }


    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cBox;
        String[] cPackets;
        String[] cTPackets;
        String[] cchNo;
        String[] cmDate;
        String[] cSchool_MobileNo;
        String[] cProduct;


        public CustomAdaptor(Context context, String[] kscode, String[] kdistrict, String[] kblock, String[] kpanchayat, String[] kschool, String[] kBox, String[] kPackets, String[] kTPackets, String[] kchNo, String[] kmDate, String[] kSchool_MobileNo, String[] kproduct) {

            // Passing kscode makes the row count equal to its length; every other array must be at
            // least that long, because getView indexes all of them by position.
            super(context, R.layout.lm1_listdrs, kscode);

            myContext = context;
            cSchoolCode = kscode;
            cDistrict = kdistrict;
            cBlock = kblock;
            cPanchyat = kpanchayat;
            cSchool = kschool;
            cBox = kBox;
            cPackets = kPackets;
            cTPackets = kTPackets;
            cchNo = kchNo;
            cmDate = kmDate;
            cSchool_MobileNo = kSchool_MobileNo;
            cProduct = kproduct;


        }

        @Override

        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holderR = null;

            // A new row is inflated and its holder stored as the tag; a recycled row reuses the
            // holder from its tag.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = inflater.inflate(R.layout.lm1_listdrs, parent, false);

                holderR = new ViewHolder(convertView);

                convertView.setTag(holderR);

            } else {

                holderR = (ViewHolder) convertView.getTag();

            }

            holderR.lbl_SchoolCode.setText(cSchoolCode[position]);
            holderR.lbl_SchoolDistrict.setText(cDistrict[position]);
            holderR.lbl_SchoolBlock.setText(cBlock[position]);
            holderR.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holderR.lbl_SchoolName.setText(cSchool[position]);
            holderR.lbl_Box.setText(cBox[position]);
            holderR.lbl_Packets.setText(cPackets[position]);
            holderR.lbl_TotPackets.setText(cTPackets[position]);
            holderR.lbl_M_DT.setText(cmDate[position]);
            holderR.lbl_Ch_No.setText(cchNo[position]);
            holderR.lbl_School_MobileNo.setText(cSchool_MobileNo[position]);
            holderR.lbl_Product.setText(cProduct[position]);
            // The button carries its row's AWB number as its tag, so the click handler reads the
            // code of the row actually pressed, even after the view is rebound to another
            // position.
            holderR.btnList.setTag(cSchoolCode[position]);

            // A fresh listener is set on every bind, replacing the one a recycled view had before.
            holderR.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                    String mobile = sharedPref.getString("mobile", null);
                    InsertDetails(v.getTag().toString());

                }
            });


            return convertView;

        }
    }

    /**
     * Adds no items; returning true keeps the options menu enabled.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow enabled in onCreate behaves like Back.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes this activity directly instead of using the default Back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
