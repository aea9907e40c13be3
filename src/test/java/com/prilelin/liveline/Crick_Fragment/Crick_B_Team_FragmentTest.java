/*
 * Test of the batting list fragment fed directly through updatePlayerList instead of from the
 * server. The fragment is attached to the match activity's content view, and the rows are read
 * after a looper idle. Serving "{}" only gives the activity a server with no stubs.
 */
package com.prilelin.liveline.Crick_Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Gets_All_Players;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.MatchScreenTesting;
import com.prilelin.liveline.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class Crick_B_Team_FragmentTest {
    @Rule
    public MatchScreenTesting screen = new MatchScreenTesting();

    /**
     * Every player built here has 50 runs off 25 balls, so the expected strike rate is 50 × 100 /
     * 25 = 200.
     */
    private static C_Crick_Gets_All_Players.Playerslist player(String name, String outBy) {
        C_Crick_Gets_All_Players.Playerslist player = new C_Crick_Gets_All_Players.Playerslist();
        player.setPlayerName(name);
        player.setRuns(50);
        player.setBalls(25);
        player.setOutby(outBy);
        return player;
    }

    @Test
    public void anOutBatterShowsHowAndOneNotOutShowsNoOutByLine() throws Exception {
        screen.serve("{}");
        C_Crick_Start_ActI activity = screen.open("101");
        Crick_B_Team_Fragment team = new Crick_B_Team_Fragment();
        // commitNow creates the fragment's view before the list is handed over.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, team).commitNow();
        ArrayList<C_Crick_Gets_All_Players.Playerslist> players = new ArrayList<>();
        players.add(player("Rohit", "c Smith b Starc"));
        // A null out-by marks the not-out batter.
        players.add(player("Kohli", null));
        team.updatePlayerList(players);
        // Idling lets the RecyclerView bind and lay out both rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) team.getView();
        TextView out = list.getChildAt(0).findViewById(R.id.outBy);
        assertEquals(View.VISIBLE, out.getVisibility());
        assertEquals("c Smith b Starc", out.getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.outBy).getVisibility());
        // 50 × 100 / 25 = 200 is shown without decimals.
        assertEquals("200", ((TextView) list.getChildAt(1).findViewById(R.id.textPlayerSR)).getText().toString());
    }
}
