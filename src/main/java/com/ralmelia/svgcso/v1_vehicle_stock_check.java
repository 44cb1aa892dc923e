package com.ralmelia.svgcso;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows one web page in a WebView, with a progress bar that is hidden once loading ends.
 */
public class v1_vehicle_stock_check extends AppCompatActivity {

    ProgressBar progressBar;
    WebView webview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_stock_check);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.ac1_progress_cse);
        webview=findViewById(R.id.webview_cse);

        //Important for progressbar with webview
        webview.setWebChromeClient(new MyWebChromeClient());
        // This client keeps followed links inside this WebView, and its onPageFinished hides the
        // progress bar.
        webview.setWebViewClient(new webClient());

        // The cache and history are cleared before the first load, so each opening fetches the
        // page from the network.
        webview.clearCache(true);
        webview.clearHistory();
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setJavaScriptEnabled(true);

        String LDRS_APP_Link="https://vehicle.portal.example/StockCheck_App.aspx";

        String url=LDRS_APP_Link;

        webview.loadUrl(url);



    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // The action bar's up arrow goes through onBackPressed, so both paths close the activity.
        if(id== android.R.id.home){onBackPressed();}
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added, so the menu is enabled but empty.
        return true;
    }

    public class webClient extends WebViewClient {
        /**
         * Give the host application a chance to take over the control when a new url is about to be loaded in the current WebView.
         *
         * @param view WebView that is initiating the callback
         * @param url  url to be loaded
         * @return true to override, false for default behavior
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation loads in this same WebView. Returning true stops it being handed to
            // another app.
            view.loadUrl(url);
            return true;
        }

        /**
         * Notify the host application that a page has finished loading.
         * @param view WebView that is initiating the callback.
         * @param url The url of the page.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Each progress update shows the bar. It is hidden at 100 here, or by onPageFinished,
            // whichever runs first.
            progressBar.setVisibility(View.VISIBLE);

            progressBar.setProgress(newProgress);

            if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
                progressBar.setVisibility(progressBar.VISIBLE);
            }

            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

}
