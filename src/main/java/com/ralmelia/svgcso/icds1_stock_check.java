/*
 * Shows a stock-check web page in a WebView with JavaScript enabled, keeps every link inside that
 * view and drives a progress bar from the load progress. onCreate installs MyWebChromeClient for
 * progress updates and webClient for navigation, clears the cache and history, then loads the
 * page.
 */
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

public class icds1_stock_check extends AppCompatActivity {

    WebView webview;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_stock_check);
        progressBar = (ProgressBar)findViewById(R.id.icds1_progress_cse);
        webview = (WebView)findViewById(R.id.webview_icds1);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setWebChromeClient(new MyWebChromeClient());
        // webClient loads every requested URL in this same view, so links never hand off to an
        // external browser.
        webview.setWebViewClient(new webClient());
        // The cache and history are cleared before the first load, so the page is fetched fresh
        // and the view's history starts empty.
        webview.clearCache(true);
        webview.clearHistory();
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("https://stock.portal.example/StockCheck_App.aspx");

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The home arrow ends up in onBackPressed, which closes this activity.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    public class webClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Hides the bar when a page finishes, in addition to the 100 percent check in
            // MyWebChromeClient.
            progressBar.setVisibility(View.GONE);
        }

    }
    public class MyWebChromeClient extends WebChromeClient {

        public void onProgressChanged(WebView view, int newProgress) {
            // Each progress report makes the bar visible and sets its value; reaching 100 hides it
            // again.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
            if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
                progressBar.setVisibility(progressBar.VISIBLE);
            }
            if (newProgress == 100) {
                progressBar.setVisibility(progressBar.GONE);
            }
        }
    }

}
