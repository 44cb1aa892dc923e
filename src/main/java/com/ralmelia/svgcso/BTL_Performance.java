/*
 * Shows performance counts for a chosen FE, grouped by status reason, with a total row at the end.
 * onCreate reads "btl_uStatus" from the intent and fills the FE spinner on the UI thread through
 * FillFEname, so mvItem is set before the spinner adapter is built. Picking a real FE starts
 * FillList, whose background FillValues calls the performance procedure, fills the parallel
 * sReason and sCount arrays plus a total, and sets upflag on failure. onPostExecute then clears or
 * binds the list. Tapping a count opens BTL_PendingData for the selected FE.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BTL_Performance extends AppCompatActivity {

    ListView lst_Show;
    private ProgressDialog pDialog;

    /**
     * Failure flag written by FillValues and read by FillList.onPostExecute to choose between
     * clearing and binding the list.
     */
    private Boolean upflag = false;
    private ConnectionDetector cd;

    String[] sID;
    String[] sCount;
    String[] sReason;

    String substr;

    ResultSet rs;
    Spinner ddl_FEName;
    String uStatus;
    /**
     * Spinner entries. In both branches of FillFEname index 0 is the "Select FE Name" prompt, and
     * each later entry is an eName value.
     */
    String[] mvItem;

    clsConnection2 c1= new clsConnection2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_t_l__performance);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cd = new ConnectionDetector(getApplicationContext());

        //Get Status from the calling activity

        Intent getIntent = getIntent();
        if(getIntent != null){
            // uStatus decides which procedure FillFEname calls, so it is read before the spinner
            // is filled.
            uStatus=getIntent.getStringExtra("btl_uStatus");
        }
        lst_Show=(ListView)findViewById(R.id.btl_listShow);

        ddl_FEName = (Spinner)findViewById(R.id.btl1_FE_Name);

        // Runs on the UI thread before the adapter is built, because the adapter takes mvItem as
        // it is at this moment.
        FillFEname();
        ArrayAdapter<String> adaptor = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, mvItem);
        ddl_FEName.setAdapter(adaptor);

        ddl_FEName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The prompt entry, which is selected first, loads nothing. Any real name starts a
                // background load.
                if (!ddl_FEName.getSelectedItem().toString().equals("Select FE Name")){
                    new FillList().execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Picks the procedure by uStatus: "BTL" uses the _BTL variant and any other value uses the
     * general one. Both take the stored mobile value and uStatus as quoted arguments.
     */
    private void FillFEname() {

        /*Get FE Names for the spinner...*/
        String sUniqueID = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);
        String sQry = "";

        if(uStatus.equals("BTL")) {
            sQry = "get_BTL_FeDetails_CheckPerformance_BTL '"+quoteLiteral(sUniqueID)+"','"+quoteLiteral(uStatus)+"'";
        }
        else{
            sQry = "get_BTL_FeDetails_CheckPerformance '"+quoteLiteral(sUniqueID)+"','"+quoteLiteral(uStatus)+"'";
        }
        try {

            rs = c1.SelectSP(sQry);

            // next() shows that at least one row exists, and beforeFirst rewinds so the loop below
            // reads from the first row again.
            if (rs != null && rs.next()) {
                rs.beforeFirst();
                List<String> list = new ArrayList<String>();
                list.add("Select FE Name");
                while (rs.next()) {
                    list.add(rs.getString("eName"));
                }
                // For example, two names give {"Select FE Name", first, second}.
                mvItem = list.toArray(new String[list.size()]);

            } else {
                // With no rows the spinner still ends up with just the prompt entry from onCreate,
                // so no load can be started.
                mvItem = new String[]{"Select FE Name"};
                ddl_FEName.setAdapter(null);
            }
            SqlParams.close(rs);
        } catch (SQLException e) {
            c1.showMessage("System Error",e.getMessage().toString());
        }

    }


    class FillList extends AsyncTask<String, String, String> {

        /*Before starting background thread Show Progress Dialog*/
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(BTL_Performance.this);
            pDialog.setMessage("Load Lead");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        //Get Records from Server
        protected String doInBackground(String... args) {

            upflag = true;
            FillValues();
            return null;
        }
        //After completing background task Dismiss Progress Dialog
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (upflag) {
                Toast.makeText(getApplicationContext(), "Lead Not Show..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] CsReason = sReason;
                String[] CsCount = sCount;

                CustomAdaptor adptr = new CustomAdaptor(BTL_Performance.this, CsReason, CsCount);
                lst_Show.setAdapter(adptr);

            }
        }
    }

    /**
     * Runs on the background thread and reads the current spinner selection. A network,
     * empty-result or SQL failure sets upflag.
     */
    private void FillValues() {
        upflag=false;
        String sFEName = ddl_FEName.getSelectedItem().toString();

        if(!c1.isNetworkConnected()){
            c1.showMessage("Error","Connect to internet to Search.");
            upflag = true;
        }else{

            // The FE entry is cut from its comma on, so "Asha,E12" sends ",E12". The count click
            // handler below makes the same cut.
            String sQuery = "get_FE_Performance_CSOApp '"+quoteLiteral(sFEName.substring(sFEName.indexOf(",")))+"'";

            try {

                rs = c1.SelectSP(sQuery);
                if (rs == null) { upflag = true; return; }
                // Counts rows by reading the last row's position, then rewinds; an empty set gives
                // 0.
                rs.last();
                int nRowCount = rs.getRow();
                rs.beforeFirst();
                if (nRowCount > 0) {

                    // One extra slot for the total row
                    sReason = new String[nRowCount+1];
                    sCount = new String[nRowCount+1];

                    // mTotal sums each sCount parsed as an int. For example, rows with 3 and 5
                    // give arrays of length 3 with "Total" and "8" in the last slot.
                    int mnRowPos = 0; int mTotal =0;
                    while (rs.next()) {

                        sReason[mnRowPos] = rs.getString("StatusReason");
                        sCount[mnRowPos] = rs.getString("sCount");
                        mTotal = mTotal + Integer.parseInt(rs.getString("sCount"));
                        mnRowPos = mnRowPos + 1;

                    }

                    // After the loop mnRowPos equals nRowCount, the spare last slot, so the total
                    // row ends the list.
                    sReason[mnRowPos] = "Total";
                    sCount[mnRowPos] = String.valueOf(mTotal);

                } else {
                    upflag = true;
                }
                SqlParams.close(rs);

            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error",e.getMessage().toString());
            }
        }
    }

    // Doubles single quotes so the value stays inside its SQL literal
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar up arrow closes this screen through onBackPressed.
        if (id == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    public void onBackPressed(){
        finish();

    }

    public class ViewHolder {
        TextView lbl_sReason;
        TextView lbl_sCount;

        public ViewHolder(View v) {
            lbl_sReason = (TextView) v.findViewById(R.id.btl_lst_Reason);
            lbl_sCount = (TextView) v.findViewById(R.id.btl_lst_Count);

        }
    }

    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CsReason;
        String[] CsCount;

        public CustomAdaptor(Context context,String[] sReason,String[] sCount){
            // sCount includes the total row, so the list shows nRowCount+1 rows and CsReason must
            // match it in length.
            super(context, R.layout.list_btl_performance, sCount);
            this.myContext = context;
            this.CsReason = sReason;
            this.CsCount = sCount;
        }

        @Override
        public View getView(int position,View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_btl_performance, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.lbl_sReason.setText(CsReason[position]);
            holder.lbl_sCount.setText(CsCount[position]);
            // Each row's count, the total row included, opens the pending screen for the FE chosen
            // in the spinner, not for that row's reason.
            holder.lbl_sCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String sFEName = ddl_FEName.getSelectedItem().toString();
                    int index = sFEName.indexOf(",");
                    // The passed value starts with the comma, so BTL_PendingData's own indexOf
                    // finds 0 and keeps it whole.
                    String subStr = sFEName.substring(index);

                    // The extra key is the one BTL_PendingData reads in its onCreate.
                    Intent intent = new Intent(getBaseContext(),BTL_PendingData.class);
                    intent.putExtra("btl_id_pending",subStr);
                    startActivity(intent);


                }
            });
            return convertView;
        }
    }
}
