/*
 * Closes a trip identified by the DRS number in the intent. onCreate builds two Yes/No spinners,
 * sets up km-meter and toll photo slots, wires submit to CloseTrip and calls FillTrip, which shows
 * the trip and keeps its opening km. CloseTrip checks the closing km against that opening km and
 * checks each charge. It then stores any photos and passes everything to sp_updateTripClose. On
 * success it reopens v1_show_tripcloser with FLAG_ACTIVITY_CLEAR_TOP, handing back the v1h_vcloser
 * extra this screen was started with, and finishes.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Closes an open trip (opened from v1_show_tripcloser with its DRS number in "v1_tripid"): closing
 * km, labour, toll and other charges, a remark and two optional photos (km meter, toll receipt).
 * The vehicle's ledger is credited with the km run at its rate and the charges. Then back to the
 * list, opened again with the user's "v1h_vcloser" it passed on.
 */
public class v1_vehicle_closetrip extends v1_form {

    /**
     * Index 0 is No and index 1 is Yes; charge relies on position 1 meaning Yes, so the order must
     * stay as it is.
     */
    static final String[] YES_NO = {"No", "Yes"};
    String sTripId;
    /**
     * Set only by FillTrip; it stays 0 when no trip row is found, and then any positive closing km
     * passes the check in CloseTrip.
     */
    int openingKm;
    Spinner ddlLabour, ddlOther;
    EditText txtClosingKm, txtLabour, txtToll, txtOther, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_closetrip);
        upArrow();
        sTripId = getIntent().getStringExtra("v1_tripid");
        ddlLabour = (Spinner) findViewById(R.id.vt1_lbrch);
        ddlOther = (Spinner) findViewById(R.id.vt1_lothch);
        ddlLabour.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, YES_NO));
        ddlOther.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, YES_NO));
        txtClosingKm = (EditText) findViewById(R.id.v3_closingkm);
        txtLabour = (EditText) findViewById(R.id.v3_labchExp);
        txtToll = (EditText) findViewById(R.id.v3_tollchExp);
        txtOther = (EditText) findViewById(R.id.v3_otherExp);
        txtRemark = (EditText) findViewById(R.id.v3_closerremark);
        // Slot 0 is the km-meter photo and slot 1 the toll receipt; they reach the procedure as
        // images[0] and images[1].
        photos(new int[] {R.id.v3_btnSelectPhoto, R.id.v3_btnSelectPhoto_toll},
                new int[] {R.id.v3_viewImage, R.id.v3_viewImage_toll},
                new int[] {R.id.v3_image_name, R.id.v3_image_name_toll});
        findViewById(R.id.v3_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseTrip();
            }
        });
        // Runs after the views are found, so it can fill the labels and set openingKm before any
        // submit.
        FillTrip();
    }

    private void FillTrip() {
        try {
            // CONVERT style 106 turns the trip date into day, short month name and year text for
            // the label.
            ResultSet rs = c1.SelectDS("select DRSNO, CONVERT(VARCHAR(11), TripDate, 106) as TripDate, Vehicle_No, School_Count,"
                    + " Packet_Count, Opening_KM from Trip_Data where DRSNO = ?", sTripId);
            if (rs.next()) {
                openingKm = rs.getInt("Opening_KM");
                ((TextView) findViewById(R.id.v1c1_CloserId)).setText("DRS No-" + rs.getString("DRSNO"));
                ((TextView) findViewById(R.id.v1c1_tDate)).setText(rs.getString("TripDate"));
                ((TextView) findViewById(R.id.v1c1_vNo)).setText(rs.getString("Vehicle_No"));
                ((TextView) findViewById(R.id.v1c1_scCount)).setText("School Count-" + rs.getString("School_Count"));
                ((TextView) findViewById(R.id.v1c1_pacCount)).setText("Packet Count-" + rs.getString("Packet_Count"));
                ((TextView) findViewById(R.id.v1c1_OpKM)).setText("Opening KM-" + rs.getString("Opening_KM"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    /** A charge chosen Yes, or 0. */
    private Double charge(Spinner choice, EditText amount) {
        // With No, the amount field is ignored and 0 is sent; with Yes, an empty or non-numeric
        // field gives null, which CloseTrip reports as a missing charge.
        return choice.getSelectedItemPosition() == 1 ? number(amount) : Double.valueOf(0);
    }

    private void CloseTrip() {
        Double closingKm = number(txtClosingKm);
        // Toll has no Yes/No choice: an empty field means 0, while text that is not a number gives
        // null and is refused.
        Double toll = text(txtToll).isEmpty() ? Double.valueOf(0) : number(txtToll);
        if (closingKm == null) {
            c1.showMessage("System Error", "Please Enter Closing KM");
        } else if (closingKm <= openingKm) {
            c1.showMessage("System Error", "Closing KM should be more than Opening KM");
        } else if (charge(ddlLabour, txtLabour) == null) {
            c1.showMessage("System Error", "Please Enter Labour Charge");
        } else if (charge(ddlOther, txtOther) == null) {
            c1.showMessage("System Error", "Please Enter Other Charge");
        } else if (toll == null) {
            c1.showMessage("System Error", "Please Enter Toll Charge");
        } else {
            try {
                // Photos are inserted before the procedure runs; a null entry means that photo was
                // not picked.
                String[] images = savePhotos();
                // charge is evaluated again here with the same inputs, so it yields the values
                // just checked.
                c1.SelectDS("EXEC sp_updateTripClose ?, ?, ?, ?, ?, ?, ?, ?", sTripId, closingKm.intValue(),
                        charge(ddlLabour, txtLabour), toll, charge(ddlOther, txtOther), text(txtRemark), images[0], images[1]);
                Toast.makeText(getApplicationContext(), "Trip Closed Successfully.....", Toast.LENGTH_LONG).show();
                Intent in = new Intent(this, v1_show_tripcloser.class);
                // The extra is passed on unchanged, so the list screen can rebuild itself for the
                // same user.
                in.putExtra("v1h_vcloser", getIntent().getStringExtra("v1h_vcloser"));
                // CLEAR_TOP closes the screens above an existing v1_show_tripcloser in the task
                // instead of adding a second copy on top.
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
