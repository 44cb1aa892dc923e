/*
 * Copies the body of an HTTP response into a local file, reading up to one megabyte at a time.
 * Each resource is closed in its own finally block, in reverse order of opening, and any I/O error
 * is printed rather than thrown, so callers get no sign that a download failed.
 */
package com.ralmelia.svgcso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
    private static final int  MEGABYTE = 1024 * 1024;

    public static void downloadFile(String fileUrl, File directory){
        try {

            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
            try {
                urlConnection.connect();

                InputStream inputStream = urlConnection.getInputStream();
                try {
                    // The File argument is opened as the target file itself, not as a folder to
                    // write into, and an existing file at that path is overwritten.
                    FileOutputStream fileOutputStream = new FileOutputStream(directory);
                    try {
                        int totalSize = urlConnection.getContentLength();

                        byte[] buffer = new byte[MEGABYTE];
                        int bufferLength = 0;
                        // read returns -1 at end of stream, and only the bytes actually read are
                        // written each pass; a 2,500,000-byte body needs at least three passes at
                        // 1,048,576 bytes each.
                        while((bufferLength = inputStream.read(buffer))>0 ){
                            fileOutputStream.write(buffer, 0, bufferLength);
                        }
                    } finally {
                        fileOutputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
            } finally {
                urlConnection.disconnect();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}
