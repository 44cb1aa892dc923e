/*
 * Opens with the current date and time, which the pickers can change, and loads the manifest's
 * dispatch header and three photo slots. On submit it checks the date, loaded-by and weight
 * fields, stores the gate pass through sp_insertGatePassEntry and returns to the gate-pass list.
 * The Calendar when drives the date text: both pickers start from it and write into it, and
 * showDate redraws the field from it.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The gate pass of a manifest (extra lm1_MaineID_g1, from lm1_vehicle_gate_pass): when the vehicle
 * left, who loaded it, its weight, a remark and up to three photos.
 */
public class lm1_vehicle_getpass_datetime extends lm1_form {
    String mNo;
    EditText txtDate;
    /**
     * Starts at the moment the screen is created; its seconds are kept but are never shown or
     * sent.
     */
    final Calendar when = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.layout.activity_lm1_vehicle_getpass_datetime);
        mNo = getIntent().getStringExtra("lm1_MaineID_g1");
        txtDate = (EditText) findViewById(R.id.lm1_gatepassdate);
        showDate();
        photos("GP_" + mNo, new int[] {R.id.lm3_btnSelectPhoto_g1, R.id.lm3_btnSelectPhoto_g2, R.id.lm3_btnSelectPhoto_g3},
                new int[] {R.id.lm3_image_name_g1, R.id.lm3_image_name_g2, R.id.lm3_image_name_g3},
                new int[] {R.id.lm3_viewImage_g1, R.id.lm3_viewImage_g2, R.id.lm3_viewImage_g3});
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_getVehicleDispatchDetailsByMNo ?", mNo);
            if (rs.next()) {
                show(R.id.lm2_lst_mNo_g1, rs.getString("ManifestNo"));
                show(R.id.lm2_lst_vehicleno_g1, rs.getString("VehicleNo"));
                show(R.id.lm2_lst_dName_g1, rs.getString("DriverName"));
                show(R.id.lm2_lst_dMobile_g1, rs.getString("DriverMobile"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        findViewById(R.id.lm1_btn_DateShow_gatepass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickDate();
            }
        });
        findViewById(R.id.lm2_btn_Received_g1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitGatePass();
            }
        });
    }

    private void showDate() {
        // Locale.US keeps ASCII digits whatever the device language, and the 24-hour HH pads the
        // time, so hour 9 and minute 5 show as 09:05. This text is what gets submitted.
        txtDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(when.getTime()));
    }

    /** The date, then the time, the vehicle left. */
    private void PickDate() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The month arrives zero-based from the picker, the same base Calendar uses, so it
                // is stored unchanged; the time of day stays as it was until the time picker sets
                // it.
                when.set(year, month, day);
                // The time picker opens only after a date is set. The field is redrawn only in
                // onTimeSet, so a date alone does not change the submitted text.
                new TimePickerDialog(lm1_vehicle_getpass_datetime.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        when.set(Calendar.HOUR_OF_DAY, hour);
                        when.set(Calendar.MINUTE, minute);
                        showDate();
                    }
                }, when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE), true).show();
            }
        }, when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void SubmitGatePass() {
        // The && chain stops at the first empty field, so only one refusal shows at a time.
        if (required(R.id.lm1_gatepassdate, "Please Enter Gate Pass Date")
                && required(R.id.lm3_loaded_by, "Please Enter Loaded By")
                && required(R.id.lm3_vehicle_wt, "Please Enter Vehicle Weight")) {
            try {
                // The remark and photo names may be empty; the date is sent as the field's text,
                // not read from when.
                c1.SelectDS("EXEC sp_insertGatePassEntry ?,?,?,?,?,?,?,?,?", mNo, mobile(), text(R.id.lm1_gatepassdate),
                        text(R.id.lm3_loaded_by), text(R.id.lm3_vehicle_wt), text(R.id.lm3_gatepass_remark), photo(0), photo(1), photo(2));
                done("Gate Pass Entry Submit Successfully.....", lm1_vehicle_gate_pass.class);
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
