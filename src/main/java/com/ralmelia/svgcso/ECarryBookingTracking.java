/*
 * Loads the bookings tied to the mobile number saved in the "IPSA" preferences and shows them as a
 * list whose rows open a tracking screen for their AWNNo. onCreate starts FillList, which shows a
 * progress dialog, runs FillValues on a background thread, and then on the UI thread either shows
 * a no-data toast or binds CustomAdaptor. FillValues copies each result row into parallel String
 * arrays held in fields, all indexed by row position, and upflag carries the outcome from the
 * worker thread to the UI thread. CustomAdaptor reads those arrays by position, and ViewHolder
 * caches each row's views.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ECarryBookingTracking extends AppCompatActivity {
    clsConnection1 connection = new clsConnection1(ECarryBookingTracking.this);
    Toolbar toolbar;
    TextView txtTLName;
    ListView lst_Show;
    String SUser, SPassword, SMani, CourierId, NQuery, Login;
    final Context context = this;
    /**
     * True means there is nothing to show. doInBackground sets it before loading, and FillValues
     * clears it only once the network check passes. It is set again on a null result, zero rows or
     * an SQLException.
     */
    private Boolean upflag = false;
    private ConnectionDetector cd;

    private ProgressDialog pDialog;
    ResultSet rs;
    /**
     * Parallel arrays filled by FillValues, one slot per result row, so index i in every array
     * belongs to the same row. mvPOD and mvID both hold AWNNo, and the second one serves as the
     * click tag.
     */
    String[] mvPOD;
    String[] mvBookingDate;
    String[] mvConorName;
    String[] mvConorNo;
    String[] mvContent;
    String[] mvBranch;
    String[] mvUser;
    String[] mvPacket;
    String[] mvWeight;
    String[] mvID;
    Spinner ddl_Manifest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecarry_booking_tracking);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        lst_Show = (ListView)findViewById(R.id.lst_TrackECarryCourier) ;
        // Loading runs in a background task so the database call stays off the UI thread, and the
        // results are applied in onPostExecute.
        new FillList().execute();
    }

    /**
     * Doubles every single quote so a value stays inside the quoted SQL string literal it is
     * spliced into; for example O'Neil becomes O''Neil. A null value is returned as null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private void FillValues() {
        // With no network only a message is shown, and upflag keeps the true value set by
        // doInBackground, so onPostExecute shows the no-data toast and clears the list.
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String StrMobile = prefs.getString("mobile", null);
            NQuery = "AppBookingReport '" + sqlLiteral(StrMobile) + "'";
            try {
                rs = null;
                rs = connection.SelectSP(NQuery);
                // A null result counts as no data, and the finally block still runs after this
                // return.
                if (rs == null) { upflag = true; return; }
                // The row count is found by jumping to the last row and reading its number, then
                // rewinding to before the first row so the loop below starts at row one. With 3
                // rows, getRow returns 3 and each array gets length 3. On an empty set getRow
                // gives 0, which takes the no-data branch. This relies on the result set being
                // scrollable.
                rs.last();
                int size = rs.getRow();
                rs.beforeFirst();
                if (size > 0) {
                    mvPOD = new String[size];
                    mvBookingDate = new String[size];
                    mvConorName = new String[size];
                    mvConorNo = new String[size];
                    mvContent = new String[size];
                    mvBranch = new String[size];
                    mvUser = new String[size];
                    mvPacket = new String[size];
                    mvWeight = new String[size];
                    mvID = new String[size];
                    int i = 0;
                    // i advances once per row, so every array slot from 0 to size-1 is filled in
                    // result order.
                    while (rs.next()) {
                        mvPOD[i] = rs.getString("AWNNo");
                        mvBookingDate[i] = rs.getString("BookingDate");
                        mvConorName[i] = rs.getString("ConsignorName");
                        mvConorNo[i] = rs.getString("ConsigneeName");
                        mvContent[i] = rs.getString("ProductName");
                        mvBranch[i] = rs.getString("BranchName");
                        mvUser[i] = rs.getString("UserName");
                        mvPacket[i] = rs.getString("NoOfPacket");
                        mvWeight[i] = rs.getString("Weight");
                        mvID[i] =rs.getString("AWNNo");
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                // The SQL error text is shown to the user, and the list will be cleared in
                // onPostExecute.
                upflag = true;
                connection.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Closes the result set on every path, including the early return. All values have
                // already been copied into arrays, so the adapter never touches the cursor.
                SqlParams.close(rs);
            }
        }
    }
    /**
     * Wraps FillValues between a progress dialog shown before it and dismissed after it.
     * onPreExecute and onPostExecute run on the UI thread, while doInBackground runs on a worker.
     */
    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(ECarryBookingTracking.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Starts in the no-data state, so any path in FillValues that does not finish loading
            // leaves it true.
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
            if (ECarryBookingTracking.this.pDialog.isShowing()) {
                ECarryBookingTracking.this.pDialog.dismiss();
            }
            // onPostExecute runs after doInBackground, so it sees the upflag value and arrays
            // written there.
            if (upflag) {

                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                // Clearing the adapter removes any rows left from an earlier load.
                lst_Show.setAdapter(null);
            } else {
                String[] value1 = mvPOD;
                String[] value2 = mvBookingDate;
                String[] value3 = mvConorName;
                String[] value4 = mvContent;
                String[] value5 = mvBranch;
                String[] value6 = mvUser;
                String[] value7 = mvPacket;
                String[] value8 = mvWeight;
                String[] value9 = mvID;

                // The arguments map by position to CNPOD, CNDate, CNConName, CNContent, CNBranch,
                // CNUser, CNPacket, CNWeight and Cid. The last one also serves as the
                // ArrayAdapter's item list.
                CustomAdaptor myAdaptor = new CustomAdaptor(ECarryBookingTracking.this, value1, value2, value3, value4, value5, value6, value7, value8, value9);
                lst_Show.setAdapter(myAdaptor);
            }
        }
    }
    /**
     * Binds one booking per row by reading each shared-index array at the row position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CNPOD;
        String[] CNDate;
        String[] CNConName;
        String[] CNContent;
        String[] CNBranch;
        String[] CNUser;
        String[] CNPacket;
        String[] CNWeight;
        String[] Cid;

        public CustomAdaptor(Context myContext, String[] sno, String[] smanino
                , String[] scourierid, String[] slocation, String[] sperson, String[] suser, String[] spacket, String[] sweight, String[] sno1) {
            // The list length comes from sno1, the ID array, so getView is asked for positions 0
            // to sno1.length-1. The other arrays must be at least that long, and FillValues
            // allocates them all with the same size.
            super(myContext, R.layout.list_ecarrydetails, sno1);

            this.myContext = myContext;
            CNPOD = sno;
            CNDate = smanino;
            CNConName = scourierid;
            CNContent = slocation;
            CNBranch = sperson;
            CNBranch = sperson;
            CNUser = suser;
            CNPacket = spacket;
            CNWeight = sweight;
            Cid = sno1;

        }

        @Override
        public View getView(int pos, View childView1, ViewGroup parent) {
            ViewHolder holder1 = null;
            // A recycled row already carries its ViewHolder in its tag, so views are looked up
            // once per inflated row rather than on every bind.
            if (childView1 == null) {
                LayoutInflater inflater1 = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                childView1 = inflater1.inflate(R.layout.list_ecarrydetails, parent, false);
                holder1 = new ViewHolder(childView1);
                childView1.setTag(holder1);
            } else {
                holder1 = (ViewHolder) childView1.getTag();
            }
            holder1.lbl_NPOD.setText(CNPOD[pos]);
            holder1.lbl_NDate.setText(CNDate[pos]);
            holder1.lbl_NConorName.setText(CNConName[pos]);
            holder1.lbl_NContent.setText(CNContent[pos]);
            holder1.lbl_NBranch.setText(CNBranch[pos]);
            holder1.lbl_NUser.setText(CNUser[pos]);
            holder1.lbl_NPacket.setText(CNPacket[pos]);
            holder1.lbl_NWeight.setText(CNWeight[pos]);
            // The row ID is stored as the tag of the clickable layout, and the listener is set
            // again on each bind. A recycled row therefore opens the ID of the row it now shows.
            holder1.lbl_NId.setTag(Cid[pos]);
            holder1.lbl_NId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View ctext) {
                    // Hands the AWNNo to TrackECarryByAWNNo under the extra key EtND. The value is
                    // read from the clicked view's tag rather than from pos.
                    Intent myIntent = new Intent(ECarryBookingTracking.this.getBaseContext(), TrackECarryByAWNNo.class);
                    LinearLayout linearLayout = (LinearLayout) ctext;
                    String msg = linearLayout.getTag().toString();
                    myIntent.putExtra("EtND",msg);
                    startActivity(myIntent);
                }
            });
            return childView1;
        }
    }
    /**
     * Holds the row's views, found once from list_ecarrydetails. lbl_NId is the clickable layout
     * whose tag carries the row ID.
     */
    public class ViewHolder {
        TextView lbl_NPOD;
        TextView lbl_NDate;
        TextView lbl_NConorName;
        TextView lbl_NContent;
        TextView lbl_NBranch;
        TextView lbl_NUser;
        TextView lbl_NPacket;
        TextView lbl_NWeight;
        LinearLayout lbl_NId;
        public ViewHolder(View v) {
            // PODNoCouEcarry,BookingDateEcarry,ConorCouEcarry,ProEcarry,BranchEcarry,BookingUserEcarry,NoOfPacketeEcarry,WeightEcarry,TrackCouEcarry
            lbl_NPOD = (TextView) v.findViewById(R.id.PODNoCouEcarry);
            lbl_NDate = (TextView) v.findViewById(R.id.BookingDateEcarry);
            lbl_NConorName = (TextView) v.findViewById(R.id.ConorCouEcarry);
            lbl_NContent = (TextView) v.findViewById(R.id.ProEcarry);
            lbl_NBranch = (TextView) v.findViewById(R.id.BranchEcarry);
            lbl_NUser = (TextView) v.findViewById(R.id.BookingUserEcarry);
            lbl_NPacket = (TextView) v.findViewById(R.id.NoOfPacketeEcarry);
            lbl_NWeight = (TextView) v.findViewById(R.id.WeightEcarry);
            lbl_NId = (LinearLayout) v.findViewById(R.id.TrackCouEcarry);
        }
    }


    /**
     * Back simply finishes this screen.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

}
