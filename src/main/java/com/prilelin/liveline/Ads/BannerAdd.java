/*
 * Fills a caller's container with a banner, trying three sources in turn: an adaptive Google
 * Mobile Ads banner, then an Audience Network banner when its preference is "on", then a locally
 * built promo card when Qureka_ON_OFF is "on". Adaptive_Banner starts the chain, and each failure
 * callback calls the next step. The promo card takes its text and logo from random indices fixed
 * when the object is built, and tapping it opens the configured link in a Custom Tab.
 */
package com.prilelin.liveline.Ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.preference.PowerPreference;
import com.prilelin.liveline.R;
import com.prilelin.liveline.ShowAds.AdNativeGD;

import java.util.Random;

public class BannerAdd {
    String TAG = "BannerAdClass";

    String BannerADS = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.AdMob_Banner);

    String Facebook_Visibility = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.Facebook_Visibility);
    String FB_Banner = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.FB_Banner);
    /**
     * Static, so it is read once when the class is first loaded and keeps that value for the rest
     * of the process, unlike the instance fields around it, which are read again for every new
     * BannerAdd.
     */
    public static String Qureka_ON_OFF = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.Qureka_ON_OFF);
    String Qureka_LINK =  PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.Qureka_link);
    /**
     * Title and Des each hold 24 entries and are read with the same index random, so each title
     * appears with the description at the same position.
     */
    String[] Title = {"Play & Win Coins Daily.", "Play Quiz & Win Upto 50,000 Coins", "Quiz for 15,000 Coins calling you!", "Pool prize is 50,000 coins", "Tap here & grab your share of 15,000 coins now!", "Aaj Math Quiz khela kya? ", "Who was the first president of India?", "Time to Win Now!", "Innings for 50,000 coins", "Prize Pool: 50,000 Coins| No install required","Jeeto 10,000 Coins", "Tech quiz for 50,000 coins open", "Mega quiz for 5,00,000 coins live", "Mega quiz for 5,00,000 coins open", "Jeeto 10,000 Coins Abhi!", "Learn and Win daily.", "Time to Win Now!", "Are You Ready to learn & Win?", "Play Quiz & Win Now", "Play Quiz & Win Now", "Play Quiz & Win Now","Play Quiz & Win Now", "Play Quiz & Win Now", "Play Quiz & Win Now"};
    String[] Des = {"Come play Cricket contests running for 50,000 Coins daily.", "No install required! Play Now", "Play Qureka GK quiz to win now", "Sharpen your Cricket knowledge & win now", "Play GK quiz, increase your knowledge & WIN", "Play and win coins now", "Play History Quiz & win coins now", "Play Bollywood Quizzes  & win coins daily", "IPL Quiz Khelo aur Jeeto coins. No install required.", "Play IPL contest! Khelo aur jeeto .","Show your Math knowledge & Win Now", "Test your tech skills & win now", "Play now & win some coins. No install required.", "Your chance of winning is high here! Play Now", "Play GK, Math & other quizzes & Win Now","SSC, Bank PO clear karna hai? Exam ki tyaari karo aur jeeto.","Play SSC quiz, increase your knowledge & WIN ", "A Special Bank PO & Clerk Quiz for Exams will help you learn more!", "SSC Exam Quiz for 50,000 Coins is Live", "Play SSC Exam Quiz & Win Upto 50,000 Coins", "Bank PO/Clerk Exam Quiz for 50,000 Coins is Live", "Play Bank PO/Clerk Exam Quiz & Win Upto 50,000 Coins", "10+2 Exam Quiz for 50,000 Coins is Live", "Play 10+2 Exam Quiz & Win Upto 50,000 Coins"};
    /**
     * Indexed by randomLogo (0..7), so this must keep at least 8 entries.
     */
    int[] Logo = {R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5, R.drawable.r6, R.drawable.r7, R.drawable.r8};
    int[] Banner = {R.drawable.ba1, R.drawable.ba2, R.drawable.ba3, R.drawable.ba4, R.drawable.ba5, R.drawable.ba6, R.drawable.ba7, R.drawable.ba8};
    final int min1 = 0;
    final int max1 = 7;
    /**
     * nextInt((7 - 0) + 1) + 0 = nextInt(8) gives 0..7, one of the eight logos; it is chosen once
     * per object, so every promo card from one BannerAdd shows the same logo.
     */
    final int randomLogo = new Random().nextInt((max1 - min1) + 1) + min1;
    final int min = 0;
    final int max = 23;

    /**
     * nextInt((23 - 0) + 1) + 0 = nextInt(24) gives 0..23, which covers both text arrays.
     */
    final int random = new Random().nextInt((max - min) + 1) + min;


    private Activity activity;


    private static AdNativeGD mInstance = null;

    private AdView adView;
    private RelativeLayout adContainer;


    private adMobSmallAdCallback listener;

    /**
     * The activity is the context for ad views, display metrics, inflation and Custom Tab
     * launches, so it has to still be alive when the asynchronous callbacks run.
     */
    public BannerAdd(Activity activity) {
        this.activity = activity;

    }


    /**
     * Adaptive banner
     */


    public void Adaptive_Banner(ViewGroup adContainer) {
        // An exception while building or starting the request is printed and swallowed, leaving
        // the container unchanged and starting no fallback.
        try {

            AdView adView = new AdView(activity);
            // The size has to be set before loadAd; it depends on the activity's current screen
            // width.
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(BannerADS);
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad.
            adView.loadAd(adRequest);

            // Both outcomes arrive later on this listener; a failure hands the same container to
            // the Audience Network step.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Small_Banner_FB(adContainer);

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("Adaptive_Banner", "");

                    try {
                        // Clearing first keeps exactly one banner in the container, even if it
                        // already held a view.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Small_Banner_FB(ViewGroup adContainer) {
        // Only the exact string "on" enables this source; any other value goes straight to the
        // promo card check below.
        if (Facebook_Visibility.equals("on")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, FB_Banner, AdSize.BANNER_HEIGHT_50);
            // The Audience Network view is added before it loads, so it occupies the container
            // while loading; on a load error, Fail_Qureka's removeAllViews replaces it.
            adContainer.addView(adView);
            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {


                    // If this preference is anything but "on", a failed load leaves the empty
                    // Audience Network view in the container.
                    if (Qureka_ON_OFF.equals("on")) {

                        Fail_Qureka(adContainer);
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
            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        } else {

            if (Qureka_ON_OFF.equals("on")) {
                Fail_Qureka(adContainer);
            }
        }
    }


    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to density-independent pixels: at 1080 px and density
        // 2.75, 1080 / 2.75 = 392.7, truncated to 392 dp, which is passed to the anchored adaptive
        // size for the current orientation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public void Fail_Qureka(final ViewGroup adContainer) {
        try {
            // Inflated with attachToRoot false so the card can be added only after the container
            // is cleared; any exception in building it is printed and swallowed.
            final View view = LayoutInflater.from(activity).inflate(R.layout.failed_small_banner, adContainer, false);
            ((TextView) view.findViewById(R.id.tvAdTitle)).setText(Title[random]);
            ((TextView) view.findViewById(R.id.tvAdTitle)).setText(Title[random]);
            ((TextView) view.findViewById(R.id.tvAdDesc)).setText(Des[random]);

            // Glide loads the drawable resource asynchronously into the logo view; the listener
            // decides whether the logo becomes clickable.
            Glide.with(activity).load(Logo[randomLogo]).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // When the logo fails to load it is hidden, and no click listener is ever
                    // attached to it.
                    view.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    view.findViewById(R.id.adBigNativeLogo).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                            CustomTabsIntent customTabsIntent = builder.build();
                            // The Custom Tab intent is restricted to a single browser package, so
                            // launchUrl resolves only to that package.
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                        }
                    });
                    // Returning false lets Glide put the drawable into the ImageView itself; the
                    // listener only adds the click handler.
                    return false;
                }
            }).into(((ImageView) view.findViewById(R.id.adBigNativeLogo)));
            // The card's root area opens the same link as the logo, with a different toolbar
            // color.
            RelativeLayout ads = view.findViewById(R.id.ads);
            adContainer.removeAllViews();
            adContainer.addView(view);
            ads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(activity.getResources().getColor(R.color.purple_500));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback shape for reporting a small ad's successful load, or its error message, to a
     * caller.
     */
    public interface adMobSmallAdCallback {
        void onAdLoaded();

        void onAdError(String message);
    }


}
