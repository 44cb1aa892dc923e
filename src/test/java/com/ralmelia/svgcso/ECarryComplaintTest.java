/*
 * Files complaints through Ecarry_complan as a merchant and reads them back from ECarry_Complaint
 * and, as a partner, from the branch's list. details() looks up an AWB and waits for the answer,
 * and submit() then picks a type and remark and files. A complaint therefore goes only with the
 * AWB whose lookup filled the screen. The tests cover a first and a repeated complaint, each
 * refusal message, a name with an apostrophe, and a server that does not answer.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Ecarry_complan (a merchant's complaint) and ecarry_show_complaintsSPP (a branch's open ones). */
public class ECarryComplaintTest extends ECarryTest {

    /**
     * idle() lets the lookup finish, so the consignee, destination and consignor are set before
     * any submit.
     */
    private Ecarry_complan details(String awb) {
        Ecarry_complan screen = open(Ecarry_complan.class);
        type(screen, R.id.ec1_AWBNo, awb);
        screen.ec1_btnGetDetails(null);
        idle();
        return screen;
    }

    /**
     * Position 0 of the type spinner is the unselected entry. Here position 6 is stored as TypeId
     * 6 and shown as Wrong Location.
     */
    private void submit(Ecarry_complan screen, int type, String remark) {
        ((Spinner) screen.findViewById(R.id.ec2_spiType)).setSelection(type);
        type(screen, R.id.ec2_Remark, remark);
        screen.ex2_btn_SubmitComplain(null);
    }

    @Test
    public void merchantComplainsOnceAndTheBranchSeesIt() throws Exception {
        merchant("9000000001", "Demo Owner");
        Ecarry_complan screen = details("EC100032");
        assertEquals("ConsigneeName-Sneha Kapoor", text(screen, R.id.ec2_consignee));
        assertEquals("Destination-JAIPUR HUB", text(screen, R.id.ec2_destination));
        submit(screen, 6, "Left at the wrong gate");
        assertEquals("Complaint Add Successfully...", ShadowToast.getTextOfLatestToast());
        // The complaint is stored Open with SourceId 2, and the branch list shows it with the
        // merchant's name as from the CSO App.
        assertEquals("6 2 9000000001 Left at the wrong gate Open", value("ECarry_Data",
                "select TypeId || ' ' || SourceId || ' ' || MobileNo || ' ' || Remark || ' ' || Status from ECarry_Complaint where AWNNo = 'EC100032'"));

        // A second complaint on the same AWB is refused while the first is open, even with another
        // type, and the count stays 1.
        submit(details("EC100032"), 2, "Again");
        assertEquals("Complaint Already Tag Please wait for resolve the same...", ShadowToast.getTextOfLatestToast());
        assertEquals("1", value("ECarry_Data", "select count(*) from ECarry_Complaint where AWNNo = 'EC100032'"));

        partner("EMP101", "9876500011", "Sunil Verma");
        ecarry_show_complaintsSPP list = open(ecarry_show_complaintsSPP.class);
        // The branch sees two open complaints, with EC100032 first.
        assertEquals(2, count(list, R.id.lst_c1_showComp));
        assertEquals("EC100032", text(row(list, R.id.lst_c1_showComp, 0), R.id.lc1_AWBNo));
        assertEquals("Wrong Location", text(row(list, R.id.lst_c1_showComp, 0), R.id.lc1_ComplaintType));
        assertEquals("Demo Owner/CSO App", text(row(list, R.id.lst_c1_showComp, 0), R.id.lc1_RSOC));
    }

    @Test
    public void wrongOrMissingEntriesAreRefused() throws Exception {
        merchant("9000000001", "Demo Owner");
        Ecarry_complan screen = details("EC999999");
        assertEquals("Incorrect AWB Number..", ShadowToast.getTextOfLatestToast());
        // A failed lookup leaves no consignor, so this submit is refused as an invalid AWB.
        submit(screen, 1, "Where is it");
        assertEquals("Please Enter Valid AWB Number...", ShadowToast.getTextOfLatestToast());
        submit(details("EC100022"), 0, "Where is it");
        assertEquals("Please Select Complain Type...", ShadowToast.getTextOfLatestToast());
        submit(details("EC100022"), 1, " ");
        assertEquals("Please enter Complaint Remark...", ShadowToast.getTextOfLatestToast());
        details(" ");
        assertEquals("Please enter valid AWB Number...", ShadowToast.getTextOfLatestToast());
        // the consignor of a looked-up AWB goes with no other AWB: typed, or failed to look up
        screen = details("EC100022");
        // Changing the typed AWB after a good lookup is enough to refuse the submit.
        type(screen, R.id.ec1_AWBNo, "EC100032");
        submit(screen, 1, "Where is it");
        assertEquals("Please Enter Valid AWB Number...", ShadowToast.getTextOfLatestToast());
        screen.ec1_btnGetDetails(null);
        idle();
        // A failed lookup after a good one also clears what a submit would use, so it is refused
        // too.
        type(screen, R.id.ec1_AWBNo, "EC999999");
        screen.ec1_btnGetDetails(null);
        idle();
        submit(screen, 1, "Where is it");
        assertEquals("Please Enter Valid AWB Number...", ShadowToast.getTextOfLatestToast());
        assertEquals("3", value("ECarry_Data", "select count(*) from ECarry_Complaint"));
    }

    @Test
    public void anApostropheInTheMerchantsNameIsFiled() throws Exception {
        // An apostrophe in the merchant's name still gets the complaint filed.
        merchant("9000000001", "Ravi D'Souza");
        submit(details("EC100032"), 6, "Left at the wrong gate");
        assertEquals("Complaint Add Successfully...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheServerNothingIsFiledOrShown() throws Exception {
        merchant("9000000001", "Demo Owner");
        Ecarry_complan screen = details("EC100032");
        // From here no server answers: the submit files nothing, and a new lookup leaves the
        // consignee label empty.
        serverUnreachable();
        submit(screen, 6, "Left at the wrong gate");
        assertEquals("0", value("ECarry_Data", "select count(*) from ECarry_Complaint where AWNNo = 'EC100032'"));
        screen.ec1_btnGetDetails(null);
        idle();
        assertEquals("", text(screen, R.id.ec2_consignee));
    }
}
