package com.ralmelia.svgcso;

/**
 * Connection settings of the ICDS delivery database; host, user and password as ConnectionClass4.
 */
public class ConnectionClass10 extends ConnectionClass4 {
    public ConnectionClass10()
    {
        db = "ICDS_Data";
    }
}
