/*
 * Shows the upcoming cricket matches in a vertical list, fetched when the view is created and
 * again on each pull of the swipe layout. loadUpcomingMatches checks that the fragment is attached
 * and the network is up, then enqueues the request. The callback copies each returned match into a
 * fresh list and puts that list behind a new adapter. The swipe layout is handed to showProgress
 * before a request and to hideProgress after the callback runs, whether the flag is set, the flag
 * is false, an exception occurs or the call fails.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelin.liveline.Adapter.C__Matchs_Upcoming_Adpt;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Get_Upcoming_Match;
import com.prilelin.liveline.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Crick_Match_Upcoming_Fragment extends Base_Frag {
    public C__Matchs_Upcoming_Adpt C_matchUpcomingAdpter_55;
    public SwipeRefreshLayout C_swipeView_55;
    public RecyclerView C_recyclerUpcoming_55;
    public ArrayList<C_Crick_Get_Upcoming_Match.AllMatch> C_upcomingMatches_55;
    public Context C_context_55;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.crick_frag_upcoming_match, viewGroup, false);
        // Views must be found and the swipe listener set before the first load, because that load
        // uses C_swipeView_55 and C_recyclerUpcoming_55.
        mInitResources(view);
        loadUpcomingMatches();
        return view;
    }

    private void mInitResources(View view) {

        C_context_55 = getActivity();
        C_recyclerUpcoming_55 = view.findViewById(R.id.recyclerUpcoming);
        C_recyclerUpcoming_55.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        C_recyclerUpcoming_55.setItemAnimator(new DefaultItemAnimator());
        C_swipeView_55 = view.findViewById(R.id.swipeRefreshLayout);
        // Each pull reloads the whole list from scratch; matches are not appended here.
        C_swipeView_55.setOnRefreshListener(() -> loadUpcomingMatches());
        C_swipeView_55.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary,
                R.color.colorAccent);
    }

    public void loadUpcomingMatches() {

        try {
            // When the fragment has no activity, for instance after it has been detached, the
            // method returns before touching the network.
            if (getActivity() == null)
                return;

            // Without a network only a toast appears: no request is sent, showProgress is not
            // called and the current list stays.
            if (isNetworkAvailable() == false) {
                showToast("No internet! Please try again");
            } else {
                showProgress(C_swipeView_55);
                // The request takes no parameters and is enqueued, so Retrofit runs the callbacks
                // later on the main thread.
                mGetRetroObject(baseURL()).getUpcomingMatches()
                        .enqueue(new Callback<C_Crick_Get_Upcoming_Match>() {
                            @Override
                            public void onResponse(Call<C_Crick_Get_Upcoming_Match> call,
                                    Response<C_Crick_Get_Upcoming_Match> response) {
                                try {
                                    // When the success flag is false nothing below runs: the list
                                    // and adapter from the last load stay on screen, and only the
                                    // progress is hidden.
                                    if (response.body().getSuccess() == true) {

                                        C_upcomingMatches_55 = new ArrayList<>();

                                        int matchCount;
                                        matchCount = response.body().getAllMatch().size();

                                        if (matchCount > 0) {
                                            for (int i = 0; i < matchCount; ++i) {
                                                // Each match is copied into a new AllMatch with just
                                                // these nine fields, so the list holds no AllMatch
                                                // instances taken from the response body.
                                                C_Crick_Get_Upcoming_Match.AllMatch it = new C_Crick_Get_Upcoming_Match.AllMatch();
                                                it.setTitle(response.body().getAllMatch().get(i).getTitle());
                                                it.setMatchtime(response.body().getAllMatch().get(i).getMatchtime());
                                                it.setVenue(response.body().getAllMatch().get(i).getVenue());
                                                it.setResult(response.body().getAllMatch().get(i).getResult());
                                                it.setTeamA(response.body().getAllMatch().get(i).getTeamA());
                                                it.setTeamB(response.body().getAllMatch().get(i).getTeamB());
                                                it.setTeamAImage(response.body().getAllMatch().get(i).getTeamAImage());
                                                it.setTeamBImage(response.body().getAllMatch().get(i).getTeamBImage());
                                                it.setImageUrl(response.body().getAllMatch().get(i).getImageUrl());
                                                C_upcomingMatches_55.add(it);
                                            }
                                        }
                                        // A new adapter is set on every load rather than
                                        // updating the old one, so an empty list empties the
                                        // screen. The third argument is passed as false for
                                        // this screen.
                                        C_matchUpcomingAdpter_55 = new C__Matchs_Upcoming_Adpt(getActivity(), C_upcomingMatches_55, false);
                                        C_recyclerUpcoming_55.setAdapter(C_matchUpcomingAdpter_55);
                                        C_matchUpcomingAdpter_55.notifyDataSetChanged();

                                    }
                                    hideProgress(C_swipeView_55);
                                } catch (Exception e) {
                                    // Any exception while reading the response lands here: the
                                    // indicator is still hidden, but the list keeps whatever it
                                    // showed before.
                                    hideProgress(C_swipeView_55);
                                }
                            }

                            @Override
                            public void onFailure(Call<C_Crick_Get_Upcoming_Match> call, Throwable t) {
                                // On a transport failure the list is left as it was.
                                hideProgress(C_swipeView_55);
                                // The fragment may be detached by now: the string comes from
                                // the activity it was shown in.
                                showToast(C_context_55, C_context_55.getString(R.string.inter_conn_weak));
                            }
                        });

            }
        } catch (Exception e) {

        }
    }

}
