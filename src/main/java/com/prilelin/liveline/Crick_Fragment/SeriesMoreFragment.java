/*
 * Lists all series and opens a detail screen when one is tapped. View creation sets up the list,
 * attaches a touch listener and makes one asynchronous request. The callback copies the response
 * into dataSeries, which the tap handler then reads by position to build the arguments for
 * SeriesDetailFragment. An empty, missing or failed response hides the list and shows the no-data
 * view.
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

import com.prilelin.liveline.Adapter.SeriesAdapter;
import com.prilelin.liveline.R;
import com.prilelin.liveline.C_Crick_RecyclerTouch_Listener;
import com.prilelin.liveline.model.AllSeriesModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesMoreFragment extends Base_Frag {

    /**
     * Null until the first non-empty response; a new list is built each time, and it is indexed by
     * the tapped row's position.
     */
    private ArrayList<AllSeriesModel> dataSeries;
    private SwipeRefreshLayout swipeView;
    private RecyclerView recyclerSeries;
    private LinearLayout noDataLy;
    private SeriesAdapter seriesAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.upcoming_match_fragment, container, false);
        mInitRes(v);
        return v;
    }

    private void mInitRes(View v) {
        noDataLy = v.findViewById(R.id.noDataLy);
        recyclerSeries = v.findViewById(R.id.recyclerUpcoming);
        recyclerSeries.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerSeries.setItemAnimator(new DefaultItemAnimator());
        // Rows exist to tap only after an adapter is set, which happens only once dataSeries is
        // filled, so the position indexes a list that exists.
        recyclerSeries.addOnItemTouchListener(new C_Crick_RecyclerTouch_Listener(getActivity(), recyclerSeries, new C_Crick_RecyclerTouch_Listener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    if (isNetworkAvailable()) {
                        SeriesDetailFragment fragment = new SeriesDetailFragment();
                        Bundle args = new Bundle();
                        // Concatenation turns each value into text; a null id or name becomes
                        // "null", and SeriesDetailFragment then shows that title because it is not
                        // empty.
                        args.putString("SeriesId", "" + dataSeries.get(position).getSeriesid());
                        args.putString("SeriesTitle", "" + dataSeries.get(position).getSeriesname());
                        fragment.setArguments(args);
                        // replace swaps this list out of main_container for the detail screen, and
                        // addToBackStack(null) lets the back button bring the list back; the tag
                        // "SeriesDetail" lets the fragment be found by tag.
                        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container,
                                fragment, "SeriesDetail").commit();
                    } else {
                        // Offline taps open nothing and only show the no-internet message.
                        showToast(getString(R.string.no_internet));
                    }
                } catch (Exception e) {
                    Log.e(" Exception ", "" + e.getMessage());
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        swipeView = v.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        // The pull gesture is off, so the series list is fetched once per view creation.
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
        getAllSeries();
    }

    private void getAllSeries() {
        try {

            // Offline, no request is sent and the no-data view keeps its layout visibility.
            if (isNetworkAvailable()) {

                mGetRetroObject(baseURL()).getAllSeries().enqueue(new Callback<ArrayList<AllSeriesModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<AllSeriesModel>> call, Response<ArrayList<AllSeriesModel>> response) {
                        try {
                            if (response.body()!= null && response.body().size() > 0) {
                                // A fresh list per response, so rows from an earlier load never
                                // mix in.
                                dataSeries = new ArrayList<>();
                                dataSeries.addAll(response.body());
                                seriesAdapter = new SeriesAdapter(getActivity(), dataSeries);
                                recyclerSeries.setAdapter(seriesAdapter);
                                seriesAdapter.notifyDataSetChanged();
                                swipeView.setVisibility(View.VISIBLE);
                                noDataLy.setVisibility(View.GONE);
                            } else {
                                swipeView.setVisibility(View.GONE);
                                noDataLy.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            Log.e(" Exception ", "" + e.getMessage());
                            hideProgress(swipeView);
                            swipeView.setVisibility(View.GONE);
                            noDataLy.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<AllSeriesModel>> call, Throwable t) {
                        // A failed request shows the no-data view in the same way.
                        hideProgress(swipeView);
                        swipeView.setVisibility(View.GONE);
                        noDataLy.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            // Errors while building or sending the request are only logged.
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
