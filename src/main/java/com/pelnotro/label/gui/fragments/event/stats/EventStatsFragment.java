/*
 * Shows an event's statistics as a row of tabs, each a web page taken from the stats team's data
 * config. newInstance stores the event and the analytics params as JSON in the arguments. onBundle
 * restores the event, and onFragmentReady turns it into tab pages and wires them to the view pager
 * and tab layout. The tab set is fixed once built, and the login, user and organization callbacks
 * do nothing.
 */
package com.pelnotro.label.gui.fragments.event.stats;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventStatsFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.common.adapter.GeneralViewPagerAdapter;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class EventStatsFragment extends BaseFragment<EventStatsFragmentBinding> {

    /**
     * Restored from the JSON argument in onBundle; stays null if the arguments lack the event key.
     */
    private Event event;

    public static EventStatsFragment newInstance(Event event, AwsAnalyticsParams analyticsParams) {
        Bundle bundle = new Bundle();
        // Both objects travel as JSON strings built by the shared Gson helper, and the event is
        // read back under this same key.
        bundle.putString("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        EventStatsFragment fragment = new EventStatsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public EventStatsFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return EventStatsFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_EVENT")) {
                String eventString = bundle.getString("EXTRA_EVENT");
                // Deserialized into a new Event object rather than the instance that was passed to
                // newInstance.
                this.event = AppGson.getInstance().getGson().fromJson(eventString, Event.class);
            }
        }
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onInitActionBar() {

    }

    @Override
    public void onFragmentReady() {
        addTabs(getBinding().viewPager, getBinding().tabLayout, getTabs(getEvent()));
    }

    private void addTabs(ViewPager viewPager, TabLayout tabLayout, List<GeneralTab> fragments) {
        // Setting the offscreen limit to the number of tabs keeps every page alive once it has
        // been created. With no tabs the value is 0, which ViewPager raises to its default of 1.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Only the visible page is moved to the resumed state; the other pages are held at
        // started.
        GeneralViewPagerAdapter adapter = new GeneralViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // MODE_AUTO lets the tab layout pick fixed or scrollable tabs depending on whether the
        // titles fit.
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
    }

    /**
     * Builds at most five web tabs in a fixed order (stats, actions, compositions, results,
     * calendar), adding one tab for each non-empty URL in the team's data config. For example, a
     * config with only stats and calendar URLs yields two tabs, stats then calendar. A null team
     * or a null data config yields an empty list.
     */
    private List<GeneralTab> getTabs(Event event){
        List<GeneralTab> generalTabs = new ArrayList<>();

        Team team = EventCenter.getTeamForStats(event);
        if(team != null){

            if(team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getStats())){
                generalTabs.add(new GeneralTab(AppCompactWebFragment.newInstance(team.getDataConfig().getStats(), true, true), getString(R.string.event_stats_stats)));
            }

            if(team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getActions())){
                generalTabs.add(new GeneralTab(AppCompactWebFragment.newInstance(team.getDataConfig().getActions(), true, true), getString(R.string.event_stats_actions)));
            }

            if(team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getCompositions())){
                generalTabs.add(new GeneralTab(AppCompactWebFragment.newInstance(team.getDataConfig().getCompositions(), true, true), getString(R.string.event_stats_compositions)));
            }

            if(team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getResults())){
                generalTabs.add(new GeneralTab(AppCompactWebFragment.newInstance(team.getDataConfig().getResults(), true, true), getString(R.string.event_stats_results)));
            }

            if(team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getCalendar())){
                generalTabs.add(new GeneralTab(AppCompactWebFragment.newInstance(team.getDataConfig().getCalendar(), true, true), getString(R.string.event_stats_calendar)));
            }
        }

        return generalTabs;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Login changes get no reaction, and the tabs are not rebuilt after creation.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
    }

    @Override
    public void onUserUpdate(User user) {
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    /**
     * This screen registers no Firestore listeners.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

}
