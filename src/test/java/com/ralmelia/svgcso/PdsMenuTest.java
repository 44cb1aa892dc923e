/*
 * Checks the PDS menu and the way in from the merchant menu. Each menu tile launches its screen,
 * the other-expenses tile refuses some users with a toast, and the merchant pick-allocation button
 * admits some mobiles and refuses others. Each check clicks a control and compares the name of the
 * launched screen, or null when nothing was launched. The last test submits an other-expense and
 * checks both the list and the stored row.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PdsMenuTest extends PdsScreenTest {

    @Test
    public void everyTileOpensItsScreen() {
        pds_menu menu = open(pds_menu.class);
        // tiles and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] tiles = {R.id.pds_m_vrec_pre, R.id.pds_m_vec_exp_pre, R.id.pds_m_vec_exp_pre_plac_v_rec, R.id.pds_m_vrec, R.id.pds_m_vec_exp,
                R.id.pds_m_gen_drs, R.id.pds_m_del_pen, R.id.pds_v_Ndr_Receiving_m, R.id.pds_v_tripcloser_m, R.id.pds_v_exp_other};
        String[] screens = {"pds_primary_receive", "pds_primary_received", "pds_vehicle_gate_pass", "pds_primary_receive_godam",
                "pds_primary_received_godam", "pds_showdata_fordrs", "pds_show_pending_delivery", "pds_ndr_received", "pds_show_open_trip",
                "pds_expenses_submit_dc"};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            assertEquals(screens[i], opened(menu));
        }
    }

    @Test
    public void otherExpensesAreForCoordinatorsAndManagersOnly() {
        // This mobile is refused other expenses with a toast, and no screen opens.
        as("9876500072");
        pds_menu menu = open(pds_menu.class);
        menu.findViewById(R.id.pds_v_exp_other).performClick();
        assertEquals("You are not authorised for other expenses.....", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(menu));
    }

    @Test
    public void merchantMenuLetsActiveUsersAndAssociatesIn() {
        // Mobiles ending in 63 or 03 are expected to be refused and the rest to reach pds_menu.
        // The button handler is called directly with a null view.
        for (String mobile : new String[] {"9876500061", "9000000001", "9876500063", "9876500003"}) {
            as(mobile);
            MerchantMenu merchant = Robolectric.buildActivity(MerchantMenu.class).setup().get();
            merchant.btn_pick_allocation(null);
            assertEquals(mobile, mobile.endsWith("63") || mobile.endsWith("03") ? null : "pds_menu", opened(merchant));
            // For this mobile the test asserts that no toast was shown and that a second opened
            // check finds no further launch.
            if (mobile.endsWith("61")) {
                assertEquals("an associate is let in once, unrefused", null, ShadowToast.getLatestToast());
                assertEquals(null, opened(merchant));
            }
        }
        // The last mobile in the loop is refused, so its toast is the latest one.
        assertEquals("You are not authorised for PDS portal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherExpensesAreSubmittedAndListed() throws Exception {
        pds_expenses_submit_dc form = open(pds_expenses_submit_dc.class);
        // The list starts with one saved expense, and each line joins date, type, Rs amount and
        // remark with two spaces.
        assertEquals(Arrays.asList("10 Nov 2023  Travel  Rs 450.00  Bus to Amer"), items(form, R.id.pds_oe_list));
        // Submit asks for the expense type before the amount.
        form.findViewById(R.id.pds_oe_submit).performClick();
        assertEquals("Please Select Expense Type", dialog());
        select(form, R.id.pds_oe_type, "Food");
        form.findViewById(R.id.pds_oe_submit).performClick();
        assertEquals("Please Enter Amount", dialog());
        type(form, R.id.pds_oe_amount, "120.50");
        type(form, R.id.pds_oe_date, "12-Nov-2023");
        type(form, R.id.pds_oe_remark, "Team lunch");
        pickPhoto(form, R.id.pds_oe_btnSelectPhoto);
        String bill = text(form, R.id.pds_oe_image_name);
        form.findViewById(R.id.pds_oe_submit).performClick();
        assertEquals("Expenses Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        // The new expense is listed first, with the typed 12-Nov-2023 shown as 12 Nov 2023 and
        // 120.50 kept to two decimals. The stored row carries the bill image name shown on the
        // form.
        assertEquals("12 Nov 2023  Food  Rs 120.50  Team lunch", items(form, R.id.pds_oe_list).get(0));
        assertEquals("Food 120.50 " + bill, value(PDS, "select ExpenseType || ' ' || Amount || ' ' || BillImg from Other_Expenses where MobileNo='9000000001' and Remark='Team lunch'"));
    }
}
