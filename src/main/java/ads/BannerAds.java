/*
 * Picks and shows one banner in a given container, falling back through up to three sources: an
 * AdMob adaptive banner, a Facebook Audience Network banner, and a local promo card built from
 * bundled text and images. Which source is tried first, and whether ads or the promo card appear
 * at all, comes from values stored with PowerPreference. Each public method takes the container
 * and may be called alone, and the failure callbacks call Small_Banner_FB or Fail_Qureka to move
 * to the next source. One instance keeps the ad unit ids, the link and the random picks it read or
 * drew when it was built.
 */
package ads;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.preference.PowerPreference;
import com.prilelin.cricketline.R;
import com.prilelin.liveline.AdsClass.Constant;

import java.util.Objects;
import java.util.Random;


public class BannerAds {
     /**
      * These preference values are read once, when the instance is built, so a value stored later
      * is seen only by a new BannerAds.
      */
     public String BannerADS= PowerPreference.getDefaultFile().getString("AdMob_Banner");
     public String FB_Banner= PowerPreference.getDefaultFile().getString("FB_Banner");

     public String Qureka_LINK= PowerPreference.getDefaultFile().getString("QurekaLink");


    /**
     * Title and Des both hold 24 entries and are read with the same index random, so each title is
     * shown with the description at the same position.
     */
    public String[] Title = {
            "Play & Win Coins Daily.","Play Quiz & Win Upto 50,000 Coins","Quiz for 15,000 Coins calling you!","Pool prize is 50,000 coins","Tap here & grab your share of 15,000 coins now!",
            "Aaj Math Quiz khela kya? ", "Who was the first president of India?","Time to Win Now!","Innings for 50,000 coins","Prize Pool: 50,000 Coins| No install required",
            "Jeeto 10,000 Coins", "Tech quiz for 50,000 coins open","Mega quiz for 5,00,000 coins live","Mega quiz for 5,00,000 coins open", "Jeeto 10,000 Coins Abhi!",
            "Learn and Win daily.", "Time to Win Now!","Are You Ready to learn & Win?", "Play Quiz & Win Now","Play Quiz & Win Now","Play Quiz & Win Now",
            "Play Quiz & Win Now", "Play Quiz & Win Now","Play Quiz & Win Now"
    };
    public String[] Des = {
            "Come play Cricket contests running for 50,000 Coins daily.","No install required! Play Now", "Play Qureka GK quiz to win now","Sharpen your Cricket knowledge & win now", "Play GK quiz, increase your knowledge & WIN",
            "Play and win coins now","Play History Quiz & win coins now","Play Bollywood Quizzes  & win coins daily",  "IPL Quiz Khelo aur Jeeto coins. No install required.",
            "Play IPL contest! Khelo aur jeeto .","Show your Math knowledge & Win Now","Test your tech skills & win now","Play now & win some coins. No install required.", "Your chance of winning is high here! Play Now",
            "Play GK, Math & other quizzes & Win Now","SSC, Bank PO clear karna hai? Exam ki tyaari karo aur jeeto.","Play SSC quiz, increase your knowledge & WIN ","A Special Bank PO & Clerk Quiz for Exams will help you learn more!",
            "SSC Exam Quiz for 50,000 Coins is Live","Play SSC Exam Quiz & Win Upto 50,000 Coins","Bank PO/Clerk Exam Quiz for 50,000 Coins is Live","Play Bank PO/Clerk Exam Quiz & Win Upto 50,000 Coins",
            "10+2 Exam Quiz for 50,000 Coins is Live","Play 10+2 Exam Quiz & Win Upto 50,000 Coins"
    };



    public final int min1 = 0;
    public final int max1 = 7;
    /**
     * nextInt(7 - 0 + 1) + 0 is nextInt(8), giving 0 to 7, which matches the eight entries of
     * BannerAds. The value is fixed for the life of the instance, so every Fail_Qureka call on one
     * instance shows the same image.
     */
    public final int randomImage = new Random().nextInt((max1 - min1) + 1) + min1;

    public final int min = 0;
    public final int max = 23;
    /**
     * nextInt(24) gives 0 to 23, the last valid index of Title and Des; like randomImage, it is
     * drawn once per instance.
     */
    public final int random = new Random().nextInt((max - min) + 1) + min;


    public int[] Logo = {R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5, R.drawable.r6, R.drawable.r7, R.drawable.r8};
    public int[] Banner = {R.drawable.ba1, R.drawable.ba2, R.drawable.ba3, R.drawable.ba4, R.drawable.ba5, R.drawable.ba6, R.drawable.ba7, R.drawable.ba8};
    /**
     * Two drawable ids repeat, so randomImage 6 and 7 show the same images as 0 and 2.
     */
    public int[] BannerAds = {R.drawable.bnr1, R.drawable.bnr2, R.drawable.bnr3, R.drawable.bnr4, R.drawable.bnr5, R.drawable.bnr6, R.drawable.bnr1, R.drawable.bnr3,};

private Activity activity;

    public BannerAds(Activity activity) {
        this.activity = activity;
    }
    /**
     * Converts the screen width from pixels to dp before asking for the adaptive size. For
     * example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * With AdsOnOff unset or true, the stored AD_PRIORITY decides the first source. If the key is
     * absent, the default "google" loads AdMob, and on failure the listener's default "fb" moves
     * to the Facebook banner. If it is stored as "google", an AdMob failure goes straight to the
     * promo card. Any other value skips AdMob and goes to Small_Banner_FB.
     */
    public void Adaptive_Banner(ViewGroup Container) {
        try {
            AdView mAdView = new AdView(activity);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(BannerADS);
            String MediationMode = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY,"google");
            Objects.requireNonNull(MediationMode);
            // When AdsOnOff is false, nothing is loaded and the container is left as it is.
            if (PowerPreference.getDefaultFile().getBoolean("AdsOnOff", true)) {
                switch (MediationMode) {
                    case "google":
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);
                        mAdView.setAdListener(
                                new com.google.android.gms.ads.AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError adError) { // Code to be executed when an ad request fails.
                                        // The priority is read again here with a different
                                        // default, so the branch taken on failure can differ from
                                        // the one that chose AdMob.
                                        String MediationMode = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY,"fb");
                                        switch (MediationMode) {
                                          case "fb":
                                            Small_Banner_FB(Container);
                                            break;
                                           default:
                                               // The promo card is shown only if QurekaOnOff is
                                               // unset or true; otherwise the container keeps its
                                               // current content.
                                               if (PowerPreference.getDefaultFile().getBoolean("QurekaOnOff", true)) {
                                            Fail_Qureka(Container);
                                        }

                                          break;
                                    }
                                   }

                                    // The container is cleared and the AdView added only once an
                                    // ad has arrived, so whatever the container held stays visible
                                    // until then.
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        Log.d("Adaptive_Banner", "");
                                        try {
                                            Container.removeAllViews();
                                            Container.addView(mAdView);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                        );
                        break;
                    default:
                        // This branch does not decide between the Facebook banner and the card
                        // itself; Small_Banner_FB reads the priority again and chooses.
                        Small_Banner_FB(Container);
                        break;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Builds the local promo card. Its text is picked by random and its image by randomImage. Both the
     * card and the image open Qureka_LINK in a Custom Tab.
     */
    public void Fail_Qureka(ViewGroup Container) {
        try {
            // The view is inflated with attachToRoot false so that it can be added only after the
            // container has been cleared.
            View view = LayoutInflater.from(activity).inflate(R.layout.failed_small_banner, Container, false);
            ((TextView) view.findViewById(R.id.tvAdTitle)).setText(Title[random]);
            ((TextView) view.findViewById(R.id.tvAdTitle)).setText(Title[random]);
            ((TextView) view.findViewById(R.id.tvAdDesc)).setText(Des[random]);

            // The close button hides the inner ads layout, not the inflated card, so the card
            // stays in the container with that part gone.
            view.findViewById(R.id.adsClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    view.findViewById(R.id.ads).setVisibility(View.GONE);
                }
            });
            // Both callbacks return false, so Glide goes on with its own handling and puts the
            // loaded drawable into the image view.
            Glide.with(activity).load(BannerAds[randomImage]).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // After a failed load the image is hidden and never gets its click listener;
                    // only the ads layout still opens the link.
                    view.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                    view.findViewById(R.id.adBigNativeLogo).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                    .setToolbarColor(ContextCompat.getColor(activity, R.color.purple_200))
                                    .setInstantAppsEnabled(true)
                                    .build();
                            // The intent is limited to the package named here, and launchUrl then
                            // opens Qureka_LINK in it.
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                        }
                    });
                    return false;
                }
            }).into((ImageView) view.findViewById(R.id.adBigNativeLogo));
            RelativeLayout ads = view.findViewById(R.id.ads);



            // Clearing first makes the card replace whatever ad or earlier card the container
            // held.
            Container.removeAllViews();
            Container.addView(view);


            // This listener uses purple_500 for the toolbar, while the image listener uses
            // purple_200.
            ads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setToolbarColor(activity.getResources().getColor(R.color.purple_500))
                            .setInstantAppsEnabled(true)
                            .build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));

                }
            });

        } catch (Exception e) {
            // An exception thrown before the container is cleared leaves the earlier content in
            // place.
            e.printStackTrace();
        }

    }

    /**
     * The priority is read with the default "fb": unset or "fb" loads the Facebook banner, and any
     * other value, "google" included, goes to the promo card if QurekaOnOff allows it.
     */
    public void Small_Banner_FB(ViewGroup Container) {
        String MediationMode = PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY,"fb");
        switch (MediationMode) {
            case "fb":
        // The Facebook view is added at 50 dp height before its load result is known, and the
        // container is not cleared first, so it sits after any views already there.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, FB_Banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        Container.addView(adView);


                com.facebook.ads.AdListener adListener =
                        new com.facebook.ads.AdListener() {
                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // Fail_Qureka clears the container, so this removes the failed
                                // Facebook view along with anything else it held.
                                if (PowerPreference.getDefaultFile().getBoolean("QurekaOnOff", true)) {
                                    Fail_Qureka(Container);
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


                    // The listener is attached through the load config rather than set on the
                    // view.
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                    break;

                    default:
                        if (PowerPreference.getDefaultFile().getBoolean("QurekaOnOff", true)) {
                            Fail_Qureka(Container);
                        }
            break;

        }

    }
    }
