/*
 * Lists the manifests received for the mobile number saved in shared preferences and gives each
 * one row of details and actions. onCreate splits an incoming comma-separated extra into three
 * header labels, then starts FillList, whose background step runs FillValues. FillValues calls a
 * stored procedure and fills nine parallel string arrays, one index per result row, and
 * onPostExecute either binds them through CustomAdaptor or shows "No data available". Each row's
 * buttons open a details screen directly, or first run a query and then open the expense-upload
 * screen or the damage-image screen. The arrays, upflag and rs are fields shared by the background
 * step, the UI thread and the click handlers.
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

public class v1_show_manifest_received extends AppCompatActivity {
    /**
     * Built when the field is initialised, with this activity as its context, and reused for the
     * list query and every button query.
     */
    clsConnection6 connection = new clsConnection6(this);


    /**
     * Parallel arrays that all get length rowCount in FillValues, so index i in each one describes
     * the same manifest. They stay null until a query returns at least one row.
     */
    String[] smNo, sVNo, sMDate, sMRDate, sScCount1, sPacCount2, stotCount, sDriverName, sDriverMobile;

    TextView lblId, lblName, lblType;
    ListView lst_Show;
    /**
     * Shared by FillValues and the row click handlers. Each of them assigns it and then closes it
     * in its own finally block.
     */
    ResultSet rs;
    /**
     * Read in onPostExecute, where true means no rows came back or SelectSP returned null.
     * FillValues resets it to false at its start, so the value set just before that call in
     * doInBackground is overwritten.
     */
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    /**
     * Kept unchanged so the expense button can pass it on to the upload screen.
     */
    String sVal;

    // Doubles single quotes so a value cannot break out of a SQL string literal
    private static String sqlQuote(String value) {
        // A manifest number a'b becomes a''b. A null value is returned as null, and string
        // concatenation then puts the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_show_manifest_received);

        // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        lblName = (TextView) findViewById(R.id.v1_name_mani_received);
        lblType = (TextView) findViewById(R.id.v1_type_mani_received);
        lblId = (TextView) findViewById(R.id.v1_id_mani_received);
        cd = new ConnectionDetector(getApplicationContext());

        Intent ii = getIntent();
        if (ii != null) {
            sVal = ii.getStringExtra("v1h_vmaster_rec");
        }
        // The extra must hold at least three comma-separated parts. For example "Ravi,Driver,17"
        // puts Ravi, Driver and 17 into the name, type and id labels.
        String[] sT = sVal.split(",");
        lblName.setText(sT[0]);
        lblType.setText(sT[1]);
        lblId.setText(sT[2]);

        lst_Show = (ListView) findViewById(R.id.v1li_lstManifest_received);
        // Started after lst_Show is assigned, because onPostExecute sets the adapter on it.
        new FillList().execute();

    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
     * thread. The worker only fills fields, and all view changes happen in onPostExecute.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(v1_show_manifest_received.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // When cancelable, back only dismisses the dialog and the task keeps running.
            // onPostExecute therefore checks isShowing before it dismisses.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            // upflag is true when the query returned zero rows or failed (SelectSP gave null).
            // smNo stays null when there was no network or the query threw, so every failure path
            // ends here as "No data available".
            if (upflag || smNo == null) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] manifestNos = smNo, vehicleNos = sVNo, manifestDates = sMDate, receivedDates = sMRDate, counts1 = sScCount1, counts2 = sPacCount2, totals = stotCount, drivers = sDriverName, driverMobiles = sDriverMobile;

                // The adapter keeps these array references rather than copies, so all nine arrays
                // must stay the same length.
                CustomAdaptor dAdaptor = new CustomAdaptor(v1_show_manifest_received.this, manifestNos, vehicleNos, manifestDates, receivedDates, counts1, counts2, totals, drivers, driverMobiles);
                lst_Show.setAdapter(dAdaptor);
            }
        }
    }

    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsmNo, CsmVno, CsmnefestDate, CsmnefestRDate, Csmcount1, Csmcount2, CoTotal, CoDriver, CoDriverMobile;

        public CustomAdaptor(Context context, String[] manifestNos, String[] vehicleNos, String[] manifestDates, String[] receivedDates, String[] counts1, String[] counts2, String[] totals, String[] drivers, String[] driverMobiles) {
            // Only manifestNos goes to the superclass, so the row count comes from its length and
            // getView indexes the other eight arrays by the same position.
            super(context, R.layout.v1_list_received_manifest, manifestNos);
            myContext = context;
            CsmNo = manifestNos;
            CsmVno = vehicleNos;
            CsmnefestDate = manifestDates;
            CsmnefestRDate = receivedDates;
            Csmcount1 = counts1;
            Csmcount2 = counts2;
            CoTotal = totals;
            CoDriver = drivers;
            CoDriverMobile = driverMobiles;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row already carries its ViewHolder in its tag, so the layout is inflated
            // and findViewById runs only for new rows.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.v1_list_received_manifest, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.lbl_mNo.setText(CsmNo[position]);

            holder.lbl_mDate.setText(CsmnefestDate[position]);
            holder.lbl_mRDate.setText(CsmnefestRDate[position]);

            holder.lbl_vNo.setText(CsmVno[position]);

            holder.lbl_sScCount1.setText(Csmcount1[position]);
            holder.lbl_sPacCount2.setText(Csmcount2[position]);
            holder.lbl_sTotCount.setText(CoTotal[position]);
            holder.lbl_sDriver.setText(CoDriver[position]);
            holder.lbl_sDriverMobile.setText(CoDriverMobile[position]);

            // Listeners are set again on every bind because a recycled row still holds the
            // previous row's listener. This one reads the label text at click time, so it uses the
            // current row's number.
            holder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    // A label reading 9876543210 becomes the URI tel:9876543210. ACTION_DIAL opens
                    // the dialer with that number and does not place the call.
                    phoneIntent.setData(Uri.parse("tel:" + ((TextView)v).getText().toString()));
                    startActivity(phoneIntent);
                }
            });

            // The tag carries the manifest number for this position, and the click handler reads
            // it back from the view. A reused button therefore always acts on the row it currently
            // shows.
            holder.lbl_btnmShow.setTag(CsmNo[position]);
            holder.lbl_btnmShow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent(v1_show_manifest_received.this, v1_vehicle_download_manifest.class);
                    myIntent.putExtra("v1_MaineID", ((Button) v).getTag().toString());
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(myIntent);
                }
            });

            holder.lbl_btnmExp.setTag(CsmNo[position]);
            holder.lbl_btnmExp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Any existing row in Manifest_Expances for this manifest means the expenses
                    // were already sent, so a toast is shown. With no row, the upload screen opens
                    // with sVal and the manifest number.
                    String s = "select * from Manifest_Expances where ManifestNo='" + sqlQuote(((Button) v).getTag().toString()) +
                            "'";
                    try {
                        rs = connection.SelectDS(s);
                        if (rs.next()) {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest expenses.....", Toast.LENGTH_LONG).show();
                        } else {
                            Intent myIntent = new Intent(v1_show_manifest_received.this, v1_upload_expenses_manifest.class);
                            myIntent.putExtra("v1h_vmaster_expe", sVal);
                            myIntent.putExtra("v1_MaineNo_s_exp", ((Button) v).getTag().toString());
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(myIntent);
                        }
                    } catch (SQLException e) {
                        // The same showMessage path also reports errors for the other query button
                        // and for FillValues.
                        connection.showMessage("System Error", e.getMessage().toString());
                    } finally {
                        // Runs on both the success path and the SQLException path, so the cursor
                        // from this click is released before rs is reused.
                        SqlParams.close(rs);
                    }
                }
            });

            holder.lbl_btnmNo.setTag(CsmNo[position]);
            holder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The logic is the reverse of the expense check: a row whose DamageImg is null
                    // means a photo is still pending, so the image screen opens. No such row means
                    // the photo was already submitted.
                    String s = "select * from PrimeryVehicleDispatch_Data where ManifestNo='" + sqlQuote(((Button) v).getTag().toString()) +
                            "' and DamageImg is null";
                    try {
                        rs = connection.SelectDS(s);
                        if (rs.next()) {
                            Intent myIntent = new Intent(v1_show_manifest_received.this, v1_bilty_damage_sheet_img.class);
                            myIntent.putExtra("v1_MaineNo_s", ((Button) v).getTag().toString());
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(myIntent);
                        } else {
                            Toast.makeText(getApplicationContext(), "You have already submit bilty photo", Toast.LENGTH_LONG).show();

                        }
                    } catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    } finally {
                        SqlParams.close(rs);
                    }
                }
            });
            return view;
        }
    }

    /**
     * Runs on the FillList worker thread. With no network it returns with upflag false and the
     * arrays untouched, so onPostExecute reports no data because smNo is null.
     */
    private void FillValues() {

        upflag = false;
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences app_preferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String isLogin = app_preferences.getString("IsLogin", null);
            // The mobile number is the only preference value that goes into the query.
            String sMobile = app_preferences.getString("mobile", null);


            String s = "sp_GetManifestForReceivedbyBlock '" + sqlQuote(sMobile) + "'";
            try {
                rs = connection.SelectSP(s);
                // SelectSP returns null when the query fails; that is shown as no data.
                if (rs == null) { upflag = true; return; }
                // The row count comes from moving to the last row and reading its number, then
                // beforeFirst rewinds the cursor so the loop's first next() lands on row one. With
                // 3 rows, getRow gives 3, the arrays get length 3, and i runs from 0 to 2.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();

                // getRow returns 0 when the result set is empty, so upflag is set and the arrays
                // stay null.
                if (rowCount > 0) {
                    smNo = new String[rowCount];
                    sVNo = new String[rowCount];
                    sMDate = new String[rowCount];
                    sMRDate = new String[rowCount];
                    sScCount1 = new String[rowCount];
                    sPacCount2 = new String[rowCount];
                    stotCount = new String[rowCount];
                    sDriverName = new String[rowCount];
                    sDriverMobile = new String[rowCount];

                    int i = 0;
                    while (rs.next()) {
                        smNo[i] = rs.getString("ManifestNo");
                        sVNo[i] = rs.getString("VehicleNo");
                        sMDate[i] = rs.getString("ManifestDate");
                        sMRDate[i] = rs.getString("ReceivedDate");
                        // A OneToFive value of 12 gives "(1-6 Count- 12)". A null column gives
                        // "(1-6 Count- null)" because of string concatenation.
                        sScCount1[i] = "(1-6 Count- " + rs.getString("OneToFive") + ")";
                        sPacCount2[i] = "(6-8 Count- " + rs.getString("SixToEight") + ")";
                        stotCount[i] = "(Sch Count- " + rs.getString("TotalSchool") + ")";
                        sDriverName[i] = rs.getString("DriverName");
                        sDriverMobile[i] = rs.getString("DriverMobile");
                        i++;
                    }
                } else {
                    upflag = true;
                }

            } catch (SQLException e) {
                // upflag stays false here. If the exception happens after the arrays were
                // allocated, smNo is non-null and unread rows keep null entries.
                connection.showMessage("System Error", e.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Holds one row view's child widgets, found once in the constructor. Rows with different data
     * reuse it through the view tag.
     */
    public class ViewHolder {
        Button lbl_btnmNo, lbl_btnmShow, lbl_btnmExp;
        TextView lbl_mNo, lbl_vNo,
                lbl_mDate, lbl_mRDate,
                lbl_sScCount1, lbl_sPacCount2,
                lbl_sTotCount, lbl_sDriver, lbl_sDriverMobile;

        public ViewHolder(View view) {
            lbl_btnmNo = (Button) view.findViewById(R.id.v1L1_mReceive_r1);
            lbl_btnmShow = (Button) view.findViewById(R.id.v1L1_mShowDetails_r1);
            lbl_btnmExp = (Button) view.findViewById(R.id.v1L1_mexpenses_r1);
            lbl_mNo = (TextView) view.findViewById(R.id.vl1_mNumber_r1);
            lbl_vNo = (TextView) view.findViewById(R.id.vl1_mVno_r1);
            lbl_mDate = (TextView) view.findViewById(R.id.vl1_mnefestDate_r1);
            lbl_mRDate = (TextView) view.findViewById(R.id.vl1_mReceiving_r1);

            lbl_sScCount1 = (TextView) view.findViewById(R.id.vl1_mcount1_r1);
            lbl_sPacCount2 = (TextView) view.findViewById(R.id.vl1_mcount2_r1);
            lbl_sTotCount = (TextView) view.findViewById(R.id.vl1_mtotPack_r1);
            lbl_sDriver = (TextView) view.findViewById(R.id.vl1_mDriverName_r1);
            lbl_sDriverMobile = (TextView) view.findViewById(R.id.vl1_mDriverMobile_r1);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // The home item is handled as back and finishes the activity. The superclass is still
        // called and its result returned for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly. The up arrow uses the same path.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added lets the menu show, but it has nothing in it.
        return true;
    }
}
