/*
 * Fills Payment_Get's fields, presses next and follows the intent it starts into WebViewActivity,
 * then does the WebView's share of the work against the web stub. WebStub.last("ccavenue") is read
 * twice: once after the RSA key request and once after the payment page has been passed back. Each
 * check therefore sees the most recent request of that kind, and both must name the order id the
 * form held. The intent WebViewActivity starts last opens FinalStatusPayment, whose labels end the
 * test.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.web.WebStub;
import stubs.web.WebStub.Received;

/**
 * The card payment from Payment_Get through WebViewActivity (RSA key fetch and encryption) to
 * FinalStatusPayment. Robolectric's WebView loads nothing, so the test plays its part: it posts
 * the form the screen hands the WebView, follows the redirect, and passes the page it lands on to
 * the screen's JavaScript interface, as the page's script does.
 */
public class CcAvenuePaymentTest extends AppTest {

    /**
     * Sets one text field of the form by id; the form reads the fields when next is clicked.
     */
    private static void type(Payment_Get screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aCardPaymentIsDeclinedAndShownUnpaid() throws Exception {
        // QueryPrice sets the amount, which reappears as 250 in the encrypted value and on the
        // final screen.
        Intent start = new Intent(app, Payment_Get.class).putExtra("QueryPrice", "250");
        Payment_Get form = Robolectric.buildActivity(Payment_Get.class, start).setup().get();
        type(form, R.id.accessCode, "AC-TEST-01");
        type(form, R.id.merchantId, "M-4411");
        type(form, R.id.currency, "INR");
        type(form, R.id.rsaUrl, "https://orders.example/GetRSA.aspx");
        type(form, R.id.redirectUrl, "https://orders.example/ccavResponseHandler.aspx");
        type(form, R.id.cancelUrl, "https://orders.example/ccavResponseHandler.aspx");
        form.onClick(form.findViewById(R.id.nextButton));
        // The order id is read only after the click, from what the field holds at that point, and
        // later checks tie both stub requests to it.
        String order = ((EditText) form.findViewById(R.id.orderId)).getText().toString();

        WebViewActivity pay = Robolectric.buildActivity(WebViewActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // idle() lets the key request run before the stub is read.
        idle();
        Received key = WebStub.last("ccavenue");
        assertEquals("GetRSA", key.kind);
        assertEquals(order, key.to);

        WebView view = pay.findViewById(R.id.webview);
        // Shadow.extract returns the shadow installed for this WebView, which keeps the URL and
        // the post body the screen asked it to load.
        PostingWebView browser = Shadow.extract(view);
        HttpURLConnection page = (HttpURLConnection) new URL(browser.url).openConnection();
        page.setDoOutput(true);
        try (OutputStream out = page.getOutputStream()) {
            out.write(browser.data);
        }
        // After the response is read, getURL() gives the address reached after any redirect
        // HttpURLConnection followed, and that address is what onPageFinished receives.
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        browser.getWebViewClient().onPageFinished(view, page.getURL().toString());
        // On page finish the client loads a javascript: URL that hands the page's html back
        // through the HTMLOUT interface.
        assertEquals("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');",
                browser.getLastLoadedUrl());
        Object script = browser.getJavascriptInterface("HTMLOUT");
        Method processHtml = script.getClass().getMethod("processHTML", String.class);
        // setAccessible lets reflection call processHTML even when the interface's class is not
        // public.
        processHtml.setAccessible(true);
        // The html is wrapped in head tags the same way the injected script wraps innerHTML.
        processHtml.invoke(script, "<head>" + html + "</head>");

        Received payment = WebStub.last("ccavenue");
        assertEquals("initTrans", payment.kind);
        assertEquals(order, payment.to);
        assertEquals("M-4411", payment.fields.get("merchant_id"));
        assertEquals("amount=250&currency=INR", payment.fields.get("enc_val"));
        // order_status Failure is the declined outcome the final screen has to report.
        assertEquals("Failure", payment.fields.get("order_status"));

        Intent result = shadowOf(pay).getNextStartedActivity();
        // The intent WebViewActivity started carries the order id and amount that
        // FinalStatusPayment shows.
        FinalStatusPayment status = Robolectric.buildActivity(FinalStatusPayment.class, result).setup().get();
        assertEquals("Transaction Declined!", ((TextView) status.findViewById(R.id.textViewP1)).getText().toString());
        assertEquals("Order Id = " + order, ((TextView) status.findViewById(R.id.txt_TAmount)).getText().toString());
        assertEquals("Total Amount = 250", ((TextView) status.findViewById(R.id.txt_Order)).getText().toString());
    }
}
