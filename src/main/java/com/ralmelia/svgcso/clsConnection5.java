package com.ralmelia.svgcso;

import android.content.Context;

/**
 * clsConnection4's queries over the database of ConnectionClass5.
 */
public class clsConnection5 extends clsConnection4 {

    public clsConnection5(Context context) {
        super(context);
    }

    @Override
    ConnectionClass4 connectionClass() {
        return new ConnectionClass5();
    }
}
