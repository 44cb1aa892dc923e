// Stand-in for the CCAvenue payment pages (test code, not app code; service "ccavenue"). A billing
// service: it never answers paid.
//  - .../GetRSA.aspx (POST access_code, order_id; ServiceHandler from WebViewActivity): answers the
//    Base64 RSA public key of a key pair made at start, followed by page markup, as the merchant's
//    GetRSA page does (WebViewActivity keeps the text before the first '<').
//  - /transaction/initTrans (the WebView's form POST: access_code, merchant_id, order_id,
//    redirect_url, ..., enc_val): decrypts enc_val (RSA/PKCS#1, Base64, URL-encoded) with the private
//    key, keeps the payment with order_status Failure (declined), and redirects (303) to the path of
//    redirect_url on this server with ?order_id=.
//  - .../ccavResponseHandler.aspx?order_id=: the response page the WebView ends on, showing the
//    order's status (Failure; Aborted for an order it never received), which WebViewActivity reads.
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

final class CcAvenue implements HttpHandler {

    private final KeyPair keys;

    CcAvenue() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/GetRSA.aspx")) {
            Map<String, String> form = WebStub.form(WebStub.body(ex));
            WebStub.record("ccavenue", "GetRSA", form.getOrDefault("order_id", ""),
                    "access_code=" + form.getOrDefault("access_code", ""), form);
            WebStub.answer(ex, 200, "text/html", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())
                    + "\n<!DOCTYPE html><html><head><title>GetRSA</title></head><body></body></html>");
        } else if (path.equals("/transaction/initTrans")) {
            pay(ex);
        } else {
            String order = WebStub.form(ex.getRequestURI().getRawQuery()).getOrDefault("order_id", "");
            String status = "Aborted";
            for (WebStub.Received r : WebStub.received("ccavenue")) {
                if (r.kind.equals("initTrans") && r.to.equals(order)) {
                    status = r.fields.get("order_status");
                }
            }
            WebStub.answer(ex, 200, "text/html", "<html><head><title>Payment status</title></head><body><table>"
                    + "<tr><td>order_id</td><td>" + order + "</td></tr>"
                    + "<tr><td>order_status</td><td>" + status + "</td></tr>"
                    + "<tr><td>status_message</td><td>Not paid: the payment stand-in declines every payment</td></tr>"
                    + "</table></body></html>");
        }
    }

    private void pay(HttpExchange ex) throws IOException {
        Map<String, String> form = WebStub.form(WebStub.body(ex));
        String content;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            content = new String(cipher.doFinal(Base64.getMimeDecoder().decode(form.getOrDefault("enc_val", ""))),
                    StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            content = "enc_val not readable: " + e.getMessage();
        }
        form.put("enc_val", content);
        form.put("order_status", "Failure");
        String order = form.getOrDefault("order_id", "");
        WebStub.record("ccavenue", "initTrans", order, content + " -> Failure", form);
        String back = "/ccavResponseHandler.aspx";
        try {
            String redirect = URI.create(form.getOrDefault("redirect_url", "").trim()).getPath();
            if (redirect != null && !redirect.isEmpty()) {
                back = redirect;
            }
        } catch (IllegalArgumentException e) {
            // keep the default page
        }
        ex.getResponseHeaders().set("Location", back + "?order_id=" + order);
        ex.sendResponseHeaders(303, -1);
        ex.close();
    }
}
