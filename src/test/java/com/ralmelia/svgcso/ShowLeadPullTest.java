/*
 * Tests the lead pull screen against a local HTTP service that records every request body it
 * receives. The first test reads the listed rows, picks the first lead and checks three things:
 * the lead is allotted to the executive, a text goes to the customer, and a second pick sends
 * nothing and leaves one row on reopening. The other two tests cover a user whose city has no
 * leads, which shows a toast, and an unreachable server, which makes a pick open no screen.
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;

public class ShowLeadPullTest extends SvgTest {

    @Test
    public void pickingALeadAllotsItAndTextsTheCustomer() throws Exception {
        // Collects the bodies of all requests the service receives, so the assertions can search
        // the texts that were sent.
        final ByteArrayOutputStream sms = new ByteArrayOutputStream();
        // Port 0 lets the system choose a free port, which is read back below to build the service
        // URL.
        HttpServer service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        service.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(sms);
            }
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        service.start();
        // Points the svgcso.ws1.url property at this local service, so the texts sent on a pick
        // land in the buffer above.
        System.setProperty("svgcso.ws1.url", "http://127.0.0.1:" + service.getAddress().getPort() + "/");
        try {
            ShowLeadPull screen = open(ShowLeadPull.class);
            assertEquals(2, rows(screen, R.id.A6_listsvgleadpull));
            assertEquals("1. Paytm", shown(row(screen, R.id.A6_listsvgleadpull, 0), R.id.P1_Process));
            assertEquals("Name-Vikas Jain", shown(row(screen, R.id.A6_listsvgleadpull, 0), R.id.P1_CaseName));
            row(screen, R.id.A6_listsvgleadpull, 0).findViewById(R.id.P1_btnget).performClick();
            assertEquals("ShowLeadPull", opened(screen));
            assertEquals("9000000001", svg("select FEMobile from tbl_ProcessLead where AccountID='PTM9001'"));
            // The recorded body must carry the customer's mobile and the message together inside
            // one name element.
            assertTrue(sms.toString("UTF-8").contains("<name>9811100009,Dear Vikas Jain, your Paytm case PTM9001 is with our executive Demo Owner (9000000001).</name>"));

            // Clears the buffer so the second pick is judged only on what it sends itself.
            sms.reset();
            row(screen, R.id.A6_listsvgleadpull, 0).findViewById(R.id.P1_btnget).performClick();
            // Picking the same row again sends no text at all.
            assertEquals(0, sms.size());
            // A fresh screen lists one lead fewer, because the picked lead is no longer offered.
            assertEquals(1, rows(open(ShowLeadPull.class), R.id.A6_listsvgleadpull));
        } finally {
            // Stops the service and clears the property even when an assertion fails, so later
            // tests do not use a closed port.
            service.stop(0);
            System.clearProperty("svgcso.ws1.url");
        }
    }

    @Test
    public void noLeadInTheFesCity() {
        // Switches to a user whose city has no lead before the screen is opened.
        prefs().edit().putString("mobile", "9876500003").commit();
        open(ShowLeadPull.class);
        assertEquals("Lead Not Show..", toast());
    }

    @Test
    public void withoutTheServerPickingALeadOpensNothing() {
        ShowLeadPull screen = open(ShowLeadPull.class);
        // The list is loaded first and the server is cut only afterwards, so a row exists but its
        // pick fails.
        serverUnreachable();
        row(screen, R.id.A6_listsvgleadpull, 0).findViewById(R.id.P1_btnget).performClick();
        assertNull(opened(screen));
    }
}
