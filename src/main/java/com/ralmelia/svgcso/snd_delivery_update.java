/*
 * Builds the delivery form in onCreate. It fills the vehicle spinner from the user's vehicles and
 * the header from the AWB's delivery details, then hands the date button to PickDate and the
 * submit button to SubmitDelivery. SubmitDelivery checks the date, the vehicle and the first photo
 * in that order, stops at the first failure, and otherwise sends every field and all three photo
 * slots to one update procedure. The vehicles list and sAWBNo set in onCreate are read again at
 * submit time, so position zero of the spinner must stay the placeholder entry.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Delivery of one delivery point of an open trip (extra "snd_dSchoolC", its AWB number, from
 * snd_show_pending_delivery): the date (typed or picked with the calendar), the vehicle that
 * brought it, the signed challan photo with two optional pages and a remark. Then the pending list
 * opens again.
 */
public class snd_delivery_update extends snd_entry_screen {
    /**
     * The AWB number from the intent. It is null when the extra is missing, and it is passed
     * unchanged to both the details lookup and the update.
     */
    String sAWBNo;
    Spinner ddlVehicle;
    /**
     * Index 0 is the placeholder added in onCreate and SubmitDelivery treats position 0 as nothing
     * selected, so real vehicle numbers start at index 1.
     */
    ArrayList<String> vehicles = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snd_delivery_update);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sAWBNo = getIntent().getStringExtra("snd_dSchoolC");
        ddlVehicle = (Spinner) findViewById(R.id.snd4_vehicleNo);
        // The three arrays are matched by index: slot 0 is the signed challan that SubmitDelivery
        // requires, and slots 1 and 2 are the optional pages.
        photoSlots(new Button[] {(Button) findViewById(R.id.snd4_btnSelectPhoto_1), (Button) findViewById(R.id.snd4_btnSelectPhoto_2),
                        (Button) findViewById(R.id.snd4_btnSelectPhoto_3)},
                new ImageView[] {(ImageView) findViewById(R.id.snd4_viewImage_1), (ImageView) findViewById(R.id.snd4_viewImage_2),
                        (ImageView) findViewById(R.id.snd4_viewImage_3)},
                new TextView[] {(TextView) findViewById(R.id.snd4_image_name_1), (TextView) findViewById(R.id.snd4_image_name_2),
                        (TextView) findViewById(R.id.snd4_image_name_3)});
        ((TextView) findViewById(R.id.snd4_ddate)).setText(c1.CurrentDate());
        findViewById(R.id.snd4_btnCalc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickDate();
            }
        });
        // Added before the query, so it stays at position 0 even when the query fails or returns
        // no rows.
        vehicles.add("Select Vehicle No");
        String tripVehicle = null;
        try {
            // Each row is one vehicle of the logged-in mobile number, appended after the
            // placeholder in query order.
            rs = c1.SelectDS("EXEC sp_getVehicleNoByBCMobileNo ?", mobile());
            while (rs.next()) {
                vehicles.add(rs.getString("Vehicle_No"));
            }
            // rs is reused and only the first row is read. If there is no row, tripVehicle stays
            // null and the header keeps its layout text.
            rs = c1.SelectDS("EXEC sp_getDeliveryDetailsByAWBNO ?", sAWBNo);
            if (rs.next()) {
                tripVehicle = rs.getString("Vehicle_No");
                ((TextView) findViewById(R.id.snd4_sccode)).setText("AWB No-" + rs.getString("AWBNO") + "  " + rs.getString("SCode") + " "
                        + rs.getString("AWCName") + " (" + rs.getString("Mandal") + ")\nRegular Pkt-" + rs.getString("RegularPkt")
                        + "  XL Pkt-" + rs.getString("XLPkt") + "  DRS No-" + rs.getString("DRSNO"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        ddlVehicle.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vehicles));
        // Preselects the trip's vehicle. indexOf gives -1 when the vehicle is null or not among
        // the user's vehicles, and max turns that into 0, the placeholder. Example: with vehicles
        // [placeholder, A, B] and trip vehicle B, position 2 is selected.
        ddlVehicle.setSelection(Math.max(0, vehicles.indexOf(tripVehicle)));
        findViewById(R.id.snd4_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitDelivery();
            }
        });
    }

    private void PickDate() {
        Calendar today = Calendar.getInstance();
        // The picker always opens on today, not on the date already in the field.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // Calendar and DatePicker both count months from zero, so month is passed through
                // unchanged. The result is written in the dd-MMM-yyyy pattern to the same field
                // that SubmitDelivery reads as text.
                picked.set(year, month, day);
                ((TextView) findViewById(R.id.snd4_ddate)).setText(new SimpleDateFormat("dd-MMM-yyyy").format(picked.getTime()));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void SubmitDelivery() {
        // The field starts with c1.CurrentDate() and can be edited, so only emptiness is checked,
        // not the format.
        if (text(R.id.snd4_ddate).isEmpty()) {
            c1.showMessage("Error", "Please Enter Delivery Date");
        } else if (ddlVehicle.getSelectedItemPosition() == 0) {
            c1.showMessage("Error", "Please Select Vehicle No");
        } else if (photoName(0).equals("")) {
            c1.showMessage("Error", "Please Select Signed Challan Photo");
        } else {
            try {
                // The eleven parameters go in this order: AWB, date, vehicle, remark, then the
                // name and data of each of the three photo slots, then the user's mobile number.
                rs = c1.SelectDS("EXEC sp_UpdateDelivery ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", sAWBNo, text(R.id.snd4_ddate),
                        ddlVehicle.getSelectedItem().toString(), text(R.id.snd4_remark), photoName(0), photoData[0], photoName(1),
                        photoData[1], photoName(2), photoData[2], mobile());
                // The pending list opens only on success. With CLEAR_TOP, a pending-list screen
                // already in the task is brought back and the screens above it are closed, instead
                // of a second copy being stacked.
                if (saved(rs, "Delivery Updated Successfully.....")) {
                    Intent in = new Intent(this, snd_show_pending_delivery.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
