/*
 * Shows the AWB number from the intent and offers three challan photo slots, named CH_<AWB>_1.jpg
 * to _3.jpg. On submit it sends the AWB, the three names and the mobile number to
 * sp_ResubmitChallanImage, then closes back to the screen that opened it.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * New challan photos for a delivery whose challan the audit rejected (extra lm1h_vch_r_challan,
 * its AWB number, from lm1_rejected_challan_show); they go back to the audit.
 */
public class lm1_resubmit_challan_image extends lm1_form {
    String sAWBNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_resubmit_challan_image);
        sAWBNo = getIntent().getStringExtra("lm1h_vch_r_challan");
        show(R.id.lm1_ch1_rec_challan_rej, "AWB No-" + sAWBNo);
        photos("CH_" + sAWBNo, new int[] {R.id.lm1_v4_btnSelectPhoto_1Rejch, R.id.lm1_v4_btnSelectPhoto_2Rejch, R.id.lm1_v4_btnSelectPhoto_3Rejch},
                new int[] {R.id.lm1_v4_image_name_1Rejch, R.id.lm1_v4_image_name_2Rejch, R.id.lm1_v4_image_name_3Rejch},
                new int[] {R.id.lm1_v4_viewImage_1Rejch, R.id.lm1_v4_viewImage_2Rejch, R.id.lm1_v4_viewImage_3Rejch});
        findViewById(R.id.lm3_submit_rec_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Resubmit();
            }
        });
    }

    private void Resubmit() {
        // The joined names are empty only when no slot has a picture, so one photo in any slot is
        // enough; unfilled slots go as empty names.
        if ((photo(0) + photo(1) + photo(2)).isEmpty()) {
            c1.showMessage("System Error", "Please Select Challan Image");
            return;
        }
        try {
            c1.SelectDS("EXEC sp_ResubmitChallanImage ?,?,?,?,?", sAWBNo, photo(0), photo(1), photo(2), mobile());
            // finish() returns to whatever screen lies below, instead of starting a list anew with
            // CLEAR_TOP as done() does.
            Toast.makeText(getApplicationContext(), "Challan Image Resubmit Successfully.....", Toast.LENGTH_LONG).show();
            finish();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
