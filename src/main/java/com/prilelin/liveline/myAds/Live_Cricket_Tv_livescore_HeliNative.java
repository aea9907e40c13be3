/*
 * Keeps one process-wide base URL in a public static field, with static accessors; it starts null.
 */
package com.prilelin.liveline.myAds;

public class Live_Cricket_Tv_livescore_HeliNative {
    public static String base_url;

    public static String getBase_url() {
        return base_url;
    }

    public static void setBase_url(String base_url) {
        Live_Cricket_Tv_livescore_HeliNative.base_url = base_url;
    }
}
