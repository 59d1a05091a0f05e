/*
 * Shows a calendar screen with an upcoming tab and a past tab of events, filtered by championship
 * and season, and can copy future events into the device calendar. onFragmentReady first applies
 * any deep link, which may open one event and pick the starting tab, then requests the filter
 * data. When that data arrives, addFiltersData builds the tabs and both filters and starts the
 * first load. Each tab or filter change calls addGetEvents, which fetches events and passes them
 * to addUpcomingData or addPastData for sorting, filtering and sponsor insertion. The tab index
 * and the two filter objects are shared state that the click listeners read at the time of each
 * click.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationChampionship;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Season;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventStatus;
import com.pelnotro.label.config.internal.FilterChampionType;
import com.pelnotro.label.databinding.CalendarFragmentBinding;
import com.pelnotro.label.databinding.CalendarHeaderContentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.adapter.CalendarAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.adapter.CalendarPastAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.filters.championships.FilterChampionships;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.filters.seasons.FilterSeasons;
import com.pelnotro.label.gui.screens.event.EventCenterScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.models.CalendarFilterData;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.EventsObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.GetEventObserver;
import com.pelnotro.label.logic.server.observers.api.sequentially.CalendarFilterObserver;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticScreen;
import com.pelnotro.label.utils.calendar.CalendarUtils;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Arguments are stored in the Bundle as JSON strings and read back in onBundle, so each
 * newInstance variant must use the same keys that onBundle reads.
 */
public class CalendarFragment extends BaseFragment<CalendarFragmentBinding> {
    /**
     * Request type codes passed through addGetEvents to choose which list and adapter receive the
     * result; tab position 0 maps to TYPE_UPCOMING and every other position maps to TYPE_PAST.
     */
    public static final int TYPE_PAST = 201;
    public static final int TYPE_UPCOMING = 200;

    /**
     * Both filters are created only in addFiltersData, so they stay null until the filter request
     * succeeds; every listener that reads getSelectedItem runs only after they exist.
     */
    private FilterSeasons filterSeasons;
    private FilterChampionships filterChampionShip;

    /**
     * Tab index, 0 for upcoming and 1 for past; it comes from the arguments or from a deep link
     * status and is read once when the tabs are built.
     */
    private int selectedTab = 0;
    private DeepLink deepLink;
    private AwsAnalyticsParams params;

    /**
     * No tab position is stored, so onBundle falls back to 0 (upcoming), and the deep link stays
     * null.
     */
    public static CalendarFragment newInstance(AwsAnalyticsParams params) {
        Bundle args = new Bundle();
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * pos is the tab index used for the initial selection: 0 for upcoming, 1 for past.
     */
    public static CalendarFragment newInstance(int pos, AwsAnalyticsParams params) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_TAB_POSITION", pos);
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A deep link opened this way starts on tab 0 unless its status changes selectedTab in
     * addDeepLinksManagement.
     */
    public static CalendarFragment newInstance(DeepLink deepLink, AwsAnalyticsParams params) {
        Bundle args = new Bundle();
        args.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // Missing keys give tab 0, and Gson returns null for a null JSON string, so deepLink and
        // params stay null when they were not passed.
        if (bundle != null) {
            this.selectedTab = bundle.getInt("EXTRA_TAB_POSITION", 0);
            this.deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
            this.params = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_ANALITYC_PARAMS"), AwsAnalyticsParams.class);
        }
    }

    @Override
    public CalendarFragmentBinding getContent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return CalendarFragmentBinding.inflate(inflater, viewGroup, attachToRoot);
    }

    @Override
    public void onInitActionBar() {
        // The toolbar is looked up inside this fragment's own layout and titled with the events
        // menu label.
        getCompactActivity().setActionBar(getBinding().getRoot().findViewById(R.id.toolbar),
                getString(R.string.menu_events));
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onFragmentReady() {
        addDeepLinksManagement(getDeepLink());

        addGetDataForFilter(getBinding());
    }

    private void addGetDataForFilter(final CalendarFragmentBinding binding) {
        // The header is hidden while filters load and shown again in onDone, whether the request
        // succeeded or failed. The loader shown here is hidden by the onDone of the first event
        // request that addFiltersData starts.
        new CalendarFilterObserver(new BaseObs.BaseObsCallback<CalendarFilterData>() {
            @Override
            public void onStart() {
                binding.calendarHeaderContent.getRoot().setVisibility(View.GONE);

                onShowLoad(true);
            }

            @Override
            public void onSuccess(CalendarFilterData calendarFilterData) {
                // The data may be null; addFiltersData then builds both filters from empty lists.
                addFiltersData(calendarFilterData);
            }

            @Override
            public void onFailure(Throwable errorMessage) {
                onShowError(errorMessage);
            }

            @Override
            public void onDone() {
                binding.calendarHeaderContent.getRoot().setVisibility(View.VISIBLE);
            }
        }).start(this.getLifecycle());
    }

    /**
     * The order matters: both filters must be built before the tab listener first runs, because it
     * reads their selected items. The listener is also called by hand before it is registered, so
     * the first load is not left to a selection event.
     */
    private void addFiltersData(CalendarFilterData calendarFilterData) {
        CalendarHeaderContentBinding binding = getBinding().calendarHeaderContent;

        // Position 0 is upcoming and position 1 is past, matching the "== 0" checks used
        // throughout the class.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.calendar_upcoming));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.calendar_past));

        // Every selection reloads events for the new tab with the current championship and season,
        // shows or hides the sync button, and logs a screen event whose type follows the tab and
        // whose source comes from the arguments, if any.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    addGetEvents(tab.getPosition() == 0 ? CalendarFragment.TYPE_UPCOMING : CalendarFragment.TYPE_PAST,
                            filterChampionShip.getSelectedItem(),
                            filterSeasons.getSelectedItem());

                    addSeasonToCalendar(tab.getPosition() == 0 ? CalendarFragment.TYPE_UPCOMING : CalendarFragment.TYPE_PAST,
                            filterSeasons.getSelectedItem());

                    AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticScreen.SCREEN.getCustomEvent(
                            new AwsAnalyticsParams.Builder()
                                    .withPage(AwsAnalyticsPage.CALENDAR)
                                    .withSource(getParams() != null ? getParams().getSource() : null)
                                    .withType(tab.getPosition() == 0 ? AwsAnalyticsType.UPCOMING : AwsAnalyticsType.PAST)
                                    .build()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // A null result gives an empty championship list, so the filter still exists and its
        // selected item can be read.
        this.filterChampionShip = new FilterChampionships(binding.headerRecyclerView, calendarFilterData != null
                ? calendarFilterData.getChampionships()
                : new ArrayList<>());
        // A championship click keeps the current tab and season and reloads with the clicked
        // championship.
        this.filterChampionShip.init(new OnItemClickListener<OrganizationChampionship>() {
            @Override
            public void onItemClick(OrganizationChampionship item) {
                addGetEvents(binding.tabLayout.getSelectedTabPosition() == 0
                                ? CalendarFragment.TYPE_UPCOMING
                                : CalendarFragment.TYPE_PAST,
                        item,
                        filterSeasons.getSelectedItem());
            }
        });

        this.filterSeasons = new FilterSeasons(binding.itemSeasons, calendarFilterData != null
                ? calendarFilterData.getSeasons()
                : new ArrayList<>());
        // A season click updates the season label, or empties it for a null season, and then
        // reloads with the current tab and championship.
        this.filterSeasons.init(new OnItemClickListener<Season>() {
            @Override
            public void onItemClick(Season item) {
                binding.itemSeason.setText(item != null
                        ? AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle())
                        : "");

                addGetEvents(binding.tabLayout.getSelectedTabPosition() == 0
                                ? CalendarFragment.TYPE_UPCOMING
                                : CalendarFragment.TYPE_PAST,
                        filterChampionShip.getSelectedItem(),
                        item);
            }
        });

        // The label is hidden when no season is preselected; later season clicks change only its
        // text, not its visibility.
        binding.itemSeason.setVisibility(filterSeasons.getSelectedItem() == null ? View.GONE : View.VISIBLE);
        binding.itemSeason.setText(filterSeasons.getSelectedItem() != null
                ? AppTranslateUtil.getInstance().getTranslatedValue(filterSeasons.getSelectedItem().getTitleTranslations(),
                filterSeasons.getSelectedItem().getTitle())
                : "");

        // This direct call performs the initial load. TabLayout selects the first added tab by
        // itself, so for index 0 the later selectTab only triggers onTabReselected, which is
        // empty. For index 1 it fires onTabSelected and the listener runs a second time.
        tabSelectedListener.onTabSelected(binding.tabLayout.getTabAt(getSelectedTab()));

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(getSelectedTab()));
    }

    /**
     * Turns the filters into request parameters. With no season, the status filter is the
     * current-events type and both dates are empty; with a season, the status is empty and its
     * start and end are sent as strings. The local filterSeasons string hides the field of the
     * same name inside this method.
     */
    private void addGetEvents(int requestType,
                              OrganizationChampionship champ,
                              Season season) {
        String filterSeasons = season == null ? EventStatus.CURRENT_EVENTS.getType() : "";
        String dateStart = season != null ? String.valueOf(season.getStart()) : "";
        String dateEnd = season != null ? String.valueOf(season.getEnd()) : "";
        // A non-null championship must have a non-null id, because equals is called on it. The ALL
        // and SIMPLE_EVENTS pseudo-entries send an empty championship id; SIMPLE_EVENTS also sets
        // the flag on the next line.
        String champId = champ != null && !champ.getId().equals(FilterChampionType.ALL.getType()) && !champ.getId().equals(FilterChampionType.SIMPLE_EVENTS.getType())
                ? champ.getId()
                : "";
        boolean isSimpleEvents = champ != null && champ.getId().equals(FilterChampionType.SIMPLE_EVENTS.getType());

        new EventsObserver(0, champId, filterSeasons, dateStart, dateEnd, isSimpleEvents, new BaseObs.BaseObsCallback<EventList>() {
            @Override
            public void onStart() {
                // Both lists and the no-data view are cleared before loading, so a stale list from
                // the other tab is never left visible during the request.
                getBinding().recyclerViewUpcoming.setVisibility(View.GONE);
                getBinding().recyclerViewPast.setVisibility(View.GONE);
                onHideNoDataCheck();
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(EventList eventList) {
                // The type captured when the request started decides which list is filled, not the
                // tab selected when the response arrives.
                if (requestType == CalendarFragment.TYPE_UPCOMING) {
                    addUpcomingData(eventList, getBinding().recyclerViewUpcoming);
                    getBinding().recyclerViewPast.setVisibility(View.GONE);
                    getBinding().recyclerViewUpcoming.setVisibility(View.VISIBLE);
                } else {
                    addPastData(eventList, getBinding().recyclerViewPast);
                    getBinding().recyclerViewUpcoming.setVisibility(View.GONE);
                    getBinding().recyclerViewPast.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable errorMessage) {
                onShowError(errorMessage);
            }
        }).start(getLifecycle());
    }

    /**
     * The adapter, layout manager and decoration are created only on the first call; later calls
     * reuse the adapter through onUpdate. Adding them on every call would stack item decorations
     * and multiply the spacing.
     */
    private void addUpcomingData(EventList eventList, RecyclerView rec) {
        List<Event> list = eventList != null ? eventList.getItems() : new ArrayList<>();
        list = getUpcomingData(list, eventList != null ? eventList.getSponsor() : null);

        if (rec.getAdapter() == null) {
            rec.setLayoutManager(new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.VERTICAL, false));
            rec.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8f), ConvertUtils.dp2px(12f)));

            rec.setAdapter(new CalendarAdapter(list, new OnItemClickListener<Event>() {
                @Override
                public void onItemClick(Event item) {
                    // Open the Event to see all the details
                    EventCenterScreen.openScreen(item, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.EVENT_CENTER)
                            .withSource(AwsAnalyticsSource.CALENDAR)
                            .build());
                }
            }));
        } else
            ((CalendarAdapter) rec.getAdapter()).onUpdate(list);


        // Sponsor entries are added only when real events exist, so the list is empty exactly when
        // no upcoming or ongoing events came back.
        onShowNoDataCheck(list);
    }

    /**
     * Past events are grouped into a month map instead of a flat list, so they use a separate
     * adapter type, created once and updated in place afterwards.
     */
    private void addPastData(EventList eventList, RecyclerView rec) {
        List<Event> list = eventList != null ? eventList.getItems() : new ArrayList<>();
        LinkedHashMap<String, Object> group = getPastData(list, eventList != null ? eventList.getSponsor() : null);

        if (rec.getAdapter() == null) {
            rec.setLayoutManager(new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.VERTICAL, false));
            rec.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8f), ConvertUtils.dp2px(12f)));

            rec.setAdapter(new CalendarPastAdapter(group, new OnItemClickListener<Event>() {
                @Override
                public void onItemClick(Event item) {
                    // Open the Event to see all the details
                    EventCenterScreen.openScreen(item, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.EVENT_CENTER)
                            .withSource(AwsAnalyticsSource.CALENDAR)
                            .build());
                }
            }));
        } else
            ((CalendarPastAdapter) rec.getAdapter()).onUpdate(group);

        // The check receives the map; it counts month groups together with their sponsor keys.
        onShowNoDataCheck(group);
    }

    /**
     * Sorts the given list in place by start time, ascending. The comparator returns only the sign
     * of the difference, so a pair starting at 100 and 40 compares as 1. It then keeps upcoming or
     * ongoing events and inserts sponsor rows.
     */
    private List<Event> getUpcomingData(List<Event> list, PartnerSimple partnerSimple) {
        Collections.sort(list, new Comparator<Event>() {
            @Override
            public int compare(Event event1, Event event2) {
                long diff = event1.getStartsAt() - event2.getStartsAt();
                if (diff > 0)
                    return 1;
                else if (diff == 0)
                    return 0;
                return -1;
            }
        });

        List<Event> listFinal = new ArrayList<>();
        for (Event item : list)
            if (EventCenter.eventIsUpcoming(item) || EventCenter.eventIsOngoing(item))
                listFinal.add(item);

        // Insert a sponsor entry before every fifth event
        List<Event> listCombine = new ArrayList<>();
        // A sponsor row goes before indices 0, 5, 10 and so on. Seven events give sponsor, e0 to
        // e4, sponsor, e5 and e6, which is nine rows. Each sponsor row has a null id and copies
        // the times of the event that follows it.
        if (partnerSimple != null && !listFinal.isEmpty()) {
            for (int i = 0; i < listFinal.size(); i++) {
                Event item = listFinal.get(i);
                if (i % 5 == 0) {
                    Event event = new Event();
                    event.setId(null);
                    event.setSponsor(partnerSimple);
                    event.setStartsAt(item.getStartsAt());
                    event.setEndsAt(item.getEndsAt());
                    listCombine.add(event);
                }

                listCombine.add(item);
            }
        } else
            listCombine.addAll(listFinal);

        return listCombine;
    }

    /**
     * Sorts in place by start time, newest first, so the map built below lists months from newest
     * to oldest; a LinkedHashMap keeps that insertion order.
     */
    private LinkedHashMap<String, Object> getPastData(List<Event> list, PartnerSimple partnerSimple) {
        Collections.sort(list, new Comparator<Event>() {
            @Override
            public int compare(Event event1, Event event2) {
                long diff = event2.getStartsAt() - event1.getStartsAt();
                if (diff > 0)
                    return 1;
                else if (diff == 0)
                    return 0;
                return -1;
            }
        });

        // Group ended events by month, with the sponsor stored before each new month group
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Only ended events are kept. Three ended events, two in month A and an older one in month
        // B, give the keys A_partner, A, B_partner and B, with two events under A. The partner
        // keys exist only when a sponsor was sent.
        for (Event item : list) {
            if (EventCenter.eventIsEnded(item)) {
                final String month = AppDateUtils.DATE.fromMilliseconds(item.getStartsAt(), "MMM yyy");
                List<Event> lst = new ArrayList<>();

                // Values are typed as Object because sponsors and event lists share the map, hence
                // the instanceof check and the unchecked cast. Putting the same key again keeps
                // its original position in the map.
                if (map.containsKey(month) && map.get(month) instanceof List) {
                    lst = (List<Event>) map.get(month);
                    if (lst != null)
                        lst.add(item);

                    map.put(month, lst);
                } else {
                    lst.add(item);

                    if (partnerSimple != null)
                        map.put(month + "_partner", partnerSimple);

                    map.put(month, lst);
                }
            }
        }

        return map;
    }

    private void addSeasonToCalendar(int type, Season item) {
        // The sync button is shown only on the upcoming tab.
        getBinding().calendarHeaderContent.itemSeasonCalendar.setVisibility(type == CalendarFragment.TYPE_UPCOMING
                ? View.VISIBLE
                : View.GONE);
        // The listener is replaced on each tab selection, and the click syncs the season currently
        // selected in the season filter.
        getBinding().calendarHeaderContent.itemSeasonCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirmation dialog comes first; cancel does nothing, and OK leads to the
                // permission request.
                AppDialogs.getInstance()
                        .general(getString(R.string.calendar_sync_title),
                                getString(R.string.calendar_sync_message))
                        .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                // Request permission first
                                PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {

                                    @Override
                                    public void onGranted() {
                                        getCalendarEvents(filterSeasons.getSelectedItem());
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {

                                    }

                                    @Override
                                    public void onFeatureMissing(String feature) {

                                    }
                                }, "CALENDAR");
                            }
                        })
                        .withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .show();
            }
        });
    }

    private void getCalendarEvents(Season item) {
        // The request takes seconds, so milliseconds are divided by 1000 and the remainder
        // dropped; 12345 ms becomes 12.
        long nowSeconds = (System.currentTimeMillis() / 1000L);

        // The sync request has no championship filter. It asks for future events from now until
        // the season end, or sends an empty end date when no season is selected.
        new EventsObserver(0, "", EventStatus.FUTURE_EVENTS.getType(), String.valueOf(nowSeconds), item != null ? String.valueOf(item.getEnd()) : "", false, new BaseObs.BaseObsCallback<EventList>() {
            // The loader is held in a field of the callback, so onStart and onDone act on the same
            // instance.
            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(EventList list) {
                // A null response gives an empty list. Each event is mapped with its id, start and
                // end passed through getCorrectDate, a translated title and description with the
                // untranslated text as fallback, and its location.
                List<Event> eventsSource = list != null ? list.getItems() : new ArrayList<>();
                final List<CalendarUtils.CalendarEvent> calendarEvents = new ArrayList<>();
                for (Event item : eventsSource)
                    calendarEvents.add(new CalendarUtils.CalendarEvent(item.getId(),
                            AppDateUtils.getCorrectDate(item.getStartsAt()),
                            AppDateUtils.getCorrectDate(item.getEndsAt()),
                            AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle()),
                            AppTranslateUtil.getInstance().getTranslatedValue(item.getDescriptionTranslations(), item.getDescription()),
                            item.getLocation()
                    ));

                // The success dialog is shown only from the addEvents callback, after
                // CalendarUtils reports that it is done.
                new CalendarUtils.Builder(getCompactActivity()).build()
                        .addEvents(calendarEvents, new CalendarUtils.CalendarAddCallback() {
                    @Override
                    public void onDone() {
                        AppDialogs.getInstance()
                                .general(getString(R.string.calendar_sync_title),
                                        getString(R.string.calendar_sync_message_success))
                                .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                                    @Override
                                    public void onClick() {

                                    }
                                })
                                .show();
                    }
                });
            }

            @Override
            public void onFailure(Throwable errorMessage) {
                onShowError(errorMessage);
            }
        }).start(getLifecycle());
    }

    /**
     * Two independent effects: a non-empty id fetches that event and opens its detail screen with
     * the link attached, and a status of "upcoming" or "finished" sets the starting tab. Any other
     * status keeps the current tab, and a failed fetch is ignored without any message.
     */
    private void addDeepLinksManagement(DeepLink deepLink) {
        if (deepLink != null) {
            final String id = deepLink.getId();
            final String status = deepLink.getStatus();

            if (!TextUtils.isEmpty(id)) {
                new GetEventObserver(id, new BaseObs.BaseObsCallback<Event>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDone() {

                    }

                    @Override
                    public void onSuccess(Event event) {
                        if (event != null) {
                            startActivity(EventCenterScreen.getOpenIntent(event, deepLink, new AwsAnalyticsParams.Builder()
                                    .withPage(AwsAnalyticsPage.EVENT_CENTER)
                                    .withSource(getParams() != null ? getParams().getSource() : null)
                                    .build()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable errorMessage) {

                    }
                }).start(this.getLifecycle());
            }

            // This runs synchronously, before the asynchronous event fetch finishes, so the tab
            // choice is in place before addFiltersData reads it.
            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "upcoming":
                        this.selectedTab = 0;
                        break;
                    case "finished":
                        this.selectedTab = 1;
                        break;
                }
            }
        }
    }

    /**
     * Read by addFiltersData for both the initial listener call and selectTab.
     */
    private int getSelectedTab() {
        return selectedTab;
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }

    /**
     * May be null when the arguments carried no analytics parameters; callers check for null
     * before reading the source.
     */
    private AwsAnalyticsParams getParams() {
        return params;
    }
}
