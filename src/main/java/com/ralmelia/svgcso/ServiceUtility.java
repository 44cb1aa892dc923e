package com.ralmelia.svgcso;

import java.util.Random;

/**
 * Small helpers for the payment screens: null checks, building "name=value&" post strings and
 * random order ids.
 */
public class ServiceUtility {

    /**
     * Returns "" when pData is null, otherwise pData itself, so callers can always call
     * toString() or equals() on the result.
     */
    public static Object chkNull(Object pData) {
        return (pData == null ? "" : pData);
    }

    /**
     * Returns "paramKey=paramValue&" for use in a post string, or "" when the value is null so
     * the pair is left out. The value is not URL-encoded here; the caller encodes where needed.
     */
    public static String addToPostParams(String paramKey, String paramValue) {
        if (paramValue != null) {
            return paramKey + "=" + paramValue + "&";
        }
        return "";
    }

    /**
     * Random whole number between min and max, both included.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }
}
