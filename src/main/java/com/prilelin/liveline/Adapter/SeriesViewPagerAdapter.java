/*
 * Builds the series pager's two pages on demand: position 0 gives a new matches fragment and any
 * other position gives the points table. The titles are chosen by the same test, so each page
 * stays paired with its tab.
 */
package com.prilelin.liveline.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilelin.liveline.Crick_Fragment.SeriesFragment;
import com.prilelin.liveline.Crick_Fragment.SeriesPointTableFragment;

/**
 * The two tabs of a series: its matches and its points table. Both read the series id from
 * SeriesDetailFragment.SeriesId.
 */
public class SeriesViewPagerAdapter extends FragmentStatePagerAdapter {

    public SeriesViewPagerAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Only 0 is tested, so getCount's 2 limits the else branch to position 1. Adding a third
        // page needs a new case here and in getPageTitle.
        if (position == 0) {
            return new SeriesFragment();
        }
        return new SeriesPointTableFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Matches";
        }
        return "Points Table";
    }
}
