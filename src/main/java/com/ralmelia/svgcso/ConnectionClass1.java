package com.ralmelia.svgcso;

/**
 * Connection settings of the E-Carry courier database; host, user and password as ConnectionClass4.
 */
public class ConnectionClass1 extends ConnectionClass4 {
    public ConnectionClass1()
    {
        db = "ECarry_Data";
    }
}
