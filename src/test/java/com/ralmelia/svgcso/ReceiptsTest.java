/*
 * Follows an FE's collected receipts from the deposit list into the added list and back out, then
 * into a bank deposit under an annexure number, and onto the ledger. Adding a receipt moves it
 * between the two lists and updates the running count and amount. Removing one clears its AddDate
 * in tbl_CollectionReceipt. A deposit is checked for a bank, a transaction number, an amount equal
 * to the added receipts and an unused transaction number. It then writes a Pending annexure and
 * links the receipts to it.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;

/** The FE's collected receipts: into the deposit list, out of it, deposited, and the ledger. */
public class ReceiptsTest extends SvgTest {

    @Test
    public void receiptsAreListedForDeposit() throws Exception {
        // Two receipts start unlisted with a count of 0, so generating an annexure now is refused
        // with a dialog.
        c1_CollectionReceiptShow screen = open(c1_CollectionReceiptShow.class);
        assertEquals(2, rows(screen, R.id.c1_lstPaymentShow));
        assertEquals("RC-1001", shown(row(screen, R.id.c1_lstPaymentShow, 0), R.id.lst_c1_receipt_no));
        assertEquals("1200", shown(row(screen, R.id.c1_lstPaymentShow, 0), R.id.lst_c1_receipt_amount));
        assertEquals("Receipt Count-0", shown(screen, R.id.c1_receipt_count));
        click(screen, R.id.c1_btn_generate_Annex);
        assertEquals("Please ADD Receipt...", dialog());

        // Adding the first receipt moves it off this list, leaving one row, and sets the annexure
        // amount to its 1200.
        row(screen, R.id.c1_lstPaymentShow, 0).findViewById(R.id.lst_c1_btn_add_list).performClick();
        idle();
        assertEquals(1, rows(screen, R.id.c1_lstPaymentShow));
        assertEquals("1200", shown(screen, R.id.c1_annexure_amount_value));
        assertEquals("Receipt Count-1", shown(screen, R.id.c1_receipt_count));
        row(screen, R.id.c1_lstPaymentShow, 0).findViewById(R.id.lst_c1_btn_add_list).performClick();
        idle();
        // Adding the last receipt empties the list, shown as a toast. The amount passed on is then
        // 1900, both receipts together.
        assertEquals("No data available..", toast());
        click(screen, R.id.c1_btn_generate_Annex);
        assertEquals("1900", shadowOf(screen).getNextStartedActivity().getStringExtra("rec_amount"));
        click(screen, R.id.c1_show_added_list);
        assertEquals("c1_showadd_receipt_list", opened(screen));
    }

    @Test
    public void aReceiptIsTakenOutOfTheList() throws Exception {
        addToList("RC-1002");
        c1_showadd_receipt_list screen = open(c1_showadd_receipt_list.class);
        assertEquals("Mukesh Verma", shown(row(screen, R.id.c2_lstPaymentShow, 0), R.id.lst_c1_customer_name));
        assertEquals("Receipt Count-1", shown(screen, R.id.c2_receipt_count));
        // In the added list, the button with the add id takes the receipt back out.
        row(screen, R.id.c2_lstPaymentShow, 0).findViewById(R.id.lst_c1_btn_add_list).performClick();
        idle();
        assertEquals("No data available..", toast());
        // Taking the receipt out clears its AddDate, and the count drops to 0.
        assertNull(svg("select AddDate from tbl_CollectionReceipt where ReceiptNo='RC-1002'"));
        assertEquals("Receipt Count-0", shown(screen, R.id.c2_receipt_count));
        click(screen, R.id.c2_btn_generate_Annex);
        assertEquals("Please ADD Receipt...", dialog());
    }

    @Test
    public void listedReceiptsAreDepositedIntoAnAnnexure() throws Exception {
        addToList("RC-1001");
        addToList("RC-1002");
        c1_payment_deposit screen = open(c1_payment_deposit.class, "rec_amount", "1900");
        assertEquals("ANX-0001-2", shown(screen, R.id.c1_annexure_number_unique));
        // The submit checks run in order: bank, transaction number, amount equal to rec_amount,
        // then an unused transaction number.
        click(screen, R.id.c1_btn_submit_payment_deposit);
        assertEquals("Please Select Bank", dialog());
        select(screen, R.id.c1_payment_deposited, "HDFC Bank");
        click(screen, R.id.c1_btn_submit_payment_deposit);
        assertEquals("Please Enter Transaction No", dialog());
        type(screen, R.id.c1_transaction_no, "UTR0901");
        type(screen, R.id.c1_transaction_Amount, "1200");
        click(screen, R.id.c1_btn_submit_payment_deposit);
        assertEquals("Deposited amount must be the receipts amount 1900", dialog());
        type(screen, R.id.c1_transaction_Amount, "1900");
        click(screen, R.id.c1_btn_submit_payment_deposit);
        // UTR0901 is already recorded, and that check is reached only once the amount matches.
        assertEquals("Transaction No already used", toast());
        type(screen, R.id.c1_transaction_no, "UTR5501");
        click(screen, R.id.btnSelectPhoto_rvr_p1);
        answerPhoto(screen);
        String slip = shown(screen, R.id.c1_payment_image_name_deposit);
        click(screen, R.id.c1_btn_submit_payment_deposit);
        assertEquals("Payment Deposited Successfully", toast());
        assertEquals("c1_myladger", opened(screen));
        // The annexure starts Pending with the slip's image name, and both receipts carry its ID.
        assertEquals("1900|HDFC Bank|" + slip + "|Pending", svg("select concat(Amount,'|',BankName,'|',ImageName,'|',VStatus)"
                + " from tbl_Annexure where AnnexureID='ANX-0001-2' and TransactionNo='UTR5501'"));
        assertEquals("2", svg("select count(*) from tbl_CollectionReceipt where AnnexureID='ANX-0001-2'"));

        c1_myladger ledger = open(c1_myladger.class);
        assertEquals(2, rows(ledger, R.id.CO3_list_myladger));
        // The new Pending annexure is row 0 and an older Confirmed one follows it. The row
        // background colour marks the Pending status.
        android.view.View latest = row(ledger, R.id.CO3_list_myladger, 0);
        assertEquals("ANX-0001-2", shown(latest, R.id.lst_c2_annexure_no));
        assertEquals("Pending", shown(latest, R.id.lst_c2_verify_status));
        assertEquals(Color.parseColor("#FFCC80"), ((ColorDrawable) latest.findViewById(R.id.c3_Liy_id_sh).getBackground()).getColor());
        assertEquals("Confirmed", shown(row(ledger, R.id.CO3_list_myladger, 1), R.id.lst_c2_verify_status));

        // A mobile with no annexures gets the toast instead of a ledger.
        prefs().edit().putString("mobile", "9876500021").commit();
        open(c1_myladger.class);
        assertEquals("No data available..", toast());
    }

    /**
     * Clicks add on the row whose receipt number matches, re-reading the row count each pass. If
     * nothing matches it does nothing.
     */
    private void addToList(String receipt) throws Exception {
        c1_CollectionReceiptShow screen = open(c1_CollectionReceiptShow.class);
        for (int n = 0; n < rows(screen, R.id.c1_lstPaymentShow); n++) {
            if (shown(row(screen, R.id.c1_lstPaymentShow, n), R.id.lst_c1_receipt_no).equals(receipt)) {
                row(screen, R.id.c1_lstPaymentShow, n).findViewById(R.id.lst_c1_btn_add_list).performClick();
                idle();
                return;
            }
        }
    }
}
