/*
 * Exercises the partner payout summary for a date range. Before each test ECarry_Data is reset, a
 * partner login is written to preferences and the screen is built. payout types both dates,
 * presses the search button, idles and returns the six labels joined by shown. The labels are read
 * as count, delivered, pending, total, payable and non-payable.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyPayoutTest extends AppTest {

    private MyPayout screen;

    @Before
    public void partner() throws Exception {
        reset("ECarry_Data");
        prefs().edit().putBoolean("IsP", true).putString("employeeid", "EMP101").putString("EmpType", "Partner").commit();
        screen = Robolectric.buildActivity(MyPayout.class).setup().get();
    }

    /**
     * Joins the labels with a trailing separator after each one, so a single string comparison
     * checks all six values.
     */
    private String shown() {
        StringBuilder all = new StringBuilder();
        for (int id : new int[] {R.id.lbl_myPayout_lo, R.id.lbl_myPayout_Delivered, R.id.lbl_myPayout_Pending,
                R.id.lbl_myPayout_TotalAmount, R.id.lbl_myPayout_PayableAmount, R.id.lbl_myPayout_NonPayable}) {
            all.append(((TextView) screen.findViewById(id)).getText()).append(" | ");
        }
        return all.toString();
    }

    private String payout(String from, String to) {
        ((TextView) screen.findViewById(R.id.txtFromDate)).setText(from);
        ((TextView) screen.findViewById(R.id.txtToDate)).setText(to);
        screen.findViewById(R.id.btn_myPayout_lo).performClick();
        idle();
        return shown();
    }

    @Test
    public void payoutOfTheDaysPicked() {
        screen.findViewById(R.id.btn_FromDateShow).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month index 4 is written to the field as month
        // 5, with no zero padding.
        picker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2024-5-1", ((TextView) screen.findViewById(R.id.txtFromDate)).getText().toString());
        ((TextView) screen.findViewById(R.id.txtToDate)).setText("2024-5-31");
        screen.findViewById(R.id.btn_myPayout_lo).performClick();
        idle();
        // The counts are consistent: 3 delivered plus 1 pending make 4, and payable 20.00 plus
        // non-payable 80.00 make the total 100.00.
        assertEquals("4 | 3 | 1 | ₹ 100.00 | ₹ 20.00 | ₹ 80.00 | ", shown());

        // The narrower range shows the same split: 1 plus 1 consignments make 2, and 20.00 plus
        // 25.00 make 45.00.
        assertEquals("2 | 1 | 1 | ₹ 45.00 | ₹ 20.00 | ₹ 25.00 | ", payout("2024-5-7", "2024-5-8"));
    }

    @Test
    public void noConsignmentsGiveZeros() {
        assertEquals("0 | 0 | 0 | ₹ 0.00 | ₹ 0.00 | ₹ 0.00 | ", payout("2024-6-1", "2024-6-30"));
        // Empty date fields still give a zero summary rather than an error.
        assertEquals("0 | 0 | 0 | ₹ 0.00 | ₹ 0.00 | ₹ 0.00 | ", payout("", ""));
    }
}
