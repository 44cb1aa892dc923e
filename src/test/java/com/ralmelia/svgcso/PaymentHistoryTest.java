/*
 * Checks the outlet's payment history and the details screen it opens. The list loads the
 * logged-in outlet's payments newest first. Tapping a row starts PaymentHistoryDetails with the
 * order id in the pNDh extra. details supplies that extra directly, so several orders can be
 * inspected one after another. An outlet without payments leaves the list with no adapter.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PaymentHistoryTest extends OutletTest {

    @Test
    public void paymentsOfTheOutletNewestFirstOpenTheirDetails() {
        ravi();
        PaymentHistory screen = Robolectric.buildActivity(PaymentHistory.class).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.lst_PaymentHistory);
        // Three payments are listed: row 0 is the newest product order and row 2 is the wallet
        // recharge.
        assertEquals(3, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("Digital Stationary Paper", text(first, R.id.lblParticular));
        assertEquals("300.00", text(first, R.id.lblTraAmount));
        // The day is padded to two characters, so a single-digit day shows an extra space before
        // it.
        assertEquals("Mar  9", text(first, R.id.lblTraDate));
        assertEquals("Recharge My Wallet", text(row(list, 2), R.id.lblParticular));
        first.findViewById(R.id.PayOrderIdHistoryDetails).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ralmelia.svgcso.PaymentHistoryDetails", next.getComponent().getClassName());
        assertEquals("200003", next.getStringExtra("pNDh"));
    }

    @Test
    public void detailsOfAnOrder() {
        // Each label is its caption, a hyphen and the value.
        View screen = details("200001").getWindow().getDecorView();
        assertEquals("Name -Ravi Kumar", text(screen, R.id.txt_FullNamePayH));
        assertEquals("Mobile -9876500002", text(screen, R.id.txt_MobileNoPayH));
        assertEquals("Amount -5000.00", text(screen, R.id.txt_AmountPayH));
        assertEquals("Particular -Recharge My Wallet", text(screen, R.id.txt_ParticularPayH));
        assertEquals("Card Name -State Bank", text(screen, R.id.txt_CardNamePayH));
        assertEquals("Payment Mode -Net Banking", text(screen, R.id.txt_PaymentModePayH));
        assertEquals("Transaction Date -02 Mar 2024", text(screen, R.id.txt_TraDatePayH));
        // Details are looked up by order id alone: the login here is outlet 1, yet orders of other
        // users are shown.
        screen = details("200004").getWindow().getDecorView();
        assertEquals("Name -Pooja Jain", text(screen, R.id.txt_FullNamePayH));
        assertEquals("Type -Employee", text(screen, R.id.txt_CusTypePayH));
        screen = details("100002").getWindow().getDecorView();
        // A missing card name leaves the value after the caption empty, which is why the joined
        // text reads with nothing between the hyphen and the quantity label.
        assertEquals("Card Name - Quantity -1", text(screen, R.id.txt_CardNamePayH) + " " + text(screen, R.id.txt_QtyPayH));
        // An unknown order id only produces a toast.
        details("999999");
        assertEquals("Not found...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOutletWithoutPaymentsSeesAnEmptyList() {
        merchant("3", "9876500003", "Meena Sharma");
        PaymentHistory screen = Robolectric.buildActivity(PaymentHistory.class).setup().get();
        idle();
        assertNull(((ListView) screen.findViewById(R.id.lst_PaymentHistory)).getAdapter());
    }

    private PaymentHistoryDetails details(String order) {
        return Robolectric.buildActivity(PaymentHistoryDetails.class, new Intent(app, PaymentHistoryDetails.class).putExtra("pNDh", order)).setup().get();
    }
}
