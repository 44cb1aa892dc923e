/*
 * Lists NDR packets for the stored mobile number and lets the user mark each one received or not
 * received. FillList shows a progress dialog and runs FillValues on a background thread.
 * FillValues fills parallel String arrays from a stored procedure, and onPostExecute then either
 * empties the list or binds those arrays through CustomAdaptor. srcType picks between loading
 * everything and searching by the code in txtSearch; nothing resets it, so once a search has run,
 * later reloads also search. Each row's buttons pass that row's challan number to ReceiveNDR or
 * NotReceiveNDR, which run an update procedure and then start a new FillList.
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

public class mb1_ndr_receive extends AppCompatActivity {
    clsConnection8 c1 = new clsConnection8(this);
    /**
     * The activity itself, kept in a final field.
     */
    final Context context = this;
    private ConnectionDetector cd;
    // true when no rows were loaded
    private Boolean upflag = false;
    /**
     * Replaced by each FillList run in onPreExecute and dismissed in that run's onPostExecute.
     */
    private ProgressDialog pDialog;
    ResultSet rs;
    ListView lst_Show;
    TextView lblPacketCount,lblSchoolCount;
    Button GenerateDRS,btnShowListDRS,btnSearch;
    /**
     * FillValues fills scode through MDate in step, one row per index, and onPostExecute passes
     * them to CustomAdaptor.
     */
    String[] scode,district,block,panchayat,school,challan,MDate,OneToFive,sixtoeight;
    String SMani,Login,CourierId,sSearch,NQuery,srcType;
    EditText txtSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_ndr_receive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Start in load mode, so the first FillList fetches every packet for the mobile number.
        srcType="Load";
        lst_Show = (ListView)findViewById(R.id.mb1_lst_show_ndr_packet);
        txtSearch = (EditText) findViewById(R.id.mb1_search_by_code_ndr_rec);

        btnSearch = (Button) findViewById(R.id.mb1_btnSearch_ndr_rec);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank search text is ignored, leaving the current mode and list as they are.
                if(!txtSearch.getText().toString().equals("")) {
                    srcType="Text Search";
                    new FillList().execute();
                }
            }
        });

        new FillList().execute();



    }
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Cancelable, so the user can dismiss it while the load is still running.
            pDialog = new ProgressDialog(mb1_ndr_receive.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        protected String doInBackground(String... args) {
            // FillValues sets upflag back to false as its first step, so only an empty result
            // or a failed load leaves it true when onPostExecute runs.
            upflag=true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            // The dialog may already be gone if the user cancelled it, hence the check.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // A null adapter empties the list, so rows from an earlier load do not stay on
                // screen after an empty or failed reload.
                lst_Show.setAdapter(null);
            } else {
                // These locals refer to the same arrays that FillValues filled; nothing is copied.
                String[] cSCode = scode;
                String[] cDistrict = district;
                String[] cBlock = block;
                String[] cPanchyat = panchayat;
                String[] cSchool = school;
                String[] cChallan = challan;
                String[] cMDate = MDate;

                CustomAdaptor cADaptor = new CustomAdaptor(mb1_ndr_receive.this, cSCode, cDistrict, cBlock, cPanchyat, cSchool, cChallan, cMDate);
                lst_Show.setAdapter(cADaptor);
            }

        }
    }
    /**
     * Reports its outcome through upflag and the row arrays, which FillList reads once it
     * finishes.
     */
    private void FillValues(){
        upflag = false;
        // Offline: show the message and set upflag, so the list is cleared.
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {

            upflag=false;
            int cnt=0;
            sSearch=txtSearch.getText().toString();
            SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String ELogin = sp1.getString("IsLogin", null);
            String Mobile = sp1.getString("mobile", null);
            String query = null;
            // Text search passes the mobile number and the search code, e.g. mobile 98 and code S1
            // gives sp_getAllNDRDCMobile_srcCode '98','S1'. Load mode passes only the mobile
            // number.
            if(srcType.equals("Text Search")){
                query = "sp_getAllNDRDCMobile_srcCode '"+ escapeLiteral(Mobile)+"','"+escapeLiteral(sSearch)+"'";
            }else{
                query = "sp_getAllNDRDCMobile '"+escapeLiteral(Mobile)+"'";
            }

            try {
                rs = c1.SelectSP(query);
                // A null result counts as no data; the finally block still runs on this return.
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Counts rows to size the arrays: with 3 rows, last() lands on row 3, getRow()
                // gives 3, and beforeFirst() rewinds so the loop starts at row 1. This needs a
                // scrollable result set, and an empty one yields 0.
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
                    MDate = new String[rowCount];
                    // cnt walks the arrays in step with the cursor and reaches rowCount after the
                    // last row.
                    while (rs.next()) {
                        scode[cnt] = rs.getString("SchoolCode");
                        district[cnt] = rs.getString("District");
                        block[cnt] = rs.getString("Block");
                        panchayat[cnt] = rs.getString("Panchayat");
                        school[cnt] = rs.getString("School");
                        challan[cnt] = rs.getString("ChallanNo");
                        MDate[cnt] = rs.getString("DRSDate");
                        cnt = cnt + 1;

                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                // Any SQL error leaves upflag true, so the list is cleared rather than showing
                // partly filled arrays.
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }


        }
    }

    /**
     * Holds one row's views, looked up once per inflated row and kept in that view's tag.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,
                lbl_SchoolPanchayat,lbl_SchoolName,lbl_SchoolChallan,lbl_ManifestDate;
        Button btnNotRece,btnReceived;
        public ViewHolder(View v){
            lbl_SchoolCode=(TextView)v.findViewById(R.id.mb1_lst_scode_ndr);
            lbl_SchoolDistrict=(TextView)v.findViewById(R.id.mb1_lst_district_ndr);
            lbl_SchoolBlock=(TextView)v.findViewById(R.id.mb1_lst_block_ndr);
            lbl_SchoolPanchayat=(TextView)v.findViewById(R.id.mb1_lst_panchayat_ndr);
            lbl_SchoolName=(TextView)v.findViewById(R.id.mb1_lst_school_ndr);
            lbl_SchoolChallan=(TextView)v.findViewById(R.id.mb1_lst_challan_ndr);
            lbl_ManifestDate=(TextView)v.findViewById(R.id.mb1_lst_MDate_ndr);
            btnNotRece=(Button)v.findViewById(R.id.mb1_btn_remobe_ndr_List);
            btnReceived=(Button)v.findViewById(R.id.mb1_btn_Receive_ndr);
        }
    }
    /**
     * Binds the parallel arrays to rows. The superclass gets cSchoolCode, so the row count is that
     * array's length and every other array must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] cSchoolCode,cDistrict, cBlock, cPanchyat,cSchool,cChallan,cMDate;
        Context myContext;
        public CustomAdaptor(Context context, String[] cSchoolCode, String[] cDistrict,
                             String[] cBlock, String[] cPanchyat,String[] cSchool,String[] cChallan,String[] cMDate) {
            super(context, R.layout.mb1_lst_ndr_receive, cSchoolCode);
            this.myContext = context;
            this.cSchoolCode = cSchoolCode;
            this.cDistrict = cDistrict;
            this.cBlock = cBlock;
            this.cPanchyat = cPanchyat;
            this.cSchool = cSchool;
            this.cChallan = cChallan;
            this.cMDate = cMDate;
        }
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // A null view means a new row must be inflated; otherwise the recycled row's holder is
            // fetched from its tag.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.mb1_lst_ndr_receive, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();

            }
            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);
            holder.lbl_SchoolChallan.setText(cChallan[position]);
            holder.lbl_ManifestDate.setText(cMDate[position]);

            // Both buttons carry the challan number of their row
            holder.btnNotRece.setTag(cChallan[position]);
            holder.btnReceived.setTag(cChallan[position]);

            // Listeners are set again on each bind, replacing those of a recycled row. The challan
            // number is read from the tag at click time, so it always matches the row currently
            // shown.
            holder.btnReceived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiveNDR(((Button)v).getTag().toString());
                }
            });
            holder.btnNotRece.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotReceiveNDR(((Button)v).getTag().toString());
                }
            });

            return view;
        }

    }

    /**
     * Runs the received update on the thread that calls it, which is the UI thread when a row
     * button is clicked. It closes the returned result at once and then reloads the list in the
     * current srcType mode.
     */
    private void ReceiveNDR( String Challan) {

        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String Mobile = sp1.getString("mobile", null);
        String query = "sp_Update_NDR_Received '"+escapeLiteral(Challan)+"','"+escapeLiteral(Mobile)+"'";
        SqlParams.close(c1.SelectSP(query));
        new FillList().execute();
    }
    /**
     * Same flow as ReceiveNDR, but it runs the not-received procedure.
     */
    private void NotReceiveNDR(String Challan) {
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String Mobile = sp1.getString("mobile", null);
        String query = "sp_Update_NDR_NotReceived '"+escapeLiteral(Challan)+"','"+escapeLiteral(Mobile)+"'";
        SqlParams.close(c1.SelectSP(query));
        new FillList().execute();
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal; null stays null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow goes to onBackPressed, which finishes the screen.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Closes the screen without calling the superclass.
        finish();

    }
}
