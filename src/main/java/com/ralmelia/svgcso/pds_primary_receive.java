/*
 * Lists the manifests waiting to be received for the driver whose mobile number is saved in
 * preferences, and each row leads to a details screen. On create, a background task shows a
 * progress dialog, runs a stored-procedure call through the connection helper and copies each
 * result row into six parallel arrays that share one index. When the task ends, the list gets an
 * adapter over those arrays, or a no-data toast and no adapter when nothing came back. Tapping a
 * row's phone number opens the dialer, and tapping the row opens the details screen with the
 * manifest number and type Block, then closes this list.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class pds_primary_receive extends AppCompatActivity {
    private ConnectionDetector cd;

    ListView lst_Show;
    TextView lblId, lblName, lblType;
    Spinner ddlBlock;
    /**
     * Built with this activity as its context when the instance is constructed; the network check,
     * error messages and query in this screen all go through it.
     */
    clsConnection11 connection =new clsConnection11(pds_primary_receive.this);
    ResultSet rs;
    String sBlock;
    String sVal;
    /**
     * Written by FillValues: index i of each array holds the same result row, and all six have the
     * row count as length; smNo stays null until a query returns rows.
     */
    String[] smNo , sVNo, sDriverName, sDriverMobile,sItemDetails,sMDate;
    private ProgressDialog pDialog;
    /**
     * Left true by FillValues when there is no data, and read by onPostExecute to choose between
     * the toast and the adapter.
     */
    private Boolean upflag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_primary_receive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show =(ListView)findViewById(R.id.pds_lstprimary);
        // Loading runs off the main thread, so the list has no adapter until onPostExecute.
        new FillList().execute();
    }
    /**
     * Runs on the AsyncTask's worker thread. It fills the six parallel arrays, which share one
     * index per manifest row, and sets upflag only when the query returns no rows or no result.
     */
    private void FillValues() {
        this.upflag = false;
        // With no network, upflag stays false and the arrays stay untouched, so onPostExecute
        // falls back on its smNo null check to show the no-data toast.
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag=false;
            SharedPreferences prf = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String IsLogin = prf.getString("IsLogin", null);
            String driverMobile = prf.getString("mobile", null);
            // escape quotes for the SQL string literal
            if (driverMobile != null) {
                // Doubling each quote keeps the value inside the literal, for example O'Neil
                // becomes O''Neil; a missing preference stays null and concatenation writes it as
                // the text null.
                driverMobile = driverMobile.replace("'", "''");
            }
            String SQL = "sp_GetManifestForReceiving '"+driverMobile+"'";
            int i = 0;
            try {
                rs = connection.SelectSP(SQL);
                if (rs == null) {
                    upflag=true;
                    return;
                }
                // Counts rows by moving to the last one, which needs a scrollable result: with 3
                // rows, getRow returns 3, the arrays get length 3, and beforeFirst rewinds so the
                // first next() reads row 1.
                rs.last();
                i = rs.getRow();
                rs.beforeFirst();
                if (i > 0) {
                    smNo = new String[i];
                    sVNo = new String[i];
                    sDriverName = new String[i];
                    sDriverMobile = new String[i];
                    sItemDetails = new String[i];
                    sMDate = new String[i];

                    i = 0;
                    while (rs.next()) {
                        smNo[i] = rs.getString("ManifestNo");
                        sVNo[i] = rs.getString("VehicleNo");
                        sDriverName[i] = rs.getString("DriverName");
                        sDriverMobile[i] = rs.getString("DriverMobile");
                        // JDBC getString returns null for SQL NULL, so Kit_Count 5 and Oil_OneLtr
                        // 2 give Kit-5 Oil-2,0,0, while a NULL count shows as Kit-null.
                        sItemDetails[i] = "Kit-"+ rs.getString("Kit_Count")+ " Oil-"+rs.getString("Oil_OneLtr")+ ",0,0";
                        sMDate[i] = rs.getString("ManifestDate");
                        i = i + 1;
                    }
                }else {
                    upflag=true;
                }
            }catch (SQLException e) {
                // An error after the arrays are sized leaves the unread entries null while upflag
                // stays false, so onPostExecute still builds the list.
                connection.showMessage("System Error", e.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The up arrow enabled in onCreate goes to onBackPressed, which only finishes this screen.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {

        finish();
    }
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(pds_primary_receive.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        // Call after onPreExecute method
        protected String doInBackground(String... message) {
            // FillValues resets this to false as it starts, so onPostExecute sees the value
            // FillValues leaves.
            upflag=true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        protected void onPostExecute(String message) {
            // The dialog is cancelable, so the user may have closed it already.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            if(upflag || smNo == null)
            {
                Toast.makeText(getApplicationContext(),"No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else {
                CustomAdaptor ctA =new CustomAdaptor(pds_primary_receive.this,smNo, sVNo, sDriverName, sDriverMobile,sItemDetails,sMDate);
                lst_Show.setAdapter(ctA);
            }
        }

    }

    public class CustomAdaptor extends ArrayAdapter<String>{
        Context myContext;
        String[]CsmNo;
        String[]CsmVno;
        String[]CoDriver;
        String[]CoDriverMobile;
        String[]CoItem;
        String[]CoDate;

        public CustomAdaptor(Context context, String[] sMNo, String[] sVNo, String[] sDriver, String[] sDriverMobile, String[] sItem, String[] sDate) {
            // Passing sMNo makes the adapter's count its length, so every other array must be at
            // least that long for getView's indexing.
            super(context, R.layout.pds_lst_primary, sMNo);

            myContext =context;
            CsmNo=sMNo;
            CsmVno=sVNo;
            CoDriver=sDriver;
            CoDriverMobile=sDriverMobile;
            CoItem=sItem;
            CoDate=sDate;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vholder;
            // A row is inflated only when no recycled view is offered; its holder goes into the
            // tag so reuse skips the view lookups.
            if (convertView == null) {
                LayoutInflater minflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = minflater.inflate(R.layout.pds_lst_primary, parent, false);
                vholder = new ViewHolder(convertView);
                convertView.setTag(vholder);

            } else {
                // old item is being reused; no Tag_value lookups are necessary
                vholder = (pds_primary_receive.ViewHolder) convertView.getTag();
            }
            // Lookup sub-views during row inflation/setup to populate  with item contents
            vholder.lbl_mNo.setText(CsmNo[position]);
            vholder.lbl_vNo.setText(CsmVno[position]);
            vholder.lbl_sDriver.setText(CoDriver[position]);
            vholder.lbl_sDriverMobile.setText(CoDriverMobile[position]);
            // Listeners are set on every call because a recycled row still carries the handlers of
            // the position it last showed; this one dials the text shown at tap time.
            vholder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+((TextView) v).getText().toString()));
                    startActivity(intent);
                }
            });
            vholder.lbl_sItem.setText(CoItem[position]);
            vholder.lbl_sDate.setText(CoDate[position]);
            // The manifest number is stored on the row layout so the click handler reads it from
            // the tapped view, not from position.
            vholder.lbl_lay.setTag(CsmNo[position]);
            vholder.lbl_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent goToNextActivity = new Intent(pds_primary_receive.this,pds_vehicle_details_receive.class);
                    goToNextActivity.putExtra("pds_MaineID",((LinearLayout) view).getTag().toString());
                    goToNextActivity.putExtra("pds_can_type","Block");
                    goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(goToNextActivity);
                    // finish() closes this list once the details screen has been started.
                    finish();
                }
            });

            // Return the completed view to render on screen
            return convertView;
        }
    }
    /**
     * Holds a row's views, found once when the row is inflated and reused through the view's tag.
     */
    public class ViewHolder {
        TextView lbl_mNo;
        TextView lbl_vNo;
        TextView lbl_sDriver;
        TextView lbl_sDriverMobile;
        TextView lbl_sItem;
        TextView lbl_sDate;
        LinearLayout lbl_lay;
        Button lbl_btnmNo;
        Button lbl_btnmShow;
        public ViewHolder(View view) {
            lbl_mNo=(TextView)view.findViewById(R.id.pds_v1_lst_mNo);
            lbl_vNo=(TextView)view.findViewById(R.id.pds_v1_lst_vehicleno);
            lbl_sDriver=(TextView)view.findViewById(R.id.pds_v1_lst_dName);
            lbl_sDriverMobile=(TextView)view.findViewById(R.id.pds_v1_lst_dMobile);
            lbl_sItem=(TextView)view.findViewById(R.id.pds_v1_lst_sItem);
            lbl_sDate=(TextView)view.findViewById(R.id.pds_v1_lst_mDate);
            lbl_lay=(LinearLayout)view.findViewById(R.id.pds_v1_lay_id);
        }
    }
}
