/*
 * Shows one manifest awaiting receipt and lets the user mark it received. onCreate titles the
 * screen from the type extra, shows the manifest header and lists its AWBs. ReceiveManifest sends
 * the manifest number, the user's mobile number and the photo slot's contents, then closes on
 * success.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * One manifest waiting to be received (extra "pds_MaineID"; "pds_can_type" Block from
 * pds_primary_receive, Godam from pds_primary_receive_godam): its vehicle, driver, load and AWBs.
 * "Received" records it received by the user, with an optional photo, and its AWBs become ready
 * for a DRS.
 */
public class pds_vehicle_details_receive extends pds_entry_screen {
    String mNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_vehicle_details_receive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNo = getIntent().getStringExtra("pds_MaineID");
        // The title is the extra's text followed by " Receiving", for example "Godam Receiving".
        setTitle(getIntent().getStringExtra("pds_can_type") + " Receiving");
        photos(new int[] {R.id.pds_vr_btnSelectPhoto}, new int[] {R.id.pds_vr_viewImage}, new int[] {R.id.pds_vr_image_name});
        showManifest(mNo);
        FillAWB();
        onClick(R.id.pds_vr_btnReceived, this::ReceiveManifest);
    }

    private void FillAWB() {
        ArrayList<String> rows = new ArrayList<String>();
        try {
            rs = c1.SelectDS("EXEC sp_getAWBByManifestNo ?", mNo);
            while (rs.next()) {
                // Each AWB becomes one line with its FPS name and code and its kit and oil counts.
                rows.add(rs.getString("AWBNO") + "  " + rs.getString("FPSName") + " (" + rs.getString("FPSCode") + ")  Kit-"
                        + rs.getString("Kit_Count") + " Oil-" + rs.getString("Oil_Count"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        ((ListView) findViewById(R.id.pds_vr_lstawb)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }

    private void ReceiveManifest() {
        try {
            // No check precedes this call, because the photo is optional; whatever the slot holds
            // is sent.
            rs = c1.SelectDS("EXEC sp_UpdateManifestReceived ?, ?, ?, ?", mNo, mobile(), photoName(0), photoData[0]);
            if (saved(rs, "Manifest Received Successfully.....")) {
                finish();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
