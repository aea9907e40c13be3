/*
 * Loads an interstitial ad for a unit ID stored in preferences and, if that load fails, loads a
 * native ad for a second stored unit ID instead. loadAdMobInterstitial is the entry point. A
 * loaded interstitial gets a callback that, on dismissal, clears the static flag, notifies the
 * listener and asks for a replacement. setContext must run before any load or isOnline call,
 * because each of them uses the stored context.
 */
package com.prilelin.liveline.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.preference.PowerPreference;

public class InterstitialAdClass {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    /**
     * Code here never reads this field directly; notifications go to the listener of
     * HDMXPlayerMyAppClass.getInstance().adClass, which is this field only when this object is
     * that instance.
     */
    public adLoadCallBack listener;
    /**
     * Null until the first load succeeds and never cleared here, so after one success loadAdMobAd
     * keeps requesting replacements.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAdMob;
    public String TAG = "AdClass";
    /**
     * Static, so every instance shares it; dismissal resets it to false.
     */
    public static boolean isInterstitialShowed;
    public NativeAd nativeFullScreenAd;
    private boolean nativeFullScreenLoaded = false;
    /**
     * Both unit IDs are read once, when the object is built, so later preference changes are not
     * seen by this instance.
     */
    String InterADS = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.AdMob_Int);
    String NativADS = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.AdMob_NativeAdvance);


    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Offline, this reports closure at once so the caller's flow goes on without an ad. Online,
     * getAdMobFullAd starts a request when no ad is held, and loadAdMobAd requests another only if
     * one is already held.
     */
    public void loadAdMobInterstitial() {
        if (!isOnline()) {
            if (HDMXPlayerMyAppClass.getInstance().adClass.listener != null) {
                HDMXPlayerMyAppClass.getInstance().adClass.listener.onAdClose(context);
            }
        } else {
            if (mInterstitialAdMob == null) {
                getAdMobFullAd();
            }
            loadAdMobAd();
        }
    }

    /**
     * Asynchronous: the ad arrives only through the callback below, so nothing is loaded when this
     * method returns.
     */
    public void getAdMobFullAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, InterADS, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        loadNativeFullScreen();
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAdMob = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // Attached on every successful load, since each load yields a new
                        // InterstitialAd object.
                        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // mInterstitialAdMob still holds the shown ad here, so loadAdMobAd
                                // passes its null check and preloads the next one.
                                super.onAdDismissedFullScreenContent();
                                isInterstitialShowed = false;
                                Log.e(TAG, "onAdClosed: ");
                                if (HDMXPlayerMyAppClass.getInstance().adClass.listener != null) {
                                    HDMXPlayerMyAppClass.getInstance().adClass.listener.onAdClose(context);
                                }
                                loadAdMobAd();
                            }
                        };
                        mInterstitialAdMob.setFullScreenContentCallback(fullScreenContentCallback);
                    }
                });
    }

    /**
     * Does nothing while mInterstitialAdMob is null.
     */
    public void loadAdMobAd() {
        if (mInterstitialAdMob != null) {
            getAdMobFullAd();
        }
    }

    /**
     * A connecting network counts as online; with no active network, netInfo is null and the
     * result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public interface adLoadCallBack {
        void onAdClose(Context context);
    }

    public void loadNativeFullScreen() {
        AdLoader.Builder builder = new AdLoader.Builder(context, NativADS);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                Log.e(TAG, "onUnifiedNativeAdLoaded: ");
                nativeFullScreenLoaded = true;
                // The previous native ad is destroyed before it is replaced, so its resources are
                // released; a failed load leaves any earlier ad in place.
                if (nativeFullScreenAd != null) {
                    nativeFullScreenAd.destroy();
                    nativeFullScreenAd = null;
                }
                nativeFullScreenAd = nativeAd;
            }

        });
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e(TAG, "onAdFailedToLoad: " + loadAdError);
                nativeFullScreenLoaded = false;
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
