/*
 * Checks the partner's two lists of open shipments, undelivered and NDR, from a row click through
 * the update screen, and what each update writes to ECarry_Booking. List rows start their next
 * screen through the application, so the intent is read from the application's shadow, not the
 * activity's. Robolectric only records a started screen, so the test opens the target itself with
 * that intent's extras. Afterwards it reopens the list to see that the shipment has left it.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SearchView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** EcarryUnDeliverPOD_emp (MyAdapterPOD) and ecarry_ndr_pod (MyAdapterNDR): the branch's open shipments. */
public class ECarryPodNdrTest extends ECarryTest {

    /**
     * JUnit runs ECarryTest's resetData before this method, so these partner prefs are written on
     * top of the put-back data.
     */
    @Before
    public void partner() {
        partner("EMP101", "9876500011", "Sunil Verma");
    }

    /** The screen a list row started (the adapters start it from the application). */
    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so it must be called only once per
        // row click.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void undeliveredShipmentLeadsToItsDelivery() throws Exception {
        EcarryUnDeliverPOD_emp list = open(EcarryUnDeliverPOD_emp.class);
        assertEquals(8, count(list, R.id.erry1_lstShow_emp));
        ((SearchView) list.findViewById(R.id.search_view_pod)).setQuery("ec10006", false);
        // The lowercase query "ec10006" still matches the uppercase numbers and cuts eight rows to
        // two.
        idle();
        assertEquals(2, count(list, R.id.erry1_lstShow_emp));
        row(list, R.id.erry1_lstShow_emp, 0).findViewById(R.id.Erry1_BookingId).performClick();
        Intent next = started();
        assertEquals(EcarryDeliveryUpdate.class.getName(), next.getComponent().getClassName());
        // Ecarry_ec1 carries four comma-joined values, starting with the AWB number and the
        // mobile.
        assertEquals("EC100061,9876511061,EBAZAAR,NA", next.getStringExtra("Ecarry_ec1"));

        // PageType is passed on unchanged from the row's intent.
        EcarryDeliveryUpdate screen = open(EcarryDeliveryUpdate.class, "Ecarry_ec1", next.getStringExtra("Ecarry_ec1"),
                "PageType", next.getStringExtra("PageType"));
        type(screen, R.id.lbl_ReceiverName_e1, "Ramesh Kumawat");
        ((Spinner) screen.findViewById(R.id.Spi_Relation_e1)).setSelection(2);
        // Saving with a receiver name and relation position 2 marks the booking Delivered with
        // relation "Family Member" and UpdatedBy EMP101, then returns to the list.
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("EcarryUnDeliverPOD_emp", opened(screen));
        assertEquals("Delivered Family Member EMP101", value("ECarry_Data",
                "select Status || ' ' || Relation || ' ' || UpdatedBy from ECarry_Booking where AWNNo = 'EC100061'"));
        // A freshly opened list has seven rows instead of eight, so the delivered shipment is
        // gone.
        assertEquals(7, count(open(EcarryUnDeliverPOD_emp.class), R.id.erry1_lstShow_emp));

        list.findViewById(R.id.lsc_c1_showCom).performClick();
        assertEquals("ecarry_show_complaintsSPP", opened(list));
    }

    @Test
    public void ndrShipmentGetsANewReason() throws Exception {
        ecarry_ndr_pod list = open(ecarry_ndr_pod.class, "PageT", "Delivery");
        assertEquals(1, count(list, R.id.erry1_lstShow_emp_ndr));
        row(list, R.id.erry1_lstShow_emp_ndr, 0).findViewById(R.id.Erry1_BookingId).performClick();
        Intent next = started();
        assertEquals(ecarry_ndr_update.class.getName(), next.getComponent().getClassName());
        assertEquals("EC100041", next.getStringExtra("Ecarry_ndr1"));

        ecarry_ndr_update screen = open(ecarry_ndr_update.class, "Ecarry_ndr1", "EC100041", "PageT", next.getStringExtra("PageT"));
        ((Spinner) screen.findViewById(R.id.Spi_ndr_reasion)).setSelection(12);
        // Reason position 12 is stored as "PARTY SHIFTED", together with the NDR status.
        screen.btn_ecarryndr_update(null);
        assertEquals("ecarry_ndr_pod", opened(screen));
        assertEquals("NDR PARTY SHIFTED EMP101", value("ECarry_Data",
                "select Status || ' ' || NDRReason || ' ' || UpdatedBy from ECarry_Booking where AWNNo = 'EC100041'"));

        // The prefs are switched to another partner after the update. EMP102 sees no NDR rows and
        // gets the empty-data toast.
        partner("EMP102", "9876500012", "Pooja Jain");
        assertEquals(0, count(open(ecarry_ndr_pod.class, "PageT", "Delivery"), R.id.erry1_lstShow_emp_ndr));
        assertEquals("No data available..", ShadowToast.getTextOfLatestToast());
    }
}
