/*
 * Covers the screens for challans whose photos were rejected: a list filtered by block or AWC
 * code, a form that resubmits the photos, and the stock-check web page. pickBlock types a block
 * name into the autocomplete box, calls its item-click listener by hand with position 0 as a
 * dropdown pick would, and then calls idle(). The resubmit form receives the challan number under
 * icds1h_vch_r_challan and updates AuditStatus, ResubmitBy and the image columns of Challan_Data.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Icds1RejectedTest extends Icds1ScreenTest {

    private static void pickBlock(icds1_rejected_challan_show list, String block) {
        AutoCompleteTextView blocks = list.findViewById(R.id.icds1_rej1_block);
        blocks.setText(block);
        blocks.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
    }

    @Test
    public void rejectedChallansOfABlockLeadToTheirPhotos() {
        icds1_rejected_challan_show list = open(icds1_rejected_challan_show.class);
        AutoCompleteTextView blocks = list.findViewById(R.id.icds1_rej1_block);
        // The block list offers two names, with Amer first.
        assertEquals(2, blocks.getAdapter().getCount());
        assertEquals("Amer", blocks.getAdapter().getItem(0));
        pickBlock(list, "Sanganer");
        // The list items are AWC codes, and each row shows a serial number, the challan, a name
        // and the rejection reason.
        assertEquals(Arrays.asList("AWC1101", "AWC1102"), items(list, R.id.icds1_lstshow_sQuery_rej));
        View first = row(list, R.id.icds1_lstshow_sQuery_rej, 0);
        assertEquals("SNo-1", text(first, R.id.vl1_sno_r1_reject));
        assertEquals("ICH1001", text(first, R.id.vl1_challan_r1_reject));
        assertEquals("Demo Owner", text(first, R.id.vl1_bcName_r1_reject));
        assertEquals("Challan photo not clear", text(first, R.id.vl1_rReason_r1_reject));
        // The upload button passes the challan number on and opens the resubmit form.
        first.findViewById(R.id.v1L1_nchUpload_r1_gate_p).performClick();
        assertEquals("ICH1001", extra(list, "icds1h_vch_r_challan"));
        assertEquals("icds1_resubmit_challan_image", opened(list));
    }

    @Test
    public void rejectedChallanSearchByCode() {
        icds1_rejected_challan_show list = open(icds1_rejected_challan_show.class);
        ((EditText) list.findViewById(R.id.icds1_rej_search_by_code_sQuery)).setText("AWC2101");
        list.findViewById(R.id.icds1_btnSearch_sQuery_rej).performClick();
        idle();
        assertEquals(Arrays.asList("AWC2101"), items(list, R.id.icds1_lstshow_sQuery_rej));
        assertEquals("Ravi Kumar", text(row(list, R.id.icds1_lstshow_sQuery_rej, 0), R.id.vl1_bcName_r1_reject));
        ((EditText) list.findViewById(R.id.icds1_rej_search_by_code_sQuery)).setText("AWC1201");
        list.findViewById(R.id.icds1_btnSearch_sQuery_rej).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(list, R.id.icds1_lstshow_sQuery_rej).isEmpty());
    }

    @Test
    public void challanPhotosAreResubmitted() throws Exception {
        icds1_resubmit_challan_image form = open(icds1_resubmit_challan_image.class, "icds1h_vch_r_challan", "ICH1001");
        assertEquals("Challan No-ICH1001", text(form, R.id.icds1_ch1_rec_challan_rej));
        // Without any photo the form stops at a dialog; photos 1 and 3 are enough, and photo 2
        // stays unpicked.
        form.findViewById(R.id.icds3_submit_rec_reject).performClick();
        assertEquals("Please Select Challan Photo", dialog());
        pickPhoto(form, R.id.icds1_v4_btnSelectPhoto_1Rejch);
        pickPhoto(form, R.id.icds1_v4_btnSelectPhoto_3Rejch);
        form.findViewById(R.id.icds3_submit_rec_reject).performClick();
        assertEquals("Challan Photo Resubmitted Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The row becomes Resubmitted with the mobile as ResubmitBy, and each picked photo's name
        // goes to its own column.
        assertEquals("Resubmitted 9000000001", value(ICDS, "select AuditStatus || ' ' || ResubmitBy from Challan_Data where ChallanNo='ICH1001'"));
        assertEquals(text(form, R.id.icds1_v4_image_name_1Rejch), value(ICDS, "select ChallanImg1 from Challan_Data where ChallanNo='ICH1001'"));
        assertEquals(text(form, R.id.icds1_v4_image_name_3Rejch), value(ICDS, "select ChallanImg3 from Challan_Data where ChallanNo='ICH1001'"));
        icds1_rejected_challan_show list = open(icds1_rejected_challan_show.class);
        pickBlock(list, "Sanganer");
        // A resubmitted challan drops out of its block's list, which leaves AWC1102.
        assertEquals(Arrays.asList("AWC1102"), items(list, R.id.icds1_lstshow_sQuery_rej));
        // The same form refuses another submission.
        form.findViewById(R.id.icds3_submit_rec_reject).performClick();
        assertEquals("Challan already resubmitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stockCheckOpensThePortal() {
        // The stock-check screen loads the portal page into its WebView.
        icds1_stock_check stock = open(icds1_stock_check.class);
        assertEquals("https://stock.portal.example/StockCheck_App.aspx",
                shadowOf((WebView) stock.findViewById(R.id.webview_icds1)).getLastLoadedUrl());
    }
}
