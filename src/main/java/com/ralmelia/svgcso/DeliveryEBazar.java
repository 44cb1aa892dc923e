/*
 * Lists the bookings returned by the GetUndeliveredPOD_CSOAPP_Ebazaar procedure for the employee
 * id saved in preferences, and opens an update screen for a tapped row. onCreate starts FillList,
 * whose background step runs FillValues to fill parallel string arrays and set upflag when nothing
 * usable came back. onPostExecute then either shows a toast or builds a CustomAdaptor over those
 * arrays. Each row's clickable layout carries a RefNo,AWNNo tag, which is passed to
 * Ebazar_update_delivery.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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

public class DeliveryEBazar extends AppCompatActivity {

    /**
     * Created while the activity object is being constructed, before onCreate runs. FillValues
     * uses it for the network check, the query and error messages.
     */
    clsConnection1 c1 = new clsConnection1(this);
    private ProgressDialog pDialog;
    final Context context = this;
    TextView txtTLName;
    Toolbar toolbar;
    private ConnectionDetector cd;
    String NQuery, Login, CourierId, SUser, SPassword, SMani;
    ListView lst_Show;
    /**
     * Parallel arrays indexed by result row. FillValues sizes all of them to the same row count,
     * and CustomAdaptor reads each one by list position.
     */
    String[] BId, AWNNo, BDate, Consignor, Consignee, ProductName, BranchName, NoOfPacket, Weight;
    ResultSet rs;
    /**
     * Written on the background thread and read by onPostExecute on the UI thread. A value of true
     * means no list is shown.
     */
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_ebazar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.ebazar1_lstShow);
        new FillList().execute();

    }

    /**
     * Runs on the FillList background thread. Sets upflag true when the query fails or returns no
     * rows.
     */
    private void FillValues() {
        // When offline the method leaves upflag untouched, so it keeps the true that
        // doInBackground set, and onPostExecute reports no data.
        if (!c1.isNetworkConnected())
        {
            c1.showMessage("Error", "Connect to internet to Search.");
        }
        else
        {
          upflag = false;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            // A missing employeeid gives null, which the concatenation below turns into the text
            // null inside the quotes.
            String imtmani = prefs.getString("employeeid", null);
            // escape quotes so the stored value cannot break out of the SQL literal
            String safeMani = imtmani == null ? null : imtmani.replace("'", "''");
            // Example: an id of E'7 becomes E''7, giving the call GetUndeliveredPOD_CSOAPP_Ebazaar
            // 'E''7'.
            String q1 = "GetUndeliveredPOD_CSOAPP_Ebazaar '"+safeMani+"'";
            int i = 0;
            try {
                rs = c1.SelectSP(q1);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Counting by moving to the last row needs a scrollable result set; on a
                // forward-only one, last() throws SQLException and the catch handles it. With
                // three rows, getRow gives 3, every array gets length 3, and beforeFirst rewinds
                // so the loop visits rows 1 to 3.
                rs.last();
                int ColValue = rs.getRow();
                rs.beforeFirst();
                if (ColValue > 0) {
                    BId = new String[ColValue];
                    AWNNo = new String[ColValue];
                    BDate = new String[ColValue];
                    Consignor = new String[ColValue];
                    Consignee = new String[ColValue];
                    ProductName = new String[ColValue];
                    BranchName = new String[ColValue];
                    NoOfPacket = new String[ColValue];
                    Weight = new String[ColValue];
                    while (rs.next()) {
                        // Joins the two columns with a comma. For example, RefNo R12 and AWNNo A99
                        // give R12,A99, which becomes the row's tag and the extra sent to the
                        // update screen.
                        BId[i] = rs.getString("RefNo") + "," + rs.getString("AWNNo");
                        AWNNo[i] = rs.getString("AWNNo");
                        BDate[i] = rs.getString("BookingDate");
                        Consignor[i] = rs.getString("ConsignorName");
                        Consignee[i] = rs.getString("ConsigneeName");
                        ProductName[i] = rs.getString("ProductName");
                        BranchName[i] = rs.getString("BranchName");
                        NoOfPacket[i] = rs.getString("NoOfPacket");
                        Weight[i] = rs.getString("Weight");
                        i++;
                    }

                } else {
                    upflag = true;
                }

            } catch (SQLException e) {
                // An exception partway through the loop can leave the arrays partly filled, and
                // upflag makes onPostExecute ignore them.
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Runs after success, after failure and after the early return for a null result.
                // Clearing the field afterwards keeps no closed result set in the activity.
                SqlParams.close(rs);
                rs = null;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar's Up button goes through onBackPressed, which finishes the activity.
            // The super call below still runs afterwards.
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
     * The row count comes from the array passed to super, Cbid, so every other array must be at
     * least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CAWNNo, CBDate, CConsignor, CConsignee, CProductName, CBranchName, CNoOfPacket, CWeight, CBId;

        public CustomAdaptor(Context context, String[] Cawnno, String[] Cbdate, String[] Cconsignor, String[] Cconsignee,
                             String[] Cproductname, String[] Cbranchname, String[] Cnoofpacket, String[] Cweight, String[] Cbid) {
            // ArrayAdapter uses this layout only in its own getView, which is overridden below, so
            // rows are inflated from list_ecarrydelivery instead.
            super(context, R.layout.list_eacrrymanifest, Cbid);
            this.myContext = context;
            CAWNNo = Cawnno;
            CBDate = Cbdate;
            CConsignor = Cconsignor;
            CConsignee = Cconsignee;
            CProductName = Cproductname;
            CBranchName = Cbranchname;
            CNoOfPacket = Cnoofpacket;
            CWeight = Cweight;
            CBId = Cbid;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup Parent) {
            ViewHolder viewHolder;
            // Inflation and view lookup happen only for a new row. A recycled view brings its
            // ViewHolder back through its tag.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.list_ecarrydelivery, Parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.lbl_AWNNo.setText(CAWNNo[position]);
            viewHolder.lbl_BDate.setText(CBDate[position]);
            viewHolder.lbl_Consignor.setText(CConsignor[position]);
            viewHolder.lbl_Consignee.setText(CConsignee[position]);
            viewHolder.lbl_ProductName.setText(CProductName[position]);
            viewHolder.lbl_BranchName.setText(CBranchName[position]);
            viewHolder.lbl_NoOfPacket.setText(CNoOfPacket[position]);
            viewHolder.lbl_Weight.setText(CWeight[position]);
            // The listener is attached again on every bind, so a recycled row opens the booking it
            // now shows, read from the tag just set.
            viewHolder.lbl_BId.setTag(CBId[position]);
            viewHolder.lbl_BId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent DeliveryScreen = new Intent(getBaseContext(), Ebazar_update_delivery.class);
                    // The clicked view is lbl_BId, the LinearLayout, so its tag is the RefNo,AWNNo
                    // string for this position.
                    DeliveryScreen.putExtra("ebaz_ec1", ((LinearLayout) v).getTag().toString());
                    startActivity(DeliveryScreen);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a row's views, found once per inflated row. lbl_BId is the clickable container rather
     * than a text view.
     */
    public class ViewHolder {
        TextView lbl_AWNNo, lbl_BDate, lbl_Consignor, lbl_Consignee, lbl_ProductName, lbl_BranchName, lbl_NoOfPacket, lbl_Weight;
        LinearLayout lbl_BId;

        public ViewHolder(View v) {
            lbl_AWNNo = (TextView) v.findViewById(R.id.erry1_AWBNo);
            lbl_BDate = (TextView) v.findViewById(R.id.erry1_BookingDate);
            lbl_Consignor = (TextView) v.findViewById(R.id.erry1_Consignor);
            lbl_Consignee = (TextView) v.findViewById(R.id.erry1_Consignee);
            lbl_ProductName = (TextView) v.findViewById(R.id.erry1_Product);
            lbl_BranchName = (TextView) v.findViewById(R.id.erry1_Branch);
            lbl_NoOfPacket = (TextView) v.findViewById(R.id.erry1_PacketCount);
            lbl_Weight = (TextView) v.findViewById(R.id.erry1_Weight);
            lbl_BId = (LinearLayout) v.findViewById(R.id.Erry1_BookingId);
        }
    }

    class FillList extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(DeliveryEBazar.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            // Because the dialog is cancelable, back can close it early; onPostExecute checks
            // isShowing before dismissing.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Loading the undelivered bookings from the database
         */
        protected String doInBackground(String... args) {
            // Starts as failure. FillValues clears the flag only once it reaches the query, and
            // sets it again for null, empty or failed results.
            upflag = true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog and show the data in UI
         **/
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            if (upflag == true) {

                Toast.makeText(getApplicationContext(), "No data available..",
                        Toast.LENGTH_LONG).show();
                // A null adapter empties any list already shown.
                lst_Show.setAdapter(null);
            } else {
                String[] vawnno = AWNNo;
                String[] vBDate = BDate;
                String[] vConsignor = Consignor;
                String[] vConsignee = Consignee;
                String[] vProductName = ProductName;
                String[] vBranchName = BranchName;
                String[] vNoOfPacket = NoOfPacket;
                String[] vWeight = Weight;
                String[] vBId = BId;

                //set up the adapter
                final CustomAdaptor customAdaptor = new CustomAdaptor(DeliveryEBazar.this, vawnno, vBDate, vConsignor, vConsignee, vProductName, vBranchName, vNoOfPacket, vWeight,
                        vBId);
                lst_Show.setAdapter(customAdaptor);
            }
        }
    }
}
