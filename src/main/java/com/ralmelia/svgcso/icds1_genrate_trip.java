/*
 * Creates a trip for every challan currently on the user's DRS. On opening, the DRS totals are
 * looked up by the user's mobile. When there is no row the form layout is hidden, and when there
 * is one the AWC and beneficiary counts are prefilled. Submit runs the checks in a fixed order and
 * stops at the first failure with its own message. It then inserts the trip with the optional
 * odometer photo in slot 0. A "Y" answer shows the new DRS number and reopens the DRS screen.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * Generates a trip (DRS) for the challans the user put on the DRS (icds1_show_drs_data,
 * icds1_ShowAdded_DRS): the vehicle, its type, own or hired, its driver, the owner of a hired
 * vehicle, the opening KM with an optional odometer photo, and the AWC and beneficiary counts,
 * which start as the DRS's totals. The form stays hidden while nothing is on the DRS. Then back to
 * icds1_show_drs_data, opened again.
 */
public class icds1_genrate_trip extends icds1_entry_screen {
    EditText txtVNo, txtDriverName, txtDriverMobile, txtOwnerName, txtOwnerMobile, txtOwnerPan, txtOpeningKM, txtSchCount, txtBenCount;
    Spinner ddlType, ddlTrans;
    /**
     * Index 0 of each array is a placeholder. `GenerateTrip` treats it as "nothing chosen", so
     * real options must come after it.
     */
    String[] vehicleTypes = {"Select Vehicle Type", "Pickup", "Tempo", "Tata Ace", "Truck"};
    String[] transTypes = {"Select Own/Hired", "Own", "Hired"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_genrate_trip);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtVNo = (EditText) findViewById(R.id.icds1_v1_tvno);
        txtDriverName = (EditText) findViewById(R.id.icds1_v1_tDriverName);
        txtDriverMobile = (EditText) findViewById(R.id.icds1_v1_tDriverMobile);
        txtOwnerName = (EditText) findViewById(R.id.icds1_v1_ownername);
        txtOwnerMobile = (EditText) findViewById(R.id.icds1_v1_ownerMobile);
        txtOwnerPan = (EditText) findViewById(R.id.icds1_v1_ownerpanno);
        txtOpeningKM = (EditText) findViewById(R.id.icds1_v1_fieldupch);
        txtSchCount = (EditText) findViewById(R.id.icds1_v1_sccount);
        txtBenCount = (EditText) findViewById(R.id.icds1_v1_pccount);
        ddlType = (Spinner) findViewById(R.id.icds1_v1_svehicleType);
        ddlTrans = (Spinner) findViewById(R.id.icds1_v1_svehicle_trans);
        ddlType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vehicleTypes));
        ddlTrans.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, transTypes));
        // One optional photo slot. Its name and data go as the last two parameters of the insert.
        photoSlots(new Button[] {(Button) findViewById(R.id.icds1_v2_btnSelectPhoto)},
                new ImageView[] {(ImageView) findViewById(R.id.icds1_v2_viewImage)},
                new TextView[] {(TextView) findViewById(R.id.icds1_v2_image_name)});
        try {
            // The totals are keyed by the logged-in mobile. The counts are only prefilled and stay
            // editable before submit.
            rs = c1.SelectDS("EXEC sp_GetTotalCountfromDRS_Data ?", mobile());
            if (rs.next()) {
                txtSchCount.setText(rs.getString("TotalSchool"));
                txtBenCount.setText(rs.getString("TotalPacket"));
            } else {
                // With no DRS row the whole form is hidden, so submit can't be reached.
                findViewById(R.id.icds1_v5_ly_drs).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "No AWC added in DRS", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
        findViewById(R.id.icds1_v2_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateTrip();
            }
        });
    }

    /**
     * The trimmed text of a field; the validations and the insert use this same form.
     */
    private static String text(EditText txt) {
        return txt.getText().toString().trim();
    }

    private void GenerateTrip() {
        String sType = ddlType.getSelectedItem().toString(), sTrans = ddlTrans.getSelectedItem().toString();
        // Only "Hired" switches on the owner checks and the sending of owner fields.
        boolean hired = sTrans.equals("Hired");
        // Checks run in a fixed order: type, own/hired, vehicle number, driver, owner (hired
        // only), opening KM, then counts. Only the first failure's message is shown.
        if (sType.equals(vehicleTypes[0])) {
            c1.showMessage("Error", "Please Select Vehicle Type");
        } else if (sTrans.equals(transTypes[0])) {
            c1.showMessage("Error", "Please Select Own or Hired Vehicle");
        } else if (text(txtVNo).equals("")) {
            c1.showMessage("Error", "Please Enter Vehicle No");
        } else if (text(txtDriverName).equals("") || !text(txtDriverMobile).matches("\\d{10}")) {
            c1.showMessage("Error", "Please Enter Driver Name and 10 digit Mobile No");
        } else if (hired && (text(txtOwnerName).equals("") || !text(txtOwnerMobile).matches("\\d{10}"))) {
            c1.showMessage("Error", "Please Enter Owner Name and 10 digit Mobile No");
        } else if (!text(txtOpeningKM).matches("\\d{1,7}")) {
            c1.showMessage("Error", "Please Enter Opening KM");
        } else if (!text(txtSchCount).matches("\\d{1,5}") || !text(txtBenCount).matches("\\d{1,6}")) {
            c1.showMessage("Error", "Please Enter AWC and Beneficiary Count");
        } else {
            try {
                // Vehicle number and PAN are uppercased. For an own vehicle the three owner values
                // are sent as empty strings even if the fields were filled. The 14 parameters must
                // stay in the procedure's order.
                rs = c1.SelectDS("EXEC sp_insertDRSTrip ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", mobile(), text(txtVNo).toUpperCase(),
                        sType, sTrans, text(txtDriverName), text(txtDriverMobile), hired ? text(txtOwnerName) : "",
                        hired ? text(txtOwnerMobile) : "", hired ? text(txtOwnerPan).toUpperCase() : "", text(txtOpeningKM),
                        text(txtSchCount), text(txtBenCount), photoName(0), photoData[0]);
                rs.next();
                // "msg" equal to "Y" means the trip was created and "DRSNO" holds its number; any
                // other "msg" text is shown to the user as the reason.
                if (rs.getString("msg").equals("Y")) {
                    Toast.makeText(getApplicationContext(), "Trip Generated Successfully. DRS No-" + rs.getString("DRSNO"),
                            Toast.LENGTH_LONG).show();
                    Intent in = new Intent(this, icds1_show_drs_data.class);
                    // Reuses the DRS screen on the back stack and drops the screens above it, so
                    // the form can't be reached again with Back.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), rs.getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            } finally {
                SqlParams.close(rs);
            }
        }
    }
}
