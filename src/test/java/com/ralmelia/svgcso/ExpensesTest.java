/*
 * Submits tour expenses and local conveyance as partner EMP104, first with fields missing one by
 * one, then filled. Each refusal toast is checked in the order the screen checks fields. After
 * each, no row may be written. The saved row is read back from CSO_Data by emp_id with concat_ws.
 * A successful submit also clears the form, which is checked on one field. Tour photos go through
 * the chooser dialog's second item and then the photo result. For local conveyance, the names are
 * typed straight into the name fields.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.web.WebStub;

/**
 * Tour expenses and local conveyance. A photo's name is the one the image service gave it: the
 * local conveyance tests put it where the screen shows it once the upload is done.
 */
public class ExpensesTest extends AppTest {

    @Before
    public void partner() throws Exception {
        // Only IsP, employeeid and EmpName are set, and saved rows are found by emp_id EMP104.
        reset("CSO_Data");
        prefs().edit().putBoolean("IsP", true).putString("employeeid", "EMP104").putString("EmpName", "Demo Owner").commit();
    }

    /**
     * Casts to TextView, so it also fills non-editable labels such as the image name fields.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void select(Activity screen, int id, String item) {
        Spinner spinner = screen.findViewById(id);
        // Selects by item text, not position. If no item matches, the selection stays as it was;
        // if several match, the last one wins.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
    }

    private static String submit(Activity screen, int button) {
        // Clicks and then runs idle() before reading the toast. If the click shows no toast, an
        // earlier toast's text is returned.
        screen.findViewById(button).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a photo from the gallery for a slot; the name the image service stored it under. */
    private String photo(emp_tour_expenses screen, int button, int name) throws Exception {
        screen.findViewById(button).performClick();
        // Item 1 of the chooser dialog is the second entry; the photo answer follows it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        answerPhoto(screen);
        return text(screen, name);
    }

    @Test
    public void tourExpenseIsSaved() throws Exception {
        position(26.9124, 75.7873);
        emp_tour_expenses screen = Robolectric.buildActivity(emp_tour_expenses.class).setup().get();
        type(screen, R.id.FromLocation, "jaipur");
        type(screen, R.id.ToLocation, "kota");
        select(screen, R.id.spinner, "Bus");
        select(screen, R.id.spinner_process, "PDS");
        type(screen, R.id.FareofTravelling, "450");
        type(screen, R.id.HotelFare, "1200");
        type(screen, R.id.MealFare, "300");
        type(screen, R.id.Purpose, "ration shop audit");
        // The screen totals the fares as they are typed: 450 + 1200 + 300 = 1950.
        assertEquals("1950", text(screen, R.id.TotalFare));
        String ticket = photo(screen, R.id.FareofTravellingButton, R.id.txtimgnames1);
        String approval = photo(screen, R.id.AppBybtn, R.id.txtimgnames5);
        // The last call to the images service was made with kind "expenses".
        assertEquals("expenses", WebStub.last("images").kind);
        assertTrue(WebStub.file("454/" + approval).length > 0);
        assertEquals("Your Tour Expense Submit Successfully...", submit(screen, R.id.btnsubmit_tour));
        // Places are stored upper case (jaipur becomes JAIPUR, kota becomes KOTA) and fares with
        // two decimals. OtherFare is 0.00 because it was never typed.
        assertEquals("KOTA|Bus|PDS|450.00|0.00|1950.00|" + ticket + "|" + approval, value("CSO_Data",
                "select concat_ws('|', ToLocation, TravelMode, Process, FareofTravelling, OtherFare, TotalFare, FareImg, AppByImg)"
                        + " from App_TourExpenses where emp_id='EMP104' and FromLocation='JAIPUR'"));
        // A successful save clears the form, shown by the empty From field.
        assertEquals("", text(screen, R.id.FromLocation));
    }

    @Test
    public void tourExpenseNeedsPlacesProcessFaresAndScreenShot() throws Exception {
        emp_tour_expenses screen = Robolectric.buildActivity(emp_tour_expenses.class).setup().get();
        assertEquals("Please Enter From Location", submit(screen, R.id.btnsubmit_tour));
        type(screen, R.id.FromLocation, "jaipur");
        assertEquals("Please Enter To Location", submit(screen, R.id.btnsubmit_tour));
        type(screen, R.id.ToLocation, "kota");
        assertEquals("Please Select Process", submit(screen, R.id.btnsubmit_tour));
        select(screen, R.id.spinner_process, "MDM");
        // A single expense, the meal fare of 250, is enough to pass this check.
        assertEquals("Please Enter Expenses", submit(screen, R.id.btnsubmit_tour));
        type(screen, R.id.MealFare, "250");
        assertEquals("Please Attach Screen Shot Image", submit(screen, R.id.btnsubmit_tour));
        // None of the refused submits wrote a row.
        assertEquals("0", value("CSO_Data", "select count(*) from App_TourExpenses"));
    }

    /**
     * Dates are typed unpadded, as in "2024-5-3". The remark and photo names are left for the
     * caller to fill.
     */
    private emp_local_expenses localDay(String date, String opening, String closing) {
        emp_local_expenses screen = Robolectric.buildActivity(emp_local_expenses.class).setup().get();
        type(screen, R.id.datePicker1, date);
        select(screen, R.id.spinner_1, "AVCV");
        type(screen, R.id.OpeningKm, opening);
        type(screen, R.id.ClosingKm, closing);
        return screen;
    }

    @Test
    public void localConveyanceIsSaved() throws Exception {
        emp_local_expenses screen = localDay("2024-5-3", "12040", "12098");
        // TotalKm is closing minus opening: 12098 - 12040 = 58.
        assertEquals("58", text(screen, R.id.TotalKm));
        type(screen, R.id.Remark, "bank visits");
        type(screen, R.id.txtimgname1, "meter-open.png");
        type(screen, R.id.txtimgname2, "meter-close.png");
        type(screen, R.id.txtimgname3, "approval-local.png");
        assertEquals("Your Local Conveyance Submit Successfully...", submit(screen, R.id.btnsubmit_con));
        // The date is stored padded as 2024-05-03, and the remark upper case.
        assertEquals("2024-05-03|AVCV|12040|12098|58|BANK VISITS|meter-open.png|meter-close.png|approval-local.png", value("CSO_Data",
                "select concat_ws('|', cast(RunningDate as date), Process, OpeningKm, ClosingKm, TotalKm, Remark, OpeningKmImg,"
                        + " ClosingKmImg, AppByImg) from App_LocalExpenses where emp_id='EMP104'"));
        assertEquals("", text(screen, R.id.txtimgname1));
    }

    @Test
    public void localConveyanceNeedsDateProcessReadingsAndPhotos() throws Exception {
        emp_local_expenses screen = Robolectric.buildActivity(emp_local_expenses.class).setup().get();
        assertEquals("Please Select Date", submit(screen, R.id.btnsubmit_con));
        type(screen, R.id.datePicker1, "2024-5-3");
        assertEquals("Please Select Process", submit(screen, R.id.btnsubmit_con));
        // localDay builds a fresh screen with the date and process set and empty readings.
        screen = localDay("2024-5-3", "", "");
        assertEquals("Please Enter Opening Km", submit(screen, R.id.btnsubmit_con));
        type(screen, R.id.OpeningKm, "500");
        assertEquals("Please Enter Closing Km", submit(screen, R.id.btnsubmit_con));
        type(screen, R.id.ClosingKm, "480");
        // A closing reading of 480 is below the opening 500 and is refused; 530 then passes.
        assertEquals("Closing Km must be more than Opening Km", submit(screen, R.id.btnsubmit_con));
        type(screen, R.id.ClosingKm, "530");
        assertEquals("Please Attach Opening Km Photo", submit(screen, R.id.btnsubmit_con));
        type(screen, R.id.txtimgname1, "meter-open.png");
        assertEquals("Please Attach Closing Km Photo", submit(screen, R.id.btnsubmit_con));
        type(screen, R.id.txtimgname2, "meter-close.png");
        assertEquals("Please Attach Screen Shot Image", submit(screen, R.id.btnsubmit_con));
        // No row was written by any refused submit.
        assertEquals("0", value("CSO_Data", "select count(*) from App_LocalExpenses"));
    }
}
