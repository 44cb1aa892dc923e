package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A photo of the employee screens (local conveyance, POD upload) sent to the image web service the
 * way emp_tour_expenses sends its photos: a JSON body with the Base64 PNG and the name it is kept
 * under, which the screen then saves with its record.
 */
class ImagePost {

    static final String URL = "https://images.expenses.example/api/Values/Post";

    interface Done {
        /** On the main thread: whether the service kept the photo under its name. */
        void posted(String name, boolean stored);
    }

    /** The photo an activity result brings: a picked content Uri, or the camera's own picture. */
    static Bitmap photo(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        if (data.getData() != null) {
            try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                return null;
            }
        }
        Object picture = data.getExtras() == null ? null : data.getExtras().get("data");
        return picture instanceof Bitmap ? (Bitmap) picture : null;
    }

    /** Starts the upload of the photo into the folder and returns the name it goes under. */
    static String post(Bitmap photo, String folder, final Done done) {
        final String name = UUID.randomUUID().toString().replaceAll("-", "") + ".png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        JSONObject json = new JSONObject();
        try {
            json.put("myBucketName", "YOUR_BUCKET_NAME");
            json.put("s3DirectoryName", folder);
            json.put("s3FileName", name);
            json.put("ImageData", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Request request = new Request.Builder().url(System.getProperty("svgcso.expenseimages.url", URL))
                .post(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .addHeader("User", "YOUR_API_USER")
                .build();
        final Handler main = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                tell(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean stored = response.isSuccessful();
                response.close();
                tell(stored);
            }

            private void tell(final boolean stored) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        done.posted(name, stored);
                    }
                });
            }
        });
        return name;
    }
}
