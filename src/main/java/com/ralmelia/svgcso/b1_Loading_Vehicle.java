/*
 * Shows a web page for the vehicle request step inside a WebView, keyed by the signed-in user's
 * mobile number. onCreate reads the number from the "IPSA" preferences, configures the WebView and
 * loads the page. The inner chrome client drives the progress bar while a page loads. The inner
 * view client keeps navigation inside the same WebView and hides the bar when a page finishes.
 */
package com.ralmelia.svgcso;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class b1_Loading_Vehicle extends AppCompatActivity {

    ProgressBar progressBar;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b1_loading_vehicle);


        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        // Read with a null default; if absent, the URL ends in "id=null" because string
        // concatenation writes null as text.
        String mobile = prefs.getString("mobile", null);
        String EmpName = prefs.getString("EmpName", null);

        progressBar = (ProgressBar) findViewById(R.id.b1_progress_vehicle);
        webview = (WebView) findViewById(R.id.webview_b1);
        // JavaScript is needed for the page's scripts; the later repeat of this call changes
        // nothing.
        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.setWebViewClient(new webClient());
        // Clearing cache and history makes each opening fetch the page fresh and start with an
        // empty back list.
        webview.clearCache(true);
        webview.clearHistory();


        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("https://vehicles.example/VehicleRequest.aspx?id=" + mobile);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        switch (item.getItemId()) {
            case android.R.id.home:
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

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The bar is made visible on every update, so it reappears for any new navigation; at
            // 100 the check below hides it.
            b1_Loading_Vehicle.this.progressBar.setVisibility(ProgressBar.VISIBLE);
            b1_Loading_Vehicle.this.progressBar.setProgress(progress);
            if (progress < 100
                    && b1_Loading_Vehicle.this.progressBar.getVisibility() == ProgressBar.GONE) {
                b1_Loading_Vehicle.this.progressBar.setVisibility(ProgressBar.VISIBLE);
            }
            if (progress == 100) {
                b1_Loading_Vehicle.this.progressBar.setVisibility(ProgressBar.GONE);
            }
        }
    }

    public class webClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to an outside browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar even when progress never reported 100.
            b1_Loading_Vehicle.this.progressBar.setVisibility(ProgressBar.GONE);
        }

    }
}
