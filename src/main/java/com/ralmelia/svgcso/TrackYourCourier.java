/*
 * Lists the courier bookings addressed to the phone number saved under "mobile" in the "IPSA"
 * shared preferences, and lets the user open the tracking details of one of them. onCreate builds
 * the query and starts FillList, whose background step runs FillValues to copy each result row
 * into six parallel arrays. The upflag field carries the "nothing to show" outcome back to the UI
 * thread. onPostExecute then either shows a toast or hands the arrays to CustomAdaptor, whose
 * per-row button starts TrackCompleteDetails with that row's tag under the "tND" extra.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class TrackYourCourier extends AppCompatActivity {
    private ConnectionDetector cd;
    clsConnection connection = new clsConnection(this);
    final Context context = this;

    String SUser, SPassword, SMani, CourierId, Login, NQuery;
    ResultSet rs;
    Spinner ddl_Manifest;
    TextView txtTLName;
    Toolbar toolbar;

    /**
     * Parallel arrays filled by FillValues with one slot per result row in query order, so index i
     * in each array refers to the same booking; they stay null until a load returns rows.
     */
    String mvPOD[];
    String mvBookingDate[];
    String mvConorName[];
    String mvConorNo[];
    String mvContent[];
    String mvID[];

    ListView lst_Show;
    /**
     * True after any path that leaves nothing to display (no network, null result, no rows, SQL
     * error); onPostExecute reads it to choose between the toast and the list.
     */
    private Boolean upflag = false;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_your_courier);

        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        lst_Show = (ListView) findViewById(R.id.lst_TrackAllCourier);

        String mobile = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);
        // escape quotes so the stored number cannot break out of the SQL literal
        String safeMobile = mobile == null ? null : mobile.replace("'", "''");
        NQuery = "Select CourierId,ConsignorName,ConsignorContactNo,POD_AWBNo,BookingContent,CONVERT(VARCHAR(11), GETDATE(), 106) as 'Adddate' from App_CourierBooking where ConsigneeContactNo='" + safeMobile + "' order by CourierId desc";
        // The query runs on FillList's background thread, which keeps the database call off the UI
        // thread.
        new FillList().execute();
    }

    private void FillValues() {
        // On this branch upflag keeps the true value that doInBackground set before calling here,
        // so onPostExecute also shows the no-data toast.
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            String Query = NQuery;
            try {
                rs = connection.SelectDS(Query);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // The row count comes from jumping to the last row and reading its number;
                // beforeFirst then rewinds so the while loop starts at the first row. For three
                // rows, getRow returns 3 and each array gets three slots.
                rs.last(); // moves cursor to the last row
                int rowsCount = rs.getRow(); // number of the last row, i.e. the row count
                rs.beforeFirst();
                if (rowsCount > 0) {

                    this.mvPOD = new String[rowsCount];
                    this.mvBookingDate = new String[rowsCount];
                    this.mvConorName = new String[rowsCount];
                    this.mvConorNo = new String[rowsCount];
                    this.mvContent = new String[rowsCount];
                    this.mvID = new String[rowsCount];

                    int I = 0;
                    while (rs.next()) {

                        mvPOD[I] = rs.getString("POD_AWBNo");
                        mvBookingDate[I] = rs.getString("Adddate");
                        mvConorName[I] = rs.getString("ConsignorName");
                        mvConorNo[I] = rs.getString("ConsignorContactNo");
                        mvContent[I] = rs.getString("BookingContent");
                        mvID[I] = rs.getString("POD_AWBNo");
                        I++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                connection.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    /**
     * The superclass gets mvID as its item list, so the row count follows that array's length, and
     * getView reads the same index from each of the other arrays.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String CNPOD[];
        String CNDate[];
        String CNConName[];
        String CNConNo[];
        String CNContent[];

        String Cid[];
        Context myContext;

        public CustomAdaptor(Context context, String[] mvPOD, String[] mvBookingDate, String[] mvConorName, String[] mvConorNo, String[] mvContent, String[] mvID) {
            super(context, R.layout.list_trackcourier, mvID);
            this.myContext = context;
            this.CNPOD = mvPOD;
            this.CNDate = mvBookingDate;
            this.CNConName = mvConorName;
            this.CNConNo = mvConorNo;
            this.CNContent = mvContent;
            this.Cid = mvID;
        }

        @Override
        public View getView(int i, View view, ViewGroup vg) {
            View v = view;
            ViewHolder holder;
            // Only when no recycled view is passed in is a row inflated and its ViewHolder stored
            // as the tag; otherwise the stored holder is reused, which skips the findViewById
            // lookups.
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.list_trackcourier, vg, false);
                holder = new ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            holder.lbl_NPOD.setText(CNPOD[i]);
            holder.lbl_NDate.setText(CNDate[i]);
            holder.lbl_NConorName.setText(CNConName[i]);
            holder.lbl_NConorNo.setText(CNConNo[i]);
            holder.lbl_NContent.setText(CNContent[i]);
            // The key is stored as the button's tag, so the listener reads it from the clicked
            // view instead of capturing i; each getView call replaces both the tag and the
            // listener on a recycled row.
            holder.lbl_NId.setTag(Cid[i]);
            holder.lbl_NId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent I = new Intent(getBaseContext(), TrackCompleteDetails.class);
                    I.putExtra("tND", ((ImageButton) v).getTag().toString());
                    startActivity(I);
                }
            });
            return v;
        }

    }

    /**
     * Holds the child views of one list_trackcourier row so that a recycled row can be refilled
     * without looking them up again.
     */
    public class ViewHolder {
        TextView lbl_NPOD, lbl_NDate, lbl_NConorName, lbl_NConorNo, lbl_NContent;
        ImageButton lbl_NId;

        public ViewHolder(View v) {
            lbl_NPOD = (TextView) v.findViewById(R.id.PODNoCou);
            lbl_NDate = (TextView) v.findViewById(R.id.BookingDataCou);
            lbl_NConorName = (TextView) v.findViewById(R.id.ConorCou);
            lbl_NConorNo = (TextView) v.findViewById(R.id.ConorNo);
            lbl_NContent = (TextView) v.findViewById(R.id.ContentDetailCou);
            lbl_NId = (ImageButton) v.findViewById(R.id.TrackCou);
        }
    }


    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(TrackYourCourier.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Set before FillValues so that the no-network branch, which never touches the flag,
            // still reports no data.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is cancelable, so the user may already have closed it; it is dismissed
            // only if it is still showing.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
            } else {
                String[] ttPOD = mvPOD;
                String[] ttBookingDate = mvBookingDate;
                String[] ttConorName = mvConorName;
                String[] ttConorNo = mvConorNo;
                String[] ttContent = mvContent;
                String[] ttID = mvID;
                CustomAdaptor myadap = new CustomAdaptor(TrackYourCourier.this, ttPOD, ttBookingDate, ttConorName, ttConorNo, ttContent, ttID);
                lst_Show.setAdapter(myadap);
            }
        }
    }
}
