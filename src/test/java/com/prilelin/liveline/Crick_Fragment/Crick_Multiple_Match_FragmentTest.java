/*
 * Robolectric tests for the matches fragment that the home activity places in its main container.
 * They cover its live line list, the upcoming list beneath it, the extras a tapped row puts on the
 * match screen's intent, the footer it saves, and its once-a-second poll. setUp serves the data
 * file, and startMatches builds the home activity and waits until all five live line rows are
 * attached before a test reads them. Rows are found through the layout manager, so a position is
 * an adapter position. A tap is judged by the next activity the home activity started.
 */
package com.prilelin.liveline.Crick_Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.C_Crick_MultiStart_ActI;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.HomeScores;
import com.prilelin.liveline.R;
import com.prilelin.liveline.ShowAds.AdInterGD;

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

/** The live line rows in the data file: Live, Today (bowler "0"), Upcoming, Result, Upcoming (title without "Match" or "|"). */
@RunWith(RobolectricTestRunner.class)
public class Crick_Multiple_Match_FragmentTest {
    private Application app;
    private ScoreServer server;
    /**
     * This is set by startMatches, or by a test that builds the home activity itself; tap reads
     * started activities from it.
     */
    private C_Crick_MultiStart_ActI home;
    private RecyclerView live;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HomeScores.serve("/home/scores.json");
    }

    @After
    public void tearDown() {
        HomeScores.stopAll(server);
    }

    private Crick_Multiple_Match_Fragment startMatches() throws InterruptedException {
        home = HomeScores.startHome();
        Crick_Multiple_Match_Fragment matches = (Crick_Multiple_Match_Fragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        live = matches.getView().findViewById(R.id.recyclerMatches);
        HomeScores.waitFor(() -> live.getChildCount() == 5);
        return matches;
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, so row and text only work
     * for on-screen positions.
     */
    private View row(int position) {
        return live.getLayoutManager().findViewByPosition(position);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * This returns null when the tap started nothing, which is how tests detect a row that opens
     * no screen, or opens it later.
     */
    private Intent tap(int position) throws InterruptedException {
        HomeScores.tapRow(live, position);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void matchesTabShowsTheLiveLineAndUpcomingAndOpensATappedMatch() throws Exception {
        Crick_Multiple_Match_Fragment matches = startMatches();

        assertEquals("\u25c9 Live", text(0, R.id.liveTxt));
        assertEquals("IND", text(0, R.id.txtLeftSideTeam_new));
        assertEquals("AUS", text(0, R.id.txtRightSideTeam_new));
        assertEquals("145/3", text(0, R.id.scorea));
        assertEquals("0.0", text(0, R.id.oversb));
        assertEquals("Overs (16.2)", text(0, R.id.overs));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.overs).getVisibility());
        assertEquals("8.9", text(0, R.id.rate));
        assertEquals("9.1", text(0, R.id.rate2));
        // The upcoming list loads on its own, so it needs its own wait.
        RecyclerView upcoming = matches.getView().findViewById(R.id.recyclerUpcommingMatches);
        HomeScores.waitFor(() -> upcoming.getChildCount() == 2);
        assertEquals("Upcoming 1", ((TextView) upcoming.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());

        // Row 0 opens the single-match activity, carrying the match id, title, type and format as
        // extras.
        Intent open = tap(0);
        assertEquals(C_Crick_Start_ActI.class.getName(), open.getComponent().getClassName());
        assertEquals("101", open.getStringExtra("MatchId"));
        assertEquals("India vs Australia, 1st ", open.getStringExtra("Match"));
        assertEquals("Live", open.getStringExtra("MatchType"));
        assertEquals("T20", open.getStringExtra("MatchT"));
    }

    @Test
    public void rowsAreMarkedByResultThenDateThenBowlerAndTheFooterIsSaved() throws Exception {
        startMatches();

        assertEquals("Today", text(1, R.id.liveTxt));
        assertEquals("Upcoming", text(2, R.id.liveTxt));
        assertEquals("Result", text(3, R.id.liveTxt));
        // Only a bowler other than "0" makes a row live: the scores stay hidden.
        assertEquals(View.GONE, row(1).findViewById(R.id.scorea).getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.scorea).getVisibility());
        // A result row shows its result and the row's own team names.
        assertEquals("New Zealand won by 5 runs", text(3, R.id.txtResult));
        assertEquals("Sri Lanka", text(3, R.id.txtLeftSideTeam));
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.txtResult).getVisibility());

        // The file name my and mode 0 (private) must match what the fragment writes; the three
        // values are the footer fields of the served answer.
        SharedPreferences my = app.getSharedPreferences("my", 0);
        assertEquals("Expert tips", my.getString("starMainfooter", ""));
        assertEquals("http://footer.example/", my.getString("starMainfooterurl", ""));
        assertEquals("app", my.getString("starMainfooterredirect", ""));
    }

    @Test
    public void tapCutsTheTitleAsCallDoesAndATitleWithoutMatchOrBarOpensNothing() throws Exception {
        startMatches();

        // Row 1 is marked Today on screen, yet the MatchType extra it sends is Live, the same as
        // row 0's.
        Intent current = tap(1);
        assertEquals("IND 45/2", current.getStringExtra("Match"));
        assertEquals("Live", current.getStringExtra("MatchType"));
        assertEquals("ODI", current.getStringExtra("MatchT"));
        Intent finished = tap(3);
        assertEquals("Final", finished.getStringExtra("Match"));
        assertEquals("Result", finished.getStringExtra("MatchType"));
        assertEquals("104", finished.getStringExtra("MatchId"));
        // Row 4's title has neither Match nor a bar, so tapping it starts nothing.
        assertNull(tap(4));
    }

    @Test
    public void aRowWithoutItsDataObjectIsListedAndAnAnswerWithoutBodyKeepsTheList() throws Exception {
        // This test needs its own answer, so the server is swapped before the home activity
        // starts.
        server.stop();
        // The first match's jsondata parses but lacks the fields a live row reads, and the match
        // must still be listed. The second match has a Result, so it is marked Result.
        server = HomeScores.serveText("{\"LiveLine\":[{\"answer\":[{\"MatchId\":106,\"Title\":\"Odd\",\"MatchType\":\"T20\",\"MatchDate\":\"01-01-2031\","
                + "\"Result\":\"\",\"jsondata\":\"{\\\"other\\\": 1}\",\"jsonruns\":\"\"},"
                + "{\"MatchId\":104,\"Title\":\"Final\",\"MatchType\":\"ODI\",\"Result\":\"New Zealand won by 5 runs\",\"jsondata\":\"\",\"jsonruns\":\"\"}]}]}");
        home = HomeScores.startHome();
        Crick_Multiple_Match_Fragment matches = (Crick_Multiple_Match_Fragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        live = matches.getView().findViewById(R.id.recyclerMatches);
        HomeScores.waitFor(() -> live.getChildCount() == 2);
        assertEquals("Result", text(1, R.id.liveTxt));

        server.stop();
        server = HomeScores.serveText("{\"LiveLine\":[{\"answer\":null}]}");
        // 2.5 s spans at least two one-second polls. Idling the main looper then runs what those
        // polls posted, before the size is read, and the null answer must leave both matches in
        // place.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, matches.ipl_dataMatches_44.size());
    }

    @Test
    public void withInterstitialsOnTheLoaderShowsForAMomentBeforeTheMatchOpens() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("AdMob_Interstitial_on_off", "on").commit();
        startMatches();

        // With interstitials on, the tap shows the loader dialog and delays the start, so no
        // activity has started yet.
        assertNull(tap(3));
        assertTrue(AdInterGD.dialog.isShowing());
        // Advancing the main looper by 1.1 s runs the delayed step: the dialog closes and the
        // result row's match screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(AdInterGD.dialog.isShowing());
        assertEquals("104", shadowOf(home).getNextStartedActivity().getStringExtra("MatchId"));
    }

    @Test
    public void offlineThePollSaysSoOnTheMainThread() throws Exception {
        startMatches();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cut after the first load, so the next poll finds it offline; the toast is
        // awaited because the poll runs on its own timer.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeScores.waitFor(() -> "No network connection".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pollsOnceASecondWhileStartedAndNotWhileStopped() throws Exception {
        // The activity is built directly rather than through startHome, so the test can drive
        // pause, stop, start and resume itself.
        ActivityController<C_Crick_MultiStart_ActI> controller = Robolectric.buildActivity(C_Crick_MultiStart_ActI.class).setup();
        Crick_Multiple_Match_Fragment matches = (Crick_Multiple_Match_Fragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
        try {
            int started = matches.mAdOneTimer;
            Thread.sleep(2500);
            int ticks = matches.mAdOneTimer - started;
            // At one tick a second, 2.5 s gives 2 or 3 ticks; 4 is allowed for a tick landing at
            // the window's edge.
            assertTrue("ticks " + ticks, ticks >= 2 && ticks <= 4);

            controller.pause().stop();
            int stopped = matches.mAdOneTimer;
            Thread.sleep(1500);
            // While the activity is stopped, no tick may land in 1.5 s.
            assertEquals(stopped, matches.mAdOneTimer);

            controller.start().resume();
            Thread.sleep(1500);
            // After start and resume, the counter must move past its stopped value within 1.5 s.
            assertTrue(matches.mAdOneTimer > stopped);
        } finally {
            // The finally block tears the activity down even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }
}
