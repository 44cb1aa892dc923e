/*
 * Base of the napkin delivery tests. Before each test, the Napkins_Delivery database is reset and
 * the shared preferences are set to a logged-in merchant. The static helpers open screens with an
 * optional extra, type, click, read list rows and dialogs, and feed a gallery photo back to a
 * screen. The helpers that open a screen or click call idle() afterwards, so assertions see the
 * finished work.
 */
package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The napkin delivery screens as a block coordinator logged in as merchant 9000000001 opens them. */
public abstract class Lm1Test extends AppTest {
    /**
     * The database name the tests pass to reset() and value().
     */
    static final String DB = "Napkins_Delivery";

    @Before
    public void logIn() throws Exception {
        reset(DB);
        // Tests later overwrite mobile to act as another user, while the other keys stay as set
        // here.
        prefs().edit().putBoolean("IsL", true).putString("IsLogin", "1").putString("mobile", "9000000001")
                .putString("EmpName", "Demo Owner").putString("EmpType", "Merchant").commit();
    }

    /**
     * Only the first key and value of extra are put on the intent, and a key given without a value
     * throws.
     */
    static <T extends Activity> T open(Class<T> screen, String... extra) {
        Intent intent = new Intent();
        if (extra.length > 0) {
            intent.putExtra(extra[0], extra[1]);
        }
        // setup() takes the activity through create, start and resume, so its loading has begun
        // before idle() runs.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int rows(Activity screen, int list) {
        ListView view = screen.findViewById(list);
        // A list that has no adapter counts as having no rows.
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    /** The row's backing value (its manifest or AWB number). */
    static Object row(Activity screen, int list, int n) {
        return ((ListView) screen.findViewById(list)).getAdapter().getItem(n);
    }

    /** Taps a view of a list row. */
    static void clickInRow(Activity screen, int list, int n, int id) {
        ListView view = screen.findViewById(list);
        // A fresh row view is built with no view to reuse, and the click reaches the listener the
        // adapter sets on it.
        view.getAdapter().getView(n, null, view).findViewById(id).performClick();
        idle();
    }

    static String message() {
        // Reads the latest alert dialog, so it is meant to be called right after a refused submit.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The user picks a picture from the gallery with the select button. */
    static void pickPhoto(Activity screen, int button) {
        click(screen, button);
        // The select button must have started an activity for result. Its intent is reused so that
        // the result is routed back to the same request.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Uri photo = Uri.parse("content://gallery.example/photos/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×4 PNG is registered at the photo URI so that the screen can open a stream on it.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    static String extra(Activity screen, String key) {
        // peek leaves the intent queued, so a later check of the started screen still finds it.
        Intent next = shadowOf(screen).peekNextStartedActivity();
        return next.getStringExtra(key);
    }
}
