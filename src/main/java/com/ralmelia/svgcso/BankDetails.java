/*
 * Sends a fixed bank account message by SMS to a number the user types in. btn_SendMsg builds a
 * request address holding the number and the message and stores it in ContactNo. AsyncCallWS then
 * hands that address to WebService1.invokeHelloWorldWS off the UI thread.
 */
package com.ralmelia.svgcso;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class BankDetails extends AppCompatActivity {
    Toolbar toolbar;
    EditText txtMobile;
    /**
     * ContactNo carries the request address to the task, and Code keeps the service reply, which
     * nothing here reads.
     */
    String ContactNo, Code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);

        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        txtMobile = (EditText) findViewById(R.id.txtMobileFormsg);
    }

    public void btn_SendMsg(View v) {
        // The field must be set before execute, because the task reads it on its own thread.
        ContactNo = "http://enterprise.sancharsms.in/sendsms.jsp?user=YOUR_SMS_USER&password=YOUR_SMS_PASSWORD&mobiles="+txtMobile.getText().toString()+"&sms= ACCOUNT NAME-ACME LOGISTICS LLP, BANK NAME-ICICI BANK, ACCOUNT NO-XXXXXXXXXXXX, IFSC CODE-ICIC0000000  / ACCOUNT NAME-GLOBEX COURIER CO, BANK NAME-SBI BANK, ACCOUNT NO-XXXXXXXXXXX, IFSC CODE-SBIN0000000 . &senderid=YOUR_SENDER_ID";
        new AsyncCallWS().execute();
        // The box is cleared and the toast is shown right away, without waiting for the service
        // reply.
        txtMobile.setText("");
        Toast.makeText(getApplicationContext(), "Massage Send...", Toast.LENGTH_LONG).show();


    }
    private class AsyncCallWS extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            Code = WebService1.invokeHelloWorldWS(ContactNo, "SendCode");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
}
