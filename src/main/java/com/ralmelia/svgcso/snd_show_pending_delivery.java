/*
 * Lists the signed-in user's pending deliveries, loaded by a stored procedure keyed on the mobile
 * number kept in the "IPSA" preferences. Each FillList run shows a progress dialog, calls
 * FillValues off the UI thread to copy result rows into the activity's parallel arrays, and then
 * binds those arrays to a CustomAdaptor on the list. The srcType field chooses between the full
 * list and a search by AWB number. The upflag field tells onPostExecute whether to bind the arrays
 * or report "No data available".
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

public class snd_show_pending_delivery extends AppCompatActivity {
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    String BCID;
    Spinner ddlVNo, ddlBlock;
    TextView lblId, lblName, lblType;
    ListView lst_Show;
    EditText txtSearch;
    Button btnSearch;
    String srcType;
    String sDsr, sVal;
    ResultSet rs;
    /**
     * Shared helper for the network check, message dialogs and stored procedure calls made by
     * FillValues.
     */
    clsConnection_snd c1 = new clsConnection_snd(this);
    String[] scode;
    String[] district;
    String[] block;
    String[] panchayat;
    String[] school;
    String[] School_MobileNo;
    /**
     * The arrays below are parallel: index i in each holds one column of the same result row, and
     * all are sized together in FillValues.
     */
    String[] mvItem;
    String[] Regular;
    String[] XL;
    String[] MDate;
    String[] AWCNo;

    /**
     * Set when the network is missing, no rows come back or the query throws; onPostExecute then
     * clears the list instead of binding the arrays.
     */
    private Boolean upflag = false;
    String sSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snd_show_pending_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The first load lists every pending delivery; only the search button switches srcType to
        // the AWB search.
        srcType = "Load";
        lst_Show = (ListView) findViewById(R.id.snd_lstshowdelivery);
        txtSearch = (EditText) findViewById(R.id.snd_search_by_code_delivery);
        btnSearch = (Button) findViewById(R.id.snd_btnSearch_delivery);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty search box does nothing, so a search never runs with a blank number.
                if (!txtSearch.getText().toString().equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });
        new FillList().execute();
    }
    private void FillValues() {
        // Cleared on entry so a failure left over from an earlier run does not hide fresh results.
        upflag=false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag=true;
        } else {
            upflag=false;
            sSearch=txtSearch.getText().toString();
            String LoginStatus;
            String mobile;
            SharedPreferences mypref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            LoginStatus = mypref.getString("IsLogin", null);
            // When no mobile is stored, String.valueOf below turns the null into the text "null",
            // which is then sent to the procedure.
            mobile = mypref.getString("mobile", null);
            String sSQLp = "";
            // single quotes doubled so each value stays inside its literal
            String sMobile = String.valueOf(mobile).replace("'", "''");
            // A search passes two arguments, the mobile and the typed number; a load passes only
            // the mobile.
            if (srcType.equals("Text Search")) {
                sSQLp = "sp_getAllPendingDeliveybyAWBNO '"+ sMobile+"','"+sSearch.replace("'", "''")+"'" ;
            } else {
                sSQLp = "sp_getAllPendingDeliveryByMobile '" + sMobile + "'";
            }
            try {
                rs = c1.SelectSP(sSQLp);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // Counts the rows by moving to the last one and reading its row number, then
                // rewinds so the while loop starts at the first row; for example 3 rows give n = 3
                // and indexes 0 to 2.
                rs.last();
                int n = rs.getRow();
                rs.beforeFirst();
                // With zero rows the arrays are not rebuilt, so upflag is set to stop
                // onPostExecute from showing an older result.
                if (n > 0) {
                    scode = new String[n];
                    district = new String[n];
                    block = new String[n];
                    panchayat = new String[n];
                    school = new String[n];
                    School_MobileNo = new String[n];
                    Regular = new String[n];
                    XL=new String[n];
                    MDate=new String[n];
                    AWCNo=new String[n];
                    int i = 0;

                    while (rs.next()) {
                        scode[i] = rs.getString("SCode");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("MotherHUB");
                        panchayat[i] = rs.getString("Mandal");
                        school[i] = rs.getString("AWCName");
                        School_MobileNo[i] = rs.getString("MobileNo");
                        // Joins three columns with commas, so pkt 5, case 2 and loose 1 become
                        // "5,2,1"; a null column appears as the text "null".
                        Regular[i] = rs.getString("RegularPkt")+","+ rs.getString("CaseRegular")+"," + rs.getString("LooseRegular");
                        XL[i] = rs.getString("XLPkt")+","+ rs.getString("CaseXL")+"," +rs.getString("LooseXL");
                        // MDate takes the Department column, not a date.
                        MDate[i]=rs.getString("Department");
                        // The AWB number is later stored as the row's tag and handed to the update
                        // screen.
                        AWCNo[i]=rs.getString("AWBNO");
                        i += 1;

                    }
                }else{upflag=true;}

            } catch (SQLException e) {
                // Any SQL error is treated as no data once the message has been raised.
                upflag=true;
                c1.showMessage("System Error", e.getMessage().toString());
            }

        }
    }

    /**
     * Binds one pending delivery per row from the parallel arrays passed in by onPostExecute.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] cSchoolCode;
        String[] cDistrict;
        String[] cBlock;
        String[] cPanchyat;
        String[] cSchool;
        String[] cSchoolMobile;
        String[] cRegual;
        String[] cXL;
        String[] cMDate;
        String[] cAWBNO;

        Context myContext;

        public CustomAdaptor(Context context, String[] cSchoolCode, String[] cDistrict, String[] cBlock, String[] cPanchyat, String[] cSchool, String[] cSchoolMobile ,String[] cRegual, String[] cXL, String[] cMDate, String[] cAWBNO) {
            // The row count comes from cSchoolCode's length, so every other array must be at least
            // that long.
            super(context, R.layout.snd_lst_delivery, cSchoolCode);
            this.myContext = context;
            this.cSchoolCode = cSchoolCode;
            this.cDistrict=cDistrict;
            this.cBlock=cBlock;
            this.cPanchyat=cPanchyat;
            this.cSchool = cSchool;
            this.cSchoolMobile = cSchoolMobile;
            this.cRegual = cRegual;
            this.cXL = cXL;
            this.cMDate = cMDate;
            this.cAWBNO = cAWBNO;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // New rows are inflated once and keep their looked-up views in a ViewHolder tag;
            // recycled rows reuse that holder and are simply rebound.
            ViewHolder holder;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.snd_lst_delivery, parent, false);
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
            // The label names do not match their data: this one shows the Regular string, the next
            // shows XL, and the one after shows the AWB number.
            holder.lbl_Children_6m_3y.setText(cRegual[position]);
            holder.lbl_Children_3y_6y.setText(cXL[position]);
            holder.lbl_Adolescent_girls.setText(cAWBNO[position]);
            holder.lbl_SchoolcMobile.setText(cSchoolMobile[position]);
            holder.lbl_SchoolcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Dials whatever number the tapped label shows when it is tapped, so a
                    // recycled row dials the number it currently holds.
                    intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(intent);
                }
            });
            // The AWB number travels on the row layout's tag, so the click handler reads it from
            // the view rather than from the position.
            holder.btnList.setTag(cAWBNO[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent(getBaseContext(), snd_delivery_update.class);
                    // Sent under the key "snd_dSchoolC", although the value is the AWB number.
                    myIntent.putExtra("snd_dSchoolC", ((LinearLayout) v).getTag().toString());
                    startActivity(myIntent);

                }
            });

            return convertView;
        }

    }
    /**
     * Holds a row's child views so getView avoids repeating findViewById on recycled rows.
     */
    public class ViewHolder {
        TextView lbl_SchoolCategory;
        TextView lbl_SchoolCode;
        TextView lbl_SchoolDistrict;
        TextView lbl_SchoolBlock;
        TextView lbl_SchoolPanchayat;
        TextView lbl_SchoolName;
        TextView lbl_Children_6m_3y;
        TextView lbl_Children_3y_6y;
        TextView lbl_Adolescent_girls;
        TextView lbl_SchoolcMobile;
        LinearLayout btnList;
        /**
         * Looks up every child view once, when the row layout is first inflated.
         */
        public ViewHolder(View v) {

            lbl_SchoolCode = (TextView) v.findViewById(R.id.snd_lst_scode_delivery);
            lbl_SchoolDistrict = (TextView) v.findViewById(R.id.snd_lst_district_delivery);
            lbl_SchoolBlock = (TextView) v.findViewById(R.id.snd_lst_block_delivery);
            lbl_SchoolPanchayat = (TextView) v.findViewById(R.id.snd_lst_panchayat_delivery);
            lbl_SchoolName = (TextView) v.findViewById(R.id.snd_lst_school_delivery);
            lbl_Children_6m_3y= (TextView) v.findViewById(R.id.snd_lst_Children_6m_3y_delivery);
            lbl_Children_3y_6y = (TextView) v.findViewById(R.id.snd_lst_Children_3y_6y_delivery);
            lbl_Adolescent_girls = (TextView) v.findViewById(R.id.snd_lst_Adolescent_girls_delivery);
            lbl_SchoolcMobile = (TextView) v.findViewById(R.id.snd_lst_School_MobileNo_delivery);
            btnList = (LinearLayout) v.findViewById(R.id.snd_lst_delivery_show_lay);
        }
    }
    /**
     * Runs FillValues between showing and dismissing the progress dialog; the arrays and upflag
     * are the only results passed on to onPostExecute.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(snd_show_pending_delivery.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // The dialog can be cancelled, which only hides it; the background load keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... f_url) {
            // Starts out marked as failed, although FillValues clears the flag first thing.
            upflag = true;

                    FillValues();


            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // The null check also covers a first run in which no row was ever loaded.
            if(upflag || scode == null){
                Toast.makeText(getApplicationContext(),"No data available",Toast.LENGTH_LONG).show();
                // A null adapter empties the list, so an earlier result does not stay visible
                // after a failed search.
                lst_Show.setAdapter(null);
            }else {
                String[] arrSchool_code = scode;
                String[] arrSchool_district=district;
                String[] arrSchool_block=block;
                String[] arrSchool_panchayat=panchayat;
                String[] arrSchool_name = school;
                String[] arrSchool_MobileNo = School_MobileNo;
                String[] ArrRegular= Regular;
                String[] ArrXL= XL;
                String[] ArrMDate= MDate;
                String[] ArrAWCNo= AWCNo;

                // MDate is passed to the adapter even though getView never displays it.
                CustomAdaptor customAdaptor = new CustomAdaptor(snd_show_pending_delivery.this,  arrSchool_code, arrSchool_district, arrSchool_block, arrSchool_panchayat, arrSchool_name, arrSchool_MobileNo, ArrRegular, ArrXL, ArrMDate, ArrAWCNo);
                lst_Show.setAdapter(customAdaptor);


            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen.
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so no menu entries appear.
        return true;
    }
}
