/*
 * Lists the vehicle manifests waiting to be received for the logged-in user's mobile number, and
 * lets the user dial a driver or open one manifest. onCreate starts the FillList task. Its
 * background step calls FillValues, which runs a stored procedure and copies each result row into
 * six parallel arrays held as fields. Its UI step then either shows a "No data available" toast or
 * hands those arrays to CustomAdaptor. In each row, a click on the driver mobile opens the phone
 * dialer, and a click on the row layout opens the receiving screen for that manifest number and
 * finishes this activity.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class icds1_vehicle_manifest extends AppCompatActivity {
    ListView lst_Show;
    TextView lblName,lblType,lblId;
    String [] sDriverMobile;
    String []sVNo;    String []sDriverName; String [] sItemDetails;String []sMDate;
    String sVal,sBlock;
    String []smNo;
    ResultSet rs;

    private ProgressDialog pDialog;
    Spinner ddlBlock;
    private ConnectionDetector cd;
    /**
     * Created with this activity as its context when the activity object is constructed;
     * FillValues uses it for the network check, error messages and the query.
     */
    clsConnection10 connection=new clsConnection10(this);
    /**
     * After FillValues runs, this is true only when the query returned zero rows; onPostExecute
     * reads it to choose the empty-list path.
     */
    private Boolean upflag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_vehicle_manifest);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        lst_Show=(ListView)findViewById(R.id.icds1_lst_primary);
        // The query runs on a background thread through FillList, so onCreate returns before the
        // list has any data.
        new icds1_vehicle_manifest.FillList().execute();
    }

    /**
     * Runs on FillList's background thread. The arrays stay null when there is no network, the
     * result set is null, or an SQL error occurs before they are allocated; upflag is set only for
     * an empty result, and onPostExecute checks both.
     */
    private void  FillValues(){
        upflag=false;
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            SharedPreferences sharedPreferences=getApplicationContext().getSharedPreferences("IPSA",
                    Context.MODE_PRIVATE);
            sharedPreferences.getString("IsLogin",null);

            // A missing mobile key gives null here, and String.valueOf then turns it into the text
            // "null" inside the procedure call.
            String gName=sharedPreferences.getString("mobile",null);
            // Quotes are doubled so the stored value cannot break out of the SQL literal
            String strSql="sp_GetManifestForReceivingbyDC '"+String.valueOf(gName).replace("'","''")+"'";
            try {
                rs=connection.SelectSP(strSql);
                // An early return leaves smNo null, which onPostExecute treats as no data; the
                // finally block still runs.
                if (rs == null) return;
                int ncount=0;
                // Counts rows by moving to the last row, whose 1-based row number is the count
                // (three rows give 3), then rewinds so the loop starts at row one; this needs a
                // scrollable result set, since last on a forward-only one throws SQLException.
                rs.last();
                ncount=rs.getRow();
                rs.beforeFirst();
                if (ncount>0){
                    smNo= new String[ncount]; sVNo = new String[ncount];  sDriverName = new String[ncount]; sDriverMobile = new String[ncount];
                    sItemDetails = new String[ncount]; sMDate = new String[ncount];
                    // ncount is reused as the write index, so index i in every array describes the
                    // same manifest.
                    ncount=0;
                    while (rs.next()){

                        smNo[ncount]=rs.getString("ManifestNo");    sVNo[ncount]=rs.getString("VehicleNo");  sDriverName[ncount]=rs.getString("DriverName");
                        sDriverMobile[ncount]=rs.getString("DriverMobile");sItemDetails[ncount]=rs.getString("ItemCount");   sMDate[ncount]=rs.getString("ManifestDate");
                        ncount++;
                    }
                }else{
                    this.upflag=true;
                }
            }
            catch (SQLException ex) {
                connection.showMessage("System Error", ex.getMessage().toString());
            }
            finally {
                // Closes the result set whether reading succeeded or threw; the values have
                // already been copied into the arrays.
                SqlParams.close(rs);
            }
        }
    }
    /**
     * Binds the parallel arrays to row views. The base adapter is given smNo, so the row count is
     * the number of manifest numbers, and every other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CsmNo,CsmVno,CoDriver,CoDriverMobile,CoItem,CoDate;

        public CustomAdaptor(Context context, String[] smNo, String[] sVNo,
                             String[] sDriverName,String[] sDriverMobile,String[] sItemDetails,String[] sMDate) {
            super(context, R.layout.icds1_lst_primary, smNo);
            myContext=context;
            CsmNo=smNo; CsmVno=sVNo;CoDriver=sDriverName;
            CoDriverMobile=sDriverMobile;CoItem=sItemDetails;
            CoDate=sMDate;
        }

        @Override
        public View getView(int position, View convertView,  ViewGroup parent) {
            // Recycled rows reuse the ViewHolder stored in their tag, so child views are looked up
            // only once per inflated row.
            ViewHolder viewHolder=null;
            if(convertView == null)
            {
                LayoutInflater inflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.icds1_lst_primary, parent,
                        false);
                viewHolder= new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder=(ViewHolder)convertView.getTag();
            }
            viewHolder.lbl_mNo.setText(CsmNo[position]);
            viewHolder.lbl_vNo.setText(CsmVno[position]);
            viewHolder.lbl_sDriver.setText(CoDriver[position]);
            viewHolder.lbl_sDriverMobile.setText(CoDriverMobile[position]);

            // Listeners are set on every bind because a recycled view may have shown another
            // position; the number is read from the view's text at click time.
            viewHolder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Define the Intent
                    Intent intent = new Intent(Intent.ACTION_DIAL);

                    // Set the data for the intent as the phone number
                    intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));

                    // Open the dialer
                    startActivity(intent);

                }
            });

            viewHolder.lbl_sItem.setText(CoItem[position]);
            viewHolder.lbl_sDate.setText(CoDate[position]);
            // The manifest number is stored in the layout's tag so the click below reads the
            // number of the row currently shown, not the one the view was first built for.
            viewHolder.lbl_lay.setTag(CsmNo[position]);
            viewHolder.lbl_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(icds1_vehicle_manifest.this,icds1_vehicle_details_receive.class);
                    intent.putExtra("icds1_MaineID", ((LinearLayout)v).getTag().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(intent);
                    // Finishing removes this list, so leaving the receiving screen does not return
                    // here.
                    icds1_vehicle_manifest.this.finish();
                }
            });
            return convertView;
        }
    }

    /**
     * Holds a row's child views, found once when the row is inflated and then kept in the row's
     * tag.
     */
    public class ViewHolder{
        Button lbl_btnmNo, lbl_btnmShow;
        TextView lbl_mNo,lbl_vNo,lbl_sDriver,lbl_sDriverMobile,lbl_sItem,lbl_sDate;
        LinearLayout lbl_lay;
        public ViewHolder(View v) {
            lbl_mNo=(TextView)v.findViewById(R.id.icds1_lst_mNo);
            lbl_vNo=(TextView)v.findViewById(R.id.icds1_lst_vehicleno);
            lbl_sDriver=(TextView)v.findViewById(R.id.icds1_lst_dName);
            lbl_sDriverMobile=(TextView)v.findViewById(R.id.icds1_lst_dMobile);
            lbl_sItem=(TextView)v.findViewById(R.id.icds1_lst_sItem);
            lbl_sDate=(TextView)v.findViewById(R.id.icds1_lst_mDate);
            lbl_lay=(LinearLayout)v.findViewById(R.id.icds1_lay_id);
        }
    }

    /**
     * Wraps FillValues so the query runs off the UI thread while a cancelable progress dialog is
     * shown.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(icds1_vehicle_manifest.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... strings) {
            // FillValues resets this to false at its start, so its value after the call depends
            // only on the query result.
            upflag=true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            if(pDialog.isShowing())
                pDialog.dismiss();
            // smNo stays null when FillValues left early or failed before allocating, so both
            // checks are needed; setting a null adapter empties the list.
            if(upflag==true || smNo==null){
                Toast t=Toast.makeText(getApplicationContext(),"No data available",Toast.LENGTH_LONG);
                t.show();
                lst_Show.setAdapter(null);

            }else{
                CustomAdaptor dataAdaptor = new CustomAdaptor(
                        icds1_vehicle_manifest.this, smNo,sVNo,sDriverName,sDriverMobile,sItemDetails,sMDate);
                lst_Show.setAdapter(dataAdaptor);
            }
        }
    }
    /**
     * The Up button is routed to onBackPressed, which finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * No menu resource is inflated, so the options menu has no items.
     */
    @Override
    public  boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed(){

        this.finish();
    }
}
