package com.ralmelia.svgcso;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import stubs.sqlserver.SqlServerStub;
import stubs.web.WebStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device gives every screen test: Firebase started by its provider, the permissions the
 * user granted and a device id; and the stand-ins of this machine, which every ConnectionClass
 * and every web-service setting reaches (what the web stand-ins received is cleared first).
 * Background tasks run as soon as they are started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;

    @Before
    public void startDevice() {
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
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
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

    /** Answers the camera or gallery the screen asked last with a small picture. */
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
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the screen the activity opened last, or null. */
    protected static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getShortClassName().substring(1);
    }
}
