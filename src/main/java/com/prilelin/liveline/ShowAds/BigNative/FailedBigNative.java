/*
 * Fills a caller-supplied FrameLayout with an inflated promotion card made of a logo, a banner, a
 * title, a description and a call-to-action, each opening the link stored under
 * HDMXPlayerMyAppClass.Qureka_link in a custom tab. All the work happens during construction:
 * field initializers read the link and pick the random indexes, then init inflates the layout and
 * picks one of two fill methods by the static counter HDMXPlayerMyAppClass.FailedBigNative. It
 * then advances that counter, so successive instances alternate between the two. Each fill method
 * starts two Glide loads, sets the texts and replaces the container's children with the new card.
 */
package com.prilelin.liveline.ShowAds.BigNative;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

/**
 * Used only for the side effects of its constructor; it has no public method, so a caller creates
 * one instance for each card it wants shown.
 */
public class FailedBigNative {
    /**
     * Log tag for the two Log.e calls that record which fill method ran.
     */
    private String TAG = "BigNativeQureka";

    /**
     * The container the card goes into; init makes it visible, and the fill method removes its
     * existing children before adding the card.
     */
    private FrameLayout cardView;
    private Activity activity;
    /**
     * Inflated once per instance in init and filled by whichever fill method runs; the Glide
     * listeners look up child views through it after loading, so it must stay assigned for the
     * life of the instance.
     */
    private View view;
    /**
     * Read from the default PowerPreference file when the instance is constructed, so every
     * listener created by this instance opens the value stored at that moment.
     */
    String Qureka_LINK = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.Qureka_link);


    /**
     * Twenty-four titles, paired by position with Des through the single index random.
     */
    String Title[] = new String[]{
            "Play & Win Coins Daily.",
            "Play Quiz & Win Upto 50,000 Coins",
            "Quiz for 15,000 Coins calling you!",
            "Pool prize is 50,000 coins",
            "Tap here & grab your share of 15,000 coins now!",
            "Aaj Math Quiz khela kya? ",
            "Who was the first president of India?",
            "Time to Win Now!",
            "Innings for 50,000 coins",
            "Prize Pool: 50,000 Coins| No install required",
            "Jeeto 10,000 Coins",
            "Tech quiz for 50,000 coins open",
            "Mega quiz for 5,00,000 coins live",
            "Mega quiz for 5,00,000 coins open",
            "Jeeto 10,000 Coins Abhi!",
            "Learn and Win daily.",
            "Time to Win Now!",
            "Are You Ready to learn & Win?",
            "Play Quiz & Win Now",
            "Play Quiz & Win Now",
            "Play Quiz & Win Now",
            "Play Quiz & Win Now",
            "Play Quiz & Win Now",
            "Play Quiz & Win Now",
    };

    /**
     * Twenty-four descriptions; Title and Des must keep the same length, because random runs from
     * 0 to 23 for both.
     */
    String Des[] = new String[]{
            "Come play Cricket contests running for 50,000 Coins daily.",
            "No install required! Play Now",
            "Play Qureka GK quiz to win now",
            "Sharpen your Cricket knowledge & win now",
            "Play GK quiz, increase your knowledge & WIN",
            "Play and win coins now",
            "Play History Quiz & win coins now",
            "Play Bollywood Quizzes  & win coins daily",
            "IPL Quiz Khelo aur Jeeto coins. No install required.",
            "Play IPL contest! Khelo aur jeeto .",
            "Show your Math knowledge & Win Now",
            "Test your tech skills & win now",
            "Play now & win some coins. No install required.",
            "Your chance of winning is high here! Play Now",
            "Play GK, Math & other quizzes & Win Now",
            "SSC, Bank PO clear karna hai? Exam ki tyaari karo aur jeeto.",
            "Play SSC quiz, increase your knowledge & WIN ",
            "A Special Bank PO & Clerk Quiz for Exams will help you learn more!",
            "SSC Exam Quiz for 50,000 Coins is Live",
            "Play SSC Exam Quiz & Win Upto 50,000 Coins",
            "Bank PO/Clerk Exam Quiz for 50,000 Coins is Live",
            "Play Bank PO/Clerk Exam Quiz & Win Upto 50,000 Coins",
            "10+2 Exam Quiz for 50,000 Coins is Live",
            "Play 10+2 Exam Quiz & Win Upto 50,000 Coins",
    };

    /**
     * There are eight entries here, matching the 0..7 range of randomImage.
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
     * Keep the same length as Logo, because both arrays are indexed with randomImage.
     */
    int Banner[] = new int[]{
            com.prilelin.liveline.R.drawable.ba1,
            com.prilelin.liveline.R.drawable.ba2,
            com.prilelin.liveline.R.drawable.ba3,
            com.prilelin.liveline.R.drawable.ba4,
            com.prilelin.liveline.R.drawable.ba5,
            com.prilelin.liveline.R.drawable.ba6,
            com.prilelin.liveline.R.drawable.ba7,
            com.prilelin.liveline.R.drawable.ba8,
    };

    final int min1 = 0;
    /**
     * max1 is the last valid index into both Logo and Banner; nextInt((7 - 0) + 1) below yields 0
     * to 7.
     */
    final int max1 = 7;
    /**
     * This one index is shared by Logo and Banner, so matching numbers always appear together. For
     * example, randomImage = 3 shows r4 with ba4.
     */
    final int randomImage = new Random().nextInt((max1 - min1) + 1) + min1;

    final int min = 0;
    final int max = 23;
    /**
     * nextInt((23 - 0) + 1) + 0 is nextInt(24), giving 0 to 23; for example random = 23 shows the
     * last title with the last description.
     */
    final int random = new Random().nextInt((max - min) + 1) + min;

    /**
     * The card is already on screen when the constructor returns, because init runs here after
     * both arguments are stored; the field initializers, including the random picks and the link,
     * ran before this body.
     */
    public FailedBigNative(Activity activity, FrameLayout cardView) {
        this.activity = activity;
        this.cardView = cardView;
        init();
    }

    private void init() {

        // Made visible before any loading starts, so the container shows even if both image loads
        // later fail and hide their views.
        cardView.setVisibility(View.VISIBLE);
        // Inflated with a null parent, so the root's layout parameters from XML are not applied;
        // the fill methods supply explicit MATCH_PARENT params when adding the view.
        view = LayoutInflater.from(activity).inflate(R.layout.failed_big_native, null);


        // The static counter picks the variant: the value 1 gives showQurekaAd and any other value
        // gives shoPredchampAd.
        if (HDMXPlayerMyAppClass.FailedBigNative == 1) {
            showQurekaAd(activity, cardView);
        } else {
            shoPredchampAd(activity, cardView);
        }


        // Advances the shared counter after use and wraps anything above 2 back to 1, so instances
        // alternate: 1 shows the first variant and becomes 2, while 2 shows the second and becomes
        // 3, which resets to 1. A starting value of 0 shows the second variant and becomes 1.
        HDMXPlayerMyAppClass.FailedBigNative++;
        if (HDMXPlayerMyAppClass.FailedBigNative > 2) {
            HDMXPlayerMyAppClass.FailedBigNative = 1;
        }
    }


    /**
     * Builds the first variant: logo and banner get click listeners only once their images are
     * ready and are hidden if loading fails, while the texts and the call-to-action listener are
     * set straight away. The finished view then replaces the group's children.
     */
    private void showQurekaAd(final Activity context, final ViewGroup group) {
        Log.e(TAG, "showQurekaAd: ");
        // Forces the description block visible, whatever visibility the layout file gives it.
        view.findViewById(R.id.cvBigNativeDesc).setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(Logo[randomImage])
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Hiding the logo on failure leaves no blank area in the card, and no
                        // click listener is ever attached to it.
                        view.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                        // Returning false lets Glide go on with its usual failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Attached only after success, so the logo cannot be tapped before its
                        // image is shown.
                        view.findViewById(R.id.adBigNativeLogo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                                CustomTabsIntent customTabsIntent = builder.build();
                                // Pins the custom tab intent to one browser package given by this
                                // string.
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                // Nothing is finished here, so the host activity and this card
                                // stay in place beneath the tab.
                                customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
                            }
                        });
                        // Returning false lets Glide put the drawable into the ImageView itself.
                        return false;
                    }
                })
                .into((ImageView) view.findViewById(R.id.adBigNativeLogo));

        //banner
        Glide.with(context)
                .load(Banner[randomImage])
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Same rule as the logo: a failed banner load hides the banner view and
                        // leaves it without a listener.
                        view.findViewById(R.id.adBigNativeBanner).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Attached only once the banner is ready, so the banner becomes tappable
                        // only after it is shown.
                        view.findViewById(R.id.adBigNativeBanner).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
                            }
                        });
                        return false;
                    }
                })
                .into((ImageView) view.findViewById(R.id.adBigNativeBanner));


        ((TextView) view.findViewById(R.id.tvAdTitle)).setText(Title[random]);
        ((TextView) view.findViewById(R.id.tvAdDesc)).setText(Des[random]);
        ((TextView) view.findViewById(R.id.tvAdCallToAction)).setText("Play Games Now");
        // The call-to-action works right away, whatever happens to either image load.
        view.findViewById(R.id.tvAdCallToAction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
            }
        });
        // Clears earlier children so the container holds only this card, for example one placed by
        // an earlier instance.
        group.removeAllViews();
        // Explicit params are needed because the inflate in init used no parent.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        group.addView(view, params);
    }


    /**
     * Second variant picked by init; it handles logo, banner, title and description the same way
     * as showQurekaAd and differs only in its log message and its call-to-action label.
     */
    private void shoPredchampAd(final Activity context, final ViewGroup group) {
        Log.e(TAG, "shoPredchampAd: ");
        view.findViewById(R.id.cvBigNativeDesc).setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(Logo[randomImage])
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On a failed logo load the view is hidden and never given a listener.
                        view.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // As in the first variant, the logo becomes tappable only after its image
                        // is ready.
                        view.findViewById(R.id.adBigNativeLogo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
                            }
                        });
                        return false;
                    }
                })
                .into((ImageView) view.findViewById(R.id.adBigNativeLogo));

        //banner
        Glide.with(context)
                .load(Banner[randomImage])
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On a failed banner load the view is hidden and never given a listener.
                        view.findViewById(R.id.adBigNativeBanner).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The banner becomes tappable only after its image is ready.
                        view.findViewById(R.id.adBigNativeBanner).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
                            }
                        });
                        return false;
                    }
                })
                .into((ImageView) view.findViewById(R.id.adBigNativeBanner));


        ((TextView) view.findViewById(R.id.tvAdTitle)).setText(Title[random]);
        ((TextView) view.findViewById(R.id.tvAdDesc)).setText(Des[random]);
        ((TextView) view.findViewById(R.id.tvAdCallToAction)).setText("Play Now");
        // Set straight away, so this button opens the link even while both images are still
        // loading.
        view.findViewById(R.id.tvAdCallToAction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
            }
        });
        // Removes whatever the container held before, so only this card remains in it.
        group.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        // MATCH_PARENT params make the card fill the container, because the inflated root has no
        // params of its own.
        group.addView(view, params);
    }
}
