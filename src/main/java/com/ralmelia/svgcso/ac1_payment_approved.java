/*
 * Lets a reviewer set the status and final amount of one expense claim, then sends the result to a
 * stored procedure. onCreate splits a comma-separated intent extra into claim id, claimed amount,
 * beneficiary and role. It then fills the status spinner with the choices for that role and
 * pre-fills the amount. The submit listener checks the input before calling SubmitDetails, which
 * builds the call text, shows a toast and, for the two known roles, opens that role's list screen
 * and closes this one.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ac1_payment_approved extends AppCompatActivity {
    clsConnection7 c1 = new clsConnection7(this);
    ResultSet rs;
    private ConnectionDetector cd;
    EditText txtAmount , txtRemark;
    Spinner dgStatus;
    Button btnSubmit;
    /**
     * Raw extra "ac1_id_details"; its four comma-separated parts fill the fields below.
     */
    String sVal;
    /**
     * sType is the role; it picks the spinner choices in onCreate and the next screen in
     * SubmitDetails.
     */
    String sID, sAmount ,sBenefi ,sType;

    String Amount,Remark, Status;

    /**
     * Index 0 is a placeholder; the submit check refuses it.
     */
    String[] Spi_type = {
            "STATUS",
            "APPROVED",
            "REJECTED"
    };

    /**
     * Shown only when the role is "Authorizer"; same placeholder at index 0.
     */
    String[] Spi_type1 = {
            "STATUS",
            "AUTHORISED",
            "REJECTED"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac1_payment_approved);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dgStatus = (Spinner) findViewById(R.id.ac1_pay_status);
        txtAmount = (EditText) findViewById(R.id.ac1_pay_amount);
        txtRemark = (EditText) findViewById(R.id.ac1_pay_remark);
        btnSubmit = (Button) findViewById(R.id.ac1_pay_submit);

        cd = new ConnectionDetector(getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            sVal = intent.getStringExtra("ac1_id_details");
            String str[];
            // Expects at least four parts, e.g. "12,5000,ABC,Approver" gives sID "12", sAmount
            // "5000", sBenefi "ABC", sType "Approver".
            str = sVal.split(",");
            sID = str[0];
            sAmount = str[1];
            sBenefi = str[2];
            sType = str[3];
        }

        if(sType.equals("Authorizer"))
        {
            ArrayAdapter<String> classadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Spi_type1);
            dgStatus.setAdapter(classadapter);
        }
        else {
            ArrayAdapter<String> classadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Spi_type);
            dgStatus.setAdapter(classadapter);
        }

        // The claimed amount is the default, so a reviewer who changes nothing approves the full
        // claim.
        txtAmount.setText(sAmount);

        btnSubmit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Amount = txtAmount.getText().toString();
                        Remark = txtRemark.getText().toString();
                        Status = dgStatus.getSelectedItem().toString();

                        final double dbRAmount;
                        try {
                            // An empty box counts as 0; text such as "12a" shows the error and
                            // stops the submit.
                            dbRAmount = Amount.length() > 0 ? Double.parseDouble(Amount) : 0;
                        } catch (NumberFormatException e) {
                            c1.showMessage("Error", "Please Enter Valid Amount");
                            return;
                        }
                        final double dbRCAmount = sAmount.length() > 0 ? Double.parseDouble(sAmount) : 0;

                        // Example: claim 5000, entered 6000 is refused; entered 4000 passes on to
                        // the status check.
                        if ((dbRAmount > dbRCAmount)) {
                            c1.showMessage("System Error", "You will not approve more than the claim amount");
                        }else if(Status.equals("STATUS") && !Status.equals("REJECTED")){
                            c1.showMessage("Error", "Please Select Status");
                        }else {
                            SubmitDetails();
                        }
                    }
                }
        );
    }

    private void SubmitDetails() {

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mobile = prefs.getString("mobile", null);
        String EmpName = prefs.getString("EmpName", null);
        String Ptoken = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        // Fields are read again here because SubmitDetails builds the call from current widget
        // values, not from the listener's copies.
        Amount = txtAmount.getText().toString();
        Remark = txtRemark.getText().toString();
        Status = dgStatus.getSelectedItem().toString();

        // Positional arguments: role, id, status, amount, remark, mobile; single quotes are
        // doubled so a value like O'Neil stays inside its literal.
        String sql = "sp_updateExpansesAuditStatus" + " '" + escapeLiteral(sType) + "'," + "'" + escapeLiteral(sID) + "'," + "'" + escapeLiteral(Status) + "'," + "'" + escapeLiteral(Amount) + "'," + "'" + Remark.replace("'", "''") + "'," + "'" + escapeLiteral(mobile) + "'";
        c1.SelectSP(sql);

        // The toast is shown once c1.SelectSP returns; its return value is not read.
        Toast.makeText(getApplicationContext(), "Status Update Successfully.....", Toast.LENGTH_LONG).show();

        // Roles other than these two stay on this screen after submitting.
        if(sType.equals("Authorizer")) {
            Intent nxt = new Intent(this, ac1_PaymentAuthorize_Show.class);
            startActivity(nxt);
            finish();
        }
        if(sType.equals("Approver")) {
            Intent nxt = new Intent(this, ac1_PaymentApprover_Show.class);
            startActivity(nxt);
            finish();
        }
    }

    /**
     * A null value becomes the four letters null, which the caller then wraps in quotes.
     */
    private static String escapeLiteral(String value) {
        return value == null ? "null" : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection

        switch (item.getItemId()) {
            // With no break, this case falls through to the superclass call below.
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       return true;
    }
}
