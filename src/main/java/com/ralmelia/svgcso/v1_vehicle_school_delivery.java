/*
 * Shows one challan still pending delivery at its school and lets the user record either a
 * delivery or a return. onCreate reads the challan and the user string from the intent, wires the
 * date picker, the two photo slots and the submit button, then calls FillChallan. FillChallan
 * loads the school code and the challan counts into fields that SubmitDelivery later checks
 * against. SubmitDelivery and SubmitNdr both end in Update, which saves the photos, writes one
 * DRS_Data row and reopens the pending list, so FillChallan must have run before a delivery can
 * pass its checks.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Delivery of a challan of an open trip at its school (opened from v1_show_pending_delivery with the
 * challan in "v1_dSchoolC" and the user's "name,type,id" in "v1_dSchoolUpdate"): the school code
 * typed at the school must match, the counts delivered may not pass the challan's, two optional
 * photos. "Not Delivered" returns the packet instead (NDR) with a remark. Then back to the
 * refreshed pending list.
 */
public class v1_vehicle_school_delivery extends v1_form {

    /**
     * One pattern serves the preset date and the picker, so the DeliveryDate written by Update has
     * the same form either way.
     */
    static final String DATE = "yyyy-MM-dd";
    String sVal, sChallan, sSchoolCode;
    /**
     * Challan counts set by FillChallan are the upper bounds for the delivered counts; they stay 0
     * if no challan row was found.
     */
    int iOneToFive, iSixToEight;
    Spinner ddlVNo;
    EditText txtSchoolCode, txtDate, txtOneToFive, txtSixToEight, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_school_delivery);
        upArrow();
        sVal = getIntent().getStringExtra("v1_dSchoolUpdate");
        sChallan = getIntent().getStringExtra("v1_dSchoolC");
        ddlVNo = (Spinner) findViewById(R.id.v4_vehicleNo);
        txtSchoolCode = (EditText) findViewById(R.id.v4_sccode);
        txtDate = (EditText) findViewById(R.id.v4_ddate);
        txtOneToFive = (EditText) findViewById(R.id.v4_txt_del_count_one);
        txtSixToEight = (EditText) findViewById(R.id.v4_v4_txt_del_count_five);
        txtRemark = (EditText) findViewById(R.id.v4_remark);
        // Locale.US keeps the digits ASCII whatever the device language, so the preset text stays
        // in the yyyy-MM-dd form.
        txtDate.setText(new SimpleDateFormat(DATE, Locale.US).format(new Date()));
        findViewById(R.id.v4_btnCalc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(txtDate, DATE);
            }
        });
        photos(new int[] {R.id.v4_btnSelectPhoto, R.id.v4_btnSelectPhoto2},
                new int[] {R.id.v4_viewImage, R.id.v4_viewImage2},
                new int[] {R.id.v4_image_name, R.id.v4_image_name2});
        findViewById(R.id.v4_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitDelivery();
            }
        });
        // Runs last, after every view it fills has been bound.
        FillChallan();
    }

    /** The challan's school and counts, and the user's vehicles with the trip's chosen. */
    private void FillChallan() {
        try {
            // Only rows whose DeliveryStatus is still null match, so a challan already delivered
            // or returned yields no row. In that case sSchoolCode stays null, every typed code
            // fails the match in SubmitDelivery, and both counts stay 0.
            ResultSet rs = c1.SelectDS("select c.SchoolCode, s.School, c.Enrollment_1_5, c.Enrollment_6_8, t.Vehicle_No"
                    + " from DRS_Data d join Trip_Data t on t.DRSNO = d.DRSNO join School_Challan c on c.ChallanNo = d.ChallanNo"
                    + " join School_Master_Data s on s.SchoolCode = c.SchoolCode where d.ChallanNo = ? and d.DeliveryStatus is null",
                    sChallan);
            List<String> vehicles = new ArrayList<String>();
            if (rs.next()) {
                sSchoolCode = rs.getString("SchoolCode");
                iOneToFive = rs.getInt("Enrollment_1_5");
                iSixToEight = rs.getInt("Enrollment_6_8");
                // The trip's vehicle goes in first, so the spinner shows it selected by default.
                vehicles.add(rs.getString("Vehicle_No"));
                setTitle(sChallan + " - " + rs.getString("School"));
                ((TextView) findViewById(R.id.v1_del_one_five_c)).setText("1-5 Count- " + iOneToFive);
                ((TextView) findViewById(R.id.v1_del_six_eight_c)).setText("6-8 Count- " + iSixToEight);
            }
            // The second comma-separated field of the user string picks the procedure: "DRIVER"
            // lists vehicles by the driver's mobile, and anything else lists them by the BC's
            // mobile.
            boolean driver = sVal.split(",")[1].equals("DRIVER");
            rs = c1.SelectDS(driver ? "EXEC sp_getVehicleNoByDriverMobileNo ?" : "EXEC sp_getVehicleNoByBCMobileNo ?", mobile());
            while (rs.next()) {
                // Skips the trip's vehicle when the procedure lists it again, so each vehicle
                // appears once.
                if (!vehicles.contains(rs.getString("Vehicle_No"))) {
                    vehicles.add(rs.getString("Vehicle_No"));
                }
            }
            ddlVNo.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vehicles));
        } catch (SQLException e) {
            // A failed query keeps whatever was read before it, for example the challan counts
            // without a vehicle list.
            c1.showMessage("System Error", e.getMessage());
        }
    }

    private void SubmitDelivery() {
        // Both counts are read before the checks; a null is refused below as a missing count.
        Double oneToFive = number(txtOneToFive), sixToEight = number(txtSixToEight);
        if (text(txtSchoolCode).isEmpty()) {
            c1.showMessage("System Error", "Please Enter School Code");
        } else if (!text(txtSchoolCode).equals(sSchoolCode)) {
            c1.showMessage("System Error", "School Code Not Match");
        } else if (text(txtDate).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Delivery Date");
        } else if (oneToFive == null || sixToEight == null) {
            c1.showMessage("System Error", "Please Enter Delivered Count");
        } else if (oneToFive > iOneToFive || sixToEight > iSixToEight) {
            c1.showMessage("System Error", "Delivered Count is more than Challan Count");
        } else {
            Update("Delivered", oneToFive.intValue(), sixToEight.intValue(), "Delivery Update Successfully.....");
        }
    }

    /** The "Not Delivered" button: the packet goes back to the BC (NDR). */
    public void SubmitNdr(View v) {
        // Unlike a delivery, a return needs no school code and no counts, only the date and a
        // remark.
        if (text(txtDate).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Delivery Date");
        } else if (text(txtRemark).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Remark for NDR");
        } else {
            // Null counts leave Delivered_1_5 and Delivered_6_8 empty for a returned packet.
            Update("NDR", null, null, "NDR Update Successfully.....");
        }
    }

    private void Update(String status, Integer oneToFive, Integer sixToEight, String done) {
        try {
            // Photos are saved before the row is written, so their two names can go into
            // DeliveryImg1 and DeliveryImg2.
            String[] images = savePhotos();
            // The DeliveryStatus is null condition makes a second submit for the same challan
            // change nothing.
            c1.SelectDS("update DRS_Data set DeliveryStatus = ?, DeliveryDate = ?, Delivered_1_5 = ?, Delivered_6_8 = ?,"
                    + " DeliveryVehicle = ?, DeliveryRemark = ?, DeliveryImg1 = ?, DeliveryImg2 = ?, DeliveredBy = ?"
                    + " where ChallanNo = ? and DRSNO is not null and DeliveryStatus is null", status, text(txtDate), oneToFive,
                    sixToEight, String.valueOf(ddlVNo.getSelectedItem()), text(txtRemark), images[0], images[1], mobile(), sChallan);
            Toast.makeText(getApplicationContext(), done, Toast.LENGTH_LONG).show();
            Intent list = new Intent(this, v1_show_pending_delivery.class);
            list.putExtra("v1h_vdelivery", sVal);
            // Clear top returns to the pending list already on the stack instead of stacking a new
            // one, and finish drops this screen.
            list.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(list);
            finish();
        } catch (SQLException e) {
            // On failure the screen stays open with its entries, so the user can submit again.
            c1.showMessage("System Error", e.getMessage());
        }
    }
}
