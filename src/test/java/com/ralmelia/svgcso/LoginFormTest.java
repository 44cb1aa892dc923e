/*
 * Logs in through the login screen against a reset CSO_Data database and checks where each login
 * leads: the menu opened, the shared preferences written, and the attendance screen built
 * afterwards. It also checks the toasts and alert dialogs shown for refused entries. login builds
 * a fresh screen on every call and reads results only after idle().
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginFormTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    private Login_Form login(String user, String password) {
        Login_Form screen = Robolectric.buildActivity(Login_Form.class).setup().get();
        ((EditText) screen.findViewById(R.id.Login_txt_Login)).setText(user);
        ((EditText) screen.findViewById(R.id.Login_txt_password)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        idle();
        return screen;
    }

    @Test
    public void partnerGoesToShowMenu() {
        Login_Form screen = login("EMP101", "sunil@1");
        assertEquals("ShowMenu", opened(screen));
        // A successful partner login writes each of these keys.
        assertTrue(prefs().getBoolean("IsP", false));
        assertEquals("EMP101", prefs().getString("employeeid", null));
        assertEquals("9876500011", prefs().getString("mobile", null));
        assertEquals("Partner", prefs().getString("EmpType", null));
    }

    @Test
    public void attendanceShowsHowTheLoginAttendsAndLocksBiometric() {
        // The attendance screen is built after the login so that it reflects that login; biometric
        // attendance leaves the submit button disabled.
        login("EMP102", "pooja@2");
        Attendance attendance = Robolectric.buildActivity(Attendance.class).setup().get();
        assertEquals("Attendance Thru -BIOMETRIC", ((TextView) attendance.findViewById(R.id.att1_through)).getText().toString());
        assertEquals("Reporting Manager -Anil Gupta", ((TextView) attendance.findViewById(R.id.att1_rmanager)).getText().toString());
        assertFalse(attendance.findViewById(R.id.btn_Att1_Submit).isEnabled());
    }

    @Test
    public void wrongOrEmptyEntriesAreRefused() {
        login("EMP101", "wrong");
        assertEquals("Incorrect Login Id Password..", ShadowToast.getTextOfLatestToast());
        // A second id whose entry is also refused gets the same message as a wrong password.
        login("EMP103", "old@3");
        assertEquals("Incorrect Login Id Password..", ShadowToast.getTextOfLatestToast());
        serverUnreachable();
        // With the server unreachable, a correct login opens nothing and shows the same message as
        // bad credentials.
        assertEquals(null, opened(login("EMP101", "sunil@1")));
        assertEquals("Incorrect Login Id Password..", ShadowToast.getTextOfLatestToast());
        login("", "x");
        assertEquals("Enter User Name", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A password of one space counts as empty, and the user name is checked before it.
        login("EMP101", " ");
        assertEquals("Enter Password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
