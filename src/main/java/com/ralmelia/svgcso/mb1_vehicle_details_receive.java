/*
 * Shows one manifest and records it as received. onCreate reads the manifest number from the
 * intent, fills the header labels through showManifest and the challan list through FillChallans,
 * and wires a single photo slot. The Received button runs ReceiveManifest, which sends the
 * manifest number, the stored mobile and photo slot 0 to sp_UpdateManifestReceived. The screen
 * closes only when saved reports success.
 */
package com.ralmelia.svgcso;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * One manifest waiting at the district (extra "mb1_MaineID" from mb1_vehicle_manifest): its truck,
 * driver and challans. "Received" records it received by the user, with an optional photo, and its
 * challans become ready for a DRS.
 */
public class mb1_vehicle_details_receive extends mb1_entry_screen {
    clsConnection8 c1 = new clsConnection8(this);
    ResultSet rs;
    /**
     * Read in onCreate before showManifest and FillChallans, which both query with it, and sent
     * again by ReceiveManifest.
     */
    String mNo;
    TextView lblDMobile, lblDName, lblMNo, lblVNo;
    ListView lst_Show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_vehicle_details_receive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lblDMobile = (TextView) findViewById(R.id.mb12_lst_dMobile);
        lblDName = (TextView) findViewById(R.id.mb12_lst_dName);
        lblMNo = (TextView) findViewById(R.id.mb12_lst_mNo);
        lblVNo = (TextView) findViewById(R.id.mb12_lst_vehicleno);
        lst_Show = (ListView) findViewById(R.id.mb13_lstprimary);
        photoSlots(new Button[] {(Button) findViewById(R.id.mb13_btnSelectPhoto)},
                new ImageView[] {(ImageView) findViewById(R.id.mb13_viewImage)},
                new TextView[] {(TextView) findViewById(R.id.mb13_image_name)});
        mNo = getIntent().getStringExtra("mb1_MaineID");
        showManifest(c1, mNo, lblMNo, lblVNo, lblDName, lblDMobile);
        FillChallans();
        findViewById(R.id.mb13_btn_Received).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiveManifest();
            }
        });
    }

    private void FillChallans() {
        // Created before the query, so rows read before an SQLException are still shown.
        ArrayList<String> rows = new ArrayList<String>();
        try {
            rs = c1.SelectDS("EXEC sp_getChallanByManifestNo ?", mNo);
            while (rs.next()) {
                // Columns are joined with fixed separators. ChallanNo C12, SchoolCode 101, School
                // X, Packets 5 and Weight 2.5 become "C12  101 X  Packets-5  Weight-2.5".
                rows.add(rs.getString("ChallanNo") + "  " + rs.getString("SchoolCode") + " " + rs.getString("School")
                        + "  Packets-" + rs.getString("Packets") + "  Weight-" + rs.getString("Weight"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        // Set after the try block, so the list gets an adapter even when the query fails, with
        // whatever rows were read.
        lst_Show.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }

    private void ReceiveManifest() {
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        // Read at click time from the "IPSA" preferences and passed as is, null when no mobile is
        // stored.
        String mobile = sp1.getString("mobile", null);
        try {
            rs = c1.SelectDS("EXEC sp_UpdateManifestReceived ?, ?, ?, ?", mNo, mobile, photoName(0), photoData[0]);
            if (saved(rs, "Manifest Received Successfully.....")) {
                // Returns to the previous screen. The previous screen is not reopened here.
                finish();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
