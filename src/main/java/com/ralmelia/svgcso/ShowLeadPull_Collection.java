/*
 * Loads the collection leads assigned to the signed-in user and lists them, each row offering a
 * dial action and a button that opens the status update screen for that case. onCreate enables the
 * action bar's up arrow and starts FillList, whose background step runs FillValues. FillValues
 * calls a stored procedure with the "mobile" value from the "IPSA" preferences, fills eight
 * parallel arrays with one entry per row, and reports failure through upflag. On the UI thread
 * FillList then clears the list or wraps the arrays in CustomAdaptor. The up arrow and the back
 * key both finish this activity.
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
import android.support.v7.widget.Toolbar;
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

public class ShowLeadPull_Collection extends AppCompatActivity {
    String VNo, ContactNo, Code;
    ListView lst_Show;
    TextView txtAitelLeas;
    Toolbar toolbar;

    ResultSet rs;
    /**
     * Built at field initialisation with this activity as its context; the network check, the
     * query and the error dialogs all go through it.
     */
    clsConnection2 dbConnection = new clsConnection2(ShowLeadPull_Collection.this);
    private ProgressDialog pDialog;
    /**
     * True when no list can be shown; FillValues writes it on the background thread and
     * FillList.onPostExecute reads it afterwards.
     */
    private Boolean upflag = false;
    String[] sProcess;
    String[] sNumber,sAlternateNumber,sAddress,slDeate,sID;
    String[] sAging,sCaseId,sName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_lead_pull__collection);
        ActionBar supportActionBar = getSupportActionBar();
        // The result is used without a check, so the activity's theme must supply an action bar.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        lst_Show =  findViewById(R.id.A6_listsvgleadpull_collection);
        new ShowLeadPull_Collection.FillList().execute();
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private void FillValues() {
        // The flag starts as failure and is cleared only after the network check passes, so having
        // no network leaves it true with no further assignment.
        int i =0;upflag=true;
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag=false;
            SharedPreferences sp =  getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String isLogin  = sp.getString("IsLogin",null);

            String ID = sp.getString("mobile",null);

            // With a stored mobile of 12345 the command text is
            // sp_getallLeadForPickupProcessWise_User_App_Collection '12345'.
            String SQL = "sp_getallLeadForPickupProcessWise_User_App_Collection '" + escapeSql(ID) +"'";
            try {
                rs = dbConnection.SelectSP(SQL);
                if (rs == null) {
                    upflag=true;
                    return;
                }
                // last, getRow and beforeFirst count the rows and then rewind for the loop; this
                // needs a scrollable result set, and getRow gives 0 when the set is empty.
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
                        int cc = i+1;
                        // cc is the one-based position used in the label, e.g. the first row with
                        // process Recovery becomes "1. Recovery".
                        sProcess[i] = cc + ". " +  rs.getString("ProcessName");
                        sNumber[i] = rs.getString("MobileNo");
                        sAlternateNumber[i] ="Aging-" +  rs.getString("ageing");
                        sAddress[i] = rs.getString("Residance_Address");
                        slDeate[i] = rs.getString("CaseDate");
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
                dbConnection.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Runs on every exit from the try, including the early return for a null result;
                // by then the arrays already hold the strings read from each row.
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Returns true without inflating a menu, so the bar shows no items beyond the up arrow.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate, and routing it through
        // onBackPressed makes it finish the activity just like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only finishes this activity, so the activity below it in the task, if any, comes back.
        finish();
    }

    /**
     * Shows a progress dialog, runs FillValues in the background, then dismisses the dialog and
     * either clears the list or installs a CustomAdaptor, depending on upflag.
     */
    class FillList extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ShowLeadPull_Collection.this);
            pDialog.setMessage("Load Lead");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Loading the leads in Background Thread
         */
        protected String doInBackground(String... args) {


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

            // A failure also removes any adapter, so stale rows are not left on screen.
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
                CustomAdaptor adapter = new CustomAdaptor(ShowLeadPull_Collection.this, strProcess,
                        strsNumber,strAlternate,strslDeate,strsAddress,strsID,strCaseId,strName);
                lst_Show.setAdapter(adapter);
            }

        }

    }

    /**
     * Binds the parallel arrays to list_leadpull rows. The array passed to super sets the row
     * count, so the other arrays must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;


        String[] CsProcess;
        String[] CsNumber,CAlternateNumber,CsAddress,CslDeate,CAId;
        String[] CAName,CAseId;

        public CustomAdaptor(Context context, String[] Process, String[] Number,
                             String[] Alternate,String[] lDeate, String[] pAds, String[] vNos,
                             String[] Aging,String[] ActId) {

            // vNos, the raw case ids, backs the adapter's count. The caller's argument order gives
            // Aging the CaseId- labels and ActId the Name- labels.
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

            // Only a new row view is inflated and given a ViewHolder; a recycled one reuses the
            // holder kept in its tag.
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
            // Rebound on every call because views are recycled. The number comes from the tapped
            // view's text, and ACTION_DIAL only opens the dialer with it.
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

            // The raw case id rides in the button's tag so the click handler reads the id of the
            // row currently bound to it.
            viewHolder.lbl_sID.setTag(CAId[position]);

            viewHolder.lbl_sID.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the tag's case id under A7_pNDh_c1 and the fixed status Pickup under
                    // A7_pNDh_cStatus. NEW_TASK together with CLEAR_TASK clears the current task
                    // first, so this list is removed and back from the new screen does not return
                    // here.
                    Intent a7 = new Intent(ShowLeadPull_Collection.this, SVGLeadStatusUpdate_Collection.class);
                    a7.putExtra("A7_pNDh_c1",((Button) v).getTag().toString());
                    a7.putExtra("A7_pNDh_cStatus","Pickup");
                   a7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(a7);
                }
            });

            return rowView;
        }

    }


    /**
     * Caches the eight views of a row, found once at inflation; P1_btnget must be a Button or a
     * subclass because it is stored as one.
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



}
