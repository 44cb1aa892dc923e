/*
 * Covers the gate pass flow. The list shows manifests that still lack a gate pass date, and a
 * row's details button opens the entry screen for that manifest. A complete entry writes the date,
 * loader, weight and photo name to the manifest's dispatch row, then returns to a list that is one
 * row shorter. Incomplete entries are refused field by field without any write.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VehicleGatePassTest extends VehicleTest {

    @Test
    public void gatePassIsMadeForAWaitingManifest() throws Exception {
        // Two manifests await a gate pass; the second row shows its receiving place, the BC's name
        // and its packs.
        v1_vehicle_gate_pass list = open(v1_vehicle_gate_pass.class, "v1h_vmaster_rec_gate_pass", BC);
        assertEquals(2, rows(list, R.id.v1li_lstManifest_gatepass));
        View second = row(list, R.id.v1li_lstManifest_gatepass, 1);
        assertEquals("MF-1005", text(second, R.id.vl1_mNumber_r1_gate_p));
        assertEquals("Kishangarh", text(second, R.id.vl1_mReceiving_r1_gate_p));
        assertEquals("Ravi Kumar", text(second, R.id.vl1_mnefestDate_r1_bc_name));
        assertEquals("(Oil-1ltr- 2)", text(second, R.id.vl1_mtotPack_r1_gate_p_1));
        click(second, R.id.v1L1_mShowDetails_r1_gate_p);
        Activity gatePass = follow(list);
        assertEquals("MF-1005", text(gatePass.getWindow().getDecorView(), R.id.v2_lst_mNo_g1));

        // The date is typed to the minute and comes back with zero seconds, so it is stored as a
        // date-time, not as text.
        setText(gatePass, R.id.v1_gatepassdate, "2024-07-12 16:45");
        setText(gatePass, R.id.v3_loaded_by, "Ramesh");
        setText(gatePass, R.id.v3_vehicle_wt, "4200");
        setText(gatePass, R.id.v3_gatepass_remark, "Sealed");
        // Only the second photo slot is filled, so GatePassImg1 stays null while GatePassImg2
        // takes the name shown on screen.
        pickPhoto(gatePass, R.id.v3_btnSelectPhoto_g2);
        click(gatePass, R.id.v2_btn_Received_g1);
        assertEquals("Gate Pass Submit Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("2024-07-12 16:45:00", value(DB, "select FORMATDATETIME(GatePassDate, 'yyyy-MM-dd HH:mm:ss')"
                + " from PrimeryVehicleDispatch_Data where ManifestNo='MF-1005'"));
        assertEquals("Ramesh", value(DB, "select LoadedBy from PrimeryVehicleDispatch_Data where ManifestNo='MF-1005'"));
        assertNull(value(DB, "select GatePassImg1 from PrimeryVehicleDispatch_Data where ManifestNo='MF-1005'"));
        assertEquals(text(gatePass.getWindow().getDecorView(), R.id.v3_image_name_g2),
                value(DB, "select GatePassImg2 from PrimeryVehicleDispatch_Data where ManifestNo='MF-1005'"));

        // Leaving the entry screen returns to the list, which no longer holds the manifest just
        // given a gate pass.
        list = (v1_vehicle_gate_pass) follow(gatePass);
        assertEquals(1, rows(list, R.id.v1li_lstManifest_gatepass));
    }

    @Test
    public void emptyEntriesAreRefused() throws Exception {
        // The entry screen can be opened directly, with the manifest number under v1_MaineID_g1.
        Activity gatePass = open(v1_vehicle_getpass_datetime.class, "v1_MaineID_g1", "MF-1003");
        setText(gatePass, R.id.v1_gatepassdate, "");
        // Fields are checked in the order date, loaded by, then vehicle weight, with one dialog
        // per submit. The manifest's date stays null throughout.
        click(gatePass, R.id.v2_btn_Received_g1);
        assertEquals("Please Enter Gate Pass Date", dialog());
        setText(gatePass, R.id.v1_gatepassdate, "2024-07-12 09:00");
        click(gatePass, R.id.v2_btn_Received_g1);
        assertEquals("Please Enter Loaded By", dialog());
        setText(gatePass, R.id.v3_loaded_by, "Ramesh");
        click(gatePass, R.id.v2_btn_Received_g1);
        assertEquals("Please Enter Vehicle Weight", dialog());
        assertNull(value(DB, "select GatePassDate from PrimeryVehicleDispatch_Data where ManifestNo='MF-1003'"));

        // Once every manifest has a gate pass date the list is empty and toasts, so it lists only
        // manifests without one.
        exec("update PrimeryVehicleDispatch_Data set GatePassDate = GETDATE()");
        v1_vehicle_gate_pass list = open(v1_vehicle_gate_pass.class, "v1h_vmaster_rec_gate_pass", BC);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list, R.id.v1li_lstManifest_gatepass));
    }
}
