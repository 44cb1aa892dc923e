/*
 * Each test builds one screen that sends the merchant elsewhere and reads what it did: the URL a
 * web view loaded, the SMS request it built, the intent it started, or a log line. The logged-in
 * merchant comes from MerchantScreenTest's setup.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The screens that hand the merchant on: web pages, SMS, notification, help contacts, referrer. */
public class MerchantLinksTest extends MerchantScreenTest {

    private static String page(android.app.Activity screen, int webView) {
        // Reads the last URL loaded into the given web view, through the web view's shadow.
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void webScreensOpenTheMerchantsPages() {
        // Overrides the mobile from the inherited setup; each page gets it as its id query
        // parameter.
        prefs().edit().putString("mobile", "9876500002").commit();
        assertEquals("http://203.0.113.10/csocourierportal/JobQuery.aspx?id=9876500002",
                page(Robolectric.buildActivity(JobRegistration.class).setup().get(), R.id.P17_web));
        assertEquals("https://vehicles.example/VehicleRequest.aspx?id=9876500002",
                page(Robolectric.buildActivity(b1_Loading_Vehicle.class).setup().get(), R.id.webview_b1));
        assertEquals("https://vehicles.example/VehicleReqApproval.aspx?id=9876500002",
                page(Robolectric.buildActivity(b1_Loading_Vehicle_approval.class).setup().get(), R.id.webview_b1_ap1));
    }

    @Test
    public void bankDetailsAreSentBySms() {
        // type() fills the mobile field and returns the same screen.
        BankDetails screen = type(Robolectric.buildActivity(BankDetails.class).setup().get(),
                new int[] {R.id.txtMobileFormsg}, "9876544001");
        screen.findViewById(R.id.btnSendMsg).performClick();
        assertEquals("Massage Send...", ShadowToast.getTextOfLatestToast());
        // The field is cleared after sending.
        assertEquals("", text(screen, R.id.txtMobileFormsg));
        // ContactNo holds the SMS request built from the typed number and fixed account text, so
        // only that part is matched.
        assertTrue(screen.ContactNo.contains("mobiles=9876544001&sms= ACCOUNT NAME-ACME LOGISTICS LLP"));
    }

    @Test
    public void notificationShowsItsTitleAndMessage() {
        Intent intent = new Intent(app, ShowNotification.class).putExtra("Title", "Diwali Offer")
                .putExtra("Message", "Book two parcels, the third goes free");
        ShowNotification screen = Robolectric.buildActivity(ShowNotification.class, intent).setup().get();
        assertEquals("Diwali Offer", text(screen, R.id.txt_Title));
        assertEquals("Book two parcels, the third goes free", text(screen, R.id.txt_Msg));
    }

    @Test
    public void helpCenterCallsMailsOrWhatsAppsSupport() {
        HelpSupp screen = Robolectric.buildActivity(HelpSupp.class).setup().get();
        screen.findViewById(R.id.btn_callme_h).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        // The help call uses ACTION_DIAL, which only fills the dialer and places no call itself.
        assertEquals(Intent.ACTION_DIAL + " tel:+919000000100", call.getAction() + " " + call.getData());
        screen.findViewById(R.id.btn_Mail_h).performClick();
        // The mail intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
        // Its subject carries the logged-in mobile.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@company.example", mail.getData().toString());
        assertEquals("CSO App Help - 9000000001", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        screen.findViewById(R.id.btn_whatsapp_h).performClick();
        // The help text is URL-encoded: spaces become %20 and the comma becomes %2C.
        assertEquals("https://api.whatsapp.com/send?phone=919000000100&text=Help%20needed%20for%20CSO%20App%2C%20mobile%209000000001",
                shadowOf(screen).getNextStartedActivity().getData().toString());
    }

    @Test
    public void referrerBroadcastIsLogged() {
        // The broadcast is addressed to this app's package. Its receiver logs the referrer under
        // the tag TEST, and the first entry with that tag is checked.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=partner_EMP101"));
        idle();
        assertEquals("Referrer is: utm_source=partner_EMP101", ShadowLog.getLogsForTag("TEST").get(0).msg);
    }
}
