/*
 * Follows delivery points from the coordinator's available list onto a DRS and into a generated
 * trip, then closes an open trip. Adding and removing points is checked through the AddedBy
 * column. Trip generation checks its fields in a fixed order and stamps the new DRS number on its
 * points. A trip can only be closed when nothing on it is pending and its closing KM is not below
 * its opening KM.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Delivery points put on a DRS, the trip made of them, and its closing. */
public class Lm1TripTest extends Lm1Test {

    @Test
    public void deliveryPointsAreAddedToTheDrsAndRemoved() throws Exception {
        lm1_show_drs_data screen = open(lm1_show_drs_data.class);
        int list = R.id.lm1_v1_lstadddrs;
        assertEquals(2, rows(screen, list));
        assertEquals("LM100101", row(screen, list, 0));
        assertEquals("Delivery Point -1", text(screen, R.id.lm1_v1_show_school_count));
        // Adding sets AddedBy to this coordinator and takes the point off the available list.
        clickInRow(screen, list, 0, R.id.lm1_v1_btn_Add_Drs_List);
        assertEquals("9000000001", value(DB, "select AddedBy from DRS_Data where AWBNO='LM100101'"));
        assertEquals(1, rows(screen, list));
        assertEquals("Total Beneficiary -280", text(screen, R.id.lm1_v1_show_school_packet_count));

        // LM100201 is not available for a DRS here, so the search toasts.
        type(screen, R.id.lm1_v1_search_by_code, "LM100201");
        click(screen, R.id.lm1_v1_btnSearch_DRS);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());

        lm1_ShowAdded_DRS added = open(lm1_ShowAdded_DRS.class);
        assertEquals(2, rows(added, R.id.lm1_v1_lstdrslist));
        // The added list holds LM100101 and one earlier point. Removing row 1 clears AddedBy on
        // LM100103.
        clickInRow(added, R.id.lm1_v1_lstdrslist, 1, R.id.lm1_v2_btn_Add_Drs_List);
        assertNull(value(DB, "select AddedBy from DRS_Data where AWBNO='LM100103'"));
        assertEquals("LM100101", row(added, R.id.lm1_v1_lstdrslist, 0));
        assertEquals(1, rows(added, R.id.lm1_v1_lstdrslist));
        // Generating opens the trip screen for the one point that remains.
        click(added, R.id.lm1_v1_btn_generate_drs_drs);
        assertEquals("lm1_genrate_trip", opened(added));
    }

    @Test
    public void tripIsMadeOfTheAddedPoints() throws Exception {
        lm1_genrate_trip screen = open(lm1_genrate_trip.class);
        // One point is on the DRS, so the point count shown is 1.
        assertEquals("1", text(screen, R.id.lm1_v1_sccount));
        click(screen, R.id.lm1_v2_submit);
        assertEquals("Please Enter Vehicle No", message());
        type(screen, R.id.lm1_v1_tvno, "RJ14CC4455");
        type(screen, R.id.lm1_v1_tDriverName, "Kailash Chand");
        type(screen, R.id.lm1_v1_openingkm, "30500");
        // This number has nine digits, so the length check fails once the other fields are filled.
        type(screen, R.id.lm1_v1_tDriverMobile, "982910003");
        click(screen, R.id.lm1_v2_submit);
        assertEquals("Please Enter 10 Digit Driver Mobile No", message());
        type(screen, R.id.lm1_v1_tDriverMobile, "9829100033");
        ((Spinner) screen.findViewById(R.id.lm1_v1_svehicle_trans)).setSelection(1);
        click(screen, R.id.lm1_v2_submit);
        assertEquals("Please Enter Owner Name", message());
        type(screen, R.id.lm1_v1_ownername, "Rajesh Transport");
        type(screen, R.id.lm1_v1_ownerMobile, "9829100044");
        type(screen, R.id.lm1_v1_fieldupch, "800");
        click(screen, R.id.lm1_v2_submit);
        // The toast names the DRS number the trip got, which the checks below look up.
        assertEquals("Trip Generated Successfully. DRS No-DRS4", ShadowToast.getTextOfLatestToast());
        assertEquals("lm1_show_open_trip", opened(screen));
        // The field-up charge gets two decimals, while the opening KM and the point and
        // beneficiary counts are stored as numbers. The status starts as Open.
        assertEquals("RJ14CC4455,Hired,Rajesh Transport,800.00,30500,1,130,Open", value(DB, "select CONCAT_WS(',', Vehicle_No, Vehicle_Trans,"
                + " Owner_Name, Field_Up_Charge, Opening_KM, Sch_Count, Ben_Count, Status) from DRS_Trip where DRSNO='DRS4' and BCMobile='9000000001'"));
        // The point is stamped with the new DRS number.
        assertEquals("DRS4", value(DB, "select DRSNO from DRS_Data where AWBNO='LM100103'"));

        // This mobile has added no points, so its submit is refused before any vehicle field is
        // checked.
        prefs().edit().putString("mobile", "9876500021").commit();
        screen = open(lm1_genrate_trip.class);
        click(screen, R.id.lm1_v2_submit);
        assertEquals("Please Add Delivery Points to the DRS", message());
    }

    @Test
    public void tripClosesWhenNothingOnItIsPending() throws Exception {
        lm1_show_open_trip list = open(lm1_show_open_trip.class);
        // Row 0 still has a pending delivery or NDR and is refused. Row 1, DRS2, has nothing
        // pending.
        assertEquals(3, rows(list, R.id.lm1_v1li_lstCloser));
        clickInRow(list, R.id.lm1_v1li_lstCloser, 0, R.id.lm1_v1L1_Closer);
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY/NDR..", ShadowToast.getTextOfLatestToast());
        clickInRow(list, R.id.lm1_v1li_lstCloser, 1, R.id.lm1_v1L1_Closer);
        assertEquals("DRS2", extra(list, "lm1_v1_tripid"));
        assertEquals("lm1_trip_close", opened(list));

        lm1_trip_close screen = open(lm1_trip_close.class, "lm1_v1_tripid", "DRS2");
        assertEquals("Opening KM-48210", text(screen, R.id.lm1_c1_opKM));
        click(screen, R.id.lm1_c3_submit);
        assertEquals("Please Enter Closing KM", message());
        // 48100 is below the opening 48210 and is refused. 48262 is then accepted, which makes a
        // 52 km trip.
        type(screen, R.id.lm1_c3_closingkm, "48100");
        click(screen, R.id.lm1_c3_submit);
        assertEquals("Closing KM can not be less than Opening KM", message());
        type(screen, R.id.lm1_c3_closingkm, "48262");
        type(screen, R.id.lm1_c3_tollch, "120");
        pickPhoto(screen, R.id.lm1_c3_btnSelectPhoto);
        click(screen, R.id.lm1_c3_submit);
        assertEquals("Trip Closed Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("lm1_show_open_trip", opened(screen));
        // The toll is stored with two decimals, and the labour charge, left blank, as 0.00.
        assertEquals("Closed,48262,120.00,0.00,CL_DRS2_1.jpg", value(DB, "select CONCAT_WS(',', Status, Closing_KM, Toll_Charge, Labour_Charge,"
                + " Closing_Image) from DRS_Trip where DRSNO='DRS2'"));
        // The closed trip leaves the open list, which goes from 3 rows to 2.
        assertEquals(2, rows(open(lm1_show_open_trip.class), R.id.lm1_v1li_lstCloser));
    }
}
