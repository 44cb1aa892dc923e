/*
 * Drives the manifest list, the packet receive screen and the manifest receive screen as a
 * partner. Each test checks what the screen shows and what it writes to ECarry_Data. Every test
 * sets the partner prefs before opening a screen, because the screens are built inside open() and
 * read the login at that point. ECarryTest's @Before has already put the database back, so the row
 * counts and numbers asserted here start from the same data in each test.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** ECarryManifest, EcarryPODReceive and ECarryManifestReceiving. */
public class ECarryManifestTest extends ECarryTest {

    @Test
    public void partnerSeesManifestsBoundForHisBranch() {
        partner("EMP101", "9876500011", "Sunil Verma");
        ECarryManifest list = open(ECarryManifest.class);
        // EMP101 sees two manifests here, while EMP102 sees one in the last test, so the list
        // depends on which partner is logged in.
        assertEquals(2, count(list, R.id.A3_lstShow));
        assertEquals("MF-501", text(row(list, R.id.A3_lstShow, 0), R.id.A3_ManifestNo));
        assertEquals("AJMER HUB", text(row(list, R.id.A3_lstShow, 0), R.id.A3_SenderBranch));
        assertEquals("2", text(row(list, R.id.A3_lstShow, 0), R.id.A3_PacketCount));
        row(list, R.id.A3_lstShow, 0).findViewById(R.id.A3_PacketManifest).performClick();
        // The click on row 0, which is MF-501, passes "501" as MnoId_POD rather than "MF-501". The
        // receive test below opens that screen with the same "501".
        assertEquals("501", extra(list, "MnoId_POD"));
        assertEquals("EcarryPODReceive", opened(list));
    }

    @Test
    public void receivingAPacketTakesItOffTheManifest() throws Exception {
        partner("EMP101", "9876500011", "Sunil Verma");
        EcarryPODReceive receive = open(EcarryPODReceive.class, "MnoId_POD", "501");
        assertEquals(2, count(receive, R.id.A3_lstShow_POD_Receiving));
        assertEquals("EC100011", text(row(receive, R.id.A3_lstShow_POD_Receiving, 0), R.id.A3_ManifestPODNo));
        row(receive, R.id.A3_lstShow_POD_Receiving, 0).findViewById(R.id.A3_PODReceive_btn).performClick();
        idle();
        assertEquals("Receive POD-EC100011", ShadowToast.getTextOfLatestToast());
        // Receiving drops the packet from the list, from two rows to one.
        assertEquals(1, count(receive, R.id.A3_lstShow_POD_Receiving));
        // The booking's Status and ReceivedBy are joined with '+' so one assert covers both:
        // "Received" and the partner id.
        assertEquals("Received EMP101", value("ECarry_Data", "select Status + ' ' + ReceivedBy from ECarry_Booking where AWNNo = 'EC100011'"));
    }

    @Test
    public void manifestReceivedWithARemark() throws Exception {
        partner("EMP101", "9876500011", "Sunil Verma");
        ECarryManifestReceiving screen = open(ECarryManifestReceiving.class, "MnoId", "MF-502");
        // The handler is called directly with a null View. With the remark empty, it shows a
        // dialog and leaves ReceivedBy null.
        screen.A4_btnManifestReceiving(null);
        assertEquals("Please Enter Receiving Remark", message());
        assertNull(value("ECarry_Data", "select ReceivedBy from ECarry_Manifest where ManifestNo = 'MF-502'"));

        type(screen, R.id.A4_ManifestReceing, "Bag sealed");
        screen.A4_btnManifestReceiving(null);
        assertEquals("Manifest Packet Received..", ShadowToast.getTextOfLatestToast());
        // Once a remark is given, the screen goes back to the manifest list and the row stores the
        // partner id and the remark.
        assertEquals("ECarryManifest", opened(screen));
        assertEquals("EMP101 Bag sealed", value("ECarry_Data", "select ReceivedBy + ' ' + ReceivedRemark from ECarry_Manifest where ManifestNo = 'MF-502'"));
    }

    @Test
    public void otherBranchesAndEmptyManifests() {
        partner("EMP102", "9876500012", "Pooja Jain");
        ECarryManifest list = open(ECarryManifest.class);
        assertEquals(1, count(list, R.id.A3_lstShow));
        assertEquals("MF-503", text(row(list, R.id.A3_lstShow, 0), R.id.A3_ManifestNo));
        // "999" matches no manifest, so the receive screen shows the empty-data toast instead of
        // rows.
        open(EcarryPODReceive.class, "MnoId_POD", "999");
        assertEquals("No data available..", ShadowToast.getTextOfLatestToast());
    }
}
