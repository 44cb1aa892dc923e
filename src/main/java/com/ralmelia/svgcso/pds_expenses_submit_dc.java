/*
 * Lets the user record a general expense and lists the expenses already stored for the same mobile
 * number. onCreate sets up a fixed type list, prefills the date, prepares one photo slot and loads
 * the list. SubmitExpenses validates and inserts. On success it clears the form and reloads the
 * list, so the screen stays open for the next entry.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Other expenses of a coordinator or manager (pds_menu lets only those in): the type, amount, date,
 * a remark and an optional photo of the bill; below, the expenses the user submitted.
 */
public class pds_expenses_submit_dc extends pds_entry_screen {
    Spinner ddlType;
    EditText txtAmount, txtDate, txtRemark;
    /**
     * Element 0 is a prompt, not a type; SubmitExpenses compares the selection against it.
     */
    String[] types = {"Select Expense Type", "Travel", "Food", "Stationery", "Mobile Recharge", "Other"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_expenses_submit_dc);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ddlType = (Spinner) findViewById(R.id.pds_oe_type);
        txtAmount = (EditText) findViewById(R.id.pds_oe_amount);
        txtDate = (EditText) findViewById(R.id.pds_oe_date);
        txtRemark = (EditText) findViewById(R.id.pds_oe_remark);
        ddlType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, types));
        // Only a starting value: the date box stays editable and its text is sent as typed.
        txtDate.setText(c1.CurrentDate());
        photos(new int[] {R.id.pds_oe_btnSelectPhoto}, new int[] {R.id.pds_oe_viewImage}, new int[] {R.id.pds_oe_image_name});
        FillExpenses();
        onClick(R.id.pds_oe_submit, this::SubmitExpenses);
    }

    /**
     * Each stored row becomes one line of date, type, "Rs" amount and remark. The adapter is
     * replaced on every call, so a reload drops the previous lines rather than appending to them.
     */
    private void FillExpenses() {
        ArrayList<String> rows = new ArrayList<String>();
        try {
            rs = c1.SelectDS("EXEC sp_getOtherExpensesByMobile ?", mobile());
            while (rs.next()) {
                rows.add(rs.getString("ExpenseDate") + "  " + rs.getString("ExpenseType") + "  Rs " + rs.getString("Amount") + "  " + rs.getString("Remark"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        ((ListView) findViewById(R.id.pds_oe_list)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }

    private void SubmitExpenses() {
        String sType = ddlType.getSelectedItem().toString();
        String sAmount = txtAmount.getText().toString().trim();
        if (sType.equals(types[0])) {
            c1.showMessage("Error", "Please Select Expense Type");
        } else if (!sAmount.matches("\\d+(\\.\\d+)?")) {
            c1.showMessage("Error", "Please Enter Amount");
        } else {
            try {
                rs = c1.SelectDS("EXEC sp_insertOtherExpenses ?, ?, ?, ?, ?, ?, ?", mobile(), sType, sAmount, txtDate.getText().toString(),
                        txtRemark.getText().toString(), photoName(0), photoData[0]);
                if (saved(rs, "Expenses Submit Successfully.....")) {
                    ddlType.setSelection(0);
                    txtAmount.setText("");
                    txtRemark.setText("");
                    // Clears both the slot's shown name and its data, so the next entry starts
                    // without the previous bill's photo.
                    photoNames[0].setText("");
                    photoData[0] = "";
                    FillExpenses();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
