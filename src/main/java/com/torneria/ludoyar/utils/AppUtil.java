/*
 * Holds two public string constants, a host name and an event token.
 */
package com.torneria.ludoyar.utils;

public final class AppUtil {
    public static final String endPoint = "cdn.example";
    public static final String adjustEventId = "YOUR_ADJUST_EVENT_TOKEN";
}
