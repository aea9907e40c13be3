/*
 * Stand-in for Meta Audience Network, which is not served here: the members the app calls, with
 * no ad network behind them. Every load reports a failure (no fill) on the main thread.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    /** Reports no fill for the ad to its listener on the main thread. */
    static void noFill(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(ad, NO_FILL);
            }
        });
    }
}
