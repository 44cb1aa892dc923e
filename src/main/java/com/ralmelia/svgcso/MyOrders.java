/*
 * Loads a list of orders from a database stored procedure on a background task and shows it in a
 * ListView. onCreate starts FillList; its doInBackground calls FillValues, which fills eight
 * parallel String arrays with one entry per result row. onPostExecute then either clears the list
 * or wraps those arrays in CustomAdaptor. The arrays and upflag are activity fields written on the
 * worker thread and read on the UI thread, and upflag tells onPostExecute whether the load failed
 * or found no rows. Tapping a row opens a tracking page for its AWB number, or shows a toast when
 * it has none.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MyOrders extends AppCompatActivity {
    clsConnection c1=new clsConnection(this);
    ResultSet rs;
    ListView lst_Show;
    private ProgressDialog pDialog;
    /**
     * True means there is nothing to show: it is set when the result set is null, has zero rows,
     * or the query throws.
     */
    private Boolean upflag=false;
    /**
     * Parallel arrays indexed by result row, so index i in every array describes the same order;
     * sID and sPOD both hold the AWBNo column.
     */
    String[] sID,oID,sTDate,sParticular,sQty,sPOD,sOAmount,sOStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show = (ListView)findViewById(R.id.m1li_lstOrders);
        // The ListView must already be looked up here because FillList's onPostExecute sets its
        // adapter.
        new FillList().execute();
    }

    /**
     * Runs on the background thread. Without a network it only shows a message and leaves upflag
     * false and the arrays untouched, so on a first load sID stays null and onPostExecute clears
     * the list through its sID null check.
     */
    private void FillValues(){
        upflag=false;
        if(!c1.isNetworkConnected()){
            c1.showMessage("Error", "Connect to internet to Search.");
        }else {
            upflag=false;
            SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String connectionStatus = sharedpreferences.getString("IsLogin", null);
            String empType = sharedpreferences.getString("EmpType", null);
            // Builds the call text by wrapping both preference values in single-quoted SQL
            // literals after sqlText doubles any quote, so O'Neil becomes O''Neil; a missing
            // preference concatenates as the text null inside the quotes.
            String procedure = "App_getMyOrdersList '" + sqlText(connectionStatus) +"','"+ sqlText(empType) + "'";
            try {
                rs = c1.SelectSP(procedure);
                // The early return still runs the finally block below.
                if (rs == null) { upflag = true; return; }
                // Counts rows by jumping to the last row, reading its row number and rewinding;
                // this needs a scrollable result set, and a forward-only one makes last() throw
                // SQLException, which the catch turns into upflag true.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if(rowCount>0){
                    sID = new String[rowCount];
                    oID = new String[rowCount];
                    sTDate = new String[rowCount];
                    sParticular = new String[rowCount];
                    sQty = new String[rowCount];
                    sPOD = new String[rowCount];
                    sOAmount = new String[rowCount];
                    sOStatus = new String[rowCount];
                    int i = 0;
                    while (rs.next()) {
                        sID[i] = rs.getString("AWBNo");
                        oID[i] = rs.getString("order_id");
                        sTDate[i] = rs.getString("trans_date");
                        sParticular[i] = rs.getString("particular");
                        sQty[i] = rs.getString("Qty");
                        sOAmount[i] = rs.getString("amount");
                        sPOD[i] = rs.getString("AWBNo");
                        // An empty AWBNo means the order has no tracking number yet, so it is
                        // labelled as pending dispatch.
                        if(rs.getString("AWBNo").equals("")){
                            sOStatus[i]="Dispatch Pending";
                        }else{
                            sOStatus[i]="Dispatched";
                        }
                        i++;
                    }
                }else{
                    upflag = true;
                }
            } catch (SQLException ex) {
                upflag = true;
                c1.showMessage("System Error", ex.getMessage().toString());
            } finally {
                // Closing in finally releases the result set on every path, including the null
                // return and the exception.
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal; null is passed
     * through as null.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Only sID goes to ArrayAdapter, so the row count equals the number of result rows; the other
     * arrays are read by the same position and must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsID,CoID,CsDate,CsParticular,CsQty,CsPOD,CsAmount,CsOStatus;

        public CustomAdaptor(Context context, String[] sID, String[] oID, String[] sTDate, String[] sParticular, String[] sQty, String[] sPOD, String[] sAmount, String[] sOStatus) {
            super(context, R.layout.m1_list_myorders, sID);
            this.myContext = context;
            CsID = sID;
            CoID = oID;
            CsDate = sTDate;
            CsParticular = sParticular;
            CsQty = sQty;
            CsPOD = sPOD;
            CsAmount = sAmount;
            CsOStatus = sOStatus;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled row views: a new row is inflated and its child views looked up once
            // into a ViewHolder kept in the tag; a recycled row gets its holder back from the tag.
            ViewHolder holder = null;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.m1_list_myorders, parent, false);

                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_sDate.setText(CsDate[position]);
            holder.lbl_oID.setText(CoID[position]);
            holder.lbl_sParticular.setText(CsParticular[position]);
            holder.lbl_sQty.setText(CsQty[position]);
            holder.lbl_sPOD.setText(CsPOD[position]);
            holder.lbl_sAmount.setText(CsAmount[position]);
            holder.lbl_OStatus.setText(CsOStatus[position]);
            // The AWB number is stored as the row layout's tag so the click listener reads it from
            // the clicked view instead of from the position.
            holder.lbl_sID.setTag(CsID[position]);

            // A fresh listener is set on every bind, replacing the one left on a recycled view.
            holder.lbl_sID.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LinearLayout aw = (LinearLayout) v;
                    // A non-empty tag is appended as the id query value of the tracking URL and
                    // opened with ACTION_VIEW; an empty tag shows the pending-dispatch toast
                    // instead.
                    if (!aw.getTag().toString().equals("")) {
                        Uri u = Uri.parse("http://courier.example/tracking/t_awb.aspx?id=" + aw.getTag().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, u);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(),"Oh ! Your order is pending for dispatch", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Alternates row backgrounds (positions 0 and 2 get one colour, 1 and 3 the other);
            // both branches set a colour because a recycled view keeps the colour of its previous
            // row.
            if (position%2 == 1) {
                holder.lbl_sID.setBackgroundColor(Color.parseColor("#E0F7FA"));
            } else {
                holder.lbl_sID.setBackgroundColor(Color.parseColor("#FBE9E7"));
            }
            return convertView;
        }
    }

    public class ViewHolder {
        TextView lbl_oID,lbl_sDate,lbl_sParticular,lbl_sQty,lbl_sPOD,lbl_sAmount,lbl_OStatus;
        LinearLayout lbl_sID;
        public ViewHolder(View convertView) {
            lbl_sID = ((LinearLayout) convertView.findViewById(R.id.ml1_tOrder));
            lbl_oID = ((TextView) convertView.findViewById(R.id.ml1_orderid));
            lbl_sDate = ((TextView) convertView.findViewById(R.id.m11_tDate));
            lbl_sParticular = ((TextView) convertView.findViewById(R.id.ml1_product));
            lbl_sQty = ((TextView) convertView.findViewById(R.id.ml1_qty));
            lbl_sPOD = ((TextView) convertView.findViewById(R.id.ml1_POD));
            lbl_sAmount = ((TextView) convertView.findViewById(R.id.ml1_oAmount));
            lbl_OStatus = ((TextView) convertView.findViewById(R.id.ml1_POD_os));
        }
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow closes the screen through onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        finish();
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the action bar shows no extra items.
        return true;
    }

    class FillList extends AsyncTask<String, String, String> {
        /**
                 * Before starting background thread Show Progress Dialog
                 * */
        @Override
                protected void onPreExecute() {
            // Showing progress dialog
            pDialog = new ProgressDialog(MyOrders.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Loads the order list from the database
         * */
        @Override
        protected String doInBackground(String... args) {
            // FillValues resets upflag to false as its first step, so the value onPostExecute sees
            // is the one FillValues leaves.
            upflag=true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once done
            if (pDialog.isShowing())
                pDialog.dismiss();
            // Clears the list when loading failed or no arrays were ever filled, e.g. on a first
            // load without a network.
            if (upflag || sID == null) {
                lst_Show.setAdapter(null);
            }else{
                CustomAdaptor adaptor = new CustomAdaptor(MyOrders.this,sID,oID,sTDate,sParticular,sQty,sPOD,sOAmount,sOStatus);
                lst_Show.setAdapter(adaptor);
            }
        }
    }
}
