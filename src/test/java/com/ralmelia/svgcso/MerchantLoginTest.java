package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MerchantLoginTest extends AppTest {

    @Test
    public void emptyMobileIsRefused() {
        MerchantLogin screen = Robolectric.buildActivity(MerchantLogin.class).setup().get();
        ((Button) screen.findViewById(R.id.ze1_btn_mer_login)).performClick();
        assertEquals("Please Enter Registered Mobile Number",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void savedPartnerGoesToShowMenu() {
        prefs().edit().putBoolean("IsP", true).commit();
        MerchantLogin screen = Robolectric.buildActivity(MerchantLogin.class).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowMenu.class.getName(), next.getComponent().getClassName());
    }
}
