/*
 * Shows one manifest waiting at the block and lets the user mark it received. The header is filled
 * through `showManifest`, and one list row is built per challan from the manifest's challan query.
 * The Received button sends the manifest number, the user's mobile and the optional photo in slot
 * 0. It closes the screen when `saved` reports success.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * One manifest waiting at the block (extra "icds1_MaineID" from icds1_vehicle_manifest): its truck,
 * driver and challans. "Received" records it received by the user, with an optional photo, and its
 * challans become ready for a DRS.
 */
public class icds1_vehicle_details_receive extends icds1_entry_screen {
    String mNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_vehicle_details_receive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // One optional photo slot, sent as slot 0 with the receipt.
        photoSlots(new Button[] {(Button) findViewById(R.id.icds2_btnSelectPhoto)},
                new ImageView[] {(ImageView) findViewById(R.id.icds2_viewImage)},
                new TextView[] {(TextView) findViewById(R.id.icds2_image_name)});
        mNo = getIntent().getStringExtra("icds1_MaineID");
        // Its true/false result is not used, so the challan list is still loaded when the header
        // has no row.
        showManifest(mNo, (TextView) findViewById(R.id.icds2_lst_mNo), (TextView) findViewById(R.id.icds2_lst_vehicleno),
                (TextView) findViewById(R.id.icds2_lst_dName), (TextView) findViewById(R.id.icds2_lst_dMobile));
        // One text row per challan, such as challan number, AWC code and name, then "Beneficiary-"
        // and the count.
        ArrayList<String> rows = new ArrayList<String>();
        try {
            rs = c1.SelectDS("EXEC sp_getChallanByManifestNo ?", mNo);
            while (rs.next()) {
                rows.add(rs.getString("ChallanNo") + "  " + rs.getString("AWC_Code") + " " + rs.getString("AWC_Name")
                        + "  Beneficiary-" + rs.getString("Benficiary_Count"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
        ((ListView) findViewById(R.id.icds2_lstprimary)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        findViewById(R.id.icds2_btn_Received).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Nothing is validated before sending; the photo may be empty.
                    rs = c1.SelectDS("EXEC sp_UpdateManifestReceived ?, ?, ?, ?", mNo, mobile(), photoName(0), photoData[0]);
                    if (saved(rs, "Manifest Received Successfully.....")) {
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
