/*
 * Covers building a DRS. Challans are added from the DC's list, shown and removed on the added
 * list, and turned into a trip on the vehicle screen. Each add writes a DRS_Data row with no DRSNO
 * and drops the challan from the add list. Generating the trip fills in that DRSNO, puts the
 * challans OnTrip and creates a DRS_Master row. Screens are reopened with open() and checked
 * against the DB after idle(), while select and dialog help the trip test pick spinner items and
 * read alert messages.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class Mb1DrsTest extends Mb1ScreenTest {

    @Test
    public void challansGoOnAndOffTheDrs() throws Exception {
        mb1_showdata_for_drs add = open(mb1_showdata_for_drs.class, "mb1h_gdrs", DC);
        // The add list shows challans ready for a DRS, and row 0 is taken first.
        assertEquals(Arrays.asList("MB201", "MB101", "MB102"), items(add, R.id.mb1_lstadddrs));
        View kukas = row(add, R.id.mb1_lstadddrs, 0);
        assertEquals("MaaBari Kukas", text(kukas, R.id.mb1_lst_school));
        assertEquals("Kukas", text(kukas, R.id.mb1_lst_panchayat));
        kukas.findViewById(R.id.mb1_btn_Add_Drs_List).performClick();
        idle();
        assertEquals("9000000001", value(DB, "select Mobile_No from DRS_Data where ChallanNo='CH1003' and DRSNO is null"));
        assertEquals(Arrays.asList("MB101", "MB102"), items(add, R.id.mb1_lstadddrs));
        // Count and weight total the challans added so far: one challan weighing 15 here.
        assertEquals("MB Count-1", text(add, R.id.mb1_show_school_count));
        assertEquals("Weight-15.00", text(add, R.id.mb1_show_school_packet_count));

        ((EditText) add.findViewById(R.id.mb1_search_by_code)).setText("MB102");
        add.findViewById(R.id.mb1_btnSearch_DRS).performClick();
        idle();
        assertEquals(Arrays.asList("MB102"), items(add, R.id.mb1_lstadddrs));
        row(add, R.id.mb1_lstadddrs, 0).findViewById(R.id.mb1_btn_Add_Drs_List).performClick();
        idle();
        // Adding the searched challan brings the count to 2.
        assertEquals("MB Count-2", text(add, R.id.mb1_show_school_count));
        add.findViewById(R.id.mb1_c1_show_added_list).performClick();
        assertEquals("mb1_show_drs_list", opened(add));

        mb1_show_drs_list added = open(mb1_show_drs_list.class);
        assertEquals(Arrays.asList("MB201", "MB102"), items(added, R.id.mb1_lstdrslist));
        assertEquals("CH1003", text(row(added, R.id.mb1_lstdrslist, 0), R.id.mb1_lst_challan_drs));
        // The added list totals both challans, 15 plus 10 giving 25.00.
        assertEquals("Weight-25.00", text(added, R.id.mb1_show_school_packet_count_drs));
        // Removing a challan from the added list deletes its DRS_Data row and sets its status back
        // to Received.
        row(added, R.id.mb1_lstdrslist, 0).findViewById(R.id.mb1_btn_Add_Drs_List_drs).performClick();
        idle();
        assertEquals(Arrays.asList("MB102"), items(added, R.id.mb1_lstdrslist));
        assertEquals("Received", value(DB, "select Status from Challan_Data where ChallanNo='CH1003'"));
        assertEquals("0", value(DB, "select count(*) from DRS_Data where ChallanNo='CH1003'"));
        added.findViewById(R.id.mb1_btn_generate_drs_drs).performClick();
        assertEquals("mb1_vehicle_gtrip", opened(added));
    }

    @Test
    public void emptyDrsAndNoMatch() {
        // With nothing added, the DRS list opens empty with the no-data toast. An unknown code on
        // the add list does the same.
        mb1_show_drs_list added = open(mb1_show_drs_list.class);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(added, R.id.mb1_lstdrslist).isEmpty());
        mb1_showdata_for_drs add = open(mb1_showdata_for_drs.class, "mb1h_gdrs", DC);
        ((EditText) add.findViewById(R.id.mb1_search_by_code)).setText("MB999");
        add.findViewById(R.id.mb1_btnSearch_DRS).performClick();
        idle();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertTrue(items(add, R.id.mb1_lstadddrs).isEmpty());
    }

    /**
     * Selects every matching position in turn, so the last match wins; with no match the selection
     * is left as it was.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
    }

    /**
     * Message of the latest alert dialog, which is where the trip screen reports missing entries.
     */
    private static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void tripIsGeneratedForTheDrs() throws Exception {
        mb1_showdata_for_drs add = open(mb1_showdata_for_drs.class, "mb1h_gdrs", DC);
        // Each add drops row 0, so clicking row 0 twice adds two different challans.
        row(add, R.id.mb1_lstadddrs, 0).findViewById(R.id.mb1_btn_Add_Drs_List).performClick();
        idle();
        row(add, R.id.mb1_lstadddrs, 0).findViewById(R.id.mb1_btn_Add_Drs_List).performClick();
        idle();
        add.findViewById(R.id.mb1_btn_generate_drs).performClick();
        assertEquals("mb1_vehicle_gtrip", opened(add));

        mb1_vehicle_gtrip trip = open(mb1_vehicle_gtrip.class);
        // Two challans that carry 11 packets between them.
        assertEquals("2", text(trip, R.id.mb1_sccount));
        assertEquals("11", text(trip, R.id.mb1_pccount));
        Spinner vehicles = trip.findViewById(R.id.mb1_svehicleNo);
        assertEquals(5, vehicles.getCount());
        // Submit checks vehicle, block and opening KM in that order, each with a dialog. Once all
        // three are filled, a vehicle with an open trip is refused with a toast.
        trip.findViewById(R.id.mb2_submit).performClick();
        assertEquals("Please Select Vehicle", dialog());
        select(vehicles, "RJ14GA1001");
        trip.findViewById(R.id.mb2_submit).performClick();
        assertEquals("Please Select Block", dialog());
        select((Spinner) trip.findViewById(R.id.mb2_blockName), "Amer");
        ((EditText) trip.findViewById(R.id.mb1_sdassociate)).setText("Mahesh");
        trip.findViewById(R.id.mb2_submit).performClick();
        assertEquals("Please Enter Opening KM", dialog());
        ((EditText) trip.findViewById(R.id.mb1_openingkm)).setText("52010");
        trip.findViewById(R.id.mb2_submit).performClick();
        assertEquals("Vehicle already has an open trip", ShadowToast.getTextOfLatestToast());
        select(vehicles, "RJ14GE5005");
        pickPhoto(trip, R.id.mb2_btnSelectPhoto);
        trip.findViewById(R.id.mb2_submit).performClick();
        // The new trip gets DRS number 4 and is stored as open with the vehicle, block, associate,
        // opening KM, counts and creating user.
        assertEquals("Trip Generated Successfully. DRS No-4", ShadowToast.getTextOfLatestToast());
        back(trip, mb1_showdata_for_drs.class);
        assertEquals("RJ14GE5005 Amer Mahesh 52010 2 11 Open 9000000001", value(DB, "select Vehicle_No || ' ' || Block || ' ' ||"
                + " DeliveryAssociate || ' ' || Opening_KM || ' ' || School_Count || ' ' || Packet_Count || ' ' || Status || ' ' || CreatedBy"
                + " from DRS_Master where DRSNO=4"));
        assertEquals(text(trip, R.id.mb2_image_name), value(DB, "select OpeningImg from DRS_Master where DRSNO=4"));
        // Both challans go OnTrip under the new DRS, and no unassigned DRS_Data rows remain.
        assertEquals("2", value(DB, "select count(*) from Challan_Data where DRSNO=4 and Status='OnTrip'"));
        assertEquals("0", value(DB, "select count(*) from DRS_Data where DRSNO is null"));

        // With every added challan now on a trip, the trip screen shows a toast instead.
        open(mb1_vehicle_gtrip.class);
        assertEquals("No MaaBari added in DRS", ShadowToast.getTextOfLatestToast());
    }
}
