package com.ralmelia.svgcso;

/**
 * Connection settings of the SVG leads, AVCV and collections database; host, user and password as ConnectionClass4.
 */
public class ConnectionClass2 extends ConnectionClass4 {
    public ConnectionClass2()
    {
        db = "SVG_Data";
    }
}
