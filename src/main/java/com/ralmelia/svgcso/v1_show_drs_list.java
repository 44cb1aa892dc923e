/*
 * Lists the entries added to the DRS list for the logged-in mobile and lets the user remove one,
 * dial a school or open two other screens. FillList shows a progress dialog and runs FillValues on
 * a background thread, which loads the rows into parallel arrays. Back on the main thread it
 * either reports no data or binds those arrays through CustomAdaptor and calls FillReceiptSum for
 * the totals. The shared upflag field carries FillValues' outcome to onPostExecute: true means
 * there is nothing to show. Deleting a row runs a stored procedure and then starts FillList again,
 * so the list is reloaded from the database after each removal.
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

public class v1_show_drs_list extends AppCompatActivity {
    clsConnection6 c1 = new clsConnection6(this);
    ResultSet rs;
    ListView lst_Show;
    TextView lblSchoolCount,lblPacketCount;
    Button GenerateDRS,btnSearch,btnShowListDRS;
    EditText txtSearch;
    /**
     * Parallel arrays filled by FillValues: index i of each holds one field of the same row, and
     * all have the row count as their length.
     */
    String[] scode,district,block,panchayat,school,OneToFive,sixtoeight,challan,MDate,MNo;
    String CourierId,sSearch,srcType,SMani,Login,NQuery;
    /**
     * Created in FillList.onPreExecute and dismissed in onPostExecute; each reload replaces it.
     */
    private ProgressDialog pDialog;

    final Context context = this;
    /**
     * Set by FillValues and read in FillList.onPostExecute; true means "show no data".
     */
    private Boolean upflag=false;
    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_show_drs_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show  = (ListView) findViewById(R.id.v1_lstdrslist);
        lblSchoolCount= (TextView) findViewById(R.id.v1_show_school_count_drs);
        lblPacketCount = (TextView) findViewById(R.id.v1_show_school_packet_count_drs);

        btnShowListDRS =(Button) findViewById(R.id.c1_show_added_list_drs);
        // Opens the screen showing the saved DRS entries.
        btnShowListDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // To Show Saved List
                Intent i = new Intent (getBaseContext(),v1_showdata_for_drs.class);
                startActivity(i);
            }
        });
        GenerateDRS = (Button) findViewById(R.id.v1_btn_generate_drs_drs);
        // Opens the vehicle trip screen used to generate the DRS.
        GenerateDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent (getBaseContext(),v1_vehicle_gtrip.class);
                startActivity(i);
            }
        });

        //FillList
        new FillList().execute();
    }

    /**
     * Shows school and packet totals for the user's mobile. A null result or an empty result shows
     * 0 for both, so the labels are always reset.
     */
    private void FillReceiptSum(){
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sLogin = sharedPref.getString("IsLogin", null);
        String sMobile = sharedPref.getString("mobile", null);

        String qry = "sp_GetTotalCountfromDRS_Data '"+sMobile+"'";

        try{
            rs = c1.SelectSP(qry);
            if (rs != null && rs.next()) {
                lblSchoolCount.setText("School Count-"+rs.getString("TotalSchool"));
                lblPacketCount.setText("Packet Count-"+rs.getString("TotalPacket"));
            }else{
                lblSchoolCount.setText("School Count-0");
                lblPacketCount.setText("Packet Count-0");
            }
            SqlParams.close(rs);
        }catch(SQLException ex){
            c1.showMessage("System Error", ex.getMessage().toString());
        }
    }

    private void FillValues(){
        upflag = true;

        // With no network, upflag stays true, so the list is cleared and "No data available" is
        // shown.
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error","Connect to internet to Search.");
        }else {
            upflag = false;
            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String sLogin = sharedPref.getString("IsLogin", null);
            String sMobile = sharedPref.getString("mobile", null);
            String qry="";
            //Call to SP.
            qry = "sp_getAllAWBNO_AddedforDRS '"+sMobile+"'";

            try {
                rs = c1.SelectSP(qry);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // The row count comes from moving to the last row and reading its number, which
                // needs a scrollable result set. beforeFirst rewinds so that the while loop starts
                // at row one.
                rs.last();
                int iLen = rs.getRow();
                rs.beforeFirst();

                // With 3 rows, each array gets length 3 and the loop fills indexes 0 to 2; with 0
                // rows, upflag goes back to true and the arrays keep their earlier contents.
                if (iLen > 0) {
                    scode = new String[iLen];
                    district = new String[iLen];
                    block = new String[iLen];
                    panchayat = new String[iLen];
                    school = new String[iLen];
                    OneToFive = new String[iLen];
                    sixtoeight = new String[iLen];
                    challan = new String[iLen];
                    MDate= new String[iLen];
                    MNo= new String[iLen];

                    int i = 0;
                    while (rs.next()) {
                        scode[i] = rs.getString("SchoolCode");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        school[i] = rs.getString("School");
                        OneToFive[i] = rs.getString("Enrollment_1_5");
                        sixtoeight[i] = rs.getString("Enrollment_6_8");
                        challan[i] = rs.getString("ChallanNo");
                        MDate[i] = rs.getString("ManifestDate");
                        MNo[i] = rs.getString("School_MobileNo");
                        i++;
                    }
                } else {
                    upflag = true;
                }
                SqlParams.close(rs);
            } catch (SQLException ex) {
                upflag = true;
                c1.showMessage("System Error", ex.getMessage().toString());
            }
        }

    }

    /**
     * Deletes the entry with the given challan number, then reloads the whole list. The delete
     * runs on the calling thread, which is the click handler's main thread.
     */
    private void DeleteDetails(String sAwbNo) {
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sMobile = sharedPref.getString("mobile", null);

        String qry = "sp_DeleteAWNNOFormDRS '"+sAwbNo+"'";
        rs = c1.SelectSP(qry);
        SqlParams.close(rs);
        new FillList().execute();
    }

    /**
     * Reloads the list: the dialog is shown first, the query runs in the background, and the
     * binding and totals are done on the main thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(v1_show_drs_list.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            // Starts as true so that any early exit from FillValues counts as no data.
            upflag = true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // dismiss the loading dialog
            if (pDialog.isShowing())
                pDialog.dismiss();

            // Only a fully successful load reaches CustomAdaptor, so the arrays it receives all
            // have the current row count as their length.
            if (upflag) {
                Toast.makeText(getApplicationContext(),"No data available",Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                CustomAdaptor c = new CustomAdaptor(v1_show_drs_list.this,scode,district,block, panchayat,school,OneToFive,sixtoeight,challan, MDate,MNo);
                lst_Show.setAdapter(c);
                //After Filling List
                FillReceiptSum();
            }
        }
    }

    /**
     * Binds one row of the parallel arrays to each list item, with a dial action on the phone
     * label and a remove action on the button.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cSchoolCode,cDistrict,cBlock, cPanchyat,cSchool,cOneToFive,cSixToEight,cChallan,cMDate,cMobile;
        public CustomAdaptor(Context context, String[] valSchoolCode,String[] valDistrict,String[] valBlock, String[] valPanchayat,String[] valSchool,String[] valOneToFive,String[] valSixToEight,String[] valChallan, String[] valMDate,String[] valMobile) {
            // The school-code array is the adapter's backing list, so its length sets the item
            // count; every other array is indexed by the same position and must be at least as
            // long.
            super(context, R.layout.v1_listdrs_added, valSchoolCode);
            myContext = context;
            cSchoolCode = valSchoolCode;
            cDistrict = valDistrict;
            cBlock = valBlock;
            cPanchyat = valPanchayat;
            cSchool = valSchool;
            cOneToFive = valOneToFive;
            cSixToEight = valSixToEight;
            cChallan = valChallan;
            cMDate = valMDate;
            cMobile = valMobile;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            final ViewHolder holder;
            // A new view is inflated only when none is offered for recycling; the ViewHolder kept
            // in its tag avoids repeated findViewById lookups.
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.v1_listdrs_added, parent, false);
                holder = new ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }


            holder.lbl_SchoolCode.setText(cSchoolCode[position]);
            holder.lbl_SchoolDistrict.setText(cDistrict[position]);
            holder.lbl_SchoolBlock.setText(cBlock[position]);
            holder.lbl_SchoolPanchayat.setText(cPanchyat[position]);
            holder.lbl_SchoolName.setText(cSchool[position]);

            holder.lbl_CountOneToFive.setText(cOneToFive[position]);
            holder.lbl_CountSixToEight.setText(cSixToEight[position]);

            holder.lbl_SchoolChallan.setText(cChallan[position]);
            holder.lbl_ManifestDate.setText(cMDate[position]);
            holder.lbl_SchNo.setText(cMobile[position]);

            // Opens the dialer with "tel:" followed by the label's current text; the call is not
            // placed automatically.
            holder.lbl_SchNo.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+((TextView) v).getText().toString()));
                    startActivity(intent);
                }
            });

            // The button carries this row's challan number in its tag, so a recycled view always
            // deletes the row it currently shows.
            holder.btnList.setTag(cChallan[position]);
            // To Remove Records from DRS list
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String sMobile = sharedPref.getString("mobile", null);
                    String awbNo = ((Button) view).getTag().toString();
                    DeleteDetails(awbNo);
                }
            });
            return v;
        }
    }

    /**
     * Holds the row's views, looked up once when the item layout is inflated.
     */
    public class ViewHolder {
        TextView lbl_SchoolCode,lbl_SchoolDistrict,lbl_SchoolBlock,lbl_SchoolPanchayat,lbl_SchoolName,lbl_CountOneToFive,lbl_CountSixToEight,lbl_SchoolChallan,lbl_ManifestDate,lbl_SchNo;
        Button btnList;
        public ViewHolder(View base) {
            lbl_SchoolCode = (TextView) base.findViewById(R.id.v1_lst_scode_drs);
            lbl_SchoolDistrict = (TextView) base.findViewById(R.id.v1_lst_district_drs);
            lbl_SchoolBlock = (TextView) base.findViewById(R.id.v1_lst_block_drs);
            lbl_SchoolPanchayat = (TextView) base.findViewById(R.id.v1_lst_panchayat_drs);
            lbl_SchoolName = (TextView) base.findViewById(R.id.v1_lst_school_drs);

            lbl_CountOneToFive = (TextView) base.findViewById(R.id.v1_lst_OneToFive_drs);
            lbl_CountSixToEight = (TextView) base.findViewById(R.id.v1_lst_sixtoeight_drs);
            lbl_SchoolChallan = (TextView) base.findViewById(R.id.v1_lst_challan_drs);
            lbl_ManifestDate = (TextView) base.findViewById(R.id.v1_lst_MDate_drs);
            lbl_SchNo = (TextView) base.findViewById(R.id.v1_lst_school_mobile_adrs);

            btnList = (Button) base.findViewById(R.id.v1_btn_Add_Drs_List_drs);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id){
            // The action-bar Up arrow is handled like Back, which finishes this activity.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Returns true without adding any items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
