/*
 * Drives the BC's DRS screens through the shared helpers of VehicleTest. Most tests open the free
 * challan screen with the BC number under the same extra key the menu tile passes, then act on its
 * rows and buttons. Each test checks both what the screen shows and what reached the DRS_Data
 * table. Data seeded with exec before opening is already seen by the screen's first query.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.ralmelia.svgcso.CheckBox.CBL1_MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The BC's DRS list: free challans added, searched, listed and removed; the checkbox list. */
public class VehicleDrsTest extends VehicleTest {

    @Test
    public void challanIsAddedToTheDrsListAndRemoved() throws Exception {
        // Two challans are free at the start. Adding the first moves it into DRS_Data under the
        // BC's mobile with no DRS number yet, so it leaves the free list and only the other
        // challan remains.
        v1_showdata_for_drs free = open(v1_showdata_for_drs.class, "v1h_gdrs", BC);
        assertEquals(2, rows(free, R.id.v1_lstadddrs));
        View first = row(free, R.id.v1_lstadddrs, 0);
        assertEquals("CH-1003", text(first, R.id.v1_lst_challan));
        assertEquals("GPS Muhana", text(first, R.id.v1_lst_school));
        assertEquals("School Count-0", text(free.getWindow().getDecorView(), R.id.v1_show_school_count));
        click(first, R.id.v1_btn_Add_Drs_List);
        assertEquals("9000000001", value(DB, "select MobileNo from DRS_Data where ChallanNo='CH-1003' and DRSNO is null"));
        assertEquals(1, rows(free, R.id.v1_lstadddrs));
        assertEquals("CH-1008", text(row(free, R.id.v1_lstadddrs, 0), R.id.v1_lst_challan));
        assertEquals("Packet Count-30", text(free.getWindow().getDecorView(), R.id.v1_show_school_packet_count));

        // The added list is a separate screen reached from the free one, and follow picks up the
        // screen that this click started.
        click(free, R.id.c1_show_added_list);
        Activity added = follow(free);
        assertEquals(1, rows(added, R.id.v1_lstdrslist));
        assertEquals("School Count-1", text(added.getWindow().getDecorView(), R.id.v1_show_school_count_drs));
        // Removing from the added list deletes the challan's DRS_Data row outright, so its count
        // drops to zero and the now empty list raises the no-data toast.
        click(row(added, R.id.v1_lstdrslist, 0), R.id.v1_btn_Add_Drs_List_drs);
        assertEquals("0", value(DB, "select count(*) from DRS_Data where ChallanNo='CH-1003'"));
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        // Generating the DRS from the added list leads on to the trip screen.
        click(added, R.id.v1_btn_generate_drs_drs);
        assertEquals("v1_vehicle_gtrip", opened(added));
    }

    @Test
    public void searchFindsASchoolsFreeChallans() {
        v1_showdata_for_drs free = open(v1_showdata_for_drs.class, "v1h_gdrs", BC);
        // Search is by school code and lists only that school's free challans. A code whose school
        // has none free clears the list and toasts.
        setText(free, R.id.v1_search_by_code, "08120202");
        click(free, R.id.v1_btnSearch_DRS);
        assertEquals(1, rows(free, R.id.v1_lstadddrs));
        assertEquals("CH-1008", text(row(free, R.id.v1_lstadddrs, 0), R.id.v1_lst_challan));
        setText(free, R.id.v1_search_by_code, "08120101");
        click(free, R.id.v1_btnSearch_DRS);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(free, R.id.v1_lstadddrs));
    }

    @Test
    public void returnedChallanIsFreeAgainOnceBackAtTheBc() throws Exception {
        // Marking the challan's return as received at the BC puts it back among the free challans
        // ahead of the other two, so three rows show with it first.
        exec("update DRS_Data set NDRReceived = 'Received' where ChallanNo = 'CH-1002'");
        v1_showdata_for_drs free = open(v1_showdata_for_drs.class, "v1h_gdrs", BC);
        assertEquals(3, rows(free, R.id.v1_lstadddrs));
        assertEquals("CH-1002", text(row(free, R.id.v1_lstadddrs, 0), R.id.v1_lst_challan));
    }

    @Test
    public void checkboxListSelectsFiltersAndRemoves() {
        CBL1_MainActivity list = open(CBL1_MainActivity.class);
        ListView view = (ListView) list.findViewById(R.id.list_view_with_checkbox);
        assertEquals(2, view.getAdapter().getCount());
        ((SearchView) list.findViewById(R.id.v1_search_view_challan)).setQuery("1008", false);
        // Filtering goes through the adapter, so idle lets queued work finish before the count is
        // read. Clearing the query afterwards brings both rows back.
        idle();
        assertEquals(1, view.getAdapter().getCount());
        ((SearchView) list.findViewById(R.id.v1_search_view_challan)).setQuery("", false);
        idle();
        // Ticking row 1 and then reversing the selection leaves only row 0 ticked, so the
        // confirmed removal keeps the challan that was in row 1.
        view.performItemClick(row(list, R.id.list_view_with_checkbox, 1), 1, 1);
        click(list, R.id.list_select_reverse);
        click(list, R.id.list_remove_selected_rows);
        // Removal is confirmed through the dialog's positive button, and idle runs before the
        // remaining count is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, view.getAdapter().getCount());
        assertEquals("CH-1008", text(row(list, R.id.list_view_with_checkbox, 0), R.id.v1_lst_challan));
        // Select all followed by a confirmed removal empties the list.
        click(list, R.id.list_select_all);
        click(list, R.id.list_remove_selected_rows);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, view.getAdapter().getCount());
    }
}
