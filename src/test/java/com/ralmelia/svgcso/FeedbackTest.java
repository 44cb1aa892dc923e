/*
 * Fills the feedback screen with a type, a reference number, a comment and a rating, then checks
 * the row stored in App_tbl_Feedback. A second test leaves out one input at a time and checks the
 * dialog each refusal shows. Those refusals must leave the table without any row.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends MerchantScreenTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    private static feedback fill(int type, String ref, String comment) {
        feedback screen = Robolectric.buildActivity(feedback.class).setup().get();
        ((Spinner) screen.findViewById(R.id.Spi_FillFeedbackDrop)).setSelection(type);
        // The reference and the comment are typed into the two fields in that order, and the
        // screen is returned.
        return type(screen, new int[] {R.id.txt_uid_ref_no, R.id.txt_feedback_comment}, ref, comment);
    }

    @Test
    public void feedbackIsSavedWithItsRating() throws Exception {
        feedback screen = fill(3, "AWB7781", "Parcel reached in two days");
        ((ViewGroup) screen.findViewById(R.id.smile_rating)).getChildAt(3).performClick();
        // Spinner position 3 is stored as "Courier Booking" and rating child 3 as "Good". AddUser
        // holds the merchant mobile 9000000001.
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Thanks for your valuable feedback for us...", ShadowToast.getTextOfLatestToast());
        assertEquals("MerchantMenu", opened(screen));
        assertEquals("AWB7781|Good|Parcel reached in two days|9000000001|Courier Booking", value("CSO_Data",
                "select concat_ws('|', Ref_No, Rating, Comment, AddUser, Feedback_Type) from App_tbl_Feedback"));
    }

    @Test
    public void missingEntriesAreRefused() throws Exception {
        // Position 0 is refused as no type chosen, while position 2 passes. The checks run in
        // order: type, reference, comment.
        fill(0, "AWB1", "x").findViewById(R.id.submitButton).performClick();
        assertEquals("Please Select Feedback Type....", message());
        fill(2, "", "x").findViewById(R.id.submitButton).performClick();
        assertEquals("Enter Referance No....", message());
        fill(2, "AWB1", "").findViewById(R.id.submitButton).performClick();
        assertEquals("Enter Comment....", message());
        // Reading Ref_No returns null after the three refusals, so no row exists.
        assertNull(value("CSO_Data", "select Ref_No from App_tbl_Feedback"));
    }
}
