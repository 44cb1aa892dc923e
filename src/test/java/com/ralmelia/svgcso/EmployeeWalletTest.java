package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTabHost;

public class EmployeeWalletTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    private void login(String user, String type) {
        prefs().edit().putString("IsLogin", user).putString("EmpType", type).commit();
    }

    private static String balance(EmployeeWallet wallet) {
        return ((TextView) wallet.findViewById(R.id.txtRupees)).getText().toString();
    }

    @Test
    public void merchantSeesTheBalanceAndOpensAddMoneyAndHistory() {
        login("1", "Merchant");
        EmployeeWallet wallet = Robolectric.buildActivity(EmployeeWallet.class).setup().get();
        assertEquals("Your Wallet Balance Rs. : 1200.00", balance(wallet));
        wallet.findViewById(R.id.txtRecharge).performClick();
        assertEquals("AddMoney", opened(wallet));
        wallet.findViewById(R.id.txtHistory).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TabBar.class.getName(), next.getComponent().getClassName());
        assertEquals("Payment", next.getStringExtra("TabAc"));
        wallet.onBackPressed();
        assertEquals("MerchantMenu", opened(wallet));
    }

    @Test
    public void partnerAndNewMerchantBalances() throws Exception {
        login("EMP101", "Partner");
        EmployeeWallet wallet = Robolectric.buildActivity(EmployeeWallet.class).setup().get();
        assertEquals("Your Wallet Balance Rs. : 1550.00", balance(wallet));
        wallet.onBackPressed();
        assertEquals("ShowMenu", opened(wallet));

        login("3", "Merchant");
        assertEquals("Your Wallet Balance Rs. : 0.00", balance(Robolectric.buildActivity(EmployeeWallet.class).setup().get()));
    }

    @Test
    public void historyHasAllMoneyInAndMoneyOutTabs() {
        TabBar bar = Robolectric.buildActivity(TabBar.class).setup().get();
        ShadowTabHost tabs = shadowOf(bar.getTabHost());
        String[][] expected = {{"First", "Tab1"}, {"Second", "Tab2"}, {"Third", "Tab3"}};
        for (String[] tab : expected) {
            TabHost.TabSpec spec = tabs.getSpecByTag(tab[0]);
            assertEquals("com.ralmelia.svgcso." + tab[1], shadowOf(spec).getContentAsIntent().getComponent().getClassName());
        }
        assertEquals("MONEY IN", shadowOf(tabs.getSpecByTag("Second")).getIndicatorLabel());
    }

    private static String rows(Activity tab, int list) {
        ListAdapter adapter = ((ListView) tab.findViewById(list)).getAdapter();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            rows.append(((TextView) row.findViewById(R.id.lblTraOrder)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.lblParticular)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.lblTraAmount)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.lblTraDate)).getText()).append(';');
        }
        return rows.toString();
    }

    @Test
    public void tabsListTheTransactionsAndOpenTheirDetails() {
        login("1", "Merchant");
        Tab1 all = Robolectric.buildActivity(Tab1.class).setup().get();
        assertEquals("100004 Recharge My Wallet 700.00 Feb  3 2024;100003 Recharge My Wallet 500.00 Feb  2 2024;"
                + "100002 Jio Phone Booking 300.00 Jan 12 2024;100001 Recharge My Wallet 1000.00 Jan  5 2024;",
                rows(all, R.id.lst_PaymentHistory1));
        assertEquals("100004 Recharge My Wallet 700.00 Feb  3 2024;100003 Recharge My Wallet 500.00 Feb  2 2024;"
                + "100001 Recharge My Wallet 1000.00 Jan  5 2024;",
                rows(Robolectric.buildActivity(Tab2.class).setup().get(), R.id.lst_PaymentHistory2));
        Tab3 out = Robolectric.buildActivity(Tab3.class).setup().get();
        assertEquals("100002 Jio Phone Booking 300.00 Jan 12 2024;", rows(out, R.id.lst_PaymentHistory3));

        ListView list = out.findViewById(R.id.lst_PaymentHistory3);
        list.getAdapter().getView(0, null, list).findViewById(R.id.PayOrderIdHistoryDetails).performClick();
        Intent next = shadowOf(out).getNextStartedActivity();
        assertEquals(PaymentHistoryDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("100002", next.getStringExtra("pNDh"));

        login("3", "Merchant");
        all = Robolectric.buildActivity(Tab1.class).setup().get();
        assertNull(((ListView) all.findViewById(R.id.lst_PaymentHistory1)).getAdapter());
    }
}
