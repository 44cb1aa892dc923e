/*
 * Builds each counter booking through form(), which opens a fresh e1_ecarry_booking for branch 11
 * and user 1 and fills every field. Each case then varies only the AWB, the two spinner positions
 * and the mobile. Saved bookings are checked in ECarry_Booking, and outcomes in the latest toast,
 * the message or the opened screen. The slip-photo test answers the camera with a small bitmap and
 * checks that the booking row gets the picture and that unbooked POD numbers are refused.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** e1_ecarry_booking (a counter booking) and ecarry_podupload_booking (the photo of its slip). */
public class ECarryBookingTest extends ECarryTest {

    @Before
    public void partner() {
        partner("EMP101", "9876500011", "Sunil Verma");
    }

    /**
     * Position 0 of either spinner is the unselected entry that validation refuses. Consignor
     * position 1 is Demo Outlet and branch position 3 is KOTA HUB.
     */
    private e1_ecarry_booking form(String awb, int consignor, String mobile, int branch) {
        e1_ecarry_booking screen = open(e1_ecarry_booking.class, "bUserBranch", "11", "bUserId", "1");
        type(screen, R.id.e1b_AWNNo, awb);
        ((Spinner) screen.findViewById(R.id.e1b_Consignor)).setSelection(consignor);
        type(screen, R.id.e1b_ConsigneeName, "Harish Rawat");
        type(screen, R.id.e1b_Mobile, mobile);
        ((Spinner) screen.findViewById(R.id.e1b_DeliveryBranch)).setSelection(branch);
        type(screen, R.id.e1b_Packets, "2");
        type(screen, R.id.e1b_Weight, "3.5");
        return screen;
    }

    @Test
    public void counterBookingIsSaved() throws Exception {
        e1_ecarry_booking screen = form("EC400001", 1, "9876522001", 3);
        assertEquals("Demo Outlet", ((Spinner) screen.findViewById(R.id.e1b_Consignor)).getSelectedItem());
        assertEquals("KOTA HUB", ((Spinner) screen.findViewById(R.id.e1b_DeliveryBranch)).getSelectedItem());
        // The row takes branch 11 and user 1 from the extras and the partner's name. It also takes
        // the ids behind the chosen rows, consignor 1 and delivery branch 13, and weight 3.5 is
        // kept with two decimals as 3.50.
        screen.e1b_btnBook(null);
        assertEquals("Booking Saved - EC400001", ShadowToast.getTextOfLatestToast());
        // After saving, the booking form opens again for the next entry.
        assertEquals("e1_ecarry_booking", opened(screen));
        assertEquals("Booked 1 13 11 1 Sunil Verma 3.50 2", value("ECarry_Data", "select Status || ' ' || ConsignorId || ' ' || DeliveryBranchId"
                + " || ' ' || BranchId || ' ' || UserId || ' ' || UserName || ' ' || Weight || ' ' || NoOfPacket from ECarry_Booking where AWNNo = 'EC400001'"));
    }

    @Test
    public void incompleteOrRepeatedBookingsAreRefused() throws Exception {
        // Checks run in this order: consignor, then consignee name with a 10-digit mobile, then
        // delivery branch, then an unused AWB. EC100001 is already booked.
        form("EC400001", 0, "9876522001", 3).e1b_btnBook(null);
        assertEquals("Please Select Consignor", message());
        form("EC400001", 1, "98765", 3).e1b_btnBook(null);
        assertEquals("Please Enter Consignee Name and 10 digit Mobile No", message());
        form("EC400001", 1, "9876522001", 0).e1b_btnBook(null);
        assertEquals("Please Select Delivery Branch", message());
        form("EC100001", 1, "9876522001", 3).e1b_btnBook(null);
        assertEquals("POD No already used", message());
        assertNull(value("ECarry_Data", "select AWNNo from ECarry_Booking where AWNNo = 'EC400001'"));
    }

    @Test
    public void photoOfABookingSlipIsStored() throws Exception {
        ecarry_podupload_booking screen = open(ecarry_podupload_booking.class);
        assertEquals("Employee :- Sunil Verma", text(screen, R.id.lbl_Employee_b1));
        type(screen, R.id.fromstation, "EC100071");
        screen.findViewById(R.id.btnCapturePOD_bv1).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // The camera intent is answered with a 40×30 bitmap in the data extra.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        assertEquals("POD Uploaded for EC100071", text(screen, R.id.lbl_MsgShow_bv1));
        // The picture is stored as Base64 JPEG text, which begins with /9j/.
        assertTrue(value("ECarry_Data", "select BookingPOD from ECarry_Booking where AWNNo = 'EC100071'").startsWith("/9j/"));

        screen.findViewById(R.id.btnCapturePODGallery_bv1).performClick();
        assertEquals("Please Select a Booked POD No", message());
        type(screen, R.id.fromstation, "EC100011");
        screen.findViewById(R.id.btnCapturePOD_bv1).performClick();
        assertEquals("Please Select a Booked POD No", message());
        // For EC100011, which is not a booked POD, the camera is never started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
