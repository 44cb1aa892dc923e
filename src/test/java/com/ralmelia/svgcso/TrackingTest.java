/*
 * Courier tracking for the outlet. TrackYourCourier lists the couriers booked to it, and a row's
 * track button starts TrackCompleteDetails with the POD in the tND extra; that screen shows
 * consignor, receiver, pin code and the scan history. BookingTraking does the same for a typed
 * POD. Bookings and their history come from CSO_Data on the SqlServer stub. The tests cover a POD
 * with no scans, an unknown POD, an outlet with no couriers and an unreachable server.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.Statement;

import stubs.sqlserver.SqlServerStub;

/** TrackYourCourier, TrackCompleteDetails and BookingTraking. */
public class TrackingTest extends OutletTest {

    @Test
    public void couriersBookedToTheOutletOpenTheirTracking() {
        TrackYourCourier screen = Robolectric.buildActivity(TrackYourCourier.class).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.lst_TrackAllCourier);
        // The list has two couriers, CSO10002 first and CSO10001 second, so it is not in ascending
        // POD order.
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("CSO10002", text(first, R.id.PODNoCou));
        assertEquals("Kiran Printers", text(first, R.id.ConorCou));
        assertEquals("Ration card forms", text(first, R.id.ContentDetailCou));
        row(list, 1).findViewById(R.id.TrackCou).performClick();
        // Only the second row's button was pressed, so the next started screen is for CSO10001.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ralmelia.svgcso.TrackCompleteDetails", next.getComponent().getClassName());
        assertEquals("CSO10001", next.getStringExtra("tND"));

        TrackCompleteDetails details = Robolectric.buildActivity(TrackCompleteDetails.class, next).setup().get();
        idle();
        View root = details.getWindow().getDecorView();
        assertEquals("Consignor Name-Shree Traders", text(root, R.id.TrackConsinerName1));
        assertEquals("Receiver Name-Demo Owner", text(root, R.id.TrackReceName1));
        assertEquals("PinCode-302001", text(root, R.id.TrackPinCode1));
        ListView history = details.findViewById(R.id.Track_lst_Show1);
        assertEquals(3, history.getAdapter().getCount());
        View last = row(history, 2);
        // This is the last of three history rows. The time text keeps the double spaces of the
        // stored format, so it is compared exactly.
        assertEquals("Delivered", text(last, R.id.lst_BookingDateTrack));
        assertEquals("Rakesh Delivery", text(last, R.id.lst_BookingUser));
        assertEquals("Mar  2 2024  3:10PM", text(last, R.id.lst_DeliveryLocationTrack));
    }

    @Test
    public void aPodTypedIsTracked() {
        BookingTraking screen = track("CSO10003");
        View root = screen.getWindow().getDecorView();
        assertEquals("Consignee Name-Ravi Kumar", text(root, R.id.TrackConName));
        assertEquals("City-Ajmer", text(root, R.id.TrackCity));
        ListView history = screen.findViewById(R.id.Track_lst_Show);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("Delhi DCC", text(row(history, 0), R.id.lst_BookingLocationTrack));

        screen = track("CSO99999");
        assertEquals("Incorrect POD Number..", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.TrackConName));
    }

    @Test
    public void aPodBookedButNotYetScannedShowsItsBooking() throws Exception {
        // A booking with no history rows is inserted straight into CSO_Data; try-with-resources
        // closes the statement and the connection before the screen opens.
        try (Connection c = SqlServerStub.connection("CSO_Data"); Statement s = c.createStatement()) {
            s.executeUpdate("INSERT INTO App_CourierBooking (POD_AWBNo, ConsignorName, ConsignorContactNo, ConsigneeName,"
                    + " ConsigneeContactNo, ConsineeCity, PinCode, BookingContent, ReceiverName, ReceiverMobileNo)"
                    + " VALUES ('CSO10004', 'Shree Traders', '9811100001', 'Anil Jain', '9829000013', 'Kota', '324001', 'Documents', '', '')");
        }
        BookingTraking screen = track("CSO10004");
        assertEquals("Consignee Name-Anil Jain", text(screen.getWindow().getDecorView(), R.id.TrackConName));
        // The booking fills the header, while the history adapter exists with zero rows.
        assertEquals(0, ((ListView) screen.findViewById(R.id.Track_lst_Show)).getAdapter().getCount());
    }

    @Test
    public void anOutletWithoutCouriers() {
        merchant("3", "9876500003", "Meena Sharma");
        // The toast is read after idle(), once the load for merchant 3 has finished.
        Robolectric.buildActivity(TrackYourCourier.class).setup();
        idle();
        assertEquals("No data available..", ShadowToast.getTextOfLatestToast());
    }

    private BookingTraking track(String pod) {
        BookingTraking screen = Robolectric.buildActivity(BookingTraking.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtPODTrack)).setText(pod);
        // btn_PODTrackbtn is called directly with a null view, then idle() lets the lookup finish.
        screen.btn_PODTrackbtn(null);
        idle();
        return screen;
    }

    @Test
    public void withoutTheServerATypedPodShowsNoBooking() {
        serverUnreachable();
        BookingTraking screen = track("CSO10003");
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.TrackConName));
        // Unlike an unscanned POD, an unreachable server leaves the history list with no adapter
        // at all.
        assertNull(((ListView) screen.findViewById(R.id.Track_lst_Show)).getAdapter());
    }
}
