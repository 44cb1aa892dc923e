package com.ralmelia.svgcso;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the payment, sale and lead screens.
 */
public class CommonMenu extends AppCompatActivity {
}
