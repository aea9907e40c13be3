/*
 * Supplies the four ranking pages of a ViewPager for one format, given as cType. Each page is a
 * new RankingFragment whose arguments carry cType under "cat" and a sub-category under "subCat".
 * getPageTitle gives the tab labels in the same order. getCount, getItem and getPageTitle must
 * stay in step: position 0 is batsmen, 1 bowlers, 2 all-rounders and 3 teams.
 */
package com.prilelin.liveline.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilelin.liveline.Crick_Fragment.RankingFragment;

public class RankingCatagoryPagerAdapter extends FragmentStatePagerAdapter {
    private final String cType;

    public RankingCatagoryPagerAdapter(FragmentManager fm, String cType) {
        // With this behavior only the page on screen is resumed, and the others stay at STARTED,
        // so work tied to onResume runs only for the visible tab.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.cType =cType;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            RankingFragment rankingFragment = new RankingFragment();
            Bundle args = new Bundle();
            // Values passed through setArguments survive when the state adapter destroys a
            // fragment and later recreates it from saved state.
            args.putString("cat", cType);
            args.putString("subCat", "Batsman");
            rankingFragment.setArguments(args);
            return rankingFragment;
        } else if (position == 1) {
            RankingFragment rankingFragment = new RankingFragment();
            Bundle args = new Bundle();
            args.putString("cat", cType);
            args.putString("subCat", "Bowler");
            rankingFragment.setArguments(args);
            return rankingFragment;
        } else if (position == 2) {
            RankingFragment rankingFragment = new RankingFragment();
            Bundle args = new Bundle();
            args.putString("cat", cType);
            args.putString("subCat", "All-Rounder");
            rankingFragment.setArguments(args);
            return rankingFragment;
        }else if (position == 3) {
            RankingFragment rankingFragment = new RankingFragment();
            Bundle args = new Bundle();
            args.putString("cat", cType);
            args.putString("subCat", "Team");
            rankingFragment.setArguments(args);
            return rankingFragment;
        }
        // Reached only for positions past 3, which the pager does not request while getCount
        // returns 4.
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (position == 0) {
            // The labels are display text only; the fragment gets the subCat string, for example
            // "Bowler" for the tab titled Bowlers.
            return "  Batsman  ";
        } else if (position == 1) {
            return " Bowlers ";
        } else if (position == 2) {
            return " All-rounders ";
        } else if (position == 3) {
            return " Teams";
        }
        return null;

    }

}
