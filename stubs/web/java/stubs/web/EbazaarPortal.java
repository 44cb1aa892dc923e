// Stand-in for the eBazaar portal's delivery confirmation (test code, not app code; service
// "ebazaar"): RequestHandler posts {"ORDERDTLID":..., "OTP":..., "USERSSOID":...} to
// /LOGISTICS/ConfirmDelivery. It keeps each confirmation and answers JSON whose second field is
// MESSAGE, as Ebazar_update_delivery reads it: {"STATUS":"1","MESSAGE":"SUCCESS","ORDERDTLID":...}.
// A confirmation without order, OTP or user, or for an order it confirmed before (since
// WebStub.clear()), gets STATUS 0 and the reason.
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class EbazaarPortal implements HttpHandler {

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String body = WebStub.body(ex);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : new String[] {"ORDERDTLID", "OTP", "USERSSOID"}) {
            String value = WebStub.json(body, name);
            fields.put(name, value == null ? "" : value);
        }
        String order = fields.get("ORDERDTLID");
        String message;
        if (order.isEmpty() || fields.get("OTP").isEmpty() || fields.get("USERSSOID").isEmpty()) {
            message = "ORDERDTLID, OTP AND USERSSOID REQUIRED";
        } else if (delivered(order)) {
            message = "ORDER ALREADY DELIVERED";
        } else {
            message = "SUCCESS";
        }
        fields.put("MESSAGE", message);
        WebStub.record("ebazaar", "ConfirmDelivery", order, "OTP " + fields.get("OTP") + " by " + fields.get("USERSSOID")
                + ": " + message, fields);
        WebStub.answer(ex, 200, "application/json", "{\"STATUS\":\"" + (message.equals("SUCCESS") ? 1 : 0)
                + "\",\"MESSAGE\":\"" + message + "\",\"ORDERDTLID\":\"" + order + "\"}");
    }

    private static boolean delivered(String order) {
        for (WebStub.Received r : WebStub.received("ebazaar")) {
            if (r.to.equals(order) && "SUCCESS".equals(r.fields.get("MESSAGE"))) {
                return true;
            }
        }
        return false;
    }
}
