/*
 * Checks the outlet's sale lead flow against CSO_Data: registering a lead on SaleLeadRegistered,
 * its refusals, the lead count link, and the ShowRegistered_Lead summary that filters by status
 * and hands a pending lead to SaleRegister. The lead helper fills every field and submits, so each
 * test only varies the inputs it is about. Stored text comes back upper-cased, with the MRP filled
 * from the chosen product and the source set to By App.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** SaleLeadRegistered and ShowRegistered_Lead. */
public class SaleLeadTest extends OutletTest {

    /**
     * Builds a fresh screen per call, sets quantity 1 and a fixed remark, and clicks submit; it
     * returns the screen so callers can check where it went, while refusals are read through
     * message().
     */
    private SaleLeadRegistered lead(String name, String mobile, String product, String byCall) {
        SaleLeadRegistered screen = Robolectric.buildActivity(SaleLeadRegistered.class).setup().get();
        ((EditText) screen.findViewById(R.id.le1_cName)).setText(name);
        ((EditText) screen.findViewById(R.id.le1_mobile)).setText(mobile);
        select(screen.findViewById(R.id.le1_product), product);
        ((EditText) screen.findViewById(R.id.le1_qty)).setText("1");
        ((EditText) screen.findViewById(R.id.le1_remark)).setText("visit on monday");
        select(screen.findViewById(R.id.le1_ByCall), byCall);
        screen.findViewById(R.id.le1_submit).performClick();
        return screen;
    }

    @Test
    public void aLeadIsRegisteredAndCounted() throws Exception {
        SaleLeadRegistered screen = lead("prakash joshi", "9829000011", "RSCIT CENTRE", "YES");
        assertEquals("Lead Registered Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("SaleLeadRegistered", opened(screen));
        // Name and remark are stored upper-cased, MRPAmount 38000 comes from the product, and the
        // new row is nid 5 for rUser 9000000001 with LeadStatus Pending.
        assertEquals("PRAKASH JOSHI|9829000011|RSCIT CENTRE|38000|VISIT ON MONDAY|By App|YES|Pending", value("CSO_Data",
                "select concat_ws('|', CustomerName, CustomerMobile, ProductName, MRPAmount, Remark, LeadSource, UserInstruction, LeadStatus)"
                        + " from App_SaleLeadRegister where rUser='9000000001' and nid=5"));
        // A new screen shows the count with this lead included, 4, and the count label opens
        // ShowRegistered_Lead.
        screen = Robolectric.buildActivity(SaleLeadRegistered.class).setup().get();
        assertEquals("Registered Lead Count-4", text(screen.getWindow().getDecorView(), R.id.lbl_LeadCount_LR));
        screen.findViewById(R.id.lbl_LeadCount_LR).performClick();
        assertEquals("ShowRegistered_Lead", opened(screen));
    }

    @Test
    public void aProductWithoutListedPriceDoesNotKeepThePreviousPrice() throws Exception {
        // Selecting RSCIT CENTRE fills 38000; switching to COURIER FRANCHISEE must reset the
        // price, and the stored 0 shows the earlier 38000 was not carried over.
        SaleLeadRegistered screen = Robolectric.buildActivity(SaleLeadRegistered.class).setup().get();
        select(screen.findViewById(R.id.le1_product), "RSCIT CENTRE");
        assertEquals("38000", ((EditText) screen.findViewById(R.id.le1_mrpamount)).getText().toString());
        ((EditText) screen.findViewById(R.id.le1_cName)).setText("mohan lal");
        ((EditText) screen.findViewById(R.id.le1_mobile)).setText("9829000012");
        select(screen.findViewById(R.id.le1_product), "COURIER FRANCHISEE");
        select(screen.findViewById(R.id.le1_ByCall), "NO");
        screen.findViewById(R.id.le1_submit).performClick();
        assertEquals("COURIER FRANCHISEE|0", value("CSO_Data",
                "select concat_ws('|', ProductName, MRPAmount) from App_SaleLeadRegister where CustomerMobile='9829000012'"));
    }

    @Test
    public void incompleteLeadsAreRefused() throws Exception {
        // Checks fire in order: name, product (the prompt entry counts as none), then a 10-digit
        // mobile; the table holds 4 rows afterwards.
        lead("", "9829000011", "EMITRA", "YES");
        assertEquals("PLEASE ENTER CUSTOMER NAME", message());
        lead("A B", "9829000011", "SELECT PRODUCT NAME", "YES");
        assertEquals("PLEASE SELECT PRODUCT NAME", message());
        lead("A B", "98290", "EMITRA", "NO");
        assertEquals("ENTER VALID 10 DIGIT MOBILE NUMBER", message());
        assertEquals("4", value("CSO_Data", "select count(*) from App_SaleLeadRegister"));
    }

    @Test
    public void leadsByStatusOpenThePendingOnesForSale() {
        ShowRegistered_Lead screen = Robolectric.buildActivity(ShowRegistered_Lead.class).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        // Totals read total|confirmed|rejected|pending for this outlet: 3, 1, 1 and 1.
        assertEquals("3|1|1|1", text(root, R.id.lblMyTotalLead) + "|" + text(root, R.id.lblMyConfirmedLead) + "|"
                + text(root, R.id.lblMyLeadRejected) + "|" + text(root, R.id.lblMyLeadPending));
        ListView list = screen.findViewById(R.id.le2_list_leadregistered);
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is a sold lead: its pay button is disabled, and the date text has two spaces
        // before the one-digit day.
        View sold = row(list, 1);
        assertEquals("1001", text(sold, R.id.le2_lbllId));
        assertEquals("SUNITA DEVI", text(sold, R.id.le2_lblcName));
        assertEquals("May  3 2024 11:30AM", text(sold, R.id.le2_lblpDate));
        assertEquals(false, sold.findViewById(R.id.le2_lblcPayment).isEnabled());

        // The pending label filters the list to one row whose pay button is enabled; pressing it
        // starts SaleRegister with lead id 1 in le2_psID.
        root.findViewById(R.id.lblMyLeadPending).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        Button sell = row(list, 0).findViewById(R.id.le2_lblcPayment);
        assertTrue(sell.isEnabled());
        sell.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ralmelia.svgcso.SaleRegister", next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("le2_psID"));
    }

    @Test
    public void anOutletWithoutLeads() {
        // Switching to merchant 3, which has no leads, gives the empty toast and a total of 0.
        merchant("3", "9876500003", "Meena Sharma");
        ShowRegistered_Lead screen = Robolectric.buildActivity(ShowRegistered_Lead.class).setup().get();
        idle();
        assertEquals("No data available..", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(screen.getWindow().getDecorView(), R.id.lblMyTotalLead));
    }
}
