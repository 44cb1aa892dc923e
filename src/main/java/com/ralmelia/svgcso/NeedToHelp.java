/*
 * Records a help request about an order or a payment. Submit first requires a network connection,
 * then checks that the amount, order id, transaction date and remark are all filled in. It then
 * inserts one App_PaymentHelpRequest row, tagged with the user id, user type and mobile from the
 * IPSA preferences, and closes the screen. The amount and date are stored as typed, after
 * trimming, with no format check.
 */
package com.ralmelia.svgcso;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * Help with a product order or payment (from JioMobileBooking): the outlet gives the amount, the
 * order id, the date of the transaction and what went wrong; the request is stored for the help
 * desk.
 */
public class NeedToHelp extends AppCompatActivity {
    clsConnection dbConnection = new clsConnection(this);
    EditText txtAmount, txtOrderId, txtRemark, txtTraDate;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_to_help);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        txtAmount = (EditText) findViewById(R.id.J5_Amount);
        txtOrderId = (EditText) findViewById(R.id.J5_OrderId);
        txtRemark = (EditText) findViewById(R.id.J5_Remark);
        txtTraDate = (EditText) findViewById(R.id.J5_TraDate);
    }

    public void btn_J5_Submit(View view) {
        String sAmount = txtAmount.getText().toString().trim();
        String sOrderId = txtOrderId.getText().toString().trim();
        String sTraDate = txtTraDate.getText().toString().trim();
        String sRemark = txtRemark.getText().toString().trim();
        // The network check comes before the field checks, so an offline user sees only the
        // connection error.
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Search.");
        } else if (sAmount.isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Amount");
        } else if (sOrderId.isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Order Id");
        } else if (sTraDate.isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Transaction Date");
        } else if (sRemark.isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Remark");
        } else {
            // IsLogin, EmpType and mobile are the login keys; a missing key is passed to the
            // insert as null.
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            try {
                dbConnection.SelectDS("insert into App_PaymentHelpRequest (UserId, UserType, MobileNo, Amount, OrderId, TraDate, Remark) values (?, ?, ?, ?, ?, ?, ?)",
                        pref.getString("IsLogin", null), pref.getString("EmpType", null), pref.getString("mobile", null),
                        sAmount, sOrderId, sTraDate, sRemark);
                Toast.makeText(getApplicationContext(), "Request Submitted Successfully...", Toast.LENGTH_LONG).show();
                // The screen closes only after the insert succeeds; on a SQL error it stays open
                // with the typed values.
                finish();
            } catch (SQLException e) {
                dbConnection.showMessage("System Error", e.getMessage());
            }
        }
    }
}
