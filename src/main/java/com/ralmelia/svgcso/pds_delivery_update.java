/*
 * Records one AWB's delivery. onCreate binds the layout, wires three photo slots, defaults the
 * date and sets up the option and reason spinners, then calls FillAWB. FillAWB shows the AWB,
 * chooses the list to return to, makes a six-digit OTP and sends it by SMS in the background
 * through SendOtp. SubmitDelivery requires the matching OTP for "Delivered" or a reason for "Not
 * Delivered", saves through sp_UpdateFPSDelivery and reopens the chosen list. A fresh OTP is made
 * and sent each time onCreate runs.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralmelia.svgcso.databinding.ActivityPdsDeliveryUpdateBinding;

import java.io.IOException;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The delivery of one AWB (extra "pds_dSchoolC" from pds_show_pending_delivery and
 * p1_Delivery_Pacs) at its fair price shop or PACS. An OTP goes by SMS to the shop's mobile; the
 * delivery is "Delivered" with that OTP, or "Not Delivered" (an NDR) with a reason. The date is
 * today or a past day from the calendar; the trip's vehicle, a remark and up to three photos.
 * Then back to its list (p1_Delivery_Pacs for a PACS), opened again without the AWB.
 */
public class pds_delivery_update extends pds_entry_screen {
    ActivityPdsDeliveryUpdateBinding b;
    String sAwb, sMessage;
    /**
     * Default return screen. FillAWB replaces it with p1_Delivery_Pacs when PointType is "PACS",
     * and SubmitDelivery opens whichever is set.
     */
    Class<?> list = pds_show_pending_delivery.class;
    /**
     * The positions matter: the listener and SubmitDelivery treat position 0 as delivered and
     * position 1 as not delivered.
     */
    String[] options = {"Delivered", "Not Delivered"};
    /**
     * Index 0 is the prompt that SubmitDelivery rejects for a non-delivery.
     */
    String[] reasons = {"Select Reason", "Shop Closed", "Dealer Not Available", "Refused by Dealer", "Address Not Found"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityPdsDeliveryUpdateBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sAwb = getIntent().getStringExtra("pds_dSchoolC");
        photoSlots(new Button[] {b.pds4BtnSelectPhoto1, b.pds4BtnSelectPhoto2, b.pds4BtnSelectPhoto3},
                new ImageView[] {b.pds4ViewImage1, b.pds4ViewImage2, b.pds4ViewImage3},
                new TextView[] {b.pds4ImageName1, b.pds4ImageName2, b.pds4ImageName3});
        b.pds4Ddate.setText(c1.CurrentDate());
        b.pds4Sccode.setEnabled(false);
        b.pds4DelOption.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, options));
        b.pds4DelOption2nd.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, reasons));
        b.pds4DelOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The reason row is shown only for "Not Delivered". GONE hides it without keeping
                // its space.
                b.pds4RelOptionDel.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        b.pds4BtnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(pds_delivery_update.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.set(year, month, day);
                        b.pds4Ddate.setText(new SimpleDateFormat("dd-MMM-yyyy").format(chosen.getTime()));
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so only today or a past day can be
                // chosen.
                picker.getDatePicker().setMaxDate(now.getTimeInMillis());
                picker.show();
            }
        });
        FillAWB();
        b.pds4Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitDelivery();
            }
        });
    }

    private void FillAWB() {
        // A one-element array, so the vehicle spinner always has one entry, "" when there is no
        // row or the query fails.
        String[] vehicle = {""};
        try {
            rs = c1.SelectDS("EXEC sp_getAWBForDelivery ?", sAwb);
            if (rs.next()) {
                b.pds4Sccode.setText(rs.getString("AWBNO"));
                b.pds4Category.setText(rs.getString("PointType") + " " + rs.getString("FPSName") + " (" + rs.getString("FPSCode") + ")  Kit-"
                        + rs.getString("Kit_Count") + " Oil-" + rs.getString("Oil_Count"));
                b.pds4MobilenoV5.setText(rs.getString("FPS_MobileNo"));
                vehicle[0] = rs.getString("Vehicle_No");
                // Only the exact text "PACS" switches the return screen; any other PointType keeps
                // the default list.
                if (rs.getString("PointType").equals("PACS")) {
                    list = p1_Delivery_Pacs.class;
                }
                // nextInt(900000) gives 0 to 899999, and adding 100000 gives 100000 to 999999, so
                // the code is always six digits. A draw of 42 gives "100042".
                String otp = String.valueOf(100000 + new SecureRandom().nextInt(900000));
                // The expected code is kept in this view, and SubmitDelivery compares the typed
                // code against it.
                b.pds4Hotp.setText(otp);
                // Must be set before execute below, because SendOtp reads this field from its
                // background thread.
                sMessage = "Dear Dealer, OTP for delivery of AWB No " + rs.getString("AWBNO") + " (Kit-" + rs.getString("Kit_Count")
                        + " Oil-" + rs.getString("Oil_Count") + ") is " + otp + ". Share it with the delivery associate on receiving.";
                // Runs off the UI thread. Its result only decides whether a warning toast is
                // shown; the screen stays usable either way.
                new SendOtp().execute(rs.getString("FPS_MobileNo"));
            } else {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        b.pds4VehicleNo.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vehicle));
    }

    private void SubmitDelivery() {
        boolean delivered = b.pds4DelOption.getSelectedItemPosition() == 0;
        // The reason is read only for a non-delivery and is "" otherwise, so the reason check
        // below can never block a "Delivered" submission.
        String sReason = delivered ? "" : b.pds4DelOption2nd.getSelectedItem().toString();
        // The typed OTP is trimmed and must equal the generated one exactly. A mismatch only shows
        // a toast, and nothing is sent.
        if (delivered && !b.pds4ScOtp.getText().toString().trim().equals(b.pds4Hotp.getText().toString())) {
            Toast.makeText(getApplicationContext(), "OTP Not Match...", Toast.LENGTH_LONG).show();
        } else if (sReason.equals(reasons[0])) {
            c1.showMessage("Error", "Please Select Reason");
        } else {
            try {
                // The status goes as "Delivered" or "NDR", followed by the reason, date, vehicle,
                // remark, three photo slots and mobile().
                rs = c1.SelectDS("EXEC sp_UpdateFPSDelivery ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?", sAwb, delivered ? "Delivered" : "NDR", sReason,
                        b.pds4Ddate.getText().toString(), b.pds4VehicleNo.getSelectedItem().toString(), b.pds4Remark.getText().toString(),
                        photoName(0), photoData[0], photoName(1), photoData[1], photoName(2), photoData[2], mobile());
                if (saved(rs, "Delivery Updated Successfully.....")) {
                    // No extras are added, so the list reopens without the AWB; CLEAR_TOP removes
                    // any activities above an existing list instance.
                    Intent in = new Intent(this, list);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }

    /** Sends the OTP to the shop's mobile through the SMS gateway. */
    class SendOtp extends AsyncTask<String, Void, Void> {
        /**
         * Written in doInBackground and read in onPostExecute, which runs afterwards on the UI
         * thread.
         */
        boolean failed;

        @Override
        protected Void doInBackground(String... mobile) {
            try {
                // Only a response containing the quoted word "failure" counts as failed; any other
                // response is treated as sent. An IOException also counts as failed.
                failed = new PostExample().post(mobile[0], sMessage).contains("\"failure\"");
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (failed) {
                Toast.makeText(getApplicationContext(), "OTP could not be sent to the dealer", Toast.LENGTH_LONG).show();
            }
        }
    }
}
