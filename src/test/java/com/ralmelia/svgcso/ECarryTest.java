/*
 * Gives each E-Carry test a put-back ECarry_Data and writes the prefs that a partner or merchant
 * login leaves. Helpers open a screen with string extras, then read its lists, fields, latest
 * dialog and started intents. Login prefs must be written before open(), because the screen is
 * built and set up inside it. List helpers call the adapter directly, so a row is the view the
 * adapter builds, whether or not it is laid out on screen.
 */
package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The E-Carry screens' tests: their database put back, the users who open them, what they show. */
public abstract class ECarryTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        reset("ECarry_Data");
    }

    /** Prefs of a partner after Login_Form. */
    protected void partner(String empId, String mobile, String name) {
        // A partner's IsLogin and employeeid are both the employee id, and IsP is set true.
        prefs().edit().putBoolean("IsP", true).putString("IsLogin", empId).putString("employeeid", empId)
                .putString("mobile", mobile).putString("EmpName", name).putString("EmpType", "Partner").commit();
    }

    /** Prefs of a merchant after MerchantLogin. */
    protected void merchant(String mobile, String name) {
        // A merchant gets IsLogin "1", an empty employeeid and IsL true instead of IsP.
        prefs().edit().putBoolean("IsL", true).putString("IsLogin", "1").putString("employeeid", "")
                .putString("mobile", mobile).putString("EmpName", name).putString("EmpType", "Merchant").commit();
    }

    /**
     * Extras come as key, value pairs. For example, open(X, "MnoId", "MF-502") adds one extra. An
     * odd count throws on the last key, which has no value.
     */
    protected <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the activity through create, start and resume. idle() follows so work the
        // screen posted has run before the test reads it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static int count(Activity screen, int list) {
        ListView view = screen.findViewById(list);
        // A list with no adapter counts as zero, so empty-result screens can be checked without a
        // null check.
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    /** Row n of a list as the list shows it. */
    protected static View row(Activity screen, int list, int n) {
        ListView view = screen.findViewById(list);
        // A null convertView makes the adapter build a fresh row, and clicks on that row run the
        // listeners the adapter attached.
        return view.getAdapter().getView(n, null, view);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        // Searches from the window's decor view, so any id in the activity's layout is found.
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    protected static String message() {
        // Returns the newest alert dialog's message, so if an action shows no dialog, an earlier
        // dialog's text comes back.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    protected static String extra(Activity screen, String key) {
        // peek leaves the intent queued, so opened() can still read it afterwards, as the manifest
        // test does.
        return shadowOf(screen).peekNextStartedActivity().getStringExtra(key);
    }
}
