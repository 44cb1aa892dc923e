/*
 * Covers the rejected challan list and the photo resubmit form. Picking a mother hub fills the
 * list with rejected challans, and searching by code narrows it or shows a toast. Each row's
 * upload button opens the resubmit form, which needs a photo before it saves. After a resubmit,
 * the challan leaves the hub's list and a second submit is refused.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Challans the audit rejected, by mother hub or code, and their new photos. */
public class SndRejectedTest extends SndScreenTest {

    /**
     * Sets the box's text and then calls its item click listener directly, with position 0 and a
     * null parent and view. This is the same as choosing the first suggestion, whatever text was
     * set, so it matches only while the given hub is first in the adapter.
     */
    private static void pickHub(v1_rejected_challan_show list, String hub) {
        AutoCompleteTextView hubs = list.findViewById(R.id.v1_rej1_block);
        hubs.setText(hub);
        hubs.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
    }

    @Test
    public void rejectedChallansOfAHubLeadToTheirPhotos() {
        v1_rejected_challan_show list = open(v1_rejected_challan_show.class);
        AutoCompleteTextView hubs = list.findViewById(R.id.v1_rej1_block);
        // Three hubs are offered, and the first is the one pickHub's position 0 stands for.
        assertEquals(3, hubs.getAdapter().getCount());
        assertEquals("Guntur Hub", hubs.getAdapter().getItem(0));
        pickHub(list, "Guntur Hub");
        int rows = R.id.v1_lstshow_sQuery_rej;
        assertEquals(Arrays.asList("S2901", "S3001"), items(list, rows));
        View first = row(list, rows, 0);
        // The serial number shown is 1-based, with an "SNo-" prefix.
        assertEquals("SNo-1", text(first, R.id.vl1_sno_r1_reject));
        assertEquals("SND09901", text(first, R.id.vl1_challan_r1_reject));
        assertEquals("Demo Owner", text(first, R.id.vl1_bcName_r1_reject));
        assertEquals("02 Jul 2024", text(first, R.id.vl1_delivery_r1_reject));
        assertEquals("Stamp missing on challan", text(first, R.id.vl1_rReason_r1_reject));
        // The upload button passes the row's challan in the v1h_vch_r_challan extra and opens the
        // resubmit form.
        first.findViewById(R.id.v1L1_nchUpload_r1_gate_p).performClick();
        assertEquals("SND09901", extra(list, "v1h_vch_r_challan"));
        assertEquals("v1_resubmit_challan_image", opened(list));

        ((EditText) list.findViewById(R.id.v1_rej_search_by_code_sQuery)).setText("S4001");
        click(list, 0, 0, R.id.v1_btnSearch_sQuery_rej);
        assertEquals(Arrays.asList("S4001"), items(list, rows));
        assertEquals("Lakshmi Devi", text(row(list, rows, 0), R.id.vl1_bcName_r1_reject));
        ((EditText) list.findViewById(R.id.v1_rej_search_by_code_sQuery)).setText("S2902");
        click(list, 0, 0, R.id.v1_btnSearch_sQuery_rej);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(list, rows).isEmpty());
        // Picking the hub again brings back the full hub list after a search.
        pickHub(list, "Guntur Hub");
        assertEquals(Arrays.asList("S2901", "S3001"), items(list, rows));
    }

    @Test
    public void challanPhotosAreResubmitted() throws Exception {
        v1_resubmit_challan_image form = open(v1_resubmit_challan_image.class, "v1h_vch_r_challan", "SND10001");
        assertEquals("AWB No-SND10001", text(form, R.id.v1_ch1_rec_challan_rej));
        // Submitting with no photo stops at the photo message.
        click(form, 0, 0, R.id.v3_submit_rec_reject);
        assertEquals("Please Select Challan Photo", dialog());
        // Both photo buttons are used. The query below expects the first in Image1 and the second
        // in Image3, with Image2 left null.
        pickPhoto(form, R.id.v3_btnSelectPhoto_rec_reject);
        pickPhoto(form, R.id.v3_btnSelectPhoto_rec_reject_2);
        click(form, 0, 0, R.id.v3_submit_rec_reject);
        assertEquals("Challan Photo Resubmitted Successfully.....", ShadowToast.getTextOfLatestToast());
        // The form closes itself after a successful save.
        assertTrue(form.isFinishing());
        // ISNULL turns the empty Image2 into an empty string, which gives the two adjacent commas.
        assertEquals("Resubmitted,9000000001," + text(form, R.id.v3_image_name_rec_reject) + ",," + text(form, R.id.v3_image_name_rec_reject_2),
                value(SND, "select CONCAT_WS(',', ChallanStatus, ResubmitBy, Image1, ISNULL(Image2, ''), Image3) from DRS_Data"
                        + " where AWBNO='SND10001' and ResubmitDate is not null"));
        v1_rejected_challan_show list = open(v1_rejected_challan_show.class);
        pickHub(list, "Guntur Hub");
        // The resubmitted challan no longer counts as rejected, so only the other row remains.
        assertEquals(Arrays.asList("S2901"), items(list, R.id.v1_lstshow_sQuery_rej));
        // Clicking the closed form's submit again is refused by a toast.
        click(form, 0, 0, R.id.v3_submit_rec_reject);
        assertEquals("Challan already resubmitted", ShadowToast.getTextOfLatestToast());
    }
}
