package com.ralmelia.svgcso;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the ICDS screen tests share: the module's database and the helpers of the MaaBari tests. */
public abstract class Icds1ScreenTest extends Mb1ScreenTest {

    static final String ICDS = "ICDS_Data";

    @Before
    @Override
    public void resetData() throws Exception {
        reset(ICDS);
        as("9000000001");
    }

    static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
