package com.prilelin.liveline.ShowAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.Ads.InterstitialAdClass;
import com.prilelin.liveline.AdsClass.InterstitialAds;

/**
 * The match lists' interstitial: a loading dialog while the match screen opens, then the
 * interstitial that the app's InterstitialAdClass holds, if it holds one.
 */
public class AdInterGD {
    private static AdInterGD instance;
    /**
     * The loading dialog last shown; the caller dismisses it.
     */
    public static Dialog dialog;

    public static AdInterGD getInstance() {
        if (instance == null) {
            instance = new AdInterGD();
        }
        return instance;
    }

    public static void customExitDialog(Activity activity) {
        dialog = InterstitialAds.showScreenDataLoader(activity);
    }

    /**
     * Shows the held interstitial and calls back when it is closed. With none held, it calls back
     * at once.
     */
    public void showInter(Activity activity, MyCallback callback) {
        InterstitialAdClass adClass = HDMXPlayerMyAppClass.getInstance().adClass;
        if (adClass.mInterstitialAdMob == null) {
            callback.callbackCall();
            return;
        }
        adClass.listener = new InterstitialAdClass.adLoadCallBack() {
            @Override
            public void onAdClose(Context context) {
                adClass.listener = null;
                callback.callbackCall();
            }
        };
        adClass.mInterstitialAdMob.show(activity);
    }

    public interface MyCallback {
        void callbackCall();
    }
}
