/*
 * Shows the rows a manifest stored procedure returns for the signed-in mobile number, and lets the
 * user dial a driver or open one manifest for receiving. onCreate splits a comma-separated intent
 * extra into three header labels, then starts FillList. FillList's background step, FillValues,
 * runs the stored-procedure call and fills five parallel String arrays and the upflag field.
 * onPostExecute reads these back on the UI thread and either toasts "No data available" or binds
 * CustomAdaptor. CustomAdaptor draws one row per manifest number and reuses row views through
 * ViewHolder. The receive button hands that row's manifest number to mb1_vehicle_details_receive
 * and then closes this screen.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class mb1_vehicle_manifest extends AppCompatActivity {
    private ProgressDialog pDialog;
    ResultSet rs;
    /**
     * FillValues fills smNo, sVNo, sMDate, sScCount1 and sDriverMobile in the same order, so slot
     * i of each describes the same result row; they are written on the background thread and read
     * only in onPostExecute, after it finishes.
     */
    String[] smNo, sVNo, sDriverName, sDriverMobile, sMDate, sScCount1, sPacCount2, stotCount;
    /**
     * Set true when the query returned no rows or could not run. onPostExecute reads it on the UI thread to
     * choose between the "No data available" toast and the list.
     */
    private Boolean upflag = false;
    Spinner ddlBlock;
    ListView lst_Show;
    clsConnection8 c1 = new clsConnection8(mb1_vehicle_manifest.this);
    String sVal, sBlock;
    private ConnectionDetector cd;
    TextView lblName,lblId,lblType;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_vehicle_manifest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        lblName = (TextView) findViewById(R.id.mb1_name_mani);
        lblType = (TextView) findViewById(R.id.mb1_id_mani);
        lblId = (TextView) findViewById(R.id.mb1_type_mani);
        cd = new ConnectionDetector(getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            sVal = intent.getStringExtra("mb1m_pManifest");

        }

        // The extra must hold at least three comma-separated parts: for "A,B,C" lblName shows A,
        // lblId shows B and lblType shows C.
        String[] mfsplit = sVal.split(",");
        lblName.setText(mfsplit[0].toString());
        lblType.setText(mfsplit[2].toString());
        lblId.setText(mfsplit[1].toString());



        lst_Show = (ListView) findViewById(R.id.mb1li_lstManifest);

        // The list stays empty until onPostExecute binds an adapter.
        new FillList().execute();


    }

    /**
     * Runs FillValues off the UI thread behind a cancelable progress dialog; doInBackground
     * returns null, so the outcome reaches onPostExecute only through upflag and the array fields.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(mb1_vehicle_manifest.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            // FillValues overwrites this at its start, so the value onPostExecute sees comes from
            // FillValues' own checks.
            upflag = true;
            FillValues();
            return null;
        }

        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // upflag is true for no network, a null result set, zero rows and an SQL error alike,
            // and all four get the same toast; setAdapter(null) clears rows left from an earlier
            // load.
            if (upflag) {
                String toast = "No data available";
                Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] cmNo = smNo;
                String[] cVNo = sVNo;
                String[] cMDate = sMDate;
                String[] cScCount1 = sScCount1;
                String[] cDriverMobile = sDriverMobile;

                // The arguments go in the order number, vehicle, date, dispatch details, mobile,
                // matching CustomAdaptor's parameters; swapping two here would show a column under
                // the wrong label.
                CustomAdaptor adapter = new CustomAdaptor(mb1_vehicle_manifest.this, cmNo, cVNo, cMDate, cScCount1, cDriverMobile);
                lst_Show.setAdapter(adapter);
            }
        }
    }


    /**
     * Caches a row's child views once per inflated row, so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView lbl_mNo, lbl_vNo, lbl_mDate, lbl_sScCount1, lbl_sDriverMobile;
        Button lbl_btnmNo, lbl_btnmShow;

        public ViewHolder(View v) {
            lbl_btnmNo = (Button) v.findViewById(R.id.mb11L1_mReceive);
            lbl_btnmShow = (Button) v.findViewById(R.id.mb11L1_mShowDetails);
            lbl_mNo = (TextView) v.findViewById(R.id.mb1l1_mNumber);
            lbl_vNo = (TextView) v.findViewById(R.id.mb1l1_mVno);
            lbl_mDate = (TextView) v.findViewById(R.id.mb1l1_mnefestDate);
            lbl_sScCount1 = (TextView) v.findViewById(R.id.mb1l1_mcount1);
            lbl_sDriverMobile = (TextView) v.findViewById(R.id.mb1l1_mDriverMobile);

        }
    }

    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsmNo;
        String[] CsmVno;
        String[] CoDriverMobile;
        String[] CsmnefestDate;
        String[] Csmcount1;

        /**
         * smNo is the backing list handed to ArrayAdapter, so getCount equals its length and
         * getView indexes the other arrays by the same position; each must be at least that long,
         * which FillValues ensures by sizing all five from one row count.
         */
        public CustomAdaptor(Context context, String[] smNo,
                             String[] sVNo, String[] sMDate,
                             String[] sScCount1,
                             String[] sDriverMobile) {

            super(context, R.layout.mb1_manifest_receiving, smNo);
            this.myContext = context;
            this.CsmNo = smNo;
            this.CsmVno = sVNo;
            this.CsmnefestDate = sMDate;
            this.Csmcount1 = sScCount1;
            this.CoDriverMobile = sDriverMobile;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            // A null convertView means a new row, so it is inflated and its holder stored as the
            // tag; a recycled row already carries its holder.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.mb1_manifest_receiving, parent, false);
                holder = new ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            holder.lbl_mNo.setText(CsmNo[position]);
            holder.lbl_mDate.setText(CsmnefestDate[position]);
            holder.lbl_vNo.setText(CsmVno[position]);
            holder.lbl_sScCount1.setText(Csmcount1[position]);
            holder.lbl_sDriverMobile.setText(CoDriverMobile[position]);

            // Listeners are reattached on every bind because a recycled row would otherwise keep
            // the previous row's handler; ACTION_DIAL only opens the dialer with the label's
            // current text filled in and does not place the call.
            holder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent call = new Intent(Intent.ACTION_DIAL);
                    call.setData(Uri.parse("tel:" + ((TextView)v).getText().toString()));
                    startActivity(call);
                }
            });
            holder.lbl_btnmShow.setTag(CsmNo[position]);
            holder.lbl_btnmShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The tag is reset to this row's manifest number on each bind, so a click on a
            // recycled row sends the number it now shows.
            holder.lbl_btnmNo.setTag(CsmNo[position]);
            holder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences cur = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String mobile = cur.getString("mobile", null);
                    String empname = cur.getString("EmpName", null);
                    Intent intent = new Intent(mb1_vehicle_manifest.this, mb1_vehicle_details_receive.class);
                    intent.putExtra("mb1_MaineID", ((Button) v).getTag().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(intent);
                    // Finishing right after the start removes this list from the back stack, so
                    // leaving the receive screen does not return here.
                    finish();
                }
            });
            return v;
        }
    }

    /**
     * Runs on the background thread. Every failure path ends with upflag true, and only a result
     * with at least one row leaves it false.
     */
    private void FillValues() {
        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            SharedPreferences cur = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String login = cur.getString("IsLogin", null);
            String p1Mobile = cur.getString("mobile", null);
            String query = null;
            // Single quotes in the mobile number are doubled so it stays one SQL string literal,
            // e.g. a stored value ab'c gives sp_GetManifestForReceivingbyDistrict 'ab''c'.
            query = "sp_GetManifestForReceivingbyDistrict '" + escapeLiteral(p1Mobile) + "'";
            try {
                rs = c1.SelectSP(query);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Counting rows by jumping to the last one needs a scrollable result set, since a
                // forward-only one makes last() throw SQLException into the catch. With 3 rows
                // getRow returns 3, beforeFirst rewinds, and the loop fills indices 0 to 2. An
                // empty set has no current row, so getRow gives 0 and the else branch sets upflag.
                rs.last();
                int i1 = rs.getRow();
                rs.beforeFirst();
                if (i1 > 0) {
                    smNo = new String[i1];
                    sVNo = new String[i1];
                    sMDate = new String[i1];
                    sScCount1 = new String[i1];
                    sDriverMobile = new String[i1];

                    i1 = 0;
                    while (rs.next()) {
                        smNo[i1] = rs.getString("ManifestNo");
                        sVNo[i1] = rs.getString("VehicleNo");
                        // Date and driver share one column, e.g. ManifestDate D and DriverName N
                        // give "D Driver-N".
                        sMDate[i1] = rs.getString("ManifestDate") + " Driver-" + rs.getString("DriverName");
                        sScCount1[i1] = rs.getString("Dispatch_Details");
                        sDriverMobile[i1] = rs.getString("DriverMobile");
                        i1++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                String sError = e.getMessage().toString();
                c1.showMessage("System Error", sError);
            } finally {
                // Runs on every way out of the try, including the early return when rs is null and
                // the catch.
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. x'y becomes
     * x''y; null comes back as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action-bar Up arrow goes to onBackPressed, which only finishes this activity.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated leaves the options menu empty.
        return true;
    }
}
