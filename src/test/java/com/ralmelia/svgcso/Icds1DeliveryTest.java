/*
 * Drives the ICDS delivery screens through their views and checks both what they show and the rows
 * they leave in the ICDS_Data database. Each case starts from the data the base class resets
 * before it and runs as mobile 9000000001, so every challan number, count and status asserted here
 * comes from that fixture. The pending-delivery list passes a challan number to the update screen
 * as an intent extra. That screen either marks the challan delivered with a signed photo or
 * records an NDR with a reason. NDRs then appear on the NDR receiving list, and receiving one puts
 * the challan back on the DRS add list.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Icds1DeliveryTest extends Icds1ScreenTest {

    @Test
    public void pendingDeliveriesAreListedAndSearched() {
        icds1_show_pending_delivery list = open(icds1_show_pending_delivery.class);
        // On the reset data only ICH1002 and ICH1005 await delivery, and the list items are their
        // challan numbers.
        assertEquals(Arrays.asList("ICH1002", "ICH1005"), items(list, R.id.icds1_v1_lstshowdelivery));
        View first = row(list, R.id.icds1_v1_lstshowdelivery, 0);
        // Row 0 shows the delivery point's name and its reference, REF-7102.
        assertEquals("Anganwadi Muhana-2", text(first, R.id.icds1_v1_lst_school_delivery));
        assertEquals("REF-7102", text(first, R.id.icds1_v1_lst_loose_pack_delivery));
        // Tapping the row layout, not a button, passes the challan number under icds1_v1_dSchoolC
        // and opens the update screen.
        first.findViewById(R.id.icds1_v1_lst_delivery_show_lay).performClick();
        assertEquals("ICH1002", extra(list, "icds1_v1_dSchoolC"));
        assertEquals("icds1_delivery_update", opened(list));

        ((EditText) list.findViewById(R.id.icds1_v1_search_by_code_delivery)).setText("AWC1101");
        // The pending search matches the AWC code: AWC1101 leaves only ICH1005, since ICH1002
        // belongs to AWC1102.
        list.findViewById(R.id.icds1_v1_btnSearch_delivery).performClick();
        // Every search here calls idle() before the list is read, and the assertions rely on that
        // order.
        idle();
        assertEquals(Arrays.asList("ICH1005"), items(list, R.id.icds1_v1_lstshowdelivery));
        ((EditText) list.findViewById(R.id.icds1_v1_search_by_code_delivery)).setText("AWC2101");
        list.findViewById(R.id.icds1_v1_btnSearch_delivery).performClick();
        idle();
        // A code with no pending challan shows a toast and empties the list instead of keeping the
        // earlier rows.
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(list, R.id.icds1_v1_lstshowdelivery).isEmpty());
    }

    @Test
    public void challanIsDeliveredWithItsSignedPhoto() throws Exception {
        icds1_delivery_update update = open(icds1_delivery_update.class, "icds1_v1_dSchoolC", "ICH1002");
        // The header joins DRS number and vehicle with two spaces; trip 2 with RJ14GB2002 is the
        // trip that the trip-closing cases find still pending.
        assertEquals("2  RJ14GB2002", text(update, R.id.icds1_du_drs));
        assertEquals("AWC1102 Anganwadi Muhana-2 (Muhana)", text(update, R.id.icds1_du_awc));
        assertEquals("35", text(update, R.id.icds1_du_count));
        // Submitting before a signed challan photo is picked stops at an alert dialog, not a
        // toast.
        update.findViewById(R.id.icds1_du_submit).performClick();
        assertEquals("Please Select Signed Challan Photo", dialog());
        pickPhoto(update, R.id.icds1_du_btnSelectPhoto2);
        update.findViewById(R.id.icds1_du_submit).performClick();
        // On success the screen shows a toast, opens the pending list again and finishes itself.
        assertEquals("Delivery Updated Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("icds1_show_pending_delivery", opened(update));
        assertTrue(update.isFinishing());
        // The row becomes Delivered, with the logged-in mobile as DeliveredBy.
        assertEquals("Delivered 9000000001", value(ICDS, "select Status || ' ' || DeliveredBy from Challan_Data where ChallanNo='ICH1002'"));
        // The file name shown on screen is the one stored as ChallanImg1.
        assertEquals(text(update, R.id.icds1_du_image_name2), value(ICDS, "select ChallanImg1 from Challan_Data where ChallanNo='ICH1002'"));
        assertEquals(Arrays.asList("ICH1005"), items(open(icds1_show_pending_delivery.class), R.id.icds1_v1_lstshowdelivery));
        // Submitting again from the same screen is refused with a toast once the challan is
        // delivered.
        update.findViewById(R.id.icds1_du_submit).performClick();
        assertEquals("Delivery already updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notDeliveredChallanIsAnNdrWithItsReason() throws Exception {
        icds1_delivery_update update = open(icds1_delivery_update.class, "icds1_v1_dSchoolC", "ICH1005");
        ((Spinner) update.findViewById(R.id.icds1_du_status)).setSelection(1);
        update.findViewById(R.id.icds1_du_submit).performClick();
        // An NDR needs a reason in the remark box, and without one the submit stops at a dialog.
        assertEquals("Please Enter NDR Reason in Remark", dialog());
        ((EditText) update.findViewById(R.id.icds1_du_remark)).setText("AWC closed");
        update.findViewById(R.id.icds1_du_submit).performClick();
        assertEquals("NDR Updated Successfully.....", ShadowToast.getTextOfLatestToast());
        // The remark is stored as DeliveryRemark next to the NDR status.
        assertEquals("NDR AWC closed", value(ICDS, "select Status || ' ' || DeliveryRemark from Challan_Data where ChallanNo='ICH1005'"));
        // The NDR list now shows ICH1005 after the two NDRs already in the fixture.
        assertEquals(Arrays.asList("ICH1003", "ICH1004", "ICH1005"), items(open(icds1_ndr_received.class), R.id.icds1_v1_lst_show_ndr_packet));
    }

    @Test
    public void ndrsAreTakenBackOrNot() throws Exception {
        icds1_ndr_received ndr = open(icds1_ndr_received.class);
        assertEquals(Arrays.asList("ICH1003", "ICH1004"), items(ndr, R.id.icds1_v1_lst_show_ndr_packet));
        assertEquals("Anganwadi Goner", text(row(ndr, R.id.icds1_v1_lst_show_ndr_packet, 0), R.id.icds1_v1_lst_school_delivery_ndr));
        // Receiving row 0 (ICH1003) stamps the mobile as NDRBy and drops the challan from the
        // list.
        row(ndr, R.id.icds1_v1_lst_show_ndr_packet, 0).findViewById(R.id.icds1_v1_btn_Receive_ndr).performClick();
        idle();
        assertEquals("NDR Received 9000000001", value(ICDS, "select Status || ' ' || NDRBy from Challan_Data where ChallanNo='ICH1003'"));
        assertEquals(Arrays.asList("ICH1004"), items(ndr, R.id.icds1_v1_lst_show_ndr_packet));
        // The other button marks ICH1004 NDR Not Received; with it gone the list is empty and the
        // toast appears.
        row(ndr, R.id.icds1_v1_lst_show_ndr_packet, 0).findViewById(R.id.icds1_v1_btn_remobe_ndr_List).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals("NDR Not Received", value(ICDS, "select Status from Challan_Data where ChallanNo='ICH1004'"));
        // A received NDR goes back onto the DRS add list ahead of the month's challans ICH1011 and
        // ICH1012; the one not received does not.
        assertEquals(Arrays.asList("ICH1003", "ICH1011", "ICH1012"), items(open(icds1_show_drs_data.class), R.id.icds1_v1_lstadddrs));
    }

    @Test
    public void ndrSearchByCode() {
        icds1_ndr_received ndr = open(icds1_ndr_received.class);
        ((EditText) ndr.findViewById(R.id.icds1_v1_search_by_code_ndr_rec)).setText("ICH1004");
        // NDR search finds ICH1004 by its challan number, while AWC1101, which matches in the
        // pending search, finds nothing here.
        ndr.findViewById(R.id.icds1_v1_btnSearch_ndr_rec).performClick();
        idle();
        assertEquals(Arrays.asList("ICH1004"), items(ndr, R.id.icds1_v1_lst_show_ndr_packet));
        ((EditText) ndr.findViewById(R.id.icds1_v1_search_by_code_ndr_rec)).setText("AWC1101");
        ndr.findViewById(R.id.icds1_v1_btnSearch_ndr_rec).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(ndr, R.id.icds1_v1_lst_show_ndr_packet).isEmpty());
    }

    @Test
    public void clearedNdrSearchListsEveryNdrAgain() {
        icds1_ndr_received ndr = open(icds1_ndr_received.class);
        EditText box = ndr.findViewById(R.id.icds1_v1_search_by_code_ndr_rec);
        box.setText("ICH1004");
        ndr.findViewById(R.id.icds1_v1_btnSearch_ndr_rec).performClick();
        idle();
        // Searching with an empty box lists every NDR again instead of matching nothing.
        box.setText("");
        ndr.findViewById(R.id.icds1_v1_btnSearch_ndr_rec).performClick();
        idle();
        assertEquals(Arrays.asList("ICH1003", "ICH1004"), items(ndr, R.id.icds1_v1_lst_show_ndr_packet));
    }
}
