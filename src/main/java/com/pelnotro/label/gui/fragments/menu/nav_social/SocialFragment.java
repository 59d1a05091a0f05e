/*
 * Shows the social screen as a scrollable tab bar over a ViewPager2, with one SocialDataFragment
 * per tab. The "All" tab is always present, followed by Facebook, Twitter and Instagram tabs in
 * that order, each added only when the organization has a non-empty URL for that network.
 * onInitComponents records the initial tab list, onFragmentReady builds the pager and tabs, and
 * onOrganizationUpdate rebuilds them when the organization settings produce a different number of
 * tabs. Each rebuild creates fresh tab fragments, and tab icon tints follow selection through the
 * TabLayoutMediator plus a selection listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_social;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationUrls;
import com.telranor.sdk.model.OrganizationUrlsSocial;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.SocialType;
import com.pelnotro.label.databinding.SocialFragmentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.menu.nav_social.data.SocialDataFragment;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: Tab container fragment
 * Description: Container with TAB navigation
 */

public class SocialFragment extends BaseFragment<SocialFragmentBinding> {

    /**
     * Attributes
     **/
    private List<GeneralTab> currentTabsConfig;

    /**
     * Constructor
     */
    public static SocialFragment newInstance() {
        // The arguments bundle is empty, and onBundle does nothing with whatever it receives.
        Bundle args = new Bundle();
        SocialFragment fragment = new SocialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override // Set fragment binding layout
    public SocialFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return SocialFragmentBinding.inflate(inflater, container, attachToRoot);
    }


    @Override // Manage ActionBar
    public void onInitActionBar() {
        // Finds the toolbar by id inside the inflated root and gives it the menu_social string as
        // its title.
        getCompactActivity().setActionBar((MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_social));
    }

    @Override // Init Fragment local components
    public void onInitComponents() {
        // Kept only so later organization updates can compare tab counts; the pager itself is
        // filled from a newly built list.
        currentTabsConfig = addGetPreparedTabs();
    }

    @Override // When fragment view is ready
    public void onFragmentReady() {
        addPopulateContent(getBinding().viewPager, getBinding().tabLayout);
    }

    /**
     * Fragment Logic
     */

    @Override // Check Organization Update
    public void onOrganizationUpdate(Organization organization) {
        // Get Prepared Tabs configuration
        List<GeneralTab> newTabsConfig = addGetPreparedTabs();

        // Only the tab count is compared. For example, a stored [All, Facebook] against a new
        // [All, Facebook, Instagram] is 2 against 3, so the tabs reload. Swapping Facebook for
        // Twitter keeps the count at 2, so the old tabs stay.
        boolean shouldReload = false;

        // Check tabs number
        if (getCurrentTabsConfig() == null ||
                getCurrentTabsConfig().size() != newTabsConfig.size()) {
            shouldReload = true;
        }

        // The new list is saved first; repopulating then builds its own list again from the
        // current organization, so it is the same tab set the count check just saw.
        if (shouldReload) {
            // save config
            currentTabsConfig = newTabsConfig;

            // populate
            addPopulateContent(getBinding().viewPager, getBinding().tabLayout);
        }
    }

    @Override // Set Organization listeners
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen registers no Firestore listeners and returns null rather than an empty list.
        return null;
    }

    @Override // User Account update
    public void onUserUpdate(User user) {

    }

    /**
     * Fragment Logic
     */

    @Override // On Login status changed
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }

    @Override // Check navigation bundle
    public void onBundle(Bundle bundle) {

    }

    /**
     * Implements Fragment logic
     */

    /**
     * Populate Tab layout
     */
    private void addPopulateContent(ViewPager2 viewPager, TabLayout tabLayout) {
        // Get prepared tabs
        final List<GeneralTab> tabs = addGetPreparedTabs();

        // Init Adapter
        GeneralViewPager2Adapter adapter = new GeneralViewPager2Adapter(this, tabs);

        // Update Pager adapter
        viewPager.setAdapter(adapter);

        // Make tab layout Observer
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position indexes the same tabs list that was given to the adapter, so each title
                // matches the fragment shown at that page.
                tab.setText(tabs.get(position).getTitle());
                // An icon id of 0 marks a text-only tab, as the All tab is built, so such a tab
                // gets neither an icon nor a tint.
                if (tabs.get(position).getIconResId() != 0) {
                    tab.setIcon(tabs.get(position).getIconResId());

                    if (tab.getIcon() != null) {
                        // Sets the first tint from the current selection: neutral_700 for the
                        // selected tab and the fixed color literal for the others, matching what
                        // the selection listener applies later.
                        tab.getIcon().setTint(tab.isSelected() ? ColorUtils.getColor(R.color.neutral_700) : Color.parseColor("#a6a6a7"));
                    }
                }
            }
        }).attach();

        // On tab selection we change the image color
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            // After the mediator is attached, this is also called once by hand for the tab
            // selected at that moment, because the listener is added afterwards and would miss
            // that selection.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The null checks cover text-only tabs and getTabAt returning null when no tab is
                // selected.
                if (tab != null && tab.getIcon() != null) {
                    tab.getIcon().setTint(ColorUtils.getColor(R.color.neutral_700));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getIcon() != null) {
                    tab.getIcon().setTint(Color.parseColor("#a6a6a7"));
                }
            }

            // Reselecting changes nothing, because the tint was already applied when the tab was
            // selected.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        // Tabs in content are scrollable
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Apply selected color to the currently selected tab
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));

        //Set listener
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);


        // Check whether there is data to show
        onShowNoDataCheck(tabs);
    }

    /**
     * Prepares a list of tabs for the generic adapter.
     * The list of tabs is prepared according to organization settings
     */
    private List<GeneralTab> addGetPreparedTabs() {
        // The order of additions sets the tab order, so there are between one and four tabs. Every
        // call builds new SocialDataFragment instances.
        List<GeneralTab> tabs = new ArrayList<>();

        // Add "All tab"
        SocialDataFragment allTabFragment = SocialDataFragment.newInstance(
                SocialType.ALL.getType(),
                new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.SOCIAL)
                        .withType(AwsAnalyticsType.ALL).build()
        );
        // An icon id of 0 keeps the All tab text-only.
        tabs.add(new GeneralTab(
                allTabFragment,
                SocialType.ALL.getTitle(),
                0
        ));

        // When the organization has no URLs or no social section, only the All tab is returned.
        OrganizationUrls urls = GlobalOrganization.getInstance().getUrls();
        if (urls != null && urls.getSocial() != null) {
            // Get URL
            OrganizationUrlsSocial social = urls.getSocial();

            // Facebook
            if (!TextUtils.isEmpty(social.getFacebook())) {
                // Add fragment
                SocialDataFragment fbFragment = SocialDataFragment.newInstance(
                        SocialType.FACEBOOK.getType(),
                        new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.SOCIAL)
                                .withType(AwsAnalyticsType.FACEBOOK).build()
                );
                // Add to tabs
                tabs.add(new GeneralTab(
                        fbFragment,
                        SocialType.FACEBOOK.getTitle(),
                        R.drawable.social_tab_fb
                ));
            }

            // Twitter
            if (!TextUtils.isEmpty(social.getTwitter())) {
                // Add fragment
                SocialDataFragment twitterFragment = SocialDataFragment.newInstance(
                        SocialType.TWITTER.getType(),
                        new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.SOCIAL)
                                .withType(AwsAnalyticsType.TWITTER).build()
                );
                // Add to tabs
                tabs.add(new GeneralTab(
                        twitterFragment,
                        SocialType.TWITTER.getTitle(),
                        R.drawable.social_tab_twitter
                ));
            }

            // Instagram
            if (!TextUtils.isEmpty(social.getInstagram())) {
                // Add fragment
                SocialDataFragment instaFragment = SocialDataFragment.newInstance(
                        SocialType.INSTAGRAM.getType(),
                        new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.SOCIAL)
                                .withType(AwsAnalyticsType.INSTAGRAM).build()
                );
                // Add to tabs
                tabs.add(new GeneralTab(
                        instaFragment,
                        SocialType.INSTAGRAM.getTitle(),
                        R.drawable.social_tab_instagram
                ));
            }

        }
        return tabs;
    }

    /**
     * Stays null until onInitComponents runs, and onOrganizationUpdate treats null as a reason to
     * reload.
     */
    private List<GeneralTab> getCurrentTabsConfig() {
        return currentTabsConfig;
    }


}
