/*
 * onCreate sets up the mode spinner, a block autocomplete built from BC_BLOCKS, one photo slot and
 * the submit button. It then prefills the count with the number of DRS rows whose challan this
 * user received and that have no dispatch yet. Dispatch validates block, mode, count and details
 * in that order, saves the photo, and inserts the dispatch with the user's mobile number.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A BC sends the signed challans taken from the drivers to head office (opened from the menu): block,
 * mode, count (the challans not yet sent), docket or carrier, remark and an optional photo.
 */
public class v1_challan_dispatched extends v1_form {

    /**
     * Position 0 is a prompt that Dispatch rejects, so it must stay first.
     */
    static final String[] MODES = {"Select Dispatch Mode", "By Hand", "Courier", "Post"};
    AutoCompleteTextView txtBlock;
    Spinner ddlMode;
    EditText txtCount, txtDetails, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_challan_dispatched);
        upArrow();
        txtBlock = (AutoCompleteTextView) findViewById(R.id.v1_rej1_block_ch_cis);
        ddlMode = (Spinner) findViewById(R.id.v1_dispatch_mode);
        txtCount = (EditText) findViewById(R.id.v1_challan_dispatch_count);
        txtDetails = (EditText) findViewById(R.id.v1_challan_dispatch_details);
        txtRemark = (EditText) findViewById(R.id.v1_challan_dispatch_remark);
        ddlMode.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, MODES));
        txtBlock.setAdapter(list(null, BC_BLOCKS, "Block"));
        // Suggestions appear after a single typed character.
        txtBlock.setThreshold(1);
        photos(new int[] {R.id.v3_btnSelectPhoto_ch}, new int[] {R.id.v3_viewImage_ch}, new int[] {R.id.v3_image_name_ch});
        findViewById(R.id.v2_btn_Received_ch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dispatch();
            }
        });
        try {
            // Only rows with no DispatchId count. If the query fails, the field stays empty and
            // the user must type a count.
            ResultSet rs = c1.SelectDS("select count(*) as Value from DRS_Data where ChallanReceivedBy = ? and DispatchId is null",
                    mobile());
            if (rs.next()) {
                txtCount.setText(rs.getString("Value"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void Dispatch() {
        // number may return null, and the check below treats that like a missing count. A
        // fractional value passes; for example, 12.7 is sent as 12 because intValue truncates.
        Double count = number(txtCount);
        if (text(txtBlock).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Block");
        } else if (ddlMode.getSelectedItemPosition() == 0) {
            c1.showMessage("System Error", "Please Select Dispatch Mode");
        } else if (count == null || count <= 0) {
            c1.showMessage("System Error", "Please Enter Challan Count");
        } else if (text(txtDetails).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Dispatch Details");
        } else {
            try {
                String[] images = savePhotos();
                // The seven parameters are block, mode, count, details, remark, photo value and
                // mobile number. The remark is not validated and may be empty.
                c1.SelectDS("EXEC sp_insertChallanDispatch ?, ?, ?, ?, ?, ?, ?", text(txtBlock), ddlMode.getSelectedItem().toString(),
                        count.intValue(), text(txtDetails), text(txtRemark), images[0], mobile());
                // The success toast appears and the screen closes whenever neither savePhotos nor
                // the insert throws an SQLException.
                Toast.makeText(getApplicationContext(), "Challan Dispatch Successfully.....", Toast.LENGTH_LONG).show();
                finish();
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
