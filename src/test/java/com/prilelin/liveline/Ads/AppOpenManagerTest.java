/*
 * Robolectric tests of the app-open flow, where each test sends the process to the background and
 * back through leaveAndComeBack and then checks what was started. The setup puts the static
 * ProcessLifecycleOwner back into a fresh-process state and creates the lifecycle-process
 * provider, so that process start and stop events reach the app's observers. Shared preferences
 * written through settings() decide whether the Qureka house ad may open.
 * InterstitialAdClass.isInterstitialShowed is a static flag that one test sets for a single return
 * and then clears. The last test plants a fake AppOpenAd in a manager by reflection to see what a
 * failed show leaves behind.
 */
package com.prilelin.liveline.Ads;

import static android.os.Looper.getMainLooper;
import static com.prilelin.liveline.AdsClass.InterstitialAdsTest.settings;
import static com.prilelin.liveline.AdsClass.QurekaInterActivityTest.shownImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.prilelin.liveline.R;
import com.prilelin.liveline.ShowAds.App_open.FailedAppOpenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * The Qureka link the house ad must open; the test compares it as a parsed Uri, so the whole
     * string has to match.
     */
    private static final String LINK = "https://qureka.example/open";
    /**
     * Started activities are read from this application's shadow, because the house ad is started
     * with FLAG_ACTIVITY_NEW_TASK rather than from an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startProcessLifecycle() throws Exception {
        // The process lifecycle is a static singleton that Robolectric keeps from test to test:
        // start it, as a new process does, with no activity started.
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            // Each field is picked by its name, so the test fails at once with
            // NoSuchFieldException if the library stops declaring one of them.
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            // Counters get 0 and the two flags get true, so "mStartedCounter" becomes 0 and
            // "mStopSent" becomes true, just as if no activity had ever started.
            field.set(ProcessLifecycleOwner.get(), name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        // A device creates the manifest's lifecycle-process provider when the process starts;
        // Robolectric creates a manifest provider only when it is asked for.
        app.getContentResolver().acquireContentProviderClient("com.prilelin.cricketline.lifecycle-process").close();
    }

    /**
     * Goes to the background and returns; the process counts as backgrounded only after the stop
     * has been reported.
     */
    private void leaveAndComeBack(ActivityController<Activity> screen) {
        screen.pause().stop();
        // Idling one second lets the delayed stop report of ProcessLifecycleOwner run, because it
        // is posted rather than sent when the activity stops.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without this check, a return that never left the foreground would make later assertNull
        // checks pass for the wrong reason.
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        screen.restart().resume();
        // Runs whatever the manager posted on return, so that a started activity is already
        // recorded.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void comingBackWithoutAnAdOpensTheHouseAdWhoseImagesOpenTheQurekaLink() throws Exception {
        settings().putString(HDMXPlayerMyAppClass.Qureka_Open, "on").putString(HDMXPlayerMyAppClass.Qureka_link, LINK).commit();
        leaveAndComeBack(Robolectric.buildActivity(Activity.class).setup());

        // Exactly two failed app-open loads must be logged, so the return finds no AppOpenAd and
        // falls back to the house ad.
        assertEquals(2, ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.startsWith("onAppOpenAdFailedToLoad")).count());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FailedAppOpenActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Built from the started intent, so the house ad sees the same extras the manager sent.
        FailedAppOpenActivity houseAd = Robolectric.buildActivity(FailedAppOpenActivity.class, opened).setup().get();
        ImageView logo = houseAd.findViewById(R.id.gif_inter_round);
        // shownImage waits for Glide to fill the view and returns what Glide was asked to load.
        assertNotNull(shownImage(logo));
        logo.performClick();
        Intent tab = shadowOf(houseAd).getNextStartedActivity();
        assertEquals(Uri.parse(LINK), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(houseAd.isFinishing());

        // A second instance from the same intent checks the close button, which must finish
        // without starting anything.
        houseAd = Robolectric.buildActivity(FailedAppOpenActivity.class, opened).setup().get();
        houseAd.findViewById(R.id.qurekaAdsClose).performClick();
        assertNull(shadowOf(houseAd).getNextStartedActivity());
        assertTrue(houseAd.isFinishing());
    }

    @Test
    public void onlyAReturnFromTheBackgroundWithQurekaOpenOnAndNoInterstitialOpensIt() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        leaveAndComeBack(screen);
        assertNull(shadowOf(app).getNextStartedActivity());

        settings().putString(HDMXPlayerMyAppClass.Qureka_Open, "on").commit();
        // A pause followed by a resume without a stop keeps the process started, so it is not a
        // return from the background.
        screen.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        InterstitialAdClass.isInterstitialShowed = true;
        leaveAndComeBack(screen);
        // Cleared straight after the return so that the final return, and any later test, sees no
        // interstitial.
        InterstitialAdClass.isInterstitialShowed = false;
        assertNull(shadowOf(app).getNextStartedActivity());

        leaveAndComeBack(screen);
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anAppOpenAdThatFailsToShowIsDroppedSoTheNextReturnFetchesAnother() {
        List<Activity> shownOn = new ArrayList<>();
        // The fake ad records each activity it is shown on and then reports a failed show through
        // the callback the manager set.
        AppOpenManager manager = new AppOpenManager();
        ReflectionHelpers.setField(manager, "appOpenAd", new AppOpenAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
                callback.onAdFailedToShowFullScreenContent(new AdError(4, "The ad has expired.", "com.google.android.gms.ads"));
            }
        });
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

        leaveAndComeBack(screen);
        leaveAndComeBack(screen);
        // Two returns but a single entry shows that the failed ad was dropped rather than shown
        // again, and isAdAvailable agrees.
        assertEquals(List.of(screen.get()), shownOn);
        assertFalse(manager.isAdAvailable());
    }
}
