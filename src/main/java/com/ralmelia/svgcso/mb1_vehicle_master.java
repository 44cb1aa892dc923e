/*
 * Registers a vehicle. onCreate splits the "name,type,id" extra into three header labels, fills
 * the type spinner from a fixed array and the block spinner from the user's blocks, and wires two
 * photo slots. The submit button runs SaveVehicle, which checks the required fields in order,
 * stops at the first one that fails, and then sends 22 values to sp_insertVehicleMaster. The
 * screen closes when saved reports success.
 */
package com.ralmelia.svgcso;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Registers a vehicle of the user's district (a DC or ADI, extra "mb1h_vmaster" as name,type,id
 * from mb1_mb_menu): number, type, block, driver, owner, bank and rates, and optional vehicle and
 * RC photos. Its driver can then open the menu as DRIVER.
 */
public class mb1_vehicle_master extends mb1_entry_screen {
    clsConnection8 c1 = new clsConnection8(this);
    ResultSet rs;
    String sVal, mobile;
    Spinner ddlType, ddlBlock;
    /**
     * Index 0 is the prompt that SaveVehicle rejects as a type.
     */
    String[] vehicleTypes = {"Select Vehicle Type", "Pickup", "Tempo", "Tata Ace", "Truck"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_vehicle_master);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sVal = getIntent().getStringExtra("mb1h_vmaster");
        // For example, "Name,DC,17" fills the name, type and id labels in that order. Parts after
        // the third are not shown.
        String[] parts = sVal.split(",");
        ((TextView) findViewById(R.id.mb1_name_vcm)).setText(parts[0]);
        ((TextView) findViewById(R.id.mb1_type_vcm)).setText(parts[1]);
        ((TextView) findViewById(R.id.mb1_id_vcm)).setText(parts[2]);
        ddlType = (Spinner) findViewById(R.id.mb1_vehicletype);
        ddlBlock = (Spinner) findViewById(R.id.mb1_vehicleblock);
        ddlType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vehicleTypes));
        photoSlots(new Button[] {(Button) findViewById(R.id.mb1_btnSelectPhoto), (Button) findViewById(R.id.mb1_btnSelectPhoto1)},
                new ImageView[] {(ImageView) findViewById(R.id.mb1_viewImage), (ImageView) findViewById(R.id.mb1_viewImage1)},
                new TextView[] {(TextView) findViewById(R.id.mb1_image_name), (TextView) findViewById(R.id.mb1_image_name1)});
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        mobile = sp1.getString("mobile", null);
        // The "Select Block" label passed here is what SaveVehicle compares against to demand a
        // real block.
        ddlBlock.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                items(c1, "EXEC sp_getBlockByMobileNo ?", "Block", "Select Block", mobile)));
        findViewById(R.id.mb1_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveVehicle();
            }
        });
    }

    /**
     * Reads the field's current text each time it is called, so the checks and the insert in
     * SaveVehicle always see what is typed at click time.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void SaveVehicle() {
        // Uppercased before the checks and the insert, so "xy12ab3456" is stored as "XY12AB3456".
        String sVehicleNo = text(R.id.mb1_vehicleno).toUpperCase();
        String sType = ddlType.getSelectedItem().toString();
        String sBlock = ddlBlock.getSelectedItem().toString();
        if (sVehicleNo.equals("")) {
            c1.showMessage("Error", "Please Enter Vehicle No");
        } else if (sType.equals(vehicleTypes[0])) {
            c1.showMessage("Error", "Please Select Vehicle Type");
        } else if (sBlock.equals("Select Block")) {
            c1.showMessage("Error", "Please Select Block");
        } else if (text(R.id.mb1_drivername).equals("")) {
            c1.showMessage("Error", "Please Enter Driver Name");
        } else if (!text(R.id.mb1_driverno).matches("\\d{10}")) {
            c1.showMessage("Error", "Please Enter 10 digit Driver Mobile No");
        } else if (text(R.id.mb1_ownarname).equals("")) {
            c1.showMessage("Error", "Please Enter Owner Name");
        } else if (!text(R.id.mb1_ownarno).matches("\\d{10}")) {
            c1.showMessage("Error", "Please Enter 10 digit Owner Mobile No");
        } else {
            try {
                // Only the checked fields are required. Address, PAN, Aadhaar, bank, rate, base
                // location and remark are sent as typed, possibly empty, followed by the two photo
                // slots and the user's stored mobile.
                rs = c1.SelectDS("EXEC sp_insertVehicleMaster ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?",
                        sVehicleNo, sType, sBlock, text(R.id.mb1_drivername), text(R.id.mb1_driverno), text(R.id.mb1_ownarname),
                        text(R.id.mb1_ownarno), text(R.id.mb1_owneraddno), text(R.id.mb1_pannono), text(R.id.mb1_aadharno),
                        text(R.id.mb1_bankname), text(R.id.mb1_acnumber), text(R.id.mb1_ifsccode), text(R.id.mb1_rateperkm),
                        text(R.id.mb1_fixrateperday), text(R.id.mb1_baselocation), text(R.id.mb1_remark),
                        photoName(0), photoData[0], photoName(1), photoData[1], mobile);
                if (saved(rs, "Vehicle Saved Successfully.....")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
