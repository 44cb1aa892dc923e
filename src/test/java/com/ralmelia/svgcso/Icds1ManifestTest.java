/*
 * Covers the block's side of manifests: the pending list, receiving a manifest with a photo, the
 * received list and the one-time expense form. Each list passes the manifest number to the next
 * screen under icds1_MaineID or icds1_MaineNo_s_exp. The result of each screen is checked in the
 * Manifest_Data, Challan_Data and Manifest_Expances tables. Which manifests appear depends on the
 * logged-in mobile, which is switched with as().
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Icds1ManifestTest extends Icds1ScreenTest {

    @Test
    public void blockReceivesAManifestWithItsChallans() throws Exception {
        icds1_vehicle_manifest list = open(icds1_vehicle_manifest.class);
        // Mobile 9000000001 has ICM-102 and ICM-103 waiting, each row showing date, driver and an
        // item count.
        assertEquals(Arrays.asList("ICM-102", "ICM-103"), items(list, R.id.icds1_lst_primary));
        View first = row(list, R.id.icds1_lst_primary, 0);
        assertEquals("02/11/2023", text(first, R.id.icds1_lst_mDate));
        assertEquals("Ramesh Yadav", text(first, R.id.icds1_lst_dName));
        assertEquals("75", text(first, R.id.icds1_lst_sItem));
        // Tapping the row opens the receive screen and finishes the list, so a fresh list is
        // opened later.
        first.findViewById(R.id.icds1_lay_id).performClick();
        assertEquals("ICM-102", extra(list, "icds1_MaineID"));
        assertEquals("icds1_vehicle_details_receive", opened(list));
        assertTrue(list.isFinishing());

        icds1_vehicle_details_receive receive = open(icds1_vehicle_details_receive.class, "icds1_MaineID", "ICM-102");
        assertEquals("RJ14TR5001", text(receive, R.id.icds2_lst_vehicleno));
        assertEquals("9876500041", text(receive, R.id.icds2_lst_dMobile));
        ListView challans = receive.findViewById(R.id.icds2_lstprimary);
        assertEquals(2, challans.getAdapter().getCount());
        // Each challan line joins the challan number, the AWC code with its name, and the
        // beneficiary count, with two spaces between the parts.
        assertEquals("ICH1021  AWC1101 Anganwadi Muhana-1  Beneficiary-41", challans.getAdapter().getItem(0));
        pickPhoto(receive, R.id.icds2_btnSelectPhoto);
        // Receiving stamps ReceivedBy and the photo name on the manifest and marks both of its
        // challans Received.
        receive.findViewById(R.id.icds2_btn_Received).performClick();
        assertEquals("Manifest Received Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(receive.isFinishing());
        assertEquals("9000000001", value(ICDS, "select ReceivedBy from Manifest_Data where ManifestNo='ICM-102'"));
        assertEquals(text(receive, R.id.icds2_image_name), value(ICDS, "select ReceiveImg from Manifest_Data where ManifestNo='ICM-102'"));
        assertEquals("2", value(ICDS, "select count(*) from Challan_Data where ManifestNo='ICM-102' and Status='Received'"));
        // The received manifest leaves the pending list.
        assertEquals(Arrays.asList("ICM-103"), items(open(icds1_vehicle_manifest.class), R.id.icds1_lst_primary));

        // A second receive of the same manifest is refused with a toast.
        open(icds1_vehicle_details_receive.class, "icds1_MaineID", "ICM-102").findViewById(R.id.icds2_btn_Received).performClick();
        assertEquals("Manifest already received", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachUserSeesTheManifestsOfTheirBlock() {
        // Mobile 9876500002 sees only ICM-201 pending and ICM-200 received; mobile 9876500003 has
        // none and gets the no-data toast.
        as("9876500002");
        assertEquals(Arrays.asList("ICM-201"), items(open(icds1_vehicle_manifest.class), R.id.icds1_lst_primary));
        assertEquals(Arrays.asList("ICM-200"), items(open(icds1_show_manifest_received.class), R.id.icds1li_lstManifest_received));
        as("9876500003");
        icds1_vehicle_manifest list = open(icds1_vehicle_manifest.class);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(list, R.id.icds1_lst_primary).isEmpty());
    }

    @Test
    public void expensesAreAskedOncePerReceivedManifest() {
        icds1_show_manifest_received list = open(icds1_show_manifest_received.class);
        assertEquals(Arrays.asList("ICM-100", "ICM-101"), items(list, R.id.icds1li_lstManifest_received));
        View done = row(list, R.id.icds1li_lstManifest_received, 0);
        View open = row(list, R.id.icds1li_lstManifest_received, 1);
        assertEquals("06/10/2023", text(open, R.id.icds1_vl1_mReceiving_r1));
        // ICM-100 already has expenses, so its button only shows a toast and opens nothing.
        done.findViewById(R.id.icds1_v1L1_mexpenses_r1).performClick();
        assertEquals("You have Already Submitted this manifest expenses.....", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(list));
        // ICM-101 has none, so its number goes on under icds1_MaineNo_s_exp.
        open.findViewById(R.id.icds1_v1L1_mexpenses_r1).performClick();
        assertEquals("ICM-101", extra(list, "icds1_MaineNo_s_exp"));
        assertEquals("icds1_expenses", opened(list));
    }

    @Test
    public void manifestExpensesAreSubmitted() throws Exception {
        icds1_expenses form = open(icds1_expenses.class, "icds1_MaineNo_s_exp", "ICM-101");
        // The header joins the manifest number and its date with two spaces.
        assertEquals("ICM-101  05/10/2023", text(form, R.id.icds1_exp_mNo));
        assertEquals("Suresh Meena", text(form, R.id.icds1_exp_dName));
        // With every expense box empty the form stops at a dialog.
        form.findViewById(R.id.icds1_exp_submit).performClick();
        assertEquals("Please Enter Expenses", dialog());
        ((EditText) form.findViewById(R.id.icds1_exp_unloading)).setText("12.5");
        form.findViewById(R.id.icds1_exp_submit).performClick();
        // 12.5 is refused, so expenses must be whole rupees.
        assertEquals("Please Enter Expenses in Rupees", dialog());
        ((EditText) form.findViewById(R.id.icds1_exp_unloading)).setText("300");
        ((EditText) form.findViewById(R.id.icds1_exp_other)).setText("45");
        ((EditText) form.findViewById(R.id.icds1_exp_remark)).setText("Two labourers");
        form.findViewById(R.id.icds1_exp_submit).performClick();
        assertEquals("Expenses Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The empty godam box is stored as 0.00, and every amount is kept with two decimals.
        assertEquals("0.00 300.00 45.00 Two labourers 9000000001", value(ICDS, "select Godam_Exp || ' ' || Unloading_Exp || ' ' || Other_Exp"
                + " || ' ' || Remark || ' ' || EntryBy from Manifest_Expances where ManifestNo='ICM-101'"));
        // A new form for the same manifest refuses a second submission, whatever amount is
        // entered.
        form = open(icds1_expenses.class, "icds1_MaineNo_s_exp", "ICM-101");
        ((EditText) form.findViewById(R.id.icds1_exp_godam)).setText("80");
        form.findViewById(R.id.icds1_exp_submit).performClick();
        assertEquals("You have Already Submitted this manifest expenses.....", ShadowToast.getTextOfLatestToast());
    }
}
