/*
 * Lists pending records for one FE, loaded from a stored procedure, with an optional text filter.
 * onCreate reads the id string from the "btl_id_pending" extra and starts a FillList task at once.
 * The search button starts another task when its box is not empty. FillList runs FillValues off
 * the UI thread, which fills the parallel sName, sMobile and sAddress arrays and sets upflag on
 * any failure. onPostExecute then either clears the list or binds a CustomAdaptor over those
 * arrays. Tapping a mobile number opens the dialer with it.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BTL_PendingData extends AppCompatActivity {

    EditText txtSearch;
    ListView lst_Show;
    Button btnSearch;
    private ProgressDialog pDialog;

    /**
     * Failure flag shared between FillValues and FillList.onPostExecute: true means no network, no
     * rows or a query error, and the list is cleared instead of bound.
     */
    private Boolean upflag = false;
    private ConnectionDetector cd;

    String[] sID;
    String[] sName;
    String[] sMobile;
    String[] sAddress;

    ResultSet rs;
    Spinner ddl_FEName;
    /**
     * Chooses the query in FillValues: "Load" lists everything and "Text Search" adds the search
     * box text as a filter. Once the button sets it to "Text Search" it stays so for later loads.
     */
    String srcType;
    String uStatus;
    String[] mvItem;

    /**
     * Database helper used here for the network check, the stored procedure call and error
     * messages.
     */
    clsConnection2 c1= new clsConnection2(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_t_l__pending_data);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srcType = "Load";
        cd = new ConnectionDetector(getApplicationContext());

        Intent getIntent = getIntent();
        if(getIntent != null){

            // FillValues keeps the part from the first comma on, so a value such as ",E12" sent by
            // BTL_Performance passes through unchanged.
            uStatus=getIntent.getStringExtra("btl_id_pending");
        }
        txtSearch=(EditText) findViewById(R.id.CO2_Address_Pending);
        lst_Show=(ListView)findViewById(R.id.btl_listPendingData);
        btnSearch=(Button)findViewById(R.id.CO2_btnSearch_Pending);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty box leaves srcType and the list as they are, so a blank search never
                // reloads.
                if (!txtSearch.getText().toString().equals("")) {
                    srcType = "Text Search";
                    new FillList().execute();
                }
            }
        });

        // The first load runs with srcType still "Load", so the full unfiltered list appears
        // first.
        new FillList().execute();

    }

    class FillList extends AsyncTask<String, String, String> {

        /*Before starting background thread Show Progress Dialog*/
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(BTL_PendingData.this);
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
            // The dialog is dismissed before the branch, so it also closes on the failure path.
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (upflag) {
                Toast.makeText(getApplicationContext(), "Lead Not Show..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] CsName = sName;
                String[] CsMobile = sMobile;
                String[] CsAddress = sAddress;

                // The three arrays are index-aligned, one entry per row, so the adapter reads the
                // same position from each.
                CustomAdaptor adptr = new CustomAdaptor(BTL_PendingData.this, CsName, CsMobile, CsAddress);
                lst_Show.setAdapter(adptr);

            }
        }
    }

    /**
     * Runs on the background thread. It resets upflag, builds the stored procedure call and copies
     * each row into the arrays. Each early exit and each error sets upflag, so onPostExecute shows
     * the toast.
     */
    private void FillValues() {
        upflag=false;

        if(!c1.isNetworkConnected()){
            upflag = true;
            c1.showMessage("Error","Connect to internet to Search.");
        }else{

            String strSearch = txtSearch.getText().toString();
            String sQry = " ";
            String subType=uStatus;
            int index = subType.indexOf(",");
            // substring(index) keeps the comma: "Asha,E12" becomes ",E12", and that comma-led text
            // is what the procedure receives.
            subType = subType.substring(index);

            // Both procedure forms pass the id first. The filtered form adds the search text as a
            // second quoted argument.
            if (srcType.equals("Text Search")){
                // Escape quotes so the search text stays inside its SQL literal
                sQry = "getFilterFEPendingDate_Collection '"+ subType.replace("'", "''") +"','"+ strSearch.replace("'", "''") +"'";
            }
            else{
                sQry = "getAllFEPendingDate_Collection '"+ subType.replace("'", "''") +"'";
            }

            try {


                rs = c1.SelectSP(sQry);
                if (rs == null) {
                    upflag = true;
                    return;
                }

                // Counts rows by moving to the last row and reading its position, then rewinds so
                // the loop starts at the first. This needs a scrollable result set, and an empty
                // set gives 0.
                rs.last();
                int nRowCount = rs.getRow();
                rs.beforeFirst();

                // With no rows the arrays keep whatever an earlier load left, but upflag is set,
                // so they are not shown.
                if (nRowCount > 0) {
                    /*Array initilizatino*/
                    sName = new String[nRowCount];
                    sMobile = new String[nRowCount];
                    sAddress = new String[nRowCount];
                    int nRowPos = 0;
                    // Each row fills one slot, and the name column is joined with nid: "Ravi" and
                    // "42" give "Ravi, 42".
                    while (rs.next()) {

                        /*Array Data Fill*/
                        sName[nRowPos] = rs.getString("Name") + ", " + rs.getString("nid");
                        sMobile[nRowPos] = rs.getString("MobileNo");
                        sAddress[nRowPos] = rs.getString("Address");
                        nRowPos = nRowPos + 1;
                    }
                } else {
                    upflag = true;
                }

            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error",e.getMessage().toString());
            } finally {
                // Closing in finally and setting rs to null means no result set outlives this
                // call, on success or on error.
                SqlParams.close(rs);
                rs = null;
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
        // The action bar up arrow closes this screen through onBackPressed.
        if (id == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    public void onBackPressed(){
        // Finishing returns to the screen that started this one.
        finish();


    }
    /**
     * Holds the three row views in the row's tag, so getView looks them up only once for each
     * inflated row.
     */
    public class ViewHolder {
        TextView lbl_sName;
        TextView lbl_sMobile;
        TextView lbl_sAddress;

        public ViewHolder(View v) {
            lbl_sName = (TextView) v.findViewById(R.id.btl_lst_Name_pending);
            lbl_sMobile = (TextView) v.findViewById(R.id.btl_lst_mobile_pending);
            lbl_sAddress=(TextView)v.findViewById(R.id.btl_lst_address_pending);
        }
    }
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CsName;
        String[] CsMobile;
        String[] CsAddress;

        public CustomAdaptor(Context context,String[] sName,String[] sMobile,String[] sAddress){
            // The mobile array is the one given to ArrayAdapter, so its length sets the row count.
            // The name and address arrays must be at least as long.
            super(context, R.layout.list_btl_pendingdata, sMobile);
            this.myContext = context;
            this.CsName = sName;
            this.CsMobile = sMobile;
            this.CsAddress = sAddress;
        }

        @Override
        public View getView(int position,View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Rows are recycled: a new row is inflated only when none is offered, and otherwise
            // its cached holder is reused.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_btl_pendingdata, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.lbl_sName.setText(CsName[position]);
            holder.lbl_sMobile.setText(CsMobile[position]);
            // A new listener is attached on each bind. It reads the number from the tapped view,
            // so a recycled row dials its current text.
            holder.lbl_sMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    Intent sIntent = new Intent(Intent.ACTION_DIAL);
                    sIntent.setData(Uri.parse("tel:"+ ((TextView)view).getText().toString()));
                    startActivity(sIntent);
                }
            });
            holder.lbl_sAddress.setText(CsAddress[position]);

            return convertView;
        }
    }

}
