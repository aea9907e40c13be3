/*
 * Shows full-screen interstitial ads on every Nth call, counted by the persisted
 * APP_INTERVAL_COUNT and gated only by AdsOnOff. The stored AD_PRIORITY value ("google" or "fb")
 * chooses between Google Mobile Ads and Facebook Audience Network. Its static fields are separate
 * from BackInterstitialAds, so each class preloads and shows its own ads. showInterAds decides
 * whether an ad is due, then the show methods try the preferred network, the other network, and
 * finally QurekaInterActivity. Dismissal reloads an ad and then calls AdClosedListener.onAdClosed,
 * while the loader dialog belongs to each instance.
 */
package com.prilelin.liveline.AdsClass;

import android.annotation.SuppressLint;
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

public class InterstitialAds {
    /**
     * Static and shared by all instances; each show call overwrites it, and ad callbacks use
     * whatever value it holds when they fire.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity mActivity;
    /**
     * Non-null only from a finished Google load until the ad is shown or fails to show, so a
     * stored ad is used once.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * A new object replaces it on every loadFbAds call, and showFBAds checks isAdLoaded before
     * showing it.
     */
    public static InterstitialAd fbInterstitialAd;
    /**
     * Run on skip, on dismissal or when Qureka is off; null is allowed, as every caller checks it.
     */
    public static AdClosedListener mOnAdClosedListener;
    /**
     * Lazily created by ShowProgress and reused by the same instance for later delays.
     */
    public Dialog mLoadingDialog;

    /**
     * Creates a titleless, non-cancelable loader with a transparent background and returns it
     * already showing. The wrap-content size is applied by setAttributes after show(), because
     * params is only a copy of the window attributes.
     */
    public static Dialog showScreenDataLoader(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setContentView(R.layout.custom_dailog_inter_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * Dismisses the loader only when it exists, is visible and the activity is not finishing.
     */
    public void HideProgress(Activity activity) {
        if (!activity.isFinishing()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Creates the loader once per instance. Later calls reshow it if HideProgress dismissed it,
     * and a finishing activity gets nothing.
     */
    public void ShowProgress(Activity activity) {
        if (mLoadingDialog == null) {
            if (!activity.isFinishing()) {
                mLoadingDialog = showScreenDataLoader(activity);
            }
        }
        if (!activity.isFinishing()) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    /**
     * Starts an asynchronous Facebook load with the unit id stored under Constant.FBINTERID,
     * replacing any previous ad object immediately.
     */
    public void loadFbAds(Activity activity) {
        fbInterstitialAd = new InterstitialAd(activity, PowerPreference.getDefaultFile().getString(Constant.FBINTERID));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                 // Reloads before notifying the caller, so the next due call can find a loaded ad.
                 loadInterAds(activity);
                if (mOnAdClosedListener != null) {
                    mOnAdClosedListener.onAdClosed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook load error triggers a Google load only under "fb" priority; under
                // "google" priority nothing is loaded here.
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
     * Loads with the id stored under Constant.INTERID. Until onAdLoaded stores the result,
     * showGoogleAds sees null and falls back.
     */
    public void loadGoogleAds(Activity activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, PowerPreference.getDefaultFile().getString(Constant.INTERID), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A null field sends the next showGoogleAds call straight to its fallback branch.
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
                // The content callback reads the static mActivity and mOnAdClosedListener when it
                // fires, so it follows the latest show call.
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
                        // Show failed. Under "google" priority Facebook is tried next; under "fb"
                        // priority Google was already the fallback, so an ad reload starts and
                        // Qureka opens.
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
                        // Cleared as soon as the ad is on screen, so it cannot be shown twice; the
                        // dismissal reload supplies the next one.
                        mInterstitialAd = null;
                    }
                });
            }
        });
    }

    /**
     * Preloads the preferred network only; a priority value other than "google" or "fb" loads
     * nothing.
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
     * Unlike the back-press class, only AdsOnOff (default true) gates ads here. When it is off,
     * the listener runs straight away.
     */
    public void showInterAds(Activity mActivity, AdClosedListener mOnAdClosedListener) {
        this.mActivity = mActivity;
        this.mOnAdClosedListener = mOnAdClosedListener;
        if (PowerPreference.getDefaultFile().getBoolean("AdsOnOff", true)) {
            // The interval and counter are read from PowerPreference, so the count is kept across
            // instances and between calls.
            int intervalCount = PowerPreference.getDefaultFile().getInt("GoogleIntervalCount");
            int APP_INTERVAL_COUNT = PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT");
            // An ad is shown only when the counter hits a multiple of the interval
            if (intervalCount == 0 || APP_INTERVAL_COUNT % intervalCount != 0) {
                // Example with interval 4: counts 1 to 3 skip and are bumped here. Count 4 reaches
                // a show method, which moves it to 5 only if an ad really shows. An interval of 0
                // makes every call skip.
                PowerPreference.getDefaultFile().putInt("APP_INTERVAL_COUNT", APP_INTERVAL_COUNT + 1);
                if (mOnAdClosedListener != null) {
                    mOnAdClosedListener.onAdClosed();
                }
                return;
            } else {
                // Under "google" the order is Google, Facebook, Qureka; under "fb" it is Facebook,
                // Google, Qureka.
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
     * Shows the Facebook ad if one is loaded. Otherwise it reloads and opens Qureka under "google"
     * priority (Google already missing), or tries Google under "fb" priority.
     */
    public void showFBAds(Activity activity, AdClosedListener mOnAdClosedListener) {
        this.mActivity = activity;
        this.mOnAdClosedListener = mOnAdClosedListener;
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            // Delay in milliseconds, default 0. When Constant.INTER_LOADER is on (default true),
            // the loader dialog is visible during the wait.
            int Delaytime = PowerPreference.getDefaultFile().getInt(Constant.Sacond, 0);
            Log.d("indolodertimes", Delaytime + "");
            if (PowerPreference.getDefaultFile().getBoolean(Constant.INTER_LOADER, true)) {
                ShowProgress(activity);
                // new Handler() uses the calling thread's looper, so the delayed show runs on that
                // same thread.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                HideProgress(activity);
                                // The counter moves only when an ad is about to show. A Qureka
                                // fallback leaves it on the interval, so the next call tries
                                // again.
                                PowerPreference.getDefaultFile().putInt("APP_INTERVAL_COUNT", (PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT")) + 1);
                                fbInterstitialAd.show();
                            }
                        },
                        Delaytime);
            } else {
                PowerPreference.getDefaultFile().putInt("APP_INTERVAL_COUNT", (PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT")) + 1);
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
     * Same pattern as showFBAds for the stored Google ad, with the fallbacks reversed by priority.
     */
    public void showGoogleAds(Activity activity, AdClosedListener mOnAdClosedListener) {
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
                                PowerPreference.getDefaultFile().putInt("APP_INTERVAL_COUNT", (PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT")) + 1);
                                // The static field is read when the delay ends, not when the task
                                // is posted.
                                mInterstitialAd.show(activity);
                            }
                        },
                        Delaytime);
            } else {
                PowerPreference.getDefaultFile().putInt("APP_INTERVAL_COUNT", (PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT")) + 1);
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
     * When QurekaOnOff is on, it opens QurekaInterActivity with GoogleBackInterOnOff set false
     * (the back-press class passes true), and the listener is not called here. When it is off, the
     * listener runs immediately.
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
                                intent.putExtra("GoogleBackInterOnOff", false);
                                activity.startActivity(intent);
                            }
                        },
                        Delaytime);
            } else {
                Intent intent = new Intent(activity, QurekaInterActivity.class);
                intent.putExtra("GoogleBackInterOnOff", false);
                activity.startActivity(intent);
            }
        } else {
            if (mOnAdClosedListener != null) {
                mOnAdClosedListener.onAdClosed();
            }
        }
    }


    /**
     * Implemented by callers to continue once the ad flow has finished or been skipped.
     */
    public interface AdClosedListener {
        void onAdClosed();
    }
}
