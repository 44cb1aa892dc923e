/*
 * Drives the cart screen and the payment page as seeded users and checks what they show and store.
 * Each test first picks a user with ravi() or merchant(...), then builds the activity through
 * setup() so its lifecycle runs. Where rows arrive after setup, the test calls idle() before
 * reading the screen. The payment tests call C1_btn_Submit directly and read the outcome from the
 * latest toast or message, the next opened screen, the wallet screen, the orders list and the cart
 * table.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The cart and its payment page (PaymentOption), which nothing opens yet. */
public class CartDetailsTest extends OutletTest {

    @Test
    public void theCartListsItsItemsAndTotal() {
        ravi();
        CartDetails screen = Robolectric.buildActivity(CartDetails.class).setup().get();
        // idle() lets the cart load finish, so the total label and the list are read only after
        // the rows are in.
        idle();
        assertEquals("Total Amount : ₹495.00", text(screen.getWindow().getDecorView(), R.id.lblCartTotalAmount));
        ListView list = screen.findViewById(R.id.lst_CartHistory);
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("Booking Register", text(first, R.id.lblItemNameCart));
        assertEquals("2", text(first, R.id.lblQtyCart));
        assertEquals("₹120.00", text(first, R.id.lblPriceCart));
        // Each row's total is quantity times price: 2 × ₹120.00 = ₹240.00, which leaves ₹255.00 of
        // the ₹495.00 cart total to the second row.
        assertEquals("₹240.00", text(first, R.id.lblTotalCart));
    }

    @Test
    public void anEmptyCart() {
        merchant("3", "9876500003", "Meena Sharma");
        CartDetails screen = Robolectric.buildActivity(CartDetails.class).setup().get();
        idle();
        // An empty cart gives a toast and a zero total, and no adapter is set at all, so
        // getAdapter() is null rather than an empty adapter.
        assertEquals("Cart is blank..", ShadowToast.getTextOfLatestToast());
        assertEquals("Total Amount : ₹0.00", text(screen.getWindow().getDecorView(), R.id.lblCartTotalAmount));
        assertNull(((ListView) screen.findViewById(R.id.lst_CartHistory)).getAdapter());
    }

    @Test
    public void paymentOptionShowsTheCartAgainstTheWallet() {
        ravi();
        View screen = Robolectric.buildActivity(PaymentOption.class).setup().get().getWindow().getDecorView();
        // The page shows the item count and order amount of the same cart CartDetails listed, next
        // to the wallet balance the payment is taken from.
        assertEquals("2", text(screen, R.id.C1_ItemCount));
        assertEquals("₹495.00", text(screen, R.id.C1_OrderAmount));
        assertEquals("₹700.00", text(screen, R.id.C1_WalletAmount));
    }

    @Test
    public void aCartPaymentThatFailsIsNotShownAsDone() throws Exception {
        ravi();
        // The wallet payment is made to fail, so the screen must neither report success nor open
        // another screen.
        refuseWalletPayments();
        PaymentOption pay = Robolectric.buildActivity(PaymentOption.class).setup().get();
        pay.C1_btn_Submit(null);
        assertEquals("Order Not Done, Please Try Again...", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(pay));
    }

    @Test
    public void submitPaysTheCartFromTheWalletWhenItIsEnough() throws Exception {
        ravi();
        String order = nextOrderId();
        PaymentOption pay = Robolectric.buildActivity(PaymentOption.class).setup().get();
        pay.C1_btn_Submit(null);
        assertEquals("Order Done Successfully....", ShadowToast.getTextOfLatestToast());
        assertEquals("MerchantMenu", opened(pay));
        // The wallet drops by the order amount: 700.00 − 495.00 = 205.00.
        assertEquals("Your Wallet Balance Rs. : 205.00", text(Robolectric.buildActivity(EmployeeWallet.class).setup().get()
                .getWindow().getDecorView(), R.id.txtRupees));
        MyOrders orders = Robolectric.buildActivity(MyOrders.class).setup().get();
        idle();
        // The new order is the first row and carries the id nextOrderId() gave before the submit.
        View first = row(orders.findViewById(R.id.m1li_lstOrders), 0);
        assertEquals(order + " Courier Stationary Order 2", text(first, R.id.ml1_orderid) + " "
                + text(first, R.id.ml1_product) + " " + text(first, R.id.ml1_qty));

        merchant("1", "9000000001", "Demo Owner");   // 1200.00 in the wallet, 1240.00 in the cart
        Robolectric.buildActivity(PaymentOption.class).setup().get().C1_btn_Submit(null);
        assertEquals("Insufficient balance in your wallet please add money", message());
        // The refused payment leaves both cart rows of user 1 in App_AddToCart.
        assertEquals("2", value("CSO_Data", "select count(*) from App_AddToCart where UserId = '1'"));
    }
}
