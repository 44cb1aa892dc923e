/*
 * Shows a sale-entry web page in a WebView, passing the "c1_Sale" and "c1_SaleRef" extras from the
 * launching intent as URL query parameters. A progress dialog stays up until the page reports it
 * has finished loading.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UpdateSaleDetails_ByWeb extends AppCompatActivity {
    private ConnectionDetector cd;
    String par1, par2;
    String Url;

    WebView w1;
    ProgressDialog progressDialog;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_sale_details__by_web);

        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        w1 = (WebView) findViewById(R.id.S20_web);
        cd = new ConnectionDetector(getApplicationContext());

        Intent in = getIntent();
        // If an extra is absent, its field stays null.
        if (in != null) {
            par1 = in.getStringExtra("c1_Sale");
            par2 = in.getStringExtra("c1_SaleRef");
        }

        w1.getSettings().setLoadsImagesAutomatically(true);
        w1.getSettings().setJavaScriptEnabled(true);
        w1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        w1.setWebViewClient(new MyBrowser());

        if (getIntent() != null) {
            // Uri.encode percent-escapes each value, so spaces, ampersands or equals signs cannot
            // split the query; for example, "A B&C" becomes A%20B%26C.
            Url = "http://sales.example/SaleEntry.aspx?param1=" + Uri.encode(par1) + "&param2=" + Uri.encode(par2);

            progressDialog = new ProgressDialog(this);
            // A WebView keeps only the last client it was given, so from here on page events go to
            // this client instead of MyBrowser.
            w1.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // onPageFinished can fire more than once, for example after a redirect, so the
                    // dialog is dismissed only while it is showing.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });

            progressDialog.setMessage("Loading..Please wait.");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            w1.loadUrl(Url);
            w1.getSettings().setJavaScriptEnabled(true);
        }
    }

    /**
     * Loads each requested URL in this same WebView and returns true to mark the load as handled.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
