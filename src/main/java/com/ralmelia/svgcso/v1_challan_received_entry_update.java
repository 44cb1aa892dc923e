/*
 * Lets head office mark a delivered challan as received. onCreate reads the challan number from
 * the intent, sets up one photo slot through photos and shows the challan's number, school and
 * block from a join of School_Challan with School_Master_Data. The submit button runs
 * ReceiveChallan. It refuses to go on until slot 0 holds a picked photo, stores that photo with
 * savePhotos, then stamps DRS_Data with the receive time, the user's mobile and the image name.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Head office receives a delivered challan (opened from v1_challan_receiving_byHO with it in
 * "v1h_vch_r_up"): a photo of the signed challan is required.
 */
public class v1_challan_received_entry_update extends v1_form {

    /**
     * Challan number from the intent, used as the parameter of both the header lookup and the
     * update, so both refer to the same challan.
     */
    String sChallan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_challan_received_entry_update);
        upArrow();
        sChallan = getIntent().getStringExtra("v1h_vch_r_up");
        // Slot 0 is the signed-challan photo that ReceiveChallan requires; its pick comes back
        // with request code PHOTO + 0.
        photos(new int[] {R.id.v3_btnSelectPhoto_rec_challan}, new int[] {R.id.v3_viewImage_rec_challan},
                new int[] {R.id.v3_image_name_rec_challan});
        findViewById(R.id.v3_submit_rec_challan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiveChallan();
            }
        });
        try {
            ResultSet rs = c1.SelectDS("select c.ChallanNo, s.School, s.Block from School_Challan c join School_Master_Data s"
                    + " on s.SchoolCode = c.SchoolCode where c.ChallanNo = ?", sChallan);
            // When no challan matches, the header label keeps its layout text and no message is
            // shown.
            if (rs.next()) {
                ((TextView) findViewById(R.id.v1_ch1_rec_challan)).setText("Challan No-" + rs.getString("ChallanNo") + "  "
                        + rs.getString("School") + " (" + rs.getString("Block") + ")");
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void ReceiveChallan() {
        if (!hasPhoto(0)) {
            c1.showMessage("System Error", "Please Select Challan Photo");
            return;
        }
        try {
            // Photos are inserted into App_Image_Data before the update, so images[0] is the name
            // the DRS_Data row will point at; if the update throws, the image row is already
            // stored.
            String[] images = savePhotos();
            // The where clause changes only a delivered challan not yet received, so a second
            // submit leaves the first receive time and user as they were, while the toast still
            // shows.
            c1.SelectDS("update DRS_Data set HOReceivedDate = GETDATE(), HOReceivedBy = ?, HOImg = ? where ChallanNo = ?"
                    + " and DeliveryStatus = 'Delivered' and HOReceivedDate is null", mobile(), images[0], sChallan);
            Toast.makeText(getApplicationContext(), "Challan Received Successfully.....", Toast.LENGTH_LONG).show();
            finish();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
