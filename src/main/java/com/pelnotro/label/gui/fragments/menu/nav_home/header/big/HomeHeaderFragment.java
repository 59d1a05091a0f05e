/*
 * Shows the home screen header: a horizontal, page-snapping carousel of events and, below it, a
 * stadium services panel whose entries come from a real-time Firestore menu listener. The data
 * arrives as JSON in the fragment arguments and is parsed in onBundle; onFragmentReady then fills
 * the carousel, decides whether the services panel applies, and subscribes to app bus messages.
 * addOnUpdate swaps in new data and rebuilds both parts. Bus messages about a played game, a
 * check-in or an uploaded photo patch the shared homeHeaderData on a background thread, then
 * redraw on the main thread without moving the carousel.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.header.big;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.GameType;
import com.pelnotro.label.config.internal.HomeHeaderType;
import com.pelnotro.label.databinding.HomeHeaderFragmentBinding;
import com.pelnotro.label.databinding.HomeHeaderServicesItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseAbstractFragment;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.adapter.HomeHeaderAdapter;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.screens.main.menu.services.ServicesMenuConfig;
import com.pelnotro.label.gui.screens.main.menu.services.ServicesMenuConfigSync;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.gui.view.recylerview.indicator.LineIndicatorDecoration;
import com.pelnotro.label.gui.view.recylerview.listener.PageSnapOnScrollListener;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.CheckInData;
import com.pelnotro.label.logic.models.EventPhotoUploaded;
import com.pelnotro.label.logic.models.HomeHeaderData;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.PlayedGame;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreMenusListener;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuSettingsServices;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenus;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenusData;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenusSettings;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHeaderFragment extends BaseFragment<HomeHeaderFragmentBinding>
{

  /**
   * Source for the carousel and the services checks. It is read and changed both on the main
   * thread and on the executor threads started by BusListener.
   */
  private HomeHeaderData         homeHeaderData;
  /**
   * The current Firestore menus registration, or null until addInitServicesMenuListener has run.
   * Every new registration stops the previous one first.
   */
  private ListenerRegistration   listener;

  /************************************************************/
  /*                                                          */
  /*                    INITIAL METHODS                       */
  /*                                                          */
  /************************************************************/

  public static HomeHeaderFragment newInstance(HomeHeaderData homeHeaderData)
  {
    // The data travels as a JSON string so the fragment can be rebuilt from its arguments alone;
    // onBundle reads it back under the same key.
    Bundle fragmentArguments = new Bundle();
    fragmentArguments.putString("EXTRA_HOME_HEADER_DATA", AppGson.getInstance().objectToJson(homeHeaderData));
    HomeHeaderFragment homeHeaderFragment = new HomeHeaderFragment();
    homeHeaderFragment.setArguments(fragmentArguments);

    return homeHeaderFragment;
  }

  /************************************************************/
  /*                                                          */
  /*                    LIFECYCLE METHODS                     */
  /*                                                          */
  /************************************************************/

  @Override
  public void onBundle(Bundle bundle)
  {
    // When there is no bundle, homeHeaderData stays null, and the later steps that read it depend
    // on it being set.
    if (bundle != null) {
      try {
        String homeHeaderDataJson = bundle.getString("EXTRA_HOME_HEADER_DATA");
        this.homeHeaderData = AppGson.getInstance().getGson().fromJson(homeHeaderDataJson, HomeHeaderData.class);

      } catch (Exception exception) {
        // If parsing fails, the error is logged and empty data is used, so the carousel shows no
        // events instead of failing.
        AppExceptionManager.getInstance().logException(exception);
        this.homeHeaderData = new HomeHeaderData(new ArrayList<>(), new LinkedHashMap<>());
      }
    }
  }

  @Override
  public void onInitActionBar() {}

  @Override
  public HomeHeaderFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attach)
  {
    return HomeHeaderFragmentBinding.inflate(inflater, container, attach);
  }

  @Override
  public void onInitComponents() {}

  @Override
  public void onFragmentReady()
  {
    // The carousel is built first with scrolling enabled so it opens on the focused event. The
    // services panel follows, then the bus listener, so bus updates only arrive once the adapter
    // exists.
    addEvents(getHomeHeaderData(), true);
    addServices(getHomeHeaderData());
    addInitBusListener();
  }

  @Override
  public void onOrganizationUpdate(Organization organization) {
    // Before addEvents has set an adapter, getAdapter() is null and the instanceof test fails, so
    // nothing is refreshed.
    if(getBinding().itemEvents.getAdapter() instanceof BaseAdapter)
      ((BaseAdapter)getBinding().itemEvents.getAdapter()).onUpdate();
  }

  @Override
  public void onUserUpdate(User user) {}

  @Override
  public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {}

  /************************************************************/
  /*                                                          */
  /*                   FIREBASE METHODS                       */
  /*                                                          */
  /************************************************************/

  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    // The list holds the field's current value, which may still be null if no menus listener was
    // started.
    return Collections.singletonList(listener);
  }

  /************************************************************/
  /*                                                          */
  /*                     UPDATE METHODS                       */
  /*                                                          */
  /************************************************************/

  public void addOnUpdate(HomeHeaderData homeHeaderData) {
    // Replaces the data completely and scrolls back to the focused event. The bus listener is not
    // registered again.
    this.homeHeaderData  = homeHeaderData;
    addEvents(getHomeHeaderData(), true);
    addServices(getHomeHeaderData());
  }

  /************************************************************/
  /*                                                          */
  /*                    ADD ITEMS METHODS                     */
  /*                                                          */
  /************************************************************/

  private void addEvents(HomeHeaderData homeHeaderData, boolean isScrollTo) {
    RecyclerView           recyclerView     = getBinding().itemEvents;
    // Nested scrolling is turned off so the horizontal list does not pass its scroll on to a
    // parent scrolling container.
    recyclerView.setNestedScrollingEnabled(false);

    // One-time setup on the first call. Later calls only hand the new data to the existing
    // adapter, so the decorations and the snap helper are never added twice.
    if(recyclerView.getAdapter() == null) {
      recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), RecyclerView.HORIZONTAL, false));
      recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(8), ConvertUtils.dp2px(0), true));
      recyclerView.addItemDecoration(new LineIndicatorDecoration(GlobalBRBinding.getPrimaryColor(), ColorUtils.getColor(R.color.neutral_300), LineIndicatorDecoration.Position.END));
      recyclerView.setAdapter(new HomeHeaderAdapter(recyclerView, homeHeaderData));

      // PagerSnapHelper makes the list settle on one card at a time. The scroll listener's
      // onSnapped does nothing.
      PagerSnapHelper snapHelper = new PagerSnapHelper();
      snapHelper.attachToRecyclerView(recyclerView);
      recyclerView.addOnScrollListener(new PageSnapOnScrollListener(snapHelper, 1, true, new PageSnapOnScrollListener.OnChangeListener() {
        @Override public void onSnapped(int position) {}
      }));

    } else {
      HomeHeaderAdapter homeHeaderAdapter = (HomeHeaderAdapter)recyclerView.getAdapter();
      homeHeaderAdapter.onUpdate(homeHeaderData);
    }

    // Only full rebuilds pass true. Bus-driven redraws pass false, so the user's current card
    // stays in place.
    if(isScrollTo)
      recyclerView.scrollToPosition(getFocusedPosition(homeHeaderData.getEvents()));
  }

  /************************************************************/
  /* The focused event is chosen as follows:                  */
  /*   - the ongoing event if there is one                    */
  /*   - else the last ended or the first upcoming event,     */
  /*     depending on the time elapsed between them           */
  /************************************************************/
  private int getFocusedPosition(List<Event> events) {
    // -1 means nothing has been chosen yet. The return statement maps it to 0, the first card.
    int position = -1;

    // With zero or one event there is nothing to choose between, so the result is 0.
    if(events != null && events.size() > 1) {
      long     currentTime              = System.currentTimeMillis();

      // The ongoing event is focused first
      for(int pos = 0; pos < events.size(); pos ++) {
        Event event = events.get(pos);

        // The loop does not break, so when several events are ongoing the last one in the list
        // wins.
        if(HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING || HomeHeaderType.getType(event) == HomeHeaderType.HEADER_NON_GAME_ONGOING)
          position = pos;
      }

      if(position == -1) {
        // An event can fall in both lists, or in neither, depending on EventCenter.eventIsEnded
        // and the start time.
        List<Event> upcomingEvents = new ArrayList<>();

        // Otherwise choose between the last ended and the first upcoming event
        List<Event> endedGamesEvents = new ArrayList<>();

        for(Event event : events) {
          if(EventCenter.eventIsEnded(event))
            endedGamesEvents.add(event);
        }

        for(Event event : events) {
          if(AppDateUtils.getCorrectDate(event.getStartsAt()) > currentTime)
            upcomingEvents.add(event);
        }

        // If only upcoming events exist, the first one is focused. If only ended events exist, the
        // last one is focused. When both exist, the gap between them decides.
        Event eventToFocus = null;
        // If neither list has entries, eventToFocus stays null and the method falls back to 0.
        // That happens when events exist but none is ended and none starts in the future.
        if(endedGamesEvents.isEmpty() && !upcomingEvents.isEmpty())
          eventToFocus = upcomingEvents.get(0);

        else if(!endedGamesEvents.isEmpty() && upcomingEvents.isEmpty())
          eventToFocus = endedGamesEvents.get(endedGamesEvents.size() - 1);

        else if(!endedGamesEvents.isEmpty()) {
          // Example: the last ended event ends at 12:00 and the first upcoming one starts at
          // 18:00. The gap is 6 hours, so leftDuration is 2 hours. Before 14:00 the ended event
          // stays focused; from 14:00 on the upcoming event is focused.
          long durationBetweenEnds = upcomingEvents.get(0).getStartsAt() - endedGamesEvents.get(endedGamesEvents.size() - 1).getEndsAt();
          long leftDuration        = durationBetweenEnds / 3;
          
          if(currentTime < AppDateUtils.getCorrectDate(endedGamesEvents.get(endedGamesEvents.size() - 1).getEndsAt()) + leftDuration) {
            eventToFocus = endedGamesEvents.get(endedGamesEvents.size() - 1);

            // If the event ended more than 24 hours ago, focus the first upcoming one
            if(!EventCenter.eventIsEndedFewHoursAgoo(eventToFocus, 24))
              eventToFocus = upcomingEvents.get(0);

          } else
            eventToFocus = upcomingEvents.get(0);
        }

        for(int pos = 0; pos < events.size(); pos ++) {
          Event event = events.get(pos);
          // Matching is by id, because the lists are filtered copies. The index must refer to the
          // original events list that the adapter shows.
          if(eventToFocus != null && eventToFocus.getId().equals(event.getId())) {
            position = pos;
            break;
          }
        }
      }
    }

    return position != -1 ? position : 0;
  }

  public void addServices(HomeHeaderData homeHeaderData) {
    // A null data object or no qualifying event takes the else branch, which stops any active
    // menus registration and leaves the panel as it was.
    if(homeHeaderData != null && shouldShowStadiumServices(homeHeaderData.getEvents())) {
      // The listener is started in the screen's onCreate callback and stopped in its onDestroy
      // callback. getListener() is read at destroy time, so whatever registration is current then
      // is the one stopped.
      getCompactActivity().registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
        @Override public void onCreate() {
          addInitServicesMenuListener(homeHeaderData);
        }

        @Override public void onDestroy() {
          FireStoreMenusListener.getInstance().onStopListenerRegistration(getListener());
        }
      });

    } else
      FireStoreMenusListener.getInstance().onStopListenerRegistration(listener);
  }

  private void addInitServicesMenuListener(HomeHeaderData homeHeaderData) {
    // Stopping the old registration first keeps at most one real-time listener held in the field.
    FireStoreMenusListener.getInstance().onStopListenerRegistration(listener);
    listener = FireStoreMenusListener.getInstance().onAddRealTimeListener(new FireStoreCallback<FireStoreMenusData>() {
      @Override public void onStart() {}
      @Override public void onUpdate(FireStoreMenusData fireStoreMenusData) { addStadiumServicesData(fireStoreMenusData, homeHeaderData); }
      // On error, null menus data is passed on, so addStadiumServicesData takes its hide branch
      // and the panel is hidden.
      @Override public void onError(Throwable throwable) { addStadiumServicesData(null, homeHeaderData); }
      @Override public void onDone() {}
    });
  }

  private void addStadiumServicesData(FireStoreMenusData fireStoreMenusData, HomeHeaderData homeHeaderData) {
    // Each level is checked for null, so missing settings or menus only lead to the fallback title
    // or to hiding the panel.
    FireStoreMenusSettings menusSettings      = fireStoreMenusData != null ? fireStoreMenusData.getMenusSettings() : null;
    FireStoreMenuSettingsServices stadiumServicesSettings = menusSettings != null ? menusSettings.getStadiumServices() : null;
    FireStoreMenus menus                      = fireStoreMenusData != null ? fireStoreMenusData.getMenus() : null;
    List<FireStoreMenuEntry>      stadiumServices             = menus != null && menus.getStadiumServices() != null ? menus.getStadiumServices() : null;
    // Worked out once here. The switch listener below captures this value, so later check-ins
    // reach the panel only through another call to this method.
    boolean isOneAtLeastChecked               = homeHeaderData != null && isOneAtLeastChecked(homeHeaderData.getEvents());

    if(stadiumServices != null && !stadiumServices.isEmpty()) {
      // A title from Firestore settings is used, translated, whenever settings exist. Otherwise
      // the title follows the switch state.
      getBinding().itemServices.itemTitle.setText(stadiumServicesSettings != null ? AppTranslateUtil.getInstance().getTranslatedFireStoreValue(stadiumServicesSettings.getTitleTranslations(), stadiumServicesSettings.getTitle()) : getBinding().itemServices.itemSwitch.isChecked() ? getString(R.string.home_services_title_activated) : getString(R.string.home_services_title_not_activated));
      getBinding().itemServices.itemInfo.setText(String.format(Locale.getDefault(), getString(R.string.home_services_count), stadiumServices.size()));
      getBinding().itemServices.itemInfo.setTextColor(ColorUtils.getColor(R.color.neutral_500));
      getBinding().itemServices.itemInfo.setVectorDrawableStart(0);
      // The listener is attached before setChecked so that the state change it triggers updates
      // the drop area, the title and the info line.
      getBinding().itemServices.itemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
          getBinding().itemServices.itemDrop.setVisibility(checked ? View.VISIBLE : View.GONE);
          getBinding().itemServices.itemTitle.setText(stadiumServicesSettings != null ? AppTranslateUtil.getInstance().getTranslatedFireStoreValue(stadiumServicesSettings.getTitleTranslations(), stadiumServicesSettings.getTitle()) : checked ? getString(R.string.home_services_title_activated) : getString(R.string.home_services_title_not_activated));

          if(checked) {
            // While the switch is on, the info line shows the check-in state in green when checked
            // in and in neutral grey when not, with a location icon. While off, it shows the count
            // of services again.
            getBinding().itemServices.itemInfo.setText(getString(isOneAtLeastChecked ? R.string.home_services_check_in_on : R.string.home_services_check_in_off));
            getBinding().itemServices.itemInfo.setTextColor(isOneAtLeastChecked ? ColorUtils.getColor(R.color.success_700)  : ColorUtils.getColor(R.color.neutral_500));
            getBinding().itemServices.itemInfo.setIconColor(isOneAtLeastChecked ? ColorUtils.getColor(R.color.success_700)  : ColorUtils.getColor(R.color.neutral_500));
            getBinding().itemServices.itemInfo.setVectorDrawableStart(R.drawable.location_icon);

          } else {
            getBinding().itemServices.itemInfo.setText(String.format(Locale.getDefault(), getString(R.string.home_services_count), stadiumServices.size()));
            getBinding().itemServices.itemInfo.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            getBinding().itemServices.itemInfo.setVectorDrawableStart(0);
          }
        }
      });
      // The switch starts on when at least one relevant event is checked in.
      getBinding().itemServices.itemSwitch.setChecked(isOneAtLeastChecked, true);

      // Turns the Firestore menu entries into a Menu asynchronously, tied to this fragment's
      // lifecycle, and fills the panel only once that succeeds.
      new ServicesMenuConfigSync(stadiumServices, -1, new BaseObs.BaseObsCallback<Menu>() {
        @Override public void onStart() {}

        @Override
        public void onSuccess(Menu menu) {
          // Clearing first prevents duplicate rows when the menus data arrives again from the
          // real-time listener.
          getBinding().itemServices.itemContainer.removeAllViews();

          for(int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            HomeHeaderServicesItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_header_services_item, null, false);
            binding.itemIcon.setImageDrawable(menuItem.getIcon());
            binding.itemTitle.setText(menuItem.getTitle());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View view) {
                // The item id is resolved to a target fragment. Items with no matching action give
                // null and do nothing when clicked.
                Fragment fragment = ServicesMenuConfig.getInstance().getActionByMenuItemId(getCompactActivity(), menuItem.getItemId());
                if(fragment != null)
                  GeneralScreen.openScreen(fragment);
              }
            });
            getBinding().itemServices.itemContainer.addView(binding.getRoot());
          }

          getBinding().itemServices.getRoot().setVisibility(View.VISIBLE);
        }

        // A failed menu build hides the whole services panel.
        @Override public void onFailure(Throwable throwable) { getBinding().itemServices.getRoot().setVisibility(View.GONE); }
        @Override public void onDone() { }
      }).start(getLifecycle());

    } else {
      getBinding().itemServices.getRoot().setVisibility(View.GONE);
    }

  }

  private boolean shouldShowStadiumServices(List<Event> events) {
    if(events != null) {
      for(Event event : events) {
        // Only events flagged for stadium services count. The method returns true at the first
        // event inside its time window.
        if(event.getStadiumServices()) {
          if(event.getGame()) {
            Team      team               = EventCenter.getTeam1(event);
            // For a game, the first team must belong to the current organization. An empty or
            // missing org id never matches.
            boolean   condition          = team != null && !TextUtils.isEmpty(team.getOrgId()) && team.getOrgId().equals(GlobalOrganization.getInstance().getOrganizationId());
            // For games the window runs from 2 hours before the start, through the game itself, to
            // 1 hour after its end. Non-game events use the same window without the organization
            // test.
            boolean   preGameCondition   = condition && EventCenter.eventIsUpcomingLessHours(event, 2);
            boolean   gameCondition      = condition && EventCenter.eventIsOngoing(event);
            boolean   postGameCondition  = condition && EventCenter.eventIsEndedFewHoursAgoo(event, 1);

            if(preGameCondition || gameCondition || postGameCondition)
              return true;

          } else {
            boolean   gameCondition      = EventCenter.eventIsUpcomingLessHours(event, 2) || EventCenter.eventIsOngoing(event);
            boolean   postGameCondition  = EventCenter.eventIsEndedFewHoursAgoo(event, 1);

            if(gameCondition || postGameCondition)
              return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Returns true at the first checked-in event. For a game, the check-in counts only if the first
   * team belongs to the current organization, using the same test as shouldShowStadiumServices.
   */
  private boolean isOneAtLeastChecked(List<Event> events) {
    if(events != null) {
      for(Event event : events) {
        if(event.getGame()) {
          Team      team               = EventCenter.getTeam1(event);
          boolean   condition          = team != null && !TextUtils.isEmpty(team.getOrgId()) && team.getOrgId().equals(GlobalOrganization.getInstance().getOrganizationId());

          if(condition && event.getCheckedIn())
            return true;

        } else if(event.getCheckedIn())
          return true;
      }
    }

    return false;
  }

  private void addInitBusListener() {
    BusListener busListener = new BusListener();
    // The bus is registered in the fragment's onCreate callback and unregistered in onDestroy, so
    // messages only arrive while the fragment lives.
    registerFragmentLifecycleCallbacks(new BaseAbstractFragment.FragmentLifecycle() {
      @Override public void onCreate() { AppBusProvider.getInstance().registerBus(busListener); }
      @Override public void onDestroy() { AppBusProvider.getInstance().unregisterBus(busListener); }
    });
  }

  /*****************************************************/
  private class BusListener extends AppBusListener {
    /**
     * MAIN_ORDERED delivers each message on the main thread in posting order. The lookup and the
     * data patch then run on a new single-thread executor, and the redraw is posted back to the
     * main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getMessage(PlayedGame playedGame)
    {
      Game game = playedGame != null ? playedGame.getGame() : null;
      if(game == null)
        return;

      Handler          mainHandler = new Handler(Looper.getMainLooper());
      ExecutorService  executorService = Executors.newSingleThreadExecutor();
      executorService.execute(() -> {
        int indexToUpdate          = -1;
        // Only prediction and lineup games carry an event id in their details. Any other type
        // leaves localEventId empty, so the data is not changed and nothing is redrawn.
        boolean        isPrediction       = game.getType().equals(GameType.PREDICTION.getType());
        boolean        isLineup           = game.getType().equals(GameType.LINEUP.getType());
        String         localEventId       = "";

        if(isPrediction) {
          Prediction prediction = AppGson.getInstance()
              .getGson()
              .fromJson(String.valueOf(game.getDetails()), Prediction.class);
          localEventId = prediction.getEventInfo() != null ? prediction.getEventInfo().getId() : "";

        } else if(isLineup) {
          Lineup lineup = AppGson.getInstance()
              .getGson()
              .fromJson(String.valueOf(game.getDetails()), Lineup.class);
          localEventId = lineup.getEventInfo() != null ? lineup.getEventInfo().getId() : "";
        }

        // The game is replaced only if its event already has a list in eventsGames and the game id
        // is found in that list.
        if(!TextUtils.isEmpty(localEventId) && getHomeHeaderData().getEventsGames() != null && getHomeHeaderData().getEventsGames().containsKey(localEventId)) {
          LinkedHashMap<String, List<Game>> eventsGames = getHomeHeaderData().getEventsGames();
          List<Game> gameList = eventsGames.get(localEventId);

          for (int i = 0; i < (gameList != null ? gameList.size() : 0); i++) {
            Game localGame = gameList.get(i);
            if (localGame.getId().equals(game.getId())) {
              indexToUpdate = i;
              break;
            }
          }

          if(indexToUpdate != -1) {
            gameList.set(indexToUpdate, game);
            eventsGames.put(localEventId, gameList);
            homeHeaderData.setEventsGames(eventsGames);
          }
        }

        // A final copy of the index, because the posted lambda can only capture effectively final
        // values.
        int position = indexToUpdate;
        mainHandler.post(() -> {
          // isAdded() is checked because the fragment may have been detached while the background
          // work ran. Redrawing uses false so the carousel keeps its position.
          if(position != -1 && isAdded())
            addEvents(getHomeHeaderData(), false);
        });
      });
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getMessage(CheckInData checkInData)
    {
      Event event = checkInData != null ? checkInData.getEvent() : null;
      if(event == null)
        return;

      Handler          mainHandler = new Handler(Looper.getMainLooper());
      ExecutorService  executorService = Executors.newSingleThreadExecutor();
      executorService.execute(() -> {
        int indexToUpdate = -1;
        // When there is no data, an empty list is scanned and nothing changes.
        List<Event> events = getHomeHeaderData() != null ? getHomeHeaderData().getEvents() : new ArrayList<>();

        for(int i = 0; i < (events != null ? events.size() : 0); i++) {
          Event localEvent = events.get(i);
          if(localEvent.getId().equals(event.getId())) {
            indexToUpdate = i;
            break;
          }
        }

        if(indexToUpdate != -1) {
          Event localEvent = events.get(indexToUpdate);
          // The list's own Event object is updated and written back by id. Only events already
          // shown in the carousel are affected.
          localEvent.setCheckedIn(true);
          events.set(indexToUpdate, localEvent);
          homeHeaderData.setEvents(events);
        }

        int position = indexToUpdate;
        mainHandler.post(() -> {
          if(position != -1 && isAdded()) {
            addEvents(getHomeHeaderData(), false);
            // A check-in can change both the services window and the switch state, so the services
            // panel is rebuilt as well as the carousel.
            addServices(getHomeHeaderData());
          }
        });
      });
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getMessage(EventPhotoUploaded eventPhotoUploaded)
    {
      Event event = eventPhotoUploaded != null ? eventPhotoUploaded.getEvent() : null;
      if(event == null)
        return;

      Handler          mainHandler = new Handler(Looper.getMainLooper());
      ExecutorService  executorService = Executors.newSingleThreadExecutor();
      executorService.execute(() -> {
        int indexToUpdate = -1;
        List<Event> events = getHomeHeaderData() != null ? getHomeHeaderData().getEvents() : new ArrayList<>();

        for(int i = 0; i < (events != null ? events.size() : 0); i++) {
          Event localEvent = events.get(i);
          if(localEvent.getId().equals(event.getId())) {
            indexToUpdate = i;
            break;
          }
        }

        if(indexToUpdate != -1) {
          Event localEvent = events.get(indexToUpdate);
          // Same lookup as for check-ins, but it marks the photo as taken. Only the carousel is
          // redrawn, since the services panel does not depend on photos.
          localEvent.setTookPhoto(true);
          events.set(indexToUpdate, localEvent);
          homeHeaderData.setEvents(events);
        }

        int position = indexToUpdate;
        mainHandler.post(() -> {
          if(position != -1 && isAdded())
            addEvents(getHomeHeaderData(), false);
        });
      });

    }
  }
  /*****************************************************/
  /*                                                   */
  /*                      GETTERS                      */
  /*                                                   */
  /*****************************************************/

  public HomeHeaderData getHomeHeaderData() {
    // Returns the field itself, not a copy, so callers see the bus handlers' changes.
    return homeHeaderData;
  }

  /**
   * Read by the screen's onDestroy callback so that it stops the registration current at that
   * moment.
   */
  public ListenerRegistration getListener() {
    return listener;
  }
}
