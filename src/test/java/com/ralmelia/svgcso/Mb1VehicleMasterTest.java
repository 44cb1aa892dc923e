/*
 * Fills the vehicle registration form one field at a time and submits after each step, which pins
 * the order of its checks: vehicle number, type, block, then a 10-digit driver mobile. It then
 * saves a complete vehicle and checks the Vehicle_Master row. A later login with the driver's
 * number is shown as a driver, and submitting the same vehicle again is refused.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class Mb1VehicleMasterTest extends Mb1ScreenTest {

    private mb1_vehicle_master form;

    private void type(int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    /**
     * Each missing or bad field is reported in an alert dialog, so this returns the latest
     * dialog's message. A successful save shows a toast instead.
     */
    private String save() {
        form.findViewById(R.id.mb1_submit).performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void vehicleIsRegisteredForTheDistrict() throws Exception {
        form = open(mb1_vehicle_master.class, "mb1h_vmaster", DC);
        assertEquals("Demo Owner", text(form, R.id.mb1_name_vcm));
        Spinner blocks = form.findViewById(R.id.mb1_vehicleblock);
        // The block spinner is filled with three entries when the screen opens.
        assertEquals(3, blocks.getCount());
        assertEquals("Please Enter Vehicle No", save());
        // Typed in lower case; the row is looked up below as RJ14GF6006, so the number is stored
        // in upper case.
        type(R.id.mb1_vehicleno, "rj14gf6006");
        assertEquals("Please Select Vehicle Type", save());
        ((Spinner) form.findViewById(R.id.mb1_vehicletype)).setSelection(3);
        assertEquals("Please Select Block", save());
        blocks.setSelection(2);
        type(R.id.mb1_drivername, "Gopal Saini");
        type(R.id.mb1_driverno, "98765");
        // Five digits fail the length check; the full 10-digit number replaces them.
        assertEquals("Please Enter 10 digit Driver Mobile No", save());
        type(R.id.mb1_driverno, "9876500026");
        type(R.id.mb1_ownarname, "Saini Transport");
        type(R.id.mb1_ownarno, "9876500056");
        // Stored with two decimals, as 13.50.
        type(R.id.mb1_rateperkm, "13.5");
        pickPhoto(form, R.id.mb1_btnSelectPhoto1);
        form.findViewById(R.id.mb1_submit).performClick();
        assertEquals("Vehicle Saved Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // EntryBy is the mobile of the logged-in merchant set by as() in the inherited setup.
        assertEquals("Tata Ace Sanganer Jaipur Gopal Saini 9876500026 Saini Transport 13.50 9000000001", value(DB, "select VehicleType || ' ' ||"
                + " VehicleBlock || ' ' || District || ' ' || DriverName || ' ' || DriverNo || ' ' || OwnerName || ' ' || RatePerKm || ' ' || EntryBy"
                + " from Vehicle_Master where VehicleNo='RJ14GF6006'"));
        assertEquals(text(form, R.id.mb1_image_name1), value(DB, "select RCImg from Vehicle_Master where VehicleNo='RJ14GF6006'"));

        // Once registered, the driver's mobile is known to the menu, which shows its type as
        // DRIVER.
        as("9876500026");
        assertEquals("DRIVER", text(open(mb1_mb_menu.class), R.id.mb1_type_vc));

        // The finishing form still responds to clicks, and a second save of the same number is
        // refused by a toast.
        form.findViewById(R.id.mb1_submit).performClick();
        assertEquals("Vehicle already registered", ShadowToast.getTextOfLatestToast());
    }
}
