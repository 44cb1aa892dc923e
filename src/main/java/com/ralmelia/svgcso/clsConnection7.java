package com.ralmelia.svgcso;

import android.content.Context;

/**
 * clsConnection4's queries over the database of ConnectionClass7.
 */
public class clsConnection7 extends clsConnection4 {

    public clsConnection7(Context context) {
        super(context);
    }

    @Override
    ConnectionClass4 connectionClass() {
        return new ConnectionClass7();
    }
}
