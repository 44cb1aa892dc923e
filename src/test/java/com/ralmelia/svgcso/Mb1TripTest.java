/*
 * Tests the trip-closing flow of the MaaBari module: the closer list screen, then the close form
 * for one trip, checked against DRS_Master rows in the database that the inherited setup resets
 * before each test. Both screens take the user as the comma-separated extra "mb1h_vcloser", and
 * the list passes that extra on to the close form together with the trip number.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Mb1TripTest extends Mb1ScreenTest {

    @Test
    public void onlyATripWithNothingPendingGoesToClosing() {
        mb1_show_tripcloser trips = open(mb1_show_tripcloser.class, "mb1h_vcloser", DC);
        // The list's adapter items are trip numbers as strings, in list order, so trip 1 is row 0.
        assertEquals(Arrays.asList("1", "2"), items(trips, R.id.mb1li_lstCloser));
        View first = row(trips, R.id.mb1li_lstCloser, 0);
        // The count field shows a number followed by a name in parentheses.
        assertEquals("3 ( Hari Om )", text(first, R.id.mbl1_scCount));
        assertEquals("45200", text(first, R.id.mbl1_OpKM));
        // Closing trip 1 is refused with a toast because it still has pending deliveries, so no
        // screen is started and opened() gives null.
        first.findViewById(R.id.mb1L1_Closer).performClick();
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY/NDR..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(trips));
        // Trip 2 has nothing pending, so its close button starts the close form and hands it the
        // trip number and the unchanged user extra.
        row(trips, R.id.mb1li_lstCloser, 1).findViewById(R.id.mb1L1_Closer).performClick();
        assertEquals("2", extra(trips, "mb1_tripid"));
        assertEquals(DC, extra(trips, "mb1h_vcloser"));
        assertEquals("mb1_vehicle_closetrip", opened(trips));
    }

    @Test
    public void assistantsAndDriversSeeTheirTrips() {
        as("9876500002");
        assertEquals(Arrays.asList("3"), items(open(mb1_show_tripcloser.class, "mb1h_vcloser", "Ravi Kumar,ADI,2"), R.id.mb1li_lstCloser));
        as("9876500022");
        assertEquals(Arrays.asList("2"), items(open(mb1_show_tripcloser.class, "mb1h_vcloser", "Kishan Singh,DRIVER,2"), R.id.mb1li_lstCloser));
        // A driver who has no trips gets only this toast and an empty list.
        as("9876500025");
        open(mb1_show_tripcloser.class, "mb1h_vcloser", "Ram Prasad,DRIVER,5");
        assertEquals("Closer List..", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Missing fields on the close form are reported in an alert dialog, while the kilometre check
     * and the outcome are reported as toasts.
     */
    private static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void tripIsClosedWithKmAndCharges() throws Exception {
        mb1_vehicle_closetrip close = open(mb1_vehicle_closetrip.class, "mb1_tripid", "2", "mb1h_vcloser", DC);
        // The header fields carry their own labels, such as "DRS No-" and "Opening KM-", in front
        // of each value.
        assertEquals("DRS No-2", text(close, R.id.mb1c1_CloserId));
        assertEquals("Vehicle No-RJ14GB2002", text(close, R.id.mb1c1_vNo));
        assertEquals("Opening KM-61050", text(close, R.id.mb1c1_OpKM));
        close.findViewById(R.id.mb3_submit).performClick();
        // Closing KM is checked first. The labour charge is filled next, so the second submit
        // fails only on the labour type.
        assertEquals("Please Enter Closing KM", dialog());
        ((EditText) close.findViewById(R.id.mb3_closingkm)).setText("61000");
        ((EditText) close.findViewById(R.id.mb3_labchExp)).setText("200");
        close.findViewById(R.id.mb3_submit).performClick();
        assertEquals("Please Select Labour Type", dialog());
        ((Spinner) close.findViewById(R.id.mbt1_lbrch)).setSelection(2);
        close.findViewById(R.id.mb3_submit).performClick();
        // 61000 is below the opening 61050, so the save is refused. 61180 is then accepted.
        assertEquals("Closing KM can not be less than Opening KM", ShadowToast.getTextOfLatestToast());
        ((EditText) close.findViewById(R.id.mb3_closingkm)).setText("61180");
        ((EditText) close.findViewById(R.id.mb3_tollchExp)).setText("65");
        ((EditText) close.findViewById(R.id.mb3_closerremark)).setText("All delivered");
        // The toll photo is given through the gallery. Its generated name, shown in
        // mb3_image_name_toll, is stored as TollImg.
        pickPhoto(close, R.id.mb3_btnSelectPhoto_toll);
        close.findViewById(R.id.mb3_submit).performClick();
        assertEquals("Trip Closed Successfully.....", ShadowToast.getTextOfLatestToast());
        // Charges are stored with two decimals (65 becomes 65.00), and the other charge, which was
        // left empty, is stored as 0.00.
        assertEquals("Closed 61180 65.00 200.00 Unloading 0.00 All delivered", value(DB, "select Status || ' ' || Closing_KM || ' ' ||"
                + " Toll_Charge || ' ' || Labour_Charge || ' ' || Labour_Type || ' ' || Other_Charge || ' ' || Closer_Remark from DRS_Master where DRSNO=2"));
        assertEquals(text(close, R.id.mb3_image_name_toll), value(DB, "select TollImg from DRS_Master where DRSNO=2"));
        // After going back, the rebuilt list no longer holds the closed trip 2.
        assertEquals(Arrays.asList("1"), items(back(close, mb1_show_tripcloser.class), R.id.mb1li_lstCloser));

        // Opened without the user extra. A valid closing KM (45300 is above 45200) is still
        // refused at submit, because trip 1 has pending deliveries.
        close = open(mb1_vehicle_closetrip.class, "mb1_tripid", "1");
        ((EditText) close.findViewById(R.id.mb3_closingkm)).setText("45300");
        close.findViewById(R.id.mb3_submit).performClick();
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY/NDR..", ShadowToast.getTextOfLatestToast());
        assertEquals("Open", value(DB, "select Status from DRS_Master where DRSNO=1"));
    }
}
