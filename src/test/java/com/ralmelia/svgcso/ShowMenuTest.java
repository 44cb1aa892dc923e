/*
 * Drives the partner menu under Robolectric. Before each test the setup resets the E-Carry data,
 * writes partner prefs and builds a fresh menu. Each tile is found by its exact button text in the
 * window's view tree and clicked, and the next started intent is compared with the expected screen
 * and extras. Whether booking opens depends on the employee id in the prefs at the moment of the
 * tap.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ShowMenuTest extends AppTest {

    /**
     * Rebuilt before every test, so no started intents or dialogs carry over between tests.
     */
    private ShowMenu menu;

    @Before
    public void partnerMenu() throws Exception {
        reset("ECarry_Data");
        // The prefs are committed before the activity is built, so setup already sees a partner
        // user.
        prefs().edit().putBoolean("IsP", true).putString("employeeid", "EMP101").putString("EmpName", "Sunil Verma").commit();
        menu = Robolectric.buildActivity(ShowMenu.class).setup().get();
    }

    /**
     * Searches depth first for the first Button whose text equals the label exactly, and returns
     * null when there is none. A misspelt label therefore fails in tap with a
     * NullPointerException.
     */
    private static Button button(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the labelled button, runs the work it queued, and returns the next started intent, or
     * null when the click started nothing.
     */
    private Intent tap(String label) {
        button(menu.getWindow().getDecorView(), label).performClick();
        idle();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void everyTileOpensItsScreen() {
        // Each pair holds the tile's text and the simple class name of the screen it must start.
        String[][] tiles = {{"Attendance", "Attendance"}, {"Local Conveyance", "emp_local_expenses"},
                {"Tour Expenses", "emp_tour_expenses"}, {"My Payout", "MyPayout"}, {"Upload POD", "PODPending_emp"},
                {"Upload Booking POD", "ecarry_podupload_booking"}, {"E-Carry Manifest", "ECarryManifest"},
                {"Generate Run Sheet", "e1_genraterunsheet"}, {"Run Sheet Delivery Pending", "EcarryDeliveryShow"},
                {"Undelivered POD", "EcarryUnDeliverPOD_emp"}, {"NDR POD", "ecarry_ndr_pod"}, {"POD Scan", "PODUpload"},
                {"Track Consignment", "TrackECarryByAWNNo"}, {"Reverse Pickup Requests", "ShowReversePickupRequest"},
                {"eBazaar Delivery", "DeliveryEBazar"}, {"Help and Support", "HelpSupp"}};
        for (String[] tile : tiles) {
            Intent next = tap(tile[0]);
            // The tile's label is the assertion message, so a failure names the tile that went
            // wrong.
            assertEquals(tile[0], "com.ralmelia.svgcso." + tile[1], next.getComponent().getClassName());
            // Two tiles must also pass an extra that tells the opened screen which mode to run in.
            if (tile[1].equals("EcarryDeliveryShow")) {
                assertEquals("Partner", next.getStringExtra("e1_delUser"));
            }
            if (tile[1].equals("ecarry_ndr_pod")) {
                assertEquals("Delivery", next.getStringExtra("PageT"));
            }
        }
        // This tile opens nothing and only shows a toast.
        tap("Jio Phone Booking");
        assertEquals("Jio Phone Booking has been closed we will open very soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingOpensForABookingUserWithHisBranch() {
        Intent next = tap("E-Carry Booking");
        assertEquals("com.ralmelia.svgcso.e1_ecarry_booking", next.getComponent().getClassName());
        // The branch and user id come from the seeded booking user that matches the employee id
        // set in the setup.
        assertEquals("11", next.getStringExtra("bUserBranch"));
        assertEquals("1", next.getStringExtra("bUserId"));
    }

    @Test
    public void bookingIsRefusedToOthers() {
        // The id is changed after the menu is built, so the check must happen when the tile is
        // tapped, not during setup.
        prefs().edit().putString("employeeid", "EMP102").commit();
        // Null means the tap started no activity at all.
        assertEquals(null, tap("E-Carry Booking"));
        assertEquals("YOU ARE NOT AUTHORIZED FOR BOOKING",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
