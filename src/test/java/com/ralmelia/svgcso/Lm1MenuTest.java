/*
 * Checks the ways into the napkin delivery module. The merchant menu opens it only for the
 * module's active users, and each tile of the module menu starts its own screen. The gate pass
 * tile is refused to other users, and the two portal screens load their pages into a WebView.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Lm1MenuTest extends Lm1Test {

    @Test
    public void merchantMenuOpensTheModuleForItsActiveUsers() throws Exception {
        // CSO_Data is reset too, since this test starts from the merchant menu.
        reset("CSO_Data");
        MerchantMenu menu = open(MerchantMenu.class);
        menu.btn_pick_collection(null);
        assertEquals("lm1_delivery_menu", opened(menu));
        // 9876500003 is not an active user of the module, so the same button only toasts.
        prefs().edit().putString("mobile", "9876500003").commit();
        menu.btn_pick_collection(null);
        assertEquals("You are not authorised for LMD portal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesOpenTheirScreens() {
        lm1_delivery_menu menu = open(lm1_delivery_menu.class);
        // tiles[i] must open screens[i], so both arrays have to stay the same length and in the
        // same order.
        int[] tiles = {R.id.lm1_m_manifest, R.id.lm1_m_manifest_Received_exp, R.id.lm1_v_gentrip, R.id.lm1_v_deliveryup,
                R.id.lm1_v_tripcloser, R.id.lm1_v_Ndr_Receiving, R.id.lm1_v_ledger_m, R.id.lm1_m_manifest_stock, R.id.lm1_v_rout_chart};
        String[] screens = {"lm1_vehicle_manifest", "lm1_show_manifest_received", "lm1_show_drs_data", "lm1_show_pending_delivery",
                "lm1_show_open_trip", "lm1_ndr_received", "lm1_rejected_challan_show", "lm1_stock_check", "lm1_rout_chart"};
        for (int i = 0; i < tiles.length; i++) {
            click(menu, tiles[i]);
            assertEquals(screens[i], opened(menu));
        }
    }

    @Test
    public void gatePassOnlyForUsersOfTheModule() {
        lm1_delivery_menu menu = open(lm1_delivery_menu.class);
        click(menu, R.id.lm1_m_manifest_gate_pass);
        assertEquals("lm1_vehicle_gate_pass", opened(menu));

        // This user is refused the gate pass, and the menu itself finishes.
        prefs().edit().putString("mobile", "9876500002").commit();
        click(menu, R.id.lm1_m_manifest_gate_pass);
        assertEquals("You are not authorised for this activity.....", ShadowToast.getTextOfLatestToast());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void portalPagesLoad() {
        WebView stock = open(lm1_stock_check.class).findViewById(R.id.webview_lm1);
        // Each portal screen loads its fixed portal page into its own WebView.
        assertEquals("https://portal.example/StockCheck_App.aspx", shadowOf(stock).getLastLoadedUrl());
        WebView route = open(lm1_rout_chart.class).findViewById(R.id.webview_lm1_rout);
        assertEquals("https://portal.example/RouteChart_App.aspx", shadowOf(route).getLastLoadedUrl());
    }
}
