/*
 * Tests BackInterstitialAds, the Back-press counterpart of the forward interstitial. It keeps its
 * own switch (GoogleBackInterOnOff), interval (GoogleBackInterIntervalCount) and counter
 * (APP_BACK_COUNT), and answers the listener given on each call rather than
 * InterstitialAds.mOnAdClosedListener. The live-TV test borrows InterstitialAdsTest.openLiveTv,
 * which starts a static score server; @After stops it through the shared stopServer.
 */
package com.prilelin.liveline.AdsClass;

import static android.os.Looper.getMainLooper;
import static com.prilelin.liveline.AdsClass.InterstitialAdsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.preference.PowerPreference;
import com.prilelin.liveline.C_Crick_LivetvActs;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackInterstitialAdsTest {
    /**
     * A plain host activity is enough for the direct showInterAds calls.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopLiveTvServer() {
        InterstitialAdsTest.stopServer();
    }

    @Test
    public void backOnTheLiveTvScreenShowsTheQurekaScreenWhoseBackClosesTheLiveTvScreen() throws Exception {
        settings().putInt("GoogleBackInterIntervalCount", 3).commit();
        C_Crick_LivetvActs liveTv = InterstitialAdsTest.openLiveTv(folder);

        liveTv.onBackPressed();
        // Back first shows the loader dialog; idling runs its delay, which dismisses it and starts
        // the Qureka screen marked as a Back interstitial.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent qureka = shadowOf(liveTv).getNextStartedActivity();
        assertTrue(qureka.getBooleanExtra("GoogleBackInterOnOff", false));
        // The live TV screen stays open until the Qureka screen is left.
        assertFalse(liveTv.isFinishing());

        // Back on the Qureka screen runs the Back listener, which finishes the live TV screen.
        Robolectric.buildActivity(QurekaInterActivity.class, qureka).setup().get().onBackPressed();
        assertTrue(liveTv.isFinishing());
    }

    @Test
    public void ownSwitchAndCounterLeaveTheForwardFlowAlone() {
        List<String> calls = new ArrayList<>();
        // The forward listener is set only to catch a call routed to it by mistake.
        InterstitialAds.mOnAdClosedListener = () -> calls.add("forward");
        settings().putBoolean("GoogleBackInterOnOff", false).putInt("GoogleBackInterIntervalCount", 1).commit();
        // With its switch off, the listener is called at once.
        new BackInterstitialAds().showInterAds(screen, () -> calls.add("back off"));
        settings().putBoolean("GoogleBackInterOnOff", true).putInt("GoogleBackInterIntervalCount", 2).putInt("APP_BACK_COUNT", 1).commit();
        // With interval 2 and the counter at 1, this call raises the counter to 2 and skips
        // straight to the listener; APP_INTERVAL_COUNT is left at 0.
        new BackInterstitialAds().showInterAds(screen, () -> calls.add("skipped"));
        assertEquals(2, PowerPreference.getDefaultFile().getInt("APP_BACK_COUNT"));
        assertEquals(0, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The Qureka screen opened for Back answers the Back listener only.
        new BackInterstitialAds().showInterAds(screen, () -> calls.add("back"));
        // The counter now stands at 2, so this call shows the loader; idling runs its delay and
        // starts the Qureka screen.
        shadowOf(getMainLooper()).idle();
        Robolectric.buildActivity(QurekaInterActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get().qurekaAdsClose.performClick();
        assertEquals(List.of("back off", "skipped", "back"), calls);
    }
}
