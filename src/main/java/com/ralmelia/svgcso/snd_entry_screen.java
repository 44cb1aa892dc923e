package com.ralmelia.svgcso;

import android.content.SharedPreferences;
import android.widget.TextView;

import java.sql.ResultSet;

/**
 * What the SND screens share, besides the photos and the saving answer of mb1_entry_screen: the
 * module's connection and the mobile number the user logged in with.
 */
public class snd_entry_screen extends mb1_entry_screen {
    clsConnection_snd c1 = new clsConnection_snd(this);
    ResultSet rs;

    String mobile() {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        return sp.getString("mobile", null);
    }

    /** The text of a field, trimmed. */
    String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }
}
