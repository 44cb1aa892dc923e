/*
 * Shows one manifest's dispatch details and records its expenses through stored-procedure calls
 * made on the shared connection object. onCreate reads a comma-separated vehicle record and a
 * manifest number from the launching intent, fills the header labels, loads the dispatch details,
 * and fills the contractor spinner. Pressing submit builds an insert call from the expense fields
 * and the stored mobile value. It then opens the received-manifest screen with the same vehicle
 * record and closes this one. FillContractor must run before the spinner adapter is built, because
 * it is what sets mvItem.
 */
package com.ralmelia.svgcso;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class mb1_upload_expenses_manifest extends AppCompatActivity {

    private ConnectionDetector cd;
    ResultSet rs;
    EditText txtGodam, txtOther, txtRemark, txtUnloading;
    clsConnection8 connection = new clsConnection8(this);
    TextView lblName, lblType, lblId;
    TextView lblVNo, lblBName, lblmaniNo, lblOneToFive, lblSixToEight, lblCartoon, lblPauch, lblsCount;
    private static String number, number1, msgS;
    Button btnSubmit;
    String sGodam, sUnloading, sOther, sRemark, sVal,mNo;
    TextView lblmNo;
    Spinner ddl_Contractor,ddl_Type;
    /**
     * Contractor names for the spinner, with the "Select Contractor" placeholder at index 0. It is
     * assigned on every path through FillContractor, including the error path.
     */
    String[] mvItem;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_upload_expenses_manifest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ddl_Contractor = findViewById(R.id.mb1_contractor_m);
        txtGodam = findViewById(R.id.mb4_SCount_godam_exp);
        txtUnloading = findViewById(R.id.mb4_SCount_unloading_exp);
        txtOther = findViewById(R.id.mb4_SCount_other_exp);
        txtRemark = findViewById(R.id.mb4_SCount_remark_exp);
        lblmNo = findViewById(R.id.mb1_manifest_no_expenses);

        btnSubmit = findViewById(R.id.mb4_submit_short_expenses);
        lblName = findViewById(R.id.mb1_name_vsd_sh_expenses);
        lblType = findViewById(R.id.mb1_type_vsd_sh_expenses);
        lblId = findViewById(R.id.mb1_id_vsd_sh_expenses);

        lblVNo = findViewById(R.id.mb6_lbl_vno_short_expenses);
        lblBName = findViewById(R.id.mb6_lbl_bName_short_expenses);
        lblmaniNo = findViewById(R.id.mb6_lbl_maniNo_expenses);
        lblOneToFive = findViewById(R.id.mb6_lbl_oneFive_expenses);
        lblSixToEight = findViewById(R.id.mb6_lbl_SixFive_expenses);
        lblCartoon = findViewById(R.id.mb6_lbl_Cartoon_expenses);
        lblPauch = findViewById(R.id.mb6_lbl_Pauch_expenses);
        lblsCount = findViewById(R.id.mb6_lbl_SchoolCount_expenses);

        cd = new ConnectionDetector(getApplicationContext());

        // sVal must be present: if the extra is missing, the split below is called on null and
        // throws.
        Intent in = getIntent();
        if (in != null) {
            sVal = in.getStringExtra("mb1h_vmaster_expe");
            mNo = in.getStringExtra("mb1_MaineNo_s_exp");
        }
        lblmNo.setText(mNo);
        // The record needs at least three comma-separated parts. For example, "N,T,7" puts N in
        // the name, T in the type and 7 in the id; with fewer parts, indexing s1 throws
        // ArrayIndexOutOfBoundsException.
        String[] s1 = sVal.split(",");

        lblName.setText(s1[0]);
        lblType.setText(s1[1]);
        lblId.setText(s1[2]);

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SubmitShortAccess();
            }
        });

        // Both loaders run after mNo is read, because FillManifestDetails puts it into its query.
        // The adapter below needs the mvItem array that FillContractor produces.
        FillManifestDetails();
        FillContractor();

        ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, mvItem);
        ddl_Contractor.setAdapter(adp);

    }

    /**
     * Builds the contractor list by starting with the placeholder and appending the BCName column
     * of each row returned by sp_getAllContractor.
     */
    private void FillContractor() {

        SharedPreferences sh = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Username = sh.getString("mobile", null);
        String EmpName = sh.getString("EmpName", null);

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String SaveDate = dateFormat.format(date);

        String s="sp_getAllContractor ";

        try {
            rs = connection.SelectSP(s);

            ArrayList<String> mList = new ArrayList<String>();
            mList.add("Select Contractor");

            // The first next() only tests for at least one row. beforeFirst() rewinds so the loop
            // also reads that first row, which needs a scrollable result set. With no rows or a
            // null result, the spinner holds only the placeholder.
            if (rs != null && rs.next()) {
                rs.beforeFirst();
                while (rs.next()) {
                    mList.add(rs.getString("BCName"));
                }
                mvItem = mList.toArray(new String[0]);
            } else {
                mvItem = mList.toArray(new String[0]);
            }
        } catch (SQLException ex) {
            // On a SQL failure the spinner still gets the placeholder, so the adapter is never
            // built from a null array.
            mvItem = new String[]{"Select Contractor"};
            connection.showMessage("System Error", ex.getMessage().toString());
        }

    }

    // Escapes single quotes so a value cannot break out of its SQL string literal.
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads the expense fields, sends them to sp_insertManifestExpances, then moves on to the
     * received-manifest screen.
     */
    private void SubmitShortAccess() {

        SharedPreferences sh = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String IsLogin = sh.getString("IsLogin", null);
        String Username = sh.getString("mobile", null);
        String EmpName = sh.getString("EmpName", null);

        sGodam = ddl_Contractor.getSelectedItem().toString();
        sUnloading = txtUnloading.getText().toString();
        sOther = txtOther.getText().toString();
        sRemark = txtRemark.getText().toString();

        // The godam expense is always sent as zero.
        sGodam="0";
        // An empty field counts as 0, but text that is not a whole number makes Integer.parseInt
        // throw NumberFormatException before anything is sent.
        int iUnloading, iOther;
        if (sUnloading.length() > 0) {
            iUnloading = Integer.parseInt(sUnloading);
        } else {
            iUnloading = 0;
        }
        if (sOther.length() > 0) {
            iOther = Integer.parseInt(sOther);
        } else {
            iOther = 0;
        }

        if (sGodam.equals("Select Contractor")){
            connection.showMessage("System Error", "Please Select Contractor");
        } else {
            // Arguments are passed in this order: manifest number, godam, unloading, other,
            // remark, stored mobile value. Each is doubled through quote, so a remark of it's is
            // sent as 'it''s'.
            String query = "sp_insertManifestExpances '" + quote(mNo) + "','" + quote(sGodam) + "','" + quote(sUnloading) + "','" + quote(sOther) + "','" + quote(sRemark) + "','" + quote(Username) + "'";
            connection.SelectSP(query);

            // The success toast and navigation follow the call directly, with no check of what
            // SelectSP returned.
            Toast.makeText(getApplicationContext(), "Expenses Submit Successfully.....", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(mb1_upload_expenses_manifest.this, mb1_show_manifest_received.class);
            // The vehicle record is passed back under the key the next screen reads, so that
            // screen can rebuild its header.
            intent.putExtra("mb1h_vmaster_rec", sVal);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent);
            // Finishing removes this form from the back stack, so Back does not return to an
            // already submitted entry.
            finish();
        }
    }

    /**
     * Fills the dispatch labels from only the first row that sp_getVehicleDispatchDetailsByMNo
     * returns for mNo. If there are no rows, the labels keep their layout text.
     */
    private void FillManifestDetails() {

        String s = "sp_getVehicleDispatchDetailsByMNo '" + quote(mNo) + "'";
        try {
            rs = connection.SelectSP(s);
            if (rs.next()) {
                lblmaniNo.setText("Manifest No-" + rs.getString("ManifestNo").toString());
                // The count columns are literally named "1-5" and "6-8" in the result set, so they
                // are read by those exact labels.
                lblOneToFive.setText("1-5 Count-" + rs.getString("1-5").toString());
                lblSixToEight.setText("6-8 Count-" + rs.getString("6-8").toString());
                lblCartoon.setText("Cartoon-" + rs.getString("Cartoon").toString());
                lblPauch.setText("Pouch-" + rs.getString("Pouch").toString());
                lblVNo.setText(rs.getString("VehicleNo").toString());
                lblBName.setText(rs.getString("Manifest_Block").toString());
            }

        } catch (SQLException ex) {
            connection.showMessage("System Error", ex.getMessage().toString());
        }
    }

}
