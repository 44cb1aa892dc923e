/*
 * Sends replacement photos for a rejected challan. Three photo slots are set up, and the challan
 * number from the intent is shown. The submit handler requires a photo in the first slot, then
 * sends all three slots' names and data with the user's mobile. The screen closes only when
 * `saved` reports success.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.sql.SQLException;

/**
 * New photos of a challan the office audit rejected (extra "icds1h_vch_r_challan", its number,
 * from icds1_rejected_challan_show): the first page is needed, two more are optional. The challan
 * then waits for the audit again.
 */
public class icds1_resubmit_challan_image extends icds1_entry_screen {
    String sChallan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_resubmit_challan_image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Three photo slots at indexes 0 to 2, in the same order as their buttons, images and name
        // labels. Index 0 is the required first page.
        photoSlots(new Button[] {(Button) findViewById(R.id.icds1_v4_btnSelectPhoto_1Rejch),
                        (Button) findViewById(R.id.icds1_v4_btnSelectPhoto_2Rejch), (Button) findViewById(R.id.icds1_v4_btnSelectPhoto_3Rejch)},
                new ImageView[] {(ImageView) findViewById(R.id.icds1_v4_viewImage_1Rejch),
                        (ImageView) findViewById(R.id.icds1_v4_viewImage_2Rejch), (ImageView) findViewById(R.id.icds1_v4_viewImage_3Rejch)},
                new TextView[] {(TextView) findViewById(R.id.icds1_v4_image_name_1Rejch),
                        (TextView) findViewById(R.id.icds1_v4_image_name_2Rejch), (TextView) findViewById(R.id.icds1_v4_image_name_3Rejch)});
        sChallan = getIntent().getStringExtra("icds1h_vch_r_challan");
        ((TextView) findViewById(R.id.icds1_ch1_rec_challan_rej)).setText("Challan No-" + sChallan);
        // Validation and saving are done inline in this handler; it returns early when the first
        // photo is missing.
        findViewById(R.id.icds3_submit_rec_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only slot 0 is checked; slots 1 and 2 may be empty.
                if (photoName(0).equals("")) {
                    c1.showMessage("Error", "Please Select Challan Photo");
                    return;
                }
                try {
                    // All three slots are sent whether or not they were filled, so an unused slot
                    // goes with whatever name and data it holds.
                    rs = c1.SelectDS("EXEC sp_ResubmitChallanImage ?, ?, ?, ?, ?, ?, ?, ?", sChallan, photoName(0), photoData[0],
                            photoName(1), photoData[1], photoName(2), photoData[2], mobile());
                    // On failure the screen stays open with the chosen photos kept, so the user
                    // can retry.
                    if (saved(rs, "Challan Photo Resubmitted Successfully.....")) {
                        finish();
                    }
                } catch (SQLException e) {
                    c1.showMessage("System Error", e.getMessage());
                } finally {
                    SqlParams.close(rs);
                }
            }
        });
    }
}
