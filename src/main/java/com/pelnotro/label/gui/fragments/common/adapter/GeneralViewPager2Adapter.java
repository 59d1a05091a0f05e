/*
 * Supplies ViewPager2 with fragments taken from a list of GeneralTab entries. Each constructor
 * matches one of FragmentStateAdapter's host choices (activity, fragment, or manager plus
 * lifecycle).
 */
package com.pelnotro.label.gui.fragments.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnotro.label.gui.fragments.common.model.GeneralTab;

import java.util.List;

public class GeneralViewPager2Adapter extends FragmentStateAdapter {
    /********************************************
     * FIELD
     ******************************************/
    private final List<GeneralTab> tabs;

    public GeneralViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<GeneralTab> tabs) {
        super(fragmentActivity);
        this.tabs = tabs;
    }

    public GeneralViewPager2Adapter(@NonNull Fragment fragment, List<GeneralTab> tabs) {
        super(fragment);
        this.tabs = tabs;
    }

    public GeneralViewPager2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<GeneralTab> tabs) {
        super(fragmentManager, lifecycle);
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        // A null tab list yields zero pages instead of failing.
        return tabs != null ? tabs.size() : 0;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment the tab already holds rather than building a new one, so the pager
        // attaches that exact instance.
        return tabs.get(position).getFragment();
    }

    public Fragment getFragment(int position) {
        // Reads straight from the tab list through createFragment, not from the fragments the
        // adapter has already attached.
        return createFragment(position);
    }
}
