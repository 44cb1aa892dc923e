/*
 * Shows a vehicle's payment ledger and current balance, chosen from a spinner of vehicle numbers
 * linked to the logged-in mobile. onCreate fills labels from a comma-separated extra and loads the
 * vehicle numbers on the UI thread, with a placeholder as the first item. Picking a real vehicle
 * overwrites sVal with that number. It then loads the balance on the UI thread and starts
 * FillList, whose background FillValues fills parallel arrays of ledger entries and colours.
 * onPostExecute binds CustomAdaptor to those arrays or clears the list, and upflag tells the
 * background step and onPostExecute which to do.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class v1_show_vehicle_ledger extends AppCompatActivity {

    Spinner ddlBlock, ddlVNo;

    /**
     * mvItem holds the spinner entries. The other arrays, plus myColor, are parallel per ledger
     * row; ImgSrc is sized but never filled here.
     */
    String[] mvItem, mvOrderId, mvTraDate, mvNo, mvParticular, mvAmount;
    int[] myColor, ImgSrc;
    /**
     * Holds the launch extra at first, then the selected vehicle number once the spinner picks
     * one; FillBalance and FillValues read it as the vehicle number.
     */
    String sVal;

    TextView lblName, lblType, lblId, lblBalance;
    clsConnection6 connection = new clsConnection6(v1_show_vehicle_ledger.this);
    ResultSet rs;
    ListView lst_Show;
    private ConnectionDetector cd;
    private ProgressDialog pDialog;
    private Boolean upflag = false;
    /**
     * Currency symbol from the Rs string resource, put in front of every amount shown.
     */
    String rupee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_show_vehicle_ledger);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lblName = (TextView) findViewById(R.id.v1_name_led1);
        lblType = (TextView) findViewById(R.id.v1_type_led1);
        lblId = (TextView) findViewById(R.id.v1_id_led1);
        lblBalance = (TextView) findViewById(R.id.v1_led_balance);
        ddlVNo = (Spinner) findViewById(R.id.v1_svehicleNo_delivery_ladger);

        cd = new ConnectionDetector(getApplicationContext());
        Intent intent = getIntent();
        if (intent != null) {
            sVal = intent.getStringExtra("v1h_vled_menu");
        }
        String[] sRecord = sVal.split(",");
        lblName.setText(sRecord[0]);
        lblType.setText(sRecord[1]);
        lblId.setText(sRecord[2]);
        rupee = getResources().getString(R.string.Rs);

        lst_Show = (ListView) findViewById(R.id.v1_li_lstLedger);

        // Must run before the adapter below is built, because it is what assigns mvItem.
        FillVehicle();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mvItem);
        ddlVNo.setAdapter(adapter);
        ddlVNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sVal = ddlVNo.getSelectedItem().toString();
                if (!sVal.equals("Select Vehicle No")) {
                    FillBalance();
                    new FillList().execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The result always starts with the placeholder. Two vehicle rows give three items, and no
     * rows or a null result set give the placeholder alone.
     */
    private void FillVehicle() {
        SharedPreferences prefs = v1_show_vehicle_ledger.this.getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String isLogin = prefs.getString("IsLogin", null);
        String mobile = prefs.getString("mobile", null);
        String qry = "";

        if (lblType.getText().equals("BC") || lblType.getText().equals("ABI")) {
            qry = "sp_getVehicleNoByBCMobileNo '" + quoteLiteral(mobile) + "'";
        }
        if (lblType.getText().equals("DRIVER")) {
            qry = "sp_getVehicleNoByDriverMobileNo '" + quoteLiteral(mobile) + "'";
        }

        try {
            rs = connection.SelectSP(qry);

            List<String> prod = new ArrayList<String>();
            prod.add("Select Vehicle No");
            // next() tests for at least one row, and beforeFirst() rewinds so the loop also reads
            // that first row.
            if (rs != null && (rs.next())) {
                rs.beforeFirst();
                while ((rs.next())) {
                    prod.add(rs.getString("Vehicle_No"));
                }

                mvItem = prod.toArray(new String[0]);
            } else {
                mvItem = prod.toArray(new String[0]);
            }
        } catch (SQLException e) {
            // On an SQL error the spinner still gets the placeholder, so onCreate can build its
            // adapter.
            mvItem = new String[]{"Select Vehicle No"};
            connection.showMessage("System Error", e.getMessage().toString());
        }
    }

    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Uses a local result set, not the shared rs field, and reads the Balance column of the first
     * row only. With no row the label shows 0.00.
     */
    private void FillBalance() {
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mobile = prefs.getString("mobile", null);
        String driverName = prefs.getString("EmpName", null);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());

        String qry = "sp_getPaymentSummerybyVehicleno '" + quoteLiteral(sVal) + "'";

        try {
            ResultSet rs = connection.SelectSP(qry);
            if ((rs.next())) {
                lblBalance.setText("Available Balance : " + rupee + rs.getString("Balance"));

            } else {
                lblBalance.setText("Available Balance : " + rupee + "0.00");
            }
        } catch (SQLException e) {
            connection.showMessage("System Error", e.getMessage().toString());
        }
    }

    /**
     * Unlike the trip list, every failure here, whether no network, a null result set, zero rows
     * or an SQL error, sets upflag so onPostExecute shows the blank-ledger toast.
     */
    private void FillValues() {
        upflag = false;
        if (!connection.isNetworkConnected()) {
            upflag = true;
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences prefs = v1_show_vehicle_ledger.this.getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String isLogin = prefs.getString("IsLogin", null);
            String mobile = prefs.getString("mobile", null);
            String qry = "sp_getPaymentTransactionsbyVehicleno '" + quoteLiteral(sVal) + "'";

            try {
                rs = connection.SelectSP(qry);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Count rows by moving to the last one, then rewind
                rs.last();
                // j is the row count used to size all the parallel arrays, so each array slot
                // matches one row of the loop below.
                int j = rs.getRow();
                rs.beforeFirst();
                int i = 0;
                if (j > 0) {
                    mvParticular = new String[j];
                    mvTraDate = new String[j];
                    mvNo = new String[j];
                    mvAmount = new String[j];
                    mvOrderId = new String[j];
                    myColor = new int[j];
                    ImgSrc = new int[j];

                    while ((rs.next())) {
                        mvOrderId[i] = rs.getString("nid");
                        mvTraDate[i] = rs.getString("TransactionDate");
                        mvNo[i] = rs.getString("Vehicle_No");
                        mvParticular[i] = rs.getString("Particulers");
                        String sCr = rs.getString("Cr");
                        String sDr = rs.getString("Dr");
                        // An empty credit column marks a debit entry
                        if (sCr.equals("")) {
                            // Debits are shown in opaque red (ARGB 0xFFFF0000) with a minus sign.
                            // Cr "" and Dr "500" give " - " + rupee + "500".
                            myColor[i] = 0xFFFF0000;
                            mvAmount[i] =  " - "+ rupee + rs.getString("Dr");
                        } else {
                            // Credits are shown in dark green with a plus sign. Cr "250" gives " +
                            // " + rupee + "250".
                            myColor[i] = Color.parseColor("#1B5E20");
                            mvAmount[i] = " + " + rupee + rs.getString("Cr");
                        }
                        i++;
                    }

                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                connection.showMessage("System Error", e.getMessage().toString());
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
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Item count comes from the order id array passed to super. Text, vehicle, date, amount and
     * colour are looked up by the same position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CParticular, CVNo, CDate, CTraAmount, lCId;
        int[] txtCo;

        public CustomAdaptor(Context con, String[] sPrd, String[] sVw, String[] sTDate, String[] sTra, String[] sMvOrderId, int[] sColo) {
            super(con, R.layout.list_payment_history, sMvOrderId);
            myContext = con;
            CParticular = sPrd;
            CVNo = sVw;
            CDate = sTDate;
            CTraAmount = sTra;
            lCId = sMvOrderId;
            txtCo = sColo;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.v1_list_ledger, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_Particular.setText(CParticular[position]);
            holder.lbl_sVNo.setText(CVNo[position]);
            holder.lbl_sDate.setText(CDate[position]);
            holder.lbl_Amount.setText(CTraAmount[position]);
            // Colour is set for every bind, so a recycled row never keeps the previous entry's red
            // or green.
            holder.lbl_Amount.setTextColor(txtCo[position]);
            // The row container carries the entry's nid as its tag; no listener reads it in this
            // class.
            holder.lbl_sID.setTag(lCId[position]);

            return convertView;
        }
    }

    public class ViewHolder {
        TextView lbl_Particular, lbl_sVNo, lbl_sDate, lbl_Amount;
        LinearLayout lbl_sID;

        public ViewHolder(View v) {
            lbl_Particular = (TextView) v.findViewById(R.id.v1_l1_particular);
            lbl_sDate = (TextView) v.findViewById(R.id.v1_l1_tradate);
            lbl_Amount = (TextView) v.findViewById(R.id.v1_l1_amount);
            lbl_sVNo = (TextView) v.findViewById(R.id.v1_l1_vehicleno);

            lbl_sID = (LinearLayout) v.findViewById(R.id.v1_l1_led_id);
        }
    }

    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(v1_show_vehicle_ledger.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Preset to true before FillValues. FillValues resets it and sets it back to true on
            // no network, a failed query or an empty result.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (upflag) {
                Toast toast = Toast.makeText(getApplicationContext(), "Ledger Blank..", Toast.LENGTH_LONG);
                toast.show();

                lst_Show.setAdapter(null);
            } else {
                // The argument order maps mvNo to the vehicle column and mvTraDate to the date
                // column, matching the constructor's parameter order.
                CustomAdaptor adaptor = new CustomAdaptor(v1_show_vehicle_ledger.this, mvParticular, mvNo, mvTraDate, mvAmount, mvOrderId, myColor);
                lst_Show.setAdapter(adaptor);
            }
        }
    }
}
