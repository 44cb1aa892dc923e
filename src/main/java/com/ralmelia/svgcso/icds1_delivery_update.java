/*
 * Records the outcome of one challan out for delivery. The screen loads the challan's header by
 * the number passed in the intent and fills the labels. On submit it checks the chosen status
 * against the photo and remark rules, then sends one update call with both photo slots and the
 * user's mobile number. Only a save that `saved` accepts reopens the pending list, clearing the
 * screens above it.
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

import java.sql.SQLException;

/**
 * Updates one challan out for delivery (extra "icds1_v1_dSchoolC", its number, from
 * icds1_show_pending_delivery): delivered at its AWC, with the signed challan photo and an optional
 * delivery photo, or not delivered (NDR) with the reason. Then the pending list opens again.
 */
public class icds1_delivery_update extends icds1_entry_screen {
    String sChallan;
    Spinner ddlStatus;
    EditText txtRemark;
    /**
     * Maps spinner position to the status value sent to the server, so it must keep the same order
     * as the spinner's display labels.
     */
    String[] statuses = {"Delivered", "NDR"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_delivery_update);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ddlStatus = (Spinner) findViewById(R.id.icds1_du_status);
        txtRemark = (EditText) findViewById(R.id.icds1_du_remark);
        // These display labels line up by index with statuses: picking position 1, "Not Delivered
        // (NDR)", sends "NDR".
        ddlStatus.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                new String[] {"Delivered", "Not Delivered (NDR)"}));
        // Two photo slots. Only the slot at index 1 is checked, as the signed challan photo, when
        // the status is Delivered; the slot at index 0 is never required.
        photoSlots(new Button[] {(Button) findViewById(R.id.icds1_du_btnSelectPhoto1), (Button) findViewById(R.id.icds1_du_btnSelectPhoto2)},
                new ImageView[] {(ImageView) findViewById(R.id.icds1_du_viewImage1), (ImageView) findViewById(R.id.icds1_du_viewImage2)},
                new TextView[] {(TextView) findViewById(R.id.icds1_du_image_name1), (TextView) findViewById(R.id.icds1_du_image_name2)});
        sChallan = getIntent().getStringExtra("icds1_v1_dSchoolC");
        try {
            // When no row comes back, only a toast is shown and the labels stay empty, but the
            // submit button is still wired below.
            rs = c1.SelectDS("EXEC sp_getChallanForDelivery ?", sChallan);
            if (rs.next()) {
                ((TextView) findViewById(R.id.icds1_du_challan)).setText(rs.getString("ChallanNo"));
                ((TextView) findViewById(R.id.icds1_du_drs)).setText(rs.getString("DRSNO") + "  " + rs.getString("Vehicle_No"));
                ((TextView) findViewById(R.id.icds1_du_awc)).setText(rs.getString("AWC_Code") + " " + rs.getString("AWC_Name") + " (" + rs.getString("Sector_Name") + ")");
                ((TextView) findViewById(R.id.icds1_du_count)).setText(rs.getString("Benficiary_Count"));
            } else {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            // Runs on success, on no row and on an SQL error, so the result set is closed on each
            // path.
            SqlParams.close(rs);
        }
        findViewById(R.id.icds1_du_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitDelivery();
            }
        });
    }

    private void SubmitDelivery() {
        // Reads the value from the position, not the shown label, so "Not Delivered (NDR)" becomes
        // "NDR".
        String sStatus = statuses[ddlStatus.getSelectedItemPosition()];
        String sRemark = txtRemark.getText().toString().trim();
        // Delivered needs a name in photo slot 1. NDR needs a non-blank remark. For Delivered the
        // remark is optional and is sent even when empty.
        if (sStatus.equals("Delivered") && photoName(1).equals("")) {
            c1.showMessage("Error", "Please Select Signed Challan Photo");
        } else if (sStatus.equals("NDR") && sRemark.equals("")) {
            c1.showMessage("Error", "Please Enter NDR Reason in Remark");
        } else {
            try {
                // The order is challan, status, remark, name and data of slot 0, name and data of
                // slot 1, then the user's mobile. Any change has to match the procedure's
                // parameter order.
                rs = c1.SelectDS("EXEC sp_UpdateDelivery ?, ?, ?, ?, ?, ?, ?, ?", sChallan, sStatus, sRemark, photoName(0), photoData[0],
                        photoName(1), photoData[1], mobile());
                // The success toast text depends on the status. Navigation happens only when
                // `saved` returns true; otherwise the screen stays open for another try.
                if (saved(rs, sStatus.equals("NDR") ? "NDR Updated Successfully....." : "Delivery Updated Successfully.....")) {
                    Intent in = new Intent(icds1_delivery_update.this, icds1_show_pending_delivery.class);
                    // `FLAG_ACTIVITY_CLEAR_TOP` returns to an existing pending-list instance on
                    // the back stack and finishes the activities above it, so this screen is not
                    // left under the list.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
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
