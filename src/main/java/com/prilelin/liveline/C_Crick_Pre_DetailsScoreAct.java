/*
 * Shows a tabbed prediction screen in which PredicTabAdapter supplies the pages, a ViewPager shows
 * them and a TabLayout is bound to that pager. The pager is built only if the connectivity check
 * in onCreate passes. Otherwise a dialog whose OK button finishes the activity is shown instead.
 */
package com.prilelin.liveline;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;


import adapters.PredicTabAdapter;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.cricketline.R;

public class C_Crick_Pre_DetailsScoreAct extends AppCompatActivity {
    private ViewPager Crick_viewPager_55;
    private TabLayout Crick_tabLayout_55;
    private PredicTabAdapter predicLiveScoreTabAdapter;


    /**
     * setCancelable(false) means OK is the only way out, and it finishes the activity, so the user
     * never stays on a screen whose pager was never built.
     */
    private void noInternetConnection(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    private void subContentView() {
        Crick_viewPager_55 = findViewById(R.id.viewPager);
        Crick_tabLayout_55 = findViewById(R.id.tabLayout);

        predicLiveScoreTabAdapter = new PredicTabAdapter(getSupportFragmentManager());
        Crick_viewPager_55.setAdapter(predicLiveScoreTabAdapter);
        // setupWithViewPager creates one tab per adapter page and keeps the tab selection and
        // swiping in step. Page 0 is then selected explicitly.
        Crick_tabLayout_55.setupWithViewPager(Crick_viewPager_55);
        Crick_viewPager_55.setCurrentItem(0);

    }

    public void onBackPress(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_acts_main_details_score);
        // setSystemUiVisibility replaces all system UI flags with this single flag, which asks for
        // dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Connectivity is checked only once, at creation, so a later reconnection does not build
        // the pager.
        if (C_Crick_NoInternet_Screen.checkConnection(this)) {
            subContentView();
        } else {
            noInternetConnection(Utils.title3, Utils.message3);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
