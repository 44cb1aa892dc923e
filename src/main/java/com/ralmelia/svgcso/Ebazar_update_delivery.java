/*
 * Confirms an order's delivery with an OTP. The order and POD numbers arrive together in one
 * comma-joined intent extra. The button checks the order id, the network and the OTP length, then
 * RequestAsync posts a JSON confirmation on a background thread. When the reply's second comma
 * field reads MESSAGE:SUCCESS, UpdateDelivery records the POD as delivered through a stored
 * procedure, opens DeliveryEBazar and closes this screen. The fields sOrderId, sPOD and sOTP are
 * set before the task runs and are read by both the task and UpdateDelivery.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;

import org.json.JSONObject;

public class Ebazar_update_delivery extends AppCompatActivity {

    clsConnection1 connection = new clsConnection1(this);
    TextView lblOrder,lblPOD,lblmsg;
    String sOrderId,sPOD,sOTP,pAWNNo;
    EditText txtOtp;
    Button b1;
    ResultSet rs;
    private ConnectionDetector cd;
    String ContactNo,Code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebazar_update_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lblOrder = (TextView)findViewById(R.id.ebaz1_orderid);
        lblPOD = (TextView)findViewById(R.id.ebaz1_podno);
        lblmsg = (TextView)findViewById(R.id.ebaz1_lblmsg);
        txtOtp = (EditText)findViewById(R.id.ebaz1_otp);
        b1 = (Button)findViewById(R.id.ebaz1_submit);
        cd = new ConnectionDetector(getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            pAWNNo = intent.getStringExtra("ebaz_ec1");
        }

        // The extra is split at the first comma only, so "123,POD9,x" gives order "123" and POD
        // "POD9,x". The extra must contain a comma, because with none the split yields one element
        // and reading result[1] throws.
        String result[] = pAWNNo.split(",",2);
        sOrderId = result[0];
        sPOD = result[1];

        lblOrder.setText("Order ID :- " + result[0]);
        lblPOD.setText("POD No :- " + result[1]);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sOrderId.equals("")) {
                    connection.showMessage("Error", "order id compulsory for update");
                }
                else {
                    SubmitDetails();
                }
            }
        });
    }

    private void SubmitDetails() {
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Search.");
        } else {
            sOTP=txtOtp.getText().toString();

            // Any OTP of five characters or fewer is rejected here. A longer non-numeric one makes
            // Integer.parseInt throw inside the task, which then reports an Exception: message
            // instead.
            if(sOTP.length()<=5){
                connection.showMessage("Error","Please enter valid otp");
            }
            else{
                new RequestAsync().execute();
            }
        }}

    private void UpdateDelivery() {
        // The logged-in employee id is read from the IPSA preferences and becomes the third
        // argument of the stored procedure call.
        SharedPreferences app_preferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String userid = app_preferences.getString("employeeid", null);
        String empType = app_preferences.getString("EmpType", null);
        String MDNNo = app_preferences.getString("mobile", null);
        // Each value has its single quotes doubled by sqlLiteral before being placed inside the
        // quoted procedure arguments. A null value is concatenated as the text null.
        String Query = "UpdateDeliveryPODFrom_CSOApp_Ebazaar '" + sqlLiteral(sPOD) + "','Packet Delivered by OTP – "+sqlLiteral(sOTP)+"','" + sqlLiteral(userid) + "'";
        connection.SelectSP(Query);
        // After the update, this returns to the DeliveryEBazar list and finishes, so back does not
        // land on the order that was just confirmed.
        Intent intent2 = new Intent(this, DeliveryEBazar.class);
        startActivity(intent2);
        finish();
    }

    /**
     * Escapes a value for a SQL string literal by doubling each single quote, so O'Neil becomes
     * O''Neil. A null value passes through as null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Back simply finishes, returning to whichever activity started this one.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the action bar shows no menu items.
        return true;
    }

    private class AsyncCallWS extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... params) {
            Code = WebService1.invokeHelloWorldWS(ContactNo, "SendEBazar");
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(Void result) {
        }

    }

    public class RequestAsync extends AsyncTask<String, String, String>
    {
        @Override
        protected String doInBackground(String... arg0) {

            try{

                // The JSON body carries the order detail id, the OTP as a number and a fixed user
                // id.
                JSONObject postDataParams = new JSONObject();
                postDataParams.put("ORDERDTLID",sOrderId);
                postDataParams.put("OTP",Integer.parseInt(sOTP));
                postDataParams.put("USERSSOID","SAMPLE.SSO.USER");

                String result = RequestHandler.sendPost(" https://ebazaar.rajasthan.gov.in/LOGISTICS/ConfirmDelivery", postDataParams);
                return result;
            }
            catch(Exception e){
                // Failures are returned as text rather than thrown, so onPostExecute still shows
                // them to the user.
                return new String("Exception: " + e.getMessage());
            }

        }

        @Override
        protected void onPostExecute(String result) {
            if(result!=null){

                // The reply is flattened by stripping quotes and braces, then split on commas. For
                // {"STATUS":"1","MESSAGE":"SUCCESS"} this gives STATUS:1 and MESSAGE:SUCCESS, and
                // the second part is the message shown.
                String replacequotes1 = result.replace("\"", "");
                String replacequotes2 = replacequotes1.replace("{", "");
                String replacequotes3 = replacequotes2.replace("}", "");
                String s[] = replacequotes3.split(",");
                // A reply without a comma, such as an Exception: message, is shown whole.
                String sm = s.length > 1 ? s[1] : replacequotes3;
                Toast.makeText(getApplicationContext(),sm ,Toast.LENGTH_LONG).show();
                lblmsg.setText(sm);
                // Only an exact MESSAGE:SUCCESS match records the delivery. Any other reply leaves
                // the screen open for another try.
                if (sm.equals("MESSAGE:SUCCESS")) {
                    UpdateDelivery();
                }

            }

        }
    }

}
