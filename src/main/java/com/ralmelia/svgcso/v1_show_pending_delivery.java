/*
 * Shows the pending school deliveries for the logged-in user. onCreate splits the intent extra
 * into name, type and id, and fills the vehicle spinner through FillVehicle. Each spinner
 * selection, and each search with non-empty text, starts a FillList task. Its background step,
 * FillValues, picks one stored procedure, runs it through c1 and copies the rows into parallel
 * string arrays. onPostExecute reads the shared upflag to either clear the list or bind those
 * arrays through CustomAdaptor. Tapping a row opens v1_vehicle_school_delivery with the original
 * extra and that row's challan number.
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

public class v1_show_pending_delivery extends AppCompatActivity {
    /**
     * Created with the activity as its context; every query here goes through its SelectSP, and
     * its showMessage reports errors.
     */
    clsConnection6 c1 = new clsConnection6(this);
    ResultSet rs;
    /**
     * Parallel arrays: index i in each array belongs to the same result row, and FillValues
     * reallocates them per load. mvItem holds the spinner entries, with "ALL" always first.
     */
    String[] MDate, cName, cMobile, scode, district, block, panchayat, school, OneToFive, sixtoeight, challan,mvItem;
    ListView lst_Show;
    EditText txtSearch;
    Spinner ddlVNo, ddlBlock;
    Button btnSearch;

    TextView lblName, lblType, lblId;
    /**
     * sVal keeps the raw extra so it can be forwarded unchanged. BCID starts as the id from the
     * extra and later holds the selected vehicle. srcType selects between text search and normal
     * load.
     */
    String sVal, sSearch, BCID, sDsr, srcType;

    /**
     * True means there is nothing to show; FillValues writes it and onPostExecute reads it.
     */
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_show_pending_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srcType = "Load";
        lblName = (TextView) findViewById(R.id.v1_name_led_delivery);
        lblType = (TextView) findViewById(R.id.v1_type_delivery);
        lblId = (TextView) findViewById(R.id.v1_id_delivery);

        cd = new ConnectionDetector(getApplicationContext());

        Intent i = getIntent();
        if (i != null) {
            sVal = i.getStringExtra("v1h_vdelivery");
        }

        // Expects at least three comma-separated parts: "Name,BC,12" gives name "Name", type "BC"
        // and id "12". Fewer parts throw ArrayIndexOutOfBoundsException.
        String[] ArrStr = sVal.split(",");

        lblName.setText(ArrStr[0]);
        lblType.setText(ArrStr[1]);
        lblId.setText(ArrStr[2]);

        BCID = lblId.getText().toString();
        ddlVNo = (Spinner) findViewById(R.id.v1_svehicleNo_delivery);
        // Must run after lblType is set, because it branches on the type, and before the adapter
        // is built, because it fills mvItem.
        FillVehicle();

        ArrayAdapter<String> BrandItemAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, mvItem);
        ddlVNo.setAdapter(BrandItemAdapter);

        // A Spinner also reports its initial selection, so the first "ALL" load normally arrives
        // through this listener.
        ddlVNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                BCID = ddlVNo.getSelectedItem().toString();
                new FillList().execute();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        lst_Show = (ListView) findViewById(R.id.v1_lstshowdelivery);
        txtSearch = (EditText) findViewById(R.id.v1_search_by_code_delivery);
        btnSearch = (Button) findViewById(R.id.v1_btnSearch_delivery);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search box starts no query.
                if (!txtSearch.getText().toString().equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });
    }


    /**
     * Runs on the UI thread from onCreate. The mobile number comes from the "IPSA" preferences.
     * For any type other than BC, ABI or DRIVER, sSQL stays empty and is still passed to SelectSP.
     */
    private void FillVehicle() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        pref.getString("IsLogin", null);
        String sMobile = pref.getString("mobile", null);

        String sSQL = "";
        if (lblType.getText().equals("BC") || lblType.getText().equals("ABI")) {
            sSQL = "sp_getVehicleNoByBCMobileNo " + quoteLiteral(sMobile);
        } else if (lblType.getText().equals("DRIVER")) {
            sSQL = "sp_getVehicleNoByDriverMobileNo " + quoteLiteral(sMobile);
        }

        try {
            rs = c1.SelectSP(sSQL);
            ArrayList<String> AllItem = new ArrayList<String>();
            AllItem.add("ALL");
            // The first next() only checks that at least one row exists. beforeFirst then rewinds
            // so the loop also reads that first row. With no rows, or a null result, mvItem is
            // just {"ALL"}.
            if (rs != null && rs.next()) {
                rs.beforeFirst();
                while (rs.next()) {
                    String BN = rs.getString("Vehicle_No");
                    AllItem.add(BN);
                }
                mvItem = AllItem.toArray(new String[AllItem.size()]);
            } else {
                mvItem = AllItem.toArray(new String[AllItem.size()]);
            }
        } catch (SQLException e) {
            // On a query failure the spinner still gets the single "ALL" entry, so the adapter and
            // listener still work.
            mvItem = new String[]{"ALL"};
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }


    /**
     * Wraps the value in single quotes and doubles any quote inside it: O'Neil becomes 'O''Neil'.
     * A null value becomes the text 'null' through String.valueOf.
     */
    private static String quoteLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Runs from FillList.doInBackground. It sets upflag to true when there is no connection, the
     * query fails or it returns zero rows.
     */
    private void FillValues() {
        // Write index into the parallel arrays; it advances once per row read.
        int iRw = 0;
        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {

            upflag = false;
            sSearch = txtSearch.getText().toString();
            // Rereads the current spinner choice, so the query uses whatever is selected when the
            // task runs.
            BCID = ddlVNo.getSelectedItem().toString();

            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            pref.getString("IsLogin", null);
            String sMobile = pref.getString("mobile", null);
            String sType = lblType.getText().toString();
            String sSQL = "";

            if (srcType.equals("Text Search")) {
                // escape quotes so the typed school code cannot break out of the literal
                sSQL = "sp_getAllPendingDeliveybySchoolCode " + quoteLiteral(sMobile) + "," + quoteLiteral(sSearch);
            } else {
                // With "ALL", BC and ABI use the BC query, a driver the driver query.
                if (ddlVNo.getSelectedItem().toString().equals("ALL")) {
                    if (sType.equals("BC") || sType.equals("ABI")) {
                        sSQL = "sp_getAllPendingDeliveryBCMobile " + quoteLiteral(sMobile);
                    } else {
                        sSQL = "sp_getAllPendingDeliveryDriverMobile " + quoteLiteral(sMobile);
                    }
                } else {
                    // A specific vehicle uses the vehicle-number procedure whatever the user type.
                    sSQL = "sp_getAllPendingDeliveryBCVehicleNo " + quoteLiteral(BCID);
                }
            }
            try {
                rs = c1.SelectSP(sSQL);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // The row count comes from jumping to the last row, which needs a scrollable
                // result set. Three rows give getRow() 3, arrays of length 3 and indexes 0 to 2;
                // an empty result gives 0 and sets upflag.
                rs.last();
                int iRows = rs.getRow();
                rs.beforeFirst();
                if (iRows > 0) {
                    scode = new String[iRows];
                    district = new String[iRows];
                    block = new String[iRows];
                    panchayat = new String[iRows];
                    school = new String[iRows];
                    OneToFive = new String[iRows];
                    sixtoeight = new String[iRows];
                    challan = new String[iRows];
                    MDate = new String[iRows];
                    cName = new String[iRows];
                    cMobile = new String[iRows];


                    // Column names must match the procedure's result exactly, or getString throws
                    // SQLException, which is caught below.
                    while (rs.next()) {
                        scode[iRw] = rs.getString("SchoolCode");
                        district[iRw] = rs.getString("District");
                        block[iRw] = rs.getString("Block");
                        panchayat[iRw] = rs.getString("Panchayat");
                        school[iRw] = rs.getString("School");
                        OneToFive[iRw] = rs.getString("Enrollment_1_5");
                        sixtoeight[iRw] = rs.getString("Enrollment_6_8");
                        challan[iRw] = rs.getString("ChallanNo");
                        MDate[iRw] = rs.getString("DRSDate");
                        cName[iRw] = rs.getString("ContactPerson");
                        cMobile[iRw] = rs.getString("School_MobileNo");
                        iRw++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                // Arrays left from an earlier successful load stay in the fields, but upflag makes
                // onPostExecute clear the list instead.
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    /**
     * Each execution makes one load cycle: a progress dialog on the UI thread, FillValues off it,
     * and then binding back on the UI thread.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is created per run and replaces the reference in pDialog.
            pDialog = new ProgressDialog(v1_show_pending_delivery.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            // FillValues resets this to false at its start, so this value is only a default.
            upflag = true;
            FillValues();
            return null;
        }

        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (upflag) {
                Toast.makeText(getApplicationContext(),
                        "No data available", Toast.LENGTH_LONG).show();
                // Removing the adapter clears the rows of any earlier load.
                lst_Show.setAdapter(null);
            } else {
                // FillValues assigns new arrays on each load, so an adapter already set keeps its
                // own arrays until this one replaces it.
                CustomAdaptor customAdaptor = new CustomAdaptor(v1_show_pending_delivery.this, scode, district, block, panchayat, school, OneToFive, sixtoeight, challan, MDate, cName, cMobile);
                lst_Show.setAdapter(customAdaptor);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The action-bar up arrow takes the same path as Back, which finishes this activity.
            case android.R.id.home:
                this.onBackPressed();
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
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }


    /**
     * Binds one row per entry of the school-code array, which is handed to the superclass for the
     * count. The other ten arrays must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String cSchoolCode[], cDistrict[], cBlock[], cPanchyat[], cSchool[], cOneToFive[], cSixToEight[], cChallan[], cMDate[], cName[], cMobile[];
        Context myContext;

        public CustomAdaptor(Context context, String cSchool_Code[], String cSchool_District[], String cSchool_Block[], String cSchool_Panchyat[], String cSchool_School[], String cSchool_OneToFive[], String cSchool_SixToEight[], String cSchool_Challan[], String cSchool_MDate[], String cSchool_Name[], String cSchool_Mobile[]) {
            // The superclass gets cSchool_Code only, so getCount equals its length.
            super(context, R.layout.v1_lst_delivery_show, cSchool_Code);

            this.myContext = context;
            this.cSchoolCode = cSchool_Code;
            this.cDistrict = cSchool_District;
            this.cBlock = cSchool_Block;
            this.cPanchyat = cSchool_Panchyat;
            this.cSchool = cSchool_School;
            this.cOneToFive = cSchool_OneToFive;
            this.cSixToEight = cSchool_SixToEight;
            this.cChallan = cSchool_Challan;
            this.cMDate = cSchool_MDate;
            this.cName = cSchool_Name;
            this.cMobile = cSchool_Mobile;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflates a row only when no recycled view is offered; the ViewHolder stored in the
            // tag saves the findViewById lookups on reuse.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) myContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.v1_lst_delivery_show, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.lbl_SchoolCode.setText(cSchoolCode[position]);
            viewHolder.lbl_SchoolDistrict.setText(cDistrict[position]);
            viewHolder.lbl_SchoolBlock.setText(cBlock[position]);
            viewHolder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            viewHolder.lbl_SchoolName.setText(cSchool[position]);
            viewHolder.lbl_CountOneToFive.setText(cOneToFive[position]);
            viewHolder.lbl_CountSixToEight.setText(cSixToEight[position]);
            viewHolder.lbl_SchoolChallan.setText(cChallan[position]);
            viewHolder.lbl_ManifestDate.setText(cMDate[position]);
            viewHolder.lbl_SchoolcName.setText(cName[position]);
            viewHolder.lbl_SchoolcMobile.setText(cMobile[position]);

            // ACTION_DIAL opens the dialer with the shown number filled in and does not place the
            // call. The number is read from the tapped view, so it always matches the row.
            viewHolder.lbl_SchoolcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent call = new Intent(Intent.ACTION_DIAL);
                    call.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(call);
                }
            });

            // The challan is set again on every bind, so a recycled row always carries the challan
            // of its current position.
            viewHolder.btnList.setTag(cChallan[position]);

            viewHolder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes sVal on unchanged, along with the tapped row's challan read from the
                    // tag. FLAG_ACTIVITY_CLEAR_TOP brings back an existing instance of that
                    // activity and closes the activities above it.
                    Intent i = new Intent(getBaseContext(), v1_vehicle_school_delivery.class);
                    i.putExtra("v1_dSchoolUpdate", sVal);
                    i.putExtra("v1_dSchoolC", ((LinearLayout) v).getTag().toString());
                    i.setFlags(i.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            });
            return convertView;
        }
    }

    /**
     * Holds the row's views after a single lookup per inflated row; getView keeps it in the row's
     * tag.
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
        TextView lbl_SchoolcName;
        TextView lbl_SchoolcMobile;
        LinearLayout btnList;

        public ViewHolder(View itemView) {
            lbl_SchoolCode = (TextView) itemView.findViewById(R.id.v1_lst_scode_delivery);
            lbl_SchoolDistrict = (TextView) itemView.findViewById(R.id.v1_lst_district_delivery);
            lbl_SchoolBlock = (TextView) itemView.findViewById(R.id.v1_lst_block_delivery);
            lbl_SchoolPanchayat = (TextView) itemView.findViewById(R.id.v1_lst_panchayat_delivery);
            lbl_SchoolName = (TextView) itemView.findViewById(R.id.v1_lst_school_delivery);
            lbl_CountOneToFive = (TextView) itemView.findViewById(R.id.v1_lst_OneToFive_delivery);
            lbl_CountSixToEight = (TextView) itemView.findViewById(R.id.v1_lst_sixtoeight_delivery);
            lbl_SchoolChallan = (TextView) itemView.findViewById(R.id.v1_lst_challan_delivery);
            lbl_ManifestDate = (TextView) itemView.findViewById(R.id.v1_lst_MDate_Delivery);
            lbl_SchoolcName = (TextView) itemView.findViewById(R.id.v1_contact_Name_delivery);
            lbl_SchoolcMobile = (TextView) itemView.findViewById(R.id.v1_contact_Mobile_delivery);
            // The row's container layout works as the tap target, and getView stores the challan
            // in its tag.
            btnList = (LinearLayout) itemView.findViewById(R.id.v1_lst_delivery_show_lay);
        }
    }
}
