/*
 * Lists one team's players in a vertically scrolling RecyclerView. The list stays empty after view
 * creation and is filled only when a caller passes players to updatePlayerList.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelin.liveline.Adapter.C_Crick_Player_Adpt;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Gets_All_Players;
import com.prilelin.liveline.R;

import java.util.ArrayList;

public class Crick_B_Team_Fragment extends Base_Frag
{

    private RecyclerView recycler_Team_B_55;
    C_Crick_Player_Adpt player_Adpter_55;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crick_frag_team, container, false);
        recycler_Team_B_55 = view.findViewById(R.id.recyclerTeamA);
        recycler_Team_B_55.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recycler_Team_B_55.setItemAnimator(new DefaultItemAnimator());
        return view;
    }
    /**
     * Must be called after onCreateView, which sets the RecyclerView, and while the fragment has
     * an activity. Each call builds a new adapter from the given list and the image base URL, and
     * that adapter replaces the previous one.
     */
    public void updatePlayerList(ArrayList<C_Crick_Gets_All_Players.Playerslist> players)
    {
        player_Adpter_55 = new C_Crick_Player_Adpt(getActivity(), players, imageURL());
        recycler_Team_B_55.setAdapter(player_Adpter_55);
    }

}
