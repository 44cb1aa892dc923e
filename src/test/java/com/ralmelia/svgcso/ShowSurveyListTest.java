/*
 * Opens the survey list screen with a range extra ("MTD" or "FTD"). For a user with surveys it
 * checks the row count and the fields of the first row; for a user without any it checks the
 * toast.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShowSurveyListTest extends OutletTest {

    /**
     * Builds a new activity for each call with the range in the QuerySFTD extra, and runs queued
     * work so the list is filled before it is returned.
     */
    private ListView surveys(String range) {
        ShowSurveyList screen = Robolectric.buildActivity(ShowSurveyList.class,
                new Intent(app, ShowSurveyList.class).putExtra("QuerySFTD", range)).setup().get();
        idle();
        return screen.findViewById(R.id.lst_ShowSurvey);
    }

    @Test
    public void shopsSurveyedThisMonthAndToday() {
        ravi();
        ListView list = surveys("MTD");
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("Shiv Mobile Shop", text(first, R.id.lstShop1));
        assertEquals("Rajesh Saini", text(first, R.id.lstOwner1));
        assertEquals("9829100001", text(first, R.id.lstSurveyMobile1));
        // In this row the view with id lstNextDate1 holds the shop type, not a date.
        assertEquals("Mobile Shop", text(first, R.id.lstNextDate1));
        assertEquals(2, surveys("FTD").getAdapter().getCount());
    }

    @Test
    public void noSurveys() {
        // Switches to a merchant that has no surveys, so the screen only toasts.
        merchant("3", "9876500003", "Meena Sharma");
        surveys("FTD");
        assertEquals("Survey Not Show..", ShadowToast.getTextOfLatestToast());
    }
}
