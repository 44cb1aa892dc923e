package com.ralmelia.svgcso;

// settings: svgcso.ebazaar.url (scheme://host:port that replaces the caller's, path kept; unset = caller's url as is)

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON object to a url and returns the reply. Used for the e-Bazaar delivery confirmation.
 */
public class RequestHandler {

    /**
     * POSTs postDataParams as a JSON body to r_url (surrounding spaces are ignored). Returns the
     * reply body for a 2xx status and null for any other status; connection errors are thrown.
     */
    public static String sendPost(String r_url, JSONObject postDataParams) throws Exception {
        URL url = new URL(ServiceHandler.serverUrl(r_url, "svgcso.ebazaar.url"));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setReadTimeout(20000);
            conn.setConnectTimeout(20000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn.setRequestProperty("Accept", "application/json");

            byte[] body = postDataParams.toString().getBytes("UTF-8");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream os = conn.getOutputStream();
            try {
                os.write(body);
                os.flush();
            } finally {
                os.close();
            }

            int responseCode = conn.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                return ServiceHandler.readAll(conn.getInputStream());
            }
            return null;
        } finally {
            conn.disconnect();
        }
    }
}
