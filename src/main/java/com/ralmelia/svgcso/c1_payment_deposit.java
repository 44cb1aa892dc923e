/*
 * On open, the screen asks the database for the next annexure number and shows the expected total
 * in the amount hint. On submit it checks the bank, transaction number and amount, then records
 * the deposit with one stored procedure call. The photo comes through the inherited takePhoto,
 * which gets the preview and lblPhoto; that label's text is what is sent for the slip. Only the
 * exact success text from the procedure moves on to the ledger screen. Any other answer is shown
 * and the form stays.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Deposit of the receipts in the FE's list (c1_CollectionReceiptShow, c1_showadd_receipt_list hand
 * over their total as rec_amount): the bank, its transaction number, the amount deposited, which
 * must be that total, and a photo of the slip. The receipts go into a new annexure.
 */
public class c1_payment_deposit extends SvgPhotoActivity {

    clsConnection2 c1 = new clsConnection2(this);
    EditText txtAnnexure, txtTransaction, txtAmount, txtRemark;
    Spinner ddlBank;
    TextView lblPhoto;
    String recAmount, mobile;
    /**
     * Position 0 is a placeholder that deposit refuses. The chosen bank's display text itself is
     * what is sent to the database.
     */
    String[] Spi_Bank = {"Select Bank", "HDFC Bank", "State Bank Of India", "ICICI Bank", "Punjab National Bank"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c1_payment_deposit);
        recAmount = getIntent().getStringExtra("rec_amount");
        // This is null when no mobile number was saved, and it is passed as is to both stored
        // procedure calls.
        mobile = getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);
        txtAnnexure = findViewById(R.id.c1_annexure_number_unique);
        txtTransaction = findViewById(R.id.c1_transaction_no);
        txtAmount = findViewById(R.id.c1_transaction_Amount);
        txtRemark = findViewById(R.id.c1_payment_remark);
        ddlBank = findViewById(R.id.c1_payment_deposited);
        lblPhoto = findViewById(R.id.c1_payment_image_name_deposit);
        ddlBank.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, Spi_Bank));
        txtAmount.setHint("Deposited Amount (receipts " + getString(R.string.Rs) + " " + recAmount + ")");
        findViewById(R.id.btnSelectPhoto_rvr_p1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto((ImageView) findViewById(R.id.c1_viewImage_deposit_receipt), lblPhoto);
            }
        });
        findViewById(R.id.c1_btn_submit_payment_deposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deposit();
            }
        });
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_getNextAnnexureNo ?", mobile);
            // The procedure's first row supplies the number in its Value column. With no row, the
            // field is left empty.
            txtAnnexure.setText(rs.next() ? rs.getString("Value") : "");
            SqlParams.close(rs);
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void deposit() {
        String transaction = txtTransaction.getText().toString().trim();
        if (ddlBank.getSelectedItemPosition() == 0) {
            c1.showMessage("Error", "Please Select Bank");
        } else if (transaction.equals("")) {
            c1.showMessage("Error", "Please Enter Transaction No");
        } else if (!txtAmount.getText().toString().trim().equals(recAmount)) {
            c1.showMessage("Error", "Deposited amount must be the receipts amount " + recAmount);
        } else {
            try {
                ResultSet rs = c1.SelectDS("EXEC sp_insertPaymentDeposit ?, ?, ?, ?, ?, ?", txtAnnexure.getText().toString(), mobile,
                        transaction, ddlBank.getSelectedItem().toString(), txtRemark.getText().toString(), lblPhoto.getText().toString());
                String answer = rs.next() ? rs.getString("Value") : "";
                SqlParams.close(rs);
                Toast.makeText(this, answer, Toast.LENGTH_LONG).show();
                // Success is recognised only by this exact message. The ledger opens and this
                // screen finishes, so going back does not return to a submitted form.
                if (answer.equals("Payment Deposited Successfully")) {
                    startActivity(new Intent(this, c1_myladger.class));
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
