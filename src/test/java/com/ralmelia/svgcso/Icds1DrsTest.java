/*
 * Runs the DRS workflow. The add screen lists the selected month's challans that are not yet on
 * the DRS, and each add writes a DRS_Data row for the logged-in mobile with a null DRSNO. The
 * added screen lists and removes those rows, and the trip screen turns them into a DRS_Master
 * trip. Both the add and added screens show running totals of delivery points and beneficiaries.
 * The search helper types into the add screen's box, presses its button and calls idle(); fill
 * only sets a text field on the trip screen.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Icds1DrsTest extends Icds1ScreenTest {

    private static void search(icds1_show_drs_data add, String text) {
        ((EditText) add.findViewById(R.id.icds1_v1_search_by_code)).setText(text);
        add.findViewById(R.id.icds1_v1_btnSearch_DRS).performClick();
        idle();
    }

    @Test
    public void challansOfAMonthGoOnAndOffTheDrs() throws Exception {
        icds1_show_drs_data add = open(icds1_show_drs_data.class);
        // With the default month, ICH1011 and ICH1012 are listed.
        assertEquals(Arrays.asList("ICH1011", "ICH1012"), items(add, R.id.icds1_v1_lstadddrs));
        View first = row(add, R.id.icds1_v1_lstadddrs, 0);
        assertEquals("Anganwadi Muhana-1", text(first, R.id.icds1_v1_lst_school));
        // The lm1_v1_lst_PacCount view holds the AWC code, AWC1101.
        assertEquals("AWC1101", text(first, R.id.lm1_v1_lst_PacCount));
        assertEquals("REF-7111", text(first, R.id.icds1_v1_lst_challan));
        // Adding removes the row from the list and inserts a DRS_Data row that carries the mobile
        // and no DRSNO yet.
        first.findViewById(R.id.icds1_v1_btn_Add_Drs_List).performClick();
        idle();
        assertEquals("9000000001", value(ICDS, "select Mobile_No from DRS_Data where ChallanNo='ICH1011' and DRSNO is null"));
        assertEquals(Arrays.asList("ICH1012"), items(add, R.id.icds1_v1_lstadddrs));
        // After one add the totals are one delivery point and 40 beneficiaries, ICH1011's count.
        assertEquals("Delivery Point -1", text(add, R.id.icds1_v1_show_school_count));
        assertEquals("Total Beneficiary -40", text(add, R.id.icds1_v1_show_school_packet_count));

        ((Spinner) add.findViewById(R.id.lm1_c1_month)).setSelection(1);
        idle();
        // Position 1 of the month spinner lists another month's challan, ICH1013, and the DRS
        // keeps ICH1011 from the first month.
        assertEquals(Arrays.asList("ICH1013"), items(add, R.id.icds1_v1_lstadddrs));
        // The search finds ICH1013 by its AWC code AWC1201; adding it leaves the filtered list
        // empty, which brings up the no-data toast.
        search(add, "AWC1201");
        row(add, R.id.icds1_v1_lstadddrs, 0).findViewById(R.id.icds1_v1_btn_Add_Drs_List).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(add, R.id.icds1_v1_lstadddrs).isEmpty());

        // Print opens a report URL that carries the logged-in mobile as its id.
        add.findViewById(R.id.icds1_Print_DRS_Challan).performClick();
        assertEquals("https://reports.example/Print_Summary.aspx?dr=0&id=9000000001",
                shadowOf(add).getNextStartedActivity().getData().toString());
        add.findViewById(R.id.icds1_c1_show_added_list_n).performClick();
        assertEquals("icds1_ShowAdded_DRS", opened(add));

        icds1_ShowAdded_DRS added = open(icds1_ShowAdded_DRS.class);
        // The added screen lists ICH1013 before ICH1011; its totals of 2 points and 66
        // beneficiaries mean ICH1013 carries 26 beside ICH1011's 40.
        assertEquals(Arrays.asList("ICH1013", "ICH1011"), items(added, R.id.icds1_v1_lstdrslist));
        assertEquals("Delivery Point -2", text(added, R.id.icds1_v1_show_school_count_drs));
        assertEquals("Total Beneficiary -66", text(added, R.id.icds1_v1_show_school_packet_count_drs));
        // Removing from the added screen deletes the DRS_Data row outright, so its count drops to
        // 0.
        row(added, R.id.icds1_v1_lstdrslist, 0).findViewById(R.id.icds1_v2_btn_Add_Drs_List).performClick();
        idle();
        assertEquals(Arrays.asList("ICH1011"), items(added, R.id.icds1_v1_lstdrslist));
        assertEquals("0", value(ICDS, "select count(*) from DRS_Data where ChallanNo='ICH1013'"));
        // The generate and back buttons open the trip screen and the add screen.
        added.findViewById(R.id.icds1_v1_btn_generate_drs_drs).performClick();
        assertEquals("icds1_genrate_trip", opened(added));
        added.findViewById(R.id.icds1_c1_show_added_list_drs).performClick();
        assertEquals("icds1_show_drs_data", opened(added));
    }

    @Test
    public void emptyDrsAndNoMatch() {
        icds1_ShowAdded_DRS added = open(icds1_ShowAdded_DRS.class);
        // With nothing added, the added screen shows the no-data toast as soon as it opens.
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(added, R.id.icds1_v1_lstdrslist).isEmpty());
        icds1_show_drs_data add = open(icds1_show_drs_data.class);
        // A code that matches nothing also ends in the toast and an empty list.
        search(add, "ICH1099");
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(add, R.id.icds1_v1_lstadddrs).isEmpty());
    }

    private static void fill(icds1_genrate_trip trip, int id, String text) {
        ((EditText) trip.findViewById(id)).setText(text);
    }

    @Test
    public void tripIsGeneratedForTheDrs() throws Exception {
        icds1_show_drs_data add = open(icds1_show_drs_data.class);
        // Adding row 0 twice puts both of the month's challans on the DRS, because each add
        // removes that row from the list.
        row(add, R.id.icds1_v1_lstadddrs, 0).findViewById(R.id.icds1_v1_btn_Add_Drs_List).performClick();
        idle();
        row(add, R.id.icds1_v1_lstadddrs, 0).findViewById(R.id.icds1_v1_btn_Add_Drs_List).performClick();
        idle();
        add.findViewById(R.id.icds1_v1_btn_generate_drs).performClick();
        assertEquals("icds1_genrate_trip", opened(add));

        icds1_genrate_trip trip = open(icds1_genrate_trip.class);
        // The trip screen sums the added challans: 2 points and 73 beneficiaries, that is 40 for
        // ICH1011 plus 33 for ICH1012.
        assertEquals("2", text(trip, R.id.icds1_v1_sccount));
        assertEquals("73", text(trip, R.id.icds1_v1_pccount));
        trip.findViewById(R.id.icds1_v2_submit).performClick();
        // The checks run in a fixed order, and each failure shows a dialog: vehicle type, then
        // driver name with a 10-digit mobile (98765 fails), then owner name and mobile, then
        // opening KM.
        assertEquals("Please Select Vehicle Type", dialog());
        ((Spinner) trip.findViewById(R.id.icds1_v1_svehicleType)).setSelection(2);
        ((Spinner) trip.findViewById(R.id.icds1_v1_svehicle_trans)).setSelection(2);
        // The vehicle number is typed in lower case yet still meets the open trip of RJ14GB2002.
        fill(trip, R.id.icds1_v1_tvno, "rj14gb2002");
        fill(trip, R.id.icds1_v1_tDriverName, "Kishan Singh");
        fill(trip, R.id.icds1_v1_tDriverMobile, "98765");
        trip.findViewById(R.id.icds1_v2_submit).performClick();
        assertEquals("Please Enter Driver Name and 10 digit Mobile No", dialog());
        fill(trip, R.id.icds1_v1_tDriverMobile, "9876500022");
        trip.findViewById(R.id.icds1_v2_submit).performClick();
        assertEquals("Please Enter Owner Name and 10 digit Mobile No", dialog());
        fill(trip, R.id.icds1_v1_ownername, "Gopal Transport");
        fill(trip, R.id.icds1_v1_ownerMobile, "9876500051");
        fill(trip, R.id.icds1_v1_ownerpanno, "abcde1234f");
        trip.findViewById(R.id.icds1_v2_submit).performClick();
        assertEquals("Please Enter Opening KM", dialog());
        fill(trip, R.id.icds1_v1_fieldupch, "61210");
        trip.findViewById(R.id.icds1_v2_submit).performClick();
        // The open-trip clash shows a toast, not a dialog, and comes only after all the form
        // fields pass.
        assertEquals("Vehicle already has an open trip", ShadowToast.getTextOfLatestToast());
        fill(trip, R.id.icds1_v1_tvno, "RJ14GF6006");
        // The opening photo is picked only after the clash; the next submit succeeds and gets DRS
        // number 5.
        pickPhoto(trip, R.id.icds1_v2_btnSelectPhoto);
        trip.findViewById(R.id.icds1_v2_submit).performClick();
        assertEquals("Trip Generated Successfully. DRS No-5", ShadowToast.getTextOfLatestToast());
        back(trip, icds1_show_drs_data.class);
        // The stored row upper-cases the vehicle number and PAN, stores spinner position 2 as
        // Tempo and Hired, and keeps the totals 2 and 73 with status Open.
        assertEquals("RJ14GF6006 Tempo Hired Kishan Singh Gopal Transport ABCDE1234F 61210 2 73 Open 9000000001", value(ICDS,
                "select Vehicle_No || ' ' || VehicleType || ' ' || TransType || ' ' || DriverName || ' ' || OwnerName || ' ' || OwnerPan"
                + " || ' ' || Opening_KM || ' ' || Sch_Count || ' ' || Ben_Count || ' ' || Status || ' ' || CreatedBy from DRS_Master where DRSNO=5"));
        assertEquals(text(trip, R.id.icds1_v2_image_name), value(ICDS, "select OpeningImg from DRS_Master where DRSNO=5"));
        // Both challans move to the new trip with status OnTrip.
        assertEquals("2", value(ICDS, "select count(*) from Challan_Data where DRSNO=5 and Status='OnTrip'"));

        // Reopening the trip screen finds no added AWC, so it shows a toast and hides the DRS
        // layout.
        trip = open(icds1_genrate_trip.class);
        assertEquals("No AWC added in DRS", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, trip.findViewById(R.id.icds1_v5_ly_drs).getVisibility());
    }
}
