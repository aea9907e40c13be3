/*
 * Stand-in for Meta Audience Network, which is not served here: the members the app calls, with
 * no ad network behind them. Every load reports a failure (no fill) on the main thread.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
