/*
 * Shows a searchable list of the pending proof-of-delivery consignments for the employee id stored
 * in shared preferences. onCreate starts FillList, whose background step runs FillValues to call a
 * stored procedure and copy each row into parallel arrays. onPostExecute then turns those arrays
 * into Bean objects for MyAdapter. The upflag field carries the outcome between the two threads:
 * true means no data, which clears the list and shows a toast. Typing in the SearchView filters
 * the adapter once it exists.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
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

public class PODPending_emp extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private List<Bean> beanList;
    /**
     * Parallel arrays, all of one length, where index i holds row i of the result; BookingId,
     * AWNNo and CallMDN are all read from the AWNNo column.
     */
    String[] BookingId, Consignor, Consignee, Location, Pin_code, ProductName, BranchName, NoOfPacket, Weight, CallMDN, AWNNo, BDate;
    private ConnectionDetector cd;
    String NQuery, CourierId, SUser, SPassword, SMani, Login;
    TextView txtTLName;
    int[] btnV;
    ListView lst_Show;
    String[] ClientN;
    clsConnection1 c1 = new clsConnection1(this);
    ResultSet rs;
    Toolbar toolbar;
    MyAdapter adapter;
    private ProgressDialog pDialog;
    final Context context = this;
    private SearchView sv;
    /**
     * Set true by doInBackground before loading and cleared only once a query actually runs, so
     * any early exit reads as "no data".
     */
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podpending_emp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show = (ListView) findViewById(R.id.erry1_lstShowPOD_emp);

        // The load starts before the SearchView listener is attached; onQueryTextChange copes with
        // this because it checks for a null adapter.
        FillList fl = new FillList();
        fl.execute();

        sv = (SearchView) findViewById(R.id.search_view1);
        sv.setOnQueryTextListener(this);
        // Turning off focus keeps the search view from taking focus as soon as the screen opens.
        sv.setFocusableInTouchMode(false);
        sv.setFocusable(false);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        String text = newText;
        // The adapter stays null until a load succeeds, so text typed before that is ignored.
        if (adapter != null) {
            adapter.getFilter().filter(text);
        }
        return false;
    }

    private void FillValues() {
        // With no network the query is skipped and upflag keeps the true set in doInBackground, so
        // the empty-list toast follows.
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            String employeeId = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE).getString("employeeid", null);
            // Single quotes in the id are doubled so they stay inside the SQL string literal; a
            // missing id is concatenated as the text null.
            String sql = "GetUnUplodedPOD_CSOAPP '" + (employeeId == null ? null : employeeId.replace("'", "''")) + "'";
            try {
                rs = c1.SelectSP(sql);
                if (rs == null) { upflag = true; return; }
                // Moving to the last row and reading its number gives the row count; for example,
                // three rows give count 3. beforeFirst then rewinds so the while loop starts at
                // row one.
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
                    Pin_code = new String[count];
                    ProductName = new String[count];
                    BranchName = new String[count];
                    NoOfPacket = new String[count];
                    Weight = new String[count];
                    CallMDN = new String[count];
                    btnV = new int[count];

                    int i = 0;
                    while (rs.next()) {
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
                        CallMDN[i] = rs.getString("AWNNo");
                        // 1 marks HERBAL consignments
                        if ("HERBAL".equals(rs.getString("ConsignorCode"))) {
                            // btnV is passed to each Bean as its last argument.
                            btnV[i] = 1;
                        } else {
                            btnV[i] = 0;
                        }
                        i = i + 1;
                    }
                } else {
                    // A query that returns zero rows is treated the same as a failure.
                    upflag = true;
                }

            } catch (SQLException ex) {
                upflag = true;
                c1.showMessage("System Error", ex.getMessage().toString());
            } finally {
                // Runs on success, on SQLException and on the early null return; the rows have
                // already been copied into the arrays by then.
                SqlParams.close(rs);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow goes through onBackPressed, which simply finishes this screen.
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
        // Returns true without inflating anything, so the menu has no items.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit adds nothing, because filtering already runs on every text change.
        return false;
    }

    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(PODPending_emp.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            // Cancelling only hides the dialog; nothing here stops the background task.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                beanList = new ArrayList<Bean>();
                // BookingId.length equals the row count from FillValues, because upflag is false
                // only after the arrays were filled.
                for (int i = 0; i < BookingId.length; i++) {
                    // The argument order puts AWNNo first and BookingId eleventh, following Bean's
                    // constructor.
                    Bean bean = new Bean(AWNNo[i], BDate[i], Consignor[i], Consignee[i], Location[i],
                            Pin_code[i], ProductName[i], BranchName[i], NoOfPacket[i], Weight[i], BookingId[i], CallMDN[i],btnV[i]);
                    beanList.add(bean);
                }
                for (int j = 0; j < beanList.size(); j++) {
                    Log.e("BookingId", beanList.get(j).getBookingId());
                }
                // Each load builds a new adapter, so later filtering works on the freshly loaded
                // list.
                adapter = new MyAdapter(getApplicationContext(), beanList);
                lst_Show.setAdapter(adapter);
            }
        }
    }

}
