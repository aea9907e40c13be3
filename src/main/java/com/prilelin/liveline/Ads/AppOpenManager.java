/*
 * Shows an app-open full-screen ad when the user returns to the app from the background, using the
 * Google Mobile Ads AppOpenAd API. The constructor registers the object for per-activity callbacks
 * and for process lifecycle events, then starts the first load. A loaded ad stays in appOpenAd
 * until it is shown or fails to show, and another load then starts. The process ON_STOP sets
 * isActivityPausedAfter, the next onActivityResumed sees it and calls showAdIfAvailable, and the
 * other activity callbacks clear it.
 */
package com.prilelin.liveline.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.preference.PowerPreference;
import com.prilelin.liveline.R;
import com.prilelin.liveline.ShowAds.App_open.FailedAppOpenActivity;

import java.util.ArrayList;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Ad unit id read from the default preference file under the App_Open key once per
     * construction, so PowerPreference must already be initialized, and later changes to the
     * preference are not seen by this object.
     */
    String OpenADS = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.App_Open);

    private static final String TAG = "AppOpenManager";


    /**
     * Both lists hold activity simple names rather than classes, so two activities with the same
     * simple name in different packages share one entry; the add methods skip duplicates.
     */
    private static ArrayList<String> activityList = new ArrayList<>();
    private static ArrayList<String> noAdsActivity = new ArrayList<>();

    private static HDMXPlayerMyAppClass myApplication = null;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;

    /**
     * True only between a process-level ON_STOP and the next activity callback that clears it;
     * onActivityResumed reads it to tell that the app came back from the background.
     */
    private boolean isActivityPausedAfter = false;
    /**
     * Static and public so other ad code can read it; set when the ad really appears and cleared
     * on dismissal, but not touched when a show fails.
     */
    public static boolean isShowingAd = false;

    /**
     * Takes the application from getInstance, so it has to be created after the application has
     * stored itself; the two registrations hold the only references to it when the caller discards
     * the new object.
     */
    public AppOpenManager() {
        this.myApplication = HDMXPlayerMyAppClass.getInstance();
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // On success the ad is only stored, not shown, and waits for the next return from the
        // background; failure is only logged, so appOpenAd stays null and the next
        // showAdIfAvailable call retries through fetchAd.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        Log.e(TAG, "onAppOpenAdLoaded: ");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "onAppOpenAdFailedToLoad: " + loadAdError.getMessage());
                    }
                };

        AdRequest adRequest = getAdRequest();
        AppOpenAd.load(
                myApplication, OpenADS, adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Returns at once if an ad is already held, so repeated calls never replace a loaded ad;
     * otherwise it starts a fresh portrait load whose callback stores or logs just like the
     * constructor's.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        Log.e(TAG, "onAppOpenAdLoaded: ");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "onAppOpenAdFailedToLoad: " + loadAdError.getMessage());
                    }
                };
        AdRequest adRequest = getAdRequest();
        AppOpenAd.load(
                myApplication, OpenADS, adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Needs currentActivity to be non-null, which holds when it is called from onActivityResumed
     * because that callback sets the field just before.
     */
    public void showAdIfAvailable() {
        // Screens registered through addNoAdActivity, and any moment when the interstitial flag is
        // set, are skipped without starting a load.
        if (noAdsActivity.contains(currentActivity.getClass().getSimpleName())) {
            return;
        } else if (InterstitialAdClass.isInterstitialShowed) {
            return;
        }

        // If an ad is already showing or none is loaded, load one and fall back to the Qureka screen.
        if (isShowingAd || !isAdAvailable()) {
            Log.e(TAG, "Can not show ad.");
            fetchAd();

            // Only the exact value "on" starts the fallback activity; because it is started from
            // the application context, FLAG_ACTIVITY_NEW_TASK is required. Any other value just
            // leaves the new load running.
            if (PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.Qureka_Open).equals("on")) {
                Intent intent = new Intent(HDMXPlayerMyAppClass.getInstance(), FailedAppOpenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                HDMXPlayerMyAppClass.getInstance().startActivity(intent);
                // Applies a fade transition on the visible activity for the screen just started.
                currentActivity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);


            }
            return;
        } else {
            Log.e(TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        // Leaves isShowingAd unchanged, since onAdShowedFullScreenContent never
                        // ran for this ad; dropping the ad lets fetchAd go past its early return.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set here rather than before show() so the flag reflects an ad that
                            // is actually on screen.
                            isShowingAd = true;
                        }
                    };
            // The callback has to be attached before show() so the dismissal, failure and shown
            // events reach it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * A non-null appOpenAd is the whole availability test used by fetchAd and showAdIfAvailable.
     */
    public boolean isAdAvailable() {
        return (appOpenAd != null);
    }

    @Override
    public void onActivityCreated(
            Activity activity, Bundle savedInstanceState) {
        Log.e(TAG, "onActivityCreated: " + activity.getClass().getSimpleName());
        // Creating, pausing, stopping, saving state or destroying an activity all clear the flag,
        // so an activity recreated after a return from the background gets onActivityCreated first
        // and shows no ad.
        isActivityPausedAfter = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        Log.e(TAG, "onActivityStarted: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The target activity is updated before the check, so the ad is shown over the activity
        // that is coming to the front.
        currentActivity = activity;
        Log.e(TAG, "onActivityResumed: " + activity.getClass().getSimpleName());

        if (isActivityPausedAfter) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e(TAG, "onActivityStopped: " + activity.getClass().getSimpleName());
        isActivityPausedAfter = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e(TAG, "onActivityPaused: " + activity.getClass().getSimpleName());
        isActivityPausedAfter = false;
    }

    @Override
    public void onActivitySaveInstanceState(
            Activity activity, Bundle bundle) {
        Log.e(TAG, "onActivitySaveInstanceState: " + activity.getClass().getSimpleName());
        isActivityPausedAfter = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, even of an activity that is not the current one; the next start
        // or resume sets it again.
        currentActivity = null;
        Log.e(TAG, "onActivityDestroyed: " + activity.getClass().getSimpleName());

        isActivityPausedAfter = false;
    }

    /**
     * Fired once for the whole process: ON_STOP is dispatched only after the last activity has
     * stopped, so the stop callbacks that clear the flag have already run and the true value lasts
     * until the next resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        isActivityPausedAfter = true;
        Log.e(TAG, "App in background");
    }

    /**
     * Adds the simple name once, then logs every entry in the list.
     */
    public static void addActivityAd(Activity activity) {
        if (!activityList.contains(activity.getClass().getSimpleName())) {
            activityList.add(activity.getClass().getSimpleName());
        }

        for (String string : activityList) {
            Log.e("AppOpenManager", "addActivityAd: " + string);
        }
    }

    public static void addNoAdActivity(Activity activity) {
        if (!noAdsActivity.contains(activity.getClass().getSimpleName())) {
            noAdsActivity.add(activity.getClass().getSimpleName());
        }
    }

    /**
     * Removes by simple name; the contains check only avoids a call that would change nothing.
     */
    public static void removeActivityAd(Activity activity) {
        if (activityList.contains(activity.getClass().getSimpleName())) {
            activityList.remove(activity.getClass().getSimpleName());
        }
    }
}
