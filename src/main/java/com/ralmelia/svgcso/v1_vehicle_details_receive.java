/*
 * Shows one manifest and receives it. onCreate reads the manifest number, sets up one optional
 * vehicle photo, fills the header through showManifest and lists the manifest's challans with
 * FillChallans. The received button runs ReceiveManifest. It stores the photo if one was picked,
 * then stamps PrimeryVehicleDispatch_Data with the time, the user's mobile and the image name.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Receiving of a manifest whose gate pass is made (opened from v1_vehicle_manifest with its number
 * in "v1_MaineID"): shows the manifest and its school challans, takes an optional photo of the
 * vehicle and marks the manifest received by the logged-in BC.
 */
public class v1_vehicle_details_receive extends v1_form {

    /**
     * Manifest number from the intent, used by the header, the challan list and the update.
     */
    String mNo;
    ListView lst_Show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_details_receive);
        upArrow();
        mNo = getIntent().getStringExtra("v1_MaineID");
        lst_Show = (ListView) findViewById(R.id.v2_lstprimary);
        photos(new int[] {R.id.v3_btnSelectPhoto}, new int[] {R.id.v3_viewImage}, new int[] {R.id.v3_image_name});
        findViewById(R.id.v2_btn_Received).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiveManifest();
            }
        });
        showManifest(mNo, R.id.v2_lst_mNo, R.id.v2_lst_vehicleno, R.id.v2_lst_dName, R.id.v2_lst_dMobile);
        FillChallans();
    }

    private void FillChallans() {
        try {
            // Rows come ordered by challan number; each line joins the challan number, the school
            // name and the two enrollment counts, for example "(1-5 Count- 40, 6-8 Count- 25)"
            // after the school.
            ResultSet rs = c1.SelectDS("select c.ChallanNo, s.School, c.Enrollment_1_5, c.Enrollment_6_8 from School_Challan c"
                    + " join School_Master_Data s on s.SchoolCode = c.SchoolCode where c.ManifestNo = ? order by c.ChallanNo", mNo);
            List<String> rows = new ArrayList<String>();
            while (rs.next()) {
                rows.add(rs.getString("ChallanNo") + "  " + rs.getString("School") + "  (1-5 Count- "
                        + rs.getString("Enrollment_1_5") + ", 6-8 Count- " + rs.getString("Enrollment_6_8") + ")");
            }
            // An empty result still sets an adapter, which leaves the list blank.
            lst_Show.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void ReceiveManifest() {
        try {
            // The photo is optional here: with none picked, images[0] is null and ReceivedImg is
            // set to null.
            String[] images = savePhotos();
            // Only a manifest that has a gate pass and is not yet received is changed; otherwise
            // no row is updated, but the success toast still shows.
            c1.SelectDS("update PrimeryVehicleDispatch_Data set ReceivedDate = GETDATE(), ReceivedBy = ?, ReceivedImg = ?"
                    + " where ManifestNo = ? and ReceivedDate is null and GatePassDate is not null", mobile(), images[0], mNo);
            Toast.makeText(getApplicationContext(), "Manifest Received Successfully.....", Toast.LENGTH_LONG).show();
            finish();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
