/*
 * Drives the accounts menu and its screens against the Payment_Master database. Which entries open
 * which screen depends on the "mobile" preference. The default mobile reaches the portal pages but
 * gets a dialog for the authorizer, another mobile is refused, and a third opens the authorize and
 * approve lists. The bill test walks one bill through authorization and another through approval,
 * checking each refusal and the rows written. The last tests cover a lone decimal point as the
 * amount and a menu with no saved mobile.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;

/** The accounts menu (MerchantMenu's accounts button), its portal pages and the bills' audit. */
public class AccountsTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        // Each test starts from the database files, so rows written by one test don't reach the
        // next.
        reset("Payment_Master");
        // Sets "IsL" and the mobile that the portal page URLs carry as their id parameter.
        prefs().edit().putBoolean("IsL", true).putString("mobile", "9000000001").commit();
    }

    private static String db(String sql) throws Exception {
        return value("Payment_Master", sql);
    }

    @Test
    public void inputterOpensThePortalPages() {
        ac1_account_menu menu = SvgTest.openScreen(app, ac1_account_menu.class);
        // Parallel arrays: clicking entries[n] must open the screen named pages[n].
        int[] entries = {R.id.btn_ac1_billsubmit, R.id.btn_ac1_advance, R.id.btn_ac1_history};
        String[] pages = {"ac1_load_webview", "ac1_input_bill_webview", "ac1_history"};
        for (int n = 0; n < entries.length; n++) {
            SvgTest.click(menu, entries[n]);
            assertEquals(pages[n], opened(menu));
        }
        SvgTest.click(menu, R.id.btn_ac1_authorizer);
        assertEquals("Authorizer window has been closed on CSO App kindly open web portal and authorize the same.", SvgTest.dialog());
        ac1_load_webview bills = SvgTest.openScreen(app, ac1_load_webview.class);
        assertEquals("https://accounts.example/BillEntry.aspx?id=9000000001",
                shadowOf((WebView) bills.findViewById(R.id.ac1_webView1)).getLastLoadedUrl());
        ac1_history history = SvgTest.openScreen(app, ac1_history.class);
        assertEquals("https://accounts.example/PaymentHistory.aspx?id=9000000001",
                shadowOf((WebView) history.findViewById(R.id.ac1_his_webview)).getLastLoadedUrl());

        // With this mobile, the advance entry is refused with a toast.
        prefs().edit().putString("mobile", "9876500002").commit();
        SvgTest.click(menu, R.id.btn_ac1_advance);
        assertEquals("You are not authorised for this activity.....", SvgTest.toast());
    }

    @Test
    public void billIsAuthorisedThenApproved() throws Exception {
        // With this mobile, the authorizer and approver entries open their lists instead of
        // showing the portal dialog.
        prefs().edit().putString("mobile", "5550000000").commit();
        ac1_account_menu menu = SvgTest.openScreen(app, ac1_account_menu.class);
        SvgTest.click(menu, R.id.btn_ac1_authorizer);
        assertEquals("ac1_PaymentAuthorize_Show", opened(menu));
        SvgTest.click(menu, R.id.btn_ac1_approver);
        assertEquals("ac1_PaymentApprover_Show", opened(menu));

        ac1_PaymentAuthorize_Show bills = SvgTest.openScreen(app, ac1_PaymentAuthorize_Show.class);
        assertEquals(2, SvgTest.rows(bills, R.id.ac1_lst_authoris_show));
        assertEquals("Ravi Kumar", SvgTest.shown(SvgTest.row(bills, R.id.ac1_lst_authoris_show, 0), R.id.vl1_lst_beneficiary));
        SvgTest.row(bills, R.id.ac1_lst_authoris_show, 0).findViewById(R.id.ac1_lst_authoris).performClick();
        Intent next = shadowOf(bills).getNextStartedActivity();
        // The extra holds bill id, claim amount, beneficiary and role, separated by commas; the
        // audit screen below is opened with the same string.
        assertEquals("1,1200,Ravi Kumar,Authorizer", next.getStringExtra("ac1_id_details"));

        ac1_payment_approved audit = SvgTest.openScreen(app, ac1_payment_approved.class, "ac1_id_details", "1,1200,Ravi Kumar,Authorizer");
        // 1500 exceeds the claim of 1200 and is refused; 1000 then passes the amount check and
        // stops on the missing status.
        SvgTest.type(audit, R.id.ac1_pay_amount, "1500");
        SvgTest.click(audit, R.id.ac1_pay_submit);
        assertEquals("You will not approve more than the claim amount", SvgTest.dialog());
        SvgTest.type(audit, R.id.ac1_pay_amount, "1000");
        SvgTest.click(audit, R.id.ac1_pay_submit);
        assertEquals("Please Select Status", SvgTest.dialog());
        SvgTest.select(audit, R.id.ac1_pay_status, "AUTHORISED");
        SvgTest.type(audit, R.id.ac1_pay_remark, "Bus fare only");
        SvgTest.click(audit, R.id.ac1_pay_submit);
        assertEquals("Status Update Successfully.....", SvgTest.toast());
        assertEquals("ac1_PaymentAuthorize_Show", opened(audit));
        // The audit stores the status, the 1000 typed and the authorizer's name, and leaves the
        // bill unpaid.
        assertEquals("AUTHORISED|1000|Accounts Head|Unpaid", db("select concat(Authorizer_Status,'|',Authorized_Amount,'|',Authorizer,'|',Payment_Status) from tbl_Expanses where nid=1"));

        ac1_PaymentApprover_Show approvals = SvgTest.openScreen(app, ac1_PaymentApprover_Show.class);
        assertEquals(2, SvgTest.rows(approvals, R.id.ac1_lst_approver_show));
        assertEquals("1000", SvgTest.shown(SvgTest.row(approvals, R.id.ac1_lst_approver_show, 0), R.id.ac1_lst_Authorized_Amount_app));
        // No amount is typed here, yet 1800 is stored, which is the claim amount carried in the
        // extra.
        audit = SvgTest.openScreen(app, ac1_payment_approved.class, "ac1_id_details", "3,1800,City Fuel Station,Approver");
        SvgTest.select(audit, R.id.ac1_pay_status, "APPROVED");
        SvgTest.click(audit, R.id.ac1_pay_submit);
        assertEquals("ac1_PaymentApprover_Show", opened(audit));
        assertEquals("APPROVED|1800|Accounts Head", db("select concat(Approver_Status,'|',Approved_Amount,'|',Approver) from tbl_Expanses where nid=3"));
        // The approved bill leaves the list, which goes from two rows to one.
        assertEquals(1, SvgTest.rows(SvgTest.openScreen(app, ac1_PaymentApprover_Show.class), R.id.ac1_lst_approver_show));
    }

    @Test
    public void loneDecimalPointAsAmountIsRefused() throws Exception {
        ac1_payment_approved audit = SvgTest.openScreen(app, ac1_payment_approved.class, "ac1_id_details", "1,1200,Ravi Kumar,Authorizer");
        SvgTest.select(audit, R.id.ac1_pay_status, "AUTHORISED");
        // A lone "." must not count as an amount; the still-null status shows nothing was written.
        SvgTest.type(audit, R.id.ac1_pay_amount, ".");
        SvgTest.click(audit, R.id.ac1_pay_submit);
        assertEquals("Please Enter Valid Amount", SvgTest.dialog());
        assertEquals("1", db("select count(*) from tbl_Expanses where nid=1 and Authorizer_Status is null"));
    }

    @Test
    public void menuWithoutASavedMobileSendsAuthorizerToThePortal() {
        // With no saved mobile at all, the authorizer entry still shows the portal dialog.
        prefs().edit().remove("mobile").commit();
        ac1_account_menu menu = SvgTest.openScreen(app, ac1_account_menu.class);
        SvgTest.click(menu, R.id.btn_ac1_authorizer);
        assertEquals("Authorizer window has been closed on CSO App kindly open web portal and authorize the same.", SvgTest.dialog());
    }
}
