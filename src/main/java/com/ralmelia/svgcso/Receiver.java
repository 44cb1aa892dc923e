/*
 * Reads the "referrer" string extra from each broadcast it receives and writes it to the log at
 * warning level under the tag TEST.
 */
package com.ralmelia.svgcso;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Extract referral information from the intent
        String referralInfo = intent.getExtras().getString("referrer");

        // Log referral information
        Log.w("TEST", "Referrer is: " + referralInfo);
    }
}
