/*
 * Checks the merchant's order list: which orders appear, how their dispatch state reads, and what
 * tapping a pending or a dispatched row does. Each test sets a login, builds the screen and idles
 * so the load can fill the list. The offline test runs that load on a real thread pool and polls
 * until the error dialog arrives.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class MyOrdersTest extends OutletTest {

    @Test
    public void ordersShowWhetherTheyAreDispatched() {
        ravi();
        MyOrders screen = Robolectric.buildActivity(MyOrders.class).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.m1li_lstOrders);
        // The outlet has two orders; row 0 is still waiting for dispatch and row 1 has been
        // dispatched.
        assertEquals(2, list.getAdapter().getCount());
        View pending = row(list, 0);
        assertEquals("200003", text(pending, R.id.ml1_orderid));
        assertEquals("Digital Stationary Paper", text(pending, R.id.ml1_product));
        assertEquals("200", text(pending, R.id.ml1_qty));
        assertEquals("Dispatch Pending", text(pending, R.id.ml1_POD_os));
        // A pending order has nothing to track, so tapping it only shows a toast.
        pending.findViewById(R.id.ml1_tOrder).performClick();
        assertEquals("Oh ! Your order is pending for dispatch", ShadowToast.getTextOfLatestToast());

        View sent = row(list, 1);
        assertEquals("CSO20001", text(sent, R.id.ml1_POD));
        assertEquals("Dispatched", text(sent, R.id.ml1_POD_os));
        sent.findViewById(R.id.ml1_tOrder).performClick();
        // Tapping a dispatched order starts a browser intent whose data ends with the dispatch
        // number as the tracking id.
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://courier.example/tracking/t_awb.aspx?id=CSO20001", browser.getDataString());
    }

    @Test
    public void walletRefillsAreNoOrders() {
        // Pooja (an employee) has refilled her wallet and bought nothing
        prefs().edit().putString("IsLogin", "EMP102").putString("EmpType", "Employee").commit();
        MyOrders screen = Robolectric.buildActivity(MyOrders.class).setup().get();
        idle();
        // When the user has no orders, the screen sets no adapter at all rather than an empty one.
        assertNull(((ListView) screen.findViewById(R.id.m1li_lstOrders)).getAdapter());
    }

    @Test
    public void offlineTheWorkerThreadTellsTheMerchantToConnect() throws Exception {
        ravi();
        offline();
        // With the real executor the task runs off the main thread, as it would on a device, so a
        // single idle is not enough to see its result.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR); // as on a device
        MyOrders screen = Robolectric.buildActivity(MyOrders.class).setup().get();
        AlertDialog shown = null;
        // Polls up to 200 times at 10 ms each, about two seconds, idling every round so that the
        // dialog posted from the worker gets shown. Only a dialog titled Error ends the loop.
        for (int i = 0; i < 200 && shown == null; i++) {
            Thread.sleep(10);
            idle();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            shown = latest != null && "Error".equals(shadowOf(latest).getTitle()) ? latest : null;
        }
        assertEquals("Connect to internet to Search.", shadowOf(shown).getMessage());
        // The failed load leaves the list without an adapter.
        assertNull(((ListView) screen.findViewById(R.id.m1li_lstOrders)).getAdapter());
    }
}
