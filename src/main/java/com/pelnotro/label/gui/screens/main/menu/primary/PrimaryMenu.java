/*
 * Drives the bottom navigation bar from server menu data. startSync registers a real-time
 * listener, and each update, or null on error, goes to onMenuConfigSync. That method builds
 * entries and a Menu on a background thread, then on the main thread either rebuilds the bar or
 * only restyles it, and stores the Menu for the next comparison. Taps are resolved to fragments
 * through PrimaryMenuConfig, and each successful replacement is announced with a MenuEntrySelected
 * bus event, while "More" opens the secondary drawer. The bus listener re-syncs from cached data
 * on organization updates and mirrors selections made in the right menu. Back returns to Home
 * first, then needs a second press within 1300 ms to close.
 */
package com.pelnotro.label.gui.screens.main.menu.primary;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.MenuType;
import com.pelnotro.label.databinding.MainScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.main.menu.base.BaseMenu;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntry;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntrySelected;
import com.pelnotro.label.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.pelnotro.label.gui.view.navigation.BottomNavigation;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreMenusListener;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenusData;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnOrganizationUpdate;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class is the Standard Menu nav for all events, socials, settings, etc..
 */
public class PrimaryMenu extends BaseMenu {

  /**
   * Field
   */
  private long lastBackPressedTime;
  /**
   * The last Menu applied, compared with each newly built one to decide whether the bar must be
   * rebuilt; null before the first sync.
   */
  private Menu currentMenu;
  /**
   * The latest server data, cached so an organization update can rebuild the menu without a new
   * fetch; set to null after a listener error.
   */
  private FireStoreMenusData fireStoreMenusData;

  /**
   * Components
   */
  private final BusListener busListener;

  private final BottomNavigation bottomNavigationBar;

  /**
   * Registration returned by onAddRealTimeListener; replaced on each startSync.
   */
  private ListenerRegistration listener;


  /**
   * -------------------------------------------------------------------
   * constructor
   * -------------------------------------------------------------------
   */

  public PrimaryMenu(@NonNull MainScreen mainScreen, @NonNull MainScreenBinding mainScreenBinding) {
    super(mainScreen);

    // Components
    bottomNavigationBar = mainScreenBinding.mainBottomNavigation.bottomNavigationView.bottomNavigation;
    busListener = new BusListener();

    // Register Lifecycle
    mainScreen.registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
      // Registering the bus listener here lets organization updates and right-menu selections
      // reach BusListener; onDestroy unregisters the same instance.
      @Override
      public void onCreate() {
        //--> BUS
        AppBusProvider.getInstance().registerBus(busListener);
        //--> FireStore Listener
        FireStoreMenusListener.getInstance().onStopListenerRegistration(getListener());
      }

      @Override
      public void onDestroy() {
        //--> BUS
        AppBusProvider.getInstance().unregisterBus(busListener);
        //--> FireStore Listener
        FireStoreMenusListener.getInstance().onStopListenerRegistration(getListener());
      }
    });
  }

  /**
   * --------------------------------------------------------------------------------------------------------
   * Triggers FireStore Menu Call
   * --------------------------------------------------------------------------------------------------------
   */
  public void startSync() {
    //--> Firebase
    onStartFireBaseSyncMenu();
  }

  /**
   * Load real time Menu data from the Server.
   */
  private void onStartFireBaseSyncMenu() {
    // The previous registration is handed over to be stopped before the field is overwritten,
    // since after that it can no longer be reached.
    FireStoreMenusListener.getInstance().onStopListenerRegistration(getListener());
    listener = FireStoreMenusListener.getInstance().onAddRealTimeListener(new FireStoreCallback<FireStoreMenusData>() {

      @Override
      public void onUpdate(FireStoreMenusData data) {
        setFireStoreMenusData(data);
        //--> Main Menu Primary: Start preparing data for Menu Configuration architecture
        onMenuConfigSync(data != null && data.getMenus() != null ? data.getMenus().getBottom() : null);
        // Logs true only when a non-empty bottom list arrived.
        LogUtils.i("Menu: PrimaryMenu:\nFireStoreMenusData exist:" + (data != null && data.getMenus() != null && data.getMenus().getBottom() != null && !data.getMenus().getBottom().isEmpty()));
      }

      @Override
      public void onError(Throwable e) {
        // On error the cached data is cleared and the menu falls back to the defaults, so a later
        // organization update also uses the defaults.
        setFireStoreMenusData(null);
        onMenuConfigSync(null);
        LogUtils.i("Menu: PrimaryMenu:\nFireStoreMenusData exist:" + false + "\n" + (e != null ? e.getMessage() : "Error."));
      }

      @Override
      public void onStart() {
      }

      @Override
      public void onDone() {
      }
    });
  }

  /**
   * Start preparing the Menu items from Server and default values.
   * We use the ITEM ID to match activities to content.
   */
  private void onMenuConfigSync(List<FireStoreMenuEntry> list) {
    // The Handler is bound to the main looper so that the result, which touches views, is posted
    // back to the UI thread.
    Handler handler = new Handler(Looper.getMainLooper());
    // A new single-thread executor is created on each call. getPreparedEntries also replaces the
    // entries stored in PrimaryMenuConfig, which later tap lookups read.
    Executors.newSingleThreadExecutor().execute(() -> {

      // Start work in background thread.
      MenuIndexAbleMap<Integer, MenuEntry> map = PrimaryMenuConfig.getInstance().getPreparedEntries(list);
      Menu newMenu = PrimaryMenuConfig.getInstance().getMenu(map);

      // Continue on Main Thread.
      handler.post(() -> {
        // The bar is rebuilt only when shouldUpdateMenuEntries reports a difference; otherwise
        // only its colors are refreshed, using the secondary color with white.
        if (PrimaryMenuConfig.getInstance().shouldUpdateMenuEntries(getCurrentMenu(), newMenu)) {
          onInitBottomNavigation(getBottomNavigationBar(), newMenu);
        } else {
          // Colors
          getBottomNavigationBar().updateStyle(GlobalBRBinding.getSecondaryColor(), Color.WHITE);
        }
        // Store current menu config
        setCurrentMenu(newMenu);
      });
    });
  }

  /**
   * --------------------------------------------------------------------------------------------------------
   * Dynamic Bottom Navigation - Main Menu
   * Responsible for content handling. This is the first call point to activities.
   * --------------------------------------------------------------------------------------------------------
   */

  /**
   * Initialize Standard Bottom Navigation for all clients with dynamic items.
   */
  private void onInitBottomNavigation(@NonNull BottomNavigation bottomNavigation, @NonNull Menu menu) {
    // Copies each MenuItem into a NavigationItem, keeping the Menu's order, ids, group, icon,
    // title and checkable flag.
    BottomNavigation.NavigationItem[] items = new BottomNavigation.NavigationItem[menu.size()];
    for (int i = 0; i < menu.size(); i++) {
      MenuItem tempItem = menu.getItem(i);
      items[i] = new BottomNavigation.NavigationItem(tempItem.getItemId(), tempItem.getGroupId(), tempItem.getIcon(), tempItem.getTitle().toString(), tempItem.isCheckable());
    }

    // Build navi items
    bottomNavigation.builder()
        .items(items)
        .build();

    // Item click listener
    bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {

      @Override
      public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false for "More" keeps it from showing as selected, because it only opens the
        // secondary drawer, if one exists.
        if (item.getItemId() == MenuOption.MENU_MORE.getMenuItemId()) {
          if (getMainScreen().getSecondaryMenu() != null) {
            getMainScreen().getSecondaryMenu().onDrawerOpen();
          }
          return false;
        } else {
          // Returning true lets the bar mark the tapped item as selected.
          onMenuReplaceContent(item.getItemId());
          return true;
        }
      }
    });

    // Select "Home" menu
    bottomNavigation.onItemSelected(MenuOption.MENU_HOME.getMenuItemId());
  }

  /**
   * This method replaces the content!
   */
  private void onMenuReplaceContent(int itemId) {
    // Item's new Fragment Content [Replace]
    Fragment fragment = PrimaryMenuConfig.getInstance().getActionByMenuItemId(getMainScreen(), itemId);
    // Try to avoid Fragment re-creation and onCreateView call
    if (isValidFragmentForUse(fragment, getMainScreen().getSupportFragmentManager().findFragmentById(getMainAppContent().getId()))) {
      // Reached only when isValidFragmentForUse accepts the new fragment against the one currently
      // in the content container; otherwise nothing is replaced and no event is posted.
      onReplaceContent(getMainAppContent().getId(), fragment);

      // Send BUS Event
      AppBusProvider.getInstance().postObject(new MenuEntrySelected(itemId, MenuType.MENU_BOTTOM));
    }
  }

  /**
   * When 'Back' button is pressed, this is called.
   */
  public void onBackPressed() {
    // Back pressed on Primary Menu
    if (getBottomNavigationBar().getSelectedItemId() != MenuOption.MENU_HOME.getMenuItemId()) {
      // From any non-Home tab, Back selects Home and posts the event itself, tagged as coming from
      // the bottom menu.
      getBottomNavigationBar().onItemSelected(MenuOption.MENU_HOME.getMenuItemId());
      // Send BUS Event
      AppBusProvider.getInstance().postObject(new MenuEntrySelected(MenuOption.MENU_HOME.getMenuItemId(), MenuType.MENU_BOTTOM));
    } else {
      // Handle double tap on Primary Menu
      if (lastBackPressedTime + 1300 > System.currentTimeMillis()) {
        // Closes the task when this press follows the previous one within 1300 ms. Example: a last
        // press at 10000 and a press now at 11000 gives 11300 > 11000, so the app finishes, while
        // a press at 11500 only shows the toast. The field starts at 0, so the first press always
        // shows the toast.
        getMainScreen().finishAffinity();
      } else {
        Toast.makeText(getMainScreen(), getMainScreen().getString(R.string.general_close_app), Toast.LENGTH_SHORT).show();
      }
      // Updated on every press at Home, so a third press is measured against the second one.
      lastBackPressedTime = System.currentTimeMillis();
    }
  }

  /**
   * --------------------------------------------------------------------------------------------------------
   * Bus Event Receiver
   * --------------------------------------------------------------------------------------------------------
   */

  private class BusListener extends AppBusListener {

    /**
     * Re-runs the sync with the cached bottom list, or with null, which falls back to the
     * defaults; the heavy work still moves to the background executor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getMessage(OnOrganizationUpdate response) {
      onMenuConfigSync(getFireStoreMenusData() != null && getFireStoreMenusData().getMenus() != null ? getFireStoreMenusData().getMenus().getBottom() : null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getMessage(final MenuEntrySelected menuID) {
      // Events this class posts carry MENU_BOTTOM and are ignored here; only right-menu selections
      // are mirrored onto the bar.
      if (menuID.getFromMenu() == MenuType.MENU_RIGHT) {
        if (getBottomNavigationBar().isItemAvailable(menuID.getItemId())) {
          getBottomNavigationBar().onItemSelected(menuID.getItemId());
        } else {
          // When the chosen id has no tab in the bar, every tab is unselected so none appears
          // active.
          getBottomNavigationBar().onUnSelectItems();
        }
      }
    }
  }

  /**
   * --------------------------------------------------------------------------------------------------------
   * getter / setter
   * --------------------------------------------------------------------------------------------------------
   */

  public BottomNavigation getBottomNavigationBar() {
    return bottomNavigationBar;
  }

  private ListenerRegistration getListener() {
    return listener;
  }

  public FireStoreMenusData getFireStoreMenusData() {
    return fireStoreMenusData;
  }

  public Menu getCurrentMenu() {
    return currentMenu;
  }

  public void setFireStoreMenusData(FireStoreMenusData fireStoreMenusData) {
    this.fireStoreMenusData = fireStoreMenusData;
  }

  public void setCurrentMenu(Menu currentMenu) {
    this.currentMenu = currentMenu;
  }
}
