/*
 * Follows a field executive checking payouts for closed leads. AV1_ShowPayout lists the payouts
 * waiting for the check and passes the account id and two amounts, comma-separated in
 * AV1_ComDetails, to AV1_PayoutUpdate. That screen validates the remark, status and amount before
 * saving the executive's verdict. A payout that has been checked leaves the list.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

/** The FE checks what he is paid for his closed leads (AV1_ShowPayout, AV1_PayoutUpdate). */
public class PayoutTest extends SvgTest {

    @Test
    public void payoutsAwaitingTheFesCheck() {
        AV1_ShowPayout screen = open(AV1_ShowPayout.class);
        assertEquals(2, rows(screen, R.id.av1_lst_show_payout));
        android.view.View paytm = row(screen, R.id.av1_lst_show_payout, 1);
        assertEquals("PTM1208", shown(paytm, R.id.av1_accountid));
        assertEquals("120", shown(paytm, R.id.av1_payableamount));
        assertEquals("302001", shown(paytm, R.id.av1_fepincode));
        paytm.findViewById(R.id.av1_btn_Update).performClick();
        Intent update = shadowOf(screen).getNextStartedActivity();
        // The row shows a payable of 120, while the extra carries 150 and 30; 150 minus 30 equals
        // that 120.
        assertEquals("PTM1208,150,30", update.getStringExtra("AV1_ComDetails"));

        // A user with no payouts awaiting the check only gets a toast from the list screen.
        prefs().edit().putString("mobile", "9876500021").commit();
        open(AV1_ShowPayout.class);
        assertEquals("No data available", toast());
    }

    @Test
    public void notOkWithTheAmountClaimed() throws Exception {
        AV1_PayoutUpdate screen = open(AV1_PayoutUpdate.class, "AV1_ComDetails", "PTM1208,150,30");
        assertEquals("150", shown(screen, R.id.av1_totalamount));
        // Validation runs remark first, then status, then total amount, and each failure shows a
        // dialog.
        click(screen, R.id.av1_update);
        assertEquals("Please Enter Remark", dialog());
        type(screen, R.id.av1_remark, "Visit was on time");
        click(screen, R.id.av1_update);
        assertEquals("Please Select Status", dialog());
        select(screen, R.id.av1_fillstatus, "NOT OK");
        type(screen, R.id.av1_totalamount, "");
        click(screen, R.id.av1_update);
        assertEquals("Please Enter Total Amount", dialog());
        type(screen, R.id.av1_totalamount, "150");
        click(screen, R.id.av1_update);
        assertEquals("Received....", toast());
        assertEquals("AV1_ShowPayout", opened(screen));
        // The remark is stored in upper case, and a NOT OK status marks the payout as Disputed By
        // FE.
        assertEquals("NOT OK|150|VISIT WAS ON TIME|Disputed By FE", svg("select concat(FEStatus,'|',FEAmount,'|',FERemark,'|',Payable_Status)"
                + " from tbl_AVPayout p, tbl_ProcessLead l where l.nid=p.LeadNid and l.AccountID='PTM1208'"));
        // The disputed payout is gone from the list, which drops from two rows to one.
        assertEquals(1, rows(open(AV1_ShowPayout.class), R.id.av1_lst_show_payout));
    }
}
