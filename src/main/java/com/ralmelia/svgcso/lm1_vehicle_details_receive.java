/*
 * Uses the manifest number from the intent to name the receipt photo and to load the dispatch
 * header and the list of delivery points. Received records the receipt through
 * sp_UpdateManifestReceived and then moves to the received-manifest list.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * One manifest on its way to the block coordinator (extra lm1_MaineID, from lm1_vehicle_manifest):
 * its vehicle, driver and delivery points; Received records its receipt with an optional photo.
 */
public class lm1_vehicle_details_receive extends lm1_form {
    String mNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_vehicle_details_receive);
        mNo = getIntent().getStringExtra("lm1_MaineID");
        photos("RC_" + mNo, new int[] {R.id.lm1_v3_btnSelectPhoto}, new int[] {R.id.lm1_v3_image_name}, new int[] {R.id.lm1_v3_viewImage});
        FillDetails();
        findViewById(R.id.lm1_v2_btn_Received).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiveManifest();
            }
        });
    }

    private void FillDetails() {
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_getVehicleDispatchDetailsByMNo ?", mNo);
            if (rs.next()) {
                // Only the first dispatch row fills the header.
                show(R.id.lm1_v2_lst_mNo, rs.getString("ManifestNo"));
                show(R.id.lm1_v2_lst_vehicleno, rs.getString("VehicleNo"));
                show(R.id.lm1_v2_lst_dName, rs.getString("DriverName"));
                show(R.id.lm1_v2_lst_dMobile, rs.getString("DriverMobile"));
            }
            // The item query reuses the same ResultSet variable; if either query throws, the list
            // adapter is never set and the list stays empty.
            rs = c1.SelectDS("EXEC sp_getManifestItemsByMNo ?", mNo);
            List<String> items = new ArrayList<String>();
            while (rs.next()) {
                // Each row becomes one line: AWB A1, school S and 12 packets give "A1 - S (12
                // Pkt)".
                items.add(rs.getString("AWBNO") + " - " + rs.getString("School_AWC_Name") + " (" + rs.getString("Packets_Count") + " Pkt)");
            }
            ((ListView) findViewById(R.id.lm1_v2_lstprimary)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void ReceiveManifest() {
        try {
            // No photo is required; with none picked, an empty name is sent.
            c1.SelectDS("EXEC sp_UpdateManifestReceived ?,?,?", mNo, mobile(), photo(0));
            done("Manifest Received Successfully.....", lm1_show_manifest_received.class);
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
