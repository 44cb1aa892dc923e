package com.ralmelia.svgcso;

// settings: svgcso.ws2.url (SOAP endpoint, default http://203.0.113.20/agentservice/WebService.asmx)

/**
 * SOAP 1.1 client of the agent web service (AgentDetails): WebService1's call at this service's
 * address.
 */
public class WebService2 {

    private static final String DEFAULT_URL = "http://203.0.113.20/agentservice/WebService.asmx";

    /**
     * Calls webMethodName with a single "name" parameter holding text and returns the text of
     * its webMethodNameResult element, "" when the reply has none, or "Error: ..." when the call
     * fails. Never throws.
     */
    public static String invokeHelloWorldWS(String text, String webMethodName) {
        return WebService1.invoke(System.getProperty("svgcso.ws2.url", DEFAULT_URL), text, webMethodName);
    }
}
