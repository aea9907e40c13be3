package com.prilelin.liveline.AdsClass;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.preference.PowerPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    private final List<String> calls = new ArrayList<>();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    public static SharedPreferences.Editor settings() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    @Test
    public void everySecondTapShowsTheLoaderThenTheQurekaScreenWhoseCloseLetsTheCallerGoOn() {
        settings().putBoolean("AdsOnOff", true).putInt("GoogleIntervalCount", 2).putInt("APP_INTERVAL_COUNT", 1)
                .putString(Constant.AD_PRIORITY, "google").putInt(Constant.Sacond, 500).commit();
        InterstitialAds ads = new InterstitialAds();

        ads.showInterAds(host, () -> calls.add("open live TV"));
        assertEquals(1, calls.size());
        assertEquals(2, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));

        ads.showInterAds(host, () -> calls.add("open live TV"));
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(host).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(loader.isShowing());
        Intent qureka = shadowOf(host).getNextStartedActivity();
        assertEquals(QurekaInterActivity.class.getName(), qureka.getComponent().getClassName());
        assertEquals(1, calls.size());

        QurekaInterActivity screen = Robolectric.buildActivity(QurekaInterActivity.class, qureka).setup().get();
        screen.qurekaAdsClose.performClick();
        assertEquals(2, calls.size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void switchesPriorityAndQurekaDecideWhatTheCallerGets() {
        InterstitialAds ads = new InterstitialAds();
        settings().putBoolean("AdsOnOff", false).putInt("GoogleIntervalCount", 1).commit();
        ads.showInterAds(host, () -> calls.add("ads off"));
        settings().putBoolean("AdsOnOff", true).putInt("GoogleIntervalCount", 0).commit();
        ads.showInterAds(host, () -> calls.add("interval 0"));
        assertEquals(1, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));

        // "fb" first, then AdMob, then the Qureka screen; without the loader it opens at once.
        settings().putInt("GoogleIntervalCount", 1).putString(Constant.AD_PRIORITY, "fb").putBoolean(Constant.INTER_LOADER, false).commit();
        ads.showInterAds(host, () -> calls.add("fb"));
        Intent qureka = shadowOf(host).getNextStartedActivity();
        assertEquals(QurekaInterActivity.class.getName(), qureka.getComponent().getClassName());
        assertFalse(qureka.getBooleanExtra("GoogleBackInterOnOff", true));
        assertNull(ShadowDialog.getLatestDialog());

        settings().putBoolean("QurekaOnOff", false).commit();
        ads.showInterAds(host, () -> calls.add("no Qureka"));
        settings().putString(Constant.AD_PRIORITY, "other").commit();
        ads.showInterAds(host, () -> calls.add("unknown priority"));
        shadowOf(getMainLooper()).idle();

        assertEquals(List.of("ads off", "interval 0", "no Qureka"), calls);
        assertNull(shadowOf(host).getNextStartedActivity());
        // Only skips count: a call that found no ad is tried again next time.
        assertEquals(1, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));
    }
}
