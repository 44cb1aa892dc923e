/*
 * Records a BC's travelling expense for a tour. onCreate prefills today's date in yyyy-MM-dd,
 * loads the block spinner from DISTRICT_BLOCKS with a placeholder at position 0, wires the date
 * button to pickDate and sets up one optional ticket-photo slot. SubmitExpenses checks the block,
 * the date and a positive amount, in that order. It then stores any photo and inserts one
 * BC_Tour_Expenses row keyed by the user's mobile.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A BC's travelling expense for a tour to a block of their district (opened from the menu with the
 * user's "name,type,id" in "v1h_user_tour"): block, date, amount, remark and an optional ticket photo.
 */
public class v1_tour_expenses_bc extends v1_form {

    /**
     * Pattern for both the prefilled date and the picker, so the text sent as TourDate has one
     * format whichever way it was set.
     */
    static final String DATE = "yyyy-MM-dd";
    Spinner ddlBlock;
    EditText txtDate, txtAmount, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_tour_expenses_bc);
        upArrow();
        ddlBlock = (Spinner) findViewById(R.id.v4_blockName_tour);
        txtDate = (EditText) findViewById(R.id.v4_ddate_tour);
        txtAmount = (EditText) findViewById(R.id.v4_travelling_tour);
        txtRemark = (EditText) findViewById(R.id.v4_remark_tour);
        txtDate.setText(new SimpleDateFormat(DATE, Locale.US).format(new Date()));
        // Position 0 is the placeholder; SubmitExpenses treats it as no block chosen.
        ddlBlock.setAdapter(list("Select Block", DISTRICT_BLOCKS, "Block"));
        findViewById(R.id.v4_btnCalc_tour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(txtDate, DATE);
            }
        });
        photos(new int[] {R.id.v3_btnSelectPhoto_rec_tour_ph}, new int[] {R.id.v3_viewImage_rec_tour_ph},
                new int[] {R.id.v3_image_name_rec_tour_ph});
        findViewById(R.id.v4_submit_tour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitExpenses();
            }
        });
    }

    private void SubmitExpenses() {
        // Parsed once before the checks; null when the field is empty or not a number, as with
        // "12a", and a value of 0 or below, such as "-5", is refused further down.
        Double amount = number(txtAmount);
        if (ddlBlock.getSelectedItemPosition() == 0) {
            c1.showMessage("System Error", "Please Select Block");
        } else if (text(txtDate).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Tour Date");
        } else if (amount == null || amount <= 0) {
            c1.showMessage("System Error", "Please Enter Travelling Amount");
        } else {
            try {
                // images[0] is null when no ticket photo was picked, and TicketImg then gets null.
                String[] images = savePhotos();
                // Amount goes as the parsed Double rather than the field's text, so " 250 " is
                // stored as 250.0.
                c1.SelectDS("insert into BC_Tour_Expenses (MobileNo, Block, TourDate, Amount, Remark, TicketImg) values (?, ?, ?, ?, ?, ?)",
                        mobile(), ddlBlock.getSelectedItem().toString(), text(txtDate), amount, text(txtRemark), images[0]);
                Toast.makeText(getApplicationContext(), "Tour Expenses Submit Successfully.....", Toast.LENGTH_LONG).show();
                finish();
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
