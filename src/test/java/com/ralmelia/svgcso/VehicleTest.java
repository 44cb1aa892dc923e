/*
 * Shared helpers for the vehicle-module screen tests: each test starts from a freshly reset
 * Vehicle_Tracking database and a BC login in the prefs, opens a screen with Robolectric, acts on
 * its views and reads the results back. The helpers that open, follow, click or pick a photo call
 * idle() before returning, so callers can assert straight after. The user constants travel as
 * intent extras. exec writes directly to the database over its own connection, so a test can add
 * the rows it needs.
 */
package com.ralmelia.svgcso;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.imageio.ImageIO;

import stubs.sqlserver.SqlServerStub;

import static org.robolectric.Shadows.shadowOf;

/** The vehicle module's screens (Vehicle_Tracking) as their users reach them. */
public abstract class VehicleTest extends AppTest {

    static final String DB = "Vehicle_Tracking";
    /** The prefs' "name,type,id" of the menu's users. */
    static final String BC = "Demo Owner,BC,1", ABI = "Ravi Kumar,ABI,2", DRIVER = "Sunil Verma,DRIVER,1";

    @Before
    public void resetVehicleData() throws Exception {
        reset(DB);
        loggedIn("9000000001", "Demo Owner");
    }

    /** The prefs a login leaves: a merchant (BC, ABI) or a partner (the driver 9876500011). */
    void loggedIn(String mobile, String name) {
        // clear() drops any earlier login first; only the mobile 9876500011 gets the IsP flag and
        // every other number gets IsL; commit() writes synchronously, so the screen opened next
        // sees the new values.
        prefs().edit().clear().putBoolean(mobile.equals("9876500011") ? "IsP" : "IsL", true).putString("IsLogin", "1")
                .putString("mobile", mobile).putString("EmpName", name).commit();
    }

    /**
     * Extras come as key, value pairs, so their count must be even; an odd count makes extras[i +
     * 1] throw. setup() takes the activity through create, start and resume before idle() runs.
     */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen its activity started, built from the intent it was given. */
    static Activity follow(Activity from) {
        // Precondition: from must have started an activity; otherwise next is null and the
        // getComponent call fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static View row(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        // Builds a fresh row view from the adapter, passing no recycled view, so clicks on it run
        // the listeners the adapter sets.
        return list.getAdapter().getView(position, null, list);
    }

    static int rows(Activity activity, int listId) {
        ListView list = (ListView) activity.findViewById(listId);
        // A list whose adapter was never set counts as empty instead of failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void setText(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    static void click(View view, int id) {
        view.findViewById(id).performClick();
        idle();
    }

    static String dialog() {
        // Reads the most recently shown AlertDialog; a test must have triggered one first.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Picks a small image from the gallery through the photo button. */
    static void pickPhoto(Activity activity, int buttonId) throws Exception {
        click(activity, buttonId);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // An 8 by 6 RGB image encoded as PNG keeps the picked file small.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // nanoTime gives each pick a different URI, so a second pick registers its own stream.
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Answers the very request the button started, with RESULT_OK and the registered URI as
        // the data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    static void click(Activity activity, int id) {
        // Looks the id up from the decor view, so any view in the activity's window can be
        // clicked.
        click(activity.getWindow().getDecorView(), id);
    }

    static void exec(String sql) throws SQLException {
        // Each call opens its own connection to the database; try-with-resources closes the
        // statement and the connection afterwards.
        try (Connection c = SqlServerStub.connection(DB); Statement s = c.createStatement()) {
            s.executeUpdate(sql);
        }
    }
}
