package com.ralmelia.svgcso;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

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
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.ralmelia.svgcso.firebaseinitprovider");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-test");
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

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the screen the activity opened last, or null. */
    protected static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getShortClassName().substring(1);
    }
}
