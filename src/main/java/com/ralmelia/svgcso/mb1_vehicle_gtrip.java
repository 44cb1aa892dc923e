/*
 * Creates a trip from the challans on the user's DRS. onCreate reads the stored mobile first,
 * because both spinners and FillCounts query with it. FillCounts prefills the counts, which the
 * user may edit. The submit button runs GenerateTrip, which checks the fields in order and sends
 * eleven values to sp_insertDRSTrip. A msg of "Y" shows the new DRS number and returns to
 * mb1_showdata_for_drs; any other msg is shown as a toast and the form stays.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Generates a trip (DRS) for the challans the user put on the DRS (mb1_showdata_for_drs,
 * mb1_show_drs_list): the vehicle and block, the delivery associate, the opening KM and the counts,
 * which start as the DRS's totals; the opening KM and vehicle photos are optional. Then back to
 * mb1_showdata_for_drs, opened again.
 */
public class mb1_vehicle_gtrip extends mb1_entry_screen {
    clsConnection8 c1 = new clsConnection8(this);
    ResultSet rs;
    EditText txtOpeningKM, txtPacketCount, txtSchoolCount, txtAssociate;
    Spinner ddlVehicle, ddlBlock;
    /**
     * Read once in onCreate. It feeds both spinner queries and the counts query, and is the first
     * parameter of sp_insertDRSTrip.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_vehicle_gtrip);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtOpeningKM = (EditText) findViewById(R.id.mb1_openingkm);
        txtPacketCount = (EditText) findViewById(R.id.mb1_pccount);
        txtSchoolCount = (EditText) findViewById(R.id.mb1_sccount);
        txtAssociate = (EditText) findViewById(R.id.mb1_sdassociate);
        ddlVehicle = (Spinner) findViewById(R.id.mb1_svehicleNo);
        ddlBlock = (Spinner) findViewById(R.id.mb2_blockName);
        // Slot 0 and slot 1 here are the values sent as photoName(0)/photoData[0] and
        // photoName(1)/photoData[1] in GenerateTrip.
        photoSlots(new Button[] {(Button) findViewById(R.id.mb2_btnSelectPhoto), (Button) findViewById(R.id.mb2_btnSelectPhoto1)},
                new ImageView[] {(ImageView) findViewById(R.id.mb2_viewImage), (ImageView) findViewById(R.id.mb2_viewImage1)},
                new TextView[] {(TextView) findViewById(R.id.mb2_image_name), (TextView) findViewById(R.id.mb2_image_name1)});
        // Must come before the spinner setup and FillCounts below, which all query by this mobile.
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        mobile = sp1.getString("mobile", null);
        // "Select Vehicle" is the label GenerateTrip compares against to demand a real vehicle.
        // The block list below uses "Select Block" the same way.
        ddlVehicle.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                items(c1, "EXEC sp_getVehicleNoByDCMobileNo ?", "Vehicle_No", "Select Vehicle", mobile)));
        ddlBlock.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                items(c1, "EXEC sp_getBlockByMobileNo ?", "Block", "Select Block", mobile)));
        FillCounts();
        findViewById(R.id.mb2_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateTrip();
            }
        });
    }

    private void FillCounts() {
        try {
            // Only the first row is used. The totals become editable starting values, and
            // GenerateTrip re-checks them as digits.
            rs = c1.SelectDS("EXEC sp_GetTotalCountfromDRS_Data ?", mobile);
            if (rs.next()) {
                txtSchoolCount.setText(rs.getString("TotalMaaBari"));
                txtPacketCount.setText(rs.getString("Total_Packet"));
            } else {
                // With no row the count fields are not filled, so GenerateTrip refuses to send
                // until both are typed in.
                Toast.makeText(getApplicationContext(), "No MaaBari added in DRS", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void GenerateTrip() {
        String sVehicle = ddlVehicle.getSelectedItem().toString();
        String sBlock = ddlBlock.getSelectedItem().toString();
        String sAssociate = txtAssociate.getText().toString().trim();
        String sOpeningKM = txtOpeningKM.getText().toString().trim();
        String sSchoolCount = txtSchoolCount.getText().toString().trim();
        String sPacketCount = txtPacketCount.getText().toString().trim();
        // The first failing check shows its message and nothing is sent.
        if (sVehicle.equals("Select Vehicle")) {
            c1.showMessage("Error", "Please Select Vehicle");
        } else if (sBlock.equals("Select Block")) {
            c1.showMessage("Error", "Please Select Block");
        } else if (sAssociate.equals("")) {
            c1.showMessage("Error", "Please Enter Delivery Associate");
        } else if (!sOpeningKM.matches("\\d+")) {
            c1.showMessage("Error", "Please Enter Opening KM");
        } else if (!sSchoolCount.matches("\\d+") || !sPacketCount.matches("\\d+")) {
            c1.showMessage("Error", "Please Enter MaaBari and Packet Count");
        } else {
            try {
                rs = c1.SelectDS("EXEC sp_insertDRSTrip ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", mobile, sVehicle, sBlock, sAssociate,
                        sOpeningKM, sSchoolCount, sPacketCount, photoName(0), photoData[0], photoName(1), photoData[1]);
                // The outcome is read from the procedure's first row: msg holds the status and, on
                // success, DRSNO holds the new number.
                rs.next();
                // Only the exact value "Y" counts as success. Any other msg text is shown to the
                // user as it stands.
                if (rs.getString("msg").equals("Y")) {
                    Toast.makeText(getApplicationContext(), "Trip Generated Successfully. DRS No-" + rs.getString("DRSNO"),
                            Toast.LENGTH_LONG).show();
                    Intent in = new Intent(this, mb1_showdata_for_drs.class);
                    // CLEAR_TOP removes any activities above an existing mb1_showdata_for_drs
                    // instance, so Back does not return to this form.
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
