package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

/** The merchant outlet's screens: the prefs a merchant login leaves, and what the user reads. */
public abstract class OutletTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
        merchant("1", "9000000001", "Demo Owner");
    }

    protected void merchant(String nid, String mobile, String name) {
        prefs().edit().putBoolean("IsL", true).putString("IsLogin", nid).putString("mobile", mobile)
                .putString("IMSI", "dev-test").putString("EmpName", name).putString("EmpType", "Merchant").commit();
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

    /** The row at position of a list, laid out by its adapter. */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
