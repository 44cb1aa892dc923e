/*
 * Displays the AWB numbers that the logged-in mobile number has added to a DRS, with
 * delivery-point and beneficiary totals, and lets each entry be removed. onCreate wires two
 * navigation buttons and starts FillList, which shows a progress dialog and runs FillValues in the
 * background. FillValues fills parallel arrays and sets upflag; onPostExecute then either binds a
 * CustomAdaptor to those arrays or clears the list, and calls FillReceiptSum in both cases. A
 * row's button passes its AWB number to DeleteDetails, which calls the delete procedure and starts
 * a fresh FillList, so the list and totals reload.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class pds_ShowAdded_DRS extends AppCompatActivity {
    private ConnectionDetector cd;
    /**
     * Every stored-procedure call in this activity goes through this one instance via SelectSP,
     * and network state is checked through it.
     */
    clsConnection11 c1=new clsConnection11(this);
    /**
     * Shared cursor: FillValues, FillReceiptSum and DeleteDetails each overwrite it, so whichever
     * ran last owns it.
     */
    ResultSet rs;
    ListView lst_Show;

    /**
     * Parallel arrays written by FillValues: index i in each describes the same result row. They
     * are replaced, not cleared, on every load.
     */
    String[] scode;
    String[] district;
    String[] block;
    String[] panchayat;
    String[] school;
    String[] BenCount;
    String[] School_MobileNo;
    String[] MNo;
    String[] MDate;
    String[] challan;
    Button btnShowListDRS,GenerateDRS;
    private ProgressDialog pDialog;

    /**
     * True after a load means there is nothing to show: no network, no result, zero rows or a
     * query error. onPostExecute reads it to choose between an empty list and a populated adapter.
     */
    private Boolean upflag=false;
    TextView lblSchoolCount,lblPacketCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_show_added_drs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.pds_lstdrslist);
        lblSchoolCount = (TextView) findViewById(R.id.pds_show_school_count_drs);
        lblPacketCount = (TextView) findViewById(R.id.pds_show_school_packet_count_drs);
        btnShowListDRS = (Button) findViewById(R.id.pds2_show_added_list_drs);

        // Opens the screen that lists data available for a DRS; this activity stays on the back
        // stack.
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), pds_showdata_fordrs.class);
                startActivity(i);
            }
        });


        GenerateDRS = (Button) findViewById(R.id.pds_btn_generate_drs_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), pds_generate_trip.class);
                // The extra tells the receiving screen which kind of generation is requested.
                i.putExtra("pds_can_type", "Trip");
                startActivity(i);
            }
        });



        // The first load starts as soon as the views are bound, so the list appears without user
        // action.
        FillList as=new FillList();
        as.execute();


    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads the delivery-point and beneficiary totals for the stored mobile number and writes them
     * into the two header labels.
     */
    private void FillReceiptSum() {
        SharedPreferences login1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String pid= login1.getString("IsLogin", null);
        String pmobileno=login1.getString("mobile", null);
        String sql="sp_GetTotalCountfromDRS_Data '"+escapeSql(pmobileno)+"'";
        try {
            rs = c1.SelectSP(sql);
            // Only the first summary row is read. If no row or no result comes back, both labels
            // show 0.
            if (rs != null && rs.next()) {
                // Columns TotalFPS and TotalPacket come from the procedure's first row.
                lblSchoolCount.setText("Delivery Point -"+rs.getString("TotalFPS"));
                lblPacketCount.setText("Total Beneficiary -"+rs.getString("TotalPacket"));
            } else {
                lblSchoolCount.setText("Delivery Point-0");
                lblPacketCount.setText("Total Beneficiary-0");
            }

        }
        catch (SQLException e) {
            // On a query error both labels keep their earlier text and only a message is shown.
            c1.showMessage("System Error", e.getMessage().toString());
        }

    }
    private void FillValues() {

        // FillList sets upflag to true before calling this method, and this line resets it. After
        // that, an empty result, a missing connection or a query error sets it to true again.
        upflag=false;
        // Checking the network first avoids running the query when offline and marks the load as
        // empty.
        if(!c1.isNetworkConnected())
        {
            c1.showMessage("Error","Connect to internet to Search.");
            upflag=true;
        }
        else {

            upflag=false;
            SharedPreferences login1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String pid= login1.getString("IsLogin", null);
            String pmobileno=login1.getString("mobile", null);

            String sql = "sp_getAllAWBNO_AddedinDRS '" + escapeSql(pmobileno)+ "'";
            try {
                rs = c1.SelectSP(sql);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Moving to the last row and reading its index counts the rows, and beforeFirst
                // rewinds so the loop below starts at row one. For 3 rows, rows is 3, the arrays
                // get length 3 and i runs 0, 1, 2. This relies on the result set being scrollable.
                rs.last();
                int rows = rs.getRow();
                rs.beforeFirst();
                if (rows > 0) {
                    scode = new String[rows];
                    district = new String[rows];
                    block = new String[rows];
                    panchayat = new String[rows];
                    school = new String[rows];
                    BenCount = new String[rows];
                    School_MobileNo = new String[rows];
                    int i = 0;
                    while (rs.next()) {
                        scode[i] = rs.getString("AWBNO");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        // Name and code are joined for display, for example a name and code give
                        // "name - code".
                        school[i] = rs.getString("FPSName")+" - "+rs.getString("FPSCode");
                        BenCount[i] = rs.getString("Total_Enrollment");
                        School_MobileNo[i] = rs.getString("FPS_MobileNo");
                        i++;
                    }
                } else {
                    upflag = true;
                }

            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            }
        }

    }

    /**
     * pUID is the AWB number from a row's button tag. The delete result is not read; the reload
     * that follows is what makes the removed row disappear and updates the totals.
     */
    private void DeleteDetails(String pUID) {
        SharedPreferences login1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String pmobileno=login1.getString("mobile", null);
        String sql = "sp_DeleteAWNNOFormDRS '" + escapeSql(pUID)+ "'";
        rs = c1.SelectSP(sql);
        FillList as=new FillList();
        as.execute();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action-bar up arrow goes through onBackPressed, which only closes this activity.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Returning true without inflating a menu leaves the options menu empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Caches the row's view lookups so a recycled row is bound without searching its layout again.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolName;
        Button btnList;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_bencount;
        TextView lbl_School_MobileNo;
        public ViewHolder(View v){
            lbl_SchoolCode = (TextView)v.findViewById(R.id.pds_lst_scode_add);
            lbl_SchoolDistrict = (TextView)v.findViewById(R.id.pds_lst_district_add);
            lbl_SchoolBlock = (TextView)v.findViewById(R.id.pds_lst_block_add);
            lbl_SchoolPanchayat = (TextView)v.findViewById(R.id.pds_lst_panchayat_add);
            lbl_SchoolName = (TextView)v.findViewById(R.id.pds_lst_school_add);
            lbl_bencount = (TextView)v.findViewById(R.id.pds_lst_bencont_add);
            lbl_School_MobileNo = (TextView)v.findViewById(R.id.pds_lst_School_MobileNo_add);
            btnList=(Button)v.findViewById(R.id.pds_btn_Add_Drs_List_drs);
        }
    }

    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode;
        String[] cSchool;
        String[] cbencount;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool_MobileNo;
        public CustomAdaptor(Context context,String[] pSchoolCode,String[] pDistrict,String[] pBlock,String[] pPanchayat,String[] pSchool,String[] pBenCount,String[] pSchool_MobileNo)
        {
            // The adapter's row count comes from pSchoolCode's length, so every other array must
            // be at least that long or getView fails at that index.
            super(context, R.layout.pds_list_added_drs , pSchoolCode);
            this.myContext=context;
            this.cSchoolCode=pSchoolCode;
            this.cDistrict=pDistrict;
            this.cBlock=pBlock;
            this.cPanchyat=pPanchayat;
            this.cSchool=pSchool;
            this.cbencount=pBenCount;
            this.cSchool_MobileNo=pSchool_MobileNo;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder objectholder=null;
            // Reuse the recycled row view when available
            View v=convertView;
            if(v==null)
            {
                LayoutInflater mLayoutInflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = mLayoutInflater.inflate(R.layout.pds_list_added_drs, parent, false);
                objectholder=new ViewHolder(v);
                v.setTag(objectholder);
            }
            else
            {
                objectholder=(ViewHolder)v.getTag();
            }
            // Every field is set on each bind because a recycled view still holds the previous
            // row's text.
            objectholder.lbl_SchoolCode.setText(cSchoolCode[position]);
            objectholder.lbl_SchoolDistrict.setText(cDistrict[position]);
            objectholder.lbl_SchoolBlock.setText(cBlock[position]);
            objectholder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            objectholder.lbl_SchoolName.setText(cSchool[position]);
            objectholder.lbl_bencount.setText(cbencount[position]);
            objectholder.lbl_School_MobileNo.setText(cSchool_MobileNo[position]);
            // The AWB number is kept on the button itself, so the click handler reads the value of
            // the row it was bound to, even after recycling.
            objectholder.btnList.setTag(cSchoolCode[position]);
            // A new listener replaces the old one on each bind; the tag set just above supplies
            // the current row's value.
            objectholder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences login1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String pmobileno = login1.getString("mobile", null);
                    // Removal starts at once, with no confirmation, and reloads the whole list.
                    DeleteDetails(v.getTag().toString());

                }
            });

            return  v;
        }



    }
    /**
     * Loads the list off the UI thread; onPreExecute and onPostExecute run on the UI thread, so
     * only they touch views.
     */
    class FillList extends AsyncTask<String, String,String> {
        @Override
        protected void onPreExecute() {
            // The dialog is cancelable, but cancelling it does not stop the background load.
            pDialog = new ProgressDialog(pds_ShowAdded_DRS.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Starts pessimistic; FillValues clears it and sets it again on any failure or empty
            // result.
            upflag=true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // Guarded because the user may already have dismissed the cancelable dialog.
            if (pDialog.isShowing())
                pDialog.dismiss();

            if(upflag==true)
            {
                Toast.makeText(getApplicationContext(),"No data available", Toast.LENGTH_LONG).show();
                // Removing the adapter clears rows left over from an earlier load, for example
                // after the last entry is deleted.
                lst_Show.setAdapter(null);
                FillReceiptSum();
            }
            else
            {
                // Local final references hand the arrays of this load to the adapter, so a later
                // load that replaces the fields does not change what this adapter shows.
                final String[] tscode=scode;
                final String[] tdistrict=district;
                final String[] tbloack=block;
                final String[] tpanchayat=panchayat;
                final String[] tschool=school;
                final String[] tBenCount=BenCount;
                final String[] tSchool_MobileNo=School_MobileNo;
                CustomAdaptor customAdaptor = new CustomAdaptor(pds_ShowAdded_DRS.this,tscode ,tdistrict ,tbloack ,tpanchayat ,tschool ,tBenCount,tSchool_MobileNo);
                lst_Show.setAdapter(customAdaptor);
                // Totals are refreshed after every load, so an emptied list shows 0.
                FillReceiptSum();
            }



        }
    }
}
