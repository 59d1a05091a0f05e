/*
 * Displays a single event as a screen made of a large header and a small header, a swipeable set
 * of tabs, and a bottom row of action cards for check-in, photo and chat. The static entry points
 * create or start the screen only when several gates pass, and carry the event as JSON intent
 * extras, with an optional deep link. onScreenReady reads the fields that onBundle fills, then
 * builds the headers, tabs, actions and deep-link handling in that order. The action cards, deep
 * links and bus messages find tabs by their label text, not by a fixed index. As the app bar
 * collapses, the large header fades out and the small header fades in.
 */
package com.pelnotro.label.gui.screens.event;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telranor.sdk.model.Engagement;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventCenterScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.fragments.common.adapter.GeneralViewPagerAdapter;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.event.chat.EventChatFragment;
import com.pelnotro.label.gui.fragments.event.games.EventGamesFragment;
import com.pelnotro.label.gui.fragments.event.headers.big.adapter.EventHeaderAdapter;
import com.pelnotro.label.gui.fragments.event.headers.small.adapter.EventHeaderSmallAdapter;
import com.pelnotro.label.gui.fragments.event.overview.EventOverviewFragment;
import com.pelnotro.label.gui.fragments.event.stats.EventStatsFragment;
import com.pelnotro.label.gui.fragments.event.timeline.EventTimeLineFragment;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.gui.screens.event.photo.EventPhotosScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.base.EventCheckInCenter;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.hardware.AppCameraCenter;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventCenterScreen extends BaseScreen<EventCenterScreenBinding> {
    /**
     * Starts the screen only when the event is non-null, the organization has the event center
     * enabled and the segment check passes with true. If any gate fails, the call does nothing and
     * reports nothing to the caller. The extra keys must match the ones onBundle reads.
     */
    public static void openScreen(Event event, AwsAnalyticsParams analyticsParams) {
        if (event != null
                && GlobalOrganization.getInstance().isEventCenterEnabled()
                && GlobalSegments.getInstance().isValidForRestrictedAccess(event, true)) {
            Intent intent = new Intent(getIntentContext(), EventCenterScreen.class);
            intent.putExtra("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
            intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Runs the same gates as openScreen, but passes false to the segment check and returns the
     * intent instead of starting it. It returns null when any gate fails, so callers must check
     * for null.
     */
    public static Intent getOpenIntent(Event event, AwsAnalyticsParams analyticsParams) {
        if (event != null
                && GlobalOrganization.getInstance().isEventCenterEnabled()
                && GlobalSegments.getInstance().isValidForRestrictedAccess(event, false)) {
            Intent intent = new Intent(getIntentContext(), EventCenterScreen.class);
            intent.putExtra("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
            intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
            return intent;
        }
        return null;
    }

    /**
     * Like the two-argument variant, but also stores the deep link under EXTRA_DEEP_LINK.
     * onScreenReady later hands that link to addDeepLinksManagement, which uses it to pick a tab
     * or an action.
     */
    public static Intent getOpenIntent(Event event, DeepLink deepLink, AwsAnalyticsParams analyticsParams) {
        if (event != null
                && GlobalOrganization.getInstance().isEventCenterEnabled()
                && GlobalSegments.getInstance().isValidForRestrictedAccess(event, false)) {
            Intent intent = new Intent(getIntentContext(), EventCenterScreen.class);
            intent.putExtra("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
            intent.putExtra("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
            intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
            return intent;
        }
        return null;
    }

    /**
     * Holds null when the extras are missing or the JSON fails to parse. The header, tab and
     * action builders then fall back to an empty header list, no tabs and a hidden action row.
     */
    private Event event;
    /**
     * Holds null unless the screen was opened through the deep-link variant of getOpenIntent.
     */
    private DeepLink deepLink;


    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            try {
                // Gson returns null for a null JSON string, so a missing extra leaves the field
                // null without throwing.
                this.event = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_EVENT"), Event.class);
                // If parsing the event throws, this line never runs and deepLink also stays null.
                this.deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
            } catch (Exception e) {
                // A parse failure is only logged, and the screen still opens with whatever fields
                // were set.
                LogUtils.e(e);
            }
        }
    }

    @Override
    public EventCenterScreenBinding getContent() {
        return EventCenterScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(EventCenterScreenBinding eventCenterScreenBinding) {
        // Both variables are set before executePendingBindings, so the layout expressions see the
        // organization and the event at once rather than on the next frame.
        eventCenterScreenBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        eventCenterScreenBinding.setEvent(getEvent());
        eventCenterScreenBinding.executePendingBindings();

        addHeader(getBinding().itemHeader, getEvent());
        addHeaderSmall(getBinding().itemHeaderSmall, getEvent());
        // The tabs must exist before addActions and addDeepLinksManagement run, because both look
        // up tab positions by their label.
        addTabsData(getBinding().viewPager, getBinding().itemTabs, getEvent());
        addActions(getBinding(), getEvent());
        getBinding().itemBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Dividing the bar's Y by its scroll range gives a ratio that is 0 when the bar is
                // fully expanded and negative as it scrolls up. For example, with a range of 300
                // and a Y of -150, the ratio is -0.5.
                float totalScrollRange = (float) appBarLayout.getY() / (float) appBarLayout.getTotalScrollRange();
                // The large header's alpha is 1 plus the ratio: 1 when expanded, 0.5 at the
                // halfway example and 0 at a Y of -300.
                getBinding().itemHeader.setAlpha((float) 1 - (totalScrollRange * (float) -1));
                // The small header's alpha is the magnitude of the same ratio, so the two headers
                // cross-fade: 0 when expanded and 1 when fully collapsed.
                getBinding().itemHeaderSmall.setAlpha(Math.abs(totalScrollRange));
                // With a range of 300, an offset of 0 puts the small header 300 px up, out of
                // view. An offset of -300 gives a translation of 0, so the header slides down into
                // place as the bar collapses.
                getBinding().itemHeaderSmall.setTranslationY(-1 * appBarLayout.getTotalScrollRange() - verticalOffset);
            }
        });
        // Registers the inner listener so that the string messages handled in getMessage reach
        // this screen.
        AppBusProvider.getInstance().registerBusListener(this, new BusListener());
        // Runs last, after the tabs and action cards exist, so that tab lookups and the picture
        // card click have something to act on.
        addDeepLinksManagement(getBinding(), getEvent(), getDeepLink());
    }

    /**
     * Wraps the event in a one-item list, or an empty list when it is null. Only the first call
     * sets the layout manager, decoration and adapter; later calls push the list to the existing
     * adapter, so the spacing decoration is never added twice.
     */
    private void addHeader(RecyclerView recyclerView, Event event) {
        List<Event> events = new ArrayList<>();
        if (event != null) events.add(event);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(8), ConvertUtils.dp2px(0), true));
            recyclerView.setAdapter(new EventHeaderAdapter(recyclerView, events));
        } else {
            ((EventHeaderAdapter) recyclerView.getAdapter()).onUpdate(events);
        }
    }

    /**
     * Works the same way as addHeader but for the small header, using zero spacing and its own
     * adapter type.
     */
    private void addHeaderSmall(RecyclerView recyclerView, Event event) {
        List<Event> events = new ArrayList<>();
        if (event != null) events.add(event);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), true));
            recyclerView.setAdapter(new EventHeaderSmallAdapter(recyclerView, events));
        } else {
            ((EventHeaderSmallAdapter) recyclerView.getAdapter()).onUpdate(events);
        }
    }

    private void addTabsData(ViewPager viewPager, TabLayout tabLayout, Event event) {
        // The position of each tab in this list must line up with the adapter pages and tab
        // indexes, because the listener below indexes into it by tab position.
        final List<GeneralTab> tabs = addGetPreparedTabs(event);
        // Sets the offscreen limit to the tab count so that all tab fragments stay created while
        // swiping, though BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
        // ViewPager raises a limit below 1 to 1, so an empty tab list still works here.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(new GeneralViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabs));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);
        // Keeps the chrome in step with the selected tab. Page swipes and programmatic
        // setCurrentItem calls reach this listener too, because setupWithViewPager makes the
        // TabLayout select the matching tab.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = null;
                if (tab != null)
                    fragment = tabs.get(tab.getPosition()).getFragment();
                // Collapses the app bar for every tab except the overview, and also when there is
                // no tab.
                if (!(fragment instanceof EventOverviewFragment))
                    getBinding().itemBar.setExpanded(false);
                // Hides the bottom action row while chat is shown and slides it back for every
                // other tab.
                if (fragment instanceof EventChatFragment) {
                    addSlideDownActions();
                } else {
                    addSlideUpActions();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // Adding a listener does not fire for the tab that is already selected, so it is invoked
        // once by hand to set the initial state. When there are no tabs, the selected position is
        // -1, getTabAt returns null, and the null check above handles it.
        tabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Unselected tab text uses the neutral color and the selected tab uses the organization's
        // secondary color.
        tabLayout.setTabTextColors(ColorUtils.getColor(R.color.neutral_300), GlobalBRBinding.getSecondaryColor());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Returns an empty list for a null event. Otherwise the info tab always comes first, followed
     * in a fixed order by optional stats, games, chat and timeline tabs. Because the optional tabs
     * shift positions, other code finds tabs by label. For example, chat sits at index 3 when both
     * stats and games are present, and at index 1 when neither is.
     */
    private List<GeneralTab> addGetPreparedTabs(Event event) {
        List<GeneralTab> tabs = new ArrayList<>();
        if (event != null) {
            tabs.add(new GeneralTab(EventOverviewFragment.newInstance(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_OVERVIEW).build()), getString(R.string.event_center_tab_info)));
            boolean isStatsAvailable = EventCenter.isStatsAvailable(event);
            if (isStatsAvailable)
                tabs.add(new GeneralTab(EventStatsFragment.newInstance(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_STATS).build()), getString(R.string.event_center_tab_stats)));
            Engagement engagement = event.getEngagement();
            // The games tab needs all three conditions: the organization's games flag, a non-null
            // engagement, and that engagement reporting games.
            if (GlobalOrganization.getInstance().isGamesEnable() && engagement != null && engagement.hasGames())
                tabs.add(new GeneralTab(EventGamesFragment.newInstance(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_GAMES).withType(AwsAnalyticsType.ALL).build()), getString(R.string.event_center_tab_games)));
            // A null chat flag counts as shown, and the chat action card below applies the same
            // rule.
            if (event.getShowChatTab() == null || event.getShowChatTab())
                tabs.add(new GeneralTab(EventChatFragment.newInstance(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_CHAT).build()), getString(R.string.event_center_tab_chat)));
            // The live flag uses the same rule as chat, treating null as shown.
            if (event.getShowLiveTab() == null || event.getShowLiveTab()) {
                Team teamForStats = EventCenter.getTeamForStats(event);
                if (teamForStats != null) {
                    // When the stats team has non-empty commentaries, that string goes to a web
                    // fragment. Otherwise the native timeline fragment is used. Both options carry
                    // the timeline label, so the "live" deep link finds either one.
                    if (teamForStats.getDataConfig() != null && !TextUtils.isEmpty(teamForStats.getDataConfig().getCommentaries()))
                        tabs.add(new GeneralTab(AppCompactWebFragment.newInstance(teamForStats.getDataConfig().getCommentaries(), true, true), getString(R.string.event_center_tab_timeline)));
                    else
                        tabs.add(new GeneralTab(EventTimeLineFragment.newInstance(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_TIMELINE).build()), getString(R.string.event_center_tab_timeline)));
                } else
                    tabs.add(new GeneralTab(EventTimeLineFragment.newInstance(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_TIMELINE).build()), getString(R.string.event_center_tab_timeline)));
            }
        }
        return tabs;
    }

    private void addActions(EventCenterScreenBinding eventCenterScreenBinding, Event event) {
        if (event != null) {
            boolean isLocationActionAvailable = EventCenter.isLocationActionAvailable(event);
            getBinding().itemActions.itemActionLocation.setVisibility(isLocationActionAvailable ? View.VISIBLE : View.GONE);
            // The location card is colored with the success color when the event is already
            // checked in, and with the organization's primary color otherwise.
            getBinding().itemActions.itemActionLocation.setCardBackgroundColor(event.getCheckedIn() ? ColorUtils.getColor(R.color.success_700) : GlobalBRBinding.getPrimaryColor());
            getBinding().itemActions.itemActionLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card does nothing once the event reports a check-in. Otherwise
                    // the check-in runs only if the login check passes.
                    if (!event.getCheckedIn() && GlobalUser.getInstance().isLogged(true)) {
                        new EventCheckInCenter(getCompactActivity()).execute(event, new EventCheckInCenter.OnCheckInListener() {
                            // Each check-in run gets its own loader, which is shown in onStart and
                            // closed in onDone.
                            private final AppLoader loader = AppLoader.getInstance().getLoader(getString(R.string.general_load_check_in));

                            @Override
                            public void onStart() {
                                loader.show();
                            }

                            @Override
                            public void onDone() {
                                loader.close();
                            }

                            @Override
                            public void onSuccess() {
                                // The success dialog's positive button only dismisses it, while
                                // the negative button shares the check-in.
                                AppDialogs.getInstance()
                                        .info(getString(R.string.event_location_check_in_success))
                                        .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                                            @Override
                                            public void onClick() {
                                            }
                                        })
                                        .withNegativeButtonListener(getString(R.string.share_event_location_title), new AppDialogs.OnButtonClickListener() {
                                            @Override
                                            public void onClick() {
                                                AppShareInfo.shareCheckIn(getCompactActivity(), event);
                                            }
                                        })
                                        .show();
                                // Recolors the card on success so it matches the checked-in color
                                // set above without rebuilding the actions.
                                getBinding().itemActions.itemActionLocation.setCardBackgroundColor(ColorUtils.getColor(R.color.success_700));
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // Check-in failures are passed to the shared error manager rather
                                // than shown on this screen.
                                AppErrorManager.getInstance().errorManager(throwable);
                            }
                        });
                    }
                }
            });
            boolean isPictureActionAvailable = EventCenter.isPictureActionAvailable(event);
            getBinding().itemActions.itemActionPicture.setVisibility(isPictureActionAvailable ? View.VISIBLE : View.GONE);
            getBinding().itemActions.itemActionPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the camera with analytics tagged for the camera page, coming from the
                    // event center.
                    AppCameraCenter.getInstance().onTakePhoto(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.CAMERA).withSource(AwsAnalyticsSource.EVENT_CENTER).build());
                }
            });
            // Uses the same null-means-shown rule as the chat tab, so the card is visible whenever
            // that tab exists.
            getBinding().itemActions.itemActionChat.setVisibility(event.getShowChatTab() == null || event.getShowChatTab() ? View.VISIBLE : View.GONE);
            getBinding().itemActions.itemActionChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GlobalUser.getInstance().isLogged(true)) {
                        // Finds the chat tab by its label instead of by index, because its
                        // position depends on which optional tabs are present. The null check
                        // covers a lookup that finds no tab.
                        TabLayout.Tab chatTab = eventCenterScreenBinding.itemTabs.getTabAt(getTabPositionByLabel(eventCenterScreenBinding.itemTabs, getString(R.string.event_center_tab_chat)));
                        if (chatTab != null)
                            chatTab.select();
                    }
                }
            });
            // Hides the whole action row only when all three cards are GONE.
            getBinding().itemActions.getRoot().setVisibility(getBinding().itemActions.itemActionLocation.getVisibility() != View.GONE || getBinding().itemActions.itemActionPicture.getVisibility() != View.GONE || getBinding().itemActions.itemActionChat.getVisibility() != View.GONE ? View.VISIBLE : View.GONE);
        } else getBinding().itemActions.getRoot().setVisibility(View.GONE);
    }

    private void addSlideUpActions() {
        // The cast assumes that the action row's layout params belong to a CoordinatorLayout and
        // that its behavior is a HideBottomViewOnScrollBehavior.
        HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) getBinding().itemActions.getRoot().getLayoutParams()).getBehavior();
        // Slides the row up only when it is currently scrolled down, which avoids starting an
        // animation that has nothing to move.
        if (hideBottomViewOnScrollBehavior != null && hideBottomViewOnScrollBehavior.isScrolledDown())
            hideBottomViewOnScrollBehavior.slideUp(getBinding().itemActions.getRoot(), true);
    }

    private void addSlideDownActions() {
        HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) getBinding().itemActions.getRoot().getLayoutParams()).getBehavior();
        // The mirror of addSlideUpActions: it slides the row down only when the row is currently
        // up.
        if (hideBottomViewOnScrollBehavior != null && hideBottomViewOnScrollBehavior.isScrolledUp())
            hideBottomViewOnScrollBehavior.slideDown(getBinding().itemActions.getRoot(), true);
    }

    private void addDeepLinksManagement(EventCenterScreenBinding eventCenterScreenBinding, Event event, DeepLink deepLink) {
        if (deepLink != null) {
            String section = deepLink.getSection();
            if (!TextUtils.isEmpty(section)) {
                // Any section string not listed here, or an empty one, is ignored, and the screen
                // stays on its first tab.
                switch (section) {
                    case "photo_list":
                        // "photo_list" opens a separate photos screen rather than switching to a
                        // tab.
                        EventPhotosScreen.getOpenScreen(event, new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.EVENT_PHOTO)
                                .build());
                        break;
                    case "photo_take":
                        // "photo_take" acts only when the picture action is available.
                        if (EventCenter.isPictureActionAvailable(event)) {
                            // Waits 800 ms on the main thread before clicking the picture card,
                            // and skips the click if the screen is finishing by then.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing())
                                        eventCenterScreenBinding.itemActions.itemActionPicture.callOnClick();
                                }
                            }, 800);
                        }
                        break;
                    case "statistics":
                        // Each tab section scrolls to the tab with the matching label. The tab
                        // listener then collapses the bar and sets the action row as it would for
                        // a manual selection.
                        eventCenterScreenBinding.viewPager.setCurrentItem(getTabPositionByLabel(eventCenterScreenBinding.itemTabs, getString(R.string.event_center_tab_stats)), true);
                        break;
                    case "games":
                        eventCenterScreenBinding.viewPager.setCurrentItem(getTabPositionByLabel(eventCenterScreenBinding.itemTabs, getString(R.string.event_center_tab_games)), true);
                        break;
                    case "tchat":
                        eventCenterScreenBinding.viewPager.setCurrentItem(getTabPositionByLabel(eventCenterScreenBinding.itemTabs, getString(R.string.event_center_tab_chat)), true);
                        break;
                    case "overview":
                        eventCenterScreenBinding.viewPager.setCurrentItem(getTabPositionByLabel(eventCenterScreenBinding.itemTabs, getString(R.string.event_center_tab_info)), true);
                        break;
                    case "live":
                        eventCenterScreenBinding.viewPager.setCurrentItem(getTabPositionByLabel(eventCenterScreenBinding.itemTabs, getString(R.string.event_center_tab_timeline)), true);
                        break;
                }
            }
        }
    }

    private Event getEvent() {
        return event;
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }

    @Override
    public void onBackPressed() {
        // When any tab other than the first (info) one is showing, back returns to that first tab.
        // Only from the first tab does back leave the screen.
        if (getBinding().viewPager.getCurrentItem() > 0) {
            getBinding().viewPager.setCurrentItem(0, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns null instead of a list, so this screen hands no Firestore listener registrations to
     * the base screen.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * The login, organization and user update hooks take no action, so the screen keeps the event
     * it was opened with.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    @Override
    public void onUserUpdate(User user) {
    }

    // --- Subscribe

    private class BusListener extends AppBusListener {
        /**
         * MAIN_ORDERED queues delivery onto the main thread, so the view calls below run there and
         * never inside the poster's own call.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(String message) {
            // A message equal to the chat label reproduces a tap on the chat card, including its
            // login check.
            if (message.equals(getString(R.string.event_center_tab_chat)))
                getBinding().itemActions.itemActionChat.callOnClick();
            // A message equal to the stats label scrolls to the stats tab. Any other string is
            // ignored.
            if (message.equals(getString(R.string.event_center_tab_stats)))
                getBinding().viewPager.setCurrentItem(getTabPositionByLabel(getBinding().itemTabs, getString(R.string.event_center_tab_stats)), true);
        }
    }
}
