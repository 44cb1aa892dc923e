/*
 * Checks the vehicle menu's routing and access rules. For the BC every tile is clicked in turn,
 * and the started intent is matched against the expected screen and, where listed, the extra
 * carrying the BC number. Other logins are refused outright, refused per tile, or see the menu
 * finish. The last test checks that the two web screens load their pages.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VehicleMenuTest extends VehicleTest {

    @Test
    public void menuShowsTheUserAndOpensEachScreenWithIt() {
        v1_vehicle_menu menu = open(v1_vehicle_menu.class);
        assertEquals("Demo Owner", ((android.widget.TextView) menu.findViewById(R.id.v1_name_vc)).getText().toString());
        // Each row holds the tile id, the target screen's class name without package, and the
        // extra key that must carry the BC number, or null where none is checked.
        Object[][] tiles = {
                {R.id.v1_m_manifest, "v1_vehicle_manifest", "v1m_pManifest"},
                {R.id.v1_m_manifest_gate_pass, "v1_vehicle_gate_pass", "v1h_vmaster_rec_gate_pass"},
                {R.id.v1_m_manifest_Received_exp, "v1_show_manifest_received", "v1h_vmaster_rec"},
                {R.id.v1_m_manifest_stock, "v1_vehicle_stock_check", null},
                {R.id.v1_v_master, "v1_vehicle_master", "v1h_vmaster"},
                {R.id.v1_v_gentrip, "v1_showdata_for_drs", "v1h_gdrs"},
                {R.id.v1_v_tripcloser, "v1_show_tripcloser", "v1h_vcloser"},
                {R.id.v1_v_deliveryup, "v1_show_pending_delivery", "v1h_vdelivery"},
                {R.id.v1_v_ledger_m, "v1_show_vehicle_ledger", "v1h_vled_menu"},
                {R.id.v1_v_Ndr_Receiving, "v1_ndr_receive", null},
                {R.id.v1_v_challan_receiving, "v1_rejected_challan_show", "v1m_pManifest"},
                {R.id.v1_v_ch_dispatch_m, "v1_challan_dispatched", null},
                {R.id.v1_v_tour_expenses, "v1_tour_expenses_bc", "v1h_user_tour"},
        };
        for (Object[] tile : tiles) {
            click(menu, (Integer) tile[0]);
            Intent next = shadowOf(menu).getNextStartedActivity();
            // getShortClassName gives the name relative to the package with a leading dot, which
            // substring(1) drops.
            assertEquals(tile[1], next.getComponent().getShortClassName().substring(1));
            if (tile[2] != null) {
                assertEquals(BC, next.getStringExtra((String) tile[2]));
            }
        }
    }

    @Test
    public void screensAreRefusedToWhomTheyAreNotFor() {
        // This login is not allowed the menu at all, so opening it toasts and finishes the menu.
        loggedIn("9876500003", "Meena Sharma");
        v1_vehicle_menu menu = open(v1_vehicle_menu.class);
        assertEquals("You are not authorised for this activity.....", ShadowToast.getTextOfLatestToast());
        assertTrue(menu.isFinishing());

        loggedIn("9876500011", "Sunil Verma");
        menu = open(v1_vehicle_menu.class);
        assertEquals("DRIVER", ((android.widget.TextView) menu.findViewById(R.id.v1_type_vc)).getText().toString());
        // For a driver these four tiles only toast. The toast is reset before each click so the
        // check reads this click's message, not an earlier one.
        for (int tile : new int[] {R.id.v1_v_master, R.id.v1_m_manifest_Received_exp, R.id.v1_v_tour_expenses, R.id.v1_v_Ndr_Receiving}) {
            ShadowToast.reset();
            click(menu, tile);
            assertNull(opened(menu));
            assertEquals("You are not authorised for this activity.....", ShadowToast.getTextOfLatestToast());
        }
        // For the driver the gate pass tile opens nothing and finishes the menu.
        click(menu, R.id.v1_m_manifest_gate_pass);
        assertNull(opened(menu));
        assertTrue(menu.isFinishing());

        // This login may open the vehicle master but not NDR receiving.
        loggedIn("9876500002", "Ravi Kumar");
        menu = open(v1_vehicle_menu.class);
        click(menu, R.id.v1_v_master);
        assertEquals("v1_vehicle_master", opened(menu));
        click(menu, R.id.v1_v_Ndr_Receiving);
        assertNull(opened(menu));
    }

    @Test
    public void stockCheckAndManifestPagesLoad() {
        // Both screens are web views, and the check reads the address each last loaded; the
        // manifest page carries its number as id.
        v1_vehicle_stock_check stock = open(v1_vehicle_stock_check.class);
        assertEquals("https://vehicle.portal.example/StockCheck_App.aspx",
                shadowOf((WebView) stock.findViewById(R.id.webview_cse)).getLastLoadedUrl());
        v1_vehicle_download_manifest manifest = open(v1_vehicle_download_manifest.class, "v1_MaineID", "MF-1001");
        assertEquals("https://vehicle.example/ManifestDownload.aspx?id=MF-1001",
                shadowOf((WebView) manifest.findViewById(R.id.activity_main_webview)).getLastLoadedUrl());
    }
}
