/*
 * Loads one trip's header, validates the closing form and closes the trip through sp_CloseTrip.
 * onCreate wires the fields, the two charge spinners and the two photo slots. It reads the DRS
 * number before FillTrip queries with it, and the submit button runs CloseTrip. CloseTrip runs its
 * checks in a fixed order and stops at the first one that fails, so nothing is sent until every
 * check passes. On success it reopens the list with FLAG_ACTIVITY_CLEAR_TOP and finishes.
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

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Closes an open trip (extra "mb1_tripid", its DRS number, from mb1_show_tripcloser): the closing
 * KM, the toll, labour and other charges with what the labour and other charges were for, a
 * remark, and optional closing KM and toll slip photos. Then back to the list, opened again with
 * the user's "mb1h_vcloser" it passed on.
 */
public class mb1_vehicle_closetrip extends mb1_entry_screen {
    clsConnection8 c1 = new clsConnection8(this);
    ResultSet rs;
    /**
     * Set once from the intent in onCreate and used as the first parameter of both stored
     * procedure calls, so the header and the close refer to the same trip.
     */
    String sDrsNo;
    EditText txtClosingKM, txtToll, txtLabour, txtOther, txtRemark;
    Spinner ddlLabour, ddlOther;
    /**
     * Index 0 is a prompt, not a type. CloseTrip compares the selection with it to demand a type
     * when the labour charge is above zero, and sends an empty string in its place.
     */
    String[] labourTypes = {"Select Labour Type", "Loading", "Unloading", "Loading & Unloading"};
    /**
     * Index 0 is a prompt, handled the same way as labourTypes[0] but for the other charge.
     */
    String[] otherTypes = {"Select Other Charge", "Parking", "Repair", "Food", "Other"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_vehicle_closetrip);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtClosingKM = (EditText) findViewById(R.id.mb3_closingkm);
        txtToll = (EditText) findViewById(R.id.mb3_tollchExp);
        txtLabour = (EditText) findViewById(R.id.mb3_labchExp);
        txtOther = (EditText) findViewById(R.id.mb3_otherExp);
        txtRemark = (EditText) findViewById(R.id.mb3_closerremark);
        ddlLabour = (Spinner) findViewById(R.id.mbt1_lbrch);
        ddlOther = (Spinner) findViewById(R.id.mbt1_lothch);
        ddlLabour.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labourTypes));
        ddlOther.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, otherTypes));
        // Slot order matters: slot 0 and slot 1 here are the values sent as
        // photoName(0)/photoData[0] and photoName(1)/photoData[1] in CloseTrip.
        photoSlots(new Button[] {(Button) findViewById(R.id.mb3_btnSelectPhoto), (Button) findViewById(R.id.mb3_btnSelectPhoto_toll)},
                new ImageView[] {(ImageView) findViewById(R.id.mb3_viewImage), (ImageView) findViewById(R.id.mb3_viewImage_toll)},
                new TextView[] {(TextView) findViewById(R.id.mb3_image_name), (TextView) findViewById(R.id.mb3_image_name_toll)});
        // Must be read before FillTrip, which queries with it.
        sDrsNo = getIntent().getStringExtra("mb1_tripid");
        FillTrip();
        findViewById(R.id.mb3_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseTrip();
            }
        });
    }

    private void FillTrip() {
        try {
            // Only the first row is read. Each label gets a caption prefix, so an Opening_KM of
            // 1200 shows as "Opening KM-1200".
            rs = c1.SelectDS("EXEC sp_getTripByDRSNO ?", sDrsNo);
            if (rs.next()) {
                ((TextView) findViewById(R.id.mb1c1_CloserId)).setText("DRS No-" + rs.getString("DRSNO"));
                ((TextView) findViewById(R.id.mb1c1_tDate)).setText("Trip Date-" + rs.getString("TripDate"));
                ((TextView) findViewById(R.id.mb1c1_vNo)).setText("Vehicle No-" + rs.getString("Vehicle_No"));
                ((TextView) findViewById(R.id.mb1c1_scCount)).setText("MB Count-" + rs.getString("School_Count"));
                ((TextView) findViewById(R.id.mb1c1_pacCount)).setText("Packet Count-" + rs.getString("Packet_Count"));
                ((TextView) findViewById(R.id.mb1c1_OpKM)).setText("Opening KM-" + rs.getString("Opening_KM"));
            } else {
                // With no matching row the header labels are left unchanged, and the form can
                // still be submitted.
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    /** An empty charge is 0. */
    private static String amount(EditText txt) {
        // Trimming first means a field of only spaces also counts as empty and becomes "0", so a
        // blank charge passes the digit check in CloseTrip.
        String s = txt.getText().toString().trim();
        return s.equals("") ? "0" : s;
    }

    private void CloseTrip() {
        // The closing KM does not go through amount, so a blank closing KM fails the first check
        // instead of becoming 0.
        String sClosingKM = txtClosingKM.getText().toString().trim();
        String sToll = amount(txtToll), sLabour = amount(txtLabour), sOther = amount(txtOther);
        String sLabourType = ddlLabour.getSelectedItem().toString();
        String sOtherType = ddlOther.getSelectedItem().toString();
        // matches needs the whole string to be one or more digits 0-9, so signs, decimals and
        // blanks are refused.
        if (!sClosingKM.matches("\\d+")) {
            c1.showMessage("Error", "Please Enter Closing KM");
        } else if (!(sToll + sLabour + sOther).matches("\\d+")) {
            c1.showMessage("Error", "Please Enter Charges in Rupees");
        } else if (Integer.parseInt(sLabour) > 0 && sLabourType.equals(labourTypes[0])) {
            c1.showMessage("Error", "Please Select Labour Type");
        } else if (Integer.parseInt(sOther) > 0 && sOtherType.equals(otherTypes[0])) {
            c1.showMessage("Error", "Please Select Other Charge");
        } else {
            try {
                // The parameter order must match the procedure. The prompts are replaced by "",
                // then come the remark and photo slots 0 and 1.
                rs = c1.SelectDS("EXEC sp_CloseTrip ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", sDrsNo, sClosingKM, sToll, sLabour,
                        sLabourType.equals(labourTypes[0]) ? "" : sLabourType, sOther, sOtherType.equals(otherTypes[0]) ? "" : sOtherType,
                        txtRemark.getText().toString(), photoName(0), photoData[0], photoName(1), photoData[1]);
                // Only a true result from saved leaves the screen; otherwise the form stays open
                // for correction.
                if (saved(rs, "Trip Closed Successfully.....")) {
                    Intent in = new Intent(this, mb1_show_tripcloser.class);
                    // Passes on the mb1h_vcloser value this screen received, so the list reopens
                    // for the same user.
                    in.putExtra("mb1h_vcloser", getIntent().getStringExtra("mb1h_vcloser"));
                    // CLEAR_TOP removes any activities above an existing list instance, so Back
                    // does not return to the closed trip.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
