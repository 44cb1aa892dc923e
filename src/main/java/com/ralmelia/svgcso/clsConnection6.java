package com.ralmelia.svgcso;

import android.content.Context;

/**
 * clsConnection4's queries over the database of ConnectionClass6.
 */
public class clsConnection6 extends clsConnection4 {

    public clsConnection6(Context context) {
        super(context);
    }

    @Override
    ConnectionClass4 connectionClass() {
        return new ConnectionClass6();
    }
}
