/*
 * Exercises three forms that take a photo before or while submitting: POD upload, the daily shop
 * survey and candidate mobilization. Each photo comes from clicking a capture or select control
 * and answering the camera or gallery result. The photo is then checked on the image API under its
 * own folder: "pod", "survey" or "mobilization". Saved data is read back from the CSO_Data or
 * RSLDC_SVG database. Refusals are checked by their dialog message and by row counts that stay the
 * same.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** POD upload, the daily survey and mobilization: forms whose photos go to the image API. */
public class PhotoFormsTest extends MerchantScreenTest {

    /**
     * Both databases are reset before every test so the starting figures hold: no PODs today, one
     * visit already counted and one candidate on file, so the next candidate gets ID-2.
     */
    @Before
    public void resetData() throws Exception {
        reset("CSO_Data", "RSLDC_SVG");
    }

    @Test
    public void scannedPodIsUploadedAndCounted() throws Exception {
        PODUpload screen = Robolectric.buildActivity(PODUpload.class).setup().get();
        assertEquals("Demo Owner (9000000001)", text(screen, R.id.lbl_EmployeePOD));
        assertEquals("PODs uploaded today: 0", text(screen, R.id.lbl_MsgShow));
        screen.findViewById(R.id.btnCapturePOD).performClick();
        // answer(screen, true) replies to the camera request and false replies to the gallery one.
        // Each reply uploads at once, taking the daily count from 0 to 2.
        answer(screen, true);
        screen.findViewById(R.id.btnCapturePODGallery).performClick();
        answer(screen, false);
        // The label holds the generated image name, which ties the upload to its App_PODUpload
        // row.
        String name = text(screen, R.id.lbl_ImagePOD);
        assertTrue(uploaded("pod", name));
        assertEquals("POD Uploaded Successfully. PODs uploaded today: 2", text(screen, R.id.lbl_MsgShow));
        assertEquals("1|9000000001|Merchant", value("CSO_Data",
                "select concat_ws('|', UserId, MobileNo, UserType) from App_PODUpload where ImgName = '" + name + "'"));

        // With the image API down, the capture still runs but ends in an "Upload failed" toast.
        imagesDown();
        screen.findViewById(R.id.btnCapturePOD).performClick();
        answer(screen, true);
        assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
        assertEquals("3", value("CSO_Data", "select count(*) from App_PODUpload"));
    }

    /**
     * Builds a fresh survey screen with the given spinner positions and the four text fields
     * filled. Position 0 of either spinner is the unselected entry, which
     * surveyRefusesMissingEntries expects to be refused.
     */
    private FillSurveyDetails survey(int type, int shopType, String mobile) {
        FillSurveyDetails screen = Robolectric.buildActivity(FillSurveyDetails.class).setup().get();
        ((Spinner) screen.findViewById(R.id.SpiFill_TypeSur)).setSelection(type);
        ((Spinner) screen.findViewById(R.id.SpiTypeofShopSur)).setSelection(shopType);
        return type(screen, new int[] {R.id.txtShopNameSurvey, R.id.txtOwnerNameSurvey, R.id.txtMobileNoSur, R.id.txt_CitySurvey},
                "Shree Mobile Care", "Ramesh Jat", mobile, "Jaipur");
    }

    @Test
    public void surveyIsSavedWithItsPhotoAndCounted() throws Exception {
        FillSurveyDetails screen = survey(1, 1, "9876577001");
        assertEquals("Today's Visits : 1", text(screen, R.id.lbl_VisitCountFTD_daily));
        assertEquals("This Month : 1", text(screen, R.id.lbl_VisitCountMTD_daily));
        screen.findViewById(R.id.btnCapturePictureSurvey).performClick();
        answer(screen, true);
        String photo = text(screen, R.id.lbl_ImageSurvey1);
        assertTrue(uploaded("survey", photo));
        // Submitting raises today's visits from 1 to 2. Position 1 of the two spinners is stored
        // as "New Visit" and "Mobile Shop", and the stored photo is the uploaded one.
        screen.findViewById(R.id.btn_SurveySubmitDailyVisit).performClick();
        assertEquals("Survey Submitted Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("Today's Visits : 2", text(screen, R.id.lbl_VisitCountFTD_daily));
        assertEquals("New Visit|Mobile Shop|Shree Mobile Care|Jaipur|1|" + photo, value("CSO_Data", "select concat_ws('|',"
                + " SType, ShopType, ShopName, SCity, SurveyUser, Img1) from App_tblSurveyRSE where SMobileno = '9876577001'"));
        // Tapping the month count opens the survey list with "MTD" as its query extra.
        screen.findViewById(R.id.lbl_VisitCountMTD_daily).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(".ShowSurveyList MTD", next.getComponent().getShortClassName() + " " + next.getStringExtra("QuerySFTD"));
    }

    @Test
    public void surveyRefusesMissingEntries() throws Exception {
        // The count is read before the three refusals so the last line proves none of them
        // inserted a row.
        String surveys = value("CSO_Data", "select count(*) from App_tblSurveyRSE");
        survey(0, 1, "9876577001").findViewById(R.id.btn_SurveySubmitDailyVisit).performClick();
        assertEquals("Please Select Survey Type", message());
        survey(1, 0, "9876577001").findViewById(R.id.btn_SurveySubmitDailyVisit).performClick();
        assertEquals("Please Select Shop Type", message());
        // A five-digit number fails the ten-digit check even though both spinners are valid.
        survey(1, 1, "98765").findViewById(R.id.btn_SurveySubmitDailyVisit).performClick();
        assertEquals("Please Enter 10 Digit Mobile Number", message());
        assertEquals(surveys, value("CSO_Data", "select count(*) from App_tblSurveyRSE"));
    }

    /**
     * Fills a candidate form with fixed spinner positions, read back as Female, OBC, 12th,
     * Residential and Jaipur. Only the scheme position varies, and position 0 is the unselected
     * scheme.
     */
    private Mobilization candidate(String name, String mobile, int scheme) {
        Mobilization screen = Robolectric.buildActivity(Mobilization.class).setup().get();
        int[] ids = {R.id.mo1_gender, R.id.mo1_category, R.id.mo1_education, R.id.mo1_scheme, R.id.mo1_course_type, R.id.mo1_district};
        int[] picks = {2, 2, 4, scheme, 1, 2};
        for (int i = 0; i < ids.length; i++) {
            ((Spinner) screen.findViewById(ids[i])).setSelection(picks[i]);
        }
        return type(screen, new int[] {R.id.mo1_cName, R.id.mo1_mobile, R.id.mo1_tehsils}, name, mobile, "Sanganer");
    }

    @Test
    public void candidateIsMobilizedOncePerScheme() throws Exception {
        Mobilization screen = Robolectric.buildActivity(Mobilization.class).setup().get();
        Spinner district = screen.findViewById(R.id.mo1_district);
        // District entries keep their order, with a prompt at position 0. The tehsil field offers
        // seeded suggestions.
        assertEquals("Select District Ajmer Jaipur Kota", district.getItemAtPosition(0) + " " + district.getItemAtPosition(1)
                + " " + district.getItemAtPosition(2) + " " + district.getItemAtPosition(3));
        assertEquals("Amber", ((AutoCompleteTextView) screen.findViewById(R.id.mo1_tehsils)).getAdapter().getItem(0));
        screen = candidate("Pooja Saini", "9876588001", 2);
        screen.findViewById(R.id.btnSelectPhoto_m1).performClick();
        // Item 1 of the chooser dialog is the gallery source, which answer(screen, false) below
        // replies to.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        answer(screen, false);
        String photo = text(screen, R.id.p1_p_image_name_m1);
        assertTrue(uploaded("mobilization", photo));
        screen.findViewById(R.id.m1_submit).performClick();
        assertEquals("Candidate Registered Successfully, ID-2", message());
        assertEquals("Pooja Saini|Female|OBC|12th|RSTP|Residential|Jaipur|Sanganer|9000000001|" + photo, value("RSLDC_SVG",
                "select concat_ws('|', CandidateName, Gender, Category, Education, Scheme, CourseType, DistrictName, Tehsil,"
                        + " MobilizedBy, Photo1) from Mobilization_Candidate where CandidateId = 2"));

        // The same name and mobile under scheme 2 again is refused with the existing ID. Under
        // scheme 3 it registers ID-3, so duplicates are judged per scheme.
        candidate("Pooja Saini", "9876588001", 2).findViewById(R.id.m1_submit).performClick();
        assertEquals("Candidate Already Mobilized For RSTP, ID-2", message());
        candidate("Pooja Saini", "9876588001", 3).findViewById(R.id.m1_submit).performClick();
        assertEquals("Candidate Registered Successfully, ID-3", message());
    }

    @Test
    public void mobilizationRefusesMissingEntries() throws Exception {
        candidate("", "9876588001", 2).findViewById(R.id.m1_submit).performClick();
        assertEquals("Please Enter Candidate Name", message());
        candidate("Pooja Saini", "98765", 2).findViewById(R.id.m1_submit).performClick();
        assertEquals("Please Enter 10 Digit Mobile Number", message());
        candidate("Pooja Saini", "9876588001", 0).findViewById(R.id.m1_submit).performClick();
        assertEquals("Please Select Scheme", message());
        // Still one candidate, the one present before the test, so none of the refused forms wrote
        // a row.
        assertEquals("1", value("RSLDC_SVG", "select count(*) from Mobilization_Candidate"));
    }
}
