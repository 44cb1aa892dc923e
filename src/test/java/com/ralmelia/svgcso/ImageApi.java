package com.ralmelia.svgcso;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The image API as the photo tests see it: an HTTP server on this machine that keeps the JSON of
 * each upload and answers 200; {@link #point()} sends PhotoUpload's calls there.
 */
final class ImageApi {
    static final List<String> received = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    static synchronized void point() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/api/Values/Post", exchange -> {
                received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] answer = "\"Saved\"".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            });
            server.start();
        }
        received.clear();
        System.setProperty("svgcso.images.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/Values/Post");
    }

    /** Uploads then fail: nothing listens there. */
    static void down() {
        System.setProperty("svgcso.images.url", "http://127.0.0.1:1/api/Values/Post");
    }

    /** Whether the last upload went into the folder under the name. */
    static boolean got(String folder, String name) {
        String json = received.get(received.size() - 1);
        return json.contains("\"s3DirectoryName\":\"" + folder + "\"") && json.contains("\"s3FileName\": \"" + name + "\"");
    }
}
