/*
 * Tests the product payment screen. An amount, a product and a wallet or online mode are
 * submitted, and a 2% internet charge is added. A wallet payment is booked after a confirmation
 * dialog. An online payment hands the total, the billing profile and a new order id to the web
 * payment screen. The refusals covered are a failed wallet payment, too little balance, an amount
 * under 200 and no product chosen.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ProductAmountTest extends OutletTest {

    /**
     * Picks the product by its index in the screen's own Spi_TypeOrder array. It then calls the
     * submit handler directly and idles so background work ends before the assertions run.
     */
    private ProductAmount pay(String amount, String product, boolean online) {
        ProductAmount screen = Robolectric.buildActivity(ProductAmount.class).setup().get();
        ((Spinner) screen.findViewById(R.id.Am1_RequestType)).setSelection(Arrays.asList(screen.Spi_TypeOrder).indexOf(product));
        ((RadioButton) screen.findViewById(online ? R.id.AM1_RadTypePayOnline : R.id.AM1_RadTypeWallet)).setChecked(true);
        ((EditText) screen.findViewById(R.id.AM1_AmountPay)).setText(amount);
        screen.AM1_btn_Submit(null);
        idle();
        return screen;
    }

    @Test
    public void aWalletPaymentThatFailsIsNotShownAsDone() throws Exception {
        ravi();
        refuseWalletPayments();
        ProductAmount screen = pay("500", "Emitra", false);
        // Wallet payments stop at the "Do You Want to Book" confirmation, and yes() accepts it.
        yes();
        assertEquals("Order Not Done, Please Try Again...", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(screen));
    }

    @Test
    public void walletPaysTheAmountWithItsCharges() throws Exception {
        ravi();
        ProductAmount screen = pay("500", "Emitra", false);
        // 500 plus 2% is 510, the same amount the transaction row stores.
        assertEquals("Total Amount. : 510.0", text(screen.getWindow().getDecorView(), R.id.AM1_totalCharges));
        assertEquals("Do You Want to Book", message());
        yes();
        assertEquals("Order Done Successfully....", ShadowToast.getTextOfLatestToast());
        assertEquals("MerchantMenu", opened(screen));
        // The row's order_id must equal its own Tid plus 100000.
        assertEquals("1", value("CSO_Data", "select count(*) from App_PaymentTransaction where cUserId='2' and cType='Merchant'"
                + " and particular='Emitra' and payment_mode='Wallet' and amount=510 and Qty='1' and order_id=cast(Tid + 100000 as varchar)"));

        // 700 in the wallet less 510 leaves too little for 204
        screen = pay("200", "POS", false);
        yes();
        assertEquals("Insufficient balance in your wallet please add money", message());
        assertEquals(null, opened(screen));
        assertEquals("0", value("CSO_Data", "select count(*) from App_PaymentTransaction where particular='POS'"));
    }

    @Test
    public void onlinePaymentCarriesTheProfileAndANewOrderId() throws Exception {
        ravi();
        // The expected order id is taken before paying so the extra can be compared. 300 plus 2%
        // gives 306.0.
        String order = nextOrderId();
        ProductAmount screen = pay("300", "SpiceMoney", true);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ralmelia.svgcso.WebViewActivity", next.getComponent().getClassName());
        assertEquals(order, next.getStringExtra("order_id"));
        assertEquals("306.0", next.getStringExtra("amount"));
        assertEquals("Ravi Kumar", next.getStringExtra("billing_name"));
        assertEquals("4 Naya Bazar", next.getStringExtra("billing_address"));
        assertEquals("Rajasthan", next.getStringExtra("billing_state"));
        assertEquals("9876500002", next.getStringExtra("delivery_tel"));
        assertEquals("SpiceMoney", next.getStringExtra("merchant_param3"));
    }

    @Test
    public void theChargeOfAnAmountNotAMultipleOf50KeepsItsFraction() throws Exception {
        ravi();
        ProductAmount screen = pay("249", "Emitra", true);
        // 2% of 249 is 4.98 and is kept unrounded, so the total passed on is 253.98.
        assertEquals("2 % Internet Charges : 4.98", text(screen.getWindow().getDecorView(), R.id.AM1_internetCharges));
        assertEquals("253.98", shadowOf(screen).getNextStartedActivity().getStringExtra("amount"));
    }

    @Test
    public void smallAmountsAndNoProductAreRefused() throws Exception {
        // 150 is below the 200 minimum and "Select Product" is the prompt entry. The last count
        // shows neither attempt stored a transaction.
        pay("150", "Emitra", false);
        assertEquals("Please enter Minimum 200 Rs ....", message());
        pay("250", "Select Product", false);
        assertEquals("Please Select Any Product....", message());
        assertEquals("0", value("CSO_Data", "select count(*) from App_PaymentTransaction where particular in ('Emitra', 'Select Product')"));
    }
}
