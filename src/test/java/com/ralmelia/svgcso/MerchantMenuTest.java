/*
 * Drives the merchant menu. menu() writes a logged-in merchant into the prefs and then builds the
 * screen. tile() and drawer() clear old toasts, trigger one tile or drawer item, let queued work
 * run, and report the outcome through next(): the screen started, a URI or action handed on, or
 * else the toast shown. The tests check the header, where each tile and drawer item leads for a
 * merchant with full access, refusals for other numbers and devices, the switch to partner mode,
 * and logout.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MerchantMenuTest extends AppTest {

    private MerchantMenu menu(String mobile) {
        // The prefs are written before the activity is built, because the header read at creation
        // shows this name and mobile.
        prefs().edit().putBoolean("IsL", true).putString("IsLogin", "1").putString("mobile", mobile)
                .putString("EmpName", "Demo Owner").putString("EmpType", "Merchant").commit();
        return Robolectric.buildActivity(MerchantMenu.class).setup().get();
    }

    /** Clicks the tile with this label; what it opened, a web address it handed on, or its toast. */
    private static String tile(MerchantMenu menu, String label) {
        // Clearing old toasts makes a tile that starts nothing and shows no toast return null,
        // instead of an earlier message.
        ShadowToast.reset();
        find(menu, label).performClick();
        idle();
        return next(menu);
    }

    private static Button find(MerchantMenu menu, String label) {
        // The tiles are the siblings of layout_slider in its parent. The loop skips child 0 and
        // casts every later child to Button.
        ViewGroup tiles = (ViewGroup) menu.findViewById(R.id.layout_slider).getParent();
        for (int i = 1; i < tiles.getChildCount(); i++) {
            if (((Button) tiles.getChildAt(i)).getText().toString().equals(label)) {
                return (Button) tiles.getChildAt(i);
            }
        }
        // An unknown label fails the test and names the missing label.
        throw new AssertionError("no tile " + label);
    }

    private static String next(MerchantMenu menu) {
        // Takes the next started intent from the queue, so each outcome is read only once.
        Intent next = shadowOf(menu).getNextStartedActivity();
        if (next == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // A component gives its short class name without the leading dot (".MyOrders" becomes
        // "MyOrders"). Failing that, the data URI is used, and failing that, the action, such as
        // the chooser.
        return next.getComponent() != null ? next.getComponent().getShortClassName().substring(1)
                : next.getData() != null ? next.getData().toString() : next.getAction();
    }

    private static String drawer(MerchantMenu menu, int item) {
        ShadowToast.reset();
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
        return next(menu);
    }

    @Test
    public void headerShowsTheMerchantAndTheAppIsUpToDate() {
        MerchantMenu menu = menu("9000000001");
        View header = ((NavigationView) menu.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Demo Owner", ((TextView) header.findViewById(R.id.nav_proname)).getText().toString());
        assertEquals("9000000001", ((TextView) header.findViewById(R.id.nav_mobile)).getText().toString());
        // The update banner is hidden and no dialog is shown, so the installed version counts as
        // current.
        assertEquals("version - 49.5", ((TextView) header.findViewById(R.id.nav_version)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.ver_update_ava_a1).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        header.findViewById(R.id.p_imageView).performClick();
        assertEquals("ProfileImage", opened(menu));
    }

    @Test
    public void everyTileOpensItsScreen() {
        MerchantMenu menu = menu("9000000001");
        String[][] tiles = {
                {"Napkin Delivery (LMD)", "lm1_delivery_menu"}, {"Mobilization", "Mobilization"},
                {"SND Portal", "SND_Menu"}, {"Accounts", "ac1_account_menu"},
                {"Track Your Courier", "TrackYourCourier"}, {"Pincode Finder", "LocationPincode"},
                {"Rate Calculator", "RateChart"}, {"Track POD", "BookingTraking"},
                {"Job Registration (web)", "http://203.0.113.10/csocourierportal/JobQuery.aspx?id=9000000001"},
                {"Partner Login", "Login_Form"}, {"Buy Products", "ProductAmount"},
                {"Jio Mobile Booking", "JioMobileBooking"}, {"Multi Recharge", "Multi Recharge will open very soon"},
                {"AM/PM Booking", "Coming Soon..."}, {"Sale Leads", "SaleLeadRegistered"}, {"PDS Portal", "pds_menu"},
                {"E-Carry Complaint", "Ecarry_complan"}, {"Track My e-Mitra", "TrackMyEmitra"},
                {"ICDS Portal", "icds_menu"}, {"E-Carry Deliveries (Merchant)", "EcarryDeliveryShow"},
                {"SVG Leads", "SVGLeadShow"}, {"FE Performance", "BTL_Performance"},
                {"E-Carry Delivery", "EcarryDeliveryShow"}, {"Track E-Carry Booking", "ECarryBookingTracking"},
                {"Insurance Policy (web)", "https://policyfy.com/"}, {"Hotel Booking", "Coming Soon..."},
                {"POD Upload", "PODUpload"}};
        for (String[] t : tiles) {
            // The tile label is the assertion message, so a failure names the tile.
            assertEquals(t[0], t[1], tile(menu, t[0]));
        }
        // Clicked again to read the extras these two tiles pass to the screens they start.
        find(menu, "FE Performance").performClick();
        assertEquals("TL", shadowOf(menu).getNextStartedActivity().getStringExtra("btl_uStatus"));
        find(menu, "E-Carry Deliveries (Merchant)").performClick();
        assertEquals("Merchant", shadowOf(menu).getNextStartedActivity().getStringExtra("e1_delUser"));
    }

    @Test
    public void moduleTilesRefuseWhoHasNoAccessThere() {
        // This merchant lacks the module access, and each module tile refuses with its own toast.
        MerchantMenu menu = menu("9876500003");
        assertEquals("You are not authorised for LMD portal", tile(menu, "Napkin Delivery (LMD)"));
        assertEquals("You are not authorised for SND portal", tile(menu, "SND Portal"));
        assertEquals("You are not authorised for PDS portal", tile(menu, "PDS Portal"));
        assertEquals("You are not authorised for ICDS portal", tile(menu, "ICDS Portal"));
        assertEquals("You are not authorised for login as you are not registered in FE Master", tile(menu, "SVG Leads"));
        assertEquals("You are not authorised for this activity.....", tile(menu, "FE Performance"));

        // SVG Leads depends on the device id as well as the mobile. The id is changed after the
        // menu is built and the tile is refused, so the id is read when the tile is clicked.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-0002");
        menu = menu("9876500002");
        assertEquals("SVGLeadShow", tile(menu, "SVG Leads"));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-test");
        assertEquals("You are not authorised for login as you are not registered in FE Master", tile(menu, "SVG Leads"));
    }

    @Test
    public void everyDrawerItemOpensItsScreen() {
        MerchantMenu menu = menu("9000000001");
        Object[][] items = {
                {R.id.my_profile, "ProfileUpdate"}, {R.id.my_profile_photo, "ProfileImage"}, {R.id.my_orders, "MyOrders"},
                {R.id.my_wallet, "EmployeeWallet"}, {R.id.my_sales, "MySaleDashboard"},
                {R.id.my_daily_syrvey, "FillSurveyDetails"}, {R.id.my_loan_request, "b1_Loading_Vehicle"},
                {R.id.my_request, "b1_Loading_Vehicle_approval"}, {R.id.my_feedback, "feedback"},
                {R.id.my_rating, "market://details?id=com.ralmelia.svgcso"}, {R.id.my_share, Intent.ACTION_CHOOSER},
                {R.id.help_center, "HelpSupp"}, {R.id.about_us, "https://company.example/CompanyProfile.aspx"},
                {R.id.download, "https://company.example/download.aspx"}};
        for (Object[] item : items) {
            // The ids are boxed in an Object array, hence the Integer cast.
            assertEquals(item[1], drawer(menu, (Integer) item[0]));
        }

        // This merchant is refused both vehicle drawer items.
        menu = menu("9876500002");
        assertEquals("You are not authorized for vehicle registration", drawer(menu, R.id.my_loan_request));
        assertEquals("You are not authorized for vehicle approval", drawer(menu, R.id.my_request));
    }

    @Test
    public void merchantWhoIsAPartnerSwitchesToThePartnerMenu() {
        MerchantMenu menu = menu("9000000001");
        // A merchant who is also a partner switches to the partner menu, with the partner's
        // employee id, attendance source and manager written to the prefs.
        assertEquals("ShowMenu", drawer(menu, R.id.my_partner));
        assertEquals("EMP104", prefs().getString("employeeid", null));
        assertEquals("App", prefs().getString("attby", null));
        assertEquals("Anil Gupta", prefs().getString("rmanager", null));

        menu = menu("9876500003");
        drawer(menu, R.id.my_partner);
        // The refusal is a dialog and nothing is started.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("You are not authorised for partner login...",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void logoutForgetsTheMerchant() {
        MerchantMenu menu = menu("9000000001");
        drawer(menu, R.id.my_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do You Want to Logout", shadowOf(dialog).getMessage().toString());
        // Confirming starts the login screen with EXIT set, and the login prefs are cleared.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MerchantLogin.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXIT", false));
        assertFalse(prefs().getBoolean("IsL", false));
        assertNull(prefs().getString("mobile", null));
    }
}
