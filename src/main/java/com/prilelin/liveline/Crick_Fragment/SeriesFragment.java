/*
 * Lists the matches of the series whose id sits in SeriesDetailFragment.SeriesId. View creation
 * sets up the list and a pull-to-refresh layout with its gesture off, then makes one asynchronous
 * request. The callback refills the shared item list, builds a fresh SeriesMatchesAdapter, and
 * switches between the list and the no-data view.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelin.liveline.Adapter.SeriesMatchesAdapter;
import com.prilelin.liveline.R;
import com.prilelin.liveline.model.SeriesMatchModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesFragment extends Base_Frag {

    /**
     * Final and reused: each successful response clears it before adding the new items, so the
     * adapter sees only the latest result.
     */
    private final ArrayList<Object> mRecyclerViewItems = new ArrayList<>();
    private LinearLayout noDataLy;
    private SwipeRefreshLayout swipeView;
    private SeriesMatchesAdapter mAdapter;
    private RecyclerView recycler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.upcoming_match_fragment, container, false);
        mInitRes(v);
        return v;
    }

    private void mInitRes(View rootView) {
        noDataLy = rootView.findViewById(R.id.noDataLy);
        recycler = rootView.findViewById(R.id.recyclerUpcoming);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setItemAnimator(new DefaultItemAnimator());

        swipeView = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        // The pull gesture is turned off, so the list loads once, when the view is created.
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
        getAllSeries();
    }

    private void getAllSeries() {
        try {
            // With no network nothing is requested, and both views keep their layout visibility.
            if (isNetworkAvailable()) {
                showProgress(swipeView);
                HashMap<String, String> params = new HashMap<>();
                // Concatenation turns the static id into text; if no detail screen has set it yet,
                // the text "null" is sent.
                params.put("seriesid", "" + SeriesDetailFragment.SeriesId);
                mGetRetroObject(baseURL()).getSeriesMatch(params).enqueue(new Callback<ArrayList<SeriesMatchModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<SeriesMatchModel>> call,
                                           Response<ArrayList<SeriesMatchModel>> response) {
                        try {
                            // On a non-2xx response body() is null, and the no-data view shows.
                            if (response.body() != null && response.body().size() > 0) {
                                // An empty list counts as no data too: a body of zero matches
                                // fails the size check and shows the no-data view.
                                mRecyclerViewItems.clear();
                                mRecyclerViewItems.addAll(response.body());
                                if (mRecyclerViewItems.size() > 0) {
                                    // A new adapter is built on every success and given the value
                                    // of teamURL().
                                    mAdapter = new SeriesMatchesAdapter(getActivity(), mRecyclerViewItems, teamURL());
                                    recycler.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                    noDataLy.setVisibility(View.GONE);
                                    swipeView.setVisibility(View.VISIBLE);
                                } else {
                                    noDataLy.setVisibility(View.VISIBLE);
                                    swipeView.setVisibility(View.GONE);
                                }
                            } else {
                                noDataLy.setVisibility(View.VISIBLE);
                                swipeView.setVisibility(View.GONE);
                            }
                            // Progress is hidden after either branch, and the catch hides it again
                            // if building the list throws.
                            hideProgress(swipeView);
                        } catch (Exception ignored) {
                            hideProgress(swipeView);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<SeriesMatchModel>> call, Throwable t) {
                        // On a network failure only the progress is hidden; the list and no-data
                        // views keep whatever visibility they had.
                        hideProgress(swipeView);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions raised while building or sending the request are logged, not rethrown, so
            // the screen stays as inflated.
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
