/*
 * Runs the app's main screen. A bottom bar of five tabs swaps fragments into one container, and
 * the activity also starts the rate prompt, an adaptive banner, an optional live-TV button and
 * exit handling. Every tab listener repeats the same three steps in order. First it tints the
 * chosen icon and label with text_color and every other one with gray_tab. Then it puts a new
 * fragment into main_container through loadFragment. Last, it makes only that tab's indicator view
 * visible. Back presses go first to the fragment back stack, then to a rate dialog or the exit
 * dialog.
 */
package com.prilelin.liveline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ads.BannerAds;
import ads.NativeAdHelper;

import utils.IconTinter;
import utils.TextTinter;

import com.airbnb.lottie.LottieAnimationView;
import com.preference.PowerPreference;
import com.prilelin.cricketline.R;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.AdsClass.InterstitialAds;

import com.prilelin.liveline.Crick_Fragment.Crick_Match_Upcoming_Fragment;
import com.prilelin.liveline.Crick_Fragment.Crick_Multiple_Match_Fragment;
import com.prilelin.liveline.Crick_Fragment.Crick_Results_Fragment;
import com.prilelin.liveline.Crick_Fragment.SeriesMoreFragment;

import fragments.SettingFragment;

import hotchemi.android.rate.AppRate;

public class C_Crick_MultiStart_ActI extends C_Crick_Bases_Act {
    /**
     * Holds the fragment last handed to loadFragment. Each tab click overwrites it with a new
     * instance, and it is only read when passed straight to loadFragment.
     */
    public Fragment fragment33;
    public TextView t_match, t_match_new, t_upcoming, t_result, t_setting;
    public ImageView i_setting, i_upcoming, i_result, i_match, i_match_new;
    /**
     * Indicator views under the tabs. A handler sets the selected one VISIBLE and the rest
     * INVISIBLE, which keeps their layout space so the bar does not shift. rate_view has no
     * listener in this class and is only ever set INVISIBLE here.
     */
    public View matches_view, result_view, upcoming_view, rate_view, setting_view, matches_view_new;

    /**
     * Filled in onCreate from the application singleton's preferences and not read elsewhere in
     * this class.
     */
    public SharedPreferences b_main_Prefrences_33;

    /**
     * Replaces whatever is in main_container with the given fragment under the given tag and
     * returns true. A null fragment returns false without touching the container. No back stack
     * entry is added, so switching tabs never raises the count checked in onBackPressed. commit()
     * only schedules the swap, which runs on a later main-thread pass. Every caller here passes a
     * null tag and ignores the result.
     */
    public boolean loadFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_container, fragment, tag);
        ft.commit();
        return true;
    }
    /**
     * Read once when the class is initialised, not on each onCreate, so a changed Other_Activity
     * value is not seen until the class loads again in a new process. Only the exact string "on"
     * makes the live-TV button visible.
     */
    public static String otherActivity = PowerPreference.getDefaultFile().getString("Other_Activity");
    public LottieAnimationView livetv;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_act_main_ly);

        // Rate prompt: record install date and launch count, then ask once the thresholds are met
        AppRate.with(this)
                .setInstallDays(1)
                .setLaunchTimes(1)
                .setRemindInterval(1)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        FrameLayout bannerContainer = findViewById(R.id.small_banner);
        BannerAds bannerAds = new BannerAds(this);
        bannerAds.Adaptive_Banner(bannerContainer);
        b_main_Prefrences_33 = HDMXPlayerMyAppClass.getInstance().getPrefrences();


        // The flag applies only while this window is shown, so the display can time out again once
        // another activity covers it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        matches_view=findViewById(R.id.matches_view);
        result_view=findViewById(R.id.result_view);
        upcoming_view=findViewById(R.id.upcoming_view);
        rate_view=findViewById(R.id.rate_view);
        setting_view=findViewById(R.id.setting_view);
        i_match=findViewById(R.id.i_match);
        i_upcoming=findViewById(R.id.i_upcoming);
        i_result=findViewById(R.id.i_result);
        i_setting=findViewById(R.id.i_setting);

        t_match=findViewById(R.id.t_match);
        t_upcoming=findViewById(R.id.t_upcoming);

        t_result=findViewById(R.id.t_result);
        t_setting=findViewById(R.id.t_setting);

        matches_view_new=findViewById(R.id.matches_view_new);
        i_match_new=findViewById(R.id.i_match_new);
        t_match_new=findViewById(R.id.t_match_new);

        livetv=findViewById(R.id.livetv);

        if (otherActivity.equals("on")) {

            livetv.setVisibility(View.VISIBLE);

        } else {

            livetv.setVisibility(View.GONE);

        }

        // The startup tints mark the Matches tab as selected, which agrees with the
        // Crick_Multiple_Match_Fragment loaded at the end of onCreate. Indicator visibility at
        // startup is whatever the layout declares.
        IconTinter.tint(this, R.color.text_color, i_match);
        TextTinter.tint(this, R.color.text_color, t_match);

        IconTinter.tint(this, R.color.gray_tab, i_upcoming);
        TextTinter.tint(this, R.color.gray_tab, t_upcoming);

        IconTinter.tint(this, R.color.gray_tab, i_result);
        TextTinter.tint(this, R.color.gray_tab, t_result);

        IconTinter.tint(this, R.color.gray_tab, i_setting);

        IconTinter.tint(this, R.color.gray_tab, i_match_new);

        TextTinter.tint(this, R.color.gray_tab, t_setting);


        // t_match_new gets the same gray_tab resource through setTextColor directly rather than
        // through TextTinter.
        t_match_new.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));


        // Series tab. It is the only handler that selects the _new icon, label and indicator, and
        // it loads SeriesMoreFragment.
        findViewById(R.id.ll_matches_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, i_match_new);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, t_match_new);

                fragment33 = new SeriesMoreFragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.VISIBLE);
            }
        });
        // Matches tab, which loads the same fragment class shown at startup. A fresh instance is
        // built on every click, so tapping the already selected tab reloads its content.
        findViewById(R.id.ll_matches).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, i_match);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, t_match);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);

                fragment33 = new Crick_Multiple_Match_Fragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.VISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
        // Upcoming tab: the same tint, load and indicator steps with
        // Crick_Match_Upcoming_Fragment.
        findViewById(R.id.ll_upcoming).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, i_upcoming);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, t_upcoming);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);

                fragment33 = new Crick_Match_Upcoming_Fragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.VISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
        // Results tab: the same steps with Crick_Results_Fragment.
        findViewById(R.id.ll_results).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, i_result);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, t_result);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);

                fragment33 = new Crick_Results_Fragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.VISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
        // Settings tab: the same steps with SettingFragment.
        findViewById(R.id.ll_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, i_setting);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.text_color, t_setting);

                IconTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);
                TextTinter.tint(C_Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);

                fragment33 = new SettingFragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.VISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });


        // The listener is attached even when the button is GONE, but a GONE view gets no taps. The
        // live-TV activity starts only from the interstitial's onAdClosed callback, so navigation
        // depends on InterstitialAds invoking it.
        livetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAds interstitialAds = new InterstitialAds();
                interstitialAds.showInterAds(C_Crick_MultiStart_ActI.this, new InterstitialAds.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        Intent in = new  Intent(C_Crick_MultiStart_ActI.this, C_Crick_LivetvActs.class);
                        startActivity(in);
                    }
                });

            }
        });


        // The initial fragment is loaded after every listener is wired. When the activity is
        // recreated, the framework restores the earlier fragment first, and this still commits a
        // fresh replace over it.
        fragment33 = new Crick_Multiple_Match_Fragment();
        loadFragment(fragment33, null);

    }
    /**
     * Builds the exit confirmation from dialog_basic with the traparentdialog style and a native
     * ad inside it. Exit closes the app's activities and Cancel only dismisses the dialog.
     */
    public void customExitDialog() {

        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(C_Crick_MultiStart_ActI.this, R.style.traparentdialog);
        View mView = LayoutInflater.from(C_Crick_MultiStart_ActI.this).inflate(R.layout.dialog_basic, null);
        mBuilder.setView(mView);
        final androidx.appcompat.app.AlertDialog exitDialog = mBuilder.create();
        // The exit and cancel views are looked up on the dialog only after show(), once the
        // inflated layout is attached. setCancelable(false) leaves the two buttons as the only way
        // to close it.
        exitDialog.show();
        exitDialog.setCancelable(false);
        // A failure while loading the native ad is caught and printed, so the buttons below still
        // get their listeners.
        try {
            NativeAdHelper nativeAds =new NativeAdHelper();
            nativeAds.showNativeAds(C_Crick_MultiStart_ActI.this,exitDialog);

        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView exit, cancel;
        exit = exitDialog.findViewById(R.id.exit);
        cancel = exitDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();

            }
        });
    }
    /**
     * super is called only to leave a series opened from the series tab, which is on the back
     * stack, so back never closes this activity directly. Otherwise it shows the rate dialog until
     * PreferencesManager reports a rating, and the exit dialog after that.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }

        if (!PreferencesManager.getRate(C_Crick_MultiStart_ActI.this)) {
            RateMeNowDialog.showRateDialog(C_Crick_MultiStart_ActI.this, 3);
        } else {
            customExitDialog();
        }
    }

}
