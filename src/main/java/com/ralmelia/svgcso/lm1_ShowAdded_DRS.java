/*
 * Shows the delivery entries (AWB numbers) that the user whose mobile number is stored in
 * preferences has added to a DRS, and lets each one be removed. onCreate wires two buttons that
 * open other screens and starts FillList. FillList shows a progress dialog, fills parallel row
 * arrays through FillValues on a background thread, then binds them to CustomAdaptor and loads the
 * totals on the UI thread. A row's delete button calls DeleteDetails, which runs the delete
 * procedure and starts a fresh FillList, so the list and totals are rebuilt after every removal.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class lm1_ShowAdded_DRS extends AppCompatActivity {

    ListView lst_Show;
    /**
     * Database helper tied to this activity; the network check, every stored-procedure call and
     * the error dialogs all go through it.
     */
    clsConnection9 c1 = new clsConnection9(this);

    String sSearch;

    EditText txtSearch;

    /**
     * Parallel row arrays: index i in each of them describes the same result row. FillValues
     * allocates them together with the same length, and CustomAdaptor indexes every array by the
     * list position, so they must stay equal in length.
     */
    String[] scode,district,block,panchayat,school ;
    String[] ChNo,Packets,Box,TPackets,School_MobileNo;
    String[] MDate;

    TextView lblSchoolCount;
    TextView lblPacketCount;

    /**
     * Shared cursor for FillValues, FillReceiptSum and DeleteDetails; each one closes it when it
     * finishes, so none of them may rely on a cursor left open by another.
     */
    ResultSet rs;

    Button btnSearch;
    Button btnShowListDRS;
    Button GenerateDRS;

    String NQuery;

    String SMani;
    String Login;

    final Context context = this;

    private ProgressDialog pDialog;
    /**
     * Carries the background result to onPostExecute: true means clear the list, false means bind
     * the arrays that FillValues filled.
     */
    private Boolean upflag=false;

    private ConnectionDetector cd;
    String conT;

    String srcType;
    String CourierId;

    String[] challan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_show_added_drs);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show=(ListView) findViewById(R.id.lm1_v1_lstdrslist);

        lblSchoolCount = (TextView) findViewById(R.id.lm1_v1_show_school_count_drs);
        lblPacketCount = (TextView) findViewById(R.id.lm1_v1_show_school_packet_count_drs);

        btnShowListDRS = (Button) findViewById(R.id.lm1_c1_show_added_list_drs);

        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getBaseContext(), lm1_show_drs_data.class);
                startActivity(myIntent);
            }
        });

        GenerateDRS = (Button) findViewById(R.id.lm1_v1_btn_generate_drs_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getBaseContext(), lm1_genrate_trip.class);
                startActivity(myIntent);
            }
        });
        // The first load runs on start; later loads are started only by DeleteDetails.
        new FillList().execute();
    }

    /**
     * Runs on the UI thread from onPostExecute, and only after a non-empty list was bound. Only
     * the first row of the totals procedure is read; with no row, both labels show zero.
     */
    private void FillReceiptSum(){
        SharedPreferences sharedPref= getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        sharedPref.getString("IsLogin", null);

        String mobile=sharedPref.getString("mobile", null);

        // quoteLiteral doubles any single quote so the value stays inside the literal, e.g. a'b is
        // sent as 'a''b'. If no mobile is stored, string concatenation puts the text null between
        // the quotes.
        String st="sp_GetTotalCountfromDRS_Data '" + quoteLiteral(mobile)  + "'";

        try
        {
            rs=c1.SelectSP(st);
            if(rs != null && rs.next())
            {
                lblSchoolCount.setText("Delivery Point -" + rs.getString("TotalSchool"));
                lblPacketCount.setText("Total Beneficiary -" + rs.getString("TotalPacket"));
            }
            else
            {
                lblSchoolCount.setText("Delivery Point-0");
                lblPacketCount.setText("Total Beneficiary-0");
            }
        }
        catch(SQLException sqlEx)
        {
            c1.showMessage("System Error",sqlEx.getMessage().toString());
        }
        finally
        {
            // Reached on success and after an SQLException alike, so the cursor is released on
            // both paths.
            SqlParams.close(rs);
        }

    }

    /**
     * Fills the parallel row arrays from the DRS list procedure; this runs inside
     * FillList.doInBackground. upflag is cleared here and set back to true when the query
     * returns zero rows or the list cannot be loaded. onPostExecute reads it to choose between clearing the list and building
     * the adaptor.
     */
    private void FillValues() {
        upflag=false;
        Boolean upfail = !c1.isNetworkConnected();
        if (upfail) {
            c1.showMessage("Error","Connect to internet to Search.");
            upflag=true;
        }
        else {
            upflag=false;

            SharedPreferences sharedPref= getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            sharedPref.getString("IsLogin", null);

            String mobile=sharedPref.getString("mobile", null);

            // The stored mobile number selects whose added entries are listed.
            String st="sp_getAllAWBNO_AddedforDRS "  +  "'" + quoteLiteral(mobile)  + "'";
            try
            {
                rs=c1.SelectSP(st);
                if (rs == null) { upflag = true; return; }
                // The row count comes from moving to the last row and reading its number, e.g.
                // three rows put the cursor on row 3 and getRow returns 3, so every array gets
                // length 3.
                rs.last();
                int rownum=rs.getRow();
                // Rewinds before the loop, because rs.next() must start from the first row;
                // without this the loop would read nothing and the arrays would hold only nulls.
                rs.beforeFirst();

                if(rownum>0)
                {
                    scode = new String[rownum];
                    district = new String[rownum];
                    block = new String[rownum];
                    panchayat = new String[rownum];
                    school = new String[rownum];
                    Box = new String[rownum];
                    Packets = new String[rownum];
                    TPackets = new String[rownum];
                    challan = new String[rownum];
                    MDate = new String[rownum];
                    School_MobileNo = new String[rownum];

                    int i=0;
                    while(rs.next())
                    {
                        scode[i] = rs.getString("AWBNO");
                        district[i] = rs.getString("District_Name");
                        block[i] = rs.getString("Block_Name");
                        panchayat[i] = rs.getString("Panchayat");
                        school [i]= rs.getString("School_AWC_Name");
                        Box[i] =rs.getString("Benficiary_Count");
                        Packets[i] =rs.getString("Packets_Count");
                        TPackets[i] =rs.getString("Pieces_Count");
                        challan[i] =rs.getString("challan");
                        // MDate is filled from the Total_Box column, and CustomAdaptor shows it in
                        // the tot_box label.
                        MDate[i] =rs.getString("Total_Box");
                        School_MobileNo[i] =rs.getString("MobileNo");
                        i++;
                    }
                }
                else
                {

                    upflag=true;
                }

            }
            catch(SQLException sqlEx)
            {
                upflag=true;
                c1.showMessage("System Error",sqlEx.getMessage().toString());
            }
            finally
            {
                SqlParams.close(rs);
            }

        }
    }

    /**
     * Runs on the thread that calls it, which is the row button's click handler on the UI thread.
     * The procedure's result is closed unread, and a new FillList then reloads both the list and
     * the totals.
     */
    private void DeleteDetails(String AWBNO){

        SharedPreferences sharedPref= getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String mobile=sharedPref.getString("mobile", null);

        String st="sp_DeleteAWNNOFormDRS '" + quoteLiteral(AWBNO)  + "'";

        rs=c1.SelectSP(st);
        SqlParams.close(rs);

        new FillList().execute();

    }

    /**
     * Returns null for null and otherwise doubles single quotes, e.g. a'b becomes a''b.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any menu items.
        return true;
    }

    /**
     * Loads the rows off the UI thread. doInBackground and onPostExecute share the outer fields
     * scode…School_MobileNo and upflag.
     */
    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread Show Progress Dialog
         * */
        @Override
        protected void onPreExecute()
        {
            pDialog = new ProgressDialog(lm1_ShowAdded_DRS.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... args) {

            // This preset is overwritten at once, because FillValues clears upflag as its first
            // step.
            upflag=true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url){
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            // With no rows or a failed load the adaptor is removed, and the totals labels keep
            // whatever text they last showed.
            if(upflag==true)
            {
                Toast.makeText(getApplicationContext(),"No data available",Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                CustomAdaptor ca=new CustomAdaptor(lm1_ShowAdded_DRS.this,scode,district,block,panchayat,school,Box,Packets,TPackets,challan,MDate,School_MobileNo);
                lst_Show.setAdapter(ca);
                FillReceiptSum();
            }
        }

    }

    /**
     * Binds one row layout per entry. Each cell's text comes from the same position in the
     * constructor's arrays.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;

        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cBox;
        String[] cPackets;
        String[] cTPackets;
        String[] cchNo;
        String[] cmDate;
        String[] cSchool_MobileNo;

        public CustomAdaptor (Context contet, String[] cSchoolCode, String[] cDistrict, String[] cBlock, String[] cPanchyat, String[] cSchool,
                              String[] cBox, String[] cPackets, String[] cTPackets, String[] cchNo, String[] cmDate, String[] cSchool_MobileNo) {

            // The AWB array is passed as the adapter's data, so the list shows as many rows as
            // that array has entries.
            super(contet, R.layout.lm1_list_added_drs, cSchoolCode);
            this.myContext = contet;

            this.cSchoolCode =cSchoolCode;
            this.cDistrict =cDistrict;
            this.cBlock =cBlock;
            this.cPanchyat =cPanchyat;
            this.cSchool =cSchool;
            this.cBox =cBox;
            this.cPackets =cPackets;
            this.cTPackets =cTPackets;
            this.cchNo =cchNo;
            this.cmDate =cmDate;
            this.cSchool_MobileNo =cSchool_MobileNo;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = convertView;
            ViewHolder vh ;

            // A new row is inflated and gets a ViewHolder only when no recycled view is offered. A
            // recycled row reuses the holder in its tag, which skips the findViewById lookups.
            if(convertView == null) {
                LayoutInflater myLayout = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = myLayout.inflate(R.layout.lm1_list_added_drs, parent, false);

                vh= new ViewHolder(row);
                row.setTag(vh);

            }
            else
            {
                vh=(ViewHolder)row.getTag();
            }

            vh.lbl_SchoolCode.setText(cSchoolCode[position]);
            vh.lbl_SchoolDistrict.setText(cDistrict[position]);
            vh.lbl_SchoolBlock.setText(cBlock[position]);
            vh.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            vh.lbl_SchoolName.setText(cSchool[position]);
            vh.lbl_Box.setText(cBox[position]);
            vh.lbl_Packets.setText(cPackets[position]);
            vh.lbl_TotPackets.setText(cTPackets[position]);
            vh.lbl_M_DT.setText(cmDate[position]);
            vh.lbl_Ch_No.setText(cchNo[position]);
            vh.lbl_School_MobileNo.setText(cSchool_MobileNo[position]);


            // The button carries the AWB number of its row for deletion
            vh.btnList.setTag(cSchoolCode[position]);
            // The listener is replaced on every bind, and it reads the AWB number from the button
            // tag at click time, so a recycled row deletes the entry it shows now.
            vh.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedPreferences sharedPref= getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                    String mobile=sharedPref.getString("mobile", null);

                    Button btn = (Button) v;
                    DeleteDetails(btn.getTag().toString());
                }
            });

            return row;
        }
    }

    /**
     * Keeps the looked-up child views of one inflated row, so they are found once per inflation.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_Box;
        TextView lbl_Packets;
        TextView lbl_TotPackets;
        TextView lbl_M_DT;
        TextView lbl_Ch_No;
        TextView lbl_School_MobileNo;
        Button btnList;
        public ViewHolder(View v)
        {
            lbl_SchoolCode = (TextView) v.findViewById(R.id.lm1_v2_lst_scode);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.lm1_v2_lst_district);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.lm1_v2_lst_block);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.lm1_v2_lst_panchayat);
            lbl_SchoolName = (TextView) v.findViewById(R.id.lm1_v2_lst_school);
            lbl_Box = (TextView) v.findViewById(R.id.lm1_v2_lst_BenCount);
            lbl_Packets = (TextView) v.findViewById(R.id.lm1_v2_lst_PacCount);
            lbl_TotPackets = (TextView) v.findViewById(R.id.lm1_v2_lst_picCount);

            lbl_M_DT = (TextView) v.findViewById(R.id.lm1_v2_lst_tot_box);
            lbl_Ch_No = (TextView) v.findViewById(R.id.lm1_v2_lst_challan);
            lbl_School_MobileNo = (TextView) v.findViewById(R.id.lm1_v2_lst_school_mobile);

            btnList = (Button) v.findViewById(R.id.lm1_v2_btn_Add_Drs_List);
        }

    }


}
