/*
 * Covers the delivery associate's PDS flow: the pending deliveries for fair price shops and PACS,
 * marking one delivered with the dealer's SMS OTP or not delivered with a reason, and handling the
 * NDR packets that result. Tests change the PDS database through SqlServerStub and read the sent
 * SMS through WebStub. After an update the test returns to the list screen, so it checks both the
 * stored AWB_Data row and the list that no longer shows it.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;

import stubs.sqlserver.SqlServerStub;
import stubs.web.WebStub;

public class PdsDeliveryTest extends PdsScreenTest {

    @Test
    public void pendingDeliveriesOfTheUsersTrips() {
        pds_show_pending_delivery list = open(pds_show_pending_delivery.class);
        // The default user's trips hold one pending fair price shop delivery, and tapping it
        // passes its AWB in pds_dSchoolC.
        assertEquals(Arrays.asList("AWB1005"), items(list, R.id.pds_lstshowdelivery));
        View row = row(list, R.id.pds_lstshowdelivery, 0);
        assertEquals("Fair Price Shop Muhana - FPS101", text(row, R.id.pds_lst_school_pds));
        row.findViewById(R.id.pds_lst_delivery_show_lay).performClick();
        assertEquals("AWB1005", extra(list, "pds_dSchoolC"));
        assertEquals("pds_delivery_update", opened(list));
        // AWB1004 belongs to the PACS list, so searching for it on the shop list finds nothing.
        type(list, R.id.pds_search_by_code_delivery, "AWB1004");
        list.findViewById(R.id.pds_btnSearch_delivery).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());

        // PACS deliveries have their own screen; its row text joins the member name, the PACS code
        // and the address.
        p1_Delivery_Pacs pacs = open(p1_Delivery_Pacs.class);
        assertEquals(Arrays.asList("AWB1004", "AWB1008"), items(pacs, R.id.p1_lstshowdelivery));
        assertEquals("Gopal Meena - PACS201-Mandi Road Achrol", text(row(pacs, R.id.p1_lstshowdelivery, 0), R.id.pds_lst_school_pds));
        row(pacs, R.id.p1_lstshowdelivery, 0).findViewById(R.id.pds_lst_delivery_show_lay).performClick();
        assertEquals("AWB1004", extra(pacs, "pds_dSchoolC"));
        assertEquals("pds_delivery_update", opened(pacs));

        as("9876500061");
        // The list for mobile 9876500061 holds AWB1005 together with AWB3001.
        assertEquals(Arrays.asList("AWB1005", "AWB3001"), items(open(pds_show_pending_delivery.class), R.id.pds_lstshowdelivery));
    }

    @Test
    public void associateIsToldWhenTheOtpCannotBeSent() throws Exception {
        try (Connection c = SqlServerStub.connection(PDS); Statement s = c.createStatement()) {
            // Blanking the dealer's mobile number makes the OTP send fail.
            s.executeUpdate("update FPS_Master set FPS_MobileNo = '' where FPSCode = 'FPS101'");
        }
        // The OTP is sent as soon as the update screen opens, with no button press needed.
        open(pds_delivery_update.class, "pds_dSchoolC", "AWB1005");
        assertEquals("OTP could not be sent to the dealer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deliveredWithTheDealersOtp() throws Exception {
        pds_delivery_update update = open(pds_delivery_update.class, "pds_dSchoolC", "AWB1005");
        assertEquals("AWB1005", text(update, R.id.pds4_sccode));
        assertEquals("FPS Fair Price Shop Muhana (FPS101)  Kit-160 Oil-160", text(update, R.id.pds4_category));
        WebStub.Received sms = WebStub.last("sms-gateway");
        // The SMS goes to the dealer's number from FPS_Master, not to the associate.
        assertEquals("9876500081", sms.to);
        String otp = smsCode();
        // The wrong code differs from the sent one in every case: 111111, or 222222 when 111111
        // was sent.
        type(update, R.id.pds4_sc_otp, otp.equals("111111") ? "222222" : "111111");
        update.findViewById(R.id.pds4_submit).performClick();
        assertEquals("OTP Not Match...", ShadowToast.getTextOfLatestToast());
        // A wrong OTP leaves the AWB on its trip.
        assertEquals("OnTrip", value(PDS, "select Status from AWB_Data where AWBNO='AWB1005'"));
        type(update, R.id.pds4_sc_otp, otp);
        type(update, R.id.pds4_ddate, "06-Nov-2023");
        pickPhoto(update, R.id.pds4_btnSelectPhoto_2);
        update.findViewById(R.id.pds4_submit).performClick();
        assertEquals("Delivery Updated Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(items(back(update, pds_show_pending_delivery.class), R.id.pds_lstshowdelivery).isEmpty());
        // The stored row holds the delivered status, the typed date, the vehicle, the user
        // 9000000001 as deliverer and the picked photo's name.
        assertEquals("Delivered 2023-11-06 RJ14GA1001 9000000001 " + text(update, R.id.pds4_image_name_2), value(PDS, "select Status || ' ' ||"
                + " FORMATDATETIME(DeliveredDate, 'yyyy-MM-dd') || ' ' || DeliveryVehicle || ' ' || DeliveredBy || ' ' || PODImg from AWB_Data where AWBNO='AWB1005'"));

        // Reopening the screen and typing the latest code is still refused, because the AWB is
        // already delivered.
        update = open(pds_delivery_update.class, "pds_dSchoolC", "AWB1005");
        type(update, R.id.pds4_sc_otp, smsCode());
        update.findViewById(R.id.pds4_submit).performClick();
        assertEquals("Delivery already updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notDeliveredNeedsAReasonAndBecomesAnNdr() throws Exception {
        pds_delivery_update update = open(pds_delivery_update.class, "pds_dSchoolC", "AWB1004");
        // The reason section stays hidden until Not Delivered is chosen.
        assertEquals(View.GONE, update.findViewById(R.id.pds4_rel_option_del).getVisibility());
        select(update, R.id.pds4_del_option, "Not Delivered");
        assertEquals(View.VISIBLE, update.findViewById(R.id.pds4_rel_option_del).getVisibility());
        // Not Delivered needs no OTP, only a reason.
        update.findViewById(R.id.pds4_submit).performClick();
        assertEquals("Please Select Reason", dialog());
        select(update, R.id.pds4_del_option_2nd, "Shop Closed");
        update.findViewById(R.id.pds4_submit).performClick();
        assertEquals("Delivery Updated Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("AWB1008"), items(back(update, p1_Delivery_Pacs.class), R.id.p1_lstshowdelivery));
        assertEquals("NDR Shop Closed", value(PDS, "select Status || ' ' || NDRReason from AWB_Data where AWBNO='AWB1004'"));
        // The AWB becomes an NDR with the reason saved and joins the NDR list next to AWB1006.
        assertEquals(Arrays.asList("AWB1004", "AWB1006"), items(open(pds_ndr_received.class), R.id.pds_lst_show_ndr_packet));
    }

    @Test
    public void ndrIsTakenBackOrNot() throws Exception {
        pds_ndr_received ndr = open(pds_ndr_received.class);
        assertEquals(Arrays.asList("AWB1006"), items(ndr, R.id.pds_lst_show_ndr_packet));
        View row = row(ndr, R.id.pds_lst_show_ndr_packet, 0);
        assertEquals("Fair Price Shop Goner 280", text(row, R.id.pds_lst_school_ndr) + " " + text(row, R.id.pds_lst_Adolescent_girls_ndr));
        // Receiving the only NDR packet empties the list, hence the toast. It records the user in
        // NDRBy and makes the packet selectable again under the Sanganer block.
        row.findViewById(R.id.pds_btn_Receive_ndr).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals("NDR Received 9000000001", value(PDS, "select Status || ' ' || NDRBy from AWB_Data where AWBNO='AWB1006'"));
        pds_showdata_fordrs add = open(pds_showdata_fordrs.class);
        select(add, R.id.pds_p1_block, "Sanganer");
        assertEquals(Arrays.asList("AWB1001", "AWB1002", "AWB1006"), items(add, R.id.pds_lstadddrs_m));

        // Resetting the database returns AWB1006 to its NDR state so that the removal path can be
        // tested.
        reset(PDS);
        ndr = open(pds_ndr_received.class);
        // AWB1001 is not an NDR packet, so the search finds nothing.
        type(ndr, R.id.pds_search_by_code_ndr_rec, "AWB1001");
        ndr.findViewById(R.id.pds_btnSearch_ndr_rec).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        type(ndr, R.id.pds_search_by_code_ndr_rec, "AWB1006");
        ndr.findViewById(R.id.pds_btnSearch_ndr_rec).performClick();
        idle();
        row(ndr, R.id.pds_lst_show_ndr_packet, 0).findViewById(R.id.pds_btn_remobe_ndr_List).performClick();
        idle();
        // The remove button marks the packet NDR Not Received.
        assertEquals("NDR Not Received", value(PDS, "select Status from AWB_Data where AWBNO='AWB1006'"));
    }

    @Test
    public void withoutTheServerNoDeliveryIsListed() {
        serverUnreachable();
        // When the server is unreachable, the pending list simply stays empty.
        assertTrue(items(open(pds_show_pending_delivery.class), R.id.pds_lstshowdelivery).isEmpty());
    }
}
