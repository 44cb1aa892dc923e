/*
 * Checks the gate pass for manifests leaving their suppliers. The waiting list is filtered by
 * supplier and client spinners. The entry screen requires a loader, a weight and a photo, then
 * stores them with the date. The manifest then appears on the coordinator's incoming list. The
 * entry screen is opened directly with the extra the list would pass.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The gate pass of the manifests that leave the suppliers. */
public class Lm1GatePassTest extends Lm1Test {

    /**
     * idle() after setSelection lets the reload started by the spinner's listener finish before
     * rows are read.
     */
    private static void select(lm1_vehicle_gate_pass screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        idle();
    }

    @Test
    public void listsManifestsAwaitingTheirGatePassByClientAndSupplier() {
        lm1_vehicle_gate_pass screen = open(lm1_vehicle_gate_pass.class);
        int list = R.id.lm1_v1li_lstManifest_gatepass;
        assertEquals(2, rows(screen, list));
        assertEquals("LMF1004", row(screen, list, 0));
        assertEquals("LMF1005", row(screen, list, 1));
        // Supplier position 1 keeps only LMF1004. Client position 1 then gives LMF1006, which was
        // not in the first list, so the client choice replaces the rows rather than narrowing
        // them.
        select(screen, R.id.lm1_g_c1_Client_supplier, 1);
        assertEquals(1, rows(screen, list));
        assertEquals("LMF1004", row(screen, list, 0));
        select(screen, R.id.lm1_g_c1_Client, 1);
        assertEquals(1, rows(screen, list));
        assertEquals("LMF1006", row(screen, list, 0));

        // With a mobile that has no manifests waiting, a freshly opened screen toasts that nothing
        // is available.
        prefs().edit().putString("mobile", "9876500003").commit();
        open(lm1_vehicle_gate_pass.class);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatePassIsStoredAndTheManifestGoesToItsBlock() throws Exception {
        lm1_vehicle_gate_pass list = open(lm1_vehicle_gate_pass.class);
        clickInRow(list, R.id.lm1_v1li_lstManifest_gatepass, 1, R.id.v1L1_mShowDetails_r1_gate_p);
        assertEquals("LMF1005", extra(list, "lm1_MaineID_g1"));
        assertEquals("lm1_vehicle_getpass_datetime", opened(list));

        lm1_vehicle_getpass_datetime screen = open(lm1_vehicle_getpass_datetime.class, "lm1_MaineID_g1", "LMF1005");
        assertEquals("RJ14GE7890", text(screen, R.id.lm2_lst_vehicleno_g1));
        assertEquals("Hari Ram", text(screen, R.id.lm2_lst_dName_g1));
        // Time given only to the minute is stored with the seconds added as zero.
        type(screen, R.id.lm1_gatepassdate, "2024-06-07 10:30");
        click(screen, R.id.lm2_btn_Received_g1);
        assertEquals("Please Enter Loaded By", message());
        type(screen, R.id.lm3_loaded_by, "Shyam Labour Co");
        click(screen, R.id.lm2_btn_Received_g1);
        assertEquals("Please Enter Vehicle Weight", message());
        type(screen, R.id.lm3_vehicle_wt, "5400");
        pickPhoto(screen, R.id.lm3_btnSelectPhoto_g2);
        click(screen, R.id.lm2_btn_Received_g1);
        assertEquals("Gate Pass Entry Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("lm1_vehicle_gate_pass", opened(screen));
        assertEquals("2024-06-07 10:30:00,Shyam Labour Co,5400,GP_LMF1005_2.jpg", value(DB, "select CONCAT_WS(',', GatePassDate, LoadedBy,"
                + " VehicleWeight, GatePassImage2) from Manifest where ManifestNo='LMF1005' and GatePassBy='9000000001'"));
        // LMF1005 comes after the two manifests already on their way, at row index 2 of the
        // incoming list.
        assertEquals("LMF1005", row(open(lm1_vehicle_manifest.class), R.id.lm1_lst_primary, 2));
    }
}
