/*
 * Drives the loan request screen: fields are filled in the fixed FIELDS order, submit is clicked,
 * and the outcome is read from the shown message, the next opened screen and the App_LoanRequest
 * table. The CSO_Data database is reset before every test, so rows saved by one test never reach
 * another.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoanRequestTest extends MerchantScreenTest {
    /**
     * Input ids in the order the values passed to type are given; the n-th value belongs to the
     * n-th id.
     */
    private static final int[] FIELDS = {R.id.l1_CustomerName, R.id.l1_MobileNumber, R.id.l1_AadharNo,
            R.id.l1_MonthlySalary, R.id.l1_RequiredAmount, R.id.l1_PanNo, R.id.l1_address, R.id.l1_Pincode};

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    /**
     * Builds a fresh screen for each call, so text left from an earlier submission never carries
     * over.
     */
    private static void submit(String... values) {
        LoanRequest screen = Robolectric.buildActivity(LoanRequest.class).setup().get();
        type(screen, FIELDS, values).findViewById(R.id.l1_btn_submit).performClick();
    }

    @Test
    public void requestIsSavedAndItsIdShown() throws Exception {
        LoanRequest screen = type(Robolectric.buildActivity(LoanRequest.class).setup().get(), FIELDS,
                "Anita Rao", "9876533001", "123456789012", "28000", "150000", "ABCDE1234F", "5 Lake View", "313001");
        ((Spinner) screen.findViewById(R.id.l1Spi_Product)).setSelection(2);
        ((Spinner) screen.findViewById(R.id.l1_JobType)).setSelection(1);
        screen.findViewById(R.id.l1_btn_submit).performClick();
        assertEquals("Request Submitted Successfully, Please Not Your Request ID-LR1001", message());
        assertEquals("MerchantMenu", opened(screen));
        // Product position 2 and job type position 1 come back as their labels. The plain salary
        // and amount are expected back with two decimals, so 28000 is stored as 28000.00.
        assertEquals("Business Loan|Anita Rao|9876533001|Private |28000.00|150000.00|1|Merchant", value("CSO_Data",
                "select concat_ws('|', Product, CustomerName, MobileNo, JobType, MonthlySalary, RequiredAmount, AddUser,"
                        + " UserType) from App_LoanRequest"));
    }

    @Test
    public void incompleteRequestsAreRefused() throws Exception {
        // Each submission fixes the field the previous one broke and breaks the next, which pins
        // the order of checks: name, then mobile, then Aadhaar, then PAN. A name of one space
        // counts as empty.
        submit(" ", "9876533001", "123456789012", "1", "1", "P", "", "");
        assertEquals("Please Enter Customer Name", message());
        submit("Anita", "98765", "123456789012", "1", "1", "P", "", "");
        assertEquals("Please Enter Mobile 10 Digit", message());
        submit("Anita", "9876533001", "1234", "1", "1", "P", "", "");
        assertEquals("Please Enter AADHAAR NO 12 Digit", message());
        submit("Anita", "9876533001", "123456789012", "1", "1", "", "", "");
        assertEquals("Please Enter PAN CARD NO", message());
        // None of the refused submissions may leave a row behind.
        assertNull(value("CSO_Data", "select CustomerName from App_LoanRequest"));
    }
}
