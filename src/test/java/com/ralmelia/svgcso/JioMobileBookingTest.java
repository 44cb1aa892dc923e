/*
 * Drives the Jio mobile booking screen under Robolectric. order() fills the product spinner, the
 * payment radio button and the quantity, then submits and lets queued work run. Each test then
 * checks the summary labels, the result after confirming, the screen that opens next and the rows
 * written to CSO_Data. In the first test the later wallet orders depend on the balance the earlier
 * order left, so the order of steps matters.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class JioMobileBookingTest extends OutletTest {

    /**
     * Online picks the pay-online radio button, otherwise the wallet one. The submit handler is
     * called directly with a null view, so the handler must not use its argument.
     */
    private JioMobileBooking order(String product, String qty, boolean online) {
        JioMobileBooking screen = Robolectric.buildActivity(JioMobileBooking.class).setup().get();
        select(screen.findViewById(R.id.SpiFill_RequestTypeEmitra), product);
        ((RadioButton) screen.findViewById(online ? R.id.RadTypePayOnline : R.id.RadTypeWallet)).setChecked(true);
        ((EditText) screen.findViewById(R.id.txt_MobileQty)).setText(qty);
        screen.btn_SubmitJioMobileOrder(null);
        idle();
        return screen;
    }

    @Test
    public void productsAndRatesComeFromTheTableAndTheWalletPays() throws Exception {
        ravi();
        JioMobileBooking screen = order("Emitra Rate List", "2", false);
        Spinner products = screen.findViewById(R.id.SpiFill_RequestTypeEmitra);
        // The seven spinner entries come from the product table, and position 1 is checked by name
        // to show that the table's order is kept.
        assertEquals(7, products.getCount());
        assertEquals("Digital Stationary Paper", products.getItemAtPosition(1));
        // The net charge is quantity times price: 2 × 250.0 = 500.0, the same amount the payment
        // row is looked up by below.
        assertEquals("Courier Charges Net. : 500.0", text(screen.getWindow().getDecorView(), R.id.totalChargesMobile));
        assertEquals("Price : 250.0", text(screen.getWindow().getDecorView(), R.id.totalCourier));
        // The payment row checked below is only expected once the confirmation dialog is accepted.
        yes();
        assertEquals("Order Done Successfully....", ShadowToast.getTextOfLatestToast());
        assertEquals("MerchantMenu", opened(screen));
        assertEquals("2", value("CSO_Data", "select Qty from App_PaymentTransaction where cUserId='2' and particular='Emitra Rate List' and amount=500 and payment_mode='Wallet'"));

        // 200 left in the wallet
        screen = order("Micro ATM", "1", false);
        yes();
        // With 200 left in the wallet, even one Micro ATM unit is refused. The payment count at
        // the end shows that no row was written for it.
        assertEquals("Insufficient balance in your wallet please add money", message());
        screen = order("Digital Stationary Paper", "100", false);
        yes();
        // A quantity of 100 is below this product's minimum of 200, so the order is stopped with
        // this message.
        assertEquals("Please enter Minimum 200 Quantity", message());
        // the three payments of the data and the one order above
        assertEquals("4", value("CSO_Data", "select count(*) from App_PaymentTransaction where cUserId='2'"));
    }

    @Test
    public void aWalletOrderThatFailsIsNotShownAsDone() throws Exception {
        ravi();
        // Wallet payments are made to fail, so the confirmed order must show the failure toast and
        // must not start a next screen.
        refuseWalletPayments();
        JioMobileBooking screen = order("Emitra Rate List", "2", false);
        yes();
        assertEquals("Order Not Done, Please Try Again...", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(screen));
    }

    @Test
    public void onlineOrderGoesToThePaymentPage() throws Exception {
        ravi();
        // The id is read before ordering, so it is the one the order is expected to use.
        String order = nextOrderId();
        JioMobileBooking screen = order("Fastag Card", "50", true);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ralmelia.svgcso.WebViewActivity", next.getComponent().getClassName());
        // The amount, order id, quantity and billing city all reach the payment page as string
        // extras.
        assertEquals("5080.0", next.getStringExtra("amount"));
        assertEquals(order, next.getStringExtra("order_id"));
        assertEquals("50", next.getStringExtra("merchant_param4"));
        assertEquals("Ajmer", next.getStringExtra("billing_city"));
    }

    @Test
    public void aProfileWithoutAddressIsSentToUpdateIt() {
        // This merchant has no address, so just opening the screen toasts, starts ProfileUpdate
        // and finishes the booking screen.
        merchant("3", "9876500003", "Meena Sharma");
        JioMobileBooking screen = Robolectric.buildActivity(JioMobileBooking.class).setup().get();
        assertEquals("Please Update Your Profile...", ShadowToast.getTextOfLatestToast());
        assertEquals("ProfileUpdate", opened(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void needToHelpAndMyOrdersOpen() {
        // The help handler is called directly, while the my-orders button is clicked through its
        // view, so both the handler and the click wiring are covered.
        JioMobileBooking screen = Robolectric.buildActivity(JioMobileBooking.class).setup().get();
        screen.btn_J1_NeedToHelp(null);
        assertEquals("NeedToHelp", opened(screen));
        screen.findViewById(R.id.btn_show_myorder).performClick();
        assertEquals("MyOrders", opened(screen));
    }
}
