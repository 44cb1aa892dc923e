/*
 * Checks SVGLeadStatusUpdate_HDFC, the visit form opened with a comma-joined lead tag whose BVR or
 * RVR field decides whether the business or the residence layout is shown. cameraAndPosition runs
 * before each test so the form has a position to store, and each photo capture is answered with
 * answerPhoto. Results are read from the screen, from tbl_BVRDetails, tbl_RVRDetails and
 * tbl_ProcessLead, and from uploaded files in WebStub. Validation messages come as toasts, and a
 * refused submit leaves the lead without a status.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;

import stubs.web.WebStub;

/** The BVR and RVR visits of HDFC, AU Bank, Airtel... leads, at the device's position. */
public class SVGLeadStatusUpdateHDFCTest extends SvgTest {

    @Before
    public void device() {
        cameraAndPosition();
    }

    /**
     * Opens the form with the tag in the same id-first comma-joined form that SVGLeadShow passes.
     */
    private SVGLeadStatusUpdate_HDFC lead(String tag) {
        return open(SVGLeadStatusUpdate_HDFC.class, "A7_pNDh", tag);
    }

    @Test
    public void businessVisitIsSavedWithThePosition() throws Exception {
        SVGLeadStatusUpdate_HDFC screen = lead("1,HDFC,BVR,P01,HDF1001");
        // A BVR tag shows only the business block; the residence block stays gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lyn_bvr).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lyn_rvr).getVisibility());
        select(screen, R.id.A7_LeadStatus_hdfc, "Positive");
        select(screen, R.id.A7_StatusRemark_hdfc, "Customer Met");
        select(screen, R.id.h1_rvr_Contacted_Person, "APPLICANT");
        select(screen, R.id.h1_rvr_Nature_Of_Business, "Textile");
        type(screen, R.id.h1_rvr_Office_Name, "Mehta Traders");
        type(screen, R.id.h1_both_Remark, "Shop open, owner met");
        click(screen, R.id.p5_submit_hdfc_lead);
        assertEquals("Lead Status Update Successfully....", toast());
        assertEquals("SVGLeadShow", opened(screen));
        // The latitude shown is the value stored in Latitude, so the saved row carries the device
        // position rather than typed text.
        assertEquals("26.9124", shown(screen, R.id.h1_lat));
        assertEquals("APPLICANT|Textile|Mehta Traders|26.9124|75.7873", svg("select concat(ContactedPerson,'|',NatureOfBusiness,'|',"
                + "OfficeName,'|',Latitude,'|',Longitude) from tbl_BVRDetails where LeadNid=1"));
        // A Positive BVR closes the lead: the row is only found with LeadCloseDate set.
        assertEquals("Positive|Customer Met|Shop open, owner met", svg(
                "select concat(LeadStatus,'|',StatusReason,'|',LeadRemark) from tbl_ProcessLead where nid=1 and LeadCloseDate is not null"));
    }

    @Test
    public void residenceVisitOfAuBankNeedsEveryDetailAndPhoto() throws Exception {
        SVGLeadStatusUpdate_HDFC screen = lead("2,AU Bank,RVR,P10,AUB2001");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lyn_rvr).getVisibility());
        // Checks run in a fixed order: status, reason, the residence fields, then the photos
        // starting with the building gate.
        click(screen, R.id.p5_submit_hdfc_lead);
        assertEquals("Please Select Status", toast());
        select(screen, R.id.A7_LeadStatus_hdfc, "Positive");
        click(screen, R.id.p5_submit_hdfc_lead);
        assertEquals("Please Select Reason", toast());
        select(screen, R.id.A7_StatusRemark_hdfc, "Address Verified");
        click(screen, R.id.p5_submit_hdfc_lead);
        assertEquals("Please Select Construction Of House", toast());
        select(screen, R.id.h1_ConstructionOfHouse, "PUKKA");
        select(screen, R.id.h1_EntryAllowedInResidence, "YES");
        select(screen, R.id.h1_PersonContacted, "APPLICANT");
        select(screen, R.id.h1_applicantresidence, "YES");
        select(screen, R.id.h1_ResidenceOwnershipStatus, "RENTED");
        type(screen, R.id.h1_Prominent_Landmark, "Near water tank");
        type(screen, R.id.h1_earning_member, "2");
        click(screen, R.id.p5_submit_hdfc_lead);
        assertEquals("Please capture Photo Building Society Gate", toast());
        assertNull(svg("select LeadStatus from tbl_ProcessLead where nid=2"));

        // The five camera buttons are filled one after another, each click followed by answerPhoto
        // so its capture returns before the next button.
        int[] cameras = {R.id.btnSelectPhoto_bvr_p1, R.id.btnSelectPhoto_bvr_p2, R.id.btnSelectPhoto_bvr_p3,
                R.id.btnSelectPhoto_bvr_p4, R.id.btnSelectPhoto_bvr_p5};
        for (int camera : cameras) {
            click(screen, camera);
            answerPhoto(screen);
        }
        // The fifth photo's name as shown is the KYC file; its upload under the avcv/ folder must
        // be non-empty.
        String kyc = shown(screen, R.id.p1_p_image_name_bvr_p5);
        assertTrue(WebStub.file("avcv/" + kyc).length > 0);
        click(screen, R.id.p5_submit_hdfc_lead);
        assertEquals("Lead Status Update Successfully....", toast());
        // The count subquery gives 1 only when all five photo columns are non-empty, and the gate
        // and KYC names must equal those shown on screen.
        assertEquals("1|" + shown(screen, R.id.p1_p_image_name__bvr_p1) + "|" + kyc,
                svg("select concat((select count(*) from tbl_RVRDetails where LeadNid=2 and PhotoGate<>'' and PhotoBoard<>''"
                        + " and PhotoParking<>'' and LandmarkPhoto<>'' and KYCPhoto<>''),'|',PhotoGate,'|',KYCPhoto) from tbl_RVRDetails where LeadNid=2"));
    }

    @Test
    public void wronglyAllottedSkipsTheChecks() throws Exception {
        SVGLeadStatusUpdate_HDFC screen = lead("2,AU Bank,RVR,P10,AUB2001");
        // Wrongly Allotted submits without the residence fields or photos; the RVR row still gets
        // the position, ConstructionOfHouse keeps the prompt value, and FEMobile is cleared so the
        // lead is no longer assigned.
        select(screen, R.id.A7_LeadStatus_hdfc, "Wrongly Allotted");
        select(screen, R.id.A7_StatusRemark_hdfc, "Wrong Area");
        click(screen, R.id.p5_submit_hdfc_lead);
        assertEquals("Lead Status Update Successfully....", toast());
        assertEquals("Construction Of House|26.9124", svg("select concat(ConstructionOfHouse,'|',Latitude) from tbl_RVRDetails where LeadNid=2"));
        assertNull(svg("select FEMobile from tbl_ProcessLead where nid=2"));
    }
}
