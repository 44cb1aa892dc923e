/*
 * Lists the manifests received by the logged-in user and gives each row three actions. onCreate
 * starts FillList, whose background step FillValues reads the mobile number from the "IPSA"
 * preferences, runs a stored-procedure query and copies six columns into parallel arrays held in
 * activity fields. onPostExecute then either clears the list or binds those arrays through
 * CustomAdaptor. The shared upflag field carries the outcome from the background step to the UI
 * step. Each row's buttons run their own database check when clicked and open the expenses,
 * short/excess or GRN screen only when that check passes.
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

public class lm1_show_manifest_received extends AppCompatActivity {

    TextView lblType, lblId, lblName;
    private ConnectionDetector cd;
    /**
     * Shared by FillValues and every click handler below; each path that assigns it closes it
     * again in its finally block.
     */
    ResultSet rs;
    /**
     * Parallel arrays: index i in each array holds one column of the same result row. FillValues
     * sizes them to the exact row count, and CustomAdaptor keeps references to these same arrays.
     */
    String[] smNo,sVNo,sMDate,sMRDate,sDriverName,sDriverMobile;
    String sVal;
    ListView lst_Show;
    clsConnection9 connection = new clsConnection9(this);
    private ProgressDialog pDialog;
    /**
     * True means there is nothing to show: offline, a null result, zero rows or an SQL error.
     * onPostExecute reads it to choose between clearing the list and binding it.
     */
    private Boolean upflag=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_show_manifest_received);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.lm1li_lstManifest_received);
        // Loading starts as soon as the activity is created, so each new instance runs the query
        // once.
        new FillList().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the action bar carries only the up arrow
        // enabled in onCreate.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // whe User Perform Back button Operation
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {

            finish();

    }

    /**
     * Runs on the AsyncTask background thread. It returns nothing and reports only through the
     * array fields and upflag.
     */
    private void FillValues(){
        int i = 0;
        // doInBackground sets upflag to true just before this call. The reset here means only the
        // branches below decide the final value.
        upflag = false;
        if(!connection.isNetworkConnected())
        {
            connection.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        }
        else {
            upflag = false;
            // The "IPSA" preferences supply the stored mobile number, which becomes the only
            // parameter of the procedure call.
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            // The value read here is discarded. Only the "mobile" key feeds the query.
            sp.getString("IsLogin", null);
            // Builds the call text from the quoted mobile value. Example: mobile 98765 gives
            // sp_GetManifestForReceivedbyUserMobile '98765'.
            String q1="sp_GetManifestForReceivedbyUserMobile " + sqlLiteral(sp.getString("mobile", null));
            try {
                rs = connection.SelectSP(q1);
                // A null result is treated as no data. The return still passes through finally,
                // which closes rs.
                if (rs == null) { upflag = true; return; }
                // Get The Record Count By Using `last` and `row` Function
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();

                if (rowCount > 0) {
                    //create array
                    smNo=new String[rowCount];
                    sVNo=new String[rowCount];
                    sMDate=new String[rowCount];
                    sMRDate=new String[rowCount];
                    sDriverName=new String[rowCount];
                    sDriverMobile=new String[rowCount];
                    //set values
                    while (rs.next()) {
                        smNo[i]=rs.getString("ManifestNo");
                        sVNo[i]=rs.getString("VehicleNo");
                        sMDate[i]=rs.getString("ManifestDate");
                        sMRDate[i]=rs.getString("ReceivedDate");
                        sDriverName[i]=rs.getString("DriverName");
                        sDriverMobile[i]=rs.getString("DriverMobile");
                        i = i + 1;

                    }

                } else {
                    // No rows: the arrays are left as they were, but onPostExecute will not bind
                    // them because upflag is true.
                    upflag = true;
                }
            } catch (SQLException e) {
                // Flagging the error makes onPostExecute clear the list as well as show this
                // message.
                upflag = true;
                connection.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Runs on every path, including the early return after a null result.
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Wraps the value in single quotes and doubles any quote inside it, so ab'c becomes 'ab''c'. A
     * null value becomes the text null inside the quotes, because String.valueOf is used.
     */
    private static String sqlLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * The dialog is created and shown on the UI thread, the query runs in doInBackground, and the
     * result is applied back on the UI thread in onPostExecute.
     */
    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(lm1_show_manifest_received.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // A cancelable dialog can be dismissed by the user while the task keeps running. That
            // is why onPostExecute checks isShowing before dismissing it.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * getting Inside the background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // FillValues resets this to false before deciding. If that reset is removed, every
            // load will be treated as empty.
            upflag = true;
            FillValues();
            return null;
        }
        /**
         * After completing background task
         * Dismiss the progress dialog *
         * **/
        @Override
        protected void onPostExecute(String result) {
            // dismiss the dialog once done
            if (pDialog.isShowing())
                pDialog.dismiss();
            // upflag true means the query returned no rows or failed. Setting a null adapter empties
            // whatever list was shown before.
            if (upflag){
                Toast.makeText(getApplicationContext(),"No data available",Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else {
                // Only reached when FillValues read at least one row, so all six arrays are
                // allocated and fully filled.
                CustomAdaptor adaptor = new CustomAdaptor(lm1_show_manifest_received.this, smNo, sVNo, sMDate, sMRDate,sDriverName,sDriverMobile);
                lst_Show.setAdapter(adaptor);

            }
        }

    }

    /**
     * Binds one manifest per row. The adapter's count comes from smNo, and every other array is
     * read at the same position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CsmNo, CsmVno, CsmnefestDate, CsmnefestRDate,CoDriver,CoDriverMobile;

        public CustomAdaptor(Context context, String[] smNo, String[] sVNo, String[] sMDate,String[] sMRDate,String[] sDriverName,String[] sDriverMobile) {
            // smNo sets the item count. The other five arrays have the same length because
            // FillValues allocates them together.
            super(context, R.layout.lm1_list_received_manifest, smNo);
            myContext = context;
            CsmNo = smNo;
            CsmVno = sVNo;
            CsmnefestDate = sMDate;
            CsmnefestRDate = sMRDate;
            CoDriver = sDriverName;
            CoDriverMobile = sDriverMobile;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            // The holder caches the row's child views so findViewById runs only when a row is
            // first inflated, not on every scroll.
            ViewHolder MyViewHolder;
            // convertView is null only when no recycled row is available. Otherwise the holder
            // stored in its tag is reused.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.lm1_list_received_manifest, parent, false);
                MyViewHolder = new ViewHolder(convertView);
                convertView.setTag(MyViewHolder);
            }
            else {
                MyViewHolder = (ViewHolder) convertView.getTag();
            }

            MyViewHolder.lbl_mNo.setText(CsmNo[position]);
            MyViewHolder.lbl_mDate.setText(CsmnefestDate[position]);
            MyViewHolder.lbl_mRDate.setText(CsmnefestRDate[position]);
            MyViewHolder.lbl_vNo.setText(CsmVno[position]);
            MyViewHolder.lbl_sDriver.setText(CoDriver[position]);
            MyViewHolder.lbl_sDriverMobile.setText(CoDriverMobile[position]);
            // Listeners are set again on every bind because recycled rows keep their old ones.
            // Reading the clicked view's own text means the dialer gets the number currently
            // shown.
            MyViewHolder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(intent);
                }
            });

            // The tag carries this row's manifest number, so the listener reads it from the
            // clicked view instead of capturing position.
            MyViewHolder.lbl_btnmExp.setTag(CsmNo[position]);
            MyViewHolder.lbl_btnmExp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Checks whether expense rows already exist for this manifest. This runs in
                    // the click handler on the UI thread.
                    String sQuery="select * from Manifest_Expances where ManifestNo=" + sqlLiteral(((Button) v).getTag().toString());
                    try {
                        rs = connection.SelectDS(sQuery);
                        if (rs == null) return;

                        // Only the existence of a row is tested: any match means the expenses were
                        // already submitted.
                        if (rs.next())
                        {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest expenses.....", Toast.LENGTH_LONG).show();
                        }
                        else{
                            Intent newActivity = new Intent(com.ralmelia.svgcso.lm1_show_manifest_received.this, com.ralmelia.svgcso.lm1_expenses.class);
                            newActivity.putExtra("lm1_MaineNo_s_exp", ((Button) v).getTag().toString());
                            newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(newActivity);
                        }
                    }
                    catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }
                    finally {
                        SqlParams.close(rs);
                    }


                }
            });

            MyViewHolder.lbl_btnmNo.setTag(CsmNo[position]);
            MyViewHolder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The procedure returns the hours since receipt in column "hh" for this
                    // manifest.
                    String q1="sp_GeTimeDifferenceManifestReceived " + sqlLiteral(((Button) v).getTag().toString());
                    try {
                        rs = connection.SelectSP(q1);
                        // A null result or no row leaves the click without any visible effect.
                        if (rs != null && rs.next())
                        {
                            // Example: an hh of 23 opens the short/excess screen, while 24 or more
                            // shows the toast.
                            if(Integer.parseInt(rs.getString("hh").toString())  >= 24)
                            {
                                Toast.makeText(getApplicationContext(), "Shot Excess Entry not update after 24 Hours.....", Toast.LENGTH_LONG).show();
                            }
                            else{
                                Intent newActivity = new Intent(com.ralmelia.svgcso.lm1_show_manifest_received.this, com.ralmelia.svgcso.lm1_short_excess.class);
                                newActivity.putExtra("lm1_MaineNo_s", ((Button) v).getTag().toString());
                                newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                startActivity(newActivity);
                            }
                        }
                    }
                    catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }
                    finally {
                        SqlParams.close(rs);
                    }

                }
            });

            MyViewHolder.lbl_btngrm.setTag(CsmNo[position]);
            MyViewHolder.lbl_btngrm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same check as the expenses button, here against GRN rows: any match blocks a
                    // second GRN entry.
                    String sQuery="select * from Manifest_GRN where ManifestNo=" + sqlLiteral(((Button) v).getTag().toString());
                    try {
                        rs = connection.SelectDS(sQuery);
                        if (rs == null) return;
                        if (rs.next())
                        {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest GRN.....", Toast.LENGTH_LONG).show();
                        }
                        else{
                            Intent newActivity = new Intent(com.ralmelia.svgcso.lm1_show_manifest_received.this, com.ralmelia.svgcso.lm1_grn_update.class);
                            newActivity.putExtra("lm1_MaineNo_s_g", ((Button) v).getTag().toString());
                            newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(newActivity);
                        }
                    }
                    catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }
                    finally {
                        SqlParams.close(rs);
                    }

                }
            });

            return convertView;


        }

    }

    /**
     * Holds the child views of one inflated row. It is stored in the row's tag, so a recycled row
     * skips these lookups.
     */
    public class ViewHolder {

        Button lbl_btnmNo,lbl_btngrm,lbl_btnmExp;
        TextView lbl_mNo,lbl_vNo,lbl_mDate,lbl_mRDate,lbl_sDriver,lbl_sDriverMobile;

        public ViewHolder(View v) {
            lbl_btnmNo = (Button) v.findViewById(R.id.lm1_v1L1_mReceive_r1);
            lbl_btngrm = (Button) v.findViewById(R.id.lm1_v1L1_mShowDetails_r1_GRN);
            lbl_btnmExp = (Button) v.findViewById(R.id.lm1_v1L1_mexpenses_r1);
            lbl_mNo = (TextView) v.findViewById(R.id.lm1_vl1_mNumber_r1);
            lbl_vNo = (TextView) v.findViewById(R.id.lm1_vl1_mVno_r1);
            lbl_mDate = (TextView) v.findViewById(R.id.lm1_vl1_mnefestDate_r1);
            lbl_mRDate = (TextView) v.findViewById(R.id.lm1_vl1_mReceiving_r1);
            lbl_sDriver = (TextView) v.findViewById(R.id.lm1_vl1_mDriverName_r1);
            lbl_sDriverMobile = (TextView) v.findViewById(R.id.lm1_vl1_mDriverMobile_r1);
        }

    }
}
