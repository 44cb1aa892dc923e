/*
 * Enters expenses for one received manifest. It shows the employee's name and type from the "IPSA"
 * preferences, the user's mobile and the manifest number. It then sets up two photo slots named
 * after the manifest and fills the dispatch details. Submit needs at least one of the three
 * amounts, then sends the amounts, remark, mobile, both slip numbers and both photos in one
 * insert, and hands off to `done`.
 */
package com.ralmelia.svgcso;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Expenses of a received manifest (extra lm1_MaineNo_s_exp, from lm1_show_manifest_received):
 * godown, unloading and other amounts, the miller's and the received weighbridge slips with their
 * photos, and a remark; a manifest takes one entry (the list refuses a second).
 */
public class lm1_expenses extends lm1_form {
    String mNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_expenses);
        mNo = getIntent().getStringExtra("lm1_MaineNo_s_exp");
        // Name and type fall back to "" when they are missing from the preferences, so the labels
        // are blank rather than failing.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        show(R.id.lm1_v1_name_vsd_sh_expenses, sp.getString("EmpName", ""));
        show(R.id.lm1_v1_type_vsd_sh_expenses, sp.getString("EmpType", ""));
        show(R.id.lm1_v1_id_vsd_sh_expenses, mobile());
        show(R.id.lm1_v1_manifest_no_expenses, mNo);
        // Two slots in button, name and image order, read back as `photo(0)` and `photo(1)`. The
        // "EX_" prefix plus the manifest number is passed to `photos` with them.
        photos("EX_" + mNo, new int[] {R.id.lm1_v4_btnSelectPhoto_1_expm, R.id.lm1_v4_btnSelectPhoto_2_expm},
                new int[] {R.id.lm1_v4_image_name_1_expm, R.id.lm1_v4_image_name_2_expm},
                new int[] {R.id.lm1_v4_viewImage_1_expm, R.id.lm1_v4_viewImage_2_expm});
        // Runs before the submit button is wired; if the query finds no row, the detail labels
        // stay as laid out.
        FillManifestDetails();
        findViewById(R.id.lm1_v4_submit_short_expenses).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitExpenses();
            }
        });
    }

    private void FillManifestDetails() {
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_getVehicleDispatchDetailsByMNo ?", mNo);
            if (rs.next()) {
                show(R.id.lm1_v6_lbl_maniNo_expenses, "Manifest No-" + rs.getString("ManifestNo"));
                show(R.id.lm1_v6_lbl_vno_short_expenses, rs.getString("VehicleNo"));
                show(R.id.lm1_v6_lbl_bName_short_expenses, rs.getString("Manifest_Block"));
                show(R.id.lm1_v6_lbl_oneFive_expenses, "Box-" + rs.getString("Box"));
                show(R.id.lm1_v6_lbl_SixFive_expenses, "Total Pkt-" + rs.getString("TotalPkt"));
                show(R.id.lm1_v6_lbl_Cartoon_expenses, "Loose-" + rs.getString("Loose"));
                show(R.id.lm1_v6_lbl_Pauch_expenses, "Supplier-" + rs.getString("Supplier"));
                show(R.id.lm1_v6_lbl_SchoolCount_expenses, "Delivery Points-" + rs.getString("SchoolCount"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void SubmitExpenses() {
        // Concatenating the three amount texts is empty only when all three are empty, so entering
        // any one of them lets the submit continue.
        if ((text(R.id.lm1_v4_SCount_godam_exp) + text(R.id.lm1_v4_SCount_unloading_exp) + text(R.id.lm1_v4_SCount_other_exp)).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Expenses Amount");
            return;
        }
        try {
            // Ten parameters: manifest, the three amounts through `number`, remark, mobile, the
            // miller's slip, the received slip, then the two photos. Their order must match the
            // procedure.
            c1.SelectDS("EXEC sp_insertManifestExpances ?,?,?,?,?,?,?,?,?,?", mNo, number(R.id.lm1_v4_SCount_godam_exp),
                    number(R.id.lm1_v4_SCount_unloading_exp), number(R.id.lm1_v4_SCount_other_exp), text(R.id.lm1_v4_SCount_remark_exp),
                    mobile(), text(R.id.lm1_v4_miller_kata), text(R.id.lm1_v4_rec_kata_parchi), photo(0), photo(1));
            // Called only when the insert throws no SQL error; it passes the success text and the
            // received-manifest list screen.
            done("Expenses Submit Successfully.....", lm1_show_manifest_received.class);
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
