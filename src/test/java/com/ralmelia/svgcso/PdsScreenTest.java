/*
 * Base for the PDS screen tests. Before each test it passes the PDS_Data name to reset, and it
 * adds helpers that type into an EditText, pick a spinner item by its text and read the latest
 * alert dialog message.
 */
package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the PDS screen tests share, besides the list, photo and extra helpers of the MaaBari ones. */
public abstract class PdsScreenTest extends Mb1ScreenTest {

    static final String PDS = "PDS_Data";

    @Before
    public void resetPds() throws Exception {
        reset(PDS);
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Picks the first item equal to the given text, then idles so the screen's reload runs. An
     * absent item fails the test.
     */
    static void select(android.app.Activity activity, int id, String item) {
        Spinner spinner = activity.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
