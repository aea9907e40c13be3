/*
 * Shows statistics for the current match. On view creation it posts the match id held in
 * C_Crick_Start_ActI.CPL_MatchId to the stats endpoint through Retrofit. On a successful reply it
 * keeps the first returned entry, sets the match title from it and builds tabbed pages from its
 * three stat slots. The TabLayout is bound to the ViewPager before the request is sent, so the
 * tabs follow whatever adapter setupViewPager installs later. mDataList44 is shared between the
 * callback and setupViewPager, which reads only its element 0.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.liveline.Adapter.C_Crick_Pager_Section_Adpt;
import com.prilelin.liveline.C_Crick_Model.C_Crick_StatsMatch_Model;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Crick_B_State_Match_Fragment extends Base_Frag
{
    /**
     * After a successful reply exactly one of these two layouts is visible; before that, neither
     * is changed by this code.
     */
    public LinearLayout mainLy44, noDataLy;
    /**
     * Replaced by a new list on every successful reply, and holds at most one entry: the first
     * entry of the reply.
     */
    public ArrayList<C_Crick_StatsMatch_Model.Entry> mDataList44;
    public TextView matchDetail44;
    View rootView;
    private TabLayout tabLayout44;
    private ViewPager viewPager44;
    public Context context44;
    public List<Fragment> fragments = new Vector<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.crick_frag_match_stats, container, false);
        mInitRes(view);
        return view;
    }

    /**
     * Must run after inflation, since it looks up views on the given root. The request it starts
     * at the end relies on these fields, and its failure callback uses context44 for the toast.
     */
    private void mInitRes(View view)
    {
        rootView = view;
        context44 = getActivity();

        mainLy44 = view.findViewById(R.id.mainLy);
        noDataLy = view.findViewById(R.id.noDataLy);
        tabLayout44 = view.findViewById(R.id.sliding_tabs);
        viewPager44 = view.findViewById(R.id.viewPager);
        tabLayout44.setupWithViewPager(viewPager44);
        matchDetail44 = view.findViewById(R.id.matchDetail);
        getMatchStats();
    }

    /**
     * Precondition: mDataList44 holds at least one entry, and the callback calls this only after
     * adding one. Each of the three stat slots whose name is non-null and non-empty becomes one
     * page. The page's bundle carries that slot's description under "webViewData", and its tab
     * title is the lowercased name. For example, names "Batting", "" and null give a single tab
     * titled "batting". Each call installs a new adapter in place of any earlier one.
     */
    public void setupViewPager()
    {
        C_Crick_Pager_Section_Adpt adapter = new C_Crick_Pager_Section_Adpt(getActivity().getSupportFragmentManager());
        if(mDataList44.get(0).getStat1name()!= null && mDataList44.get(0).getStat1name().length() > 0)
        {
            Crick_B_View_Pager_Common_Frag statPage = new Crick_B_View_Pager_Common_Frag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", mDataList44.get(0).getStat1descr());
            statPage.setArguments(bundle);
            adapter.addFragment(statPage, mDataList44.get(0).getStat1name().toLowerCase(), mDataList44.get(0).getStat1descr());
        }
        if(mDataList44.get(0).getStat2name()!= null && mDataList44.get(0).getStat2name().length() > 0)
        {
            Crick_B_View_Pager_Common_Frag statPage = new Crick_B_View_Pager_Common_Frag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", mDataList44.get(0).getStat2descr());
            statPage.setArguments(bundle);
            adapter.addFragment(statPage, mDataList44.get(0).getStat2name().toLowerCase(), mDataList44.get(0).getStat2descr());
        }
        if(mDataList44.get(0).getStat3name()!= null && mDataList44.get(0).getStat3name().length() > 0)
        {
            Crick_B_View_Pager_Common_Frag statPage = new Crick_B_View_Pager_Common_Frag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", mDataList44.get(0).getStat3descr());
            statPage.setArguments(bundle);
            adapter.addFragment(statPage, mDataList44.get(0).getStat3name().toLowerCase(), mDataList44.get(0).getStat3descr());
        }
        viewPager44.setAdapter(adapter);
    }

    /**
     * Skips the request when the fragment has no activity, for example after it has been detached.
     */
    public void getMatchStats()
    {
        if (getActivity() != null)
        {
            getAllMatchStats();
        }
    }

    private void getAllMatchStats()
    {
        try
        {
            Boolean isInternet = isNetworkAvailable();
            if (isInternet)
            {
                // Every callback path closes the progress shown here, including the path where
                // handling the reply throws.
                mStartProgress("Loading..");
                HashMap<String, String> params = new HashMap<>();
                params.put("MatchId",""+C_Crick_Start_ActI.CPL_MatchId);
                retrofit2.Call<C_Crick_StatsMatch_Model> call = mGetRetroObject(baseURL()).getMatchStats(params);
                call.enqueue(new Callback<C_Crick_StatsMatch_Model>()
                {
                    @Override
                    public void onResponse(@NonNull retrofit2.Call<C_Crick_StatsMatch_Model> call, @NonNull Response<C_Crick_StatsMatch_Model> response)
                    {
                        try
                        {
                            // A null body throws here and lands in the catch below, which only
                            // closes the progress. A false success flag likewise leaves both
                            // layouts as they were.
                            if (response.body().getSuccess())
                            {
                                mDataList44 = new ArrayList<>();
                                if(response.body().getMatchst().size() > 0)
                                {
                                    matchDetail44.setText(response.body().getMatchst().get(0).getMatchname());
                                    mDataList44.add(response.body().getMatchst().get(0));
                                    setupViewPager();
                                }

                                // An empty matchst list leaves mDataList44 empty, so the no-data
                                // layout is shown and no adapter is set.
                                if (mDataList44.size() > 0)
                                {
                                    mainLy44.setVisibility(View.VISIBLE);
                                    noDataLy.setVisibility(View.GONE);
                                } else
                                {
                                    mainLy44.setVisibility(View.GONE);
                                    noDataLy.setVisibility(View.VISIBLE);
                                }

                                mProgressClose();
                            } else {
                                mProgressClose();
                            }
                        } catch (Exception e)
                        {
                            mProgressClose();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull retrofit2.Call<C_Crick_StatsMatch_Model> call, @NonNull Throwable t)
                    {
                        mProgressClose();
                        showToast(context44, context44.getString(R.string.inter_conn_weak));
                    }
                });
            } else
            {
                // This path started no progress, so there is nothing to close.
                showToast("No internet! Please try again");
            }

        } catch (Exception e)
        {
            Log.d("", "");
        }
    }


}
