/*
 * Shows the manifest number from the intent with a one-line dispatch summary (vehicle, block,
 * boxes, packets, loose) and offers the Short/Damage/Excess type. On submit it stores the type,
 * the box and packet counts, the remark and the mobile number through sp_insertShortExcessEntry,
 * then returns to the received-manifest list.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Short, damaged or excess boxes and packets found in a received manifest (extra lm1_MaineNo_s,
 * from lm1_show_manifest_received, which allows it within 24 hours of the receipt).
 */
public class lm1_short_excess extends lm1_form {
    String mNo;
    /**
     * The selected text itself is sent as the type.
     */
    String[] drop_house = {"Short", "Damage", "Excess"};
    Spinner ddl_Type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_short_excess);
        mNo = getIntent().getStringExtra("lm1_MaineNo_s");
        show(R.id.lm1_se_manifest_no, mNo);
        ddl_Type = (Spinner) findViewById(R.id.lm1_se_type);
        ddl_Type.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, drop_house));
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_getVehicleDispatchDetailsByMNo ?", mNo);
            if (rs.next()) {
                // Only the first row is used; with no row the summary label keeps its layout text.
                show(R.id.lm1_se_details, rs.getString("VehicleNo") + ", " + rs.getString("Manifest_Block") + ": Box-" + rs.getString("Box")
                        + ", Total Pkt-" + rs.getString("TotalPkt") + ", Loose-" + rs.getString("Loose"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        findViewById(R.id.lm1_se_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitShortExcess();
            }
        });
    }

    private void SubmitShortExcess() {
        // The check passes when either count is filled, and the other is then sent as 0. For
        // example, 2 boxes and an empty packet field are sent as 2 and 0.
        if ((text(R.id.lm1_se_box) + text(R.id.lm1_se_packets)).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Short / Excess Count");
            return;
        }
        try {
            c1.SelectDS("EXEC sp_insertShortExcessEntry ?,?,?,?,?,?", mNo, ddl_Type.getSelectedItem().toString(),
                    number(R.id.lm1_se_box), number(R.id.lm1_se_packets), text(R.id.lm1_se_remark), mobile());
            done("Short / Damage / Excess Entry Submit Successfully.....", lm1_show_manifest_received.class);
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
