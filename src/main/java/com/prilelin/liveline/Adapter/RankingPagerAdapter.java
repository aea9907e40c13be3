/*
 * Supplies the three top-level ranking pages of a ViewPager, one per match format. Each page is a
 * new RankingTabFragment given its format under the "cType" argument: ODI at position 0, Test at 1
 * and T20 at 2. The titles follow the same order.
 */
package com.prilelin.liveline.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilelin.liveline.Crick_Fragment.RankingTabFragment;

public class RankingPagerAdapter extends FragmentStatePagerAdapter {

    public RankingPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed; the neighbouring pages the pager keeps stay at
        // STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            RankingTabFragment rankingTabFragment = new RankingTabFragment();
            Bundle args = new Bundle();
            // The argument values are the strings written here, not the tab labels, so position 1
            // gets "Test" while its tab reads TEST.
            args.putString("cType", "ODI");
            rankingTabFragment.setArguments(args);
            return rankingTabFragment;
        } else if (position == 1) {
            RankingTabFragment rankingTabFragment = new RankingTabFragment();
            Bundle args = new Bundle();
            args.putString("cType", "Test");
            rankingTabFragment.setArguments(args);
            return rankingTabFragment;
        } else if (position == 2) {
            RankingTabFragment rankingTabFragment = new RankingTabFragment();
            Bundle args = new Bundle();
            args.putString("cType", "T20");
            rankingTabFragment.setArguments(args);
            return rankingTabFragment;
        }
        // Hit only for positions beyond 2, which the pager never asks for while the count is 3.
        return null;
    }

    @Override
    public int getCount() {
        //ViewPager count is 3
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (position == 0) {
            return "  ODI  ";
        } else if (position == 1) {
            return " TEST ";
        } else if (position == 2) {
            return " T20 ";
        }
        return null;
    }

}
