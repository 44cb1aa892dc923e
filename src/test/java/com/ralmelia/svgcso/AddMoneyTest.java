/*
 * Checks a merchant's wallet top-up screen: its header shows the next order id and the merchant's
 * profile. Paying hands the order, amount, contact and two fixed parameters to WebViewActivity. A
 * missing amount, a lone decimal point or a short mobile is refused before any screen starts.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AddMoneyTest extends MerchantScreenTest {

    @Test
    public void merchantPaysTheAmountOnlineForTheWallet() throws Exception {
        // Expected order id: the largest Tid in App_PaymentTransaction plus 100001, read before
        // the screen opens.
        String order = value("CSO_Data", "select max(Tid) + 100001 from App_PaymentTransaction");
        AddMoney screen = Robolectric.buildActivity(AddMoney.class).setup().get();
        assertEquals("Order Id : " + order, text(screen, R.id.txt_OrderMoney));
        assertEquals("Demo Owner", text(screen, R.id.txt_NameForMoney));
        assertEquals("demo.outlet@mail.example", text(screen, R.id.txt_EmailForMoney));
        assertEquals("12 Station Road", text(screen, R.id.txt_AddressMoney));
        assertEquals("Pin Code : 302001", text(screen, R.id.txt_ZipCMoney));
        // The click is made by calling the handler directly with a null view.
        type(screen, new int[] {R.id.txt_AddMoney}, "750").btn_AddMoney(null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order + " 750 9000000001 Jaipur Merchant Recharge My Wallet", pay.getStringExtra("order_id") + " "
                + pay.getStringExtra("amount") + " " + pay.getStringExtra("delivery_tel") + " " + pay.getStringExtra("billing_city")
                + " " + pay.getStringExtra("merchant_param2") + " " + pay.getStringExtra("merchant_param3"));
    }

    @Test
    public void noAmountOrWrongMobileIsRefused() {
        AddMoney screen = Robolectric.buildActivity(AddMoney.class).setup().get();
        screen.btn_AddMoney(null);
        assertEquals("Please Enter Amount....", message());
        // Amount 100 passes, and the five-digit mobile is then refused for not having 10 digits.
        type(screen, new int[] {R.id.txt_AddMoney, R.id.txt_MobileForMoney}, "100", "98765").btn_AddMoney(null);
        assertEquals("Please Enter Mobile 10 Digit", message());
        // No refused entry may start the payment screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aDecimalPointAloneIsNoAmount() {
        AddMoney screen = Robolectric.buildActivity(AddMoney.class).setup().get();
        type(screen, new int[] {R.id.txt_AddMoney}, ".").btn_AddMoney(null);
        assertEquals("Please Enter Amount....", message());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
