/*
 * Shows a list of leads for the mobile number saved in the IPSA preferences, fetched from a
 * database stored procedure and filtered by the process picked in the spinner plus optional search
 * text. onCreate wires the spinner, four navigation links and the search button, then starts
 * FillList. FillList shows a progress dialog, runs FillValues off the main thread and, back on it,
 * either clears the list or binds the filled arrays through CustomAdaptor. FillValues and
 * onPostExecute share upflag and the parallel row arrays, so the arrays are read only when upflag
 * reports success. Tapping a row's lead area opens a status-update screen chosen by the row's
 * process name.
 */
package com.ralmelia.svgcso;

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
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SVGLeadShow extends AppCompatActivity {

    clsConnection2 dbConnection = new clsConnection2(this);
    /**
     * Result set of the latest query; it is closed in FillValues' finally block once all rows are
     * copied into the arrays.
     */
    ResultSet rs;
    /**
     * True means the last load failed or returned no rows; onPostExecute reads it to decide
     * between clearing the list and binding the arrays.
     */
    private Boolean upflag=false;
    private ProgressDialog pDialog;
    //LIST
    String[] sProcess;
    /**
     * Each array below holds one entry per result row, and index i in every array belongs to the
     * same row, which CustomAdaptor relies on when it reads them by list position.
     */
    String[] sNumber;
    String[] sAlternateNumber;
    String[] sAddress;
    String[] slDeate;
    String[] sCaseId;
    String[] sName;
    String[] sID;
    String[] sCloDate;
    String[] sCaseAmount;
    String[] sCloserTAT;
    String[] sGeoLimit;
    String[] sReward;
    String[] sPenalty;
    String[] sOther1;
    String[] sOther2;
    String[] sOther3;
    String[] sAging;

    //CONTROLS
    Button btnSearch;
    Spinner ddl_LeadProcess;
    EditText txtSearch;
    ListView lst_Show;
    Toolbar toolbar;
    String Ruppes;
    TextView txtAitelLeas;
    TextView uKM;
    TextView pVerify;
    TextView lCollection;
    TextView cPhoto;

    /**
     * Spinner choices; "All" picks a different stored procedure in FillValues, and every choice is
     * also passed to the procedure as the process parameter.
     */
    String[] Spi_Process = {"All","Paytm","Bizipac","Airtel", "HDFC","Astute","G9","Atom361","Jio_MNP","AU Bank","Mindspace","TACT INDIA Private Limited", "HDFC Agri"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svglead_show);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // FLAG_SECURE keeps this screen out of screenshots and shows it blank in the recent-apps
        // view, so customer details in the list are not captured.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Currency symbol from resources, prefixed to the amount, reward and penalty texts in
        // FillValues.
        Ruppes = getResources().getString(R.string.Rs);

        ddl_LeadProcess = (Spinner) findViewById(R.id.A10_ProcessShow);
        btnSearch = (Button) findViewById(R.id.A10_btnSearch);
        txtSearch = (EditText) findViewById(R.id.A10_CaseId);
        uKM=(TextView) findViewById(R.id.upload_reading_km);
        cPhoto=(TextView) findViewById(R.id.upload_reading_case);
        pVerify=(TextView) findViewById(R.id.btn_verify_payout);
        lCollection=(TextView) findViewById(R.id.btn_lead_collection);
        lst_Show = (ListView) findViewById(R.id.A6_listsvglead);
        ArrayAdapter spi_Proces = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, Spi_Process);
        ddl_LeadProcess.setAdapter(spi_Proces);


        // These four links each open a separate screen and carry no extras, so they do not depend
        // on the loaded list.
        lCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent i = new Intent(SVGLeadShow.this, SVGCollectionLeadShow.class);
                startActivity(i);
            }
        });

        uKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent i = new Intent(SVGLeadShow.this, ExecutiveKMDetails.class);
                startActivity(i);
            }
        });

        cPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent i = new Intent(SVGLeadShow.this, ExecutiveCashPhoto.class);
                startActivity(i);
            }
        });

        pVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent i = new Intent(SVGLeadShow.this, AV1_ShowPayout.class);
                startActivity(i);
            }
        });




        // Loads the list once on start with an empty search and the spinner's first entry, "All".
        new FillList().execute();

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new FillList is created per click because an AsyncTask instance can be
                // executed only once.
                new FillList().execute();
            }
        });


    }

    /**
     * Runs on the background thread from FillList.doInBackground; it builds the stored-procedure
     * call, copies each row into the parallel arrays and leaves upflag false only when at least
     * one row was read.
     */
    private void FillValues() {

        upflag = false;
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        }
        else {
            upflag = false;
            String Search = txtSearch.getText().toString();
            // quotes doubled so the search text cannot break out of the SQL literal
            String safeSearch = Search.replace("'", "''");
            // The spinner value, search text and saved mobile number are the three parameters
            // passed to whichever procedure is chosen below.
            String LPro = ddl_LeadProcess.getSelectedItem().toString();
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String isLog = pref.getString("IsLogin", null);
            String mobile = pref.getString("mobile", null);
            String cmd = "";
            // The procedure name depends on whether "All" is selected and whether the search box
            // is empty; for example "All" with search "ABC12" calls the search1 procedure, and
            // "Paytm" with "ABC12" calls search2.
            if (LPro.equals("All") && Search.equals("")) {
                cmd = "sp_getallLeadForAVProcessWise_User_App_search '" + mobile + "','" + safeSearch + "','" + LPro + "'";
            } else if (LPro.equals("All") && !Search.equals("")) {
                cmd = "sp_getallLeadForAVProcessWise_User_App_search1 '" + mobile + "','" + safeSearch + "','" + LPro + "'";
            } else if (!LPro.equals("All") && !Search.equals("")) {
                cmd = "sp_getallLeadForAVProcessWise_User_App_search2 '" + mobile + "','" + safeSearch + "','" + LPro + "'";
            } else if (LPro != "All" && Search != "") {
                cmd = "sp_getallLeadForAVProcessWise_User_App_search3 '" + mobile + "','" + safeSearch + "','" + LPro + "'";
            } else {
                cmd = "sp_getallLeadForAVProcessWise_User_App_search '" + mobile + "','" + safeSearch + "','" + LPro + "'";
            }
            try {
                // A null result set is treated as a failed load; the return still runs the finally
                // block.
                rs = dbConnection.SelectSP(cmd);
                if (rs == null) {
                    upflag = true;
                    return;
                }
                // Counts rows by jumping to the last row and reading its number, then rewinds with
                // beforeFirst so the loop below starts at row one; this needs a scrollable result
                // set from SelectSP, and an empty result gives a count of 0.
                rs.last();
                int rws = rs.getRow();
                rs.beforeFirst();
                if (rws > 0) {

                    // Arrays are sized to the row count so the loop fills each index exactly once;
                    // with 3 rows, i runs 0, 1, 2.
                    sProcess = new String[rws];
                    sNumber = new String[rws];
                    sAlternateNumber = new String[rws];
                    sAddress = new String[rws];
                    slDeate = new String[rws];
                    sCaseId = new String[rws];
                    sName = new String[rws];
                    sID = new String[rws];
                    sCloDate = new String[rws];
                    sCaseAmount = new String[rws];
                    sCloserTAT = new String[rws];
                    sGeoLimit = new String[rws];
                    sReward = new String[rws];
                    sPenalty = new String[rws];
                    sOther1 = new String[rws];
                    sOther2 = new String[rws];
                    sOther3 = new String[rws];

                    int i = 0;
                    while (rs.next()) {
                        // The shown label starts with a 1-based row number, so the third row reads
                        // "3.<ProcessName>,<CaseType>,<ProcessID>,<AccountID>".
                        sProcess[i] = (i + 1) + "." + rs.getString("ProcessName") + "," + rs.getString("CaseType") + "," + rs.getString("ProcessID") + "," + rs.getString("AccountID");
                        sNumber[i] = rs.getString("MobileNo");
                        // The alternate-number array is filled from the ageing column, and getView
                        // shows it in the alternate-mobile field.
                        sAlternateNumber[i] = rs.getString("ageing");
                        sAddress[i] = rs.getString("Residance_Address");
                        slDeate[i] = rs.getString("CaseDate");
                        sCaseId[i] = rs.getString("AccountID");
                        sName[i] = rs.getString("customer_name");
                        // Comma-joined key whose second part is the process name; getView stores
                        // it as a tag and the click handler splits it to choose the next screen.
                        sID[i] = rs.getString("nid") + "," + rs.getString("ProcessName") + "," + rs.getString("CaseType") + "," + rs.getString("ProcessID") + "," + rs.getString("AccountID");
                        sCloDate[i] = rs.getString("CloserTime");
                        // Amount, reward and penalty are shown as the currency symbol, a space,
                        // then the column text.
                        sCaseAmount[i] = Ruppes + " " + rs.getString("CaseAmount");
                        sCloserTAT[i] = rs.getString("CaseTAT");
                        sGeoLimit[i] = rs.getString("GeoLimit");
                        sReward[i] = Ruppes + " " + rs.getString("Reward");
                        sPenalty[i] = Ruppes + " " + rs.getString("Penalty");
                        sOther1[i] = rs.getString("Other_Information1");
                        sOther2[i] = rs.getString("Other_Information2");
                        sOther3[i] = rs.getString("Other_Information3");

                        i += 1;
                    }
                } else {
                    // Zero rows counts as a failure, so onPostExecute shows the "Lead Not Show.."
                    // toast instead of an empty list.
                    upflag = true;
                }
            } catch (SQLException ex) {
                // A database error both marks the load failed and shows the exception message to
                // the user.
                upflag = true;
                dbConnection.showMessage("System Error", ex.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }
        }
    }



    /**
     * Background loader that runs FillValues behind a progress dialog and binds the result to the
     * list when it finishes.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SVGLeadShow.this);
            pDialog.setMessage("Load Lead");
            pDialog.setIndeterminate(false);
            // Cancelling the dialog only hides it; the background task keeps running and still
            // updates the list.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            // Starts as failed so onPostExecute shows the failure toast unless FillValues clears
            // the flag after reading rows.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // On failure the adapter is set to null so rows from an earlier search do not stay
            // visible.
            if (upflag){
                Toast.makeText(getApplicationContext(), "Lead Not Show..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }else {
                // A new adapter is built from the freshly filled arrays each time, replacing the
                // previous list contents.
                CustomAdaptor custom = new CustomAdaptor(SVGLeadShow.this, sProcess, sNumber, sAlternateNumber, slDeate, sAddress, sCaseId, sName, sID,sCloDate,sCaseAmount,sCloserTAT,sGeoLimit,sReward,sPenalty,sOther1,sOther2,sOther3);
                lst_Show.setAdapter(custom);
            }
        }
    }

    /**
     * Binds one lead row per position, reading every field from the parallel arrays passed in by
     * onPostExecute.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CsProcess;
        String[] CsNumber;
        String[] CAlternateNumber;
        String[] CAId;
        String[] CsAddress;
        String[] CsCaseId;
        String[] CsName;
        String[] CslDeate;
        String[] CsCLoserDate;
        String[] CsCaseAmount;
        String[] CsCaseTAT;
        String[] CsGeoLimit;
        String[] CsReward;
        String[] CsPenalty;
        String[] CsOther1;
        String[] CsOther2;
        String[] CsOther3;



        public CustomAdaptor(Context context, String[] xProcess, String[] xNumber, String[] xAlternateNumber, String[] xlDeate, String[] xAddress, String[] xCasid, String[] xName, String[] xAId,String[] zCloDate,String[] zCaseAmount,String[] zCaseTAT, String[] zGeoLimit,String[] zReward,String[] zPenalty,String[] zOther1,String[] zOther2,String[] zOther3) {
            // The row count comes from the key array, so all other arrays must be at least as long
            // or getView fails on a later position.
            super(context, R.layout.list_svgleadshow_process, xAId);

            this.myContext = context;
            this.CsProcess = xProcess;
            this.CsNumber=xNumber;
            this.CAlternateNumber=xAlternateNumber;
            this.CslDeate=xlDeate;
            this.CsAddress=xAddress;
            this.CsCaseId=xCasid;
            this.CsName=xName;
            this.CAId = xAId;
            this.CsCLoserDate=zCloDate;
            this.CsCaseAmount=zCaseAmount;
            this.CsCaseTAT=zCaseTAT;
            this.CsGeoLimit=zGeoLimit;
            this.CsReward=zReward;
            this.CsPenalty=zPenalty;
            this.CsOther1=zOther1;
            this.CsOther2=zOther2;
            this.CsOther3=zOther3;

        }

        /**
         * Reuses the recycled row view and its ViewHolder when one exists, then rewrites every
         * field and listener so a reused row never shows another lead's data.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if(convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_svgleadshow_process, parent, false);

                // The holder is stored as the view's tag so later calls skip the findViewById
                // lookups.
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_sProcess.setText(CsProcess[position]);
            holder.lbl_sNumber.setText(CsNumber[position]);
            // The listener reads the number from the tapped view's text at click time and opens
            // the dialer prefilled with it, without placing the call.
            holder.lbl_sNumber.setOnClickListener(new View.OnClickListener(){
                @Override public void onClick(View v) {
                    TextView textView = (TextView)v;
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + textView.getText().toString()));
                    startActivity(intent);
                }
            });
            holder.lbl_sAlternateNumber.setText(CAlternateNumber[position]);
            holder.lbl_slDeate.setText(CslDeate[position]);
            holder.lbl_sAddress.setText(CsAddress[position]);
            holder.lbl_sCasid.setText(CsCaseId[position]);
            holder.lbl_sName.setText(CsName[position]);
            // The row key is kept as the tag of the lead area, and the click handler reads it from
            // the tapped view rather than from position.
            holder.lbl_sID.setTag(CAId[position]);
            holder.lbl_sID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    LinearLayout k = (LinearLayout)view;
                    // Splits the key built in FillValues; P[0] is the nid column and P[1] the
                    // process name, e.g. "42,Paytm,..." gives P[0] "42" and P[1] "Paytm".
                    String[] P = k.getTag().toString().split(",");
                    // These five processes open the HDFC update screen and get the whole key
                    // string, so that screen receives all five parts.
                    if(P[1].equals("HDFC") || P[1].equals("AU Bank") || P[1].equals("Mindspace") || P[1].equals("TACT INDIA Private Limited") || P[1].equals("Airtel")) {
                        Intent i = new Intent(getBaseContext(), SVGLeadStatusUpdate_HDFC.class);
                        i.putExtra("A7_pNDh", k.getTag().toString());
                        startActivity(i);
                    }
                    else  if(P[1].equals("HDFC Agri")) {
                        Intent i = new Intent(getBaseContext(), Dynamic_AVCV.class);
                        i.putExtra("A7_pNDh", k.getTag().toString());
                        startActivity(i);
                    }

                    else if(P[1].equals("Collection")) {
                                    // Collection leads and the default case below receive only
                                    // P[0], the nid, not the whole key.
                                    final Intent i = new Intent(getBaseContext(), SVGLeadStatusUpdate_Collection.class);
                                    i.putExtra("A7_pNDh", P[0]);
                                    startActivity(i);
                    }

                    else{
                        // Any process not named above, such as "Paytm", opens the general
                        // status-update screen.
                        Intent i = new Intent(getBaseContext(), SVGLeadStatusUpdate.class);
                        i.putExtra("A7_pNDh", P[0]);
                        startActivity(i);
                    }


                }
            });
            holder.lbl_sCloserDate.setText(CsCLoserDate[position]);
            holder.lbl_sCaseAmount.setText(CsCaseAmount[position]);
            holder.lbl_sCaseTAT.setText(CsCaseTAT[position]);
            holder.lbl_sGeoLimit.setText(CsGeoLimit[position]);
            holder.lbl_sReward.setText( CsReward[position]);
            holder.lbl_sPenalty.setText( CsPenalty[position]);
            holder.lbl_sOther1.setText( CsOther1[position]);
            holder.lbl_sOther2.setText( CsOther2[position]);
            holder.lbl_sOther3.setText( CsOther3[position]);

            return convertView;
        }

    }

    /**
     * Caches the row's child views so getView looks each one up only when a new row view is
     * inflated.
     */
    public class ViewHolder{
        TextView lbl_sProcess;
        TextView lbl_sNumber;
        TextView lbl_sAlternateNumber;
        TextView lbl_sAddress;
        TextView lbl_slDeate;
        TextView lbl_sCasid;
        TextView lbl_sName;
        /**
         * The lead area is a LinearLayout, not a TextView, because the whole block is clickable
         * and carries the row key as its tag.
         */
        LinearLayout lbl_sID;
        TextView lbl_sCloserDate;
        TextView lbl_sCaseAmount;
        TextView lbl_sCaseTAT;
        TextView lbl_sGeoLimit;
        TextView lbl_sReward;
        TextView lbl_sPenalty;
        TextView lbl_sOther1;
        TextView lbl_sOther2;
        TextView lbl_sOther3;

        public ViewHolder(View v) {
            lbl_sProcess = (TextView) v.findViewById(R.id.A6_Process);
            lbl_sNumber = (TextView) v.findViewById(R.id.A6_MobileNo);
            lbl_sAlternateNumber = (TextView) v.findViewById(R.id.A6_AltMobile);
            lbl_sAddress = (TextView) v.findViewById(R.id.A6_Address);
            lbl_slDeate = (TextView) v.findViewById(R.id.A6_CaseDate);
            lbl_sCasid = (TextView) v.findViewById(R.id.A6_CaseId);
            lbl_sName = (TextView) v.findViewById(R.id.A6_CaseName);
            lbl_sID = (LinearLayout) v.findViewById(R.id.A6_LeadId);
            lbl_sCloserDate= (TextView) v.findViewById(R.id.A6_closer_date_time);
            lbl_sCaseAmount= (TextView) v.findViewById(R.id.A6_case_amount_l);
            lbl_sCaseTAT= (TextView) v.findViewById(R.id.A6_case_tat);
            lbl_sGeoLimit= (TextView) v.findViewById(R.id.A6_geo_limit);
            lbl_sReward= (TextView) v.findViewById(R.id.A6_case_reward);
            lbl_sPenalty= (TextView) v.findViewById(R.id.A6_case_penalty);
            lbl_sOther1= (TextView) v.findViewById(R.id.A6_other_1);
            lbl_sOther2= (TextView) v.findViewById(R.id.A6_Other_2);
            lbl_sOther3= (TextView) v.findViewById(R.id.A6_Other_3);

        }
    }

    /**
     * Opens the merchant menu instead of calling super, so this activity is not finished and stays
     * on the back stack beneath the menu.
     */
    @Override
    public void onBackPressed() {
        final Intent i = new Intent(SVGLeadShow.this, MerchantMenu.class);
        startActivity(i);
    }

}
