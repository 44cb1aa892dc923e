/*
 * Drives the run-sheet screens for one delivery partner under Robolectric and checks both the
 * visible lists and the ECarry_Data rows they write. JUnit runs the @Before method before each
 * test, so EmpId and CreatedBy come out as EMP101 unless a test switches partner. Adding a
 * shipment from the pending list queues it in ECarry_TempRunsheet, and the added list can take it
 * back off. Submitting the delivery screen with a chosen boy turns the queued rows into an
 * ECarry_RunSheet row and marks the bookings Out For Delivery.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.Statement;

import stubs.sqlserver.SqlServerStub;

/** e1_genraterunsheet, e1_addedRunSheet and e1_runsheet_delivery: a run sheet for a delivery boy. */
public class RunSheetTest extends ECarryTest {

    @Before
    public void partner() {
        // Runs before every test; the last test relies on calling partner again after this to move
        // to another partner.
        partner("EMP101", "9876500011", "Sunil Verma");
    }

    @Test
    public void receivedShipmentsAreAddedToTheNextRunSheet() throws Exception {
        e1_genraterunsheet pending = open(e1_genraterunsheet.class);
        // Three rows are pending before any click; adding the first one (EC100021) drops the count
        // to two, so a row leaves this list as soon as it is queued.
        assertEquals(3, count(pending, R.id.e1_lstRunSheet));
        assertEquals("EC100021", text(row(pending, R.id.e1_lstRunSheet, 0), R.id.lst_e3_podno));
        row(pending, R.id.e1_lstRunSheet, 0).findViewById(R.id.lst_e3_btn_add_list).performClick();
        // Called before the asserts so the work started by the click has finished before the list
        // and the database are read.
        idle();
        assertEquals(2, count(pending, R.id.e1_lstRunSheet));
        // The queued row records the EmpId given to partner() in the @Before method.
        assertEquals("EMP101", value("ECarry_Data", "select EmpId from ECarry_TempRunsheet where AWNNo = 'EC100021'"));
        pending.findViewById(R.id.e1_show_added_run_sheet).performClick();
        assertEquals("e1_addedRunSheet", opened(pending));
    }

    @Test
    public void addedShipmentIsTakenOffAgain() throws Exception {
        e1_addedRunSheet added = open(e1_addedRunSheet.class);
        // Only EC100022 is queued at the start, so taking it off empties the list: the screen
        // toasts its empty-list message and no EmpId is left in ECarry_TempRunsheet.
        assertEquals(1, count(added, R.id.e1_lstAddedRunSheet));
        assertEquals("EC100022", text(row(added, R.id.e1_lstAddedRunSheet, 0), R.id.lst_e3_podno));
        row(added, R.id.e1_lstAddedRunSheet, 0).findViewById(R.id.lst_e3_btn_add_list).performClick();
        idle();
        assertEquals("No data available..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(added, R.id.e1_lstAddedRunSheet));
        assertNull(value("ECarry_Data", "select EmpId from ECarry_TempRunsheet"));
    }

    @Test
    public void runSheetGoesToTheDeliveryBoyChosen() throws Exception {
        e1_runsheet_delivery screen = open(e1_runsheet_delivery.class);
        Spinner boys = screen.findViewById(R.id.er1_delivery_boy);
        assertEquals(4, boys.getCount());
        // Submitting with the default entry still selected is refused and leaves EC100022 at
        // Received, so one of the four entries is not a boy.
        screen.findViewById(R.id.er1_submit_btn).performClick();
        assertEquals("Please Select Delivery Boy", ShadowToast.getTextOfLatestToast());
        assertEquals("Received", value("ECarry_Data", "select Status from ECarry_Booking where AWNNo = 'EC100022'"));

        // Entries read name,id; choosing position 2 makes DB02 the DeliveryBoyId stored below.
        assertEquals("Ramesh Meena,DB02", boys.getItemAtPosition(2));
        boys.setSelection(2);
        screen.findViewById(R.id.er1_submit_btn).performClick();
        assertEquals("Generate Run Sheet Successfully....", ShadowToast.getTextOfLatestToast());
        assertEquals("ShowMenu", opened(screen));
        // One concatenated query checks status, boy and run sheet 5 together; the same 5 keys the
        // ECarry_RunSheet row checked next.
        assertEquals("Out For Delivery DB02 5", value("ECarry_Data",
                "select Status || ' ' || DeliveryBoyId || ' ' || RunSheetId from ECarry_Booking where AWNNo = 'EC100022'"));
        assertEquals("DB02 EMP101 11", value("ECarry_Data", "select DeliveryBoyId || ' ' || CreatedBy || ' ' || BranchId from ECarry_RunSheet where RunSheetId = 5"));
        // Generating the sheet leaves no row in ECarry_TempRunsheet.
        assertNull(value("ECarry_Data", "select AWNNo from ECarry_TempRunsheet"));
    }

    @Test
    public void branchWithoutDeliveryBoysOffersNone() throws Exception {
        // Deletes branch 12's delivery boys directly through a SqlServerStub connection before
        // switching partner, so the spinner opens with only its prompt entry and submit is
        // refused.
        try (Connection c = SqlServerStub.connection("ECarry_Data"); Statement s = c.createStatement()) {
            s.executeUpdate("delete from ECarry_DeliveryBoy where BranchId = 12");
        }
        partner("EMP102", "9876500012", "Pooja Jain");
        e1_runsheet_delivery screen = open(e1_runsheet_delivery.class);
        Spinner boys = screen.findViewById(R.id.er1_delivery_boy);
        assertEquals(1, boys.getCount());
        screen.findViewById(R.id.er1_submit_btn).performClick();
        assertEquals("Please Select Delivery Boy", ShadowToast.getTextOfLatestToast());
    }
}
