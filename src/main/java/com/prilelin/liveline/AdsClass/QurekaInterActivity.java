/*
 * Full-screen interstitial that shows a rotating image and GIF from Constant's arrays, with a
 * second image blinking on top. However the screen is left (back key, tapping the body or the
 * close button), the close listener of either BackInterstitialAds or InterstitialAds is told
 * first, so the caller can move on. The GoogleBackInterOnOff extra chooses which of the two. A
 * persisted "qCount" preference picks the array index for each showing, advancing by one per
 * showing and wrapping back after reaching 5.
 */
package com.prilelin.liveline.AdsClass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.prilelin.cricketline.R;

import androidx.appcompat.app.AppCompatActivity;

import pl.droidsonroids.gif.GifImageView;

import com.preference.PowerPreference;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class QurekaInterActivity extends AppCompatActivity {
    public ImageView qurekaAds;
    public ImageView qurekaAds1;
    public AppCompatImageView qurekaAdsClose;
    public RelativeLayout rlMain;
    public GifImageView gifInterRound;
    public boolean isBackAds = false;
    /**
     * Read once when the activity is built. Only the value "on" makes the close button open the ad
     * target instead of finishing.
     */
    public String Qureka_Close_Button = PowerPreference.getDefaultFile().getString("Qureka_Close_Button");

    @Override
    public void onBackPressed() {
        if (isBackAds) {
            if (BackInterstitialAds.mOnAdClosedListener != null) {
                BackInterstitialAds.mOnAdClosedListener.onAdClosed();
            }
        } else {
            if (InterstitialAds.mOnAdClosedListener != null) {
                InterstitialAds.mOnAdClosedListener.onAdClosed();
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka_inter);
        qurekaAds = findViewById(R.id.qurekaAds);
        qurekaAds1 = findViewById(R.id.qurekaAds1);
        qurekaAdsClose = findViewById(R.id.qurekaAdsClose);
        rlMain = findViewById(R.id.rlMain);
        gifInterRound = findViewById(R.id.gif_inter_round);
        // When the extra is absent, isBackAds stays false and close events go to InterstitialAds.
        if (getIntent() != null && getIntent().hasExtra("GoogleBackInterOnOff")) {
            isBackAds = getIntent().getBooleanExtra("GoogleBackInterOnOff", true);
        }
        setQureka(QurekaInterActivity.this, qurekaAds, qurekaAds1, gifInterRound);

        // Alpha goes from 1 to 0 over 1000 ms and then reverses, repeating forever, so qurekaAds1
        // blinks with a 2 s full cycle.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        qurekaAds1.startAnimation(anim);

        // Tapping anywhere on the body notifies the listener, then opens the ad target through
        // Constant.gotoAds and closes this screen.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBackAds) {
                    if (BackInterstitialAds.mOnAdClosedListener != null) {
                        BackInterstitialAds.mOnAdClosedListener.onAdClosed();
                    }
                } else {
                    if (InterstitialAds.mOnAdClosedListener != null) {
                        InterstitialAds.mOnAdClosedListener.onAdClosed();
                    }
                }
                Constant.gotoAds(QurekaInterActivity.this);
                finish();
            }
        });

        qurekaAdsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBackAds) {
                    if (BackInterstitialAds.mOnAdClosedListener != null) {
                        BackInterstitialAds.mOnAdClosedListener.onAdClosed();
                    }
                } else {
                    if (InterstitialAds.mOnAdClosedListener != null) {
                        InterstitialAds.mOnAdClosedListener.onAdClosed();
                    }
                }
                // With "on", the activity is not finished here; the ad target opens on top of it.
                if (Qureka_Close_Button.equals("on")) {
                    Constant.gotoAds(QurekaInterActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Example: qCount 5 is reset to 0, and the recursive call then takes the else branch. It shows
     * index 0 of each array and stores 1. The next showing uses index 1, and so on up to 4.
     */
    public void setQureka(Activity activity, ImageView qurekaAds, ImageView qurekaAds1, ImageView gifInterRound) {
        int count = PowerPreference.getDefaultFile().getInt("qCount", 0);
        if (count >= 5) {
            PowerPreference.getDefaultFile().putInt("qCount", 0);
            setQureka(activity, qurekaAds, qurekaAds1, gifInterRound);
        } else {
            // Image loads are skipped for a finishing activity, but the counter below still
            // advances.
            if (!activity.isFinishing()) {
                Glide.with(activity).load(Constant.adsQurekaInters[PowerPreference.getDefaultFile().getInt("qCount", 0)]).diskCacheStrategy(DiskCacheStrategy.ALL).into(qurekaAds1);
                Glide.with(activity).load(Constant.adsQurekaInters[PowerPreference.getDefaultFile().getInt("qCount", 0)]).diskCacheStrategy(DiskCacheStrategy.ALL).into(qurekaAds);
                Glide.with(activity).asGif().load(Constant.adsQurekaGifInters[PowerPreference.getDefaultFile().getInt("qCount", 0)]).diskCacheStrategy(DiskCacheStrategy.ALL).into(gifInterRound);
            }
            // Reads the stored count again rather than reusing count, which matches because
            // nothing between the two reads changes it.
            PowerPreference.getDefaultFile().putInt("qCount", (PowerPreference.getDefaultFile().getInt("qCount", 0) + 1));
        }
    }
}
