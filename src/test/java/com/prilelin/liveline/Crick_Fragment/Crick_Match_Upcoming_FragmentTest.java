/*
 * Robolectric tests for the upcoming-matches tab of the home activity, each run against a
 * ScoreServer that setUp starts from the data file and tearDown stops. A test opens the tab
 * through HomeScores and then waits on the RecyclerView's child count, because the load finishes
 * off the main thread. The refresh tests first swap the server for one that serves inline JSON,
 * then pull to refresh. The failure tests cut the network through the shadow ConnectivityManager,
 * or point the HTTP proxy port at a dead or silent socket, and then check the toast the fragment
 * shows.
 */
package com.prilelin.liveline.Crick_Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelin.liveline.C_Crick_MultiStart_ActI;
import com.prilelin.liveline.HomeScores;
import com.prilelin.liveline.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class Crick_Match_Upcoming_FragmentTest {
    /**
     * Tests replace this mid-run by stopping it and assigning a new server, so tearDown stops
     * whichever server is current.
     */
    private ScoreServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeScores.serve("/home/scores.json");
    }

    @After
    public void tearDown() {
        HomeScores.stopAll(server);
    }

    /**
     * getChildAt counts attached child views, so position must be below getChildCount.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void upcomingTabListsTheMatchesAndAPullDownReloadsThem() throws Exception {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();
        Crick_Match_Upcoming_Fragment upcoming = HomeScores.openTab(home, R.id.ll_upcoming);
        RecyclerView list = upcoming.getView().findViewById(R.id.recyclerUpcoming);
        HomeScores.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Upcoming 1", title(list, 0));
        assertEquals("ENG", ((TextView) list.getChildAt(0).findViewById(R.id.txtLeftSideTeam)).getText().toString());
        assertEquals("Lord's", ((TextView) list.getChildAt(0).findViewById(R.id.txtVenue)).getText().toString());
        // The spinner must already be off after the first load, or the later check that the pull
        // turned it on would prove nothing.
        assertFalse(upcoming.C_swipeView_55.isRefreshing());

        server.stop();
        // The answer has the shape the fragment reads: one upcomingMatches entry whose answer
        // carries success and an AllMatch array. Here the array holds a single match, so the list
        // goes from two rows to one titled Rescheduled.
        server = HomeScores.serveText("{\"upcomingMatches\":[{\"answer\":{\"success\":true,\"AllMatch\":[{\"Title\":\"Rescheduled\"}]}}]}");
        // A pull down starts the spinner; the layout calls its listener when the spinner's
        // animation ends, which Robolectric does not draw, so the call is made here.
        HomeScores.drag(upcoming.C_swipeView_55, 400);
        assertTrue(upcoming.C_swipeView_55.isRefreshing());
        // mListener is the private field in which SwipeRefreshLayout keeps the listener the
        // fragment registered.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(upcoming.C_swipeView_55, "mListener").onRefresh();
        HomeScores.waitFor(() -> list.getChildCount() == 1 && title(list, 0).equals("Rescheduled"));
        assertFalse(upcoming.C_swipeView_55.isRefreshing());
    }

    @Test
    public void aRefusedOrEmptyAnswerStopsThePullsSpinnerAndAnEmptyOneEmptiesTheList() throws Exception {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();
        Crick_Match_Upcoming_Fragment upcoming = HomeScores.openTab(home, R.id.ll_upcoming);
        RecyclerView list = upcoming.getView().findViewById(R.id.recyclerUpcoming);
        HomeScores.waitFor(() -> list.getChildCount() == 2);

        // The first answer is refused (success false) and the second is accepted with an empty
        // AllMatch. Each must end the pull's spinner, and the empty one should clear the two rows.
        for (String answer : new String[]{"{\"success\":false}", "{\"success\":true,\"AllMatch\":[]}"}) {
            server.stop();
            server = HomeScores.serveText("{\"upcomingMatches\":[{\"answer\":" + answer + "}]}");
            HomeScores.drag(upcoming.C_swipeView_55, 400);
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(upcoming.C_swipeView_55, "mListener").onRefresh();
            // The test waits on the spinner rather than on a row count, since a refused answer
            // leaves the count unchanged.
            HomeScores.waitFor(() -> !upcoming.C_swipeView_55.isRefreshing());
        }
        // The adapter is checked, because an empty list has no children to read.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void offlineItSaysSoAndATransportFailureSaysTheConnectionIsWeak() throws Exception {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the tab report no internet. The saved NetworkInfo is put
        // back below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeScores.openTab(home, R.id.ll_upcoming);
        assertEquals("No internet! Please try again", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        int closedPort;
        // Binding port 0 picks a free port, and leaving the try block closes it. Nothing listens
        // there afterwards, so a request sent through that port fails to connect instead of
        // getting an answer.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        HomeScores.openTab(home, R.id.ll_upcoming);
        // The weak-connection toast is awaited, not asserted at once, because it follows the
        // failed request.
        HomeScores.waitFor(() -> home.getString(R.string.inter_conn_weak).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailureAnsweredAfterTheTabIsLeftIsStillSaidWithoutACrash() throws Exception {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();
        // A port that takes the request and never answers; closing it fails the request.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            HomeScores.openTab(home, R.id.ll_upcoming);
            // Switching to the results tab leaves the upcoming tab while its request is still
            // open; closing the socket at the end of the block then fails that request.
            HomeScores.openTab(home, R.id.ll_results);
        }
        // The failure still yields the weak-connection toast, and the test passes only if handling
        // it after the tab was left throws nothing.
        HomeScores.waitFor(() -> home.getString(R.string.inter_conn_weak).equals(ShadowToast.getTextOfLatestToast()));
    }
}
