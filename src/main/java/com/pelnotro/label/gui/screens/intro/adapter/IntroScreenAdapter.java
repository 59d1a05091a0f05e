/*
 * Feeds the onboarding ViewPager from a list of prebuilt fragments; the page count is the list
 * size, each position returns the very fragment stored there, and the pages have no titles.
 */
package com.pelnotro.label.gui.screens.intro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelnotro.label.gui.screens.intro.sliders.IntroBaseFragment;

import java.util.List;

/**
 * Pages of the onboarding, one fragment each.
 */
public class IntroScreenAdapter extends FragmentPagerAdapter {
    private final List<IntroBaseFragment<?>> fragments;

    public IntroScreenAdapter(@NonNull FragmentManager fragmentManager, int behavior, List<IntroBaseFragment<?>> fragments) {
        super(fragmentManager, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list means no pages.
        return fragments != null ? fragments.size() : 0;
    }
}
