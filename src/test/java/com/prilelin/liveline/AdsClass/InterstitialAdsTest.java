/*
 * Tests InterstitialAds.showInterAds, which either calls the caller's listener at once or shows
 * the Qureka screen, with or without a loader dialog first, and calls the listener when that
 * screen closes. It also holds the static helpers the other ad tests import: settings() for the
 * default preferences, openLiveTv to start a score server and the live TV screen, and stopServer.
 * The server field is static so that a server started from another test class can be stopped by
 * that class's @After.
 */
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
import com.prilelin.liveline.C_Crick_LivetvActs;
import com.prilelin.liveline.C_Crick_Video_error_Activity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import scoreserver.ScoreServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    /**
     * Records, in order, which listener each call ended in.
     */
    private final List<String> calls = new ArrayList<>();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Null whenever no server is running.
     */
    private static ScoreServer server;
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call returns a fresh editor, so callers must commit what they put.
     */
    public static SharedPreferences.Editor settings() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    /** The live TV screen, against a score server that knows none of its requests. */
    public static C_Crick_LivetvActs openLiveTv(TemporaryFolder folder) throws Exception {
        File data = folder.newFile();
        // A data file holding only "{}" has no entries, so the server answers no request.
        Files.write(data.toPath(), "{}".getBytes());
        server = ScoreServer.start(data);
        settings().putString(Constant.NativeBackgroundColor, "#102030").putString(Constant.NativebodyheadlineColor, "#FFEEDD")
                .putString("QurekaLink", "https://qureka.example/play").commit();
        return Robolectric.buildActivity(C_Crick_LivetvActs.class).setup().get();
    }

    @After
    public void stopLiveTvServer() {
        stopServer();
    }

    public static void stopServer() {
        // Does nothing when no server runs, so each @After may call it whether or not its test
        // opened live TV.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Test
    public void everySecondStreamTapShowsTheLoaderThenTheQurekaScreenWhoseCloseOpensTheStream() throws Exception {
        // Interval 2, counter 1 and a 500 ms delay: the first tap only skips, and the second one
        // shows the ad.
        settings().putInt("GoogleIntervalCount", 2).putInt("APP_INTERVAL_COUNT", 1).putInt(Constant.Sacond, 500).commit();
        C_Crick_LivetvActs liveTv = openLiveTv(folder);

        liveTv.hdButton5.performClick();
        assertEquals(C_Crick_Video_error_Activity.class.getName(), shadowOf(liveTv).getNextStartedActivity().getComponent().getClassName());
        // The skip raised the counter from 1 to 2, and the stream opened without an ad.
        assertEquals(2, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));

        liveTv.hdButton5.performClick();
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // Idling 499 ms and then 1 ms pins the loader delay to exactly the stored 500.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(liveTv).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(loader.isShowing());
        Intent qureka = shadowOf(liveTv).getNextStartedActivity();
        assertEquals(QurekaInterActivity.class.getName(), qureka.getComponent().getClassName());
        // Only the Qureka screen was started; the stream waits for it to close.
        assertNull(shadowOf(liveTv).getNextStartedActivity());

        QurekaInterActivity screen = Robolectric.buildActivity(QurekaInterActivity.class, qureka).setup().get();
        screen.qurekaAdsClose.performClick();
        assertTrue(screen.isFinishing());
        // Closing the Qureka screen runs the listener, which opens the stream it had held back.
        assertEquals(C_Crick_Video_error_Activity.class.getName(), shadowOf(liveTv).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchesPriorityAndQurekaDecideWhatTheCallerGets() {
        InterstitialAds ads = new InterstitialAds();
        // With ads off, the listener is called at once.
        settings().putBoolean("AdsOnOff", false).putInt("GoogleIntervalCount", 1).commit();
        ads.showInterAds(host, () -> calls.add("ads off"));
        // Interval 0 also calls the listener at once; after these two calls the counter reads 1.
        settings().putBoolean("AdsOnOff", true).putInt("GoogleIntervalCount", 0).commit();
        ads.showInterAds(host, () -> calls.add("interval 0"));
        assertEquals(1, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));

        // "fb" first, then AdMob, then the Qureka screen; without the loader it opens at once.
        settings().putInt("GoogleIntervalCount", 1).putString(Constant.AD_PRIORITY, "fb").putBoolean(Constant.INTER_LOADER, false).commit();
        ads.showInterAds(host, () -> calls.add("fb"));
        // With the loader off, the Qureka screen opens at once, and the listener is not called
        // until it closes.
        Intent qureka = shadowOf(host).getNextStartedActivity();
        assertEquals(QurekaInterActivity.class.getName(), qureka.getComponent().getClassName());
        assertFalse(qureka.getBooleanExtra("GoogleBackInterOnOff", true));
        assertNull(ShadowDialog.getLatestDialog());

        settings().putBoolean("QurekaOnOff", false).commit();
        // With Qureka off and no other ad, the listener is called.
        ads.showInterAds(host, () -> calls.add("no Qureka"));
        settings().putString(Constant.AD_PRIORITY, "other").commit();
        // An unknown priority starts nothing and calls no listener, even after idling.
        ads.showInterAds(host, () -> calls.add("unknown priority"));
        shadowOf(getMainLooper()).idle();

        assertEquals(List.of("ads off", "interval 0", "no Qureka"), calls);
        assertNull(shadowOf(host).getNextStartedActivity());
        // Only skips count: a call that found no ad is tried again next time.
        assertEquals(1, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));
    }
}
