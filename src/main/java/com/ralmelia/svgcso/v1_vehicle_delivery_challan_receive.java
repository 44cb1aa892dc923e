/*
 * Shows the delivery records returned for the mobile number saved in the "IPSA" preferences and
 * lets the user mark a challan as received. FillList runs FillValues off the main thread.
 * FillValues calls a stored procedure through c1 and copies each row into nine parallel field
 * arrays, which CustomAdaptor then reads on the main thread. The upflag field is the shared signal
 * between the two: true means there is nothing to show, and the list is cleared. Each row's button
 * passes its challan number to ReceiveChallan, which runs an update procedure and starts FillList
 * again to refresh the list.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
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

public class v1_vehicle_delivery_challan_receive extends AppCompatActivity {

    /**
     * Every stored-procedure call, network check and message box in this activity goes through
     * this object.
     */
    clsConnection6 c1 = new clsConnection6(v1_vehicle_delivery_challan_receive.this);

    /**
     * srcType chooses which procedure FillValues calls: "Load" lists all records for the mobile,
     * and "Text Search" adds the typed code as a filter.
     */
    String srcType, SMani, sSearch, Login, NQuery, CourierId;
    /**
     * Set true whenever a load has nothing to show: no network, a null result, zero rows or a SQL
     * error. onPostExecute reads it to choose between the toast and a new adapter.
     */
    private Boolean upflag = false;
    ResultSet rs;
    Button btnShowListDRS, GenerateDRS, btnSearch;
    ListView lst_Show;
    EditText txtSearch;
    private ConnectionDetector cd;
    TextView lblSchoolCount, lblPacketCount;

    /**
     * Parallel arrays indexed by row. FillValues sizes all nine to the row count and CustomAdaptor
     * reads the same index from each, so they must stay the same length.
     */
    String[] scode, district, block, panchayat, school, OneToFive, sixtoeight, challan, MDate;
    final Context context = this;

    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_delivery_challan_receive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Start in full-list mode, which the first FillList run below uses.
        srcType = "Load";

        lst_Show = (ListView) findViewById(R.id.v1_lst_show_delivered_receiving);

        txtSearch = (EditText) findViewById(R.id.v1_search_by_code_ch_receive);
        btnSearch = (Button) findViewById(R.id.v1_btnSearch_ch_receive);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String SourceCode = txtSearch.getText().toString();
                // An empty box leaves srcType unchanged and does nothing. Once switched to text
                // search, srcType is never set back, so later reloads, including the one after a
                // receive, filter by whatever the box then holds.
                if (!SourceCode.equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });

        new FillList().execute();
    }

    /**
     * Runs on FillList's background thread and reports through the shared arrays and upflag rather
     * than a return value. upflag stays false only when the query returns at least one row and
     * every row is read without SQLException.
     */
    private void FillValues() {
        upflag = false;
        if (c1.isNetworkConnected() == false) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
            return;
        } else {
            upflag = false;
            sSearch = txtSearch.getText().toString();

            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            sharedPreferences.getString("IsLogin", null);
            String mobile = sharedPreferences.getString("mobile", null);

            String q = "";
            // Both procedures take the mobile first, and the search form adds the typed code as a
            // second quoted argument. For example, the code AB'1 is sent as 'AB''1'.
            if (srcType.equals("Text Search")) {
                // quotes in the typed code are doubled so they stay inside the SQL string literal
                q = "sp_getAllDelivered_byBCMobile_srcCode '" + escapeQuotes(mobile) + "','" + sSearch.replace("'", "''") + "'";
            } else {
                q = "sp_getAllDelivered_byBCMobile '" + escapeQuotes(mobile) + "'";
            }
            try {
                // A null result is treated as no data rather than as an error.
                rs = c1.SelectSP(q);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Jumping to the last row and reading its number gives the row count; for 12 rows
                // getRow returns 12, and with no rows it returns 0. beforeFirst rewinds so the
                // loop starts at row one. On a forward-only result set, last throws SQLException,
                // which lands in the catch below.
                rs.last();
                int count = rs.getRow();
                rs.beforeFirst();

                if (count > 0) {
                    scode = new String[count];
                    district = new String[count];
                    block = new String[count];
                    panchayat = new String[count];
                    school = new String[count];
                    OneToFive = new String[count];
                    sixtoeight = new String[count];
                    challan = new String[count];
                    MDate = new String[count];

                    // i cannot pass count, because the loop walks the same rows that were just
                    // counted.
                    int i = 0;
                    while (rs.next()) {
                        scode[i] = rs.getString("SchoolCode");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        school[i] = rs.getString("School");

                        OneToFive[i] = rs.getString("Enrollment_1_5");
                        sixtoeight[i] = rs.getString("Enrollment_6_8");

                        challan[i] = rs.getString("ChallanNo");

                        MDate[i] = rs.getString("DRSDate");

                        i++;
                    }
                } else {
                    // Zero rows leaves the arrays from any earlier load in place, but upflag keeps
                    // them from being shown.
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    /**
     * Called from a row button on the main thread. Runs the update procedure with the challan
     * number and the saved mobile, ignores what SelectSP returns, then starts FillList so the list
     * reloads with the current srcType.
     */
    private void ReceiveChallan(String Challan) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String mobile = sharedPreferences.getString("mobile", null);

        String q = "sp_Update_ChallanReceiving '" + escapeQuotes(Challan) + "','" + escapeQuotes(mobile) + "'";
        c1.SelectSP(q);
        new FillList().execute();
    }

    /**
     * Doubles each single quote so the value stays inside one SQL string literal. Null is returned
     * as is, and concatenating it into a query yields the text null between the quotes.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds one row per school code. The superclass gets the SchoolCode array, so its length sets
     * the row count, and every other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode, cDistrict, cBlock, cPanchyat, cSchool, cOneToFive, cSixToEight, cChallan, cMDate;

        public CustomAdaptor(Context myContext, String[] SchoolCode, String[] District, String[] Block,
                             String[] Panchayat, String[] SchoolName, String[] OneToFive, String[] SixToEight,
                             String[] Challan, String[] MDate) {
            super(myContext, R.layout.v1_lst_delivered_challan_received, SchoolCode);
            this.myContext = myContext;
            this.cSchoolCode = SchoolCode;
            this.cDistrict = District;
            this.cBlock = Block;
            this.cPanchyat = Panchayat;
            this.cSchool = SchoolName;
            this.cOneToFive = OneToFive;
            this.cSixToEight = SixToEight;

            this.cChallan = Challan;

            this.cMDate = MDate;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            // Rows are recycled: a view is inflated and given a new ViewHolder only when none is
            // passed in. Otherwise the holder stored in the tag is reused, so the findViewById
            // lookups run once per inflated view.
            ViewHolder holder = null;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.v1_lst_delivered_challan_received, parent, false);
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
            holder.lbl_CountOneToFive.setText(cOneToFive[position]);
            holder.lbl_CountSixToEight.setText(cSixToEight[position]);
            holder.lbl_SchoolChallan.setText(cChallan[position]);
            holder.lbl_ManifestDate.setText(cMDate[position]);

            // The tag carries this row's challan number to the click handler below, which reads it
            // back from the clicked button.
            holder.btnList.setTag(cChallan[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                    sharedPreferences.getString("mobile", null);

                    Button btnSender = (Button) view;
                    String Challan = btnSender.getTag().toString();

                    ReceiveChallan(Challan);
                }
            });

            return v;
        }
    }

    /**
     * Holds the row's views, looked up once from the inflated layout.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode, lbl_SchoolDistrict, lbl_SchoolBlock, lbl_SchoolPanchayat,
                lbl_SchoolName, lbl_CountOneToFive, lbl_CountSixToEight, lbl_SchoolChallan, lbl_ManifestDate;
        Button btnList;

        public ViewHolder(View v) {
            lbl_SchoolCode = (TextView) v.findViewById(R.id.v1_lst_scode_delivered);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.v1_lst_district_delivered);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.v1_lst_block_delivered);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.v1_lst_panchayat_delivered);
            lbl_SchoolName = (TextView) v.findViewById(R.id.v1_lst_school_delivered);
            lbl_CountOneToFive = (TextView) v.findViewById(R.id.v1_lst_OneToFive_delivered);
            lbl_CountSixToEight = (TextView) v.findViewById(R.id.v1_lst_sixtoeight_delivered);
            lbl_SchoolChallan = (TextView) v.findViewById(R.id.v1_lst_challan_delivered);
            lbl_ManifestDate = (TextView) v.findViewById(R.id.v1_lst_MDate_delivered);

            btnList = (Button) v.findViewById(R.id.v1_btn_List_delivered);
        }
    }

    // Async Task to Fill List
    class FillList extends AsyncTask<String, String, String> {

        // Before start background thread Show Progress Dialog
        @Override
        protected void onPreExecute() {
            // Each run creates a new dialog and stores it in the shared field, which onPostExecute
            // dismisses. It is cancelable, so the user can close it while loading continues.
            pDialog = new ProgressDialog(v1_vehicle_delivery_challan_receive.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        // Loading data
        protected String doInBackground(String... args) {
            // FillValues sets upflag again on its first line, so FillValues' own outcome decides
            // the final value.
            upflag = true;
            FillValues();
            return null;
        }

        // after completing background task Dismiss the progress dialog
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // True covers every failure case from FillValues, so the same toast appears for no
            // network and for a SQL error. Clearing the adapter removes any earlier list.
            if (upflag == true) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                // The adapter is given the current arrays, so it shows what FillValues last wrote.
                CustomAdaptor mylistadaptor = new CustomAdaptor(v1_vehicle_delivery_challan_receive.this, scode, district,
                        block, panchayat, school, OneToFive, sixtoeight, challan, MDate);
                lst_Show.setAdapter(mylistadaptor);
            }


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves the options menu with no entries of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar up arrow enabled in onCreate arrives here as android.R.id.home and closes
        // the activity through onBackPressed.
        if (id == android.R.id.home) {
            onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this activity.
        finish();
    }
}
