/*
 * Tests merchant login against the CSO_Data database. loginWith types a mobile number, clicks
 * login and idles. If the device's ANDROID_ID matches the one stored for the number, the merchant
 * goes straight to the menu and the prefs are written. Otherwise an OTP is sent, and entering it
 * completes the login and records the new device. Also covered: wrong codes, unknown or empty
 * numbers, an unreachable server, no network, and saved sessions that skip the screen.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MerchantLoginTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    private MerchantLogin loginWith(String mobile) {
        MerchantLogin screen = Robolectric.buildActivity(MerchantLogin.class).setup().get();
        ((EditText) screen.findViewById(R.id.txt_MerchantMobileLog)).setText(mobile);
        ((Button) screen.findViewById(R.id.ze1_btn_mer_login)).performClick();
        idle();
        return screen;
    }

    @Test
    public void knownDeviceGoesToMerchantMenu() {
        // Set before the screen is built, so the login compares this id with the one stored for
        // the number.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-0002");
        MerchantLogin screen = loginWith("9876500002");
        assertEquals("MerchantMenu", opened(screen));
        assertTrue(prefs().getBoolean("IsL", false));
        assertEquals("9876500002", prefs().getString("mobile", null));
        assertEquals("Ravi Kumar", prefs().getString("EmpName", null));
        assertEquals("Merchant", prefs().getString("EmpType", null));
    }

    @Test
    public void newDeviceLogsInWithTheOtpSent() throws Exception {
        MerchantLogin screen = loginWith("9876500003");
        // A new device gets the OTP section, while the registration section stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nl_OTPDetail).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.nL_OtpRegi).getVisibility());
        ((EditText) screen.findViewById(R.id.nl_Otp)).setText(smsCode());
        idle();
        assertEquals("MerchantMenu", opened(screen));
        assertEquals("Meena Sharma", prefs().getString("EmpName", null));
        assertEquals("dev-test", value("CSO_Data", "select IMSINo from App_MerchantRegistration where MobileNo='9876500003'"));
    }

    @Test
    public void wrongOtpAndUnknownNumberAreRefused() throws Exception {
        MerchantLogin screen = loginWith("9876500003");
        ((EditText) screen.findViewById(R.id.nl_Otp)).setText(smsCode().equals("111111") ? "222222" : "111111");
        idle();
        assertEquals("OTP Not Match...", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the stored device id unchanged.
        assertEquals("dev-0003", value("CSO_Data", "select IMSINo from App_MerchantRegistration where MobileNo='9876500003'"));

        // An unknown number gets a toast and is sent to the registration screen.
        screen = loginWith("9123456789");
        assertEquals("Incorrect Login Id Password..", ShadowToast.getTextOfLatestToast());
        assertEquals("MerchentRegistration", opened(screen));
        // With the server unreachable, no login happens and the mobile pref is never written.
        serverUnreachable();
        loginWith("9876500002");
        assertEquals(null, prefs().getString("mobile", null));
    }

    @Test
    public void emptyMobileIsRefused() {
        // A lone space counts as empty, so the input is trimmed before the check.
        loginWith(" ");
        assertEquals("Please Enter Registered Mobile Number",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void savedSessionsSkipTheLogin() {
        // IsP alone leads to the partner menu; once IsL is also set, the merchant menu is chosen
        // instead.
        prefs().edit().putBoolean("IsP", true).commit();
        assertEquals("ShowMenu", opened(Robolectric.buildActivity(MerchantLogin.class).setup().get()));
        prefs().edit().putBoolean("IsL", true).commit();
        assertEquals("MerchantMenu", opened(Robolectric.buildActivity(MerchantLogin.class).setup().get()));
    }

    @Test
    public void offlineLoginAsksForTheInternet() {
        offline();
        // Offline, nothing is started and only the dialog appears.
        assertEquals(null, opened(loginWith("9876500002")));
        assertEquals("Connect to internet to Login.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
