/*
 * Tests of the playing XI tab, which lists each team's innings under a foldable heading. PLAYERS
 * stubs GetAllPlayers for match 101. openPlayingXi selects the tab and waits for rows, and rows
 * flattens the visible rows into strings so whole layouts compare as lists. The cases cover
 * folding, pull to refresh replacing the rows rather than adding to them, stopping the spinner
 * when offline or on an unsuccessful answer, and a toast for an unreadable answer.
 */
package com.prilelin.liveline.Crick_Fragment;

import static com.prilelin.liveline.MatchScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.MatchScreenTesting;
import com.prilelin.liveline.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Crick_B_TestPlayingX_FragmentTest {
    /**
     * Three players over two innings. Kohli's Outby is a single space, and his row is expected
     * with no out-by line. Strike rates expected: Rohit 50/25 gives 200, Kohli 7/9 gives 77.8,
     * Warner 0/3 gives 0.00.
     */
    private static final String PLAYERS = "{'GetAllPlayers':[{'when':{'MatchId':'101'},'answer':{'success':true,'Playerslist':["
            + "{'PlayerName':'Rohit','TeamName':'India','TeamSide':'Team A','inning':1,'TeamRuns':'150','Runs':50,'Balls':25,'Four':5,'Six':2,'Outby':'c Smith b Starc'},"
            + "{'PlayerName':'Kohli','TeamName':'India','TeamSide':'Team A','inning':1,'TeamRuns':'150','Runs':7,'Balls':9,'Four':1,'Six':0,'Outby':' '},"
            + "{'PlayerName':'Warner','TeamName':'Australia','TeamSide':'Team B','inning':2,'TeamRuns':'80','Runs':0,'Balls':3,'Four':0,'Six':0,'Outby':'b Bumrah'}]}}]}";

    @Rule
    public MatchScreenTesting screen = new MatchScreenTesting();

    /** The rows on screen: "heading (score)" or "name runs balls 4s 6s SR [out-by]". */
    private static List<String> rows(ViewGroup list) {
        // A second of fake time lets pending binds and item animations finish before the children
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts as a heading when it contains headingTxt.
            if (row.findViewById(R.id.headingTxt) != null) {
                // The two texts are joined with no separator, so the expected heading strings hold
                // the score view's own text: "India (1st Innings)" plus " ( 150 )".
                rows.add(text(row, R.id.headingTxt) + text(row, R.id.headingTeamScore));
            } else {
                // The out-by text is appended only while that view is visible.
                View outBy = row.findViewById(R.id.outBy);
                rows.add(text(row, R.id.textPlayerName) + " " + text(row, R.id.textPlayerScore) + " " + text(row, R.id.textPlayerBalls)
                        + " " + text(row, R.id.textPlayerFours) + " " + text(row, R.id.textPlayerSix) + " " + text(row, R.id.textPlayerSR)
                        + (outBy.getVisibility() == View.VISIBLE ? " " + text(row, R.id.outBy) : ""));
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ViewGroup openPlayingXi(MatchScreenTesting screen) throws Exception {
        // Tab index 1 selects the playing XI page.
        C_Crick_Start_ActI activity = screen.open("101");
        ((TabLayout) activity.findViewById(R.id.matchTabs)).getTabAt(1).select();
        ViewGroup list = activity.findViewById(R.id.expandableView);
        // Fails unless the list gets at least one row within waitFor's limit.
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        return list;
    }

    @Test
    public void homeRowShowsEachTeamsInningsWithItsPlayersAndHeadingsFoldThem() throws Exception {
        screen.serve(PLAYERS);
        ViewGroup list = openPlayingXi(screen);

        List<String> shown = rows(list);
        // Each team's players are found relative to its heading's position.
        int india = shown.indexOf("India (1st Innings) ( 150 )");
        int australia = shown.indexOf("Australia (2nd Innings) ( 80 )");
        // Kohli's row is expected before Rohit's, though Rohit is served first. 7 × 100 / 9 =
        // 77.78 appears as 77.8.
        assertEquals(List.of("Kohli 7 9 1 0 77.8", "Rohit 50 25 5 2 200 c Smith b Starc"), shown.subList(india + 1, india + 3));
        assertEquals("Warner 0 3 0 0 0.00 b Bumrah", shown.get(australia + 1));
        // Two headings plus three players give five rows.
        assertEquals(5, shown.size());

        View indiaHeading = list.getChildAt(india);
        ImageView icon = indiaHeading.findViewById(R.id.toggleIcon);
        // While a team is unfolded, its icon comes from ic_expand_more12.
        assertEquals(R.drawable.ic_expand_more12, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Folding India hides its two players, leaving the two headings and Warner: 3 rows.
        indiaHeading.findViewById(R.id.toggleView).performClick();
        assertFalse(rows(list).contains("Kohli 7 9 1 0 77.8"));
        assertEquals(3, rows(list).size());
        assertEquals(R.drawable.ic_expand_less11, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A second click unfolds India again and restores the original icon.
        indiaHeading.findViewById(R.id.toggleView).performClick();
        assertEquals(shown.size(), rows(list).size());
        assertEquals(R.drawable.ic_expand_more12, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pullToRefreshLoadsThePlayersAgainInsteadOfAddingThem() throws Exception {
        screen.serve(PLAYERS);
        ViewGroup list = openPlayingXi(screen);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        List<String> first = rows(list);

        // SwipeRefreshLayout keeps its listener in the private mListener field. Calling it
        // directly stands in for a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The spinner must be on straight after onRefresh is called.
        assertTrue(swipe.isRefreshing());
        assertTrue(waitFor(() -> !swipe.isRefreshing()));
        // Identical rows and still five adapter items after the reload show the list was replaced,
        // not appended to.
        assertEquals(first, rows(list));
        assertEquals(5, ((RecyclerView) list).getAdapter().getItemCount());
    }

    @Test
    public void pullingWhileOfflineStopsTheSpinnerAndSaysSo() throws Exception {
        screen.serve(PLAYERS);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) openPlayingXi(screen).getParent();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network goes away only after the first load has filled the list.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turning the spinner on by hand mimics a real pull, so the test can see the listener turn
        // it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Offline, the spinner is cleared at once, with no waiting.
        assertFalse(swipe.isRefreshing());
        assertEquals("No internet! Please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnsuccessfulAnswerStopsTheSpinner() throws Exception {
        screen.serve("{'GetAllPlayers':[{'answer':{'success':false}}]}");
        // The page is looked up without selecting its tab; its fragment still loads and must clear
        // the spinner on an answer with success false.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.open("101").findViewById(R.id.expandableView).getParent();

        assertTrue(waitFor(() -> !swipe.isRefreshing()));
    }

    @Test
    public void anAnswerThatCannotBeReadShowsTheWeakConnectionToast() throws Exception {
        // A bare string where an object is expected cannot be read as a player list.
        screen.serve("{'GetAllPlayers':[{'answer':'down for maintenance'}]}");
        screen.open("101");

        assertTrue(waitFor(() -> "Internet connection is weak, please try again".equals(ShadowToast.getTextOfLatestToast())));
    }
}
