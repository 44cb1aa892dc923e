/*
 * Drives the route-plan entry screen, opened with the BC user's extra, through its district, block
 * and panchayat spinners, then checks the counts on screen and the Root_Plan rows in
 * Vehicle_Tracking. Picking a block fills the block totals and the list of saved routes. Picking a
 * panchayat fills that panchayat's own counts, and the submit button saves them under the typed
 * serial number and drop point. The second test goes through the submit checks in the order the
 * screen raises them.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VehicleRoutePlanTest extends VehicleTest {

    /**
     * Sets the spinner to each position whose item equals the given text, so the last match wins,
     * then calls idle() once afterwards; with no match the selection stays as it was.
     */
    private static void select(v1_root_plan_entry plan, int spinner, String item) {
        Spinner view = (Spinner) plan.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++) {
            if (view.getItemAtPosition(i).equals(item)) {
                view.setSelection(i);
            }
        }
        idle();
    }

    @Test
    public void panchayatIsAddedToTheBlocksRoutePlanAndRemoved() throws Exception {
        v1_root_plan_entry plan = open(v1_root_plan_entry.class, "v1h_vmaster_root", BC);
        View screen = plan.getWindow().getDecorView();
        select(plan, R.id.v1_root_district, "Jaipur");
        select(plan, R.id.v1_root_block, "Sanganer");
        assertEquals("4", text(screen, R.id.v8_schoolCount_block));
        assertEquals("2", text(screen, R.id.v8_panchayatcount_block));
        assertEquals("540", text(screen, R.id.v8_weightCount_block));
        assertEquals(1, rows(plan, R.id.v8_lstShowRoutePlan));
        select(plan, R.id.v1_root_panchyat, "Muhana");
        assertEquals("2", text(screen, R.id.v8_schCount));
        assertEquals("240", text(screen, R.id.v8_weightCount));
        setText(plan, R.id.v8_routsNo, "2");
        setText(plan, R.id.v8_routs_droppoint, "MUHANA MANDI");
        click(plan, R.id.v8_btn_submit_route);
        // The saved WeightCount is the panchayat's own weight, 240, not the block total of 540.
        assertEquals("240", value(DB, "select WeightCount from Root_Plan where Panchyat = 'Muhana' and SNO = '2'"));
        assertEquals("MUHANA MANDI", value(DB, "select DropPoint from Root_Plan where Panchyat = 'Muhana'"));
        assertEquals(2, rows(plan, R.id.v8_lstShowRoutePlan));
        assertEquals("Muhana", text(row(plan, R.id.v8_lstShowRoutePlan, 1), R.id.v9_lst_Panchyat));

        // Row 0 is the route that existed before the test; the Bagru query below shows it was that
        // panchayat's row, and deleting it leaves only the new Muhana row.
        click(row(plan, R.id.v8_lstShowRoutePlan, 0), R.id.v9_lst_delete);
        assertEquals(1, rows(plan, R.id.v8_lstShowRoutePlan));
        assertEquals("0", value(DB, "select count(*) from Root_Plan where Panchyat = 'Bagru'"));
    }

    @Test
    public void entryNeedsThePanchayatsCountsAndASerialNo() throws Exception {
        v1_root_plan_entry plan = open(v1_root_plan_entry.class, "v1h_vmaster_root", BC);
        select(plan, R.id.v1_root_district, "Ajmer");
        select(plan, R.id.v1_root_block, "Kishangarh");
        // Choosing this block is what raises the toast; nothing has been submitted yet.
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        click(plan, R.id.v8_btn_submit_route);
        assertEquals("School Count Is Blank", ShadowToast.getTextOfLatestToast());
        select(plan, R.id.v1_root_panchyat, "Arain");
        click(plan, R.id.v8_btn_submit_route);
        assertEquals("SNO is blank", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit wrote a row, so Root_Plan still holds a single row.
        assertEquals("1", value(DB, "select count(*) from Root_Plan"));
    }
}
