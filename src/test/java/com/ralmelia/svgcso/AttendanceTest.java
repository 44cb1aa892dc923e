/*
 * Exercises the Attendance screen for a partner against CSO_Data, with the GPS position set before
 * the screen opens. submit picks a spinner entry, fills the place and remark and clicks; said
 * reads the last message dialog; confirm accepts the latest confirmation. submit and confirm both
 * idle, so queued work and web calls finish before the next assertion. The tests follow a day from
 * office in to office out, the reasons that half day and absence need, the place and position
 * checks, the month history and a server that can't be reached.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Attendance as a partner opens it from ShowMenu after the merchant menu's partner switch. */
public class AttendanceTest extends AppTest {

    @Before
    public void partner() throws Exception {
        // A fresh database means today has no attendance row at the start of each test.
        reset("CSO_Data");
        // Sets the partner flag and the employee details in the preferences before the screen is
        // built.
        prefs().edit().putBoolean("IsP", true).putString("employeeid", "EMP104").putString("EmpName", "Demo Owner")
                .putString("attby", "App").putString("rmanager", "Anil Gupta").commit();
    }

    private Attendance open() {
        Attendance screen = Robolectric.buildActivity(Attendance.class).setup().get();
        // Lets the screen's startup work finish before any assertion.
        idle();
        return screen;
    }

    private static String text(Attendance screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void submit(Attendance screen, String presence, String place, String reason) {
        Spinner spinner = screen.findViewById(R.id.att1_Staff_Attendance);
        // Leaves the spinner as it was if no entry equals the given text.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(presence)) {
                spinner.setSelection(i);
            }
        }
        ((TextView) screen.findViewById(R.id.att1_working_loc)).setText(place);
        ((TextView) screen.findViewById(R.id.att1_Attremark)).setText(reason);
        screen.findViewById(R.id.btn_Att1_Submit).performClick();
        idle();
    }

    /** The message of the last dialog shown that is not a progress dialog. */
    private static String said() {
        // Stays null when no message dialog has been shown.
        String message = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ProgressDialog is itself an AlertDialog, so it has to be excluded or a loading
            // dialog shown later would replace the message.
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                message = String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        return message;
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void marksInThenOutWithThePosition() throws Exception {
        position(26.9124, 75.7873);
        Attendance screen = open();
        assertEquals("26.9124", text(screen, R.id.txtAtt_Lat));
        assertEquals("CLICK TO CONFIRM OFFICE IN TIME", text(screen, R.id.btn_Att1_Submit));

        submit(screen, "PRESENT", "jaipur hub", "");
        // The first submit only asks; nothing is written until confirm.
        assertEquals("Do You Want to Mark Present", said());
        confirm();
        assertEquals("Your today attendance has been marked", said());
        // The in mark stores the place upper-cased along with the latitude, and OutDate stays null
        // until the second mark.
        assertEquals("JAIPUR HUB", value("CSO_Data", "select InWorkingLoc from App_attendance_master where emp_id='EMP104' and InLat='26.9124' and OutDate is null and cast(attendate as date)=cast(getdate() as date)"));
        assertEquals("CLICK TO CONFIRM OFFICE OUT TIME", text(screen, R.id.btn_Att1_Submit));
        assertTrue(text(screen, R.id.att1_InTime).endsWith("( JAIPUR HUB )"));
        assertEquals("Present - 1", text(screen, R.id.att11_lblPresent));

        position(26.4499, 74.6399);
        submit(screen, "PRESENT", "ajmer road", "");
        confirm();
        // The out mark fills the out columns of the same row, so today still has one row, not two.
        assertEquals("74.6399", value("CSO_Data", "select OutLong from App_attendance_master where emp_id='EMP104' and OutWorkingLoc='AJMER ROAD'"));
        assertEquals("TODAY ATTENDANCE DONE", text(screen, R.id.btn_Att1_Submit));
        assertTrue(text(screen, R.id.att1_OutTime).endsWith("( AJMER ROAD )"));
        assertEquals("1", value("CSO_Data", "select count(*) from App_attendance_master where emp_id='EMP104' and cast(attendate as date)=cast(getdate() as date)"));
    }

    @Test
    public void halfDayAndAbsenceNeedAReason() throws Exception {
        position(26.9124, 75.7873);
        Attendance screen = open();
        submit(screen, "HALF DAY", "jaipur hub", "");
        // Half day without a remark is refused only after the confirmation.
        confirm();
        assertEquals("Please Enter Half Day Remark...", said());
        submit(screen, "ABSENT", "", "");
        confirm();
        assertEquals("Please Enter Absent Remark...", said());
        // None of the refused marks wrote a row.
        assertEquals("0", value("CSO_Data", "select count(*) from App_attendance_master where cast(attendate as date)=cast(getdate() as date)"));

        submit(screen, "ABSENT", "", "fever");
        confirm();
        assertEquals("Your today attendance has been marked", said());
        // Absence needs no place; its remark is stored upper-cased under remarks 'Absent'.
        assertEquals("FEVER", value("CSO_Data", "select Att_Reamrk from App_attendance_master where emp_id='EMP104' and remarks='Absent' and cast(attendate as date)=cast(getdate() as date)"));
        assertEquals("Absent - 1", text(screen, R.id.att11_lblAbsent));
    }

    @Test
    public void presenceNeedsAPlaceAndAPosition() throws Exception {
        position(26.9124, 75.7873);
        Attendance screen = open();
        // "ab" is not accepted as a working location.
        submit(screen, "PRESENT", "ab", "");
        assertEquals("Please enter valid working location", ShadowToast.getTextOfLatestToast());

        // Position 0,0 counts as GPS being off: the screen finishes without marking.
        position(0, 0);
        submit(screen, "PRESENT", "jaipur hub", "");
        assertEquals("Kindly On GPS Setting and reload this Activity...", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("0", value("CSO_Data", "select count(*) from App_attendance_master where cast(attendate as date)=cast(getdate() as date)"));
    }

    @Test
    public void monthSearchListsTheDaysAndCountsThem() {
        Attendance screen = open();
        assertEquals("Present - 0", text(screen, R.id.att11_lblPresent));
        ListView list = screen.findViewById(R.id.att1_lstShow);
        screen.findViewById(R.id.att1_att_history).performClick();
        idle();
        // The current month has no rows, so no adapter is set.
        assertNull(list.getAdapter());

        screen.findViewById(R.id.att1_att_history_previous).performClick();
        idle();
        // The previous month lists three days, absent first and present last.
        assertEquals(3, list.getAdapter().getCount());
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.lst_att1_pRemark);
        assertEquals("Absent", first.getText().toString());
        TextView last = list.getAdapter().getView(2, null, list).findViewById(R.id.lst_att1_Remark);
        assertEquals("Present", last.getText().toString());
    }

    @Test
    public void withoutTheServerTheScreenOpensEmptyAndMarksNothing() throws Exception {
        // Counted while the server is still reachable, to compare with afterwards.
        String marked = value("CSO_Data", "select count(*) from App_attendance_master where emp_id='EMP104'");
        serverUnreachable();
        Attendance screen = open();
        assertEquals("", text(screen, R.id.att1_InTime));
        // Without the server, the screen opens empty and the submit adds no row.
        submit(screen, "PRESENT", "Jaipur office", "");
        confirm();
        assertEquals(marked, value("CSO_Data", "select count(*) from App_attendance_master where emp_id='EMP104'"));
    }
}
