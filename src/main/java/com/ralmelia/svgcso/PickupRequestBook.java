package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PickupRequestBook extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_request_book);
    }
}
