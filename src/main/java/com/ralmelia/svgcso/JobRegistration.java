/*
 * Hosts a WebView that loads a job query page for the mobile number stored in preferences, and
 * connects the page's file-upload fields to a multi-select file picker. When the page asks for
 * files, PQChromeClient stores the WebView's callback in mUploadMessage and opens the picker. A
 * selection, cancel or dismiss then answers that callback with file URIs or null and clears it, so
 * each request gets one answer. PQClient keeps links inside the WebView, passes mailto links to
 * another app and shows a progress bar while pages load. The back key walks the WebView history
 * before closing the screen.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import java.io.File;

public class JobRegistration extends AppCompatActivity {
    private WebView webView;
    /**
     * This holds the pending answer channel for the page's file input. It is set to null after
     * each delivery so that later dialog events do not answer the same request again.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * These are the last picked file URIs. They are reset whenever the picker opens, so a cancel
     * cannot resend an earlier selection.
     */
    private Uri[] results;
    private FilePickerDialog dialog;
    private String LOG_TAG="DREG";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_registration);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences prefs=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String IsLogin=prefs.getString("IsLogin",null);
        String mobile=prefs.getString("mobile",null);


        webView=(WebView)findViewById(R.id.P17_web);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new PQClient());
        webView.setWebChromeClient(new PQChromeClient());
        // A hardware layer is used from API 19 onward and a software layer below that.
        if(Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else {

            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The mobile number is appended unencoded as the id query value. If no number is stored,
        // concatenation puts the text null there.
        webView.loadUrl("http://203.0.113.10/csocourierportal/JobQuery.aspx?id="+mobile);

    }

    /**
     * A new picker is built on every request, and any picker still showing is dismissed first.
     */
    private void openFileSelectionDialog() {
        results = null;
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        DialogProperties properties = new DialogProperties();
        dialog = new FilePickerDialog(this, properties);
        dialog.setTitle("Select a File");
        dialog.setPositiveBtnName("Select");
        dialog.setNegativeBtnName("Cancel");
        // These settings allow several entries to be picked, and only files, not directories.
        properties.selection_mode = DialogConfigs.MULTI_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        dialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                results = new Uri[files.length];
                for (int i = 0; i < files.length; i++) {
                    String path=new File(files[i]).getAbsolutePath();
                    if (!path.startsWith("file://")) {
                        path = "file://" + path;
                    }
                    results[i] = Uri.parse(path);
                    Log.d(LOG_TAG, "file path: " + path);
                    Log.d(LOG_TAG, "file uri: " + results[i]);
                }
                // The page is answered at once and the callback is cleared, so any later cancel or
                // dismiss listener finds nothing pending.
                mUploadMessage.onReceiveValue(results);
                mUploadMessage = null;
            }
        });
        // Cancel and dismiss use the same logic: they send any stored results, or null if there
        // are none, so the page's file input is released either way.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mUploadMessage != null) {
                    if (results != null && results.length >= 1) {
                        mUploadMessage.onReceiveValue(results);
                    }
                    else {
                        mUploadMessage.onReceiveValue(null);
                    }
                }
                mUploadMessage = null;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mUploadMessage != null) {
                    if (results != null && results.length >= 1) {
                        mUploadMessage.onReceiveValue(results);
                    }
                    else {
                        mUploadMessage.onReceiveValue(null);
                    }
                }
                mUploadMessage = null;
            }
        });

        dialog.show();
    }
    /**
     * Request code 112 reopens the picker only when permission was granted and a dialog already
     * exists. A denial shows a toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 112:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (dialog != null) {
                        openFileSelectionDialog();
                    }
                } else {
                    Toast.makeText(this, "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView's history while there is any. Otherwise the default
        // handling runs, which ends in onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen through onBackPressed, and the item is still
        // passed on to the superclass.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // This closes the screen directly and skips the WebView history, which only the hardware
        // back key walks through onKeyDown.
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true enables the options menu without adding any items.
        return true;
    }
    public class PQClient extends WebViewClient
    {
        ProgressBar progressBar;
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Any URL that contains mailto: anywhere, not only as its scheme, is handed to an
            // ACTION_VIEW intent.
            if (url.contains("mailto:"))
            {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            else
            {
                // All other URLs load in this same WebView, and returning true keeps them from
                // opening in an outside browser.
                view.loadUrl(url);
                return true;
            }
        }
        //Show loader on url load
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The progress bar is looked up on the first page start and reused after that.
            if (progressBar == null) {
                progressBar = (ProgressBar) findViewById(R.id.progressBar);
            }
            progressBar.setVisibility(View.VISIBLE);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // hide the page's app banner inside the WebView
            webView.loadUrl("javascript:(function(){ document.getElementById('android-app').style.display='none';})()");

            // If a page finishes before any page start has run, progressBar is still null. This
            // catch prints that exception instead of crashing.
            try{



                progressBar.setVisibility(View.GONE);

            }catch(Exception exception){
                exception.printStackTrace();
            }
        }

    }
    public class PQChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A request that is still pending is answered with null before the new one replaces
            // it, because the WebView waits for an answer to every callback.
            if(mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = filePathCallback;
            openFileSelectionDialog();
            // Returning true tells the WebView that this app shows the chooser and will answer the
            // callback.
            return true;
        }

    }

}
