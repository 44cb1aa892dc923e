/*
 * Records the gate pass of a loaded vehicle for the manifest number in the intent, through view
 * binding and three photo slots. The departure time starts at now and can be replaced through a
 * date picker followed by a time picker. FillManifest shows the manifest and prefills who loaded
 * it. SubmitGatePass checks the time, weight and loader, sends everything in one update call and
 * closes the screen on success.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralmelia.svgcso.databinding.ActivityPdsVehicleGetpassDatetimeBinding;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The gate pass of a loaded vehicle at the pick-up point (extra "pds1_MaineID_g1" from
 * pds_vehicle_gate_pass): the date and time it left (now, or chosen from the calendar), the
 * vehicle's weight, who loaded it, a remark and up to three photos.
 */
public class pds_vehicle_getpass_datetime extends pds_entry_screen {
    ActivityPdsVehicleGetpassDatetimeBinding b;
    String mNo;
    /**
     * The same pattern formats the shown time and parses it back at submit, so a value written by
     * the pickers always passes the check.
     */
    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityPdsVehicleGetpassDatetimeBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNo = getIntent().getStringExtra("pds1_MaineID_g1");
        photoSlots(new Button[] {b.pds3BtnSelectPhotoG1, b.pds3BtnSelectPhotoG2, b.pds3BtnSelectPhotoG3},
                new ImageView[] {b.pds3ViewImageG1, b.pds3ViewImageG2, b.pds3ViewImageG3},
                new TextView[] {b.pds3ImageNameG1, b.pds3ImageNameG2, b.pds3ImageNameG3});
        // Strict parsing rejects out-of-range fields, such as month 13 or hour 25, instead of
        // rolling them into the next year or day. It has no effect on formatting.
        format.setLenient(false);
        b.pds1Gatepassdate.setText(format.format(Calendar.getInstance().getTime()));
        b.pds1BtnDateShowGatepass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDateTime();
            }
        });
        FillManifest();
        b.pds2BtnReceivedG1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitGatePass();
            }
        });
    }

    private void ChooseDateTime() {
        final Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                // The time picker opens only after a date is set, at the current hour and minute
                // in 24-hour mode. Cancelling either dialog leaves the field unchanged.
                new TimePickerDialog(pds_vehicle_getpass_datetime.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        Calendar chosen = Calendar.getInstance();
                        // DatePicker months are 0-based like Calendar's, so month passes straight
                        // through. The current seconds remain in the Calendar, but the pattern
                        // drops them.
                        chosen.set(year, month, day, hour, minute);
                        b.pds1Gatepassdate.setText(format.format(chosen.getTime()));
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void FillManifest() {
        ResultSet row = manifest(mNo);
        try {
            if (row != null) {
                b.pds2LstMNoG1.setText("Manifest No-" + row.getString("ManifestNo"));
                b.pds2LstVehiclenoG1.setText("Vehicle No-" + row.getString("VehicleNo"));
                b.pds2LstDNameG1.setText("Driver-" + row.getString("DriverName"));
                b.pds2LstDMobileG1.setText(row.getString("DriverMobile"));
                b.pds2LstBlockG1.setText("Block-" + row.getString("BlockName"));
                b.pds2LstKitG1.setText("Kit-" + row.getString("Kit_Count"));
                b.pds2LstOilG1.setText("Oil-" + row.getString("Oil_OneLtr"));
                b.pds2LstLoadedByG1.setText("Loaded- " + row.getString("LoadedBy"));
                // The editable loader field starts with the manifest's LoadedBy, so it passes
                // validation unless it is cleared. If no manifest row is found, it stays empty.
                b.pds3LoadedBy.setText(row.getString("LoadedBy"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void SubmitGatePass() {
        String sDate = b.pds1Gatepassdate.getText().toString().trim();
        String sWeight = b.pds3VehicleWt.getText().toString().trim();
        String sLoadedBy = b.pds3LoadedBy.getText().toString().trim();
        try {
            // Only the parse's success matters and its result is discarded. A hand-edited value in
            // another shape, such as a time without its date, is refused.
            format.parse(sDate);
        } catch (ParseException e) {
            c1.showMessage("Error", "Please Enter Gate Pass Date and Time");
            return;
        }
        // Whole or decimal weights pass, such as "8500" or "8500.5"; ".5", "8500." and a blank do
        // not.
        if (!sWeight.matches("\\d+(\\.\\d+)?")) {
            c1.showMessage("Error", "Please Enter Vehicle Weight");
        } else if (sLoadedBy.equals("")) {
            c1.showMessage("Error", "Please Enter Loaded By");
        } else {
            try {
                // Appending ":00" adds seconds, so the value sent reads yyyy-MM-dd HH:mm:ss. The
                // twelve arguments follow the procedure's placeholders in order. Each photo's name
                // and data are paired by slot 0 to 2, and the user's mobile number comes last.
                rs = c1.SelectDS("EXEC sp_UpdateGatePass ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", mNo, sDate + ":00", sWeight, sLoadedBy,
                        b.pds3GatepassRemark.getText().toString(), photoName(0), photoData[0], photoName(1), photoData[1],
                        photoName(2), photoData[2], mobile());
                if (saved(rs, "Gate Pass Updated Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
