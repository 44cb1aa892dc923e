/*
 * Generates a trip for the logged-in BC. onCreate finds the fields, sets up km-meter and vehicle
 * photo slots and loads the vehicle spinner from sp_getVehicleNoByBCMobileNo and the block spinner
 * from BC_BLOCKS, each with a placeholder at position 0. It also prefills the school and packet
 * counts from sp_GetTotalCountfromDRS_Data. GenerateTrip checks vehicle, block and opening km,
 * stores any photos and calls sp_insertTripGenerate. The DRSNO it returns decides between success
 * and an error.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Generates a trip (its DRS number) for the logged-in BC's DRS list (opened from v1_showdata_for_drs
 * and v1_show_drs_list): vehicle, block, opening km, the list's school and packet counts, the
 * delivery associate and two optional photos (km meter, vehicle). Then back to v1_showdata_for_drs,
 * opened again.
 */
public class v1_vehicle_gtrip extends v1_form {

    Spinner ddlVNo, ddlBlock;
    EditText txtOpeningKm, txtSchoolCount, txtPacketCount, txtAssociate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_gtrip);
        upArrow();
        ddlVNo = (Spinner) findViewById(R.id.v1_svehicleNo);
        ddlBlock = (Spinner) findViewById(R.id.v2_blockName);
        txtOpeningKm = (EditText) findViewById(R.id.v1_openingkm);
        txtSchoolCount = (EditText) findViewById(R.id.v1_sccount);
        txtPacketCount = (EditText) findViewById(R.id.v1_pccount);
        txtAssociate = (EditText) findViewById(R.id.v1_sdassociate);
        photos(new int[] {R.id.v2_btnSelectPhoto, R.id.v2_btnSelectPhoto1},
                new int[] {R.id.v2_viewImage, R.id.v2_viewImage1},
                new int[] {R.id.v2_image_name, R.id.v2_image_name1});
        findViewById(R.id.v2_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateTrip();
            }
        });
        // Both lists are queried with the user's mobile through list; on an SQL error the spinner
        // holds only its placeholder.
        ddlVNo.setAdapter(list("Select Vehicle No", "EXEC sp_getVehicleNoByBCMobileNo ?", "Vehicle_No"));
        ddlBlock.setAdapter(list("Select Block", BC_BLOCKS, "Block"));
        // Counts are prefilled as text; with no result row they keep their layout text.
        FillCounts();
    }

    private void FillCounts() {
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_GetTotalCountfromDRS_Data ?", mobile());
            if (rs.next()) {
                txtSchoolCount.setText(rs.getString("TotalSchool"));
                txtPacketCount.setText(rs.getString("TotalPacket"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void GenerateTrip() {
        if (ddlVNo.getSelectedItemPosition() == 0) {
            c1.showMessage("System Error", "Please Select Vehicle No");
        } else if (ddlBlock.getSelectedItemPosition() == 0) {
            c1.showMessage("System Error", "Please Select Block");
        } else if (number(txtOpeningKm) == null) {
            c1.showMessage("System Error", "Please Enter Opening KM");
        } else {
            try {
                // Photos are stored before the procedure runs, so when no DRSNO comes back the
                // images are already in App_Image_Data.
                String[] images = savePhotos();
                // Counts and associate are sent as the fields' text without checks; the user's
                // mobile is the last argument.
                ResultSet rs = c1.SelectDS("EXEC sp_insertTripGenerate ?, ?, ?, ?, ?, ?, ?, ?, ?", ddlVNo.getSelectedItem().toString(),
                        ddlBlock.getSelectedItem().toString(), number(txtOpeningKm).intValue(), text(txtSchoolCount),
                        text(txtPacketCount), text(txtAssociate), images[0], images[1], mobile());
                // A DRSNO above 0 means a trip was made; no row, or 0, is reported as an empty DRS
                // list, and the screen stays open.
                if (rs.next() && rs.getInt("DRSNO") > 0) {
                    Toast.makeText(getApplicationContext(), "Trip Generated Successfully. DRS No-" + rs.getString("DRSNO"),
                            Toast.LENGTH_LONG).show();
                    Intent in = new Intent(this, v1_showdata_for_drs.class);
                    // CLEAR_TOP closes the screens above an existing v1_showdata_for_drs, so that
                    // screen is reopened rather than stacked.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                } else {
                    c1.showMessage("System Error", "No school added in DRS list");
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
