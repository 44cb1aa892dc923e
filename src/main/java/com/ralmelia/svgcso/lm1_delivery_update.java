/*
 * Records delivered or NDR for one AWB of an open trip. The screen lays out the status spinner,
 * sets the date field from `c1.CurrentDate()`, sets up three photo slots named after the AWB, and
 * shows the delivery's header. On submit the date is required, and for NDR the remark too. It then
 * sends the status, date, remark, the three photos and the user's mobile, and returns to the
 * pending list.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The outcome of one delivery point of an open trip (extra lm1_v1_dSchoolC, its AWB number, from
 * lm1_show_pending_delivery): delivered, with the date and up to three challan photos, or not
 * delivered (NDR) with the reason in the remark.
 */
public class lm1_delivery_update extends lm1_form {
    String sAWBNo;
    /**
     * The spinner shows these values directly, and the selected text itself is what gets sent as
     * the status.
     */
    String[] Spi_Status = {"Delivered", "NDR"};
    Spinner ddl_Status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_delivery_update);
        sAWBNo = getIntent().getStringExtra("lm1_v1_dSchoolC");
        ddl_Status = (Spinner) findViewById(R.id.lm1_d4_status);
        ddl_Status.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Spi_Status));
        // The delivery date is prefilled but stays editable; it is still required on submit.
        show(R.id.lm1_d4_ddate, c1.CurrentDate());
        // Three slots in button, name and image order, read back as `photo(0)` to `photo(2)`. The
        // "DL_" prefix plus the AWB number is passed to `photos` with them.
        photos("DL_" + sAWBNo, new int[] {R.id.lm1_d4_btnSelectPhoto_1, R.id.lm1_d4_btnSelectPhoto_2, R.id.lm1_d4_btnSelectPhoto_3},
                new int[] {R.id.lm1_d4_image_name_1, R.id.lm1_d4_image_name_2, R.id.lm1_d4_image_name_3},
                new int[] {R.id.lm1_d4_viewImage_1, R.id.lm1_d4_viewImage_2, R.id.lm1_d4_viewImage_3});
        try {
            // When no row comes back, the header labels are left as they were and no message is
            // shown.
            ResultSet rs = c1.SelectDS("EXEC sp_getDeliveryDetailsByAWBNO ?", sAWBNo);
            if (rs.next()) {
                show(R.id.lm1_d4_awb, "AWB No-" + rs.getString("AWBNO") + " (" + rs.getString("DRSNO") + ")");
                show(R.id.lm1_d4_school, rs.getString("School_AWC_Name") + ", " + rs.getString("Panchayat") + ", " + rs.getString("Block_Name"));
                show(R.id.lm1_d4_packets, "Beneficiary-" + rs.getString("Benficiary_Count") + ", Packets-" + rs.getString("Packets_Count")
                        + ", Challan-" + rs.getString("challan"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        findViewById(R.id.lm1_d4_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDelivery();
            }
        });
    }

    private void UpdateDelivery() {
        String status = ddl_Status.getSelectedItem().toString();
        // The date is checked first. The remark is checked only when the status is NDR and the
        // date passed, so only one message appears at a time.
        if (!required(R.id.lm1_d4_ddate, "Please Enter Delivery Date")
                || (status.equals("NDR") && !required(R.id.lm1_d4_remark, "Please Enter NDR Reason in Remark"))) {
            return;
        }
        try {
            // The parameter order is AWB, status, date, remark, the three photos, then mobile. The
            // remark is sent even when the status is Delivered.
            c1.SelectDS("EXEC sp_UpdateDeliveryStatus ?,?,?,?,?,?,?,?", sAWBNo, status, text(R.id.lm1_d4_ddate), text(R.id.lm1_d4_remark),
                    photo(0), photo(1), photo(2), mobile());
            Toast.makeText(getApplicationContext(), "Delivery Update Successfully.....", Toast.LENGTH_LONG).show();
            // Returns to the pending list, clearing the screens above it on the back stack, so
            // this AWB's form can't be reached with Back.
            Intent intent = new Intent(this, lm1_show_pending_delivery.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
