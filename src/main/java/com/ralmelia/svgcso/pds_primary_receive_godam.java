/*
 * Lists the manifests waiting to be received at the godam for the driver whose mobile number is
 * saved in preferences, with each row leading to the same details screen as the Block list.
 * Creating the activity starts a background task that shows a progress dialog, calls a godam
 * stored procedure through the connection helper and copies each row into six parallel arrays
 * indexed alike. The item column joins an item count with two weight columns. When loading ends,
 * the list either gets an adapter over the arrays or shows a no-data toast. Tapping the phone
 * number dials it, and tapping the row opens details with type Godam and finishes this screen.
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

public class pds_primary_receive_godam extends AppCompatActivity {
    private ConnectionDetector cd;

    ListView lst_Show;
    TextView lblId, lblName, lblType;
    Spinner ddlBlock;
    /**
     * Constructed with this activity as context at instance creation; the network check, messages
     * and query here all use it.
     */
    clsConnection11 connection =new clsConnection11(pds_primary_receive_godam.this);
    ResultSet rs;
    String sBlock;
    String sVal;
    /**
     * Filled by FillValues with one index per result row and the row count as length; smNo remains
     * null until some query returns rows.
     */
    String[] smNo , sVNo, sDriverName, sDriverMobile,sItemDetails,sMDate;
    private ProgressDialog pDialog;
    /**
     * True when FillValues found no data; onPostExecute uses it to pick the toast or the adapter.
     */
    private Boolean upflag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_primary_receive_godam);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show =(ListView)findViewById(R.id.pds_lstprimary_godam);
        // The query runs on the task's worker thread; the list stays empty until onPostExecute
        // attaches an adapter.
        new pds_primary_receive_godam.FillList().execute();
    }
    /**
     * Runs on the AsyncTask's worker thread. It fills six parallel arrays, one index per manifest
     * row, and sets upflag only when the query returns no rows or no result.
     */
    private void FillValues() {
        this.upflag = false;
        // Without network, upflag stays false and smNo keeps its earlier value, so on a first load
        // onPostExecute shows the toast only through its smNo null check.
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag=false;
            SharedPreferences prf = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String IsLogin = prf.getString("IsLogin", null);
            String driverMobile = prf.getString("mobile", null);
            // escape quotes for the SQL string literal
            if (driverMobile != null) {
                // Quotes are doubled so the value cannot end the literal early, e.g. a'b becomes
                // a''b; a null preference is left as is and appears in the call as the text null.
                driverMobile = driverMobile.replace("'", "''");
            }
            String SQL = "sp_GetManifestForReceivingGodam '"+driverMobile+"'";
            int i = 0;
            try {
                rs = connection.SelectSP(SQL);
                if (rs == null) {
                    upflag=true;
                    return;
                }
                // Moving to the last row gives the count: for 4 rows getRow returns 4, four-slot
                // arrays are made, and beforeFirst rewinds so the loop starts at row 1.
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

                    // The count is reused as the write index, so result row k goes to index k-1.
                    i = 0;
                    while (rs.next()) {
                        smNo[i] = rs.getString("ManifestNo");
                        sVNo[i] = rs.getString("VehicleNo");
                        sDriverName[i] = rs.getString("DriverName");
                        sDriverMobile[i] = rs.getString("DriverMobile");
                        // Columns ItemCount 4, WT_KG 120 and Tare_WT_KG 10 give Item Count-4, WT
                        // KG-120, 10; a SQL NULL reads as null and prints as that text.
                        sItemDetails[i] = "Item Count-"+ rs.getString("ItemCount")+ ", WT KG-"+rs.getString("WT_KG")+ ", "+rs.getString("Tare_WT_KG");
                        sMDate[i] = rs.getString("ManifestDate");
                        i = i + 1;
                    }
                }else {
                    upflag=true;
                }
            }catch (SQLException e) {
                // If reading fails after the arrays exist, the unread slots stay null and upflag
                // stays false, so the adapter is still built from them.
                connection.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The up arrow enabled in onCreate is routed to onBackPressed, which only finishes the
        // activity.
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
            pDialog = new ProgressDialog(pds_primary_receive_godam.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        // Call after onPreExecute method
        protected String doInBackground(String... message) {
            // Overwritten by FillValues at its start, so what onPostExecute reads is what
            // FillValues leaves.
            upflag=true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        protected void onPostExecute(String message) {
            // The user can cancel the dialog, so it may already be gone.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            if(upflag || smNo == null)
            {
                Toast.makeText(getApplicationContext(),"No data available", Toast.LENGTH_LONG).show();
                // A null adapter leaves the list without rows.
                lst_Show.setAdapter(null);
            }
            else {
                pds_primary_receive_godam.CustomAdaptor ctA =new pds_primary_receive_godam.CustomAdaptor(pds_primary_receive_godam.this,smNo, sVNo, sDriverName, sDriverMobile,sItemDetails,sMDate);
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
            // The adapter's count comes from sMNo's length, so the other five arrays must be at
            // least as long for getView's indexing.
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
            pds_primary_receive_godam.ViewHolder vholder;
            // Inflation happens only without a recycled view; the holder saved in the tag lets
            // reused rows skip the view lookups.
            if (convertView == null) {
                LayoutInflater minflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = minflater.inflate(R.layout.pds_lst_primary, parent, false);
                vholder = new pds_primary_receive_godam.ViewHolder(convertView);
                convertView.setTag(vholder);

            } else {
                // old item is being reused; no Tag_value lookups are necessary
                vholder = (pds_primary_receive_godam.ViewHolder) convertView.getTag();
            }
            // Lookup sub-views during row inflation/setup to populate  with item contents
            vholder.lbl_mNo.setText(CsmNo[position]);
            vholder.lbl_vNo.setText(CsmVno[position]);
            vholder.lbl_sDriver.setText(CoDriver[position]);
            vholder.lbl_sDriverMobile.setText(CoDriverMobile[position]);
            // Handlers are set on every call because a recycled row keeps the ones for the
            // position it showed before; this one dials the number displayed at tap time.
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
            // Tagging the layout with the manifest number lets the click handler take it from the
            // tapped view instead of from position.
            vholder.lbl_lay.setTag(CsmNo[position]);
            vholder.lbl_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent goToNextActivity = new Intent(pds_primary_receive_godam.this,pds_vehicle_details_receive.class);
                    goToNextActivity.putExtra("pds_MaineID",((LinearLayout) view).getTag().toString());
                    goToNextActivity.putExtra("pds_can_type","Godam");
                    goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(goToNextActivity);
                    // finish() closes this list after the details screen is started.
                    finish();
                }
            });

            // Return the completed view to render on screen
            return convertView;
        }
    }
    /**
     * Keeps a row's views, found once at inflation and reused through the view tag.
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
