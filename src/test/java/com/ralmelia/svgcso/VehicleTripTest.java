/*
 * Exercises the vehicle trip screens against the Vehicle_Tracking data: generating a trip from the
 * DRS rows of the logged-in mobile, listing open trips for closing, and closing one. Data goes in
 * through the screens or through exec. Each test checks the toast or dialog the screen shows
 * together with the rows it wrote to Trip_Data, DRS_Data and Vehicle_Payment. The generate and
 * closer screens share the trip rows, so the trip generated in the first test shows up in the
 * closer list it opens afterwards.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Trips: generated for the DRS list, listed open, closed with their km and charges. */
public class VehicleTripTest extends VehicleTest {

    @Test
    public void tripIsGeneratedForTheDrsList() throws Exception {
        // Both rows carry the logged-in mobile 9000000001; the school count checked below is 2,
        // one per row.
        exec("insert into DRS_Data (ChallanNo, MobileNo) values ('CH-1003', '9000000001'), ('CH-1008', '9000000001')");
        v1_vehicle_gtrip trip = open(v1_vehicle_gtrip.class);
        assertEquals("2", text(trip.getWindow().getDecorView(), R.id.v1_sccount));
        // The packet count 110 is the sum of the two class counts the closer list later shows for
        // this trip, 65 + 45.
        assertEquals("110", text(trip.getWindow().getDecorView(), R.id.v1_pccount));
        ((Spinner) trip.findViewById(R.id.v1_svehicleNo)).setSelection(2);
        ((Spinner) trip.findViewById(R.id.v2_blockName)).setSelection(1);
        setText(trip, R.id.v1_openingkm, "8120");
        setText(trip, R.id.v1_sdassociate, "Raju");
        pickPhoto(trip, R.id.v2_btnSelectPhoto);
        click(trip, R.id.v2_submit);
        // Trip_Data starts with three rows, as the next test checks, and the new trip is numbered
        // 4; both challans are then tagged with that number.
        assertEquals("Trip Generated Successfully. DRS No-4", ShadowToast.getTextOfLatestToast());
        assertEquals("RJ14GB5678", value(DB, "select Vehicle_No from Trip_Data where DRSNO = 4"));
        assertEquals("8120", value(DB, "select Opening_KM from Trip_Data where DRSNO = 4"));
        assertEquals("110", value(DB, "select Packet_Count from Trip_Data where DRSNO = 4"));
        assertEquals("2", value(DB, "select count(*) from DRS_Data where DRSNO = 4"));
        back(trip, v1_showdata_for_drs.class);

        v1_show_tripcloser open = open(v1_show_tripcloser.class, "v1h_vcloser", BC);
        // Two rows: the open trip already in the data plus the one just generated, which is row 1.
        assertEquals(2, rows(open, R.id.v1li_lstCloser));
        View row = row(open, R.id.v1li_lstCloser, 1);
        // The school count is shown with the delivery associate typed above, in brackets.
        assertEquals("2 ( Raju )", text(row, R.id.vl1_scCount));
        assertEquals("65", text(row, R.id.vl1_clsOne_Five));
        assertEquals("45", text(row, R.id.vl1_clsSix_Eight));
        assertEquals("RJ14GB5678", text(row, R.id.vl1_vNo));
    }

    @Test
    public void tripNeedsAVehicleKmAndSchools() throws Exception {
        v1_vehicle_gtrip trip = open(v1_vehicle_gtrip.class);
        click(trip, R.id.v2_submit);
        assertEquals("Please Select Vehicle No", dialog());
        ((Spinner) trip.findViewById(R.id.v1_svehicleNo)).setSelection(1);
        click(trip, R.id.v2_submit);
        assertEquals("Please Select Block", dialog());
        ((Spinner) trip.findViewById(R.id.v2_blockName)).setSelection(1);
        click(trip, R.id.v2_submit);
        assertEquals("Please Enter Opening KM", dialog());
        setText(trip, R.id.v1_openingkm, "15300");
        click(trip, R.id.v2_submit);
        assertEquals("No school added in DRS list", dialog());
        // Each rejected submit stops before writing, so Trip_Data keeps its three rows.
        assertEquals("3", value(DB, "select count(*) from Trip_Data"));
    }

    @Test
    public void tripClosesOnlyWhenNothingIsPendingAndCreditsTheVehicle() throws Exception {
        v1_show_tripcloser open = open(v1_show_tripcloser.class, "v1h_vcloser", BC);
        // A single open trip is listed for the BC user before anything changes.
        assertEquals(1, rows(open, R.id.v1li_lstCloser));
        click(row(open, R.id.v1li_lstCloser, 0), R.id.v1L1_Closer);
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY/NDR..", ShadowToast.getTextOfLatestToast());
        // With deliveries still pending, no closing screen is started.
        assertNull(opened(open));

        // Clearing both pending challans, one delivered and one with its NDR received, lets the
        // close go through on the next try.
        exec("update DRS_Data set DeliveryStatus = 'Delivered' where ChallanNo = 'CH-1001'");
        exec("update DRS_Data set NDRReceived = 'Received' where ChallanNo = 'CH-1002'");
        // The prefs are replaced with the driver's login before the closer list is rebuilt with
        // the DRIVER extra.
        loggedIn("9876500011", "Sunil Verma");
        open = open(v1_show_tripcloser.class, "v1h_vcloser", DRIVER);
        click(row(open, R.id.v1li_lstCloser, 0), R.id.v1L1_Closer);
        // The close button starts the closing screen, and follow builds it from that intent.
        Activity close = follow(open);
        assertEquals("Opening KM-15200", text(close.getWindow().getDecorView(), R.id.v1c1_OpKM));

        // 15150 is below the opening 15200, so this submit is refused.
        setText(close, R.id.v3_closingkm, "15150");
        click(close, R.id.v3_submit);
        assertEquals("Closing KM should be more than Opening KM", dialog());
        setText(close, R.id.v3_closingkm, "15290");
        ((Spinner) close.findViewById(R.id.vt1_lbrch)).setSelection(1);
        click(close, R.id.v3_submit);
        // Choosing a labour option in the spinner makes the labour charge field required.
        assertEquals("Please Enter Labour Charge", dialog());
        setText(close, R.id.v3_labchExp, "200");
        setText(close, R.id.v3_tollchExp, "50");
        setText(close, R.id.v3_otherExp, "999");
        setText(close, R.id.v3_closerremark, "All delivered");
        click(close, R.id.v3_submit);
        assertEquals("Trip Closed Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("Closed", value(DB, "select Status from Trip_Data where DRSNO = 2"));
        // The particulars carry the distance, 15290 - 15200 = 90 km, and the credit is stored with
        // two decimals.
        assertEquals("1330.00", value(DB, "select Cr from Vehicle_Payment where Particulers = 'Trip 2 : 90 km'"));

        open = back(close, v1_show_tripcloser.class);
        assertEquals("Closer List..", ShadowToast.getTextOfLatestToast());
        // The closed trip no longer appears, so the list is empty.
        assertEquals(0, rows(open, R.id.v1li_lstCloser));
    }
}
