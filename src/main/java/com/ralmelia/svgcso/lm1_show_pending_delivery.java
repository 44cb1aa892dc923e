/*
 * Shows the pending deliveries for the logged-in mobile number as a list: either all of them, or
 * only those matching a typed AWB number. FillList shows a progress dialog and runs FillValues off
 * the main thread. FillValues calls a stored procedure and copies each result row into parallel
 * field arrays. Back on the main thread, those arrays are wrapped in a CustomAdaptor for the
 * ListView. The search button switches srcType to text search and reruns the same task, and each
 * row can dial the school's mobile number or open lm1_delivery_update with that row's AWB number.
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

public class lm1_show_pending_delivery extends AppCompatActivity {
    clsConnection9 c1 = new clsConnection9(this);
    ResultSet rs;
    ListView lst_Show;
    private ProgressDialog pDialog;
    /**
     * Result flag shared between threads: doInBackground sets it, FillValues resets it, and
     * onPostExecute reads it to choose between a toast and a new adapter.
     */
    private Boolean upflag=false;
    private ConnectionDetector cd;
    String sDsr, sSearch; String sVal;


    String[] School_MobileNo;

    /**
     * Parallel arrays filled by FillValues, one slot per result row. They persist between loads,
     * so after a search with no rows they still hold the previous results and only upflag keeps
     * them off screen.
     */
    String[] scode;
    String[] district;
    String[] block;
    String[] panchayat;
    String[] school;
    String[] mvItem;
    String[] MDate;
    String[] BenCount;
    String[] Packets;
    String[] Pieces;
    String[] TBox;
    String[] LoosePack;
    TextView lblId,lblName,lblType;
    Spinner ddlVNo,ddlBlock;
    /**
     * srcType picks the stored procedure in FillValues: "Load" for all pending deliveries, "Text
     * Search" for a lookup by AWB number.
     */
    String srcType,BCID;
    EditText txtSearch;Button btnSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_show_pending_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Start in full-list mode; the FillList run at the end of onCreate loads every pending
        // delivery.
        srcType="Load";
        txtSearch=(EditText)findViewById(R.id.lm1_v1_search_by_code_delivery);
        lst_Show=(ListView)findViewById(R.id.lm1_v1_lstshowdelivery);
        btnSearch=(Button) findViewById(R.id.lm1_v1_btnSearch_delivery);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box does nothing, so the list is never reloaded with a blank AWB. Once
                // a search runs, srcType stays "Text Search" for this activity's life.
                if(!txtSearch.getText().toString().equals(""))
                {
                    srcType="Text Search";
                    new FillList().execute();
                }
            }
        });
        new FillList().execute();
    }

    /**
     * Runs on the FillList background thread. It leaves upflag true only when the query returns
     * zero rows or no result at all. All arrays are parallel: index i in each holds the same result row.
     */
    private void FillValues() {
        int i=0;
        upflag=false;
        // With no network, upflag stays false and the arrays are untouched; onPostExecute then
        // relies on scode == null to show the empty-list toast on a first load.
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error","Connect to internet to Search.");
        } else
        { upflag=false;
            sSearch=txtSearch.getText().toString();
            SharedPreferences sharedpreferences;
            sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String lgn=sharedpreferences.getString("IsLogin",null);
            // The stored mobile number limits results to this user; if it is missing, sqlText
            // turns null into the text null.
            String ParentCode=sharedpreferences.getString("mobile",null);

            // Search by AWB number, otherwise load all pending deliveries of the logged-in mobile
            String S="";
            if (srcType.equals("Text Search")){
                S="sp_getAllPendingDeliveybyAWBNO '" + sqlText(ParentCode)+ "','" + sqlText(sSearch) + "'";
            } else
            {
                S="sp_getAllPendingDeliveryBCMobile '" + sqlText(ParentCode)+  "'";
            }
            try
            {
                rs=c1.SelectSP(S);
                if (rs == null) { upflag=true; return; }
                // Jump to the last row to learn the row count, then rewind so the while loop
                // starts at the first row; this needs a scrollable result set from SelectSP. For
                // three rows, getRow returns 3 and each array gets length 3.
                rs.last(); int count = rs.getRow(); rs.beforeFirst();
                if (count >0) {
                    scode=new String[count];
                    district=new String[count];
                    block=new String[count];
                    panchayat=new String[count];
                    school=new String[count];
                    BenCount=new String[count];
                    Packets=new String[count];
                    Pieces=new String[count];
                    TBox=new String[count];
                    LoosePack=new String[count];
                    School_MobileNo=new String[count];
                    // i runs from 0 to count-1 with the same index across all arrays, so the
                    // adapter can read row i from each one.
                    while (rs.next()){
                        scode[i] = rs.getString("AWBNO");
                        district[i] = rs.getString("District_Name");
                        block[i] = rs.getString("Block_Name");
                        panchayat[i]=rs.getString("Panchayat");
                        school[i] = rs.getString("School_AWC_Name");
                        BenCount[i] = rs.getString("Benficiary_Count");
                        Packets[i]=rs.getString("Packets_Count");
                        Pieces[i]=rs.getString("Pieces_Count");
                        TBox[i] = rs.getString("Total_Box");
                        LoosePack[i]=rs.getString("Loose_Packets");
                        School_MobileNo[i]=rs.getString("MobileNo");
                        i++;
                    }
                } else{
                    upflag=true;
                }

            } catch (SQLException e) {
                // On a query error upflag stays false, so arrays left from an earlier load are
                // shown again.
                c1.showMessage("System Error",e.getMessage().toString());
            } finally {
                // Runs on every path, including the early return for a null result, and clears the
                // field so no old cursor is kept.
                SqlParams.close(rs);
                rs = null;
            }

        }
    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal in the procedure
     * call, e.g. AB'12 becomes AB''12. String.valueOf turns null into the text null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow closes this screen the same way as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Returns true without inflating any items, so the options menu has no entries.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Binds one list row per AWB number. The base ArrayAdapter gets tSchoolCode, so its length
     * sets the row count and every other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cBenCount;
        String[] cPacCount;
        String[] cPiecesC;
        String[] cBoxC;
        String[] clCount;
        String[] cMobile;


        public CustomAdaptor(Context context,  String[]  tSchoolCode, String[]  tDistrict, String[]  tBlock, String[]  tPanchayat, String[]  tSchool, String[]  tBenCount, String[]  tPacCount, String[]  tPieces, String[]  tBox, String[]  tlCount, String[]  tMobile) {
            super(context, R.layout.lm1_lst_delivery,tSchoolCode);
            this.myContext = context;
            this.cSchoolCode=tSchoolCode;
            this.cDistrict= tDistrict;
            this.cBlock=tBlock;
            this.cPanchyat=tPanchayat;
            this.cSchool=tSchool;
            this.cBenCount=tBenCount;
            this.cPacCount=tPacCount;
            this.cPiecesC=tPieces;
            this.cBoxC=tBox;
            this.clCount=tlCount;
            this.cMobile=tMobile;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Rows are recycled: a new row inflates the layout and stores a ViewHolder in its tag,
            // while a reused row takes the holder back from its tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.lm1_lst_delivery, parent, false);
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
            holder.lbl_BenCount.setText(cBenCount[position]);
            holder.lbl_PacketsC.setText(cPacCount[position]);
            holder.lbl_Pieces.setText(cPiecesC[position]);
            holder.lbl_BocC.setText(cBoxC[position]);
            holder.lbl_LooseC.setText(clCount[position]);
            holder.lbl_SchoolcMobile.setText(cMobile[position]);
            // The listener is set again on each bind and dials whatever text the view holds at
            // click time, so a recycled row calls the number it now shows.
            holder.lbl_SchoolcMobile.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(intent);
                }
            });

            // The AWB number rides on the row layout's tag, so the click handler reads the current
            // row's value instead of one captured when the listener was made.
            holder.btnList.setTag(cSchoolCode[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent h=new Intent(getBaseContext(), lm1_delivery_update.class);
                    h.putExtra("lm1_v1_dSchoolC",((LinearLayout)v).getTag().toString());
                    // CLEAR_TOP reuses an lm1_delivery_update already in the back stack and closes
                    // the activities above it.
                    h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(h);
                }
            });

            return convertView;
        }

    }

    /**
     * Holds a row's views, found once per inflated layout, so getView avoids repeated findViewById
     * calls.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_BenCount;
        TextView lbl_PacketsC;
        TextView lbl_Pieces;
        TextView lbl_BocC;
        TextView lbl_LooseC;
        TextView lbl_SchoolcMobile;
        LinearLayout btnList;

        public ViewHolder(View v) {
            lbl_SchoolCode=(TextView)v.findViewById(R.id.lm1_v1_lst_scode_delivery);
            lbl_SchoolDistrict=(TextView)v.findViewById(R.id.lm1_v1_lst_district_delivery);
            lbl_SchoolBlock=(TextView)v.findViewById(R.id.lm1_v1_lst_block_delivery);
            lbl_SchoolPanchayat=(TextView)v.findViewById(R.id.lm1_v1_lst_panchayat_delivery);
            lbl_SchoolName=(TextView)v.findViewById(R.id.lm1_v1_lst_school_delivery);
            lbl_BenCount=(TextView)v.findViewById(R.id.lm1_v1_lst_BenCount_delivery);
            lbl_PacketsC=(TextView)v.findViewById(R.id.lm1_v1_lst_Packets_delivery);
            lbl_Pieces=(TextView)v.findViewById(R.id.lm1_v1_lst_Pieces_delivery);
            lbl_BocC=(TextView)v.findViewById(R.id.lm1_v1_lst_box_delivery);
            lbl_LooseC=(TextView)v.findViewById(R.id.lm1_v1_lst_loose_pack_delivery);
            lbl_SchoolcMobile=(TextView)v.findViewById(R.id.lm1_v1_lst_School_MobileNo_delivery);

            btnList = (LinearLayout)v.findViewById(R.id.lm1_v1_lst_delivery_show_lay);


        }

    }

    /**
     * Takes and returns no real values; its results travel through the activity fields that
     * FillValues fills.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(lm1_show_pending_delivery.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // Cancelable means the user can dismiss the dialog, but the background query still
            // runs and onPostExecute still updates the list.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // This preset is overwritten at the start of FillValues, so the final value comes from
            // FillValues alone.
            upflag=true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Checked because the user may already have dismissed the cancelable dialog.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // upflag covers empty or null results, and scode == null covers a first load that
            // never filled the arrays. A null adapter clears any rows from an earlier load.
            if(upflag || scode == null)
            {
                Toast.makeText(getApplicationContext(),"No data available",Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                CustomAdaptor adaptor = new CustomAdaptor(lm1_show_pending_delivery.this, scode,district,block,panchayat,school,BenCount,Packets,Pieces,TBox,LoosePack,School_MobileNo);
                lst_Show.setAdapter(adaptor);
            }

        }
    }
}
