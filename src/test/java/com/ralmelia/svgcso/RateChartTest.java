/*
 * Checks the rate calculator. Two pincodes and a weight in grams give a payable amount in the
 * label. An unserved or unknown pincode is cleared with a toast, which then fails the six-digit
 * check. A blank weight is refused.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RateChartTest extends OutletTest {

    /**
     * Kept as a field so a test can read the pincode fields after rate() returns.
     */
    private RateChart screen;

    private String rate(String from, String to, String grams) {
        screen = Robolectric.buildActivity(RateChart.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtCharFromPinCode)).setText(from);
        // idle() after each pincode lets the screen's check of that pincode finish before the next
        // field is set.
        idle();
        ((EditText) screen.findViewById(R.id.txtCharToPinCode)).setText(to);
        idle();
        ((EditText) screen.findViewById(R.id.txtWaitChart)).setText(grams);
        screen.btn_SubmitCalculate(null);
        return text(screen.getWindow().getDecorView(), R.id.lblShowRate);
    }

    @Test
    public void theRateGrowsWithDistanceAndWeight() {
        assertEquals("Total Payable Amount Rs. 70.00 Only", rate("302001", "302017", "1200"));
        assertEquals("Total Payable Amount Rs. 45.00 Only", rate("302001", "324001", "400"));
        assertEquals("Total Payable Amount Rs. 120.00 Only", rate("305001", "110001", "800"));
    }

    @Test
    public void unservedOrShortPincodesAndNoWeightAreRefused() {
        // This destination is not served, so its field is emptied and the submit that follows
        // fails on the To pincode.
        rate("302001", "335001", "500");
        assertEquals("Service Not Available at Given PinCode...", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) screen.findViewById(R.id.txtCharToPinCode)).getText().toString());
        assertEquals("Please Enter 6 Digit To PinCode", message());
        rate("999999", "302017", "500");
        assertEquals("", ((EditText) screen.findViewById(R.id.txtCharFromPinCode)).getText().toString());
        assertEquals("Please Enter 6 Digit From PinCode", message());
        // A single space is refused as no weight.
        rate("302001", "302017", " ");
        assertEquals("Please Enter Weight in Grams", message());
    }
}
