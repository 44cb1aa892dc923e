package com.ralmelia.svgcso;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class UploadPOD_emp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_pod_emp);
    }
}
