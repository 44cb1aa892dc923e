/*
 * Follows a manifest from the BC's pending list through receiving, the received list, expenses and
 * the bilty / damage sheet photos. Each action screen is reached from a row button, and its guards
 * are checked first. A missing gate pass, expenses or bilty already submitted, or a user without a
 * block each stop with a toast and open no new screen. Successful submits are checked in the
 * dispatch and image tables, where a picked photo's generated name links the dispatch row to its
 * image data.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Manifests: receiving, the received list, expenses and the bilty / damage sheet photos. */
public class VehicleManifestTest extends VehicleTest {

    @Test
    public void blockManifestIsReceivedWithItsPhoto() throws Exception {
        // Two manifests are pending, and the first row sums its packs by size.
        v1_vehicle_manifest list = open(v1_vehicle_manifest.class, "v1m_pManifest", BC);
        assertEquals(2, rows(list, R.id.v1li_lstManifest));
        View first = row(list, R.id.v1li_lstManifest, 0);
        assertEquals("MF-1002", text(first, R.id.vl1_mNumber));
        assertEquals("1ltr-(4) , 0.5ltr-(3) ", text(first, R.id.vl1_mtotPack));
        // Receive opens the screen for that row's manifest, which holds it in mNo and lists two
        // dispatch lines.
        click(first, R.id.v1L1_mReceive);
        Activity receive = follow(list);
        assertEquals("MF-1002", ((v1_vehicle_details_receive) receive).mNo);
        assertEquals("RJ14TR3333", text(receive.getWindow().getDecorView(), R.id.v2_lst_vehicleno));
        assertEquals(2, rows(receive, R.id.v2_lstprimary));
        pickPhoto(receive, R.id.v3_btnSelectPhoto);
        // Receiving stores the BC's mobile as ReceivedBy and the photo name as ReceivedImg. The
        // image content is kept in App_Image_Data under that name, hence the length check on it.
        click(receive, R.id.v2_btn_Received);
        assertEquals("Manifest Received Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("9000000001", value(DB, "select ReceivedBy from PrimeryVehicleDispatch_Data where ManifestNo='MF-1002'"));
        String image = value(DB, "select ReceivedImg from PrimeryVehicleDispatch_Data where ManifestNo='MF-1002'");
        assertEquals(image, text(receive.getWindow().getDecorView(), R.id.v3_image_name));
        assertTrue(value(DB, "select ImgData from App_Image_Data where ImgName='" + image + "'").length() > 20);

        // The received list now has three rows, and the row at index 2 shows its school count.
        v1_show_manifest_received received = open(v1_show_manifest_received.class, "v1h_vmaster_rec", BC);
        assertEquals(3, rows(received, R.id.v1li_lstManifest_received));
        assertEquals("(Sch Count- 2)", text(row(received, R.id.v1li_lstManifest_received, 2), R.id.vl1_mtotPack_r1));
    }

    @Test
    public void manifestWithoutGatePassOrUserWithoutBlockIsNotReceived() {
        v1_vehicle_manifest list = open(v1_vehicle_manifest.class, "v1m_pManifest", BC);
        // Row 1's manifest has no gate pass yet, so Receive only toasts and opens nothing. Its
        // details button still opens the page for that manifest under v1_MaineID.
        click(row(list, R.id.v1li_lstManifest, 1), R.id.v1L1_mReceive);
        assertEquals("Gate Pass Pending .....", ShadowToast.getTextOfLatestToast());
        assertNull(opened(list));
        click(row(list, R.id.v1li_lstManifest, 1), R.id.v1L1_mShowDetails);
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals("MF-1003", page.getStringExtra("v1_MaineID"));

        // A driver login gets no pending manifests at all.
        loggedIn("9876500011", "Sunil Verma");
        list = open(v1_vehicle_manifest.class, "v1m_pManifest", DRIVER);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list, R.id.v1li_lstManifest));
    }

    @Test
    public void expensesOfAManifestAreSubmittedOnce() throws Exception {
        v1_show_manifest_received received = open(v1_show_manifest_received.class, "v1h_vmaster_rec", BC);
        // Row 0's expenses are already in, so the button toasts instead of opening the form.
        click(row(received, R.id.v1li_lstManifest_received, 0), R.id.v1L1_mexpenses_r1);
        assertEquals("You have Already Submitted this manifest expenses.....", ShadowToast.getTextOfLatestToast());
        assertNull(opened(received));

        click(row(received, R.id.v1li_lstManifest_received, 1), R.id.v1L1_mexpenses_r1);
        Activity expenses = follow(received);
        View screen = expenses.getWindow().getDecorView();
        assertEquals("MF-1001", text(screen, R.id.v1_manifest_no_expenses));
        // The form shows the manifest's 1-5 count and its block.
        assertEquals("1-5 Count-140", text(screen, R.id.v6_lbl_oneFive_expenses));
        assertEquals("Sanganer", text(screen, R.id.v6_lbl_bName_short_expenses));
        ((Spinner) expenses.findViewById(R.id.v1_contractor_m)).setSelection(1);
        // With contractor index 1 chosen, the unloading amount is stored with two decimals and the
        // remark as typed. The screen then returns to the received list.
        setText(expenses, R.id.v4_SCount_unloading_exp, "450");
        setText(expenses, R.id.v4_SCount_other_exp, "60");
        setText(expenses, R.id.v4_SCount_remark_exp, "Two labourers");
        click(expenses, R.id.v4_submit_short_expenses);
        assertEquals("Expenses Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("v1_show_manifest_received", opened(expenses));
        assertEquals("450.00", value(DB, "select Unloading from Manifest_Expances where ManifestNo='MF-1001'"));
        assertEquals("Two labourers", value(DB, "select Remark from Manifest_Expances where ManifestNo='MF-1001'"));
    }

    @Test
    public void biltyAndDamageSheetPhotosAreBothNeeded() throws Exception {
        v1_show_manifest_received received = open(v1_show_manifest_received.class, "v1h_vmaster_rec", BC);
        // Row 0 already has its bilty photo, so only row 1 opens the photo screen, which shows its
        // driver's name.
        click(row(received, R.id.v1li_lstManifest_received, 0), R.id.v1L1_mReceive_r1);
        assertEquals("You have already submit bilty photo", ShadowToast.getTextOfLatestToast());
        click(row(received, R.id.v1li_lstManifest_received, 1), R.id.v1L1_mReceive_r1);
        Activity bilty = follow(received);
        assertEquals("Bhanwar Lal", text(bilty.getWindow().getDecorView(), R.id.v5_dName_b1));

        // The bilty photo is checked before the damage sheet. With only the bilty picked, nothing
        // is written yet.
        click(bilty, R.id.v5_submit_b1);
        assertEquals("Please Select Bilty Photo", dialog());
        pickPhoto(bilty, R.id.v5_btnSelectPhoto);
        click(bilty, R.id.v5_submit_b1);
        assertEquals("Please Select Damage Sheet Photo", dialog());
        assertNull(value(DB, "select BiltyImg from PrimeryVehicleDispatch_Data where ManifestNo='MF-1001'"));

        // Both pictures are saved on the same submit. The damage sheet's shown name is stored in
        // DamageImg, and App_Image_Data ends holding two rows.
        pickPhoto(bilty, R.id.v5_btnSelectPhoto1);
        click(bilty, R.id.v5_submit_b1);
        assertEquals("Bilty Photo Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals(text(bilty.getWindow().getDecorView(), R.id.v5_image_name1),
                value(DB, "select DamageImg from PrimeryVehicleDispatch_Data where ManifestNo='MF-1001'"));
        assertEquals("2", value(DB, "select count(*) from App_Image_Data"));
    }
}
