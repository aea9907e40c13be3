/*
 * Robolectric tests for the results tab. They check its first page of ten, the next range it
 * appends on a swipe up at the bottom, and the extras a tapped result sends to the match screen.
 * They also check how the tab behaves when a swipe is made offline or the activity is recreated
 * during the interstitial delay. Each test serves the data file through a ScoreServer that
 * tearDown stops, opens the tab with HomeScores, and waits on the adapter's item count, since
 * loads finish off the main thread.
 */
package com.prilelin.liveline.Crick_Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.C_Crick_MultiStart_ActI;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.HomeScores;
import com.prilelin.liveline.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class Crick_Results_FragmentTest {
    private ScoreServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeScores.serve("/home/scores.json");
    }

    @After
    public void tearDown() {
        HomeScores.stopAll(server);
    }

    @Test
    public void resultsTabShowsTenAppendsTheNextRangeOnASwipeUpAtTheBottomAndOpensAResult() throws Exception {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();
        Crick_Results_Fragment results = HomeScores.openTab(home, R.id.ll_results);
        RecyclerView list = results.getView().findViewById(R.id.recyclerMatches);
        // The adapter is null until the first answer arrives, hence the null check before
        // counting.
        HomeScores.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        // A swipe up while the list can still scroll down must not fetch, so the count stays at
        // ten.
        HomeScores.drag(results.refreshLayout, -300);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        // The bottom counts as reached only once the list can no longer scroll downward.
        HomeScores.waitFor(() -> !list.canScrollVertically(1));
        HomeScores.drag(results.refreshLayout, -300);
        // The next range holds three results, appended after the first ten: 10 + 3 = 13, with
        // index 10 holding Result 11.
        HomeScores.waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("Result 1", results.C_all_Matches_55.get(0).getTitle());
        assertEquals("Result 11", results.C_all_Matches_55.get(10).getTitle());

        list.scrollToPosition(12);
        // Row 12 was scrolled in first, so the tap lands on a laid-out view.
        HomeScores.tapRow(list, 12);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(C_Crick_Start_ActI.class.getName(), open.getComponent().getClassName());
        assertEquals("213", open.getStringExtra("MatchId"));
        assertEquals("Result 13", open.getStringExtra("Match"));
        assertEquals("Result", open.getStringExtra("MatchType"));
        assertEquals("ODI", open.getStringExtra("MatchT"));
        assertEquals("India won by 13 runs", ((TextView) list.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.txtResult)).getText().toString());
    }

    @Test
    public void aSwipeMadeOfflineAsksForThatRangeAgainOnTheNextSwipe() throws Exception {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();
        Crick_Results_Fragment results = HomeScores.openTab(home, R.id.ll_results);
        RecyclerView list = results.getView().findViewById(R.id.recyclerMatches);
        HomeScores.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        HomeScores.waitFor(() -> !list.canScrollVertically(1));

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, the swipe only shows the toast. The next swipe, made online, must still ask for
        // the same range, so the count reaches 13.
        HomeScores.drag(results.refreshLayout, -300);
        assertEquals("No internet! Please try again", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        HomeScores.drag(results.refreshLayout, -300);
        HomeScores.waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void aTapWithInterstitialsOnFollowedByARotationWithinTheDelayDoesNotCrash() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("AdMob_Interstitial_on_off", "on").commit();
        ActivityController<C_Crick_MultiStart_ActI> controller = Robolectric.buildActivity(C_Crick_MultiStart_ActI.class).setup();
        try {
            Crick_Results_Fragment results = HomeScores.openTab(controller.get(), R.id.ll_results);
            RecyclerView list = results.getView().findViewById(R.id.recyclerMatches);
            HomeScores.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            // With interstitials on, the tap shows the loader and delays the open; recreate then
            // replaces the activity while that open is pending.
            HomeScores.tapRow(list, 0);
            controller.recreate();
            // Running past the 1.1 s delay must not throw; that is the test's only check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
