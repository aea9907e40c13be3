/*
 * Checks that the Robolectric application is HDMXPlayerMyAppClass and that, once posted startup
 * work has run, its onCreate has set the instance, PowerPreference, Audience Network, MobileAds,
 * the "my" preferences and adClass. The test also shows that AppOpenManager was registered for
 * both activity callbacks and process lifecycle events.
 */
package com.prilelin.liveline.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.preference.PowerPreference;
import com.prilelin.liveline.ShowAds.App_open.FailedAppOpenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HDMXPlayerMyAppClassTest {

    @Test
    public void onCreateStartsPreferencesAdsAndAppOpenManager() {
        HDMXPlayerMyAppClass app = (HDMXPlayerMyAppClass) RuntimeEnvironment.getApplication();
        // Startup work posted by onCreate runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(app, HDMXPlayerMyAppClass.getInstance());
        // A write read straight back proves PowerPreference was initialised with a context.
        PowerPreference.getDefaultFile().putInt("APP_INTERVAL_COUNT", 2);
        assertEquals(2, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));
        assertTrue(AudienceNetworkAds.isInitialized(app));
        assertNotNull(MobileAds.getInitializationStatus());
        // getPrefrences must return the very instance Android caches for the "my" file, not just
        // an equal one.
        assertSame(app.getSharedPreferences("my", Context.MODE_PRIVATE), app.getPrefrences());

        // The interstitial loader asked for an ad, heard no fill and fell back to a native request.
        assertSame(app, app.adClass.context);
        assertTrue(ShadowLog.getLogsForTag("AdClass").stream().anyMatch(log -> log.msg.startsWith("onAdFailedToLoad")));

        // AppOpenManager hears the activity callbacks, and the process going to the background.
        Robolectric.buildActivity(FailedAppOpenActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("onActivityResumed: FailedAppOpenActivity")));
        // The cast lets the test drive the process lifecycle by hand instead of through
        // activities.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_START comes first so that ON_STOP is a real state change that observers receive, and
        // "App in background" gets logged.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("App in background")));
    }
}
