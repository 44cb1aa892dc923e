/*
 * Looks up an air waybill (AWB) and files a complaint against it. ec1_btnGetDetails checks the
 * typed AWB and starts doLogin1. Its background step runs getAWBDetails to fill the string fields
 * and conId from the first row, and its UI step copies those strings into the labels or clears
 * them when upflag is set. ex2_btn_SubmitComplain maps the chosen spinner entry to a type code,
 * validates the form and calls the complaint stored procedure with the conId kept from the last
 * lookup. A lookup must come before a submit, and both share the rs field and the sAWBNo, conId
 * and upflag state.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Ecarry_complan extends AppCompatActivity {
    Spinner ddl_type;
    EditText txtAWBNo, txtRemark;
    TextView lblconsignor, lblconsignee, lbldestination, lblplace, lblarea, lblphoneno, lbladdress, lblpktstatus, lblrecdate, lblrecname, lblrecrelation;
    /**
     * Created in doLogin1.onPreExecute and dismissed in onPostExecute; each lookup replaces it
     * with a new dialog.
     */
    private ProgressDialog pDialog;
    ResultSet rs;
    Toolbar toolbar;
    /**
     * getAWBDetails fills these display strings on the background thread and
     * doLogin1.onPostExecute reads them; conId is the consignor id that a complaint later sends.
     */
    String sAWBNo, ComName, ComType, sRemark, Consignor, Consignee, Destination, Place, Area, Phone, Address, PKTStatus, RecDate, RecName, RecRelation, conId;
    /**
     * Each entry's code in ex2_btn_SubmitComplain equals its index here, so the placeholder at
     * index 0 gives "0" and "Wrong Weight" at index 7 gives "7".
     */
    String[] Spi_TypeShop = {"Select Complaint Type", "Packet not received", "Wrong Delivery", "Short Delivery", "Misbehave", "Mis Routed", "Wrong Location", "Wrong Weight", "Extra Delivery Charges request"};
    clsConnection1 dbConnection = new clsConnection1(this);
    /**
     * True when the last lookup found no AWB; doLogin1 reads it after the background step to
     * choose between clearing and filling the labels.
     */
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecarry_complan);

        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(0xFFFFFFFF);
        ddl_type = (Spinner) findViewById(R.id.ec2_spiType);
        // The spinner shows Spi_TypeShop in order, so the placeholder is the first, preselected
        // entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_TypeShop);
        ddl_type.setAdapter(adapter);
        txtAWBNo = (EditText) findViewById(R.id.ec1_AWBNo);
        lblconsignor = (TextView) findViewById(R.id.ec2_consignor);
        lblconsignee = (TextView) findViewById(R.id.ec2_consignee);
        lbldestination = (TextView) findViewById(R.id.ec2_destination);
        lblplace = (TextView) findViewById(R.id.ec2_place);
        lblarea = (TextView) findViewById(R.id.ec2_area);
        lblphoneno = (TextView) findViewById(R.id.ec2_phoneno);
        lbladdress = (TextView) findViewById(R.id.ec2_address);
        lblpktstatus = (TextView) findViewById(R.id.ec2_pktstatus);
        lblrecdate = (TextView) findViewById(R.id.ec2_recdate);
        lblrecname = (TextView) findViewById(R.id.ec2_recname);
        lblrecrelation = (TextView) findViewById(R.id.ec2_recrelation);
        txtRemark = (EditText) findViewById(R.id.ec2_Remark);
    }

    /**
     * Layout button handler: blank or whitespace-only input only shows a toast, otherwise the
     * lookup runs off the UI thread through doLogin1. sAWBNo keeps the untrimmed text, which is
     * what gets sent and later compared.
     */
    public void ec1_btnGetDetails(View view) {
        upflag = false;
        sAWBNo = txtAWBNo.getText().toString();
        if (sAWBNo.trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter valid AWB Number...", Toast.LENGTH_LONG).show();
        } else {
            new doLogin1().execute();
        }
    }

    /**
     * Runs on doLogin1's background thread and reads only the first row. upflag ends true when the
     * call gives no result set or no row. An SQLException is reported through showMessage.
     */
    public void getAWBDetails() {
        upflag = false;
        // a failed lookup leaves no consignor of an earlier AWB behind
        conId = null;
        String sqlCheck;
        // single quotes are doubled so the input cannot break out of the SQL literal
        sqlCheck = "getAWBDetailForComplaint_App " + "'" + sAWBNo.replace("'", "''") + "'" + "";
        try {
            rs = dbConnection.SelectSP(sqlCheck);
            if (rs == null) { upflag = true; return; }
            if (rs.next()) {
                // Every label text except Place carries its column name as a prefix; Place shows
                // the booking date value alone.
                Consignor = "ConsignorName-" + rs.getString("ConsignorName");
                Consignee = "ConsigneeName-" + rs.getString("ConsigneeName");
                Destination = "Destination-" + rs.getString("Destination");
                Place = rs.getString("BookingDate");
                Area = "LocationName-" + rs.getString("LocationName");
                Phone = "MobileNo-" + rs.getString("MobileNo");
                Address = "Address- " + rs.getString("CAddress");
                RecDate = "DeliveryDate-" + rs.getString("RcDate");
                RecName = "Receiver Name" + rs.getString("RcName");
                RecRelation = "RelationName-" + rs.getString("RelationName");
                // Only the submit path uses conId; if it is null or empty, ex2_btn_SubmitComplain
                // refuses to file.
                conId = rs.getString("consignorid");
            } else {

                upflag = true;
            }
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage().toString());
        } finally {
            // The result set is closed whether a row was read, none was found or an exception was
            // thrown.
            SqlParams.close(rs);
        }
    }

    /**
     * Layout button handler that files a complaint. The checks run in the order remark, AWB, type,
     * conId, and only the first one that fails shows a toast. The stored procedure runs directly
     * in this handler rather than through doLogin1.
     */
    public void ex2_btn_SubmitComplain(View view) {
        // ComType is chosen by comparing the selected text with each spinner entry, e.g. "Mis
        // Routed" gives "5". The spinner holds only Spi_TypeShop entries, so one branch always
        // matches.
        ComName = ddl_type.getSelectedItem().toString();
        if (ComName.equals("Packet not received")) {
            ComType = "1";
        } else if (ComName.equals("Wrong Delivery")) {
            ComType = "2";
        } else if (ComName.equals("Short Delivery")) {
            ComType = "3";
        } else if (ComName.equals("Misbehave")) {
            ComType = "4";
        } else if (ComName.equals("Mis Routed")) {
            ComType = "5";
        } else if (ComName.equals("Wrong Location")) {
            ComType = "6";
        } else if (ComName.equals("Wrong Weight")) {
            ComType = "7";
        } else if (ComName.equals("Extra Delivery Charges request")) {
            ComType = "8";
        } else if (ComName.equals("Select Complaint Type")) {
            ComType = "0";
        }
        // EmpID comes from the "mobile" key and EmpName from "EmpName". EmpName must have been
        // stored earlier, since replace is called on it when the insert string is built.
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String EmpID = sharedpreferences.getString("mobile", null);
        String EmpName = sharedpreferences.getString("EmpName", null);
        sRemark = txtRemark.getText().toString();
        // the consignor belongs to the AWB last looked up, not to one typed since
        if (!txtAWBNo.getText().toString().equals(sAWBNo)) {
            conId = null;
        }
        // Updated only after the comparison above, so that comparison sees the AWB of the last
        // lookup.
        sAWBNo = txtAWBNo.getText().toString();

        if (sRemark.trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter Complaint Remark...", Toast.LENGTH_LONG).show();
        } else if (sAWBNo.trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter AWB Number...", Toast.LENGTH_LONG).show();
        } else if (ComType.equals("0")) {
            Toast.makeText(getApplicationContext(), "Please Select Complain Type...", Toast.LENGTH_LONG).show();
        } else if (conId == null || conId.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please Enter Valid AWB Number...", Toast.LENGTH_LONG).show();
        } else {
            // single quotes in typed values are doubled so they cannot break out of the SQL literals
            String sqlInsertData = "ComplaintAdd_App " + "'" + ComType + "'," + "'2'" + ",'" + sAWBNo.replace("'", "''") + "','" + EmpName.replace("'", "''") + "'," + "'" + EmpID + "','" + sRemark.replace("'", "''") + "'," + "'" + conId + "','222'";
            try {
                // The reply row's EmsG column decides the toast: "No" means the complaint was
                // added, and any other value shows the already-tagged message. A null or empty
                // result shows nothing.
                rs = dbConnection.SelectSP(sqlInsertData);
                if (rs != null && rs.next()) {
                    if (rs.getString("EMsg").equals("No")) {
                        Toast.makeText(getApplicationContext(), "Complaint Add Successfully...", Toast.LENGTH_LONG).show();
                        // On success a fresh instance of this screen is started with an empty
                        // form; this instance is not finished.
                        Intent nextScreen = new Intent(getBaseContext(), Ecarry_complan.class);
                        startActivity(nextScreen);
                    } else {
                        Toast.makeText(getApplicationContext(), "Complaint Already Tag Please wait for resolve the same...", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (SQLException e) {
                dbConnection.showMessage("System Error", e.getMessage().toString());
            } finally {
                SqlParams.close(rs);
            }
        }
    }

    /**
     * Wraps getAWBDetails in a progress dialog that blocks the screen and cannot be cancelled; it
     * is executed with no arguments.
     */
    class doLogin1 extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(Ecarry_complan.this);
            pDialog.setMessage("Wait For AWB Details........");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Set before the lookup; getAWBDetails resets it at its start and sets it again on a
            // miss.
            upflag = true;
            getAWBDetails();
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // upflag picks the branch: a miss clears every label filled below, and a hit shows the
            // strings getAWBDetails built.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "Incorrect AWB Number..", Toast.LENGTH_LONG).show();
                lblconsignor.setText("");
                lblconsignee.setText("");
                lbldestination.setText("");
                lblplace.setText("");
                lblarea.setText("");
                lblphoneno.setText("");
                lbladdress.setText("");
                lblrecdate.setText("");
                lblrecname.setText("");
                lblrecrelation.setText("");
            } else {
                lblconsignor.setText(Consignor);
                lblconsignee.setText(Consignee);
                lbldestination.setText(Destination);
                lblplace.setText(Place);
                lblarea.setText(Area);
                lblphoneno.setText(Phone);
                lbladdress.setText(Address);
                lblrecdate.setText(RecDate);
                lblrecname.setText(RecName);
                lblrecrelation.setText(RecRelation);
            }
        }
    }
}
