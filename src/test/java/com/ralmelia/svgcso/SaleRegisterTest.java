/*
 * Checks SaleRegister, opened with a lead id in le2_psID, and the ShowSaleRegisterList it links to
 * with QuerySRFTD set to FTD or MTD. The form is filled from the lead and submitted by the submit
 * helper through btn_SaleSubmit(null). A successful sale writes an App_SaleRegister row and marks
 * the lead Confirmed with the new SaleId, while refusals come in a fixed order and leave the sale
 * table at its row count.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** SaleRegister and ShowSaleRegisterList. */
public class SaleRegisterTest extends OutletTest {

    private SaleRegister sale(String lead) {
        // Builds the screen from an Intent carrying the lead id, the same extra
        // ShowRegistered_Lead's pay button sends.
        return Robolectric.buildActivity(SaleRegister.class, new Intent(app, SaleRegister.class).putExtra("le2_psID", lead)).setup().get();
    }

    /**
     * Picks the payment mode, types the transaction number and calls the handler directly with a
     * null View; a refusal shows through message().
     */
    private void submit(SaleRegister screen, String mode, String traNo) throws Exception {
        select(screen.findViewById(R.id.SpiSale_PaymentMode), mode);
        ((EditText) screen.findViewById(R.id.txtSale_PaymentTraNo)).setText(traNo);
        screen.btn_SaleSubmit(null);
    }

    @Test
    public void theSaleOfALeadConfirmsIt() throws Exception {
        SaleRegister screen = sale("1");
        View root = screen.getWindow().getDecorView();
        assertEquals("ANIL SHARMA", text(root, R.id.txtSale_CustomerName));
        // Customer, amount and product come from lead 1, and both MTD and FTD counts are 1 before
        // this sale.
        assertEquals("1000", text(root, R.id.txtSale_Amount));
        assertEquals("EMITRA", ((Spinner) screen.findViewById(R.id.SpiSale_ProductType)).getSelectedItem());
        assertEquals("MTD Count-1", text(root, R.id.lbl_SaleCountMTD));
        assertEquals("FTD Count-1", text(root, R.id.lbl_SaleCountFTD));
        submit(screen, "PayTM", "PTM5512");
        assertEquals("Request Submitted Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("ShowRegistered_Lead", opened(screen));
        // After success the screen opens ShowRegistered_Lead and finishes itself.
        assertTrue(screen.isFinishing());
        // The sale gets SaleId 1004, a two-decimal amount, rType Merchant and Payment Pending; the
        // lead row then shows Confirmed with the same SaleId.
        assertEquals("EMITRA|ANIL SHARMA|9829000001|1000.00|PayTM|PTM5512|9000000001|Merchant|Payment Pending", value("CSO_Data",
                "select concat_ws('|', ProductName, CustomerName, CustomerMobile, SaleAmount, PaymentMode, PaymentTraNo, rUser, rType, CurrentStatus)"
                        + " from App_SaleRegister where SaleId='1004' and LeadId='1'"));
        assertEquals("Confirmed 1004", value("CSO_Data", "select concat_ws(' ', LeadStatus, SaleId) from App_SaleLeadRegister where nid=1"));

        // A second screen shows FTD Count-2 with the sale just made; its FTD label passes FTD in
        // QuerySRFTD, and the list built from that Intent has two rows with 1004 first.
        screen = sale("4");
        assertEquals("FTD Count-2", text(screen.getWindow().getDecorView(), R.id.lbl_SaleCountFTD));
        screen.findViewById(R.id.lbl_SaleCountFTD).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("FTD", next.getStringExtra("QuerySRFTD"));
        ShowSaleRegisterList list = Robolectric.buildActivity(ShowSaleRegisterList.class, next).setup().get();
        idle();
        ListView rows = list.findViewById(R.id.lst_ShowSaleRegister);
        assertEquals(2, rows.getAdapter().getCount());
        View first = row(rows, 0);
        assertEquals("1004", text(first, R.id.lstSaleIdReg1));
        assertEquals("1000.00", text(first, R.id.lstSaleAmountRegi1));
        assertEquals("Pending", text(first, R.id.lstPayStatusRegi1));
        assertEquals("Created", text(row(rows, 1), R.id.lstActivationStatusRegi1));
    }

    @Test
    public void incompleteSalesAreRefused() throws Exception {
        SaleRegister screen = sale("1");
        submit(screen, "Select Payment Mode", "PTM1");
        assertEquals("Please Select Payment Mode", message());
        // A single-space transaction number counts as empty; OTHERS IF ANY shows LyAnyOther and
        // then requires its text, and a 5-digit mobile is refused, so the table stays at 3 rows.
        submit(screen, "Cheque", " ");
        assertEquals("Please Enter Payment Transaction No.", message());
        select(screen.findViewById(R.id.SpiSale_ProductType), "OTHERS IF ANY");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.LyAnyOther).getVisibility());
        submit(screen, "Cheque", "CHQ1");
        assertEquals("Please Enter If Any Other", message());
        ((EditText) screen.findViewById(R.id.txtSale_MobileNumber)).setText("98290");
        submit(screen, "Cheque", "CHQ1");
        assertEquals("Please Enter Mobile 10 Digit", message());
        assertEquals("3", value("CSO_Data", "select count(*) from App_SaleRegister"));
    }

    @Test
    public void theMonthListHasNoSalesOfOtherMonths() {
        // The MTD list holds only sale 1001 for this outlet; after ravi() the same query finds
        // nothing and toasts Sale Not Show.
        ListView rows = monthList().findViewById(R.id.lst_ShowSaleRegister);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("1001", text(row(rows, 0), R.id.lstSaleIdReg1));
        ravi();
        monthList();
        assertEquals("Sale Not Show..", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the list in MTD mode and runs idle so its rows are loaded before callers read them.
     */
    private ShowSaleRegisterList monthList() {
        ShowSaleRegisterList screen = Robolectric.buildActivity(ShowSaleRegisterList.class,
                new Intent(app, ShowSaleRegisterList.class).putExtra("QuerySRFTD", "MTD")).setup().get();
        idle();
        return screen;
    }
}
