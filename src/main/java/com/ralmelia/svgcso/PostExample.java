package com.ralmelia.svgcso;

// settings: svgcso.sms.url (SMS gateway, default http://203.0.113.10/smsgateway/api/send)

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends an SMS through the SMS gateway with a form POST.
 */
public class PostExample {

    private static final String DEFAULT_URL = "http://203.0.113.10/smsgateway/api/send";
    private static final String API_KEY = "YOUR_SMS_API_KEY";
    private static final String SENDER = "YOUR_SENDER_ID";

    OkHttpClient client = new OkHttpClient();

    /**
     * Posts apikey, sender, numbers (comma-separated mobile numbers, spaces removed) and message
     * as form fields, and returns the gateway's reply body whatever its status. Network failures
     * are thrown as IOException.
     */
    public String post(String numbers, String message) throws IOException {
        String url = System.getProperty("svgcso.sms.url", DEFAULT_URL);
        RequestBody body = new FormBody.Builder()
                .add("apikey", API_KEY)
                .add("sender", SENDER)
                .add("numbers", numbers == null ? "" : numbers.replace(" ", ""))
                .add("message", message == null ? "" : message)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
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
