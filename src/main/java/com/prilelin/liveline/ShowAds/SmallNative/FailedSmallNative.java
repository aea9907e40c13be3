/*
 * Fills an ad card with a local promotion: each instance picks a random logo index and a random
 * title/description index when it is built, inflates R.layout.failed_small_native, fills it and
 * swaps it into the given container. The constructor stores the activity and container, then init
 * alternates between two fill methods using the static counter
 * HDMXPlayerMyAppClass.FailedSmallNAtive, which every instance shares. Each fill method starts an
 * asynchronous Glide load for the logo and wires click handlers that open the link stored in
 * preferences in a Chrome custom tab.
 */
package com.prilelin.liveline.ShowAds.SmallNative;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class FailedSmallNative {
    private String TAG = "BigNativeQureka";
    /**
     * Read once when the instance is created, before the constructor body runs, so a later change
     * to the preference is not seen by this instance; every click handler below opens this same
     * value.
     */
    String Qureka_LINK = PowerPreference.getDefaultFile().getString(HDMXPlayerMyAppClass.Qureka_link);
    private Activity context;
    private ViewGroup cardView;
    private View view;
    /**
     * Title and Des share the index randomText, so entry i of one is always shown with entry i of the
     * other. Both hold 24 entries and must stay the same length.
     */
    String[] Title ={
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
            "Play Quiz & Win Now"
    };
    /**
     * Eight drawables, indexed by random (0..7); the trailing comma adds no element. A new logo
     * can be picked only if max1 is raised to its index, and shrinking the array below max1 + 1
     * entries makes Logo[random] throw ArrayIndexOutOfBoundsException.
     */
    int[] Logo = {R.drawable.ba1,R.drawable.ba2,R.drawable.ba3,R.drawable.ba4,R.drawable.ba5,R.drawable.ba6,R.drawable.ba7,R.drawable.ba8,};

    String[]Des ={"Come play Cricket contests running for 50,000 Coins daily.",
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
            "SSC, Bank PO clear karna hai? Exam ki tyaari karo aur jeeto."
            ,"Play SSC quiz, increase your knowledge & WIN ",
            "A Special Bank PO & Clerk Quiz for Exams will help you learn more!",
            "SSC Exam Quiz for 50,000 Coins is Live",
            "Play SSC Exam Quiz & Win Upto 50,000 Coins",
            "Bank PO/Clerk Exam Quiz for 50,000 Coins is Live",
            "Play Bank PO/Clerk Exam Quiz & Win Upto 50,000 Coins"
            ,"10+2 Exam Quiz for 50,000 Coins is Live",
            "Play 10+2 Exam Quiz & Win Upto 50,000 Coins"
    };
    // index into Logo
    final int min1 = 0;
    final int max1 = 7;
    /**
     * nextInt(n) returns 0..n-1, so nextInt(7 - 0 + 1) + 0 gives 0..7 inclusive, one of the eight
     * Logo indexes, fixed for the life of this instance.
     */
    final int random = new Random().nextInt((max1 - min1) + 1) + min1;

    // index into Title and Des
    final int min = 0;
    final int max = 23;
    /**
     * Drawn independently of random, so any logo can appear with any text: for example random = 3
     * and randomText = 15 shows ba4 with Title[15] and Des[15].
     */
    final int randomText = new Random().nextInt((max - min) + 1) + min;
    /**
     * init reads context and cardView, so both fields must be assigned before it is called.
     */
    public FailedSmallNative(Activity context, ViewGroup cardView) {
        this.context=context;
        this.cardView=cardView;
        init();
    }

    private void init() {
        cardView.setVisibility(View.VISIBLE);
        // Inflated with no parent, so the root's XML layout params are dropped and the explicit
        // params added below decide its size. Both fill methods work on this field, so it must
        // exist before either runs.
        view = LayoutInflater.from(context).inflate(R.layout.failed_small_native, null);
        // The shared counter picks the fill: 1 runs showQurekaAd and any other value runs
        // shoPredchampAd. Starting at 1, successive instances go Qureka (counter becomes 2),
        // Predchamp (becomes 3, reset to 1), Qureka, and so on.
        if (HDMXPlayerMyAppClass.FailedSmallNAtive==1) {
            showQurekaAd(context,cardView);
        } else {

            shoPredchampAd(context,cardView);

        }
        // Advanced after the fill so the next instance takes the other branch; values above 2 wrap
        // to 1, so once the counter has reached 1 it stays at 1 or 2.
        HDMXPlayerMyAppClass.FailedSmallNAtive++;
        if (HDMXPlayerMyAppClass.FailedSmallNAtive>2){
            HDMXPlayerMyAppClass.FailedSmallNAtive=1;
        }
        // Drops whatever the container held, such as an earlier card, so only this card shows; it
        // is then added full width and as tall as its content.
        cardView.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardView.addView(view, layoutParams);
    }

    private void showQurekaAd(Activity context, ViewGroup cv) {
        view.findViewById(R.id.cvBigNativeDesc).setVisibility(View.VISIBLE);
        Glide.with(context).load(Logo[random]).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure the logo view is taken out of the layout rather than left blank, and
                // it never gets a click listener, since that is attached only in onResourceReady.
                view.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The logo becomes clickable only once its image is ready; until then, or if the
                // load fails, only the call-to-action button opens the link.
                view.findViewById(R.id.adBigNativeLogo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                        CustomTabsIntent customTabsIntent = builder.build();
                        // Pinning the package makes the custom tab open in Chrome rather than in
                        // the user's default browser.
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
                    }
                });
                // Returning false lets Glide put the drawable into the ImageView itself; returning
                // true would leave the view empty.
                return false;
            }
        }).into((ImageView) view.findViewById(R.id.adBigNativeLogo));
        ((TextView) view.findViewById(R.id.tvAdTitle)).setText(Title[ randomText]);
        ((TextView) view.findViewById(R.id.tvAdDesc)).setText(Des[randomText]);
        ((TextView) view.findViewById(R.id.tvAdCallToAction)).setText("Play Games");
        view.findViewById(R.id.tvAdCallToAction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
            }
        });
    }

    /**
     * Same steps and same link as showQurekaAd, plus an error-level log entry under TAG; this is
     * the branch taken whenever the shared counter is not 1.
     */
    private void shoPredchampAd(Activity context, ViewGroup cv) {
        Log.e(TAG, "shoPredchampAd: " );
        view.findViewById(R.id.cvBigNativeDesc).setVisibility(View.VISIBLE);
        Glide.with(context).load(Logo[ random]).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                view.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                view.findViewById(R.id.adBigNativeLogo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
                    }
                });
                return false;
            }
        }).into((ImageView) view.findViewById(R.id.adBigNativeLogo));
        ((TextView) view.findViewById(R.id.tvAdTitle)).setText(Title[ randomText]);
        ((TextView) view.findViewById(R.id.tvAdDesc)).setText(Des[randomText]);
        ((TextView) view.findViewById(R.id.tvAdCallToAction)).setText("Play Games");
        view.findViewById(R.id.tvAdCallToAction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.purple_200));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse(Qureka_LINK));
            }
        });
    }

}
