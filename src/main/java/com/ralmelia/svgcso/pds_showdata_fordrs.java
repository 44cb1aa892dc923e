/*
 * Lists delivery records, one row per AWB number, and lets the user send any row's code to an
 * insert procedure. onCreate fills the block spinner right away from a stored procedure keyed by
 * the mobile number saved in the "IPSA" preferences. Choosing a block or searching by code starts
 * FillList, which runs FillValues in the background to fill shared parallel arrays and the upflag
 * field. Its onPostExecute then binds those arrays through CustomAdaptor and refreshes the totals.
 * Tapping a row's button calls InsertDetails, which records that code and reloads the list.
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class pds_showdata_fordrs extends AppCompatActivity {
    ListView lst_Show;

    /**
     * Parallel arrays filled by FillValues and sized to the row count; index i in every array
     * refers to the same result row, and CustomAdaptor reads them by list position.
     */
    String[] scode,district,block,panchayat,school,BenCount,School_MobileNo;
    String NQuery,Login;
    String sSearch;
    String SBlock,SMani;
    String CourierId;
    TextView lblSchoolCount,lblPacketCount;
    Button btnShowListDRS, GenerateDRS;

    /**
     * Result flag of the last load: true means the list is cleared and "No data available" is
     * shown; false means the arrays above hold fresh rows.
     */
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    /**
     * Block names for the spinner, with the "SELECT BLOCK NAME" placeholder always at index 0;
     * FillValues compares against that text to tell whether a block is chosen.
     */
    String[] mvItem1;
    Spinner ddlBlock;
    /**
     * Shared cursor reused by FillBlock and FillValues; each call replaces it with a new result
     * set.
     */
    ResultSet rs;
    private ConnectionDetector cd;
    clsConnection11 connection = new clsConnection11(this);

    EditText txtSearch;
    Button btnSearch;
    String srcType;
    final Context context = this;
    String[] MNo,MDate;
    String[] challan;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_showdata_fordrs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ddlBlock=(Spinner)findViewById(R.id.pds_p1_block);
        // FillBlock must run before the adapter is built, because mvItem1 is only assigned there;
        // on a SQL error it falls back to a one-item array holding just the placeholder.
        FillBlock();
        ArrayAdapter<String> blockAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mvItem1);
        ddlBlock.setAdapter(blockAdapter);
        srcType = "Load";

        lblSchoolCount=(TextView) findViewById(R.id.pds_show_school_count_m);
        lblPacketCount=(TextView) findViewById(R.id.pds_show_school_packet_count_m);

        btnShowListDRS=(Button)findViewById(R.id.pds_show_added_list_m);
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), pds_ShowAdded_DRS.class);
                i.putExtra("pds_can_type","Godam");
                startActivity(i);
            }
        });
        lst_Show = (ListView) findViewById(R.id.pds_lstadddrs_m);

        txtSearch=(EditText)findViewById(R.id.pds_search_by_code_m);
        btnSearch=(Button)findViewById(R.id.pds_btnSearch_DRS_m);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty box starts no search, so the text-search queries in FillValues are only
                // reached with a non-empty code, or when a block is picked while text is still in
                // the box.
                if(!txtSearch.getText().toString().equals("")){
                    srcType="Text Search";
                    new FillList().execute();
                }
            }
        });

        GenerateDRS=(Button)findViewById(R.id.pds_btn_generate_drs_m);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), pds_generate_trip.class);
                i.putExtra("pds_can_type", "DRS");
                startActivity(i);
            }
        });

        ddlBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View v,int position, long id) {
                SBlock = ddlBlock.getSelectedItem().toString();
                // Selecting the placeholder loads nothing, so no list appears until a real block
                // name is picked.
                if (!SBlock.equals("SELECT BLOCK NAME")) {

                    new FillList().execute();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void FillBlock(){
        SharedPreferences login = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Login = login.getString("IsLogin", null);
        String Mani = login.getString("mobile", null);
        // The mobile number is the only key; with no saved number sqlText turns it into the quoted
        // text 'null'.
        String query="sp_getAllBlockByGS_BC '" + sqlText(Mani) + "'";

        try {
            rs = connection.SelectSP(query);
            ArrayList<String> arrayList = new ArrayList<String>();
            arrayList.add("SELECT BLOCK NAME");
            // If the first next() finds a row, the cursor is rewound so the loop below reads from
            // the first row again. With no rows, or a failed query (null), the list holds only the
            // placeholder.
            if(rs != null && rs.next()) {
                rs.beforeFirst();
                while (rs.next()) {
                    arrayList.add(rs.getString("BlockName"));
                }
            }
            mvItem1 = arrayList.toArray(new String[0]);
        } catch (SQLException ex) {
            connection.showMessage("System Error",ex.getMessage().toString());
            mvItem1 = new String[]{"SELECT BLOCK NAME"};
        }
    }

    private void FillReceiptSum(){
        SharedPreferences login = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Login = login.getString("IsLogin", null);
        String Mani = login.getString("mobile", null);
        String query="sp_GetTotalCountfromDRS_Data '" + sqlText(Mani) + "'";
        try {
            ResultSet rs = connection.SelectSP(query);
            // The procedure is expected to return one summary row; only the first row is read, and
            // no row sets both labels to zero. A SQL error leaves the labels as they were.
            if(rs != null && rs.next()) {
                lblSchoolCount.setText("Delivery Point -" + rs.getString("TotalFPS"));
                lblPacketCount.setText("Total Beneficiary -" + rs.getString("TotalPacket"));
            }else{   lblSchoolCount.setText("Delivery Point-0");
                lblPacketCount.setText("Total Beneficiary-0");}
        } catch (SQLException ex) {
            connection.showMessage("System Error",ex.getMessage().toString());
        }
    }

    /**
     * Builds the query from the block and search box, then copies the rows into parallel arrays
     * that share one index. upflag is true afterwards only when the query returned no rows or failed.
     */
    private void FillValues(){
        upflag = false;
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        }

        else{
            upflag = false;
            String NQuery="";
            int cnt = 0;
            sSearch = txtSearch.getText().toString();
            SharedPreferences sms = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String Login1 = sms.getString("IsLogin", null);
            String Mani = sms.getString("mobile", null);

            SBlock=ddlBlock.getSelectedItem().toString();

            // Four cases cover every mix of block and search text. When the box has text, the
            // block choice does not change the query: the last two branches send the same search
            // procedure.
            if(SBlock.equals("SELECT BLOCK NAME") && sSearch.equals(""))
            {
                NQuery="sp_getAllDataforDRS '" + sqlText(Mani) + "'";
            }

            else if (!SBlock.equals("SELECT BLOCK NAME") && sSearch.equals("")) {

                NQuery = "sp_getAllDataforDRSByBlock '" + sqlText(Mani) + "','" + sqlText(SBlock) + "'";
            }
            else if (SBlock.equals("SELECT BLOCK NAME") && !sSearch.equals("")) {
                NQuery = "sp_getAllDataforDRSByAWBNO '" + sqlText(Mani) + "','" + sSearch.replace("'", "''") + "'";
            }
            else if (!SBlock.equals("SELECT BLOCK NAME") && !sSearch.equals("")) {
                NQuery = "sp_getAllDataforDRSByAWBNO '" + sqlText(Mani) + "','" + sSearch.replace("'", "''") + "'";

            }
            try {
                rs = connection.SelectSP(NQuery);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // Finds the row count by moving to the last row and reading its number, then
                // rewinds. With 3 rows getRow returns 3, each array gets length 3 and cnt runs 0
                // to 2. This needs a scrollable result set from SelectSP.
                rs.last();
                int rowcount = rs.getRow(); //total no of rows//
                rs.beforeFirst();
                if(rowcount > 0) {
                    scode = new String[rowcount];
                    district = new String[rowcount];
                    block = new String[rowcount];
                    panchayat = new String[rowcount];
                    school = new String[rowcount];
                    BenCount = new String[rowcount];
                    School_MobileNo = new String[rowcount];
                    while (rs.next()) {
                        scode[cnt] = rs.getString("AWBNO");
                        district[cnt] = rs.getString("District");
                        block[cnt] = rs.getString("Block");
                        panchayat[cnt] = rs.getString("Panchayat");
                        school[cnt] = rs.getString("FPSName") + " - " + rs.getString("FPSCode");
                        BenCount[cnt] = rs.getString("Total_Enrollment");
                        School_MobileNo[cnt] = rs.getString("FPS_MobileNo");
                        cnt++;
                    }
                }else{
                    // A query that runs but returns no rows leaves the arrays from the previous
                    // load in place; only upflag tells onPostExecute not to show them.
                    upflag=true;
                }
                SqlParams.close(rs);
            } catch (SQLException ex) {
                connection.showMessage("System Error",ex.getMessage().toString());
                upflag = true;
            }
        }

    }

    /**
     * Records one AWB code for the stored mobile number, then clears the search box before
     * reloading. The reload therefore queries by the selected block alone, or fetches all data if
     * no block is chosen.
     */
    private void InsertDetails(String scode) {
        String MQuery;
        SharedPreferences sms = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Mani = sms.getString("mobile", null);
        MQuery = "sp_insertAWBNOForDRS '" + sqlText(scode) + "','" + sqlText(Mani) + "'";
        // The insert result is not checked; any change shows up only through the reload that
        // follows.
        connection.SelectSP(MQuery);
        txtSearch.setText("");
        new FillList().execute();


    }

    /**
     * Doubles each single quote so the value stays inside its quoted SQL literal, e.g. O'Neil
     * becomes O''Neil. A null becomes the word null, which callers then wrap in quotes.
     */
    private static String sqlText(String value) {
        return value == null ? "null" : value.replace("'", "''");
    }


    /**
     * Runs FillValues off the UI thread behind a progress dialog, then binds the results on the UI
     * thread. Each trigger starts a new task, so a quick second search can overlap a running one,
     * and both write the same shared fields.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

            pDialog = new ProgressDialog(pds_showdata_fordrs.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // The dialog can be cancelled by the user, but that only hides it; the background load
            // still finishes and onPostExecute still runs.
            pDialog.setCancelable(true);

            pDialog.show();
        }

        protected String doInBackground(String... args) {
            // FillValues resets this to false at its start. It is set back to true only when the
            // query returns no rows or fails.
            upflag = true;

            FillValues();

            return null;
        }

        protected void onPostExecute(String file_url) {

            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
                if (upflag == true) {
                    Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                    // A null adapter empties the list, so no rows from an earlier load stay
                    // visible next to the no-data message.
                    lst_Show.setAdapter(null);
                    FillReceiptSum();
                }
                else {

                    CustomAdaptor adapter = new CustomAdaptor(pds_showdata_fordrs.this, scode,district,block,panchayat,school,BenCount,School_MobileNo);
                    lst_Show.setAdapter(adapter);
                    // Totals of the DRS are refreshed after every load. This runs on the UI thread,
                    // since it sets label text.
                    FillReceiptSum();

                }
        }

    }

    /**
     * Binds the parallel arrays to pds_listdrs rows. The codes array is passed to the superclass,
     * so its length sets the item count; every other array must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode,cDistrict,cBlock,cPanchyat,cSchool,cbencount,cSchool_MobileNo;

        public CustomAdaptor(Context context, String[] resource,String[] dist,String[] block,String[] panchayat,String[] school,String[] bencount,String[] School_MobileNo) {

            super(context, R.layout.pds_listdrs, resource);
            this.myContext = context;
            this.cSchoolCode = resource;
            this.cDistrict=dist;
            this.cBlock=block;
            this.cPanchyat=panchayat;
            this.cSchool=school;
            this.cbencount=bencount;
            this.cSchool_MobileNo=School_MobileNo;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder caches each row's views in the view tag, so recycled rows skip the
            // findViewById lookups and only their text and listeners are reset.
            ViewHolder holder = null;
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.pds_listdrs, parent,
                        false);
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

            holder.lbl_School_MobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    // Reads the number from the tapped view rather than the array, so the dialer
                    // gets whatever the recycled row currently shows, e.g. tel:9876543210.
                    callIntent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(callIntent);

                }
            });
            // The code is stored on the button itself because rows are recycled; at click time the
            // tag holds the code of the row now shown, not the row this view was first built for.
            holder.btnList.setTag(cSchoolCode[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedPreferences sms = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String Mani = sms.getString("mobile", null);

                    InsertDetails(((Button)v).getTag().toString());
                }
            });
            return convertView;
        }

    }

    /**
     * Holds one row's views, looked up once when the row layout is inflated.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolName,lbl_bencount,lbl_School_MobileNo;

        Button btnList;

        public ViewHolder(View view) {
            lbl_SchoolCode=(TextView)view.findViewById(R.id.pds_lst_scode);
            lbl_SchoolDistrict=(TextView)view.findViewById(R.id.pds_lst_district);
            lbl_SchoolBlock=(TextView)view.findViewById(R.id.pds_lst_block);
            lbl_SchoolPanchayat=(TextView)view.findViewById(R.id.pds_lst_panchayat);
            lbl_SchoolName=(TextView)view.findViewById(R.id.pds_lst_school);
            lbl_bencount=(TextView)view.findViewById(R.id.pds_lst_bencont);
            lbl_School_MobileNo=(TextView)view.findViewById(R.id.pds_lst_School_MobileNo);
            btnList=(Button)view.findViewById(R.id.pds_btn_Add_Drs_List);

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; returning true just keeps the options menu enabled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

         // The action bar's up arrow is handled like the back button, which closes this screen.
         if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the default handler; the result is the same, as
        // this screen is simply closed.
        this.finish();

    }

}
