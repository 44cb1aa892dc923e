/*
 * Checks the way into the SND module from the merchant menu, which is refused with a toast for an
 * inactive user. It then taps each SND menu tile and checks the screen it opens or its "Coming
 * Soon" toast. Last, it follows a manifest through receiving, where a row button asks and Yes
 * saves, and then through the received list.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The SND menu, and the manifests the block coordinator receives. */
public class SndMenuTest extends SndScreenTest {

    @Test
    public void merchantMenuOpensTheModuleForItsActiveUsers() throws Exception {
        // Resets the CSO data as well as the SND database that the shared setup resets, because
        // the merchant menu is checked here too.
        reset("CSO_Data");
        MerchantMenu menu = open(MerchantMenu.class);
        // The click handler is called directly; it is given a null view.
        menu.btn_vehicle_management(null);
        assertEquals("SND_Menu", opened(menu));
        // After switching to this user, the same call shows the refusal toast and starts nothing.
        as("9876500003");
        menu.btn_vehicle_management(null);
        assertEquals("You are not authorised for SND portal", ShadowToast.getTextOfLatestToast());
        assertNull(opened(menu));
    }

    @Test
    public void tilesOpenTheirScreens() {
        SND_Menu menu = open(SND_Menu.class);
        // This array and the next are parallel: tile i must open screen i.
        int[] tiles = {R.id.snd_m_manifest, R.id.snd_m_manifest_Received_exp, R.id.snd_v_gentrip, R.id.snd_v_tripcloser,
                R.id.snd_v_deliveryup, R.id.snd_v_ch_dispatch_m};
        String[] screens = {"snd_vehicle_receiving", "snd_vehicle_received", "snd_ShowDRS_Data", "snd_show_open_trip",
                "snd_show_pending_delivery", "v1_rejected_challan_show"};
        for (int i = 0; i < tiles.length; i++) {
            click(menu, 0, 0, tiles[i]);
            assertEquals(screens[i], opened(menu));
        }
        for (int tile : new int[] {R.id.snd_v_Ndr_Receiving, R.id.snd_m_manifest_stock, R.id.snd_v_ledger_m, R.id.snd_v_tour_expenses}) {
            // Clears earlier toasts so each unfinished tile's own toast is checked, not one left
            // over from before.
            ShadowToast.reset();
            click(menu, 0, 0, tile);
            assertEquals("Coming Soon.....", ShadowToast.getTextOfLatestToast());
            assertNull(opened(menu));
        }
    }

    @Test
    public void manifestIsReceivedAndListedAsReceived() throws Exception {
        snd_vehicle_receiving receiving = open(snd_vehicle_receiving.class);
        int list = R.id.snd_lst_rows;
        assertEquals(Arrays.asList("SNM1002", "SNM1003"), items(receiving, list));
        assertEquals("Manifest No-SNM1002  10 Jul 2024\nMother Hub-Guntur Hub\nVehicle No-AP07TD5678  Driver-Ravi Teja 9848000012"
                + "\nDelivery Points-2  Regular Pkt-260  XL Pkt-120", text(row(receiving, list, 0), R.id.snd_row_text));
        // The row button only asks for confirmation; nothing is saved until yes() confirms.
        click(receiving, list, 0, R.id.snd_row_button);
        assertEquals("Receive SNM1002?", dialog());
        yes();
        assertEquals("Manifest Received Successfully.....", ShadowToast.getTextOfLatestToast());
        // The manifest records the receiver and a receive date.
        assertEquals("9000000001", value(SND, "select ReceivedBy from SND_Manifest where ManifestNo='SNM1002' and ReceivedDate is not null"));
        // The received manifest leaves the receiving list.
        assertEquals(Arrays.asList("SNM1003"), items(receiving, list));

        snd_vehicle_received received = open(snd_vehicle_received.class);
        // The received list shows the new manifest first, then the earlier ones in the order
        // asserted.
        assertEquals(Arrays.asList("SNM1002", "SNM1001", "SNM1000"), items(received, list));
        // Received rows hide their action button.
        assertEquals(View.GONE, row(received, list, 0).findViewById(R.id.snd_row_button).getVisibility());
        assertTrue(text(row(received, list, 1), R.id.snd_row_text).contains("Received-Jul  8 2024  3:30PM"));

        // This user has no manifests waiting, so the receiving screen only toasts.
        as("9876500031");
        open(snd_vehicle_receiving.class);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
    }
}
