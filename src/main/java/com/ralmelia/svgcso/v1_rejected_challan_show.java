/*
 * Shows rejected challans either for a block chosen from an autocomplete list of MotherHubName
 * values or for a typed school code. onCreate loads those names synchronously through FillBlock
 * and binds them to the autocomplete field. Picking a name, or pressing search with non-empty
 * text, sets srcType and starts FillList. FillList runs FillValues off the UI thread; FillValues
 * calls a stored procedure and fills nine parallel arrays, and upflag then decides whether
 * onPostExecute clears the list or binds a CustomAdaptor. Each row's button opens
 * v1_resubmit_challan_image with that row's AWBNO value.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class v1_rejected_challan_show extends AppCompatActivity {
    private ProgressDialog pDialog;
    /**
     * Parallel arrays of equal length, where index i holds the i-th result row; FillValues
     * replaces them only when the query returns at least one row.
     */
    String[] ChNo, SCode, BCName, BCMobile, DDate, ADate, SName, RReason, nsNo;
    Button btnSearh;
    EditText txtSearh;
    AutoCompleteTextView block;
    clsConnection_snd c1 = new clsConnection_snd(this);
    ResultSet rs;
    ListView lst_Show;
    /**
     * srcType is either "All Search" or "Text Search" and picks which stored procedure FillValues
     * calls.
     */
    String sSearch, srcType, sBlock;
    String[] mvItem;
    /**
     * True when there is nothing to show: offline, a null result set, zero rows or an
     * SQLException; written on the background thread and read in onPostExecute.
     */
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_rejected_challan_show);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srcType = "All Search";

        block = (AutoCompleteTextView)findViewById(R.id.v1_rej1_block);
        txtSearh = (EditText) findViewById(R.id.v1_rej_search_by_code_sQuery);
        btnSearh = (Button) findViewById(R.id.v1_btnSearch_sQuery_rej);
        lst_Show = (ListView) findViewById(R.id.v1_lstshow_sQuery_rej);

        // Must run before the adapter below is built, because it assigns mvItem; the no-rows,
        // null-result and SQLException paths all leave an empty array there.
        FillBlock();

        ArrayAdapter<String> adapterIDs = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,mvItem);
        block.setAdapter(adapterIDs);
        block.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a name resets srcType, so a block search runs even if text is typed in
                // the search box.
                sBlock = block.getText().toString();
                srcType = "All Search";
                new FillList().execute();
            }
        });

        btnSearh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty search text starts no task and leaves the current list as it is.
                if(!txtSearh.getText().toString().equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });
    }
    private  void FillBlock(){
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mobile = prefs.getString("mobile", null);
        String EMPNAME = prefs.getString("EmpName", null);

        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        String cdatetime = dateFormat.format(new Date());

        String sQuery = "sp_getAllMotherHub ";
        try {
            rs = c1.SelectSP(sQuery);
            ArrayList<String> filltxt = new ArrayList<String>();
            // The first next() only checks for at least one row; beforeFirst then rewinds so the
            // loop below also reads that first row, which needs a result set that can move
            // backwards.
            if (rs != null && rs.next()){
                rs.beforeFirst();
                while (rs.next()) {
                    filltxt.add(rs.getString("MotherHubName"));
                }
                mvItem = filltxt.toArray(new String[0]);
            } else {
                mvItem = filltxt.toArray(new String[0]);
            }
        } catch (SQLException e) {
            mvItem = new String[0];
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }
    private void FillValues(){
        // Reset at each call so an earlier failure does not carry over into this search.
        upflag = false;
        if (!c1.isNetworkConnected()){
            c1.showMessage("Error","Connect to internet to Search.");
            upflag = true;
        } else {
            upflag = false;
            sSearch = txtSearh.getText().toString();
            sBlock = block.getText().toString();
            String sQuery = "";
            // quotes are doubled so the value stays inside the SQL string literal
            if(srcType.equals("Text Search")){
                // For example, typed text 12'3 produces the call sp_GetRejectedchallanBySchoolcode
                // '12''3'.
                sQuery = "sp_GetRejectedchallanBySchoolcode '"+sSearch.replace("'", "''")+"'";
            } else {
                sQuery = "sp_GetRejectedchallanByBlock '"+sBlock.replace("'", "''")+"'";
            }
            try {
                rs = c1.SelectSP(sQuery);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Jumping to the last row and reading its number gives the row count; five rows
                // give iCndt = 5, and an empty set gives 0. beforeFirst rewinds so the while loop
                // starts at row one.
                rs.last();
                int iCndt = rs.getRow();
                rs.beforeFirst();

                // On zero rows the old arrays are kept, but upflag is true, so onPostExecute does
                // not show them.
                if (iCndt > 0) {
                    nsNo = new String[iCndt];
                    SCode = new String[iCndt];
                    ChNo = new String[iCndt];
                    BCName = new String[iCndt];
                    BCMobile = new String[iCndt];
                    DDate = new String[iCndt];
                    ADate = new String[iCndt];
                    SName = new String[iCndt];
                    RReason = new String[iCndt];

                    int i = 0;
                    while (rs.next()){
                        // A SrNo of 7 is shown as "SNo-7".
                        nsNo[i] = "SNo-"+rs.getString("SrNo");
                        SCode[i] = rs.getString("SchoolCode");
                        ChNo[i] = rs.getString("AWBNO");
                        BCName[i] = rs.getString("BCName");
                        BCMobile[i] = rs.getString("BCMobile");
                        DDate[i] = rs.getString("Delivery_Date");
                        ADate[i] = rs.getString("ChallanAuditDate");
                        SName[i] = rs.getString("School");
                        RReason[i] = rs.getString("ChallanAuditRemark");
                        i++;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error",e.getMessage().toString());
            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the bar shows only the up arrow enabled in
        // onCreate.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow ends this screen the same way as the back key, through finish.
        if(item.getItemId()==android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Holds the view lookups for one row of v1_lst_reject_challan; it is stored as the row's tag
     * so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView lbl_sNo, lbl_sCode, lbl_ChNo, lbl_BcName, lbl_BcMobile, lbl_sDDate, lbl_sADate, lbl_sSchName, lbl_sRReason;
        Button btnCode;
        public ViewHolder(View v) {
            lbl_sNo = (TextView) v.findViewById(R.id.vl1_sno_r1_reject);
            lbl_sCode = (TextView) v.findViewById(R.id.vl1_code_r1_reject);
            lbl_ChNo = (TextView) v.findViewById(R.id.vl1_challan_r1_reject);
            lbl_BcName = (TextView) v.findViewById(R.id.vl1_bcName_r1_reject);
            lbl_BcMobile = (TextView) v.findViewById(R.id.vl1_bcMobile_r1_reject);
            lbl_sDDate = (TextView) v.findViewById(R.id.vl1_delivery_r1_reject);
            lbl_sADate = (TextView) v.findViewById(R.id.vl1_audit_r1_reject);
            lbl_sSchName = (TextView) v.findViewById(R.id.vl1_schName_r1_reject);
            lbl_sRReason = (TextView) v.findViewById(R.id.vl1_rReason_r1_reject);
            btnCode = (Button) v.findViewById(R.id.v1L1_nchUpload_r1_gate_p);
        }
    }
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] sNo, sCode, sChallan, sBcName, sBcMobile, sDDate, sADate, sSchName, sRReason;
        Context myContext;

        public CustomAdaptor(Context context, String[] Azone, String[] Aregion, String[] Abranch, String[] Acourier,
                             String[] Aamobile, String[] Aphoto, String[] Ablock, String[] Acluster, String[] AmgdstCollection) {
            // Only the school-code array goes to the superclass, so the row count is its length;
            // every other array must be at least that long or getView fails on a later index.
            super(context, R.layout.v1_lst_reject_challan, Aregion);

            this.myContext = context;
            this.sNo = Azone;
            this.sCode = Aregion;
            this.sChallan = Abranch;
            this.sBcName = Acourier;
            this.sBcMobile = Aamobile;
            this.sDDate = Aphoto;
            this.sADate = Ablock;
            this.sSchName = Acluster;
            this.sRReason = AmgdstCollection;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView already carries its ViewHolder, so only a new row is inflated
            // and tagged.
            ViewHolder viewHolder = null;
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.v1_lst_reject_challan, parent, false);
                viewHolder = new ViewHolder(row);
                row.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) row.getTag();
            }

            viewHolder.lbl_sNo.setText(sNo[position]);
            viewHolder.lbl_sCode.setText(sCode[position]);
            viewHolder.lbl_ChNo.setText(sChallan[position]);
            viewHolder.lbl_BcName.setText(sBcName[position]);
            viewHolder.lbl_BcMobile.setText(sBcMobile[position]);
            viewHolder.lbl_sDDate.setText(sDDate[position]);
            viewHolder.lbl_sADate.setText(sADate[position]);
            viewHolder.lbl_sSchName.setText(sSchName[position]);
            viewHolder.lbl_sRReason.setText(sRReason[position]);
            // The challan number is kept in the button tag so the click handler reads the value
            // for this row even after the view is reused; each bind replaces the earlier listener.
            viewHolder.btnCode.setTag(sChallan[position]);
            viewHolder.btnCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String mobile = prefs.getString("mobile", null);
                    Intent iSales = new Intent(getBaseContext(), v1_resubmit_challan_image.class);
                    // The resubmit screen receives the challan number under the key
                    // v1h_vch_r_challan.
                    iSales.putExtra("v1h_vch_r_challan", v.getTag().toString());
                    iSales.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(iSales);
                }
            });
            return row;
        }
    }
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute(){
            pDialog = new ProgressDialog(v1_rejected_challan_show.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // Cancelling only hides the dialog; the task keeps running and onPostExecute still
            // updates the list.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... f_url) {
            // Set to true before FillValues so a search counts as empty until FillValues confirms
            // rows.
            upflag = true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            // Checked because the user may already have cancelled the dialog.
            if (pDialog.isShowing()){
                pDialog.dismiss();
            }
            if(upflag){
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // Clearing the adapter removes rows left from an earlier search, so a failed
                // search never shows old data.
                lst_Show.setAdapter(null);
            } else {
                // Binds the arrays that FillValues just filled; their order here matches the
                // constructor's fields from sNo to sRReason.
                CustomAdaptor adaptor = new CustomAdaptor(v1_rejected_challan_show.this, nsNo, SCode, ChNo, BCName, BCMobile, DDate, ADate, SName, RReason);
                lst_Show.setAdapter(adaptor);
            }
        }
    }
}
