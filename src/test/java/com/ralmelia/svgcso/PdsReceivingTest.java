/*
 * Covers the receiving side: pending primary and godam manifests, the vehicle receiving form that
 * marks a manifest and its AWBs received, and the gate pass list and form that move a manifest
 * into the pending primary list. A list row launches the next screen with the manifest number and
 * a can-type extra, Block for primary and Godam for godam. The receiving form's title and header
 * follow that type. Each test ends by checking the saved rows through SQL and how the lists change
 * afterwards.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class PdsReceivingTest extends PdsScreenTest {

    @Test
    public void primaryManifestIsReceivedWithItsAwbs() throws Exception {
        // Only PM-103 is pending. Tapping its row launches pds_vehicle_details_receive with Block
        // and the manifest number, and the list screen finishes itself.
        pds_primary_receive list = open(pds_primary_receive.class);
        assertEquals(Arrays.asList("PM-103"), items(list, R.id.pds_lstprimary));
        View row = row(list, R.id.pds_lstprimary, 0);
        assertEquals("Kit-600 Oil-450,0,0", text(row, R.id.pds_v1_lst_sItem));
        assertEquals("20/11/2023", text(row, R.id.pds_v1_lst_mDate));
        row.findViewById(R.id.pds_v1_lay_id).performClick();
        assertEquals("Block", extra(list, "pds_can_type"));
        assertEquals("PM-103", extra(list, "pds_MaineID"));
        assertEquals("pds_vehicle_details_receive", opened(list));
        assertTrue(list.isFinishing());

        pds_vehicle_details_receive receive = open(pds_vehicle_details_receive.class, "pds_MaineID", "PM-103", "pds_can_type", "Block");
        assertEquals("Manifest No-PM-103 (Sanganer)", text(receive, R.id.pds_h_mNo));
        assertEquals("Kit-600 Oil-450", text(receive, R.id.pds_h_items));
        // Each AWB line joins AWB number, shop name with its code in brackets, and Kit and Oil
        // counts, two spaces apart. The kits 320 + 280 give the manifest's 600 and the oil 240 +
        // 210 gives its 450.
        assertEquals(Arrays.asList("AWB1031  Fair Price Shop Muhana (FPS101)  Kit-320 Oil-240", "AWB1032  Fair Price Shop Goner (FPS102)  Kit-280 Oil-210"),
                items(receive, R.id.pds_vr_lstawb));
        pickPhoto(receive, R.id.pds_vr_btnSelectPhoto);
        receive.findViewById(R.id.pds_vr_btnReceived).performClick();
        assertEquals("Manifest Received Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(receive.isFinishing());
        // Receiving stores ReceivedBy 9000000001 and the photo's file name on the manifest, and it
        // sets both AWBs to Received.
        assertEquals("9000000001 " + text(receive, R.id.pds_vr_image_name), value(PDS, "select ReceivedBy || ' ' || ReceiveImg from PDS_Manifest where ManifestNo='PM-103'"));
        assertEquals("2", value(PDS, "select count(*) from AWB_Data where ManifestNo='PM-103' and Status='Received'"));

        // Afterwards the pending list is empty and PM-103 joins the end of the received list.
        open(pds_primary_receive.class);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("PM-101", "PM-102", "PM-103"), items(open(pds_primary_received.class), R.id.pds_v1li_lstManifest_received));
    }

    @Test
    public void godamManifestIsReceivedOnce() throws Exception {
        pds_primary_receive_godam list = open(pds_primary_receive_godam.class);
        assertEquals(Arrays.asList("GM-203"), items(list, R.id.pds_lstprimary_godam));
        // Godam rows show item count, weight and tare, and the receive form labels the last value
        // Tare WT KG and is titled Godam Receiving.
        assertEquals("Item Count-100, WT KG-5000.00, 450.00", text(row(list, R.id.pds_lstprimary_godam, 0), R.id.pds_v1_lst_sItem));
        row(list, R.id.pds_lstprimary_godam, 0).findViewById(R.id.pds_v1_lay_id).performClick();
        assertEquals("Godam", extra(list, "pds_can_type"));

        pds_vehicle_details_receive receive = open(pds_vehicle_details_receive.class, "pds_MaineID", "GM-203", "pds_can_type", "Godam");
        assertEquals("Godam Receiving", receive.getTitle().toString());
        assertEquals("Item Count-100, WT KG-5000.00, Tare WT KG-450.00", text(receive, R.id.pds_h_items));
        // No photo is picked here and the godam receive still succeeds, but a second receive of
        // GM-203 is refused with a toast.
        receive.findViewById(R.id.pds_vr_btnReceived).performClick();
        assertEquals("Manifest Received Successfully.....", ShadowToast.getTextOfLatestToast());
        assertEquals("Received", value(PDS, "select Status from AWB_Data where AWBNO='AWB2031'"));
        receive = open(pds_vehicle_details_receive.class, "pds_MaineID", "GM-203", "pds_can_type", "Godam");
        receive.findViewById(R.id.pds_vr_btnReceived).performClick();
        assertEquals("Manifest already received", ShadowToast.getTextOfLatestToast());

        // After as is called with another mobile, the pending godam list shows GM-204 instead of
        // GM-203.
        as("9876500002");
        assertEquals(Arrays.asList("GM-204"), items(open(pds_primary_receive_godam.class), R.id.pds_lstprimary_godam));
    }

    @Test
    public void gatePassListFollowsPickUpPointAndMonth() {
        pds_vehicle_gate_pass list = open(pds_vehicle_gate_pass.class);
        // The gate pass list stays empty until a pick-up point is chosen.
        assertTrue(items(list, R.id.pds_v1li_lstManifest_gatepass).isEmpty());
        select(list, R.id.pds_g_c1_Client, "Jaipur Supplier Depot");
        assertEquals(Arrays.asList("PM-104", "PM-105"), items(list, R.id.pds_v1li_lstManifest_gatepass));
        // The second row shows block, kit count, weight to two decimals, loader, and a contact
        // name and mobile.
        View row = row(list, R.id.pds_v1li_lstManifest_gatepass, 1);
        assertEquals("Bassi", text(row, R.id.pds1_mReceiving_r1_gate_p));
        assertEquals("Kit- 300", text(row, R.id.pds1_mcount2_r1_gate_p));
        assertEquals("Weight- 1650.00", text(row, R.id.pds1_mtotPack_r1_gate_p_1));
        assertEquals("Loaded- Maa Durga Handling", text(row, R.id.pds1_mtotPack_r1_gate_p));
        assertEquals("Ravi Kumar 9876500002", text(row, R.id.pds1_mnefestDate_r1_bc_name) + " " + text(row, R.id.pds1_mReceiving_r1_bc_mobile));
        // Kota Oil Mill has nothing in the default month. After switching to OCT-2023, the test
        // picks Jaipur Supplier Depot and then Kota Oil Mill again, because reselecting the item
        // already shown raises no new selection and so would not reload the list.
        select(list, R.id.pds_g_c1_Client, "Kota Oil Mill");
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        select(list, R.id.lm1_g_c1_Client_month, "OCT-2023");
        select(list, R.id.pds_g_c1_Client, "Jaipur Supplier Depot");
        select(list, R.id.pds_g_c1_Client, "Kota Oil Mill");
        assertEquals(Arrays.asList("PM-106"), items(list, R.id.pds_v1li_lstManifest_gatepass));
        row(list, R.id.pds_v1li_lstManifest_gatepass, 0).findViewById(R.id.pds1_mShowDetails_r1_gate_p).performClick();
        assertEquals("PM-106", extra(list, "pds1_MaineID_g1"));
        assertEquals("pds_vehicle_getpass_datetime", opened(list));
    }

    @Test
    public void gatePassIsEnteredAndTheManifestGoesToReceiving() throws Exception {
        // The form header shows manifest number and block, and the loader field comes prefilled.
        pds_vehicle_getpass_datetime pass = open(pds_vehicle_getpass_datetime.class, "pds1_MaineID_g1", "PM-104");
        assertEquals("Manifest No-PM-104", text(pass, R.id.pds2_lst_mNo_g1));
        assertEquals("Block-Amer", text(pass, R.id.pds2_lst_Block_g1));
        assertEquals("Shree Ram Labour Co", text(pass, R.id.pds3_loaded_by));
        // A bare date such as 22-11-2023 is refused, while 2023-11-22 14:30 is accepted and stored
        // with seconds as 00.
        type(pass, R.id.pds1_gatepassdate, "22-11-2023");
        pass.findViewById(R.id.pds2_btn_Received_g1).performClick();
        assertEquals("Please Enter Gate Pass Date and Time", dialog());
        type(pass, R.id.pds1_gatepassdate, "2023-11-22 14:30");
        pass.findViewById(R.id.pds2_btn_Received_g1).performClick();
        assertEquals("Please Enter Vehicle Weight", dialog());
        type(pass, R.id.pds3_vehicle_wt, "6120");
        // A loader made of a single space counts as empty.
        type(pass, R.id.pds3_loaded_by, " ");
        pass.findViewById(R.id.pds2_btn_Received_g1).performClick();
        assertEquals("Please Enter Loaded By", dialog());
        type(pass, R.id.pds3_loaded_by, "Maa Durga Handling");
        type(pass, R.id.pds3_gatepass_remark, "Sealed");
        pickPhoto(pass, R.id.pds3_btnSelectPhoto_g2);
        pass.findViewById(R.id.pds2_btn_Received_g1).performClick();
        assertEquals("Gate Pass Updated Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(pass.isFinishing());
        // The weight 6120 is stored as 6120.00 and the photo's name goes into GP_Img2. PM-104 then
        // appears after PM-103 in the pending primary list.
        assertEquals("2023-11-22 14:30:00 6120.00 Maa Durga Handling Sealed 9000000001", value(PDS, "select FORMATDATETIME(GatePassDate, 'yyyy-MM-dd HH:mm:ss')"
                + " || ' ' || GP_VehicleWT || ' ' || GP_LoadedBy || ' ' || GP_Remark || ' ' || GatePassBy from PDS_Manifest where ManifestNo='PM-104'"));
        assertEquals(text(pass, R.id.pds3_image_name_g2), value(PDS, "select GP_Img2 from PDS_Manifest where ManifestNo='PM-104'"));
        assertEquals(Arrays.asList("PM-103", "PM-104"), items(open(pds_primary_receive.class), R.id.pds_lstprimary));
    }
}
