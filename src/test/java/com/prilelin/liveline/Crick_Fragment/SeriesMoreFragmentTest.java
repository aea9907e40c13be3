/*
 * Robolectric tests that drive the home activity's series tab against a ScoreServer started on a
 * temporary JSON file. They check the series list, the detail screen with its matches and
 * points-table tabs, an offline tap, and the path from a series match row to the match screen.
 * Most tests build their data from the SERIES and DETAIL fragments and call openSeriesTab, which
 * starts the server and home activity, opens the tab and waits for rows. The server answers on its
 * own threads, so tests poll with await instead of asserting at once, and stopServer ends
 * whichever server the test left in the field.
 */
package com.prilelin.liveline.Crick_Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.C_Crick_MultiStart_ActI;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.R;
import com.prilelin.liveline.ShowAds.AdInterGD;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import scoreserver.ScoreServer;

/**
 * The home's series tab against the score-server stand-in: the series list, a series' detail with
 * its matches and points table.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesMoreFragmentTest {
    /**
     * Two series rows: id 7 has parseable dd-MM-yyyy dates, id 8 has an empty name and an end date
     * "soon" that cannot parse. The text has no outer braces, so callers wrap it in "{...}" or
     * append more keys.
     */
    private static final String SERIES = "\"LiveSeries\":[{\"answer\":["
            + "{\"seriesid\":7,\"seriesname\":\"Asia Cup\",\"startdate\":\"05-03-2024\",\"enddate\":\"20-03-2024\"},"
            + "{\"seriesid\":8,\"seriesname\":\"\",\"startdate\":\"01-06-2024\",\"enddate\":\"soon\"}]}]";
    /**
     * Adds matches and a points table per seriesid in "when": series 7 gets match 55 and one IND
     * row, series 8 gets empty lists, which the no-data test reaches by tapping row 1.
     */
    private static final String DETAIL = SERIES + ","
            + "\"SeriesMatches\":[{\"when\":{\"seriesid\":\"7\"},\"answer\":[{\"MatchId\":55,\"Title\":\"1st ODI\","
            + "\"TeamA\":\"IND\",\"TeamB\":\"PAK\",\"MatchType\":\"ODI\",\"venue\":\"Colombo\",\"Result\":\"\"}]},"
            + "{\"when\":{\"seriesid\":\"8\"},\"answer\":[]}],"
            + "\"Pointstable\":[{\"when\":{\"seriesid\":\"7\"},\"answer\":{\"Pointsst\":[{\"TeamName\":\"IND\",\"Matches\":\"3\","
            + "\"Won\":\"2\",\"Lost\":\"1\",\"NR\":\"0\",\"Pts\":\"4\",\"NRR\":\"+0.52\"}]}},"
            + "{\"when\":{\"seriesid\":\"8\"},\"answer\":{\"Pointsst\":[]}}]";

    /**
     * Every test assigns this before it ends, so stopServer needs no null check.
     */
    private ScoreServer server;
    private AppCompatActivity home;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void seriesTabListsEverySeries() throws Exception {
        RecyclerView list = openSeriesTab("{" + SERIES + "}");

        assertEquals("Asia Cup", rowText(list, 0, R.id.txtSeriesName));
        // "05-03-2024" and "20-03-2024" come out as day plus short month, joined by " - ".
        assertEquals("05 Mar - 20 Mar", rowText(list, 0, R.id.txtFromTo));
        // A date that does not parse shows as "null" on its side of the range.
        assertEquals("01 Jun - null", rowText(list, 1, R.id.txtFromTo));
        // With rows present the empty-state layout stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.noDataLy).getVisibility());
    }

    @Test
    public void emptyOrFailedSeriesAnswerShowsNoData() throws Exception {
        // Two empty cases: an answer array with no series, and data with no LiveSeries key at all.
        for (String data : new String[]{"{\"LiveSeries\":[{\"answer\":[]}]}", "{}"}) {
            // Null on the first pass; later passes stop the previous server before starting
            // another.
            if (server != null) {
                server.stop();
            }
            server = ScoreServer.start(dataFile(data));
            startHome();
            View noData = home.findViewById(R.id.noDataLy);
            // The answer arrives asynchronously, so the test waits for the empty state before
            // checking the list is hidden.
            await(() -> noData.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, home.findViewById(R.id.swipeRefreshLayout).getVisibility());
        }
    }

    @Test
    public void tapOpensSeriesDetailAndBackReturnsToList() throws Exception {
        // Row 0 is series 7, "Asia Cup".
        tap(openSeriesTab("{" + DETAIL + "}"), 0);

        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof SeriesDetailFragment);
        TextView title = shown.getView().findViewById(R.id.searTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Asia Cup", title.getText().toString());
        TabLayout tabs = shown.getView().findViewById(R.id.tabLayout);
        assertEquals("Matches", tabs.getTabAt(0).getText().toString());
        assertEquals("Points Table", tabs.getTabAt(1).getText().toString());

        // Back pops the detail and the list fragment returns; its rows may be laid out after this
        // step, hence the await.
        home.onBackPressed();
        idle();
        Fragment back = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(back instanceof SeriesMoreFragment);
        RecyclerView list = back.getView().findViewById(R.id.recyclerUpcoming);
        await(() -> list.getChildCount() == 2);
    }

    @Test
    public void seriesWithoutNameMatchesOrTableHidesTitleAndShowsNoData() throws Exception {
        // Row 1 is series 8: empty name, empty matches and empty points table.
        tap(openSeriesTab("{" + DETAIL + "}"), 1);

        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(View.GONE, shown.getView().findViewById(R.id.searTitle).getVisibility());
        // tab throws an AssertionError if no fragment of that type is attached.
        View matchesNoData = tab(SeriesFragment.class).getView().findViewById(R.id.noDataLy);
        View tableNoData = tab(SeriesPointTableFragment.class).getView().findViewById(R.id.noDataLy);
        await(() -> matchesNoData.getVisibility() == View.VISIBLE && tableNoData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void offlineTapOnlyShowsToast() throws Exception {
        RecyclerView list = openSeriesTab("{" + SERIES + "}");
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        tap(list, 0);

        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // The tap shows only the toast; main_container still holds the list.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SeriesMoreFragment);
    }

    @Test
    public void seriesMatchTapOpensMatchScreenThroughInterstitialDialog() throws Exception {
        // commit writes at once, before the home starts and its adapters read the setting.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(HDMXPlayerMyAppClass.AdMob_Interstitial_on_off, "on").commit();
        tap(openSeriesTab("{" + DETAIL + "}"), 0);
        RecyclerView matches = tab(SeriesFragment.class).getView().findViewById(R.id.recyclerUpcoming);
        await(() -> matches.getChildCount() == 1);
        View row = matches.getChildAt(0);
        // The row title is built as TeamA + " Vs " + TeamB + " " + Title.
        assertEquals("IND Vs PAK 1st ODI", rowText(matches, 0, R.id.SMtxtTitle));
        assertEquals("Colombo", rowText(matches, 0, R.id.SMtxtVenue));
        // An empty Result hides the result line.
        assertEquals(View.GONE, row.findViewById(R.id.SMtxtResult).getVisibility());

        row.findViewById(R.id.SMcard_view).performClick();
        idle();
        Dialog loading = AdInterGD.dialog;
        assertTrue(loading.isShowing());
        // While the loading dialog shows, no activity has started yet.
        assertNull(shadowOf(home).peekNextStartedActivity());

        // Moving the looper clock 1100 ms closes the dialog and starts the match screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(loading.isShowing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(C_Crick_Start_ActI.class.getName(), intent.getComponent().getClassName());
        assertEquals("55", intent.getStringExtra("MatchId"));
        // The series row sends the fixed MatchType "Result", while MatchT carries the data's match
        // type "ODI".
        assertEquals("Result", intent.getStringExtra("MatchType"));
        assertEquals("ODI", intent.getStringExtra("MatchT"));
        assertEquals("1st ODI", intent.getStringExtra("Match"));
    }

    @Test
    public void seriesMatchTapWithAdsOffOpensMatchScreenAtOnce() throws Exception {
        // Preferences start empty in each test, so interstitials are off and the tap opens the
        // screen with no dialog.
        tap(openSeriesTab("{" + DETAIL + "}"), 0);
        RecyclerView matches = tab(SeriesFragment.class).getView().findViewById(R.id.recyclerUpcoming);
        await(() -> matches.getChildCount() == 1);

        matches.getChildAt(0).findViewById(R.id.SMcard_view).performClick();

        // Checked without idling, so the start happens inside the click itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(C_Crick_Start_ActI.class.getName(), intent.getComponent().getClassName());
        assertEquals("55", intent.getStringExtra("MatchId"));
    }

    @Test
    public void aRowRecycledForAMatchWithAResultShowsTheResult() throws Exception {
        // Two matches, the first with an empty Result, the second with a result text.
        tap(openSeriesTab("{" + SERIES + ",\"SeriesMatches\":[{\"answer\":[{\"MatchId\":55,\"Title\":\"1st ODI\",\"Result\":\"\"},"
                + "{\"MatchId\":56,\"Title\":\"2nd ODI\",\"Result\":\"PAK won by 3 wickets\"}]}]}"), 0);
        RecyclerView matches = tab(SeriesFragment.class).getView().findViewById(R.id.recyclerUpcoming);
        // Waits until the adapter holds both items and at least one row is laid out.
        await(() -> matches.getAdapter() != null && matches.getAdapter().getItemCount() == 2 && matches.getChildCount() > 0);
        RecyclerView.ViewHolder row = matches.findViewHolderForAdapterPosition(0);

        // Rebinding row 0's holder with item 1 acts as recycling: binding must set the result
        // visible again, not only its text.
        matches.getAdapter().bindViewHolder(row, 1);

        assertEquals("PAK won by 3 wickets", ((TextView) row.itemView.findViewById(R.id.SMtxtResult)).getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.SMtxtResult).getVisibility());
    }

    @Test
    public void pointsTableTabShowsTheSeriesTable() throws Exception {
        tap(openSeriesTab("{" + DETAIL + "}"), 0);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Selecting tab 1 brings the points-table fragment's rows into view.
        tabs.getTabAt(1).select();
        idle();

        RecyclerView table = tab(SeriesPointTableFragment.class).getView().findViewById(R.id.recyclerMatches);
        await(() -> table.getChildCount() == 1);
        assertEquals("IND", rowText(table, 0, R.id.PTteamName));
        assertEquals("3", rowText(table, 0, R.id.PTteamPlay));
        assertEquals("2", rowText(table, 0, R.id.PTteamWins));
        assertEquals("1", rowText(table, 0, R.id.PTteamLoss));
        assertEquals("0", rowText(table, 0, R.id.PTteamNrs));
        assertEquals("4", rowText(table, 0, R.id.PTteamPoints));
        assertEquals("+0.52", rowText(table, 0, R.id.PTteamNRR));
    }

    /**
     * Starts the server, opens the home and its series tab, and waits until the list shows at
     * least one row.
     */
    private RecyclerView openSeriesTab(String data) throws Exception {
        server = ScoreServer.start(dataFile(data));
        startHome();
        RecyclerView list = home.findViewById(R.id.recyclerUpcoming);
        await(() -> list.getChildCount() > 0);
        return list;
    }

    private void startHome() {
        // setup runs the activity through create, start and resume.
        home = Robolectric.buildActivity(C_Crick_MultiStart_ActI.class).setup().get();
        // The tests rely on clicking ll_matches_new to bring up the series list.
        home.findViewById(R.id.ll_matches_new).performClick();
        idle();
    }

    private Fragment tab(Class<? extends Fragment> type) {
        // Returns the first attached fragment of the type, or fails the test.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static File dataFile(String json) throws Exception {
        // A fresh temp file per call, removed when the JVM exits.
        File file = File.createTempFile("series", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // is unscrolled.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Sends down and up 5 px inside the row's top-left corner, through the list's own touch
     * handling instead of performClick.
     */
    private static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        float x = child.getLeft() + 5;
        float y = child.getTop() + 5;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void idle() {
        // Advances the main looper clock 20 ms and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * The stand-in answers on its own threads: let the main looper run until the condition holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 20 ms looper time plus 50 ms real sleep, about 10 s of real time
        // before timing out.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Real time lets the server threads answer and post their results onto the main
            // looper.
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
