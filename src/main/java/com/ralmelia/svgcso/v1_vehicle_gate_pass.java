/*
 * Lists manifests waiting for a gate pass entry and lets the user open the next step for one of
 * them. onCreate starts FillList, whose background step runs FillValues. FillValues calls a stored
 * procedure through c1 and copies each row into thirteen parallel String arrays held in fields.
 * onPostExecute then either reports no data or hands those arrays to CustomAdaptor, which binds
 * one row per index through a ViewHolder. Row taps dial the driver or BC phone numbers, and the
 * row button passes the manifest number on to v1_vehicle_getpass_datetime.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class v1_vehicle_gate_pass extends AppCompatActivity {
    /**
     * c1 is built from this activity during field initialisation and serves the network check, the
     * messages and the stored procedure calls below.
     */
    clsConnection6 c1 = new clsConnection6(this);
    String sVal;
    private ProgressDialog pDialog;
    ResultSet rs;
    TextView lblId, lblName, lblType;
    /**
     * Ends true when there is no network or the query failed or returned zero rows.
     * onPostExecute then shows "No data available" instead of the list.
     */
    private Boolean upflag=false;
    private ConnectionDetector cd;
    ListView lst_Show;
    String ManifestNo;
    /**
     * Parallel arrays filled by FillValues: index i of every array describes the same result row,
     * and each array's length is the row count.
     */
    String[] smNo,sVNo,sMDate,sMRDate,sScCount1,sPacCount2,sHaffLtr,sOneLtr,sThreeLtr,sDriverName,sDriverMobile,sBCName,sBCMobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_gate_pass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cd=new ConnectionDetector(getApplicationContext());
        final Intent intent = getIntent();
        if (intent != null) {
            sVal = intent.getStringExtra("v1h_vmaster_rec_gate_pass");
        }
        lst_Show=(ListView)findViewById(R.id.v1li_lstManifest_gatepass);
        // Loading runs off the main thread; the list stays empty until onPostExecute sets an
        // adapter.
        new FillList().execute();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish(); // finish activity
    }
    class FillList extends AsyncTask<String,String,String> {
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            pDialog=new ProgressDialog(v1_vehicle_gate_pass.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        protected  String doInBackground(String...args){
            // upflag is set here before FillValues runs; FillValues resets it to false at its
            // start and sets it again on each failure path.
            upflag=true;
            FillValues();
            return  null;
        }
        /**
         * Runs on the main thread after FillValues returns; isLoadSuccess is always null because
         * doInBackground returns null, so the outcome is read from upflag.
         */
        protected void onPostExecute(String isLoadSuccess){
            if (pDialog.isShowing())
            {
                pDialog.dismiss();
            }
            if(upflag==true)
            {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // Clearing the adapter removes rows left from an earlier load, for example when
                // updateGetPass refreshes the list and no rows come back.
                lst_Show.setAdapter(null);
            }
            else
            {

                CustomAdaptor customAdaptor = new CustomAdaptor(v1_vehicle_gate_pass.this,smNo,sVNo,sMDate,sMRDate,sScCount1,sPacCount2,sHaffLtr,sOneLtr,sThreeLtr,sDriverName,sDriverMobile,sBCName,sBCMobile);

                lst_Show.setAdapter(customAdaptor);
            }
        }
    }
    private void FillValues() {
        upflag=false;
        if(!c1.isNetworkConnected())
        {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag=true;
        }
        else
        {
            upflag=false;
            final SharedPreferences getPrefs =  getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String isLogged=getPrefs.getString("IsLogin",null);
            String userid = getPrefs.getString("mobile",null);
            String spquery = ""; int i=0;
            try {
                spquery="sp_GetManifestForGatePassEntry ";
                 // A null result set is treated as no data.
                 rs = c1.SelectSP(spquery);
                if (rs == null) {
                    upflag=true;
                    return;
                }
                // Moving to the last row gives the row count, then beforeFirst rewinds so the loop
                // starts at the first row. With 3 rows, rc is 3, each array gets length 3 and i
                // runs 0, 1, 2. JDBC throws SQLException from last() on a forward-only result set,
                // which lands in the catch below.
                rs.last(); 	int rc = rs.getRow(); rs.beforeFirst();

                if(rc > 0)
                {
                    smNo = new String[rc]; sVNo = new String[rc];
                    sMDate = new String[rc]; sMRDate = new String[rc];
                    sScCount1 = new String[rc]; sPacCount2 = new String[rc];
                    sHaffLtr = new String[rc]; sOneLtr = new String[rc];
                    sThreeLtr = new String[rc];
                    sDriverName = new String[rc]; sDriverMobile = new String[rc];
                    sBCName = new String[rc]; sBCMobile = new String[rc];
                    while(rs.next())
                    {
                        smNo[i] = (rs.getString("ManifestNo"));
                        sVNo[i] = (rs.getString("VehicleNo"));
                        sMDate[i] = (rs.getString("ManifestDate"));
                        sMRDate[i] = (rs.getString("Manifest_Block"));
                        // The count and oil columns are stored as ready-made labels; a OneToFive
                        // value of 4 becomes "(1-5 Count- 4)", and a null column reads as the text
                        // null.
                        sScCount1[i] = ("(1-5 Count- " +rs.getString("OneToFive")+")");
                        sPacCount2[i] = ("(6-8 Count- " +rs.getString("SixToEight")+")");
                        sHaffLtr[i] = ("(Oil-0.5 ltr-" +rs.getString("OilHalf")+")");
                        sOneLtr[i] = ("(Oil-1ltr- " +rs.getString("OilOneLtr")+")");
                        sThreeLtr[i] = ("(Oil-0.3ltr- " +rs.getString("OilThreeLtr")+")");
                        sDriverName[i]=rs.getString("DriverName");sDriverMobile[i]=rs.getString("DriverMobile");
                        sBCName[i]=rs.getString("BCName");
                        sBCMobile[i]=rs.getString("Mobileno");
                        i++;
                    }
                }
                else
                {
                    upflag=true;
                }

            } catch (SQLException e) {
                upflag=true;
                c1.showMessage("System Error", String.valueOf(e.getMessage()));
            } finally {
                // Closes the result set on success, on failure and on the early return alike.
                SqlParams.close(rs);
            }

        }
    }

    /**
     * Binds the parallel arrays to list rows. The array passed to super is the manifest number
     * array, so its length sets the row count, and every other array must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] CsmNo,CsmVno,CsmnefestDate,CsmnefestRDate,Csmcount1,Csmcount2,Csmcount3,Csmcount4,CoTotal,CoDriver,CoDriverMobile,CoBCName,CoBCMobile;
        Context myContext;
        public CustomAdaptor(Context context,  String[] CToDaysLift,String[] CVno,String[] CmnefestDate,String[] CmnefestRDate,String[] Ccount1,
                             String[] Ccount2,String[] Ccount3,String[] Ccount4,String[] CototalCount
                                ,String[] CoDriver,String[] CoDriverMobile,String[] CoBCName,
                             String[] CoBCMobile

        ) {
            super(context, R.layout.v1_lst_gate_pass, CToDaysLift);
            this.myContext=context;
            this.CsmNo=CToDaysLift;
            this.CsmVno=CVno;
            this.CsmnefestDate=CmnefestDate;
            this.CsmnefestRDate=CmnefestRDate;
            this.Csmcount1 = Ccount1;
            this.Csmcount2 = Ccount2;
            this.Csmcount3 = Ccount3;
            this.Csmcount4 = Ccount4;
            this.CoTotal = CototalCount;
            this.CoDriver=CoDriver;
            this.CoDriverMobile=CoDriverMobile;
            this.CoBCName=CoBCName;
            this.CoBCMobile=CoBCMobile;

        }
        /**
         * Rows are recycled: a fresh row is inflated and its ViewHolder stored as the tag only
         * when convertView is null. Otherwise the cached holder is reused, and every text,
         * listener and tag is rebound for the new position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder = null;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.v1_lst_gate_pass, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.lbl_mNo.setText(CsmNo[position]);
            viewHolder.lbl_mDate.setText(CsmnefestDate[position]);
            viewHolder.lbl_mRDate.setText(CsmnefestRDate[position]);
            viewHolder.lbl_vNo.setText(CsmVno[position]);
            viewHolder.lbl_sScCount1.setText(Csmcount1[position]);
            viewHolder.lbl_sPacCount2.setText(Csmcount2[position] );
            // The three oil labels built in FillValues arrive as Ccount3, Ccount4 and
            // CototalCount, so the half litre, one litre and 0.3 litre strings go to
            // lbl_sPacCount3, lbl_sPacCount4 and lbl_sTotCount.
            viewHolder.lbl_sPacCount3.setText(Csmcount3[position]);
            viewHolder.lbl_sPacCount4.setText(Csmcount4[position] );
            viewHolder.lbl_sTotCount.setText(CoTotal[position]);
            viewHolder.lbl_sDriver.setText(CoDriver[position]);
            viewHolder.lbl_sDriverMobile.setText(CoDriverMobile[position]);
            // The listener reads the number from the tapped TextView, so it dials whatever text is
            // shown; ACTION_DIAL opens the dialer with the number filled in and needs no call
            // permission.
            viewHolder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" +((TextView)view).getText().toString()));
                    startActivity(dialIntent);
                }
            });
            viewHolder.lbl_BCName.setText(CoBCName[position]);
            viewHolder.lbl_BCMobile.setText(CoBCMobile[position]);
            viewHolder.lbl_BCMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" +((TextView)view).getText().toString()));
                    startActivity(dialIntent);
                }
            });
            // The manifest number is kept as the button tag, so the click handler reads the value
            // of the row it belongs to, even after the view is recycled.
            viewHolder.lbl_btnmNo.setTag(CsmNo[position]);
            viewHolder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ManifestNo=((Button)view).getTag().toString();
                    Intent a = new Intent(v1_vehicle_gate_pass.this, v1_vehicle_getpass_datetime.class);
                    a.putExtra("v1_MaineID_g1", ((Button)view).getTag().toString());
                    // finish() removes this list from the back stack once the next screen has been
                    // started.
                    a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(a);
                    finish();
                }
            });
            return convertView;
        }
    }
    /**
     * Holds a row's views, looked up once at inflation, so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView lbl_mNo, lbl_mDate, lbl_mRDate, lbl_vNo, lbl_sScCount1,lbl_sPacCount2,lbl_sPacCount3,lbl_sPacCount4;
        TextView lbl_sTotCount;
        TextView lbl_sDriver,lbl_sDriverMobile;
        TextView lbl_BCName,lbl_BCMobile;
        Button lbl_btnmNo;
        public ViewHolder(View view) {


            lbl_btnmNo=(Button)view.findViewById(R.id.v1L1_mShowDetails_r1_gate_p);
            lbl_mNo=(TextView)view.findViewById(R.id.vl1_mNumber_r1_gate_p);
            lbl_vNo=(TextView)view.findViewById(R.id.vl1_mVno_r1_gate_p);
            lbl_mDate=(TextView)view.findViewById(R.id.vl1_mnefestDate_r1_gate_p);
            lbl_mRDate=(TextView)view.findViewById(R.id.vl1_mReceiving_r1_gate_p);
            lbl_sScCount1=(TextView)view.findViewById(R.id.vl1_mcount1_r1_gate_p);
            lbl_sPacCount2=(TextView)view.findViewById(R.id.vl1_mcount2_r1_gate_p);
            lbl_sPacCount3=(TextView)view.findViewById(R.id.vl1_mtotPack_r1_gate_p_n1);
            lbl_sPacCount4=(TextView)view.findViewById(R.id.vl1_mtotPack_r1_gate_p_1);
            lbl_BCMobile=(TextView)view.findViewById(R.id.vl1_mReceiving_r1_bc_mobile);

            lbl_sTotCount=(TextView)view.findViewById(R.id.vl1_mtotPack_r1_gate_p);
            lbl_sDriver=(TextView)view.findViewById(R.id.vl1_mDriverName_r1_gate_p);
            lbl_sDriverMobile=(TextView)view.findViewById(R.id.vl1_mDriverMobile_r1_gate_p);
            lbl_BCName=(TextView)view.findViewById(R.id.vl1_mnefestDate_r1_bc_name);
            lbl_BCMobile=(TextView)view.findViewById(R.id.vl1_mReceiving_r1_bc_mobile);
        }
    }
    /**
     * Records a gate pass entry for manifest mNo with the user's mobile number from the IPSA
     * preferences, then reruns FillList so the list reflects the change. A missing mobile value
     * becomes the text null through String.valueOf, and the stored procedure's result is not read.
     */
    private void updateGetPass(String mNo) {
        final SharedPreferences getPrefs =  getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String userid = getPrefs.getString("mobile",null);
        String spquery = "";
        // single quotes are doubled so the values stay inside their SQL literals
        spquery="sp_insertGatePassEntry '" +String.valueOf(mNo).replace("'", "''") + "','" + String.valueOf(userid).replace("'", "''") + "'";
        c1.SelectSP(spquery);
        new FillList().execute();
    }
}
