/*
 * Opens the eBazaar order list and its update screen as partner EMP101. It checks the rows, the
 * extra handed from one screen to the other, and what a confirmed or refused OTP does to
 * ECarry_Booking. The confirmation request is held back so the test can feed
 * RequestAsync.onPostExecute the server's answer itself, which fixes each outcome.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** DeliveryEBazar and Ebazar_update_delivery: an eBazaar order handed over against its OTP. */
public class EBazaarDeliveryTest extends ECarryTest {

    /**
     * Every test acts as this partner, and EMP101 is what ends up in UpdatedBy.
     */
    @Before
    public void partner() {
        partner("EMP101", "9876500011", "Sunil Verma");
    }

    @Test
    public void ordersOfTheBranchLeadToTheirConfirmation() {
        DeliveryEBazar list = open(DeliveryEBazar.class);
        assertEquals(2, count(list, R.id.ebazar1_lstShow));
        assertEquals("EC100062", text(row(list, R.id.ebazar1_lstShow, 1), R.id.erry1_AWBNo));
        assertEquals("Lata Bairwa", text(row(list, R.id.ebazar1_lstShow, 1), R.id.erry1_Consignee));
        row(list, R.id.ebazar1_lstShow, 1).findViewById(R.id.Erry1_BookingId).performClick();
        // The row passes order id and POD number joined by a comma, and the update screen splits
        // them into its two labels.
        assertEquals("70012,EC100062", extra(list, "ebaz_ec1"));
        assertEquals("Ebazar_update_delivery", opened(list));
    }

    @Test
    public void confirmedOrderIsDelivered() throws Exception {
        Ebazar_update_delivery screen = open(Ebazar_update_delivery.class, "ebaz_ec1", "70011,EC100061");
        assertEquals("Order ID :- 70011", text(screen, R.id.ebaz1_orderid));
        assertEquals("POD No :- EC100061", text(screen, R.id.ebaz1_podno));
        type(screen, R.id.ebaz1_otp, "482913");
        // A do-nothing executor keeps the request the click starts from running. Runnable::run is
        // put back before the answer is fed in.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        screen.findViewById(R.id.ebaz1_submit).performClick();
        // what the eBazaar confirmation, left out here, answers for a right OTP
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // STATUS 1 marks the booking delivered, files the OTP in the remark and returns to the
        // list, which then has one order fewer.
        screen.new RequestAsync().onPostExecute("{\"STATUS\":\"1\",\"MESSAGE\":\"SUCCESS\"}");
        assertEquals("DeliveryEBazar", opened(screen));
        assertEquals("Delivered Suresh Kumawat EMP101", value("ECarry_Data",
                "select Status || ' ' || DeliveredTo || ' ' || UpdatedBy from ECarry_Booking where AWNNo = 'EC100061'"));
        assertEquals("Packet Delivered by OTP – 482913", value("ECarry_Data", "select DeliveryRemark from ECarry_Booking where AWNNo = 'EC100061'"));
        assertEquals(1, count(open(DeliveryEBazar.class), R.id.ebazar1_lstShow));
    }

    @Test
    public void shortOrRefusedOtpDeliversNothing() throws Exception {
        Ebazar_update_delivery screen = open(Ebazar_update_delivery.class, "ebaz_ec1", "70011,EC100061");
        // A four-digit OTP is refused on the screen itself.
        type(screen, R.id.ebaz1_otp, "4829");
        screen.findViewById(R.id.ebaz1_submit).performClick();
        assertEquals("Please enter valid otp", message());
        // STATUS 0 shows the server's message, opens nothing and leaves the booking Received.
        screen.new RequestAsync().onPostExecute("{\"STATUS\":\"0\",\"MESSAGE\":\"INVALID OTP\"}");
        assertEquals("MESSAGE:INVALID OTP", text(screen, R.id.ebaz1_lblmsg));
        assertNull(opened(screen));
        assertEquals("Received", value("ECarry_Data", "select Status from ECarry_Booking where AWNNo = 'EC100061'"));
    }
}
