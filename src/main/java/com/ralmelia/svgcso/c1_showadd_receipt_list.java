/*
 * Shows the receipts the logged-in user has added, with their total amount and count, and lets
 * each one be deleted or the total passed on to the deposit screen. The user is the mobile number
 * stored in the IPSA preferences, and each query is a stored-procedure call string built around it
 * and handed to c1.SelectSP. The list loads through FillList: doInBackground fills parallel string
 * arrays in FillValues, and onPostExecute either clears the list or hands those arrays to
 * CustomAdaptor, choosing by the shared upflag. Deleting a row runs the delete procedure, then
 * refreshes the total and reloads the list.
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

public class c1_showadd_receipt_list extends AppCompatActivity {

    ListView lst_Show;
    ResultSet rs;
    Button btnAnne, btnShowList;
    String Ruppes;
    TextView txtAmount, RCount;
    Button txtAmountText;

    /**
     * Parallel arrays filled by the last successful load; index i in every one of them describes
     * the same receipt, and CustomAdaptor reads them by list position.
     */
    String[] PaymentID,CustomerName, Date, RNo, ReceiptAmount, Location, btnText;
    clsConnection2 c1 = new clsConnection2(this);
    /**
     * True when a load found nothing to show: no network, no result set, zero rows or an SQL
     * error. It is written on the worker thread in FillValues and read in onPostExecute.
     */
    private Boolean upflag=false;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c1_showadd_receipt_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show = (ListView)findViewById(R.id.c2_lstPaymentShow);

        Ruppes = getResources().getString(R.string.Rs);
        txtAmount = (TextView)findViewById(R.id.c2_annexure_amount_value);
        txtAmountText = (Button)findViewById(R.id.c2_annexure_amount);
        RCount = (TextView)findViewById(R.id.c2_receipt_count);

        btnShowList = (Button)findViewById(R.id.c2_show_added_list);
        btnShowList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing receipt screen by closing
                // whatever sits above it, and finish removes this list in either case.
                Intent intent = new Intent(c1_showadd_receipt_list.this.getBaseContext(), c1_CollectionReceiptShow.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        btnAnne = (Button)findViewById(R.id.c2_btn_generate_Annex);
        btnAnne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact text "0" counts as nothing added; FillReceiptSum writes that text
                // when the sum query gives no row.
                if(txtAmount.getText().toString().equals("0"))
                {
                    c1.showMessage("Error","Please ADD Receipt...");
                }
                else{
                    Intent intent = new Intent(c1_showadd_receipt_list.this.getBaseContext(), c1_payment_deposit.class);
                    // The total is passed under the key rec_amount as the displayed text, not as a
                    // number.
                    intent.putExtra("rec_amount", txtAmount.getText().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        // The sum is fetched here on the calling thread, while the list itself loads through the
        // AsyncTask.
        FillReceiptSum();
        new FillList().execute();
    }

    // Doubles single quotes so a value can't break out of its SQL string literal
    private static String sqlText(String value) {
        // Null passes through, so when no mobile is stored the concatenated query contains the
        // text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads the first row of the total-amount procedure for the stored mobile number and shows its
     * amount and count columns. With no result set or no row, all three views show zero. It runs
     * from onCreate, after each list load and after each delete, so the figures follow the list.
     */
    private void FillReceiptSum() {
        String UserID, Query;
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        pref.getString("IsLogin", null);
        UserID = pref.getString("mobile", null);
        Query = "sp_getTotalReceiptAmount '"+sqlText(UserID)+"'";
        try {
            rs = c1.SelectSP(Query);
            if(rs != null && rs.next())
            {
                txtAmount.setText(rs.getString("amount"));
                txtAmountText.setText(Ruppes+" "+rs.getString("amount"));
                RCount.setText("Receipt Count-"+rs.getString("count"));
            }
            else{
                txtAmount.setText("0");
                RCount.setText("Receipt Count-0");
                txtAmountText.setText(Ruppes+" 0");
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }

    /**
     * Runs on the AsyncTask worker thread. upflag is reset to false only after the network check
     * passes, so without a network the true value set by doInBackground stands and onPostExecute
     * reports no data.
     */
    private void FillValues() {
        if(!c1.isNetworkConnected())
        {
            c1.showMessage("Error", "Connect to internet to Search.");
        }
        else {
            upflag = false;
            String UserID, Query;
            int i = 0;
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            UserID = pref.getString("mobile", null);
            Query = "sp_getReceiptData_AddedList '" + sqlText(UserID) + "'";

            try {
                rs = c1.SelectSP(Query);
                if (rs == null) { upflag = true; return; }

                // Jumping to the last row and reading its number gives the row count; for example,
                // three receipts leave getRow at 3. beforeFirst then rewinds so the loop starts at
                // the first row. This only works on a scrollable result set.
                rs.last();
                int Rows = rs.getRow();
                rs.beforeFirst();
                if (Rows > 0) {
                    PaymentID = new String[Rows];
                    CustomerName = new String[Rows];
                    Date = new String[Rows];
                    RNo = new String[Rows];
                    ReceiptAmount = new String[Rows];
                    Location = new String[Rows];
                    btnText = new String[Rows];
                    // Each row fills slot i of every array. ReceiptAmount takes the
                    // Document_Required column, and every button is labelled Delete.
                    while (rs.next()) {
                        PaymentID[i] = rs.getString("nid");
                        CustomerName[i] = rs.getString("Customer_Name");
                        Date[i] = rs.getString("AddDate");
                        RNo[i] = rs.getString("ReceiptNo");
                        ReceiptAmount[i] = rs.getString("Document_Required");
                        Location[i] = rs.getString("Rcity");
                        btnText[i] = "Delete";
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    /**
     * Deletes one added receipt and refreshes the screen. The row's button passes its tag as
     * PayID, and getView sets that tag to the receipt number. The delete runs on the calling
     * thread, then the total is fetched again and a new FillList reloads the rows.
     */
    private void InsertDetails(String PayID) {
        String UserID, Query;
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        UserID = pref.getString("mobile", null);
        Query = "sp_DeleteReceiptdata '"+sqlText(PayID)+"'";

            rs = c1.SelectSP(Query);
            FillReceiptSum();
            new FillList().execute();

    }

    /**
     * Loads the list off the main thread while a cancelable progress dialog is showing. Each
     * execute needs a new task, and each task overwrites the shared pDialog.
     */
    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(c1_showadd_receipt_list.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);

            pDialog.show();
        }

        /**
         * Load the added receipts
         * */
        protected String doInBackground(String... args) {
            // Starting at true means any early exit from FillValues, such as the failed network
            // check, reports no data.
            upflag = true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * * **/
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (upflag)
            {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                // Clearing the adapter also removes rows left from an earlier load, for example
                // after the last receipt is deleted.
                lst_Show.setAdapter(null);
            }
            else{
                CustomAdaptor myAdaptor = new CustomAdaptor(c1_showadd_receipt_list.this, PaymentID, CustomerName, Date, RNo, ReceiptAmount, Location, btnText);
                lst_Show.setAdapter(myAdaptor);
                FillReceiptSum();
            }

        }
    }

    /**
     * Binds the parallel arrays to rows of the receipt layout. The payment IDs are the backing
     * array, so their length sets the row count. Every other array must be at least as long, which
     * FillValues ensures by allocating them all with the same size.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        String[] CsPaymentID,CsCustomerName, CsDate, CsRNo, CsReceiptAmount, CsLocation, CsbtnText;
        Context myContext;

        public CustomAdaptor(Context context, String[] PaymentID,String[] CustomerName, String[] Date, String[] RNo, String[] ReceiptAmount, String[] Location,  String[] btnText) {
            super(context, R.layout.c1_list_collection_receipt, PaymentID);
            this.myContext = context;
            this.CsPaymentID = PaymentID;
            this.CsCustomerName = CustomerName;
            this.CsDate =Date;
            this.CsRNo = RNo;
            this.CsReceiptAmount = ReceiptAmount;
            this.CsLocation = Location;
            this.CsbtnText = btnText;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A row is inflated only when no recycled view is offered; the ViewHolder kept in the
            // view's tag avoids repeating the view lookups on reuse.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.c1_list_collection_receipt, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            holder.lbl_Date.setText(CsDate[position]);
            holder.lbl_RNo.setText(CsRNo[position]);
            holder.lbl_CustomerName.setText(CsCustomerName[position]);
            holder.lbl_ReceiptAmount.setText(CsReceiptAmount[position]);
            holder.lbl_Location.setText(CsLocation[position]);
            // The payment ID is stored on the row container, while the delete button carries the
            // receipt number, and the receipt number is what a click sends.
            holder.lbl_PaymentID.setTag(CsPaymentID[position]);

            holder.Btn_add.setTag(CsRNo[position]);
            holder.Btn_add.setText(CsbtnText[position]);
            holder.Btn_add.setBackgroundColor(Color.parseColor("#FF1744"));

            // A new listener is set on every bind and replaces the one from the recycled row, so a
            // click always reads the tag of the row now shown.
            holder.Btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Button bt = (Button) view;
                    String uid = bt.getTag().toString();
                    InsertDetails(uid);
                }
            });

            return convertView;
        }

    }

    /**
     * Caches the child views of one inflated row so they are looked up only once.
     */
    public class ViewHolder  {
        LinearLayout lbl_PaymentID;
        TextView lbl_RNo,lbl_CustomerName,lbl_Date,lbl_ReceiptAmount, lbl_Location;
        Button Btn_add;
        public ViewHolder(View view) {
            lbl_PaymentID = (LinearLayout) view.findViewById(R.id.c1_Liy_id_sh);
            lbl_CustomerName=(TextView)view.findViewById(R.id.lst_c1_customer_name);
            lbl_Date=(TextView)view.findViewById(R.id.lst_c1_receipt_date);
            lbl_RNo=(TextView)view.findViewById(R.id.lst_c1_receipt_no);
            lbl_ReceiptAmount=(TextView)view.findViewById(R.id.lst_c1_receipt_amount);
            lbl_Location=(TextView)view.findViewById(R.id.lst_c1_location);
            Btn_add=(Button)view.findViewById(R.id.lst_c1_btn_add_list);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // The action bar's up arrow acts like back, which here just finishes the activity.
        if(id==android.R.id.home) {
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
        // No items are added; returning true only keeps the options menu enabled.
        return true;
    }
}
