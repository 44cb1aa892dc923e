/*
 * Lists the pending deliveries for the signed-in mobile number and lets the user narrow them with
 * a typed search value. onCreate starts a FillList task at once. Its background step calls
 * FillValues, which runs one of two stored procedures and copies each result row into parallel
 * String arrays held as fields, while upflag records whether anything usable came back. On
 * completion the task either clears the list or binds a CustomAdaptor over those arrays. Each row
 * can dial its mobile number or open icds1_delivery_update for its challan number.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class icds1_show_pending_delivery extends AppCompatActivity {
    /**
     * Database helper bound to this activity; FillValues uses it for the network check, for error
     * messages and for the stored-procedure call.
     */
    clsConnection10 c1 = new clsConnection10(this);
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    /**
     * True means the last fetch failed or returned no rows; FillList reads it after FillValues to
     * choose between clearing the list and binding the adapter.
     */
    private Boolean upflag = false;
    Spinner ddlBlock, ddlVNo;
    ListView lst_Show;
    ResultSet rs;

    Button btnSearch;
    EditText txtSearch;
    /**
     * srcType picks the query in FillValues: "Load" for all pending rows, and "Text Search" once
     * the button is pressed with a non-empty box; it is never set back to "Load".
     */
    String sDsr, sSearch, srcType, sVal;

    /**
     * Parallel arrays that share one index per result row, filled by FillValues and handed to
     * CustomAdaptor.
     */
    String[] scode, district, block, panchayat, school, mvItem, TBox, Pieces, Packets, LoosePack, MDate,School_MobileNo,BenCount;
    TextView lblId;
    TextView lblName;
    TextView lblType;
    String BCID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_show_pending_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srcType = "Load";
        txtSearch = (EditText) findViewById(R.id.icds1_v1_search_by_code_delivery);
        lst_Show = (ListView) findViewById(R.id.icds1_v1_lstshowdelivery);
        btnSearch = (Button) findViewById(R.id.icds1_v1_btnSearch_delivery);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box is ignored, so the list and the query type stay as they were.
                if (!txtSearch.getText().toString().equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });
        // Initial load, with srcType still "Load", so every pending delivery for the stored mobile
        // number is listed.
        new FillList().execute();

    }
    /**
     * Runs on the FillList worker thread. Fills the row arrays from the stored procedure chosen by
     * srcType, and leaves upflag false only when at least one row was read.
     */
    private void FillValues() {
        upflag = false;
        if (c1.isNetworkConnected() == false) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
            return;
        }
        String inSql = "";
        sSearch = txtSearch.getText().toString();
        int i;
        upflag = false;
        // The mobile value saved in the IPSA preferences is the first procedure argument; if none
        // is stored, string concatenation inserts the text null.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sLogin = sharedPreferences.getString("IsLogin", null);
        String sDetails = sharedPreferences.getString("mobile", null);
        if (srcType.equals("Text Search")) { //by search
            // quotes in the search text are doubled so they stay inside the SQL literal
            inSql = "sp_getAllPendingDeliveybyAWBNO '" + sDetails + "','" + sSearch.replace("'", "''") + "'";
        } else {//Load All Pending Delivery
            inSql = "sp_getAllPendingDeliveryBCMobile '" + sDetails + "'";
        }
        try {
            rs = c1.SelectSP(inSql);
            // A null result is handled like an empty one, so the user sees the no-data message.
            if (rs == null) { upflag = true; return; }
            // The row count comes from jumping to the last row. With 3 rows, last() lands on row
            // 3, getRow() returns 3, and beforeFirst() rewinds so the loop reads rows 1 to 3. This
            // needs a scrollable ResultSet from SelectSP.
            rs.last();
            i = rs.getRow();
            rs.beforeFirst();
            if (i > 0) {
                scode = new String[i];
                district = new String[i];
                block = new String[i];
                panchayat = new String[i];
                school = new String[i];
                BenCount = new String[i];
                Packets = new String[i];
                LoosePack = new String[i];
                School_MobileNo = new String[i];

                int iR = 0;
                // Column-to-array mapping: Packets receives AWC_Code and LoosePack receives RefNo,
                // and these feed the packets and loose-pack labels of each row.
                while (rs.next()) {
                    scode[iR] = rs.getString("ChallanNo");
                    district[iR] = rs.getString("District_Name");
                    block[iR] = rs.getString("Block_Name");
                    panchayat[iR] = rs.getString("Sector_Name");
                    school[iR] = rs.getString("AWC_Name");
                    BenCount[iR] = rs.getString("Benficiary_Count");
                    Packets[iR] = rs.getString("AWC_Code");
                    LoosePack[iR] = rs.getString("RefNo");
                    School_MobileNo[iR] = rs.getString("MobileNo");
                    iR++;
                }
            } else {
                // With zero rows the previous arrays are left as they are; upflag makes
                // onPostExecute clear the list instead of showing them.
                upflag = true;
            }
        } catch (SQLException e) {
            upflag = true;
            c1.showMessage("System Error", e.getMessage().toString());
        } finally {
            // The result set is closed and dropped whether reading succeeded or threw.
            SqlParams.close(rs);
            rs = null;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The home arrow goes through onBackPressed, which only finishes this activity.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added to the options menu.
        return true;
    }
    /**
     * AsyncTask wrapper around FillValues: it shows a progress dialog while the query runs, then
     * binds the list on the UI thread.
     */
    class FillList extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Dialog
         */

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(icds1_show_pending_delivery.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // Cancelling only dismisses the dialog; the query keeps running, and onPostExecute
            // still updates the list.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Loading the pending deliveries from the database
         */
        protected String doInBackground(String... args) {

            upflag = true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
            // The network, SQL and empty-result cases all end here with the same toast and an
            // empty list.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                CustomAdaptor adapter = new CustomAdaptor(icds1_show_pending_delivery.this, scode, district, block, panchayat,school, BenCount, Packets,LoosePack,School_MobileNo);
                lst_Show.setAdapter(adapter);
            }
        }

    }
    public class ViewHolder {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_BenCount;
        TextView lbl_PacketsC;
        TextView lbl_LooseC;
        TextView lbl_SchoolcMobile;
        LinearLayout btnList;

        public ViewHolder(View view) {

            lbl_SchoolCode = (TextView) view.findViewById(R.id.icds1_v1_lst_scode_delivery);
            lbl_SchoolDistrict = (TextView) view.findViewById(R.id.icds1_v1_lst_district_delivery);
            lbl_SchoolBlock = (TextView) view.findViewById(R.id.icds1_v1_lst_block_delivery);
            lbl_SchoolPanchayat = (TextView) view.findViewById(R.id.icds1_v1_lst_panchayat_delivery);
            lbl_SchoolName = (TextView) view.findViewById(R.id.icds1_v1_lst_school_delivery);
            lbl_BenCount = (TextView) view.findViewById(R.id.icds1_v1_lst_BenCount_delivery);
            lbl_PacketsC = (TextView) view.findViewById(R.id.icds1_v1_lst_Packets_delivery);
            lbl_LooseC = (TextView) view.findViewById(R.id.icds1_v1_lst_loose_pack_delivery);
            lbl_SchoolcMobile = (TextView) view.findViewById(R.id.icds1_v1_lst_School_MobileNo_delivery);

            btnList = (LinearLayout) view.findViewById(R.id.icds1_v1_lst_delivery_show_lay);

        }
    }
    /**
     * Binds one row per entry of the challan-number array; the other arrays must be at least as
     * long, because getView indexes them all by the same position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cBenCount;
        String[] cPacCount;
        String[] clCount;
        String[] cMobile;

        Context myContext;

        public CustomAdaptor(Context context, String[] cSchoolCode, String[] cDistrict, String[] cBlock, String[] cPanchyat, String[] cSchool, String[] cBenCount,String[] cPacCount,String[] clCount,String[] cMobile) {
            // The challan-number array gives ArrayAdapter its row count.
            super(context, R.layout.icds1_lst_delivery, cSchoolCode);
            this.myContext = context;
            this.cSchoolCode = cSchoolCode;
            this.cDistrict = cDistrict;
            this.cBlock = cBlock;
            this.cPanchyat = cPanchyat;
            this.cSchool = cSchool;
            this.cBenCount = cBenCount;
            this.cPacCount = cPacCount;
            this.clCount = clCount;
            this.cMobile = cMobile;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            ViewHolder viewHolder = null;
            // A recycled row already carries its ViewHolder as its tag, so findViewById runs only
            // when a row is first inflated.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.icds1_lst_delivery, parent,
                        false);

                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.lbl_SchoolCode.setText(cSchoolCode[position]);
            viewHolder.lbl_SchoolDistrict.setText(cDistrict[position]);
            viewHolder.lbl_SchoolBlock.setText(cBlock[position]);
            viewHolder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            viewHolder.lbl_SchoolName.setText(cSchool[position]);
            viewHolder.lbl_BenCount.setText(cBenCount[position]);
            viewHolder.lbl_PacketsC.setText(cPacCount[position]);
            viewHolder.lbl_LooseC.setText(clCount[position]);
            viewHolder.lbl_SchoolcMobile.setText(cMobile[position]);

            // Opens the dialer with the text the mobile label shows, prefixed with tel:;
            // ACTION_DIAL fills in the number without placing the call.
            viewHolder.lbl_SchoolcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + ((TextView) view).getText().toString()));
                    startActivity(intent);
                }
            });


            // The challan number is stored on the row layout, so the click handler reads it from
            // the clicked view rather than capturing the position.
            viewHolder.btnList.setTag(cSchoolCode[position]);
            viewHolder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intSchool = new Intent(getBaseContext(), icds1_delivery_update.class);
                    intSchool.putExtra("icds1_v1_dSchoolC", ((LinearLayout) view).getTag().toString());
                    // CLEAR_TOP brings an existing icds1_delivery_update in this task to the front
                    // and closes the activities above it.
                    intSchool.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intSchool);
                }
            });

            return view;
        }

    }
}
