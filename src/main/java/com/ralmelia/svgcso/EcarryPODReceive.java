/*
 * Shows the items of one manifest, chosen by the "MnoId_POD" intent extra, in a list where each
 * row has a button that marks that item's POD as received. onCreate starts a FillList task. Its
 * background step calls FillValues, which runs a stored procedure and copies each row into five
 * parallel arrays. onPostExecute then either clears the list or wraps those arrays in a
 * CustomAdaptor. A row button starts a new FillList with an update statement as its argument, so
 * the update runs first and the list is then reloaded from the same query. The upflag field
 * carries the outcome from the background thread to onPostExecute, and true means there is nothing
 * to show.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class EcarryPODReceive extends AppCompatActivity {
    private ProgressDialog pDialog;
    ResultSet rs;
    /**
     * Parallel arrays filled by FillValues, where index i in each holds one column of result row
     * i, so all five share one length. MNo holds BookingWeight, MDate holds NoOfpacket, and SPOD
     * and MID both hold AWNNo.
     */
    String[] Sno, MNo, SPOD,MDate,MID;
    String CourierId,Login,SUser,SPassword,SMani,NQuery;
    clsConnection1 connection = new clsConnection1(EcarryPODReceive.this);
    Toolbar toolbar;
    private ConnectionDetector cd;
    final Context context = this;
    /**
     * True when the last load produced no rows, failed or was skipped; onPostExecute reads it to
     * choose between a message and the list.
     */
    private Boolean upflag = false;
    TextView txtTLName;
    ListView lst_Show;

    /**
     * Holds the views of one list row, so a recycled row reuses them through its tag instead of
     * searching the layout again.
     */
    public class ViewHolder {
        TextView lbl_Sno, lbl_MNo, lbl_SPOD,lbl_MDate;
        Button lbl_MFId;

        public ViewHolder(View v) {
            lbl_Sno = (TextView) v.findViewById(R.id.A3_SNo_POD);
            lbl_MNo = (TextView) v.findViewById(R.id.A3_ManifestNo_POD);
            lbl_SPOD = (TextView) v.findViewById(R.id.A3_ManifestPODNo);
            lbl_MDate=(TextView) v.findViewById(R.id.A3_ManifestDate_POD);
            lbl_MFId = (Button) v.findViewById(R.id.A3_PODReceive_btn);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ecarry_podreceive);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        lst_Show=(ListView)findViewById(R.id.A3_lstShow_POD_Receiving);

        cd = new ConnectionDetector(getApplicationContext());
        final Intent i=getIntent();
        if(i!=null){
            // Manifest key passed to the stored procedure in FillValues; if the extra is missing
            // this stays null, and String.valueOf then sends the text null.
            NQuery=i.getStringExtra("MnoId_POD");

        }

        FillList fl = new FillList();
        fl.execute();

    }

    private void FillValues() {
        // Runs on the background thread. With no network, upflag stays true as doInBackground set
        // it, so the list is cleared.
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String s = sp.getString("employeeid", null);
            // quotes are doubled so the value stays inside the SQL string literal
            String str = "GetUreceivedAWNNoByMenifestId '"+ String.valueOf(NQuery).replace("'", "''") +"'";
            int i=0;
            try {
                rs = connection.SelectSP(str);
                // A null result is handled like an empty one, and the finally block still runs on
                // this return.
                if (rs == null) { upflag = true; return; }
                // Moving to the last row and reading its number gives the row count: 3 rows leave
                // getRow at 3 and size every array to 3. beforeFirst rewinds so the loop's first
                // next() lands on row 1.
                rs.last();
                int count = rs.getRow();
                rs.beforeFirst();
                if (count > 0) {
                    Sno=new String[count];
                    MNo=new String[count];
                    SPOD=new String[count];
                    MDate=new String[count];
                    MID=new String[count];
                    while (rs.next()) {
                        Sno[i]=rs.getString("SNo");
                        MNo[i]=rs.getString("BookingWeight");
                        SPOD[i]=rs.getString("AWNNo");
                        MDate[i]=rs.getString("NoOfpacket");
                        MID[i]=rs.getString("AWNNo");
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException se) {
                // Arrays filled by an earlier load stay in place, but upflag makes onPostExecute
                // show the no-data message instead of them.
                upflag = true;
                connection.showMessage("System Error", se.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CSno;
        String[] CMNo;
        String[] CSPOD;
        String[] CMDate;
        String[] CMFId;


        /**
         * Passing MNo to the superclass makes its length the row count. The other arrays are read
         * at the same position, so they must be at least as long.
         */
        public CustomAdaptor(Context c, String[] Sno, String[] MNo, String[] SPOD, String[] MDate, String[] MFId) {
            super(c, R.layout.list_ecarrypodreceive, MNo);
            myContext = c;
            CSno = Sno;
            CMNo = MNo;
            CSPOD = SPOD;
            CMDate = MDate;
            CMFId = MFId;

        }

        @Override
        public View getView(final int pos, View v, ViewGroup vg) {
            ViewHolder vh;
            if (v == null) {
                LayoutInflater li = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = li.inflate(R.layout.list_ecarrypodreceive, vg, false);
                vh = new ViewHolder(v);
                v.setTag(vh);
            } else {
                vh = (ViewHolder) v.getTag();
            }
            vh.lbl_Sno.setText(CSno[pos]);
            vh.lbl_MNo.setText(CMNo[pos]);
            vh.lbl_SPOD.setText(CSPOD[pos]);
            vh.lbl_MDate.setText(CMDate[pos]);
            // The button's tag carries this row's AWNNo, so the click handler can tell which item
            // was pressed.
            vh.lbl_MFId.setTag(CMFId[pos]);
            vh.lbl_MFId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Button btn = (Button) v;
                    final String awnNo = btn.getTag().toString();
                    SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String s = sp.getString("employeeid", null);
                    // Builds the update call from the stored employee id and the AWN number,
                    // doubling quotes as FillValues does; a missing employee id becomes the text
                    // null.
                    String str = "UpdatePODReceivingbyAPP '" + String.valueOf(s).replace("'", "''") + "','" + awnNo.replace("'", "''") + "'";
                    // The update runs in the background task, and the reload follows it there.
                    FillList fl = new FillList();
                    fl.execute(str);
                    // The toast appears as soon as the task starts, before the update has run.
                    Toast.makeText(getApplicationContext(), "Receive POD-"+awnNo, Toast.LENGTH_LONG).show();

                }
            });
            return v;
        }
    }

    /**
     * Background loader. An optional first argument is a statement that runs before the reload,
     * which is how the row buttons use it.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(EcarryPODReceive.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Starts by assuming failure, so a skipped load with no network still reports no data.
            upflag = true;
            if (args.length > 0) {
                // The update's result is closed without being read; only the reload that follows
                // decides what is shown.
                SqlParams.close(connection.SelectSP(args[0]));
            }
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // With no data the adapter is removed, so rows from an earlier load disappear.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                EcarryPODReceive.CustomAdaptor ca = new EcarryPODReceive.CustomAdaptor(EcarryPODReceive.this, Sno, MNo, SPOD,MDate,MID);
                lst_Show.setAdapter(ca);

            }
        }
    }
}
