package com.ralmelia.svgcso;

import android.content.Context;

/**
 * clsConnection4's queries over the database of ConnectionClass9.
 */
public class clsConnection9 extends clsConnection4 {

    public clsConnection9(Context context) {
        super(context);
    }

    @Override
    ConnectionClass4 connectionClass() {
        return new ConnectionClass9();
    }
}
