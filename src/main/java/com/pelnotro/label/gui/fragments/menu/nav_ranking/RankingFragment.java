/*
 * Shows the organization's ranking pages as web-view tabs in a tab bar over a pager. The display
 * name from the arguments is read in onBundle. Once the fragment is ready, addGetPreparedTabs
 * decides from the global organization's modules which web pages to show, and addPopulateContent
 * wires those tabs to the pager and tab layout. If the stats module is on, each non-empty stats
 * URL becomes its own tab; otherwise a single tab shows the organization's ranking URL under the
 * name passed in.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ranking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RankingFragmentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment<RankingFragmentBinding> {

    private String name;

    /**
     * Stores the name and the analytics params, serialized to JSON, in the arguments bundle, which
     * Android keeps across fragment recreation.
     */
    public static RankingFragment newInstance(String name, AwsAnalyticsParams params) {
        final Bundle args = new Bundle();
        args.putString("EXTRA_NAME", name);
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        final RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundle(final Bundle bundle) {
        // A missing name key yields an empty string, which then becomes the title of the single
        // fallback tab.
        if (bundle != null)
            name = bundle.getString("EXTRA_NAME", "");
    }

    @Override
    public RankingFragmentBinding getContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return RankingFragmentBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void onInitActionBar() {
        getCompactActivity().setActionBar((MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_ranking));
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onFragmentReady() {
        // Builds the tabs from the organization settings as they are at this moment and attaches
        // them to the pager and tab bar of the layout.
        addPopulateContent(getBinding().viewPager, getBinding().tabLayout);
    }

    @Override
    public void onLoginStatusChanged(final LoginStatusChanged statusChanged) {

    }

    @Override
    public void onOrganizationUpdate(final Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    private void addPopulateContent(final ViewPager2 pager, final TabLayout layout) {
        final List<GeneralTab> tabs = addGetPreparedTabs();
        pager.setAdapter(new GeneralViewPager2Adapter(this, tabs));
        // Swiping is turned off, so the page changes only through the tab bar.
        pager.setUserInputEnabled(false);
        // The mediator keeps tabs and pages in step and titles each tab from the GeneralTab at the
        // same position in the list.
        new TabLayoutMediator(layout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabs.get(position).getTitle());
            }
        }).attach();

        final TabLayout.OnTabSelectedListener selectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        layout.setTabMode(TabLayout.MODE_AUTO);
        selectedListener.onTabSelected(layout.getTabAt(layout.getSelectedTabPosition()));
        layout.addOnTabSelectedListener(selectedListener);
        // The prepared list is handed over even when empty, for instance when stats are on but all
        // four stats URLs are blank.
        onShowNoDataCheck(tabs);
    }

    private List<GeneralTab> addGetPreparedTabs() {
        final List<GeneralTab> tabList = new ArrayList<>();
        // Both checks are needed: modules may be null, and the fallback branch then runs just as
        // it does when stats are off.
        if (GlobalOrganization.getInstance().getModules() != null && GlobalOrganization.getInstance().getModules().getStats()) {
            // Tabs are added in a fixed order (ranking, match day, top players, knockout), each
            // only if its URL is non-empty. With the ranking and players URLs set and the others
            // blank, the bar shows two tabs in that order.
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getModules().getStatsRankingUrl()))
                tabList.add(new GeneralTab(AppCompactWebFragment.newInstance(GlobalOrganization.getInstance().getModules().getStatsRankingUrl(),
                        true, true), getString(R.string.stats_ranking)));
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getModules().getStatsMatchdayUrl()))
                tabList.add(new GeneralTab(AppCompactWebFragment.newInstance(GlobalOrganization.getInstance().getModules().getStatsMatchdayUrl(),
                        true, true), getString(R.string.stats_match_day)));
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getModules().getStatsPlayersUrl()))
                tabList.add(new GeneralTab(AppCompactWebFragment.newInstance(GlobalOrganization.getInstance().getModules().getStatsPlayersUrl(),
                        true, true), getString(R.string.stats_top_players)));
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getModules().getStatsKnockoutUrl()))
                tabList.add(new GeneralTab(AppCompactWebFragment.newInstance(GlobalOrganization.getInstance().getModules().getStatsKnockoutUrl(),
                        true, true), getString(R.string.stats_knockout)));
        } else
            tabList.add(new GeneralTab(AppCompactWebFragment.newInstance(GlobalOrganization.getInstance().getRankingUrl(),
                    true, true), getName()));

        return tabList;
    }

    private String getName() {
        return name;
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }
}
