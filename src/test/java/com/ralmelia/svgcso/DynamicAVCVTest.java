/*
 * Opens Dynamic_AVCV before each test with a lead extra and fills the generated form by child
 * index. A submit is checked through svg() queries on tbl_ClientLeadData and tbl_ProcessLead.
 * Among the children used here, even indexes are labels and odd ones are inputs.
 * cameraAndPosition() runs first so the photo field has a picture and a latitude to record. The
 * co-applicant test follows the intent the visit screen starts into Co_Applicant and checks that
 * screen's validation, its save and its list of saved co-applicants.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import stubs.web.WebStub;

/** The HDFC Agri visit form built from ClientWiseFields, and its co-applicant. */
public class DynamicAVCVTest extends SvgTest {

    private Dynamic_AVCV screen;
    private LinearLayout form;

    @Before
    public void openTheVisit() {
        cameraAndPosition();
        // The extra is comma-separated: lead id 5, client, form type, process P13 and account
        // HAG5001. The co-applicant intent later carries its first, fourth and fifth fields.
        screen = open(Dynamic_AVCV.class, "A7_pNDh", "5,HDFC Agri,AVCV,P13,HAG5001");
        form = screen.findViewById(R.id.idLLContainer);
    }

    @Test
    public void formIsSavedFieldByFieldAndClosesTheLead() throws Exception {
        // The last two inputs are the photo button at index 11 and, at 13, the text that takes the
        // photo's file name.
        assertEquals(14, form.getChildCount());
        assertEquals("Land Area In Bigha", ((TextView) form.getChildAt(2)).getText().toString());
        ((EditText) form.getChildAt(1)).setText("bhanwar singh");
        ((Spinner) form.getChildAt(5)).setSelection(2);
        ((Spinner) form.getChildAt(7)).setSelection(1);
        // idle() lets the spinner listeners run before the sub-status at index 9 is read back as
        // Land Verified.
        idle();
        assertEquals("Land Verified", ((Spinner) form.getChildAt(9)).getSelectedItem());
        form.getChildAt(11).performClick();
        // answerPhoto returns the camera result. Its file name lands in child 13, and the stub
        // then holds a non-empty file under avcv/.
        answerPhoto(screen);
        String farm = ((TextView) form.getChildAt(13)).getText().toString();
        assertTrue(WebStub.file("avcv/" + farm).length > 0);
        click(screen, R.id.btnSubmit);
        assertEquals("Form submitted successfully", toast());
        assertEquals("SVGLeadShow", opened(screen));
        // The customer name is stored upper-cased, so 'bhanwar singh' becomes 'BHANWAR SINGH'. The
        // photo row carries the latitude from cameraAndPosition().
        assertEquals("BHANWAR SINGH|Mustard|Land Verified|" + farm + "|26.9124", svg("select concat(n.FieldValue,'|',c.FieldValue,'|',"
                + "s.FieldValue,'|',p.FieldValue,'|',p.Latitude) from tbl_ClientLeadData n, tbl_ClientLeadData c, tbl_ClientLeadData s,"
                + " tbl_ClientLeadData p where n.FieldName='Customer Name' and c.FieldName='Crop' and s.FieldName='Sub Status'"
                + " and p.FieldName='Farm Photo'"));
        // The same submit closes lead 5 as Positive, with the sub-status as its reason.
        assertEquals("Positive|Land Verified", svg("select concat(LeadStatus,'|',StatusReason) from tbl_ProcessLead where nid=5 and LeadCloseDate is not null"));
    }

    @Test
    public void requiredFieldsAreAskedFor() throws Exception {
        // Fields are checked in form order, the name first and then the crop, and a refused submit
        // stores no field at all.
        click(screen, R.id.btnSubmit);
        assertEquals("Please Enter Customer Name  ", toast());
        ((EditText) form.getChildAt(1)).setText("Bhanwar Singh");
        click(screen, R.id.btnSubmit);
        assertEquals("Please Select Crop  ", toast());
        assertEquals("0", svg("select count(*) from tbl_ClientLeadData"));
    }

    @Test
    public void coApplicantIsSavedWithTheLead() throws Exception {
        click(screen, R.id.btnSubmit_CoApplicant);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("5|P13|HAG5001", next.getStringExtra("C1_pNDh") + "|" + next.getStringExtra("C1_Process") + "|" + next.getStringExtra("C1_ACID"));

        Co_Applicant co = open(Co_Applicant.class, "C1_pNDh", "5", "C1_Process", "P13", "C1_CType", "AVCV", "C1_ACID", "HAG5001");
        LinearLayout fields = co.findViewById(R.id.idLLContainer2);
        // The name input is at index 1 and the relation spinner at 3.
        assertEquals(6, fields.getChildCount());
        click(co, R.id.btnSubmit2);
        // This screen reports its errors in a dialog, where the visit form uses a toast.
        assertEquals("Please Enter Co-Applicant Name", dialog());
        ((EditText) fields.getChildAt(1)).setText("Kamla Devi");
        click(co, R.id.btnSubmit2);
        assertEquals("Please Select Relation", dialog());
        ((Spinner) fields.getChildAt(3)).setSelection(1);
        click(co, R.id.btnSubmit2);
        assertEquals("Co-Applicant Saved Successfully", toast());
        assertEquals("Kamla Devi|Spouse|HAG5001", svg("select concat(n.FieldValue,'|',r.FieldValue,'|',n.AccountID) from tbl_CoApplicantData n,"
                + " tbl_CoApplicantData r where n.LeadNid=5 and n.FieldName='Co-Applicant Name' and r.FieldName='Relation'"));
        // Opened without C1_CType and C1_ACID, the screen shows the saved co-applicant in
        // idLLContainer3.
        LinearLayout saved = open(Co_Applicant.class, "C1_pNDh", "5", "C1_Process", "P13").findViewById(R.id.idLLContainer3);
        assertEquals("Relation - Spouse", ((TextView) saved.getChildAt(1)).getText().toString());
    }
}
