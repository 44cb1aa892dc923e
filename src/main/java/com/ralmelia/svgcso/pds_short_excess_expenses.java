/*
 * Records short, damaged or excess quantities against one received manifest, whose number and type
 * come from the intent. onCreate shows the manifest header and the entry-type spinner.
 * SubmitShortExcess needs at least one quantity, sends every box to the insert procedure and
 * closes on success.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.sql.SQLException;

/**
 * A short, damage or excess entry of a received manifest (extras "pds_MaineNo_s" and
 * "pds_MaineNo_c", Primary or Godam): the kits, oil and weight found short, damaged or in excess.
 */
public class pds_short_excess_expenses extends pds_entry_screen {
    String mNo, sType;
    Spinner ddlType;
    EditText txtKit, txtOil, txtWeight, txtRemark;
    /**
     * There is no prompt entry, so "Short" is selected by default and any selection is valid.
     */
    String[] types = {"Short", "Damage", "Excess"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_short_excess_expenses);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNo = getIntent().getStringExtra("pds_MaineNo_s");
        sType = getIntent().getStringExtra("pds_MaineNo_c");
        ddlType = (Spinner) findViewById(R.id.pds_se_type);
        txtKit = (EditText) findViewById(R.id.pds_se_kit);
        txtOil = (EditText) findViewById(R.id.pds_se_oil);
        txtWeight = (EditText) findViewById(R.id.pds_se_weight);
        txtRemark = (EditText) findViewById(R.id.pds_se_remark);
        ddlType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, types));
        showManifest(mNo);
        onClick(R.id.pds_se_submit, this::SubmitShortExcess);
    }

    private void SubmitShortExcess() {
        // The three boxes are joined before trimming, so only all-blank input is refused. Kit "3"
        // with oil and weight empty passes and is sent by amount() as "3", "0", "0".
        if ((txtKit.getText().toString() + txtOil.getText().toString() + txtWeight.getText().toString()).trim().equals("")) {
            c1.showMessage("Error", "Please Enter Short / Excess Count");
        } else {
            try {
                rs = c1.SelectDS("EXEC sp_insertShortExcess ?, ?, ?, ?, ?, ?, ?, ?", mNo, sType, ddlType.getSelectedItem().toString(),
                        amount(txtKit), amount(txtOil), amount(txtWeight), txtRemark.getText().toString(), mobile());
                // The screen closes only on an accepted reply; otherwise the input stays for
                // correction.
                if (saved(rs, "Short / Damage / Excess Entry Submit Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
