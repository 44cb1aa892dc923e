/*
 * Shows the activity_snd_grn_update layout and enables the action bar up arrow. The class defines
 * no handler for the arrow or any other logic.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class snd_grn_update extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snd_grn_update);
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
