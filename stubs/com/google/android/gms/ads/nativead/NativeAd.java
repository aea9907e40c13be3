/*
 * Stand-in for Google Mobile Ads (AdMob), which is not served here: the members the app calls,
 * with no ad network behind them. Every load reports a failure (no fill) on the main thread.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** No instance is ever loaded here. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
