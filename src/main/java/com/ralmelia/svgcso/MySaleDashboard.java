/*
 * Shows a sales dashboard for the mobile number stored in the "IPSA" preferences, reading summary
 * counts in onCreate and a per-sale list on demand. onCreate calls one stored procedure, fills the
 * Total, Pending and Activated labels and a position line, then starts the blinking of that line.
 * Tapping a count stores the category in srQuery and runs FillList, whose background step
 * FillValues fills nine parallel arrays and the upflag result. CustomAdaptor and ViewHolder then
 * draw one row per array index.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MySaleDashboard extends AppCompatActivity {
    TextView txtPost,txtTot,txtPending,txtActivated;
    clsConnection c1 = new clsConnection(this);
    ListView lst_Show;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;
    /**
     * True means the last load produced nothing to show, so onPostExecute clears the list instead
     * of building an adapter.
     */
    private Boolean upflag = false;
    ResultSet rs;
    /**
     * Parallel arrays filled by FillValues, where index n in each one describes the same sale row.
     */
    String[] SId,pName,cName,cMobile,fName, sDate,sDistrict,sStatus,rDetails;
    int sTot,sPen,sAct;
    Toolbar toolbar;
    /**
     * Holds "Total", "Pending" or "Activated", set by the tapped label before FillList runs;
     * FillValues picks its procedure from it.
     */
    String srQuery;
    /**
     * Read by the posted toggle in blink; once true, the toggle returns without scheduling the
     * next cycle.
     */
    private boolean blinkStopped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sale_dashboard);
        toolbar= (Toolbar)findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        lst_Show= (ListView)findViewById(R.id.lstMySales);
        txtPost=(TextView)findViewById(R.id.s_position);
        txtActivated=(TextView)findViewById(R.id.lblMySaleComplete);
        txtTot=(TextView)findViewById(R.id.lblMySaleTotal);
        txtPending=(TextView)findViewById(R.id.lblMySalePending);
        txtTot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                srQuery = "Total";
                new FillList().execute();
            }
        });
        txtPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                srQuery = "Pending";
                new FillList().execute();
            }
        });
        txtActivated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                srQuery = "Activated";
                new FillList().execute();
            }
        });

        // The "mobile" entry identifies the user in every query on this screen; "IsLogin" is read
        // but not used here.
        SharedPreferences share = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String IsLogin = share.getString("IsLogin", null);
        String mobileno = share.getString("mobile", null);
        // quoteLiteral doubles any single quote so the value stays inside its quotes, e.g. O'Neil
        // becomes O''Neil; a missing mobile entry turns into the text "null".
        String q = "App_getSalesdashboardRefreee_rpt '"+quoteLiteral(mobileno)+"'";

        try {
            rs = c1.SelectSP(q);
            // Only the first returned row is used, and its Total, Pending, Activated and post
            // columns fill the labels.
            if (rs.next()) {
                txtTot.setText( rs.getString("Total"));
                txtPending.setText(rs.getString("Pending"));
                txtActivated.setText(rs.getString("Activated"));
                txtPost.setText("I am " + rs.getString("post"));
            }
            else{
                // With no row, every count shows "0" and the position line shows a welcome text
                // instead.
                txtTot.setText( "0");
                txtPending.setText("0");
                txtActivated.setText("0");
                txtPost.setText("Welcome to SVG CSO");
            }
        }catch (SQLException s1){
            // On a query error the labels keep their layout values and only the message is shown.
            Toast.makeText(getApplicationContext(), s1.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        // Starts the repeating show/hide cycle of the position label after the counts are set.
        blink();
    }

    /**
     * String.valueOf turns null into "null", so this never throws on a missing preference.
     */
    private static String quoteLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Each cycle starts a new thread that waits about a second, then posts a toggle to the
     * handler; the toggle calls blink again, so the cycles chain until blinkStopped is set. The
     * Handler is built on the thread that calls blink, which is the main thread both from onCreate
     * and from the posted toggle.
     */
    private void blink() {
        final Handler handler = new Handler();
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try {
                    Thread.sleep(1000); // toggle the position label about once a second
                } catch (Exception e) {}

                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (blinkStopped) {
                            return;
                        }
                        // Flips between VISIBLE and INVISIBLE, so the label keeps its space in the
                        // layout while hidden.
                        TextView txt = (TextView)findViewById(R.id.s_position);
                        if(txt.getVisibility() == View.VISIBLE){
                            txt.setVisibility(View.INVISIBLE);
                        }else{
                            txt.setVisibility(View.VISIBLE);
                        }
                        blink();
                    }
                });
            }
        }).start();
    }
    class FillList extends AsyncTask<String,String,String> {
        @Override
        protected void onPreExecute() {
            // A new dialog is made for each load, and onPostExecute dismisses it if it is still
            // showing.
            pDialog = new ProgressDialog(MySaleDashboard.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Preset to true so that when FillValues finds no network it returns without resetting
            // it, and onPostExecute reports no data.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // Any failure or empty result clears the list; otherwise the arrays just filled by
            // FillValues back a new adapter.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                CustomAdaptor ca = new CustomAdaptor(MySaleDashboard.this,SId,pName,cName,fName,cMobile,sDate,sDistrict,sStatus,rDetails);
                lst_Show.setAdapter(ca);
            }
        }
    }
    /**
     * Runs on the AsyncTask background thread and leaves its outcome in upflag and the nine arrays
     * rather than returning it.
     */
    private void FillValues() {
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences share = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String IsLogin = share.getString("IsLogin", null);
            String mobileno = share.getString("mobile", null);
            String q="";
            // srQuery is set only by the three click handlers, so one of these branches always
            // builds q. The category is also sent as the second argument.
            if (srQuery.equals("Pending")){
                q="App_getSalesReportRefreee_rpt_Pending '"+quoteLiteral(mobileno)+"','"+quoteLiteral(srQuery)+"'";
            }
            else if (srQuery.equals("Activated")){
                q="App_getSalesReportRefreee_rpt_Activated '"+quoteLiteral(mobileno)+"','"+quoteLiteral(srQuery)+"'";
            }
            else if(srQuery.equals("Total")){
                q="App_getSalesReportRefreee_rpt_Total '"+quoteLiteral(mobileno)+"','"+quoteLiteral(srQuery)+"'";
            }
            try {
                rs = c1.SelectSP(q);
                // A null result set counts as no data, and the finally block still runs before the
                // method returns.
                if (rs == null) { upflag = true; return; }
                // Moving to the last row makes getRow the row count, e.g. 5 rows give cnt 5, and
                // beforeFirst rewinds so the loop starts at row one. This needs a scrollable
                // result set; otherwise JDBC throws SQLException, which the catch turns into
                // upflag true.
                rs.last();
                int cnt = rs.getRow();
                rs.beforeFirst();

                if (cnt > 0) {//records exist

                    SId=new String[cnt];
                    pName=new String[cnt];
                    cName=new String[cnt];
                    fName=new String[cnt];
                    cMobile=new String[cnt];
                    sDate=new String[cnt];
                    sDistrict=new String[cnt];
                    sStatus=new String[cnt];
                    rDetails=new String[cnt];

                    int n = 0;
                    while (rs.next()) {

                        SId[n] = rs.getString("SaleId");
                        pName[n] = rs.getString("ProductName");
                        cName[n] = rs.getString("CustomerName");
                        fName[n] = rs.getString("FatherName");
                        cMobile[n] = rs.getString("Mobile");
                        sDate[n] = rs.getString("SaleDate");
                        sDistrict[n] = rs.getString("District");
                        sStatus[n] = rs.getString("CurrentStatus");
                        // Every row gets the same category text, shown in the row's details label.
                        rDetails[n] = srQuery;
                        n++;
                    }

                } else {
                    // Zero rows make onPostExecute clear the list and show the no-data toast.
                    upflag = true;
                }

            } catch (SQLException s) {
                // Marks the load as failed and shows the SQL message through c1.
                upflag = true;
                c1.showMessage("System Error", s.getMessage().toString());
            } finally {
                // Passes the result set to SqlParams.close after every path through the try,
                // including the early return.
                SqlParams.close(rs);
            }
        }
    }
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CSId;
        String[] CpName;
        String[] CName;
        String[] CFName;
        String[] CMobile;
        String[] CDatet;
        String[] CDistrict;
        String[] CStatus;
        String[] CDetailst;

        public CustomAdaptor(Context context, String[] sSId, String[] spName, String[] sName, String[] sFName, String[] sMobile, String[] sDatet, String[] sDistrict, String[] sStatus, String[] sDetailst) {
            // The sale IDs become the adapter's items, so getCount is SId's length; every other
            // array must be at least that long, which holds because FillValues sizes all nine to
            // cnt.
            super(context, R.layout.list_mysale, sSId);
            myContext = context;
            CSId = sSId;
            CpName=spName;
            CName = sName;
            CFName=sFName;
            CMobile=sMobile;
            CDatet = sDatet;
            CDistrict = sDistrict;
            CStatus = sStatus;
            CDetailst = sDetailst;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder v = null;
            // A new row is inflated only when no recycled view is offered; a recycled row brings
            // its ViewHolder through the tag, which avoids the findViewById calls.
            if (convertView == null) {
                LayoutInflater myInflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = myInflater.inflate(R.layout.list_mysale, parent, false);
                v = new ViewHolder(row);
                row.setTag(v);
            } else {
                v = (ViewHolder) row.getTag();
            }
            v.lbl_SId.setText(CSId[position]);
            v.lbl_pName.setText(CpName[position]);
            v.lbl_Name.setText(CName[position]);
            v.lbl_FName.setText(CFName[position]);
            v.lbl_Mobile.setText(CMobile[position]);
            v.lbl_Date.setText(CDatet[position]);
            v.lbl_District.setText(CDistrict[position]);
            v.lbl_Status.setText(CStatus[position]);
            v.lbl_Details.setText(CDetailst[position]);
            // Rows alternate colours: position 0 gets the light blue, position 1 white, position 2
            // light blue again.
            if(position%2==1){
                row.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            else{
                row.setBackgroundColor(Color.parseColor("#E1F5FE"));
            }
            return row;
        }
    }
    /**
     * Holds the nine row labels found once per inflated row, so scrolling reuses them.
     */
    public class ViewHolder {
        TextView lbl_SId;
        TextView lbl_pName;
        TextView lbl_Name;
        TextView lbl_FName;
        TextView lbl_Mobile;
        TextView lbl_Date;
        TextView lbl_District;
        TextView lbl_Status;
        TextView lbl_Details;

        public ViewHolder(View view) {
            lbl_SId = (TextView) view.findViewById(R.id.lst_m_saleid);
            lbl_pName = (TextView) view.findViewById(R.id.lst_m_pName);
            lbl_Name = (TextView) view.findViewById(R.id.lst_m_CustomerName);
            lbl_FName = (TextView) view.findViewById(R.id.lst_m_fathername);
            lbl_Mobile = (TextView) view.findViewById(R.id.lst_m_mobile);
            lbl_Date = (TextView) view.findViewById(R.id.lst_m_saledate);
            lbl_District = (TextView) view.findViewById(R.id.lst_m_district);
            lbl_Status = (TextView) view.findViewById(R.id.lst_m_status);
            lbl_Details = (TextView) view.findViewById(R.id.lst_m_rdetails);
        }
    }
    @Override
    public void onBackPressed() {
        // Closes this screen with finish.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the blink chain. A thread that is already sleeping still posts once, but that
        // toggle returns early and schedules no further cycle.
        blinkStopped = true;
        super.onDestroy();
    }
}
