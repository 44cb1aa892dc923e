/*
 * Covers the merchant profile edit and profile photo screens. The edit screen loads the
 * registration row with nid 1 and checks shop name, alternate mobile and pin code in that order.
 * On success it updates the row and the "EmpName" preference, then opens the merchant menu. The
 * photo screen needs a chosen photo and uploads it to the image API's "uploads" folder. The image
 * name reaches the row only after a successful upload. CSO_Data is reset before each test so that
 * row starts the same.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends MerchantScreenTest {
    /**
     * These are the fields the validation refusals depend on, in the order the refusals come.
     */
    private static final int[] FIELDS = {R.id.txt_uMerchantShopName, R.id.txt_UMerchantAltMobile, R.id.txtUMerchantPinCode};

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    @Test
    public void profileShowsAndSavesTheShopDetails() throws Exception {
        ProfileUpdate screen = Robolectric.buildActivity(ProfileUpdate.class).setup().get();
        assertEquals("Demo Owner", text(screen, R.id.txt_UMerchantOwnerName));
        assertEquals("demo.outlet@mail.example", text(screen, R.id.txtUMerchantEmial));
        assertEquals("302001", text(screen, R.id.txtMerchantdPinCode));
        // Owner name, alternate mobile and address change, while the shop name stays as loaded, as
        // the saved row shows.
        type(screen, new int[] {R.id.txt_UMerchantOwnerName, R.id.txt_UMerchantAltMobile, R.id.txtMerchantdAddress},
                "Devendra Owner", "9876566001", "Plot 9, Malviya Nagar").btn_UpdateProfile(null);
        assertEquals("Profile Updated Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("MerchantMenu", opened(screen));
        assertEquals("Devendra Owner", prefs().getString("EmpName", null));
        assertEquals("Devendra Owner|9876566001|Plot 9, Malviya Nagar|Demo Outlet", value("CSO_Data",
                "select concat_ws('|', OwnerName, AltMobile, DAddress, ShopName) from App_MerchantRegistration where nid = 1"));
    }

    @Test
    public void profileRefusesWrongEntries() throws Exception {
        ProfileUpdate screen = Robolectric.buildActivity(ProfileUpdate.class).setup().get();
        // A lone space is refused as an empty shop name. The third case shows an empty alternate
        // mobile passes, since it fails only on the pin code.
        type(screen, FIELDS, " ", "", "302001").btn_UpdateProfile(null);
        assertEquals("Please Enter Shop Name", message());
        type(screen, FIELDS, "Demo Outlet", "98765", "302001").btn_UpdateProfile(null);
        assertEquals("Please Enter 10 Digit Alternate Mobile Number", message());
        type(screen, FIELDS, "Demo Outlet", "", "3020").btn_UpdateProfile(null);
        assertEquals("Please Enter 6 Digit Pin Code", message());
        // The stored pin code is unchanged after all three refusals.
        assertEquals("302001", value("CSO_Data", "select PinCode from App_MerchantRegistration where nid = 1"));
    }

    @Test
    public void photoFromTheGalleryBecomesTheProfilePhoto() throws Exception {
        ProfileImage screen = Robolectric.buildActivity(ProfileImage.class).setup().get();
        screen.findViewById(R.id.btnSelectPhoto).performClick();
        // Item 1 of the chooser is the gallery, answered with false.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        answer(screen, false);
        String name = text(screen, R.id.p1_p_image_name);
        screen.findViewById(R.id.imguploadbtn).performClick();
        idle();
        assertEquals("Profile Photo Updated Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(uploaded("uploads", name));
        assertEquals(name, value("CSO_Data", "select ImgSrc from App_MerchantRegistration where nid = 1"));
        assertEquals("MerchantMenu", opened(screen));
    }

    @Test
    public void photoIsNeededAndAFailedUploadSavesNothing() throws Exception {
        ProfileImage screen = Robolectric.buildActivity(ProfileImage.class).setup().get();
        screen.findViewById(R.id.imguploadbtn).performClick();
        assertEquals("Please Select Photo...", message());
        screen.findViewById(R.id.btnSelectPhoto).performClick();
        // Item 0 is the camera, which starts an image-capture request for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).peekNextStartedActivityForResult().intent.getAction());
        answer(screen, true);
        // With the image API down, the failed upload leaves ImgSrc empty.
        imagesDown();
        screen.findViewById(R.id.imguploadbtn).performClick();
        idle();
        assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
        assertEquals("", value("CSO_Data", "select ImgSrc from App_MerchantRegistration where nid = 1"));
    }
}
