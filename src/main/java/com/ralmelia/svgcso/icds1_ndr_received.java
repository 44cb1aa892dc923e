/*
 * Lists the NDR rows that a stored procedure returns for the phone number saved under "mobile" in
 * the "IPSA" preferences, and lets the user mark each row as received or not received. Every load
 * goes through FillList: onPreExecute shows a progress dialog, doInBackground runs FillValues to
 * fill nine parallel String arrays and the upflag field, and onPostExecute either binds those
 * arrays to CustomAdaptor or clears the list. srcType, set by onCreate and by the search button,
 * decides which procedure FillValues calls. The two row buttons each run an update procedure and
 * then start a fresh FillList, so the list reloads with the same srcType.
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

public class icds1_ndr_received extends AppCompatActivity {
    private ConnectionDetector cd;
    /**
     * Shared by every query here: FillValues, ReceiveNDR and NotReceiveNDR all go through its
     * SelectSP, and FillValues also uses its network check and message box.
     */
    clsConnection10 c1 = new clsConnection10(icds1_ndr_received.this);

    private ProgressDialog pDialog;
    Button btnShowListDRS,btnSearch,GenerateDRS;
    TextView lblSchoolCount,lblPacketCount;
    ListView lst_Show;
    ResultSet rs;
    EditText txtSearch;
    /**
     * srcType holds "Load" or "Text Search"; FillValues compares it only with "Text Search", so
     * any other value takes the full-list query.
     */
    String srcType,sSearch;
    String SMani,CourierId,NQuery;
    String Login;

    final Context context = this;

    /**
     * Nine parallel arrays with one entry per result row at the same index. FillValues replaces
     * them together, and they stay null until a load returns at least one row.
     */
    String[] scode,district,block,panchayat,school,BenCount,Packets,LoosePack,School_MobileNo;

    String[] MDate,Pieces,TBox;
    /**
     * Written on the worker thread by doInBackground and FillValues and read by onPostExecute;
     * true means the last query came back with zero rows.
     */
    private Boolean upflag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_ndr_received);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set before the first load below, so FillValues takes the unfiltered branch.
        srcType="Load";
        lst_Show=(ListView)findViewById(R.id.icds1_v1_lst_show_ndr_packet);
        txtSearch=(EditText) findViewById(R.id.icds1_v1_search_by_code_ndr_rec);
        btnSearch=(Button) findViewById(R.id.icds1_v1_btnSearch_ndr_rec);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Empty search text reloads the full list; other text filters by code.
                if(!txtSearch.getText().toString().equals("")) {
                    srcType="Text Search";
                    new FillList().execute();
                } else {
                    srcType="Load";
                    new FillList().execute();
                }
            }
        });

        // The initial load runs after the views are bound, because FillValues reads txtSearch.
        new FillList().execute();

    }
    /**
     * Runs on the FillList worker thread. upflag ends true only when the query returns zero rows;
     * the no-network and SQLException paths leave it false, so onPostExecute keeps the rows of the
     * last load that had any.
     */
    private void FillValues() {
        upflag=false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag=false;
            sSearch=txtSearch.getText().toString();
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String imeino=pref.getString("IsLogin", null);
            // The saved mobile number is the one parameter of both list procedures.
            String blockname=pref.getString("mobile", null);
            String NQuery="";
            if(srcType.equals("Text Search"))
            {
                // quotes doubled so the search text stays inside the SQL literal
                NQuery="sp_getAllNDRBCMobile_srcCode '" + sqlText(blockname) + "','"+ sSearch.replace("'", "''") +"'";
            }
            else
            {
                NQuery="sp_getAllNDRBCMobile '" + sqlText(blockname) + "'";
            }
            try {
                rs = c1.SelectSP(NQuery);
                // A null result returns early with upflag still false, so, as in the no-network
                // case, the rows already shown stay in place.
                if (rs == null) return;
                // rs.last() and rs.beforeFirst() need a scrollable result set. The row number at
                // the last row is the count: 4 rows give getRow() 4 and arrays of length 4, and
                // the rewind makes rs.next() start again at row 1.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if (rowCount > 0) {
                    int i = 0;
                    scode = new String[rowCount];
                    district = new String[rowCount];
                    block = new String[rowCount];
                    panchayat = new String[rowCount];
                    school = new String[rowCount];
                    BenCount = new String[rowCount];
                    Packets = new String[rowCount];
                    LoosePack= new String[rowCount];
                    School_MobileNo= new String[rowCount];
                    while (rs.next()) {
                        scode[i]=rs.getString("ChallanNo");
                        district[i]=rs.getString("District_Name");
                        block[i]=rs.getString("Block_Name");
                        panchayat[i]=rs.getString("Sector_Name");
                        school[i]=rs.getString("AWC_Name");
                        BenCount[i]=rs.getString("Benficiary_Count");
                        // The Packets array, which fills the packets label, holds the AWC_Code
                        // column, and LoosePack holds RefNo.
                        Packets[i]=rs.getString("AWC_Code");
                        LoosePack[i]=rs.getString("RefNo");
                        School_MobileNo[i]=rs.getString("MobileNo");
                        i++;
                    }
                }
                else {
                    upflag=true;
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Reached on every path that ran the query, including the zero-row and exception
                // cases.
                SqlParams.close(rs);
            }
        }
    }
    /**
     * Sends the row's ChallanNo, taken from the button tag, and the saved mobile number to the
     * received procedure, discards the result and reloads. The reload keeps srcType, so a filtered
     * view stays filtered.
     */
    private void ReceiveNDR(String varScode) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String blockname=pref.getString("mobile", null);

        SqlParams.close(this.c1.SelectSP("sp_Update_NDR_Received '" + sqlText(varScode) + "','" + sqlText(blockname) + "'"));
        new FillList().execute();
    }
    /**
     * Same flow as ReceiveNDR, but it calls the not-received procedure.
     */
    private void NotReceiveNDR(String varScode) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String blockname=pref.getString("mobile", null);

        SqlParams.close(this.c1.SelectSP("sp_Update_NDR_NotReceived '" + sqlText(varScode) + "','" + sqlText(blockname) + "'"));
        new FillList().execute();
    }

    // doubles quotes so the value stays inside a SQL string literal
    private static String sqlText(String value) {
        // A null value stays null, and string concatenation then writes the text null between the
        // quotes. For example, a'b becomes a''b.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate lands here and closes the screen through onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of using the default back handling.
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu exists but has no items.
        return true;
    }
    /**
     * Caches the row layout's nine labels and two buttons, so getView looks each one up only when
     * a row view is first inflated.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_BenCount,lbl_PacketsC,lbl_LooseC,lbl_SchoolName,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolcMobile;
        Button btnNotRece,btnReceived;
        public ViewHolder(View v) {
            lbl_SchoolCode = (TextView) v.findViewById(R.id.icds1_v1_lst_scode_delivery_ndr);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.icds1_v1_lst_district_delivery_ndr);
            lbl_SchoolBlock= (TextView) v.findViewById(R.id.icds1_v1_lst_block_delivery_ndr);
            lbl_SchoolPanchayat= (TextView) v.findViewById(R.id.icds1_v1_lst_panchayat_delivery_ndr);
            lbl_SchoolName= (TextView) v.findViewById(R.id.icds1_v1_lst_school_delivery_ndr);
            lbl_BenCount= (TextView) v.findViewById(R.id.icds1_v1_lst_BenCount_delivery_ndr);
            lbl_PacketsC= (TextView) v.findViewById(R.id.icds1_v1_lst_Packets_delivery_ndr);
            lbl_LooseC= (TextView) v.findViewById(R.id.icds1_v1_lst_loose_pack_delivery_ndr);
            lbl_SchoolcMobile= (TextView) v.findViewById(R.id.icds1_v1_lst_School_MobileNo_delivery_ndr);
            btnNotRece= (Button) v.findViewById(R.id.icds1_v1_btn_remobe_ndr_List);
            btnReceived= (Button) v.findViewById(R.id.icds1_v1_btn_Receive_ndr);
        }
    }
    /**
     * An ArrayAdapter backed by the code array, so the list's row count is that array's length.
     * Every other array is read at the same position and must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] cSchoolCode,cBenCount,cPacCount,clCount,cSchool,cDistrict,cBlock,cPanchyat,cMobile;
        Context myContext;
        public CustomAdaptor(Context context,String[] vcSchoolCode,String[] vcDistrict,String[] vcBlock,String[] vcPanchyat,String[] vcSchool,String[] vcBenCount,String[] vcPacCount,String[] vclCount,String[] vcMobile) {
            super(context, R.layout.icds1_lst_ndr_receive, vcSchoolCode);
            myContext=context;
            cSchoolCode=vcSchoolCode;
            cDistrict=vcDistrict;
            cBlock=vcBlock;
            cPanchyat=vcPanchyat;
            cSchool=vcSchool;
            cBenCount=vcBenCount;
            cPacCount=vcPacCount;
            clCount=vclCount;
            cMobile=vcMobile;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled row already carries its ViewHolder in its tag; a new row is inflated and
            // tagged once.
            if (convertView == null) {
                LayoutInflater  layoutInflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.icds1_lst_ndr_receive, parent, false);

                viewHolder = new ViewHolder(convertView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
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
            // Tapping the mobile number opens the dialer with the number filled in; ACTION_DIAL
            // does not place the call.
            viewHolder.lbl_SchoolcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(Intent.ACTION_DIAL);
                    in.setData(Uri.parse("tel:" + ((TextView) view).getText().toString()));
                    startActivity(in);
                }
            });


            // Listeners are set again on every bind and the code travels in the tag. A recycled
            // row's buttons therefore act on the row now shown, not the row first inflated into
            // it.
            viewHolder.btnReceived.setTag(cSchoolCode[position]);
            viewHolder.btnReceived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReceiveNDR(((Button)view).getTag().toString());
                }
            });
            viewHolder.btnNotRece.setTag(cSchoolCode[position]);
            viewHolder.btnNotRece.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NotReceiveNDR(((Button)view).getTag().toString());
                }
            });

            return convertView;
        }
    }

    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

            pDialog = new ProgressDialog(icds1_ndr_received.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... values) {
            // FillValues sets upflag back to false at its start, so this value never survives the
            // call.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String val) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // An empty result shows a toast and detaches the adapter, which leaves the list blank.
            if (upflag ) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else if (scode != null)
            {
                CustomAdaptor adaptor = new CustomAdaptor(icds1_ndr_received.this, scode,district,block,panchayat,school,BenCount,Packets,LoosePack,School_MobileNo);
                lst_Show.setAdapter(adaptor);

            }

        }

    }

}
