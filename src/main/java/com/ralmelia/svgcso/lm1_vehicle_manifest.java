/*
 * Shows the vehicle manifests waiting to be received, fetched through connection.SelectSP using
 * the mobile number saved in shared preferences. On creation a FillList task shows a progress
 * dialog and runs FillValues on a background thread, which fills six parallel string arrays. Back
 * on the UI thread, the task hands those arrays to CustomAdaptor or clears the list. The upflag
 * field is the only signal between the two threads: it ends up true when there is no network, no
 * result set, no rows or a SQL error. Tapping a driver's mobile number opens the dialer, and
 * tapping a row opens the receive details screen for that manifest and closes this one.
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

public class lm1_vehicle_manifest extends AppCompatActivity {
    private ProgressDialog pDialog;

    ListView lst_Show;
    /**
     * Parallel arrays with one entry per result row, so index i in each array describes the same
     * manifest; they are assigned only when the query returns rows.
     */
    String[] smNo, sVNo, sDriverName, sDriverMobile, sItemDetails, sMDate;
    private ConnectionDetector cd;

    clsConnection9 connection = new clsConnection9(lm1_vehicle_manifest.this);
    ResultSet rs;
    /**
     * Failure flag read by onPostExecute; false means the arrays hold fresh rows to display.
     */
    private Boolean upflag = false;

    TextView lblId, lblName, lblType;
    String sBlock, sVal;
    Spinner ddlBlock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_vehicle_manifest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show = (ListView) findViewById(R.id.lm1_lst_primary);

        FillList ListFiller = new FillList();
        ListFiller.execute();
    }

    /**
     * Runs on the background thread and starts from failure: upflag is cleared only after the
     * network check passes, then set again on a null result, an empty result or a SQLException, so
     * any early exit leaves the list empty.
     */
    private void FillValues() {
        upflag = true;
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            String sRefId, sSql;

            SharedPreferences SP = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);

            sRefId = SP.getString("IsLogin", null);

            // The saved mobile number is the only parameter and is wrapped in quotes with each
            // quote doubled, so ab'c is sent as 'ab''c'; if nothing is stored, Java string
            // concatenation turns the null into the text null inside the quotes.
            sRefId = SP.getString("mobile", null);
            // escape quotes so the stored value cannot break out of the SQL string literal
            sSql = "sp_GetManifestForReceivingbyBlock '" + (sRefId == null ? null : sRefId.replace("'", "''")) + "'";

            try {
                rs = connection.SelectSP(sSql);
                if (rs == null) {
                    upflag = true;
                    return;
                }

                // Counts rows by jumping to the last row and reading its row number, then rewinds
                // to before the first row so the loop below still visits every row; this needs a
                // scrollable result set. For three rows, getRow gives 3, each array gets length 3
                // and i runs from 0 to 2.
                rs.last();
                int RowCount = rs.getRow();
                rs.beforeFirst();

                if (RowCount > 0) {

                    smNo = new String[RowCount];
                    sVNo = new String[RowCount];
                    sDriverName = new String[RowCount];
                    sDriverMobile = new String[RowCount];
                    sItemDetails = new String[RowCount];
                    sMDate = new String[RowCount];


                    int i = 0;
                    while (rs.next()) {
                        // Columns are read by name; the ItemCount column fills sItemDetails.
                        smNo[i] = rs.getString("ManifestNo");
                        sVNo[i] = rs.getString("VehicleNo");
                        sDriverName[i] = rs.getString("DriverName");
                        sDriverMobile[i] = rs.getString("DriverMobile");
                        sItemDetails[i] = rs.getString("ItemCount");
                        sMDate[i] = rs.getString("ManifestDate");

                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                connection.showMessage("System Error", e.getMessage().toString());
            } finally {
                // The finally block passes rs to SqlParams.close on every exit, including the
                // early return where rs is null.
                SqlParams.close(rs);
            }

        }
    }

    /**
     * Caches a row's views so findViewById runs only once per inflated row; the holder is stored
     * as the row's tag and reused whenever the ListView recycles convertView.
     */
    public class ViewHolder {

        TextView lbl_mNo;
        TextView lbl_vNo;
        TextView lbl_sDriver;
        TextView lbl_sDriverMobile;
        TextView lbl_sItem;
        TextView lbl_sDate;

        Button lbl_btnmNo, lbl_btnmShow;
        LinearLayout lbl_lay;


        public ViewHolder(View v) {
            lbl_mNo = (TextView) v.findViewById(R.id.lm1_lst_mNo);
            lbl_vNo = (TextView) v.findViewById(R.id.lm1_lst_vehicleno);
            lbl_sDriver = (TextView) v.findViewById(R.id.lm1_lst_dName);
            lbl_sDriverMobile = (TextView) v.findViewById(R.id.lm1_lst_dMobile);
            lbl_sItem = (TextView) v.findViewById(R.id.lm1_lst_sItem);
            lbl_sDate = (TextView) v.findViewById(R.id.lm1_lst_mDate);

            lbl_lay = (LinearLayout) v.findViewById(R.id.lm1_lay_id);
        }
    }

    /**
     * The adapter is backed by the manifest numbers, which set the row count; the other five
     * arrays are read at the same position, so they must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;

        String[] CsmNo, CsmVno, CoDriver, CoDriverMobile, CoItem, CoDate;

        public CustomAdaptor(Context context, String[] manifestNos, String[] vehicleNos, String[] driverNames,
                String[] driverMobiles, String[] itemCounts, String[] manifestDates) {
            super(context, R.layout.lmd1_lst_primary, manifestNos);

            this.myContext = context;

            CsmNo = manifestNos;
            CsmVno = vehicleNos;
            CoDriver = driverNames;
            CoDriverMobile = driverMobiles;
            CoItem = itemCounts;
            CoDate = manifestDates;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) this.myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.lmd1_lst_primary, parent, false);

                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_mNo.setText(CsmNo[position]);
            holder.lbl_vNo.setText(CsmVno[position]);
            holder.lbl_sDriver.setText(CoDriver[position]);

            holder.lbl_sDriverMobile.setText(CoDriverMobile[position]);
            // The listener is attached again on every bind and reads the number from the tapped
            // TextView when it is clicked, so a recycled row dials the number it currently shows.
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            holder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(intent);
                }
            });

            holder.lbl_sItem.setText(CoItem[position]);
            holder.lbl_sDate.setText(CoDate[position]);

            // the row layout carries the manifest number for the details screen
            holder.lbl_lay.setTag(CsmNo[position]);
            holder.lbl_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent newActivity = new Intent(lm1_vehicle_manifest.this, lm1_vehicle_details_receive.class);
                    newActivity.putExtra("lm1_MaineID", ((LinearLayout) v).getTag().toString());
                    // Starts the details screen in a new task and then finishes this list, so this
                    // list is no longer on the back stack behind the details screen.
                    newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(newActivity);

                    finish();
                }
            });

            return convertView;
        }
    }

    // Async class to get data
    class FillList extends
            AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The dialog can be cancelled, so the user may dismiss it while the query keeps
            // running; onPostExecute therefore checks isShowing before dismissing it.
            pDialog = new ProgressDialog(lm1_vehicle_manifest.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Setting the flag before FillValues makes each run start from failure.
            upflag = true;

            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            // Any failure, including no network, falls through to the same "No data available"
            // toast.
            if (!upflag) {
                String[] Oms = smNo;
                String[] Ovno = sVNo;
                String[] Od = sDriverName;
                String[] Odm = sDriverMobile;
                String[] Oi = sItemDetails;
                String[] OmDate = sMDate;

                CustomAdaptor Cadaptor = new CustomAdaptor(lm1_vehicle_manifest.this, Oms, Ovno, Od, Odm, Oi, OmDate);

                lst_Show.setAdapter(Cadaptor);
            } else {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // A null adapter empties the list, so rows from an earlier load are not left on
                // screen.
                lst_Show.setAdapter(null);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Up is routed through onBackPressed, so both buttons close the screen the same way.
            case android.R.id.home: // Respond to the action bar's Up/Home button
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, which closes this screen whether it was reached by Back
        // or by Up.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated, so Up is the only action this screen handles.
        return true;
    }
}
