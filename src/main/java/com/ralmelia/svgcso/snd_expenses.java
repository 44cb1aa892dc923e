/*
 * Shows the activity_snd_expenses layout and does nothing else: no action bar setup, views or
 * handlers.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class snd_expenses extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snd_expenses);
    }
}
