package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

/** The merchant outlet's screens: the prefs a merchant login leaves, and what the user reads. */
public abstract class OutletTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
        merchant("1", "9000000001", "Demo Owner");
        // the SMS and WhatsApp messages of the sale and training screens are not sent off this machine
        for (String url : new String[] {"svgcso.ws1.url", "svgcso.sms.url", "svgcso.whatsapp.url"}) {
            if (System.getProperty(url) == null) System.setProperty(url, "http://127.0.0.1:1/");
        }
    }

    protected void merchant(String nid, String mobile, String name) {
        prefs().edit().putBoolean("IsL", true).putString("IsLogin", nid).putString("mobile", mobile)
                .putString("IMSI", "dev-test").putString("EmpName", name).putString("EmpType", "Merchant").commit();
    }

    /** The outlet whose wallet, payments and cart the outlet data holds (700.00 in the wallet). */
    protected void ravi() {
        merchant("2", "9876500002", "Ravi Kumar");
    }

    /** The payments table takes no more wallet payments, as when the order's procedure fails. */
    protected static void refuseWalletPayments() throws Exception {
        try (java.sql.Connection c = stubs.sqlserver.SqlServerStub.connection("CSO_Data"); java.sql.Statement s = c.createStatement()) {
            s.execute("ALTER TABLE App_PaymentTransaction ADD CONSTRAINT no_wallet CHECK (payment_mode <> 'Wallet') NOCHECK");
        }
    }

    /** The order id App_GetUserProfile hands out next. */
    protected static String nextOrderId() throws Exception {
        return value("CSO_Data", "select cast(max(Tid) + 100001 as varchar) from App_PaymentTransaction");
    }

    /** The message of the dialog shown last. */
    protected static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Answers YES to the confirmation shown last. */
    protected static void yes() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Selects the entry of a spinner that reads item. */
    protected static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) spinner.setSelection(i);
        }
        idle();
    }

    /** The row at position of a list, laid out by its adapter. */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
