/*
 * Lists undelivered bookings for the logged-in mobile number and routes each one to its follow-up
 * screens. onCreate starts FillList, whose background step runs FillValues. FillValues copies the
 * stored procedure rows into parallel arrays indexed by row, and upflag records whether nothing
 * usable came back. On the UI thread the list is then either cleared or bound through
 * CustomAdaptor. Each row's booking panel opens EcarryDeliveryUpdate, its NDR button opens
 * ecarry_ndr_update, and its call button logs the call and then opens the dialer. The e1_delUser
 * extra is forwarded to those screens and decides where back leads.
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
import android.support.v7.widget.Toolbar;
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

public class EcarryDeliveryShow extends AppCompatActivity {
    Toolbar toolbar;
    ListView lst_Show;
    clsConnection1 connection = new clsConnection1(this);
    final Context context = this;
    ResultSet rs;
    String Login, SUser, SMani, SPassword, NQuery,conT;
    String CourierId;
    TextView txtTLName;
    private ProgressDialog pDialog;
    /**
     * Parallel arrays filled by FillValues. Index i in each array describes the same booking row,
     * and every array has the row count as its length.
     */
    String[] BId,AWNNo, BDate, Consignor, Consignee, Location, Pin_Code, ProductName, BranchName, NoOfPacket, Weight,CallMDN;
    /**
     * Per-row flag that is 1 when the consignor code is HERBAL, which makes the call button
     * visible.
     */
    int[] btnV;
    private ConnectionDetector cd;
    /**
     * True when there is nothing to show. It is set before the query, on a null result, on zero
     * rows or on an SQL error, and it is read by FillList.onPostExecute.
     */
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecarry_delivery_show);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cd = new ConnectionDetector(getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            // Caller role. It is compared with Partner and Merchant in onBackPressed and forwarded
            // to every screen opened from a row.
            conT = intent.getStringExtra("e1_delUser");
        }

        lst_Show = (ListView) findViewById(R.id.erry1_lstShow);

        new EcarryDeliveryShow.FillList().execute();
    }

    private void FillValues() {
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            // Cleared only once the network check passes, so the no-network path leaves the true
            // value set by doInBackground and reports no data.
            upflag = false;

            SharedPreferences app_preferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String MDNNo = app_preferences.getString("mobile", null);
            String Query = "GetUndeliveredBooking_CSOAPP '" + sqlLiteral(MDNNo) + "'";
                try {
                    rs = connection.SelectSP(Query);
                    if (rs == null) { upflag = true; return; }
                    // The row count comes from moving to the last row and reading its number. The
                    // cursor is then rewound before the first row so the while loop reads every
                    // row, which requires a scrollable result set.
                    rs.last();
                    int rowcount = rs.getRow();
                    rs.beforeFirst();
                    if (rowcount > 0) {
                        BId = new String[rowcount];
                        AWNNo = new String[rowcount];
                        BDate = new String[rowcount];
                        Consignor = new String[rowcount];
                        Consignee = new String[rowcount];
                        Location = new String[rowcount];
                        Pin_Code = new String[rowcount];
                        ProductName = new String[rowcount];
                        BranchName = new String[rowcount];
                        NoOfPacket = new String[rowcount];
                        Weight = new String[rowcount];
                        CallMDN = new String[rowcount];
                        btnV = new int[rowcount];

                        int ii = 0;
                        while (rs.next()) {
                            // The booking key joins the AWB number, consignee mobile, consignor
                            // code and delivery code with commas, for example A1,M1,HERBAL,D1. It
                            // backs the adapter's item list and is handed whole to
                            // EcarryDeliveryUpdate.
                            BId[ii] = rs.getString("AWNNo") + "," + rs.getString("ConsigneeMobileno") + "," + rs.getString("ConsignorCode") + "," + rs.getString("Delivery_Code");
                            AWNNo[ii] = rs.getString("AWNNo");
                            BDate[ii] = rs.getString("BookingDate");
                            Consignor[ii] = rs.getString("ConsignorName");
                            Consignee[ii] = rs.getString("ConsigneeName");
                            Location[ii] = rs.getString("LocationName");
                            Pin_Code[ii] = rs.getString("Pincode");
                            ProductName[ii] = rs.getString("ProductName");
                            BranchName[ii] = rs.getString("BranchName");
                            NoOfPacket[ii] = rs.getString("NoOfPacket");
                            Weight[ii] = rs.getString("Weight");

                            // The call tag holds the AWB number column, and the call handler both
                            // logs this value and dials it.
                            CallMDN[ii] = rs.getString("AWNNo");
                            // Comparing from the constant side means a null consignor code does
                            // not throw; it simply counts as not HERBAL.
                            if("HERBAL".equals(rs.getString("ConsignorCode"))) {
                                btnV[ii] = 1;
                            }
                            else{
                                btnV[ii] = 0;
                            }
                            ii++;

                        }
                    } else {
                        upflag = true;
                    }
                } catch (SQLException se) {
                    // An SQL error marks the list as empty and shows the driver's message.
                    upflag = true;
                    connection.showMessage("System Error", se.getMessage().toString());
                } finally {
                    // The result set is closed on every path, including the early null return, so
                    // the adapter relies only on the arrays.
                    SqlParams.close(rs);
                }
            }
    }

    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the menu for the caller's role with CLEAR_TOP, dropping the screens above
        // it. Any other role leaves back doing nothing, since super is not called.
        if (conT.equals("Partner")) {
            Intent intent = new Intent(this, ShowMenu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        if(conT.equals("Merchant")){
            Intent intent = new Intent(this, MerchantMenu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The dialog is shown on the UI thread before loading starts, and it is cancelable, so
            // the user can dismiss it while the query runs.
            pDialog = new ProgressDialog(EcarryDeliveryShow.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Starts as empty, so any path in FillValues that never reaches the row loop reports
            // no data.
            upflag = true;

            FillValues();

            return null;
        }

        @Override
        protected void onPostExecute(String parseRest) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // A null adapter empties the list when no rows came back.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                // Set to null adapter
                lst_Show.setAdapter(null);
            } else {

                // The adapter receives the same parallel arrays, so each list position maps to one
                // booking row.
                CustomAdaptor cfAdaptor;
                //Adapter for ListView
                cfAdaptor = new CustomAdaptor(EcarryDeliveryShow.this, AWNNo, BDate, Consignor, Consignee, Location, Pin_Code, ProductName, BranchName, NoOfPacket, Weight,BId,CallMDN,btnV);

                lst_Show.setAdapter(cfAdaptor);
            }
        }

    }

    /**
     * Caches a row's views so a recycled row skips findViewById. The holder is stored as the row's
     * tag.
     */
    public class ViewHolder {
        TextView lbl_AWNNo, lbl_BDate, lbl_Consignor, lbl_Consignee, lbl_Location, lbl_Pincode, lbl_ProductName, lbl_BranchName, lbl_NoOfPacket, lbl_Weight;
        LinearLayout lbl_BId,btnShowCallBtn, btnNDRLayout;
        Button btnCall, btnNDR, btnDelivery;


        public ViewHolder(View v) {
            lbl_AWNNo = (TextView) v.findViewById(R.id.erry1_AWBNo);
            lbl_BDate = (TextView) v.findViewById(R.id.erry1_BookingDate);
            lbl_Consignor = (TextView) v.findViewById(R.id.erry1_Consignor);
            lbl_Consignee = (TextView) v.findViewById(R.id.erry1_Consignee);
            lbl_Location = (TextView) v.findViewById(R.id.erry1_Location);
            lbl_Pincode = (TextView) v.findViewById(R.id.erry1_pincode);
            lbl_ProductName = (TextView) v.findViewById(R.id.erry1_Product);
            lbl_BranchName = (TextView) v.findViewById(R.id.erry1_Branch);
            lbl_NoOfPacket = (TextView) v.findViewById(R.id.erry1_PacketCount);
            lbl_Weight = (TextView) v.findViewById(R.id.erry1_Weight);
            lbl_BId = (LinearLayout) v.findViewById(R.id.Erry1_BookingId);
            btnCall = (Button) v.findViewById(R.id.A3_eBtnCall);
            btnNDR = (Button) v.findViewById(R.id.A4_eBtnNDR);
            btnDelivery = (Button) v.findViewById(R.id.A4_eBtnDelivery);
            btnShowCallBtn = (LinearLayout) v.findViewById(R.id.c1_showbutton);
            btnNDRLayout = (LinearLayout) v.findViewById(R.id.A4_layNDR);
            btnShowCallBtn = (LinearLayout) v.findViewById(R.id.c1_showbutton);

        }

    }

    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CAWNNo, CBDate, CConsignor, CConsignee, CLocation, CPincode, CProductName, CBranchName, CNoOfPacket, CWeight,CBId,CBMobile;
        int[] CBButtonID;

        public CustomAdaptor(Context context, String[] AWNNo, String[] BDate, String[] Consignor, String[] Consignee, String[] Location, String[] Pincode, String[] ProductName, String[] BranchName, String[] NoOfPacket, String[] Weight, String[] BId, String[] CallMobile, int[] btnV) {
            // BId is the adapter's backing list, so its length sets the row count, and every other
            // array must be at least that long.
            super(context, R.layout.list_ecarrydelivery, BId);
            this.myContext = context;
            this.CAWNNo = AWNNo;
            this.CBDate = BDate;
            this.CConsignor = Consignor;
            this.CConsignee = Consignee;
            this.CLocation = Location;
            this.CPincode = Pincode;
            this.CProductName = ProductName;
            this.CBranchName = BranchName;
            this.CNoOfPacket = NoOfPacket;
            this.CWeight = Weight;
            this.CBId = BId;
            this.CBMobile = CallMobile;
            this.CBButtonID = btnV;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View row = convertView;

            final ViewHolder holder;
            // A row is inflated only when no recycled view is offered; otherwise the holder saved
            // in its tag is reused.
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.list_ecarrydelivery, parent, false);

                holder = new ViewHolder(row);

                row.setTag(holder);

            } else {

                holder = (ViewHolder) row.getTag();
            }

            holder.lbl_AWNNo.setText(CAWNNo[position]);
            holder.lbl_BDate.setText(CBDate[position]);
            holder.lbl_Consignor.setText(CConsignor[position]);
            holder.lbl_Consignee.setText(CConsignee[position]);
            holder.lbl_Location.setText(CLocation[position]);
            holder.lbl_Pincode.setText(CPincode[position]);
            holder.lbl_ProductName.setText(CProductName[position]);
            holder.lbl_BranchName.setText(CBranchName[position]);
            holder.lbl_NoOfPacket.setText(CNoOfPacket[position]);
            holder.lbl_Weight.setText(CWeight[position]);

            // Visibility is reset on every bind because a recycled row keeps the state of the
            // booking it showed before.
            holder.btnNDRLayout.setVisibility(View.VISIBLE);

            // The NDR button carries the AWB number in its tag, which is read at click time, so a
            // recycled button always uses its current row.
            holder.btnNDR.setTag(CAWNNo[position]);
            holder.btnNDR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(EcarryDeliveryShow.this.getBaseContext(), ecarry_ndr_update.class);
                    i.putExtra("Ecarry_ndr1",v.getTag().toString());
                    i.putExtra("PageT","RunSheet");
                    i.putExtra("e1_delUser",conT);
                    startActivity(i);
                }
            });

            holder.btnDelivery.setTag(CAWNNo[position]);

            // Tapping the booking panel passes the comma-joined booking key to the update screen,
            // together with the page type and the caller role.
            holder.lbl_BId.setTag(CBId[position]);
            holder.lbl_BId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(EcarryDeliveryShow.this.getBaseContext(), EcarryDeliveryUpdate.class);
                    i.putExtra("Ecarry_ec1",v.getTag().toString());
                    i.putExtra("PageType","RunSheet");
                    i.putExtra("e1_delUser",conT);
                    startActivity(i);

                }
            });

            holder.btnCall.setTag(CBMobile[position]);

            // Only HERBAL bookings show the call button. Visibility is set in both branches
            // because rows are recycled.
            if(CBButtonID[position]==1){
                holder.btnCall.setVisibility(View.VISIBLE);
            }
            else{
                holder.btnCall.setVisibility(View.GONE);
            }

            holder.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String tage = v.getTag().toString();
                    String MDNO = ((Button)v).getTag().toString();
                    // Before dialing, the call is logged with the tagged value and the agent's own
                    // mobile number from preferences. The returned result set is closed at once
                    // because nothing is read from it.
                    String QAlloc = "InsertCallingDetails_CSOAPP '"+sqlLiteral(MDNO)+"','"+sqlLiteral((context.getApplicationContext()).getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile",null))+"'";
                    SqlParams.close(connection.SelectSP(QAlloc));
                    // Spaces are removed so the tag forms one continuous dial string.
                    String number = tage.replaceAll(" ", "");

                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // The dial string puts a fixed number first, then a comma and the quoted
                        // value. ACTION_DIAL only fills in the dialer, so the user still places
                        // the call.
                        String number1 = "01400000000,\"" + number + "\"";
                        callIntent.setData(Uri.parse("tel:" + number1));

                    startActivity(callIntent);

                }
            });

            return row;

        }

    }

}
