/*
 * Checks the mb1 menu. Its header shows the user's name, type and id. Each tile either opens its
 * screen, passing the user extra, or shows REFUSED, depending on the user type. as() switches the
 * user before the menu is reopened, and the last test expects some users to be refused with the
 * menu closing.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Mb1MenuTest extends Mb1ScreenTest {

    private static final String REFUSED = "You are not authorised for this activity.....";

    @Test
    public void districtCoordinatorOpensEveryTile() {
        mb1_mb_menu menu = open(mb1_mb_menu.class);
        assertEquals("Demo Owner", text(menu, R.id.mb1_name_vc));
        assertEquals("DC", text(menu, R.id.mb1_type_vc));
        assertEquals("1", text(menu, R.id.mb1_id_vc));
        // tiles, screens and extras are parallel arrays of seven. The NDR tile passes no user
        // extra, so its null skips that check.
        int[] tiles = {R.id.mb1_m_manifest, R.id.mb1_m_manifest_Received_exp, R.id.mb1_v_gentrip, R.id.mb1_v_tripcloser,
                R.id.mb1_v_deliveryup, R.id.mb1_v_master, R.id.mb1_v_Ndr_Receiving};
        String[] screens = {"mb1_vehicle_manifest", "mb1_show_manifest_received", "mb1_showdata_for_drs", "mb1_show_tripcloser",
                "mb1_show_pending_delivery", "mb1_vehicle_master", "mb1_ndr_receive"};
        String[] extras = {"mb1m_pManifest", "mb1h_vmaster_rec", "mb1h_gdrs", "mb1h_vcloser", "mb1h_vdelivery", "mb1h_vmaster", null};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            if (extras[i] != null) {
                assertEquals(DC, extra(menu, extras[i]));
            }
            assertEquals(screens[i], opened(menu));
        }
    }

    @Test
    public void tilesFollowTheUserType() {
        as("9876500002");
        mb1_mb_menu menu = open(mb1_mb_menu.class);
        assertEquals("ADI", text(menu, R.id.mb1_type_vc));
        // An ADI user is refused the NDR tile but may open vehicle master.
        menu.findViewById(R.id.mb1_v_Ndr_Receiving).performClick();
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.mb1_v_master).performClick();
        assertEquals("mb1_vehicle_master", opened(menu));

        as("9876500022");
        menu = open(mb1_mb_menu.class);
        assertEquals("Kishan Singh", text(menu, R.id.mb1_name_vc));
        assertEquals("DRIVER", text(menu, R.id.mb1_type_vc));
        // Neither of these two clicks by a DRIVER is expected to open a screen.
        menu.findViewById(R.id.mb1_v_master).performClick();
        menu.findViewById(R.id.mb1_m_manifest_Received_exp).performClick();
        assertEquals(null, opened(menu));
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // The delivery tile is open to drivers and leaves the menu running.
        menu.findViewById(R.id.mb1_v_deliveryup).performClick();
        assertEquals("mb1_show_pending_delivery", opened(menu));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void inactiveOrUnknownUsersAreKeptOut() {
        // Both mobiles get the same toast, and the menu closes.
        for (String mobile : new String[] {"9876500003", "9123456789"}) {
            as(mobile);
            mb1_mb_menu menu = open(mb1_mb_menu.class);
            assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
            assertTrue(menu.isFinishing());
        }
    }
}
