/*
 * Finds a file path for a picked Uri. getPath first handles document Uris by their authority:
 * external storage builds the path from the document id, downloads uses a "raw:" id or the public
 * downloads table, and media looks up its type's table by _id. Plain content Uris are read through
 * the _data column, and file Uris return their own path. Any content Uri that still has no path is
 * copied into the cache folder by copyToCache, which names the copy from getDisplayName. Every
 * helper catches its own errors and closes its cursor or streams.
 */
package com.ralmelia.svgcso;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image Uri (gallery, documents, file) into a file path.
 */
public class RealPathUtil {

    /**
     * File path of uri: file:// paths as they are, document and media content Uris through their
     * "_data" column. When no path can be found for a content Uri (newer Android versions), its
     * content is copied to a file in the app's cache folder and that path is returned. Returns
     * null when nothing works.
     */
    public static String getPath(final Context context, final Uri uri) {
        // A null Uri returns null here, before any provider is queried.
        if (uri == null) {
            return null;
        }
        String path = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // For example, "primary:DCIM/a.jpg" becomes the external storage folder plus
                // "/DCIM/a.jpg". Other volumes leave path null, so as content Uris they go on to
                // the cache copy.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // "raw:/storage/emulated/0/Download/x.pdf" already holds the path; substring(4)
                // strips the prefix.
                if (id != null && id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                    path = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    path = null;
                }
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // For example, "image:37" gives the type "image" and looks up _id 37 in the images
                // table.
                final String type = split[0];

                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Any type other than image, video or audio, or an id without a ":" part, skips
                // the lookup.
                if (contentUri != null && split.length > 1) {
                    path = getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        // path is still null when the _data column is missing or empty; content Uris then fall
        // back to a copy.
        if (path != null) {
            return path;
        }
        // File Uris have already returned, so any scheme other than content ends with null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return copyToCache(context, uri);
        }
        return null;
    }

    /**
     * Value of the "_data" column for this Uri, or null.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // A provider that lacks the column gives -1 here, and the method then returns
                // null.
                final int index = cursor.getColumnIndex(column);
                if (index != -1) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when there is no cursor, no row, no column, or an exception.
        return null;
    }

    /**
     * Copies the content of uri into the cache folder and returns the new file's path, or null.
     */
    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // The resolver can return no stream, and then there is nothing to copy.
            if (in == null) {
                return null;
            }
            String name = getDisplayName(context, uri);
            if (name == null || name.length() == 0) {
                name = "picked.jpg";
            }
            // A slash in the display name would create a subfolder, so "a/b.jpg" becomes
            // "a_b.jpg".
            name = name.replace("/", "_");
            // The current time in milliseconds is used as a prefix, so picking photo.jpg twice
            // makes two cache files instead of overwriting one.
            File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
            // The absolute path of the copy is returned once every byte has been written and
            // flushed.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Errors while closing are only logged; by then the result has already been decided.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static String getDisplayName(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index != -1) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Used when no display name can be read; it may be just an id, which copyToCache still
        // accepts as a name.
        return uri.getLastPathSegment();
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
