/*
 * Checks that the ranking fragment, pulled to refresh with no active network, turns its spinner
 * off and shows the no-internet toast.
 */
package com.prilelin.liveline.Crick_Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelin.liveline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {
    @Test
    public void aPullMadeOfflineStopsItsSpinnerAndSaysSo() {
        // The fragment sits in a plain AppCompatActivity's content view, so this test needs no
        // score server.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The network is cut before the fragment is added, so anything it does while being created
        // also sees no network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RankingFragment ranking = new RankingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ranking).commitNow();
        SwipeRefreshLayout swipe = ranking.getView().findViewById(R.id.RAswipeRefreshLayout);

        // A pull down shows the spinner, then calls the listener.
        swipe.setRefreshing(true);
        // mListener holds the listener the fragment registered on its layout.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();

        assertFalse(swipe.isRefreshing());
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
