/*
 * Lists the receipts waiting for deposit for the user's mobile number and lets the user add each
 * one to a list. It also shows the running total and count of added receipts. onCreate first fills
 * the total synchronously, then starts FillList: its background step loads rows into parallel
 * arrays through FillValues, and its UI step binds them to CustomAdaptor. A row's button calls
 * InsertDetails, which stores the receipt and reloads both the total and the list. The annexure
 * button passes the total to the deposit screen only when it is not "0".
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class c1_CollectionReceiptShow extends AppCompatActivity {

    ListView lst_Show;

    clsConnection2 c1 = new clsConnection2(this);
    private ProgressDialog pDialog;
    ResultSet rs;
    /**
     * Shared between the background and UI steps of FillList: true means "show no data". It is set
     * true before loading and cleared only when a query succeeds.
     */
    private Boolean upflag = false;

    TextView RCount;

    /**
     * Parallel arrays, all sized to the same row count; index i in each belongs to the same
     * receipt row.
     */
    String[] PaymentID, CustomerName, Date, RNo, ReceiptAmount, Location , btnText;

    /**
     * Currency prefix taken from a string resource and put before the amount on the total button.
     */
    String Ruppes;

    Button btnShowList, btnAnne;
    Button txtAmountText;
    TextView txtAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c1__collection_receipt_show);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show = (ListView) findViewById(R.id.c1_lstPaymentShow);

        Ruppes = getResources().getString(R.string.Rs);

        txtAmount = (TextView) findViewById(R.id.c1_annexure_amount_value);
        txtAmountText = (Button) findViewById(R.id.c1_annexure_amount);
        RCount = (TextView) findViewById(R.id.c1_receipt_count);

        btnShowList = (Button) findViewById(R.id.c1_show_added_list);
        btnShowList.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent nxt = new Intent(getBaseContext(), c1_showadd_receipt_list.class);
                        // CLEAR_TOP reuses an existing instance of the list screen in the back
                        // stack and drops activities above it, instead of stacking a duplicate.
                        nxt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(nxt);
                    }
                }
        );

        btnAnne = (Button) findViewById(R.id.c1_btn_generate_Annex);
        btnAnne.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String sRAmount = txtAmount.getText().toString();

                        // Compares with the exact text "0", which FillReceiptSum writes when the
                        // procedure returns no row.
                        if(sRAmount.equals("0")) {
                            c1.showMessage("Error", "Please ADD Receipt...");
                        }
                        else {

                            Intent nxt = new Intent(getBaseContext(), c1_payment_deposit.class);
                            // The displayed total is sent as text under "rec_amount" for the
                            // deposit screen.
                            nxt.putExtra("rec_amount", txtAmount.getText().toString());
                            nxt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(nxt);
                        }
                    }
                }
        );

        // Runs on the UI thread before the list task starts, so the total is shown while the list
        // is still loading.
        FillReceiptSum();
        new FillList().execute();

    }

    private void FillReceiptSum () {

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        final String strLogin = prefs.getString("IsLogin", null);
        String strMobile = prefs.getString("mobile", null);

        // sqlText doubles single quotes; a null mobile becomes 'null' in the call text.
        String sql = "sp_getTotalReceiptAmount" + " '" + sqlText(strMobile) + "'";

        try {

            ResultSet rs = c1.SelectSP(sql);

            // Only the first row is read; its "amount" and "count" columns fill all three labels.
            if (rs != null && rs.next()) {

                txtAmount.setText(rs.getString("amount"));
                txtAmountText.setText(Ruppes + " " + rs.getString("amount"));
                RCount.setText("Receipt Count-"+rs.getString("count"));
            }
            else {

                // With no row, all three labels show zero, which also makes the annexure button
                // refuse to continue.
                txtAmount.setText("0");
                RCount.setText("Receipt Count-0");
                txtAmountText.setText(Ruppes + " " + "0");

            }
            SqlParams.close(rs);

        } catch (SQLException e) {
            String error;
            error = e.getMessage();
            c1.showMessage("System Error", error.toString());
        }
    }
    private void FillValues() {
        // When offline this returns without touching upflag, so the true set in doInBackground
        // makes the UI step report no data.
        if(!c1.isNetworkConnected())
        {
            c1.showMessage("Error", "Connect to internet to Search.");
        }
        else {
            upflag = false;

            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            final String strMobile = prefs.getString("mobile", null);

            String sql = "sp_getReceiptDataForPayment" + " '" + sqlText(strMobile) + "'";

            try {

                ResultSet rs = c1.SelectSP(sql);
                // A null result skips the rest and leaves the flag set, so the list is cleared.
                if (rs == null) { upflag = true; return; }

                // Moving to the last row and reading its number gives the row count used to size
                // the arrays; beforeFirst rewinds so the loop starts at the first row. This needs
                // a scrollable result set.
                rs.last();
                int rowcount = rs.getRow();
                rs.beforeFirst();

                // Example: 3 rows create arrays of length 3, and xx runs 0, 1, 2 as the loop fills
                // them.
                if (rowcount > 0) {

                    PaymentID = new String[rowcount];
                    CustomerName = new String[rowcount];
                    Date = new String[rowcount];
                    RNo = new String[rowcount];
                    ReceiptAmount = new String[rowcount];
                    Location = new String[rowcount];
                    btnText = new String[rowcount];

                    int xx = 0;

                    while (rs.next()) {

                        PaymentID[xx] = rs.getString("nid");
                        CustomerName[xx] = rs.getString("Customer_Name");
                        Date[xx] = rs.getString("LeadCloseDate");
                        RNo[xx] = rs.getString("ReceiptNo");
                        // The amount shown for a row comes from the column "Document_Required".
                        ReceiptAmount[xx] = rs.getString("Document_Required");
                        Location[xx] = rs.getString("Rcity");
                        btnText[xx] = "ADD In List";

                        xx++;
                    }
                } else {
                    upflag = true;
                }
                SqlParams.close(rs);
            } catch (SQLException e) {
                upflag = true;
                String error;
                error = e.getMessage();
                c1.showMessage("System Error", error.toString());
            }
        }
    }
    private static String sqlText(String s) {
        // Keeps null as null, so string concatenation writes it as the text null.
        return s == null ? null : s.replace("'", "''");
    }
    /**
     * RNoID is the receipt number from the row button's tag.
     */
    private void InsertDetails(String RNoID) {

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        final String strMobile = prefs.getString("mobile", null);

        String sql = "sp_insertReceiptdata" + " '" + sqlText(RNoID) + "',"
                + "'" + sqlText(strMobile) + "'";
        rs = c1.SelectSP(sql);

        // Both refreshes follow the insert so the added row can drop out of the list and the total
        // and count grow.
        FillReceiptSum();
        new FillList().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection

        switch (item.getItemId()) {
            case android.R.id.home:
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
        return true;
    }

    /**
     * Shows a progress dialog, loads the rows off the UI thread, then binds the list or reports no
     * data.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(c1_CollectionReceiptShow.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            // Assume failure until FillValues proves a successful load.
            upflag = true;
            FillValues();
            return null;
        }

        protected void onPostExecute(String file_url) {
            // dismiss the dialog once done

            if (c1_CollectionReceiptShow.this.pDialog.isShowing())
                c1_CollectionReceiptShow.this.pDialog.dismiss();
            if (upflag) {
                Toast.makeText(getApplicationContext(),
                        "No data available..", Toast.LENGTH_LONG).show();
                // A null adapter empties the list, so rows from an earlier load do not remain
                // after a failed reload.
                lst_Show.setAdapter(null);

            } else {

                // Copies of the current array references; a later reload assigns new arrays to the
                // fields without changing the ones this adapter holds.
                final String[] ca = PaymentID;
                final String[] cu = CustomerName;
                final String[] cd = Date;
                final String[] le = RNo;
                final String[] sy = ReceiptAmount;
                final String[] ck = Location;
                final String[] cb = btnText;

                CustomAdaptor homsts = new CustomAdaptor(c1_CollectionReceiptShow.this, ca, cu, cd, le, sy, ck, cb);
                lst_Show.setAdapter(homsts);

                // The total is refreshed again after each successful list load.
                FillReceiptSum();
            }
        }
    }

    public class CustomAdaptor extends ArrayAdapter<String> {
        Context context;
        String[] CsPaymentID, CsCustomerName, CsDate, CsRNo, CsReceiptAmount, CsLocation , CsbtnText;


        public CustomAdaptor(Context c, String[] CsPaymentID, String[] CsCustomerName, String[] CsDate, String[] CsRNo, String[] CsReceiptAmount, String[] CsLocation, String[] CsbtnText) {
            // Backed by the id array, so the number of list rows equals the number of loaded
            // receipts.
            super(c, R.layout.c1_list_collection_receipt, CsPaymentID);
            this.context = c;
            this.CsPaymentID  = CsPaymentID;
            this.CsCustomerName = CsCustomerName;
            this.CsDate = CsDate;
            this.CsRNo = CsRNo;
            this.CsReceiptAmount = CsReceiptAmount;
            this.CsLocation = CsLocation;
            this.CsbtnText = CsbtnText;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // A new row layout is inflated only when there is no recycled view; recycled rows
            // reuse the holder kept in their tag.
            if (convertView == null) {

                LayoutInflater layoutInflater = (LayoutInflater) this
                        .getContext().getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.c1_list_collection_receipt, parent, false);
                holder = new ViewHolder(convertView);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_Date.setText(CsDate[position]);
            holder.lbl_RNo.setText(CsRNo[position]);
            holder.lbl_CustomerName.setText(CsCustomerName[position]);
            holder.lbl_ReceiptAmount.setText(CsReceiptAmount[position]);
            holder.lbl_Location.setText(CsLocation[position]);
            // Holds the row's nid on the container view as a tag; nothing in this class reads it
            // back.
            holder.lbl_PaymentID.setTag(CsPaymentID[position]);

            // The tag carries this row's receipt number into the click handler. It is set on every
            // bind, so a recycled view acts for the row it now shows.
            holder.Btn_add.setTag(CsRNo[position]);
            holder.Btn_add.setText(CsbtnText[position]);
            holder.Btn_add.setBackgroundColor(Color.parseColor("#512DA8"));
            // A new listener is attached on each bind and replaces the one from the view's
            // previous row.
            holder.Btn_add.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            InsertDetails(v.getTag().toString());
                        }
                    }
            );

            return convertView;
        }
    }

    /**
     * Caches the row's child views so each recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        LinearLayout lbl_PaymentID;
        TextView lbl_Date,lbl_CustomerName, lbl_ReceiptAmount, lbl_Location,lbl_RNo;
        Button Btn_add;
        public ViewHolder(View v) {
            lbl_PaymentID = (LinearLayout) v.findViewById(R.id.c1_Liy_id_sh);
            lbl_CustomerName = (TextView) v.findViewById(R.id.lst_c1_customer_name);
            lbl_Date = (TextView) v.findViewById(R.id.lst_c1_receipt_date);
            lbl_RNo = (TextView) v.findViewById(R.id.lst_c1_receipt_no);
            lbl_ReceiptAmount = (TextView) v.findViewById(R.id.lst_c1_receipt_amount);
            lbl_Location = (TextView) v.findViewById(R.id.lst_c1_location);
            Btn_add = (Button) v.findViewById(R.id.lst_c1_btn_add_list);
        }
    }
}
