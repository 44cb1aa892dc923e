/*
 * Holds a transaction endpoint URL and the = and & separators for joining request parameters.
 */
package com.ralmelia.svgcso;

public class Constants {
    public static final String  TRANS_URL         = "https://secure.ccavenue.com/transaction/initTrans"; // Integration URL
    public static final String  PARAMETER_EQUALS = "=";
    public static final String  PARAMETER_SEP    = "&";
}
