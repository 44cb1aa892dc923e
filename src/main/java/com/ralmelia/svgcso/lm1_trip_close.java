/*
 * Reads the trip for the DRS number in the intent, shows its details and keeps its opening KM, and
 * sets up one closing-KM photo slot. On submit it checks the closing KM against that opening KM,
 * stores the close through sp_UpdateTripClose and returns to the open-trip list.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Closes an open trip (extra lm1_v1_tripid, the DRS number, from lm1_show_open_trip once nothing
 * on it is pending): closing KM with its photo, toll, labour and other charges and a remark.
 */
public class lm1_trip_close extends lm1_form {
    String sDRSNo;
    /**
     * Stays 0 when the trip query returns no row or fails, and then any valid closing KM passes
     * the comparison.
     */
    int openingKm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_trip_close);
        sDRSNo = getIntent().getStringExtra("lm1_v1_tripid");
        photos("CL_" + sDRSNo, new int[] {R.id.lm1_c3_btnSelectPhoto}, new int[] {R.id.lm1_c3_image_name}, new int[] {R.id.lm1_c3_viewImage});
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_getTripDetailsByDRSNo ?", sDRSNo);
            if (rs.next()) {
                openingKm = rs.getInt("Opening_KM");
                show(R.id.lm1_c1_closer_id, "DRS No-" + rs.getString("DRSNO"));
                show(R.id.lm1_c1_tDate, "Trip Date-" + rs.getString("TripDate"));
                show(R.id.lm1_c1_vNo, "Vehicle No-" + rs.getString("Vehicle_No"));
                show(R.id.lm1_c1_scCount, "Delivery Points-" + rs.getString("Sch_Count"));
                show(R.id.lm1_c1_pacCount, "Packets-" + rs.getString("Packet_Count"));
                show(R.id.lm1_c1_opKM, "Opening KM-" + rs.getString("Opening_KM"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        findViewById(R.id.lm1_c3_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseTrip();
            }
        });
    }

    private void CloseTrip() {
        // Only one to nine digits are accepted. Empty, signed or decimal input is refused, and the
        // parse cannot overflow an int, since 999999999 is below Integer.MAX_VALUE.
        if (!text(R.id.lm1_c3_closingkm).matches("\\d{1,9}")) {
            c1.showMessage("System Error", "Please Enter Closing KM");
            return;
        }
        // An equal reading is allowed: with an opening of 12500, a closing of 12500 passes and
        // 12499 is refused.
        if (Integer.parseInt(text(R.id.lm1_c3_closingkm)) < openingKm) {
            c1.showMessage("System Error", "Closing KM can not be less than Opening KM");
            return;
        }
        try {
            // Toll, labour and other charges left empty go as 0; the closing KM is sent as the
            // typed text.
            c1.SelectDS("EXEC sp_UpdateTripClose ?,?,?,?,?,?,?,?", sDRSNo, text(R.id.lm1_c3_closingkm), number(R.id.lm1_c3_tollch),
                    number(R.id.lm1_c3_labch), number(R.id.lm1_c3_otherexp), text(R.id.lm1_c3_closerremark), photo(0), mobile());
            done("Trip Closed Successfully.....", lm1_show_open_trip.class);
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
