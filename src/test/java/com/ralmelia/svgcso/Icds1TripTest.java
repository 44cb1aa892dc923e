/*
 * Covers trip closing: the open-trip list, the closing form, and what happens when the server
 * cannot be reached. The list gives each open trip a pending-delivery report and a closing button.
 * That button passes the DRS number under icds1_v1_tripid only when nothing on the trip is still
 * pending. The closing form checks its fields, then writes Closed, the KM, the charges, the remark
 * and the photo name to DRS_Master.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Icds1TripTest extends Icds1ScreenTest {

    @Test
    public void onlyATripWithNothingPendingGoesToClosing() {
        icds1_show_open_trip trips = open(icds1_show_open_trip.class);
        // Mobile 9000000001 has trips 2 and 4 open; trip 2 still holds undelivered challans.
        assertEquals(Arrays.asList("2", "4"), items(trips, R.id.icds1_v1li_lstCloser));
        View first = row(trips, R.id.icds1_v1li_lstCloser, 0);
        assertEquals("09/10/2023", text(first, R.id.icds1_vl1_tDate));
        assertEquals("RJ14GB2002", text(first, R.id.icds1_vl1_vNo));
        assertEquals("61050", text(first, R.id.icds1_vl1_OpKM));
        // The pending-delivery button opens a report URL that carries the DRS number as dr.
        first.findViewById(R.id.icds1_v1L1_PendingDelivery).performClick();
        assertEquals("https://reports.example/Print_Summary.aspx?dr=2&id=0", shadowOf(trips).getNextStartedActivity().getData().toString());
        // Trip 2 is blocked with a toast, and nothing starts.
        first.findViewById(R.id.icds1_v1L1_Closer).performClick();
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY/NDR..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(trips));
        // Trip 4 has nothing pending, so its number goes to the closing form and the list
        // finishes.
        row(trips, R.id.icds1_v1li_lstCloser, 1).findViewById(R.id.icds1_v1L1_Closer).performClick();
        assertEquals("4", extra(trips, "icds1_v1_tripid"));
        assertEquals("icds1_trip_close", opened(trips));
        assertTrue(trips.isFinishing());

        // Mobile 9876500002 has no open trip and sees only a toast.
        as("9876500002");
        trips = open(icds1_show_open_trip.class);
        assertEquals("Closer List..", ShadowToast.getTextOfLatestToast());
        assertTrue(items(trips, R.id.icds1_v1li_lstCloser).isEmpty());
    }

    @Test
    public void tripIsClosedWithKmAndCharges() throws Exception {
        icds1_trip_close close = open(icds1_trip_close.class, "icds1_v1_tripid", "4");
        assertEquals("4  10/10/2023", text(close, R.id.icds1_tc_drsNo));
        assertEquals("RJ14GE5005  Ram Prasad", text(close, R.id.icds1_tc_vNo));
        assertEquals("52010", text(close, R.id.icds1_tc_openingkm));
        // The checks run in order: a closing KM is required (dialog), charges must be whole rupees
        // (dialog), then closing KM may not be below opening KM (toast), and 52000 is under 52010.
        close.findViewById(R.id.icds1_tc_submit).performClick();
        assertEquals("Please Enter Closing KM", dialog());
        ((EditText) close.findViewById(R.id.icds1_tc_closingkm)).setText("52000");
        ((EditText) close.findViewById(R.id.icds1_tc_toll)).setText("12.5");
        close.findViewById(R.id.icds1_tc_submit).performClick();
        assertEquals("Please Enter Charges in Rupees", dialog());
        ((EditText) close.findViewById(R.id.icds1_tc_toll)).setText("60");
        close.findViewById(R.id.icds1_tc_submit).performClick();
        assertEquals("Closing KM can not be less than Opening KM", ShadowToast.getTextOfLatestToast());
        ((EditText) close.findViewById(R.id.icds1_tc_closingkm)).setText("52140");
        ((EditText) close.findViewById(R.id.icds1_tc_remark)).setText("All delivered");
        pickPhoto(close, R.id.icds1_tc_btnSelectPhoto);
        // With closing KM 52140 and a photo the trip closes; toll 60 is stored as 60.00 and the
        // empty other charge as 0.00.
        close.findViewById(R.id.icds1_tc_submit).performClick();
        assertEquals("Trip Closed Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(close.isFinishing());
        assertEquals("Closed 52140 60.00 0.00 All delivered", value(ICDS, "select Status || ' ' || Closing_KM || ' ' || Toll_Charge || ' ' ||"
                + " Other_Charge || ' ' || Closer_Remark from DRS_Master where DRSNO=4"));
        assertEquals(text(close, R.id.icds1_tc_image_name), value(ICDS, "select ClosingImg from DRS_Master where DRSNO=4"));
        // Trip 4 leaves the open list.
        assertEquals(Arrays.asList("2"), items(open(icds1_show_open_trip.class), R.id.icds1_v1li_lstCloser));

        // The same form refuses a second close.
        close.findViewById(R.id.icds1_tc_submit).performClick();
        assertEquals("Trip already closed", ShadowToast.getTextOfLatestToast());
        // Trip 2 is refused at the form as well, and its status stays Open.
        close = open(icds1_trip_close.class, "icds1_v1_tripid", "2");
        ((EditText) close.findViewById(R.id.icds1_tc_closingkm)).setText("61300");
        close.findViewById(R.id.icds1_tc_submit).performClick();
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY/NDR..", ShadowToast.getTextOfLatestToast());
        assertEquals("Open", value(ICDS, "select Status from DRS_Master where DRSNO=2"));
    }

    @Test
    public void withoutTheServerClosingATripOpensNothing() {
        icds1_show_open_trip trips = open(icds1_show_open_trip.class);
        // With the server unreachable, tapping close on trip 4 starts nothing and keeps the list
        // open.
        serverUnreachable();
        row(trips, R.id.icds1_v1li_lstCloser, 1).findViewById(R.id.icds1_v1L1_Closer).performClick();
        assertEquals(null, opened(trips));
        assertFalse(trips.isFinishing());
    }
}
