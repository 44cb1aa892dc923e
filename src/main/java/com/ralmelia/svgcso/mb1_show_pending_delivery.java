/*
 * Shows the pending deliveries for the user passed in by the launching intent, with a spinner to
 * filter by vehicle and a box to search by school code. onCreate fills the vehicle spinner on the
 * main thread before any list load. Each spinner selection, or a search with non-empty text,
 * starts FillList. Its background step runs FillValues, which fills nine parallel arrays and sets
 * upflag; its completion step then binds those arrays through CustomAdaptor or clears the list.
 * Tapping a row opens the delivery screen for that row's challan.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class mb1_show_pending_delivery extends AppCompatActivity {

    /**
     * c1 runs the stored-procedure queries through SelectSP, checks the network and shows error
     * messages.
     */
    clsConnection8 c1 = new clsConnection8(this);
    Spinner ddlBlock;
    Spinner ddlVNo;
    EditText txtSearch;
    Button btnSearch;
    TextView lblName;
    TextView lblId;
    TextView lblType;
    /**
     * Spinner entries: "ALL" first, then the vehicle numbers. It must be set before the adapter is
     * built in onCreate.
     */
    String[] mvItem;
    ListView lst_Show;

    /**
     * Parallel arrays with one slot per result row, so index i in every array describes the same
     * row. FillValues replaces them together and CustomAdaptor reads them by list position.
     */
    String[] scode;
    String[] district;
    String[] block;
    String[] panchayat;
    String[] school;
    String[] challan;
    String[] OneToFive;
    String[] sixtoeight;
    String[] cName;
    String[] cMobile;
    String[] MDate;

    private ConnectionDetector cd;

    /**
     * True means there is no fresh data to show; onPostExecute reads it to choose between a toast
     * and the adapter.
     */
    private Boolean upflag = false;

    ResultSet rs;
    String sVal;
    String sDsr;
    /**
     * Starts as the id from the intent; FillValues and the spinner listener overwrite it with the
     * selected vehicle text, which the vehicle query uses.
     */
    String BCID;
    String sSearch;
    /**
     * Either "Load" or "Text Search"; FillValues compares it to pick the query.
     */
    String srcType;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_show_pending_delivery);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srcType = "Load";

        lblName=findViewById(R.id.mb1_name_led_delivery);
        lblType = findViewById(R.id.mb1_type_delivery);
        lblId = findViewById(R.id.mb1_id_delivery);

        cd = new ConnectionDetector(getApplicationContext());

        //Get user details (name,type,id) from the intent
        Intent intent = getIntent();
        if (intent != null) {
            sVal = intent.getStringExtra("mb1h_vdelivery");
        }
        // The extra must hold at least three comma-separated parts: name, type and id, such as
        // "name,DRIVER,17". Fewer parts, or a missing extra, throws here.
        String[] sValu = sVal.split(",");
        lblName.setText(sValu[0]);
        lblType.setText(sValu[1]);
        lblId.setText(sValu[2]);
        BCID = lblId.getText().toString();

        ddlVNo = findViewById(R.id.mb1_svehicleNo_delivery);
        // Runs synchronously, because the adapter built next reads mvItem.
        FillVehicle();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mvItem);
        ddlVNo.setAdapter(adapter);
        ddlVNo.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                        // Each selection reloads the list by vehicle, even after a text search.
                        srcType = "Load";
                        BCID = ddlVNo.getSelectedItem().toString();
                        new FillList().execute();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        lst_Show = (ListView) findViewById(R.id.mb1_lstshowdelivery);


        txtSearch = (EditText) findViewById(R.id.mb1_search_by_code_delivery);

        btnSearch = (Button) findViewById(R.id.mb1_btnSearch_delivery);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing. A search uses the school-code query with the stored
                // mobile number, whatever vehicle is selected.
                if (!txtSearch.getText().toString().equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });
    }

    private void FillVehicle(){

        // The mobile number saved in these preferences is the key for every query. If it is
        // missing, the null concatenates as the text null inside the quotes.
        SharedPreferences sh = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        sh.getString("IsLogin", null);
        String mobile = sh.getString("mobile", null);
        String Query = "";

        // Any type other than DC, ADI or DRIVER leaves Query empty.
        if (lblType.getText().equals("DC") || lblType.getText().equals("ADI")) {
            Query = "sp_getVehicleNoByDCMobileNo '" + sqlText(mobile) + "'";
        }

        else if (lblType.getText().equals("DRIVER")){
            Query = "sp_getVehicleNoByDriverMobileNo '" + sqlText(mobile) + "'";
        }

        try {
            rs = c1.SelectSP(Query);
            ArrayList<String> arraylist = new ArrayList<String>();
            arraylist.add("ALL");

            // Probing with next() moves past the first row. beforeFirst() rewinds so the loop
            // still reads it, which needs a scrollable result set. No result (an empty query
            // or a failed call) leaves only "ALL".
            if (rs != null && rs.next()) {
                rs.beforeFirst();
                while (rs.next())
                    arraylist.add(rs.getString("Vehicle_No"));
                mvItem = arraylist.toArray(new String[0]);

            }
            else {
                mvItem = arraylist.toArray(new String[0]);
            }
        } catch (SQLException ex) {

            // Keeping "ALL" gives the spinner one entry, so the selection-driven load still has
            // something to read.
            mvItem = new String[]{"ALL"};
            c1.showMessage("System Error", ex.getMessage().toString());

        }
    }

    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each run makes a new dialog and stores it in the shared field so onPostExecute can
            // dismiss it.
            pDialog = new ProgressDialog(mb1_show_pending_delivery.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            // FillValues sets this back to false and sets it true again when the query returns
            // zero rows, fails, or there is no connection. So the toast appears when there is no fresh data.
            upflag = true;

            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * *
         */
        @Override
        protected void onPostExecute(String file_url) {

            // The dialog is cancelable, so the user may already have closed it.
            if (pDialog.isShowing())
                pDialog.dismiss();

            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                // This branch runs only when FillValues sized and filled all nine arrays from a
                // non-empty result.
                CustomAdaptor adptr = new CustomAdaptor(mb1_show_pending_delivery.this, scode, district, block, panchayat, school, challan, MDate, cName, cMobile);
                lst_Show.setAdapter(adptr);
            }
        }
    }


    /**
     * Runs on the AsyncTask background thread. It decides the query from srcType, the spinner and
     * the user type, then copies every row into the parallel arrays.
     */
    private void FillValues() {
        upflag = false;

        if (!c1.isNetworkConnected()) {
            upflag = true;
            c1.showMessage("Error", "Connect to internet to Search.");
        }
        else {
            upflag = false;
            sSearch = txtSearch.getText().toString();
            // Re-read here so the vehicle query uses the current selection.
            BCID = ddlVNo.getSelectedItem().toString();

            SharedPreferences sh = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);

            sh.getString("IsLogin", null);
            String mobile = sh.getString("mobile", null);

            String uType = lblType.getText().toString();
            String Query = "";

            if (srcType.equals("Text Search")) {
                // escape quotes in the typed code so it stays inside the SQL literal
                Query = "sp_getAllPendingDeliveybySchoolCode '" + sqlText(mobile) + "','" + sqlText(sSearch) + "'";
            }
            else{
                // With "ALL", types DC and ADI use the DC query and every other type uses the
                // driver query. A specific vehicle uses BCID, which is set above from the selection.
                if(ddlVNo.getSelectedItem().toString().equals("ALL")) {
                    if (uType.equals("DC") || uType.equals("ADI"))
                        Query = "sp_getAllPendingDeliveryDCMobile '" + sqlText(mobile) + "'";
                    else
                        Query = "sp_getAllPendingDeliveryDriverMobile '" + sqlText(mobile) + "'";
                }
                else
                    Query = "sp_getAllPendingDeliveryDCVehicleNo '" + sqlText(BCID) + "'";

            }

            try {

                rs = c1.SelectSP(Query);
                // SelectSP returning null is treated as no data and ends the method with upflag
                // set.
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // The row count comes from moving to the last row and reading its number. For
                // three rows, last() lands on row 3, getRow() gives 3, and beforeFirst() rewinds
                // for the loop. An empty result gives 0 and reaches the else branch.
                rs.last();
                int vrowcount = rs.getRow();
                rs.beforeFirst();
                if (vrowcount > 0) {

                    scode = new String[vrowcount];
                    district = new String[vrowcount];
                    block = new String[vrowcount];
                    panchayat = new String[vrowcount];
                    school = new String[vrowcount];
                    challan = new String[vrowcount];
                    MDate = new String[vrowcount];
                    cName = new String[vrowcount];
                    cMobile = new String[vrowcount];

                    // k is the shared index across all nine arrays and goes from 0 to the row
                    // count minus one.
                    int k = 0;

                    while (rs.next()) {

                        scode[k] = rs.getString("SchoolCode");
                        district[k] = rs.getString("District");
                        block[k] = rs.getString("Block");
                        panchayat[k] = rs.getString("Panchayat");
                        school[k] = rs.getString("School");
                        challan[k] = rs.getString("ChallanNo");
                        MDate[k] = rs.getString("DRSDate");
                        cName[k] = rs.getString("ContactPerson");
                        cMobile[k] = rs.getString("Mobile_No");
                        k += 1;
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


    // doubles single quotes so the value stays inside its SQL string literal
    private static String sqlText(String value) {
        // For example, AB'12 becomes AB''12. A null value passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action-bar up arrow behaves like Back, which finishes this screen.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Binds one list row per school code. It holds the same array instances FillValues made, so
     * every array must be at least as long as cSchoolCode.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cChallan;
        String[] cMDate;
        String[] cName;
        String[] cMobile;


        public CustomAdaptor(Context c, String[] SchoolCode, String[] District, String[] Block, String[] Panchyat, String[] School, String[] Challan, String[] MDate, String[] cName, String[] cMobile) {
            // Passing SchoolCode to the superclass makes its length the row count the list asks
            // for.
            super(c, R.layout.mb1_lst_delivery_show, SchoolCode);
            this.myContext = c;
            this.cSchoolCode = SchoolCode;
            this.cDistrict = District;
            this.cBlock = Block;
            this.cPanchyat = Panchyat;
            this.cSchool = School;
            this.cChallan = Challan;
            this.cMDate = MDate;
            this.cName = cName;
            this.cMobile = cMobile;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;
            // Only new rows are inflated and looked up. Recycled rows reuse the ViewHolder kept in
            // the tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.mb1_lst_delivery_show, parent, false);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            // position indexes every parallel array, so all of them describe the same result row.
            mViewHolder.lbl_SchoolCode.setText(cSchoolCode[position]);
            mViewHolder.lbl_SchoolDistrict.setText(cDistrict[position]);
            mViewHolder.lbl_SchoolBlock.setText(cBlock[position]);
            mViewHolder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            mViewHolder.lbl_SchoolName.setText(cSchool[position]);
            mViewHolder.lbl_SchoolChallan.setText(cChallan[position]);
            mViewHolder.lbl_ManifestDate.setText(cMDate[position]);
            mViewHolder.lbl_SchoolcName.setText(cName[position]);
            mViewHolder.lbl_SchoolcMobile.setText(cMobile[position]);

            // Listeners are set again on every bind because a recycled view may belong to a
            // different row.
            mViewHolder.lbl_SchoolcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the shown number filled in; it does not
                    // place the call.
                    intent.setData(Uri.parse("tel:" + ((TextView)v).getText().toString()));
                    startActivity(intent);
                }
            });

            // The tag carries this row's challan number, which the click handler reads back from
            // the view.
            mViewHolder.btnList.setTag(cChallan[position]);
            mViewHolder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(getBaseContext(), mb1_vehicle_school_delivery.class);
                    // The original name,type,id string is forwarded unchanged, together with the
                    // challan number from the tag.
                    in.putExtra("mb1_dSchoolUpdate", sVal);
                    String cCode=((LinearLayout)v).getTag().toString();
                    in.putExtra("mb1_dSchoolC", cCode);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches the row's views so getView avoids calling findViewById on every bind.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_SchoolChallan;
        TextView lbl_ManifestDate;
        TextView lbl_SchoolcName;
        TextView lbl_SchoolcMobile;
        LinearLayout btnList;

        public ViewHolder(View v) {
            lbl_SchoolCode = v.findViewById(R.id.mb1_lst_scode_delivery);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.mb1_lst_district_delivery);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.mb1_lst_block_delivery);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.mb1_lst_panchayat_delivery);
            lbl_SchoolName = (TextView) v.findViewById(R.id.mb1_lst_school_delivery);
            lbl_SchoolChallan = (TextView) v.findViewById(R.id.mb1_lst_challan_delivery);
            lbl_ManifestDate = (TextView) v.findViewById(R.id.mb1_lst_MDate_Delivery);
            lbl_SchoolcName = (TextView) v.findViewById(R.id.mb1_contact_Name_delivery);
            lbl_SchoolcMobile = (TextView) v.findViewById(R.id.mb1_contact_Mobile_delivery);
            btnList = (LinearLayout) v.findViewById(R.id.mb1_lst_delivery_show_lay);
        }
    }


    @Override
    public void onBackPressed()
    {

        // Back closes this activity directly.
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items inflated leaves the action bar without menu entries.
        return true;
    }
}
