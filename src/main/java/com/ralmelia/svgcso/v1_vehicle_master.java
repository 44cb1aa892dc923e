/*
 * Registers a vehicle hired by the logged-in user. onCreate splits the intent's comma-separated
 * user string into the name, type and id labels and fills the type spinner from TYPES and the
 * block spinner from DISTRICT_BLOCKS. It also sets up the RC and driver photo slots and wires
 * submit to SubmitVehicle. SubmitVehicle checks the required fields in order, stores any photos
 * and passes twenty values to sp_insertVehicleMaster. A result of "exists" is reported as a
 * duplicate, and any other result closes the screen.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A BC (or ABI) registers a vehicle they hire, with its driver, owner, bank account and rates
 * (opened from the menu with the user's "name,type,id" in "v1h_vmaster"); two optional photos (RC,
 * driver). A vehicle number already registered is refused.
 */
public class v1_vehicle_master extends v1_form {

    /**
     * Position 0 is the placeholder that SubmitVehicle refuses; the other entries are sent as
     * their text.
     */
    static final String[] TYPES = {"Select Vehicle Type", "Pickup", "Tata Ace", "Bolero", "Truck"};
    Spinner ddlType, ddlBlock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_master);
        upArrow();
        // The extra must hold at least three comma-separated parts, or reading user[1] or user[2]
        // throws an index error.
        String[] user = getIntent().getStringExtra("v1h_vmaster").split(",");
        ((TextView) findViewById(R.id.v1_name_vcm)).setText(user[0]);
        ((TextView) findViewById(R.id.v1_type_vcm)).setText(user[1]);
        ((TextView) findViewById(R.id.v1_id_vcm)).setText(user[2]);
        ddlType = (Spinner) findViewById(R.id.v1_vehicletype);
        ddlBlock = (Spinner) findViewById(R.id.v1_vehicleblock);
        ddlType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, TYPES));
        ddlBlock.setAdapter(list("Select Block", DISTRICT_BLOCKS, "Block"));
        photos(new int[] {R.id.v1_btnSelectPhoto, R.id.v1_btnSelectPhoto1}, new int[] {R.id.v1_viewImage, R.id.v1_viewImage1},
                new int[] {R.id.v1_image_name, R.id.v1_image_name1});
        findViewById(R.id.v1_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitVehicle();
            }
        });
    }

    /**
     * Trimmed text of a field found by id, so an input of only spaces counts as empty.
     */
    private String field(int id) {
        return text((TextView) findViewById(id));
    }

    private void SubmitVehicle() {
        // Rate per km is required: an empty field or text that is not a number gives null.
        Double rate = number((TextView) findViewById(R.id.v1_rateperkm));
        // Fixed rate per day is optional: empty means 0, but text that is not a number gives null.
        Double fixRate = field(R.id.v1_fixrateperday).isEmpty() ? Double.valueOf(0) : number((TextView) findViewById(R.id.v1_fixrateperday));
        if (field(R.id.v1_vehicleno).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Vehicle No");
        } else if (ddlType.getSelectedItemPosition() == 0) {
            c1.showMessage("System Error", "Please Select Vehicle Type");
        } else if (ddlBlock.getSelectedItemPosition() == 0) {
            c1.showMessage("System Error", "Please Select Block");
        } else if (field(R.id.v1_drivername).isEmpty()) {
            c1.showMessage("System Error", "Please Enter Driver Name");
        } else if (!field(R.id.v1_driverno).matches("[0-9]{10}")) {
            c1.showMessage("System Error", "Please Enter Valid Driver Mobile No");
        } else if (rate == null || fixRate == null) {
            c1.showMessage("System Error", "Please Enter Rate Per KM");
        } else {
            try {
                // Photos are stored before the procedure runs; if it reports that the vehicle
                // exists, those images remain stored.
                String[] images = savePhotos();
                // Argument order must match the procedure's parameters: the twenty values run from
                // the vehicle number to the user's mobile, with the two rates as Doubles and null
                // image names for slots without a photo.
                ResultSet rs = c1.SelectDS("EXEC sp_insertVehicleMaster ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?",
                        field(R.id.v1_vehicleno), ddlType.getSelectedItem().toString(), ddlBlock.getSelectedItem().toString(),
                        field(R.id.v1_drivername), field(R.id.v1_driverno), field(R.id.v1_ownarname), field(R.id.v1_ownarno),
                        field(R.id.v1_owneraddno), field(R.id.v1_aadharno), field(R.id.v1_pannono), field(R.id.v1_bankname),
                        field(R.id.v1_acnumber), field(R.id.v1_ifsccode), field(R.id.v1_baselocation), rate, fixRate,
                        field(R.id.v1_remark), images[0], images[1], mobile());
                // Only a first row whose Value is "exists" counts as a duplicate; no row, or any
                // other value, is taken as saved.
                if (rs.next() && rs.getString("Value").equals("exists")) {
                    c1.showMessage("System Error", "Vehicle No Already Registered");
                } else {
                    Toast.makeText(getApplicationContext(), "Vehicle Submit Successfully.....", Toast.LENGTH_LONG).show();
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
