/*
 * Shows a server-rendered manifest page for one id in a WebView and lets the user print it, or
 * save it as a PDF, through the system print service. onCreate reads the id from the launching
 * intent, installs the inner client and loads the page. The client shows a progress dialog from
 * page start to page finish and keeps link navigation inside the same WebView. The download button
 * prints whatever the WebView currently holds, so the output depends on the page having loaded.
 */
package com.ralmelia.svgcso;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class v1_vehicle_download_manifest extends AppCompatActivity {

    private WebView mWebView;
    ImageView iDownload;
    ProgressDialog Pdialog;
    String pIdDetails;
    static Context applicationContext;
    private ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_download_manifest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cd=new ConnectionDetector(getApplicationContext());
        // If the extra is missing, pIdDetails stays null and string concatenation puts the text
        // null into the id parameter.
        final Intent intent = getIntent();
        if (intent != null) {
            pIdDetails = intent.getStringExtra("v1_MaineID");
        }
        mWebView = (WebView) findViewById(R.id.activity_main_webview);
        // This resolves to the inner WebViewClient declared below, not the platform class, so
        // page-load progress and link handling use its overrides.
        mWebView.setWebViewClient(new WebViewClient());
        String sDetail1="https://vehicle.example/ManifestDownload.aspx?id="+pIdDetails;
        mWebView.loadUrl(sDetail1);

        iDownload=(ImageView)findViewById(R.id.btn_download_invoice);
        iDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both permission requests are asynchronous and share request code 1; nothing here
                // waits for the user's answer, so the print job below starts in the same click.
                if (ContextCompat.checkSelfPermission(v1_vehicle_download_manifest.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)  != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(v1_vehicle_download_manifest.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                }
                if (ContextCompat.checkSelfPermission(v1_vehicle_download_manifest.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)  != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(v1_vehicle_download_manifest.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
                }
                final String title=getResources().getString(R.string.app_name) + " Document";
                PrintManager printManager = (PrintManager)getSystemService(Context.PRINT_SERVICE);
                PrintDocumentAdapter printAdapter;
                // From Lollipop the adapter takes the name of the printed document; older releases
                // only offer the no-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    printAdapter =  mWebView.createPrintDocumentAdapter("SchoolDetails.pdf");
                }else{
                    printAdapter =  mWebView.createPrintDocumentAdapter();
                }
                // Build the print job to print the loaded web page
                printManager.print(title, printAdapter,new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("id","print",200,200)).setColorMode(PrintAttributes.COLOR_MODE_COLOR) .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
            }
        });

    }

    /**
     * Only the action bar's up arrow is handled; it closes the activity through onBackPressed, and
     * the call then still falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish(); // finish activity
    }

    /**
     * Returning true without adding items keeps an options menu with no entries.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public class WebViewClient extends android.webkit.WebViewClient{
        public void onPageStarted(WebView view,String url,Bitmap favicon)
        {
            super.onPageStarted(view,url,favicon);
            // Each page start replaces Pdialog, first dismissing any dialog that an earlier start
            // left showing, since starts and finishes need not pair up.
            if (Pdialog != null && Pdialog.isShowing()) {
                Pdialog.dismiss();
            }
            Pdialog = new ProgressDialog(v1_vehicle_download_manifest.this);
            Pdialog.setTitle("LOADING");
            Pdialog.setMessage("WAIT...");
            Pdialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        /**
         * Closes the dialog made by the most recent onPageStarted; any earlier one was already
         * dismissed there.
         */
        public void onPageFinished(WebView view, String url){
            super.onPageFinished(view,url);
            Pdialog.dismiss();
        }

    }
}
