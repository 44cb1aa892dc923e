/*
 * Covers manifests that have already been received: the primary and godam received lists and the
 * three forms their row buttons lead to. Each row button either refuses with a toast or launches
 * the GRN, expenses or short/excess screen, passing the manifest number and type as extras. Each
 * form test fills fields step by step and checks the dialog raised by each missing field, then
 * submits and reads the saved row back through SQL. Expenses and GRN rows go to Manifest_Expances
 * and Manifest_GRN for type Primary and to ManifestGodam_Expances and ManifestGodam_GRN for type
 * Godam.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class PdsReceivedTest extends PdsScreenTest {

    @Test
    public void receivedPrimaryManifestsOpenTheirForms() {
        // PM-101 already has expenses and its receive button toasts that short/excess entry cannot
        // be updated after 24 hours, so only its GRN button launches a screen, with type Primary.
        pds_primary_received list = open(pds_primary_received.class);
        assertEquals(Arrays.asList("PM-101", "PM-102"), items(list, R.id.pds_v1li_lstManifest_received));
        View first = row(list, R.id.pds_v1li_lstManifest_received, 0);
        assertEquals("03/11/2023", text(first, R.id.pds_vl1_mReceiving_r1));
        first.findViewById(R.id.pds_v1L1_mexpenses_r1).performClick();
        assertEquals("You have Already Submitted this manifest expenses.....", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.pds_v1L1_mReceive_r1).performClick();
        assertEquals("Shot Excess Entry not update after 24 Hours.....", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(list));
        first.findViewById(R.id.pds_v1L1_mShowDetails_r1_GRN).performClick();
        assertEquals("PM-101 Primary", extra(list, "pds_MaineNo_s_g") + " " + extra(list, "pds_MaineNo_c_g"));
        assertEquals("pds_grn_update", opened(list));
        // PM-102 has neither block. Its expenses button passes the number under pds_MaineNo_s_exp,
        // while its receive button opens short/excess with pds_MaineNo_s.
        View second = row(list, R.id.pds_v1li_lstManifest_received, 1);
        second.findViewById(R.id.pds_v1L1_mexpenses_r1).performClick();
        assertEquals("PM-102 Primary", extra(list, "pds_MaineNo_s_exp") + " " + extra(list, "pds_MaineNo_c"));
        assertEquals("pds_expenses", opened(list));
        second.findViewById(R.id.pds_v1L1_mReceive_r1).performClick();
        assertEquals("PM-102", extra(list, "pds_MaineNo_s"));
        assertEquals("pds_short_excess_expenses", opened(list));
    }

    @Test
    public void receivedGodamManifestsByMonth() {
        // The godam list first shows GM-201 only. Choosing OCT-2023 in the month spinner reloads
        // it with GM-202, and DEC-2023 empties it with a toast.
        pds_primary_received_godam list = open(pds_primary_received_godam.class);
        assertEquals(Arrays.asList("GM-201"), items(list, R.id.pds_v1li_lstManifest_received_godam));
        View row = row(list, R.id.pds_v1li_lstManifest_received_godam, 0);
        // GM-201 refuses GRN as already submitted, but it still opens short/excess with type
        // Godam.
        row.findViewById(R.id.pds_v1L1_mShowDetails_r1_GRN).performClick();
        assertEquals("You have Already Submitted this manifest GRN.....", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.pds_v1L1_mReceive_r1).performClick();
        assertEquals("GM-201 Godam", extra(list, "pds_MaineNo_s") + " " + extra(list, "pds_MaineNo_c"));
        assertEquals("pds_short_excess_expenses", opened(list));
        select(list, R.id.lm1_grn_c1_Client_month, "OCT-2023");
        assertEquals(Arrays.asList("GM-202"), items(list, R.id.pds_v1li_lstManifest_received_godam));
        row(list, R.id.pds_v1li_lstManifest_received_godam, 0).findViewById(R.id.pds_v1L1_mexpenses_r1).performClick();
        assertEquals("GM-202 Godam", extra(list, "pds_MaineNo_s_exp") + " " + extra(list, "pds_MaineNo_c"));
        assertEquals("pds_expenses", opened(list));
        select(list, R.id.lm1_grn_c1_Client_month, "DEC-2023");
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(list, R.id.pds_v1li_lstManifest_received_godam).isEmpty());
    }

    @Test
    public void expensesAreGivenOncePerManifest() throws Exception {
        // Submit checks the contractor first and then that some expense is entered, and unloading
        // alone is enough.
        pds_expenses form = open(pds_expenses.class, "pds_MaineNo_s_exp", "PM-102", "pds_MaineNo_c", "Primary");
        assertEquals("Manifest No-PM-102 (Amer)", text(form, R.id.pds_h_mNo));
        form.findViewById(R.id.pds_ex_submit).performClick();
        assertEquals("Please Select Contractor", dialog());
        select(form, R.id.pds_ex_contractor, "Maa Durga Handling");
        form.findViewById(R.id.pds_ex_submit).performClick();
        assertEquals("Please Enter Expenses", dialog());
        type(form, R.id.pds_ex_unloading, "900");
        type(form, R.id.pds_ex_remark, "Night unloading");
        form.findViewById(R.id.pds_ex_submit).performClick();
        assertEquals("Expenses Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The blank other expense is stored as 0.00, 900 is stored as 900.00, and EntryBy holds
        // 9000000001.
        assertEquals("Maa Durga Handling 900.00 0.00 Night unloading 9000000001", value(PDS, "select Contractor || ' ' || Unloading_Exp || ' ' ||"
                + " Other_Exp || ' ' || Remark || ' ' || EntryBy from Manifest_Expances where ManifestNo='PM-102'"));

        // The godam header reads item count, weight and tare weight. An other expense alone passes
        // the check and leaves unloading at 0.00 in ManifestGodam_Expances.
        form = open(pds_expenses.class, "pds_MaineNo_s_exp", "GM-202", "pds_MaineNo_c", "Godam");
        assertEquals("Item Count-80, WT KG-4000.00, Tare WT KG-400.00", text(form, R.id.pds_h_items));
        select(form, R.id.pds_ex_contractor, "Shree Ram Labour Co");
        type(form, R.id.pds_ex_other, "150");
        form.findViewById(R.id.pds_ex_submit).performClick();
        assertEquals("0.00 150.00", value(PDS, "select Unloading_Exp || ' ' || Other_Exp from ManifestGodam_Expances where ManifestNo='GM-202'"));

        // A second submit for PM-102 is refused, and the table still holds one row for it.
        form = open(pds_expenses.class, "pds_MaineNo_s_exp", "PM-102", "pds_MaineNo_c", "Primary");
        select(form, R.id.pds_ex_contractor, "Shree Ram Labour Co");
        type(form, R.id.pds_ex_other, "50");
        form.findViewById(R.id.pds_ex_submit).performClick();
        assertEquals("You have Already Submitted this manifest expenses.....", ShadowToast.getTextOfLatestToast());
        assertEquals("1", value(PDS, "select count(*) from Manifest_Expances where ManifestNo='PM-102'"));
    }

    @Test
    public void grnNeedsItsNumberAndPhoto() throws Exception {
        // The GRN number is checked before the photo. The date typed as 04-Nov-2023 is stored as a
        // date that formats back to 2023-11-04.
        pds_grn_update form = open(pds_grn_update.class, "pds_MaineNo_s_g", "PM-101", "pds_MaineNo_c_g", "Primary");
        form.findViewById(R.id.pds_grn_submit).performClick();
        assertEquals("Please Enter GRN No", dialog());
        type(form, R.id.pds_grn_no, "GRN-7001");
        type(form, R.id.pds_grn_date, "04-Nov-2023");
        form.findViewById(R.id.pds_grn_submit).performClick();
        assertEquals("Please Select GRN Photo", dialog());
        pickPhoto(form, R.id.pds_grn_btnSelectPhoto);
        form.findViewById(R.id.pds_grn_submit).performClick();
        assertEquals("GRN Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("GRN-7001 2023-11-04 " + text(form, R.id.pds_grn_image_name), value(PDS, "select GRNNo || ' ' || FORMATDATETIME(GRNDate, 'yyyy-MM-dd')"
                + " || ' ' || GRNImg from Manifest_GRN where ManifestNo='PM-101'"));

        // No date is typed for the godam GRN, and the submit still stores the number in
        // ManifestGodam_GRN.
        form = open(pds_grn_update.class, "pds_MaineNo_s_g", "GM-202", "pds_MaineNo_c_g", "Godam");
        type(form, R.id.pds_grn_no, "GRN-7002");
        pickPhoto(form, R.id.pds_grn_btnSelectPhoto);
        form.findViewById(R.id.pds_grn_submit).performClick();
        assertEquals("GRN-7002", value(PDS, "select GRNNo from ManifestGodam_GRN where ManifestNo='GM-202'"));
    }

    @Test
    public void shortOrExcessIsCounted() throws Exception {
        // The header shows the Kit and Oil counts for PM-102, and submit refuses until some count
        // is typed.
        pds_short_excess_expenses form = open(pds_short_excess_expenses.class, "pds_MaineNo_s", "PM-102", "pds_MaineNo_c", "Primary");
        assertEquals("Kit-560 Oil-560", text(form, R.id.pds_h_items));
        form.findViewById(R.id.pds_se_submit).performClick();
        assertEquals("Please Enter Short / Excess Count", dialog());
        select(form, R.id.pds_se_type, "Damage");
        type(form, R.id.pds_se_oil, "6");
        type(form, R.id.pds_se_remark, "Leaking cans");
        form.findViewById(R.id.pds_se_submit).performClick();
        assertEquals("Short / Damage / Excess Entry Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // Only the oil count was typed, so Kit_Count is 0 and WT_KG is 0.00, with the chosen
        // Damage entry type stored after the manifest type.
        assertEquals("Primary Damage 0 6 0.00 Leaking cans", value(PDS, "select ManifestType || ' ' || EntryType || ' ' || Kit_Count || ' ' ||"
                + " Oil_OneLtr || ' ' || WT_KG || ' ' || Remark from Manifest_ShortExcess where ManifestNo='PM-102'"));
    }
}
