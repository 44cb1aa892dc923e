package com.ralmelia.svgcso;

// settings: svgcso.ccavenue.url (scheme://host:port that replaces the caller's, path kept; unset = caller's url as is;
// WebViewActivity posts the payment to its /transaction/initTrans, default https://secure.ccavenue.com)

import org.apache.http.NameValuePair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Makes a plain HTTP call and returns the reply body as a String. Used by WebViewActivity to
 * fetch the RSA public key from the payment server.
 */
public class ServiceHandler {

    private static final int GET = 1;
    private static final int POST = 2;

    public ServiceHandler() {
    }

    /**
     * Calls url with method 1 (GET, params in the query string) or 2 (POST, params form-encoded in
     * the body). Returns the body, also for an error status; returns null when the call fails.
     */
    public String makeServiceCall(String url, int method, List<NameValuePair> params) {
        HttpURLConnection conn = null;
        try {
            String target = serverUrl(url, "svgcso.ccavenue.url");
            String query = encodeParams(params);

            if (method == GET && query.length() > 0) {
                target = target + (target.indexOf("?") == -1 ? "?" : "&") + query;
            }

            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoInput(true);

            if (method == POST) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                byte[] body = query.getBytes("UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream os = conn.getOutputStream();
                try {
                    os.write(body);
                    os.flush();
                } finally {
                    os.close();
                }
            } else {
                conn.setRequestMethod("GET");
            }

            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                return "";
            }
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * name=value pairs joined with '&', both URL-encoded as UTF-8. A null value is sent empty.
     */
    private static String encodeParams(List<NameValuePair> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (NameValuePair pair : params) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            String value = pair.getValue() == null ? "" : pair.getValue();
            sb.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            sb.append("=");
            sb.append(URLEncoder.encode(value, "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * The caller's url, trimmed, or, when the setting is set, that address with the caller's path
     * and query.
     */
    static String serverUrl(String url, String setting) throws IOException {
        String target = url.trim();
        String server = System.getProperty(setting);
        if (server == null || server.trim().length() == 0) {
            return target;
        }
        URL u = new URL(target);
        String base = server.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + u.getFile();
    }

    static String readAll(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }
}
