/*
 * Shows one reverse-pickup request and saves the action chosen for it (Book, Hold or Cancel)
 * through the UpdateReversePickup_CSOAPP procedure. onCreate takes the request id and action from
 * the intent extras, shows only the panel that action needs, and fills the read-only details from
 * the request's row. Submit checks the inputs that action requires, turns a cancel reason into the
 * remark, and sends everything with the employee id from the "IPSA" preferences. When the
 * procedure answers "Done", the screen goes back to ShowReversePickupRequest.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ralmelia.svgcso.databinding.ActivityPickupRequestBookBinding;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One reverse-pickup request from ShowReversePickupRequest ("pr2_pID"), and the action chosen
 * there ("pr2_pAction"): Book it under a POD number, put it on Hold, or Cancel it with a reason.
 */
public class PickupRequestBook extends AppCompatActivity {
    clsConnection1 c1 = new clsConnection1(this);
    ActivityPickupRequestBookBinding b;
    String pID, pAction;
    /**
     * Position 0 is a prompt, not a reason; Submit treats a Cancel with position 0 still selected
     * as no reason chosen.
     */
    String[] Spi_Reason = {"Select Reason", "Sender not available", "Packet not ready", "Wrong address", "Sender refused", "Duplicate request"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityPickupRequestBookBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        pID = getIntent().getStringExtra("pr2_pID");
        pAction = getIntent().getStringExtra("pr2_pAction");
        setTitle(pAction + " Pickup Request");
        // Hold needs neither the book panel nor the cancel panel, so for Hold, and for any other
        // action, both stay hidden.
        b.pr1LayBook.setVisibility("Book".equals(pAction) ? View.VISIBLE : View.GONE);
        b.pr1LayCancel.setVisibility("Cancel".equals(pAction) ? View.VISIBLE : View.GONE);
        b.pr1DrBookCancel.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_Reason));
        b.prb1Calcel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        b.prb1Submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Submit();
            }
        });
        // rs starts as null so the finally block can still run when the query throws before
        // anything is assigned.
        ResultSet rs = null;
        try {
            // The branch table is joined twice, as sb for the sender and db for the delivery
            // branch. These are inner joins, so a request with no matching consignor or branch row
            // returns no row and the "No data available" toast is shown.
            rs = c1.SelectDS("SELECT p.SenderName, p.SenderAddress, sb.BranchName AS SenderBranch, c.ConsignorName, p.ReceiverName,"
                    + " p.ReceiverAddress, db.BranchName AS DeliveryBranch, p.ProductName, p.RefNo, p.PacketQty, p.BookingWeight"
                    + " FROM ECarry_PickupRequest p JOIN ECarry_Consignor c ON c.ConsignorId = p.ConsignorId"
                    + " JOIN ECarry_Branch sb ON sb.BranchId = p.SenderBranchId JOIN ECarry_Branch db ON db.BranchId = p.DeliveryBranchId"
                    + " WHERE p.nid = ?", pID);
            if (rs.next()) {
                b.prb1SenderName.setText(rs.getString("SenderName"));
                b.prb1SenderAddress.setText(rs.getString("SenderAddress"));
                b.prb1SenderBranch.setText(rs.getString("SenderBranch"));
                b.prb1ConsignorName.setText(rs.getString("ConsignorName"));
                b.prb1ReceiverName.setText(rs.getString("ReceiverName"));
                b.prb1ReceiverAddress.setText(rs.getString("ReceiverAddress"));
                b.prb1DeliveryBranch.setText(rs.getString("DeliveryBranch"));
                b.prb1ProductName.setText(rs.getString("ProductName"));
                b.prb1RefNo.setText(rs.getString("RefNo"));
                // Packet qty and weight are filled from the row here and read back in Submit, so a
                // Book sends these values unless the user changes them.
                b.prb1PacketQty.setText(rs.getString("PacketQty"));
                b.prb1BookingWeight.setText(rs.getString("BookingWeight"));
            } else {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
    }

    /**
     * The checks run in order and only the first failure is shown. Book needs a POD number first,
     * then both qty and weight. Cancel needs a reason. Hold needs a remark. Any other action goes
     * straight to the save.
     */
    private void Submit() {
        String sPOD = b.prb1Podno.getText().toString().trim();
        String sQty = b.prb1PacketQty.getText().toString().trim();
        String sWeight = b.prb1BookingWeight.getText().toString().trim();
        String sRemark = b.prb1Remark.getText().toString().trim();
        if ("Book".equals(pAction) && sPOD.isEmpty()) {
            c1.showMessage("Incorrect Data", "Please Enter POD No");
        } else if ("Book".equals(pAction) && (sQty.isEmpty() || sWeight.isEmpty())) {
            c1.showMessage("Incorrect Data", "Please Enter Packet Qty and Weight");
        } else if ("Cancel".equals(pAction) && b.pr1DrBookCancel.getSelectedItemPosition() == 0) {
            c1.showMessage("Incorrect Data", "Please Select Reason");
        } else if ("Hold".equals(pAction) && sRemark.isEmpty()) {
            c1.showMessage("Incorrect Data", "Please Enter Remark");
        } else {
            if ("Cancel".equals(pAction)) {
                // The chosen reason leads the remark. For example, "Wrong address" with the remark
                // "gate locked" becomes "Wrong address - gate locked", and with an empty remark it
                // is just "Wrong address".
                sRemark = b.pr1DrBookCancel.getSelectedItem() + (sRemark.isEmpty() ? "" : " - " + sRemark);
            }
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            ResultSet rs = null;
            try {
                // The procedure takes its parameters in this order: id, action, POD, RefNo, qty,
                // weight, remark, employee id. An empty qty or weight is sent as "0", which can
                // only happen for Hold or Cancel because Book requires both.
                rs = c1.SelectDS("EXEC UpdateReversePickup_CSOAPP ?, ?, ?, ?, ?, ?, ?, ?", pID, pAction, sPOD,
                        b.prb1RefNo.getText().toString().trim(), sQty.isEmpty() ? "0" : sQty, sWeight.isEmpty() ? "0" : sWeight,
                        sRemark, sp.getString("employeeid", null));
                rs.next();
                // The procedure reports its outcome in the Msg column. Only the exact text "Done"
                // counts as saved; any other text is shown to the user as the reason.
                if (rs.getString("Msg").equals("Done")) {
                    Toast.makeText(getApplicationContext(), "Pickup Request " + pAction + " Saved..", Toast.LENGTH_LONG).show();
                    Intent i = new Intent(this, ShowReversePickupRequest.class);
                    // CLEAR_TOP closes the screens above an existing ShowReversePickupRequest, and
                    // finish() ends this one, so the list is not stacked on top of itself.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                } else {
                    c1.showMessage("Incorrect Data", rs.getString("Msg"));
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            } finally {
                SqlParams.close(rs);
            }
        }
    }
}
