package com.prilelin.liveline;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.liveline.Adapter.C_Crick_Pager_Section_Adpt;
import com.prilelin.liveline.Crick_Fragment.Crick_B_State_Match_Fragment;
import com.prilelin.liveline.Crick_Fragment.Crick_B_TestPlayingX_Fragment;
import com.prilelin.liveline.Crick_Fragment.Crick_Line_Live_Fragment;

/**
 * Match screen opened from every match row. It keeps the match id where its fragments read it and
 * pages the live line, the playing XI and the stats under the match title.
 * Extras: MatchId, Match (title), MatchType ("Live" or "Result") and MatchT (the format).
 */
public class C_Crick_Start_ActI extends AppCompatActivity {
    /**
     * The id of the match on screen, read by the fragments on every request.
     */
    public static String CPL_MatchId = "";
    public String matchTitle, matchType, matchT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_act_match_start);

        CPL_MatchId = getIntent().getStringExtra("MatchId");
        matchTitle = getIntent().getStringExtra("Match");
        matchType = getIntent().getStringExtra("MatchType");
        matchT = getIntent().getStringExtra("MatchT");

        TextView title = findViewById(R.id.matchTitle);
        title.setText(matchTitle);

        ViewPager viewPager = findViewById(R.id.matchPager);
        C_Crick_Pager_Section_Adpt adapter = new C_Crick_Pager_Section_Adpt(getSupportFragmentManager());
        adapter.addFragment(new Crick_Line_Live_Fragment(), getString(R.string.match_tab_live), null);
        adapter.addFragment(new Crick_B_TestPlayingX_Fragment(), getString(R.string.match_tab_playing_xi), null);
        adapter.addFragment(new Crick_B_State_Match_Fragment(), getString(R.string.match_tab_stats), null);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.matchTabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}
