/*
 * Shows the entries added for a DRS by the logged-in mobile number, and lets the user remove an
 * entry or go to other screens. onCreate starts FillList. Its background step calls FillValues,
 * which runs a stored procedure and copies each row into parallel arrays. On the UI thread,
 * onPostExecute then either clears the list or binds those arrays through CustomAdaptor and calls
 * FillReceiptSum for the totals. The shared upflag field carries the outcome between the two
 * threads: true means no rows, no network or an error. Each row's button calls DeleteDetails,
 * which runs a delete procedure and starts a fresh FillList to reload the screen.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class mb1_show_drs_list extends AppCompatActivity {
    private ConnectionDetector cd;
    /**
     * Set to true when loading finds no rows, no network or an error; onPostExecute reads it to
     * choose between a toast and binding the list.
     */
    private Boolean upflag = Boolean.valueOf(false);
    /**
     * Parallel arrays filled by FillValues with one element per result row, so index i in each
     * array refers to the same row.
     */
    String[] scode;
    String[] district;
    String[] block;
    String[] panchayat;
    String[] MDate;
    String[] MNo;
    String[] school;
    String[] challan;
    String[] OneToFive;
    String[] sixtoeight;

    ResultSet rs;
    Button GenerateDRS,btnShowListDRS;
    String CourierId, sSearch, NQuery, Login, SMani, srcType;
    clsConnection8 c1 = new clsConnection8(this);
    TextView lblSchoolCount, lblPacketCount;
    ListView lst_Show;
    EditText txtSearch;
    Button btnSearch;
    final Context context = this;
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_show_drs_list);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        lst_Show=(ListView)findViewById(R.id.mb1_lstdrslist);
        lblSchoolCount = (TextView) findViewById(R.id.mb1_show_school_count_drs);
        lblPacketCount = (TextView) findViewById(R.id.mb1_show_school_packet_count_drs);
        btnShowListDRS = (Button) findViewById(R.id.mb_c1_show_added_list_drs);
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), mb1_showdata_for_drs.class);
                startActivity(i);
            }
        });
        GenerateDRS = (Button) findViewById(R.id.mb1_btn_generate_drs_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), mb1_vehicle_gtrip.class);
                startActivity(i);
            }
        });
        // Loading starts as soon as the screen is built; the two buttons above only navigate and
        // do not depend on its result.
        FillList task = new FillList();
        task.execute();
    }
    /**
     * Reads the login mobile number from the IPSA preferences and runs the totals procedure for
     * it. The first row fills the MB count and weight labels, and an empty result shows 0 for
     * both. In this class it is called from onPostExecute, after the list has been bound.
     */
    private void FillReceiptSum() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        prefs.getString("IsLogin", null);
        String Login = prefs.getString("mobile", null);
        // Single quotes are doubled so the value stays inside the SQL literal
        String NQuery = "sp_GetTotalCountfromDRS_Data" + " '" + String.valueOf(Login).replace("'", "''") + "'";
        try {
            rs = c1.SelectSP(NQuery);
            if (rs.next()) {
                lblSchoolCount.setText("MB Count-" + rs.getString("TotalMaaBari"));
                lblPacketCount.setText("Weight-" + rs.getString("Total_Weight"));
            } else {
                lblSchoolCount.setText("MB Count-" + "0");
                lblPacketCount.setText("Weight-" + "0");
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        } finally {
            // The result set is closed here whether the query succeeded or threw.
            SqlParams.close(rs);
        }
    }

    /**
     * Runs on the background thread of FillList and leaves its outcome in upflag and the parallel
     * arrays. With no network it only reports an error; otherwise it queries the entries added for
     * the logged-in mobile number.
     */
    private void FillValues() {
        upflag = false;
        if (c1.isNetworkConnected() == false) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            prefs.getString("IsLogin", null);
            String Login = prefs.getString("mobile", null);
            // Quotes are doubled as in FillReceiptSum; a missing preference becomes the text null
            // through String.valueOf.
            String NQuery = "sp_getAllAWBNO_AddedforDRS" + " '" + String.valueOf(Login).replace("'", "''") + "'";
            try {
                rs = c1.SelectSP(NQuery);
                // A null result is handled like an empty one, so the caller shows the no-data
                // toast.
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Counts rows by jumping to the last row and reading its number, then rewinds so
                // the loop below starts at the first row; this needs a scrollable result set. For
                // example, 3 rows give getRow 3 and arrays of length 3, while an empty set gives 0
                // and leaves the arrays unallocated.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if (rowCount > 0) {
                    scode = new String[rowCount];
                    district = new String[rowCount];
                    block = new String[rowCount];
                    panchayat = new String[rowCount];
                    school = new String[rowCount];
                    challan = new String[rowCount];
                    MNo = new String[rowCount];
                } else {
                    // With no rows the loop body never runs, so the arrays are not touched.
                    upflag = true;
                }
                // i advances once per row, matching the row count used to size the arrays.
                int i = 0;
                while (rs.next()) {
                    scode[i] = rs.getString("SchoolCode");
                    district[i] = rs.getString("District");
                    block[i] = rs.getString("Block");
                    panchayat[i] = rs.getString("Panchayat");
                    school[i] = rs.getString("School");
                    challan[i] = rs.getString("ChallanNo");
                    MNo[i] = rs.getString("Mobile_No");
                    i++;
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
     * Wraps FillValues in a progress dialog that is shown on the UI thread before loading and
     * dismissed afterwards.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(mb1_show_drs_list.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            upflag = true;
            // Nothing is returned; the results travel back through upflag and the arrays that
            // FillValues sets, and FillValues resets upflag itself at its start.
            FillValues();
            return null;
        }
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            // On failure the adapter is removed, so no stale rows stay on screen.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                // The adapter keeps the same array instances that FillValues filled; the totals
                // are fetched only on this success path.
                CustomAdaptor customAdaptor = new CustomAdaptor(mb1_show_drs_list.this,scode,district,block,panchayat,school,challan,MNo);
                lst_Show.setAdapter(customAdaptor);
                FillReceiptSum();
            }
        }
    }
    /**
     * Runs the delete procedure for the value taken from the row button's tag, then reloads the
     * whole list with a new FillList, because an AsyncTask instance can only be executed once.
     */
    private void DeleteDetails(String Awbno) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        prefs.getString("mobile", null);
        String Query = "sp_DeleteAWNNOFormDRS" + " '" + Awbno.replace("'", "''") + "'";
        rs = c1.SelectSP(Query);
        // The procedure's result is not read; the set is only closed.
        SqlParams.close(rs);
        FillList task = new FillList();
        task.execute();
    }
    /*** Menu ***/

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The toolbar's up arrow is handled like the back key.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /*** Menu ends ***/
    public class ViewHolder {
        /**
         * Views of one list row, looked up once when the row is inflated and reused when the row
         * is recycled.
         */
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_SchoolChallan;
        TextView lbl_SchNo;
        Button btnList;

        public ViewHolder(View v) {
            lbl_SchoolCode = (TextView) v.findViewById(R.id.mb1_lst_scode_drs);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.mb1_lst_district_drs);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.mb1_lst_block_drs);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.mb1_lst_panchayat_drs);
            lbl_SchoolName = (TextView) v.findViewById(R.id.mb1_lst_school_drs);
            lbl_SchoolChallan = (TextView) v.findViewById(R.id.mb1_lst_challan_drs);
            lbl_SchNo = (TextView) v.findViewById(R.id.mb1_lst_school_mobile_adrs);
            btnList = (Button) v.findViewById(R.id.mb1_btn_Add_Drs_List_drs);
        }
    }

    /**
     * Binds the parallel arrays to rows of the mb1_listdrs_added layout. The base ArrayAdapter
     * receives the school code array, so the row count equals its length and every other array
     * must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cChallan;
        String[] cMobile;



        public CustomAdaptor(Context c, String cSchoolCode[], String cDistrict[], String cBlock[],String cPanchyat[],String cSchool[],String cChallan[] , String cMobile[] ) {
            super(c, R.layout.mb1_listdrs_added, cSchoolCode);
            this.myContext = c;
            this.cSchoolCode = cSchoolCode;
            this.cDistrict = cDistrict;
            this.cBlock = cBlock;
            this.cPanchyat = cPanchyat;
            this.cSchool = cSchool;
            this.cChallan = cChallan;
            this.cMobile = cMobile;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // A row view is inflated only when the list has none to recycle; the holder is stored
            // as the view's tag so later calls skip the lookups.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.mb1_listdrs_added, parent, false);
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
            holder.lbl_SchoolChallan.setText(cChallan[position]);
            holder.lbl_SchNo.setText(cMobile[position]);


            // Tapping the mobile number opens the dialer with that number filled in; ACTION_DIAL
            // does not place the call.
            holder.lbl_SchNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(intent);
                }
            });
            // The tag carries this row's challan value to the click handler, because the same
            // button can be reused for another position.
            holder.btnList.setTag(cChallan[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                    prefs.getString("mobile", null);
                    // The tag is handed to DeleteDetails as the key for the delete procedure.
                    DeleteDetails(v.getTag().toString());
                }
            });
            return convertView;
        }
    }
}
