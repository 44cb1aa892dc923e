package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the SND screen tests share: the module's database and the helpers of the MaaBari tests. */
public abstract class SndScreenTest extends Mb1ScreenTest {

    static final String SND = "Sanitary_Napkins_DB";

    @Before
    @Override
    public void resetData() throws Exception {
        reset(SND);
        as("9000000001");
    }

    static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Taps a button of a list row, or of the screen. */
    static void click(Activity activity, int listId, int position, int id) {
        (listId == 0 ? activity.findViewById(id) : row(activity, listId, position).findViewById(id)).performClick();
        idle();
    }

    /** Answers Yes to the question shown. */
    static void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
