/*
 * Shows the points table of the series whose id sits in SeriesDetailFragment.SeriesId. View
 * creation sets up the list, an empty mDataList and a pull-to-refresh layout with its gesture off,
 * then makes one asynchronous request. The callback appends the response's getPointsst() rows to
 * mDataList, builds a PointsTableAdapter with the image URL, and switches between the list and the
 * no-data view.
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

import com.prilelin.liveline.Adapter.PointsTableAdapter;
import com.prilelin.liveline.R;
import com.prilelin.liveline.model.PointsTableModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesPointTableFragment extends Base_Frag {

    private SwipeRefreshLayout swipeView;
    private LinearLayout noDataLy;
    private RecyclerView recycler;
    private PointsTableAdapter mAdapter;
    /**
     * Created empty in mInitRes and only appended to, so each view creation starts from zero rows
     * before the single fetch adds its rows.
     */
    private ArrayList<PointsTableModel.Pointsst> mDataList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_points_table, container, false);
        mInitRes(v);
        return v;
    }

    private void mInitRes(View v) {
        noDataLy = v.findViewById(R.id.noDataLy);
        mDataList = new ArrayList<>();
        recycler = v.findViewById(R.id.recyclerMatches);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        swipeView = v.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        // Pull to refresh is disabled, so the table loads once per view creation.
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
        getPointsTable();
    }

    private void getPointsTable() {
        try {

            // Offline, nothing is requested and no progress is shown.
            if (isNetworkAvailable()) {

                showProgress(swipeView);
                HashMap<String, String> param = new HashMap<>();
                // Sent as text; an unset id goes out as "null".
                param.put("seriesid", "" + SeriesDetailFragment.SeriesId);
                mGetRetroObject(baseURL()).getPointstable(param).enqueue(new Callback<PointsTableModel>() {
                    @Override
                    public void onResponse(Call<PointsTableModel> call, Response<PointsTableModel> response) {
                        try {
                            // A null body or null getPointsst() shows the no-data view.
                            if (response.body() != null && response.body().getPointsst() != null && response.body().getPointsst().size() > 0) {
                                // Rows are appended, not replaced; since the list starts empty,
                                // one response of 8 rows leaves 8.
                                mDataList.addAll(response.body().getPointsst());
                                if (mDataList.size() > 0) {
                                    // The adapter is handed this same list object plus the value
                                    // of imageURL().
                                    mAdapter = new PointsTableAdapter(getActivity(), mDataList, imageURL());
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
                            // Progress is hidden after both branches, and again in the catch if
                            // building the table throws.
                            hideProgress(swipeView);
                        } catch (Exception ignored) {
                            hideProgress(swipeView);
                        }
                    }

                    @Override
                    public void onFailure(Call<PointsTableModel> call, Throwable t) {
                        // On failure only the progress is hidden; the views keep their current
                        // visibility.
                        hideProgress(swipeView);
                    }
                });
            }
        } catch (Exception e) {
            // Errors while building or sending the request are logged, not rethrown.
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
