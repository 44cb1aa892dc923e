/*
 * Loads the pickup leads assigned to the signed-in user and shows them in a list where each row
 * can be dialled or claimed. onCreate starts FillList, whose background step runs FillValues.
 * FillValues calls a stored procedure with the "mobile" value kept in the "IPSA" preferences,
 * fills eight parallel string arrays with one entry per returned row, and flags failure in upflag.
 * Back on the UI thread, FillList either clears the list or wraps those arrays in CustomAdaptor.
 * Pressing a row's button runs MsgSendValue, which calls a second procedure for that case, may
 * start AsyncCallWS to send a message, and then starts this screen again so the list reloads.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ShowLeadPull extends AppCompatActivity {
    /**
     * ContactNo is written by MsgSendValue just before AsyncCallWS is executed and is read by that
     * task; Code receives the web service reply.
     */
    String VNo, ContactNo, Code;
    Toolbar toolbar;
    ListView lst_Show;
    TextView txtAitelLeas;
    ResultSet rs;
    /**
     * Built at field initialisation with this activity as its context; every database call in this
     * class goes through it.
     */
    clsConnection2 dbConnection = new clsConnection2(ShowLeadPull.this);
    private ProgressDialog pDialog;
    /**
     * True means no list can be shown: no network, a null result set, zero rows or an
     * SQLException. FillValues sets it on the background thread and FillList.onPostExecute reads
     * it afterwards on the UI thread.
     */
    private Boolean upflag = false;
    String[] sProcess;
    /**
     * Parallel arrays sized to the row count, where index i holds the fields of the i-th row; they
     * must stay equal in length because CustomAdaptor indexes all of them by the same position.
     */
    String[] sNumber,sAlternateNumber,sAddress,slDeate,sID;
    String[] sAging,sCaseId,sName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_lead_pull);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        lst_Show = (ListView)findViewById(R.id.A6_listsvgleadpull);
        // The list stays empty until this task finishes, since the query runs in
        // FillList.doInBackground rather than on the UI thread.
        new FillList().execute();

    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        // A null value is returned as null, and string concatenation in the callers then writes it
        // as 'null'; a value such as O'Brien becomes O''Brien.
        return value == null ? null : value.replace("'", "''");
    }

    private void FillValues() {
        // upflag is cleared here even though FillList has just set it to true, so each branch
        // below must set it again and its final value reflects only this run.
        int i =0;upflag=false;
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Search.");
            upflag=true;
              } else {
            upflag=false;
            SharedPreferences sp =  getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String isLogin  = sp.getString("IsLogin",null);

            String ID = sp.getString("mobile",null);

            // The command text is the procedure name followed by one quoted argument, e.g. a
            // stored mobile of 12345 gives sp_getallLeadForPickupProcessWise_User_App '12345'.
            String SQL = "sp_getallLeadForPickupProcessWise_User_App '" +
                    escapeSql(ID) +
                    "'";
            try {
                rs = dbConnection.SelectSP(SQL);
                // A null result set is treated like an empty one, so the UI shows the toast and
                // clears the list.
                if (rs == null) {
                    upflag=true;
                    return;
                }
                // Moving to the last row lets getRow report the row count, and beforeFirst rewinds
                // so the while loop starts at row one; this needs a scrollable result set, and
                // getRow gives 0 when there are no rows.
                rs.last();
                int rowscount = rs.getRow();
                rs.beforeFirst();
                if (rowscount > 0 )
                {
                    sProcess =  new String[rowscount];
                    sNumber =  new String[rowscount];
                    sAlternateNumber=  new String[rowscount];
                    sAddress =  new String[rowscount];
                    slDeate =  new String[rowscount];
                    sID =  new String[rowscount];
                    sCaseId =  new String[rowscount];
                    sName =  new String[rowscount];
                    while (rs.next()) {
                        // Labels are numbered from 1, e.g. with three rows whose first process is
                        // Pickup, sProcess[0] is "1. Pickup" and the last filled index is 2.
                        sProcess[i] =  (i+1) + ". " +  rs.getString("ProcessName");
                        sNumber[i] = rs.getString("MobileNo");
                        sAlternateNumber[i] ="Aging-" +  rs.getString("ageing");
                        sAddress[i] = rs.getString("Residance_Address");
                        slDeate[i] = rs.getString("CaseDate");
                        // The nid column feeds both sID, kept raw for the row button's tag, and
                        // sCaseId, prefixed with CaseId- for display.
                        sID[i] = rs.getString("nid");
                        sCaseId[i] ="CaseId-" +  rs.getString("nid");
                        sName[i] ="Name-" +  rs.getString("customer_name");
                        i++;
                    }
                }
                else {
                    upflag =true;
                }

            } catch (SQLException e) {
                upflag=true;
                // The message is shown through dbConnection, and upflag makes the UI clear the
                // list as well.
                dbConnection.showMessage("System Error", e.getMessage().toString());
            }
        }
    }




    /**
     * Runs on the caller's thread, the row button's click handler, passing the stored mobile value
     * and the case id to a second procedure and reading only its first row. When clid is "1", emsg
     * is stored in ContactNo and AsyncCallWS sends it. Whenever a row comes back, this screen is
     * started again, and with no row nothing changes on screen.
     */
    private void MsgSendValue(String CaseId) {
        SharedPreferences spa = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Emailid = spa.getString("mobile",null);

        try {
            String SQL = "UpdateAllocationForFeildByPickAllocation_latest '" +
                    escapeSql(Emailid) + "','" +
                    escapeSql(CaseId) +"'";

            rs = dbConnection.SelectSP(SQL);
            if (rs == null) return;
            if (rs.next()) {
                String cliid    = rs.getString("clid");
                // The comparison is on text, so only the exact string "1" triggers the message.
                if(cliid.equals("1"))
                {
                    ContactNo = rs.getString("emsg");
                    new AsyncCallWS().execute();
                }

                // Started whenever a row came back, whatever clid holds, so the new instance's
                // onCreate queries the list afresh.
                Intent a7 = new Intent(getBaseContext(), ShowLeadPull.class);
                startActivity(a7);}


        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage().toString());
        }

    }

    /**
     * Makes the web service call off the UI thread, taking the recipient text from ContactNo
     * rather than from execute's arguments and leaving the reply in Code; the pre, post and
     * progress steps do nothing.
     */
    private class AsyncCallWS extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... params) {
            // Sends the SMS through the web service
            Code = WebService1.invokeHelloWorldWS(ContactNo,"SendAPISMS");
            return null;
        }
        protected void onPostExecute(Void result) {
        }
        protected void onProgressUpdate(Void... values) { }
    }

    /**
     * The single Ok button has no listener, so pressing it only closes the dialog.
     */
    public void ShowMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton("Ok", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Binds the parallel lead arrays to rows of list_leadpull. The array handed to super decides
     * how many rows the list has, so every other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;


        String[] CsProcess;
        String[] CsNumber,CAlternateNumber,CsAddress,CslDeate,CAId;
        String[] CAName,CAseId;

        public CustomAdaptor(Context context, String[] Process, String[] Number,
                             String[] Alternate,String[] lDeate, String[] pAds, String[] vNos,
                             String[] Aging,String[] ActId) {

            // vNos, the raw case ids, backs the ArrayAdapter and sets its count. FillList passes
            // the arrays in an order where Aging receives the CaseId- labels and ActId receives
            // the Name- labels.
            super(context, R.layout.list_leadpull, vNos);
            myContext = context;


            CsProcess = Process;
            CsNumber    = Number;
            CAlternateNumber = Alternate;
            CslDeate    = lDeate;
            CsAddress    = pAds;
            CAId = vNos;
            CAseId = Aging;
            CAName = ActId;


        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;
            ViewHolder viewHolder = null;

            // A ViewHolder is inflated and cached only for new rows; a recycled row reuses the
            // holder stored in its tag, so the view lookups run once per row view.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)
                        myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.list_leadpull, parent, false);
                viewHolder = new ViewHolder(rowView);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) rowView.getTag();
            }

            viewHolder.lbl_sProcess.setText(CsProcess[position]);
            viewHolder.lbl_sNumber.setText(CsNumber[position]);
            // Listeners are attached on every bind because row views are recycled. This one reads
            // the number from the tapped view's own text, so it dials what the row currently
            // shows. ACTION_DIAL opens the dialer with the number filled in and does not place the
            // call.
            viewHolder.lbl_sNumber.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(callIntent);
                }
            });
            viewHolder.lbl_sAlternateNumber.setText(CAlternateNumber[position]);
            viewHolder.lbl_slDeate.setText(CslDeate[position]);
            viewHolder.lbl_sAddress.setText(CsAddress[position]);
            viewHolder.lbl_sCaseId.setText(CAseId[position]);
            viewHolder.lbl_sName.setText(CAName[position]);

            // The raw case id travels in the button's tag, so the click handler reads the id of
            // whatever row the view is currently bound to.
            viewHolder.lbl_sID.setTag(CAId[position]);

            viewHolder.lbl_sID.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    SharedPreferences spa = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String Emailid = spa.getString("mobile", null);
                    // Reads back the tag set above, e.g. a row with nid 501 passes "501" to
                    // MsgSendValue.
                    MsgSendValue(((Button) v).getTag().toString());
                }
            });

            return rowView;
        }

    }


    /**
     * Holds the eight views of one row, looked up once at inflation. P1_btnget is stored as a
     * Button, so that view in the layout must be a Button or a subclass of it.
     */
    public class ViewHolder {
        TextView lbl_sProcess;
        TextView  lbl_sNumber;
        TextView  lbl_sAlternateNumber;
        TextView   lbl_sAddress;
        TextView   lbl_slDeate;
        Button lbl_sID;
        TextView   lbl_sCaseId;
        TextView   lbl_sName;

        public ViewHolder(View view) {
            this.lbl_sProcess =  view.findViewById(R.id.P1_Process);
            this.lbl_sNumber =  view.findViewById(R.id.P1_MobileNo);
            this.lbl_sAlternateNumber =  view.findViewById(R.id.P1_AltMobile);
            this.lbl_sAddress =  view.findViewById(R.id.P1_Address);
            this.lbl_slDeate =  view.findViewById(R.id.P1_CaseDate);
            this.lbl_sID =  view.findViewById(R.id.P1_btnget);
            this.lbl_sCaseId =  view.findViewById(R.id.P1_Caseid);
            this.lbl_sName =  view.findViewById(R.id.P1_CaseName);
        }
    }

    /**
     * Shows a progress dialog and loads the leads in the background. It then dismisses the dialog
     * and either clears the list or installs a CustomAdaptor, depending on upflag.
     */
    class FillList extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ShowLeadPull.this);
            pDialog.setMessage("Load Lead");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Loading the leads in Background Thread
         */
        protected String doInBackground(String... args) {


            // Set before FillValues so a run that stops early still reads as a failure; FillValues
            // then sets the flag itself on each path.
            upflag=true;

            FillValues();

            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            if(pDialog.isShowing())
                pDialog.dismiss();

            // A failure also removes any adapter, so rows from an earlier load are not left on
            // screen.
            if (upflag)
            {
                Toast.makeText(getApplicationContext(),"Lead Not Show..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                String[] strProcess = sProcess;
                String[] strsNumber = sNumber;
                String[] strAlternate = sAlternateNumber;
                String[] strslDeate = slDeate;
                String[] strsAddress = sAddress;
                String[] strsID = sID;
                String[] strCaseId = sCaseId;
                String[] strName = sName;
                // The argument order here decides which array each constructor parameter receives.
                CustomAdaptor adapter = new CustomAdaptor(ShowLeadPull.this, strProcess,
                        strsNumber,strAlternate,strslDeate,strsAddress,strsID,strCaseId,strName);
                lst_Show.setAdapter(adapter);
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Opens MerchantMenu in place of the default back action; super is not called, so this
        // activity is not finished here.
        startActivity(new Intent(ShowLeadPull.this,MerchantMenu.class));
        return;
    }
}
