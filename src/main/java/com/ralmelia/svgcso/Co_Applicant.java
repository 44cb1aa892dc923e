/*
 * Builds the co-applicant form at run time from the ClientWiseFields rows of the given process,
 * lists the values already saved for the lead, and on submit writes one tbl_CoApplicantData row
 * per field. The form container holds its children in pairs: a label TextView followed by its
 * input, which is a Spinner for DropDownList fields and an EditText for any other type. save walks
 * those pairs by index and reads each field's required flag back from the label's tag. The lead,
 * process and account ids come from the launching intent's extras.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The co-applicant of a Dynamic_AVCV visit: the process's Co-Applicant form (ClientWiseFields),
 * saved field by field with the lead; the co-applicant details saved before are listed below it.
 */
public class Co_Applicant extends AppCompatActivity {

    clsConnection2 c1 = new clsConnection2(this);
    String LID, ProcessID, AccountID;
    LinearLayout form, saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_applicant);
        Intent intent = getIntent();
        LID = intent.getStringExtra("C1_pNDh");
        ProcessID = intent.getStringExtra("C1_Process");
        AccountID = intent.getStringExtra("C1_ACID");
        form = findViewById(R.id.idLLContainer2);
        saved = findViewById(R.id.idLLContainer3);
        findViewById(R.id.btnSubmit2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        ResultSet rs = null;
        try {
            // Rows are ordered by SNo, so the fields appear in their configured order and save
            // reads them back in that same order.
            rs = c1.SelectDS("SELECT FieldName, FieldType, FieldValue, Validate FROM ClientWiseFields"
                    + " WHERE ProcessID = ? AND Formtype = 'Co-Applicant' ORDER BY SNo", ProcessID);
            while (rs.next()) {
                TextView label = new TextView(this);
                // A required field gets " *" after its name, and the raw Validate value is kept as
                // the label's tag so that save can test it without parsing the text.
                label.setText(rs.getString("FieldName") + (rs.getString("Validate").equals("YES") ? " *" : ""));
                label.setTag(rs.getString("Validate"));
                form.addView(label);
                // FieldValue holds the options separated by commas. For example, "Own, Rented"
                // becomes the list Select, Own, Rented, with "Select" as the first entry.
                if (rs.getString("FieldType").equalsIgnoreCase("DropDownList")) {
                    ArrayList<String> items = new ArrayList<>();
                    items.add("Select");
                    for (String item : rs.getString("FieldValue").split(",")) {
                        items.add(item.trim());
                    }
                    Spinner spinner = new Spinner(this);
                    spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
                    form.addView(spinner);
                } else {
                    form.addView(new EditText(this));
                }
            }
            // The field rows are closed before rs is reused for the saved values; the finally
            // block closes whichever result set rs holds at the end.
            SqlParams.close(rs);
            // Values already saved for this lead are shown as "name - value", in nid order.
            rs = c1.SelectDS("SELECT FieldName, FieldValue FROM tbl_CoApplicantData WHERE LeadNid = ? ORDER BY nid", LID);
            while (rs.next()) {
                TextView row = new TextView(this);
                row.setText(rs.getString("FieldName") + " - " + rs.getString("FieldValue"));
                saved.addView(row);
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
    }

    private void save() {
        String mobile = getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);
        ArrayList<String[]> values = new ArrayList<>();
        // The loop steps by two because each field is a label followed by its input. With three
        // fields there are six children and i takes 0, 2 and 4; the i + 1 bound stops a trailing
        // label without an input from being read.
        for (int i = 0; i + 1 < form.getChildCount(); i += 2) {
            TextView label = (TextView) form.getChildAt(i);
            View control = form.getChildAt(i + 1);
            // The field name is recovered by removing the asterisk and trimming, so "Income *"
            // becomes "Income".
            String name = label.getText().toString().replace("*", "").trim();
            String value = control instanceof Spinner ? ((Spinner) control).getSelectedItem().toString()
                    : ((EditText) control).getText().toString().trim();
            // A spinner left on "Select" counts as no choice: it is an error if the field is
            // required, and otherwise it is stored as an empty string.
            if (control instanceof Spinner && value.equals("Select")) {
                if (label.getTag().equals("YES")) {
                    c1.showMessage("Error", "Please Select " + name);
                    return;
                }
                value = "";
            } else if (value.isEmpty() && label.getTag().equals("YES")) {
                c1.showMessage("Error", "Please Enter " + name);
                return;
            }
            // Every field is validated before any insert runs, so a field that fails validation
            // means nothing is written.
            values.add(new String[]{name, value});
        }
        try {
            // One insert per field, each carrying the lead id, account id, field name, value and
            // the mobile number from preferences as AddUser.
            for (String[] value : values) {
                c1.SelectDS("INSERT INTO tbl_CoApplicantData (LeadNid, AccountID, FieldName, FieldValue, AddUser) VALUES (?, ?, ?, ?, ?)",
                        LID, AccountID, value[0], value[1], mobile);
            }
            Toast.makeText(this, "Co-Applicant Saved Successfully", Toast.LENGTH_LONG).show();
            finish();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
