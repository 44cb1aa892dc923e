/*
 * Walks the FE's day of KM readings and the cash photo upload, checking each refusal message and
 * then the saved database row. A start reading needs a KM value, a route plan and a meter photo.
 * The end reading on a later open needs a case count and a KM not below the start. A third open
 * reports both readings done. Each photo's stored name is read from its label and checked in
 * WebStub's files under "avcv/". The three opens of ExecutiveKMDetails share state only through
 * saved rows, so their order matters.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.web.WebStub;

/** The FE's KM readings and cash photo, opened from SVGLeadShow. */
public class ExecutiveTest extends SvgTest {

    @Test
    public void startThenEndReadingOfTheDay() throws Exception {
        ExecutiveKMDetails screen = open(ExecutiveKMDetails.class);
        // The screen shows today's date, so the expected value is formatted at run time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), shown(screen, R.id.txtRunningDate));
        assertEquals("Start", shown(screen, R.id.txlReadingType));
        click(screen, R.id.btn_Reading);
        // An empty KM is refused first; after KM is typed, the route plan is the next field
        // refused.
        assertEquals("Please Enter Reading KM", dialog());
        type(screen, R.id.txlReadingKM, "12040");
        click(screen, R.id.btn_Reading);
        assertEquals("Please Enter Route Plan", dialog());
        type(screen, R.id.txlRoutePlan, "Raja Park, Bani Park");
        click(screen, R.id.btnCapturePictureReading);
        answerPhoto(screen);
        String meter = shown(screen, R.id.lbl_ImageReading);
        assertTrue(WebStub.file("avcv/" + meter).length > 0);
        click(screen, R.id.btn_Reading);
        assertEquals("Start reading saved", toast());
        // Saving the start reading finishes the screen, so the next open is a new instance that
        // sees the saved row.
        assertTrue(screen.isFinishing());

        screen = open(ExecutiveKMDetails.class);
        assertEquals("End", shown(screen, R.id.txlReadingType));
        // For End, the route plan field is hidden, and no photo is taken.
        assertEquals(View.GONE, screen.findViewById(R.id.txlRoutePlan).getVisibility());
        type(screen, R.id.txlReadingKM, "12000");
        type(screen, R.id.txlCaseCount, "5");
        click(screen, R.id.btn_Reading);
        // 12000 is below the start of 12040, so it is refused; 12095 is accepted next.
        assertEquals("End reading can not be less than start reading", toast());
        type(screen, R.id.txlReadingKM, "12095");
        click(screen, R.id.btn_Reading);
        assertEquals("End reading saved", toast());
        // Rows are concatenated in nid order, start then end. The start row has an empty case
        // count and the end row an empty image name: "Start:12040:<photo>:" then "End:12095::5".
        assertEquals("Start:12040:" + meter + ": End:12095::5", svg("select group_concat(concat(ReadingType,':',ReadingKM,':',"
                + "ImageName,':',CaseCount) order by nid separator ' ') from tbl_FEKMReading where FEMobile='9000000001'"));

        screen = open(ExecutiveKMDetails.class);
        assertEquals("Done", shown(screen, R.id.txlReadingType));
        click(screen, R.id.btn_Reading);
        // Once both readings exist, the screen shows "Done" and the button is refused with a
        // dialog.
        assertEquals("Both readings of this date are submitted", dialog());
    }

    @Test
    public void cashPhotoWithTheCashInHand() throws Exception {
        ActivityController<ExecutiveCashPhoto> shown = Robolectric.buildActivity(ExecutiveCashPhoto.class).setup();
        ExecutiveCashPhoto screen = shown.get();
        // Cash in hand is shown with the rupee sign and no decimals.
        assertEquals("Cash In Hand - \u20b9 1900", shown(screen, R.id.txlCashTypeUpload));
        click(screen, R.id.btn_CashUpload);
        assertEquals("Please Capture Cash Photo", dialog());
        click(screen, R.id.btnCapturePictureCashPhoto);
        screen = shown.recreate().get(); // the screen is made again while the camera app is open
        // The photo result goes to the recreated instance, which still takes it and shows the
        // name.
        answerPhoto(screen);
        String cash = shown(screen, R.id.lbl_ImageCashPhoto);
        assertTrue(WebStub.file("avcv/" + cash).length > 0);
        click(screen, R.id.btn_CashUpload);
        assertEquals("Cash Photo Uploaded Successfully", toast());
        // The stored row holds amount 1900 and the image name, joined by "|".
        assertEquals("1900|" + cash, svg("select concat(CashAmount,'|',ImageName) from tbl_FECashPhoto where FEMobile='9000000001'"));
    }
}
