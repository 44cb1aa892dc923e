/*
 * Looks up a code's transaction history and lists each activity with its remark, then shows the
 * matching school's details. The Search button starts FillList, whose background step calls
 * FillValues to run rpt_TransactionQuery_App and fill sActivity and sSRemark. FillValues raises
 * upflag when offline, on a null result, on zero rows or on an SQL error. onPostExecute then
 * either clears the list with a toast, or binds CustomAdaptor and calls FillOtherDetails to read
 * School_Master_Data for the same code. upflag and the two arrays are shared between the
 * background and UI steps, and AsyncTask runs onPostExecute only after doInBackground returns. The
 * Print button opens a challan print page in the browser, chosen by the code's prefix.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class v1_vehicle_search_query extends AppCompatActivity {
    /**
     * True means there is nothing to show; it is written by FillValues and read by onPostExecute.
     */
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    clsConnection6 c1 = new clsConnection6(this);
    ResultSet rs;
    EditText txtSearch;
    Button btnSearch,btnPrint;
    ListView lst_Show;
    String sDsr,sSearch;
    /**
     * Parallel arrays: index i holds the activity line in sActivity and its remark in sSRemark.
     */
    String[] sActivity;
    String[] sSRemark;
    String srcType,sVal;
    String[] sAUser, sAdate;
    Spinner ddlBlock,ddlVNo;
    TextView lblSName,lblDistrict,lblBlock,lblConPer,lblConMobile;
    TextView lblName,lblType,lblId;
    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_search_query);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lblSName=(TextView)findViewById(R.id.v6_lbl__schoolname);
        lblDistrict=(TextView)findViewById(R.id.v6_lbl_district);
        lblBlock=(TextView)findViewById(R.id.v6_lbl_block);
        lblConPer=(TextView)findViewById(R.id.v6_lbl_conperson);
        lblConMobile=(TextView)findViewById(R.id.v6_lbl_conpersonmobile);
        lblConMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the tapped number filled in; the user still
                // has to place the call.
                intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                startActivity(intent);
            }
        });
        lst_Show=(ListView)findViewById(R.id.v1_lstshow_sQuery);
        txtSearch=(EditText)findViewById(R.id.v1_search_by_code_sQuery);
        btnPrint=(Button)findViewById(R.id.v1_btn_print_challan_query);
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Printing needs at least two characters. The first two pick the page: "P2001"
                    // or "p2001" go to the P2 page, while "AB12" goes to the standard page.
                    if (txtSearch.getText().toString().length() >= 2) {
                        String s= txtSearch.getText().toString().substring(0, 2);
                        String uri = "";
                        if(s.equals("P2")||s.equals("p2"))
                            uri = "https://print.portal.example/ChallanPrintBySchoolCodeP2.aspx?id=" + txtSearch.getText().toString();
                        else
                            uri = "https://print.portal.example/ChallanPrintBySchoolCode.aspx?id=" + txtSearch.getText().toString();

                        // ACTION_VIEW with a web address hands the page to whatever browser
                        // handles it.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(i);
                    }

            }
        });

        btnSearch=(Button)findViewById(R.id.v1_btnSearch_sQuery);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!txtSearch.getText().equals(""))
                {   srcType="Text Search";
                    // A new FillList is created on every tap, because an AsyncTask instance can be
                    // executed only once.
                    new FillList().execute();}
            }
        });


    }
    /**
     * Re-reads the search text and looks up the school by SchoolCode. The first row fills the five
     * labels with "District-", "Block-" and "Contact Person-" prefixes; no row clears all five.
     */
    private  void FillOtherDetails(){
        sSearch=txtSearch.getText().toString();
        String sSql="select * from School_Master_Data where SchoolCode='"+sSearch.replace("'", "''")+"'";
        try{
            rs=c1.SelectDS(sSql);
            if(rs != null && rs.next())
            {
                lblSName.setText(rs.getString("School"));
                lblDistrict.setText("District-"+rs.getString("District"));
                lblBlock.setText("Block-"+rs.getString("Block"));
                lblConPer.setText("Contact Person-"+rs.getString("ContactPerson"));
                lblConMobile.setText(rs.getString("School_MobileNo"));
            }
            else
            {lblSName.setText("");
                lblDistrict.setText("");
                lblBlock.setText("");
                lblConPer.setText("");
                lblConMobile.setText("");}
        } catch (SQLException e) {
            c1.showMessage("System Error",e.getMessage().toString());
        }
    }

    /**
     * Runs inside the background step. It fills the two arrays from the transaction query, and
     * upflag ends false only when at least one row was read.
     */
    private void FillValues() {
        upflag = false;
        if (!c1.isNetworkConnected() ) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        }
        else {
            upflag = false;
            sSearch=txtSearch.getText().toString();
            SharedPreferences settings1= getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String status= settings1.getString("IsLogin", null);
            String mobile= settings1.getString("mobile", null);
            // Quotes in the search text are doubled so they stay inside the procedure's string
            // argument.
            String sSql = "rpt_TransactionQuery_App '" + sSearch.replace("'", "''") + "'";

            int i=0;
            try {
                rs = c1.SelectSP(sSql);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Moving to the last row gives the row count used to size the arrays, and
                // beforeFirst rewinds the cursor for the loop. For example, 3 rows give arrays of
                // length 3, filled at indexes 0 to 2.
                rs.last();
                int row = rs.getRow();
                rs.beforeFirst();
                if(row>0)
                {sActivity=new String[row];
                    sSRemark=new String[row];
                    while (rs.next()) {
                        // The column name "Acivity" is read as written. The line is built as
                        // activity + " Date-" + date + " By User- " + user.
                        sActivity[i]=rs.getString("Acivity")+" Date-"+rs.getString("ActivityDate")+ " By User- "+rs.getString("ActivityUser");
                        sSRemark[i]=rs.getString("ActivityRemark");
                        i=i+1;
                    }}

                else
                {upflag = true;}

            } catch (SQLException e) {
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            }

        }
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
    public void onBackPressed() {
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    /**
     * Caches a row's two TextViews in its tag, so reused rows skip findViewById.
     */
    public class ViewHolder{
        TextView lbl_Activity,lbl_ActivityRemark;
        public ViewHolder(View v){
            lbl_Activity=(TextView)v.findViewById(R.id.v1_lst_sQuery_Activity);
            lbl_ActivityRemark=(TextView)v.findViewById(R.id.v1_lst_sQuery_aRemark);
        }
    }

    /**
     * The activity array given to super sets the row count. The remark array must be at least as
     * long, which FillValues ensures by sizing both arrays from the same row count.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cActivity;
        String[] cAcRemark;
        public CustomAdaptor(Context context, String[] Activity,String[] AcRemark) {
            super(context, R.layout.v1_lst_search_query, Activity);

            myContext=context;
            cActivity=Activity;
            cAcRemark=AcRemark;

        }

        /**
         * Inflates a row only when no recycled view is offered; otherwise it reuses the holder
         * stored in the view's tag.
         */
        public View getView(int position, View convertView, ViewGroup parent){
            ViewHolder holder=null;
            if(convertView==null){

                LayoutInflater inflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.v1_lst_search_query, parent, false);
                holder=new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else
                holder=(ViewHolder)convertView.getTag();

            holder.lbl_Activity.setText(cActivity[position]);
            holder.lbl_ActivityRemark.setText(cAcRemark[position]);

            return convertView;}}
    /**
     * Shows a progress dialog, runs FillValues off the UI thread, then binds the results on the UI
     * thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(v1_vehicle_search_query.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // The dialog is cancelable, so the user can dismiss it before loading ends.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... args) {
            // Starts pessimistic; FillValues clears the flag on its success path.
            upflag = true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            // The isShowing check covers a dialog the user has already cancelled.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                // A null adapter empties any list left from an earlier search.
                lst_Show.setAdapter(null);
            }
            else {

                String[] Activity = sActivity;
                String[] AcRemark = sSRemark;

                CustomAdaptor adaptor = new CustomAdaptor(v1_vehicle_search_query.this, Activity, AcRemark);
                lst_Show.setAdapter(adaptor);
                // The school lookup runs only after a successful transaction search, using the
                // same search text.
                FillOtherDetails();
            }
        }
    }
}
