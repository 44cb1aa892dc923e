/*
 * Sets up three photo slots of the shared entry screen and shows the manifest header for the
 * number in the intent. On submit it requires the first two photos, then sends each name with its
 * Base64 JPEG text, plus the mobile number, to sp_UpdateBiltyDamageImg. The screen closes only
 * when the procedure's msg is Y; any other msg is shown in a toast and the user stays.
 */
package com.ralmelia.svgcso;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Photos of a received manifest (extra "mb1_MaineNo_s" from mb1_show_manifest_received): the
 * bilty and the damage sheet, which are needed, and another photo if any. They are given once.
 */
public class mb1_bilty_damage_sheet_img extends mb1_entry_screen {
    /**
     * A clsConnection8 is needed here because showManifest and items in the base class take that
     * type.
     */
    clsConnection8 c1 = new clsConnection8(this);
    ResultSet rs;
    String mNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_bilty_damage_sheet_img);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Array order fixes the slots: 0 is the bilty, 1 the damage sheet and 2 the optional
        // photo, matching the checks in SubmitPhotos.
        photoSlots(new Button[] {(Button) findViewById(R.id.mb15_btnSelectPhoto), (Button) findViewById(R.id.mb15_btnSelectPhoto1),
                        (Button) findViewById(R.id.mb15_btnSelectPhoto2)},
                new ImageView[] {(ImageView) findViewById(R.id.mb15_viewImage), (ImageView) findViewById(R.id.mb15_viewImage1),
                        (ImageView) findViewById(R.id.mb15_viewImage2)},
                new TextView[] {(TextView) findViewById(R.id.mb15_image_name), (TextView) findViewById(R.id.mb15_image_name1),
                        (TextView) findViewById(R.id.mb15_image_name2)});
        mNo = getIntent().getStringExtra("mb1_MaineNo_s");
        showManifest(c1, mNo, (TextView) findViewById(R.id.mb15_mNo_b1), (TextView) findViewById(R.id.mb15_vehicleno_b1),
                (TextView) findViewById(R.id.mb15_dName_b1), (TextView) findViewById(R.id.mb15_dMobile_b1));
        findViewById(R.id.mb15_submit_b1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitPhotos();
            }
        });
    }

    private void SubmitPhotos() {
        // An empty name means no picture was read into the slot, since the base class sets the
        // name only after encoding succeeds.
        if (photoName(0).equals("")) {
            c1.showMessage("Error", "Please Select Bilty Photo");
        } else if (photoName(1).equals("")) {
            c1.showMessage("Error", "Please Select Damage Sheet Photo");
        } else {
            SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String mobile = sp1.getString("mobile", null);
            try {
                // Names and data go in slot pairs; an unused third slot sends an empty name and
                // the empty string that photoData starts with.
                rs = c1.SelectDS("EXEC sp_UpdateBiltyDamageImg ?, ?, ?, ?, ?, ?, ?, ?", mNo, photoName(0), photoData[0],
                        photoName(1), photoData[1], photoName(2), photoData[2], mobile);
                if (saved(rs, "Bilty Photo Submit Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
