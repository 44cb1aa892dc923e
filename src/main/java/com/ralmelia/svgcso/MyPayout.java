/*
 * Shows a payout summary for a date range chosen by the user. Two date-picker buttons write the
 * From and To dates into text fields; the fetch button starts doLogin1, whose background step
 * checks the network and calls getPayout. getPayout runs a stored procedure with both dates and
 * the stored employee id and keeps six display strings in fields. onPostExecute then copies them
 * into six TextViews, with amounts prefixed by the R.string.Rs text.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

public class MyPayout extends AppCompatActivity {
    /**
     * Supplies the network check, message dialogs and the stored-procedure call used below.
     */
    clsConnection1 c1 = new clsConnection1(this);
    ResultSet rs;
    Toolbar toolbar;
    EditText txtFrom, txtTo;
    private int day;
    private int month;
    private int year;
    private int Month_day;
    private int current_year, current_month, current_day;
    private int mYear, mMonth, mDay, mHour, mMinute;
    TextView TotalShipment, Delivered, Pending, TotalAmount, PayableAmount, NonPayable;
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    /**
     * Display strings written by getPayout on the worker thread and read by onPostExecute on the
     * UI thread.
     */
    String tShip, tDel, tPen, tAmount, tpAmount, tnAmount, rupee;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_payout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtFrom = (EditText) findViewById(R.id.txtFromDate);
        txtTo = (EditText) findViewById(R.id.txtToDate);
        TotalShipment = (TextView) findViewById(R.id.lbl_myPayout_lo);
        Delivered = (TextView) findViewById(R.id.lbl_myPayout_Delivered);
        Pending = (TextView) findViewById(R.id.lbl_myPayout_Pending);
        TotalAmount = (TextView) findViewById(R.id.lbl_myPayout_TotalAmount);
        PayableAmount = (TextView) findViewById(R.id.lbl_myPayout_PayableAmount);
        NonPayable = (TextView) findViewById(R.id.lbl_myPayout_NonPayable);
        // Read once here so every amount string can be prefixed with it.
        rupee = this.getResources().getString(R.string.Rs);
    }

    public void getPayout() {
        upflag = false;
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String connectionStatus = sharedpreferences.getString("employeeid", null);
        String empType = sharedpreferences.getString("EmpType", null);
        String vendorid = sharedpreferences.getString("mobile", null);
        // quotes in the date fields and the employee id are doubled so they stay inside the SQL literals
        String procedure = "getMyPayout_CSOAPP '" + txtFrom.getText().toString().replace("'", "''") + "','" + txtTo.getText().toString().replace("'", "''") + "','" + sqlText(connectionStatus) + "'";
        try {
            rs = c1.SelectSP(procedure);
            // Only the first result row is used; an empty result fills every count with 0 and
            // every amount with the prefix followed by 0, and sets upflag true.
            if (rs.next()) {
                tShip = rs.getString("TotalShipment");
                tDel = rs.getString("Delivered");
                tPen = rs.getString("Pending");
                tAmount = rupee + " " + rs.getString("TotalAmount");
                tpAmount = rupee + " " + rs.getString("PayableAmount");
                tnAmount = rupee + " " + rs.getString("NonPayable");
            } else {
                upflag = true;
                tShip = "0";
                tDel = "0";
                tPen = "0";
                tAmount = rupee + " " + "0";
                tpAmount = rupee + " " + "0";
                tnAmount = rupee + " " + "0";
            }
        } catch (SQLException ex) {
            // On a query error the six display fields keep the values from any earlier fetch, or
            // null on the first one.
            c1.showMessage("System Error", ex.getMessage().toString());
        } finally {
            // Closing in finally releases the result set whether the query succeeded, came back
            // empty or threw.
            SqlParams.close(rs);
        }
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal; null is passed
     * through as null.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void btn_getMyPayout(View v) {
        // Each click starts a new task, so repeated clicks run separate fetches that all write the
        // same fields.
        new doLogin1().execute();
    }

    class doLogin1 extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            // Showing progress dialog
            pDialog = new ProgressDialog(MyPayout.this);
            pDialog.setMessage("LOADING PAYOUT");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Loads the payout summary from the database
         */
        @Override
        protected String doInBackground(String... args) {
            // getPayout resets upflag to false at its start; without a network getPayout is
            // skipped and the display fields keep their previous values.
            upflag = true;
            if (!c1.isNetworkConnected()) {
                c1.showMessage("Error", "Connect to internet to Login.");
            } else {
                getPayout();
            }
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once done
            if (pDialog.isShowing())
                pDialog.dismiss();
            // The labels are updated here on the UI thread from the fields getPayout filled, so an
            // empty result shows zeros.
            if (upflag) {
                TotalShipment.setText(tShip);
                Delivered.setText(tDel);
                Pending.setText(tPen);
                TotalAmount.setText(tAmount);
                PayableAmount.setText(tpAmount);
                NonPayable.setText(tnAmount);
            } else {
                TotalShipment.setText(tShip);
                Delivered.setText(tDel);
                Pending.setText(tPen);
                TotalAmount.setText(tAmount);
                PayableAmount.setText(tpAmount);
                NonPayable.setText(tnAmount);
            }
        }
    }

    public void btnCalendarShowFrom(View V) {
        // The picker opens on today's date, and setMaxDate stops it from offering any later day.
        final Calendar c = Calendar.getInstance();
        current_year = year = c.get(Calendar.YEAR);
        current_month = month = c.get(Calendar.MONTH);
        current_day = day = c.get(Calendar.DAY_OF_MONTH);

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1; with monthOfYear 2 and
                // dayOfMonth 5 the text ends in -3-5, with no zero padding.
                txtFrom.setText(year + "-"
                        + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, mYear, mMonth, mDay);
        dpd.setTitle("Please select date");
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    /**
     * Same as the From picker, but writes the chosen date into the To field.
     */
    public void btnCalendarShowTo(View V) {
        final Calendar c = Calendar.getInstance();
        current_year = year = c.get(Calendar.YEAR);
        current_month = month = c.get(Calendar.MONTH);
        current_day = day = c.get(Calendar.DAY_OF_MONTH);

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                txtTo.setText(year + "-"
                        + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, mYear, mMonth, mDay);
        dpd.setTitle("Please select date");
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action-bar up arrow closes the screen through onBackPressed.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        finish();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the action bar shows no extra items.
        return true;
    }
}
