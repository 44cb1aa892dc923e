/*
 * Checks the wallet screen's balance line for several logins, where its buttons and back key lead,
 * and the three history tabs with the rows each lists. Tests that never call login() run with
 * whatever prefs the base class leaves. login() only replaces IsLogin and EmpType, so other prefs
 * stay as before. CSO_Data is put back before each test, so balances and transaction lists start
 * from the same rows. A new screen is built after a login change, so it reads the new user.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTabHost;

public class EmployeeWalletTest extends MerchantScreenTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    private void login(String user, String type) {
        // Only IsLogin and EmpType change, and every other pref keeps its earlier value.
        prefs().edit().putString("IsLogin", user).putString("EmpType", type).commit();
    }

    private static String wallet() {
        // Builds a fresh wallet each call, so the balance is read for the login set just before.
        return text(Robolectric.buildActivity(EmployeeWallet.class).setup().get(), R.id.txtRupees);
    }

    @Test
    public void merchantSeesTheBalanceAndOpensAddMoneyAndHistory() {
        EmployeeWallet wallet = Robolectric.buildActivity(EmployeeWallet.class).setup().get();
        assertEquals("Your Wallet Balance Rs. : 1200.00", text(wallet, R.id.txtRupees));
        wallet.findViewById(R.id.txtRecharge).performClick();
        assertEquals("AddMoney", opened(wallet));
        wallet.findViewById(R.id.txtHistory).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        // History opens TabBar with TabAc "Payment"; the class and the extra are joined so one
        // assert checks both.
        assertEquals(".TabBar Payment", next.getComponent().getShortClassName() + " " + next.getStringExtra("TabAc"));
        wallet.onBackPressed();
        // Back leads to MerchantMenu here but to ShowMenu for the partner below, so the target
        // follows EmpType.
        assertEquals("MerchantMenu", opened(wallet));
    }

    @Test
    public void partnerAndNewMerchantBalances() {
        login("EMP101", "Partner");
        EmployeeWallet wallet = Robolectric.buildActivity(EmployeeWallet.class).setup().get();
        assertEquals("Your Wallet Balance Rs. : 1550.00", text(wallet, R.id.txtRupees));
        wallet.onBackPressed();
        assertEquals("ShowMenu", opened(wallet));
        login("3", "Merchant");
        // Merchant "3" shows 0.00, so a user with no balance still gets the line, with zero.
        assertEquals("Your Wallet Balance Rs. : 0.00", wallet());
    }

    @Test
    public void historyHasAllMoneyInAndMoneyOutTabs() {
        ShadowTabHost tabs = shadowOf(Robolectric.buildActivity(TabBar.class).setup().get().getTabHost());
        String[][] expected = {{"First", "All", ".Tab1"}, {"Second", "MONEY IN", ".Tab2"}, {"Third", "MONEY OUT", ".Tab3"}};
        for (String[] tab : expected) {
            // Each tab tag is checked by its label and target class joined, for example "All
            // .Tab1" for tag "First".
            assertEquals(tab[1] + " " + tab[2], shadowOf(tabs.getSpecByTag(tab[0])).getIndicatorLabel() + " "
                    + shadowOf(tabs.getSpecByTag(tab[0])).getContentAsIntent().getComponent().getShortClassName());
        }
    }

    /** Order, particular, amount and date of each row. */
    private static String rows(Activity tab, int list) {
        // With no adapter the loop never runs and "" is returned. Fields are joined by spaces, and
        // each row ends at its date with ";".
        ListAdapter adapter = ((ListView) tab.findViewById(list)).getAdapter();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            for (int id : new int[] {R.id.lblTraOrder, R.id.lblParticular, R.id.lblTraAmount, R.id.lblTraDate}) {
                rows.append(((TextView) adapter.getView(i, null, null).findViewById(id)).getText()).append(id == R.id.lblTraDate ? ";" : " ");
            }
        }
        return rows.toString();
    }

    @Test
    public void tabsListTheTransactionsAndOpenTheirDetails() {
        // Tab1 lists all four rows newest first, Tab2 only the three recharges and Tab3 the one
        // booking. Single-digit days are padded, as in "Feb  3".
        assertEquals("100004 Recharge My Wallet 700.00 Feb  3 2024;100003 Recharge My Wallet 500.00 Feb  2 2024;"
                + "100002 Jio Phone Booking 300.00 Jan 12 2024;100001 Recharge My Wallet 1000.00 Jan  5 2024;",
                rows(Robolectric.buildActivity(Tab1.class).setup().get(), R.id.lst_PaymentHistory1));
        assertEquals("100004 Recharge My Wallet 700.00 Feb  3 2024;100003 Recharge My Wallet 500.00 Feb  2 2024;"
                + "100001 Recharge My Wallet 1000.00 Jan  5 2024;",
                rows(Robolectric.buildActivity(Tab2.class).setup().get(), R.id.lst_PaymentHistory2));
        Tab3 out = Robolectric.buildActivity(Tab3.class).setup().get();
        assertEquals("100002 Jio Phone Booking 300.00 Jan 12 2024;", rows(out, R.id.lst_PaymentHistory3));
        ListView list = out.findViewById(R.id.lst_PaymentHistory3);
        list.getAdapter().getView(0, null, list).findViewById(R.id.PayOrderIdHistoryDetails).performClick();
        Intent next = shadowOf(out).getNextStartedActivity();
        // The detail click on the booking row passes its order id 100002 as pNDh.
        assertEquals(".PaymentHistoryDetails 100002", next.getComponent().getShortClassName() + " " + next.getStringExtra("pNDh"));

        login("3", "Merchant");
        // For merchant "3", Tab1 sets no adapter at all rather than an empty one.
        assertNull(((ListView) Robolectric.buildActivity(Tab1.class).setup().get().findViewById(R.id.lst_PaymentHistory1)).getAdapter());
    }
}
