/*
 * Backs a FragmentPagerAdapter with a list of GeneralTab: the page count is the list size, and
 * each position returns that tab's own fragment instance and title, so the pager shows the
 * fragments the caller built rather than creating new ones.
 */
package com.pelnotro.label.gui.fragments.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelnotro.label.gui.fragments.common.model.GeneralTab;

import java.util.List;

/**
 * ViewPager adapter that serves the fragments already held by each GeneralTab, titled by the tab.
 */
public class GeneralViewPagerAdapter extends FragmentPagerAdapter {
    private final List<GeneralTab> tabs;

    public GeneralViewPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior, List<GeneralTab> tabs) {
        super(fragmentManager, behavior);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }

    @Override
    public int getCount() {
        // A null list yields no pages, so the pager never asks getItem or getPageTitle for a
        // position.
        return tabs != null ? tabs.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
