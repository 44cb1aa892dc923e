package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Bill entry of the accounts portal for an App inputter (ac1_account_menu); ac1_input_bill_webview
 * (advances) and ac1_history show the portal's other pages the same way.
 */
public class ac1_load_webview extends AppCompatActivity {

    static final String PORTAL = "https://accounts.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac1_load_webview);
        show(this, R.id.ac1_webView1, R.id.ac1_progress, "BillEntry.aspx");
    }

    /** Loads the portal page for the user's mobile number; the progress bar, if any, until it is in. */
    static void show(AppCompatActivity screen, int webId, int progressId, String page) {
        final ProgressBar progress = progressId == 0 ? null : (ProgressBar) screen.findViewById(progressId);
        WebView web = screen.findViewById(webId);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }
        });
        web.loadUrl(PORTAL + page + "?id=" + screen.getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", ""));
    }
}
