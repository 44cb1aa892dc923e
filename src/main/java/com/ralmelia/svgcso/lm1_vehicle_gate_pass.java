/*
 * Lists manifests awaiting gate-pass entry for a chosen client and supplier, and lets the user
 * open one to record its gate pass. Picking a client loads that client's supplier names into the
 * second spinner. Each supplier selection starts a FillList task: it shows a progress dialog, runs
 * FillValues off the UI thread to call a stored procedure with the logged-in mobile number and
 * copy the rows into thirteen parallel arrays, then binds them through CustomAdaptor. The arrays
 * and upflag are written in the background step and read only in onPostExecute, after that step
 * has finished.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class lm1_vehicle_gate_pass extends AppCompatActivity {
    clsConnection9 c1 = new clsConnection9(this);
    ListView lst_Show;
    private ConnectionDetector cd;
    String ManifestNo;
    ResultSet rs;
    String Client;
    Spinner ddl_client;
    private ProgressDialog pDialog;
    /**
     * Written during doInBackground and read in onPostExecute; AsyncTask runs these in that order,
     * so the UI thread sees the final value.
     */
    private Boolean upflag = false;
    TextView lblName;
    TextView lblType;
    TextView lblId;
    String sVal;
    /**
     * The chosen client decides which of the two supplier lists below fills the second spinner;
     * each list starts with All, which selects the procedure that takes no supplier filter.
     */
    String[] Spi_type = {"RCDF", "RMSCL"};
    String[] Spi_rcdf_supp = {"All", "Ajmer", "Alwar", "Bhilwara", "Hanumangarh", "Jaipur", "Raniwara"};
    String[] Spi_rmscl_supp = {"All", "Md Hygine Pvt Ltd", "Shree Radhe Hygiene Product Pvt Ltd", "Susheel Yarns Pvt.Ltd.", "Uniclan Hygience Pvt Ltd"};
    String Supplier;
    Spinner ddl_supplier;
    /**
     * Parallel arrays indexed by result row: entry i of every array belongs to the same manifest.
     * Each successful load replaces them all, and they stay as they were when a load finds
     * nothing.
     */
    String[] smNo;
    String[] sVNo;
    String[] sMDate;
    String[] sMRDate;
    String[] sScCount1;
    String[] sPacCount2;
    String[] sHaffLtr;
    String[] sOneLtr;
    String[] sThreeLtr;
    String[] sDriverName;
    String[] sDriverMobile;
    String[] sBCName;
    String[] sBCMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_vehicle_gate_pass);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.lm1_v1li_lstManifest_gatepass);
        ddl_client = (Spinner) findViewById(R.id.lm1_g_c1_Client);
        ddl_supplier = (Spinner) findViewById(R.id.lm1_g_c1_Client_supplier);
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_type);
        ddl_client.setAdapter(dataAdapter1);
        // Replacing the supplier adapter here resets the supplier spinner to the first entry of
        // the new list, All.
        ddl_client.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Client = ddl_client.getSelectedItem().toString();
                if (Client == "RCDF") {
                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(lm1_vehicle_gate_pass.this, R.layout.support_simple_spinner_dropdown_item, Spi_rcdf_supp);
                    ddl_supplier.setAdapter(dataAdapter2);
                }
                if (Client == "RMSCL") {
                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(lm1_vehicle_gate_pass.this, R.layout.support_simple_spinner_dropdown_item, Spi_rmscl_supp);
                    ddl_supplier.setAdapter(dataAdapter2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A fresh FillList is built for every selection because an AsyncTask instance can be
        // executed only once.
        ddl_supplier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Supplier = ddl_supplier.getSelectedItem().toString();
                if (Supplier != "Select Supplier") {
                    FillList fl = new FillList();
                    fl.execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Looks up the row's child views once when a row layout is inflated and is kept in the view's
     * tag, so recycled rows skip repeated findViewById calls.
     */
    public class ViewHolder {
        Button lbl_btnmNo;
        TextView lbl_mNo;
        TextView lbl_vNo;
        TextView lbl_mDate;
        TextView lbl_mRDate;
        TextView lbl_sScCount1;
        TextView lbl_sPacCount2;
        TextView lbl_sPacCount3;
        TextView lbl_sPacCount4;
        TextView lbl_BCMobile;
        TextView lbl_sTotCount;
        TextView lbl_sDriver;
        TextView lbl_sDriverMobile;
        TextView lbl_BCName;

        public ViewHolder(View v) {
            lbl_btnmNo = (Button) v.findViewById(R.id.v1L1_mShowDetails_r1_gate_p);
            lbl_mNo = (TextView) v.findViewById(R.id.vl1_mNumber_r1_gate_p);
            lbl_vNo = (TextView) v.findViewById(R.id.vl1_mVno_r1_gate_p);
            lbl_mDate = (TextView) v.findViewById(R.id.vl1_mnefestDate_r1_gate_p);
            lbl_mRDate = (TextView) v.findViewById(R.id.vl1_mReceiving_r1_gate_p);
            lbl_sScCount1 = (TextView) v.findViewById(R.id.vl1_mcount1_r1_gate_p);
            lbl_sPacCount2 = (TextView) v.findViewById(R.id.vl1_mcount2_r1_gate_p);
            lbl_sPacCount3 = (TextView) v.findViewById(R.id.vl1_mtotPack_r1_gate_p_n1);
            lbl_sPacCount4 = (TextView) v.findViewById(R.id.vl1_mtotPack_r1_gate_p_1);
            lbl_BCMobile = (TextView) v.findViewById(R.id.vl1_mReceiving_r1_bc_mobile);
            lbl_sTotCount = (TextView) v.findViewById(R.id.vl1_mtotPack_r1_gate_p);
            lbl_sDriver = (TextView) v.findViewById(R.id.vl1_mDriverName_r1_gate_p);
            lbl_sDriverMobile = (TextView) v.findViewById(R.id.vl1_mDriverMobile_r1_gate_p);
            lbl_BCName = (TextView) v.findViewById(R.id.vl1_mnefestDate_r1_bc_name);
            lbl_BCMobile = (TextView) v.findViewById(R.id.vl1_mReceiving_r1_bc_mobile);
        }
    }

    /**
     * Loads the manifest list off the UI thread, with a progress dialog shown for as long as the
     * load runs.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // A new dialog is made on every run, and pDialog always points at the latest one,
            // which onPostExecute dismisses.
            pDialog = new ProgressDialog(lm1_vehicle_gate_pass.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // upflag is set true here but FillValues resets it to false first thing, so after the
            // call it is true only when the query returned no rows or no result set. onPostExecute relies on that
            // to choose between the empty message and the adapter.
            upflag = true;
            FillValues();
            return null;
        }


        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // Clearing the adapter removes rows left over from the previous client or supplier
                // choice.
                lst_Show.setAdapter(null);
            } else if (smNo != null) {
                CustomAdaptor customAdaptor = new CustomAdaptor(lm1_vehicle_gate_pass.this, smNo, sVNo, sMDate, sMRDate, sScCount1, sPacCount2, sHaffLtr, sOneLtr, sThreeLtr, sDriverName, sDriverMobile, sBCName, sBCMobile);
                lst_Show.setAdapter(customAdaptor);
            }
        }
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String sqlQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs on the background thread. It sets upflag to true only when the query gives no result
     * set or zero rows, and otherwise fills the parallel arrays that onPostExecute hands to
     * CustomAdaptor.
     */
    private void FillValues() {
        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            // The stored mobile number is the last argument to every procedure called here.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            prefs.getString("IsLogin", null);
            String mobile = prefs.getString("mobile", null);
            String s = ddl_client.getSelectedItem().toString();
            String StrQuery = "";
            String sm = ddl_supplier.getSelectedItem().toString();
            // With supplier All, the two-argument procedure runs. Otherwise the supplier is added,
            // e.g. client RCDF and supplier Ajmer give sp_GetManifestForGatePassEntry_Supplier
            // with 'RCDF','Ajmer' and the mobile as three quoted arguments.
            if (sm == "All") {
                StrQuery = "sp_GetManifestForGatePassEntry '" + sqlQuote(s) + "','" + sqlQuote(mobile) + "'";
            } else {
                StrQuery = "sp_GetManifestForGatePassEntry_Supplier '" + sqlQuote(s) + "','" + sqlQuote(sm) + "','" + sqlQuote(mobile) + "'";
            }

            try {
                rs = c1.SelectSP(StrQuery);
                // A null result counts as no data; the finally block still runs on this early
                // return.
                if (rs == null) { upflag = true; return; }
                // The row count comes from scrolling the cursor: with 3 rows, last() lands on row
                // 3, getRow() gives 3, and beforeFirst() rewinds so the loop below reads rows 1 to
                // 3. The result set must therefore be scrollable.
                rs.last();
                int RowCount = rs.getRow();
                rs.beforeFirst();
                if (RowCount > 0) {
                    // Arrays are sized to the row count, so the loop index never passes RowCount -
                    // 1.
                    smNo = new String[RowCount];
                    sVNo = new String[RowCount];
                    sMDate = new String[RowCount];
                    sMRDate = new String[RowCount];
                    sScCount1 = new String[RowCount];
                    sPacCount2 = new String[RowCount];
                    sHaffLtr = new String[RowCount];
                    sOneLtr = new String[RowCount];
                    sThreeLtr = new String[RowCount];
                    sDriverName = new String[RowCount];
                    sDriverMobile = new String[RowCount];
                    sBCName = new String[RowCount];
                    sBCMobile = new String[RowCount];

                    int i = 0;
                    while (rs.next()) {
                        smNo[i] = rs.getString("ManifestNo");
                        sVNo[i] = rs.getString("VehicleNo");
                        sMDate[i] = rs.getString("ManifestDate");
                        sMRDate[i] = rs.getString("Manifest_Block");
                        // These fields carry a label prefix for display; a null column shows as
                        // the text null after the prefix, e.g. Phase null.
                        sScCount1[i] = "Phase " + rs.getString("Phase");
                        sPacCount2[i] = "Total Box- " + rs.getString("Box");
                        sHaffLtr[i] = "Total Pkt-" + rs.getString("TotalPkt");
                        sOneLtr[i] = "Client- " + rs.getString("Client_Name");
                        sThreeLtr[i] = "Loose- " + rs.getString("Loose");
                        sDriverName[i] = rs.getString("DriverName");
                        sDriverMobile[i] = rs.getString("DriverMobile");
                        sBCName[i] = rs.getString("LoginName");
                        sBCMobile[i] = rs.getString("Mobileno");
                        i = i + 1;
                    }
                } else {
                    // Zero rows leaves the arrays from any earlier load untouched; upflag makes
                    // onPostExecute clear the list instead.
                    upflag = true;

                }
            } catch (SQLException e) {
                // On a database error upflag stays false, so onPostExecute binds whatever arrays
                // an earlier load left, or nothing if there were none.
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Records a gate-pass entry for the given manifest number under the stored mobile number, then
     * reloads the list with a new FillList.
     */
    private void updateGetPass(String mNo) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mobile = prefs.getString("mobile", null);
        String StrQuery = "sp_insertGatePassEntry '" + sqlQuote(mNo) + "','" + sqlQuote(mobile) + "'";
        c1.SelectSP(StrQuery);
        FillList f1 = new FillList();
        f1.execute();

    }

    /**
     * Binds one manifest per row from the parallel arrays passed in; all of them must be the
     * length of the first, which sets the row count.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] CsmNo;
        String[] CsmVno;
        String[] CsmnefestDate;
        String[] CsmnefestRDate;
        String[] Csmcount1;
        String[] Csmcount2;
        String[] Csmcount3;
        String[] Csmcount4;
        String[] CoTotal;
        String[] CoDriver;
        String[] CoDriverMobile;
        String[] CoBCName;
        String[] CoBCMobile;
        Context myContext;

        public CustomAdaptor(Context context, String[] mN, String[] vNo, String[] sMDate, String[] mRDate, String[] count1, String[] count2, String[] count3, String[] count4, String[] tot, String[] drivername, String[] drivermobile, String[] bcname, String[] bcmobile) {
            // Passing the manifest numbers to the base adapter makes getCount equal to their
            // number.
            super(context, R.layout.v1_lst_gate_pass, mN);
            this.myContext = context;
            this.CsmNo = mN;
            this.CsmVno = vNo;
            this.CsmnefestDate = sMDate;
            this.CsmnefestRDate = mRDate;
            this.Csmcount1 = count1;
            this.Csmcount2 = count2;
            this.Csmcount3 = count3;
            this.Csmcount4 = count4;
            this.CoTotal = tot;
            this.CoDriver = drivername;
            this.CoDriverMobile = drivermobile;
            this.CoBCName = bcname;
            this.CoBCMobile = bcmobile;
        }


        /**
         * Inflates a row only when none is offered for reuse; otherwise it reuses the stored
         * ViewHolder and overwrites every field, so no text from the earlier row remains.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.v1_lst_gate_pass, parent, false);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }


            mViewHolder.lbl_mNo.setText(CsmNo[position]);
            mViewHolder.lbl_mDate.setText(CsmnefestDate[position]);
            mViewHolder.lbl_mRDate.setText(CsmnefestRDate[position]);
            mViewHolder.lbl_vNo.setText(CsmVno[position]);
            mViewHolder.lbl_sScCount1.setText(Csmcount1[position]);
            mViewHolder.lbl_sPacCount2.setText(Csmcount2[position]);
            // By argument order, count3 holds the Total Pkt text, count4 the Client text, and tot
            // the Loose text, so the view named for a total shows the loose count.
            mViewHolder.lbl_sPacCount3.setText((Csmcount3[position]));
            mViewHolder.lbl_sPacCount4.setText((Csmcount4[position]));
            mViewHolder.lbl_sTotCount.setText((CoTotal[position]));
            mViewHolder.lbl_sDriver.setText((CoDriver[position]));
            mViewHolder.lbl_sDriverMobile.setText((CoDriverMobile[position]));
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            mViewHolder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    TextView btn = (TextView) v;
                    intent.setData(Uri.parse("tel:" + btn.getText().toString()));
                    startActivity(intent);
                }
            });
            mViewHolder.lbl_BCName.setText((CoBCName[position]));
            mViewHolder.lbl_BCMobile.setText((CoBCMobile[position]));
            mViewHolder.lbl_BCMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    TextView btn = (TextView) v;
                    intent.setData(Uri.parse("tel:" + btn.getText().toString()));
                    startActivity(intent);
                }
            });

            // The manifest number rides in the button's tag, so the click handler reads it from
            // the clicked view rather than from the position.
            mViewHolder.lbl_btnmNo.setTag(CsmNo[position]);
            mViewHolder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Button button = (Button) v;
                    ManifestNo = button.getTag().toString();
                    Intent i = new Intent(lm1_vehicle_gate_pass.this, lm1_vehicle_getpass_datetime.class);
                    i.putExtra("lm1_MaineID_g1", button.getTag().toString());
                    // The manifest number is passed under the extra key lm1_MaineID_g1, which the
                    // date-time screen reads.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(i);
                    // This screen closes after handing off the manifest, so returning does not
                    // land on the old list.
                    finish();
                }
            });
            return convertView;
        }
    }

    /**
     * Returns true without adding items, so no options menu content is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow does the same as the back key, which only finishes this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
