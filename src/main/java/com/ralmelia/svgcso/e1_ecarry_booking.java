/*
 * Fills the consignor spinner with the consignors of the user's branch and the delivery branch
 * spinner with all branches. Each spinner's ids are kept in a list of the same order. e1b_btnBook
 * checks the form and sends the booking through one stored procedure, picking ids by spinner
 * position. On "Done" it reopens this screen empty; any other message from the procedure is shown
 * as it is.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * A courier booking at the counter of the booking user's branch; ShowMenu gives the branch
 * ("bUserBranch") and the booking user ("bUserId").
 */
public class e1_ecarry_booking extends AppCompatActivity {
    clsConnection1 c1 = new clsConnection1(this);
    String sBranch, sUserId;
    Spinner ddl_Consignor, ddl_Branch;
    /**
     * These lists run parallel to the spinners' entries. Index 0 holds "0" for the placeholder, so
     * a spinner position indexes straight into its list.
     */
    ArrayList<String> ConsignorId = new ArrayList<String>(), BranchId = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e1_ecarry_booking);
        sBranch = getIntent().getStringExtra("bUserBranch");
        sUserId = getIntent().getStringExtra("bUserId");
        ddl_Consignor = (Spinner) findViewById(R.id.e1b_Consignor);
        ddl_Branch = (Spinner) findViewById(R.id.e1b_DeliveryBranch);
        FillCombo(ddl_Consignor, ConsignorId, "Select Consignor",
                "SELECT ConsignorId, ConsignorName FROM ECarry_Consignor WHERE BranchId = ? ORDER BY ConsignorName", sBranch);
        FillCombo(ddl_Branch, BranchId, "Select Delivery Branch", "SELECT BranchId, BranchName FROM ECarry_Branch ORDER BY BranchName");
    }

    /**
     * Adds to ids without clearing it, so each spinner is filled only once. Rows (7, Alpha) and
     * (3, Beta) give entries [first, Alpha, Beta] and ids ["0", "7", "3"], so picking Beta at
     * position 2 sends "3". On an SQL error only the placeholder is offered.
     */
    private void FillCombo(Spinner spinner, ArrayList<String> ids, String first, String sql, Object... params) {
        ArrayList<String> names = new ArrayList<String>();
        names.add(first);
        ids.add("0");
        ResultSet rs = null;
        try {
            rs = c1.SelectDS(sql, params);
            while (rs.next()) {
                ids.add(rs.getString(1));
                names.add(rs.getString(2));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
        spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, names));
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    public void e1b_btnBook(View v) {
        String sAWN = text(R.id.e1b_AWNNo), sName = text(R.id.e1b_ConsigneeName), sMobile = text(R.id.e1b_Mobile);
        String sPackets = text(R.id.e1b_Packets), sWeight = text(R.id.e1b_Weight);
        if (sAWN.isEmpty()) {
            c1.showMessage("Incorrect Data", "Please Enter POD No");
        } else if (ddl_Consignor.getSelectedItemPosition() == 0) {
            c1.showMessage("Incorrect Data", "Please Select Consignor");
        } else if (sName.isEmpty() || !sMobile.matches("[0-9]{10}")) {
            c1.showMessage("Incorrect Data", "Please Enter Consignee Name and 10 digit Mobile No");
        } else if (ddl_Branch.getSelectedItemPosition() == 0) {
            c1.showMessage("Incorrect Data", "Please Select Delivery Branch");
        } else if (sPackets.isEmpty() || sWeight.isEmpty()) {
            c1.showMessage("Incorrect Data", "Please Enter Packets and Weight");
        } else {
            ResultSet rs = null;
            try {
                // The fourteen parameters follow the procedure's order. Address, location, pincode
                // and product are sent even when empty. The user's own branch goes after weight,
                // and the employee name comes from the saved preferences.
                rs = c1.SelectDS("EXEC AddBooking_CSOAPP ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", sAWN,
                        ConsignorId.get(ddl_Consignor.getSelectedItemPosition()), sName, sMobile, text(R.id.e1b_Address),
                        text(R.id.e1b_Location), text(R.id.e1b_Pincode), BranchId.get(ddl_Branch.getSelectedItemPosition()),
                        text(R.id.e1b_Product), sPackets, sWeight, sBranch, sUserId,
                        getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("EmpName", null));
                rs.next();
                if (rs.getString("Msg").equals("Done")) {
                    Toast.makeText(getApplicationContext(), "Booking Saved - " + sAWN, Toast.LENGTH_LONG).show();
                    // Starting the same intent and finishing this one gives a fresh form with the
                    // same branch and user extras, and reloads both spinners.
                    startActivity(getIntent());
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
