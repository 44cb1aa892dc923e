// Stand-in server for the outside web services the app calls, used by the tests and the start
// command (not app code).
//
// One JDK HttpServer (com.sun.net.httpserver) on an ephemeral 127.0.0.1 port serves every stand-in
// of this folder: the SOAP SMS and agent services (SoapService), the SMS gateway (SmsGateway), the
// WhatsApp message API (WhatsAppApi), the eBazaar delivery confirmation (EbazaarPortal), the three
// image APIs (ImageApi) and the CCAvenue payment pages (CcAvenue). Each keeps what it received here.
//
// API: start() once per class loader (later calls return the same server), url() its address;
// received(service) / last(service) what a stand-in received, file(name) an uploaded file, clear()
// forgets both, print(out) lists them (the start command prints them at the end of a run).
// Services: sms, agent, sms-gateway, whatsapp, ebazaar, images, ccavenue.
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebStub {

    /** One message, confirmation, upload or payment a stand-in received. */
    public static final class Received {
        public final String service;
        /** The method or action: SendAPISMS, SendCode, AgentDetails, send, ConfirmDelivery, Post, GetRSA, initTrans. */
        public final String kind;
        /** The number(s), order or file it was for. */
        public final String to;
        /** The message text, OTP, file size or payment content. */
        public final String text;
        /** Every field as received (and, for a payment, what the stand-in made of it). */
        public final Map<String, String> fields;

        Received(String service, String kind, String to, String text, Map<String, String> fields) {
            this.service = service;
            this.kind = kind;
            this.to = to;
            this.text = text;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return service + " " + kind + " " + to + ": " + text;
        }
    }

    private static WebStub instance;
    private static final List<Received> received = new CopyOnWriteArrayList<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private final HttpServer server;

    private WebStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/smsservice/WebService.asmx", new SoapService("sms"));
        server.createContext("/agentservice/WebService.asmx", new SoapService("agent"));
        server.createContext("/smsgateway/api/send", new SmsGateway());
        server.createContext("/whatsappapi/api/sendMessage", new WhatsAppApi());
        server.createContext("/LOGISTICS/ConfirmDelivery", new EbazaarPortal());
        for (String api : new String[] {"imageapi", "upload-service", "expenses", "images"}) {
            server.createContext("/" + api + "/api/Values/Post", new ImageApi(api));
        }
        CcAvenue payments = new CcAvenue();
        server.createContext("/GetRSA.aspx", payments);
        server.createContext("/transaction/initTrans", payments);
        server.createContext("/ccavResponseHandler.aspx", payments);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "web-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server once, on a free port of 127.0.0.1. */
    public static synchronized WebStub start() {
        if (instance == null) {
            try {
                instance = new WebStub();
            } catch (IOException e) {
                throw new UncheckedIOException("web stand-in cannot listen", e);
            }
        }
        return instance;
    }

    /** http://127.0.0.1:port, the address the app's settings point at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static List<Received> received(String service) {
        List<Received> list = new ArrayList<>();
        for (Received r : received) {
            if (r.service.equals(service)) {
                list.add(r);
            }
        }
        return list;
    }

    /** What the services received last, or null. */
    public static Received last(String... services) {
        Received last = null;
        for (Received r : received) {
            if (Arrays.asList(services).contains(r.service)) {
                last = r;
            }
        }
        return last;
    }

    /** The bytes of an uploaded file by its directory and name ("avcv/x.png"), or null. */
    public static byte[] file(String name) {
        return files.get(name);
    }

    public static void clear() {
        received.clear();
        files.clear();
    }

    public static void print(PrintStream out) {
        if (!received.isEmpty()) {
            out.println("== web stand-ins received");
            for (Received r : received) {
                out.println("  " + r);
            }
        }
    }

    static void record(String service, String kind, String to, String text, Map<String, String> fields) {
        received.add(new Received(service, kind, to, text, fields));
    }

    static void store(String name, byte[] data) {
        files.put(name, data);
    }

    // ---------------------------------------------------------------- helpers of the stand-ins

    static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** name=value&... (form body or query string), values URL-decoded, in their order. */
    static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * A field of a flat JSON object, string or bare value, or null. Lenient: the app builds some
     * bodies by hand, with raw line breaks inside strings.
     */
    static String json(String body, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]++|\\\\.)*+)\"|([^,}\\s]+))",
                Pattern.DOTALL).matcher(body);
        if (!m.find()) {
            return null;
        }
        if (m.group(1) == null) {
            return m.group(2);
        }
        return m.group(1).replace("\\\"", "\"").replace("\\/", "/").replace("\\n", "\n").replace("\\\\", "\\");
    }

    static void answer(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
