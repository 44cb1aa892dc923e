/*
 * Shows one collection case and lets the user either take it from the pool or record a visit
 * outcome, depending on the mode passed in the intent. onCreate reads the case id and mode, shows
 * one of two panels, and wires the status spinner, date picker, photo button and both submit
 * buttons. It then calls fillCase to fill the read-only labels and the tehsil suggestions. Picking
 * a status reloads the reason spinner through reasons(). pick() and submit() check their inputs
 * and pass a stored-procedure call to run(), which opens the collection list only when the
 * procedure answers with the expected success text.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * One collection case. "Pickup" (ShowLeadPull_Collection) takes it from the pool with its area;
 * "Closer" (SVGCollectionLeadShow, SVGLeadShow) records the visit: status, reason, the receipt of
 * what was collected, the next visit date.
 */
public class SVGLeadStatusUpdate_Collection extends SvgPhotoActivity {

    clsConnection2 c1 = new clsConnection2(this);
    /**
     * nid is the case id sent to every procedure here; cStatus selects the mode; mobile is sent
     * with both the pick and the update call.
     */
    String nid, cStatus, mobile;
    Spinner ddlStatus, ddlReason;
    EditText txtAmount, txtReceipt, txtDate, txtRemark, txtPanchayat, txtPincode;
    AutoCompleteTextView txtTehsil;
    TextView lblPhoto;
    /**
     * Index 0 is a placeholder that submit rejects by its text. "Paid", "Partially Paid" and
     * "Promise To Pay" are compared literally in the listener and in submit, so renaming one here
     * changes validation.
     */
    String[] Spi_Status = {"Select Status", "Paid", "Partially Paid", "Promise To Pay", "Refused To Pay", "Not Contactable"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_v_g_lead_status_update__collection);
        Intent i = getIntent();
        // The case id is taken from A7_pNDh_c1 when present, else from A7_pNDh, so either caller
        // key works; with neither, nid stays null.
        nid = i.getStringExtra("A7_pNDh_c1") != null ? i.getStringExtra("A7_pNDh_c1") : i.getStringExtra("A7_pNDh");
        // With no mode extra the screen is in Closer mode; only the exact text "Pickup" selects
        // the pick panel.
        cStatus = i.getStringExtra("A7_pNDh_cStatus") != null ? i.getStringExtra("A7_pNDh_cStatus") : "Closer";
        mobile = getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);

        ddlStatus = findViewById(R.id.CO1_LeadStatus);
        ddlReason = findViewById(R.id.CO1_StatusRemark_C);
        txtAmount = findViewById(R.id.CO1_CollectAmount);
        txtReceipt = findViewById(R.id.CO1_ReceiptNo);
        txtDate = findViewById(R.id.txt_CO1_Date);
        txtRemark = findViewById(R.id.CO1_AnyOther);
        txtPanchayat = findViewById(R.id.CO1_panchayat_name);
        txtPincode = findViewById(R.id.CO1_pincode_no);
        txtTehsil = findViewById(R.id.CO1_tehsil_name);
        lblPhoto = findViewById(R.id.p1_p_image_name_bvr_p3_c1);
        // The two panels are exclusive: Pickup shows the panchayat panel with the pick button, and
        // any other mode shows the status panel with the submit button.
        boolean pickup = cStatus.equals("Pickup");
        findViewById(R.id.c1_update_panchyat_coll).setVisibility(pickup ? View.VISIBLE : View.GONE);
        findViewById(R.id.c1_update_status_coll).setVisibility(pickup ? View.GONE : View.VISIBLE);
        // The next-visit date row stays hidden until "Promise To Pay" is chosen.
        findViewById(R.id.SL1_Re_fixed).setVisibility(View.GONE);

        ddlStatus.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, Spi_Status));
        ddlStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This also fires for the initial selection at position 0; the reason adapter is
                // then set to null, so submit sees no selected item and treats it as "Select
                // Reason".
                String status = ddlStatus.getSelectedItem().toString();
                // Switching away from "Promise To Pay" hides the row but keeps the typed date;
                // submit sends the date only for that status.
                findViewById(R.id.SL1_Re_fixed).setVisibility(status.equals("Promise To Pay") ? View.VISIBLE : View.GONE);
                // Each real choice runs a database query on the UI thread through reasons().
                ddlReason.setAdapter(position == 0 ? null : new ArrayAdapter<>(SVGLeadStatusUpdate_Collection.this,
                        android.R.layout.simple_list_item_1, reasons(status)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // The dialog opens on the day after today, because the current day plus one is
                // passed as its starting day.
                new DatePickerDialog(SVGLeadStatusUpdate_Collection.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months are 0-based, so 1 is added: month 2 becomes "03", and
                        // day 5 becomes "05", giving year-MM-dd.
                        txtDate.setText(String.format("%d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) + 1).show();
            }
        });
        findViewById(R.id.btnSelectPhoto_bvr_p3_c1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uploaded file name lands in lblPhoto, which submit sends as its last
                // parameter; it is empty when no photo was taken or the upload failed.
                takePhoto((ImageView) findViewById(R.id.viewImage_bvr_p3_c1), lblPhoto);
            }
        });
        findViewById(R.id.CO1_btn_Submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        findViewById(R.id.CO1_btn_Submit_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        // Runs after the listeners are set, on the UI thread.
        fillCase();
    }

    /**
     * Fills the labels from the first row of the case query and pre-fills the pincode for the pick
     * form. When there is no row it shows a toast and leaves the form empty but usable. The
     * finally block closes both result sets, including on the early return.
     */
    private void fillCase() {
        ResultSet rs = null;
        ResultSet t = null;
        try {
            rs = c1.SelectDS("EXEC sp_getCollectionLeadById ?", nid);
            if (!rs.next()) {
                Toast.makeText(this, "Lead Not Show..", Toast.LENGTH_LONG).show();
                return;
            }
            show(R.id.CO1_AccountId, "Account Id - " + rs.getString("AccountID"));
            show(R.id.CO1_Process, rs.getString("ProcessName"));
            show(R.id.CO1_CaseType, rs.getString("CaseType"));
            show(R.id.CO1_CusName, rs.getString("CustomerName"));
            show(R.id.CO1_MobileNo, rs.getString("MobileNo"));
            show(R.id.CO1_AlternateNo, rs.getString("AlternateNo"));
            show(R.id.CO1_Residance_Address, rs.getString("Residance_Address"));
            show(R.id.CO1_Office_Address, rs.getString("Office_Address"));
            show(R.id.CO1_ProductName, rs.getString("Product_Name"));
            show(R.id.CO1_DocumentReq, "Due Amount - " + rs.getString("DueAmount"));
            show(R.id.CO1_Other_Remark, rs.getString("Other_Remark"));
            show(R.id.CO1_Other_Information, rs.getString("Other_Information1"));
            show(R.id.CO1_Other_Information2, rs.getString("Other_Information2"));
            show(R.id.CO1_Other_Information3, rs.getString("Other_Information3"));
            show(R.id.CO1_CaseDate, "Case Date - " + rs.getString("LeadDate"));
            show(R.id.CO1_AllotDatetime, "Allotted - " + rs.getString("AllotDate"));
            show(R.id.CO1_Appointment_Date, "Visit Date - " + rs.getString("VisitDate"));
            show(R.id.CO1_CaseStatus, rs.getString("LeadStatus"));
            show(R.id.CO1_LeadStatusRemark, rs.getString("StatusReason"));
            show(R.id.CO1_LeadRemark, rs.getString("LeadRemark"));
            show(R.id.CO1_Other_BounceReas, "Bounce Reason - " + rs.getString("BounceReason"));
            show(R.id.CO1_Other_TotalInst, "Total Instalments - " + rs.getString("TotalInst"));
            show(R.id.CO1_Other_StartDate, "EMI Start - " + rs.getString("EMIStart"));
            show(R.id.CO1_Other_EndDate, "EMI End - " + rs.getString("EMIEnd"));
            txtPincode.setText(rs.getString("Rpincode"));
            ArrayList<String> tehsils = new ArrayList<>();
            // The suggestions come from every lead in tbl_ProcessLead, not only this case, and the
            // field still accepts any typed text.
            t = c1.SelectDS("SELECT DISTINCT Taluka FROM tbl_ProcessLead WHERE Taluka IS NOT NULL ORDER BY Taluka");
            while (t.next()) {
                tehsils.add(t.getString("Taluka"));
            }
            txtTehsil.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tehsils));
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
            SqlParams.close(t);
        }
    }

    /**
     * Null becomes empty text, but prefixed calls join first: "Account Id - " + null arrives here
     * as "Account Id - null".
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    /**
     * The list starts with the "Select Reason" placeholder, followed by each Remark returned for
     * this case and status. After an SQLException only the placeholder is left, so submit cannot
     * pass the reason check.
     */
    private String[] reasons(String status) {
        ArrayList<String> list = new ArrayList<>();
        list.add("Select Reason");
        ResultSet rs = null;
        try {
            rs = c1.SelectDS("EXEC sp_getAllLeadStatusResono ?, ?", nid, status);
            while (rs.next()) {
                list.add(rs.getString("Remark"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
        return list.toArray(new String[0]);
    }

    /**
     * The checks run in order and only the first failure is shown. The pincode must be exactly six
     * digits: "110001" passes, while "11000" and "11000a" fail.
     */
    private void pick() {
        String panchayat = txtPanchayat.getText().toString().trim();
        String tehsil = txtTehsil.getText().toString().trim();
        String pincode = txtPincode.getText().toString().trim();
        if (panchayat.equals("")) {
            c1.showMessage("Error", "Please Enter Panchayat Name");
        } else if (tehsil.equals("")) {
            c1.showMessage("Error", "Please Enter Tehsil Name");
        } else if (!pincode.matches("[0-9]{6}")) {
            c1.showMessage("Error", "Please Enter Valid Pincode");
        } else {
            run("EXEC sp_PickCollectionLead ?, ?, ?, ?, ?", "Lead Picked Successfully", nid, mobile, panchayat, tehsil, pincode);
        }
    }

    /**
     * The checks run in order and show one message at a time. The amount must be digits only:
     * "500" passes, while "500.50" and "" fail for Paid and Partially Paid.
     */
    private void submit() {
        String status = ddlStatus.getSelectedItem().toString();
        String reason = ddlReason.getSelectedItem() == null ? "Select Reason" : ddlReason.getSelectedItem().toString();
        String amount = txtAmount.getText().toString().trim();
        String receipt = txtReceipt.getText().toString().trim();
        String date = txtDate.getText().toString().trim();
        boolean paid = status.equals("Paid") || status.equals("Partially Paid");
        if (status.equals("Select Status")) {
            c1.showMessage("Error", "Please Select Status");
        } else if (reason.equals("Select Reason")) {
            c1.showMessage("Error", "Please Select Reason");
        } else if (paid && !amount.matches("[0-9]+")) {
            c1.showMessage("Error", "Please Enter Collect Amount");
        } else if (paid && receipt.equals("")) {
            c1.showMessage("Error", "Please Enter Receipt No");
        } else if (status.equals("Promise To Pay") && date.equals("")) {
            c1.showMessage("Error", "Please Select Next Visit Date");
        } else {
            // Fields that do not apply to the chosen status are sent as "" or "0", so an amount
            // typed for "Refused To Pay" goes as "0". The remark is sent untrimmed.
            run("EXEC sp_UpdateCollectionLead ?, ?, ?, ?, ?, ?, ?, ?, ?", "Status Update Successfully", nid, status, reason,
                    txtRemark.getText().toString(), mobile, status.equals("Promise To Pay") ? date : "",
                    paid ? amount : "0", paid ? receipt : "", lblPhoto.getText().toString());
        }
    }

    /** Runs the procedure; its answer is shown, and on success the FE's collection list opens. */
    private void run(String sql, String success, Object... params) {
        ResultSet rs = null;
        try {
            rs = c1.SelectDS(sql, params);
            // The answer is the first row's Value column; with no row it is empty, and the screen
            // stays open.
            String answer = rs != null && rs.next() ? rs.getString("Value") : "";
            Toast.makeText(this, answer, Toast.LENGTH_LONG).show();
            // Success is an exact text match with the expected message, such as "Lead Picked
            // Successfully". Any other answer is only shown in the toast, so the user can correct
            // the form and try again.
            if (answer.equals(success)) {
                startActivity(new Intent(this, SVGCollectionLeadShow.class));
                // Finishing keeps the back button from returning to the form that was already
                // sent.
                finish();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
    }
}
