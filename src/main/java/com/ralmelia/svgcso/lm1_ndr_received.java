/*
 * Lists delivery records loaded by a stored procedure for the mobile number saved in the "IPSA"
 * preferences, and lets the user mark each one received or not received. FillList shows a progress
 * dialog, runs FillValues on a worker thread to fill eleven parallel string arrays from the result
 * set, then either clears the list or binds a CustomAdaptor over those arrays. Each row's buttons
 * call ReceiveNDR or NotReceiveNDR, which run an update procedure and start FillList again. The
 * search button switches loading to a code-filtered procedure that later reloads keep using.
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

public class lm1_ndr_received extends AppCompatActivity {
    EditText txtSearch;
    Button btnSearch;
    ResultSet rs;
    /**
     * Built at field initialisation with this activity, so the same helper serves every load and
     * update for the activity's lifetime.
     */
    clsConnection9 c1 = new clsConnection9(this);
    private ConnectionDetector cd;
    /**
     * srcType picks which procedure FillValues runs: "Load" for all records, "Text Search" for the
     * code-filtered one.
     */
    String SMani,sSearch,srcType,Login,CourierId,NQuery;
    private ProgressDialog pDialog;
    final Context context = this;
    ListView lst_Show;
    TextView lblSchoolCount,lblPacketCount;
    // true when the last load returned no rows or failed
    private Boolean upflag = false;
    Button GenerateDRS,btnShowListDRS;
    /**
     * Parallel arrays filled by FillValues: index i of every array describes the same result row,
     * and CustomAdaptor reads them by that shared index.
     */
    String scode[],district[],block[],panchayat[],school[],BenCount[],Packets[],Pieces[],TBox[],LoosePack[],School_MobileNo[];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_ndr_received);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Start with the unfiltered load; only the search button changes this.
        srcType = "Load";
        lst_Show = (ListView)findViewById(R.id.lm1_v1_lst_show_ndr_packet);
        txtSearch = (EditText)findViewById(R.id.lm1_v1_search_by_code_ndr_rec);
        btnSearch = (Button)findViewById(R.id.lm1_v1_btnSearch_ndr_rec);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                    // An empty search box is ignored, so the current list stays as it is.
                    if(!txtSearch.getText().toString().equals("")){
                        // Nothing sets srcType back to "Load", so later reloads after Received or
                        // Not Received also use the typed filter.
                        srcType = "Text Search";
                        new FillList().execute();
                    }
            }
        });
        new FillList().execute();
    }
    /**
     * Runs on FillList's worker thread and reports through upflag: it ends false only when at
     * least one row was read into the arrays. With no network, a null result set, zero rows or an
     * SQLException, upflag stays true and onPostExecute shows "No data available".
     */
    private void FillValues(){
        upflag = true;
        if(!c1.isNetworkConnected()){
            c1.showMessage("Error", "Connect to internet to Search.");
        }else {
            upflag = true;
            sSearch = txtSearch.getText().toString();
            SharedPreferences prefsForMessage = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String sLogin = prefsForMessage.getString("IsLogin", null);
            String sAst,NQuery;
            sAst = prefsForMessage.getString("mobile", null);
            // Both procedures take the saved mobile number; the search variant adds the text typed
            // in the box as a second quoted argument.
            if(srcType.equals("Text Search")){
                NQuery = "sp_getAllNDRBCMobile_srcCode '"+escapeSql(sAst)+"','"+sSearch.replace("'", "''")+"'";
            }else {
                NQuery = "sp_getAllNDRBCMobile '"+escapeSql(sAst)+"'";
            }
            try{
                rs = c1.SelectSP(NQuery);
                // The return still passes through the finally block below before leaving the
                // method.
                if (rs == null) { upflag = true; return; }
                // Counts rows by moving to the last one and reading its number, which needs a
                // scrollable result set. For 3 rows, getRow gives 3, beforeFirst rewinds, and the
                // loop below fills indexes 0 to 2.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if(rowCount>0){
                    // The arrays are created again at the exact row count on each load, so an
                    // adapter built from an earlier load keeps its own arrays.
                    scode = new String[rowCount];
                    district = new String[rowCount];
                    block = new String[rowCount];
                    panchayat = new String[rowCount];
                    school = new String[rowCount];
                    BenCount = new String[rowCount];
                    Packets = new String[rowCount];
                    Pieces = new String[rowCount];
                    TBox = new String[rowCount];
                    LoosePack = new String[rowCount];
                    School_MobileNo = new String[rowCount];
                    int counter = 0;
                    while (rs.next()){
                        scode[counter]= rs.getString("AWBNO");
                        district[counter]= rs.getString("District_Name");
                        block[counter]= rs.getString("Block_Name");
                        panchayat[counter]= rs.getString("Panchayat");
                        school[counter]= rs.getString("School_AWC_Name");
                        BenCount[counter]= rs.getString("Benficiary_Count");
                        Packets[counter]= rs.getString("Packets_Count");
                        Pieces[counter]= rs.getString("Pieces_Count");
                        TBox[counter]= rs.getString("Total_Box");
                        LoosePack[counter]= rs.getString("Loose_Packets");
                        School_MobileNo[counter]= rs.getString("MobileNo");
                        counter++;
                    }
                    // Cleared only after every row is copied, so onPostExecute never binds
                    // half-filled arrays.
                    upflag = false;
                }else {
                    upflag = true;
                }
            }catch (SQLException e){
                c1.showMessage("System Error",e.getMessage().toString());
            }finally {
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Runs on the UI thread from a row's button. It records the code against the saved mobile
     * number with sp_Update_NDR_Received, closes any returned result set, then reloads the list so
     * the row reflects the update.
     */
    private void ReceiveNDR(String SchoolCode){
        SharedPreferences prefsForMessage = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String ReceiveNdr;
        String sDelby = prefsForMessage.getString("mobile", null);
        ReceiveNdr = "sp_Update_NDR_Received '"+escapeSql(SchoolCode)+"','"+escapeSql(sDelby)+"'";
        SqlParams.close(c1.SelectSP(ReceiveNdr));
        new FillList().execute();
    }
    /**
     * Same flow as ReceiveNDR but calls sp_Update_NDR_NotReceived.
     */
    private void NotReceiveNDR(String SchoolCode){
        SharedPreferences prefsForMessage = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sDelby = prefsForMessage.getString("mobile", null);
        String ReceiveNdr;
        ReceiveNdr = "sp_Update_NDR_NotReceived '"+escapeSql(SchoolCode)+"','"+escapeSql(sDelby)+"'";
        SqlParams.close(c1.SelectSP(ReceiveNdr));
        new FillList().execute();
    }
    /**
     * Doubles each single quote so the value stays inside one quoted SQL literal: O'Neil becomes
     * O''Neil. Null passes through as null.
     */
    private static String escapeSql(String value){
        return value == null ? null : value.replace("'", "''");
    }
    /**
     * Adapter over the parallel arrays. Its item count comes from the school-code array given to
     * super, so every other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String cSchoolCode[], cDistrict[], cBlock[], cPanchyat[], cSchool[],
                cBenCount[], cPacCount[], cPiecesC[], cBoxC[], clCount[],
                cMobile[];
        public CustomAdaptor(Context context, String[] SchoolCode, String[] District,
                             String Block[], String Panchyat[], String School[], String BenCount[],
                             String PacCount[], String PiecesC[], String BoxC[], String lCount[],
                             String Mobile[]) {
            super(context, R.layout.lm1_lst_ndr_receive, SchoolCode);
            this.myContext = context;
            this.cSchoolCode = SchoolCode;
            this.cDistrict = District;
            this.cBlock = Block;
            this.cPanchyat = Panchyat;
            this.cSchool = School;
            this.cBenCount = BenCount;
            this.cPacCount = PacCount;
            this.cPiecesC = PiecesC;
            this.cBoxC = BoxC;
            this.clCount = lCount;
            this.cMobile = Mobile;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder = null;
            // A new row is inflated only when there is no recycled one to reuse; the ViewHolder
            // kept in its tag saves looking up the views again.
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.lm1_lst_ndr_receive, parent, false);
                holder = new ViewHolder(row);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);
            holder.lbl_BenCount.setText(cBenCount[position]);
            holder.lbl_PacketsC.setText(cPacCount[position]);
            holder.lbl_Pieces.setText(cPiecesC[position]);
            holder.lbl_BocC.setText(cBoxC[position]);
            holder.lbl_LooseC.setText(clCount[position]);
            holder.lbl_SchoolcMobile.setText(cMobile[position]);
            // Listeners are set again on every call because a recycled row may still hold those
            // bound to an earlier position.
            holder.lbl_SchoolcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in from the label's
                    // current text; the user still has to place the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:"+((TextView)v).getText().toString()));
                    startActivity(callIntent);
                }
            });

            // The button's tag holds this row's code, so the click handler reads the code of the
            // row it now shows and not the one it was first created for.
            holder.btnReceived.setTag(cSchoolCode[position]);
            holder.btnReceived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiveNDR(((Button)v).getTag().toString());
                }
            });
            holder.btnNotRece.setTag(cSchoolCode[position]);
            holder.btnNotRece.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotReceiveNDR(((Button)v).getTag().toString());
                }
            });
            return (row);
        }
    }
    /**
     * Holds the views of one inflated row so getView can fill them without repeated findViewById
     * calls.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode, lbl_SchoolName, lbl_SchoolDistrict, lbl_SchoolBlock,
                lbl_SchoolPanchayat, lbl_BenCount, lbl_PacketsC, lbl_Pieces, lbl_BocC, lbl_LooseC,
                lbl_SchoolcMobile;
        Button btnNotRece, btnReceived;
        public ViewHolder(View view) {
            lbl_SchoolCode = (TextView) view.findViewById(R.id.lm1_v1_lst_scode_delivery_ndr);
            lbl_SchoolDistrict = (TextView) view.findViewById(R.id.lm1_v1_lst_district_delivery_ndr);
            lbl_SchoolBlock = (TextView) view.findViewById(R.id.lm1_v1_lst_block_delivery_ndr);
            lbl_SchoolPanchayat = (TextView)view.findViewById(R.id.lm1_v1_lst_panchayat_delivery_ndr);
            lbl_SchoolName = (TextView)view.findViewById(R.id.lm1_v1_lst_school_delivery_ndr);
            lbl_BenCount = (TextView) view.findViewById(R.id.lm1_v1_lst_BenCount_delivery_ndr);
            lbl_PacketsC = (TextView) view.findViewById(R.id.lm1_v1_lst_Packets_delivery_ndr);
            lbl_Pieces = (TextView) view.findViewById(R.id.lm1_v1_lst_Pieces_delivery_ndr);
            lbl_BocC = (TextView) view.findViewById(R.id.lm1_v1_lst_box_delivery_ndr);
            lbl_LooseC = (TextView) view.findViewById(R.id.lm1_v1_lst_loose_pack_delivery_ndr);
            lbl_SchoolcMobile = (TextView)view.findViewById(R.id.lm1_v1_lst_School_MobileNo_delivery_ndr);
            btnNotRece=(Button) view.findViewById(R.id.lm1_v1_btn_remobe_ndr_List);
            btnReceived=(Button) view.findViewById(R.id.lm1_v1_btn_Receive_ndr);
        }
    }
    /**
     * A load runs in three steps: onPreExecute shows the dialog on the UI thread, doInBackground
     * runs FillValues off it, and onPostExecute reads upflag and the arrays on the UI thread
     * again.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(lm1_ndr_received.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // The dialog can be cancelled, which only hides it; the load keeps running and
            // onPostExecute still updates the list.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Starts as "no data", so any path in FillValues that does not reach a full read
            // leaves the list cleared.
            upflag = true;
            FillValues();
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            // Checked first because a cancelled dialog is already hidden.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (upflag) {
                Toast.makeText(getApplicationContext(),"No data available", Toast.LENGTH_LONG).show();
                // A null adapter empties the list, so rows from an earlier load do not stay on
                // screen.
                lst_Show.setAdapter(null);
            } else {
                CustomAdaptor customAdaptor = new CustomAdaptor(lm1_ndr_received.this,
                        scode,district,block,panchayat,school,BenCount,Packets,Pieces,TBox,
                        LoosePack,School_MobileNo);
                lst_Show.setAdapter(customAdaptor);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, turned on in onCreate, behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Closes this screen without passing the event to the superclass.
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu it enables is empty.
        return true;
    }
}
