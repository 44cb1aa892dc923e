/*
 * Closes one open trip identified by its DRS number. On opening, the trip's number, date, vehicle,
 * driver, counts and opening KM are shown for reference. On submit the closing KM and the two
 * charges are checked, then sent with the remark and the optional photo in slot 0. The screen
 * finishes only when the save is accepted.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * Closes an open trip (extra "icds1_v1_tripid", its DRS number, from icds1_show_open_trip): the
 * closing KM with an optional odometer photo, the toll and other charges and a remark.
 */
public class icds1_trip_close extends icds1_entry_screen {
    String sDrsNo;
    EditText txtClosingKM, txtToll, txtOther, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_trip_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtClosingKM = (EditText) findViewById(R.id.icds1_tc_closingkm);
        txtToll = (EditText) findViewById(R.id.icds1_tc_toll);
        txtOther = (EditText) findViewById(R.id.icds1_tc_other);
        txtRemark = (EditText) findViewById(R.id.icds1_tc_remark);
        // A single optional photo slot for the odometer; it is sent as slot 0.
        photoSlots(new Button[] {(Button) findViewById(R.id.icds1_tc_btnSelectPhoto)},
                new ImageView[] {(ImageView) findViewById(R.id.icds1_tc_viewImage)},
                new TextView[] {(TextView) findViewById(R.id.icds1_tc_image_name)});
        sDrsNo = getIntent().getStringExtra("icds1_v1_tripid");
        try {
            // When no trip row is found, only a toast appears; the labels stay blank and submit
            // stays active.
            rs = c1.SelectDS("EXEC sp_getTripByDRSNO ?", sDrsNo);
            if (rs.next()) {
                ((TextView) findViewById(R.id.icds1_tc_drsNo)).setText(rs.getString("DRSNO") + "  " + rs.getString("TripDate"));
                ((TextView) findViewById(R.id.icds1_tc_vNo)).setText(rs.getString("Vehicle_No") + "  " + rs.getString("DriverName"));
                ((TextView) findViewById(R.id.icds1_tc_count)).setText(rs.getString("Sch_Count"));
                ((TextView) findViewById(R.id.icds1_tc_bencount)).setText(rs.getString("Ben_Count"));
                ((TextView) findViewById(R.id.icds1_tc_openingkm)).setText(rs.getString("Opening_KM"));
            } else {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
        findViewById(R.id.icds1_tc_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseTrip();
            }
        });
    }

    private void CloseTrip() {
        // Closing KM is not given a "0" default the way the charges are, so a blank value fails
        // the check below.
        String sClosingKM = txtClosingKM.getText().toString().trim();
        String sToll = amount(txtToll), sOther = amount(txtOther);
        // Closing KM must be 1 to 7 digits.
        if (!sClosingKM.matches("\\d{1,7}")) {
            c1.showMessage("Error", "Please Enter Closing KM");
        } else if (!(sToll + "," + sOther).matches("\\d{1,6},\\d{1,6}")) {
            c1.showMessage("Error", "Please Enter Charges in Rupees");
        } else {
            try {
                // The order is DRS number, closing KM, toll, other, remark, then photo name and
                // data. It must match the procedure.
                rs = c1.SelectDS("EXEC sp_CloseTrip ?, ?, ?, ?, ?, ?, ?", sDrsNo, sClosingKM, sToll, sOther,
                        txtRemark.getText().toString().trim(), photoName(0), photoData[0]);
                // Stays open when `saved` returns false, so the entries can be corrected.
                if (saved(rs, "Trip Closed Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            } finally {
                SqlParams.close(rs);
            }
        }
    }
}
