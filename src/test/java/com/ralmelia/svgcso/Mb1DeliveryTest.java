/*
 * Covers the mb1 delivery flow. The pending-delivery list is filtered by user, by vehicle spinner
 * and by code search, a delivery is recorded with date, remark and photo, and NDR packets are
 * taken back. Screens are opened with open(), passing extras as key and value pairs, and as() is
 * called with another mobile before reopening a screen for a different user. Results are read from
 * rows, toasts, dialogs and DB tables after idle(). A recorded or received challan must leave its
 * list and show up where the next step expects it.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Mb1DeliveryTest extends Mb1ScreenTest {

    @Test
    public void pendingDeliveriesByUserVehicleAndCode() {
        mb1_show_pending_delivery list = open(mb1_show_pending_delivery.class, "mb1h_vdelivery", DC);
        Spinner vehicles = list.findViewById(R.id.mb1_svehicleNo_delivery);
        // The spinner starts on ALL, followed by the vehicles, for five entries here.
        assertEquals("ALL", vehicles.getSelectedItem());
        assertEquals(5, vehicles.getCount());
        assertEquals(Arrays.asList("MB102"), items(list, R.id.mb1_lstshowdelivery));
        View row = row(list, R.id.mb1_lstshowdelivery, 0);
        assertEquals("CH1004", text(row, R.id.mb1_lst_challan_delivery));
        assertEquals("Gita Bai", text(row, R.id.mb1_contact_Name_delivery));
        assertEquals("12/01/2025", text(row, R.id.mb1_lst_MDate_Delivery));
        // Picking a vehicle replaces the list with that vehicle's pending challans. Position 4 has
        // none, so only a toast follows.
        vehicles.setSelection(3);
        idle();
        assertEquals("RJ14GC3003", vehicles.getSelectedItem());
        assertEquals("CH1007", text(row(list, R.id.mb1_lstshowdelivery, 0), R.id.mb1_lst_challan_delivery));
        vehicles.setSelection(4);
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.mb1_search_by_code_delivery)).setText("MB102");
        list.findViewById(R.id.mb1_btnSearch_delivery).performClick();
        idle();
        assertEquals(Arrays.asList("MB102"), items(list, R.id.mb1_lstshowdelivery));

        as("9876500024");
        // The user extra is a comma-separated name, type and id. A DRIVER user gets only ALL and
        // their own vehicle in the spinner.
        list = open(mb1_show_pending_delivery.class, "mb1h_vdelivery", "Bhanwar Lal,DRIVER,3");
        assertEquals(Arrays.asList("ALL", "RJ14GC3003"), Arrays.asList(((Spinner) list.findViewById(R.id.mb1_svehicleNo_delivery))
                .getItemAtPosition(0), ((Spinner) list.findViewById(R.id.mb1_svehicleNo_delivery)).getItemAtPosition(1)));
        assertEquals("CH1007", text(row(list, R.id.mb1_lstshowdelivery, 0), R.id.mb1_lst_challan_delivery));
    }

    @Test
    public void aVehicleChosenAfterASearchListsThatVehicle() {
        mb1_show_pending_delivery list = open(mb1_show_pending_delivery.class, "mb1h_vdelivery", DC);
        ((EditText) list.findViewById(R.id.mb1_search_by_code_delivery)).setText("MB102");
        list.findViewById(R.id.mb1_btnSearch_delivery).performClick();
        idle();
        ((Spinner) list.findViewById(R.id.mb1_svehicleNo_delivery)).setSelection(3);
        idle();
        // A vehicle chosen after a code search lists that vehicle's challan, not the searched
        // code.
        assertEquals("CH1007", text(row(list, R.id.mb1_lstshowdelivery, 0), R.id.mb1_lst_challan_delivery));
    }

    @Test
    public void pendingDeliveriesOpenForAUserOfAnotherType() {
        mb1_show_pending_delivery list = open(mb1_show_pending_delivery.class, "mb1h_vdelivery", "Demo Owner,HO,1");
        Spinner vehicles = list.findViewById(R.id.mb1_svehicleNo_delivery);
        // An HO user gets no vehicles beyond ALL.
        assertEquals(1, vehicles.getCount());
        assertEquals("ALL", vehicles.getSelectedItem());
        as("9876500002");
        // An ADI user sees a different set of pending challans from the DC user.
        list = open(mb1_show_pending_delivery.class, "mb1h_vdelivery", "Ravi Kumar,ADI,2");
        assertEquals(Arrays.asList("MB202"), items(list, R.id.mb1_lstshowdelivery));
    }

    @Test
    public void deliveryIsRecordedAtTheCentre() throws Exception {
        mb1_show_pending_delivery list = open(mb1_show_pending_delivery.class, "mb1h_vdelivery", DC);
        // Tapping a row passes the user extra and the row's challan number to the delivery screen.
        row(list, R.id.mb1_lstshowdelivery, 0).findViewById(R.id.mb1_lst_delivery_show_lay).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DC, next.getStringExtra("mb1_dSchoolUpdate"));
        assertEquals("CH1004", next.getStringExtra("mb1_dSchoolC"));

        mb1_vehicle_school_delivery delivery = open(mb1_vehicle_school_delivery.class, "mb1_dSchoolUpdate", DC, "mb1_dSchoolC", "CH1004");
        assertEquals("MB102", text(delivery, R.id.mb4_sccode));
        assertEquals("Challan CH1004 MaaBari Goner", delivery.getTitle().toString());
        assertEquals("RJ14GA1001", ((Spinner) delivery.findViewById(R.id.mb4_vehicleNo)).getSelectedItem());
        // The delivery date starts at today's date as the connection class formats it. Clearing it
        // makes submit fail with a dialog.
        assertEquals(new clsConnection8(app).CurrentDate(), text(delivery, R.id.mb4_ddate));
        ((EditText) delivery.findViewById(R.id.mb4_ddate)).setText("");
        delivery.findViewById(R.id.mb4_submit).performClick();
        assertEquals("Please Enter Delivery Date", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        delivery.findViewById(R.id.mb4_btnCalc).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so 0 is January and the field shows 24-Jan-2025.
        picker.updateDate(2025, 0, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("24-Jan-2025", text(delivery, R.id.mb4_ddate));
        ((EditText) delivery.findViewById(R.id.mb4_remark)).setText("Received by worker");
        pickPhoto(delivery, R.id.mb4_btnSelectPhoto2);
        delivery.findViewById(R.id.mb4_submit).performClick();
        assertEquals("Delivery Updated Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals(DC, extra(delivery, "mb1h_vdelivery"));
        assertEquals("mb1_show_pending_delivery", opened(delivery));
        // The date, vehicle, remark and logged-in mobile are stored and Status becomes Delivered,
        // which also drops the challan from the pending list.
        assertEquals("Delivered 2025-01-24 RJ14GA1001 Received by worker 9000000001", value(DB, "select Status || ' ' ||"
                + " FORMATDATETIME(DeliveredDate, 'yyyy-MM-dd') || ' ' || DeliveryVehicle || ' ' || DeliveryRemark || ' ' || DeliveredBy"
                + " from Challan_Data where ChallanNo='CH1004'"));
        assertEquals(text(delivery, R.id.mb4_image_name2), value(DB, "select PODImg from Challan_Data where ChallanNo='CH1004'"));
        assertTrue(items(open(mb1_show_pending_delivery.class, "mb1h_vdelivery", DC), R.id.mb1_lstshowdelivery).isEmpty());

        // Submitting on the same screen again is refused rather than recorded twice.
        delivery.findViewById(R.id.mb4_submit).performClick();
        assertEquals("Delivery already updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ndrPacketsAreTakenBackOrNot() throws Exception {
        mb1_ndr_receive ndr = open(mb1_ndr_receive.class);
        // The NDR list shows packets waiting to be taken back. Receive sets Status to NDR Received
        // with the user and drops the row.
        assertEquals(Arrays.asList("MB101", "MB201"), items(ndr, R.id.mb1_lst_show_ndr_packet));
        View first = row(ndr, R.id.mb1_lst_show_ndr_packet, 0);
        assertEquals("CH1005", text(first, R.id.mb1_lst_challan_ndr));
        assertEquals("Muhana", text(first, R.id.mb1_lst_panchayat_ndr));
        first.findViewById(R.id.mb1_btn_Receive_ndr).performClick();
        idle();
        assertEquals("NDR Received 9000000001", value(DB, "select Status || ' ' || NDRBy from Challan_Data where ChallanNo='CH1005'"));
        assertEquals(Arrays.asList("MB201"), items(ndr, R.id.mb1_lst_show_ndr_packet));
        // Removing the last packet sets NDR Not Received and leaves the list empty, which brings
        // the no-data toast.
        row(ndr, R.id.mb1_lst_show_ndr_packet, 0).findViewById(R.id.mb1_btn_remobe_ndr_List).performClick();
        idle();
        assertEquals("NDR Not Received", value(DB, "select Status from Challan_Data where ChallanNo='CH1008'"));
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        // A packet received back from NDR is offered again for a new DRS.
        assertTrue(items(open(mb1_showdata_for_drs.class, "mb1h_gdrs", DC), R.id.mb1_lstadddrs).contains("MB101"));
    }

    @Test
    public void ndrSearchByCode() {
        mb1_ndr_receive ndr = open(mb1_ndr_receive.class);
        ((EditText) ndr.findViewById(R.id.mb1_search_by_code_ndr_rec)).setText("MB201");
        ndr.findViewById(R.id.mb1_btnSearch_ndr_rec).performClick();
        idle();
        assertEquals(Arrays.asList("MB201"), items(ndr, R.id.mb1_lst_show_ndr_packet));
        ((EditText) ndr.findViewById(R.id.mb1_search_by_code_ndr_rec)).setText("MB102");
        // A code that is not among the NDR packets gives the no-data toast and an empty list.
        ndr.findViewById(R.id.mb1_btnSearch_ndr_rec).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(ndr, R.id.mb1_lst_show_ndr_packet).isEmpty());
    }
}
