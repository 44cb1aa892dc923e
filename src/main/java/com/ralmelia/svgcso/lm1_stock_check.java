/*
 * Shows a remote stock-check web page in a WebView with JavaScript enabled and keeps a progress
 * bar in step with loading. The WebViewClient keeps every followed link inside the same WebView.
 * The WebChromeClient shows the bar with the load percentage and hides it at 100, and
 * onPageFinished also hides it.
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

public class lm1_stock_check extends AppCompatActivity {
    ProgressBar progressBar;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_stock_check);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar=(ProgressBar)findViewById(R.id.lm1_progress_cse);
        webview = (WebView) findViewById(R.id.webview_lm1);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.setWebViewClient(new webClient());
        // Cache and history are cleared before the first load, so the page is not served from
        // cache left by an earlier visit.
        webview.clearCache(true);
        webview.clearHistory();
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("https://portal.example/StockCheck_App.aspx");
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public class webClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // A second path for hiding the bar, besides progress reaching 100.
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE); }
    }
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is shown on each progress callback and hidden only at 100; for example, 45
            // shows the bar at 45 and 100 hides it.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
            if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
                progressBar.setVisibility(ProgressBar.VISIBLE);
            }
            if (newProgress == 100) {
                progressBar.setVisibility(ProgressBar.GONE);
            }
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, which finishes the activity.
        if (item.getItemId() == android.R.id.home) {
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
}
