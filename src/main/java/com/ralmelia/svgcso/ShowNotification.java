/*
 * Shows a notification's title and message, taken from the launching Intent's "Title" and
 * "Message" extras, in two text views. The inner ImageDownloaderTask fetches a bitmap from a URL
 * on a background thread. It sets that bitmap on an ImageView held through a weak reference, and
 * sets the newcso drawable instead when there is no bitmap or the task was cancelled.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class ShowNotification extends AppCompatActivity {
    TextView txt_Title,txt_Msg,txt_SubTitle;
    Toolbar toolbar;
    /**
     * Written by ImageDownloaderTask on its background thread, since the inner class shares the
     * activity's fields.
     */
    Bitmap bitmap=null;
    clsConnection connection=new clsConnection(this);
    String ImgPath,Message,Title,SubTitle;
    ImageView ImgUr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_notification);
        txt_Title=(TextView)findViewById(R.id.txt_Title);
        txt_Msg=(TextView)findViewById(R.id.txt_Msg);
        txt_SubTitle=(TextView)findViewById(R.id.txt_SubTitle);
        Intent in =getIntent();
        // Sets text only when there is a launching Intent; extras that are absent leave the views
        // with null text.
        if (in!=null)
        {
            txt_Title.setText(in.getStringExtra("Title"));
            txt_Msg.setText(in.getStringExtra("Message"));
        }
    }



    class ImageDownloaderTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * A weak reference lets the ImageView and its activity be collected if the download
         * outlives them; onPostExecute then finds null and does nothing.
         */
        private final WeakReference<ImageView> imageViewReference;

        public ImageDownloaderTask(ImageView imageView) {
            imageViewReference = new WeakReference<ImageView>(imageView);
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                // params[0] must be the image URL; a malformed URL or a failed fetch lands in the
                // catch block.
                URL myFileUrl = new URL(params[0]);
                // Writes the activity's shared bitmap field from the background thread; on failure
                // the method returns null.
                InputStream is = (InputStream) myFileUrl.getContent();
                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    // Closing in finally releases the stream even when decoding throws.
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A cancelled task discards the result so that the fallback drawable is shown.
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewReference != null) {
                ImageView imageView = imageViewReference.get();
                if (imageView != null) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.newcso));
                    }
                }
            }
        }
    }


}
