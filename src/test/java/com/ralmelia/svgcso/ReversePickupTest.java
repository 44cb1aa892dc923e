/*
 * Tests the reverse pickup screens for a partner. The list shows pending requests, and each action
 * button opens the booking screen with the request nid and action. Booking needs a POD number not
 * used before, plus packet quantity and weight. It creates a booking and marks the request Booked.
 * Hold needs a remark and cancel needs a reason, and both store the acting employee. Booked and
 * cancelled requests leave the list, while a held one stays with its remark.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** ShowReversePickupRequest and PickupRequestBook: a pickup booked, held or cancelled. */
public class ReversePickupTest extends ECarryTest {

    /**
     * Runs before each test so the screens act as this partner, whose employee id is what ActionBy
     * records.
     */
    @Before
    public void partner() {
        partner("EMP101", "9876500011", "Sunil Verma");
    }

    /**
     * Opens the booking screen the way the list buttons do, with the request nid and the action as
     * extras.
     */
    private PickupRequestBook act(String nid, String action) {
        return open(PickupRequestBook.class, "pr2_pID", nid, "pr2_pAction", action);
    }

    private static String request(String nid) throws Exception {
        // Joins status, acting employee and remark with spaces so one string can be compared.
        return value("ECarry_Data", "select Status || ' ' || ActionBy || ' ' || ActionRemark from ECarry_PickupRequest where nid = " + nid);
    }

    @Test
    public void pendingRequestsOfTheBranchLeadToTheirActions() {
        ShowReversePickupRequest list = open(ShowReversePickupRequest.class);
        assertEquals(2, count(list, R.id.pr1_list_pickuprequest));
        assertEquals("Gopal Saini", text(row(list, R.id.pr1_list_pickuprequest, 1), R.id.pr1_SenderName));
        row(list, R.id.pr1_list_pickuprequest, 1).findViewById(R.id.pr1_btn_hold).performClick();
        // Row 1 is request 2, so its hold button passes "2" and "Hold".
        assertEquals("2", extra(list, "pr2_pID"));
        assertEquals("Hold", extra(list, "pr2_pAction"));
        assertEquals("PickupRequestBook", opened(list));
    }

    @Test
    public void bookingAPickupMakesTheBooking() throws Exception {
        PickupRequestBook screen = act("1", "Book");
        assertEquals("Kamla Devi", text(screen, R.id.prb1_SenderName));
        assertEquals("RET-3001", text(screen, R.id.prb1_RefNo));
        type(screen, R.id.prb1_podno, "EC300001");
        type(screen, R.id.prb1_BookingWeight, "1.25");
        screen.findViewById(R.id.prb1_submit).performClick();
        assertEquals("Pickup Request Book Saved..", ShadowToast.getTextOfLatestToast());
        assertEquals("ShowReversePickupRequest", opened(screen));
        assertEquals("Booked EC300001", value("ECarry_Data", "select Status || ' ' || AWNNo from ECarry_PickupRequest where nid = 1"));
        // The booking takes the entered weight and is joined to its delivery branch by id.
        assertEquals("Booked 1.25 KOTA HUB Herbal Care Pvt Ltd", value("ECarry_Data", "select b.Status || ' ' || b.Weight || ' ' || r.BranchName"
                + " || ' ' || b.ConsigneeName from ECarry_Booking b join ECarry_Branch r on r.BranchId = b.DeliveryBranchId where AWNNo = 'EC300001'"));
        // Request 1 is now Booked and off the list, leaving one row.
        assertEquals(1, count(open(ShowReversePickupRequest.class), R.id.pr1_list_pickuprequest));
    }

    @Test
    public void holdAndCancelKeepTheirReason() throws Exception {
        PickupRequestBook hold = act("2", "Hold");
        hold.findViewById(R.id.prb1_submit).performClick();
        assertEquals("Please Enter Remark", message());
        type(hold, R.id.prb1_remark, "Sender out of town");
        hold.findViewById(R.id.prb1_submit).performClick();
        assertEquals("Hold EMP101 Sender out of town", request("2"));
        ShowReversePickupRequest list = open(ShowReversePickupRequest.class);
        // The held request stays listed and shows its remark after "On hold: ".
        assertEquals("On hold: Sender out of town", text(row(list, R.id.pr1_list_pickuprequest, 1), R.id.pr1_Remark));

        PickupRequestBook cancel = act("1", "Cancel");
        cancel.findViewById(R.id.prb1_submit).performClick();
        assertEquals("Please Select Reason", message());
        ((Spinner) cancel.findViewById(R.id.pr1_dr_book_cancel)).setSelection(4);
        cancel.findViewById(R.id.prb1_submit).performClick();
        assertEquals("Cancelled EMP101 Sender refused", request("1"));
        // Cancelling request 1 removes it, while the held request 2 remains.
        assertEquals(1, count(open(ShowReversePickupRequest.class), R.id.pr1_list_pickuprequest));
    }

    @Test
    public void bookingNeedsAFreshPodNumber() throws Exception {
        PickupRequestBook screen = act("1", "Book");
        screen.findViewById(R.id.prb1_submit).performClick();
        assertEquals("Please Enter POD No", message());
        // EC100031 is already in use and is refused. A fresh number with an empty packet quantity
        // then gives the combined quantity and weight message.
        type(screen, R.id.prb1_podno, "EC100031");
        screen.findViewById(R.id.prb1_submit).performClick();
        assertEquals("POD No already used", message());
        type(screen, R.id.prb1_podno, "EC300002");
        type(screen, R.id.prb1_PacketQty, "");
        screen.findViewById(R.id.prb1_submit).performClick();
        assertEquals("Please Enter Packet Qty and Weight", message());
        // After every refusal the request is still Pending.
        assertEquals("Pending", value("ECarry_Data", "select Status from ECarry_PickupRequest where nid = 1"));
    }
}
