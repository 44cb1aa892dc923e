/*
 * Follows a manifest from the coordinator's incoming list to its receipt, then checks what the
 * received list allows. Short/excess entries are allowed only within a day, and expenses and GRN
 * only once. The tests also check that the short/excess, GRN and expense screens validate and
 * store their entries. Each entry screen is opened with the extra key its tap on the received list
 * passes, and the stored values are read back joined by commas.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Manifests on their way to the block coordinator, their receipt, and what is entered for a received one. */
public class Lm1ManifestTest extends Lm1Test {

    @Test
    public void receivesAManifestOnItsWay() throws Exception {
        lm1_vehicle_manifest list = open(lm1_vehicle_manifest.class);
        // Two manifests are on their way, listed in number order.
        assertEquals(2, rows(list, R.id.lm1_lst_primary));
        assertEquals("LMF1002", row(list, R.id.lm1_lst_primary, 0));
        assertEquals("LMF1003", row(list, R.id.lm1_lst_primary, 1));
        clickInRow(list, R.id.lm1_lst_primary, 0, R.id.lm1_lay_id);
        assertEquals("LMF1002", extra(list, "lm1_MaineID"));
        assertEquals("lm1_vehicle_details_receive", opened(list));

        lm1_vehicle_details_receive details = open(lm1_vehicle_details_receive.class, "lm1_MaineID", "LMF1002");
        assertEquals("RJ14GB5678", text(details, R.id.lm1_v2_lst_vehicleno));
        assertEquals("Suresh Kumar", text(details, R.id.lm1_v2_lst_dName));
        // Each row of the receipt screen joins the AWB number, the school and the packet count.
        assertEquals("LM100201 - GUPS Kheri (180 Pkt)", row(details, R.id.lm1_v2_lstprimary, 0));
        pickPhoto(details, R.id.lm1_v3_btnSelectPhoto);
        click(details, R.id.lm1_v2_btn_Received);
        assertEquals("Manifest Received Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("lm1_show_manifest_received", opened(details));
        // The received image name is the RC prefix, the manifest number and the photo slot.
        assertEquals("RC_LMF1002_1.jpg", value(DB, "select ReceivedImage from Manifest where ManifestNo='LMF1002' and ReceivedBy='9000000001'"));

        list = open(lm1_vehicle_manifest.class);
        // Once received, LMF1002 leaves the on-the-way list and appears first among the received
        // manifests.
        assertEquals(1, rows(list, R.id.lm1_lst_primary));
        assertEquals("LMF1002", row(open(lm1_show_manifest_received.class), R.id.lm1li_lstManifest_received, 0));
    }

    @Test
    public void receivedManifestTakesEachEntryOnceAndShortExcessWithinADay() {
        lm1_show_manifest_received list = open(lm1_show_manifest_received.class);
        assertEquals(2, rows(list, R.id.lm1li_lstManifest_received));
        assertEquals("LMF1001", row(list, R.id.lm1li_lstManifest_received, 0));
        // Row 1 is past the 24-hour short/excess window and already has its expenses and GRN. All
        // three taps only toast, and no screen is started.
        clickInRow(list, R.id.lm1li_lstManifest_received, 1, R.id.lm1_v1L1_mReceive_r1);
        assertEquals("Shot Excess Entry not update after 24 Hours.....", ShadowToast.getTextOfLatestToast());
        clickInRow(list, R.id.lm1li_lstManifest_received, 1, R.id.lm1_v1L1_mexpenses_r1);
        assertEquals("You have Already Submitted this manifest expenses.....", ShadowToast.getTextOfLatestToast());
        clickInRow(list, R.id.lm1li_lstManifest_received, 1, R.id.lm1_v1L1_mShowDetails_r1_GRN);
        assertEquals("You have Already Submitted this manifest GRN.....", ShadowToast.getTextOfLatestToast());
        assertNull(opened(list));

        // Row 0 allows all three entries, and each tap passes the manifest number under its own
        // extra key.
        clickInRow(list, R.id.lm1li_lstManifest_received, 0, R.id.lm1_v1L1_mReceive_r1);
        assertEquals("LMF1001", extra(list, "lm1_MaineNo_s"));
        assertEquals("lm1_short_excess", opened(list));
        clickInRow(list, R.id.lm1li_lstManifest_received, 0, R.id.lm1_v1L1_mShowDetails_r1_GRN);
        assertEquals("LMF1001", extra(list, "lm1_MaineNo_s_g"));
        assertEquals("lm1_grn_update", opened(list));
        clickInRow(list, R.id.lm1li_lstManifest_received, 0, R.id.lm1_v1L1_mexpenses_r1);
        assertEquals("LMF1001", extra(list, "lm1_MaineNo_s_exp"));
        assertEquals("lm1_expenses", opened(list));

        // With the server unreachable, the expense and GRN taps start no screen.
        serverUnreachable();
        clickInRow(list, R.id.lm1li_lstManifest_received, 0, R.id.lm1_v1L1_mexpenses_r1);
        clickInRow(list, R.id.lm1li_lstManifest_received, 0, R.id.lm1_v1L1_mShowDetails_r1_GRN);
        assertNull(opened(list));
    }

    @Test
    public void shortExcessIsStored() throws Exception {
        lm1_short_excess screen = open(lm1_short_excess.class, "lm1_MaineNo_s", "LMF1001");
        // The header joins the vehicle, the block with its box count, the total packets and the
        // loose packets.
        assertEquals("RJ14GA1234, Sanganer: Box-12, Total Pkt-480, Loose-6", text(screen, R.id.lm1_se_details));
        click(screen, R.id.lm1_se_submit);
        assertEquals("Please Enter Short / Excess Count", message());
        ((Spinner) screen.findViewById(R.id.lm1_se_type)).setSelection(1);
        type(screen, R.id.lm1_se_packets, "40");
        type(screen, R.id.lm1_se_remark, "Wet cartons");
        click(screen, R.id.lm1_se_submit);
        assertEquals("lm1_show_manifest_received", opened(screen));
        assertEquals("Damage,0,40,Wet cartons", value(DB, "select CONCAT_WS(',', Entry_Type, Box, Packets, Remark) from Manifest_ShortExcess where ManifestNo='LMF1001' and EntryBy='9000000001'"));
    }

    @Test
    public void grnIsStored() throws Exception {
        lm1_grn_update screen = open(lm1_grn_update.class, "lm1_MaineNo_s_g", "LMF1001");
        click(screen, R.id.lm1_v4_submit_short_grn);
        assertEquals("Please Select Unloading Status", message());
        ((Spinner) screen.findViewById(R.id.lm1_v1_Unloading_Status)).setSelection(2);
        click(screen, R.id.lm1_v4_submit_short_grn);
        assertEquals("Please Enter Received Packets", message());
        type(screen, R.id.lm1_v4_SCount_Pauch_grn, "470");
        pickPhoto(screen, R.id.lm1_v4_btnSelectPhoto_grn);
        click(screen, R.id.lm1_v4_submit_short_grn);
        assertEquals("GRN Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("Partial,470,GRN_LMF1001_1.jpg", value(DB, "select CONCAT_WS(',', Unloading_Status, Received_Pkt, GRN_Image) from Manifest_GRN where ManifestNo='LMF1001'"));
    }

    @Test
    public void expensesAreStored() throws Exception {
        lm1_expenses screen = open(lm1_expenses.class, "lm1_MaineNo_s_exp", "LMF1001");
        assertEquals("Demo Owner", text(screen, R.id.lm1_v1_name_vsd_sh_expenses));
        assertEquals("Delivery Points-3", text(screen, R.id.lm1_v6_lbl_SchoolCount_expenses));
        click(screen, R.id.lm1_v4_submit_short_expenses);
        assertEquals("Please Enter Expenses Amount", message());
        // The godam amount is left blank and stored as 0.00. The two other amounts get two
        // decimals, while the kata weight is stored as typed.
        type(screen, R.id.lm1_v4_SCount_unloading_exp, "250");
        type(screen, R.id.lm1_v4_SCount_other_exp, "40");
        type(screen, R.id.lm1_v4_miller_kata, "1520");
        // Only photo slot 2 is filled, which gives the name EX_LMF1001_2.jpg.
        pickPhoto(screen, R.id.lm1_v4_btnSelectPhoto_2_expm);
        click(screen, R.id.lm1_v4_submit_short_expenses);
        assertEquals("lm1_show_manifest_received", opened(screen));
        assertEquals("0.00,250.00,40.00,1520,EX_LMF1001_2.jpg", value(DB, "select CONCAT_WS(',', Godam_Exp, Unloading_Exp, Other_Exp, Miller_Kata, Image2) from Manifest_Expances where ManifestNo='LMF1001'"));
    }
}
