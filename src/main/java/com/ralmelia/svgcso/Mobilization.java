/*
 * Registers a skill-training candidate on behalf of the logged-in merchant. On creation, fixed
 * choice lists and three database queries fill nine spinners and the tehsil suggestions. Each of
 * the three photo slots starts a picker whose request code is the slot index. The returned photo
 * is uploaded into that slot, and its name is shown in the slot's label. On submit, the screen
 * validates the fields and refuses a mobile number already registered for the chosen scheme. It
 * then inserts the candidate with the three label texts as photo names and reads the row back to
 * show the new candidate ID. The shared ResultSet field is reused by every query and closed after
 * each one.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mobilization (MerchantMenu): a merchant registers a candidate for a skill-training scheme in the
 * RSLDC database, with up to three photos; a mobile number is taken once per scheme.
 */
public class Mobilization extends AppCompatActivity {
    clsConnection4 dbConnection = new clsConnection4(this);
    ResultSet rs;
    EditText txtName, txtMobile, txtGramPanchayat, txtAddress, txtPinCode, txtRemark;
    AutoCompleteTextView txtTehsil;
    // relation, gender, category, minority, education, scheme, course type, state, district
    Spinner[] spinners;
    /**
     * Three photo slots; index i of the labels, previews and buttons belong together and match
     * request code i.
     */
    TextView[] lblImage;
    ImageView[] imgPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobilization);
        txtName = (EditText) findViewById(R.id.mo1_cName);
        txtMobile = (EditText) findViewById(R.id.mo1_mobile);
        txtGramPanchayat = (EditText) findViewById(R.id.mo1_grampan);
        txtAddress = (EditText) findViewById(R.id.mo1_address);
        txtPinCode = (EditText) findViewById(R.id.mo1_pincode);
        txtRemark = (EditText) findViewById(R.id.mo1_remark);
        txtTehsil = (AutoCompleteTextView) findViewById(R.id.mo1_tehsils);
        // ids and items are paired by index, so both arrays must keep the same order and length.
        int[] ids = {R.id.mo1_relation, R.id.mo1_gender, R.id.mo1_category, R.id.mo1_minority, R.id.mo1_education,
                R.id.mo1_scheme, R.id.mo1_course_type, R.id.mo1_state, R.id.mo1_district};
        String[][] items = {
                {"Self", "Father", "Mother", "Husband", "Wife", "Other"},
                {"Select Gender", "Male", "Female", "Other"},
                {"Select Category", "General", "OBC", "MBC", "SC", "ST"},
                {"No", "Yes"},
                {"Select Education", "Below 8th", "8th", "10th", "12th", "Graduate", "Post Graduate"},
                {"Select Scheme", "ELSTP", "RSTP", "DDU-GKY"},
                {"Select Course Type", "Residential", "Non-Residential"},
                list("SELECT DISTINCT StateName AS Name FROM District_Master ORDER BY StateName", null),
                list("SELECT DistrictName AS Name FROM District_Master ORDER BY DistrictName", "Select District")};
        spinners = new Spinner[ids.length];
        for (int i = 0; i < ids.length; i++) {
            spinners[i] = (Spinner) findViewById(ids[i]);
            spinners[i].setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, items[i]));
        }
        // Tehsil is free text; the list only offers suggestions and is not checked on submit.
        txtTehsil.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item,
                list("SELECT TehsilName AS Name FROM Tehsil_Master ORDER BY TehsilName", null)));
        lblImage = new TextView[3];
        imgPreview = new ImageView[3];
        int[] buttons = {R.id.btnSelectPhoto_m1, R.id.btnSelectPhoto_m2, R.id.btnSelectPhoto_m3};
        int[] labels = {R.id.p1_p_image_name_m1, R.id.p1_p_image_name_m2, R.id.p1_p_image_name_m3};
        int[] images = {R.id.viewImage_m1, R.id.viewImage_m2, R.id.viewImage_m3};
        for (int i = 0; i < 3; i++) {
            // The slot is copied into a final local so each listener keeps its own index and
            // passes it as the request code.
            final int slot = i;
            lblImage[i] = (TextView) findViewById(labels[i]);
            imgPreview[i] = (ImageView) findViewById(images[i]);
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoUpload.choose(Mobilization.this, slot);
                }
            });
        }
        findViewById(R.id.m1_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** The Name column of a query, after the prompt when there is one. */
    private String[] list(String sql, String prompt) {
        List<String> names = new ArrayList<String>();
        if (prompt != null) {
            names.add(prompt);
        }
        try {
            rs = dbConnection.SelectDS(sql, new Object[0]);
            while (rs.next()) {
                names.add(rs.getString("Name"));
            }
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
        return names.toArray(new String[0]);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 2 are the photo slots; any other code, a cancelled picker or a
        // missing photo leaves every slot unchanged.
        final Bitmap photo = resultCode == RESULT_OK && requestCode < 3 ? PhotoUpload.photo(this, data) : null;
        if (photo == null) {
            return;
        }
        PhotoUpload.intoSlot(this, "mobilization", photo, imgPreview[requestCode], lblImage[requestCode]);
    }

    private void submit() {
        String name = txtName.getText().toString().trim();
        String mobile = txtMobile.getText().toString().trim();
        // Each prompt is aligned with a spinner. Relation, minority and state have null because
        // their first entry is already a valid choice; the others have a prompt at position 0.
        String[] prompts = {null, "Please Select Gender", "Please Select Category", null, "Please Select Education",
                "Please Select Scheme", "Please Select Course Type", null, "Please Select District"};
        // Checks stop at the first failure: name, then a 10-character mobile, then the spinners in
        // order.
        if (name.isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Candidate Name");
            return;
        }
        if (mobile.length() != 10) {
            dbConnection.showMessage("Incorrect Data", "Please Enter 10 Digit Mobile Number");
            return;
        }
        for (int i = 0; i < spinners.length; i++) {
            if (prompts[i] != null && spinners[i].getSelectedItemPosition() == 0) {
                dbConnection.showMessage("Incorrect Data", prompts[i]);
                return;
            }
        }
        // Selected texts in spinner order; s[5] is the scheme used for the duplicate check.
        String[] s = new String[spinners.length];
        for (int i = 0; i < spinners.length; i++) {
            s[i] = String.valueOf(spinners[i].getSelectedItem());
        }
        try {
            // A mobile number may appear once per scheme. For example, a candidate mobilized for
            // ELSTP can still be registered for RSTP, but not for ELSTP a second time.
            rs = dbConnection.SelectDS("SELECT CandidateId FROM Mobilization_Candidate WHERE Mobile = ? AND Scheme = ?", mobile, s[5]);
            if (rs.next()) {
                dbConnection.showMessage("Incorrect Data", "Candidate Already Mobilized For " + s[5] + ", ID-" + rs.getString("CandidateId"));
                return;
            }
            // Closed here because the shared field is reassigned by the insert and the later read.
            SqlParams.close(rs);
            // The photo columns take the label texts, which are empty for a slot with no upload.
            // MobilizedBy is the logged-in mobile from the IPSA preferences.
            dbConnection.SelectDS("INSERT INTO Mobilization_Candidate (CandidateName, Mobile, Relation, Gender, Category,"
                    + " Minority, Education, Scheme, CourseType, StateName, DistrictName, Tehsil, GramPanchayat, Address,"
                    + " PinCode, Remark, Photo1, Photo2, Photo3, MobilizedBy)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    name, mobile, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], txtTehsil.getText().toString().trim(),
                    txtGramPanchayat.getText().toString().trim(), txtAddress.getText().toString().trim(),
                    txtPinCode.getText().toString().trim(), txtRemark.getText().toString().trim(),
                    lblImage[0].getText().toString(), lblImage[1].getText().toString(), lblImage[2].getText().toString(),
                    getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null));
            // The insert returns no ID, so the row is read back by mobile and scheme to show the
            // new CandidateId.
            rs = dbConnection.SelectDS("SELECT CandidateId FROM Mobilization_Candidate WHERE Mobile = ? AND Scheme = ?", mobile, s[5]);
            if (rs.next()) {
                dbConnection.showMessage("Mobilization", "Candidate Registered Successfully, ID-" + rs.getString("CandidateId"));
                // Only the name, mobile and photos are cleared; the spinners and address fields
                // keep their values for the next candidate.
                txtName.setText("");
                txtMobile.setText("");
                for (int i = 0; i < 3; i++) {
                    lblImage[i].setText("");
                    imgPreview[i].setImageBitmap(null);
                }
            }
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
    }
}
