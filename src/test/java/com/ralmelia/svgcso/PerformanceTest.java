/*
 * Drives the team performance screens as a TL or a BTL. It checks which FEs fill the selector and
 * how one FE's leads split by status, ending in a Total row. Tapping a status count opens the
 * pending list for that FE, which is then narrowed by an address search. The TL dashboard is
 * checked per FE for its month and day figures. Tests that switch user rewrite the "mobile"
 * preference before opening a screen, since the screens load data for the stored number.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;

/** A TL's (or BTL's) view of the team: BTL_Performance, BTL_PendingData and TLPerformance. */
public class PerformanceTest extends SvgTest {

    @Test
    public void tlSeesAnFesLeadsByStatusAndOpensThePending() {
        // The "btl_uStatus" extra sets the role. With "TL" the FE selector holds four entries; the
        // BTL test below passes "BTL" and sees five.
        BTL_Performance screen = open(BTL_Performance.class, "btl_uStatus", "TL");
        Spinner fes = screen.findViewById(R.id.btl1_FE_Name);
        assertEquals(4, fes.getCount());
        select(screen, R.id.btl1_FE_Name, "Ravi Kumar,9876500002");
        // This FE gets five rows. The first is Hold and the fifth is a Total row with a count of
        // 4.
        assertEquals(5, rows(screen, R.id.btl_listShow));
        assertEquals("Hold", shown(row(screen, R.id.btl_listShow, 0), R.id.btl_lst_Reason));
        assertEquals("Total", shown(row(screen, R.id.btl_listShow, 4), R.id.btl_lst_Reason));
        assertEquals("4", shown(row(screen, R.id.btl_listShow, 4), R.id.btl_lst_Count));
        // Tapping the count on the third row starts the pending screen. Its extra is the part of
        // the selector entry after the name, comma included.
        row(screen, R.id.btl_listShow, 2).findViewById(R.id.btl_lst_Count).performClick();
        Intent pending = shadowOf(screen).getNextStartedActivity();
        assertEquals(",9876500002", pending.getStringExtra("btl_id_pending"));

        // The pending screen is opened directly with the same extra, so the list is tested apart
        // from the Intent fired above.
        BTL_PendingData list = open(BTL_PendingData.class, "btl_id_pending", ",9876500002");
        assertEquals(2, rows(list, R.id.btl_listPendingData));
        assertEquals("Farhan Ali, 4", shown(row(list, R.id.btl_listPendingData, 0), R.id.btl_lst_Name_pending));
        // A partial address narrows two rows to one. A term that matches nothing gives a toast
        // rather than an empty list.
        type(list, R.id.CO2_Address_Pending, "Shastri");
        click(list, R.id.CO2_btnSearch_Pending);
        assertEquals(1, rows(list, R.id.btl_listPendingData));
        assertEquals("9811100023", shown(row(list, R.id.btl_listPendingData, 0), R.id.btl_lst_mobile_pending));
        type(list, R.id.CO2_Address_Pending, "Kota");
        click(list, R.id.CO2_btnSearch_Pending);
        assertEquals("Lead Not Show..", toast());
        // Once offline() has run, picking another FE shows zero rows rather than keeping the
        // previous FE's five.
        offline();
        select(screen, R.id.btl1_FE_Name, fes.getItemAtPosition(1).toString());
        assertEquals(0, rows(screen, R.id.btl_listShow));
    }

    @Test
    public void btlSeesTheTeamsOfHisTls() {
        // The BTL's mobile is stored first, and the selector then lists five FEs drawn from that
        // BTL's TLs.
        prefs().edit().putString("mobile", "9876500031").commit();
        BTL_Performance screen = open(BTL_Performance.class, "btl_uStatus", "BTL");
        assertEquals(5, ((Spinner) screen.findViewById(R.id.btl1_FE_Name)).getCount());
        select(screen, R.id.btl1_FE_Name, "Kiran Rao,9876500021");
        assertEquals("OSA", shown(row(screen, R.id.btl_listShow, 0), R.id.btl_lst_Reason));
    }

    @Test
    public void tlDashboardIsCompiledPerFe() throws Exception {
        // Each dashboard row is one FE, numbered from 1. Every figure is shown as a label, a
        // hyphen and the count, for example "Allot MTD -3".
        TLPerformance screen = open(TLPerformance.class);
        assertEquals(2, rows(screen, R.id.Tl_listPer));
        android.view.View kiran = row(screen, R.id.Tl_listPer, 0);
        assertEquals("1.Kiran Rao", shown(kiran, R.id.tl_FeName));
        assertEquals("Allot MTD -3", shown(kiran, R.id.tl_Total));
        assertEquals("Closed MTD -2", shown(kiran, R.id.tl_Tcclosed));
        assertEquals("Referred -1", shown(kiran, R.id.tl_Referred));
        assertEquals("Today Closed -2", shown(kiran, R.id.tl_TodayClose));
        assertEquals("Pending -1", shown(kiran, R.id.tl_Pending));
        assertEquals("Hold -1", shown(row(screen, R.id.Tl_listPer, 1), R.id.tl_Hold));
        assertEquals("Pending -2", shown(row(screen, R.id.Tl_listPer, 1), R.id.tl_Pending));

        // With an FE's number stored instead of a TL's, the dashboard has nothing to show and only
        // the toast appears.
        prefs().edit().putString("mobile", "9876500002").commit();
        open(TLPerformance.class);
        assertEquals("No Records Found..", toast());
    }
}
