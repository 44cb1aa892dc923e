// Stand-in for the two SOAP 1.1 web services of the app (test code, not app code): the SMS service
// WebService1 calls (service "sms": SendAPISMS and SendEBazar with "number,message", SendCode with a
// whole SMS-gateway URL whose mobiles and sms parameters it sends) and the agent service WebService2
// calls (service "agent": AgentDetails with "AWB,agent mobile", which links the agent to the parcel
// for the call centre). It keeps each message and answers <MethodResult> as an .asmx service does,
// or a SOAP fault for a method it does not have.
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

final class SoapService implements HttpHandler {

    private final String service;

    SoapService(String service) {
        this.service = service;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String method;
        String text = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = (Element) factory.newDocumentBuilder()
                    .parse(new InputSource(new StringReader(WebStub.body(ex))))
                    .getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
            Element call = firstElement(body);
            method = call.getLocalName();
            Element name = firstElement(call);
            if (name != null) {
                text = name.getTextContent();
            }
        } catch (Exception e) {
            fault(ex, "Bad request: " + e.getMessage());
            return;
        }
        String result = answer(method, text);
        if (result == null) {
            fault(ex, "Server did not recognize the value of HTTP Header SOAPAction: " + method);
            return;
        }
        WebStub.answer(ex, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + escape(result)
                + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>");
    }

    /** Keeps the message and gives the method's result, or null for an unknown method. */
    private String answer(String method, String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("name", text);
        String[] parts = text.split(",", 2);
        if (service.equals("sms") && (method.equals("SendAPISMS") || method.equals("SendEBazar"))) {
            String message = parts.length > 1 ? parts[1].trim() : "";
            WebStub.record(service, method, parts[0].trim(), message, fields);
            return "Message sent to " + parts[0].trim();
        }
        if (service.equals("sms") && method.equals("SendCode")) {
            Map<String, String> url = WebStub.form(text.substring(text.indexOf('?') + 1));
            String to = url.getOrDefault("mobiles", "");
            WebStub.record(service, method, to, url.getOrDefault("sms", "").trim(), fields);
            return "Message sent to " + to;
        }
        if (service.equals("agent") && method.equals("AgentDetails")) {
            String agent = parts.length > 1 ? parts[1].trim() : "";
            WebStub.record(service, method, agent, "AWB " + parts[0].trim(), fields);
            return "Agent " + agent + " linked to AWB " + parts[0].trim();
        }
        return null;
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static void fault(HttpExchange ex, String message) throws IOException {
        WebStub.answer(ex, 500, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Client</faultcode><faultstring>" + escape(message) + "</faultstring>"
                + "</soap:Fault></soap:Body></soap:Envelope>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
