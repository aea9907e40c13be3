/*
 * Robolectric tests for AdInterGD and the app's InterstitialAdClass, using a fake InterstitialAd
 * that records the activities it is shown on. The first drives a SeriesMatchesAdapter row tap with
 * interstitials on: a loading dialog, then after 1100 ms of looper time the match screen and the
 * held ad. The second checks that showInter runs its callback at once when no ad is held, and
 * otherwise only on the listener's onAdClose, which then clears the listener. The third checks
 * that a failed load leaves the main looper idle within ten tasks.
 */
package com.prilelin.liveline.ShowAds;

import static android.os.Looper.getMainLooper;
import static com.prilelin.liveline.AdsClass.InterstitialAdsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prilelin.liveline.Adapter.SeriesMatchesAdapter;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.Ads.InterstitialAdClass;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.R;
import com.prilelin.liveline.model.SeriesMatchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInterGDTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity and record.
     */
    private final Activity matches = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Activity> shownOn = new ArrayList<>();

    /** An interstitial the app holds, as if AdMob had filled one. */
    private InterstitialAd heldAd() {
        // The callback is ignored, so no dismissal ever comes from the SDK side; tests report
        // closing through the app's listener instead.
        return new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        };
    }

    @Test
    public void aMatchTapShowsTheLoadingDialogThenTheMatchScreenThenTheHeldInterstitial() {
        settings().putString(HDMXPlayerMyAppClass.AdMob_Interstitial_on_off, "on").commit();
        InterstitialAdClass adClass = HDMXPlayerMyAppClass.getInstance().adClass;
        // Placed straight on the shared app's ad class, as if a load had filled it.
        adClass.mInterstitialAdMob = heldAd();
        SeriesMatchModel match = new SeriesMatchModel();
        match.setMatchid(101);
        ArrayList<Object> rows = new ArrayList<>(List.of(match));
        SeriesMatchesAdapter list = new SeriesMatchesAdapter(matches, rows, "");
        // A FrameLayout gives the row inflation a parent.
        RecyclerView.ViewHolder row = list.onCreateViewHolder(new FrameLayout(matches), 0);
        list.onBindViewHolder(row, 0);

        row.itemView.findViewById(R.id.SMcard_view).performClick();
        // The dialog on screen is the one AdInterGD keeps in its static field.
        assertSame(ShadowDialog.getLatestDialog(), AdInterGD.dialog);
        assertTrue(AdInterGD.dialog.isShowing());
        assertNull(shadowOf(matches).getNextStartedActivity());

        // 1100 ms of looper time closes the dialog and runs the deferred start.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(AdInterGD.dialog.isShowing());
        Intent matchScreen = shadowOf(matches).getNextStartedActivity();
        assertEquals(C_Crick_Start_ActI.class.getName(), matchScreen.getComponent().getClassName());
        assertEquals("101", matchScreen.getStringExtra("MatchId"));
        // The held ad was shown exactly once, on the tapping activity.
        assertEquals(List.of(matches), shownOn);
    }

    @Test
    public void withNoInterstitialHeldTheCallerGoesOnAtOnceAndAClosedOneCallsBackOnce() {
        List<String> calls = new ArrayList<>();
        InterstitialAdClass adClass = HDMXPlayerMyAppClass.getInstance().adClass;
        // Nothing is held yet, so the callback runs within the call.
        AdInterGD.getInstance().showInter(matches, () -> calls.add("no ad"));
        assertEquals(List.of("no ad"), calls);

        adClass.mInterstitialAdMob = heldAd();
        AdInterGD.getInstance().showInter(matches, () -> calls.add("ad closed"));
        // With an ad held, the callback waits for the close.
        assertEquals(1, calls.size());
        // As the app's InterstitialAdClass reports a dismissed ad.
        adClass.listener.onAdClose(matches);
        assertEquals(List.of("no ad", "ad closed"), calls);
        // The listener is cleared so a later close cannot call back again.
        assertNull(adClass.listener);
    }

    @Test
    public void aFailedRequestForTheNextInterstitialAsksNoMore() {
        InterstitialAdClass adClass = HDMXPlayerMyAppClass.getInstance().adClass;
        // Drains tasks queued at startup, so the later check sees only what loadAdMobAd queues.
        shadowOf(getMainLooper()).idle();
        adClass.mInterstitialAdMob = heldAd();
        adClass.loadAdMobAd();
        // The no fill, then the native fallback's no fill.
        for (int i = 0; i < 10 && !shadowOf(getMainLooper()).isIdle(); i++) {
            // Bounded at ten tasks: if a failed request kept queuing new ones, the looper would
            // never go idle and the assert fails.
            shadowOf(getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(getMainLooper()).isIdle());
    }
}
