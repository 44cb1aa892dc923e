/*
 * Tests two read-only views. The vehicle ledger lists a chosen vehicle's credits and debits and
 * sums them into a balance. The school search builds a history from a school's challans. The
 * ledger's vehicle list depends on who is logged in, and both screens toast and show no rows when
 * nothing matches.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A vehicle's ledger and balance; a school's history. */
public class VehicleLedgerSearchTest extends VehicleTest {

    @Test
    public void ledgerShowsTheChosenVehiclesEntriesInOrderAndBalance() throws Exception {
        // Adds a credit of 120 to a vehicle that already has a 1320 credit and a 1000 debit, so
        // its balance becomes 1320 - 1000 + 120 = 440.00.
        exec("insert into Vehicle_Payment (TransactionDate, Vehicle_No, Particulers, Cr) values ('2024-07-01', 'RJ14GA1234', 'Trip 9 : 10 km', 120)");
        // The rupee sign is read from the app's string resources, so the expected text matches the
        // screen's.
        String rupee = app.getString(R.string.Rs);
        v1_show_vehicle_ledger ledger = open(v1_show_vehicle_ledger.class, "v1h_vled_menu", BC);
        Spinner vehicles = (Spinner) ledger.findViewById(R.id.v1_svehicleNo_delivery_ladger);
        // The spinner holds three entries for this BC. With no vehicle chosen at index 0, the
        // ledger stays empty until a selection is made.
        assertEquals(3, vehicles.getCount());
        assertEquals(0, rows(ledger, R.id.v1_li_lstLedger));
        // idle lets the selection listener run before the balance and rows are read.
        vehicles.setSelection(1);
        idle();
        assertEquals("Available Balance : " + rupee + "440.00", text(ledger.getWindow().getDecorView(), R.id.v1_led_balance));
        // Rows come in entry order, so the inserted credit is last. Debits show a minus and
        // credits a plus, each to two decimals.
        assertEquals(3, rows(ledger, R.id.v1_li_lstLedger));
        assertEquals("Trip 9 : 10 km", text(row(ledger, R.id.v1_li_lstLedger, 2), R.id.v1_l1_particular));
        View debit = row(ledger, R.id.v1_li_lstLedger, 1);
        assertEquals("Paid by NEFT", text(debit, R.id.v1_l1_particular));
        assertEquals(" - " + rupee + "1000.00", text(debit, R.id.v1_l1_amount));
        assertEquals(" + " + rupee + "1320.00", text(row(ledger, R.id.v1_li_lstLedger, 0), R.id.v1_l1_amount));

        // A vehicle with no entries toasts and shows a zero balance.
        vehicles.setSelection(2);
        idle();
        assertEquals("Ledger Blank..", ShadowToast.getTextOfLatestToast());
        assertEquals("Available Balance : " + rupee + "0.00", text(ledger.getWindow().getDecorView(), R.id.v1_led_balance));

        // A driver login sees one entry fewer in the vehicle spinner.
        loggedIn("9876500011", "Sunil Verma");
        ledger = open(v1_show_vehicle_ledger.class, "v1h_vled_menu", DRIVER);
        assertEquals(2, ((Spinner) ledger.findViewById(R.id.v1_svehicleNo_delivery_ladger)).getCount());
    }

    @Test
    public void schoolHistoryFollowsItsChallans() throws Exception {
        // Recording the BC's receipt of the challan adds a history row right after its delivery
        // row.
        exec("update DRS_Data set ChallanReceivedDate = '2024-06-26 10:00', ChallanReceivedBy = '9000000001' where ChallanNo = 'CH-1006'");
        v1_vehicle_search_query search = open(v1_vehicle_search_query.class);
        setText(search, R.id.v1_search_by_code_sQuery, "08120201");
        click(search, R.id.v1_btnSearch_sQuery);
        View screen = search.getWindow().getDecorView();
        assertEquals("GPS Muhana", text(screen, R.id.v6_lbl__schoolname));
        assertEquals("Contact Person-Gopal Sharma", text(screen, R.id.v6_lbl_conperson));
        // Nine rows come back for the school. Rows 4 and 5 show the challan's delivery and then
        // its receipt, each with date, time and the user's number.
        assertEquals(9, rows(search, R.id.v1_lstshow_sQuery));
        assertEquals("Delivered (CH-1006) Date-24 Jun 2024 11:00 By User- 9876500011",
                text(row(search, R.id.v1_lstshow_sQuery, 4), R.id.v1_lst_sQuery_Activity));
        assertEquals("Challan received by BC (CH-1006) Date-26 Jun 2024 10:00 By User- 9000000001",
                text(row(search, R.id.v1_lstshow_sQuery, 5), R.id.v1_lst_sQuery_Activity));
        // The print button starts an activity whose data is the print page address, with the
        // school code as id.
        click(search, R.id.v1_btn_print_challan_query);
        Intent print = shadowOf(search).getNextStartedActivity();
        assertEquals("https://print.portal.example/ChallanPrintBySchoolCode.aspx?id=08120201", print.getDataString());

        // An unknown code toasts and clears the rows.
        setText(search, R.id.v1_search_by_code_sQuery, "08999999");
        click(search, R.id.v1_btnSearch_sQuery);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(search, R.id.v1_lstshow_sQuery));
    }
}
