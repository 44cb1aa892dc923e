/*
 * Lists the entries already added to a DRS, loading them from stored procedures that are passed
 * the mobile number saved in the "IPSA" preferences. onCreate wires two buttons to other screens
 * and starts FillList, which runs FillValues off the UI thread to fill ten parallel arrays, then
 * on the UI thread binds them through CustomAdaptor and fills the totals with FillReceiptSum. The
 * upflag field carries the empty-or-failed outcome from the background step to onPostExecute. Each
 * row's button passes its AWB number to DeleteDetails, which calls a delete procedure and then
 * runs FillList again so the list and totals reload.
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

public class snd_ShowAdded_DRS extends AppCompatActivity{

    ListView lst_Show;
    TextView lblSchoolCount, lblPacketCount;
    Button GenerateDRS,btnShowListDRS;

    String CourierId, srcType;
    clsConnection_snd c1=new clsConnection_snd(this);
    /**
     * Parallel arrays: index i of each holds a column of row i from the last successful FillValues
     * query, so all ten always share one length and CustomAdaptor indexes them by list position.
     */
    String[] scode,district,block,panchayat,school,School_MobileNo,Regular,XL,MDate,AWCNo;
    Button btnSearch;
    EditText txtSearch;
    String sSearch,Login,SMani,conT,NQuery;
    ResultSet rs;
    private ProgressDialog pDialog;
    /**
     * True means there is nothing to show; it is written in doInBackground and read in
     * onPostExecute, which AsyncTask runs in that order.
     */
    private Boolean upflag=false;
    private ConnectionDetector cd;
    final Context context = this;

    @Override
    /** Called when the activity is first created. */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snd_show_added_drs);

        //To Display Home Icon
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cd=new ConnectionDetector(getApplicationContext());

       Intent intent = getIntent();
        if(intent != null)
        {
            conT =intent.getStringExtra("v1_can_type");
        }

        lst_Show=(ListView)findViewById(R.id.snd_lstdrslist);

        lblSchoolCount=(TextView)findViewById(R.id.snd_show_school_count_drs);
        lblPacketCount=(TextView)findViewById(R.id.snd_show_school_packet_count_drs);

        btnShowListDRS=(Button)findViewById(R.id.snd_show_added_list_drs);
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Opens the DRS data screen with no extras.
                Intent myIntent = new Intent(snd_ShowAdded_DRS.this.getBaseContext(), snd_ShowDRS_Data.class);
                startActivity(myIntent);            }
        });

        GenerateDRS=(Button) findViewById(R.id.snd_btn_generate_drs_drs);
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent myIntent = new Intent(snd_ShowAdded_DRS.this.getBaseContext(), snd_genrate_trip.class);
                // The trip screen always receives "District" as its v1_can_type value from here.
                myIntent.putExtra("v1_can_type","District");
                startActivity(myIntent);
            }
        });

        //FillList
        new FillList().execute();
    }

    /**
     * One load of the list; an AsyncTask instance can execute only once, so every reload (see
     * DeleteDetails) builds a new FillList.
     */
    class FillList extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            // Each run creates a new dialog and stores it in pDialog; being cancelable, the user
            // can close it while the query keeps running.
            pDialog = new ProgressDialog(snd_ShowAdded_DRS.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Loads the AWB numbers added for the DRS
         * */
        protected String doInBackground(String... args) {
            // FillValues clears this first and sets it back to true when the query returns no
            // rows, fails or there is no network.
            upflag=true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        protected void onPostExecute(String file_url) {
            if(pDialog.isShowing())
                pDialog.dismiss();

            // True here means no rows were loaded, so any adapter from an earlier load is
            // removed.
            if(upflag)
            {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                // The adapter takes the arrays themselves, and its row count is the length of
                // scode.
                CustomAdaptor adaptor = new CustomAdaptor(snd_ShowAdded_DRS.this, scode,district,block,panchayat,school,School_MobileNo,Regular,XL,MDate,AWCNo);
                lst_Show.setAdapter(adaptor);
                // Totals are fetched only after rows loaded; when the list is empty the count
                // labels keep whatever text they had before.
                FillReceiptSum();
            }
        }

    }

    private void FillReceiptSum()
    {
        // Only the "mobile" value feeds the query below.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        sp.getString("IsLogin", null);
        String mobile=sp.getString("mobile", null);
        // escape quotes for the SQL string literal
        String SP="sp_GetTotalCountfromDRS_Data '"+(mobile == null ? null : mobile.replace("'", "''"))+"'";
        try
        {
            rs = c1.SelectSP(SP);
            // Only the first row is read; with no row, or a failed query (null), both labels show 0.
            if(rs != null && rs.next())
            {
                lblSchoolCount.setText("Delivery Point -"+rs.getString("TotalSchool"));
                lblPacketCount.setText("Total Pkt -"+rs.getString("TotalPacket"));
            }
            else
            {
                lblSchoolCount.setText("Delivery Point-"+0);
                lblPacketCount.setText("Total Pkt-"+0);
            }
        }
        catch (SQLException e) {
            // On a query error the labels keep their previous text.
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }

    /**
     * Runs on the background thread of FillList; it counts the rows first so the arrays can be
     * sized exactly before reading them.
     */
    private void FillValues()
    {
        upflag=false;
        if(!c1.isNetworkConnected())
        {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag=true;
        }
        else
        {
            upflag=false;
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            sp.getString("IsLogin", null);
            String mobile=sp.getString("mobile", null);
            // escape quotes for the SQL string literal
            String SP="sp_getAllAWBNO_AddedforDRS '"+(mobile == null ? null : mobile.replace("'", "''"))+"'";
            try
            {
                rs = c1.SelectSP(SP);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // Counting by jumping to the last row needs a scrollable result set; on a
                // forward-only one JDBC throws SQLException, which the catch below treats as no
                // data. Example: with three rows, last() lands on row 3, getRow() returns 3, and
                // beforeFirst() rewinds so the first next() reads row 1. With no rows, getRow()
                // returns 0.
                rs.last();
                int totcount = rs.getRow();
                rs.beforeFirst();

                if(totcount>0)
                {
                    int i=0;
                    scode=new String[totcount];
                    district=new String[totcount];
                    block=new String[totcount];
                    panchayat=new String[totcount];
                    school=new String[totcount];
                    School_MobileNo=new String[totcount];
                    Regular=new String[totcount];
                    XL=new String[totcount];
                    MDate=new String[totcount];
                    AWCNo=new String[totcount];
                    while(rs.next())
                    {
                        scode[i]=rs.getString("SCode");
                        district[i]=rs.getString("District");
                        block[i]=rs.getString("MotherHUB");
                        panchayat[i]=rs.getString("Mandal");
                        school[i]=rs.getString("AWCName");
                        School_MobileNo[i]=rs.getString("MobileNo");
                        // Three columns are joined with commas, e.g. RegularPkt 10, CaseRegular 2,
                        // LooseRegular 0 gives "10,2,0"; a null column appears as the text null in
                        // the joined value.
                        Regular[i]=rs.getString("RegularPkt")+","+rs.getString("CaseRegular")+","+rs.getString("LooseRegular");
                        XL[i]=rs.getString("XLPkt")+","+rs.getString("CaseXL")+","+rs.getString("LooseXL");
                        // MDate is filled from the Department column and is shown in the lbl_MDate
                        // view.
                        MDate[i]=rs.getString("Department");
                        AWCNo[i]=rs.getString("AWBNO");

                        i++;
                    }
                }
                else
                {
                    // The arrays from any earlier load are left as they were, but the flag makes
                    // onPostExecute clear the adapter instead of showing them.
                    upflag=true;
                }
            }
            catch (SQLException e) {
                upflag=true;
                c1.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    /**
     * Binds the parallel arrays to rows of snd_list_added_drs; only cSchoolCode goes to the base
     * class, so it alone sets the item count, and every other array must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String>
    {
        Context myContext;
        String[] cSchoolCode,cDistrict,cBlock,cPanchyat,cSchool,cSchoolMobile,cRegual,cXL,cMDate,cAWBNO;

        public CustomAdaptor(Context context,String[] cSchoolCode,String[] cDistrict,String[] cBlock,String[] cPanchyat,String[] cSchool,String[] cSchoolMobile,String[] cRegual,String[] cXL,String[] cMDate,String[] cAWBNO)
        {
            super(context, R.layout.snd_list_added_drs, cSchoolCode);
            myContext=context;
            this.cSchoolCode=cSchoolCode;
            this.cDistrict=cDistrict;
            this.cBlock=cBlock;
            this.cPanchyat=cPanchyat;
            this.cSchool=cSchool;
            this.cSchoolMobile=cSchoolMobile;
            this.cRegual=cRegual;
            this.cXL=cXL;
            this.cMDate=cMDate;
            this.cAWBNO=cAWBNO;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row layout is inflated only when the list has no recycled view to reuse; the
            // holder keeps its child lookups so they run once per inflated row.
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.snd_list_added_drs, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else {
                // recycle the already inflated view
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);
            holder.lbl_SchoolNameMobile.setText(cSchoolMobile[position]);
            holder.lbl_Regulae.setText(cRegual[position]);
            holder.lbl_XL.setText(cXL[position]);
            holder.lbl_MDate.setText(cMDate[position]);
            holder.lbl_AWBNO.setText(cAWBNO[position]);

            // The AWB number is stored on the button so the click reads the value for the row
            // currently bound, since a recycled view is rebound to a new position.
            holder.btnList.setTag(cAWBNO[position]);
            // A new listener is set on each bind, replacing the one from the view's earlier
            // position.
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view)
                {
                    SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    sp.getString("mobile", null);
                    DeleteDetails(((Button)view).getTag().toString());
                }
            });
            return convertView;
        }
    }

    /**
     * Caches the child views of one inflated row so getView does not search the layout on every
     * bind.
     */
    public class ViewHolder
    {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolName,lbl_SchoolNameMobile,lbl_Regulae,lbl_XL,lbl_MDate,lbl_AWBNO;
        Button btnList;
        public ViewHolder(View v)
        {
            lbl_SchoolCode = (TextView) v.findViewById(R.id.v1_lst_scode_a);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.snd_lst_district_a);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.snd_lst_block_a);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.snd_lst_panchayat_a);
            lbl_SchoolName = (TextView) v.findViewById(R.id.snd_lst_school_a);
            lbl_SchoolNameMobile = (TextView) v.findViewById(R.id.snd_lst_school_mobile_a);
            lbl_Regulae = (TextView) v.findViewById(R.id.snd_lst_OneToFive_a);
            lbl_XL = (TextView) v.findViewById(R.id.snd_lst_sixtoeight_a);
            lbl_MDate = (TextView) v.findViewById(R.id.snd_lst_MDate_a);
            lbl_AWBNO = (TextView) v.findViewById(R.id.snd_lst_challan_a);
            btnList =(Button) v.findViewById(R.id.snd_btn_Add_Drs_List_drs);
        }
    }

    /**
     * Called from a row button click on the UI thread. After the delete procedure runs with the
     * quoted AWB number, a fresh FillList reloads both the list and the totals so the removed
     * entry disappears.
     */
    private void DeleteDetails(String sAWBNO)
    {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        sp.getString("mobile", null);

        // escape quotes for the SQL string literal
        String SP="sp_DeleteAWNNOFormDRS '"+(sAWBNO == null ? null : sAWBNO.replace("'", "''"))+"'";
        rs = c1.SelectSP(SP);

        FillList nf = new FillList();
        nf.execute();
    }

    //Back arrow
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId()==android.R.id.home){
            // The up arrow takes the same path as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Closes this screen directly.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the action bar shows no items besides the up
        // arrow.
        return true;
    }
}
