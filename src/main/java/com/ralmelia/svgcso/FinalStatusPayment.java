/*
 * Shows the outcome of a payment as a receipt screen. It fills labels from the launching intent's
 * extras and stamps them with the device's current date. The back action goes to EmployeeWallet
 * instead of returning to the previous screen.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FinalStatusPayment extends CommonMenu {

    Toolbar toolbar;
    Intent mainIntent;
    String amount,name,address,mobile;
    String orderno;
    private ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_status_payment);

        //toolbar
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(Color.WHITE);

        Intent mainIntent = getIntent();
        TextView statusTxt = (TextView) findViewById(R.id.textViewP1);
        TextView orderidTxt = (TextView) findViewById(R.id.txt_Order);
        TextView amountTxt = (TextView) findViewById(R.id.txt_TAmount);
        TextView nameTxt = (TextView) findViewById(R.id.txt_CusName);
        TextView addressTxt = (TextView) findViewById(R.id.txt_Address);
        TextView dateTxt = (TextView) findViewById(R.id.txt_TransDt);
        TextView mobTxt = (TextView) findViewById(R.id.txt_TrMobile);

        // The lowercase-keyed extras are copied into fields, but the labels below read separate
        // uppercase-keyed extras. Only the uppercase keys decide what the screen shows.
        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");
        orderno=intent.getStringExtra("order_id");
        address=intent.getStringExtra("billing_address");
        name=intent.getStringExtra("billing_name");
        mobile=intent.getStringExtra("delivery_tel");

        //date Format
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        statusTxt.setText(intent.getStringExtra("transStatus"));
        orderidTxt.setText("Total Amount = "+intent.getStringExtra("AMOUNT"));
        amountTxt.setText("Order Id = "+intent.getStringExtra("ORDER_ID"));
        nameTxt.setText("Name = " + intent.getStringExtra("BILLING_NAME"));
        addressTxt.setText("Address = " + intent.getStringExtra("BILLING_ADDRESS"));
        // A missing extra comes back as null, which string concatenation renders as the text
        // "null", for example "Number = 91+null".
        mobTxt.setText("Number = 91+" + intent.getStringExtra("DELIVERY_TEL"));
        dateTxt.setText("Transaction Date = " + date);

    }
    /**
     * The base back handling is never called, so this screen is not finished. EmployeeWallet is
     * started on top of it instead.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences prefs=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String IsLogin=prefs.getString("IsLogin",null);
        String EmpType=prefs.getString("EmpType",null);
        Intent intent=new Intent(getBaseContext(), EmployeeWallet.class);
        startActivity(intent);
    }
}
