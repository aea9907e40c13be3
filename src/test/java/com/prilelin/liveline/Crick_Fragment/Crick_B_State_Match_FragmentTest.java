/*
 * Tests of the stats tab of the match screen. The MatchScreenTesting rule serves canned
 * single-quoted JSON answers and opens the start activity for a match id. openStats selects the
 * stats tab, and each test then waits for the MatchStats answer to be applied. The three cases
 * cover named stats becoming tabs, an empty list switching to the no-data layout, and an
 * unreadable answer that still raises a toast after the fragment is removed.
 */
package com.prilelin.liveline.Crick_Fragment;

import static com.prilelin.liveline.MatchScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.MatchScreenTesting;
import com.prilelin.liveline.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Crick_B_State_Match_FragmentTest {
    @Rule
    public MatchScreenTesting screen = new MatchScreenTesting();

    private C_Crick_Start_ActI openStats() {
        // Tab index 2 is the third tab, which the stats fragment fills.
        C_Crick_Start_ActI activity = screen.open("101");
        ((TabLayout) activity.findViewById(R.id.matchTabs)).getTabAt(2).select();
        return activity;
    }

    @Test
    public void homeRowShowsTheMatchNameAndOneTabPerNamedStat() throws Exception {
        // Stat2name is empty, so that stat is expected to give no tab.
        screen.serve("{'MatchStats':[{'when':{'MatchId':'101'},'answer':{'success':true,'Matchst':[{'Matchname':'India v Australia',"
                + "'Stat1name':'Batting','Stat1descr':'<b>Kohli 82</b>','Stat2name':'','Stat2descr':'none',"
                + "'Stat3name':'Bowling','Stat3descr':'<p>Starc 3/20</p>'}]}}]}");
        C_Crick_Start_ActI activity = openStats();
        TextView name = activity.findViewById(R.id.matchDetail);

        assertTrue(waitFor(() -> name.getText().toString().equals("India v Australia")));
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        // Only the two named stats become tabs, and their titles appear lowercased: "Batting"
        // becomes "batting".
        assertEquals(2, tabs.getTabCount());
        assertEquals("batting", tabs.getTabAt(0).getText().toString());
        assertEquals("bowling", tabs.getTabAt(1).getText().toString());
        // The first page's WebView is loaded with Stat1descr as HTML data, unchanged.
        WebView page = activity.findViewById(R.id.viewPager).findViewById(R.id.webView);
        assertEquals("<b>Kohli 82</b>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        // The most recent dialog is closed by the time the answer has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noEntriesShowsTheNoDataLayout() throws Exception {
        // With no "when" clause, this answer is returned for any MatchStats request.
        screen.serve("{'MatchStats':[{'answer':{'success':true,'Matchst':[]}}]}");
        C_Crick_Start_ActI activity = openStats();

        assertTrue(waitFor(() -> activity.findViewById(R.id.noDataLy).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.findViewById(R.id.mainLy).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailureAfterThePageIsGoneStillShowsTheWeakConnectionToast() throws Exception {
        // The answer is a bare string where an object is expected, so it cannot be read as stats.
        screen.serve("{'MatchStats':[{'answer':'down for maintenance'}]}");
        C_Crick_Start_ActI activity = openStats();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Removes the stats fragment at once with commitNow, before the answer arrives. The toast
        // is still expected after the fragment is gone.
        fragments.beginTransaction().remove(fragments.getFragments().stream().filter(f -> f instanceof Crick_B_State_Match_Fragment)
                .findFirst().get()).commitNow();

        assertTrue(waitFor(() -> "Internet connection is weak, please try again".equals(ShadowToast.getTextOfLatestToast())));
    }
}
