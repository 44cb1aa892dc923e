/*
 * Shows the portal's advance request page for the mobile number saved in preferences, and hides
 * its progress bar when loading finishes.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Advance request page of the accounts portal (see ac1_load_webview). */
public class ac1_input_bill_webview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac1_input_bill_webview);
        ac1_load_webview.show(this, R.id.ac1_webView1_ac1, R.id.ac1_progress_ac1, "AdvanceRequest.aspx");
    }
}
