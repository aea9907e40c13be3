package com.prilelin.liveline;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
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
import ads.NativeAds;

import utils.IconTinter;
import utils.RateDialogs;
import utils.RatePrefs;
import utils.TextTinter;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelin.cricketline.R;
import com.prilelin.liveline.AdsClass.InterstitialAds;

import fragments.MatchesFragment;
import fragments.NewMatchesFragment;
import fragments.ResultsFragment;
import fragments.SettingFragment;
import fragments.UpcomingFragment;

import java.util.Date;

import config.PrefsHelper;

public class C_Crick_MultiStart_ActI extends C_Crick_Bases_Act {
    public Fragment fragment33;
    public TextView t_match, t_match_new, t_upcoming, t_result, t_setting;
    public ImageView i_setting, i_upcoming, i_result, i_match, i_match_new;
    public View matches_view, result_view, upcoming_view, rate_view, setting_view, matches_view_new;

    public SharedPreferences b_main_Prefrences_33;

    /**
     * Replaces whatever is in main_container without adding to the back stack. Back therefore
     * never returns to the previous tab and goes to onBackPressed instead. Returns false only for
     * a null fragment. Every caller here passes a null tag.
     */
    public boolean loadFragment(Fragment fragment, String str33) {
        if (fragment == null) {
            return false;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_container, fragment, str33);
        ft.commit();
        return true;
    }
    /**
     * Static, so it is read once when the class loads. A later change to "Other_Activity" is not
     * seen until the process restarts.
     */
    public static String otherActivity = PrefsHelper.getDefaultFile().getString("Other_Activity");
    public LottieAnimationView livetv;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_act_main_ly);

        // Rate prompt: record install date and launch count, then ask once the thresholds are met
        if (rb.a_2.f == null) {
            // Checks, locks, then checks again so that callers racing on the first launch share a
            // single instance.
            synchronized (rb.a_2.class) {
                if (rb.a_2.f == null) {
                    rb.a_2.f = new rb.a_2(this);
                }
            }
        }
        rb.a_2 rate = rb.a_2.f;
        // Launch count must reach d, and d is set to 1 here. The count is incremented just below,
        // so it is always at least 1 and that condition always holds.
        rate.c = 1;
        rate.d = 1;
        rate.e = 1;
        // A stored 0 means no install date yet. The date is written once, on the first launch, and
        // kept after that.
        if (rate.a.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rate.a.getSharedPreferences("android_rate_pref_file", 0).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context rateContext = rate.a;
        // The stored count plus one: the first launch stores 1, the third stores 3.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        rb.a_2 rateCheck = rb.a_2.f;
        // apply() updates the in-memory prefs at once, so the count read here already includes
        // this launch.
        if (rateCheck.a.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true)
                && rateCheck.a.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= rateCheck.d
                && rb.a_2.a(rateCheck.a.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L), rateCheck.c)
                && rb.a_2.a(rateCheck.a.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0L), rateCheck.e)) {
            rb.a_2 rateShow = rb.a_2.f;
            // A dialog needs a live window, so nothing is shown if the activity is already going
            // away.
            if (!isFinishing()) {
                rb.e_2 dialogOptions = rateShow.b;
                int sdk = Build.VERSION.SDK_INT;
                // API 21 and 22 get a custom style. Any other level passes 0, which falls back to
                // the context's default dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdk == 21 || sdk == 22) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so the user has to pick one of the three buttons.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new rb.b_2(dialogOptions, this, null));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new rb.c_2(this, null));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new rb.d_2(this, null));
                builder.create().show();
            }
        }

        FrameLayout ga_in_bn_linear = findViewById(R.id.small_banner);
        BannerAds bannerAds = new BannerAds(this);
        bannerAds.Adaptive_Banner(ga_in_bn_linear);
        b_main_Prefrences_33 = My_Application_C_Crick.getInstance().getPrefrences();


        // The screen stays on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        matches_view=findViewById(R.id.matches_view);
        result_view=findViewById(R.id.result_view);
        upcoming_view=findViewById(R.id.upcoming_view);
        rate_view=findViewById(R.id.rate_view);
        setting_view=findViewById(R.id.setting_view);
        i_match=(ImageView)findViewById(R.id.i_match);
        i_upcoming=(ImageView)findViewById(R.id.i_upcoming);
        i_result=(ImageView)findViewById(R.id.i_result);
        i_setting=(ImageView)findViewById(R.id.i_setting);

        t_match=(TextView)findViewById(R.id.t_match);
        t_upcoming=(TextView)findViewById(R.id.t_upcoming);

        t_result=(TextView)findViewById(R.id.t_result);
        t_setting=(TextView)findViewById(R.id.t_setting);

        matches_view_new=findViewById(R.id.matches_view_new);
        i_match_new=(ImageView)findViewById(R.id.i_match_new);
        t_match_new=(TextView)findViewById(R.id.t_match_new);

        livetv=findViewById(R.id.livetv);

        // Only the exact value "on" shows the live TV button. Any other value hides it.
        if (otherActivity.equals("on")) {

            livetv.setVisibility(View.VISIBLE);

        } else {

            livetv.setVisibility(View.GONE);

        }

        // The initial tint highlights the Matches tab, which matches the fragment loaded at the
        // end of onCreate.
        IconTinter.tint(this, R.color.text_color, i_match);
        TextTinter.tint(this, R.color.text_color, t_match);

        IconTinter.tint(this, R.color.gray_tab, i_upcoming);
        TextTinter.tint(this, R.color.gray_tab, t_upcoming);

        IconTinter.tint(this, R.color.gray_tab, i_result);
        TextTinter.tint(this, R.color.gray_tab, t_result);

        IconTinter.tint(this, R.color.gray_tab, i_setting);

        IconTinter.tint(this, R.color.gray_tab, i_match_new);

        TextTinter.tint(this, R.color.gray_tab, t_setting);


        t_match_new.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));


        // Each tab listener highlights its own icon and label, greys the other four, loads its
        // fragment and shows only its own indicator. When adding a tab, all of these listeners
        // need the new views as well. No listener in this class shows rate_view, and every tab
        // hides it.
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

                fragment33 = new NewMatchesFragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.VISIBLE);
            }
        });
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

                fragment33 = new MatchesFragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.VISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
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

                fragment33 = new UpcomingFragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.VISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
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

                fragment33 = new ResultsFragment();
                loadFragment(fragment33, null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.VISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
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


        // The live TV screen starts only from the ad-closed callback, not directly on the tap.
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


        // Runs on every onCreate, recreation included, so the screen comes back on the Matches tab
        // with a fresh fragment.
        fragment33 = new MatchesFragment();
        loadFragment(fragment33, null);

    }
    /**
     * Exit confirmation with a native ad. Cancel only dismisses it. Exit dismisses it and finishes
     * the task's activities.
     */
    public void customExitDialog() {

        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(C_Crick_MultiStart_ActI.this, R.style.traparentdialog);
        View mView = LayoutInflater.from(C_Crick_MultiStart_ActI.this).inflate(R.layout.dialog_basic, null);
        mBuilder.setView(mView);
        final androidx.appcompat.app.AlertDialog exitDialog = mBuilder.create();
        exitDialog.show();
        // Can be set after show() and still applies, so outside taps and back do not close it.
        exitDialog.setCancelable(false);
        // A failure while loading the native ad is only logged, so the exit and cancel buttons
        // below still get wired.
        try {
            NativeAds nativeAds =new NativeAds();
            nativeAds.showNativeAds(C_Crick_MultiStart_ActI.this,exitDialog);

        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView exit, cancel;
        // Dialog views can be found only after show() has installed the content, which is why
        // these lookups come after it.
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
                finishAffinity();

            }
        });
    }
    /**
     * super is never called, so back never closes this activity directly. It shows the rate dialog
     * until RatePrefs reports a rating, and the exit dialog after that.
     */
    @Override
    public void onBackPressed() {

        if (!RatePrefs.getRate(C_Crick_MultiStart_ActI.this)) {
            RateDialogs.showRateDialog(C_Crick_MultiStart_ActI.this, 3);
        } else {
            customExitDialog();
        }
    }

}
