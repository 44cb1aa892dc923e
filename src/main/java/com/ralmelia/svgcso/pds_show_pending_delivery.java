/*
 * Lists pending deliveries for the user whose mobile number is saved in the "IPSA" preferences.
 * From a row the user can open that delivery for update or dial the FPS mobile number. Each load
 * runs FillList: onPreExecute shows a progress dialog, and doInBackground calls FillValues, which
 * runs a stored procedure and copies each row into parallel arrays. onPostExecute then clears the
 * list or binds those arrays through CustomAdaptor. The arrays and upflag are the state handed
 * from the background thread to the UI thread.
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
import java.util.ArrayList;
import java.util.List;

public class pds_show_pending_delivery extends AppCompatActivity {
    ListView lst_Show;
    private ProgressDialog pDialog;
    EditText txtSearch;
    Button btnSearch;
    String srcType, sSearch;
    /**
     * Built at field initialisation with this activity, and shared by FillBlock and FillValues for
     * the network check, the stored procedure calls and error messages.
     */
    clsConnection11 connection = new clsConnection11(this);
    ResultSet rs;
    /**
     * Parallel arrays indexed by row position: FillValues sizes each to the row count, and
     * CustomAdaptor reads index i of each array for list row i.
     */
    String[] scode, district, block, school, panchayat;
    /**
     * True tells onPostExecute to show "No data available" and clear the list. It is written on
     * the background thread and read afterwards on the UI thread.
     */
    private Boolean upflag = false;
    Spinner ddlBlock;
    /**
     * Block names from FillBlock, with the "SELECT BLOCK NAME" placeholder at index 0.
     */
    String[] mvItem1;
    String SBlock, BenCount[], School_MobileNo[], challan[], MDate[], MNo[];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_show_pending_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ddlBlock = (Spinner) findViewById(R.id.pds_p1_block);
        lst_Show = (ListView) findViewById(R.id.pds_lstshowdelivery);
        txtSearch = (EditText) findViewById(R.id.pds_search_by_code_delivery);
        btnSearch = (Button) findViewById(R.id.pds_btnSearch_delivery);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click starts a new FillList, and FillValues reads the search box again at
                // that point to choose between the full list and the AWB number search.
                if (!txtSearch.getText().equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });
        // The first load runs as soon as the screen is created, with whatever the search box holds
        // at that moment.
        new FillList().execute();

    }


    private void FillBlock() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", pds_show_pending_delivery.MODE_PRIVATE);
        pref.getString("IsLogin", null);
        String mobile_bc = pref.getString("mobile", null);
        String query = "";

        // The stored procedure is called by name with the mobile number as a quoted argument, with
        // quotes doubled by sqlText.
        query = "sp_getAllBlockByGS_BC '" + sqlText(mobile_bc) + "'";


        try {
            rs = connection.SelectSP(query);
            List<String> mlist = new ArrayList<String>();
            mlist.add("SELECT BLOCK NAME");
            // The row check moves the cursor onto the first row, so beforeFirst rewinds it;
            // otherwise the first block name would be skipped. A failed query (null) leaves only
            // the placeholder.
            if (rs != null && rs.next()) {
                rs.beforeFirst();
                while (rs.next()) {
                    mlist.add(rs.getString("BlockName"));
                }
            }
            // For example, three blocks returned give a four-entry array, because the placeholder
            // stays at index 0.
            mvItem1 = mlist.toArray(new String[0]);
        } catch (SQLException e) {
            connection.showMessage("System Error", e.getMessage().toString());
        }
    }

    /**
     * Runs on the FillList background thread. It leaves upflag true only when the query returns no
     * rows or fails, which makes onPostExecute clear the list.
     */
    private void FillValues() {
        upflag = false;
        // Offline, upflag stays false, so onPostExecute rebinds the arrays from any earlier load.
        // On a first load scode is still null, so "No data available" is shown instead.
        if (!connection.isNetworkConnected())

            connection.showMessage("Error", "Connect to internet to Search.");
        else {
            upflag = false;
            sSearch = txtSearch.getText().toString();
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", pds_show_pending_delivery.MODE_PRIVATE);
            pref.getString("IsLogin", null);
            String mobile_bc = pref.getString("mobile", null);
            String query = "";
            // An empty search box lists every pending delivery for this mobile number; any other
            // text is passed to the AWB number search procedure.
            if (sSearch.equals(""))
                query = "sp_getAllDataforDelivery '" + sqlText(mobile_bc) + "'";
            else if (!sSearch.equals(""))
                // quotes in the mobile number and search text are doubled so they stay inside the SQL string literal
                query = "sp_getAllDataforDeliveryByAWBNo '" + sqlText(mobile_bc) + "','" + sqlText(sSearch) + "'";
            try {
                rs = connection.SelectSP(query);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // Counts rows by jumping to the last row, whose 1-based number getRow returns (0
                // when there are none), then rewinds so the loop starts at row one. For example,
                // five rows give rsCount 5 and the loop fills indices 0 to 4. This needs a result
                // set that can move backwards.
                rs.last();
                int rsCount = rs.getRow();
                rs.beforeFirst();
                if (rsCount > 0) {
                    scode = new String[rsCount];
                    district = new String[rsCount];
                    block = new String[rsCount];
                    panchayat = new String[rsCount];
                    school = new String[rsCount];
                    BenCount = new String[rsCount];
                    School_MobileNo = new String[rsCount];

                    int i = 0;
                    while (rs.next()) {
                        scode[i] = rs.getString("AWBNO");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        // The displayed name joins FPSName and FPSCode with " - ", so a null
                        // column shows as the text "null".
                        school[i] = rs.getString("FPSName") + " - " + rs.getString("FPSCode");
                        BenCount[i] = rs.getString("Total_Enrollment");
                        School_MobileNo[i] = rs.getString("FPS_MobileNo");
                        i += 1;

                    }

                } else {
                    // A query that ran but matched nothing.
                    upflag = true;
                }
            } catch (SQLException e) {

                connection.showMessage("System Error", e.getMessage().toString());
            }

        }

    }

    /**
     * Doubles every single quote, so O'Neil becomes O''Neil inside the quoted argument. Null is
     * returned as null, and string concatenation then writes it as the text null.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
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
        // Returning true with nothing inflated gives an options menu with no items.
        return true;
    }

    /**
     * Row count comes from scode, passed to the base adapter. Every other array must be at least
     * as long, because getView indexes them all by the same position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cbencount,cSchool_MobileNo;

        public CustomAdaptor(Context context, String[] scode, String[] district, String[] block,
                             String[] panchayat, String[] school, String[] BenCount, String[] School_MobileNo) {
            super(context, R.layout.pds_lst_delivery, scode);
            myContext = context;
            cSchoolCode = scode;
            cDistrict = district;
            cBlock = block;
            cPanchyat = panchayat;
            cSchool = school;
            cbencount = BenCount;
            cSchool_MobileNo = School_MobileNo;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated and its views cached in a ViewHolder once. A recycled row
            // reuses the cached views from its tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.pds_lst_delivery, parent, false);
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
            holder.lbl_bencount.setText(cbencount[position]);
            holder.lbl_School_MobileNo.setText(cSchool_MobileNo[position]);
            // Listeners are set again on every bind because a recycled row may have shown a
            // different entry. Dialing reads the label's current text, so it always uses the
            // number on screen.
            holder.lbl_School_MobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+((TextView)v).getText().toString()));
                    startActivity(intent);
                }
            });
            // The row's AWB number is stored as the layout's tag, so the click handler reads it
            // from the tapped view instead of capturing the position.
            holder.lay1.setTag(cSchoolCode[position]);
            holder.lay1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", pds_show_pending_delivery.MODE_PRIVATE);
                    pref.getString("mobile", null);
                    Intent intent = new Intent(getBaseContext(), pds_delivery_update.class);
                    // The AWB number reaches pds_delivery_update under the extra key
                    // "pds_dSchoolC".
                    intent.putExtra("pds_dSchoolC", ((LinearLayout) v).getTag().toString());
                    startActivity(intent);
                }
            });


            return convertView;
        }


    }

    /**
     * Caches one row's views, found once per inflated layout, so getView does not search the
     * layout again on reuse.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode, lbl_SchoolDistrict, lbl_SchoolBlock, lbl_SchoolPanchayat, lbl_SchoolName, lbl_bencount, lbl_School_MobileNo;
        Button btnList;
        LinearLayout lay1;

        public ViewHolder(View v) {

            lbl_SchoolCode = (TextView) v.findViewById(R.id.pds_lst_scode_pds);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.pds_lst_district_pds);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.pds_lst_block_pds);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.pds_lst_panchayat_pds);
            lbl_SchoolName = (TextView) v.findViewById(R.id.pds_lst_school_pds);
            lbl_bencount = (TextView) v.findViewById(R.id.pds_lst_bencont_del);
            lbl_School_MobileNo = (TextView) v.findViewById(R.id.pds_lst_School_MobileNo_del);
            lay1 = (LinearLayout) v.findViewById(R.id.pds_lst_delivery_show_lay);

        }
    }

    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            // A new dialog is created for each run. Because it is cancelable, Back only hides the
            // dialog and the background query keeps running.
            pDialog = new ProgressDialog(pds_show_pending_delivery.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args) {
            // Starts out as "no data". FillValues clears this flag and sets it again only for an
            // empty result or a failed query.
            upflag = true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        protected void onPostExecute(String file_url) {
            // The dialog may already be gone if the user cancelled it while loading.
            if (pDialog.isShowing())
                pDialog.dismiss();


            // A null scode covers a load that never filled the arrays at all, such as the first
            // load going offline or hitting an SQL error.
            if (upflag || scode == null) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);


            } else {


                // Binds the arrays that FillValues has just filled, replacing any earlier adapter
                // and its rows.
                CustomAdaptor adapter = new CustomAdaptor(pds_show_pending_delivery.this, scode, district, block, panchayat, school, BenCount, School_MobileNo);
                lst_Show.setAdapter(adapter);

            }
        }
    }
}
