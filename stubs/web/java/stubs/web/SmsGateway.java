// Stand-in for the SMS gateway PostExample posts to (test code, not app code; service "sms-gateway"):
// a form POST of apikey, sender, numbers (comma-separated) and message. It keeps one message per
// number and answers JSON: {"status":"success","num_messages":n}, or a failure when the numbers or
// the message are missing.
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

final class SmsGateway implements HttpHandler {

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = WebStub.form(WebStub.body(ex));
        String numbers = form.getOrDefault("numbers", "");
        String message = form.getOrDefault("message", "");
        if (numbers.isEmpty() || message.isEmpty()) {
            WebStub.answer(ex, 200, "application/json",
                    "{\"status\":\"failure\",\"errors\":[{\"message\":\"No recipients or message\"}]}");
            return;
        }
        String[] list = numbers.split(",");
        for (String number : list) {
            WebStub.record("sms-gateway", "send", number, message, form);
        }
        WebStub.answer(ex, 200, "application/json", "{\"status\":\"success\",\"num_messages\":" + list.length + "}");
    }
}
