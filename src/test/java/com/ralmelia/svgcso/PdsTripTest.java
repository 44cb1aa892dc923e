/*
 * Checks the open-trip list and the trip closing form. The list launches closing only for a trip
 * with nothing pending and passes the trip number as pds_tripid. The form checks closing KM
 * against opening KM, refuses a trip that still has pending deliveries, and saves the closing
 * figures on DRS_Master.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class PdsTripTest extends PdsScreenTest {

    @Test
    public void onlyATripWithNothingPendingGoesToClosing() {
        pds_show_open_trip trips = open(pds_show_open_trip.class);
        // The default mobile sees trips 1 and 2. Trip 1 still has pending deliveries, so its close
        // button toasts and opens nothing.
        assertEquals(Arrays.asList("1", "2"), items(trips, R.id.pdsli_lstCloser));
        View first = row(trips, R.id.pdsli_lstCloser, 0);
        assertEquals("04/11/2023 RJ14GA1001 4 840 Hari Om", text(first, R.id.pds1_tDate) + " " + text(first, R.id.pds1_vNo) + " "
                + text(first, R.id.pds1_scCount) + " " + text(first, R.id.pds1_pacCount) + " " + text(first, R.id.pds1_OpKM));
        first.findViewById(R.id.pdsL1_Closer).performClick();
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY/NDR..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, opened(trips));
        row(trips, R.id.pdsli_lstCloser, 1).findViewById(R.id.pdsL1_Closer).performClick();
        assertEquals("2", extra(trips, "pds_tripid"));
        assertEquals("pds_trip_close", opened(trips));

        // After as is called with other mobiles, the list shows trips 1 and 3, or only toasts
        // Closer List..
        as("9876500061");
        assertEquals(Arrays.asList("1", "3"), items(open(pds_show_open_trip.class), R.id.pdsli_lstCloser));
        as("9876500072");
        open(pds_show_open_trip.class);
        assertEquals("Closer List..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tripIsClosedWithKmAndCharges() throws Exception {
        pds_trip_close close = open(pds_trip_close.class, "pds_tripid", "2");
        assertEquals("DRS No-2  05/11/2023", text(close, R.id.pds_tc_drs));
        assertEquals("Vehicle No-RJ14GB2002 ( Lakhan Singh )", text(close, R.id.pds_tc_vehicle));
        assertEquals("Opening KM-61050", text(close, R.id.pds_tc_openingkm));
        // An empty closing KM raises a dialog. 61000 is below the opening 61050 and is refused
        // with a toast, while 61180 passes.
        close.findViewById(R.id.pds_tc_submit).performClick();
        assertEquals("Please Enter Closing KM", dialog());
        type(close, R.id.pds_tc_closingkm, "61000");
        close.findViewById(R.id.pds_tc_submit).performClick();
        assertEquals("Closing KM can not be less than Opening KM", ShadowToast.getTextOfLatestToast());
        type(close, R.id.pds_tc_closingkm, "61180");
        type(close, R.id.pds_tc_toll, "65");
        type(close, R.id.pds_tc_labour, "200");
        type(close, R.id.pds_tc_remark, "All delivered");
        pickPhoto(close, R.id.pds_tc_btnSelectPhoto);
        close.findViewById(R.id.pds_tc_submit).performClick();
        assertEquals("Trip Closed Successfully.....", ShadowToast.getTextOfLatestToast());
        assertTrue(close.isFinishing());
        // Charges are stored to two decimals, with the untouched other charge as 0.00. The closed
        // trip 2 then leaves the open list, which keeps only trip 1.
        assertEquals("Closed 61180 65.00 200.00 0.00 All delivered", value(PDS, "select Status || ' ' || Closing_KM || ' ' || Toll_Charge || ' ' ||"
                + " Labour_Charge || ' ' || Other_Charge || ' ' || Closer_Remark from DRS_Master where DRSNO=2"));
        assertEquals(text(close, R.id.pds_tc_image_name), value(PDS, "select ClosingImg from DRS_Master where DRSNO=2"));
        assertEquals(Arrays.asList("1"), items(open(pds_show_open_trip.class), R.id.pdsli_lstCloser));

        // Trip 1 is refused at submit even with a closing KM typed, and it stays Open.
        close = open(pds_trip_close.class, "pds_tripid", "1");
        type(close, R.id.pds_tc_closingkm, "45300");
        close.findViewById(R.id.pds_tc_submit).performClick();
        assertEquals("Delivery Pending in this trip please close all pending DELIVERY/NDR..", ShadowToast.getTextOfLatestToast());
        assertEquals("Open", value(PDS, "select Status from DRS_Master where DRSNO=1"));
    }
}
