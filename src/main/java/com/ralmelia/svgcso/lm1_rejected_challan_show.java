/*
 * Lists challans rejected at audit, found either by a block picked from an auto-complete list or
 * by a school code typed in. Picking a block or pressing search sets srcType and starts FillList.
 * Its background step runs FillValues, which queries a stored procedure, fills nine parallel
 * arrays and sets upflag. Its UI step then either binds those arrays through CustomAdaptor or
 * shows "No data available". Each row can dial the BC mobile number or open
 * lm1_resubmit_challan_image for its challan; the arrays and upflag are written by FillValues and
 * read in onPostExecute, which AsyncTask runs after doInBackground returns.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class lm1_rejected_challan_show extends AppCompatActivity {
    ListView lst_Show;
    /**
     * Shared by FillBlock and FillValues; each reassigns it before reading and closes it in its
     * own finally block.
     */
    ResultSet rs;
    AutoCompleteTextView block;
    EditText txtSearh;
    Button btnSearh;
    /**
     * Chooses the procedure in FillValues: "Text Search" queries by school code, any other value
     * queries by block.
     */
    String sBlock, sSearch, srcType;

    clsConnection9 c1 = new clsConnection9(lm1_rejected_challan_show.this);

    private ProgressDialog pDialog;
    /**
     * True means there is nothing to list: no network, a null result, zero rows or an SQL error.
     * onPostExecute reads it to choose between the toast and the adapter.
     */
    private Boolean upflag = false;

    /**
     * mvItem holds block names for the auto-complete; the other nine are parallel arrays, all of
     * length cnt, where index i holds the values of result row i.
     */
    String[] mvItem, nsNo, SCode, ChNo, BCName, BCMobile, DDate, ADate, SName, RReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_rejected_challan_show);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Default mode, so a block pick runs a block search unless the search button has switched
        // it.
        srcType = "All Search";

        block = (AutoCompleteTextView) findViewById(R.id.lm1_rej1_block);
        txtSearh = (EditText) findViewById(R.id.lm1_rej_search_by_code_sQuery);
        btnSearh = (Button)findViewById(R.id.lm1_btnSearch_sQuery_rej);
        lst_Show = (ListView) findViewById(R.id.lm1_lstshow_sQuery_rej);

        // Must run before the adapter is built because it sets mvItem; with no rows, a null result
        // or an SQLException it still assigns an empty array.
        FillBlock();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mvItem);
        block.setAdapter(arrayAdapter);
        block.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen block name is read back from the field, since selecting an item puts
                // its text there.
                sBlock = block.getText().toString();
                // Resets the mode in case an earlier text search changed it.
                srcType = "All Search";
                new lm1_rejected_challan_show.FillList().execute();
            }
        });

        btnSearh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty search text starts no task, so the list keeps its current contents.
                if(!txtSearh.getText().toString().equals("")) {
                    srcType = "Text Search";
                    new lm1_rejected_challan_show.FillList().execute();
                }
            }
        });
    }

    private void FillBlock(){
        SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mobile = settings.getString("mobile", null);
        String empName = settings.getString("EmpName", null);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = sdf.format(new Date());

        String sQry;
        sQry = "sp_getAllBlock ";

        try {
            rs = c1.SelectSP(sQry);
            ArrayList<String> objlm1 = new ArrayList<String>();
            // The first next() only tests for at least one row; beforeFirst rewinds so the while
            // loop reads that first row too, otherwise the first block would be dropped. This
            // needs a scrollable result set.
            if (rs != null && rs.next()) {
                rs.beforeFirst();
                while (rs.next()) {
                    objlm1.add(rs.getString("BlockName"));
                }
                mvItem = objlm1.toArray(new String[0]);
            }
            else {
                mvItem = objlm1.toArray(new String[0]);
            }
        } catch (SQLException e) {
            mvItem = new String[0];
            c1.showMessage("System Error", e.getMessage().toString());
        } finally {
            // Runs on every path, including the empty and error cases.
            SqlParams.close(rs);
        }
    }

    private void FillValues(){
        // Cleared at the start, then set back to true by each failure branch below.
        upflag = false;
        // Offline: the message is shown and no query is sent.
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        }
        else {
            upflag = false;
            sSearch = txtSearh.getText().toString();
            sBlock = block.getText().toString();
            String Qry = "";
            // single quotes are doubled so the value stays inside the SQL string literal
            if (srcType.equals("Text Search")) {
                Qry = "sp_GetRejectedchallanBySchoolcode '" + sSearch.replace("'", "''") + "'";
            }
            else {
                Qry = "sp_GetRejectedchallanByBlock '" + sBlock.replace("'", "''") + "'";
            }
            try {

                rs = c1.SelectSP(Qry);
                // A null result counts as no data; the finally block still runs on this early
                // return.
                if (rs == null) { upflag = true; return; }
                // Counts rows by moving to the last one: with 5 rows, last() lands on row 5,
                // getRow() returns 5 and each array gets 5 slots; beforeFirst() rewinds so the
                // loop starts at row 1. With no rows getRow() returns 0 and the else branch sets
                // upflag.
                rs.last();
                int cnt = rs.getRow();
                rs.beforeFirst();
                if (cnt > 0) {
                    int i = 0;
                    nsNo = new String[cnt];
                    SCode = new String[cnt];
                    ChNo = new String[cnt];
                    BCName = new String[cnt];
                    BCMobile = new String[cnt];
                    DDate = new String[cnt];
                    ADate = new String[cnt];
                    SName = new String[cnt];
                    RReason = new String[cnt];

                    while (rs.next()) {
                        // Serial number is shown with a prefix, e.g. SrNo 3 becomes "SNo-3".
                        nsNo[i] = ("SNo-" + rs.getString("SrNo"));
                        SCode[i] = rs.getString("SchoolCode");
                        ChNo[i] = rs.getString("AWBNO");
                        BCName[i] = rs.getString("BCName");
                        BCMobile[i] = rs.getString("BCMobile");
                        DDate[i] = rs.getString("Delivery_Date");
                        ADate[i] = rs.getString("ChallanAuditDate");
                        SName[i] = rs.getString("School_AWC_Name");
                        RReason[i] = rs.getString("ChallanAuditRemark");
                        i++;
                    }
                }

                else {
                    upflag = true;
                }
            }
            catch (SQLException e) {
                // An SQL error is reported and also treated as no data, so the list is cleared.
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            }
            finally {
                SqlParams.close(rs);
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
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Routes the up arrow through onBackPressed, which finishes this activity.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        this.finish();
    }


    /**
     * Adapter over the nine parallel arrays; sCode is passed to super, so the row count equals its
     * length, and every other array must be at least that long or getView indexes past its end.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;

        String[] sNo, sCode, sChallan, sBcName, sBcMobile, sDDate, sADate, sSchName, sRReason;

        public CustomAdaptor(Context context, String[] sNo, String[] sCode, String[] sChallan,
                             String[] sBcName, String[] sBcMobile, String[] sDDate, String[] sADate,
                             String[] sSchName, String[] sRReason){
            super(context, R.layout.v1_lst_reject_challan, sCode);

            this.myContext = context;
            this.sNo = sNo;
            this.sCode = sCode;
            this.sChallan = sChallan;
            this.sBcName = sBcName;
            this.sBcMobile = sBcMobile;
            this.sDDate = sDDate;
            this.sADate = sADate;
            this.sSchName = sSchName;
            this.sRReason = sRReason;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            ViewHolder holder = null;
            // A new row is inflated and its holder tagged once; a recycled row reuses its holder.
            // Every label and listener is therefore set on each call, so no data from another
            // position is left behind.
            if(convertView == null){
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.v1_lst_reject_challan, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else{
                holder = (ViewHolder) convertView.getTag();
            }
            holder.lbl_sNo.setText(sNo[position]);
            holder.lbl_sCode.setText(sCode[position]);
            holder.lbl_ChNo.setText(sChallan[position]);
            holder.lbl_BcName.setText(sBcName[position]);
            holder.lbl_BcMobile.setText(sBcMobile[position]);
            holder.lbl_BcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent yourIntent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the number taken from the tapped label; it
                    // does not place the call.
                    yourIntent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(yourIntent);
                }
            });
            holder.lbl_sDDate.setText(sDDate[position]);
            holder.lbl_sADate.setText(sADate[position]);
            holder.lbl_sSchName.setText(sSchName[position]);
            holder.lbl_sRReason.setText(sRReason[position]);

            // The row's challan number is kept on the button tag, so the click handler reads it
            // from the view instead of from a position that may change when the row is recycled.
            holder.btnCode.setTag(sChallan[position]);
            holder.btnCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences settings = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String mobile = settings.getString("mobile", null);
                    Intent intent = new Intent(getBaseContext(),lm1_resubmit_challan_image.class);
                    // The resubmit screen reads the challan number from this extra key.
                    intent.putExtra("lm1h_vch_r_challan", ((Button)v).getTag().toString());
                    // CLEAR_TOP removes any activities above an existing instance of the target,
                    // so only one resubmit screen stays on the stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
    /**
     * Caches the row's child views so findViewById runs once per inflated row, not on every bind.
     */
    public class ViewHolder
    {
        TextView lbl_sNo, lbl_sCode, lbl_ChNo, lbl_BcName, lbl_BcMobile, lbl_sDDate, lbl_sADate, lbl_sSchName, lbl_sRReason;
        Button btnCode;

        public ViewHolder(View convertView) {
            lbl_sNo = (TextView) convertView.findViewById(R.id.vl1_sno_r1_reject);
            lbl_sCode = (TextView) convertView.findViewById(R.id.vl1_code_r1_reject);
            lbl_ChNo = (TextView) convertView.findViewById(R.id.vl1_challan_r1_reject);
            lbl_BcName = (TextView) convertView.findViewById(R.id.vl1_bcName_r1_reject);
            lbl_BcMobile = (TextView) convertView.findViewById(R.id.vl1_bcMobile_r1_reject);
            lbl_sDDate = (TextView) convertView.findViewById(R.id.vl1_delivery_r1_reject);
            lbl_sADate = (TextView) convertView.findViewById(R.id.vl1_audit_r1_reject);
            lbl_sSchName = (TextView) convertView.findViewById(R.id.vl1_schName_r1_reject);
            lbl_sRReason = (TextView) convertView.findViewById(R.id.vl1_rReason_r1_reject);
            btnCode = (Button)convertView.findViewById(R.id.v1L1_nchUpload_r1_gate_p);

        }
    }

    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(lm1_rejected_challan_show.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // Cancelable lets the user dismiss the dialog; the task itself keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // FillValues sets upflag itself at its start, so its final value comes from
            // FillValues.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Checked because a cancelable dialog may already have been dismissed by the user.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // A null adapter clears rows left over from an earlier search.
                lst_Show.setAdapter(null);
            } else {
                String[] sNos, sCodes, sChallans, sBcNames, sBcMobiles, sDDates, sADates, sSchNames, sRReasons;
                // Binds the arrays from the latest FillValues run, all of the same length cnt.
                sNos = nsNo;
                sCodes = SCode;
                sChallans = ChNo;
                sBcNames = BCName;
                sBcMobiles = BCMobile;
                sDDates = DDate;
                sADates = ADate;
                sSchNames = SName;
                sRReasons = RReason;

                CustomAdaptor customAdapter = new CustomAdaptor(lm1_rejected_challan_show.this, sNos, sCodes,
                        sChallans,sBcNames,sBcMobiles, sDDates, sADates, sSchNames, sRReasons);
                lst_Show.setAdapter(customAdapter);
            }
        }
    }
}
