package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ac1_history extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac1_history);
    }
}
