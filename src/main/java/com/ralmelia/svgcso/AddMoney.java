/*
 * Loads the signed-in user's profile, then checks the amount, name and mobile, and hands the
 * amount and billing details to WebViewActivity as intent extras for an online payment. onCreate
 * reads the login id and employee type from the "IPSA" preferences and runs App_GetUserProfile
 * with them. It keeps the order id and the address parts in fields, and btn_AddMoney later copies
 * those fields into the payment extras, so the button relies on that lookup having run first. When
 * no profile row comes back, those fields stay empty strings and the payment is started with empty
 * address values.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Adds money to the wallet (EmployeeWallet): the billing details of the merchant or partner, the
 * amount, then the online payment as ProductAmount starts it, for "Recharge My Wallet".
 */
public class AddMoney extends AppCompatActivity {
    clsConnection dbConnection = new clsConnection(this);
    ResultSet rs;
    EditText txtAmount, txtName, txtMobile, txtEmail;
    TextView txtOrder, txtAddress, txtCity, txtState, txtZip;
    /**
     * These default to "" and keep that value when the profile query returns no row or throws, so
     * the labels and extras then show empty text rather than null.
     */
    String rUser, rType, OrderId = "", Address = "", City = "", State = "", Zip = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        txtAmount = (EditText) findViewById(R.id.txt_AddMoney);
        txtName = (EditText) findViewById(R.id.txt_NameForMoney);
        txtMobile = (EditText) findViewById(R.id.txt_MobileForMoney);
        txtEmail = (EditText) findViewById(R.id.txt_EmailForMoney);
        txtOrder = (TextView) findViewById(R.id.txt_OrderMoney);
        txtAddress = (TextView) findViewById(R.id.txt_AddressMoney);
        txtCity = (TextView) findViewById(R.id.txt_cityMoney);
        txtState = (TextView) findViewById(R.id.txt_stateMoney);
        txtZip = (TextView) findViewById(R.id.txt_ZipCMoney);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        // Both values stay null when the keys are absent; they are passed unchanged to the profile
        // query and later sent as merchant_param1 and merchant_param2.
        rUser = pref.getString("IsLogin", null);
        rType = pref.getString("EmpType", null);
        try {
            rs = dbConnection.SelectDS("EXEC App_GetUserProfile ?, ?", rUser, rType);
            // Only the first row of the result is read; any further rows are ignored.
            if (rs != null && rs.next()) {
                OrderId = rs.getString("order");
                Address = rs.getString("Address");
                City = rs.getString("City");
                State = rs.getString("State");
                Zip = rs.getString("PinCode");
                txtName.setText(rs.getString("FullName"));
                txtMobile.setText(rs.getString("Mobile"));
                txtEmail.setText(rs.getString("Email"));
            }
            if (rs != null) {
                SqlParams.close(rs);
            }
        } catch (SQLException e) {
            // After a SQL error the message is shown and execution continues, so the labels below
            // are still filled from whatever defaults the fields hold.
            dbConnection.showMessage("System Error", e.getMessage());
        }
        txtOrder.setText("Order Id : " + OrderId);
        txtAddress.setText(Address);
        txtCity.setText("City : " + City);
        txtState.setText("State : " + State);
        txtZip.setText("Pin Code : " + Zip);
        // The progress bar is hidden only after the profile lookup has returned and the labels are
        // set.
        findViewById(R.id.simpleProgressBar).setVisibility(View.GONE);
    }

    /**
     * Checks run in order and the first failure shows its message and stops. For example, "abc"
     * parses to 0 and "0.00" is not above 0, so both get the amount message. The mobile is checked
     * only for a length of exactly 10 after trimming.
     */
    public void btn_AddMoney(View v) {
        String amount = txtAmount.getText().toString().trim();
        if (amount.isEmpty() || parseAmount(amount) <= 0) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Amount....");
        } else if (txtName.getText().toString().trim().isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Name....");
        } else if (txtMobile.getText().toString().trim().length() != 10) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Mobile 10 Digit");
        } else {
            // The amount is sent as the trimmed text the user typed, so "150.50" goes through as
            // typed rather than as the parsed double. The order id and address parts come from the
            // profile fields loaded in onCreate.
            Intent intent = new Intent(AddMoney.this, WebViewActivity.class);
            intent.putExtra("access_code", "YOUR_ACCESS_CODE");
            intent.putExtra("merchant_id", "YOUR_MERCHANT_ID");
            intent.putExtra("order_id", OrderId);
            intent.putExtra("currency", "INR");
            intent.putExtra("amount", amount);
            intent.putExtra("redirect_url", "https://shop.example/ccavResponseHandler.aspx");
            intent.putExtra("cancel_url", "https://shop.example/ccavResponseHandler.aspx");
            intent.putExtra("rsa_key_url", "https://shop.example/GetRSA.aspx");
            intent.putExtra("billing_email", txtEmail.getText().toString().trim());
            intent.putExtra("billing_country", "India");
            intent.putExtra("billing_name", txtName.getText().toString().trim());
            intent.putExtra("delivery_tel", txtMobile.getText().toString().trim());
            intent.putExtra("billing_address", Address);
            intent.putExtra("billing_city", City);
            intent.putExtra("billing_state", State);
            intent.putExtra("billing_zip", Zip);
            // Login id, employee type and a fixed purpose text travel with the payment as the
            // three merchant parameters.
            intent.putExtra("merchant_param1", rUser);
            intent.putExtra("merchant_param2", rType);
            intent.putExtra("merchant_param3", "Recharge My Wallet");
            // The same mobile number is sent as both delivery_tel and billing_tel.
            intent.putExtra("billing_tel", txtMobile.getText().toString().trim());
            startActivity(intent);
        }
    }

    /**
     * Unparseable text returns 0, which the caller rejects just like a zero or negative amount.
     */
    private double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
