/*
 * Drives merchant registration through its two stages, details first and then OTP. Each test fills
 * the details form through register, whose checks either show a dialog or toast, or swap the
 * details section for the OTP section. otp then reads the code the SMS carried and types it or a
 * different one. Both CSO_Data and the preferences are cleared before each test, so any saved row
 * or login state comes from that test alone.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MerchentRegistrationTest extends MerchantScreenTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
        // Empty preferences let the success test read IsL, mobile, EmpName and EmpType exactly as
        // the registration wrote them.
        prefs().edit().clear().commit();
    }

    /**
     * Types the seven text fields in the order of the id array and uses shopType as the shop type
     * spinner index, where 0 is the entry that fails the shop type check. It picks entry 1 of the
     * merchant type spinner, which is stored as Retailer, and then calls the Register handler
     * directly.
     */
    private MerchentRegistration register(String mobile, int shopType, String pin) {
        MerchentRegistration screen = Robolectric.buildActivity(MerchentRegistration.class).setup().get();
        type(screen, new int[] {R.id.txt_MerchantMobileReg, R.id.txt_MerchantOwnerName, R.id.txt_MerchantShopName,
                R.id.txtMerchantAddress, R.id.txtMerchantCity, R.id.txtMerchantPinCode, R.id.txtMerchantReferenceCode},
                mobile, "Mohan Gupta", "Gupta Telecom", "18 Sadar Bazar", "Bikaner", pin, "EMP101");
        ((Spinner) screen.findViewById(R.id.txtMerchantShopType)).setSelection(shopType);
        ((Spinner) screen.findViewById(R.id.SpiMerchant_Type)).setSelection(1);
        screen.btn_MerchantRegister(null);
        return screen;
    }

    /** Types the OTP the SMS tells, or another one. */
    private static void otp(MerchentRegistration screen, boolean right) {
        String sent = smsCode();
        // The wrong code is 111111 unless that was the one sent, in which case it is 222222, so
        // the mismatch never depends on the random code.
        type(screen, new int[] {R.id.txtMerchantOtp}, right ? sent : sent.equals("111111") ? "222222" : "111111");
        idle();
    }

    @Test
    public void newMerchantIsSavedOnThisDeviceByOtp() throws Exception {
        MerchentRegistration screen = register("9876555001", 1, "334001");
        // Valid details hide the details layout and show the OTP layout, and nothing is saved at
        // this stage.
        assertEquals(View.GONE, screen.findViewById(R.id.LyMerDetails).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.LyMerOTP).getVisibility());
        otp(screen, true);
        assertEquals("MerchantMenu", opened(screen));
        assertTrue(prefs().getBoolean("IsL", false));
        assertEquals("9876555001 Mohan Gupta Merchant", prefs().getString("mobile", null) + " "
                + prefs().getString("EmpName", null) + " " + prefs().getString("EmpType", null));
        // The stored nid must equal the IsLogin preference, which ties the login to the inserted
        // row. Shop type index 1 is stored as Mobile Shop, and the device id is stored as
        // dev-test.
        assertEquals(prefs().getString("IsLogin", null) + "|Gupta Telecom|Mobile Shop|Retailer|334001|EMP101|dev-test",
                value("CSO_Data", "select concat_ws('|', nid, ShopName, ShopType, MerchantType, PinCode, ReferenceCode,"
                        + " IMSINo) from App_MerchantRegistration where MobileNo='9876555001'"));
    }

    @Test
    public void wrongEntriesKnownNumberAndWrongOtpAreRefused() throws Exception {
        // Each invalid form stops with a dialog, and the checks run in form order: mobile length,
        // then shop type, then pin code length.
        register("98765", 1, "334001");
        assertEquals("Please Enter 10 Digit Mobile Number", message());
        register("9876555001", 0, "334001");
        assertEquals("Please Select Shop Type", message());
        register("9876555001", 1, "3340");
        assertEquals("Please Enter 6 Digit Pin Code", message());
        MerchentRegistration screen = register("9876500003", 1, "324001");
        // A number that is already registered gets a toast instead, and the details section stays
        // visible, so no OTP stage begins.
        assertEquals("Mobile Number Already Registered, Please Login...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.LyMerDetails).getVisibility());

        otp(register("9876555001", 1, "334001"), false);
        assertEquals("OTP Not Match...", ShadowToast.getTextOfLatestToast());
        // With a wrong OTP, no registration row is written for the number.
        assertNull(value("CSO_Data", "select nid from App_MerchantRegistration where MobileNo='9876555001'"));
    }
}
