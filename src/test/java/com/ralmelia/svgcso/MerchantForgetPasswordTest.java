/*
 * Drives the merchant password-reset screen against the CSO_Data database, which is reset before
 * each test. askOtp types a mobile number and calls the OTP handler directly. Typing the code into
 * the OTP field, followed by idle(), checks it with no further click; a match logs the merchant in
 * and records this device's id for the number. Also covered: an unknown number, a wrong code, an
 * unreachable server and no network.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MerchantForgetPasswordTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    private MerchantForgetPassword askOtp(String mobile) {
        MerchantForgetPassword screen = Robolectric.buildActivity(MerchantForgetPassword.class).setup().get();
        ((EditText) screen.findViewById(R.id.txt_MerchantMobileRegFor)).setText(mobile);
        // The handler is called with a null view, so it must not depend on its argument.
        screen.btn_MerForgetOTP(null);
        idle();
        return screen;
    }

    @Test
    public void otpLogsTheMerchantInOnThisDevice() throws Exception {
        MerchantForgetPassword screen = askOtp("9876500002");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.MetOtpF).getVisibility());
        ((EditText) screen.findViewById(R.id.txt_ForgetMerOtpCode)).setText(smsCode());
        idle();
        assertEquals("MerchantMenu", opened(screen));
        assertEquals("Ravi Mobile Point", prefs().getString("EmpName", null));
        // This path stores IsLogin as "2", unlike the "1" that the other helpers write.
        assertEquals("2", prefs().getString("IsLogin", null));
        // The merchant's stored device id is overwritten with the id of the device that logged in.
        assertEquals("dev-test", value("CSO_Data", "select IMSINo from App_MerchantRegistration where MobileNo='9876500002'"));
    }

    @Test
    public void unknownNumberAndWrongOtpAreRefused() {
        MerchantForgetPassword screen = askOtp("9123456789");
        assertEquals("Invalid Mobile Number Not Registered...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.MetOtpF).getVisibility());

        screen = askOtp("9876500002");
        ((EditText) screen.findViewById(R.id.txt_ForgetMerOtpCode)).setText(smsCode().equals("111111") ? "222222" : "111111");
        idle();
        assertEquals("OTP Not Match...", ShadowToast.getTextOfLatestToast());

        screen = askOtp("9876500002");
        // The server goes away after the OTP was sent. The right code then opens nothing, and a
        // fresh request no longer shows the OTP section.
        serverUnreachable();
        ((EditText) screen.findViewById(R.id.txt_ForgetMerOtpCode)).setText(smsCode());
        idle();
        assertEquals(null, opened(screen));
        assertEquals(View.GONE, askOtp("9876500002").findViewById(R.id.MetOtpF).getVisibility());
    }

    @Test
    public void offlineOtpAsksForTheInternet() {
        // With no network, the OTP section stays hidden and a dialog asks for a connection.
        offline();
        MerchantForgetPassword screen = askOtp("9876500002");
        assertEquals(View.GONE, screen.findViewById(R.id.MetOtpF).getVisibility());
        assertEquals("Connect to internet to Login.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
