/*
 * Lists the undelivered PODs of the signed-in employee, whose id is read from the "employeeid"
 * shared preference, and lets the user narrow the list through a SearchView. onCreate links a
 * label to the complaints screen and starts FillList. Its background step, FillValues, runs a
 * stored procedure and copies each row into parallel arrays. onPostExecute turns those arrays into
 * Bean objects for a MyAdapterPOD. Text typed in the search box reaches that adapter's filter only
 * after a load has succeeded. The upflag field tells onPostExecute whether the load produced rows.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EcarryUnDeliverPOD_emp extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private ProgressDialog pDialog;
    ResultSet rs;
    String CourierId,Login,SMani,NQuery;
    clsConnection1 connection = new clsConnection1(EcarryUnDeliverPOD_emp.this);
    Toolbar toolbar;
    private ConnectionDetector cd;
    TextView btn_SCom;
    final Context context = this;
    private Boolean upflag = false;
    TextView txtTLName;
    ListView lst_Show;
    private SearchView sv;
    MyAdapterPOD adapter;
    /**
     * Parallel arrays written by FillValues, with one entry per result row at the same index.
     * onPostExecute loops over BookingId's length and reads the others at each index. AWNNo and
     * CallMDN both hold the AWNNo column.
     */
    String[] BookingId, AWNNo, BDate, Consignor, Consignee, Location, Pin_Code, ProductName, BranchName, NoOfPacket, CallMDN, Weight;
    /**
     * 1 for rows whose ConsignorCode is HERBAL and 0 otherwise, passed into each Bean.
     */
    int[] btnV;
    private List<Bean> beanList;

    /**
     * Adds no items but returns true, which leaves the options menu enabled.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ecarry_un_deliver_pod_emp);

        // Shows the up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.erry1_lstShow_emp);

        btn_SCom = (TextView) findViewById(R.id.lsc_c1_showCom);
        btn_SCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent x = new Intent(EcarryUnDeliverPOD_emp.this, ecarry_show_complaintsSPP.class);
                startActivity(x);
            }
        });
        FillList fl = new FillList();
        fl.execute();

        sv = (SearchView) findViewById(R.id.search_view_pod);
        sv.setOnQueryTextListener(this);
        // Keeps the search box from taking focus on its own when the screen opens.
        sv.setFocusableInTouchMode(false);
        sv.setFocusable(false);

    }

    @Override
    public boolean onQueryTextChange(String query) {
        // the adapter only exists once data has been loaded
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
        // Returning false leaves the SearchView's default handling of the text change in place.
        return false;
    }

    private void FillValues() {
        // Runs on the background thread. With no network, upflag stays true as doInBackground set
        // it, so the list is cleared.
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            // With no stored id this is null, and String.valueOf below turns it into the text null
            // inside the call.
            String s = sp.getString("employeeid", null);
            // quotes are doubled so the value stays inside the SQL string literal
            String querym = "GetUndeliveredPOD_CSOAPP '" + String.valueOf(s).replace("'", "''") + "'";
            try {
                rs = connection.SelectSP(querym);
                if (rs == null) { upflag = true; return; }
                // Moving to the last row and reading its number gives the row count, so 5 rows
                // size every array to 5. beforeFirst rewinds so the loop starts at row 1.
                rs.last();
                int count = rs.getRow();
                rs.beforeFirst();

                if (count > 0) {
                    BookingId = new String[count];
                    AWNNo = new String[count];
                    BDate = new String[count];
                    Consignor = new String[count];
                    Consignee = new String[count];
                    Location = new String[count];
                    Pin_Code = new String[count];
                    ProductName = new String[count];
                    BranchName = new String[count];
                    NoOfPacket = new String[count];
                    Weight = new String[count];
                    CallMDN = new String[count];
                    btnV = new int[count];
                    int i = 0;
                    while (rs.next()) {
                        // Joins four columns with commas, so AWN A1, mobile 98, consignor HERBAL
                        // and delivery code D give A1,98,HERBAL,D. A null column appears as the
                        // text null.
                        BookingId[i] = rs.getString("AWNNo") + "," + rs.getString("ConsigneeMobileno") + "," + rs.getString("ConsignorCode") + "," + rs.getString("Delivery_Code");
                        AWNNo[i] = rs.getString("AWNNo");
                        BDate[i] = rs.getString("BookingDate");
                        Consignor[i] = rs.getString("ConsignorName");
                        Consignee[i] = rs.getString("ConsigneeName");
                        Location[i] = rs.getString("LocationName");
                        Pin_Code[i] = rs.getString("Pincode");
                        ProductName[i] = rs.getString("ProductName");
                        BranchName[i] = rs.getString("BranchName");
                        NoOfPacket[i] = rs.getString("NoOfPacket");
                        CallMDN[i] = rs.getString("AWNNo");
                        Weight[i] = rs.getString("Weight");
                        // Comparing from the constant's side means a null ConsignorCode yields 0
                        // instead of an exception.
                        if ("HERBAL".equals(rs.getString("ConsignorCode"))) {
                            btnV[i] = 1;
                        } else {
                            btnV[i] = 0;
                        }
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException se) {
                // Arrays from an earlier load stay in place, but upflag makes onPostExecute show
                // the no-data message.
                upflag = true;
                connection.showMessage("System Error", se.getMessage().toString());
            } finally {
                // Runs on every path, including the early return for a null result.
                SqlParams.close(rs);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home case has no break, so after finish() control falls through to the superclass
        // call.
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


    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(EcarryUnDeliverPOD_emp.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Starts by assuming failure, so a skipped load with no network still reports no data.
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
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                beanList = new ArrayList<Bean>();

                // Builds one Bean per row from the arrays at the same index. All arrays were sized
                // from one count, so BookingId's length bounds every read.
                for (int i = 0; i < BookingId.length; i++) {
                    Bean Datalist = new Bean(AWNNo[i], BDate[i], Consignor[i], Consignee[i], Location[i], Pin_Code[i], ProductName[i], BranchName[i], NoOfPacket[i], Weight[i], BookingId[i], CallMDN[i], btnV[i]);
                    beanList.add(Datalist);
                }
                // Writes every composite BookingId to the log at error level.
                for (int i = 0; i < beanList.size(); i++) {
                    Log.e("BookingId", beanList.get(i).getBookingId());
                }
                // Storing the adapter in this field is what lets onQueryTextChange begin
                // filtering.
                adapter = new MyAdapterPOD(getApplicationContext(), beanList);
                lst_Show.setAdapter(adapter);
            }

        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default action.
        return false;
    }
}
