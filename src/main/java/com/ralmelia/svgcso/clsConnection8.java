package com.ralmelia.svgcso;

import android.content.Context;

/**
 * clsConnection4's queries over the database of ConnectionClass8.
 */
public class clsConnection8 extends clsConnection4 {

    public clsConnection8(Context context) {
        super(context);
    }

    @Override
    ConnectionClass4 connectionClass() {
        return new ConnectionClass8();
    }
}
