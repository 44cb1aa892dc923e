/*
 * Fills three fixed spinners, sets up one photo slot and reads the DRS totals for the logged-in
 * mobile number; on submit it checks the entries and stores the trip through sp_insertDRSTrip. The
 * Trans spinner decides whether the owner section shows and, through hired(), which owner values
 * are sent. schoolCount, set while loading, gates the submit. A stored trip ends on the open-trip
 * list, with the returned DRS number in the toast.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Makes a trip (DRS) of the delivery points the block coordinator put on the DRS list
 * (lm1_show_drs_data, lm1_ShowAdded_DRS): vehicle, driver, opening KM with its photo, and for a
 * hired vehicle its owner and charge.
 */
public class lm1_genrate_trip extends lm1_form {
    String[] Spi_TripType = {"Single Block", "Multi Block"};
    String[] Spi_Trans = {"Own", "Hired"};
    String[] Spi_VehicleType = {"Pickup", "Tempo", "Mini Truck", "Truck"};
    Spinner ddl_TripType, ddl_Trans, ddl_VehicleType;
    /**
     * Delivery points on the DRS as read in onCreate; it keeps the int default 0, which blocks
     * GenerateTrip, when the totals query returns no row or fails.
     */
    int schoolCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_genrate_trip);
        ddl_TripType = spinner(R.id.lm1_v1_stripType, Spi_TripType);
        ddl_Trans = spinner(R.id.lm1_v1_svehicle_trans, Spi_Trans);
        ddl_VehicleType = spinner(R.id.lm1_v1_svehicleType, Spi_VehicleType);
        // the owner of a hired vehicle is asked for
        ddl_Trans.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Shows the owner section only while Hired is selected; GONE also frees the space
                // it takes.
                findViewById(R.id.lm1_v5_ly_drs).setVisibility(hired() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The key is fixed when the screen opens, from the mobile number and the epoch time in
        // seconds, so a photo picked at 1700000000 s by mobile M is named TRIP_M_1700000000_1.jpg.
        photos("TRIP_" + mobile() + "_" + System.currentTimeMillis() / 1000, new int[] {R.id.lm1_v2_btnSelectPhoto},
                new int[] {R.id.lm1_v2_image_name}, new int[] {R.id.lm1_v2_viewImage});
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_GetTotalCountfromDRS_Data ?", mobile());
            if (rs.next()) {
                schoolCount = rs.getInt("TotalSchool");
                show(R.id.lm1_v1_sccount, rs.getString("TotalSchool"));
                show(R.id.lm1_v1_pccount, rs.getString("TotalPacket"));
                // the trip counts what is on the DRS; these only show it
                findViewById(R.id.lm1_v1_sccount).setEnabled(false);
                findViewById(R.id.lm1_v1_pccount).setEnabled(false);
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        findViewById(R.id.lm1_v2_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateTrip();
            }
        });
    }

    private Spinner spinner(int id, String[] items) {
        Spinner spinner = (Spinner) findViewById(id);
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        return spinner;
    }

    private boolean hired() {
        return ddl_Trans.getSelectedItem().toString().equals("Hired");
    }

    private void GenerateTrip() {
        if (schoolCount == 0) {
            c1.showMessage("System Error", "Please Add Delivery Points to the DRS");
            return;
        }
        if (!required(R.id.lm1_v1_tvno, "Please Enter Vehicle No") || !required(R.id.lm1_v1_tDriverName, "Please Enter Driver Name")
                || !required(R.id.lm1_v1_openingkm, "Please Enter Opening KM")) {
            return;
        }
        // The driver mobile must be exactly 10 characters after trimming, so an empty field is
        // refused too.
        if (text(R.id.lm1_v1_tDriverMobile).length() != 10) {
            c1.showMessage("System Error", "Please Enter 10 Digit Driver Mobile No");
            return;
        }
        // Owner name and mobile are required only for a hired vehicle; the PAN and the charge stay
        // optional.
        if (hired() && (!required(R.id.lm1_v1_ownername, "Please Enter Owner Name")
                || !required(R.id.lm1_v1_ownerMobile, "Please Enter Owner Mobile No"))) {
            return;
        }
        try {
            // Values follow the thirteen ? marks in order. For an Own vehicle the owner fields go
            // as empty text and the charge as 0, whatever the hidden fields still hold. On a hired
            // one an empty charge also becomes 0 through number().
            ResultSet rs = c1.SelectDS("EXEC sp_insertDRSTrip ?,?,?,?,?,?,?,?,?,?,?,?,?", mobile(), text(R.id.lm1_v1_tvno),
                    text(R.id.lm1_v1_tDriverName), text(R.id.lm1_v1_tDriverMobile), ddl_TripType.getSelectedItem().toString(),
                    ddl_Trans.getSelectedItem().toString(), ddl_VehicleType.getSelectedItem().toString(),
                    hired() ? text(R.id.lm1_v1_ownername) : "", hired() ? text(R.id.lm1_v1_ownerMobile) : "",
                    hired() ? text(R.id.lm1_v1_ownerpanno) : "", hired() ? number(R.id.lm1_v1_fieldupch) : "0",
                    text(R.id.lm1_v1_openingkm), photo(0));
            // The DRS number comes from the first returned row; with no result set or no row the
            // toast shows an empty number, but the form still closes.
            String drsNo = rs != null && rs.next() ? rs.getString("DRSNO") : "";
            done("Trip Generated Successfully. DRS No-" + drsNo, lm1_show_open_trip.class);
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
