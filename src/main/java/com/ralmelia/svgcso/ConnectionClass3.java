package com.ralmelia.svgcso;

/**
 * Connection settings of the courier archive database; host, user and password as ConnectionClass4.
 */
public class ConnectionClass3 extends ConnectionClass4 {
    public ConnectionClass3()
    {
        db = "Courier_Data";
    }
}
