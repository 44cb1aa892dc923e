/*
 * Covers manifests that reach a district. A dispatched manifest is received with its challans, and
 * bilty and damage-sheet photos and expenses are then submitted for received manifests. Lists pass
 * the manifest number to the next screen as an extra. The tests read that extra and the opened
 * screen name, then open that screen themselves with the same extras. Submissions are checked
 * against PrimeryVehicleDispatch_Data, Challan_Data or Manifest_Expances. A repeated receipt, and
 * a bilty or expenses already submitted, are refused with a toast.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Mb1ManifestTest extends Mb1ScreenTest {

    @Test
    public void districtReceivesAManifestWithItsChallans() throws Exception {
        mb1_vehicle_manifest list = open(mb1_vehicle_manifest.class, "mb1m_pManifest", DC);
        assertEquals(Arrays.asList("MBM-101", "MBM-102"), items(list, R.id.mb1li_lstManifest));
        View first = row(list, R.id.mb1li_lstManifest, 0);
        // The date line joins the manifest date and the driver name.
        assertEquals("20/01/2025 Driver-Suresh Meena", text(first, R.id.mb1l1_mnefestDate));
        first.findViewById(R.id.mb11L1_mReceive).performClick();
        assertEquals("MBM-101", extra(list, "mb1_MaineID"));
        assertEquals("mb1_vehicle_details_receive", opened(list));

        mb1_vehicle_details_receive receive = open(mb1_vehicle_details_receive.class, "mb1_MaineID", "MBM-101");
        assertEquals("Vehicle No-RJ14TR7002", text(receive, R.id.mb12_lst_vehicleno));
        assertEquals("9876500042", text(receive, R.id.mb12_lst_dMobile));
        ListView challans = receive.findViewById(R.id.mb13_lstprimary);
        // Each challan line shows challan, code, name, packets and weight, separated by double
        // spaces.
        assertEquals("CH1011  MB101 MaaBari Muhana  Packets-4  Weight-10.00", challans.getAdapter().getItem(0));
        assertEquals(2, challans.getAdapter().getCount());
        pickPhoto(receive, R.id.mb13_btnSelectPhoto);
        receive.findViewById(R.id.mb13_btn_Received).performClick();
        assertEquals("Manifest Received Successfully.....", ShadowToast.getTextOfLatestToast());
        // A successful receipt closes the screen and stores the receiving user and photo. It also
        // marks each challan of the manifest Received and drops the manifest from the pending
        // list.
        assertTrue(receive.isFinishing());
        assertEquals("9000000001", value(DB, "select ReceivedBy from PrimeryVehicleDispatch_Data where ManifestNo='MBM-101'"));
        assertEquals(text(receive, R.id.mb13_image_name), value(DB, "select ReceiveImg from PrimeryVehicleDispatch_Data where ManifestNo='MBM-101'"));
        assertEquals("2", value(DB, "select count(*) from Challan_Data where ManifestNo='MBM-101' and Status='Received'"));
        assertEquals(Arrays.asList("MBM-102"), items(open(mb1_vehicle_manifest.class, "mb1m_pManifest", DC), R.id.mb1li_lstManifest));

        // A fresh screen for the same manifest refuses a second receipt.
        open(mb1_vehicle_details_receive.class, "mb1_MaineID", "MBM-101").findViewById(R.id.mb13_btn_Received).performClick();
        assertEquals("Manifest already received", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noManifestToReceive() {
        as("9876500003");
        // This user has no pending manifests and gets only the no-data toast.
        mb1_vehicle_manifest list = open(mb1_vehicle_manifest.class, "mb1m_pManifest", "Meena Sharma,DC,3");
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(list, R.id.mb1li_lstManifest).isEmpty());
    }

    @Test
    public void receivedManifestsLeadToBiltyAndExpensesOnce() {
        mb1_show_manifest_received list = open(mb1_show_manifest_received.class, "mb1h_vmaster_rec", DC);
        assertEquals(Arrays.asList("MBM-099", "MBM-100"), items(list, R.id.mb1li_lstManifest_received));
        // Row 0 already has its bilty and expenses, while row 1 has neither.
        View done = row(list, R.id.mb1li_lstManifest_received, 0);
        View open = row(list, R.id.mb1li_lstManifest_received, 1);
        assertEquals("11/01/2025", text(open, R.id.mb1l1_mReceiving_r1));
        done.findViewById(R.id.mb1L1_mReceive_r1).performClick();
        assertEquals("You have already submit bilty photo", ShadowToast.getTextOfLatestToast());
        done.findViewById(R.id.mb1L1_mexpenses_r1).performClick();
        assertEquals("You have Already Submitted this manifest expenses.....", ShadowToast.getTextOfLatestToast());
        // Buttons that are refused open no screen.
        assertEquals(null, opened(list));
        // Each button of an open row passes its own extras: the manifest number, plus the user for
        // expenses.
        open.findViewById(R.id.mb1L1_mReceive_r1).performClick();
        assertEquals("MBM-100", extra(list, "mb1_MaineNo_s"));
        assertEquals("mb1_bilty_damage_sheet_img", opened(list));
        open.findViewById(R.id.mb1L1_mexpenses_r1).performClick();
        assertEquals(DC, extra(list, "mb1h_vmaster_expe"));
        assertEquals("MBM-100", extra(list, "mb1_MaineNo_s_exp"));
        assertEquals("mb1_upload_expenses_manifest", opened(list));
        open.findViewById(R.id.mb1L1_mShowDetails_r1).performClick();
        assertEquals("MBM-100", extra(list, "v1_MaineID"));
        assertEquals("v1_vehicle_download_manifest", opened(list));

        // With the server unreachable, neither button opens a screen, so those checks depend on
        // the server answering.
        serverUnreachable();
        open.findViewById(R.id.mb1L1_mReceive_r1).performClick();
        open.findViewById(R.id.mb1L1_mexpenses_r1).performClick();
        assertEquals(null, opened(list));
    }

    @Test
    public void biltyAndDamageSheetPhotosAreSaved() throws Exception {
        mb1_bilty_damage_sheet_img bilty = open(mb1_bilty_damage_sheet_img.class, "mb1_MaineNo_s", "MBM-100");
        assertEquals("Manifest No-MBM-100", text(bilty, R.id.mb15_mNo_b1));
        assertEquals("Driver-Ramesh Yadav", text(bilty, R.id.mb15_dName_b1));
        // Submit asks for the bilty photo first and then the damage-sheet photo, each in an alert
        // dialog.
        bilty.findViewById(R.id.mb15_submit_b1).performClick();
        assertEquals("Please Select Bilty Photo", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        pickPhoto(bilty, R.id.mb15_btnSelectPhoto);
        bilty.findViewById(R.id.mb15_submit_b1).performClick();
        assertEquals("Please Select Damage Sheet Photo", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        pickPhoto(bilty, R.id.mb15_btnSelectPhoto1);
        assertEquals(View.VISIBLE, bilty.findViewById(R.id.mb15_viewImage1).getVisibility());
        bilty.findViewById(R.id.mb15_submit_b1).performClick();
        assertEquals("Bilty Photo Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals(text(bilty, R.id.mb15_image_name1), value(DB, "select DamageImg from PrimeryVehicleDispatch_Data where ManifestNo='MBM-100'"));
        assertEquals(text(bilty, R.id.mb15_image_name), value(DB, "select BiltyImg from PrimeryVehicleDispatch_Data where ManifestNo='MBM-100'"));
        // Besides the file names, the bilty image data itself is stored, and it is longer than 20
        // characters.
        assertTrue(value(DB, "select BiltyImgData from PrimeryVehicleDispatch_Data where ManifestNo='MBM-100'").length() > 20);
    }

    @Test
    public void manifestExpensesAreSubmitted() throws Exception {
        mb1_upload_expenses_manifest form = open(mb1_upload_expenses_manifest.class, "mb1h_vmaster_expe", DC, "mb1_MaineNo_s_exp", "MBM-100");
        assertEquals("Manifest No-MBM-100", text(form, R.id.mb6_lbl_maniNo_expenses));
        // Header labels show the manifest's counts before any entry is made.
        assertEquals("1-5 Count-14", text(form, R.id.mb6_lbl_oneFive_expenses));
        assertEquals("Pouch-96", text(form, R.id.mb6_lbl_Pauch_expenses));
        assertEquals(3, ((android.widget.Spinner) form.findViewById(R.id.mb1_contractor_m)).getCount());
        ((EditText) form.findViewById(R.id.mb4_SCount_unloading_exp)).setText("250");
        ((EditText) form.findViewById(R.id.mb4_SCount_other_exp)).setText("40");
        ((EditText) form.findViewById(R.id.mb4_SCount_remark_exp)).setText("Two labourers");
        form.findViewById(R.id.mb4_submit_short_expenses).performClick();
        assertEquals("Expenses Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        // After saving, the form returns to the received list with the user extra.
        assertEquals(DC, extra(form, "mb1h_vmaster_rec"));
        assertEquals("mb1_show_manifest_received", opened(form));
        // Entered amounts come back with two decimals, so 250 becomes 250.00, next to the remark
        // and the entering user.
        assertEquals("250.00 40.00 Two labourers 9000000001", value(DB, "select Unloading_Exp || ' ' || Other_Exp || ' ' || Remark || ' ' || EntryBy"
                + " from Manifest_Expances where ManifestNo='MBM-100'"));
    }
}
