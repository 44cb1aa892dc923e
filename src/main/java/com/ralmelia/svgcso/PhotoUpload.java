package com.ralmelia.svgcso;

// settings: svgcso.images.url (image API, default https://images.example/api/Values/Post)

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The photos of the merchant screens (profile photo, POD, survey and mobilization photos): taken
 * with the camera or picked from the gallery, then sent to the image API in the JSON form the other
 * screens use, under a new name that the screen saves (MerchantMenu shows the profile photo from
 * http://images.example/uploads/name).
 */
final class PhotoUpload {

    interface Done {
        void uploaded(boolean ok);
    }

    private PhotoUpload() {
    }

    static void camera(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    static void gallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), requestCode);
    }

    /** Asks for the camera or the gallery. */
    static void choose(final Activity activity, final int requestCode) {
        final String[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    camera(activity, requestCode);
                } else if (item == 1) {
                    gallery(activity, requestCode);
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /** The photo of a camera result (its thumbnail) or a gallery result, or null. */
    static Bitmap photo(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            return (Bitmap) data.getExtras().get("data");
        }
        if (data.getData() == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static String newName() {
        return UUID.randomUUID().toString().replace("-", "") + ".png";
    }

    /** Sends the photo into the folder dir and, once it is kept, shows it and its name in a slot. */
    static void intoSlot(final Context context, String dir, final Bitmap photo, final ImageView preview,
            final TextView label) {
        final String name = newName();
        send(dir, name, photo, new Done() {
            @Override
            public void uploaded(boolean ok) {
                Toast.makeText(context.getApplicationContext(), ok ? "Upload successful" : "Upload failed",
                        Toast.LENGTH_SHORT).show();
                if (ok) {
                    preview.setImageBitmap(photo);
                    label.setText(name);
                }
            }
        });
    }

    /** Sends the photo into the folder dir under name, then tells done on the main thread. */
    static void send(String dir, String name, Bitmap photo, Done done) {
        send(System.getProperty("svgcso.images.url", "https://images.example/api/Values/Post"), dir, name, photo, done);
    }

    /** The same to the image API at url. */
    static void send(final String url, final String dir, final String name, final Bitmap photo, final Done done) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                return post(url, dir, name, photo);
            }

            @Override
            protected void onPostExecute(Boolean ok) {
                done.uploaded(ok);
            }
        }.execute();
    }

    private static boolean post(String url, String dir, String name, Bitmap photo) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        String json = "{ \"myBucketName\" : \"svgcso\", \"s3DirectoryName\":\"" + dir + "\", \"s3FileName\": \""
                + name + "\", \"ImageData\":\"" + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP) + "\" }";
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json))
                .addHeader("User", "SVG")
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
