/*
 * Checks the PDS delivery-run-sheet flow: picking AWBs for a DRS on pds_showdata_fordrs, reviewing
 * and removing them on pds_ShowAdded_DRS, and generating a trip on pds_generate_trip. Each test
 * drives the screens with clicks, spinner choices and typed text. It then checks list rows,
 * labels, toasts, dialogs and the launched screen, and reads back the rows the screens wrote
 * through SQL passed to value. State carries from one step to the next inside a test, so the
 * assertions only hold in the order written.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class PdsDrsTest extends PdsScreenTest {

    /**
     * Clicks the add button in the row at the given position of the candidate list, then idles so
     * the list refresh lands before the next assertion. The added AWB leaves the list, so two
     * calls with position 0 add the first two rows.
     */
    private static void add(pds_showdata_fordrs screen, int position) {
        row(screen, R.id.pds_lstadddrs_m, position).findViewById(R.id.pds_btn_Add_Drs_List).performClick();
        idle();
    }

    @Test
    public void awbsGoOnAndOffTheDrs() throws Exception {
        pds_showdata_fordrs add = open(pds_showdata_fordrs.class);
        assertTrue(items(add, R.id.pds_lstadddrs_m).isEmpty());
        // The candidate list is empty until a block is chosen, and choosing Sanganer loads its two
        // AWBs.
        select(add, R.id.pds_p1_block, "Sanganer");
        assertEquals(Arrays.asList("AWB1001", "AWB1002"), items(add, R.id.pds_lstadddrs_m));
        View muhana = row(add, R.id.pds_lstadddrs_m, 0);
        assertEquals("Fair Price Shop Muhana - FPS101", text(muhana, R.id.pds_lst_school));
        assertEquals("320", text(muhana, R.id.pds_lst_bencont));
        add(add, 0);
        // Adding AWB1001 writes a DRS_Data row with no DRSNO yet, tagged with the mobile
        // 9000000001.
        assertEquals("9000000001", value(PDS, "select Mobile_No from DRS_Data where AWBNO='AWB1001' and DRSNO is null"));
        assertEquals(Arrays.asList("AWB1002"), items(add, R.id.pds_lstadddrs_m));
        assertEquals("Delivery Point -1", text(add, R.id.pds_show_school_count_m));
        assertEquals("Total Beneficiary -320", text(add, R.id.pds_show_school_packet_count_m));

        // A search by code shows AWB1003 alone. Adding it raises the beneficiary total from 320 to
        // 730, so AWB1003 carries 410.
        type(add, R.id.pds_search_by_code_m, "AWB1003");
        add.findViewById(R.id.pds_btnSearch_DRS_m).performClick();
        idle();
        assertEquals(Arrays.asList("AWB1003"), items(add, R.id.pds_lstadddrs_m));
        add(add, 0);
        assertEquals(Arrays.asList("AWB1002"), items(add, R.id.pds_lstadddrs_m));
        assertEquals("Total Beneficiary -730", text(add, R.id.pds_show_school_packet_count_m));
        add.findViewById(R.id.pds_show_added_list_m).performClick();
        assertEquals("pds_ShowAdded_DRS", opened(add));

        // The added list shows the most recently added AWB first. Removing AWB1003 puts its
        // AWB_Data status back to Received and deletes its DRS_Data row.
        pds_ShowAdded_DRS added = open(pds_ShowAdded_DRS.class, "pds_can_type", "Godam");
        assertEquals(Arrays.asList("AWB1003", "AWB1001"), items(added, R.id.pds_lstdrslist));
        assertEquals("Delivery Point -2", text(added, R.id.pds_show_school_count_drs));
        row(added, R.id.pds_lstdrslist, 0).findViewById(R.id.pds_btn_Add_Drs_List_drs).performClick();
        idle();
        assertEquals(Arrays.asList("AWB1001"), items(added, R.id.pds_lstdrslist));
        assertEquals("Received", value(PDS, "select Status from AWB_Data where AWBNO='AWB1003'"));
        assertEquals("0", value(PDS, "select count(*) from DRS_Data where AWBNO='AWB1003'"));
        assertEquals("Delivery Point -1", text(added, R.id.pds_show_school_count_drs));
        row(added, R.id.pds_lstdrslist, 0).findViewById(R.id.pds_btn_Add_Drs_List_drs).performClick();
        idle();
        assertEquals("Delivery Point-0", text(added, R.id.pds_show_school_count_drs));
        // With the list emptied, generate still opens pds_generate_trip, passing Trip as
        // pds_can_type where the add screen passes DRS.
        added.findViewById(R.id.pds_btn_generate_drs_drs).performClick();
        assertEquals("Trip", extra(added, "pds_can_type"));
        assertEquals("pds_generate_trip", opened(added));
    }

    @Test
    public void emptyDrsAndNoMatch() {
        // With nothing on the DRS, opening the added list toasts No data available, and a code
        // search that finds nothing does the same and leaves the list empty.
        pds_ShowAdded_DRS added = open(pds_ShowAdded_DRS.class);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(added, R.id.pds_lstdrslist).isEmpty());
        pds_showdata_fordrs add = open(pds_showdata_fordrs.class);
        type(add, R.id.pds_search_by_code_m, "AWB1031");
        add.findViewById(R.id.pds_btnSearch_DRS_m).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(add, R.id.pds_lstadddrs_m).isEmpty());
    }

    @Test
    public void tripIsGeneratedForTheDrs() throws Exception {
        pds_showdata_fordrs add = open(pds_showdata_fordrs.class);
        select(add, R.id.pds_p1_block, "Sanganer");
        // Adds AWB1001 (320) and AWB1002, so the trip totals two points and 600 beneficiaries,
        // which gives 280 for AWB1002.
        add(add, 0);
        add(add, 0);
        assertEquals("Delivery Point -2", text(add, R.id.pds_show_school_count_m));
        add.findViewById(R.id.pds_btn_generate_drs_m).performClick();
        assertEquals("DRS", extra(add, "pds_can_type"));
        assertEquals("pds_generate_trip", opened(add));

        pds_generate_trip trip = open(pds_generate_trip.class, "pds_can_type", "DRS");
        assertEquals("Delivery Point-2", text(trip, R.id.pds_gt_fps_count));
        assertEquals("Total Beneficiary-600", text(trip, R.id.pds_gt_packet_count));
        assertEquals(4, ((Spinner) trip.findViewById(R.id.pds_gt_vehicle)).getCount());
        assertEquals(3, ((Spinner) trip.findViewById(R.id.pds_gt_associate)).getCount());
        // Submit checks vehicle, then associate, then opening KM, and shows one dialog for each
        // missing field.
        trip.findViewById(R.id.pds_gt_submit).performClick();
        assertEquals("Please Select Vehicle", dialog());
        select(trip, R.id.pds_gt_vehicle, "RJ14GA1001");
        trip.findViewById(R.id.pds_gt_submit).performClick();
        assertEquals("Please Select Delivery Associate", dialog());
        select(trip, R.id.pds_gt_associate, "Lakhan Singh");
        trip.findViewById(R.id.pds_gt_submit).performClick();
        assertEquals("Please Enter Opening KM", dialog());
        type(trip, R.id.pds_gt_openingkm, "52010");
        trip.findViewById(R.id.pds_gt_submit).performClick();
        // RJ14GA1001 is refused because it already has an open trip. Switching to RJ14GE5005 and
        // attaching a photo lets the submit go through as DRS No-4.
        assertEquals("Vehicle already has an open trip", ShadowToast.getTextOfLatestToast());
        select(trip, R.id.pds_gt_vehicle, "RJ14GE5005");
        pickPhoto(trip, R.id.pds_gt_btnSelectPhoto);
        trip.findViewById(R.id.pds_gt_submit).performClick();
        assertEquals("Trip Generated Successfully. DRS No-4", ShadowToast.getTextOfLatestToast());
        back(trip, pds_showdata_fordrs.class);
        // The DRS_Master row keeps vehicle, associate name and mobile, the counts 2 and 600,
        // opening KM, Open status and creator, and both added AWBs move to OnTrip under DRSNO 4.
        assertEquals("RJ14GE5005 Lakhan Singh 9876500062 2 600 52010 Open 9000000001", value(PDS, "select Vehicle_No || ' ' || DAName || ' ' ||"
                + " DAMobile || ' ' || FPC_Count || ' ' || Packet_Count || ' ' || Opening_KM || ' ' || Status || ' ' || CreatedBy from DRS_Master where DRSNO=4"));
        assertEquals(text(trip, R.id.pds_gt_image_name), value(PDS, "select OpeningImg from DRS_Master where DRSNO=4"));
        assertEquals("2", value(PDS, "select count(*) from AWB_Data where DRSNO=4 and Status='OnTrip'"));

        // Once the DRS has been used for a trip, opening the trip screen as Trip toasts No FPS
        // added in DRS.
        open(pds_generate_trip.class, "pds_can_type", "Trip");
        assertEquals("No FPS added in DRS", ShadowToast.getTextOfLatestToast());
    }
}
