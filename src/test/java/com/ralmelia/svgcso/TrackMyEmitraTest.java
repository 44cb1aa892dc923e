/*
 * Drives the sale search screen by sale id or Aadhaar number and follows its buttons. The training
 * button starts EmitraTraining with the sale's booking extras; there a date loads slot items into
 * a spinner, and a booking is written to App_TrainingBooking in CSO_Data. The update button opens
 * the web entry page for the sale. The tests also check that a booked slot cannot be booked twice,
 * that a full slot drops out of the list, and the refusals for other sales, unknown sales and
 * missing dates or slots.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** TrackMyEmitra, EmitraTraining and UpdateSaleDetails_ByWeb. */
public class TrackMyEmitraTest extends OutletTest {

    /**
     * The radio button and the text are set before btn_t1_Search is called directly with a null
     * view, so the handler has to work without its argument; idle() then lets the search finish
     * before any label is read.
     */
    private TrackMyEmitra search(boolean aadhar, String text) {
        TrackMyEmitra screen = Robolectric.buildActivity(TrackMyEmitra.class).setup().get();
        ((RadioButton) screen.findViewById(aadhar ? R.id.t1_Aadhar : R.id.t1_SaleId)).setChecked(true);
        ((EditText) screen.findViewById(R.id.t1_txtSearch)).setText(text);
        screen.btn_t1_Search(null);
        idle();
        return screen;
    }

    /**
     * No idle() follows the click, and the date goes in unpadded: "2030-1-15" is stored as
     * "2030-01-15", as the first test shows.
     */
    private EmitraTraining training(Intent intent, String date) {
        EmitraTraining screen = Robolectric.buildActivity(EmitraTraining.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.txt_tra1_Date)).setText(date);
        screen.findViewById(R.id.btnGetBookingSlab_tra1).performClick();
        return screen;
    }

    @Test
    public void aSaleIsFoundAndItsTrainingBooked() throws Exception {
        TrackMyEmitra screen = search(false, "1002");
        View root = screen.getWindow().getDecorView();
        // Four labels are joined with "|" so that one assertion covers name, product, status and
        // reference.
        assertEquals("KAILASH MEENA|Emitra|Training Pending|9000000001", text(root, R.id.t1_lblName) + "|" + text(root, R.id.t1_lblProduct)
                + "|" + text(root, R.id.t1_lblCurrentS) + "|" + text(root, R.id.z1_lblReff));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.b_r1_kiosk_certificate).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.z1_btnUpdateCE).getVisibility());
        screen.findViewById(R.id.b_r1_pv_image).performClick();
        yes();
        assertEquals("Thank you for request...", ShadowToast.getTextOfLatestToast());
        // After yes(), the police verification request is stored with the document name and the
        // requesting mobile.
        assertEquals("Police Verification 9000000001", value("CSO_Data", "select concat_ws(' ', DocumentName, RequestBy) from App_SaleDocumentRequest where SaleId='1002'"));

        screen.findViewById(R.id.btnGetTrainigSlab).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is read only once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ralmelia.svgcso.EmitraTraining", next.getComponent().getClassName());
        assertEquals("9829000005", next.getStringExtra("BookingSaleMobile"));
        EmitraTraining booking = training(next, "2030-1-15");
        Spinner slots = booking.findViewById(R.id.tra1_RequestSlab);
        assertEquals(3, slots.getCount());
        select(slots, "02:00 PM - 03:00 PM");
        booking.findViewById(R.id.btnBookingSlab_tra1).performClick();
        assertEquals("Your Booking has been done...", ShadowToast.getTextOfLatestToast());
        assertEquals("TrackMyEmitra", opened(booking));
        // The booking row joins the padded date, the chosen slot and BookedBy 1.
        assertEquals("2030-01-15 02:00 PM - 03:00 PM 1", value("CSO_Data", "select concat_ws(' ', BookingDate, TraningSlab, BookedBy) from App_TrainingBooking where SaleId='1002'"));

        // Once the slot is booked, the same button shows a message instead of starting a screen.
        // The intent next is then reused with BookingSaleId changed to 1001 for the same day.
        screen.findViewById(R.id.btnGetTrainigSlab).performClick();
        assertEquals("Your Training Slot Already Booked", message());
        // the afternoon slot of that day is full
        assertEquals(2, ((Spinner) training(next.putExtra("BookingSaleId", "1001"), "2030-1-15").findViewById(R.id.tra1_RequestSlab)).getCount());
    }

    @Test
    public void onboardingByAadhaarAndTheRefereeUpdatesTheSale() {
        // The mobile given to merchant here is the one that reaches the web page as param2.
        merchant("2", "9876500002", "Ravi Kumar");
        TrackMyEmitra screen = search(true, "498712340003");
        assertEquals("1003", text(screen.getWindow().getDecorView(), R.id.t1_lblSaleId));
        assertEquals("Book Onboarding Slot", text(screen.getWindow().getDecorView(), R.id.btnGetTrainigSlab));
        screen.findViewById(R.id.btnGetTrainigSlab).performClick();
        EmitraTraining booking = training(shadowOf(screen).getNextStartedActivity(), "2030-2-1");
        // Position 1 of the spinner holds the 11:00 AM slot for this onboarding sale.
        assertEquals("11:00 AM - 12:00 PM", ((Spinner) booking.findViewById(R.id.tra1_RequestSlab)).getItemAtPosition(1));

        screen.findViewById(R.id.z1_btnUpdateCE).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("1003", next.getStringExtra("c1_Sale"));
        UpdateSaleDetails_ByWeb web = Robolectric.buildActivity(UpdateSaleDetails_ByWeb.class, next).setup().get();
        // The URL carries sale id 1003 from the c1_Sale extra as param1 and the merchant's mobile
        // as param2.
        assertEquals("http://sales.example/SaleEntry.aspx?param1=1003&param2=9876500002",
                shadowOf((WebView) web.findViewById(R.id.S20_web)).getLastLoadedUrl());
    }

    @Test
    public void othersSalesNoSaleAndNoDateAreRefused() {
        // Without the merchant set as in the previous test, updating sale 1003 is refused.
        search(false, "1003").findViewById(R.id.z1_btnUpdateCE).performClick();
        assertEquals("Only Block Coordinator or Customer can enter his details...", message());
        search(false, "9999");
        assertEquals("Details Not Available...", ShadowToast.getTextOfLatestToast());
        // With an empty date the load button only toasts, so the spinner stays empty and booking
        // reports that no slot is available. Compare the next test, where the load button is never
        // pressed and booking asks for a slot instead.
        EmitraTraining booking = training(new Intent(app, EmitraTraining.class).putExtra("BookingSaleId", "1002")
                .putExtra("BookingProduct", "Emitra").putExtra("BookingProductOnBoard", ""), "");
        assertEquals("Please Select Date...", ShadowToast.getTextOfLatestToast());
        booking.findViewById(R.id.btnBookingSlab_tra1).performClick();
        assertEquals("Booking Slot Not Available", message());
    }

    @Test
    public void bookingBeforeTheSlotsAreLoadedAsksForASlot() {
        EmitraTraining booking = Robolectric.buildActivity(EmitraTraining.class, new Intent(app, EmitraTraining.class)
                .putExtra("BookingSaleId", "1002").putExtra("BookingProduct", "Emitra").putExtra("BookingProductOnBoard", "")).setup().get();
        booking.findViewById(R.id.btnBookingSlab_tra1).performClick();
        assertEquals("Please Select Booking Slot", message());
    }
}
