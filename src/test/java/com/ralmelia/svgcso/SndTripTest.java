/*
 * Works through the DRS flow against the SND database. The first test adds and removes delivery
 * points: adding sets AddedBy and removing clears it, and both lists and their totals follow. The
 * second test generates a trip from the points already added, checking the form's rules in order,
 * the saved DRS_Trip row, and that the points are stamped with the DRS number. The third test
 * closes open trips; a trip with pending deliveries stays open.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Delivery points put on a DRS, the trip made of them, and its closing. */
public class SndTripTest extends SndScreenTest {

    @Test
    public void deliveryPointsAreAddedToTheDrsAndRemoved() throws Exception {
        snd_ShowDRS_Data screen = open(snd_ShowDRS_Data.class);
        int list = R.id.snd1_lstadddrs;
        // Only points not yet added to a DRS are listed.
        assertEquals(Arrays.asList("S3005", "S3006"), items(screen, list));
        View first = row(screen, list, 0);
        assertEquals("SND10005", text(first, R.id.snd_lst_challan));
        assertEquals("200,3,20", text(first, R.id.snd_lst_OneToFive));
        assertEquals("School Education", text(first, R.id.snd_lst_MDate));
        // The count shows the one point this user had already added before this tap.
        assertEquals("Delivery Point -1", text(screen, R.id.snd1_show_school_count));
        // Adding writes the user into AddedBy and takes the row off this list.
        click(screen, list, 0, R.id.snd_btn_Add_Drs_List);
        assertEquals("9000000001", value(SND, "select AddedBy from DRS_Data where AWBNO='SND10005'"));
        assertEquals(Arrays.asList("S3006"), items(screen, list));
        assertEquals("Total Beneficiary -540", text(screen, R.id.snd1_show_school_packet_count));

        ((EditText) screen.findViewById(R.id.snd1_search_by_code_a)).setText("SND10101");
        click(screen, 0, 0, R.id.snd1_btnSearch_DRS_a);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());

        snd_ShowAdded_DRS added = open(snd_ShowAdded_DRS.class);
        // The added list holds the point just added and the one added earlier.
        assertEquals(Arrays.asList("S3005", "S3007"), items(added, R.id.snd_lstdrslist));
        // Removing the second row clears its AddedBy, so it becomes free again.
        click(added, R.id.snd_lstdrslist, 1, R.id.snd_btn_Add_Drs_List_drs);
        assertNull(value(SND, "select AddedBy from DRS_Data where AWBNO='SND10007'"));
        assertEquals(Arrays.asList("S3005"), items(added, R.id.snd_lstdrslist));
        // The packet total now covers the single remaining point.
        assertEquals("Total Pkt -300", text(added, R.id.snd_show_school_packet_count_drs));
        // The generate button opens the trip form.
        click(added, 0, 0, R.id.snd_btn_generate_drs_drs);
        assertEquals("snd_genrate_trip", opened(added));
    }

    @Test
    public void tripIsMadeOfTheAddedPoints() throws Exception {
        // Data is reset for this test, so the counts reflect only the seeded added point: one
        // point with 240 packets.
        snd_genrate_trip screen = open(snd_genrate_trip.class);
        assertEquals("1", text(screen, R.id.snd_sccount));
        assertEquals("240", text(screen, R.id.snd_pccount));
        // The form's checks are met in order: vehicle type, then driver, then owner when hired.
        click(screen, 0, 0, R.id.snd2_submit);
        assertEquals("Please Select Vehicle Type", dialog());
        ((Spinner) screen.findViewById(R.id.snd_svehicleType)).setSelection(2);
        ((EditText) screen.findViewById(R.id.snd_tvno)).setText("ap07tk2211");
        ((EditText) screen.findViewById(R.id.snd_tDriverName)).setText("Ramana Murthy");
        ((EditText) screen.findViewById(R.id.snd_tDriverMobile)).setText("984801112");
        click(screen, 0, 0, R.id.snd2_submit);
        assertEquals("Please Enter Driver Name and 10 digit Mobile No", dialog());
        ((EditText) screen.findViewById(R.id.snd_tDriverMobile)).setText("9848011122");
        ((Spinner) screen.findViewById(R.id.snd_svehicle_trans)).setSelection(1);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.snd_ly_drs).getVisibility());
        click(screen, 0, 0, R.id.snd2_submit);
        // With that option, owner name and mobile are required.
        assertEquals("Please Enter Owner Name and 10 digit Mobile No", dialog());
        ((EditText) screen.findViewById(R.id.snd_ownername)).setText("Durga Transport");
        ((EditText) screen.findViewById(R.id.snd_ownerMobile)).setText("9848011133");
        ((EditText) screen.findViewById(R.id.snd_fieldupch)).setText("750");
        // A vehicle photo is picked, and its file name must match Vehicle_Image in the saved row.
        pickPhoto(screen, R.id.snd2_btnSelectPhoto);
        click(screen, 0, 0, R.id.snd2_submit);
        assertEquals("Trip Generated Successfully. DRS No-SDRS5", ShadowToast.getTextOfLatestToast());
        assertEquals("snd_show_open_trip", opened(screen));
        assertEquals("AP07TK2211,Tata Ace,Hired,Durga Transport,750.00,1,240,Open," + text(screen, R.id.snd2_image_name),
                value(SND, "select CONCAT_WS(',', Vehicle_No, Vehicle_Type, Vehicle_Trans, Owner_Name, Field_Up_Charge, Sch_Count,"
                        + " Pkt_Count, Status, Vehicle_Image) from DRS_Trip where DRSNO='SDRS5' and BCMobile='9000000001'"));
        // The point on the trip is stamped with the new DRS number.
        assertEquals("SDRS5", value(SND, "select DRSNO from DRS_Data where AWBNO='SND10007'"));

        // This user has no added points, so the count reads 0.
        as("9876500031");
        screen = open(snd_genrate_trip.class);
        assertEquals("0", text(screen, R.id.snd_sccount));
        ((Spinner) screen.findViewById(R.id.snd_svehicleType)).setSelection(1);
        ((EditText) screen.findViewById(R.id.snd_tvno)).setText("AP07TG7788");
        ((EditText) screen.findViewById(R.id.snd_tDriverName)).setText("Suresh P");
        ((EditText) screen.findViewById(R.id.snd_tDriverMobile)).setText("9848000015");
        click(screen, 0, 0, R.id.snd2_submit);
        // A form that is otherwise complete is refused for want of points.
        assertEquals("Please Add Delivery Points to the DRS", ShadowToast.getTextOfLatestToast());
        // The table still holds the same number of trips, so the refused submit inserted nothing.
        assertEquals("5", value(SND, "select COUNT(*) from DRS_Trip"));
    }

    @Test
    public void tripClosesWhenNothingOnItIsPending() throws Exception {
        snd_show_open_trip list = open(snd_show_open_trip.class);
        int rows = R.id.snd_lst_rows;
        // Only trips still open are listed.
        assertEquals(Arrays.asList("SDRS2", "SDRS3"), items(list, rows));
        // The row shows how many deliveries on the trip are still pending.
        assertEquals("DRS No-SDRS2  09 Jul 2024\nVehicle No-AP07TC1234  Driver-Srinivas K\nDelivery Points-3  Packets-670\nPending Delivery-2",
                text(row(list, rows, 0), R.id.snd_row_text));
        click(list, rows, 0, R.id.snd_row_button);
        assertEquals("Close Trip SDRS2?", dialog());
        yes();
        // With deliveries pending, confirming does not close the trip, and its status stays Open.
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY..", ShadowToast.getTextOfLatestToast());
        assertEquals("Open", value(SND, "select Status from DRS_Trip where DRSNO='SDRS2'"));
        // The second row's trip has nothing pending, so it closes with a closing date and leaves
        // the list.
        click(list, rows, 1, R.id.snd_row_button);
        yes();
        assertEquals("Trip Closed Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("Closed", value(SND, "select Status from DRS_Trip where DRSNO='SDRS3' and Closing_Date is not null"));
        assertEquals(Arrays.asList("SDRS2"), items(list, rows));
    }
}
