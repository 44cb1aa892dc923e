/*
 * Sends one SOAP 1.1 request per call and turns the reply into a single string. invoke builds an
 * envelope whose body element is the web method with one escaped name parameter, POSTs it with a
 * matching SOAPAction header, reads the body from the input or error stream, and hands it to
 * findElementText. The caller gets the method's Result element text first, else the SOAP fault
 * text, else an HTTP error for status 400 and above, else an empty string. Exceptions also come
 * back as an "Error: " string. invokeHelloWorldWS only picks the endpoint address.
 */
package com.ralmelia.svgcso;

// settings: svgcso.ws1.url (SOAP endpoint, default http://203.0.113.10/smsservice/WebService.asmx)

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * SOAP 1.1 client of the SMS web service (SendAPISMS, SendCode, SendEBazar).
 */
public class WebService1 {

    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String DEFAULT_URL = "http://203.0.113.10/smsservice/WebService.asmx";

    /**
     * Calls webMethodName with a single "name" parameter holding text and returns the text of
     * its webMethodNameResult element, "" when the reply has none, or "Error: ..." when the call
     * fails. Never throws.
     */
    public static String invokeHelloWorldWS(String text, String webMethodName) {
        // When the svgcso.ws1.url system property is set, it replaces the default endpoint.
        return invoke(System.getProperty("svgcso.ws1.url", DEFAULT_URL), text, webMethodName);
    }

    /** The same call to the SOAP service at url (WebService2 calls the agent service with it). */
    static String invoke(String url, String text, String webMethodName) {
        HttpURLConnection conn = null;
        try {
            String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                    + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                    + " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soap:Body>"
                    + "<" + webMethodName + " xmlns=\"" + NAMESPACE + "\">"
                    + "<name>" + escapeXml(text) + "</name>"
                    + "</" + webMethodName + ">"
                    + "</soap:Body>"
                    + "</soap:Envelope>";
            // Bytes rather than characters are needed because the fixed-length streaming below
            // must declare the encoded size. A non-ASCII character takes two or more bytes in
            // UTF-8.
            byte[] body = envelope.getBytes("UTF-8");

            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // SOAP 1.1 sends the action as a quoted URI. It is built from the same namespace and
            // method name as the body element.
            conn.setRequestProperty("SOAPAction", "\"" + NAMESPACE + webMethodName + "\"");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream os = conn.getOutputStream();
            try {
                os.write(body);
                os.flush();
            } finally {
                os.close();
            }

            int code = conn.getResponseCode();
            // HttpURLConnection throws from getInputStream on status 400 and above, so the error
            // stream is read instead; that is where a SOAP fault arrives. It can be null when the
            // server sent no body.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String reply = in == null ? "" : ServiceHandler.readAll(in);

            // A Result element wins even when the status is an error code. The reply is parsed up
            // to twice, once per element name.
            String result = findElementText(reply, webMethodName + "Result");
            if (result != null) {
                return result;
            }
            String fault = findElementText(reply, "faultstring");
            if (fault != null) {
                return "Error: " + fault;
            }
            if (code >= 400) {
                return "Error: HTTP " + code;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "Error: " + e.getMessage();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Text inside the first element with this local name (namespace prefix ignored), or null when
     * the element is not there or the reply is not XML.
     */
    private static String findElementText(String xml, String localName) {
        // An empty reply, such as when no stream was available, goes straight to null, so invoke
        // falls through to its status check.
        if (xml == null || xml.length() == 0) {
            return null;
        }
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && localName.equals(parser.getName())) {
                    // The depth of the matched start tag marks where the element ends. The inner
                    // loop stops at the end tag at that same depth, so the text of nested child
                    // elements is joined into the result, and an empty element yields "" rather
                    // than null.
                    int depth = parser.getDepth();
                    StringBuilder sb = new StringBuilder();
                    event = parser.next();
                    while (!(event == XmlPullParser.END_TAG && parser.getDepth() == depth)
                            && event != XmlPullParser.END_DOCUMENT) {
                        if (event == XmlPullParser.TEXT) {
                            sb.append(parser.getText());
                        }
                        event = parser.next();
                    }
                    return sb.toString();
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces the five XML special characters so the text cannot close the name element early. A
     * null text becomes an empty name.
     */
    private static String escapeXml(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
