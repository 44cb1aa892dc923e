/*
 * Runs a sale-entry screen. On creation it loads the user's month-to-date and same-day sale
 * counts, then pre-fills the form from a lead row chosen by the le2_psID extra; both go through
 * SQL strings run by clsConnection. The product and payment-mode spinners start on prompt entries,
 * and choosing the "others" product reveals an extra text field. Submitting checks the fields in a
 * fixed order and stops at the first failure; otherwise it calls an insert procedure, starts three
 * background posting tasks, opens ShowRegistered_Lead and closes this screen. Login values come
 * from the IPSA shared preferences, and every query reuses the field rs.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.json.JSONException;

public class SaleRegister extends CommonMenu {


    String sName, sMobile, sOther, sQty, sDiscount, sAmount, sTraNo, sRemark, sProduct, sMode;
    String sMsg, sSaleId, sLat, sLong;
    EditText txtName, txtMobile, txtOther, txtQty, txtDiscount, txtSaleAmount, txtTraNo, txtRemark;
    Spinner ddl_ProType, ddl_Mode;


    /**
     * pLeadId holds the le2_psID extra. It selects the lead row to pre-fill and is also the last
     * argument of the insert call.
     */
    String Code, ContactNo, pLeadId;
    /**
     * Shared by getLeadDetails, getMTDSameDayCount and btn_SaleSubmit. Each call replaces the
     * previous result set, so a value must be read before the next query runs.
     */
    ResultSet rs;

    TextView txtTLName, txtFTD, txtMTD;

    private ConnectionDetector cd;

    /**
     * Built at field initialisation with this activity as its context, so it exists before
     * onCreate uses it.
     */
    clsConnection c1 = new clsConnection(this);
    /**
     * Entry 0 is a prompt. btn_SaleSubmit rejects it with a case-sensitive equals, so the prompt
     * text must stay exactly "Select Payment Mode".
     */
    String[] Spi_PaymentMode =
            {
                    "Select Payment Mode",
                    "Cheque",
                    "PayTM",
                    "Bank Transaction",
            };

    /**
     * Entry 0 is a prompt that submit rejects case-insensitively. "OTHERS IF ANY" matches "Others
     * If Any" in the listener and in validation, which shows the LyAnyOther field and makes it
     * required.
     */
    String[] Spi_ProductName = {
            "SELECT PRODUCT NAME",
            "AADHAAR_CENTRE",
            "AADHAR DISTRIBUTOR",
            "AMAZON EASY",
            "BOB_CSP",
            "BRKGB BANK BC",
            "PNB BANK BC",
            "CSC ID",
            "COURIER FRANCHISEE",
            "EMITRA",
            "EMITRA MIGRATION",
            "DISTRIBUTION AGENCY",
            "FASTAG POS",
            "FINO_CSP",
            "GST REGISTRATION",
            "Mantra Biometric Device",
            "RATION BLOCK COORDINATOR",
            "MICRO ATM",
            "PAY NEARBY",
            "POS",
            "POS_FIRST DATA",
            "QUICK HEAL ANTI VIRUS",
            "RSCIT CENTRE",
            "SBI_CSP",
            "SPICEMONEY",
            "SPICEMONEY RAILWAY",
            "OTHERS IF ANY",

    };


    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_register);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cd = new ConnectionDetector(getApplicationContext());

        Intent i = getIntent();
        if(i!=null){
            // If the extra is missing, pLeadId stays null. sqlQuote passes null through, and the
            // concatenation then writes the text null into the lead query.
            pLeadId = i.getStringExtra("le2_psID");
        }
        LinearLayout layout=(LinearLayout)findViewById(R.id.LyAnyOther);
        // Hidden from the start. Only the product listener makes it visible, when the "others"
        // entry is selected.
        layout.setVisibility(View.GONE);

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String pEmpName = preferences.getString("EmpName", null);

        txtTLName = (TextView) findViewById(R.id.lbl_TLNameSale);
        // A missing EmpName preference makes Java concatenation show "Login Name :- null".
        txtTLName.setText("Login Name :- " + pEmpName);

        txtMTD = (TextView) findViewById(R.id.lbl_SaleCountMTD);
        txtFTD = (TextView) findViewById(R.id.lbl_SaleCountFTD);

        // Runs only after txtMTD and txtFTD are bound just above, because the method writes into
        // both views.
        getMTDSameDayCount();

        // Both count labels open the same list screen. The QuerySRFTD extra, "FTD" or "MTD", tells
        // that screen which set to show.
        txtFTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intinfo = new Intent(SaleRegister.this, ShowSaleRegisterList.class);
                intinfo.putExtra("QuerySRFTD", "FTD");
                startActivity(intinfo);
            }
        });

        txtMTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intinfo = new Intent(SaleRegister.this, ShowSaleRegisterList.class);
                intinfo.putExtra("QuerySRFTD", "MTD");
                startActivity(intinfo);
            }
        });


        ddl_Mode = (Spinner) findViewById(R.id.SpiSale_PaymentMode);
        ddl_ProType = (Spinner) findViewById(R.id.SpiSale_ProductType);
        txtName = (EditText) findViewById(R.id.txtSale_CustomerName);
        txtMobile = (EditText) findViewById(R.id.txtSale_MobileNumber);
        txtOther = (EditText) findViewById(R.id.txtSale_AnyOther);
        txtQty = (EditText) findViewById(R.id.txtSale_Quantity);
        txtSaleAmount = (EditText) findViewById(R.id.txtSale_Amount);
        txtTraNo = (EditText) findViewById(R.id.txtSale_PaymentTraNo);
        txtRemark = (EditText) findViewById(R.id.txtSale_Remark);


        ArrayAdapter<String> PayModeList = new ArrayAdapter<String>(this,
                R.layout.support_simple_spinner_dropdown_item, Spi_PaymentMode);
        ddl_Mode.setAdapter(PayModeList);

        ArrayAdapter<String> ProName = new ArrayAdapter<String>(this,
                R.layout.support_simple_spinner_dropdown_item, Spi_ProductName);
        ddl_ProType.setAdapter(ProName);

        ddl_ProType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item from the spinner rather than the position argument. The result
                // matches because the listener fires for the item just selected.
                sProduct = ddl_ProType.getSelectedItem().toString();

                if (sProduct.equalsIgnoreCase("Others If Any"))
                {
                    LinearLayout layout = (LinearLayout) findViewById(R.id.LyAnyOther);
                    layout.setVisibility(View.VISIBLE);

                }
                else
                {
                    LinearLayout layout=(LinearLayout)findViewById(R.id.LyAnyOther);
                    layout.setVisibility(View.GONE);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Called last, once the text fields and the product adapter exist. The setSelection inside
        // it needs the adapter's items, and the listener then shows or hides LyAnyOther for a
        // pre-filled "others" product.
        getLeadDetails();



    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String sqlQuote(String value) {
        // Example: O'Neil becomes O''Neil. The quote then stays inside the literal instead of
        // ending it.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads at most the first matching row and copies five columns into the form. The ProductName
     * column is mapped to a spinner position through getIndex.
     */
    public void getLeadDetails(){
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String pIsLogin = preferences.getString("IsLogin", null);
        String pMobile = preferences.getString("mobile", null);

        String strQryAdd="";

        strQryAdd = "select *  from App_SaleLeadRegister where nid='"+sqlQuote(pLeadId)+"'";


        try {

            rs = c1.SelectDS(strQryAdd);
            if(rs != null && rs.next()){
                txtName.setText(rs.getString("CustomerName"));
                txtMobile.setText(rs.getString("CustomerMobile"));
                txtQty.setText(rs.getString("Quantity"));
                txtSaleAmount.setText(rs.getString("MRPAmount"));
                txtRemark.setText(rs.getString("Remark"));
                String myString1 = rs.getString("ProductName");

                // An unknown or null product name gives index 0, leaving the spinner on its prompt
                // entry.
                ddl_ProType.setSelection(getIndex(ddl_ProType,myString1));

            }
            else{
                Toast.makeText(getApplicationContext(), "Not Found", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException sqlEx) {
            // Any SQL failure is shown as a dialog with the exception message. The form keeps
            // whatever was filled before the failure.
            c1.showMessage("System Error",sqlEx.getMessage().toString());
        }
    }
    /**
     * Searches by case-insensitive text. For example, "pos" returns 19, the position of "POS".
     * equalsIgnoreCase returns false for null, so a null name falls through to 0.
     */
    private int getIndex(Spinner spinner, String myString){

        for (int i=0;i<spinner.getCount();i++){

            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
                return i;
            }
        }

        return 0;
    }


    public void getMTDSameDayCount() {

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String pIsLogin = preferences.getString("IsLogin", null);

        // Builds a procedure call whose single quoted argument is the IsLogin value. For example,
        // E101 gives App_getSaleRegisterCountMTDFTD 'E101'.
        String strQryAdd = "App_getSaleRegisterCountMTDFTD '" + sqlQuote(pIsLogin) + "'";
        try {

            rs = c1.SelectSP(strQryAdd);
            if (rs != null && rs.next()) {
                // MCount feeds the MTD label and SDCount feeds the FTD label, matching the
                // QuerySRFTD values their click handlers send.
                txtMTD.setText("MTD Count-" + rs.getString("MCount"));
                txtFTD.setText("FTD Count-" + rs.getString("SDCount"));
            } else {
                Toast.makeText(getApplicationContext(), "Not Found", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException sqlEx) {
            c1.showMessage("System Error", sqlEx.getMessage().toString());
        }

    }
    public void btn_SaleSubmit(View view) throws JSONException {

        // Without a connection nothing is read or validated, and only the error dialog appears.
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        }
        else {

            SharedPreferences preferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String pIsLogin = preferences.getString("IsLogin", null);
            String pEmpType = preferences.getString("EmpType", null);

            String pMobile = preferences.getString("mobile", null);

            sName = txtName.getText().toString();
            sMobile = txtMobile.getText().toString();
            sOther = txtOther.getText().toString();
            sQty = txtQty.getText().toString();
            // The discount is not read from a view. It is always sent as "0", so the discount
            // check further down never rejects.
            sDiscount = "0";
            sAmount = txtSaleAmount.getText().toString();
            sTraNo = txtTraNo.getText().toString();
            sRemark = txtRemark.getText().toString();
            sProduct = ddl_ProType.getSelectedItem().toString();
            sMode = ddl_Mode.getSelectedItem().toString();

            if (sName.trim().isEmpty()) {
                c1.showMessage("Incorrect Data", "Please Enter Customer Name");
            } else if (sMobile.length() <= 9) {
                c1.showMessage("Incorrect Data", "Please Enter Mobile 10 Digit");
            } else if (sProduct.equalsIgnoreCase("Select Product Name")) {
                c1.showMessage("Incorrect Data", "Please Select Product name");
            } else if (sProduct.equalsIgnoreCase("Others If Any") && sOther.isEmpty()) {
                c1.showMessage("Incorrect Data", "Please Enter If Any Other");
            } else if (sMode.equals("Select Payment Mode")) {
                c1.showMessage("Incorrect Data", "Please Select Payment Mode");
            } else if (sDiscount.trim().isEmpty()) {
                c1.showMessage("Incorrect Data", "Please Enter If Any Discount");
            } else if (sAmount.trim().isEmpty()) {
                c1.showMessage("Incorrect Data", "Please Enter Sale Amount");
            } else if (sTraNo.trim().isEmpty()) {
                c1.showMessage("Incorrect Data", "Please Enter Payment Transaction No.");
            } else if (sRemark.trim().isEmpty()) {
                c1.showMessage("Incorrect Data", "Please Enter Remark");
            } else {
                // Thirteen quoted arguments in this order: product, name, mobile, other, quantity,
                // discount, amount, mode, transaction number, remark, the login mobile, employee
                // type, lead id. The order must match the procedure's parameter order.
                String strQryAdd = "App_insertSaleRegisterNew '" + sqlQuote(sProduct) + "','" + sqlQuote(sName) + "','" + sqlQuote(sMobile) + "','"
                        + sqlQuote(sOther) + "','" + sqlQuote(sQty) + "','" + sqlQuote(sDiscount) + "','" + sqlQuote(sAmount) + "','"
                        + sqlQuote(sMode) + "','" + sqlQuote(sTraNo) + "','" + sqlQuote(sRemark) + "','" + sqlQuote(pMobile) + "','" + sqlQuote(pEmpType) + "','"+sqlQuote(pLeadId)+"'";

                try {
                    rs = c1.SelectSP(strQryAdd);
                    if(rs.next()){
                        // If no row comes back, sSaleId keeps its earlier value (null on the first
                        // submit), and that text goes into the message.
                        sSaleId=rs.getString("SaleId");
                    }

                } catch (SQLException sqlEx) {
                    c1.showMessage("System Error",sqlEx.getMessage().toString());
                    return;
                }
                // Messaging and navigation below run only when the insert did not throw.
                if(sProduct.equalsIgnoreCase("Others If Any")){
                    sMsg=sOther;
                }else{
                    sMsg=sProduct;
                }
                // msgS is handed to each task as an argument, so later submits do not change it.
                msgS = "Dear " + sName + "  Thank you for being part of the CSO journey to 10,000 stores. Enjoy queless services with us. You have choosen Product "
                        + sMsg+" Your Sale Id is "+sSaleId+" Click to download-http://app-download.example/AppLink.aspx";
                // Joins the customer and login mobiles with a comma for the PostExample task. For
                // example, 9876543210 and 9123456789 give "9876543210,9123456789".
                number = sMobile + "," + pMobile;
                new AsyncCallWS().execute(number, msgS);

                // This task gets only the login mobile, prefixed with "91", and posts through
                // PostExampleWhatsApp.
                number = "91" + pMobile;
                new AsyncCallWS1().execute(number, msgS);

                // AsyncCallWS2 receives number1 and the message as arguments.
                number1 = "91" + sMobile;
                new AsyncCallWS2().execute(number1, msgS);

                Toast.makeText(getApplicationContext(), "Request Submitted Successfully...", Toast.LENGTH_LONG).show();

                Intent intinfo = new Intent(SaleRegister.this, ShowRegistered_Lead.class);
                startActivity(intinfo);
                // Finishing after startActivity removes the filled form from the back stack, so
                // Back from the lead list does not return here.
                finish();
            }
        }

    }

    /**
     * Static fields set on each submit. A second submit overwrites them.
     */
    private static String msgS,number,number1;

    /**
     * Posts the message in params[1] through PostExample to the numbers in params[0]. Failures are only printed.
     */
    private class AsyncCallWS extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {

            PostExample http = new PostExample();
            String result = null;
            try {
                result = http.post(params[0], params[1]);
            } catch (IOException e1) {
                result=null;
                e1.printStackTrace();
            }

            // Prints null when the post threw an IOException. Nothing is sent back to the
            // activity, since onPostExecute is empty.
            System.out.println(result);
            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void result) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

    }

    /**
     * Same flow as AsyncCallWS, but it posts through PostExampleWhatsApp, to the single
     * "91"-prefixed login mobile in params[0].
     */
    private class AsyncCallWS1 extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {

            PostExampleWhatsApp http = new PostExampleWhatsApp();
            String result = null;
            try {
                result = http.post(params[0], params[1]);
            } catch (IOException e1) {
                result=null;
                e1.printStackTrace();
            }

            // Output goes only to standard out. A failed WhatsApp post leaves the submit flow and
            // the success toast unchanged.
            System.out.println(result);
            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void result) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

    }


    /**
     * Takes the number in params[0] and the message in params[1].
     */
    private class AsyncCallWS2 extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {

            // A new poster is created for each run, so this task shares no connection state with
            // AsyncCallWS1.
            PostExampleWhatsApp http = new PostExampleWhatsApp();
            String result = null;
            try {
                result = http.post(params[0], params[1]);
            } catch (IOException e1) {
                result=null;
                e1.printStackTrace();
            }

            System.out.println(result);
            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void result) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so this override adds no items of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow enabled in onCreate routes through onBackPressed, which only finishes.
        // Execution then still reaches the superclass call below.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling the superclass. Back from this screen therefore closes
        // it without any other back handling.
        finish();
    }


}
