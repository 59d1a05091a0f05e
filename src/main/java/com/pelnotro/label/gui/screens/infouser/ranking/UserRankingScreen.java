/*
 * Shows a toolbar and a swipeable pager of three ranking fragments, each with a tab label.
 * openScreen serializes the analytics params to JSON, puts them in the launch intent and starts
 * the activity. When the base screen calls onScreenReady, the toolbar is set up first, then the
 * tab list is built, given to a pager adapter and linked to the TabLayout. The same list feeds
 * both the adapter and the tab-title callback, so each tab's text matches the fragment at the same
 * position.
 */
package com.pelnotro.label.gui.screens.infouser.ranking;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserRankingScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.ranking.RankingsFragment;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class UserRankingScreen extends BaseScreen<UserRankingScreenBinding> {

    /**
     * Stores the analytics params as a JSON string under the EXTRA_ANALITYC_PARAMS key, so any
     * reader of the intent must use that exact key and parse JSON back.
     */
    public static void openScreen(AwsAnalyticsParams analitycParams) {
        Intent intent = new Intent(getIntentContext(), UserRankingScreen.class);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analitycParams));
        intent.addFlags(337772544);
        ActivityUtils.startActivity(intent);
    }

    // ===========================================================================
    //      BASE SCREEN
    // ===========================================================================

    @Override
    public UserRankingScreenBinding getContent() {
        // Inflates a new binding from the activity's layout inflater with no parent view.
        return UserRankingScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(UserRankingScreenBinding binding) {
        addInitActionBar();
        addPopulateContent(binding.viewPager, binding.tabLayout);
    }

    // ===========================================================================
    //      SCREEN FUNCTIONS
    // ===========================================================================

    private void addInitActionBar() {
        // Finds the toolbar by id in the activity's view hierarchy rather than through the
        // binding, then passes it to the base screen's setActionBar with the localized ranking
        // title.
        MaterialToolbar actionBar = findViewById(R.id.toolbar);
        setActionBar(actionBar, getString(R.string.ranking_title));
    }

    private void addPopulateContent(ViewPager2 viewPager2, TabLayout tabLayout) {
        // The list is built once and shared by the adapter and the mediator's title callback. Both
        // index it by position, so reordering or removing an entry changes the fragment and its
        // label together.
        List<GeneralTab> generalTabList = addGetPreparedTabs();

        GeneralViewPager2Adapter pagerAdapter = new GeneralViewPager2Adapter(this, generalTabList);

        viewPager2.setAdapter(pagerAdapter);
        // attach() must come after setAdapter, because the mediator throws when the ViewPager2 has
        // no adapter and creates one tab per adapter item when attached. With the three-entry list
        // this gives tabs at positions 0, 1 and 2.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(generalTabList.get(position).getTitle())).attach();
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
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
        // MODE_AUTO lays the tabs out as fixed when they fit the width and as scrollable when they
        // do not.
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * The order here is the tab order: position 0 is the current-season ranking, 1 the all-season
     * tab and 2 the previous season. Each fragment gets its filter string through newInstance.
     */
    private List<GeneralTab> addGetPreparedTabs() {
        List<GeneralTab> generalTabList = new ArrayList<>();

        generalTabList.add(new GeneralTab(RankingsFragment.newInstance("CURRENT"), getString(R.string.ranking_season_tab)));
        generalTabList.add(new GeneralTab(RankingsFragment.newInstance(""), getString(R.string.ranking_all_season_tab)));
        generalTabList.add(new GeneralTab(RankingsFragment.newInstance("PREVIOUS"), getString(R.string.ranking_past_season_tab)));

        return generalTabList;
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginChanged) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onBundle(Bundle bundle) {

    }
}
