/*
 * Follows challans after delivery through DRS_Data. Returned (NDR) packets are received back or
 * marked not received, and delivered challans are taken from the driver. Signed challans are then
 * dispatched to head office as a Challan_Dispatch entry, and head office receives each one with a
 * photo. Each action drops the challan from its list, so the tests check both the stored columns
 * and the shrinking row counts.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Returned packets and signed challans: back at the BC, sent to and received at head office. */
public class VehicleChallanTest extends VehicleTest {

    @Test
    public void returnedPacketsAreTakenBackOrReportedLost() throws Exception {
        // Marking CH-1001 as NDR gives the returned list a second row beside CH-1002.
        exec("update DRS_Data set DeliveryStatus = 'NDR', DeliveryRemark = 'Wrong address' where ChallanNo = 'CH-1001'");
        v1_ndr_receive ndr = open(v1_ndr_receive.class);
        assertEquals(2, rows(ndr, R.id.v1_lst_show_ndr_packet));
        assertEquals("CH-1001", text(row(ndr, R.id.v1_lst_show_ndr_packet, 0), R.id.v1_lst_challan_ndr));
        // Receiving row 1 updates CH-1002, and the list drops from two rows to one.
        click(row(ndr, R.id.v1_lst_show_ndr_packet, 1), R.id.v1_btn_Receive_ndr);
        assertEquals("Received", value(DB, "select NDRReceived from DRS_Data where ChallanNo = 'CH-1002'"));
        assertEquals(1, rows(ndr, R.id.v1_lst_show_ndr_packet));

        // Searching by school code 08120101 leaves CH-1001, the only returned challan still
        // listed.
        setText(ndr, R.id.v1_search_by_code_ndr_rec, "08120101");
        click(ndr, R.id.v1_btnSearch_ndr_rec);
        assertEquals(1, rows(ndr, R.id.v1_lst_show_ndr_packet));
        // The remove button stores Not Received and fills NDRReceivedBy; with the list now empty,
        // the screen toasts.
        click(row(ndr, R.id.v1_lst_show_ndr_packet, 0), R.id.v1_btn_remobe_ndr_List);
        assertEquals("Not Received", value(DB, "select NDRReceived from DRS_Data where ChallanNo = 'CH-1001'"));
        assertEquals("9000000001", value(DB, "select NDRReceivedBy from DRS_Data where ChallanNo = 'CH-1001'"));
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deliveredChallanIsTakenFromTheDriver() throws Exception {
        v1_vehicle_delivery_challan_receive challans = open(v1_vehicle_delivery_challan_receive.class);
        assertEquals(2, rows(challans, R.id.v1_lst_show_delivered_receiving));
        assertEquals("38", text(row(challans, R.id.v1_lst_show_delivered_receiving, 1), R.id.v1_lst_OneToFive_delivered));
        // Taking row 0 (CH-1006) records the receiver, and CH-1009 moves up to row 0.
        click(row(challans, R.id.v1_lst_show_delivered_receiving, 0), R.id.v1_btn_List_delivered);
        assertEquals("9000000001", value(DB, "select ChallanReceivedBy from DRS_Data where ChallanNo = 'CH-1006'"));
        assertEquals("CH-1009", text(row(challans, R.id.v1_lst_show_delivered_receiving, 0), R.id.v1_lst_challan_delivered));

        // No delivered challan matches code 08120201, so the list is emptied and a toast shows.
        setText(challans, R.id.v1_search_by_code_ch_receive, "08120201");
        click(challans, R.id.v1_btnSearch_ch_receive);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(challans, R.id.v1_lst_show_delivered_receiving));
    }

    @Test
    public void signedChallansAreDispatchedToHeadOffice() throws Exception {
        v1_challan_dispatched dispatch = open(v1_challan_dispatched.class);
        assertEquals("1", text(dispatch.getWindow().getDecorView(), R.id.v1_challan_dispatch_count));
        // The checks run in the order block, dispatch mode, details; each failure shows a dialog
        // and stops before the next check.
        click(dispatch, R.id.v2_btn_Received_ch);
        assertEquals("Please Enter Block", dialog());
        setText(dispatch, R.id.v1_rej1_block_ch_cis, "Sanganer");
        click(dispatch, R.id.v2_btn_Received_ch);
        assertEquals("Please Select Dispatch Mode", dialog());
        ((Spinner) dispatch.findViewById(R.id.v1_dispatch_mode)).setSelection(2);
        // Spinner position 2 is stored as the mode Courier.
        click(dispatch, R.id.v2_btn_Received_ch);
        assertEquals("Please Enter Dispatch Details", dialog());
        setText(dispatch, R.id.v1_challan_dispatch_details, "Docket 55501");
        click(dispatch, R.id.v2_btn_Received_ch);
        assertEquals("Challan Dispatch Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("Courier", value(DB, "select DispatchMode from Challan_Dispatch"));
        // The new dispatch gets id 1, which is written onto CH-1007, and a reopened screen counts
        // no challan left to send.
        assertEquals("1", value(DB, "select DispatchId from DRS_Data where ChallanNo = 'CH-1007'"));
        assertEquals("0", text(open(v1_challan_dispatched.class).getWindow().getDecorView(), R.id.v1_challan_dispatch_count));
    }

    @Test
    public void headOfficeReceivesASignedChallanWithItsPhoto() throws Exception {
        // The head office list stays empty until a block name is searched; here Sanganer brings up
        // CH-1007.
        v1_challan_receiving_byHO ho = open(v1_challan_receiving_byHO.class, "v1h_vmaster_rec_byho", BC);
        assertEquals(0, rows(ho, R.id.v1_lst_show_delivered_receiving_ho));
        setText(ho, R.id.v1_search_by_code_ch_receive_ho, "Sanganer");
        click(ho, R.id.v1_btnSearch_ch_receive_ho);
        assertEquals(1, rows(ho, R.id.v1_lst_show_delivered_receiving_ho));
        click(row(ho, R.id.v1_lst_show_delivered_receiving_ho, 0), R.id.v1_btn_List_delivered);
        // follow returns the screen that the row's button started; its label joins the challan
        // number, the school and the block.
        Activity entry = follow(ho);
        assertEquals("Challan No-CH-1007  GUPS Muhana Mandi (Sanganer)",
                text(entry.getWindow().getDecorView(), R.id.v1_ch1_rec_challan));
        click(entry, R.id.v3_submit_rec_challan);
        assertEquals("Please Select Challan Photo", dialog());
        // Without a photo nothing is written, so HOReceivedDate stays null.
        assertNull(value(DB, "select HOReceivedDate from DRS_Data where ChallanNo = 'CH-1007'"));
        pickPhoto(entry, R.id.v3_btnSelectPhoto_rec_challan);
        click(entry, R.id.v3_submit_rec_challan);
        assertEquals("Challan Received Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("9000000001", value(DB, "select HOReceivedBy from DRS_Data where ChallanNo = 'CH-1007'"));
        // Searching again finds nothing, since CH-1007 is now received.
        click(ho, R.id.v1_btnSearch_ch_receive_ho);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
    }
}
