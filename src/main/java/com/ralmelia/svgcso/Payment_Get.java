/*
 * Collects the gateway parameters for a card payment and hands them to WebViewActivity. onCreate
 * binds the eight input fields through init, then fills the order id with a random number and the
 * amount from the "QueryPrice" extra. It then runs the same check that onClick runs: when access
 * code, merchant id, currency and amount are all non-blank, it starts WebViewActivity with all
 * eight values as extras; otherwise it shows a toast. onClick repeats that step with whatever the
 * fields hold when it is called.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class Payment_Get extends AppCompatActivity {

    private EditText accessCode;
    private EditText merchantId;
    private EditText currency;
    private EditText amount;
    private EditText orderId;
    private EditText rsaKeyUrl;
    private EditText redirectUrl;
    private EditText cancelUrl;

    /**
     * Looks up the input fields. The layout must be set first, which is why onCreate calls this
     * only after setContentView.
     */
    private void init(){
        accessCode = (EditText)findViewById(R.id.accessCode);
        merchantId = (EditText)findViewById(R.id.merchantId);
        orderId = (EditText)findViewById(R.id.orderId);
        currency = (EditText)findViewById(R.id.currency);
        amount = (EditText)findViewById(R.id.amount);
        rsaKeyUrl = (EditText)findViewById(R.id.rsaUrl);
        redirectUrl = (EditText)findViewById(R.id.redirectUrl);
        cancelUrl = (EditText)findViewById(R.id.cancelUrl);
    }
    private ConnectionDetector cd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment__get);
        init();

        // Random order id
        Integer randomNum = ServiceUtility.randInt(0, 9999999);

        // The number is shown as text in the order id field, from which it is later read back like
        // the other fields.
        orderId.setText(randomNum.toString());

        cd = new ConnectionDetector(getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            // The amount arrives as a string under "QueryPrice". A missing extra leaves the field
            // without text, which makes the check below fail.
            amount.setText(intent.getStringExtra("QueryPrice"));
        }


        String accessCodeString= ServiceUtility.chkNull(accessCode.getText()).toString().trim();
        String merchantIdString= ServiceUtility.chkNull(merchantId.getText()).toString().trim();
        String currencyString = ServiceUtility.chkNull(currency.getText()).toString().trim();
        String amountString = ServiceUtility.chkNull(amount.getText()).toString().trim();
        // Only these four values are required; order id, redirect URL, cancel URL and RSA key URL
        // are sent as they are, even when blank.
        if(!accessCodeString.equals("") && !merchantIdString.equals("")   && !currencyString.equals("") && !amountString.equals("")){
            // Each value is read from its field again and trimmed, so the extras match what was
            // just checked.
            Intent vIntent = new Intent(this,WebViewActivity.class);
            vIntent.putExtra("access_code", ServiceUtility.chkNull(accessCode.getText()).toString().trim());
            vIntent.putExtra("merchant_id", ServiceUtility.chkNull(merchantId.getText()).toString().trim());
            vIntent.putExtra("order_id", ServiceUtility.chkNull(orderId.getText()).toString().trim());
            vIntent.putExtra("currency", ServiceUtility.chkNull(currency.getText()).toString().trim());
            vIntent.putExtra("amount", ServiceUtility.chkNull(amount.getText()).toString().trim());
            vIntent.putExtra("redirect_url", ServiceUtility.chkNull(redirectUrl.getText()).toString().trim());
            vIntent.putExtra("cancel_url", ServiceUtility.chkNull(cancelUrl.getText()).toString().trim());
            vIntent.putExtra("rsa_key_url", ServiceUtility.chkNull(rsaKeyUrl.getText()).toString().trim());
            startActivity(vIntent);
        }else{
            showToast("All parameters are mandatory.");
        }
    }


    /**
     * Same check and launch as in onCreate, but using the fields' current contents, so any edits
     * made on screen since then are what get sent.
     */
    public void onClick(View view) {
        String accessCodeString= ServiceUtility.chkNull(accessCode.getText()).toString().trim();
        String merchantIdString= ServiceUtility.chkNull(merchantId.getText()).toString().trim();
        String currencyString = ServiceUtility.chkNull(currency.getText()).toString().trim();
        String amountString = ServiceUtility.chkNull(amount.getText()).toString().trim();
        if(!accessCodeString.equals("") && !merchantIdString.equals("")   && !currencyString.equals("") && !amountString.equals("")){
            Intent vIntent = new Intent(this,WebViewActivity.class);
            vIntent.putExtra("access_code", ServiceUtility.chkNull(accessCode.getText()).toString().trim());
            vIntent.putExtra("merchant_id", ServiceUtility.chkNull(merchantId.getText()).toString().trim());
            vIntent.putExtra("order_id", ServiceUtility.chkNull(orderId.getText()).toString().trim());
            vIntent.putExtra("currency", ServiceUtility.chkNull(currency.getText()).toString().trim());
            vIntent.putExtra("amount", ServiceUtility.chkNull(amount.getText()).toString().trim());
            vIntent.putExtra("redirect_url", ServiceUtility.chkNull(redirectUrl.getText()).toString().trim());
            vIntent.putExtra("cancel_url", ServiceUtility.chkNull(cancelUrl.getText()).toString().trim());
            vIntent.putExtra("rsa_key_url", ServiceUtility.chkNull(rsaKeyUrl.getText()).toString().trim());
            startActivity(vIntent);
        }else{
            showToast("All parameters are mandatory.");
        }
    }


    public void showToast(String msg) {
        // Every message is prefixed with "Toast: " before it is displayed.
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }
}
