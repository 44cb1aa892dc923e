/*
 * Checks the outlet's referred-sales dashboard: the total, pending and completed counters, the
 * partner level line, and the list that each counter fills when tapped. The default outlet has
 * sales, and merchant switches the login to an outlet that has none before the screen is built.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MySaleDashboardTest extends OutletTest {

    @Test
    public void referredSalesByStatus() {
        MySaleDashboard screen = Robolectric.buildActivity(MySaleDashboard.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The total of 2 equals 1 pending plus 1 complete, and tapping each counter later lists
        // exactly that many rows.
        assertEquals("2|1|1", text(root, R.id.lblMySaleTotal) + "|" + text(root, R.id.lblMySalePending) + "|" + text(root, R.id.lblMySaleComplete));
        assertEquals("I am Silver Partner", text(root, R.id.s_position));
        ListView list = screen.findViewById(R.id.lstMySales);
        // Every counter reloads the same list with its own status filter, and idle lets that load
        // finish before the count is read.
        root.findViewById(R.id.lblMySaleTotal).performClick();
        idle();
        assertEquals(2, list.getAdapter().getCount());
        root.findViewById(R.id.lblMySalePending).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        View pending = row(list, 0);
        assertEquals("1002", text(pending, R.id.lst_m_saleid));
        assertEquals("GOPAL MEENA", text(pending, R.id.lst_m_fathername));
        assertEquals("10 Jan 2023", text(pending, R.id.lst_m_saledate));
        assertEquals("Training Pending", text(pending, R.id.lst_m_status));
        assertEquals("Pending", text(pending, R.id.lst_m_rdetails));
        root.findViewById(R.id.lblMySaleComplete).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Jaipur", text(row(list, 0), R.id.lst_m_district));
    }

    @Test
    public void anOutletThatReferredNoSale() {
        // The login must change before the screen is built, because the counters are loaded during
        // setup.
        merchant("3", "9876500003", "Meena Sharma");
        MySaleDashboard screen = Robolectric.buildActivity(MySaleDashboard.class).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("0", text(root, R.id.lblMySaleTotal));
        assertEquals("I am New Partner", text(root, R.id.s_position));
        root.findViewById(R.id.lblMySaleTotal).performClick();
        idle();
        // With no sales, tapping Total shows a toast instead of filling the list.
        assertEquals("No data available..", ShadowToast.getTextOfLatestToast());
    }
}
