/*
 * Shows a full-screen promotion screen with one randomly chosen logo image, one randomly chosen
 * banner image, a play button and a close button. Every tap target except close opens the link
 * stored under HDMXPlayerMyAppClass.Qureka_link in a custom tab, then finishes the activity with a
 * fade. The two images become tappable only after Glide reports them ready, while the play button
 * and the whole layout are tappable at once. Both random picks and the link are fixed once per
 * instance, by field initializers that run before onCreate.
 */
package com.prilelin.liveline.ShowAds.App_open;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.preference.PowerPreference;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.R;

import java.util.Random;

public class FailedAppOpenActivity extends AppCompatActivity {

    /**
     * Holds this activity itself, set in onCreate, so the anonymous listeners can pass it as a
     * Context without qualifying this.
     */
    private Activity activity;

    /**
     * Read from the default PowerPreference file when the instance is constructed, so a value
     * stored later is not seen by an activity that already exists; all four click handlers open
     * this same string.
     */
    String Qureka_LINK = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.Qureka_link);

    /**
     * Eight logo drawables indexed by random; the array must keep at least max1 + 1 entries or the
     * lookup in onCreate throws ArrayIndexOutOfBoundsException.
     */
    int Logo[] = new int[]{
            com.prilelin.liveline.R.drawable.r1,
            com.prilelin.liveline.R.drawable.r2,
            com.prilelin.liveline.R.drawable.r3,
            com.prilelin.liveline.R.drawable.r4,
            com.prilelin.liveline.R.drawable.r5,
            com.prilelin.liveline.R.drawable.r6,
            com.prilelin.liveline.R.drawable.r7,
            com.prilelin.liveline.R.drawable.r8,
    };

    /**
     * Eight banner drawables indexed by randomBanner, which is drawn apart from random, so the
     * logo and banner numbers need not match.
     */
    int Banner[] = new int[]{
            com.prilelin.liveline.R.drawable.f1,
            com.prilelin.liveline.R.drawable.f2,
            com.prilelin.liveline.R.drawable.f3,
            com.prilelin.liveline.R.drawable.f4,
            com.prilelin.liveline.R.drawable.f5,
            com.prilelin.liveline.R.drawable.f6,
            com.prilelin.liveline.R.drawable.f7,
            com.prilelin.liveline.R.drawable.f8,
    };

    final int min1 = 0;
    final int max1 = 7;
    /**
     * nextInt((7 - 0) + 1) + 0 is nextInt(8), giving 0 to 7 inclusive; each field uses its own
     * Random, so this pick and the banner pick are independent.
     */
    final int random = new Random().nextInt((max1 - min1) + 1) + min1;
    final int min = 0;
    final int max = 7;
    /**
     * Same formula for the banner, 0 to 7; raising max without adding entries to Banner breaks the
     * lookup.
     */
    final int randomBanner = new Random().nextInt((max - min) + 1) + min;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain qurekaAdsClose, gif_inter_round, qurekaAdsPlay, qurekaAdLayout
        // and qurekaAds, because the calls below use each lookup without a null check.
        setContentView(R.layout.layout_app_open_game);
        activity = this;

        findViewById(com.prilelin.liveline.R.id.qurekaAdsClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the normal back handling, which closes this screen without opening the
                // link.
                onBackPressed();
            }
        });


        Glide.with(activity)
                .load(Logo[random])
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Hides the logo view when its drawable cannot be loaded, so no empty area
                        // stays on screen; it never gets a click listener in that case.
                        findViewById(com.prilelin.liveline.R.id.gif_inter_round).setVisibility(View.GONE);
                        // Returning false lets Glide go on with its usual failure handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The listener is attached only on success, so the logo cannot be tapped
                        // before its image is shown.
                        findViewById(com.prilelin.liveline.R.id.gif_inter_round).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(activity, com.prilelin.liveline.R.color.purple_200));
                                CustomTabsIntent customTabsIntent = builder.build();
                                // Pins the custom tab intent to one browser package given by this
                                // string.
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                                // finish comes after launchUrl so the tab is already started, and
                                // overridePendingTransition right after finish applies the fade to
                                // this closing activity.
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, com.prilelin.liveline.R.anim.fadeout);
                            }
                        });
                        // Returning false lets Glide put the drawable into the ImageView itself.
                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.gif_inter_round));

        ((Button) findViewById(com.prilelin.liveline.R.id.qurekaAdsPlay)).setText("Play");
        // Unlike the images, this button and the whole layout get their listeners at once, so they
        // work even if an image load fails.
        findViewById(com.prilelin.liveline.R.id.qurekaAdsPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, com.prilelin.liveline.R.color.purple_200));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, com.prilelin.liveline.R.anim.fadeout);
            }
        });

        // Taps on the layout that no clickable child handles also open the link.
        findViewById(com.prilelin.liveline.R.id.qurekaAdLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, com.prilelin.liveline.R.color.purple_200));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, com.prilelin.liveline.R.anim.fadeout);
            }
        });

        // The banner failure path leaves the view visible and sets no listener, so only a
        // successful load makes qurekaAds tappable.
        Glide.with(activity)
                .load(Banner[randomBanner])
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        findViewById(com.prilelin.liveline.R.id.qurekaAds).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(activity, com.prilelin.liveline.R.color.purple_200));
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, com.prilelin.liveline.R.anim.fadeout);

                            }
                        });
                        // As with the logo, returning false lets Glide show the banner in the
                        // view.
                        return false;
                    }
                })
                .into((ImageView) findViewById(com.prilelin.liveline.R.id.qurekaAds));

    }
}
