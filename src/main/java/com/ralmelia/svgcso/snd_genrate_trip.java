/*
 * onCreate fills the vehicle type and ownership spinners, shows the DRS totals for the user's
 * mobile number, and wires the submit button to GenerateTrip. The ownership spinner decides
 * whether the hired-vehicle section is visible, and hired() reads the same spinner again at submit
 * time, so the shown fields and the checked fields follow one selection. GenerateTrip validates in
 * a fixed order and sends twelve parameters to the trip insert procedure. On a "Y" answer it opens
 * the open-trip list and closes itself.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * Generates a trip (DRS) of the delivery points the block coordinator put on the DRS
 * (snd_ShowDRS_Data, snd_ShowAdded_DRS), whose counts it shows: the vehicle, its type and driver,
 * an optional vehicle photo, and for a hired vehicle its owner and freight charge.
 */
public class snd_genrate_trip extends snd_entry_screen {
    /**
     * Position 0 is a prompt that GenerateTrip rejects, so it must stay first.
     */
    String[] vehicleTypes = {"Select Vehicle Type", "Pickup", "Tata Ace", "Tempo", "Truck"};
    /**
     * "Own" is at position 0 and is selected first. hired() compares against the literal "Hired",
     * so renaming that entry here breaks every hired check.
     */
    String[] transTypes = {"Own", "Hired"};
    Spinner ddlType, ddlTrans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snd_genrate_trip);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ddlType = (Spinner) findViewById(R.id.snd_svehicleType);
        ddlTrans = (Spinner) findViewById(R.id.snd_svehicle_trans);
        ddlType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vehicleTypes));
        ddlTrans.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, transTypes));
        // the owner of a hired vehicle is asked for
        ddlTrans.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs on each selection, so the owner and charge section is shown only while
                // "Hired" is chosen.
                findViewById(R.id.snd_ly_drs).setVisibility(hired() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A single optional photo slot. GenerateTrip never checks it, so photoName(0) and
        // photoData[0] are sent whether or not a photo was chosen.
        photoSlots(new Button[] {(Button) findViewById(R.id.snd2_btnSelectPhoto)},
                new ImageView[] {(ImageView) findViewById(R.id.snd2_viewImage)},
                new TextView[] {(TextView) findViewById(R.id.snd2_image_name)});
        try {
            // Gets the totals currently on the DRS for this mobile number. If no row comes back,
            // the count fields keep their layout text.
            rs = c1.SelectDS("EXEC sp_GetTotalCountfromDRS_Data ?", mobile());
            if (rs.next()) {
                ((TextView) findViewById(R.id.snd_sccount)).setText(rs.getString("TotalSchool"));
                ((TextView) findViewById(R.id.snd_pccount)).setText(rs.getString("TotalPacket"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        findViewById(R.id.snd2_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateTrip();
            }
        });
    }

    private boolean hired() {
        return ddlTrans.getSelectedItem().toString().equals("Hired");
    }

    private void GenerateTrip() {
        boolean hired = hired();
        // An empty freight field counts as "0". For a hired vehicle that "0" still matches \d{1,6}
        // and passes validation.
        String charge = text(R.id.snd_fieldupch).isEmpty() ? "0" : text(R.id.snd_fieldupch);
        if (ddlType.getSelectedItemPosition() == 0) {
            c1.showMessage("Error", "Please Select Vehicle Type");
        } else if (text(R.id.snd_tvno).isEmpty()) {
            c1.showMessage("Error", "Please Enter Vehicle No");
        } else if (text(R.id.snd_tDriverName).isEmpty() || !text(R.id.snd_tDriverMobile).matches("\\d{10}")) {
            c1.showMessage("Error", "Please Enter Driver Name and 10 digit Mobile No");
        } else if (hired && (text(R.id.snd_ownername).isEmpty() || !text(R.id.snd_ownerMobile).matches("\\d{10}"))) {
            c1.showMessage("Error", "Please Enter Owner Name and 10 digit Mobile No");
        } else if (hired && !charge.matches("\\d{1,6}")) {
            c1.showMessage("Error", "Please Enter Freight Charge in Rupees");
        } else {
            try {
                // For an owned vehicle, the owner fields are sent as empty strings and the charge
                // as "0", even if the hidden fields still hold text typed while "Hired" was
                // selected.
                rs = c1.SelectDS("EXEC sp_insertDRSTrip ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", mobile(), text(R.id.snd_tvno).toUpperCase(),
                        ddlType.getSelectedItem().toString(), ddlTrans.getSelectedItem().toString(), text(R.id.snd_tDriverName),
                        text(R.id.snd_tDriverMobile), hired ? text(R.id.snd_ownername) : "", hired ? text(R.id.snd_ownerMobile) : "",
                        hired ? text(R.id.snd_ownerpanno).toUpperCase() : "", hired ? charge : "0", photoName(0), photoData[0]);
                rs.next();
                // The procedure answers in a msg column. "Y" means success, and DRSNO then holds
                // the new number; any other value is the message shown to the user.
                if (rs.getString("msg").equals("Y")) {
                    Toast.makeText(getApplicationContext(), "Trip Generated Successfully. DRS No-" + rs.getString("DRSNO"),
                            Toast.LENGTH_LONG).show();
                    // The open-trip list is started and this screen is finished, so Back does not
                    // return to a form that was already submitted.
                    startActivity(new Intent(this, snd_show_open_trip.class));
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
