/*
 * Follows shipments through a delivery boy's run sheet as partner EMP101: the list with its call
 * and NDR buttons, the delivery update with receiver, relation, date and photo, the OTP variant,
 * and the not-delivered update. update() opens EcarryDeliveryUpdate the way the list does. Its
 * booking extra holds AWB, consignee phone, consignor and delivery mode, with RunSheet as page
 * type and Partner as user. fill() types the receiver, picks the relation and types the date.
 * Results are read from ECarry_Booking and ECarry_CallLog and from the latest toast, message,
 * extras and opened screen. At the end of the first test a merchant opens the list, showing that
 * it follows the user type.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** EcarryDeliveryShow, EcarryDeliveryUpdate and ecarry_ndr_update: a delivery boy's run sheet. */
public class ECarryDeliveryTest extends ECarryTest {

    /**
     * Each test acts as EMP101, whose mobile 9876500011 ends up in UpdatedBy and in the call log.
     */
    @Before
    public void partner() {
        partner("EMP101", "9876500011", "Sunil Verma");
    }

    /**
     * The booking's last field picks the mode: NA hides the OTP layout and OTP shows it.
     */
    private EcarryDeliveryUpdate update(String booking) {
        return open(EcarryDeliveryUpdate.class, "Ecarry_ec1", booking, "PageType", "RunSheet", "e1_delUser", "Partner");
    }

    /**
     * Relation position 0 is the unselected entry refused on submit, and position 1 is stored as
     * Self. The date is typed as day, month name and year and is stored as an ISO date.
     */
    private static void fill(EcarryDeliveryUpdate screen, String name, int relation) {
        type(screen, R.id.lbl_ReceiverName_e1, name);
        ((Spinner) screen.findViewById(R.id.Spi_Relation_e1)).setSelection(relation);
        type(screen, R.id.txtDeliveryDate, "16-Dec-2026");
    }

    @Test
    public void deliveryBoySeesHisShipmentsAndOpensOne() throws Exception {
        EcarryDeliveryShow list = open(EcarryDeliveryShow.class, "e1_delUser", "Partner");
        assertEquals(2, count(list, R.id.erry1_lstShow));
        View herbal = row(list, R.id.erry1_lstShow, 0);
        assertEquals("EC100031", text(herbal, R.id.erry1_AWBNo));
        // Only the first row offers a call button.
        assertEquals(View.VISIBLE, herbal.findViewById(R.id.A3_eBtnCall).getVisibility());
        assertEquals(View.GONE, row(list, R.id.erry1_lstShow, 1).findViewById(R.id.A3_eBtnCall).getVisibility());

        // Calling logs the partner's mobile against the AWB before starting the dialer with
        // ACTION_DIAL.
        herbal.findViewById(R.id.A3_eBtnCall).performClick();
        assertEquals("9876500011", value("ECarry_Data", "select MobileNo from ECarry_CallLog where AWNNo = 'EC100031'"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(list).getNextStartedActivity().getAction());

        // Opening a row hands over the booking extra and keeps the user type, so the update screen
        // can return to the same list.
        herbal.findViewById(R.id.Erry1_BookingId).performClick();
        assertEquals("EC100031,9876511031,HERBAL,NA", extra(list, "Ecarry_ec1"));
        assertEquals("Partner", extra(list, "e1_delUser"));
        assertEquals("EcarryDeliveryUpdate", opened(list));

        // As a merchant, the list holds other shipments, with EC100033 first.
        merchant("9000000001", "Demo Owner");
        list = open(EcarryDeliveryShow.class, "e1_delUser", "Merchant");
        assertEquals("EC100033", text(row(list, R.id.erry1_lstShow, 0), R.id.erry1_AWBNo));
    }

    @Test
    public void deliveryIsStoredWithItsPhoto() throws Exception {
        EcarryDeliveryUpdate screen = update("EC100031,9876511031,HERBAL,NA");
        assertEquals("AWB No :- EC100031", text(screen, R.id.lbl_AWNNo_e1));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_otp_ec).getVisibility());
        fill(screen, "Vikas Agarwal", 1);
        screen.findViewById(R.id.btnCapturePOD_e1).performClick();
        // The camera answers with a 40×30 bitmap in the data extra, which is attached as the proof
        // of delivery.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        assertEquals("POD image attached", text(screen, R.id.lbl_MsgShow_e1));
        screen.findViewById(R.id.btn_login).performClick();
        // Saving returns to the list with the same user type.
        assertEquals("Delivery Updated - EC100031", ShadowToast.getTextOfLatestToast());
        assertEquals("Partner", extra(screen, "e1_delUser"));
        assertEquals("EcarryDeliveryShow", opened(screen));
        // ReceiverPhone comes from the booking extra's second field, since the form has no phone
        // input.
        assertEquals("Delivered Vikas Agarwal Self 9876511031 2026-12-16 9876500011", value("ECarry_Data", "select Status || ' ' || DeliveredTo"
                + " || ' ' || Relation || ' ' || ReceiverPhone || ' ' || CAST(DeliveryDate AS DATE) || ' ' || UpdatedBy from ECarry_Booking where AWNNo = 'EC100031'"));
        // The photo is kept as Base64 JPEG text, which begins with /9j/.
        assertTrue(value("ECarry_Data", "select PODImage from ECarry_Booking where AWNNo = 'EC100031'").startsWith("/9j/"));

        // A second update on the already delivered AWB is refused.
        screen = update("EC100031,9876511031,HERBAL,NA");
        fill(screen, "Vikas Agarwal", 1);
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("Shipment Already Delivered", message());
    }

    @Test
    public void otpShipmentNeedsTheConsigneesOtp() throws Exception {
        EcarryDeliveryUpdate screen = update("EC100032,9876511032,RAVI,OTP");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_otp_ec).getVisibility());
        // Checks run in this order: receiver name, relation, then an OTP having been sent.
        fill(screen, "", 1);
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("Please Enter Receiver Name", message());
        fill(screen, "Sneha Kapoor", 0);
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("Please Select Relation", message());
        fill(screen, "Sneha Kapoor", 1);
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("Please Send OTP to the Consignee", message());

        screen.findViewById(R.id.ec_sendotp).performClick();
        assertEquals("OTP sent to 9876511032", text(screen, R.id.ec1_sendmsg_view));
        // smsCode() gives the code just sent. The wrong value typed next is whichever of 111111
        // and 222222 differs from it, so the mismatch never depends on chance.
        String otp = smsCode();
        type(screen, R.id.lbl_otp_e1, otp.equals("111111") ? "222222" : "111111");
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("OTP Not Match...", message());
        // A wrong code leaves the booking Out For Delivery.
        assertEquals("Out For Delivery", value("ECarry_Data", "select Status from ECarry_Booking where AWNNo = 'EC100032'"));

        type(screen, R.id.lbl_otp_e1, otp);
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("Delivered Sneha Kapoor", value("ECarry_Data", "select Status || ' ' || DeliveredTo from ECarry_Booking where AWNNo = 'EC100032'"));
    }

    @Test
    public void notDeliveredWithAReason() throws Exception {
        EcarryDeliveryShow list = open(EcarryDeliveryShow.class, "e1_delUser", "Partner");
        // The second row's NDR button passes that AWB with RunSheet as page type.
        row(list, R.id.erry1_lstShow, 1).findViewById(R.id.A4_eBtnNDR).performClick();
        assertEquals("EC100032", extra(list, "Ecarry_ndr1"));
        assertEquals("RunSheet", extra(list, "PageT"));
        assertEquals("ecarry_ndr_update", opened(list));

        ecarry_ndr_update screen = open(ecarry_ndr_update.class, "Ecarry_ndr1", "EC100032", "PageT", "RunSheet", "e1_delUser", "Partner");
        screen.btn_ecarryndr_update(null);
        assertEquals("Please Select Reason...", ShadowToast.getTextOfLatestToast());
        ((Spinner) screen.findViewById(R.id.Spi_ndr_reasion)).setSelection(3);
        screen.btn_ecarryndr_update(null);
        assertEquals("Partner", extra(screen, "e1_delUser"));
        assertEquals("EcarryDeliveryShow", opened(screen));
        // The booking becomes NDR, with the reason and the partner's mobile.
        assertEquals("NDR CONSIGNEE NOT AVAILABLE 9876500011", value("ECarry_Data",
                "select Status || ' ' || NDRReason || ' ' || UpdatedBy from ECarry_Booking where AWNNo = 'EC100032'"));
        // The NDR shipment leaves the run sheet, so the list drops to one row.
        assertEquals(1, count(open(EcarryDeliveryShow.class, "e1_delUser", "Partner"), R.id.erry1_lstShow));
    }
}
