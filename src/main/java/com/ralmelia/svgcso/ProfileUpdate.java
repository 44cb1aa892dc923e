/*
 * Loads the merchant's owner, shop, contact, address and delivery details into ten edit boxes and
 * saves them back, keyed by the mobile number stored in "IPSA". The view ids, the fields array,
 * COLUMNS and the UPDATE's placeholders all share one order. The mobile number is added as the
 * eleventh value for the WHERE clause. After a save, the owner name is also stored as "EmpName" in
 * the preferences and MerchantMenu is opened.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/** The merchant's shop and delivery details (drawer "My Profile"). */
public class ProfileUpdate extends AppCompatActivity {
    clsConnection dbConnection = new clsConnection(this);
    ResultSet rs;
    String mobile;
    // in the order of the columns read and saved
    EditText[] fields;
    /**
     * btn_UpdateProfile validates by index (0 owner, 1 shop, 3 alternate mobile, 6 pin code), so
     * reordering these names breaks both the checks and the UPDATE.
     */
    static final String[] COLUMNS = {"OwnerName", "ShopName", "EmailId", "AltMobile", "Address", "City", "PinCode",
            "DAddress", "DCity", "DPinCode"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_update);
        // Must match COLUMNS in length and order. A shorter array would make the loading loop
        // index past the end of fields.
        int[] ids = {R.id.txt_UMerchantOwnerName, R.id.txt_uMerchantShopName, R.id.txtUMerchantEmial,
                R.id.txt_UMerchantAltMobile, R.id.txtUMerchantAddress, R.id.txtUMerchantCity, R.id.txtUMerchantPinCode,
                R.id.txtMerchantdAddress, R.id.txtMerchantdCity, R.id.txtMerchantdPinCode};
        fields = new EditText[ids.length];
        for (int i = 0; i < ids.length; i++) {
            fields[i] = (EditText) findViewById(ids[i]);
        }
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        mobile = pref.getString("mobile", null);
        try {
            rs = dbConnection.SelectDS("SELECT OwnerName, ShopName, EmailId, AltMobile, Address, City, PinCode, DAddress,"
                    + " DCity, DPinCode FROM App_MerchantRegistration WHERE MobileNo = ?", mobile);
            if (rs.next()) {
                for (int i = 0; i < COLUMNS.length; i++) {
                    // A null column is shown as empty text, so a later save writes "" in its
                    // place.
                    fields[i].setText(rs.getString(COLUMNS[i]) == null ? "" : rs.getString(COLUMNS[i]));
                }
            } else {
                Toast.makeText(getApplicationContext(), "Profile Not Found...", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
    }

    public void btn_UpdateProfile(View v) {
        // Holds one slot more than there are fields; the extra last slot carries the mobile number
        // for the WHERE clause.
        String[] values = new String[fields.length + 1];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getText().toString().trim();
        }
        values[fields.length] = mobile;
        if (values[0].isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Owner Name");
        } else if (values[1].isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Shop Name");
        } else if (!values[3].isEmpty() && values[3].length() != 10) {
            dbConnection.showMessage("Incorrect Data", "Please Enter 10 Digit Alternate Mobile Number");
        } else if (values[6].length() != 6) {
            dbConnection.showMessage("Incorrect Data", "Please Enter 6 Digit Pin Code");
        } else {
            try {
                dbConnection.SelectDS("UPDATE App_MerchantRegistration SET OwnerName = ?, ShopName = ?, EmailId = ?,"
                        + " AltMobile = ?, Address = ?, City = ?, PinCode = ?, DAddress = ?, DCity = ?, DPinCode = ?"
                        + " WHERE MobileNo = ?", (Object[]) values);
                // Keeps the stored "EmpName" in step with the owner name just saved.
                getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).edit().putString("EmpName", values[0]).apply();
                Toast.makeText(getApplicationContext(), "Profile Updated Successfully...", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, MerchantMenu.class));
            } catch (SQLException e) {
                dbConnection.showMessage("System Error", e.getMessage());
            }
        }
    }
}
