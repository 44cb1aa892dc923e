package com.ralmelia.svgcso;

/**
 * Connection settings of the merchant outlet and employee database; host, user and password as ConnectionClass4.
 */
public class ConnectionClass extends ConnectionClass4 {
    public ConnectionClass()
    {
        db = "CSO_Data";
    }
}
