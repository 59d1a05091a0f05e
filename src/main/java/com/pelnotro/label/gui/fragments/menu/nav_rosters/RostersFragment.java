/*
 * Shows players grouped first into category tabs and then into position rows. When the fragment is
 * ready, getData starts a RoastersObserver tied to the lifecycle. On success, the
 * category-to-players map drives the tabs, the search button, the no-data check and deep-link
 * handling. Selecting a tab regroups that category's players by translated position and builds one
 * horizontal list per position; tapping a player opens a detail sheet listing all players of that
 * tab. A deep link read from the arguments in onBundle can open one player's sheet by id and
 * select a tab by group name.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rosters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RostersFragmentBinding;
import com.pelnotro.label.databinding.RostersPositionContentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rosters.adapter.RostersAdapter;
import com.pelnotro.label.gui.screens.roster.details.RosterDetailsScreen;
import com.pelnotro.label.gui.screens.roster.search.RosterSearchScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.RoasterDetailsData;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.RoastersObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class RostersFragment extends BaseFragment<RostersFragmentBinding> {

  /**
   * Parsed from the arguments in onBundle. It is null when the fragment was created without a
   * link, and then addDeepLinksManagement does nothing.
   */
  private DeepLink deepLink;

  @NonNull
  public static RostersFragment newInstance(@NonNull AwsAnalyticsParams analyticsParams) {
    // The models go into the Bundle as JSON strings, since a Bundle stores strings but not these
    // objects.
    Bundle args = new Bundle();
    args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
    RostersFragment mFragment = new RostersFragment();
    mFragment.setArguments(args);

    return mFragment;
  }

  public static RostersFragment newInstance(DeepLink deepLink, @NonNull AwsAnalyticsParams analyticsParams) {
    Bundle args = new Bundle();
    args.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
    args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));

    RostersFragment mFragment = new RostersFragment();
    mFragment.setArguments(args);

    return mFragment;
  }

  @Override
  public void onBundle(Bundle bundle) {
    if (bundle != null) {
      // The one-argument factory stores no EXTRA_DEEP_LINK. The lookup then yields null, for which
      // Gson's fromJson returns null, so deepLink stays null.
      this.deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
    }
  }

  @Override
  public RostersFragmentBinding getContent(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
    return RostersFragmentBinding.inflate(inflater, container, attachToRoot);
  }

  @Override
  public void onInitActionBar() {
    getCompactActivity().setActionBar((MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_roasters));
  }

  @Override
  public void onInitComponents() {
    // The tabs stay hidden until data arrives. addInitTableLayout shows them only when there are
    // two or more categories.
    getBinding().tabLayout.setVisibility(View.GONE);
  }

  @Override
  public void onFragmentReady() {
    this.getData();
  }

  private void getData() {
    RoastersObserver observer = new RoastersObserver("",
      new BaseObs.BaseObsCallback<LinkedHashMap<String, List<Player>>>() {
        @Override
        public void onStart() {
          // The search button stays hidden while loading, so it cannot be tapped before
          // addSearchAction has attached its data. onDone shows it again.
          getBinding().itemSearch.setVisibility(View.INVISIBLE);
          RostersFragment.this.onShowLoad(true);
        }

        @Override
        public void onDone() {
          RostersFragment.this.onHideLoad();
          getBinding().itemSearch.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSuccess(LinkedHashMap<String, List<Player>> response) {
          // A null response is replaced by an empty map so each step below can iterate it. Tabs
          // are built before deep-link handling so a group name can select an existing tab.
          RostersFragment.this.addInitTableLayout(response != null ? response : new LinkedHashMap<>(), getBinding().tabLayout);
          RostersFragment.this.addSearchAction(response != null ? response : new LinkedHashMap<>(), getBinding().itemSearch);

          RostersFragment.this.onShowNoDataCheck(response != null ? response : new LinkedHashMap<>());
          RostersFragment.this.addDeepLinksManagement(getBinding(), RostersFragment.this.getDeepLink(), response != null ? response : new LinkedHashMap<>());
        }

        @Override
        public void onFailure(Throwable throwable) {
          RostersFragment.this.onShowError(throwable);
        }
      });
    observer.start(getLifecycle());
  }

  private void addInitTableLayout(@NonNull final LinkedHashMap<String, List<Player>> response,
                                  @NonNull TabLayout tabLayout) {
    // Tabs are cleared before each load so categories are not duplicated. Each tab's tag holds the
    // category key that the listener uses to look up players.
    tabLayout.removeAllTabs();
    if (response != null) {
      // A LinkedHashMap keeps insertion order, so tabs appear in the order the categories were
      // added to the map.
      for (Map.Entry<String, List<Player>> category : response.entrySet()) {
        String label = category.getKey();
        tabLayout.addTab(tabLayout.newTab().setTag(label).setText(label));
      }
    }

    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab item) {
        if (response != null && item != null) {
          String label = (String) item.getTag();
          List<Player> list = response.get(label);
          RostersFragment.this.addPopulateRoasters(RostersFragment.this.getRoastersByPositions(list), getBinding().itemContainer);
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    };
    tabLayout.setTabMode(TabLayout.MODE_AUTO);
    // The listener is called by hand for the tab already selected, because adding a listener does
    // not report the current selection. After adding to an empty layout, that is the first tab.
    // With no categories, the selected position is -1, getTabAt returns null, and the null check
    // skips population.
    onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    tabLayout.addOnTabSelectedListener(onTabSelectedListener);

    tabLayout.setVisibility(response != null && response.size() > 1 ? View.VISIBLE : View.GONE);
  }

  private void addPopulateRoasters(final LinkedHashMap<String, List<Player>> response,
                                   @NonNull LinearLayoutCompat parent) {
    // Old position rows are removed so that only the selected tab's positions are shown.
    parent.removeAllViews();
    for (Map.Entry<String, List<Player>> category : response.entrySet()) {
      String position = category.getKey();
      List<Player> roasters = category.getValue();

      RostersPositionContentBinding gridContent = DataBindingUtil.inflate(this.getLayoutInflater(),
        R.layout.rosters_position_content, parent, false);
      // "empty_key" is the key getRoastersByPositions uses for players without a position, so
      // those players get the default label.
      gridContent.itemCategory.setText(position.equals("empty_key") ? getString(R.string.roasters_default_position) : position);
      gridContent.generalRecyclerView.recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(),
        LinearLayoutManager.HORIZONTAL, false));
      gridContent.generalRecyclerView.recyclerView.addItemDecoration(new HorizontalItemDecoration(
        ConvertUtils.dp2px(16), ConvertUtils.dp2px(0),ConvertUtils.dp2px(0)));
      gridContent.generalRecyclerView.recyclerView.setAdapter(new RostersAdapter(roasters, new OnItemClickListener<Player>() {
        @Override
        public void onItemClick(Player data) {
          // The player list for the sheet holds every player of the current tab, across all its
          // positions. It is flattened on a new single-thread executor and then handed back to the
          // main thread, where the bottom sheet is shown through the fragment manager.
          Handler mainThread = new Handler(Looper.getMainLooper());
          Executors.newSingleThreadExecutor().execute(() -> {
            List<Player> list = new ArrayList<>();
            for (List<Player> items : response.values()) list.addAll(items);

            mainThread.post(() -> {
              RosterDetailsScreen mBottomSheet = RosterDetailsScreen.newInstance(new RoasterDetailsData(data, list));
              mBottomSheet.show(AppApplication.getCompactActivity().getSupportFragmentManager(), mBottomSheet.getTag());
            });
          });
        }
      }));

      parent.addView(gridContent.getRoot());
    }
  }

  /**
   * Groups one category's players by position, keeping first-seen order. For example, raw
   * positions "1- POR", "2- DEF", "1- POR" (when translation returns them unchanged) give the keys
   * POR with two players and DEF with one. A null list gives an empty map.
   */
  private LinkedHashMap<String, List<Player>> getRoastersByPositions(List<Player> roasters) {
    LinkedHashMap<String, List<Player>> positions = new LinkedHashMap<>();

    if (roasters != null) {
      for (Player roaster : roasters) {
        // Check if team exists and if position is not empty
        String positionKey = !(roaster.getTeam() != null && !TextUtils.isEmpty(roaster.getTeam().getPosition()))
          ? "empty_key" // Default key when no position is set
          : AppTranslateUtil.getInstance().getTranslatedValue(roaster.getTeam().getPositionTranslations(), roaster.getTeam().getPosition())
          .trim().replaceAll("^[0-9]+- *", ""); // Remove a leading number prefix, ex: "1- POR"

        List<Player> items;
        // A new key gets a fresh list holding the player. An existing key appends to its list in
        // place, so the put below only matters for new keys.
        if (!positions.containsKey(positionKey)) {
          items = new ArrayList<>();
          items.add(roaster);
        } else {
          items = positions.get(positionKey);
          if (items != null) items.add(roaster);
        }
        positions.put(positionKey, items);
      }
    }

    return positions;
  }

  private void addSearchAction(final LinkedHashMap<String, List<Player>> response, @NonNull FloatingActionButton itemSearch) {
    itemSearch.setOnClickListener(view -> {
      // The full player list is rebuilt at click time. The first player across all categories
      // seeds the search data, or null when there are no players.
      RoasterDetailsData mData = new RoasterDetailsData(
        !this.getRoasters(response).isEmpty() ? this.getRoasters(response).get(0) : null, // Get first item in roaster list
        this.getRoasters(response));
      RosterSearchScreen.openScreen(mData);
    });
  }

  /**
   * Concatenates the category lists in map order. Each list value must be non-null, because addAll
   * is called on it directly.
   */
  private List<Player> getRoasters(final LinkedHashMap<String, List<Player>> response) {
    List<Player> roasters = new ArrayList<>();
    if (response != null) {
      for (Map.Entry<String, List<Player>> category : response.entrySet()) {
        List<Player> items = category.getValue();
        roasters.addAll(items);
      }
    }

    return roasters;
  }

  private void addDeepLinksManagement(@NonNull RostersFragmentBinding binder,
                                      DeepLink deepLink, final LinkedHashMap<String, List<Player>> response) {
    // The id and the group are handled independently. The id search scans all players off the main
    // thread and opens a sheet only for an exact id match, with that player as the sheet's only
    // entry. An unknown id opens nothing.
    if (deepLink != null && response != null) {
      String itemId = deepLink.getId();
      String groupName = deepLink.getGroup();

      if (!TextUtils.isEmpty(itemId)) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
          List<Player> list = new ArrayList<>();
          for (Map.Entry<String, List<Player>> category : response.entrySet()) {
            List<Player> items = category.getValue();
            list.addAll(items);
          }

          Player target = null;
          for (Player item : list) {
            if (itemId.equals(item.getId())) {
              target = item;
              break;
            }
          }

          Player finalTarget = target;
          mainThread.post(() -> {
            if (finalTarget != null) {
              RosterDetailsScreen mBottomSheet = RosterDetailsScreen.newInstance(new RoasterDetailsData(
                finalTarget, Collections.singletonList(finalTarget)));
              mBottomSheet.show(AppApplication.getCompactActivity().getSupportFragmentManager(),
                mBottomSheet.getTag());
            }
          });
        });
      }

      if (!TextUtils.isEmpty(groupName)) {
        // Selecting a different tab fires the listener added in addInitTableLayout, which rebuilds
        // the position rows for that group.
        binder.tabLayout.selectTab(binder.tabLayout.getTabAt(this.getTabPositionByLabel(binder.tabLayout, groupName)));
      }
    }
  }

  /* getters area */

  private DeepLink getDeepLink() {
    return deepLink;
  }

  /* firebase area */

  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    // This screen registers no Firestore listeners and returns null rather than an empty list.
    List<ListenerRegistration> list = null;

    return list;
  }

  @Override
  public void onLoginStatusChanged(LoginStatusChanged event) {}

  @Override
  public void onUserUpdate(User update) {}

  @Override
  public void onOrganizationUpdate(Organization event) {}
}
