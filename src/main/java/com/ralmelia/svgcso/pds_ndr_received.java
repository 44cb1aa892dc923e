/*
 * Lists NDR challans for the logged-in mobile number and lets the user mark each one received or
 * not received. FillList drives each load: onPreExecute shows a progress dialog, doInBackground
 * calls FillValues, and onPostExecute either clears the list or binds the results through
 * CustomAdaptor. FillValues runs a stored procedure and copies its rows into seven parallel String
 * arrays. The upflag field carries the outcome from the background step to the UI step, with true
 * meaning there is nothing to show. Each row's buttons call a status-update procedure with that
 * row's challan number and then start a fresh FillList.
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

public class pds_ndr_received extends AppCompatActivity {

    Button btnSearch,btnShowListDRS,GenerateDRS;
    EditText txtSearch;
    ListView lst_Show;

    /**
     * srcType picks which procedure FillValues calls. It starts as "Load" and becomes "Text
     * Search" after a non-empty search, and nothing sets it back, so later reloads keep filtering
     * by whatever text is in the search box.
     */
    String sSearch,srcType,NQuery;
    String SMani,Login;

    String CourierId;

    TextView lblPacketCount,lblSchoolCount;

    /**
     * Parallel arrays indexed by row, so entry i of each belongs to the same challan. Only scode,
     * cMobile, district, block, panchayat, school and TotEn are filled, and FillValues reallocates
     * them on every load that returns rows.
     */
    String[] scode,cMobile,district,block,panchayat,school,Children_3y_6y,Adolescent_girls,SUW_children,PW_LW,TotEn;

    ResultSet rs;

    clsConnection11 connection=new clsConnection11(this);
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    final Context context = this;

    /**
     * True when the last load produced nothing to show: no network, a null result, zero rows or an
     * SQL error. onPostExecute reads it to choose between a toast and a new adapter.
     */
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_ndr_received);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srcType="Load";
        lst_Show=(ListView)findViewById(R.id.pds_lst_show_ndr_packet);
        txtSearch=(EditText)findViewById(R.id.pds_search_by_code_ndr_rec);
        btnSearch = (Button) findViewById(R.id.pds_btnSearch_ndr_rec);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box leaves srcType and the list unchanged, so the button does nothing
                // until text is typed.
                if(!(txtSearch.getText().toString().equals("")))
                {
                    srcType="Text Search";
                    new FillList().execute();
                }

            }
        });

        // Initial load with srcType "Load", which lists every NDR challan for the stored mobile
        // number.
        new FillList().execute();
    }

    private void FillValues()

    {
        upflag = false;

        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            sSearch = txtSearch.getText().toString();
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String IsLogin = pref.getString("IsLogin",null);
            String sMobile = pref.getString("mobile",null);
            String sAlert="";
            String sQuery;

             if(srcType.equals("Text Search"))
            {
                // The search variant passes the mobile and the typed text as two quoted arguments.
                // For example, mobile 98 and text A'1 give sp_getAllNDRGC_BCMobileByAWBNO
                // '98','A''1'.
                sAlert="sp_getAllNDRGC_BCMobileByAWBNO";
                // escape quotes in the typed search text
                sQuery = sAlert+" '"+escapeQuotes(sMobile)+"','"+sSearch.replace("'","''")+"'";
            }
            else
            {
                sAlert="sp_getAllNDRGC_BCMobile";
                sQuery = sAlert+" '"+escapeQuotes(sMobile)+"'";
            }
            try
            {
                // A null result is treated as no data: upflag is set and the method returns before
                // touching the arrays.
                rs = connection.SelectSP(sQuery);
                if (rs == null) {
                    upflag = true;
                    return;
                }

                // Counting rows by jumping to the end needs a scrollable result set. With 3 rows,
                // last() lands on row 3, getRow() returns 3, and beforeFirst() rewinds so the loop
                // below starts at row 1. On an empty set getRow() returns 0. A forward-only set
                // makes last() throw SQLException, which the catch below handles.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();

                if (rowCount>0) {
                    scode=new String[rowCount];
                    district=new String[rowCount];
                    block=new String[rowCount];
                    panchayat=new String[rowCount];
                    school=new String[rowCount];
                    TotEn=new String[rowCount];
                    cMobile=new String[rowCount];

                    int i=0;
                    while(rs.next()){

                        // These column names must be present in both procedures' results.
                        // ChallanNo becomes the row's key and is later stored as the tag on both
                        // row buttons.
                        scode[i]=rs.getString("ChallanNo");
                        district[i]=rs.getString("District");
                        block[i]=rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        school[i]=rs.getString("FPSName");
                        // Total_Enrollment lands in TotEn, which the adapter shows in the
                        // lbl_Adolescent_girls label.
                        TotEn[i]=rs.getString("Total_Enrollment");
                        cMobile[i]=rs.getString("FPS_MobileNo");

                        i++;

                    }
                }
                else{
                    upflag = true;
                }
                // Reached only when no exception occurs; on an SQLException the catch shows the
                // message and marks the load as empty instead.
                SqlParams.close(rs);
            }
            catch (SQLException e)
            {
                upflag = true;
                connection.showMessage("System Error", e.getMessage().toString());

            }
        }

    }

    private void ReceiveNDR(String Code)
    {
        // Produces sp_Update_NDR_Received 'code','mobile', with the challan code first and the
        // stored mobile second.
        String NQuery="sp_Update_NDR_Received '"+escapeQuotes(Code)+"'";

        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sMobile = pref.getString("mobile",null);

        NQuery=NQuery+",'"+escapeQuotes(sMobile)+"'";

        // Whatever the call returns is discarded, and the list is reloaded right after so the
        // screen reflects the update.
        connection.SelectSP(NQuery);

        new FillList().execute();
    }

    private void NotReceiveNDR(String Code)
    {
        // Same shape as ReceiveNDR, but it calls sp_Update_NDR_NotReceived with the same two
        // arguments.
        String NQuery="sp_Update_NDR_NotReceived '"+escapeQuotes(Code)+"'";

        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sMobile = pref.getString("mobile",null);

        NQuery=NQuery+",'"+escapeQuotes(sMobile)+"'";

        connection.SelectSP(NQuery);

        new FillList().execute();
    }

    /**
     * Doubles each single quote so the value stays inside its '...' literal, for example x'y
     * becomes x''y. A null input returns null, which concatenation writes as the text null.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'","''");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items and returns true, so the options menu is allowed but empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up behaves like Back here, because onBackPressed finishes this activity.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        /*
        * @description Manage the back-button
        */

        finish(); //finish current activity
        return;
    }

    /**
     * Binds the parallel arrays to pds_lst_ndr_receive rows. The scode array passed to super sets
     * the item count, so every other array must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode,cDistrict,cBlock,cPanchyat,cSchool,cAdolescent_girls,cMobile;

        public CustomAdaptor(Context context, String[] scode, String[] district, String[] block, String[] panchayat, String[] school, String[] TotEn,String[] cMobile) {
            super(context, R.layout.pds_lst_ndr_receive, scode);
            myContext = context;

            cSchoolCode=scode;
            cDistrict=district;
            cBlock=block;
            cPanchyat=panchayat;
            cSchool=school;
            cAdolescent_girls=TotEn;
            this.cMobile =cMobile;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder myViewHolder = null;

            // Row views are recycled: a view is inflated and its ViewHolder stored as the tag only
            // when none is passed in, so the findViewById lookups run once per view rather than
            // once per bind.
            if (convertView == null) {
                LayoutInflater myLayoutInflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = myLayoutInflater.inflate(R.layout.pds_lst_ndr_receive, parent, false);
                myViewHolder = new ViewHolder(convertView);
                convertView.setTag(myViewHolder);

            } else {
                myViewHolder = (ViewHolder) convertView.getTag();
            }

            myViewHolder.lbl_SchoolCode.setText(cSchoolCode[position]);
            myViewHolder.lbl_SchoolDistrict.setText(cDistrict[position]);
            myViewHolder.lbl_SchoolBlock.setText(cBlock[position]);
            myViewHolder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            myViewHolder.lbl_SchoolName.setText(cSchool[position]);
            myViewHolder.lbl_Adolescent_girls.setText(cAdolescent_girls[position]);
            myViewHolder.lbl_SchoolcMobile.setText(cMobile[position]);

            // Listeners are reassigned on every bind, so a recycled view never keeps the handler
            // of a previous row.
            myViewHolder.lbl_SchoolcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the tapped number filled in, and the user
                    // still places the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:"+((TextView) v).getText().toString()) );
                    startActivity(callIntent);
                }
            });

            // The challan code travels in the button tag, so the click handler reads the code of
            // the row currently shown in that recycled view.
            myViewHolder.btnReceived.setTag(cSchoolCode[position]);
            myViewHolder.btnReceived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ReceiveNDR(((Button)v).getTag().toString());
                }
            });
            myViewHolder.btnNotRece.setTag(cSchoolCode[position]);
            myViewHolder.btnNotRece.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotReceiveNDR(((Button)v).getTag().toString());
                }
            });

            return convertView;
        }
    }


    /**
     * Holds the row's child views so getView can reuse them. Each ID must exist in
     * pds_lst_ndr_receive, or findViewById returns null.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolName,lbl_Adolescent_girls,lbl_SchoolcMobile;
        Button btnNotRece,btnReceived;

        public ViewHolder(View vi) {
            lbl_SchoolCode=(TextView)vi.findViewById(R.id.pds_lst_scode_ndr);
            lbl_SchoolDistrict=(TextView)vi.findViewById(R.id.pds_lst_district_ndr);
            lbl_SchoolBlock=(TextView)vi.findViewById(R.id.pds_lst_block_ndr);
            lbl_SchoolPanchayat=(TextView) vi.findViewById(R.id.pds_lst_panchayat_ndr);
            lbl_SchoolName=(TextView)vi.findViewById(R.id.pds_lst_school_ndr);
            lbl_Adolescent_girls=(TextView)vi.findViewById(R.id.pds_lst_Adolescent_girls_ndr);
            lbl_SchoolcMobile=(TextView)vi.findViewById(R.id.pds_lst_School_MobileNo_ndr);

            btnNotRece=(Button)vi.findViewById(R.id.pds_btn_remobe_ndr_List);
            btnReceived=(Button)vi.findViewById(R.id.pds_btn_Receive_ndr);
        }
    }

    class FillList extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is created for every load. Because it is cancelable, Back dismisses it
            // while the background load keeps running.
            pDialog = new ProgressDialog(pds_ndr_received.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        /**
         * Loads the NDR list in the background
         */
        protected String doInBackground(String... args) {
            // Defaults to "nothing to show"; FillValues clears it on entry and then sets it again
            // from the network check and the query.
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
            // Every failure and every empty case lands here, so the same "No data available" toast
            // follows a network or SQL error. A null adapter empties the list.
            if (upflag) {

                Toast.makeText(getApplicationContext(), "No data available",Toast.LENGTH_LONG).show();

                lst_Show.setAdapter(null);
            }
            else {
                // Built from the arrays FillValues just filled; each load creates a new adapter
                // that replaces the old one and its row count.
                pds_ndr_received.CustomAdaptor cAdaptor = new pds_ndr_received.CustomAdaptor(pds_ndr_received.this, scode,district,block,panchayat,school,TotEn,cMobile );
                lst_Show.setAdapter(cAdaptor);

            }
        }
    }


}
