/*
 * Shows the open complaints for the logged-in employee in a list. onCreate starts FillList, whose
 * background step calls FillValues to run a stored procedure with the employee id saved in the
 * "IPSA" preferences and copy each result row into ten parallel string arrays held on the
 * activity. onPostExecute then either reports that there is no data or hands those arrays to
 * CustomAdaptor, which binds one row's ten values into the views cached by ViewHolder. upflag is
 * the signal shared by the two steps: it ends true only when the query returned no result set or
 * no rows.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ecarry_show_complaintsSPP extends AppCompatActivity {
    clsConnection1 connection=new clsConnection1(this);
    ListView lst_Show;
    TextView lblId,lblName,lblType;
    ResultSet rs;
    private ProgressDialog pDialog;
    /**
     * Written by FillValues and read by onPostExecute; true means the query gave nothing to show.
     */
    private Boolean upflag=false;
    private ConnectionDetector cd;
    String sVal;

    /**
     * Parallel arrays: index k in each holds a column, or a slash-joined pair of columns, from the
     * same result row, and all are allocated with the row count as their length.
     */
    String[] awbno,ConName,BDate,CType,ProCat,CDate,Location,MoStatus,ConnName,RBySOC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecarry_show_complaints_spp);

        // show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show=(ListView) findViewById(R.id.lst_c1_showComp);
        // Loading runs off the UI thread; the list stays empty until onPostExecute sets an adapter
        // or clears it.
        new FillList().execute();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating any menu leaves the action bar with only the up arrow.
        return true;
    }
    class FillList extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(ecarry_show_complaintsSPP.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // Cancelling only closes the dialog; no listener is attached, so the background task
            // keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Loading the open complaints
         * */
        protected String doInBackground(String... args) {

            // Overwritten at once by FillValues, which begins by setting it back to false.
            upflag=true;

            FillValues();
            return null;
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once loading is done
            if (pDialog.isShowing())
                pDialog.dismiss();

            // updating the list
            if(upflag || awbno == null)
            {
                // Also reached when upflag is false but awbno was never allocated, for example
                // with no network or an SQLException before the row count, so the awbno null check
                // covers those paths.
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else {
                // awbno goes to ArrayAdapter and so sets the number of list rows.
                CustomAdaptor objAdapter=new CustomAdaptor(ecarry_show_complaintsSPP.this, awbno,ConName,BDate,CType,ProCat
                        ,CDate,Location,MoStatus,ConnName,RBySOC);

                lst_Show.setAdapter(objAdapter);
            }
        }

    }
    private void FillValues()
    {
        // Reset first so the true set in doInBackground does not hide rows that are found.
        upflag=false;

        // With no network nothing is queried, upflag stays false and the arrays stay null, so
        // onPostExecute falls back on the awbno check.
        if(!connection.isNetworkConnected())
        {
            connection.showMessage("Error", "Connect to internet to Search.");
        }
        else {

            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String islogin = pref.getString("IsLogin", null);
            // If nothing was saved under this key, getString returns null and the call is built
            // with the text null as its argument.
            String employeeid = pref.getString("employeeid", null);
            String sql = "";
            // Builds a stored-procedure call with the id in single quotes, e.g. id 1042 gives
            // GetOpenComplaints_CSOAPP '1042'.
            sql = "GetOpenComplaints_CSOAPP '" + employeeid + "'";
            try {
                rs = connection.SelectSP(sql);
                // The early return still passes through the finally block.
                if (rs == null) { upflag = true; return; }
                // Counts rows by moving to the last one, whose row number equals the count, then
                // rewinds so next() starts at row one; e.g. 3 rows give getRow 3 and arrays of
                // length 3. A forward-only result set would throw here.
                rs.last();
                int i = rs.getRow();
                rs.beforeFirst();
                if (i > 0) {
                    awbno = new String[i];
                    ConName = new String[i];
                    BDate = new String[i];
                    CType = new String[i];
                    ProCat = new String[i];
                    CDate = new String[i];
                    Location = new String[i];
                    MoStatus = new String[i];
                    ConnName = new String[i];
                    RBySOC = new String[i];

                    // k follows the row being read and stays below the array length because the
                    // loop walks the same rows that were counted.
                    int k = 0;
                    while (rs.next()) {

                        awbno[k] = rs.getString("AWNNo");
                        ConName[k] = rs.getString("ConsignorName");
                        BDate[k] = rs.getString("BookingDate");
                        CType[k] = rs.getString("ComplaintType");
                        // Two columns are joined with a slash, e.g. product A and category B give
                        // A/B; a SQL NULL column shows as the text null.
                        ProCat[k] = rs.getString("Product") + "/" + rs.getString("LocationCategory");
                        CDate[k] = rs.getString("ComplaintDate");
                        Location[k] = rs.getString("LocationName");
                        MoStatus[k] = rs.getString("Mode") + "/" + rs.getString("Status");
                        ConnName[k] = rs.getString("ConsigneeName");
                        RBySOC[k] = rs.getString("RegisterBy") + "/" + rs.getString("SourceOfComplaint");

                        k = k + 1;
                    }
                } else {
                    upflag = true;
                }
            } catch (SQLException e1) {
                // upflag stays false here, so what onPostExecute shows depends on whether awbno
                // was already allocated.
                connection.showMessage("System Error", e1.getMessage().toString());
            } finally {
                // Runs on every path, including the early return when rs is null.
                SqlParams.close(rs);
            }
        }
    }
    /**
     * Keeps its own references to all ten arrays but passes only awbno to ArrayAdapter, so the row
     * count is awbno's length and each other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String>
    {
        Context myContext;
        String[] Cawbno,CConName,CBDate,CCType,CProCat,CCDate,CLocation,CMoStatus,CConnName,CRBySOC;

        public CustomAdaptor(@NonNull Context context, String[] awbno,String[] ConName,String[] BDate,String[] CType,String[] ProCat
                ,String[] CDate,String[] Location,String[] MoStatus,String[] ConnName,String[] RBySOC)
        {
            super(context, R.layout.lst_e_complaints,awbno);
            myContext=context;
            Cawbno=awbno;
            CConName=ConName;
            CBDate=BDate;
            CCType=CType;
            CProCat=ProCat;
            CCDate=CDate;
            CLocation=Location;
            CMoStatus=MoStatus;
            CConnName=ConnName;
            CRBySOC=RBySOC;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled row is reused when the list offers one; only newly inflated rows look up
            // their views, and the ViewHolder travels with the row in its tag.
            View view = convertView;
            ViewHolder viewHolder;
            if (view == null)
            {
                LayoutInflater layoutInflater = (LayoutInflater) myContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.lst_e_complaints, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder) view.getTag();
            }

            // All ten fields are set on each call, so a reused row never keeps text from the
            // position it showed before.
            viewHolder.lbl_awbno.setText(Cawbno[position]);
            viewHolder.lbl_ConName.setText(CConName[position]);
            viewHolder.lbl_BDate.setText(CBDate[position]);
            viewHolder.lbl_CType.setText(CCType[position]);
            viewHolder.lbl_ProCat.setText(CProCat[position]);
            viewHolder.lbl_CDate.setText(CCDate[position]);
            viewHolder.lbl_Location.setText(CLocation[position]);
            viewHolder.lbl_MoStatus.setText(CMoStatus[position]);
            viewHolder.lbl_ConnName.setText(CConnName[position]);
            viewHolder.lbl_RBySOC.setText(CRBySOC[position]);

            return view;
        }
    }

    /**
     * Caches the ten TextViews of one row so getView looks them up once per inflated row.
     */
    public class ViewHolder
    {
        TextView lbl_awbno,lbl_ConName,lbl_BDate,lbl_CType,lbl_ProCat,lbl_CDate,lbl_Location,lbl_MoStatus,lbl_ConnName,lbl_RBySOC;

        public ViewHolder(View v)
        {
            lbl_awbno= (TextView) v.findViewById(R.id.lc1_AWBNo);
            lbl_ConName= (TextView) v.findViewById(R.id.lc1_ConorCou);
            lbl_BDate= (TextView) v.findViewById(R.id.lc1_bdate);
            lbl_CType= (TextView) v.findViewById(R.id.lc1_ComplaintType);
            lbl_ProCat= (TextView) v.findViewById(R.id.lc1_Product_Category);
            lbl_CDate= (TextView) v.findViewById(R.id.lc1_ComplaintDate);
            lbl_Location= (TextView) v.findViewById(R.id.lc1_Location);
            lbl_MoStatus= (TextView) v.findViewById(R.id.lc1_ModeStatus);
            lbl_ConnName= (TextView) v.findViewById(R.id.lc1_Consignee);
            lbl_RBySOC= (TextView) v.findViewById(R.id.lc1_RSOC);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives here as android.R.id.home and closes the screen
        // through onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
