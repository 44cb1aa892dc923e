package com.ralmelia.svgcso;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * What the ICDS entry screens share, besides the photos and the saving answer of
 * mb1_entry_screen: the module's connection, the user's mobile number and the manifest header.
 */
public class icds1_entry_screen extends mb1_entry_screen {
    clsConnection10 c1 = new clsConnection10(this);
    ResultSet rs;

    /** The mobile number the user logged in with. */
    String mobile() {
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        return sp1.getString("mobile", null);
    }

    /** An amount field: empty is 0. */
    static String amount(EditText txt) {
        String s = txt.getText().toString().trim();
        return s.equals("") ? "0" : s;
    }

    /** Shows a manifest's number, vehicle, driver and driver mobile; false when there is none. */
    boolean showManifest(String mNo, TextView lblMNo, TextView lblVNo, TextView lblDName, TextView lblDMobile) {
        try {
            rs = c1.SelectDS("EXEC sp_getManifestDetailsByMNo ?", mNo);
            if (rs.next()) {
                lblMNo.setText(rs.getString("ManifestNo") + "  " + rs.getString("ManifestDate"));
                lblVNo.setText(rs.getString("VehicleNo"));
                lblDName.setText(rs.getString("DriverName"));
                lblDMobile.setText(rs.getString("DriverMobile"));
                return true;
            }
            Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
        return false;
    }
}
