/*
 * Stand-in for Google Mobile Ads (AdMob), which is not served here: the members the app calls,
 * with no ad network behind them. Every load reports a failure (no fill) on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.report(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(NoFill.error());
            }
        });
    }
}
