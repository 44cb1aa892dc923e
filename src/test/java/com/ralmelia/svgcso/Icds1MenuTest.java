/*
 * Checks how the ICDS menu is reached and what its tiles open. MerchantMenu's btn_FieldPerforance
 * lets in only mobiles active for the module. Each menu tile opens one screen, except two that
 * only show a toast.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class Icds1MenuTest extends Icds1ScreenTest {

    @Test
    public void activeUsersOfTheModuleGetItsMenu() {
        // Both mobiles are active ICDS users and reach icds_menu.
        for (String mobile : new String[] {"9000000001", "9876500002"}) {
            as(mobile);
            MerchantMenu merchant = Robolectric.buildActivity(MerchantMenu.class).setup().get();
            merchant.btn_FieldPerforance(null);
            assertEquals("icds_menu", opened(merchant));
        }
        // Mobile 9876500003 is refused with a toast.
        as("9876500003");
        MerchantMenu merchant = Robolectric.buildActivity(MerchantMenu.class).setup().get();
        merchant.btn_FieldPerforance(null);
        assertEquals("You are not authorised for ICDS portal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyTileOpensItsScreen() {
        icds_menu menu = open(icds_menu.class);
        // tiles and screens are parallel arrays: entry i of one must match entry i of the other,
        // and both must keep the same length.
        int[] tiles = {R.id.icds1_m_manifest, R.id.icds1_m_manifest_Received_exp, R.id.icds1_v_gentrip, R.id.icds1_v_deliveryup,
                R.id.icds1_v_Ndr_Receiving, R.id.icds1_v_tripcloser, R.id.icds1_v_ch_dispatch_m, R.id.icds1_m_manifest_stock};
        String[] screens = {"icds1_vehicle_manifest", "icds1_show_manifest_received", "icds1_show_drs_data", "icds1_show_pending_delivery",
                "icds1_ndr_received", "icds1_show_open_trip", "icds1_rejected_challan_show", "icds1_stock_check"};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            assertEquals(screens[i], opened(menu));
        }
        // These two tiles show a toast and start no screen.
        for (int tile : new int[] {R.id.icds1_v_ledger_m, R.id.icds1_v_tour_expenses}) {
            menu.findViewById(tile).performClick();
            assertEquals("Coming Soon.....", ShadowToast.getTextOfLatestToast());
            assertEquals(null, opened(menu));
        }
    }
}
