/*
 * onCreate reads the manifest number, sets up three photo slots and the submit button, and shows
 * the manifest's header through showManifest. SubmitPhotos requires slots 0 and 1, saves the
 * photos, and writes the three returned image values to the manifest's row before finishing.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * Photos of a received manifest's bilty and damage sheet, and optionally one more (opened from
 * v1_show_manifest_received with the manifest number in "v1_MaineNo_s").
 */
public class v1_bilty_damage_sheet_img extends v1_form {

    String mNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_bilty_damage_sheet_img);
        upArrow();
        mNo = getIntent().getStringExtra("v1_MaineNo_s");
        // The slot order is fixed: 0 is the bilty, 1 the damage sheet and 2 the optional extra.
        // SubmitPhotos and the update rely on these indexes.
        photos(new int[] {R.id.v5_btnSelectPhoto, R.id.v5_btnSelectPhoto1, R.id.v5_btnSelectPhoto2},
                new int[] {R.id.v5_viewImage, R.id.v5_viewImage1, R.id.v5_viewImage2},
                new int[] {R.id.v5_image_name, R.id.v5_image_name1, R.id.v5_image_name2});
        findViewById(R.id.v5_submit_b1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitPhotos();
            }
        });
        showManifest(mNo, R.id.v5_mNo_b1, R.id.v5_vehicleno_b1, R.id.v5_dName_b1, R.id.v5_dMobile_b1);
    }

    private void SubmitPhotos() {
        if (!hasPhoto(0)) {
            c1.showMessage("System Error", "Please Select Bilty Photo");
        } else if (!hasPhoto(1)) {
            c1.showMessage("System Error", "Please Select Damage Sheet Photo");
        } else {
            try {
                String[] images = savePhotos();
                // All three columns are written together, so OtherImg gets whatever savePhotos
                // returned for the third slot. The update's result is not read, so the toast
                // appears whenever no SQLException is thrown.
                c1.SelectDS("update PrimeryVehicleDispatch_Data set BiltyImg = ?, DamageImg = ?, OtherImg = ? where ManifestNo = ?",
                        images[0], images[1], images[2], mNo);
                Toast.makeText(getApplicationContext(), "Bilty Photo Submit Successfully.....", Toast.LENGTH_LONG).show();
                finish();
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
