package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * A photo of the employee screens (local conveyance, POD upload) sent to the image web service of
 * the expenses, as emp_tour_expenses sends its photos, under a new name that the screen then saves
 * with its record.
 */
class ImagePost {

    static final String URL = "https://images.expenses.example/api/Values/Post";

    interface Done {
        /** On the main thread: whether the service kept the photo under its name. */
        void posted(String name, boolean stored);
    }

    /** The photo an activity result brings: a picked content Uri, or the camera's own picture. */
    static Bitmap photo(Context context, Intent data) {
        return PhotoUpload.photo(context, data);
    }

    /** Starts the upload of the photo into the folder and returns the name it goes under. */
    static String post(Bitmap photo, String folder, final Done done) {
        final String name = PhotoUpload.newName();
        PhotoUpload.send(System.getProperty("svgcso.expenseimages.url", URL), folder, name, photo,
                new PhotoUpload.Done() {
                    @Override
                    public void uploaded(boolean ok) {
                        done.posted(name, ok);
                    }
                });
        return name;
    }
}
