/*
 * Loads the rows returned by GetNDRPOD_CSOAPP for the employee id in the IPSA preferences and
 * shows them in a list that the search box filters as the user types. FillList runs FillValues on
 * a worker thread, which fills parallel array fields. onPostExecute turns each index into a Bean,
 * collects them in beanList and gives that list to MyAdapterNDR. The adapter field stays null
 * until a load succeeds, and onQueryTextChange checks for that.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ecarry_ndr_pod extends AppCompatActivity implements SearchView.OnQueryTextListener {

    MyAdapterNDR adapter;

    clsConnection1 c1 = new clsConnection1(this);
    ResultSet rs;
    private ProgressDialog pDialog;
    /**
     * doInBackground sets it true. FillValues clears it when the query starts and sets it again on
     * a null result, no rows or an SQLException, so the no-network exit also ends in the empty
     * state.
     */
    private Boolean upflag = false;

    ListView lst_Show;
    Toolbar toolbar;

    /**
     * Index i of each filled array holds one column of result row i.
     */
    String[] AWNNo, BDate, Consignor, Consignee, Location, Pin_code, ProductName, BranchName, NoOfPacket, Weight, BookingId, CallMDN, ClientN;
    String NQuery;
    String CourierId;
    private List<Bean> beanList;
    final Context context = this;
    private SearchView sv;
    TextView txtTLName;

    String SUser, SPassword, Login, SMani;
    /**
     * One int per row, passed into each Bean; FillValues writes 0 for every row.
     */
    int[] btnV;
    private ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecarry_ndr_pod);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show = (ListView) findViewById(R.id.erry1_lstShow_emp_ndr);

          new FillList().execute();

         /*------------------------------ search view-----------------*/
            sv = (SearchView) findViewById(R.id.search_view_pod_ndr);
            sv.setOnQueryTextListener(this);
            // Making the search view non-focusable keeps it from taking focus as soon as the
            // screen opens.
            sv.setFocusableInTouchMode(false);
            sv.setFocusable(false);

    }

    @Override
    public boolean onQueryTextChange(String query) {
        // There is nothing to filter until a load has created the adapter, so typing before then
        // is ignored.
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private void FillValues() {
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            return;
        } else {
            upflag = false;
            SharedPreferences myPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String emp_Id = myPref.getString("employeeid", null);
            String Qry = "GetNDRPOD_CSOAPP '" + escapeSql(emp_Id) + "'";
            try {
                rs = c1.SelectSP(Qry);
                if (rs == null) { upflag = true; return; }
                // Counts rows by moving to the last row and reading its number, then rewinds
                // before the first; both moves need a scrollable result set. Example: 5 rows give
                // arrays of length 5.
                rs.last();
                int rowcount = rs.getRow();
                rs.beforeFirst();
                if (rowcount > 0) {
                    BookingId = new String[rowcount];
                    AWNNo = new String[rowcount];
                    BDate = new String[rowcount];
                    Consignor = new String[rowcount];
                    Consignee = new String[rowcount];
                    Location = new String[rowcount];
                    Pin_code = new String[rowcount];
                    ProductName = new String[rowcount];
                    BranchName = new String[rowcount];
                    NoOfPacket = new String[rowcount];
                    Weight = new String[rowcount];
                    CallMDN = new String[rowcount];

                    btnV = new int[rowcount];
                    int i = 0;
                    while (rs.next()) {
                        // BookingId, AWNNo and CallMDN all take the same AWNNo column.
                        BookingId[i] = rs.getString("AWNNo");
                        AWNNo[i] = rs.getString("AWNNo");
                        BDate[i] = rs.getString("BookingDate");
                        Consignor[i] = rs.getString("ConsignorName");
                        Consignee[i] = rs.getString("ConsigneeName");
                        Location[i] = rs.getString("LocationName");
                        Pin_code[i] = rs.getString("Pincode");
                        ProductName[i] = rs.getString("ProductName");
                        BranchName[i] = rs.getString("BranchName");
                        NoOfPacket[i] = rs.getString("NoOfPacket");
                        Weight[i] = rs.getString("Weight");
                        CallMDN[i] =rs.getString("AWNNo");


                        String CSCode = rs.getString("ConsignorCode");
                        if ("HERBAL".equals(CSCode)) {
                            btnV[i] = 0;
                        } else {
                            btnV[i] = 0;
                        }
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Runs on every path through the try, including the early return for a null
                // result.
                SqlParams.close(rs);
            }
        }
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
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }



    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, since filtering already happens on each text change.
        return false;
    }

    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(ecarry_ndr_pod.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... urls) {
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(final String status) {
            // The dialog is cancelable, so it may already be gone when the task finishes.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                beanList = new ArrayList<Bean>();
                Bean bean;
                // BookingId's length drives the loop. All the arrays share that length because
                // FillValues sized them from the same row count.
                for (int i = 0; i < BookingId.length; i++) {
                    bean = new Bean(AWNNo[i], BDate[i], Consignor[i], Consignee[i], Location[i], Pin_code[i], ProductName[i], BranchName[i], NoOfPacket[i], Weight[i], BookingId[i], CallMDN[i], btnV[i]);
                    beanList.add(bean);
                }
                for (int i = 0; i < beanList.size(); i++) {
                    // Logs every booking id at error level, one line per row.
                    Log.e("BookingId", beanList.get(i).getBookingId());
                }

                // The adapter is built with the application context rather than the activity.
                adapter = new MyAdapterNDR(ecarry_ndr_pod.this.getApplicationContext(), beanList);
                lst_Show.setAdapter(adapter);
            }
        }
    }
}
