/*
 * Records the GRN for one received manifest, whose number and type come from the intent. onCreate
 * prefills the date, prepares one photo slot and shows the manifest header. SubmitGRN requires a
 * number and a photo, inserts once and closes on success.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.widget.EditText;

import java.sql.SQLException;

/**
 * The GRN of a received manifest (extras "pds_MaineNo_s_g" and "pds_MaineNo_c_g", Primary or
 * Godam): its number, date, a remark and the photo of the GRN, given once.
 */
public class pds_grn_update extends pds_entry_screen {
    String mNo, sType;
    EditText txtGrnNo, txtGrnDate, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_grn_update);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNo = getIntent().getStringExtra("pds_MaineNo_s_g");
        sType = getIntent().getStringExtra("pds_MaineNo_c_g");
        txtGrnNo = (EditText) findViewById(R.id.pds_grn_no);
        txtGrnDate = (EditText) findViewById(R.id.pds_grn_date);
        txtRemark = (EditText) findViewById(R.id.pds_grn_remark);
        // A starting value only; the field stays editable and its text is sent as typed.
        txtGrnDate.setText(c1.CurrentDate());
        photos(new int[] {R.id.pds_grn_btnSelectPhoto}, new int[] {R.id.pds_grn_viewImage}, new int[] {R.id.pds_grn_image_name});
        showManifest(mNo);
        onClick(R.id.pds_grn_submit, this::SubmitGRN);
    }

    private void SubmitGRN() {
        String sGrnNo = txtGrnNo.getText().toString().trim();
        if (sGrnNo.equals("")) {
            c1.showMessage("Error", "Please Enter GRN No");
        } else if (photoName(0).equals("")) {
            c1.showMessage("Error", "Please Select GRN Photo");
        } else {
            try {
                rs = c1.SelectDS("EXEC sp_insertManifestGRN ?, ?, ?, ?, ?, ?, ?, ?", mNo, sType, sGrnNo, txtGrnDate.getText().toString(),
                        txtRemark.getText().toString(), photoName(0), photoData[0], mobile());
                // On a rejected reply the screen stays open with its input.
                if (saved(rs, "GRN Submit Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
