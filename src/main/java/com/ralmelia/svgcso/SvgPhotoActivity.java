/*
 * Gives subclasses takePhoto, which has the camera app write a full-size JPEG into a temp file
 * exposed through FileProvider. onActivityResult decodes that file at reduced size, shows it,
 * re-encodes it as PNG and posts it as base64 JSON with OkHttp, without blocking. The reply
 * reaches uploaded, which sets the label on the UI thread. photoFile, preview and label link
 * takePhoto to the result and are saved across recreation.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The photo of the SVG screens written later (KM reading, cash, collection receipt, deposit slip):
 * the camera app takes it, it goes to the image service as SVGLeadStatusUpdate_HDFC sends its photos,
 * and once stored its file name shows in the label, where the screen reads it when it saves.
 */
public class SvgPhotoActivity extends AppCompatActivity {

    /**
     * Results carrying any other request code are ignored here, so subclasses that start their own
     * requests need different codes.
     */
    private static final int TAKE_PHOTO = 300;
    private File photoFile;
    private ImageView preview;
    private TextView label;

    void takePhoto(ImageView preview, TextView label) {
        this.preview = preview;
        this.label = label;
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // createTempFile gives a unique name; an IOException, or a RuntimeException such as
            // FileProvider rejecting the path, ends in the toast below.
            photoFile = File.createTempFile("JPEG_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.example.leadapp.provider", photoFile));
            startActivityForResult(capture, TAKE_PHOTO);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Camera not available", Toast.LENGTH_LONG).show();
        }
    }

    // The camera app may outlive this screen: the photo's file and views are kept for the screen made again
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only once a photo was started, and only by view id, so preview and label
        // need ids that findViewById can find after recreation.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
            outState.putInt("preview", preview.getId());
            outState.putInt("label", label.getId());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("photoFile")) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
            preview = findViewById(savedInstanceState.getInt("preview"));
            label = findViewById(savedInstanceState.getInt("label"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PHOTO || resultCode != RESULT_OK) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only every 8th pixel is kept in each direction: a 4000x3000 photo decodes as 500x375,
        // which is 1/64 of the pixels.
        options.inSampleSize = 8;
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath(), options);
        if (bitmap == null) {
            Toast.makeText(this, "Photo not taken", Toast.LENGTH_LONG).show();
            return;
        }
        preview.setImageBitmap(bitmap);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The name is a random UUID with its dashes removed (32 hex characters) plus ".png".
        final String name = UUID.randomUUID().toString().replace("-", "") + ".png";
        // NO_WRAP keeps line breaks out of the base64 text, which sits inside a hand-built JSON
        // string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{ \"myBucketName\" : \"svgjpr\", \"s3DirectoryName\":\"avcv\", \"s3FileName\": \""
                + name + "\", \"ImageData\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\" }");
        // The svgcso.imageapi.url system property replaces the default address when set.
        Request request = new Request.Builder().url(System.getProperty("svgcso.imageapi.url", "https://imageapi.example/api/Values/Post"))
                .post(body).addHeader("User", "SVG").build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                uploaded(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                // Only a 2xx status counts as stored; the body is closed unread.
                uploaded(response.isSuccessful() ? name : null);
            }
        });
    }

    /**
     * OkHttp calls back on a background thread, so the views are changed through runOnUiThread. An
     * empty label means the screen has no photo to save.
     */
    private void uploaded(final String name) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                label.setText(name == null ? "" : name);
                Toast.makeText(SvgPhotoActivity.this, name == null ? "Upload failed" : "Upload successful", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
