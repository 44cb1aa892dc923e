/*
 * Shows rejected challans either for a block picked from an autocomplete list or for a typed
 * school code, and opens the resubmission screen for a chosen challan. onCreate first fills mvItem
 * synchronously through FillBlock, then builds the autocomplete adapter from it. Picking a block,
 * or pressing search with non-empty text, sets srcType and starts FillList. FillList's worker
 * step, FillValues, fills nine parallel arrays and upflag; onPostExecute then either clears the
 * list or binds the arrays to CustomAdaptor. Each row's button carries its AWBNO value to
 * icds1_resubmit_challan_image.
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

public class icds1_rejected_challan_show extends AppCompatActivity {
    clsConnection10 c1 = new clsConnection10(icds1_rejected_challan_show.this);
    private ProgressDialog pDialog;
    ResultSet rs;
    AutoCompleteTextView block;
    ListView lst_Show;
    EditText txtSearh;
    Button btnSearh;

    /**
     * srcType holds "All Search" (query by block) or "Text Search" (query by school code).
     * FillValues reads sBlock and sSearch from the views again on each load.
     */
    String srcType,sSearch,sBlock;

    /**
     * Parallel arrays with one entry per row at the same index; FillValues replaces them together.
     */
    String[] nsNo,SCode,ChNo,BCName,BCMobile,DDate,ADate,SName,RReason;


    /**
     * Set on the worker thread and read by onPostExecute; true means there is nothing to show.
     */
    private Boolean upflag=false;
    /**
     * Starts empty, so the autocomplete adapter still has an array if FillBlock throws before
     * assigning one.
     */
    String[] mvItem = {};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_rejected_challan_show);
        // The default mode lists by block once a block is picked.
        srcType="All Search";
        block = (AutoCompleteTextView) findViewById(R.id.icds1_rej1_block);
        txtSearh = (EditText) findViewById(R.id.icds1_rej_search_by_code_sQuery);
        btnSearh = (Button) findViewById(R.id.icds1_btnSearch_sQuery_rej);
        lst_Show = (ListView) findViewById(R.id.icds1_lstshow_sQuery_rej);

        // Must run before the adapter below is built, because the adapter takes mvItem as it
        // stands at that moment.
        FillBlock();

        ArrayAdapter<String> BlockAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, mvItem);
        block.setAdapter(BlockAdapter);
        block.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Picking a block lists that block again, also after a text search.
                srcType="All Search";
                sBlock=block.getText().toString();
                new FillList().execute();
            }
        });



        btnSearh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Empty text does nothing here; unlike a block pick, there is no reload branch.
                if(!txtSearh.getText().toString().equals("")) {
                    srcType="Text Search";
                    new FillList().execute();
                }

            }
        });

    }
    private void FillBlock() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String varMobile=pref.getString("mobile", null);
        String varEmpName=pref.getString("EmpName", null);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date now = new Date();
        String varTime=df.format(now);
        try {
            // Fills the block suggestions from the DCName column of every returned row.
            rs = c1.SelectSP("sp_getAllDC ");
            ArrayList<String> Mobile =new ArrayList<String>();

            // rs.next() here only tests for a first row. beforeFirst() then rewinds so the loop
            // reads that row too: three rows give three names.
            if (rs != null && rs.next())
            {
                rs.beforeFirst();
                while (rs.next()) {
                    Mobile.add(rs.getString("DCName"));
                }
                mvItem = (String[]) Mobile.toArray(new String[0]);
            }
            else
            {
                // A null or empty result leaves an empty suggestion array.
                mvItem = (String[]) Mobile.toArray(new String[0]);

            }
        }
        catch (SQLException e){
            // On failure mvItem is not reassigned; on the first run it keeps the empty array from
            // its declaration.
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }
    /**
     * Runs on the FillList worker thread. upflag ends true when the query returns zero rows or
     * cannot run, and with no network.
     */
    private void FillValues() {
        upflag=false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag=true;
        } else {
            upflag=false;
            sSearch=txtSearh.getText().toString();
            sBlock = block.getText().toString();
            String NQuery="";
            // quotes doubled so the typed text stays inside the SQL literal
            if(srcType.equals("Text Search"))
            {
                // A text search ignores the block field and filters only by the typed school code.
                NQuery="sp_GetRejectedchallanBySchoolcode '" + sSearch.replace("'", "''") + "'";
            }
            else
            {
                NQuery="sp_GetRejectedchallanByBlock '" + sBlock.replace("'", "''") + "'";
            }
            try {
                rs = c1.SelectSP(NQuery);
                // A null result counts as no data, so onPostExecute clears the list.
                if (rs == null) { upflag = true; return; }
                // rs.last() and rs.beforeFirst() need a scrollable result set. The last row's
                // number is the count: 5 rows give arrays of length 5, and the cursor is rewound
                // to read from row 1.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if (rowCount > 0) {
                    int i = 0;
                    nsNo = new String[rowCount];
                    SCode = new String[rowCount];
                    ChNo = new String[rowCount];
                    BCName = new String[rowCount];
                    BCMobile = new String[rowCount];

                    DDate = new String[rowCount];
                    ADate = new String[rowCount];
                    SName = new String[rowCount];
                    RReason = new String[rowCount];
                    while (rs.next()) {
                        // The serial number is shown with a prefix: SrNo 7 becomes SNo-7.
                        nsNo[i]="SNo-" + rs.getString("SrNo");
                        SCode[i]=rs.getString("SchoolCode");
                        ChNo[i]=rs.getString("AWBNO") ;
                        BCName[i]=rs.getString("BCName");
                        BCMobile[i]=rs.getString("BCMobile");

                        DDate[i]=rs.getString("Delivery_Date");
                        ADate[i]=rs.getString("ChallanAuditDate") ;
                        SName[i]=rs.getString("School_AWC_Name");
                        RReason[i]=rs.getString("ChallanAuditRemark");

                        i++;
                    }
                }
                else {
                    upflag=true;
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage().toString());
                // Marking the load empty makes onPostExecute clear the list. Otherwise it would
                // bind arrays that may be partly filled or left from an earlier load.
                upflag=true;
            } finally {
                // Reached on every path that ran the query, including the zero-row and exception
                // paths.
                SqlParams.close(rs);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {



        // The home arrow closes the screen through onBackPressed.
        if (item.getItemId() == android.R.id.home) {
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
        // Returns true without inflating a menu, so no option items appear.
        return true;
    }
    /**
     * Caches the row layout's views so each is found only once per inflated row.
     */
    public class ViewHolder {
        TextView lbl_sNo,lbl_sCode,lbl_ChNo,lbl_BcName,lbl_BcMobile,lbl_sDDate,lbl_sADate,lbl_sSchName,lbl_sRReason;
        Button btnCode;
        public ViewHolder(View v) {
            lbl_sNo = (TextView) v.findViewById(R.id.vl1_sno_r1_reject);
            lbl_sCode = (TextView) v.findViewById(R.id.vl1_code_r1_reject);
            lbl_ChNo = (TextView) v.findViewById(R.id.vl1_challan_r1_reject);
            lbl_BcName = (TextView) v.findViewById(R.id.vl1_bcName_r1_reject);
            lbl_BcMobile = (TextView) v.findViewById(R.id.vl1_bcMobile_r1_reject);
            lbl_sDDate = (TextView) v.findViewById(R.id.vl1_delivery_r1_reject);
            lbl_sADate = (TextView) v.findViewById(R.id.vl1_audit_r1_reject);
            lbl_sSchName= (TextView) v.findViewById(R.id.vl1_schName_r1_reject);
            lbl_sRReason= (TextView) v.findViewById(R.id.vl1_rReason_r1_reject);
            btnCode= (Button) v.findViewById(R.id.v1L1_nchUpload_r1_gate_p);
        }
    }
    /**
     * Backed by the school-code array, so the row count is that array's length. sNo and every
     * other array are read at the same position and must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String[] sNo,sCode,sChallan,sBcName,sBcMobile,sDDate,sADate,sSchName,sRReason;
        Context myContext;
        public CustomAdaptor(Context context, String[] vsNo,String[] vsCode,String[] vsChallan,String[] vsBcName,String[] vsBcMobile,String[] vsDDate,String[] vsADate,String[] vsSchName,String[] vsRReason) {
            super(context, R.layout.v1_lst_reject_challan, vsCode);
            myContext=context;
            sNo=vsNo;
            sCode=vsCode;
            sChallan=vsChallan;
            sBcName=vsBcName;
            sBcMobile=vsBcMobile;
            sDDate=vsDDate;
            sADate=vsADate;
            sSchName=vsSchName;
            sRReason=vsRReason;

        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated and tagged with its holder; a recycled row reuses the holder
            // from its tag.
            if (convertView == null) {
                LayoutInflater  layoutInflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.v1_lst_reject_challan, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }



            viewHolder.lbl_sNo.setText(sNo[position]);
            viewHolder.lbl_sCode.setText(sCode[position]);
            viewHolder.lbl_ChNo.setText(sChallan[position]);
            viewHolder.lbl_BcName.setText(sBcName[position]);
            viewHolder.lbl_BcMobile.setText(sBcMobile[position]);
            // Tapping the mobile number opens the dialer with it filled in, without placing the
            // call.
            viewHolder.lbl_BcMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(Intent.ACTION_DIAL);
                    in.setData(Uri.parse("tel:" + ((TextView) view).getText().toString()));
                    startActivity(in);
                }
            });
            viewHolder.lbl_sDDate.setText(sDDate[position]);
            viewHolder.lbl_sADate.setText(sADate[position]);
            viewHolder.lbl_sSchName.setText(sSchName[position]);
            viewHolder.lbl_sRReason.setText(sRReason[position]);

            // The tag holds the row's AWBNO value. Listeners are reset on each bind, so a recycled
            // row sends the value of the row it now shows.
            viewHolder.btnCode.setTag(sChallan[position]);
            viewHolder.btnCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    final String TMobile = pref.getString("mobile", null);
                    // Passes the AWBNO value as the icds1h_vch_r_challan extra.
                    // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of
                    // that screen in the task.
                    Intent intent = new Intent(getBaseContext(), icds1_resubmit_challan_image.class);
                    intent.putExtra("icds1h_vch_r_challan", ((Button)view).getTag().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

            pDialog = new ProgressDialog(icds1_rejected_challan_show.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... values) {
            // FillValues resets upflag to false at its start, so this value never survives the
            // call.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String val) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // True after no network, a null result, zero rows or an SQLException.
            if (upflag ) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                // Reached only when FillValues ended with rows, so every array here was just
                // filled and is non-null.
                CustomAdaptor adaptor = new CustomAdaptor(icds1_rejected_challan_show.this, nsNo,SCode,ChNo,BCName,BCMobile,DDate,ADate,SName,RReason);
                lst_Show.setAdapter(adaptor);

            }

        }

    }
}
