/*
 * Covers a delivery partner's pending POD list and the upload screen it leads to. The list shows
 * the logged-in partner's consignments that still lack a POD photo. Tapping a booking id starts
 * UploadPOD_emp with the AWB in the Ecarry_ec1 extra. Submitting there writes the photo name into
 * the consignment row, and the consignment then drops out of the list. Rows are rendered fresh
 * through the adapter on every read, so a row read after a search comes from the filtered data.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** ShowMenu's Upload POD: the delivered consignments waiting for their POD photo, and its upload. */
public class PODPendingTest extends AppTest {

    @Before
    public void deliveryPartner() throws Exception {
        reset("ECarry_Data");
        // employeeid selects whose consignments are listed; one test switches it to EMP104, who
        // has nothing pending.
        prefs().edit().putBoolean("IsP", true).putString("employeeid", "EMP101").putString("mobile", "9876500011").commit();
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.erry1_lstShowPOD_emp);
    }

    /**
     * getView with a null convert view inflates a new row on each call, so repeated reads never
     * share views.
     */
    private static View row(Activity screen, int n) {
        ListView list = list(screen);
        return list.getAdapter().getView(n, null, list);
    }

    private static String awb(Activity screen, int n) {
        return ((TextView) row(screen, n).findViewById(R.id.erry1_AWBNo)).getText().toString();
    }

    @Test
    public void listsThePendingPodsAndOpensTheUpload() {
        PODPending_emp screen = Robolectric.buildActivity(PODPending_emp.class).setup().get();
        idle();
        assertEquals(2, list(screen).getAdapter().getCount());
        assertEquals("EC10001", awb(screen, 0));
        assertEquals("Kamla Devi", ((TextView) row(screen, 0).findViewById(R.id.erry1_Consignee)).getText().toString());
        // The call button is visible on the first consignment and hidden on the second, so its
        // visibility is set per row.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.A3_eBtnCall).getVisibility());
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.A3_eBtnCall).getVisibility());

        ((SearchView) screen.findViewById(R.id.search_view1)).setQuery("0002", false);
        // Searching for 0002 narrows the list to the one AWB that contains it. The query is not
        // submitted, so filtering follows the text itself.
        idle();
        assertEquals(1, list(screen).getAdapter().getCount());
        assertEquals("EC10002", awb(screen, 0));

        row(screen, 0).findViewById(R.id.Erry1_BookingId).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ralmelia.svgcso.UploadPOD_emp", next.getComponent().getClassName());
        // The AWB travels in Ecarry_ec1, the same extra that upload sets when it opens the screen
        // directly.
        assertEquals("EC10002", next.getStringExtra("Ecarry_ec1"));
    }

    @Test
    public void nothingPendingIsSaid() {
        prefs().edit().putString("employeeid", "EMP104").commit();
        PODPending_emp screen = Robolectric.buildActivity(PODPending_emp.class).setup().get();
        idle();
        assertEquals("No data available..", ShadowToast.getTextOfLatestToast());
        // With nothing pending, the adapter stays null and only a toast is shown.
        assertNull(list(screen).getAdapter());
    }

    private UploadPOD_emp upload(String awb) {
        Intent intent = new Intent(app, UploadPOD_emp.class).putExtra("Ecarry_ec1", awb);
        return Robolectric.buildActivity(UploadPOD_emp.class, intent).setup().get();
    }

    /**
     * Sets the photo label directly instead of capturing a photo, because the submit handler
     * stores the name found in that label. An empty label stands for no photo taken.
     */
    private static void submit(UploadPOD_emp screen, String photo) {
        ((TextView) screen.findViewById(R.id.lbl_ImagePOD__uploademp)).setText(photo);
        screen.btn_SubmitPOD_emp(null);
        idle();
    }

    @Test
    public void podPhotoIsSavedAndLeavesTheList() throws Exception {
        UploadPOD_emp screen = upload("EC10001");
        assertEquals("EC10001", ((TextView) screen.findViewById(R.id.lbl_PODNo_emp)).getText().toString());
        submit(screen, "pod-kamla.png");
        assertEquals("POD Uploaded Successfully", ShadowToast.getTextOfLatestToast());
        // A successful upload returns to the pending list.
        assertEquals("PODPending_emp", opened(screen));
        assertEquals("pod-kamla.png", value("ECarry_Data", "select PODImage from Emp_Delivery_Consignment where AWNNo='EC10001'"));

        PODPending_emp pending = Robolectric.buildActivity(PODPending_emp.class).setup().get();
        idle();
        // A freshly built list holds one entry instead of two, because the uploaded consignment is
        // no longer pending.
        assertEquals(1, list(pending).getAdapter().getCount());
        assertEquals("EC10002", awb(pending, 0));
    }

    @Test
    public void podNeedsAPhotoAndAPendingConsignment() throws Exception {
        UploadPOD_emp screen = upload("EC10003");
        screen.findViewById(R.id.btnCapturePOD__uploademp).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // A cancelled camera result produces only a toast, so the following empty submit reaches
        // the photo check.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
        submit(screen, "");
        assertEquals("Please Capture POD Image", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        submit(screen, "pod-again.png");
        // EC10003 already has a photo, so the update is refused, the stored name stays as it was
        // and the screen does not move on.
        assertEquals("POD of EC10003 is already uploaded or not delivered by you",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("pod_ec10003.png", value("ECarry_Data", "select PODImage from Emp_Delivery_Consignment where AWNNo='EC10003'"));
        assertNull(opened(screen));
    }
}
