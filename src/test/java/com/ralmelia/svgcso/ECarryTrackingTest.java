/*
 * Tracks E-Carry bookings two ways. A merchant picks one from their booking list and opens
 * tracking with its AWB number. A partner types a number into the tracking screen and presses its
 * button. Results are read from the labelled strings the tracking screen sets, such as
 * "Status-Delivered", including the empty status left after an unknown number.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** ECarryBookingTracking and TrackECarryByAWNNo. */
public class ECarryTrackingTest extends ECarryTest {

    @Test
    public void merchantSeesHisBookingsAndTracksOne() {
        merchant("9000000001", "Demo Owner");
        ECarryBookingTracking list = open(ECarryBookingTracking.class);
        assertEquals(5, count(list, R.id.lst_TrackECarryCourier));
        assertEquals("EC100001", text(row(list, R.id.lst_TrackECarryCourier, 0), R.id.PODNoCouEcarry));
        assertEquals("Demo Outlet", text(row(list, R.id.lst_TrackECarryCourier, 0), R.id.ConorCouEcarry));
        // Row 4 is the last of the five, EC100051, and its track button passes that number as
        // EtND.
        row(list, R.id.lst_TrackECarryCourier, 4).findViewById(R.id.TrackCouEcarry).performClick();
        assertEquals("EC100051", extra(list, "EtND"));
        assertEquals("TrackECarryByAWNNo", opened(list));

        TrackECarryByAWNNo track = open(TrackECarryByAWNNo.class, "EtND", "EC100051");
        assertEquals("Status-Delivered", text(track, R.id.EcarryStatus));
        assertEquals("Delivered To-Anita Sharma", text(track, R.id.EcarryDeliveryTo));
        assertEquals("Delivery Boy-Ramesh Meena", text(track, R.id.EcarryDeliveryBy));
        // Packet count and weight share one label, and the weight shows two decimals.
        assertEquals("No Of Packet-1 Weight-1.00", text(track, R.id.EcarryNoPacket));
    }

    @Test
    public void partnerTracksTheNumberHeTypes() {
        partner("EMP101", "9876500011", "Sunil Verma");
        TrackECarryByAWNNo track = open(TrackECarryByAWNNo.class);
        type(track, R.id.txtEcarryPODTrack, "EC100032");
        // The button handler is called directly with a null View, and idle() lets its result land
        // before the labels are read.
        track.btn_PODEcarryTrackbtn(null);
        idle();
        assertEquals("Status-Out For Delivery", text(track, R.id.EcarryStatus));
        assertEquals("No Of Packet-1 Weight-0.60", text(track, R.id.EcarryNoPacket));
        assertEquals("DCC Branch-JAIPUR HUB", text(track, R.id.EcarrySVGDCC));

        type(track, R.id.txtEcarryPODTrack, "EC999999");
        track.btn_PODEcarryTrackbtn(null);
        idle();
        assertEquals("Incorrect POD Number..", ShadowToast.getTextOfLatestToast());
        // An unknown number gives a toast and clears the status label to "". It does not keep
        // EC100032's status.
        assertEquals("", text(track, R.id.EcarryStatus));
    }

    @Test
    public void merchantWithoutBookingsIsTold() {
        merchant("9876500003", "Meena Sharma");
        ECarryBookingTracking list = open(ECarryBookingTracking.class);
        // A merchant without bookings gets the empty-data toast and a list that counts zero rows.
        assertEquals("No data available..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(list, R.id.lst_TrackECarryCourier));
    }
}
