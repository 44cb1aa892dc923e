/*
 * Activity that lists the manifests received for the mobile number saved in shared preferences,
 * and lets the user act on each one. onCreate starts FillList. Its background step calls
 * FillValues, which runs a stored procedure and copies each row into parallel arrays indexed by
 * row, setting upflag when there is nothing to show. onPostExecute then either clears the list or
 * wraps those arrays in CustomAdaptor. Each row's three buttons run a further query for that
 * manifest and open the expenses, short/excess or GRN screen only when the query allows it.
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

public class pds_primary_received extends AppCompatActivity {

    TextView lblId, lblName, lblType;
    /**
     * Created at field initialisation with the activity as its context; every query in this class
     * goes through it.
     */
    clsConnection11 connection=new clsConnection11(this);
    /**
     * Parallel arrays: the same index in each refers to the same result row, and FillValues
     * allocates the first six to exactly the row count.
     */
    String [] smNo, sVNo, sMDate, sMRDate, sDriverName,sDriverMobile,
            stotCount, sPacCount2,sScCount1;String sVal;
    /**
     * True means onPostExecute should show the "No data available" message instead of an adapter.
     */
    private Boolean upflag = false;
    private ProgressDialog pDialog;

    ListView lst_Show;
    private ConnectionDetector cd;
    /**
     * Shared cursor: FillValues and all three button handlers assign it and close it again within
     * the same call.
     */
    ResultSet rs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_primary_received);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.pds_v1li_lstManifest_received);

        // The first load starts as soon as the layout and list view exist, because onPostExecute
        // needs lst_Show.
        new FillList().execute();
    }

    // Doubles single quotes so a value can be embedded in a quoted SQL literal.
    private static String escapeSql(String value) {
        // Example: O'Neil becomes O''Neil, which the database reads back as one apostrophe inside
        // the quoted value; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs on the background thread. It leaves upflag false only after reaching the database and
     * copying at least one row; a missing network, a null result, zero rows or an SQLException all
     * set it to true.
     */
    private void FillValues() {
        upflag = false;
        if (!connection.isNetworkConnected())
        {
            connection.showMessage("Error","Connect to internet to Search.");
            upflag = true;
        }
        else
        { upflag = false;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String login = prefs.getString("IsLogin", null);
            String mnoM=prefs.getString("mobile", null);
            // The procedure call is built as text with the stored mobile number as its single
            // quoted argument.
            String sStng = "sp_GetManifestReceivedByMobileNo '"+escapeSql(mnoM)+"'";
            try {
                rs = connection.SelectSP(sStng);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Moving to the last row and reading its number gives the row count used to size
                // the arrays. This needs a scrollable result set, because plain JDBC cursors throw
                // SQLException on last().
                rs.last();
                int rows = rs.getRow();
                // Rewinds so the while loop below starts again from the first row.
                rs.beforeFirst();
                int i = 0;
                if (rows > 0) {
                    smNo = new String[rows];
                    sVNo = new String[rows];
                    sMDate = new String[rows];
                    sMRDate = new String[rows];
                    sDriverName = new String[rows];
                    sDriverMobile = new String[rows];
                    // i advances once per row, so with 3 rows the values land at indexes 0, 1 and
                    // 2.
                    while (rs.next()) {
                        smNo[i] = rs.getString("ManifestNo");
                        sVNo[i] = rs.getString("VehicleNo");
                        sMDate[i] = rs.getString("ManifestDate");
                        sMRDate[i] = rs.getString("ReceivedDate");
                        sDriverName[i] = rs.getString("DriverName");
                        sDriverMobile[i] = rs.getString("DriverMobile");
                        i++;
                    }
                } else {
                   upflag = true;
                }
                // Closed only on the success path; when an exception is thrown the catch runs and
                // this line is skipped.
                SqlParams.close(rs);
            } catch (SQLException e) {
                upflag = true;
                connection.showMessage("System Error", e.getMessage().toString());
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow is routed to the same finish as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() { finish();}

    /**
     * Binds one list row per manifest number; all six arrays are read with the same position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context context;String CsmNo[], CsmVno[], CsmnefestDate[], CsmnefestRDate[], CoDriver[],CoDriverMobile[];
        public CustomAdaptor(Context context, String _sApc[], String _sNum[], String _iDate[], String _sYNM[], String _sPCnt[], String _sBatchNo[]) {
            // The base adapter is given the manifest number array, so its length sets the row
            // count, and the other five arrays must be at least that long.
            super(context, R.layout.pds__list_received_manifest, _sApc);
            this.context = context;
            this.CsmNo = _sApc;
            this.CsmVno = _sNum;
            this.CsmnefestDate = _iDate;
            this.CsmnefestRDate = _sYNM;
            this.CoDriver = _sPCnt;
            this.CoDriverMobile = _sBatchNo;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row2 = convertView;
            ViewHolder holder = null;
            // A null convertView means a new row, so the layout is inflated once and its views are
            // cached in a ViewHolder. A recycled row reuses the holder stored in its tag.
            if (row2 == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row2 = inflater.inflate(R.layout.pds__list_received_manifest, parent, false);
                holder = new ViewHolder(row2);
                row2.setTag(holder);}
            else {
                holder = (ViewHolder) row2.getTag();}

            holder.lbl_mNo.setText(CsmNo[position]);
            holder.lbl_mDate.setText(CsmnefestDate[position]);
            holder.lbl_mRDate.setText(CsmnefestRDate[position]);
            holder.lbl_vNo.setText(CsmVno[position]);
            holder.lbl_sDriver.setText(CoDriver[position]);
            holder.lbl_sDriverMobile.setText(CoDriverMobile[position]);
            // Listeners are set again on every bind because a recycled row may have belonged to a
            // different manifest.
            holder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TextView tv = (TextView)  v;
                    // ACTION_DIAL only opens the dialer with the number shown in the row; it does
                    // not place the call.
                    Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv.getText().toString()));
                    startActivity(i);
                }
            });
            // The manifest number is stored on the button itself, so the handler reads it from the
            // view it was given and not from a position captured earlier.
            holder.lbl_btnmExp.setTag(CsmNo[position]);
            holder.lbl_btnmExp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Button vb = (Button) v;
                    String sSt1="select * from Manifest_Expances where ManifestNo='"+escapeSql(vb.getTag().toString())+"'";
                    try{rs = connection.SelectDS(sSt1);
                        // Any existing Manifest_Expances row for this manifest means expenses were
                        // already entered, so only a toast is shown.
                        if (rs.next())
                        {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest expenses.....", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Intent intent = new Intent(pds_primary_received.this, pds_expenses.class);
                            intent.putExtra("pds_MaineNo_s_exp", vb.getTag().toString());
                            intent.putExtra("pds_MaineNo_c", "Primary");
                            // These flags start the expenses screen in a new task each time it is
                            // opened.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(intent);
                        }
                        SqlParams.close(rs);
                    }
                    catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }
                }
            });

            holder.lbl_btnmNo.setTag(CsmNo[position]);
            holder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Button vb = (Button) v;
                    String sSt1="sp_GeTimeDifferenceManifestReceived_Primary '"+escapeSql(vb.getTag().toString())+"'";
                    try{rs = connection.SelectSP(sSt1);
                        // If the procedure returns no row, nothing is shown and no screen opens.
                        if (rs.next())
                     {
                        // The hh column is parsed as a whole number of hours. For example, 23
                        // opens the short/excess screen, while 24 or more shows the 24-hour toast.
                        int hh=Integer.parseInt(rs.getString("hh").toString());

                        if(hh>=24)
                        {
                            Toast.makeText(getApplicationContext(), "Shot Excess Entry not update after 24 Hours.....", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Intent intent = new Intent(pds_primary_received.this, pds_short_excess_expenses.class);
                            intent.putExtra("pds_MaineNo_s", vb.getTag().toString());
                            intent.putExtra("pds_MaineNo_c", "Primary");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(intent);
                        }

                     }
                        SqlParams.close(rs);
                    }
                    catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }
                }
            });

            holder.lbl_btngrn.setTag(CsmNo[position]);
            holder.lbl_btngrn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Button vb = (Button) v;
                    String sSt1="select * from Manifest_GRN where ManifestNo='"+escapeSql(vb.getTag().toString())+"'";
                    try{rs = connection.SelectDS(sSt1);
                        // Same check as for expenses, but against Manifest_GRN, so the GRN screen
                        // opens only when no row exists for this manifest.
                        if (rs.next())
                        {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest GRN.....", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Intent intent = new Intent(pds_primary_received.this, pds_grn_update.class);
                            intent.putExtra("pds_MaineNo_s_g", vb.getTag().toString());
                            intent.putExtra("pds_MaineNo_c_g", "Primary");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(intent);
                        }
                        SqlParams.close(rs);
                    }
                    catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }
                }
            });

            return row2;
        }
    }
    /**
     * Holds the row's child views so findViewById runs once per inflated row instead of once per
     * bind.
     */
    public class ViewHolder {
        Button lbl_btnmNo,lbl_btngrn,lbl_btnmExp;
        TextView lbl_mNo, lbl_vNo, lbl_mDate, lbl_mRDate,
                lbl_sDriver,lbl_sDriverMobile;
        public ViewHolder(View vPRow) {
            lbl_btnmNo = (Button) vPRow.findViewById(R.id.pds_v1L1_mReceive_r1);
            lbl_btngrn = (Button) vPRow.findViewById(R.id.pds_v1L1_mShowDetails_r1_GRN);
            lbl_btnmExp = (Button) vPRow.findViewById(R.id.pds_v1L1_mexpenses_r1);
            lbl_mNo = (TextView) vPRow.findViewById(R.id.pds_vl1_mNumber_r1);
            lbl_vNo = (TextView) vPRow.findViewById(R.id.pds_vl1_mVno_r1);
            lbl_mDate = (TextView) vPRow.findViewById(R.id.pds_vl1_mnefestDate_r1);
            lbl_mRDate = (TextView) vPRow.findViewById(R.id.pds_vl1_mReceiving_r1);
            lbl_sDriver = (TextView) vPRow.findViewById(R.id.pds_vl1_mDriverName_r1);
            lbl_sDriverMobile = (TextView) vPRow.findViewById(R.id.pds_vl1_mDriverMobile_r1);

        }}
    /**
     * Loads the list off the main thread: the progress dialog is shown before the load, and the
     * list is filled in onPostExecute after it.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(pds_primary_received.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // Cancelable, so the user can close the dialog with back while the load keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            // FillValues resets this to false, and sets it back to true when the procedure
            // returns zero rows, fails or there is no network. onPostExecute reads it to pick between the empty message and the
            // adapter.
            upflag = true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            // The check avoids dismissing a dialog the user has already cancelled.
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (upflag==true) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // A null adapter empties the list, including rows left over from an earlier load.
                lst_Show.setAdapter(null);
            } else {
                CustomAdaptor obj = new CustomAdaptor(pds_primary_received.this, smNo, sVNo, sMDate, sMRDate, sDriverName,sDriverMobile);
                lst_Show.setAdapter(obj);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating a menu leaves the action bar with only the up arrow.
        return true;
    }
}
