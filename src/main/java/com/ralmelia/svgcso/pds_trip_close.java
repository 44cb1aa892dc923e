/*
 * Closes one trip, identified by the DRS number in the intent. FillTrip shows the trip's date,
 * vehicle, associate, counts and opening reading for reference only; none of these are sent back.
 * CloseTrip checks the closing reading and sends it to the close procedure with the charges, the
 * remark and the optional meter photo. It ends the screen on success.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * Closes an open trip (extra "pds_tripid", its DRS number, from pds_show_open_trip): the closing
 * KM, the toll, labour and other charges, a remark and an optional photo of the meter.
 */
public class pds_trip_close extends pds_entry_screen {
    String sDrsNo;
    EditText txtClosingKM, txtToll, txtLabour, txtOther, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_trip_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sDrsNo = getIntent().getStringExtra("pds_tripid");
        txtClosingKM = (EditText) findViewById(R.id.pds_tc_closingkm);
        txtToll = (EditText) findViewById(R.id.pds_tc_toll);
        txtLabour = (EditText) findViewById(R.id.pds_tc_labour);
        txtOther = (EditText) findViewById(R.id.pds_tc_other);
        txtRemark = (EditText) findViewById(R.id.pds_tc_remark);
        photos(new int[] {R.id.pds_tc_btnSelectPhoto}, new int[] {R.id.pds_tc_viewImage}, new int[] {R.id.pds_tc_image_name});
        FillTrip();
        onClick(R.id.pds_tc_submit, this::CloseTrip);
    }

    private void FillTrip() {
        try {
            rs = c1.SelectDS("EXEC sp_getTripByDRSNO ?", sDrsNo);
            // Only the first matching row is shown. With none, the labels keep their layout text
            // and only a toast appears.
            if (rs.next()) {
                ((TextView) findViewById(R.id.pds_tc_drs)).setText("DRS No-" + rs.getString("DRSNO") + "  " + rs.getString("TripDate"));
                ((TextView) findViewById(R.id.pds_tc_vehicle)).setText("Vehicle No-" + rs.getString("Vehicle_No") + " ( " + rs.getString("DAName") + " )");
                ((TextView) findViewById(R.id.pds_tc_counts)).setText("Delivery Point-" + rs.getString("FPC_Count") + "  Total Beneficiary-" + rs.getString("Packet_Count"));
                ((TextView) findViewById(R.id.pds_tc_openingkm)).setText("Opening KM-" + rs.getString("Opening_KM"));
            } else {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void CloseTrip() {
        String sClosingKM = txtClosingKM.getText().toString().trim();
        // The closing reading must be digits only: "15310" passes, while "15310.5", "-1" or a
        // blank do not.
        if (!sClosingKM.matches("\\d+")) {
            c1.showMessage("Error", "Please Enter Closing KM");
        } else {
            try {
                // Empty charge boxes go as "0" via amount(): toll "120" with labour and other
                // blank sends "120", "0", "0". The arguments follow the procedure's placeholder
                // order, so a new field must take the same position on both sides.
                rs = c1.SelectDS("EXEC sp_CloseTrip ?, ?, ?, ?, ?, ?, ?, ?", sDrsNo, sClosingKM, amount(txtToll), amount(txtLabour),
                        amount(txtOther), txtRemark.getText().toString(), photoName(0), photoData[0]);
                if (saved(rs, "Trip Closed Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
