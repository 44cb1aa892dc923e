/*
 * Checks the BC's data-entry screens. Validation dialogs come in a fixed field order, and a
 * successful submit shows a toast and writes a row that the test reads back with value. Around
 * every test the SMS gateway property points at a closed local port, so submits do not depend on a
 * gateway. The one test that inspects the alert restores the earlier address and reads the
 * messages back from WebStub.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.web.WebStub;

/** Short / damage / excess entries of a manifest, a BC's tour expenses, vehicle registration. */
public class VehicleEntriesTest extends VehicleTest {

    /**
     * Holds the gateway address that was set before setup, or null if there was none, so teardown
     * can put it back.
     */
    private String smsUrl;

    /** The alert SMS goes to a closed local port: only the screen's database job is tested here. */
    @Before
    public void noSmsGateway() {
        // System.setProperty returns the previous value, so the earlier address is captured in the
        // same step that overrides it.
        smsUrl = System.setProperty("svgcso.sms.url", "http://127.0.0.1:9/");
    }

    @After
    public void restoreSmsGateway() {
        // With no earlier address the property is cleared, since System.setProperty rejects a null
        // value. Leaving the closed port in place would carry over into later tests.
        if (smsUrl == null) {
            System.clearProperty("svgcso.sms.url");
        } else {
            System.setProperty("svgcso.sms.url", smsUrl);
        }
    }

    @Test
    public void shortOrDamagedItemsOfAManifestAreRecorded() throws Exception {
        // The manifest number travels under its own extra beside the BC number. The header then
        // shows that manifest's number, supplier, mobile and pack count.
        v1_short_access_entry entry = open(v1_short_access_entry.class, "v1h_vmaster_short", BC, "v1_MaineNo_s", "MF-1001");
        View screen = entry.getWindow().getDecorView();
        assertEquals("Manifest No-MF-1001", text(screen, R.id.v6_lbl_maniNo));
        assertEquals("JAGRUT ENTERPRISES", text(screen, R.id.v6_lbl_maniNo_suppliername));
        assertEquals("9876500020", text(screen, R.id.v6_lbl_maniNo_zmmobile));
        assertEquals("Pack Count-230", text(screen, R.id.v6_lbl_SchoolCount));
        // Submitting with no count entered is refused by a dialog.
        click(entry, R.id.v4_submit_short);
        assertEquals("Please Enter Short / Excess Count", dialog());

        ((Spinner) entry.findViewById(R.id.v4_manifest_short_type)).setSelection(1);
        // Item 1 of the type spinner is stored as Damage. Only the filled count fields get values,
        // so the 1-5 column holds 3 while the untouched 6-8 column stays null.
        setText(entry, R.id.v4_SCount_OneToFive, "3");
        setText(entry, R.id.v4_SCount_Pauch, "2");
        click(entry, R.id.v4_submit_short);
        assertEquals("Shot / Damage / Access Entry Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        // After a successful entry the screen moves on to the received manifest list.
        assertEquals("v1_show_manifest_received", opened(entry));
        assertEquals("Damage", value(DB, "select EntryType from Short_Access_Entry where ManifestNo = 'MF-1001'"));
        assertEquals("3", value(DB, "select OneToFilve from Short_Access_Entry where ManifestNo = 'MF-1001'"));
        assertEquals(null, value(DB, "select SixToEight from Short_Access_Entry where ManifestNo = 'MF-1001'"));
    }

    @Test
    public void shortItemsAlertOfAnotherSuppliersManifestGoesToRealNumbersOnly() throws Exception {
        // Puts back the address saved in setup so the alert goes where WebStub records it. This
        // needs the property to have had a value before setup.
        System.setProperty("svgcso.sms.url", smsUrl);
        // A different supplier on the manifest is the case under test. The recorded recipients are
        // joined with commas in arrival order and must match exactly, so a missing, extra or
        // reordered number fails.
        exec("update PrimeryVehicleDispatch_Data set Supplier = 'MAHAVIR TRADERS' where ManifestNo = 'MF-1001'");
        v1_short_access_entry entry = open(v1_short_access_entry.class, "v1h_vmaster_short", BC, "v1_MaineNo_s", "MF-1001");
        setText(entry, R.id.v4_SCount_OneToFive, "3");
        click(entry, R.id.v4_submit_short);
        // idle lets the sending work run before the received messages are read.
        idle();
        StringBuilder numbers = new StringBuilder();
        for (WebStub.Received sms : WebStub.received("sms-gateway")) {
            numbers.append(numbers.length() == 0 ? "" : ",").append(sms.to);
        }
        assertEquals("9000000001,9000000008,9000000009,9000000010,9000000011,9000000012,9000000013,9876500020", numbers.toString());
    }

    @Test
    public void tourExpenseIsRecordedForABlockOfTheDistrict() throws Exception {
        v1_tour_expenses_bc tour = open(v1_tour_expenses_bc.class, "v1h_user_tour", BC);
        Spinner blocks = (Spinner) tour.findViewById(R.id.v4_blockName_tour);
        // The block spinner has two entries and index 0 counts as no block, so a bare submit gives
        // the block dialog; the amount is checked next.
        assertEquals(2, blocks.getCount());
        click(tour, R.id.v4_submit_tour);
        assertEquals("Please Select Block", dialog());
        blocks.setSelection(1);
        click(tour, R.id.v4_submit_tour);
        assertEquals("Please Enter Travelling Amount", dialog());
        setText(tour, R.id.v4_ddate_tour, "2024-07-09");
        setText(tour, R.id.v4_travelling_tour, "350.50");
        setText(tour, R.id.v4_remark_tour, "Bus to Sanganer");
        // The generated name of the chosen photo, as shown on screen, must be the name stored in
        // TicketImg.
        pickPhoto(tour, R.id.v3_btnSelectPhoto_rec_tour_ph);
        click(tour, R.id.v4_submit_tour);
        assertEquals("Tour Expenses Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        // The amount is stored as entered, with its two decimals.
        assertEquals("350.50", value(DB, "select Amount from BC_Tour_Expenses where Block = 'Sanganer' and TourDate = '2024-07-09'"));
        assertEquals(text(tour.getWindow().getDecorView(), R.id.v3_image_name_rec_tour_ph),
                value(DB, "select TicketImg from BC_Tour_Expenses"));
    }

    @Test
    public void vehicleIsRegisteredOnceWithAValidDriverMobile() throws Exception {
        v1_vehicle_master master = open(v1_vehicle_master.class, "v1h_vmaster", BC);
        // The screen opens showing the logged-in user's name.
        assertEquals("Demo Owner", text(master.getWindow().getDecorView(), R.id.v1_name_vcm));
        setText(master, R.id.v1_vehicleno, "RJ14GC9999");
        ((Spinner) master.findViewById(R.id.v1_vehicletype)).setSelection(3);
        ((Spinner) master.findViewById(R.id.v1_vehicleblock)).setSelection(1);
        setText(master, R.id.v1_drivername, "Gopi Ram");
        // A five-digit driver number is refused. The ten-digit one passes that check, and the rate
        // per km is then required.
        setText(master, R.id.v1_driverno, "98765");
        click(master, R.id.v1_submit);
        assertEquals("Please Enter Valid Driver Mobile No", dialog());
        setText(master, R.id.v1_driverno, "9876500050");
        click(master, R.id.v1_submit);
        assertEquals("Please Enter Rate Per KM", dialog());
        setText(master, R.id.v1_rateperkm, "13");
        setText(master, R.id.v1_ifsccode, "SBIN0001234");
        click(master, R.id.v1_submit);
        assertEquals("Vehicle Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        // Type index 3 comes back as Bolero, and the BC's mobile is stored with the vehicle.
        assertEquals("Bolero", value(DB, "select VehicleType from Vehicle_Master where Vehicle_No = 'RJ14GC9999'"));
        assertEquals("SBIN0001234", value(DB, "select IFSCCode from Vehicle_Master where Vehicle_No = 'RJ14GC9999'"));
        assertEquals("9000000001", value(DB, "select BCMobile from Vehicle_Master where Vehicle_No = 'RJ14GC9999'"));

        // On a fresh screen the vehicle number is the first field checked.
        master = open(v1_vehicle_master.class, "v1h_vmaster", BC);
        click(master, R.id.v1_submit);
        assertEquals("Please Enter Vehicle No", dialog());
        // This vehicle number is already registered, so the submit is refused and the table stays
        // at four rows, the new vehicle included.
        setText(master, R.id.v1_vehicleno, "RJ14GA1234");
        ((Spinner) master.findViewById(R.id.v1_vehicletype)).setSelection(1);
        ((Spinner) master.findViewById(R.id.v1_vehicleblock)).setSelection(1);
        setText(master, R.id.v1_drivername, "Gopi Ram");
        setText(master, R.id.v1_driverno, "9876500050");
        setText(master, R.id.v1_rateperkm, "13");
        click(master, R.id.v1_submit);
        assertEquals("Vehicle No Already Registered", dialog());
        assertEquals("4", value(DB, "select count(*) from Vehicle_Master"));
    }
}
