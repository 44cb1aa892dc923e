/*
 * Lets a merchant regain access with a one-time code. Pressing the button looks up the typed
 * mobile number; on a match it generates a six-digit code, sends it by SMS through WebService1 in
 * AsyncCallWS, and reveals the code-entry layout. Once six or more characters are typed, CheckOTP
 * compares them with the generated code. On a match it calls a second stored procedure with the
 * mobile, device ANDROID_ID, code and Firebase token. A returned row writes the merchant's details
 * into IPSA and opens MerchantMenu. doForget must run first, since it sets SCusMobile and HOtp.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import java.security.SecureRandom;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MerchantForgetPassword extends AppCompatActivity {
    private static final int REQUEST_PHONE_STATE = 1;
    EditText txtOTP;
    EditText txtHideOtp;
    EditText txt_Mobile;
    EditText txt_CustomerName;
    ResultSet rs;
    clsConnection connection = new clsConnection(this);
    String SCusMobile;
    String SCusName;
    String SIMI;
    String Code;
    String IMEI_Number_Holder;
    /**
     * HOtp holds the code generated for this session; it stays null until doForget finds the
     * number, and each new request replaces it.
     */
    String HOtp;
    String sOTP;
    String ContactNo;
    private ProgressDialog pDialog;
    private String POST_URL="";
    private Boolean upflag = false;
    private static final String USER_AGENT = "Mozilla/5.0";
    String TokenId;
    Toolbar toolbar;
    int st=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_forget_password);
        toolbar = (Toolbar)findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        LinearLayout layout1 = (LinearLayout) findViewById(R.id.MetOtpF);
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.MerOtpHideForget);
        // Both code layouts start hidden, and doForget later reveals only MetOtpF.
        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        txtOTP = (EditText) findViewById(R.id.txt_ForgetMerOtpCode);
        txtHideOtp = (EditText) findViewById(R.id.txt_ForgetMerOtpCodeHide);
        txt_Mobile = (EditText) findViewById(R.id.txt_MerchantMobileRegFor);
        IMEI_Number_Holder = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        TokenId= FirebaseInstanceId.getInstance().getToken();
        txtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves six or more characters, so a seventh character,
                // or deleting back to six, starts another CheckOTP.
                if (s.length() >= 6 )
                {
                    sOTP = txtOTP.getText().toString();
                    new CheckOTP().execute();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });
    }
    public void generatePIN() {
        // nextInt(900000) yields 0 to 899999, and adding 100000 maps that to 100000 through
        // 999999, so the code always has six digits: 0 gives 100000 and 899999 gives 999999.
        int randomNum = new SecureRandom().nextInt(999999 - 100000 + 1) + 100000;
        HOtp = String.valueOf(randomNum);
    }
    public void doForget(){
        SCusMobile = txt_Mobile.getText().toString();
        // quotes are doubled so the typed text stays a single SQL string literal
        String nm= "App_MerchantForgetOTP '"+SCusMobile.replace("'", "''")+"'";
        try{
            rs=connection.SelectSP(nm);
            // A null result set ends the request here with no message and no code generated.
            if (rs == null) return;
            if(rs.next()){
                generatePIN();
                // The SMS request is one string: the registered mobile number, a comma, then the
                // message text containing HOtp.
                ContactNo =  rs.getString("MobileNo")+",Dear "+rs.getString("OwnerName")+" your OTP for SVG CSO App is "+HOtp+". Please do not share with anyone, as it is confidential.";
                // Sending runs on its own task, so the code layout appears without waiting for the
                // SMS reply.
                new AsyncCallWS().execute();
                LinearLayout lLinear = (LinearLayout)findViewById(R.id.MetOtpF);
                lLinear.setVisibility(View.VISIBLE);
            }else{
                Toast.makeText(getApplicationContext(), "Invalid Mobile Number Not Registered...", Toast.LENGTH_LONG).show();
            }
            SqlParams.close(rs);
        }catch(SQLException e){
            connection.showMessage( "System Error", e.getMessage().toString());
        }
    }
    public void btn_MerForgetOTP(View v)
    {
        if (!connection.isNetworkConnected()) {
            connection.showMessage("Error", "Connect to internet to Login.");
        } else {
            doForget();
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    private class AsyncCallWS extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected Void doInBackground(String... params) {
            Code = WebService1.invokeHelloWorldWS(ContactNo,"SendAPISMS");
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
        }
    }
    class CheckOTP extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(MerchantForgetPassword.this);
            pDialog.setMessage("Please Wait......");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        protected String doInBackground(String... args) {
            upflag = false;
            // sOTP is the text captured when the watcher fired; if no code was generated yet, HOtp
            // is null, equals returns false, and the mismatch toast follows.
            if (sOTP.equals(HOtp)) {
                // SCusMobile is the number read when the code was requested, not the field's
                // current text, so the check stays tied to that number.
                String nm = "App_MerchantLoginActiveLoginWithForget '"+SCusMobile.replace("'", "''")+"','" + IMEI_Number_Holder + "','"+HOtp+"','"+TokenId+"'";
                try {
                    rs = connection.SelectSP(nm);
                    if (rs != null && rs.next()) {
                        SharedPreferences SP = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = SP.edit();
                        // Keys are written over the existing IPSA values without clearing, so any
                        // key not listed here keeps what an earlier session stored.
                        editor.putString("IsLogin",rs.getString("nid"));
                        editor.putString("mobile",rs.getString("MobileNo"));
                        editor.putString("IMSI",rs.getString("IMSINo"));
                        editor.putString("EmpName",rs.getString("ShopName"));
                        // EmpType is fixed to Merchant rather than read from the returned row.
                        editor.putString("EmpType","Merchant");
                        editor.commit();
                        Intent intent = new Intent(getBaseContext(), MerchantMenu.class);
                        startActivity(intent);
                    }else {
                        upflag=true;
                    }
                    SqlParams.close(rs);
                } catch (SQLException e) {
                    connection.showMessage("System Error", e.getMessage().toString());
                }
            }else{
                upflag=true;
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }
            // upflag covers both a wrong code and a matching code with no returned row; a
            // SQLException leaves it false and shows only the system message.
            if(upflag){
                Toast.makeText(getApplicationContext(), "OTP Not Match...", Toast.LENGTH_LONG).show();
            }

        }

    }

}
