/*
 * Hosts ranking tabs: the "cType" argument, null when absent, is handed to
 * RankingCatagoryPagerAdapter, which supplies the pages, and the TabLayout takes its tabs from the
 * pager.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.liveline.Adapter.RankingCatagoryPagerAdapter;
import com.prilelin.liveline.NonSwipeableViewPager;
import com.prilelin.liveline.R;

public class RankingTabFragment extends Base_Frag {

    String cType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ranking_tab, container, false);

        if (getArguments() != null) {
            cType = getArguments().getString("cType");
        }
        mInitRes(view);
        return view;
    }

    private void mInitRes(View view) {

        NonSwipeableViewPager pager = view.findViewById(R.id.pager);

        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity, so they are managed along with it.
        pager.setAdapter(new RankingCatagoryPagerAdapter(getChildFragmentManager(), cType));
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(pager);

    }

}
