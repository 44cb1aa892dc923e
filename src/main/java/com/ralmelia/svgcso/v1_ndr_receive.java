/*
 * Lists NDR packets for the mobile value stored in the IPSA preferences, and lets the user mark
 * each one received or not received. onCreate starts a FillList task at once. Its worker step
 * FillValues picks a stored procedure by srcType and fills nine shared arrays and upflag, which
 * onPostExecute turns into a "No data available" toast with an empty list or into a new
 * CustomAdaptor. Each row's two buttons carry the challan number and call ReceiveNDR or
 * NotReceiveNDR. Each of these runs an update call and then reloads the list.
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

public class v1_ndr_receive extends AppCompatActivity {

    clsConnection6 c1 = new clsConnection6(this);
    final Context context = this;
    String sSearch,srcType,CourierId;
    String[] scode,district,block,panchayat,school,OneToFive,sixtoeight,challan,MDate;
    private Boolean upflag = false;
    ResultSet rs;
    String SMani,Login,NQuery;
    TextView lblSchoolCount, lblPacketCount;
    ListView lst_Show;
    Button btnShowListDRS, GenerateDRS, btnSearch;
    EditText txtSearch;
    private ConnectionDetector cd;
    private ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_ndr_receive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // "Load" makes the first fill use the mobile-only query. A search sets "Text Search" and
        // nothing sets it back, so every later reload repeats the search query.
        srcType="Load";
        lst_Show = (ListView) findViewById(R.id.v1_lst_show_ndr_packet);
        txtSearch = (EditText) findViewById(R.id.v1_search_by_code_ndr_rec);
        btnSearch = (Button) findViewById(R.id.v1_btnSearch_ndr_rec);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box starts no search, so the list keeps showing its last contents.
                if (!txtSearch.getText().toString().equals("")) {
                    srcType="Text Search";
                    new FillList().execute();
                }

            }
        });
        // Loads the list as soon as the screen opens, before any search.
        new FillList().execute();

    }
    /**
     * Doubles each single quote so the value stays inside a SQL string literal: O'Brien becomes
     * O''Brien. A null passes through as null, and string concatenation then writes the four
     * letters null between the quotes.
     */
    private static String quoteText(String s) {
        return s == null ? null : s.replace("'", "''");
    }
    /**
     * Called from a row's Received button on the UI thread. The update call runs here and its
     * returned result is ignored. FillList starts only after that call returns, so the reload
     * shows the change. For challan C1 and mobile 900 the text is sp_Update_NDR_Received
     * 'C1','900'.
     */
    private void ReceiveNDR(String sChallan) {
        String CountNQuery = "sp_Update_NDR_Received '"+quoteText(sChallan)+"','"+quoteText(getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile",null))+"'";
        c1.SelectSP(CountNQuery);
        new FillList().execute();
    }
    /**
     * Follows the same steps as ReceiveNDR but calls the not-received procedure; the reload
     * repeats whichever query srcType last chose.
     */
    private void NotReceiveNDR(String sChallan) {
        String CountNQuery = "sp_Update_NDR_NotReceived '"+quoteText(sChallan)+"','"+quoteText(getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile",null))+"'";
        c1.SelectSP(CountNQuery);
        new FillList().execute();
    }

    /**
     * Runs on the FillList worker thread. It fills nine parallel arrays, one result row per index.
     * upflag ends true only when the query returns zero rows or fails.
     */
    private void FillValues() {
        // This clears the true value that doInBackground set just before. Each failure branch
        // below sets it again, so false reaches onPostExecute only after at least one row was
        // copied into every array.
        upflag=false;
        if(!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            // Treating the offline case as no data makes onPostExecute clear the list instead of
            // keeping old rows.
            upflag=true;
        }else{
            sSearch = txtSearch.getText().toString();
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String Login = sharedPreferences.getString("IsLogin",null);
            String MobileID = sharedPreferences.getString("mobile",null);
            String Query="";
            // The search text is read again on every reload. After a search, if the box is then
            // emptied and Received is clicked, the reload sends an empty search string.
            if(srcType.equals("Text Search")) {
                // quotes in the search text are doubled so they stay inside the SQL literal
                Query = "sp_getAllNDRBCMobile_srcCode '" + quoteText(MobileID)+"','" + sSearch.replace("'", "''") + "'";
            } else {Query = "sp_getAllNDRBCMobile '" + quoteText(MobileID) + "'";}
            try{
                rs=c1.SelectSP(Query);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // getRow() on the last row gives the row count, so 4 rows allocate arrays of
                // length 4. beforeFirst() then rewinds so the loop's first next() reads row 1.
                rs.last();
                int rowcount=rs.getRow();
                rs.beforeFirst();
                if(rowcount>0) {
                    scode = new String[rowcount];
                    district = new String[rowcount];
                    block = new String[rowcount];
                    panchayat = new String[rowcount];
                    school = new String[rowcount];
                    OneToFive = new String[rowcount];
                    sixtoeight = new String[rowcount];
                    challan = new String[rowcount];
                    MDate = new String[rowcount];
                    int i = 0;
                    // Each row's fields land at the same index i in all nine arrays, so adapter
                    // position i shows one packet's data together.
                    while (rs.next()) {
                        scode[i] = rs.getString("SchoolCode");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        school[i] = rs.getString("School");
                        OneToFive[i] = rs.getString("Enrollment_1_5");
                        sixtoeight[i] = rs.getString("Enrollment_6_8");
                        challan[i] = rs.getString("ChallanNo");
                        MDate[i] = rs.getString("DRSDate");
                        i++;
                    }
                }else{
                    upflag=true;
                }
            } catch (SQLException e) {
                // An SQL error also counts as no data, so onPostExecute never builds an adapter
                // from half-filled arrays.
                upflag=true;
                c1.showMessage("System Error",e.getMessage().toString());
            } finally {
                // finally also runs on the early return above, when rs is null, and after an
                // error, so every path passes rs to SqlParams.close.
                SqlParams.close(rs);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives here and closes the activity through
        // onBackPressed.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {return true;}

    /**
     * The school-code array is the ArrayAdapter's item list and sets the row count. The other
     * eight arrays are read at the same position and must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] cSchoolCode,cDistrict,cBlock,cPanchyat,cSchool,cOneToFive,cSixToEight,cChallan,cMDate;
        Context myContext;
        public CustomAdaptor(Context context,String[] ccSchoolCode,String[] ccDistrict, String[] ccBlock,String[] ccPanchyat,String[] ccSchool,String[] ccOneToFive,String[] ccSixToEight,String[] ccChallan,String[] ccMDate) {
            super(context, R.layout.v1_lst_ndr_receive,ccSchoolCode);
            this.myContext=context;
            this.cSchoolCode=ccSchoolCode;
            this.cDistrict=ccDistrict;
            this.cBlock=ccBlock;
            this.cPanchyat=ccPanchyat;
            this.cSchool=ccSchool;
            this.cOneToFive=ccOneToFive;
            this.cSixToEight=ccSixToEight;
            this.cChallan=ccChallan;
            this.cMDate=ccMDate;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder holder=null;
            // A row is inflated only when no recycled view is offered. Its ViewHolder is stored in
            // the view's tag so reuses skip the lookups.
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.v1_lst_ndr_receive, parent, false);
                holder = new ViewHolder(rowView);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }
            // All labels are set on every bind, because a recycled row still shows its previous
            // position's texts.
            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);
            holder.lbl_CountOneToFive.setText(cOneToFive[position]);
            holder.lbl_CountSixToEight.setText(cSixToEight[position]);
            holder.lbl_SchoolChallan.setText(cChallan[position]);
            holder.lbl_ManifestDate.setText(cMDate[position]);

            // Both buttons carry the row's challan number and get new listeners on every bind, so
            // a recycled row acts on the packet it now shows.
            holder.btnNotRece.setTag(cChallan[position]);
            holder.btnReceived.setTag(cChallan[position]);

            holder.btnReceived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The challan number comes from the clicked button's tag, not from position.
                    ReceiveNDR(((Button)v).getTag().toString());
                }
            });
            holder.btnNotRece.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     NotReceiveNDR(((Button)v).getTag().toString());
                }
            });
            return rowView;
        }
    }
    /**
     * Holds one row's nine labels and its two buttons, found once per inflated row.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolName,lbl_CountOneToFive,lbl_CountSixToEight,lbl_SchoolChallan,lbl_ManifestDate;
        Button btnNotRece,btnReceived;

        public ViewHolder(View v) {
            this.lbl_SchoolCode= (TextView) v.findViewById(R.id.v1_lst_scode_ndr);
            this.lbl_SchoolDistrict= (TextView) v.findViewById(R.id.v1_lst_district_ndr);
            this.lbl_SchoolBlock= (TextView) v.findViewById(R.id.v1_lst_block_ndr);
            this.lbl_SchoolPanchayat= (TextView) v.findViewById(R.id.v1_lst_panchayat_ndr);
            this.lbl_SchoolName= (TextView) v.findViewById(R.id.v1_lst_school_ndr);
            this.lbl_CountOneToFive= (TextView) v.findViewById(R.id.v1_lst_OneToFive_ndr);
            this.lbl_CountSixToEight= (TextView) v.findViewById(R.id.v1_lst_sixtoeight_ndr);
            this.lbl_SchoolChallan= (TextView) v.findViewById(R.id.v1_lst_challan_ndr);
            this.lbl_ManifestDate= (TextView) v.findViewById(R.id.v1_lst_MDate_ndr);
            this.btnNotRece = (Button) v.findViewById(R.id.v1_btn_remobe_ndr_List);
            this.btnReceived = (Button) v.findViewById(R.id.v1_btn_Receive_ndr);

        }
    }



    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each task and replaces the shared pDialog. It can be
            // cancelled while the query continues.
            pDialog = new ProgressDialog(v1_ndr_receive.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params) {upflag = true;
            // Results come back through the shared arrays and upflag; the task's own result is
            // always null.
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            // The user may already have cancelled the dialog, so it is dismissed only while still
            // showing.
            if (pDialog.isShowing()) {pDialog.dismiss();}
            if(upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] ccSchoolCode = scode;String[] ccDistrict = district;String[] ccBlock = block; String[] ccPanchyat = panchayat;
                String[] ccSchool = school;String[] ccOneToFive = OneToFive;String[] ccSixToEight = sixtoeight;String[] ccChallan = challan;String[] ccMDate = MDate;
                CustomAdaptor adapter = new CustomAdaptor(v1_ndr_receive.this, ccSchoolCode,ccDistrict,ccBlock,ccPanchyat,ccSchool,ccOneToFive,ccSixToEight,ccChallan,ccMDate);
                lst_Show.setAdapter(adapter);
            }
        }
    }

}
