/*
 * Lists the manifests awaiting receiving for the employee id saved in the "IPSA" preferences, and
 * each row opens EcarryPODReceive for its dispatch packet id. onCreate starts FillList, which
 * shows a progress dialog and calls FillValues on a background thread. Back on the UI thread, it
 * either shows a no-data toast or binds CustomAdaptor. FillValues fills parallel arrays with one
 * slot per result row, and upflag reports whether anything was loaded. Rows alternate between two
 * background colors, and the up arrow finishes the activity the same way Back does.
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

public class ECarryManifest extends AppCompatActivity {
    clsConnection1 connection = new clsConnection1(ECarryManifest.this);
    Toolbar toolbar;
    TextView txtTLName;
    ListView lst_Show;
    String SUser, SPassword, SMani, CourierId, NQuery, Login;
    final Context context = this;
    /**
     * True means there is nothing to show. doInBackground sets it, and FillValues clears it only
     * after the network check, then sets it again on a null result, zero rows or an SQLException.
     */
    private Boolean upflag = false;
    private ConnectionDetector cd;

    private ProgressDialog pDialog;
    ResultSet rs;
    /**
     * Parallel arrays in which index i is the same result row in each. MId and MFId both hold
     * DispatchPacketId, and the second one is used as the click tag.
     */
    String[] Sno;
    String[] MId;
    String[] MNo;
    String[] SBranch;
    String[] MDate;
    String[] PackCount;
    String[] MFId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecarry_manifest);
        // Enables the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.A3_lstShow);
        new FillList().execute();

    }

    /**
     * Doubles every single quote so the value cannot end the quoted SQL literal early; for
     * example, a'b becomes a''b. Null is returned as null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private void FillValues() {
        // With no network only a message is shown, and upflag keeps the true value set by
        // doInBackground, so the no-data path follows.
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String StrEmpId = prefs.getString("employeeid", null);
            // The employee id is passed as the single quoted argument of the
            // GetMenifestDetailForReceiving stored procedure.
            NQuery = "GetMenifestDetailForReceiving '" + sqlLiteral(StrEmpId) + "'";
            try {
                rs = null;
                rs = connection.SelectSP(NQuery);
                // A null result counts as no data, and the finally block still closes rs after
                // this return.
                if (rs == null) { upflag = true; return; }
                // Counts rows by moving to the last row and reading its number, then rewinds so
                // the next() loop starts at row one. With 5 rows, each array gets length 5. An
                // empty set yields 0 and is treated as no data.
                rs.last();
                int size = rs.getRow();
                rs.beforeFirst();
                if (size > 0) {
                    Sno = new String[size];
                    MId = new String[size];
                    MNo = new String[size];
                    SBranch = new String[size];
                    MDate = new String[size];
                    PackCount = new String[size];
                    MFId = new String[size];
                    int i = 0;
                    while (rs.next()) {
                        Sno[i] = rs.getString("Sno");
                        MId[i] = rs.getString("DispatchPacketId");
                        MNo[i] = rs.getString("ManifestNo");
                        SBranch[i] = rs.getString("SenderBranch");
                        MDate[i] = rs.getString("ManifestDate");
                        PackCount[i] = rs.getString("PacketCount");
                        MFId[i] = rs.getString("DispatchPacketId");
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                connection.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Closes the result set on every path once its values are copied, so nothing later
                // reads from the cursor.
                SqlParams.close(rs);
            }
        }
    }
    /**
     * Shows a progress dialog, loads on a worker thread through FillValues, then binds or clears
     * the list on the UI thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(ECarryManifest.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Starts in the no-data state, so only a completed load inside FillValues clears it.
            upflag = true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog if it is still showing
            if (ECarryManifest.this.pDialog.isShowing()) {
                ECarryManifest.this.pDialog.dismiss();
            }
            // Runs after doInBackground, so the upflag value and arrays written there are visible
            // here.
            if (upflag) {

                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] value1 = Sno;
                String[] value2 = MId;
                String[] value3 = MNo;
                String[] value4 = SBranch;
                String[] value5 = MDate;
                String[] value6 = PackCount;
                String[] value7 = MFId;

                // The positional arguments become CSno, CMid, CMNo, CSBranch, CMDate, CPackCount
                // and CMFId. The last one also sets the adapter's item count.
                CustomAdaptor myAdaptor = new CustomAdaptor(ECarryManifest.this, value1, value2, value3, value4, value5, value6, value7);
                lst_Show.setAdapter(myAdaptor);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, which finishes the activity, and the call then
        // still passes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back finishes this screen.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * No items are added here, and returning true still lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Binds one manifest per row by reading every parallel array at the row position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CSno;
        String[] CMid;
        String[] CMNo;
        String[] CSBranch;
        String[] CMDate;
        String[] CPackCount;
        String[] CMFId;

        public CustomAdaptor(Context myContext, String[] sno, String[] smanino
                , String[] scourierid, String[] slocation, String[] sperson, String[] shubname, String[] sno1) {
            // The item count comes from sno1, so getView sees positions below sno1.length.
            // FillValues gives all the arrays that same length.
            super(myContext, R.layout.list_eacrrymanifest, sno1);

            this.myContext = myContext;
            CSno = sno;
            CMid = smanino;
            CMNo = scourierid;
            CSBranch = slocation;
            CMDate = sperson;
            CPackCount = shubname;
            CMFId = sno1;
        }

        @Override
        public View getView(int pos, View childView1, ViewGroup parent) {
            ViewHolder holder1 = null;
            // Inflates and tags a ViewHolder only for new rows, while recycled rows reuse the
            // holder stored in their tag.
            if (childView1 == null) {
                LayoutInflater inflater1 = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                childView1 = inflater1.inflate(R.layout.list_eacrrymanifest, parent, false);
                holder1 = new ViewHolder(childView1);
                childView1.setTag(holder1);
            } else {
                holder1 = (ViewHolder) childView1.getTag();
            }
            holder1.lbl_Sno.setText(CSno[pos]);
            holder1.lbl_Mid.setText(CMid[pos]);
            holder1.lbl_MNo.setText(CMNo[pos]);
            holder1.lbl_SBranch.setText(CSBranch[pos]);
            holder1.lbl_MDate.setText(CMDate[pos]);
            holder1.lbl_PackCount.setText(CPackCount[pos]);
            // The dispatch packet id is kept as the layout's tag, and the listener is rebound on
            // each call, so a recycled row always opens its current manifest.
            holder1.lbl_MFId.setTag(CMFId[pos]);
            holder1.lbl_MFId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View ctext) {
                    // Sends the clicked row's tag to EcarryPODReceive under the extra key
                    // MnoId_POD.
                    Intent myIntent = new Intent(ECarryManifest.this.getBaseContext(), EcarryPODReceive.class);
                    LinearLayout linearLayout = (LinearLayout) ctext;
                    String msg = linearLayout.getTag().toString();
                    myIntent.putExtra("MnoId_POD",msg);
                    startActivity(myIntent);
                }
            });
            // Odd positions get the first color and even ones the second, so position 0 gets
            // #FFCDD2 and position 1 gets #FBE9E7. Both branches set a color, so a recycled row
            // never keeps the color of its previous position.
            if(pos % 2 == 1)
            {
                holder1.lbl_MFId.setBackgroundColor(Color.parseColor("#FBE9E7"));
            }
            else {
                holder1.lbl_MFId.setBackgroundColor(Color.parseColor("#FFCDD2"));
            }
            return childView1;
        }
    }
    /**
     * Caches the row's views from list_eacrrymanifest. lbl_MFId is the clickable layout that
     * carries the id tag and the alternating background.
     */
    public class ViewHolder {
        TextView lbl_Sno;
        TextView lbl_Mid;
        TextView lbl_MNo;
        TextView lbl_SBranch;
        TextView lbl_MDate;
        TextView lbl_PackCount;
        LinearLayout lbl_MFId;
        public ViewHolder(View v) {
            lbl_Sno = (TextView) v.findViewById(R.id.A3_SNo);
            lbl_Mid = (TextView) v.findViewById(R.id.A3_ManifestId);
            lbl_MNo = (TextView) v.findViewById(R.id.A3_ManifestNo);
            lbl_SBranch = (TextView) v.findViewById(R.id.A3_SenderBranch);
            lbl_MDate = (TextView) v.findViewById(R.id.A3_ManifestDate);
            lbl_PackCount = (TextView) v.findViewById(R.id.A3_PacketCount);
            lbl_MFId = (LinearLayout) v.findViewById(R.id.A3_PacketManifest);
        }
    }
}
