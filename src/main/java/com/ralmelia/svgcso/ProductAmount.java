/*
 * Lets a logged-in user pay an entered amount for a product chosen from a spinner, adding a 2
 * percent charge to get the total. As the amount is typed, a text watcher keeps the charge and
 * total labels and the FAmount field up to date. On submit, the amount and product are checked.
 * The wallet option asks for confirmation, then FillValues reads the wallet balance into rupees,
 * FillValues1 loads the profile, and FillValues2 compares FAmount with rupees before recording the
 * order. The online option loads the profile and order id with FillValues1 and hands them to
 * WebViewActivity.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ProductAmount extends AppCompatActivity {
    Toolbar toolbar;
    private  ConnectionDetector cd ;
    /**
     * Database and network helper used for every query, connectivity check and message dialog in
     * this activity.
     */
    clsConnection dbConnection = new clsConnection(ProductAmount.this);
    String txt_Am;
    ResultSet rs;
    /**
     * QAmount holds the 2 percent charge, FAmount the amount plus charge, and rupees the wallet
     * balance. All start at 0.0 and are overwritten by the watcher and by FillValues.
     */
    double QAmount = 0.0;
    double FAmount = 0.0;
    double rupees = 0.0;
    int value = 0;
    TextView txtCharge,txtUses;
    EditText MQty;
    TextView totalChargesMobile;
    int Pri;
    RadioButton opt_Online,opt_SVG;
    String Address,City,State,Zip,FullName,sMobile,Email,OrderId;
    String rUser,rType,sTypeShop;
    Spinner ddl_Type;
    /**
     * The first entry is a placeholder; submit rejects it by comparing the selected text with
     * "Select Product".
     */
    String[] Spi_TypeOrder ={"Select Product","Books Payment","Smart Voter Wallet Refill",
            "Smart Wallet Refill","Emitra","ITZ-Non Rail","ITZ-Rail","SpiceMoney","SpiceMoney Railway",
            "POS","Biometric Device_Morpho","Emitra Panelty", "Others if Any"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_amount);

        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        //setting actionbar
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        // Login id and user type are read once here and reused as rUser and rType by the profile
        // lookup, the wallet insert and the payment extras.
        SharedPreferences pref;
        String SHARED_PREFS_FILE = "IPSA";
        pref = getApplicationContext().getSharedPreferences(SHARED_PREFS_FILE, MODE_PRIVATE);
        rUser = pref.getString("IsLogin",null);
        rType = pref.getString("EmpType",null);

        txtCharge = (TextView) findViewById(R.id.AM1_internetCharges);
        MQty = (EditText) findViewById(R.id.AM1_AmountPay);
        totalChargesMobile = (TextView) findViewById(R.id.AM1_totalCharges);
        ddl_Type = (Spinner) findViewById(R.id.Am1_RequestType);
        opt_SVG = (RadioButton) findViewById(R.id.AM1_RadTypeWallet);
        opt_Online = (RadioButton) findViewById(R.id.AM1_RadTypePayOnline);

        // The wallet option starts selected, so submit goes down the wallet branch unless the user
        // switches.
        opt_SVG.setChecked(true);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                ProductAmount.this,
                R.layout.support_simple_spinner_dropdown_item,Spi_TypeOrder);

        ddl_Type.setAdapter(spinnerArrayAdapter);


        // Recomputes the charge on every edit, so FAmount always matches the last text the watcher
        // saw when submit reads it.
        MQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is emptied its length is 0, so neither branch runs and the labels
                // keep their last values.
                if (MQty.getText().length() >=1 ) {
                    if (!MQty.getText().toString().isEmpty()) {
                        try {
                            // Input that is not numeric or is too large for an int falls back to
                            // 0, and the labels are set to zero.
                            Pri = Integer.parseInt(MQty.getText().toString());
                        } catch (NumberFormatException e) {
                            Pri = 0;
                        }
                        if (Pri != 0) {

                            // For example, 500 gives a charge of 500 * 2.0 / 100 = 10.0 and a
                            // total of 510.0.
                            QAmount = (Pri * 2.0) / 100;

                            double d1 = Pri;


                            FAmount = Double.valueOf(d1 + QAmount);

                            totalChargesMobile.setText("Total Amount. : " + FAmount);
                            txtCharge.setText("2 % Internet Charges : " + QAmount);
                        } else {
                            totalChargesMobile.setText("Total Amount. : 0.0");
                            txtCharge.setText("2 % Internet Charges : 0.0");
                        }
                    } else {
                        totalChargesMobile.setText("Total Amount. : 0.0");
                        txtCharge.setText("2 % Internet Charges : 0.0");
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Loads the wallet balance into rupees for FillValues2. If there is no network or no row,
     * rupees keeps its previous value, which is 0.0 on first use.
     */
    private void FillValues() {
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Login.");
        } else {
            SharedPreferences pref;
            String SHARED_PREFS_FILE = "IPSA";
            pref = getApplicationContext().getSharedPreferences(SHARED_PREFS_FILE, MODE_PRIVATE);
            final String sLoginID = pref.getString("IsLogin",null);
            final String sType = pref.getString("EmpType",null);

            // A Customer closes the activity here, but the confirm handler still goes on to call
            // FillValues1 and FillValues2.
            if(sType.equals("Customer")){
                finish();
            }else {
                try {
                    String sSQL="App_EmployeeWallet '" + sLoginID + "','" + sType + "'";
                    rs = dbConnection.SelectDS(sSQL);
                    // Only the first row is read; Balance is parsed from its string form into a
                    // double.
                    if(rs.next()) {
                        rupees = Double.valueOf(rs.getString("Balance"));
                    }
                }catch (SQLException e){
                    Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }



    /**
     * Submit handler. Nothing happens for an empty field; otherwise the amount must be at least
     * 200 and a real product must be chosen before a payment branch runs.
     */
    public void AM1_btn_Submit(View view) {
        if(MQty.getText().length() >= 1){
            int Qty;
            try {
                Qty = Integer.parseInt(MQty.getText().toString());
            } catch (NumberFormatException e) {
                Qty = 0;
            }
            sTypeShop = ddl_Type.getSelectedItem().toString();
            // An entry of 199 or less, including text that failed to parse and became 0, is
            // rejected; 200 passes.
            if (Qty <= 199) {
                dbConnection.showMessage("Incorrect Data","Please enter Minimum 200 Rs ....");
            } else if (sTypeShop.equals("Select Product")){
                dbConnection.showMessage("Incorrect Data","Please Select Any Product....");
            }else if (opt_SVG.isChecked()){
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Confirmation Massage");
                builder.setMessage("Do You Want to Book");

                // The three loads run in order because FillValues2 relies on the rupees value set
                // by FillValues.
                builder.setPositiveButton("YES ",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        FillValues();
                        FillValues1();
                        FillValues2();
                    }});
                builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {}});
                builder.create().show();

            }else if (opt_Online.isChecked()){
                // OrderId is cleared first so that an order id left from an earlier lookup cannot
                // start a payment when this lookup finds no row.
                OrderId = null;
                FillValues1();
                if (OrderId != null) {
                    Intent intent = new Intent(ProductAmount.this,WebViewActivity.class);
                    intent.putExtra("access_code", "YOUR_ACCESS_CODE");
                    intent.putExtra("merchant_id", "YOUR_MERCHANT_ID");
                    intent.putExtra("order_id", OrderId);
                    intent.putExtra("currency", "INR");
                    // The total sent includes the 2 percent charge, e.g. "510.0" for an entry of
                    // 500.
                    intent.putExtra("amount", String.valueOf(FAmount));
                    intent.putExtra("redirect_url","https://shop.example/ccavResponseHandler.aspx" );
                    intent.putExtra("cancel_url","https://shop.example/ccavResponseHandler.aspx");
                    intent.putExtra("rsa_key_url", "https://shop.example/GetRSA.aspx");
                    intent.putExtra("billing_email", Email);
                    intent.putExtra("billing_country", "India");
                    intent.putExtra("billing_name", FullName);
                    intent.putExtra("delivery_tel",sMobile);
                    intent.putExtra("billing_address", Address);
                    intent.putExtra("billing_city", City);
                    intent.putExtra("billing_state", State);
                    intent.putExtra("billing_zip", Zip);
                    // The user id, user type and product are passed as the merchant parameters.
                    intent.putExtra("merchant_param1",rUser);
                    intent.putExtra("merchant_param2",rType);
                    intent.putExtra("merchant_param3",sTypeShop);
                    intent.putExtra("merchant_param4",1);
                    intent.putExtra("billing_tel",sMobile);
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * Records a wallet payment only when the total does not exceed the balance read by FillValues.
     */
    private void FillValues2(){
        sTypeShop = ddl_Type.getSelectedItem().toString();
        // For example, a total of 510.0 against a balance of 500.0 shows the insufficient-balance
        // message and nothing is inserted.
        if(FAmount > rupees){
            dbConnection.showMessage("Incorrect Data","Insufficient balance in your wallet please add money");
        }else {
            // The payment type is sent as the fixed value '1', along with the total including the
            // charge and the selected product name.
            String SQl = "App_insertPaymentTransSVGWallet '" + rUser + "','" + rType + "','1','" + FAmount + "','" + sTypeShop + "'";
            ResultSet order = dbConnection.SelectSP(SQl);
            // A null result is treated as a failed order, and the method returns before any
            // navigation.
            if (order == null) {
                Toast.makeText(getApplicationContext(), "Order Not Done, Please Try Again...", Toast.LENGTH_LONG).show();
                return;
            }
            // The result set is closed before moving on, because only its presence matters here.
            SqlParams.close(order);
            Toast.makeText(getApplicationContext(), "Order Done Successfully....", Toast.LENGTH_LONG).show();
            // After success, Partner users go to ShowMenu and all other types go to MerchantMenu.
            if (rType.equals("Partner")){
                Intent it = new Intent(ProductAmount.this, ShowMenu.class);
                startActivity(it);
            }else {
                Intent it = new Intent(ProductAmount.this, MerchantMenu.class);
                startActivity(it);
            }
        }
    }

    /**
     * Fills the billing fields and OrderId from the first profile row. If there is no network or
     * no row, the previous values stay in place.
     */
    private void FillValues1() {
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Search.");
        } else {
            String SQl = "App_GetUserProfile '" + rUser + "','" + rType + "'";
            try {
                rs = dbConnection.SelectSP(SQl);
                if (rs.next()) {

                    FullName = rs.getString("FullName");
                    sMobile = rs.getString("Mobile");
                    Email = rs.getString("Email");
                    City = rs.getString("City");
                    State = rs.getString("State");
                    Address = rs.getString("Address");
                    Zip = rs.getString("PinCode");
                    // The order id comes from the same profile row, so the online branch only
                    // starts a payment when this column is not null.
                    OrderId = rs.getString("order");

                }
            } catch (SQLException ex) {
                dbConnection.showMessage("System Error",ex.getMessage().toString());
            }
        }
    }



    @Override
    public void onBackPressed() {

       // Back closes this screen directly instead of using the default back behaviour.
       finish();
    }

}
