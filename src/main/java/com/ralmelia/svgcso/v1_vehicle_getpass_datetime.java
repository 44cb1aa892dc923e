/*
 * Records the gate pass of a manifest. onCreate reads the manifest number, prefills the current
 * date and time, wires the date button to pickDate, sets up two optional photo slots and fills the
 * manifest header through showManifest. SubmitGatePass requires date, loaded-by and weight text.
 * It then stores any photos, calls sp_insertGatePassEntry, starts v1_vehicle_gate_pass and
 * finishes.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gate pass of a manifest (opened from v1_vehicle_gate_pass with its number in "v1_MaineID_g1"):
 * date and time, who loaded the vehicle, its weight, a remark and two optional photos; then back
 * to the list of manifests waiting for a gate pass.
 */
public class v1_vehicle_getpass_datetime extends v1_form {

    /**
     * Shared by the prefill and the picker; pickDate keeps the hour and minute from when it was
     * opened, so a picked date carries that time rather than midnight.
     */
    static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    String mNo;
    EditText txtDate, txtLoadedBy, txtWeight, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_getpass_datetime);
        upArrow();
        mNo = getIntent().getStringExtra("v1_MaineID_g1");
        txtDate = (EditText) findViewById(R.id.v1_gatepassdate);
        txtLoadedBy = (EditText) findViewById(R.id.v3_loaded_by);
        txtWeight = (EditText) findViewById(R.id.v3_vehicle_wt);
        txtRemark = (EditText) findViewById(R.id.v3_gatepass_remark);
        // The field starts with the time the screen opened, and that time is sent if the user
        // never uses the picker.
        txtDate.setText(new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date()));
        findViewById(R.id.v1_btn_DateShow_gatepass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(txtDate, DATE_TIME);
            }
        });
        photos(new int[] {R.id.v3_btnSelectPhoto_g1, R.id.v3_btnSelectPhoto_g2},
                new int[] {R.id.v3_viewImage_g1, R.id.v3_viewImage_g2},
                new int[] {R.id.v3_image_name_g1, R.id.v3_image_name_g2});
        findViewById(R.id.v2_btn_Received_g1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitGatePass();
            }
        });
        // A missing manifest only shows a toast, and the form can still be submitted.
        showManifest(mNo, R.id.v2_lst_mNo_g1, R.id.v2_lst_vehicleno_g1, R.id.v2_lst_dName_g1, R.id.v2_lst_dMobile_g1);
    }

    private void SubmitGatePass() {
        if (text(txtDate).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Gate Pass Date");
        } else if (text(txtLoadedBy).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Loaded By");
        } else if (text(txtWeight).isEmpty()) {
            // Weight is checked only for being non-empty and is sent as text; no number is parsed.
            c1.showMessage("System Error", "Please Enter Vehicle Weight");
        } else {
            try {
                // images[0] and images[1] are null for slots left without a photo.
                String[] images = savePhotos();
                c1.SelectDS("EXEC sp_insertGatePassEntry ?, ?, ?, ?, ?, ?, ?, ?", mNo, mobile(), text(txtDate),
                        text(txtLoadedBy), text(txtWeight), text(txtRemark), images[0], images[1]);
                Toast.makeText(getApplicationContext(), "Gate Pass Submit Successfully.....", Toast.LENGTH_LONG).show();
                // No CLEAR_TOP flag is set here, so the list is started as a new screen while this
                // one finishes.
                startActivity(new Intent(this, v1_vehicle_gate_pass.class));
                finish();
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
