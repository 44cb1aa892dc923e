/*
 * Submits the payment help form and checks the row it stores. ask fills the four fields and calls
 * the submit handler directly. The screen finishes only when the request is saved.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NeedToHelpTest extends OutletTest {

    private NeedToHelp ask(String amount, String order, String date, String remark) {
        NeedToHelp screen = Robolectric.buildActivity(NeedToHelp.class).setup().get();
        ((EditText) screen.findViewById(R.id.J5_Amount)).setText(amount);
        ((EditText) screen.findViewById(R.id.J5_OrderId)).setText(order);
        ((EditText) screen.findViewById(R.id.J5_TraDate)).setText(date);
        ((EditText) screen.findViewById(R.id.J5_Remark)).setText(remark);
        screen.btn_J5_Submit(null);
        return screen;
    }

    @Test
    public void theRequestIsStoredForTheOutlet() throws Exception {
        NeedToHelp screen = ask("5000", "ORD900009", "12-05-2024", "Money debited, order not placed");
        assertEquals("Request Submitted Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // UserId, UserType and MobileNo come from the outlet login, not from the form.
        assertEquals("1|Merchant|9000000001|5000|12-05-2024|Money debited, order not placed", value("CSO_Data",
                "select concat_ws('|', UserId, UserType, MobileNo, Amount, TraDate, Remark) from App_PaymentHelpRequest where OrderId='ORD900009'"));
    }

    @Test
    public void everyFieldIsNeeded() throws Exception {
        // Validation goes field by field in form order and stops at the first empty one. An order
        // id of a single space counts as empty.
        assertFalse(ask("", "ORD1", "01-01-2024", "x").isFinishing());
        assertEquals("Please Enter Amount", message());
        ask("10", " ", "01-01-2024", "x");
        assertEquals("Please Enter Order Id", message());
        ask("10", "ORD1", "", "x");
        assertEquals("Please Enter Transaction Date", message());
        ask("10", "ORD1", "01-01-2024", "");
        assertEquals("Please Enter Remark", message());
        // None of the refused submissions inserts a row.
        assertEquals("0", value("CSO_Data", "select count(*) from App_PaymentHelpRequest"));
    }
}
