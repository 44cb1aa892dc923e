/*
 * Lists delivery records for the signed-in mobile number, either all of them or only those
 * matching the text in the search box, and opens an update screen for a tapped row. onCreate
 * starts FillList once, and again each time the search button is pressed while the box holds text.
 * FillList's background step, FillValues, picks one of two stored-procedure calls, fills seven
 * parallel String arrays and sets upflag. onPostExecute reads these on the UI thread and either
 * shows a "No data available" toast or binds CustomAdaptor. Rows reuse views through ViewHolder:
 * tapping a row's mobile number opens the dialer, and tapping the row layout passes its AWBNO
 * value to pds_delivery_update.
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

public class p1_Delivery_Pacs extends AppCompatActivity {
    private ProgressDialog pDialog;
    ResultSet rs;
    /**
     * FillValues fills scode, district, block, panchayat, school, BenCount and School_MobileNo in
     * the same row order, so slot i of each describes the same record; they are written on the
     * background thread and read in onPostExecute.
     */
    String[] scode, district, block, panchayat, school, MNo, MDate, challan, BenCount, mvItem1, School_MobileNo;
    /**
     * Set true when the query returned no rows or could not run. onPostExecute then shows a toast and clears
     * the list.
     */
    private Boolean upflag = false;
    Spinner ddlBlock;
    String srcType,sSearch, SBlock;
    EditText txtSearch;
    Button btnSearch;
    ListView lst_Show;
    clsConnection11 c1 = new clsConnection11(p1_Delivery_Pacs.this);
    /**
     * Called when the activity is first created.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p1_delivery_pacs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show=(ListView)findViewById(R.id.p1_lstshowdelivery);
        txtSearch = (EditText)findViewById(R.id.p1_awbno_pacs);

        btnSearch = (Button)findViewById(R.id.p1_btnSearch_pacs);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box leaves the current list as it is; any text reruns the load, and
                // FillValues then reads the box to choose the search query.
                if (!txtSearch.getText().toString().equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });


        // The first load runs with whatever the box holds when the layout is set up; if that is
        // empty, FillValues uses the all-records query.
        new FillList().execute();
    }

    /**
     * Each press creates a new task because an AsyncTask instance can execute only once; the
     * dialog, flag and results all pass through the activity's fields.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(p1_Delivery_Pacs.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            upflag=true;
            FillValues();
            return null;
        }

        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // One toast covers no network, a null result set, zero rows and an SQL error; clearing
            // the adapter removes the previous search's rows so they are not left showing under
            // the toast.
            if (upflag) {
                String toast = "No data available";
                Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] cSchoolCode = scode;
                String[] cDistrict = district;
                String[] CBlock = block;
                String[] cPanchyat = panchayat;
                String[] cSchool = school;
                String[] cSGroup_Code = BenCount;
                String[] cSchool_MobileNo = School_MobileNo;
                // BenCount is passed in the bencount slot, so the row's bencount label shows
                // Contact_Person; the argument order must match CustomAdaptor's parameter order.
                CustomAdaptor adapter = new CustomAdaptor(p1_Delivery_Pacs.this, cSchoolCode, cDistrict, CBlock, cPanchyat, cSchool, cSGroup_Code, cSchool_MobileNo);
                lst_Show.setAdapter(adapter);
            }
        }
    }

    /**
     * Runs on the background thread. upflag starts true and is cleared only once the network check
     * passes, so a missing connection is reported as no data after showMessage.
     */
    private void FillValues() {
        upflag = true;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            sSearch = txtSearch.getText().toString();
            SharedPreferences cur = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String login = cur.getString("IsLogin", null);
            String p1Mobile = cur.getString("mobile", null);
            String query = null;
            // An empty box selects the all-records call with one argument; any other text selects
            // the AWB-number call with the mobile and the text, e.g. mobile m and text a'b give
            // sp_getAllDataforDelivery_PacsByAWBNo 'm','a''b'.
            if (sSearch.equals("")) {
                query = "sp_getAllDataforDelivery_Pacs '" + escapeLiteral(p1Mobile) + "'";
            } else if (!sSearch.equals("")) {
                // quotes are doubled so the search text stays inside its SQL string literal
                query = "sp_getAllDataforDelivery_PacsByAWBNo '" + escapeLiteral(p1Mobile) + "','" + escapeLiteral(sSearch) + "'";
            }
            try {
                rs = c1.SelectSP(query);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Row counting through last() needs a scrollable result set. With 5 rows getRow
                // returns 5, beforeFirst rewinds and the loop fills indices 0 to 4; an empty
                // result has no current row, so getRow gives 0 and upflag is set.
                rs.last();
                int i = rs.getRow();
                rs.beforeFirst();
                if (i > 0) {
                    scode = new String[i];
                    district = new String[i];
                    block = new String[i];
                    panchayat = new String[i];
                    school = new String[i];
                    BenCount = new String[i];
                    School_MobileNo = new String[i];

                    i = 0;
                    while (rs.next()) {
                        scode[i] = rs.getString("AWBNO");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        // Three fields are joined into one column, e.g. Contact_Person P, FPSCode
                        // 12 and sAddress X give "P - 12-X", with spaces around the first dash
                        // only.
                        school[i] = rs.getString("Contact_Person") + " - " + rs.getString("FPSCode") + "-" + rs.getString("sAddress");
                        BenCount[i] = rs.getString("Contact_Person");
                        School_MobileNo[i] = rs.getString("FPS_MobileNo");
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                String sError = e.getMessage().toString();
                c1.showMessage("System Error", sError);
            } finally {
                // Runs on every exit from the try, including the early return; resetting rs
                // afterwards drops this activity's reference to the result set once
                // SqlParams.close has had it.
                SqlParams.close(rs);
                rs = null;
            }
        }
    }

    /**
     * Binds the seven parallel arrays to pds_lst_delivery rows. SchoolCode is the backing list, so
     * getCount is its length and every other array must be at least as long, which FillValues
     * ensures by sizing all of them from one row count.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cbencount;
        String[] cSchool_MobileNo;

        public CustomAdaptor(Context context, String[] SchoolCode, String[] District, String[] Block, String[] Panchyat, String[] School, String[] bencount, String[] School_MobileNo) {

            super(context, R.layout.pds_lst_delivery, SchoolCode);
            this.myContext = context;
            this.cSchoolCode = SchoolCode;
            this.cDistrict = District;
            this.cBlock = Block;
            this.cPanchyat = Panchyat;
            this.cSchool = School;
            this.cbencount = bencount;
            this.cSchool_MobileNo = School_MobileNo;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            // A new row is inflated and gets a ViewHolder in its tag; a recycled convertView
            // already brings its holder there.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.pds_lst_delivery, parent, false);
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
            holder.lbl_bencount.setText(cbencount[position]);
            holder.lbl_School_MobileNo.setText(cSchool_MobileNo[position]);

            //for dialing

            holder.lbl_School_MobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the label's current text filled in;
                    // it does not place the call.
                    Intent call = new Intent(Intent.ACTION_DIAL);
                    call.setData(Uri.parse("tel:" + ((TextView)v).getText().toString()));
                    startActivity(call);
                }
            });

            // The tag is rewritten on every bind, so a recycled row opens the AWB value it now
            // shows; no finish() follows, so leaving the update screen returns to this list.
            holder.lay1.setTag(cSchoolCode[position]);
            holder.lay1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences cur = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String userId = cur.getString("mobile", null);
                    Intent intent = new Intent(getBaseContext(), pds_delivery_update.class);
                    intent.putExtra("pds_dSchoolC", ((LinearLayout) v).getTag().toString());
                    startActivity(intent);
                }
            });
            return v;
        }
    }

    /**
     * Holds one row's child views, looked up once when the row is inflated and kept in the row's
     * tag.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_bencount;
        Button btnList;
        TextView lbl_School_MobileNo;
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

    /**
     * Doubles single quotes for use inside a quoted SQL literal, e.g. x'y becomes x''y; null stays
     * null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action-bar Up arrow goes to onBackPressed, which only finishes this activity.
        if (id == android.R.id.home) {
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
        // Returning true with no items added leaves the options menu empty.
        return true;
    }
}
