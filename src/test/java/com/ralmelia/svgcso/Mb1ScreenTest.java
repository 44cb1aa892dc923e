package com.ralmelia.svgcso;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the MaaBari screen tests share: the module's database, its users, lists and photos. */
public abstract class Mb1ScreenTest extends AppTest {

    static final String DB = "MaaBari_Data";
    static final String DC = "Demo Owner,DC,1";

    @Before
    public void resetData() throws Exception {
        reset(DB);
        as("9000000001");
    }

    /** The prefs of a merchant logged in with this mobile number. */
    void as(String mobile) {
        prefs().edit().putBoolean("IsL", true).putString("IsLogin", "1").putString("mobile", mobile)
                .putString("EmpName", "Demo Owner").putString("EmpType", "Merchant").commit();
    }

    /** The screen as its caller opens it, with extras given as key, value, ... */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The adapter items (the key of each row) of a list, empty when it has no adapter. */
    static List<Object> items(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        List<Object> items = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    /** A view of a list row as the adapter binds it, on a recycled view as a scrolled list does. */
    static View row(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        return list.getAdapter().getView(position, list.getAdapter().getView(position, null, list), list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a photo button and answers the gallery with a small picture. */
    void pickPhoto(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/test/" + buttonId);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** The extra of the screen the activity opened last. */
    static String extra(Activity activity, String key) {
        return shadowOf(activity).peekNextStartedActivity().getStringExtra(key);
    }
}
