/*
 * Covers the block coordinator's delivery side of the napkin module. Pending points are searched
 * and marked delivered or NDR, NDR packets are received back or marked not received, and rejected
 * challans are picked by block and sent again with new photos. Each test taps a row's button on a
 * list, then opens the next screen itself with the extra the list would have passed. It finishes
 * by reading the stored row from the Napkins_Delivery database.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Deliveries of the open trips, the NDR packets taken back, and rejected challans sent again. */
public class Lm1DeliveryTest extends Lm1Test {

    @Test
    public void pendingPointIsDelivered() throws Exception {
        lm1_show_pending_delivery list = open(lm1_show_pending_delivery.class);
        // The fresh data has three pending points for this coordinator. A search for a code that
        // is not pending, LM100101, toasts instead of filtering the list.
        assertEquals(3, rows(list, R.id.lm1_v1_lstshowdelivery));
        type(list, R.id.lm1_v1_search_by_code_delivery, "LM100101");
        click(list, R.id.lm1_v1_btnSearch_delivery);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        type(list, R.id.lm1_v1_search_by_code_delivery, "LM100002");
        click(list, R.id.lm1_v1_btnSearch_delivery);
        assertEquals("LM100002", row(list, R.id.lm1_v1_lstshowdelivery, 0));
        // The tap goes to the row layout, not a button, and it passes the AWB number on to the
        // update screen.
        clickInRow(list, R.id.lm1_v1_lstshowdelivery, 0, R.id.lm1_v1_lst_delivery_show_lay);
        assertEquals("LM100002", extra(list, "lm1_v1_dSchoolC"));
        assertEquals("lm1_delivery_update", opened(list));

        lm1_delivery_update screen = open(lm1_delivery_update.class, "lm1_v1_dSchoolC", "LM100002");
        assertEquals("AWB No-LM100002 (DRS1)", text(screen, R.id.lm1_d4_awb));
        // The date is cleared first so that the required-date check fires before any photo is
        // chosen.
        type(screen, R.id.lm1_d4_ddate, "");
        click(screen, R.id.lm1_d4_submit);
        assertEquals("Please Enter Delivery Date", message());
        type(screen, R.id.lm1_d4_ddate, "05-Jun-2024");
        pickPhoto(screen, R.id.lm1_d4_btnSelectPhoto_1);
        click(screen, R.id.lm1_d4_submit);
        assertEquals("Delivery Update Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("lm1_show_pending_delivery", opened(screen));
        // The typed dd-MMM-yyyy date is stored as a datetime. The image name is built from the DL
        // prefix, the AWB number and the photo slot.
        assertEquals("Delivered,2024-06-05 00:00:00,DL_LM100002_1.jpg", value(DB, "select CONCAT_WS(',', Status, Delivery_Date, Delivery_Image1)"
                + " from DRS_Data where AWBNO='LM100002' and UpdatedBy='9000000001'"));
        // The delivered point drops out of the list, leaving two pending.
        assertEquals(2, rows(open(lm1_show_pending_delivery.class), R.id.lm1_v1_lstshowdelivery));
    }

    @Test
    public void ndrNeedsAReasonAndItsPacketsComeBack() throws Exception {
        lm1_delivery_update screen = open(lm1_delivery_update.class, "lm1_v1_dSchoolC", "LM100002");
        ((Spinner) screen.findViewById(R.id.lm1_d4_status)).setSelection(1);
        click(screen, R.id.lm1_d4_submit);
        assertEquals("Please Enter NDR Reason in Remark", message());
        type(screen, R.id.lm1_d4_remark, "School closed");
        click(screen, R.id.lm1_d4_submit);
        assertEquals("NDR,School closed", value(DB, "select CONCAT_WS(',', Status, Delivery_Remark) from DRS_Data where AWBNO='LM100002'"));

        lm1_ndr_received ndr = open(lm1_ndr_received.class);
        int list = R.id.lm1_v1_lst_show_ndr_packet;
        // Three NDR packets wait for receipt, and one of them is the LM100002 just marked. The
        // search also matches school codes: S1003 finds LM100003.
        assertEquals(3, rows(ndr, list));
        type(ndr, R.id.lm1_v1_search_by_code_ndr_rec, "S1003");
        click(ndr, R.id.lm1_v1_btnSearch_ndr_rec);
        assertEquals("LM100003", row(ndr, list, 0));
        // The remove button marks the packet NotReceived rather than deleting its row.
        clickInRow(ndr, list, 0, R.id.lm1_v1_btn_remobe_ndr_List);
        assertEquals("NotReceived", value(DB, "select NDR_Status from DRS_Data where AWBNO='LM100003'"));
        type(ndr, R.id.lm1_v1_search_by_code_ndr_rec, "LM100002");
        click(ndr, R.id.lm1_v1_btnSearch_ndr_rec);
        clickInRow(ndr, list, 0, R.id.lm1_v1_btn_Receive_ndr);
        // Receiving sets the packet back to Pending with no DRS, so it can go on a trip again. The
        // DRS list check at the end shows this.
        assertEquals("Pending,Received", value(DB, "select CONCAT_WS(',', Status, NDR_Status) from DRS_Data where AWBNO='LM100002' and DRSNO is null"));
        // After both actions, nothing is left under the current search.
        assertEquals(0, rows(ndr, list));

        lm1_show_open_trip trips = open(lm1_show_open_trip.class);
        // In the fresh data this first trip is refused because a delivery is pending (see
        // Lm1TripTest). Once LM100002 is taken off it, the close screen opens.
        clickInRow(trips, R.id.lm1_v1li_lstCloser, 0, R.id.lm1_v1L1_Closer);
        assertEquals("DRS1", extra(trips, "lm1_v1_tripid"));
        assertEquals("lm1_trip_close", opened(trips));
        assertEquals("LM100002", row(open(lm1_show_drs_data.class), R.id.lm1_v1_lstadddrs, 0));
    }

    @Test
    public void rejectedChallanIsSentAgainWithItsPhotos() throws Exception {
        lm1_rejected_challan_show screen = open(lm1_rejected_challan_show.class);
        AutoCompleteTextView block = screen.findViewById(R.id.lm1_rej1_block);
        // The block box offers three blocks, with Bassi first. Position 2 is the Sanganer block
        // typed in below.
        assertEquals("Bassi", block.getAdapter().getItem(0));
        assertEquals(3, block.getAdapter().getCount());
        block.setText("Sanganer");
        // Typing alone selects nothing, so the suggestion click is fired by hand with position and
        // id 2. idle() then lets the block's rejected challans load.
        block.getOnItemClickListener().onItemClick(null, null, 2, 2);
        idle();
        int list = R.id.lm1_lstshow_sQuery_rej;
        assertEquals("S1005", row(screen, list, 0));
        // S1202 has no rejected challan in this block, so the search toasts.
        type(screen, R.id.lm1_rej_search_by_code_sQuery, "S1202");
        click(screen, R.id.lm1_btnSearch_sQuery_rej);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.lm1_rej_search_by_code_sQuery, "S1201");
        click(screen, R.id.lm1_btnSearch_sQuery_rej);
        clickInRow(screen, list, 0, R.id.v1L1_nchUpload_r1_gate_p);
        assertEquals("LM099901", extra(screen, "lm1h_vch_r_challan"));
        assertEquals("lm1_resubmit_challan_image", opened(screen));

        lm1_resubmit_challan_image resubmit = open(lm1_resubmit_challan_image.class, "lm1h_vch_r_challan", "LM099901");
        // Submitting with no photo is refused. Then slots 1 and 3 are filled while slot 2 stays
        // empty, and the stored image names follow those slots.
        click(resubmit, R.id.lm3_submit_rec_reject);
        assertEquals("Please Select Challan Image", message());
        pickPhoto(resubmit, R.id.lm1_v4_btnSelectPhoto_1Rejch);
        pickPhoto(resubmit, R.id.lm1_v4_btnSelectPhoto_3Rejch);
        click(resubmit, R.id.lm3_submit_rec_reject);
        assertEquals("Challan Image Resubmit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(resubmit.isFinishing());
        assertEquals("Resubmitted,CH_LM099901_1.jpg,CH_LM099901_3.jpg", value(DB, "select CONCAT_WS(',', ChallanStatus, Delivery_Image1,"
                + " Delivery_Image3) from DRS_Data where AWBNO='LM099901'"));
        assertNull(value(DB, "select AWBNO from DRS_Data where ChallanStatus='Rejected' and Block_Name='Bassi'"));
    }
}
