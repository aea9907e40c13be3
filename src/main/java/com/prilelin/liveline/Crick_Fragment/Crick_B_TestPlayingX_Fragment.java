/*
 * Builds an expandable list of a Test match's players, grouped by team side and innings.
 * loadAllPlayers runs once when the view is created and again on each swipe-to-refresh, posting
 * the current match id. On success it clears the view and sorts each player into one of four
 * lists: Team A or Team B, first or later innings. It records one player per side-and-innings key
 * to supply that group's heading, then adds a heading view per key followed by that group's player
 * rows. The lists and the map are rebuilt on each successful reply, so a refresh replaces the
 * content instead of adding to it.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mindorks.placeholderview.ExpandablePlaceHolderView;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Gets_All_Players;
import com.prilelin.liveline.C_Crick_PlayerHeadingTeam_View;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.C_Crick_TeamInformationTest_View;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Crick_B_TestPlayingX_Fragment extends Base_Frag
{
    public SwipeRefreshLayout swipeRefreshLayout_C_55;
    public ArrayList<C_Crick_Gets_All_Players.Playerslist> allPlayers;
    public ArrayList<C_Crick_Gets_All_Players.Playerslist> teamAFirstInnings;
    /**
     * Keyed by team side and innings, such as "Team B-1". A later player with the same key
     * overwrites the earlier one, so each heading view is built from the last player of its group
     * in reply order.
     */
    public HashMap<String, C_Crick_Gets_All_Players.Playerslist> groupHeadings;
    public ArrayList<C_Crick_Gets_All_Players.Playerslist> teamBFirstInnings;
    public ArrayList<C_Crick_Gets_All_Players.Playerslist> teamASecondInnings;
    public ArrayList<C_Crick_Gets_All_Players.Playerslist> teamBSecondInnings;
    public ExpandablePlaceHolderView BExpandableView_55;
    SharedPreferences C_main_Prefrences_55;
    public Context context_55;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.crick_test_playing_xi, container, false);
        C_main_Prefrences_55 = HDMXPlayerMyAppClass.getInstance().getPrefrences();
        mInitRes(view);
        return view;
    }

    private void mInitRes(View view)
    {
        context_55 = getActivity();
        BExpandableView_55 = view.findViewById(R.id.expandableView);
        swipeRefreshLayout_C_55 = view.findViewById(R.id.swipeRefreshLayout);
        // A pull on the refresh layout reruns the whole load, which rebuilds the list from
        // scratch.
        swipeRefreshLayout_C_55.setOnRefreshListener(() -> loadAllPlayers());
        loadAllPlayers();
    }

    public void loadAllPlayers()
    {
        try
        {
            // Returns without sending a request when the fragment is detached, so a refresh at
            // that point does nothing.
            if (getActivity() == null)
            {
                return;
            }
            Boolean isInternet = isNetworkAvailable();
            if (isInternet)
            {
                // Every callback path hides the indicator shown here, including a false success
                // flag and an exception while building the list.
                showProgress(swipeRefreshLayout_C_55);
                HashMap<String, String> params = new HashMap<>();
                params.put("MatchId", "" + C_Crick_Start_ActI.CPL_MatchId);

                retrofit2.Call<C_Crick_Gets_All_Players> call = mGetRetroObject(baseURL()).getAllPlayers(params);
                call.enqueue(new Callback<C_Crick_Gets_All_Players>()
                {
                    @Override
                    public void onResponse(@NonNull Call<C_Crick_Gets_All_Players> call, @NonNull Response<C_Crick_Gets_All_Players> response)
                    {
                        try
                        {
                            // When the success flag is false nothing is cleared, so the previous
                            // groups stay on screen.
                            if (response.body().getSuccess())
                            {
                                // Clearing first makes a refresh replace the previous groups
                                // instead of appending below them.
                                BExpandableView_55.removeAllViews();
                                allPlayers = new ArrayList<>();
                                groupHeadings = new HashMap<>();
                                teamAFirstInnings = new ArrayList<>();
                                teamASecondInnings = new ArrayList<>();
                                teamBFirstInnings = new ArrayList<>();
                                teamBSecondInnings = new ArrayList<>();
                                if(response.body().getPlayerslist().size() > 0)
                                {
                                    for(int i = 0; i <response.body().getPlayerslist().size(); i++)
                                    {
                                        allPlayers.add(response.body().getPlayerslist().get(i));
                                        // Team side is matched ignoring case. A player with any
                                        // other side lands only in allPlayers and the
                                        // map.
                                        if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team A"))
                                        {
                                            // Any inning value other than 1 counts as the later
                                            // innings; for example, an inning of 2 or of 3 both go
                                            // to the second list.
                                            if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                                teamAFirstInnings.add(response.body().getPlayerslist().get(i));
                                            } else {
                                                teamASecondInnings.add(response.body().getPlayerslist().get(i));
                                            }
                                        } else if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team B"))
                                        {
                                            if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                                teamBFirstInnings.add(response.body().getPlayerslist().get(i));
                                            } else {
                                                teamBSecondInnings.add(response.body().getPlayerslist().get(i));
                                            }
                                        }

                                        // The key uses the side exactly as received plus the
                                        // inning number. For example, side "Team A" with inning 2
                                        // gives the key "Team A-2".
                                        groupHeadings.put(response.body().getPlayerslist().get(i).getTeamSide() + "-" + response.body().getPlayerslist().get(i).getInning(), response.body().getPlayerslist().get(i));
                                    }
                                }

                                // HashMap gives no fixed iteration order, so the order of groups
                                // on screen follows the map's iteration rather than the reply
                                // order. Every key gets a heading, but rows follow only for the
                                // four keys matched below.
                                for (Map.Entry<String, C_Crick_Gets_All_Players.Playerslist> entry : groupHeadings.entrySet())
                                {
                                    BExpandableView_55.addView(new C_Crick_PlayerHeadingTeam_View(getContext(), entry.getValue()));
                                    // Splitting on the hyphen puts the side in part 0 and the
                                    // inning in part 1; for example, "Team B-1" yields "Team B"
                                    // and "1".
                                    String[] separated = entry.getKey().split("-");
                                    if(separated[1].equals("1") && separated[0].equals("Team A"))
                                    {
                                        // Reversing in place shows the group's players in the
                                        // opposite order to the reply. Each key occurs once in the
                                        // map and the lists are new on each load, so each list is
                                        // reversed at most once per load.
                                        Collections.reverse(teamAFirstInnings);
                                        Iterator iterator = teamAFirstInnings.iterator();
                                        while (iterator.hasNext())
                                        {
                                            BExpandableView_55.addView(new C_Crick_TeamInformationTest_View(getContext(), (C_Crick_Gets_All_Players.Playerslist) iterator.next()));
                                        }
                                    }
                                    else if(separated[1].equals("1") && separated[0].equals("Team B"))
                                    {
                                        Collections.reverse(teamBFirstInnings);
                                        Iterator iterator = teamBFirstInnings.iterator();
                                        while (iterator.hasNext())
                                        {
                                            BExpandableView_55.addView(new C_Crick_TeamInformationTest_View(getContext(), (C_Crick_Gets_All_Players.Playerslist) iterator.next()));
                                        }
                                    }
                                    else if(separated[1].equals("2") && separated[0].equals("Team A"))
                                    {
                                        Collections.reverse(teamASecondInnings);
                                        Iterator iterator = teamASecondInnings.iterator();
                                        while (iterator.hasNext())
                                        {
                                            BExpandableView_55.addView(new C_Crick_TeamInformationTest_View(getContext(), (C_Crick_Gets_All_Players.Playerslist) iterator.next()));
                                        }
                                    }
                                    else if(separated[1].equals("2") && separated[0].equals("Team B"))
                                    {
                                        Collections.reverse(teamBSecondInnings);
                                        Iterator iterator = teamBSecondInnings.iterator();
                                        while (iterator.hasNext())
                                        {
                                            BExpandableView_55.addView(new C_Crick_TeamInformationTest_View(getContext(), (C_Crick_Gets_All_Players.Playerslist) iterator.next()));
                                        }
                                    }
                                }
                                hideProgress(swipeRefreshLayout_C_55);
                            }
                            else
                            {
                                hideProgress(swipeRefreshLayout_C_55);
                            }
                        }
                        catch (Exception e)
                        {
                            // An exception stops the build where it is. A null body throws before
                            // the clearing and leaves the old rows in place, while a throw after
                            // the clearing leaves the view partly or fully empty.
                            Log.d("", "");
                            hideProgress(swipeRefreshLayout_C_55);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<C_Crick_Gets_All_Players> call, @NonNull Throwable t)
                    {
                        // context_55 is set in mInitRes before any request is sent, so the toast
                        // uses the activity captured at that point.
                        hideProgress(swipeRefreshLayout_C_55);
                        showToast(context_55, context_55.getString(R.string.inter_conn_weak));
                    }
                });
            } else
            {
                // With no network, the refresh indicator that a pull started is stopped, and only a
                // toast is shown.
                hideProgress(swipeRefreshLayout_C_55);
                showToast("No internet! Please try again");

            }
        } catch (Exception e)
        {
            Log.d("", "");
        }
    }
}
