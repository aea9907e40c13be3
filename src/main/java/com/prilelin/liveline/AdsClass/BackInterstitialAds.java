/*
 * Shows full-screen interstitial ads on back presses, and only on every Nth press as counted by a
 * persisted back counter. The stored AD_PRIORITY value ("google" or "fb") picks between Google
 * Mobile Ads and Facebook Audience Network. showInterAds decides whether this call shows an ad at
 * all. The show methods then display the preferred network's preloaded ad, else try the other
 * network, else reload and open QurekaInterActivity. Loaded ads, the current activity and the
 * close listener sit in static fields shared by every instance, and ad callbacks read them when
 * they fire. An ad can only be shown if a loadInterAds call has finished before the show call;
 * otherwise the fallback chain runs.
 */
package com.prilelin.liveline.AdsClass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.prilelin.cricketline.R;

import java.util.Objects;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.preference.PowerPreference;

public class BackInterstitialAds {
    /**
     * Written by every show call and read later by asynchronous ad callbacks, so a callback uses
     * the activity of the most recent call, not the one current when the ad was loaded.
     */
    public static Activity mActivity;
    /**
     * Holds a Google ad only between a finished load and its display. onAdShowedFullScreenContent
     * and the failure paths clear it, so each loaded ad is shown at most once.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Replaced by a new object on every loadFbAds call, so isAdLoaded stays false until that
     * newest load completes.
     */
    public static InterstitialAd fbInterstitialAd;
    /**
     * Run when the flow ends without an ad, or after an ad is dismissed. It may be null, so every
     * call site checks it first.
     */
    public static BackAdClosedListener mOnAdClosedListener;
    /**
     * Per instance, unlike the ad fields. ShowProgress creates it on first use and reuses it
     * afterwards.
     */
    public Dialog mLoadingDialog;
    /**
     * Builds a titleless, non-cancelable loader dialog with a transparent background and
     * wrap-content size. The dialog is already showing when it is returned.
     */
    public static Dialog showScreenDataLoader(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setContentView(R.layout.custom_dailog_inter_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // params is a copy of the window attributes, so the width and height set on it take effect
        // only through the setAttributes call after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
    /**
     * Skipped while the activity is finishing; dismisses only a loader that exists and is visible.
     */
    public void HideProgress(Activity activity) {
        if (!activity.isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }
    /**
     * Creates the loader on first use; later calls reshow the same dialog. Nothing is created or
     * shown for a finishing activity.
     */
    public void ShowProgress(Activity activity) {
        if (mLoadingDialog == null) {
            if (!activity.isFinishing()) {
                mLoadingDialog = showScreenDataLoader(activity);
            }
        }
        // A dialog just made by showScreenDataLoader is already visible, so this branch only
        // reshows one that HideProgress dismissed.
        if (!activity.isFinishing()) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }
       /**
        * Starts an asynchronous Facebook load with the unit id stored under Constant.FBINTERID.
        * The listener drives what happens after the ad closes or the load fails.
        */
       public void loadFbAds(Activity activity) {
           fbInterstitialAd = new InterstitialAd(activity, PowerPreference.getDefaultFile().getString(Constant.FBINTERID));
           InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
               @Override
               public void onInterstitialDisplayed(Ad ad) {

               }
               @Override
               public void onInterstitialDismissed(Ad ad) {
                   // Preloads the next ad before handing control back, so the next qualifying back
                   // press can find a ready ad.
                   loadInterAds(activity);
                   if (mOnAdClosedListener != null) {
                       mOnAdClosedListener.onAdClosed();
                   }
               }
               @Override
               public void onError(Ad ad, AdError adError) {
                   // A Facebook load error loads a Google ad instead, but only when "fb" is the
                   // priority. Under "google" priority nothing is loaded here.
                   String adtypestatus = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google");
                   switch (adtypestatus) {
                       case "fb":
                           loadGoogleAds(activity);
                           break;
                   }
               }
               @Override
               public void onAdLoaded(Ad ad) {
               }
               @Override
               public void onAdClicked(Ad ad) {
               }
               @Override
               public void onLoggingImpression(Ad ad) {
               }
           };
           fbInterstitialAd.loadAd(
                   fbInterstitialAd.buildLoadAdConfig()
                           .withAdListener(interstitialAdListener)
                           .build());
       }
    /**
     * Loads asynchronously with the id stored under Constant.INTERID. The ad is stored only when
     * the callback arrives, so an earlier show call takes the fallback path.
     */
    public void loadGoogleAds(Activity activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, PowerPreference.getDefaultFile().getString(Constant.INTERID), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A null field makes showGoogleAds go straight to its fallback branch.
                mInterstitialAd = null;
                String adtypestatus = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google");
                switch (adtypestatus) {
                    case "google":
                        break;
                    case "fb":
                        break;
                }
            }
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                // The content callback is attached at load time but reads the static activity and
                // listener only when it fires.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        loadInterAds(activity);
                        if (mOnAdClosedListener != null) {
                            mOnAdClosedListener.onAdClosed();
                        }
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Show failed. Under "google" priority the Facebook ad is tried next.
                        // Under "fb" priority this Google ad was already the fallback, so a reload
                        // starts and QurekaInterActivity opens.
                        mInterstitialAd = null;
                        String adtypestatus = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google");
                        switch (adtypestatus) {
                            case "google":
                                showFBAds(mActivity, mOnAdClosedListener);
                                break;
                            case "fb":
                                loadInterAds(mActivity);
                                showQurekaAds(mActivity);
                                break;
                        }
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the field on display keeps the ad single-use; the next one
                        // comes from the reload on dismissal.
                        mInterstitialAd = null;
                    }
                });
            }
        });
    }
    /**
     * Preloads for the preferred network only; a priority value other than "google" or "fb"
     * matches no case and loads nothing.
     */
    public void loadInterAds(Activity activity) {
        String adtypestatus = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google");
        switch (adtypestatus) {
            case "google":
                loadGoogleAds(activity);
                break;
            case "fb":
                loadFbAds(activity);
                break;
        }
    }
    /**
     * Requires both GoogleBackInterOnOff and AdsOnOff (each defaults to true). If either is off,
     * the listener runs at once and no ad is considered.
     */
    public void showInterAds(Activity mActivity, BackAdClosedListener mOnAdClosedListener) {
        this.mActivity = mActivity;
        this.mOnAdClosedListener = mOnAdClosedListener;
        if (PowerPreference.getDefaultFile().getBoolean("GoogleBackInterOnOff", true) && PowerPreference.getDefaultFile().getBoolean("AdsOnOff", true)) {
            // Both values live in PowerPreference, so the count is shared by all instances and
            // kept between calls.
            int intervalCount = PowerPreference.getDefaultFile().getInt("GoogleBackInterIntervalCount");
            int APP_BACK_COUNT = PowerPreference.getDefaultFile().getInt("APP_BACK_COUNT");
            // An ad is shown only when the counter hits a multiple of the interval
            if (intervalCount == 0 || APP_BACK_COUNT % intervalCount != 0) {
                // Example with interval 3: counts 1 and 2 skip and are bumped here, to 2 and 3.
                // Count 3 passes and goes to a show method, which bumps it to 4 only when an ad is
                // actually shown. With interval 0 every call skips.
                PowerPreference.getDefaultFile().putInt("APP_BACK_COUNT", APP_BACK_COUNT + 1);
                if (mOnAdClosedListener != null) {
                    mOnAdClosedListener.onAdClosed();
                }
                return;
            } else {
                // Fallback order under "google" is Google, then Facebook, then Qureka. Under "fb"
                // it is Facebook, then Google, then Qureka.
                String adtypestatus = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google");
                switch (adtypestatus) {
                    case "google":
                        showGoogleAds(mActivity, mOnAdClosedListener);
                        break;
                    case "fb":
                        showFBAds(mActivity, mOnAdClosedListener);
                        break;
                }
            }
        } else {
            if (mOnAdClosedListener != null) {
                mOnAdClosedListener.onAdClosed();
            }
        }
    }
    /**
     * Shows the loaded Facebook ad if one is ready. Otherwise, under "google" priority (Google
     * already unavailable) it reloads and opens Qureka, and under "fb" priority it tries Google
     * next.
     */
    public void showFBAds(Activity activity, BackAdClosedListener mOnAdClosedListener) {
        this.mActivity = activity;
        this.mOnAdClosedListener = mOnAdClosedListener;
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            // Delay in milliseconds before the ad appears, default 0. When Constant.INTER_LOADER
            // is on (default true), the loader dialog covers that wait.
            int Delaytime = PowerPreference.getDefaultFile().getInt(Constant.Sacond, 0);
            Log.d("indolodertimes", Delaytime + "");
            if (PowerPreference.getDefaultFile().getBoolean(Constant.INTER_LOADER, true)) {
                ShowProgress(activity);
                // new Handler() binds to the calling thread's looper, so the delayed show runs on
                // the thread that called showFBAds.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                HideProgress(activity);
                                // The counter moves only when an ad is about to show. A fallback
                                // to Qureka leaves it on the interval, so the next back press
                                // tries again.
                                PowerPreference.getDefaultFile().putInt("APP_BACK_COUNT", (PowerPreference.getDefaultFile().getInt("APP_BACK_COUNT")) + 1);
                                fbInterstitialAd.show();
                            }
                        },
                        Delaytime);
            } else {
                PowerPreference.getDefaultFile().putInt("APP_BACK_COUNT", (PowerPreference.getDefaultFile().getInt("APP_BACK_COUNT")) + 1);
                fbInterstitialAd.show();
            }
        } else {
            String adtypestatus = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google");
            switch (adtypestatus) {
                case "google":
                    loadInterAds(activity);
                    showQurekaAds(mActivity);
                    break;
                case "fb":
                    showGoogleAds(activity, mOnAdClosedListener);
                    break;
            }
        }
    }
    /**
     * Mirror of showFBAds for the Google ad: it shows the stored ad if present, otherwise it falls
     * through to Facebook or Qureka by priority.
     */
    public void showGoogleAds(Activity activity, BackAdClosedListener mOnAdClosedListener) {
        this.mActivity = activity;
        this.mOnAdClosedListener = mOnAdClosedListener;
        if (mInterstitialAd != null) {
            int Delaytime = PowerPreference.getDefaultFile().getInt(Constant.Sacond, 0);
            Log.d("indolodertimes", Delaytime + "");
            if (PowerPreference.getDefaultFile().getBoolean(Constant.INTER_LOADER, true)) {
                ShowProgress(activity);
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                HideProgress(activity);
                                PowerPreference.getDefaultFile().putInt("APP_BACK_COUNT", (PowerPreference.getDefaultFile().getInt("APP_BACK_COUNT")) + 1);
                                // mInterstitialAd is read again when the delay ends, not captured
                                // when the task is scheduled.
                                mInterstitialAd.show(activity);
                            }
                        },
                        Delaytime);
            } else {
                PowerPreference.getDefaultFile().putInt("APP_BACK_COUNT", (PowerPreference.getDefaultFile().getInt("APP_BACK_COUNT")) + 1);
                mInterstitialAd.show(activity);
            }
        } else {
            String adtypestatus = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google");
            switch (adtypestatus) {
                case "google":
                    showFBAds(activity, mOnAdClosedListener);
                    break;
                case "fb":
                    loadInterAds(activity);
                    showQurekaAds(mActivity);
                    break;
            }
        }
    }
    /**
     * Last step of the chain. When QurekaOnOff is off, the listener runs at once so the caller
     * still continues. When it is on, the activity opens with GoogleBackInterOnOff set true, and
     * the listener is not called here.
     */
    public void showQurekaAds(Activity activity) {
        if (PowerPreference.getDefaultFile().getBoolean("QurekaOnOff", true)) {
            int Delaytime = PowerPreference.getDefaultFile().getInt(Constant.Sacond, 0);
            Log.d("indolodertimes", Delaytime + "");
            if (PowerPreference.getDefaultFile().getBoolean(Constant.INTER_LOADER, true)) {
                ShowProgress(activity);
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                HideProgress(activity);
                                Intent intent = new Intent(activity, QurekaInterActivity.class);
                                intent.putExtra("GoogleBackInterOnOff", true);
                                activity.startActivity(intent);
                            }
                        },
                        Delaytime);
            } else {
                Intent intent = new Intent(activity, QurekaInterActivity.class);
                intent.putExtra("GoogleBackInterOnOff", true);
                activity.startActivity(intent);
            }
        } else {
            if (mOnAdClosedListener != null) {
                mOnAdClosedListener.onAdClosed();
            }
        }
    }
    /**
     * Implemented by callers to resume their own flow, such as completing the back action, once
     * the ad flow ends.
     */
    public interface BackAdClosedListener {
        void onAdClosed();
    }
}
