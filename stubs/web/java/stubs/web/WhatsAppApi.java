// Stand-in for the WhatsApp message API PostExampleWhatsApp posts to (test code, not app code;
// service "whatsapp"): a JSON POST {"phone": "91XXXXXXXXXX", "message": "..."} with a Bearer token.
// It keeps each message and answers {"status":"sent","phone":...,"id":n}, or 400 with an error when
// the phone, the message or the token is missing.
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class WhatsAppApi implements HttpHandler {

    private final AtomicInteger ids = new AtomicInteger();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String body = WebStub.body(ex);
        String phone = WebStub.json(body, "phone");
        String message = WebStub.json(body, "message");
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (phone == null || phone.isEmpty() || message == null || message.isEmpty()
                || token == null || !token.startsWith("Bearer ")) {
            WebStub.answer(ex, 400, "application/json", "{\"status\":\"error\",\"message\":\"phone, message and token are required\"}");
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("phone", phone);
        fields.put("message", message);
        WebStub.record("whatsapp", "sendMessage", phone, message, fields);
        WebStub.answer(ex, 200, "application/json",
                "{\"status\":\"sent\",\"phone\":\"" + phone + "\",\"id\":" + ids.incrementAndGet() + "}");
    }
}
