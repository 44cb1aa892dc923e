/*
 * Covers the pending delivery list and the school delivery screen it opens. The list takes its
 * mode from the v1h_vdelivery extra and is narrowed by vehicle, school code and the logged-in
 * user; tapping a row opens the delivery form for that challan. Submitting checks school code,
 * counts and photo and writes the delivery to DRS_Data. SubmitNdr stores NDR once a remark is
 * given.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Pending deliveries of the open trips, delivered at the school or returned (NDR). */
public class VehicleDeliveryTest extends VehicleTest {

    /**
     * Opens the list in BC mode and returns the delivery screen started by tapping its first row.
     */
    private Activity deliveryOfFirstRow() {
        v1_show_pending_delivery list = open(v1_show_pending_delivery.class, "v1h_vdelivery", BC);
        click(row(list, R.id.v1_lstshowdelivery, 0), R.id.v1_lst_delivery_show_lay);
        return follow(list);
    }

    @Test
    public void challanIsDeliveredAtItsSchool() throws Exception {
        v1_show_pending_delivery list = open(v1_show_pending_delivery.class, "v1h_vdelivery", BC);
        assertEquals(1, rows(list, R.id.v1_lstshowdelivery));
        assertEquals("Ramesh Meena", text(row(list, R.id.v1_lstshowdelivery, 0), R.id.v1_contact_Name_delivery));
        Activity delivery = deliveryOfFirstRow();
        assertEquals("CH-1001 - GPS Bagru Khurd", delivery.getTitle().toString());
        // The challan carries 40 in the 1-5 class; 38 + 0 delivered stays within that, so the form
        // is accepted.
        assertEquals("1-5 Count- 40", text(delivery.getWindow().getDecorView(), R.id.v1_del_one_five_c));
        setText(delivery, R.id.v4_sccode, "08120101");
        setText(delivery, R.id.v4_ddate, "2024-07-06");
        setText(delivery, R.id.v4_txt_del_count_one, "38");
        setText(delivery, R.id.v4_v4_txt_del_count_five, "0");
        pickPhoto(delivery, R.id.v4_btnSelectPhoto);
        click(delivery, R.id.v4_submit);
        assertEquals("Delivery Update Successfully.....", ShadowToast.getTextOfLatestToast());
        // On success the form starts the list again with the same v1h_vdelivery value.
        Intent back = shadowOf(delivery).getNextStartedActivity();
        assertEquals(BC, back.getStringExtra("v1h_vdelivery"));
        assertEquals("Delivered", value(DB, "select DeliveryStatus from DRS_Data where ChallanNo = 'CH-1001'"));
        assertEquals("38", value(DB, "select Delivered_1_5 from DRS_Data where ChallanNo = 'CH-1001'"));
        assertEquals("RJ14GA1234", value(DB, "select DeliveryVehicle from DRS_Data where ChallanNo = 'CH-1001'"));
        // The image name shown on the form is the one stored as DeliveryImg1.
        assertEquals(text(delivery.getWindow().getDecorView(), R.id.v4_image_name),
                value(DB, "select DeliveryImg1 from DRS_Data where ChallanNo = 'CH-1001'"));
        // CH-1001 is no longer pending, so the reopened list is empty and toasts.
        list = open(v1_show_pending_delivery.class, "v1h_vdelivery", BC);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongSchoolOrCountsAreRefusedAndTheReturnNeedsARemark() throws Exception {
        Activity delivery = deliveryOfFirstRow();
        // Checks fail one at a time: empty code, then code 08120102 against the challan's
        // 08120101, then an empty count, then 41 + 0 above 40.
        click(delivery, R.id.v4_submit);
        assertEquals("Please Enter School Code", dialog());
        setText(delivery, R.id.v4_sccode, "08120102");
        click(delivery, R.id.v4_submit);
        assertEquals("School Code Not Match", dialog());
        setText(delivery, R.id.v4_sccode, "08120101");
        click(delivery, R.id.v4_submit);
        assertEquals("Please Enter Delivered Count", dialog());
        setText(delivery, R.id.v4_txt_del_count_one, "41");
        setText(delivery, R.id.v4_v4_txt_del_count_five, "0");
        click(delivery, R.id.v4_submit);
        assertEquals("Delivered Count is more than Challan Count", dialog());

        ((v1_vehicle_school_delivery) delivery).SubmitNdr(null);
        // SubmitNdr is called directly with a null view; without a remark it shows a dialog, and
        // DeliveryStatus stays null.
        assertEquals("Please Enter Remark for NDR", dialog());
        assertEquals(null, value(DB, "select DeliveryStatus from DRS_Data where ChallanNo = 'CH-1001'"));
        setText(delivery, R.id.v4_remark, "School closed for holidays");
        ((v1_vehicle_school_delivery) delivery).SubmitNdr(null);
        assertEquals("NDR Update Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("NDR", value(DB, "select DeliveryStatus from DRS_Data where ChallanNo = 'CH-1001'"));
    }

    @Test
    public void pendingListFollowsVehicleSchoolAndUser() {
        // Vehicle position 2 has no pending challan, yet searching code 08120101 brings the row
        // back.
        v1_show_pending_delivery list = open(v1_show_pending_delivery.class, "v1h_vdelivery", BC);
        ((Spinner) list.findViewById(R.id.v1_svehicleNo_delivery)).setSelection(2);
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list, R.id.v1_lstshowdelivery));
        setText(list, R.id.v1_search_by_code_delivery, "08120101");
        click(list, R.id.v1_btnSearch_delivery);
        assertEquals(1, rows(list, R.id.v1_lstshowdelivery));

        // Under the driver's login in DRIVER mode the same CH-1001 is listed; under another user
        // in ABI mode CH-1010 is listed instead.
        loggedIn("9876500011", "Sunil Verma");
        list = open(v1_show_pending_delivery.class, "v1h_vdelivery", DRIVER);
        assertEquals("CH-1001", text(row(list, R.id.v1_lstshowdelivery, 0), R.id.v1_lst_challan_delivery));

        loggedIn("9876500002", "Ravi Kumar");
        list = open(v1_show_pending_delivery.class, "v1h_vdelivery", ABI);
        assertEquals(1, rows(list, R.id.v1_lstshowdelivery));
        assertEquals("CH-1010", text(row(list, R.id.v1_lstshowdelivery, 0), R.id.v1_lst_challan_delivery));
    }
}
