package com.ralmelia.svgcso;

// settings: svgcso.whatsapp.url (WhatsApp message API, default http://203.0.113.10/whatsappapi/api/sendMessage)

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a WhatsApp text message through the WhatsApp message API with a JSON POST.
 */
public class PostExampleWhatsApp {

    private static final String DEFAULT_URL = "http://203.0.113.10/whatsappapi/api/sendMessage";
    private static final String API_TOKEN = "YOUR_WHATSAPP_TOKEN";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    OkHttpClient client = new OkHttpClient();

    /**
     * Posts {"phone": numbers, "message": message} (numbers with country code, e.g. 91XXXXXXXXXX)
     * with the API token as a Bearer header, and returns the API's reply body whatever its
     * status. Network failures are thrown as IOException.
     */
    public String post(String numbers, String message) throws IOException {
        String url = System.getProperty("svgcso.whatsapp.url", DEFAULT_URL);
        JSONObject json = new JSONObject();
        try {
            json.put("phone", numbers == null ? "" : numbers.replace(" ", ""));
            json.put("message", message == null ? "" : message);
        } catch (JSONException e) {
            throw new IOException(e.getMessage());
        }
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Authorization", "Bearer " + API_TOKEN)
                .build();
        Response response = client.newCall(request).execute();
        try {
            ResponseBody responseBody = response.body();
            return responseBody == null ? "" : responseBody.string();
        } finally {
            response.close();
        }
    }
}
