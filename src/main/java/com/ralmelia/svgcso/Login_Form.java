/*
 * Signs a user in. The button handler checks the two text fields and the phone-state permission,
 * then starts doLogin1, whose background step calls doLogin. doLogin sends the user name,
 * password, device ANDROID_ID and Firebase token to a stored procedure. A returned row replaces
 * the IPSA preferences with the employee's details and opens ShowMenu, while upflag carries
 * failure back to onPostExecute for a toast. onCreate also jumps to ShowMenu when the saved
 * EmpType is Partner.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Login_Form extends AppCompatActivity {
    EditText txtUser;
    EditText txtPass;
    String SUser;
    String SPassword;
    ResultSet rs;
    private static final int REQUEST_PHONE_STATE = 1;
    private static final String TAG = "LoginActivity";
    clsConnection connection = new clsConnection(this);
    ProgressDialog dialog = null;
    private ProgressDialog pDialog;
    private Boolean upflag = false;
    String IMEI_Number_Holder;
    String TokenId;
    String newVersion;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__form);
        toolbar = (Toolbar)findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The secure ANDROID_ID kept here is the device identifier sent with every login request.
        IMEI_Number_Holder = Settings.Secure.getString(Login_Form.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        TextView IMEI_Holder;
        IMEI_Holder = new TextView(getApplicationContext());
        txtUser=(EditText) findViewById(R.id.Login_txt_Login);
        txtPass=(EditText) findViewById(R.id.Login_txt_password);
        SharedPreferences SP = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String IsLoginType = SP.getString("EmpType",null);
        // EmpType was stored by an earlier successful login, and only Partner skips ahead; this
        // activity is not finished, so it stays beneath ShowMenu.
        if("Partner".equals(IsLoginType)){
            Intent myIntentLocation = new Intent(this, ShowMenu.class);
            startActivity(myIntentLocation);
        }
        // getToken can return null before a token is issued; string concatenation in doLogin then
        // inserts the text null.
        TokenId= FirebaseInstanceId.getInstance().getToken();
    }
    public void btn_Login_Form(View v){
        upflag=true;
            if(!connection.isNetworkConnected()){
            connection.showMessage("Error","Connect to internet to Login.");
        }else {
                SUser = txtUser.getText().toString();
                SPassword = txtPass.getText().toString();
                if(SUser.trim().isEmpty()){
                    connection.showMessage("Incorrect Data","Enter User Name");
                }else if(SPassword.trim().isEmpty()){
                    connection.showMessage("Incorrect Data","Enter Password");
                }else{
                    // When the permission is missing, this press only requests it and starts no
                    // login.
                    if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.READ_PHONE_STATE},REQUEST_PHONE_STATE);

                    }else{
                        new doLogin1().execute();
                    }
                }
        }
    }
    public void doLogin(){
        // False here means either a row came back or a SQLException was shown; only the no-row
        // path sets it back to true.
        upflag=false;
        // quotes are doubled so the typed text stays a single SQL string literal
        String nm= "App_getLogin '"+SUser.replace("'", "''")+"','"+SPassword.replace("'", "''")+"','"+IMEI_Number_Holder+"','"+TokenId+"'";
        try{
            rs=connection.SelectSP(nm);
            if(rs != null && rs.next()){
                SharedPreferences SP = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = SP.edit();
                // Clearing and committing before the new puts drops every key from an earlier
                // session, so values the new row does not supply cannot carry over.
                editor.clear();
                editor.commit();
                Boolean CH=true;
                editor.putBoolean("IsP",CH);
                editor.putString("IsLogin",rs.getString("emp_id"));
                editor.putString("employeeid",rs.getString("emp_id"));
                editor.putString("mobile",rs.getString("Emp_mobile"));
                editor.putString("IMSI",rs.getString("IMSINo"));
                editor.putString("EmpName",rs.getString("Emp_Name"));
                editor.putString("EmpType",rs.getString("Emp_Type"));
                editor.putString("attby",rs.getString("AttThru"));
                editor.putString("rmanager",rs.getString("RManager"));
                editor.commit();
                // Called from doLogin1's background thread; Login_Form stays in the back stack
                // beneath ShowMenu.
                Intent myIntentMapping = new Intent(this, ShowMenu.class);
                startActivity(myIntentMapping);
            }else{
                upflag=true;
            }
        }catch(SQLException e){
            connection.showMessage( "System Error", e.getMessage().toString());
        }
    }
    class doLogin1 extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Login_Form.this);
            pDialog.setMessage("Wait for Login");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            // doLogin resets this to false, so it stays true only on the no-network path or when
            // no row came back, and both show the incorrect-login toast.
            upflag = true;
            if(!connection.isNetworkConnected()){
                connection.showMessage("Error","Connect to internet to Login.");
            }else {
                doLogin();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }
            // A SQLException leaves upflag false, so that failure gets no toast here, only the
            // message shown from doLogin.
            if(upflag){
                Toast.makeText(getApplicationContext(), "Incorrect Login Id Password..", Toast.LENGTH_LONG).show();
            }
        }

    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
