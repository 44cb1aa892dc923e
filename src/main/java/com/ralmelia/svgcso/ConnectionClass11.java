package com.ralmelia.svgcso;

/**
 * Connection settings of the PDS delivery database; host, user and password as ConnectionClass4.
 */
public class ConnectionClass11 extends ConnectionClass4 {
    public ConnectionClass11()
    {
        db = "PDS_Data";
    }
}
