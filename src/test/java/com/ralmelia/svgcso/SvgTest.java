/*
 * Base for the SVG screen tests. Before each test it empties SVG_Data through reset and stores a
 * logged-in profile in prefs. Subclasses then use short helpers to start a screen with string
 * extras, type, click, pick a spinner item, read labels and list rows, read the latest toast or
 * dialog, and query SVG_Data. Each helper that clicks, selects or opens a screen calls idle()
 * afterwards, so the work it queued has run before the test asserts on the screen or the database.
 */
package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The SVG screens as an FE (the demo outlet, a TL in FE_Master) opens them from the merchant menu. */
public abstract class SvgTest extends AppTest {

    @Before
    public void loginFe() throws Exception {
        reset("SVG_Data");
        prefs().edit().putBoolean("IsL", true).putString("mobile", "9000000001").putString("EmpName", "Demo Owner").commit();
    }

    /** The device has a camera and its GPS gives a fix in Jaipur. */
    protected void cameraAndPosition() {
        // Declares a camera on the shadow package manager, so a hasSystemFeature check for any
        // camera returns true.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        LocationManager locations = app.getSystemService(LocationManager.class);
        // The GPS provider is enabled before the fix is simulated, and the time is set explicitly
        // because a new Location otherwise carries time 0.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.9124);
        here.setLongitude(75.7873);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
    }

    /** The screen, started with extras given as name, value, name, value... */
    protected <T extends Activity> T open(Class<T> screen, String... extras) {
        return openScreen(app, screen, extras);
    }

    /**
     * Extras are read in pairs, so open(X, "a", "1", "b", "2") puts a=1 and b=2; an odd count
     * throws ArrayIndexOutOfBoundsException on the last name. setup() takes the activity through
     * create, start and resume before it is returned.
     */
    static <T extends Activity> T openScreen(android.content.Context app, Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * The loop does not stop at a match, so with a repeated item the last one is selected; an item
     * not in the list leaves the selection unchanged.
     */
    protected static void select(Activity a, int id, String item) {
        Spinner spinner = a.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(item)) {
                spinner.setSelection(i);
            }
        }
        idle();
    }

    protected static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The n-th row of a list as the adapter draws it. */
    protected static View row(Activity a, int listId, int n) {
        // getView with a null convertView builds a fresh row from the adapter, so rows that are
        // not laid out on screen can be read too.
        ListView list = a.findViewById(listId);
        return list.getAdapter().getView(n, null, list);
    }

    protected static int rows(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        // A list whose adapter is not set yet counts as zero rows instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    protected static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    protected static String svg(String sql) throws Exception {
        return value("SVG_Data", sql);
    }
}
