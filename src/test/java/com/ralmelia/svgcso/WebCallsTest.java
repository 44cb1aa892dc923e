/*
 * Checks the outgoing web service calls the app makes, each triggered through the screen or
 * adapter that sends it, by reading what WebStub recorded for each channel (sms, ebazaar, agent,
 * sms-gateway, whatsapp). Each test builds its screen with Robolectric, fills fields, clicks and
 * calls idle(). It then compares the recorded kind, recipient and text with what the screen shows
 * or opens next. The CSO_Data database is reset before every test, and prefs written inside a test
 * supply the employee id or mobile that the call carries.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.web.WebStub;
import stubs.web.WebStub.Received;

/** The app's calls to the outside web services, each through the screen that makes it, read at the stand-ins. */
public class WebCallsTest extends AppTest {

    @Before
    public void resetData() throws Exception {
        reset("CSO_Data");
    }

    /**
     * Sets the field's text in one step; text watchers on the field still fire.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void merchantLoginOnANewDeviceSendsTheOtpBySms() {
        MerchantLogin screen = Robolectric.buildActivity(MerchantLogin.class).setup().get();
        type(screen, R.id.txt_MerchantMobileLog, "9876500003");
        screen.findViewById(R.id.ze1_btn_mer_login).performClick();
        idle();
        // The OTP is read back from the screen after the click, so the test can match it in the
        // SMS without knowing how it was generated.
        String otp = ((EditText) screen.findViewById(R.id.nl_HOtp)).getText().toString();
        Received sms = WebStub.last("sms");
        assertEquals("SendAPISMS", sms.kind);
        assertEquals("9876500003", sms.to);
        // The name in the text is not typed anywhere; it comes from the account behind the mobile
        // entered.
        assertEquals("Dear Meena Sharma your OTP for Parcel CSO App is " + otp
                + ". Please do not share with anyone, as it is confidential. PRCEXP", sms.text);
    }

    @Test
    public void bankDetailsAreSentBySmsToTheNumberTyped() {
        BankDetails screen = Robolectric.buildActivity(BankDetails.class).setup().get();
        type(screen, R.id.txtMobileFormsg, "9812345678");
        screen.findViewById(R.id.btnSendMsg).performClick();
        idle();
        Received sms = WebStub.last("sms");
        assertEquals("SendCode", sms.kind);
        assertEquals("9812345678", sms.to);
        assertTrue(sms.text, sms.text.startsWith("ACCOUNT NAME-ACME LOGISTICS LLP, BANK NAME-ICICI BANK"));
        assertEquals("Massage Send...", ShadowToast.getTextOfLatestToast());
        // After a successful send the mobile field is cleared.
        assertEquals("", ((EditText) screen.findViewById(R.id.txtMobileFormsg)).getText().toString());
    }

    private Ebazar_update_delivery confirm(String order, String otp) {
        // The extra is the order and its POD joined by a comma, e.g. "EB1001,POD-EB1001" for the
        // calls below.
        Intent intent = new Intent(app, Ebazar_update_delivery.class).putExtra("ebaz_ec1", order + ",POD-" + order);
        Ebazar_update_delivery screen = Robolectric.buildActivity(Ebazar_update_delivery.class, intent).setup().get();
        type(screen, R.id.ebaz1_otp, otp);
        screen.findViewById(R.id.ebaz1_submit).performClick();
        idle();
        return screen;
    }

    @Test
    public void ebazaarDeliveryIsConfirmedOnceWithTheCustomersOtp() {
        // The employee id and mobile must be in the prefs before the screen is built.
        prefs().edit().putString("employeeid", "EMP102").putString("mobile", "9876500012").commit();
        Ebazar_update_delivery screen = confirm("EB1001", "482913");
        Received confirmation = WebStub.last("ebazaar");
        assertEquals("EB1001", confirmation.to);
        // The order number is the recipient, and the customer's OTP travels as a separate field.
        assertEquals("482913", confirmation.fields.get("OTP"));
        assertEquals("MESSAGE:SUCCESS", ((TextView) screen.findViewById(R.id.ebaz1_lblmsg)).getText().toString());
        assertEquals("DeliveryEBazar", opened(screen));

        // Confirming the same order again is answered as already delivered: the answer shows as a
        // toast and no next screen opens.
        screen = confirm("EB1001", "482913");
        assertEquals("MESSAGE:ORDER ALREADY DELIVERED", ShadowToast.getTextOfLatestToast());
        assertNull(opened(screen));
        // Both attempts reached the service, so the repeat is turned away by the service's answer,
        // not held back on the device.
        assertEquals(2, WebStub.received("ebazaar").size());
    }

    @Test
    public void callingAboutAParcelLinksTheAgentToIt() {
        // PODPending_emp, which lists these rows, needs the employee menu's part of ECarry_Data: its adapter alone
        prefs().edit().putString("mobile", "9876500012").commit();
        List<Bean> rows = new ArrayList<>();
        rows.add(new Bean("EC 5501", "2024-05-02", "Demo Outlet", "Kiran Rao", "Jaipur", "302001", "Documents",
                "Jaipur", "1", "0.5", "77", "9811122233", 1));
        // getView with a null convertView inflates a new row for the single bean.
        MyAdapter adapter = new MyAdapter(app, rows);
        View row = adapter.getView(0, null, new FrameLayout(app));
        row.findViewById(R.id.A3_eBtnCall).performClick();
        idle();
        Received agent = WebStub.last("agent");
        assertEquals("AgentDetails", agent.kind);
        assertEquals("9876500012", agent.to);
        // The AWB "EC 5501" is sent with its space removed, as "EC5501".
        assertEquals("AWB EC5501", agent.text);
        Intent dial = shadowOf(app).getNextStartedActivity();
        // Besides the agent lookup, the click starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void aSaleIsAnnouncedBySmsAndWhatsApp() throws Exception {
        prefs().edit().putString("IsLogin", "1").putString("mobile", "9000000001").putString("EmpName", "Demo Outlet")
                .putString("EmpType", "Merchant").commit();
        Intent intent = new Intent(app, SaleRegister.class).putExtra("le2_psID", "0");
        SaleRegister screen = Robolectric.buildActivity(SaleRegister.class, intent).setup().get();
        type(screen, R.id.txtSale_CustomerName, "Asha Verma");
        type(screen, R.id.txtSale_MobileNumber, "9811100001");
        ((Spinner) screen.findViewById(R.id.SpiSale_ProductType)).setSelection(17);
        type(screen, R.id.txtSale_Quantity, "1");
        type(screen, R.id.txtSale_Amount, "1500");
        ((Spinner) screen.findViewById(R.id.SpiSale_PaymentMode)).setSelection(1);
        type(screen, R.id.txtSale_PaymentTraNo, "CHQ-2211");
        type(screen, R.id.txtSale_Remark, "paid by cheque");
        // Product position 17 is the one the message names MICRO ATM, and payment mode 1 is paired
        // with the transaction number typed; the submit handler is called directly with a null
        // view.
        screen.btn_SaleSubmit(null);
        idle();
        List<Received> sms = WebStub.received("sms-gateway");
        // Two SMS go out: the first to the customer's mobile, the second to the logged-in
        // merchant's.
        assertEquals(2, sms.size());
        assertEquals("9811100001", sms.get(0).to);
        assertEquals("9000000001", sms.get(1).to);
        String message = sms.get(1).text;
        // \d+ accepts whatever sale id the submit produced, and .* whatever follows the download
        // text.
        assertTrue(message, message.matches("Dear Asha Verma  Thank you for being part of the CSO journey to 10,000 stores\\. "
                + "Enjoy queless services with us\\. You have choosen Product MICRO ATM Your Sale Id is \\d+ Click to download-.*"));
        List<Received> whatsapp = WebStub.received("whatsapp");
        assertEquals(2, whatsapp.size());
        // WhatsApp numbers get the 91 prefix and come in the other order, merchant first; the
        // customer's message equals the text of the second SMS.
        assertEquals("919000000001", whatsapp.get(0).to);
        assertEquals("919811100001", whatsapp.get(1).to);
        assertEquals(message, whatsapp.get(1).text);
        assertEquals("ShowRegistered_Lead", opened(screen));
    }
}
