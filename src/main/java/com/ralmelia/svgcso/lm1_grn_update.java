/*
 * Shows the manifest number from the intent and offers a status spinner whose first item is only a
 * prompt. On submit it stores the status, the received packets, the GRN photo name and the mobile
 * number through sp_insertManifestGRN, then returns to the received-manifest list.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.sql.SQLException;

/**
 * The GRN of a received manifest (extra lm1_MaineNo_s_g, from lm1_show_manifest_received): how
 * the unloading went, the packets received and the GRN photo; one per manifest.
 */
public class lm1_grn_update extends lm1_form {
    String mNo;
    String[] Spi_status = {"Select Unloading Status", "Complete", "Partial"};
    Spinner ddl_Status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_grn_update);
        mNo = getIntent().getStringExtra("lm1_MaineNo_s_g");
        show(R.id.lm1_v1_manifest_no_short_grn, mNo);
        ddl_Status = (Spinner) findViewById(R.id.lm1_v1_Unloading_Status);
        ddl_Status.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Spi_status));
        // A picked photo is named GRN_<manifest>_1.jpg; the photo is not checked before sending.
        photos("GRN_" + mNo, new int[] {R.id.lm1_v4_btnSelectPhoto_grn}, new int[] {R.id.lm1_v4_image_name_grn}, new int[] {R.id.lm1_v4_viewImage_grn});
        findViewById(R.id.lm1_v4_submit_short_grn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitGRN();
            }
        });
    }

    private void SubmitGRN() {
        // Position 0 is the prompt, so a real status must be picked before the packet count is
        // checked.
        if (ddl_Status.getSelectedItemPosition() == 0) {
            c1.showMessage("System Error", "Please Select Unloading Status");
        } else if (required(R.id.lm1_v4_SCount_Pauch_grn, "Please Enter Received Packets")) {
            try {
                // The procedure's result is not read; only an SQLException keeps the user on the
                // form.
                c1.SelectDS("EXEC sp_insertManifestGRN ?,?,?,?,?", mNo, ddl_Status.getSelectedItem().toString(),
                        text(R.id.lm1_v4_SCount_Pauch_grn), photo(0), mobile());
                done("GRN Submit Successfully.....", lm1_show_manifest_received.class);
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
