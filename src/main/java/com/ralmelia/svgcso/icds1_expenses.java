/*
 * Enters the block's expenses for one received manifest. The manifest number from the intent fills
 * the header through `showManifest`. On submit the three amounts are checked as whole rupees, with
 * at least one of them non-zero, and then inserted together with the remark and the user's mobile.
 * The screen closes only on a successful save.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.sql.SQLException;

/**
 * The expenses the block paid on a received manifest (extra "icds1_MaineNo_s_exp" from
 * icds1_show_manifest_received): godown, unloading and other charges in rupees and a remark.
 */
public class icds1_expenses extends icds1_entry_screen {
    String mNo;
    EditText txtGodam, txtUnloading, txtOther, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_expenses);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtGodam = (EditText) findViewById(R.id.icds1_exp_godam);
        txtUnloading = (EditText) findViewById(R.id.icds1_exp_unloading);
        txtOther = (EditText) findViewById(R.id.icds1_exp_other);
        txtRemark = (EditText) findViewById(R.id.icds1_exp_remark);
        mNo = getIntent().getStringExtra("icds1_MaineNo_s_exp");
        showManifest(mNo, (TextView) findViewById(R.id.icds1_exp_mNo), (TextView) findViewById(R.id.icds1_exp_vNo),
                (TextView) findViewById(R.id.icds1_exp_dName), (TextView) findViewById(R.id.icds1_exp_dMobile));
        findViewById(R.id.icds1_exp_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitExpenses();
            }
        });
    }

    private void SubmitExpenses() {
        // `amount` turns a blank field into "0", so any of the three may be left empty.
        String sGodam = amount(txtGodam), sUnloading = amount(txtUnloading), sOther = amount(txtOther);
        // Joining the values with commas lets one pattern check all three at once: each must be 1
        // to 7 digits with no sign or decimal point. For example, blank, "250" and "" become
        // "0,250,0", which passes.
        if (!(sGodam + "," + sUnloading + "," + sOther).matches("\\d{1,7},\\d{1,7},\\d{1,7}")) {
            c1.showMessage("Error", "Please Enter Expenses in Rupees");
        } else if (Integer.parseInt(sGodam) + Integer.parseInt(sUnloading) + Integer.parseInt(sOther) == 0) {
            c1.showMessage("Error", "Please Enter Expenses");
        } else {
            try {
                // The remark is optional and is sent trimmed, possibly empty.
                rs = c1.SelectDS("EXEC sp_insertManifestExpances ?, ?, ?, ?, ?, ?", mNo, sGodam, sUnloading, sOther,
                        txtRemark.getText().toString().trim(), mobile());
                // Stays open when `saved` returns false, so the user can correct the entry and
                // submit again.
                if (saved(rs, "Expenses Submit Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            } finally {
                SqlParams.close(rs);
            }
        }
    }
}
