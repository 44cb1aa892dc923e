package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** The user's bills and their status on the accounts portal (see ac1_load_webview). */
public class ac1_history extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac1_history);
        ac1_load_webview.show(this, R.id.ac1_his_webview, 0, "PaymentHistory.aspx");
    }
}
