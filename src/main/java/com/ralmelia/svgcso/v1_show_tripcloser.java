/*
 * Lists the open trips tied to the logged-in user's mobile number and lets the user move on to
 * closing a trip. onCreate reads a comma-separated extra of name, type and id into three labels
 * and starts FillList. FillList shows a progress dialog and runs FillValues off the UI thread.
 * FillValues picks a stored procedure from the type label and fills eleven parallel arrays, one
 * slot per trip row. onPostExecute then either binds CustomAdaptor over those arrays or clears the
 * list. A row's close button calls FillReceiptSum, which opens v1_vehicle_closetrip only when the
 * pending-delivery query returns nothing; upflag, rs and the arrays are fields shared by these
 * steps.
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

public class v1_show_tripcloser extends AppCompatActivity {
    String sVal;

    /**
     * Parallel arrays filled by FillValues: index i in every array describes the same trip row,
     * and all have the row count as length.
     */
    String[] sID, sTDate, sVNo, sScCount, sPacCount, sOneToFive, sSixToEight, sCartoon, sPouch, sOpnKM, sDSRNo;

    TextView lblName, lblType, lblId;
    clsConnection6 connection = new clsConnection6(v1_show_tripcloser.this);
    ResultSet rs;
    ListView lst_Show;
    private ConnectionDetector cd;
    private ProgressDialog pDialog;
    /**
     * Set to true when there is nothing to show. It is written on the background thread and read
     * in onPostExecute.
     */
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_show_tripcloser);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lblName = (TextView) findViewById(R.id.v1_name_vtc1);
        lblType = (TextView) findViewById(R.id.v1_type_vtc1);
        lblId = (TextView) findViewById(R.id.v1_id_vtc1);

        cd = new ConnectionDetector(getApplicationContext());
        Intent intent = getIntent();
        if (intent != null) {
            sVal = intent.getStringExtra("v1h_vcloser");
        }
        // The extra must hold at least three comma-separated parts, in the order name, type, id;
        // for example "A,DRIVER,7" gives type "DRIVER" and id "7".
        String[] sRecord = sVal.split(",");
        lblName.setText(sRecord[0]);
        lblType.setText(sRecord[1]);
        lblId.setText(sRecord[2]);

        lst_Show = (ListView) findViewById(R.id.v1li_lstCloser);

        // The list load starts once per onCreate; nothing else in this class starts it again.
        new FillList().execute();
    }

    private void FillValues() {
        upflag = false;
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences prefs = v1_show_tripcloser.this.getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String isLogin = prefs.getString("IsLogin", null);
            String mobile = prefs.getString("mobile", null);
            String qry = "";
            // The type label decides the query. BC or ABI looks trips up by BC mobile, DRIVER by
            // driver mobile, and any other type leaves qry as the empty string.
            if (lblType.getText().toString().equals("BC") || lblType.getText().equals("ABI")) {
                // The mobile comes from the "IPSA" preferences and is wrapped in single quotes
                // after quoteLiteral doubles any quote inside it.
                qry = "sp_getOpenTripbyBCMobile '" + quoteLiteral(mobile) + "'";
            }
            if (lblType.getText().toString().equals("DRIVER")) {
                qry = "sp_getOpenTripbyDirverMobile '" + quoteLiteral(mobile) + "'";
            }
            try {
                rs = connection.SelectSP(qry);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Count rows by moving to the last one, then rewind
                rs.last();
                int j = rs.getRow();
                rs.beforeFirst();
                int i = 0;
                // With zero rows the arrays are not reallocated and upflag is set. On the first
                // load they stay null, which onPostExecute also checks.
                if (j > 0) {
                    sID = new String[j];
                    sTDate = new String[j];
                    sVNo = new String[j];
                    sScCount = new String[j];
                    sPacCount = new String[j];
                    sOneToFive = new String[j];
                    sSixToEight = new String[j];
                    sCartoon = new String[j];
                    sPouch = new String[j];
                    sOpnKM = new String[j];
                    sDSRNo = new String[j];

                    while ((rs.next())) {
                        // Both sID and sDSRNo read DRSNO, so the close button and the other row
                        // buttons all carry the same trip number as their tag.
                        sID[i] = rs.getString("DRSNO");
                        sTDate[i] = rs.getString("TripDate");
                        sVNo[i] = rs.getString("Vehicle_No");
                        // The school count and delivery associate are joined into one cell; "12"
                        // and "X" give "12 ( X )". A null column becomes the text "null" by string
                        // concatenation.
                        sScCount[i] = rs.getString("School_Count") + " " + "( " + rs.getString("DeliveryAssociate") + " " + ")";
                        sPacCount[i] = rs.getString("Packet_Count");
                        sOneToFive[i] = rs.getString("1-5");
                        sSixToEight[i] = rs.getString("6-8");
                        sCartoon[i] = rs.getString("Cartoon");
                        sPouch[i] = rs.getString("Pouch");
                        sOpnKM[i] = rs.getString("Opening_KM");
                        sDSRNo[i] = rs.getString("DRSNO");

                        i++;
                    }

                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                // This path leaves upflag false. onPostExecute falls back on the sID == null check
                // when no array was ever filled.
                connection.showMessage("System Error", e.getMessage().toString());
            } finally {
                // rs is a field that FillReceiptSum also uses, so it is closed and cleared after
                // every load.
                SqlParams.close(rs);
                rs = null;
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
     * The adapter's item count comes from the sID passed to super. The other ten arrays are
     * indexed by the same position and must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsID, CsDate, CVNo, CsCount, CpCount, CpOneToSix, CpSixToEight, CpCartoon, CpPouch, CoPenKM, CoDSRNo;

        public CustomAdaptor(Context con, String[] sID, String[] sDate, String[] sVNo, String[] sCount,
                             String[] spacCount, String[] sOneToFive, String[] sSixToEight,
                             String[] sCartoon, String[] sPouch, String[] sOpenKM, String[] sDsrNo) {
            super(con, R.layout.v1_list_trip_closer, sID);
            myContext = con;
            CsID = sID;
            CsDate = sDate;
            CVNo = sVNo;
            CsCount = sCount;
            CpCount = spacCount;
            CpOneToSix = sOneToFive;
            CpSixToEight = sSixToEight;
            CpCartoon = sCartoon;
            CpPouch = sPouch;
            CoPenKM = sOpenKM;
            CoDSRNo = sDsrNo;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are recycled. A new row is inflated and its ViewHolder stored as the tag, while
            // a reused row gets its cached holder back, so every field is reset below for the new
            // position.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.v1_list_trip_closer, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_sDate.setText(CsDate[position]);
            holder.lbl_sVNo.setText(CVNo[position]);
            holder.lbl_sScCount.setText(CsCount[position]);
            holder.lbl_sPacCount.setText(CpCount[position]);
            holder.lbl_sOneToSix.setText(CpOneToSix[position]);
            holder.lbl_sCartoon.setText(CpCartoon[position]);
            holder.lbl_sSixToEight.setText(CpSixToEight[position]);
            holder.lbl_sPouch.setText(CpPouch[position]);
            holder.lbl_sOpeKM.setText(CoPenKM[position]);
            holder.lbl_sDSR.setText(CoDSRNo[position]);

            holder.lbl_sID.setTag(CsID[position]);
            // The click handler reads the trip number back from the button's tag rather than from
            // position, so a recycled row acts on the trip it currently shows.
            holder.lbl_sID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FillReceiptSum(((Button) v).getTag().toString());
                }
            });

            holder.lbl_sChallanRec.setTag(CoDSRNo[position]);

            //DeliveryPending
            holder.lbl_sDeliveryPending.setTag(CoDSRNo[position]);
            holder.lbl_sDeliveryPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the trip's print summary page in an external viewer, passing the DRS
                    // number from the tag as the id query parameter.
                    Uri uri = Uri.parse("https://vehicle.portal.example/DRSSchoolPrintSummary.aspx?id="+((Button) v).getTag().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

            // NDR
            holder.lbl_sNDRReceiving.setTag(CoDSRNo[position]);
            return convertView;
        }
    }

    /**
     * Looks up each row widget once per inflated row, so getView avoids repeated findViewById
     * calls.
     */
    public class ViewHolder {
        Button lbl_sID, lbl_sChallanRec, lbl_sDeliveryPending, lbl_sNDRReceiving;
        TextView lbl_sDate, lbl_sVNo, lbl_sScCount, lbl_sPacCount, lbl_sOneToSix, lbl_sSixToEight, lbl_sCartoon, lbl_sPouch, lbl_sOpeKM, lbl_sDSR;

        public ViewHolder(View v) {
            lbl_sID = (Button) v.findViewById(R.id.v1L1_Closer);
            lbl_sChallanRec = (Button) v.findViewById(R.id.v1L1_ChallanReceiving);
            lbl_sDeliveryPending = (Button) v.findViewById(R.id.v1L1_PendingDelivery);
            lbl_sNDRReceiving = (Button) v.findViewById(R.id.v1L1_ndrReceiving);

            lbl_sDate = (TextView) v.findViewById(R.id.vl1_tDate);
            lbl_sVNo = (TextView) v.findViewById(R.id.vl1_vNo);
            lbl_sScCount = (TextView) v.findViewById(R.id.vl1_scCount);
            lbl_sPacCount = (TextView) v.findViewById(R.id.vl1_pacCount);
            lbl_sOneToSix = (TextView) v.findViewById(R.id.vl1_clsOne_Five);
            lbl_sSixToEight = (TextView) v.findViewById(R.id.vl1_clsSix_Eight);
            lbl_sCartoon = (TextView) v.findViewById(R.id.vl1_cartoon);
            lbl_sPouch = (TextView) v.findViewById(R.id.vl1_pouch);
            lbl_sOpeKM = (TextView) v.findViewById(R.id.vl1_OpKM);
            lbl_sDSR = (TextView) v.findViewById(R.id.vl1_dsrNo);
        }
    }

    /**
     * Doubles every single quote so the value cannot close the SQL string literal early; "a'b"
     * becomes "a''b". A null input returns null, which concatenation then writes as the text null
     * inside the quotes.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs on the thread that handles the click. Any row returned by the DRS closer query means
     * deliveries are still pending, so the user gets a toast instead of the close screen.
     */
    private void FillReceiptSum(String sOrderId) {
        String qry = "sp_getDRSCloserbyDRSNO '" + quoteLiteral(sOrderId) + "'";
        try {
            rs = connection.SelectSP(qry);
            if (rs.next()) {
                Toast toast = Toast.makeText(getApplicationContext(), "Delivery Pending in this trip please close all pending DELIVERY/NDR..", Toast.LENGTH_LONG);
                toast.show();
            } else {
                // The close screen gets the trip number plus the same comma-separated extra this
                // activity received, so it can rebuild the name, type and id labels.
                Intent intent = new Intent(this, v1_vehicle_closetrip.class);
                intent.putExtra("v1_tripid", sOrderId);
                intent.putExtra("v1h_vcloser", sVal);
                // NEW_TASK together with MULTIPLE_TASK launches the close screen in a new task
                // instead of stacking it on this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }
        } catch (SQLException e) {
            connection.showMessage("System Error", e.getMessage().toString());
        } finally {
            SqlParams.close(rs);
            rs = null;
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker, so
     * list views are only touched in onPostExecute.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(v1_show_tripcloser.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Preset to true before FillValues runs. FillValues resets it to false and sets it
            // back to true when the query fails or returns zero rows.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // Both checks are needed. Without network or on an SQL error, upflag stays false but
            // sID is still null, so the blank-list toast is shown and any old adapter is removed.
            if (upflag || sID == null) {
                Toast toast = Toast.makeText(getApplicationContext(), "Closer List..", Toast.LENGTH_LONG);
                toast.show();

                lst_Show.setAdapter(null);
            } else {
                CustomAdaptor adaptor = new CustomAdaptor(v1_show_tripcloser.this, sID, sTDate, sVNo, sScCount, sPacCount,
                        sOneToFive, sSixToEight, sCartoon, sPouch, sOpnKM, sDSRNo);
                lst_Show.setAdapter(adaptor);
            }
        }
    }
}
