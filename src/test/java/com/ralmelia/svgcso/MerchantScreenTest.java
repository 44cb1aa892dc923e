/*
 * Base for the merchant screen tests: before each test it writes the logged-in merchant into the
 * prefs. Its helpers read and type text, read the latest dialog, check uploads kept by the web
 * stub, point image uploads at a dead address, and answer a pending camera or gallery request.
 */
package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.web.WebStub;

/**
 * The merchant screens' tests: Demo Owner (9000000001, nid 1) logged in.
 */
abstract class MerchantScreenTest extends AppTest {

    @Before
    public void merchant() throws IOException {
        prefs().edit().putBoolean("IsL", true).putString("IsLogin", "1").putString("mobile", "9000000001")
                .putString("EmpName", "Demo Owner").putString("EmpType", "Merchant").commit();
    }

    /** Whether the image API keeps the upload in the folder under the name. */
    static boolean uploaded(String folder, String name) {
        // The stub keys each stored file as "folder/name"; a null lookup means no upload arrived.
        return WebStub.file(folder + "/" + name) != null;
    }

    /** Uploads then fail: nothing listens there. */
    static void imagesDown() {
        // This is a JVM system property, not a pref.
        System.setProperty("svgcso.images.url", "http://127.0.0.1:1/api/Values/Post");
    }

    static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Ids and values are paired by position. Values beyond the ids are ignored, and fewer values
     * than ids throws ArrayIndexOutOfBoundsException.
     */
    static <T extends Activity> T type(T screen, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((TextView) screen.findViewById(ids[i])).setText(values[i]);
        }
        return screen;
    }

    /** Answers the camera (its thumbnail) or the gallery (a picked file) the screen asked for. */
    static void answer(Activity screen, boolean camera) throws IOException {
        Intent data = new Intent();
        // A camera result carries this 40x30 bitmap as the "data" extra. A gallery result writes
        // it as a PNG into the cache folder and passes the file URI.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        if (camera) {
            data.putExtra("data", photo);
        } else {
            File file = new File(screen.getCacheDir(), "picked.png");
            // The stream is closed before the URI is handed over, so the file is complete when the
            // screen reads it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            data.setData(Uri.fromFile(file));
        }
        // Answers the request the screen started most recently, so the screen must have asked
        // first. Otherwise there is no intent to answer and this call fails.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        idle();
    }
}
