/*
 * Lists the manifests received for the logged-in mobile number and offers three actions for each
 * one. onCreate splits the comma-separated text from the launching Intent into three header
 * labels, then starts FillList. Its background step, FillValues, loads rows into parallel arrays
 * that CustomAdaptor binds to the list. upflag carries the outcome across threads, with true
 * meaning no rows, no network or an error. Each row's buttons hold the manifest number as their
 * tag. One button opens the manifest details directly, and the other two first run a check query
 * and open their upload screen only when the check allows it.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class mb1_show_manifest_received extends AppCompatActivity {
    ResultSet rs;
    ListView lst_Show;
    String[] smNo;
    String[] sVNo;
    String[] sMDate;
    String[] sMRDate;
    String[] sScCount1;
    String[] sPacCount2;
    String[] sDriverName;
    String[] sDriverMobile;
    String[] stotCount;
    /**
     * Comma-separated text from the launching Intent; it fills the header and is forwarded
     * unchanged to the expenses upload screen.
     */
    String sVal;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    /**
     * True after a load that found no rows, no network or an error; onPostExecute reads it to
     * decide whether to bind the list.
     */
    private Boolean upflag = Boolean.valueOf(false);
    clsConnection8 c1 = new clsConnection8(this);
    TextView lblName,lblType,lblId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_show_manifest_received);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        lblName = (TextView) findViewById(R.id.mb1_name_mani_received);
        lblType = (TextView) findViewById(R.id.mb1_type_mani_received);
        lblId = (TextView) findViewById(R.id.mb1_id_mani_received);
        cd = new ConnectionDetector(getApplicationContext());
        Intent I = getIntent();
        if(I != null) {
            sVal = I.getStringExtra("mb1h_vmaster_rec");
        }
        // The extra must hold at least three comma-separated parts. For example, a value of A,B,C
        // puts A in the name label, B in the type label and C in the id label.
        String[] parts = sVal.split(",");
        lblName.setText(parts[0]);
        lblType.setText(parts[1]);
        lblId.setText(parts[2]);
        lst_Show=(ListView)findViewById(R.id.mb1li_lstManifest_received);
        // The list load starts only after the header has been filled from the Intent.
        FillList task = new FillList();
        task.execute();
    }
    /**
     * Runs on FillList's background thread and leaves its outcome in upflag and the parallel
     * arrays. With no network it only reports an error; otherwise it queries the manifests
     * received for the logged-in mobile number.
     */
    private void FillValues() {
        upflag = false;
        if (c1.isNetworkConnected() == false) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            prefs.getString("IsLogin", null);
            String MobNo = prefs.getString("mobile", null);

            // Single quotes are doubled so the value stays inside the SQL literal
            String Query = "sp_GetManifestForReceivedbyDistrict" + " '" + String.valueOf(MobNo).replace("'", "''") + "'";
            try {
                rs = c1.SelectSP(Query);
                // A null result is handled like an empty one, so the no-data toast appears.
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Counts rows by jumping to the last row and reading its number, then rewinds so
                // the loop starts at the first row; this needs a scrollable result set. For
                // example, 4 rows size every array at 4, while an empty set gives 0, sets upflag
                // and leaves the arrays unallocated.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();

                if (rowCount > 0) {

                    smNo = new String[rowCount];
                    sVNo = new String[rowCount];
                    sMDate = new String[rowCount];
                    sMRDate = new String[rowCount];
                    sScCount1 = new String[rowCount];
                    sDriverName = new String[rowCount];
                    sDriverMobile = new String[rowCount];
                } else {
                    upflag = true;
                }
                int i = 0;
                while (rs.next()) {

                    smNo[i] = rs.getString("ManifestNo");
                    sVNo[i] = rs.getString("VehicleNo");
                    sMDate[i] = rs.getString("ManifestDate");
                    sMRDate[i] = rs.getString("ReceivedDate");
                    // The Dispatch_Details column is stored in sScCount1 and is later shown in
                    // each row's count label.
                    sScCount1[i] = rs.getString("Dispatch_Details");
                    sDriverName[i] = rs.getString("DriverName");
                    sDriverMobile[i] = rs.getString("DriverMobile");
                    i++;
                }
            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }
        }
    }
    /**
     * Shows a progress dialog on the UI thread, runs FillValues in the background, then dismisses
     * the dialog and binds or clears the list.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(mb1_show_manifest_received.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // FillValues resets upflag at its start, so the value seen afterwards comes from
            // FillValues.
            upflag = true;
            FillValues();
            return null;
        }
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            // On failure the adapter is removed, so no stale rows stay on screen.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {

                // sScCount1 is passed in the adapter's sPacCount2 position, so the dispatch
                // details fill each row's count label.
                CustomAdaptor customAdaptor = new CustomAdaptor(mb1_show_manifest_received.this,smNo,sVNo,sMDate,sMRDate,sScCount1,sDriverName,sDriverMobile);
                lst_Show.setAdapter(customAdaptor);
            }
        }
    }
    /*** Menu ***/

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The toolbar's up arrow is handled like the back key.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /*** Menu ends ***/
    public class ViewHolder {
        /**
         * Three row buttons and seven labels, looked up once when the row is inflated and reused
         * when it is recycled.
         */
        Button lbl_btnmNo;
        Button lbl_btnmShow;
        Button lbl_btnmExp;
        TextView lbl_mNo;
        TextView lbl_vNo;
        TextView lbl_mDate;
        TextView lbl_mRDate;
        TextView lbl_sScCount1;
        TextView lbl_sDriver;
        TextView lbl_sDriverMobile;
        public ViewHolder(View v) {
            lbl_btnmNo = (Button) v.findViewById(R.id.mb1L1_mReceive_r1);
            lbl_btnmShow = (Button) v.findViewById(R.id.mb1L1_mShowDetails_r1);
            lbl_btnmExp = (Button) v.findViewById(R.id.mb1L1_mexpenses_r1);
            lbl_mNo = (TextView) v.findViewById(R.id.mb1l1_mNumber_r1);
            lbl_vNo = (TextView) v.findViewById(R.id.mb1l1_mVno_r1);
            lbl_mDate = (TextView) v.findViewById(R.id.mb1l1_mnefestDate_r1);
            lbl_mRDate = (TextView) v.findViewById(R.id.mb1l1_mReceiving_r1);
            lbl_sScCount1 = (TextView) v.findViewById(R.id.mb1l1_mcount1_r1);
            lbl_sDriver = (TextView) v.findViewById(R.id.mb1l1_mDriverName_r1);
            lbl_sDriverMobile = (TextView) v.findViewById(R.id.mb1l1_mDriverMobile_r1);

        }
    }

    /**
     * Binds the parallel manifest arrays to rows of the mb1_list_received_manifest layout. The
     * base ArrayAdapter receives the manifest number array, so the row count equals its length and
     * every other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsmNo;
        String[] CsmVno;
        String[] CsmnefestDate;
        String[] CsmnefestRDate;
        String[] Csmcount1;
        String[] CoDriver;
        String[] CoDriverMobile;



        public CustomAdaptor(Context c, String[] smNo, String[] sVNo, String[] sMDate, String[] sMRDate,String[] sPacCount2,String[] sDriverName,String sDriverMobile[] ) {
            super(c, R.layout.mb1_list_received_manifest, smNo);
            this.myContext = c;
            this.CsmNo = smNo;
            this.CsmVno = sVNo;
            this.CsmnefestDate = sMDate;
            this.CsmnefestRDate = sMRDate;
            this.Csmcount1 = sPacCount2;
            this.CoDriver = sDriverName;
            this.CoDriverMobile = sDriverMobile;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // A row view is inflated only when none can be recycled; the holder is stored as the
            // view's tag so later calls skip the lookups.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.mb1_list_received_manifest, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.lbl_mNo.setText(CsmNo[position]);
            holder.lbl_mDate.setText(CsmnefestDate[position]);
            holder.lbl_mRDate.setText(CsmnefestRDate[position]);
            holder.lbl_vNo.setText(CsmVno[position]);
            holder.lbl_sScCount1.setText(Csmcount1[position]);
            holder.lbl_sDriver.setText(CoDriver[position]);
            holder.lbl_sDriverMobile.setText(CoDriverMobile[position]);

            // Tapping the driver's mobile number opens the dialer with it filled in, without
            // placing the call.
            holder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(intent);
                }
            });

            // Each button's tag is reset on every bind, because a recycled row may now show a
            // different manifest.
            holder.lbl_btnmShow.setTag(CsmNo[position]);
            holder.lbl_btnmShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the manifest download screen for this manifest number, passed as
                    // v1_MaineID; the flags start it in a new task.
                    Intent i2 = new Intent(mb1_show_manifest_received.this, v1_vehicle_download_manifest.class);
                    i2.putExtra("v1_MaineID", v.getTag().toString());
                    i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(i2);
                }
            });

            holder.lbl_btnmExp.setTag(CsmNo[position]);
            holder.lbl_btnmExp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks for an existing expense record for this manifest, with quotes in the
                    // tag doubled to keep it inside the SQL literal.
                    String NQuery = "select * from Manifest_Expances where ManifestNo='" + v.getTag().toString().replace("'", "''") + "'";
                    try {
                        rs = c1.SelectDS(NQuery);
                        // A null result ends the handler without any message.
                        if (rs == null) return;
                        // Any row means expenses were already submitted, so a toast appears
                        // instead of the upload screen.
                        if (rs.next()) {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest expenses.....",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Intent i2 = new Intent(mb1_show_manifest_received.this, mb1_upload_expenses_manifest.class);
                            // The header text and the manifest number are both forwarded to the
                            // upload screen.
                            i2.putExtra("mb1h_vmaster_expe", sVal);
                            i2.putExtra("mb1_MaineNo_s_exp", v.getTag().toString());
                            i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(i2);
                        }
                    } catch (SQLException e) {
                        c1.showMessage("System Error", e.getMessage().toString());
                    } finally {
                        SqlParams.close(rs);
                    }
                }
            });

            holder.lbl_btnmNo.setTag(CsmNo[position]);
            holder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds dispatch rows of this manifest whose DamageImg is still empty; at
                    // least one such row means the photo step is still open.
                    String NQuery = "select * from PrimeryVehicleDispatch_Data where ManifestNo='" + v.getTag().toString().replace("'", "''") + "' and DamageImg is null";
                    try {
                        rs = c1.SelectDS(NQuery);
                        if (rs == null) return;
                        // The image screen opens only while such a row exists; once none is left,
                        // the toast reports the photo as already submitted.
                        if(rs.next()){
                            Intent i2 = new Intent(mb1_show_manifest_received.this, mb1_bilty_damage_sheet_img.class);
                            i2.putExtra("mb1_MaineNo_s", v.getTag().toString());
                            i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(i2);
                        }else
                        {
                            Toast.makeText(getApplicationContext(), "You have already submit bilty photo",
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (SQLException e) {
                        c1.showMessage("System Error", e.getMessage().toString());
                    } finally {
                        // The result set is closed whether the check succeeded, returned early on
                        // null, or threw.
                        SqlParams.close(rs);
                    }
                }
            });
            return convertView;
        }
    }
}
