/*
 * Registers a new merchant in two steps on one screen. First the details panel is checked field by
 * field and the mobile number is looked up so it is not registered twice. Then a six-digit OTP is
 * generated and sent by SMS through a web service while the OTP panel replaces the details. Typing
 * six characters into the OTP field starts CheckOTP in the background. If the code matches, it
 * inserts the merchant, reads the row back, writes the login keys to the IPSA preferences and
 * opens MerchantMenu. The values array filled by btn_MerchantRegister is the shared state that
 * CheckOTP later inserts, so the details must pass before any OTP can be checked.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import java.security.SecureRandom;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A new merchant (MerchantLogin sends an unknown mobile number here): the shop's details, then the
 * OTP sent by SMS; the merchant is saved on this device and logged in as MerchantLogin does.
 */
public class MerchentRegistration extends AppCompatActivity {
    /**
     * Every query, the insert and the error dialogs go through this connection.
     */
    clsConnection dbConnection = new clsConnection(this);
    ResultSet rs;
    EditText txtMobile, txtOwner, txtShop, txtEmail, txtAddress, txtCity, txtPinCode, txtReference, txtRemark;
    EditText txtOtp, txtHOtp;
    Spinner ddlShopType, ddlMerchantType;
    String[] Spi_ShopType = {"Select Shop Type", "Mobile Shop", "General Store", "Medical Store", "Cyber Cafe", "Others"};
    String[] Spi_MerchantType = {"Select Merchant Type", "Retailer", "Distributor", "Franchise"};
    /**
     * Thirteen entries: the nine text fields in on-screen order, then shop type, merchant type,
     * device id and push token at 9 to 12.
     */
    String[] values;
    /**
     * HOtp is the code generated here and SOtp the code the user typed; ContactNo is the whole SMS
     * request; Code keeps the SMS service's reply.
     */
    String HOtp, SOtp, ContactNo, Code, IMEI_Number_Holder, TokenId;
    private ProgressDialog pDialog;
    /**
     * True after CheckOTP finds that the typed code differs from HOtp; onPostExecute reads it to
     * choose its message.
     */
    private Boolean upflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchent_registration);
        // The OTP panel stays hidden until the details pass validation and the SMS is sent.
        findViewById(R.id.LyMerOTP).setVisibility(View.GONE);
        txtMobile = (EditText) findViewById(R.id.txt_MerchantMobileReg);
        txtOwner = (EditText) findViewById(R.id.txt_MerchantOwnerName);
        txtShop = (EditText) findViewById(R.id.txt_MerchantShopName);
        txtEmail = (EditText) findViewById(R.id.txtMerchantEmail);
        txtAddress = (EditText) findViewById(R.id.txtMerchantAddress);
        txtCity = (EditText) findViewById(R.id.txtMerchantCity);
        txtPinCode = (EditText) findViewById(R.id.txtMerchantPinCode);
        txtReference = (EditText) findViewById(R.id.txtMerchantReferenceCode);
        txtRemark = (EditText) findViewById(R.id.txtMerchantRemark);
        txtOtp = (EditText) findViewById(R.id.txtMerchantOtp);
        txtHOtp = (EditText) findViewById(R.id.txtMerchantHOtp);
        ddlShopType = (Spinner) findViewById(R.id.txtMerchantShopType);
        ddlMerchantType = (Spinner) findViewById(R.id.SpiMerchant_Type);
        ddlShopType.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_ShopType));
        ddlMerchantType.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_MerchantType));
        // The Android ID stands in for the device identity and is stored in the IMSINo column.
        IMEI_Number_Holder = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // getToken can return null while Firebase has not yet created a token; values[12] then
        // carries that null into the insert.
        TokenId = FirebaseInstanceId.getInstance().getToken();
        txtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The OTP is always six digits, so the check starts once that length is reached.
                // Each further edit at six or more characters starts it again.
                if (s.length() >= 6) {
                    SOtp = txtOtp.getText().toString();
                    new CheckOTP().execute();
                }
            }
        });
    }

    public void btn_MerchantRegister(View v) {
        EditText[] fields = {txtMobile, txtOwner, txtShop, txtEmail, txtAddress, txtCity, txtPinCode, txtReference, txtRemark};
        // Nine text fields plus four extra entries give 13 slots; indexes 9 to 12 are filled
        // below.
        values = new String[fields.length + 4];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getText().toString().trim();
        }
        values[9] = ddlShopType.getSelectedItem().toString();
        values[10] = ddlMerchantType.getSelectedItem().toString();
        values[11] = IMEI_Number_Holder;
        values[12] = TokenId;
        // Checks stop at the first failure in screen order. Email, reference and remark are
        // optional. For example, a 9-digit mobile fails here before the other fields are looked
        // at.
        if (values[0].length() != 10) {
            dbConnection.showMessage("Incorrect Data", "Please Enter 10 Digit Mobile Number");
        } else if (values[1].isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Owner Name");
        } else if (values[2].isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Shop Name");
        } else if (ddlShopType.getSelectedItemPosition() == 0) {
            dbConnection.showMessage("Incorrect Data", "Please Select Shop Type");
        } else if (ddlMerchantType.getSelectedItemPosition() == 0) {
            dbConnection.showMessage("Incorrect Data", "Please Select Merchant Type");
        } else if (values[4].isEmpty() || values[5].isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Address and City");
        } else if (values[6].length() != 6) {
            dbConnection.showMessage("Incorrect Data", "Please Enter 6 Digit Pin Code");
        } else {
            try {
                // A number that already has a row is sent to log in instead of getting an OTP.
                rs = dbConnection.SelectDS("SELECT nid FROM App_MerchantRegistration WHERE MobileNo = ?", values[0]);
                if (rs.next()) {
                    Toast.makeText(getApplicationContext(), "Mobile Number Already Registered, Please Login...", Toast.LENGTH_LONG).show();
                } else {
                    // nextInt(900000) gives 0 to 899999, so the OTP lies between 100000 and 999999
                    // and always has six digits.
                    HOtp = String.valueOf(100000 + new SecureRandom().nextInt(900000));
                    txtHOtp.setText(HOtp);
                    // The SMS request is one string: the ten-digit number, a comma, then the
                    // message text.
                    ContactNo = values[0] + ",Dear " + values[1] + " your OTP for Parcel CSO App is " + HOtp
                            + ". Please do not share with anyone, as it is confidential. PRCEXP";
                    // The SMS goes out in the background while the panels switch at once; the
                    // panels do not wait for the reply.
                    new AsyncCallWS().execute();
                    findViewById(R.id.LyMerDetails).setVisibility(View.GONE);
                    findViewById(R.id.LyMerOTP).setVisibility(View.VISIBLE);
                }
                SqlParams.close(rs);
            } catch (SQLException e) {
                dbConnection.showMessage("System Error", e.getMessage());
            }
        }
    }

    /**
     * Sends the OTP SMS through the SendAPISMS web method off the main thread and keeps the raw
     * reply in Code.
     */
    private class AsyncCallWS extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            Code = WebService1.invokeHelloWorldWS(ContactNo, "SendAPISMS");
            return null;
        }
    }

    /**
     * Checks the typed OTP and, if it matches, saves and logs in the merchant behind a progress
     * dialog.
     */
    class CheckOTP extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(MerchentRegistration.this);
            pDialog.setMessage("Please Wait......");
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // A mismatch skips the insert entirely and leaves the result null.
            upflag = !SOtp.equals(HOtp);
            if (!upflag) {
                try {
                    // The shop address, city and pin code (values 4 to 6) are stored a second time
                    // as the D columns, and ImgSrc starts empty.
                    dbConnection.SelectDS("INSERT INTO App_MerchantRegistration (MobileNo, OwnerName, ShopName, EmailId,"
                            + " Address, City, PinCode, ReferenceCode, Remark, ShopType, MerchantType, IMSINo, TokenId,"
                            + " ImgSrc, DAddress, DCity, DPinCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '', ?, ?, ?)",
                            values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7],
                            values[8], values[9], values[10], values[11], values[12], values[4], values[5], values[6]);
                    // The row is read back by mobile number to get the nid that the database
                    // assigned.
                    rs = dbConnection.SelectDS("SELECT nid, MobileNo, IMSINo, OwnerName FROM App_MerchantRegistration"
                            + " WHERE MobileNo = ?", values[0]);
                    if (rs.next()) {
                        // These are the same IPSA keys MerchantLogin writes. employeeid is blank
                        // and EmpType is "Merchant", which mark this session as a merchant's.
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("IsL", true);
                        editor.putString("IsLogin", rs.getString("nid"));
                        editor.putString("employeeid", "");
                        editor.putString("mobile", rs.getString("MobileNo"));
                        editor.putString("IMSI", rs.getString("IMSINo"));
                        editor.putString("EmpName", rs.getString("OwnerName"));
                        editor.putString("EmpType", "Merchant");
                        editor.commit();
                        SqlParams.close(rs);
                        startActivity(new Intent(getBaseContext(), MerchantMenu.class));
                        // "1" is the only non-null result; onPostExecute reads it as success.
                        return "1";
                    }
                    SqlParams.close(rs);
                } catch (SQLException e) {
                    dbConnection.showMessage("System Error", e.getMessage());
                }
            }
            // A null result means either the codes differed, the new row was not found, or a SQL
            // error occurred.
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            // The mismatch is tested first because a mismatch also returns null; otherwise it
            // would show as a failed registration.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "OTP Not Match...", Toast.LENGTH_LONG).show();
            } else if (res != null) {
                Toast.makeText(getApplicationContext(), "Registration Successful...", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Registration Failed, Please Try Again...", Toast.LENGTH_LONG).show();
            }
        }
    }
}
