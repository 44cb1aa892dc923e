/*
 * Shows school rows that a stored procedure returns for the mobile number saved in preferences,
 * and lets the user add each row's challan number through another procedure. FillList shows a
 * progress dialog while FillValues builds a block-wide or school-code query from srcType and the
 * search box. It copies the rows into parallel arrays and then passes the result set to
 * SqlParams.close. After a non-empty load, onPostExecute binds CustomAdaptor and then calls
 * FillReceiptSum to refresh the count and weight labels. A row's add button runs InsertDetails,
 * which clears the search box and reloads, while two top buttons open mb1_show_drs_list and
 * mb1_vehicle_gtrip.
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

public class mb1_showdata_for_drs extends AppCompatActivity {

    clsConnection8 conn = new clsConnection8(this);
    ResultSet rs;
    ListView lst_Show;
    Button btnSearch;
    Button GenerateDRS;
    Button btnShowListDRS;
    EditText txtSearch;
    String sSearch;
    String Login;
    /**
     * Query mode, "Load" at creation and "Text Search" after the search button; nothing here sets
     * it back, so once a search has run every later reload stays in text mode.
     */
    String srcType;
    String CourierId;
    final Context context = this;
    /**
     * Parallel arrays that FillValues sizes to the same row count, so index i in each of them is
     * the same school row; MNo holds the Mobile_No column.
     */
    String[] scode;
    String[] district;
    String[] block;
    String[] panchayat;
    String[] school;
    String[] challan;
    String[] MDate;
    String[] MNo;
    String SMani, NQuery;
    String[] OneToFive;
    String[] sixtoeight;
    TextView lblSchoolCount, lblPacketCount;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_showdata_for_drs);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starting in "Load" mode makes the first FillValues run the block query whatever the
        // search box holds.
        srcType = "Load";
        lblSchoolCount = (TextView) findViewById(R.id.mb1_show_school_count);
        lblPacketCount = (TextView) findViewById(R.id.mb1_show_school_packet_count);


        btnShowListDRS = (Button) findViewById(R.id.mb1_c1_show_added_list);
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens mb1_show_drs_list; this list is not reloaded on return, because loads
                // start only from onCreate, the search button and InsertDetails.
                Intent intent = new Intent(getBaseContext(), mb1_show_drs_list.class);
                startActivity(intent);
            }
        });


        lst_Show = (ListView) findViewById(R.id.mb1_lstadddrs);
        txtSearch = (EditText) findViewById(R.id.mb1_search_by_code);
        btnSearch = (Button) findViewById(R.id.mb1_btnSearch_DRS);
        btnSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Switches to text mode and reloads. FillValues reads the box again on the
                // background thread, so the text present at that moment decides the query.
                if(! txtSearch.getText().equals(""))
                {
                    srcType = "Text Search";
                    new FillList().execute();
                }

            }
        });

        GenerateDRS = (Button)findViewById(R.id.mb1_btn_generate_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens mb1_vehicle_gtrip without passing any extras.
                Intent intent = new Intent(getBaseContext(), mb1_vehicle_gtrip.class);
                startActivity(intent);
            }
        });


        // The first load runs in "Load" mode, so it uses the block query.
        new FillList().execute();
    }

    // quotes in a value are doubled so it stays inside the SQL literal
    private static String doubleQuotes(String sValue) {
        return sValue == null ? null : sValue.replace("'", "''");
    }

    /**
     * Reads the totals for the stored mobile number from the first row, TotalMaaBari and
     * Total_Weight, or writes zeros when no row comes back. It is called from onPostExecute after
     * the adapter is bound.
     */
    private void FillReceiptSum() {
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        sp1.getString("IsLogin", null);
        String sMobile = sp1.getString("mobile", null);
        String sQry = "sp_GetTotalCountfromDRS_Data '" + doubleQuotes(sMobile) + "'";
        try {
            rs = conn.SelectSP(sQry);

            if (rs.next()) {
                lblSchoolCount.setText("MB Count-" + rs.getString("TotalMaaBari"));
                lblPacketCount.setText("Weight-" + rs.getString("Total_Weight"));
            } else {
                lblSchoolCount.setText("MB Count-0");
                lblPacketCount.setText("Weight-0");
            }

        } catch (SQLException sqle) {
            conn.showMessage("System Error", sqle.getMessage().toString());
        } finally {
            // The result set is handed to SqlParams.close whether the labels were filled or an
            // SQLException was shown.
            SqlParams.close(rs);
        }
    }

    class FillList extends AsyncTask<String, String, String>
    {

        @Override
        protected void onPreExecute() {

            pDialog = new ProgressDialog(mb1_showdata_for_drs.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {


            // Set before FillValues, which clears it first; it ends true only when the query
            // returned zero rows or the list could not be loaded.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            // Dismiss the pDialog after loading updated ds
            if (pDialog.isShowing())
                pDialog.dismiss();

            // true means an empty or failed load: the list is cleared and the totals are not refreshed.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {

                String[] scode1 = scode;
                String[] district1 = district;
                String[] block1 = block;
                String[] panchayat1 = panchayat;
                String[] school1 = school;
                String[] challan1 = challan;
                String[] mnos1 = MNo;
                CustomAdaptor Show_List = new CustomAdaptor(mb1_showdata_for_drs.this, scode1, district1, block1, panchayat1, school1, challan1, mnos1);
                lst_Show.setAdapter(Show_List);
                // The totals refresh only after a successful bind, so they follow the list that
                // was just loaded.
                FillReceiptSum();
            }
        }
    }

    private void FillValues() {

        upflag = false;
        if (!conn.isNetworkConnected()) {
            conn.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            String sQry = "";
            // The search text is read on every run, so a box cleared by InsertDetails changes
            // which query a text-mode reload uses.
            sSearch = txtSearch.getText().toString();
            SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            sp1.getString("IsLogin", null);
            String sMobile = sp1.getString("mobile", null);
            // In text mode an empty box falls back to the same block query as the first load.
            // Searching "1234" with stored mobile m gives sp_getAllManifestReceivedbySchoolCode
            // 'm','1234'.
            if (srcType.equals("Text Search")) {
                if (sSearch.equals("")) {
                    sQry = "sp_getAllManifestReceivedbyBlock '" + doubleQuotes(sMobile) + "'";
                } else {
                    // quotes in the typed code are doubled so they stay inside the SQL literal
                    sQry = "sp_getAllManifestReceivedbySchoolCode '" + doubleQuotes(sMobile) + "','" + sSearch.replace("'", "''") + "'";
                }
            } else {
                sQry = "sp_getAllManifestReceivedbyBlock '" + doubleQuotes(sMobile) + "'";
            }

            try {
                rs = conn.SelectSP(sQry);
                // A null result set counts as a failed load, so onPostExecute shows "No data
                // available" and clears the list.
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Counts rows by moving to the last one and reading its number, then rewinds for
                // the loop; JDBC needs a scrollable result set for last and beforeFirst. With 5
                // rows each array gets 5 slots, filled at indexes 0 to 4.
                rs.last();
                int lRw = rs.getRow();
                rs.beforeFirst();
                if (lRw > 0) {
                    scode = new String[lRw];
                    district = new String[lRw];
                    block = new String[lRw];
                    panchayat = new String[lRw];
                    school = new String[lRw];
                    challan = new String[lRw];
                    MNo = new String[lRw];

                    int i = 0;
                    while (rs.next()) {
                        scode[i] = rs.getString("SchoolCode");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        school[i] = rs.getString("School");
                        challan[i] = rs.getString("ChallanNo");
                        // This number appears in the row's phone field and is dialed when that
                        // field is tapped.
                        MNo[i] = rs.getString("Mobile_No");
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException sqle) {
                // upflag is set before the message, so the list is cleared whatever showMessage
                // does.
                upflag = true;
                conn.showMessage("System Error", sqle.getMessage().toString());
            } finally {
                // Every value was already copied into the arrays as a String, so after this step
                // the adapter never reads from rs.
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Sends one challan number and the stored mobile number to sp_insertAWNNOForDRS and passes the
     * result straight to SqlParams.close. Clearing the box before reloading means a text-mode
     * reload takes the block query and returns the full list rather than one school.
     */
    private void InsertDetails(String sChallanNo)
    {
            SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String sMobile = sp1.getString("mobile", null);
            String sQry = "sp_insertAWNNOForDRS '"+ doubleQuotes(sChallanNo) +"','" + doubleQuotes(sMobile) +"'";
            SqlParams.close(conn.SelectSP(sQry));
            txtSearch.setText("");
            new FillList().execute();
    }

    /**
     * ArrayAdapter takes its row count from GScode, so each other array must be at least as long
     * as GScode. The Gstatus parameter is stored as cMobile and receives MNo from onPostExecute.
     */
    public class CustomAdaptor extends ArrayAdapter<String>
    {
        Context myContext;
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cChallan;
        String[] cMobile;

        public CustomAdaptor(Context context, String[] GScode, String[] GDistrict,
                             String[] GBlock, String[] GPanchyat, String[] GSchool, String[] GChallan,
                             String[] Gstatus) {
            super(context, R.layout.mb1_listdrs, GScode);
            this.myContext = context;
            this.cSchoolCode = GScode;
            this.cDistrict = GDistrict;
            this.cBlock = GBlock;
            this.cPanchyat = GPanchyat;
            this.cSchool = GSchool;
            this.cChallan = GChallan;
            this.cMobile = Gstatus;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder = null;
            // Rows are inflated only when no recycled view is offered; otherwise the holder saved
            // in the view's tag is reused.
            if (convertView == null)
            {
                LayoutInflater inflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.mb1_listdrs, parent,false);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);
            holder.lbl_SchNo.setText(cMobile[position]);
            holder.lbl_SchNo.setOnClickListener(new View.OnClickListener()
            {
                    @Override
                    public void onClick(View v) {

                        TextView bT = (TextView) v;
                        // ACTION_DIAL opens the dialer with the tapped number filled in; it does
                        // not place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + bT.getText().toString()));
                        startActivity(intent);
                    }
            });
            // The tag carries this row's challan number to the click handler. The listener is set
            // again on every bind, so a recycled row adds its current challan.
            holder.btnList.setTag(cChallan[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    sp1.getString("mobile", null);
                    Button bT = (Button) v;
                    InsertDetails(bT.getTag().toString());
                }
            });


            return convertView;
        }

    }
    /**
     * Looks up a row's child views once per inflated row; getView stores it in the row's tag and
     * reuses it.
     */
    public class ViewHolder
    {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_SchNo;
        Button btnList;

        public ViewHolder(View view)
        {

            lbl_SchoolCode = (TextView) view.findViewById(R.id.mb1_lst_scode);
            lbl_SchoolDistrict = (TextView) view.findViewById(R.id.mb1_lst_district);
            lbl_SchoolBlock = (TextView) view.findViewById(R.id.mb1_lst_block);
            lbl_SchoolPanchayat = (TextView) view.findViewById(R.id.mb1_lst_panchayat);
            lbl_SchoolName = (TextView) view.findViewById(R.id.mb1_lst_school);
            lbl_SchNo = (TextView) view.findViewById(R.id.mb1_lst_school_mobile);
            btnList = (Button) view.findViewById(R.id.mb1_btn_Add_Drs_List);

        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true without adding items leaves the options menu empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
            // The up arrow goes through onBackPressed, which finishes this screen; the call then
            // still reaches the superclass.
            if (item.getItemId() == android.R.id.home)
            {
                onBackPressed();
            }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Back only finishes this activity, returning to whatever screen is below it in the task.
        finish();
    }

}
