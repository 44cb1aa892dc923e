/*
 * Checks the executive's main lead list: what a row shows, how the process spinner and search text
 * filter it, which update screen each process's row opens, and where the four menu links lead. The
 * tests rely on fixed row positions: row 0 is the HDFC BVR lead and row 2 the lead with id 3.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class SVGLeadShowTest extends SvgTest {

    @Test
    public void listsTheFesOpenLeads() {
        SVGLeadShow screen = open(SVGLeadShow.class);
        assertEquals(7, rows(screen, R.id.A6_listsvglead));
        // The process cell puts the id before a dot and the rest of the comma-joined lead tag
        // after it; the amount cell shows the rupee sign before the number.
        assertEquals("1.HDFC,BVR,P01,HDF1001", shown(row(screen, R.id.A6_listsvglead, 0), R.id.A6_Process));
        assertEquals("Rakesh Mehta", shown(row(screen, R.id.A6_listsvglead, 0), R.id.A6_CaseName));
        assertEquals("3", shown(row(screen, R.id.A6_listsvglead, 0), R.id.A6_AltMobile));
        assertEquals("\u20b9 350", shown(row(screen, R.id.A6_listsvglead, 0), R.id.A6_case_amount_l));
    }

    @Test
    public void filtersByProcessAndSearchText() {
        SVGLeadShow screen = open(SVGLeadShow.class);
        select(screen, R.id.A10_ProcessShow, "Paytm");
        click(screen, R.id.A10_btnSearch);
        assertEquals(1, rows(screen, R.id.A6_listsvglead));
        assertEquals("PTM3001", shown(row(screen, R.id.A6_listsvglead, 0), R.id.A6_CaseId));

        // All removes the process filter, so the search text alone matches the customer name
        // Kumari.
        select(screen, R.id.A10_ProcessShow, "All");
        type(screen, R.id.A10_CaseId, "Kumari");
        click(screen, R.id.A10_btnSearch);
        assertEquals(1, rows(screen, R.id.A6_listsvglead));
        assertEquals("Geeta Kumari", shown(row(screen, R.id.A6_listsvglead, 0), R.id.A6_CaseName));

        select(screen, R.id.A10_ProcessShow, "Airtel");
        // Airtel with empty search text matches nothing: the toast appears and the list is
        // emptied, not left at its earlier row.
        type(screen, R.id.A10_CaseId, "");
        click(screen, R.id.A10_btnSearch);
        assertEquals("Lead Not Show..", toast());
        assertEquals(0, rows(screen, R.id.A6_listsvglead));
    }

    @Test
    public void eachProcessOpensItsUpdateScreen() {
        SVGLeadShow screen = open(SVGLeadShow.class);
        // Expected screens for rows 0 to 4 in list order: both HDFC-style rows open the HDFC
        // screen and the fifth opens the collection screen.
        String[] screens = {"SVGLeadStatusUpdate_HDFC", "SVGLeadStatusUpdate_HDFC", "SVGLeadStatusUpdate", "Dynamic_AVCV",
                "SVGLeadStatusUpdate_Collection"};
        for (int n = 0; n < screens.length; n++) {
            row(screen, R.id.A6_listsvglead, n).findViewById(R.id.A6_LeadId).performClick();
            assertEquals(screens[n], opened(screen));
        }
        row(screen, R.id.A6_listsvglead, 0).findViewById(R.id.A6_LeadId).performClick();
        // HDFC-style rows pass the whole comma-joined tag as A7_pNDh, while row 2 passes only its
        // id, 3.
        assertEquals("1,HDFC,BVR,P01,HDF1001", shadowOf(screen).getNextStartedActivity().getStringExtra("A7_pNDh"));
        row(screen, R.id.A6_listsvglead, 2).findViewById(R.id.A6_LeadId).performClick();
        assertEquals("3", shadowOf(screen).getNextStartedActivity().getStringExtra("A7_pNDh"));
    }

    @Test
    public void linksOpenCollectionPayoutKmAndCash() {
        SVGLeadShow screen = open(SVGLeadShow.class);
        int[] links = {R.id.btn_lead_collection, R.id.btn_verify_payout, R.id.upload_reading_km, R.id.upload_reading_case};
        String[] screens = {"SVGCollectionLeadShow", "AV1_ShowPayout", "ExecutiveKMDetails", "ExecutiveCashPhoto"};
        for (int n = 0; n < links.length; n++) {
            click(screen, links[n]);
            assertEquals(screens[n], opened(screen));
        }
    }
}
