/*
 * Robolectric tests of the score details screen, run against a local ScoreServer that returns
 * canned JSON answers for matching requests. setUp points the static base and live URLs at example
 * hosts and turns off live mode before each test. serve and start write the answer table to a
 * temporary file and restart the server on it, and tearDown stops the server. Each test builds the
 * activity through create, start and resume, then uses waitFor to pump the main looper until the
 * background fetch has filled the views. The text and row helpers read the filled views.
 */
package com.prilelin.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.liveline.myAds.Live_Cricket_Tv_livescore_HeliNative;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class C_Crick_Pre_DetailsScoreActTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ScoreServer server;

    /**
     * Format template with four %s slots, filled in order: status, the batting array, the bowler
     * array and the current run rate. The crr slot sits inside quotes, so passing "null" sends the
     * text null rather than a JSON null.
     */
    private static final String SCORE = "{\"scorecard\": {\"title\": \"IND v AUS\", \"status\": \"%s\", \"image1\": \"\", "
            + "\"shortName1\": \"IND\", \"teamScore1\": \"120/3 (15.2)\", \"image2\": \"\", \"shortName2\": \"AUS\", "
            + "\"teamScore2\": \"Yet to bat\", \"status_note\": \"IND chose to bat\", \"seriesName\": \"Border Cup\"}, "
            + "\"batting\": %s, \"bowlerling\": %s, "
            + "\"basic_info\": {\"current_partnership\": \"40(25)\", \"crr\": \"%s\"}, "
            + "\"commentaries_info\": [{\"score\": \"4\", \"ovb\": \"15.2\", \"text\": \"FOUR through cover\"}], "
            + "\"recent_info\": [{\"rcnt\": \"4\"}, {\"rcnt\": \"1\"}], "
            + "\"matchDtls_info\": {\"venue\": \"Wankhede\", \"toss\": \"IND won the toss\"}}";
    /**
     * One batter row; its "sr" of 166.67 is read back from the batsmen list.
     */
    private static final String BAT = "[{\"batsmen\": \"Rohit\", \"r\": \"50\", \"b\": \"30\", \"4s\": \"5\", \"6s\": \"2\", \"sr\": \"166.67\"}]";
    /**
     * One bowler row; the empty-players test replaces this with "[]".
     */
    private static final String BOWL = "[{\"bowlerName\": \"Starc\", \"o\": \"3\", \"m\": \"0\", \"r\": \"25\", \"w\": \"1\", \"econ\": \"8.33\"}]";

    @Before
    public void setUp() {
        // These are static fields, so a value set by one test would leak into the next unless it
        // is reset here.
        Live_Cricket_Tv_livescore_HeliNative.base_url = "http://api.scores.example/";
        // Must equal the "url" in the stub's "when" clause, or the stub in serve never matches a
        // request.
        Utils.liveUrl = "http://scores.example/match/101";
        // Only the polling test turns live mode on; resetting it here keeps the other tests to a
        // single fetch.
        Utils.isLive = false;
    }

    @After
    public void tearDown() {
        // server stays null in tests that never call serve or start, such as the offline test.
        if (server != null) server.stop();
    }

    private void serve(String answer) throws Exception {
        // Stubs only requests to score-details/live.php whose url and key both match; answer is
        // spliced in as raw JSON.
        start("{\"score-details/live.php\": [{\"when\": {\"url\": \"http://scores.example/match/101\", "
                + "\"key\": \"123456789\"}, \"answer\": " + answer + "}]}");
    }

    private void start(String data) throws Exception {
        // A second call, as in the polling test, replaces the running server with one reading the
        // new table.
        if (server != null) server.stop();
        // The TemporaryFolder rule deletes this file after the test.
        File file = folder.newFile();
        Files.writeString(file.toPath(), data);
        server = ScoreServer.start(file);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of idling the paused main looper and then sleeping 100 ms, which gives
        // about 10 s of real time. Work posted from the fetch thread runs only when the looper is
        // idled.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Fails the test if the condition is still false once the rounds run out.
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String row(C_Crick_Pre_DetailsScoreAct activity, int list, int position, int id) {
        RecyclerView recycler = activity.findViewById(list);
        // getChildAt counts laid-out children, so position is the index of an on-screen row, not
        // an adapter position.
        return text(recycler.getChildAt(position), id);
    }

    @Test
    public void showsTheLiveScoreTabFilledFromTheServer() throws Exception {
        serve(String.format(SCORE, "Live", BAT, BOWL, "7.83"));
        C_Crick_Pre_DetailsScoreAct activity = Robolectric.buildActivity(C_Crick_Pre_DetailsScoreAct.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Exactly one tab, labelled "Live", is expected after setup.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Live", tabs.getTabAt(0).getText().toString());
        // The refresh layout exists only once the live fragment's view is inflated, so both the
        // null check and the visibility check are needed.
        waitFor(() -> activity.findViewById(R.id.fragment_live_score_refresh) != null
                && activity.findViewById(R.id.fragment_live_score_refresh).getVisibility() == View.VISIBLE);
        // A final idle runs adapter updates posted after the layout became visible.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        assertEquals("IND", text(root, R.id.fragment_live_score_teamName1));
        assertEquals("AUS", text(root, R.id.fragment_live_score_teamName2));
        assertEquals("120/3 (15.2)", text(root, R.id.fragment_live_score_teamScore1));
        assertEquals("Live", text(root, R.id.fragment_live_score_status));
        assertEquals("Border Cup", text(root, R.id.fragment_live_score_series_name));
        assertEquals("7.83", text(root, R.id.fragment_live_score_crr));
        assertEquals("Venue: Wankhede", text(root, R.id.fragment_live_score_venue));
        assertEquals("Rohit", row(activity, R.id.fragment_live_score_batsmen_recyclerview, 0, R.id.fragment_recyclerview_liveScore_batsmen));
        assertEquals("166.67", row(activity, R.id.fragment_live_score_batsmen_recyclerview, 0, R.id.fragment_recyclerview_liveScore_sr));
        assertEquals("Starc", row(activity, R.id.fragment_live_score_bowlering_recyclerview, 0, R.id.fragment_recyclerview_liveScore_bowlering));
        // recent_info holds "4" then "1", so row 1 must show "1".
        assertEquals("1", row(activity, R.id.fragment_live_score_recent_recyclerview, 1, R.id.fragment_recyclerview_recent_rcnt));
        assertEquals("FOUR through cover", row(activity, R.id.fragment_live_score_commentaries_recyclerview, 0, R.id.fragment_recyclerview_commentaries_text));
        // The plain commentary text stays hidden while the commentary list has a row.
        assertEquals(View.GONE, root.findViewById(R.id.fragment_live_score_commentaries_text).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void offlineShowsTheBlockingDialogWhoseOkClosesTheScreen() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the screen sees that it is offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        C_Crick_Pre_DetailsScoreAct activity = Robolectric.buildActivity(C_Crick_Pre_DetailsScoreAct.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(Utils.message3, shadowOf(dialog).getMessage().toString());
        // Not cancelable, so only a dialog button can dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        // Offline, no tab is added at all.
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Flushes anything the button's handler posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveMatchIsFetchedAgainEveryFiveSeconds() throws Exception {
        // Live mode makes the screen fetch again on a repeating schedule.
        Utils.isLive = true;
        serve(String.format(SCORE, "Live", BAT, BOWL, "7.83"));
        C_Crick_Pre_DetailsScoreAct activity = Robolectric.buildActivity(C_Crick_Pre_DetailsScoreAct.class).setup().get();
        // Advances the fake clock 100 ms so the first fetch is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.fragment_live_score_status).equals("Live"));

        // Swaps in an "Innings Break" answer; the screen still shows the earlier "Live".
        serve(String.format(SCORE, "Innings Break", BAT, BOWL, "7.83"));
        // This brings fake time to about 4.1 s, which is short of the 5 s period, so no second
        // fetch is due yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Still "Live", which shows the refetch did not happen early.
        assertEquals("Live", text(root, R.id.fragment_live_score_status));
        // Another 1000 ms passes the 5 s mark, so the next fetch picks up the new status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        waitFor(() -> text(root, R.id.fragment_live_score_status).equals("Innings Break"));
        assertEquals(View.GONE, root.findViewById(R.id.liveStatusView).getVisibility());
    }

    @Test
    public void serverErrorLeavesTheScreen() throws Exception {
        // An empty table stubs nothing, so the live.php request gets no answer and the screen must
        // finish.
        start("{}");
        C_Crick_Pre_DetailsScoreAct activity = Robolectric.buildActivity(C_Crick_Pre_DetailsScoreAct.class).setup().get();
        waitFor(activity::isFinishing);
    }

    @Test
    public void answerWithoutPlayersOrRunRateShowsZeroRowsAndNoCommentary() throws Exception {
        // Empty player arrays and the text null as the run rate; the template still carries one
        // commentary and two recent entries.
        serve(String.format(SCORE, "Stumps", "[]", "[]", "null"));
        C_Crick_Pre_DetailsScoreAct activity = Robolectric.buildActivity(C_Crick_Pre_DetailsScoreAct.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.fragment_live_score_refresh) != null
                && root.findViewById(R.id.fragment_live_score_refresh).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        // An empty batting array still leaves one row, showing the placeholder "Player".
        assertEquals("Player", row(activity, R.id.fragment_live_score_batsmen_recyclerview, 0, R.id.fragment_recyclerview_liveScore_batsmen));
        // The single bowler row shows 0 wickets.
        assertEquals("0", row(activity, R.id.fragment_live_score_bowlering_recyclerview, 0, R.id.fragment_recyclerview_liveScore_w));
        assertEquals(View.GONE, root.findViewById(R.id.liveStatusView).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.fragment_live_score_series_no_live).getVisibility());
        // The text null for crr is shown as an empty string.
        assertEquals("", text(root, R.id.fragment_live_score_crr));
        // Both the commentary and recent lists are expected empty for this answer, even though the
        // template holds entries for them.
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.fragment_live_score_commentaries_recyclerview)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.fragment_live_score_recent_recyclerview)).getAdapter().getItemCount());
        assertEquals("Venue: Wankhede", text(root, R.id.fragment_live_score_venue));
    }
}
