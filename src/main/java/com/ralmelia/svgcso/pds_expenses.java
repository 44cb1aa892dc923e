/*
 * Records the expenses of one received manifest. Its number and type arrive as intent extras and
 * are passed unchanged to the insert procedure. onCreate fills the manifest header and the
 * contractor spinner, then wires the submit button. SubmitExpenses checks the form, sends one
 * insert and closes the screen only when saved accepts the reply.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import java.sql.SQLException;

/**
 * Expenses of a received manifest (extras "pds_MaineNo_s_exp" and "pds_MaineNo_c", Primary or
 * Godam, from pds_primary_received and pds_primary_received_godam): the unloading contractor, the
 * unloading and other expenses and a remark, given once.
 */
public class pds_expenses extends pds_entry_screen {
    String mNo, sType;
    Spinner ddlContractor;
    EditText txtUnloading, txtOther, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_expenses);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNo = getIntent().getStringExtra("pds_MaineNo_s_exp");
        sType = getIntent().getStringExtra("pds_MaineNo_c");
        ddlContractor = (Spinner) findViewById(R.id.pds_ex_contractor);
        txtUnloading = (EditText) findViewById(R.id.pds_ex_unloading);
        txtOther = (EditText) findViewById(R.id.pds_ex_other);
        txtRemark = (EditText) findViewById(R.id.pds_ex_remark);
        showManifest(mNo);
        // Index 0 of the spinner is the "Select Contractor" label itself, so a choice counts only
        // when the selected text differs from it.
        fill(ddlContractor, "EXEC sp_getAllContractor", "BCName", "Select Contractor");
        onClick(R.id.pds_ex_submit, this::SubmitExpenses);
    }

    private void SubmitExpenses() {
        String sContractor = ddlContractor.getSelectedItem().toString();
        if (sContractor.equals("Select Contractor")) {
            c1.showMessage("Error", "Please Select Contractor");
        } else if ((txtUnloading.getText().toString() + txtOther.getText().toString()).trim().equals("")) {
            c1.showMessage("Error", "Please Enter Expenses");
        } else {
            try {
                rs = c1.SelectDS("EXEC sp_insertManifestExpances ?, ?, ?, ?, ?, ?, ?", mNo, sType, sContractor, amount(txtUnloading),
                        amount(txtOther), txtRemark.getText().toString(), mobile());
                // On a rejected reply the screen stays open with its input, so the user can
                // correct it and send again.
                if (saved(rs, "Expenses Submit Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
