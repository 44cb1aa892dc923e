package com.ralmelia.svgcso;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.webkit.WebView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.sqlserver.SqlServerStub;
import stubs.web.WebStub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the device gives every screen test: Firebase started by its provider, the permissions the
 * user granted, a device id and a camera app; and the stand-ins of this machine, which every
 * ConnectionClass and every web-service setting reaches (what the web stand-ins received is cleared first).
 * Background tasks run as soon as they are started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.PostingWebView.class)
public abstract class AppTest {

    /** A WebView that keeps what the screen asks it to post (Robolectric's loads nothing). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String url;
        byte[] data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            this.url = url;
            this.data = postData;
        }
    }

    protected Application app;

    @Before
    public void startDevice() throws Exception {
        if (System.getProperty("sqlserver.port") == null) {
            System.setProperty("sqlserver.port", "0");
        }
        System.setProperty("svgcso.db.host", "127.0.0.1:" + SqlServerStub.start().port());
        String web = WebStub.start().url();
        WebStub.clear();
        System.setProperty("svgcso.ws1.url", web + "/smsservice/WebService.asmx");
        System.setProperty("svgcso.ws2.url", web + "/agentservice/WebService.asmx");
        System.setProperty("svgcso.sms.url", web + "/smsgateway/api/send");
        System.setProperty("svgcso.whatsapp.url", web + "/whatsappapi/api/sendMessage");
        System.setProperty("svgcso.ebazaar.url", web);
        System.setProperty("svgcso.ccavenue.url", web);
        System.setProperty("svgcso.imageapi.url", web + "/imageapi/api/Values/Post");
        System.setProperty("svgcso.uploadservice.url", web + "/upload-service/api/Values/Post");
        System.setProperty("svgcso.expenseimages.url", web + "/expenses/api/Values/Post");
        System.setProperty("svgcso.images.url", web + "/images/api/Values/Post");
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.ralmelia.svgcso.firebaseinitprovider");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-test");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Field photoFolders = FileProvider.class.getDeclaredField("sCache"); // each test's device has its own storage
        photoFolders.setAccessible(true);
        ((Map<?, ?>) photoFolders.get(null)).clear();
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A network that does not reach the database server, such as Wi-Fi without internet. */
    protected static void serverUnreachable() {
        System.setProperty("svgcso.db.host", "127.0.0.1:1");
    }

    /** No network at all: the device reports none and the database server can't be reached. */
    protected void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        serverUnreachable();
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("IPSA", Context.MODE_PRIVATE);
    }

    /** Puts the databases back to their files. */
    protected static void reset(String... databases) throws SQLException {
        for (String database : databases) {
            SqlServerStub.reset(database);
        }
    }

    /** The first column of the first row of a query on a stand-in database, or null. */
    protected static String value(String database, String sql) throws SQLException {
        try (Connection c = SqlServerStub.connection(database); Statement s = c.createStatement();
             ResultSet rs = s.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Where the device is, as its GPS tells. */
    protected void position(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /** The code of the last SMS the stand-ins received, as its reader finds it: the number it "is". */
    protected static String smsCode() {
        Matcher code = Pattern.compile(" is (\\d+)").matcher(WebStub.last("sms", "sms-gateway").text);
        return code.find() ? code.group(1) : "";
    }

    /** Answers the camera or gallery the screen asked last with a small picture, and awaits its upload. */
    protected void answerPhoto(Activity activity) throws IOException {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3F51B5);
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent answer = new Intent();
        if (output == null) {
            File photo = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
            try (OutputStream out = new FileOutputStream(photo)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            answer.setData(Uri.fromFile(photo));
            answer.putExtra("data", picture);
        } else {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        int uploads = WebStub.received("images").size();
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
        for (int i = 0; i < 80 && WebStub.received("images").size() == uploads; i++) {
            LockSupport.parkNanos(25_000_000L); // the upload the screen starts, if it uploads
        }
        idle();
    }

    /** Runs what the app queued, once the web calls it made on OkHttp's threads are answered. */
    protected static void idle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (awaitWebCalls());
    }

    /** Waits while OkHttp runs a call (its thread is named after the URL); false when none ran. */
    private static boolean awaitWebCalls() {
        boolean waited = false;
        for (int i = 0; i < 200 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("OkHttp http")); i++) {
            LockSupport.parkNanos(50_000_000L);
            waited = true;
        }
        return waited;
    }

    /** The list an entry screen went back to, reopened with clear top, built from that intent. */
    protected static <T extends Activity> T back(Activity from, Class<T> list) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(list.getName() + " " + Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getComponent().getClassName() + " " + next.getFlags());
        T activity = Robolectric.buildActivity(list, next).setup().get();
        idle();
        return activity;
    }

    /** The class name of the screen the activity opened last, or null. */
    protected static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getShortClassName().substring(1);
    }
}
