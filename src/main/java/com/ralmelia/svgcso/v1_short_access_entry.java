/*
 * Records a short, damage or excess report against one manifest and sends an alert text about it.
 * onCreate reads the manifest number and a comma-separated profile string from the launching
 * intent, fills the type spinner and calls FillManifestDetails, which loads the manifest's counts,
 * vehicle, block, supplier and zonal mobile into labels. SubmitShortAccess later reads several of
 * those labels back, so it relies on that load having run first. It stores the entry through a
 * stored procedure and builds the message and recipient list in static fields. It then starts
 * AsyncCallWS, which posts them from a background thread, and the screen moves on to the
 * received-manifest list.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

public class v1_short_access_entry extends AppCompatActivity {
    /**
     * Database helper used for every stored-procedure call and error dialog on this screen.
     */
    clsConnection6 c1 = new clsConnection6(this);
    String Spi_Type,sCompleteValue,sSupplier;
    /**
     * Spinner choices; the selected text is stored as the entry type and also picks the alert
     * wording and recipient list in SubmitShortAccess.
     */
    String [] drop_house={"Short", "Damage", "Excess"};
    String sVal,sOneToFive,sSixToEight,sCartoon,sPauch,mNo;
    /**
     * Static fields that hold the last submission's message and recipients; AsyncCallWS reads them
     * when it runs, so they must be set before the task starts.
     */
    private static String msgS,number,number1;

    Spinner ddl_Type;
    TextView lblName,lblType,lblId,lblmNo,lblVNo,lblBName,lblmaniNo,lblOneToFive,lblSixToEight,lblCartoon,lblPauch,lblSupplier,lblZMMobile;
    ResultSet rs;
    EditText txtOneToFive,txtSixToEight,txtCartoon,txtPauch;
    TextView lblsCount;
    Button btnSubmit;
    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_short_access_entry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Assign Id's
        txtOneToFive = (EditText) findViewById(R.id.v4_SCount_OneToFive);
        txtSixToEight = (EditText) findViewById(R.id.v4_SCount_SixToEight);
        txtCartoon = (EditText) findViewById(R.id.v4_SCount_Cartoon);
        txtPauch  = (EditText) findViewById(R.id.v4_SCount_Pauch);
        ddl_Type = (Spinner) findViewById(R.id.v4_manifest_short_type);
        lblmNo = (TextView) findViewById(R.id.v1_manifest_no_short);
        btnSubmit  = (Button) findViewById(R.id.v4_submit_short);

        //Profile id's
        lblName = (TextView) findViewById(R.id.v1_name_vsd_sh);
        lblType = (TextView) findViewById(R.id.v1_type_vsd_sh);
        lblId = (TextView) findViewById(R.id.v1_id_vsd_sh);

        //Manifest id's
        lblVNo = (TextView) findViewById(R.id.v6_lbl_vno_short);
        lblBName = (TextView) findViewById(R.id.v6_lbl_bName_short);
        lblmaniNo = (TextView) findViewById(R.id.v6_lbl_maniNo);
        lblOneToFive =(TextView) findViewById(R.id.v6_lbl_oneFive);
        lblSixToEight =(TextView) findViewById(R.id.v6_lbl_SixFive);
        lblCartoon = (TextView) findViewById(R.id.v6_lbl_Cartoon);
        lblPauch = (TextView) findViewById(R.id.v6_lbl_Pauch);
        lblsCount = (TextView) findViewById(R.id.v6_lbl_SchoolCount);
        lblSupplier = (TextView) findViewById(R.id.v6_lbl_maniNo_suppliername);
        lblZMMobile = (TextView) findViewById(R.id.v6_lbl_maniNo_zmmobile);

        cd = new ConnectionDetector(getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            sVal = intent.getStringExtra("v1h_vmaster_short");
            mNo = intent.getStringExtra("v1_MaineNo_s");
        }

        lblmNo.setText(mNo);
        // sVal must hold at least three comma-separated parts (profile name, type and id, in that
        // order): for "A,B,C" the three labels get "A", "B" and "C". The same string is passed on
        // unchanged after a submit.
        String[] sArrayVal = sVal.split(",");
        lblName.setText(sArrayVal[0]);
        lblType.setText(sArrayVal[1]);
        lblId.setText(sArrayVal[2]);


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_house);
        ddl_Type.setAdapter(adapter);

        // Must run before any submit, because SubmitShortAccess takes the vehicle number, block
        // name, supplier and zonal mobile from the labels filled here.
        FillManifestDetails();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitShortAccess();
            }
        });

    }

    // Escapes single quotes for use inside a SQL string literal
    private static String sqlText(String s) {
        return s == null ? null : s.replace("'", "''");
    }

    /**
     * Validates the four count boxes, stores the entry for this manifest, then builds and sends
     * the alert and returns to the received-manifest list. The user's mobile comes from the "IPSA"
     * preferences and is both stored with the entry and used as the first recipient.
     */
    private void SubmitShortAccess(){
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sLogin = sharedPref.getString("IsLogin", null);
        String sMobile = sharedPref.getString("mobile", null);
        String sEmpName = sharedPref.getString("EmpName", null);

        sOneToFive = txtOneToFive.getText().toString();
        sSixToEight = txtSixToEight.getText().toString();
        sCartoon = txtCartoon.getText().toString();
        sPauch = txtPauch.getText().toString();
        Spi_Type = ddl_Type.getSelectedItem().toString();

        String sZMNO = lblZMMobile.getText().toString(); // Add Zonal Mobile No.

        // The joined text is empty only when all four boxes are empty: "3", "", "", "2" gives
        // "32", which passes the check.
        sCompleteValue = sOneToFive+sSixToEight+sCartoon+sPauch;

        if (sCompleteValue.equals("")){
            c1.showMessage("System Error","Please Enter Short / Excess Count");
        }else{
            String qry = "sp_insertShortAccessEntry '"+sqlText(mNo)+"','"+sqlText(Spi_Type)+"','"+sqlText(sOneToFive)+"','"+sqlText(sSixToEight)+"','"+sqlText(sCartoon)+"','"+sqlText(sPauch)+"','"+sqlText(sMobile)+"'";
            // The insert's result set is passed straight to SqlParams.close; nothing is read from
            // it.
            SqlParams.close(c1.SelectSP(qry));

            // Reused as the readable summary for the alert: with 3 in the 1-5 box and 2 in the
            // pouch box it becomes "(1 To 5 Count - 3) (Pouch - 2) ".
            sCompleteValue="";
            if (!sOneToFive.equals("")){
                sCompleteValue = "(1 To 5 Count - "+sOneToFive+") ";
            }
            if (!sSixToEight.equals("")){
                sCompleteValue = sCompleteValue+ "(6 To 8 Count - "+sSixToEight+") ";
            }
            if (!sCartoon.equals("")){
                sCompleteValue = sCompleteValue+ "(Cartoon - "+sCartoon+") ";
            }
            if (!sPauch.equals("")){
                sCompleteValue = sCompleteValue+ "(Pouch - "+sPauch+") ";
            }

            // The supplier label, filled by FillManifestDetails, selects extra recipients into the
            // field nNo. nNo is not cleared here, so a supplier matching none of the three keeps
            // whatever an earlier submit in this instance set, or null.
            sSupplier = lblSupplier.getText().toString();
            if (sSupplier.equals("JAGRUT ENTERPRISES")){
                nNo = "9000000001,9000000002,9000000003,9000000004";
            }
            if (sSupplier.equals("TIRUPATI ENTERPRISES")){
                nNo = "9000000001,9000000002,9000000003,9000000004";
            }
            if (sSupplier.equals("SAI TRADING")){
                nNo = "9000000005,9000000006,9000000007";
            }

            // Build alert message and recipients
            if (Spi_Type.equals("Short")){
                msgS = "ALERT !!! Short item Received in Vehicle No.-"+lblVNo.getText().toString()+" "+sCompleteValue+" Regards:- "+lblName.getText().toString()+" , "+ sMobile+" , "+lblBName.getText().toString()+"  Acme Courier Co.";
                // Recipient order is the user's mobile, the fixed numbers, then the supplier
                // numbers with a trailing comma when nNo is set, and finally the zonal mobile with
                // no trailing comma.
                number = sMobile+",9000000008,9000000009,9000000010,9000000011,9000000012,9000000013,"+(nNo != null ? nNo+"," : "")+sZMNO;
            }else if (Spi_Type.equals("Damage")){
                msgS = "ALERT !!! Damage item Received in Vehicle No.-"+lblVNo.getText().toString()+" "+sCompleteValue+" Regards:- "+ lblName.getText().toString()+" , "+ sMobile+" , "+lblBName.getText().toString()+"  Acme Courier Co.";
                number = sMobile+",9000000008,9000000009,9000000010,9000000011,9000000012,9000000013,"+(nNo != null ? nNo+"," : "")+sZMNO;
            }else{
                msgS = "ALERT !!! Excess item Received in Vehicle No.-"+lblVNo.getText().toString()+" "+sCompleteValue+" Regards:- "+lblName.getText().toString()+" , "+ sMobile+" , "+lblBName.getText().toString()+"  Acme Courier Co.";
                // The excess case uses a shorter fixed list and leaves out the supplier numbers.
                number = sMobile+",9000000008,9000000009,9000000010,"+sZMNO;
            }
            // Both msgS and number are assigned above, before the task starts; the post itself
            // runs off the main thread.
            new AsyncCallWS().execute();

            Toast.makeText(getApplicationContext(),"Shot / Damage / Access Entry Submit Successfully.....", Toast.LENGTH_LONG).show();

            // The profile string goes back under the list screen's own extra key. This activity
            // finishes so that Back does not return to the submitted form.
            Intent j=new Intent(this,v1_show_manifest_received.class);
            j.putExtra("v1h_vmaster_rec",sVal);
            j.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(j);
            finish();
        }
    }

    /**
     * Loads the first row returned for the manifest number into the summary labels; any further
     * rows are ignored. The result set is closed in finally whether the read succeeded or threw.
     */
    private void FillManifestDetails(){
        String qry = "sp_getVehicleDispatchDetailsByMNo '"+sqlText(mNo)+"'";
        try{
            rs = c1.SelectSP(qry);
            if (rs.next()) {
                lblmaniNo.setText("Manifest No-"+rs.getString("ManifestNo").toString());
                lblOneToFive.setText("1-5 Count-"+rs.getString("1-5").toString());
                lblSixToEight.setText("6-8 Count-"+rs.getString("6-8").toString());
                lblCartoon.setText("Cartoon-"+rs.getString("Cartoon").toString());
                lblPauch.setText("Pouch-"+rs.getString("Pouch").toString());
                lblsCount.setText("Pack Count-"+rs.getString("Totalpacket").toString());
                lblVNo.setText(rs.getString("VehicleNo").toString());
                lblBName.setText(rs.getString("Manifest_Block").toString());
                lblSupplier.setText(rs.getString("supplier").toString());
                lblZMMobile.setText(rs.getString("ZCMobile").toString());
            }
        }catch(SQLException ex){
            c1.showMessage("System Error", ex.getMessage().toString());
        }finally{
            SqlParams.close(rs);
        }

    }
    /**
     * Puts the first saved entry for the manifest back into the four edit boxes. A SQLException is
     * shown in a dialog and leaves the boxes as they were.
     */
    private void FillShortAccessEntry(){
        String qry = "sp_getShortAccessEntryByMNo '"+sqlText(mNo)+"'";
        try{
            rs = c1.SelectSP(qry);
            if (rs.next()) {
                txtOneToFive.setText(rs.getString("OneToFilve").toString());
                txtSixToEight.setText(rs.getString("SixToEight").toString());
                txtCartoon.setText(rs.getString("Cartoon").toString());
                txtPauch.setText(rs.getString("Pouch").toString());
            }
        }catch(SQLException ex){
            c1.showMessage("System Error", ex.getMessage().toString());
        }

    }

    /**
     * Extra recipients chosen from the supplier name in SubmitShortAccess; it is null until one of
     * the listed suppliers matches.
     */
    String nNo;

    /**
     * Sends the alert from a background thread using the static number and msgS fields; the empty
     * pre, progress and post hooks do nothing.
     */
    private class AsyncCallWS extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Void doInBackground(String... params) {
            // here Web service calling Process
            PostExample p1 = new PostExample();
            String sReturn = null;
            try {
                sReturn  = p1.post(number,msgS);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The reply from PostExample.post is only printed; it stays null if the post threw
            // IOException, and no result reaches the UI.
            System.out.println(sReturn);
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
        @Override
        protected void onPostExecute(Void result) {
        }
    }
}
