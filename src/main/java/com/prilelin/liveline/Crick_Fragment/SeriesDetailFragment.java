/*
 * Shows one series: takes the series id and title from the fragment arguments, shows the title
 * only when it has text, and binds a tab strip to a pager filled by SeriesViewPagerAdapter.
 * SeriesFragment and SeriesPointTableFragment read the id from the static field for their
 * requests, so it must be set here before they fetch.
 */
package com.prilelin.liveline.Crick_Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelin.liveline.Adapter.SeriesViewPagerAdapter;
import com.prilelin.liveline.R;

public class SeriesDetailFragment extends Base_Frag {

    private String SeriesTitle;
    /**
     * Static, so it outlives this instance and holds the last id read from arguments; when there
     * are no arguments, onCreateView leaves the earlier value in place.
     */
    public static String SeriesId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_series_list, container, false);
        if (getArguments() != null) {
            SeriesId = getArguments().getString("SeriesId");
            SeriesTitle = getArguments().getString("SeriesTitle");
        }
        mInitResources(v);
        return v;
    }

    private void mInitResources(View view) {
        TextView seriesTitle = view.findViewById(R.id.searTitle);
        if (!TextUtils.isEmpty(SeriesTitle)) {
            seriesTitle.setVisibility(View.VISIBLE);
            seriesTitle.setText(SeriesTitle);
        } else {
            seriesTitle.setVisibility(View.GONE);
        }
        ViewPager viewPager = view.findViewById(R.id.pager);
        SeriesViewPagerAdapter adapter = new SeriesViewPagerAdapter(this.getFragmentManager());
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
