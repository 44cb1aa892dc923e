/*
 * Runs against the SND database, which the shared setup resets and signs in as one block
 * coordinator. The first test covers the pending delivery list: its rows, opening a row into the
 * update form, searching by code, and searching offline. The second test covers the update form:
 * it walks the form's checks one by one, then reads back the saved DRS_Data row and tries a repeat
 * submit. The third test shows that an unreachable server lists nothing.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The delivery points out on the open trips and their delivery. */
public class SndDeliveryTest extends SndScreenTest {

    @Test
    public void pendingDeliveriesAreFoundAndOpened() {
        snd_show_pending_delivery screen = open(snd_show_pending_delivery.class);
        // The list's id is held in an int and reused by the items, row and click helpers.
        int list = R.id.snd_lstshowdelivery;
        assertEquals(Arrays.asList("S3002", "S3003"), items(screen, list));
        assertEquals("SND10002", text(row(screen, list, 0), R.id.snd_lst_Adolescent_girls_delivery));
        assertEquals("240,4,0", text(row(screen, list, 0), R.id.snd_lst_Children_6m_3y_delivery));
        // Tapping the second row's layout must pass that row's AWB in the snd_dSchoolC extra and
        // open the update form.
        click(screen, list, 1, R.id.snd_lst_delivery_show_lay);
        assertEquals("SND10003", extra(screen, "snd_dSchoolC"));
        assertEquals("snd_delivery_update", opened(screen));

        ((EditText) screen.findViewById(R.id.snd_search_by_code_delivery)).setText("S3003");
        click(screen, 0, 0, R.id.snd_btnSearch_delivery);
        assertEquals(Arrays.asList("S3003"), items(screen, list));
        ((EditText) screen.findViewById(R.id.snd_search_by_code_delivery)).setText("SND10005");
        click(screen, 0, 0, R.id.snd_btnSearch_delivery);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(screen, list).isEmpty());
        // Once offline, a search empties the list; no toast is checked in this case.
        offline();
        ((EditText) screen.findViewById(R.id.snd_search_by_code_delivery)).setText("S3002");
        click(screen, 0, 0, R.id.snd_btnSearch_delivery);
        assertTrue(items(screen, list).isEmpty());
    }

    @Test
    public void deliveryIsUpdatedWithItsChallanPhoto() throws Exception {
        snd_delivery_update screen = open(snd_delivery_update.class, "snd_dSchoolC", "SND10002");
        // The heading combines the AWB, school, packet counts and DRS number in the form's own
        // layout.
        assertEquals("AWB No-SND10002  S3002 KGBV Tadikonda (Tadikonda)\nRegular Pkt-240  XL Pkt-120  DRS No-SDRS2",
                text(screen, R.id.snd4_sccode));
        Spinner vehicles = screen.findViewById(R.id.snd4_vehicleNo);
        assertEquals("AP07TC1234", vehicles.getSelectedItem());
        assertEquals(3, vehicles.getCount());
        ((EditText) screen.findViewById(R.id.snd4_ddate)).setText("");
        click(screen, 0, 0, R.id.snd4_submit);
        assertEquals("Please Enter Delivery Date", dialog());
        ((EditText) screen.findViewById(R.id.snd4_ddate)).setText("10-Jul-2024");
        // Position 0 does not count as a vehicle choice, and gives the vehicle message.
        vehicles.setSelection(0);
        click(screen, 0, 0, R.id.snd4_submit);
        assertEquals("Please Select Vehicle No", dialog());
        // This choice is what is saved, as the vehicle in the query below shows.
        vehicles.setSelection(1);
        click(screen, 0, 0, R.id.snd4_submit);
        assertEquals("Please Select Signed Challan Photo", dialog());
        pickPhoto(screen, R.id.snd4_btnSelectPhoto_1);
        ((EditText) screen.findViewById(R.id.snd4_remark)).setText("Received by headmistress");
        click(screen, 0, 0, R.id.snd4_submit);
        assertEquals("Delivery Updated Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("snd_show_pending_delivery", opened(screen));
        // CONCAT_WS joins the saved columns with commas. Image1 must equal the file name the form
        // shows, and LENGTH(Image1Data) > 100 proves the photo bytes were stored, not just the
        // name.
        assertEquals("Delivered,2024-07-10,AP07TB4321,Received by headmistress,Pending," + text(screen, R.id.snd4_image_name_1),
                value(SND, "select CONCAT_WS(',', Status, CAST(Delivery_Date AS DATE), Delivery_Vehicle, Delivery_Remark, ChallanStatus,"
                        + " Image1) from DRS_Data where AWBNO='SND10002' and UpdatedBy='9000000001' and LENGTH(Image1Data) > 100"));
        // The delivered point leaves the pending list on a fresh screen.
        assertEquals(Arrays.asList("S3003"), items(open(snd_show_pending_delivery.class), R.id.snd_lstshowdelivery));
        // Submitting the same form again is refused by a toast, not saved twice.
        click(screen, 0, 0, R.id.snd4_submit);
        assertEquals("Delivery already updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheServerNoDeliveryIsListed() {
        // The server is cut before the screen opens, so loading yields no rows.
        serverUnreachable();
        assertTrue(items(open(snd_show_pending_delivery.class), R.id.snd_lstshowdelivery).isEmpty());
    }
}
