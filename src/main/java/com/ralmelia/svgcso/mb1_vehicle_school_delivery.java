/*
 * Records one challan's delivery. onCreate reads both extras, defaults the date to today, locks
 * the code field and calls FillChallan, which sets the title, the code and a one-item vehicle
 * spinner from sp_getChallanForDelivery. The calendar button lets the user pick today or an
 * earlier day. The submit button runs SubmitDelivery, which calls sp_UpdateSchoolDelivery and, on
 * success, reopens mb1_show_pending_delivery with sVal passed on as "mb1h_vdelivery".
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Records the delivery of one challan (extra "mb1_dSchoolC") at its MaaBari centre: the date (today
 * or a past day from the calendar), the trip's vehicle, a remark and optional delivery and signed
 * challan photos. Then the pending list opens again with the user's "mb1_dSchoolUpdate" extra.
 */
public class mb1_vehicle_school_delivery extends mb1_entry_screen {
    clsConnection8 c1 = new clsConnection8(this);
    ResultSet rs;
    /**
     * sVal is passed on unchanged after a successful save. sChallan selects the row that is both
     * queried and updated.
     */
    String sVal, sChallan;
    EditText txtCode, txtDate, txtRemark;
    Spinner ddlVehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_vehicle_school_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtCode = (EditText) findViewById(R.id.mb4_sccode);
        txtDate = (EditText) findViewById(R.id.mb4_ddate);
        txtRemark = (EditText) findViewById(R.id.mb4_remark);
        ddlVehicle = (Spinner) findViewById(R.id.mb4_vehicleNo);
        photoSlots(new Button[] {(Button) findViewById(R.id.mb4_btnSelectPhoto), (Button) findViewById(R.id.mb4_btnSelectPhoto2)},
                new ImageView[] {(ImageView) findViewById(R.id.mb4_viewImage), (ImageView) findViewById(R.id.mb4_viewImage2)},
                new TextView[] {(TextView) findViewById(R.id.mb4_image_name), (TextView) findViewById(R.id.mb4_image_name2)});
        sVal = getIntent().getStringExtra("mb1_dSchoolUpdate");
        sChallan = getIntent().getStringExtra("mb1_dSchoolC");
        // Prefilled so that a delivery dated today can be submitted without opening the picker.
        txtDate.setText(c1.CurrentDate());
        // The code is display-only and comes from the challan query.
        txtCode.setEnabled(false);
        FillChallan();
        findViewById(R.id.mb4_btnCalc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(mb1_vehicle_school_delivery.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar chosen = Calendar.getInstance();
                        // The picker's month is zero-based like Calendar's (0 is January), so it
                        // is passed straight through.
                        chosen.set(year, month, day);
                        // Gives a day, an abbreviated month in the default locale, and a
                        // four-digit year, such as "05-Mar-" followed by the year.
                        txtDate.setText(new SimpleDateFormat("dd-MMM-yyyy").format(chosen.getTime()));
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so only today or a past day can be
                // chosen.
                picker.getDatePicker().setMaxDate(now.getTimeInMillis());
                picker.show();
            }
        });
        findViewById(R.id.mb4_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitDelivery();
            }
        });
    }

    private void FillChallan() {
        // A one-element array, so the spinner always has exactly one entry: the trip's vehicle, or
        // "" when there is no row or the query fails.
        String[] vehicle = {""};
        try {
            rs = c1.SelectDS("EXEC sp_getChallanForDelivery ?", sChallan);
            if (rs.next()) {
                setTitle("Challan " + rs.getString("ChallanNo") + " " + rs.getString("School"));
                txtCode.setText(rs.getString("SchoolCode"));
                vehicle[0] = rs.getString("Vehicle_No");
            } else {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        ddlVehicle.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vehicle));
    }

    private void SubmitDelivery() {
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mobile = sp1.getString("mobile", null);
        // Only the date is required; the remark and both photos may be empty.
        if (txtDate.getText().toString().isEmpty()) {
            c1.showMessage("System Error", "Please Enter Delivery Date");
            return;
        }
        try {
            // The parameter order must match the procedure: challan, date text, vehicle, remark,
            // photo slots 0 and 1, then the user's mobile.
            rs = c1.SelectDS("EXEC sp_UpdateSchoolDelivery ?, ?, ?, ?, ?, ?, ?, ?, ?", sChallan, txtDate.getText().toString(),
                    ddlVehicle.getSelectedItem().toString(), txtRemark.getText().toString(), photoName(0), photoData[0],
                    photoName(1), photoData[1], mobile);
            if (saved(rs, "Delivery Updated Successfully.....")) {
                Intent in = new Intent(mb1_vehicle_school_delivery.this, mb1_show_pending_delivery.class);
                in.putExtra("mb1h_vdelivery", sVal);
                // CLEAR_TOP removes any activities above an existing pending list instance, so
                // Back does not return to this delivery.
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
