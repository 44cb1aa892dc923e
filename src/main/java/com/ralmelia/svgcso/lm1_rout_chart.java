/*
 * Loads a fixed portal page into a WebView with JavaScript and zoom enabled, and shows a progress
 * bar while the page loads; the up arrow closes the screen.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows the route chart page of the portal in a WebView with a progress bar, as lm1_stock_check
 * shows the stock page.
 */
public class lm1_rout_chart extends AppCompatActivity {
    ProgressBar progressBar;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_rout_chart);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = (ProgressBar) findViewById(R.id.lm1_progress_rout);
        webview = (WebView) findViewById(R.id.webview_lm1_rout);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar once a page finishes, even if the progress callback never reported
                // 100.
                progressBar.setVisibility(View.GONE);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 shows the bar again, so it comes back for later pages,
                // such as after a link is followed inside the view.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webview.getSettings().setSupportZoom(true);
        webview.loadUrl("https://portal.example/RouteChart_App.aspx");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow reports android.R.id.home; finishing returns to the screen
        // below.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
