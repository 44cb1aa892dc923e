/*
 * Android screen where a logged-in user records a sales lead and sees how many leads they have
 * already registered. onCreate wires the form, fills the product and call-preference spinners from
 * the two string arrays, and pre-fills the MRP field whenever a product is picked. getLeadCount
 * and SubmitDetails both build SQL text and pass it to clsConnection.SelectDS. Both identify the
 * user by the "mobile" value in the "IPSA" shared preferences. A valid submit sends the lead as a
 * stored-procedure call and then replaces this activity with a fresh copy, so the form is cleared
 * and the count is reloaded.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SaleLeadRegistered extends AppCompatActivity {

    TextView lbl_LeadCount;
    /**
     * Built during field initialisation with the activity as its argument, before onCreate runs,
     * so it is ready for getLeadCount and SubmitDetails.
     */
    clsConnection connection = new clsConnection(this);
    EditText txtName, txtmobile, txtQty,  txtMRP,txtlType, txtRemark;

    String sName, sMobile, sQty,sQuery,sProduct, sMRP, slType,sByCall, sRemark;
    ResultSet rs;
    Button submitButton;
    Spinner ddl_Product, ddl_QType;

    /**
     * Entry 0 is a prompt, not a product; the MRP listener and SubmitDetails compare against this
     * exact text, so a change to it must be made in all three places.
     */
    String[] Spi_ProductName = { "SELECT PRODUCT NAME","AADHAAR_CENTRE", "AADHAR DISTRIBUTOR","AMAZON EASY", "BOB_CSP", "BRKGB BANK BC", "PNB BANK BC","CSC ID",
            "COURIER FRANCHISEE","EMITRA", "EMITRA MIGRATION", "DISTRIBUTION AGENCY", "FASTAG POS", "FINO_CSP", "GST REGISTRATION", "Mantra Biometric Device",
            "RATION BLOCK COORDINATOR", "MICRO ATM", "PAY NEARBY", "POS", "POS_FIRST DATA", "QUICK HEAL ANTI VIRUS","RSCIT CENTRE" ,"SBI_CSP", "SPICEMONEY",
            "SPICEMONEY RAILWAY","OTHERS IF ANY"};

    /**
     * Entry 0 is a prompt; SubmitDetails refuses to submit while it is still selected.
     */
    String[] Spi_ByCall = { "SHOULD SVG CALL TO CLIENT" , "YES", "NO" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_lead_registered);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        lbl_LeadCount = (TextView) findViewById(R.id.lbl_LeadCount_LR);
        // Tapping the count label opens ShowRegistered_Lead.
        lbl_LeadCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ShowRegistered_Lead.class);
                startActivity(intent);
            }
        });

        txtName =  ((EditText) findViewById(R.id.le1_cName));
        // setFilters replaces any filters already on the view, so AllCaps becomes the only input
        // filter on the name and remark fields.
        txtName.setFilters(new InputFilter[]{new InputFilter.AllCaps() });

        txtmobile = (EditText) findViewById(R.id.le1_mobile);
        txtQty = (EditText) findViewById(R.id.le1_qty);
        txtMRP = (EditText) findViewById(R.id.le1_mrpamount);
        txtRemark = (EditText) findViewById(R.id.le1_remark);
        txtRemark.setFilters(new InputFilter[]{new InputFilter.AllCaps() });

        ddl_Product = (Spinner) findViewById(R.id.le1_product);
        ddl_QType = (Spinner) findViewById(R.id.le1_ByCall);

        ArrayAdapter<String> adapter=new ArrayAdapter<String>(SaleLeadRegistered.this, R.layout.support_simple_spinner_dropdown_item, Spi_ProductName);
        ddl_Product.setAdapter(adapter);
        ddl_Product.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        // The MRP field is overwritten on every selection, so a price typed by
                        // hand is lost if the product is changed afterwards. Example: "RSCIT
                        // CENTRE" gives 38000. "COURIER FRANCHISEE" matches no branch and falls
                        // through to the final else, giving 0.
                        sProduct = ddl_Product.getSelectedItem().toString();
                        if (sProduct.equals("SELECT PRODUCT NAME"))                 {
                            txtMRP.setText("0");
                        }
                       else if (sProduct.equals("AADHAAR_CENTRE"))                 {
                            txtMRP.setText("50000");
                        }
                        else if (sProduct.equals("BRKGB BANK BC"))             {
                            txtMRP.setText("5000");
                        }
                        else  if (sProduct.equals("PNB BANK BC"))           {
                            txtMRP.setText("8000");
                        }
                        else  if (sProduct.equals("CSC ID"))            {
                            txtMRP.setText("500");
                        }
                        else  if (sProduct.equals("Mantra Biometric Device"))            {
                            txtMRP.setText("2500");
                        }
                        else  if (sProduct.equals("AADHAR DISTRIBUTOR"))            {
                            txtMRP.setText("10000");
                        }
                        else  if (sProduct.equals("AMAZON EASY"))            {
                            txtMRP.setText("1000");
                        }
                        else  if (sProduct.equals("AADHAR RETAILER"))            {
                            txtMRP.setText("1000");
                        }
                        else  if (sProduct.equals("BOB_CSP"))            {
                            txtMRP.setText("15000");
                        }
                        else  if (sProduct.equals("EMITRA"))            {
                            txtMRP.setText("1000");
                        }
                        else  if (sProduct.equals("EMITRA MIGRATION"))            {
                            txtMRP.setText("0");
                        }
                        else  if (sProduct.equals("FASTAG POS"))            {
                            txtMRP.setText("100");
                        }
                        else  if (sProduct.equals("FINO_CSP"))            {
                            txtMRP.setText("2500");
                        }
                        else  if (sProduct.equals("ITZ-NON RAIL"))            {
                            txtMRP.setText("3500");
                        }
                        else  if (sProduct.equals("MICRO ATM"))            {
                            txtMRP.setText("4000");
                        }
                        else  if (sProduct.equals("MINI ATM_SARVATRA"))            {
                            txtMRP.setText("3000");
                        }
                        else  if (sProduct.equals("POS"))            {
                            txtMRP.setText("3000");
                        }
                        else  if (sProduct.equals("POS_FIRST DATA"))            {
                            txtMRP.setText("5000");
                        }
                        else  if (sProduct.equals("POS_ICICI"))            {
                            txtMRP.setText("2000");
                        }
                        else  if (sProduct.equals("RSCIT CENTRE"))            {
                            txtMRP.setText("38000");
                        }
                        else  if (sProduct.equals("SBI_CSP"))            {
                            txtMRP.setText("15000");
                        }
                        else  if (sProduct.equals("SPICEMONEY"))            {
                            txtMRP.setText("1000");
                        }
                        else  if (sProduct.equals("SPICEMONEY RAILWAY"))            {
                            txtMRP.setText("3000");
                        }
                        else  if (sProduct.equals("TRANSCORP_AEPS"))            {
                            txtMRP.setText("1000");
                        }
                        else  if (sProduct.equals("QUICK HEAL ANTI VIRUS"))            {
                            txtMRP.setText("699.00");
                        }
                        else  if (sProduct.equals("OTHERS IF ANY"))            {
                            txtMRP.setText("0");
                        }
                        else  if (sProduct.equals("SERVICE AGENT"))            {
                            txtMRP.setText("1000");
                        }
                        else  if (sProduct.equals("FB SUBSCRIPTION"))            {
                            txtMRP.setText("500");
                        }
                        else  if (sProduct.equals("GST REGISTRATION"))            {
                            txtMRP.setText("1000");
                        }
                        else  if (sProduct.equals("PERSONAL LOAN"))            {
                            txtMRP.setText("1000");
                        }
                        else {
                            txtMRP.setText("0");
                        }


                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                }
        );

        ArrayAdapter<String> adapter1=new ArrayAdapter<String>(SaleLeadRegistered.this, R.layout.support_simple_spinner_dropdown_item, Spi_ByCall);
        ddl_QType.setAdapter(adapter1);


        // Runs once per activity instance; the count only refreshes because a successful submit
        // starts a new instance.
        getLeadCount();

        submitButton = (Button) findViewById(R.id.le1_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitDetails();
            }
        });

    }

    // Doubles single quotes so a value cannot end the SQL string literal; null stays null.
    private static String sqlEscape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void getLeadCount() {
        // Reads the same preference file and key that SubmitDetails uses, so the count covers the
        // user who submits leads.
        SharedPreferences myPrefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String IsLogin = myPrefs.getString("IsLogin", null);

        // rUser is matched against the stored mobile. If that key is missing, sqlEscape returns
        // null and string concatenation inserts the text null into the query.
        String demoText = "select count(*) as 'tCount' from App_SaleLeadRegister where rUser='"+sqlEscape(myPrefs.getString("mobile", null))+"'";
        try{
            rs = connection.SelectDS(demoText);
            // A null result set and a result with no rows both end in the "Not Found" toast.
            // Otherwise tCount is shown, for example "Registered Lead Count-12".
            if (rs != null && rs.next()) {
                lbl_LeadCount.setText("Registered Lead Count-" + rs.getString("tCount"));
            }else{
                Toast.makeText(getApplicationContext(),"Not Found", Toast.LENGTH_LONG).show();
            }

        }catch (SQLException ex){
            // Only SQLException is caught here; the label keeps its layout text when this path
            // runs.
            connection.showMessage("System Error",ex.getMessage().toString());
        }

    }

    private void SubmitDetails() {
        // Connectivity is checked before any field is read, so an offline tap does nothing but
        // show the message.
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {

            sName = txtName.getText().toString();
            sMobile = txtmobile.getText().toString();
            sQty = txtQty.getText().toString();
            sMRP = txtMRP.getText().toString();
            // Both spinner values are read as their display text, which is also what the checks
            // below and the insert use.
            sByCall = ddl_QType.getSelectedItem().toString();
            sProduct = ddl_Product.getSelectedItem().toString();
            sRemark = txtRemark.getText().toString();

            // Checks run in order and only the first failure is reported. Each failure leaves the
            // form as it is and skips the insert.
            if (sName.equals("")) {
                connection.showMessage("ALERT !!!", "PLEASE ENTER CUSTOMER NAME");
            }
            else if (sProduct.equals("SELECT PRODUCT NAME")) {
                connection.showMessage("ALERT !!!", "PLEASE SELECT PRODUCT NAME");
            }
            else if (sByCall.equals("SHOULD SVG CALL TO CLIENT")) {
                connection.showMessage("ALERT !!!", "PLEASE SELECT PRODUCT NAME");
            } else if (sMobile.length() <= 9) {
                connection.showMessage("ALERT !!!", "ENTER VALID 10 DIGIT MOBILE NUMBER");
            }

            else {
                SharedPreferences myPrefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                String mobile = myPrefs.getString("mobile", null);
                String EmpName = myPrefs.getString("EmpName", null);

                // Arguments are positional for App_insertSaleLeadRegister: product, customer name,
                // customer mobile, quantity, MRP, sQuery, remark, user mobile, the fixed source
                // "By App", and the call preference. Reordering them here changes which column
                // each value lands in. Each user-entered value goes through sqlEscape so an
                // apostrophe stays inside its literal, e.g. O'NEIL becomes O''NEIL.
                String insertQuery="App_insertSaleLeadRegister '"+sqlEscape(sProduct)+"','" +sqlEscape(sName)+"','" +sqlEscape(sMobile)+"','" +sqlEscape(sQty)+"','" +sqlEscape(sMRP)+"','" +sQuery+"','" +sqlEscape(sRemark)+"','" +sqlEscape(mobile)+"','By App','" +sqlEscape(sByCall)+"'";
                // The returned value is not inspected, so the success toast appears whenever this
                // call returns.
                connection.SelectDS(insertQuery);
                Toast.makeText(getApplicationContext(), "Lead Registered Successfully...", Toast.LENGTH_LONG).show();
                // Starting a new copy of this activity and finishing the current one gives an
                // empty form and a freshly queried lead count.
                Intent intent = new Intent(this, SaleLeadRegistered.class);
                startActivity(intent);
                finish();

            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public  boolean onOptionsItemSelected(MenuItem item){
        // The up arrow enabled in onCreate is sent to the overridden onBackPressed, so both close
        // the screen the same way.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return  super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // Finishes this activity directly instead of calling the superclass, so back always closes
        // the screen.
        finish();
    }

}
