/*
 * Checks the collection flow of a field executive: the case list and its filters, taking a case
 * from the pool, and recording a visit outcome on SVGLeadStatusUpdate_Collection. Results are read
 * back from the screens and, through svg(), from tbl_ProcessLead and tbl_CollectionReceipt. The
 * update screen is opened either with an A7_pNDh id or with an A7_pNDh_c1 id plus an
 * A7_pNDh_cStatus mode (Pickup or Closer), and the mode decides which form section is visible. The
 * last two tests cover an unreachable server and count live session threads to show the list
 * screen lets go of its connection.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.concurrent.locks.LockSupport;

/** Collection cases: the FE's list, the pool, the pick-up and the visit (SVGLeadStatusUpdate_Collection). */
public class SVGCollectionTest extends SvgTest {

    @Test
    public void listShowsAllTodaysUrgentOrSearchedCases() {
        SVGCollectionLeadShow screen = open(SVGCollectionLeadShow.class);
        // Three cases are listed with no filter; the visit-today button narrows to one (Geeta
        // Kumari), and after the urgent button the first row shows Aging-15.
        assertEquals(3, rows(screen, R.id.CO2_listsvglead));
        assertEquals("Name-Ramesh Yadav", shown(row(screen, R.id.CO2_listsvglead, 1), R.id.A6_CaseName_c1));
        click(screen, R.id.CO2_btnSearch_visit_today);
        assertEquals(1, rows(screen, R.id.CO2_listsvglead));
        assertEquals("Name-Geeta Kumari", shown(row(screen, R.id.CO2_listsvglead, 0), R.id.A6_CaseName_c1));
        click(screen, R.id.CO2_btnSearch_argent_visit);
        assertEquals("Aging-15", shown(row(screen, R.id.CO2_listsvglead, 0), R.id.A6_AltMobile_c1));
        // Address search with Jhotwara finds case 6, while Kota finds none and the screen toasts
        // its no-lead message.
        type(screen, R.id.CO2_Address, "Jhotwara");
        click(screen, R.id.CO2_btnSearch);
        assertEquals("CaseId-6", shown(row(screen, R.id.CO2_listsvglead, 0), R.id.A6_CaseId_c1));
        type(screen, R.id.CO2_Address, "Kota");
        click(screen, R.id.CO2_btnSearch);
        assertEquals("Lead Not Show..", toast());

        // Reopened so the unfiltered list is back; tapping the third row's lead id starts the
        // visit for case 6 in Closer mode.
        screen = open(SVGCollectionLeadShow.class);
        row(screen, R.id.CO2_listsvglead, 2).findViewById(R.id.A6_LeadId_c1).performClick();
        Intent visit = shadowOf(screen).getNextStartedActivity();
        assertEquals("6|Closer", visit.getStringExtra("A7_pNDh_c1") + "|" + visit.getStringExtra("A7_pNDh_cStatus"));
    }

    @Test
    public void pickUpFromThePoolWithTheArea() throws Exception {
        ShowLeadPull_Collection pool = open(ShowLeadPull_Collection.class);
        assertEquals(1, rows(pool, R.id.A6_listsvgleadpull_collection));
        // The pool holds one case; its get button passes the case id on with Pickup mode, and that
        // id is fed back into the update screen below.
        row(pool, R.id.A6_listsvgleadpull_collection, 0).findViewById(R.id.P1_btnget).performClick();
        Intent next = shadowOf(pool).getNextStartedActivity();
        assertEquals("Pickup", next.getStringExtra("A7_pNDh_cStatus"));

        SVGLeadStatusUpdate_Collection screen = open(SVGLeadStatusUpdate_Collection.class, "A7_pNDh_c1",
                next.getStringExtra("A7_pNDh_c1"), "A7_pNDh_cStatus", "Pickup");
        assertEquals("Pooja Saini", shown(screen, R.id.CO1_CusName));
        // In Pickup mode the status section is hidden and Submit_other checks the area fields:
        // panchayat first, and a 4-digit pincode is refused while 302020 passes.
        assertEquals(View.GONE, screen.findViewById(R.id.c1_update_status_coll).getVisibility());
        click(screen, R.id.CO1_btn_Submit_other);
        assertEquals("Please Enter Panchayat Name", dialog());
        type(screen, R.id.CO1_panchayat_name, "Sodala");
        type(screen, R.id.CO1_tehsil_name, "Sanganer");
        type(screen, R.id.CO1_pincode_no, "3020");
        click(screen, R.id.CO1_btn_Submit_other);
        assertEquals("Please Enter Valid Pincode", dialog());
        type(screen, R.id.CO1_pincode_no, "302020");
        click(screen, R.id.CO1_btn_Submit_other);
        assertEquals("Lead Picked Successfully", toast());
        // After a successful pick case nid 8 holds the executive's mobile and the typed area; a
        // second submit is refused with Lead already picked, so a case cannot be picked twice.
        assertEquals("SVGCollectionLeadShow", opened(screen));
        assertEquals("9000000001|Sodala|Sanganer|302020", svg(
                "select concat(FEMobile,'|',Panchayat,'|',Tehsil,'|',Rpincode) from tbl_ProcessLead where nid=8"));
        click(screen, R.id.CO1_btn_Submit_other);
        assertEquals("Lead already picked", toast());
    }

    @Test
    public void paidVisitClosesTheCaseWithItsReceipt() throws Exception {
        SVGLeadStatusUpdate_Collection screen = open(SVGLeadStatusUpdate_Collection.class, "A7_pNDh", "6");
        // Case 6 opened by A7_pNDh shows its due amount and hides the panchayat section; the
        // dialogs give the order of checks: status, reason, collect amount, receipt number.
        assertEquals("Due Amount - 2500", shown(screen, R.id.CO1_DocumentReq));
        assertEquals(View.GONE, screen.findViewById(R.id.c1_update_panchyat_coll).getVisibility());
        click(screen, R.id.CO1_btn_Submit);
        assertEquals("Please Select Status", dialog());
        select(screen, R.id.CO1_LeadStatus, "Paid");
        click(screen, R.id.CO1_btn_Submit);
        assertEquals("Please Select Reason", dialog());
        select(screen, R.id.CO1_StatusRemark_C, "Full EMI Paid");
        click(screen, R.id.CO1_btn_Submit);
        assertEquals("Please Enter Collect Amount", dialog());
        type(screen, R.id.CO1_CollectAmount, "2500");
        click(screen, R.id.CO1_btn_Submit);
        assertEquals("Please Enter Receipt No", dialog());
        type(screen, R.id.CO1_ReceiptNo, "RC-5001");
        click(screen, R.id.CO1_btn_Submit);
        assertEquals("Status Update Successfully", toast());
        // A full payment of 2500 sets DueAmount to 0 and LeadCloseDate, and writes one receipt row
        // tied to the case by LeadNid.
        assertNotNull(svg("select LeadCloseDate from tbl_ProcessLead where nid=6 and DueAmount=0 and LeadStatus='Paid'"));
        assertEquals("RC-5001|2500|9000000001", svg("select concat(ReceiptNo,'|',Amount,'|',FEMobile) from tbl_CollectionReceipt where LeadNid=6"));

        // Reusing receipt RC-5001 on case 7 is refused and leaves that case's LeadStatus null, so
        // a receipt number cannot be used on two cases.
        screen = open(SVGLeadStatusUpdate_Collection.class, "A7_pNDh_c1", "7", "A7_pNDh_cStatus", "Closer");
        select(screen, R.id.CO1_LeadStatus, "Partially Paid");
        select(screen, R.id.CO1_StatusRemark_C, "Part EMI Paid");
        type(screen, R.id.CO1_CollectAmount, "800");
        type(screen, R.id.CO1_ReceiptNo, "RC-5001");
        click(screen, R.id.CO1_btn_Submit);
        assertEquals("Receipt No already used", toast());
        assertNull(svg("select LeadStatus from tbl_ProcessLead where nid=7"));
    }

    @Test
    public void promiseToPaySetsTheNextVisit() throws Exception {
        SVGLeadStatusUpdate_Collection screen = open(SVGLeadStatusUpdate_Collection.class, "A7_pNDh_c1", "7", "A7_pNDh_cStatus", "Closer");
        select(screen, R.id.CO1_LeadStatus, "Promise To Pay");
        // Promise To Pay reveals the re-fix date block; without a date the submit stops at the
        // next-visit dialog.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.SL1_Re_fixed).getVisibility());
        select(screen, R.id.CO1_StatusRemark_C, "Will Pay Next Visit");
        click(screen, R.id.CO1_btn_Submit);
        assertEquals("Please Select Next Visit Date", dialog());
        type(screen, R.id.txt_CO1_Date, "2030-02-10");
        click(screen, R.id.CO1_btn_Submit);
        // The date lands in PickupDateTime, the case stays open with LeadCloseDate null and
        // DueAmount 1800, and no receipt row is written.
        assertEquals("2030-02-10|Promise To Pay|1800", svg("select concat(cast(PickupDateTime as date),'|',LeadStatus,'|',DueAmount)"
                + " from tbl_ProcessLead where nid=7 and LeadCloseDate is null"));
        assertNull(svg("select nid from tbl_CollectionReceipt where LeadNid=7"));
    }

    @Test
    public void withoutTheServerNoCaseIsListed() {
        // With the server unreachable the list opens with no rows rather than failing.
        serverUnreachable();
        assertEquals(0, rows(open(SVGCollectionLeadShow.class), R.id.CO2_listsvglead));
    }

    @Test
    public void theListClosesItsConnectionToTheServer() {
        // Session threads are counted before the screen opens; after it loads its three rows the
        // loop polls up to 80 times, 25 ms apart (about two seconds), for the count to fall back
        // to that level.
        long before = sessions();
        assertEquals(3, rows(open(SVGCollectionLeadShow.class), R.id.CO2_listsvglead));
        for (int i = 0; i < 80 && sessions() > before; i++) {
            LockSupport.parkNanos(25_000_000L); // the stand-in ends a session once its client closes
        }
        assertTrue(sessions() <= before);
    }

    /** The sessions the database stand-in has open, one thread each. */
    private static long sessions() {
        // Matches by thread name prefix, so every sqlserver-session- thread counts, whichever test
        // opened it.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("sqlserver-session-")).count();
    }
}
