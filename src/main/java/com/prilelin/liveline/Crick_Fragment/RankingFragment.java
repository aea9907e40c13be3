/*
 * Shows a ranking list for one category and subcategory given in the fragment's arguments, loading
 * it when the view is created and again on each pull of the swipe layout. getAllRanking sends both
 * names in a map to getRankings. A non-empty reply is copied into a new list behind a new
 * RankingAdapter and the list is shown. An empty or missing reply, an exception while handling it,
 * or a failed call hides the list and shows noDataLy instead.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelin.liveline.Adapter.RankingAdapter;
import com.prilelin.liveline.R;
import com.prilelin.liveline.model.RankingModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingFragment extends Base_Frag {

    private LinearLayout noDataLy;
    private RecyclerView recyclerRanking;
    private SwipeRefreshLayout swipeView;
    private ArrayList<RankingModel> listData;
    private RankingAdapter rankingAdapter;

    /**
     * Set only from the "cat" and "subCat" arguments; they stay null when the fragment has no
     * arguments or lacks either key.
     */
    private String catname, subcatname;

    public RankingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ranking_re, container, false);

        if (getArguments() != null) {
            catname = getArguments().getString("cat");
            subcatname = getArguments().getString("subCat");
        }

        // Views must be bound before getAllRanking, which sets visibility on noDataLy and
        // swipeView.
        mInitResources(view);
        getAllRanking();

        return view;
    }

    private void mInitResources(View v) {

        noDataLy = v.findViewById(R.id.noDataLy);
        recyclerRanking = v.findViewById(R.id.RArecyclerU);
        recyclerRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerRanking.setItemAnimator(new DefaultItemAnimator());

        swipeView = v.findViewById(R.id.RAswipeRefreshLayout);
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllRanking();

            }
        });
        swipeView.setColorSchemeResources(
                R.color.colorPrimaryDark,
                R.color.toolbar,
                R.color.colorPrimaryDark_trans,
                R.color.box_bg);
    }

    public void getAllRanking() {
        try {
            // Without a network a pull's indicator is stopped and a message says so; the views are
            // left unchanged.
            if (isNetworkAvailable() == true) {
                // Each path through the callback below calls hideProgress on the same layout,
                // whether data came back or not.
                showProgress(swipeView);
                HashMap<String, String> map = new HashMap<>();
                // The names go in exactly as read from the arguments, null included.
                map.put("catname", catname);
                map.put("subcatname", subcatname);
                mGetRetroObject(baseURL()).getRankings(map).enqueue(new Callback<ArrayList<RankingModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<RankingModel>> call, Response<ArrayList<RankingModel>> response) {
                        try {
                            // A null body and an empty list are treated alike: both lead to the
                            // no-data view.
                            if (response.body() != null && response.body().size() > 0) {
                                Log.e("response.body() ", "" + response.body().get(0).getName());
                                // The body is copied into a new list and a new adapter replaces
                                // the old one, so every load shows only the latest reply.
                                listData = new ArrayList<>(response.body());
                                rankingAdapter = new RankingAdapter(getActivity(), listData);
                                recyclerRanking.setAdapter(rankingAdapter);
                                rankingAdapter.notifyDataSetChanged();
                                // Showing the list also hides noDataLy, undoing an earlier empty
                                // or failed load.
                                noDataLy.setVisibility(View.GONE);
                                swipeView.setVisibility(View.VISIBLE);
                                hideProgress(swipeView);
                            } else {
                                hideProgress(swipeView);
                                noDataLy.setVisibility(View.VISIBLE);
                                swipeView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // An exception inside the success handling, such as in the adapter,
                            // ends in the same no-data state as an empty reply.
                            Log.e(" Exception ", "" + e.getMessage());
                            hideProgress(swipeView);
                            noDataLy.setVisibility(View.VISIBLE);
                            swipeView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<RankingModel>> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                        hideProgress(swipeView);
                        noDataLy.setVisibility(View.VISIBLE);
                        swipeView.setVisibility(View.GONE);
                    }
                });
            } else {
                hideProgress(swipeView);
                showToast(getString(R.string.no_internet));
            }
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }

}
