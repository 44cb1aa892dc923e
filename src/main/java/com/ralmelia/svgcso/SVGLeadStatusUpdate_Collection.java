package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SVGLeadStatusUpdate_Collection extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_v_g_lead_status_update__collection);
    }
}
