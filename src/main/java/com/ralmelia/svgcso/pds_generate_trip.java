/*
 * Creates a trip for the DRS entries gathered under the user's mobile number. onCreate fills the
 * vehicle spinner with the vehicles tied to that number, the associate spinner with all
 * associates, and the labels with the DRS totals. GenerateTrip checks the choices and the opening
 * reading, sends one insert and, on success, returns to the DRS list screen. The reply row's msg
 * column is "Y" on success and otherwise holds the text to show.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * Generates a trip for the AWBs the user put on the DRS (from pds_showdata_fordrs and
 * pds_ShowAdded_DRS): the vehicle, the delivery associate and the opening KM with an optional
 * photo of the meter. The delivery points and beneficiaries are the DRS's totals. Then back to
 * pds_showdata_fordrs, opened again.
 */
public class pds_generate_trip extends pds_entry_screen {
    Spinner ddlVehicle, ddlAssociate;
    EditText txtOpeningKM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_generate_trip);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ddlVehicle = (Spinner) findViewById(R.id.pds_gt_vehicle);
        ddlAssociate = (Spinner) findViewById(R.id.pds_gt_associate);
        txtOpeningKM = (EditText) findViewById(R.id.pds_gt_openingkm);
        photos(new int[] {R.id.pds_gt_btnSelectPhoto}, new int[] {R.id.pds_gt_viewImage}, new int[] {R.id.pds_gt_image_name});
        fill(ddlVehicle, "EXEC sp_getPDSVehicleByMobile ?", "Vehicle_No", "Select Vehicle", mobile());
        fill(ddlAssociate, "EXEC sp_getDeliveryAssociate", "DAName", "Select Delivery Associate");
        FillCounts();
        onClick(R.id.pds_gt_submit, this::GenerateTrip);
    }

    private void FillCounts() {
        try {
            rs = c1.SelectDS("EXEC sp_GetTotalCountfromDRS_Data ?", mobile());
            // Only the first row of totals is read; with none, the labels keep their layout text.
            if (rs.next()) {
                ((TextView) findViewById(R.id.pds_gt_fps_count)).setText("Delivery Point-" + rs.getString("TotalFPS"));
                ((TextView) findViewById(R.id.pds_gt_packet_count)).setText("Total Beneficiary-" + rs.getString("TotalPacket"));
            } else {
                Toast.makeText(getApplicationContext(), "No FPS added in DRS", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void GenerateTrip() {
        String sVehicle = ddlVehicle.getSelectedItem().toString();
        String sAssociate = ddlAssociate.getSelectedItem().toString();
        String sOpeningKM = txtOpeningKM.getText().toString().trim();
        if (sVehicle.equals("Select Vehicle")) {
            c1.showMessage("Error", "Please Select Vehicle");
        } else if (sAssociate.equals("Select Delivery Associate")) {
            c1.showMessage("Error", "Please Select Delivery Associate");
        } else if (!sOpeningKM.matches("\\d+")) {
            c1.showMessage("Error", "Please Enter Opening KM");
        } else {
            try {
                rs = c1.SelectDS("EXEC sp_insertDRSTrip ?, ?, ?, ?, ?, ?", mobile(), sVehicle, sAssociate, sOpeningKM, photoName(0), photoData[0]);
                rs.next();
                // A msg other than "Y" is shown to the user as it is, and the form stays filled
                // for another try.
                if (rs.getString("msg").equals("Y")) {
                    Toast.makeText(getApplicationContext(), "Trip Generated Successfully. DRS No-" + rs.getString("DRSNO"), Toast.LENGTH_LONG).show();
                    Intent in = new Intent(this, pds_showdata_fordrs.class);
                    // With CLEAR_TOP, if the list screen is already on the back stack, the
                    // activities above it are removed and it is brought forward. finish() then
                    // ends this screen in any case.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), rs.getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
