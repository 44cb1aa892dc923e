/*
 * Shows a searchable list of delivered challans fetched by a stored procedure. Pressing search
 * with non-empty text starts a FillList task. Its worker step FillValues runs the query and copies
 * each row into nine shared field arrays. onPostExecute then reads upflag to choose between a "No
 * data available" toast and a CustomAdaptor built over those arrays. Nothing loads until the first
 * search. Each row's button carries its challan number as a tag and opens
 * v1_challan_received_entry_update with it.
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

public class v1_challan_receiving_byHO extends AppCompatActivity {

    clsConnection6 c1 = new clsConnection6(this);
    final Context context = this;
    String sSearch,srcType,CourierId;
    String[] scode,district,block,panchayat,school,OneToFive,sixtoeight,challan,MDate;
    private Boolean upflag = false;
    ResultSet rs;
    String SMani,Login,NQuery,sVal;
    TextView lblSchoolCount, lblPacketCount;
    ListView lst_Show;
    Button btnShowListDRS, GenerateDRS, btnSearch;
    EditText txtSearch;
    private ConnectionDetector cd;
    private ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_challan_receiving_by_h_o);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            cd = new ConnectionDetector(getApplicationContext());

        Intent intent = getIntent();
        if(intent!=null) {
            sVal = intent.getStringExtra("v1h_vmaster_rec_byho");
        }
        srcType="Load";
        lst_Show = (ListView) findViewById(R.id.v1_lst_show_delivered_receiving_ho);
        txtSearch = (EditText) findViewById(R.id.v1_search_by_code_ch_receive_ho);
        btnSearch = (Button) findViewById(R.id.v1_btnSearch_ch_receive_ho);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box starts no task, so the list keeps whatever it last showed.
                if (!txtSearch.getText().toString().equals("")) {
                    srcType="Text Search";
                    new FillList().execute();
                }

            }
        });


    }


    /**
     * Runs on the FillList worker thread. It fills nine parallel arrays in which index i of every
     * array holds the same result row. upflag ends true only when the query returns zero rows or
     * fails, and onPostExecute uses it to choose between the "No data" toast and a new adapter.
     */
    private void FillValues() {
        // doInBackground has just set upflag to true, and this clears it. When the network check
        // below fails, upflag therefore stays false and onPostExecute takes its scode branch.
        // Before any successful search that branch changes nothing; after one, it rebuilds the
        // list from the previous results.
        upflag=false;
        if(!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        }else{
            sSearch = txtSearch.getText().toString();
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String Login = sharedPreferences.getString("IsLogin",null);
            String MobileID = sharedPreferences.getString("mobile",null);
            // quotes in the search text are doubled so they stay inside the SQL literal
            String Query="sp_getAllDeliveredChallan_HO '" + sSearch.replace("'", "''") + "'";
            // The whole call goes out as one statement text. For a search of O'Neil it is
            // sp_getAllDeliveredChallan_HO 'O''Neil'.
            try{
                rs=c1.SelectSP(Query);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // last() puts the cursor on the final row, so getRow() gives its 1-based index,
                // which is the row count: 3 rows give rowcount 3 and arrays of length 3.
                // beforeFirst() rewinds so the loop's first next() reads row 1; without it the
                // loop would start past the end and copy nothing.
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
                    while (rs.next()) {
                        // A column name missing from the result throws SQLException, which stops
                        // the copy and goes to the catch with the arrays only partly filled.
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
                // On this path upflag keeps its false value, so onPostExecute builds the adapter
                // from the arrays as they stand: either the previous results or partly filled new
                // ones.
                c1.showMessage("System Error",e.getMessage().toString());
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
     * ArrayAdapter is given the school-code array as its items, so the list's row count is that
     * array's length. The other eight arrays are read at the same position and must be at least as
     * long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] cSchoolCode,cDistrict,cBlock,cPanchyat,cSchool,cOneToFive,cSixToEight,cChallan,cMDate;
        Context myContext;
        public CustomAdaptor(Context context,String[] ccSchoolCode,String[] ccDistrict, String[] ccBlock,String[] ccPanchyat,String[] ccSchool,String[] ccOneToFive,String[] ccSixToEight,String[] ccChallan,String[] ccMDate) {
            super(context, R.layout.v1_lst_delivered_challan_received,ccSchoolCode);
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
            // A row is inflated only when the list offers no recycled view. Its ViewHolder is kept
            // in the view's tag so later reuses skip the findViewById lookups.
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.v1_lst_delivered_challan_received, parent, false);
                holder = new ViewHolder(rowView);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }
            // Every label is set on every bind, because a recycled row still shows the texts of
            // the position it held before.
            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);
            holder.lbl_CountOneToFive.setText(cOneToFive[position]);
            holder.lbl_CountSixToEight.setText(cSixToEight[position]);
            holder.lbl_SchoolChallan.setText(cChallan[position]);
            holder.lbl_ManifestDate.setText(cMDate[position]);
            // The challan number rides on the button's tag, and the tag and listener are replaced
            // on each bind. A recycled row's button therefore opens the challan now shown in that
            // row.
            holder.btnList.setTag(cChallan[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String MobileID = sharedPreferences.getString("mobile",null);
                    Intent i = new Intent(getBaseContext(), v1_challan_received_entry_update.class);
                    // The tag is read back from the clicked view, not from position. With
                    // FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                    // activities above it are closed rather than another copy being stacked.
                    i.putExtra("v1h_vch_r_up",((Button)v).getTag().toString());
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            });
            return rowView;
        }
    }
    /**
     * Holds the nine labels and the button of one row, looked up once per inflated row.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolName,lbl_CountOneToFive,lbl_CountSixToEight,lbl_SchoolChallan,lbl_ManifestDate;
        Button btnList;

        public ViewHolder(View v) {
            this.lbl_SchoolCode= (TextView) v.findViewById(R.id.v1_lst_scode_delivered);
            this.lbl_SchoolDistrict= (TextView) v.findViewById(R.id.v1_lst_district_delivered);
            this.lbl_SchoolBlock= (TextView) v.findViewById(R.id.v1_lst_block_delivered);
            this.lbl_SchoolPanchayat= (TextView) v.findViewById(R.id.v1_lst_panchayat_delivered);
            this.lbl_SchoolName= (TextView) v.findViewById(R.id.v1_lst_school_delivered);
            this.lbl_CountOneToFive= (TextView) v.findViewById(R.id.v1_lst_OneToFive_delivered);
            this.lbl_CountSixToEight= (TextView) v.findViewById(R.id.v1_lst_sixtoeight_delivered);
            this.lbl_SchoolChallan= (TextView) v.findViewById(R.id.v1_lst_challan_delivered);
            this.lbl_ManifestDate= (TextView) v.findViewById(R.id.v1_lst_MDate_delivered);
            this.btnList = (Button) v.findViewById(R.id.v1_btn_List_delivered);
        }
    }



    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each task and stored in the shared pDialog field. Because
            // it is cancelable, the user can dismiss it while the query keeps running.
            pDialog = new ProgressDialog(v1_challan_receiving_byHO.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params) {upflag = true;
            // FillValues is the whole worker step; its results return through the shared fields,
            // and the task's own result is always null.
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
            } else if (scode != null) {
                String[] ccSchoolCode = scode;String[] ccDistrict = district;String[] ccBlock = block; String[] ccPanchyat = panchayat;
                String[] ccSchool = school;String[] ccOneToFive = OneToFive;String[] ccSixToEight = sixtoeight;String[] ccChallan = challan;String[] ccMDate = MDate;
                CustomAdaptor adapter = new CustomAdaptor(v1_challan_receiving_byHO.this, ccSchoolCode,ccDistrict,ccBlock,ccPanchyat,ccSchool,ccOneToFive,ccSixToEight,ccChallan,ccMDate);
                lst_Show.setAdapter(adapter);
            }
        }
    }

}
