/*
 * Sends new photos of a challan the audit rejected, keyed by the AWB number from the intent extra.
 * onCreate hands three button, image and name-label triples to photoSlots, labels the screen with
 * the AWB number and wires the submit button to Resubmit. Resubmit requires a name in slot 0. It
 * then passes the AWB number, each slot's name and data, and the user's mobile to
 * sp_ResubmitChallanImage in a single call. The screen closes only when saved returns true for the
 * result.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.sql.SQLException;

/**
 * New photos of a challan the audit rejected (extra "v1h_vch_r_challan", its AWB number, from
 * v1_rejected_challan_show): the first page is needed, two more are optional. The challan then
 * waits for the audit again.
 */
public class v1_resubmit_challan_image extends snd_entry_screen {
    /**
     * AWB number from the intent; the first argument of the stored procedure.
     */
    String sAWBNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_resubmit_challan_image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Order matters: index 0 is the required first page and 1 and 2 the optional pages,
        // matching the photoName and photoData indices used in Resubmit.
        photoSlots(new Button[] {(Button) findViewById(R.id.v3_btnSelectPhoto_rec_reject),
                        (Button) findViewById(R.id.v3_btnSelectPhoto_rec_reject_1), (Button) findViewById(R.id.v3_btnSelectPhoto_rec_reject_2)},
                new ImageView[] {(ImageView) findViewById(R.id.v3_viewImage_rec_reject),
                        (ImageView) findViewById(R.id.v3_viewImage_rec_reject_1), (ImageView) findViewById(R.id.v3_viewImage_rec_reject_2)},
                new TextView[] {(TextView) findViewById(R.id.v3_image_name_rec_reject),
                        (TextView) findViewById(R.id.v3_image_name_rec_reject_1), (TextView) findViewById(R.id.v3_image_name_rec_reject_2)});
        sAWBNo = getIntent().getStringExtra("v1h_vch_r_challan");
        ((TextView) findViewById(R.id.v1_ch1_rec_challan_rej)).setText("AWB No-" + sAWBNo);
        findViewById(R.id.v3_submit_rec_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Resubmit();
            }
        });
    }

    private void Resubmit() {
        // An empty name in slot 0 means no first-page photo was picked; slots 1 and 2 are sent as
        // they stand.
        if (photoName(0).equals("")) {
            c1.showMessage("Error", "Please Select Challan Photo");
            return;
        }
        try {
            // Image names and data go to the procedure as parameters in the same call, unlike the
            // v1_form screens, which insert into App_Image_Data first.
            rs = c1.SelectDS("EXEC sp_ResubmitChallanImage ?, ?, ?, ?, ?, ?, ?, ?", sAWBNo, photoName(0), photoData[0],
                    photoName(1), photoData[1], photoName(2), photoData[2], mobile());
            // When saved returns false the screen stays open, so the user can submit again with
            // the same photos.
            if (saved(rs, "Challan Photo Resubmitted Successfully.....")) {
                finish();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
