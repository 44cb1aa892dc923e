/*
 * Checks the general lead update screen, opened with a lead id as A7_pNDh: what it shows, how each
 * status changes the tbl_ProcessLead row, and the cancel-visit action. Submit is called directly
 * as A7_btn_Submit(null) and messages are read as toasts. Positive closes a lead, Re-Appointment
 * and Wrongly Allotted leave it open with a new date or with no executive, and a refused submit
 * writes no status.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SVGLeadStatusUpdateTest extends SvgTest {

    private SVGLeadStatusUpdate lead(String nid) {
        return open(SVGLeadStatusUpdate.class, "A7_pNDh", nid);
    }

    @Test
    public void showsTheLeadAndItsVisit() {
        SVGLeadStatusUpdate screen = lead("3");
        assertEquals("PTM3001", shown(screen, R.id.A7_AccountId));
        assertEquals("Mohan Lal", shown(screen, R.id.A7_CusName));
        assertEquals("7 Bani Park,Jaipur,302016", shown(screen, R.id.A7_Residance_Address));
        // Lead 3 opens with its visit already started, so start is disabled and cancel enabled;
        // the cancel test below shows the reverse.
        assertFalse(screen.findViewById(R.id.btn_LeadStartPosition).isEnabled());
        assertTrue(screen.findViewById(R.id.btn_LeadCancelPosition).isEnabled());
    }

    @Test
    public void positiveStatusClosesTheLead() throws Exception {
        SVGLeadStatusUpdate screen = lead("3");
        select(screen, R.id.A7_LeadStatus, "Positive");
        // Choosing Positive loads four reason entries into A7_StatusRemark.
        assertEquals(4, ((Spinner) screen.findViewById(R.id.A7_StatusRemark)).getCount());
        select(screen, R.id.A7_StatusRemark, "Soundbox Installed");
        type(screen, R.id.A7_AnyOther, "Installed at the counter");
        // Called with null, so the handler must not use its View argument.
        screen.A7_btn_Submit(null);
        assertEquals("Lead Status Update Successfully....", toast());
        assertEquals("SVGLeadShow", opened(screen));
        // UpdateBy holds the logged-in executive's mobile, and the lead is closed with a
        // LeadCloseDate.
        assertEquals("Positive|Soundbox Installed|Installed at the counter|9000000001", svg(
                "select concat(LeadStatus,'|',StatusReason,'|',LeadRemark,'|',UpdateBy) from tbl_ProcessLead where nid=3"));
        assertTrue(svg("select LeadCloseDate from tbl_ProcessLead where nid=3") != null);
    }

    @Test
    public void reAppointmentKeepsTheLeadWithANewDate() throws Exception {
        SVGLeadStatusUpdate screen = lead("1");
        select(screen, R.id.A7_LeadStatus, "Re-Appointment");
        // Re-Appointment shows the date block; a submit without a date is refused.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.SL1_Re_fixed).getVisibility());
        select(screen, R.id.A7_StatusRemark, "Customer Asked New Date");
        screen.A7_btn_Submit(null);
        assertEquals("Please Select Re-Appointment Date", toast());
        // Typed without zero padding as 2030-1-15 and read back from PickupDateTime as 2030-01-15,
        // so a one-digit month is accepted; the lead stays open.
        type(screen, R.id.txt_SL1_Date, "2030-1-15");
        screen.A7_btn_Submit(null);
        assertEquals("2030-01-15|Re-Appointment", svg(
                "select concat(cast(PickupDateTime as date),'|',LeadStatus) from tbl_ProcessLead where nid=1 and LeadCloseDate is null"));
    }

    @Test
    public void wronglyAllottedGoesBackToThePool() throws Exception {
        SVGLeadStatusUpdate screen = lead("1");
        select(screen, R.id.A7_LeadStatus, "Wrongly Allotted");
        // Wrongly Allotted needs no reason: FEMobile is cleared and StatusReason becomes the
        // status itself, with the lead left open.
        screen.A7_btn_Submit(null);
        assertNull(svg("select FEMobile from tbl_ProcessLead where nid=1"));
        assertEquals("Wrongly Allotted", svg("select StatusReason from tbl_ProcessLead where nid=1 and LeadCloseDate is null"));
    }

    @Test
    public void statusAndReasonAreRequired() throws Exception {
        SVGLeadStatusUpdate screen = lead("1");
        // Status is checked before reason, and neither refusal writes LeadStatus.
        screen.A7_btn_Submit(null);
        assertEquals("Please Select Status", toast());
        select(screen, R.id.A7_LeadStatus, "Negative");
        screen.A7_btn_Submit(null);
        assertEquals("Please Select Reason", toast());
        assertNull(svg("select LeadStatus from tbl_ProcessLead where nid=1"));
    }

    @Test
    public void cancelVisitClearsTheStart() throws Exception {
        SVGLeadStatusUpdate screen = lead("3");
        // Cancel asks for confirmation; the positive button must be pressed and idle run before
        // the toast, the re-enabled start button and the cleared Lead_Start_Location appear.
        click(screen, R.id.btn_LeadCancelPosition);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Visit Canceled", toast());
        assertTrue(screen.findViewById(R.id.btn_LeadStartPosition).isEnabled());
        assertNull(svg("select Lead_Start_Location from tbl_ProcessLead where nid=3"));
    }
}
