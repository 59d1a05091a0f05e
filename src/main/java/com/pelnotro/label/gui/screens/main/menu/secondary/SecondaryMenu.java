/*
 * Drives the end-side navigation drawer of the main screen: a header that shows the logged user or
 * a sign-in button, and a RecyclerView of entries built from the side menu list delivered by a
 * Firestore real-time listener. Each Firestore update, or an error treated as an empty
 * configuration, builds a Menu on a background thread through SecondaryMenuConfig, then back on
 * the main thread either repopulates the adapter or only refreshes its selection. Tapping an entry
 * or the header closes the drawer and acts from the drawer-closed callback. The bus listener
 * rebuilds the menu on organization updates, refreshes the header on user updates and mirrors
 * selections made from other menus.
 */
package com.pelnotro.label.gui.screens.main.menu.secondary;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.config.internal.MenuType;
import com.pelnotro.label.databinding.MainScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.screens.infouser.InfoUserScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.main.menu.base.BaseMenu;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntry;
import com.pelnotro.label.gui.screens.main.menu.model.MenuEntrySelected;
import com.pelnotro.label.gui.screens.main.menu.secondary.adapter.SecondaryMenuAdapter;
import com.pelnotro.label.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreMenusListener;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenuEntry;
import com.pelnotro.label.logic.services.firebase.firestore.model.FireStoreMenusData;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnOrganizationUpdate;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnUserUpdate;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondaryMenu extends BaseMenu {
    private final DrawerLayout drawerLayout;
    private final RecyclerView recyclerView;
    /**
     * Created once per menu and tied to the screen lifecycle below, so events only arrive between
     * the screen's onCreate and onDestroy.
     */
    private final BusListener busListener;
    // Menus
    private FireStoreMenusData fireStoreMenusData;
    /**
     * Last built Menu; written only inside the main-thread runnable of onMenuConfigSync and used
     * as the old side when the next build is compared.
     */
    private Menu currentMenu;
    // Listeners
    private ListenerRegistration listener;

    public SecondaryMenu(MainScreen screen, MainScreenBinding binding) {
        super(screen);
        this.drawerLayout = binding.drawerLayout;
        this.recyclerView = binding.mainRightNavigation.secondaryMenuView;
        this.busListener = new BusListener();
        // On create the bus listener starts receiving events and whatever registration is held
        // then is handed to onStopListenerRegistration; on destroy the bus is unregistered and the
        // Firestore listener is stopped so no updates reach a dead screen.
        screen.registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
            @Override
            public void onCreate() {
                AppBusProvider.getInstance().registerBus(busListener);
                FireStoreMenusListener.getInstance().onStopListenerRegistration(getListener());
            }

            @Override
            public void onDestroy() {
                AppBusProvider.getInstance().unregisterBus(busListener);
                FireStoreMenusListener.getInstance().onStopListenerRegistration(getListener());
            }
        });
    }

    /**
     * Fills the header synchronously first, then starts the Firestore listener whose results
     * arrive later.
     */
    public void startSync() {
        onSyncHeader(getMainScreen());
        onStartFireBaseSyncMenu();
    }

    /**
     * Safe to call repeatedly, as OnUserUpdate does: views are read from the binding each time and
     * setOnClickListener replaces the previous listeners rather than adding new ones.
     */
    public void onSyncHeader(MainScreen activity) {
        LinearLayoutCompat itemParent = ((MainScreenBinding) activity.getBinding()).mainRightNavigation.secondaryMenuHeader.itemParent;
        AppCompatImageView itemIcon = ((MainScreenBinding) activity.getBinding()).mainRightNavigation.secondaryMenuHeader.itemIcon;
        MaterialTextView itemName = ((MainScreenBinding) activity.getBinding()).mainRightNavigation.secondaryMenuHeader.itemName;
        MaterialTextView itemEmail = ((MainScreenBinding) activity.getBinding()).mainRightNavigation.secondaryMenuHeader.itemEmail;
        MaterialButton itemSignIn = ((MainScreenBinding) activity.getBinding()).mainRightNavigation.secondaryMenuHeader.itemSignIn;

        itemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDrawerClose();
                // The navigation waits until the drawer has finished closing, then the listener
                // removes itself so one click triggers at most one navigation.
                getDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        // Logged users open their profile page with the USER_PROFILE analytics
                        // page; anyone else gets the fan sign-in screen.
                        if (GlobalUser.getInstance().isLogged(false)) {
                            InfoUserScreen.openScreen(GlobalUser.getInstance().getAWSUser(), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.USER_PROFILE).build());
                        } else {
                            getMainScreen().openSignInScreen(SignInScreen.SignInType.FAN);
                        }
                        getDrawerLayout().removeDrawerListener(this);
                    }
                });
            }
        });

        // Icon
        AppImageLoad.getInstance().user(GlobalOrganization.getInstance().isBusinessModeEnabled() ? GlobalUser.getInstance().getBusinessIconUrl() : GlobalUser.getInstance().getIconUrl(), itemIcon, AppImageLoad.USER_DEFAULT_SIZE, false);
        // Name
        itemName.setText(GlobalUser.getInstance().isLogged(false) ? GlobalUser.getInstance().getAWSUser().getUsername() : "");
        // INVISIBLE keeps the name and email space in the layout; for a logged-out user both show
        // empty text, are hidden, and the sign-in button becomes visible, while a logged user gets
        // GONE on the button.
        itemName.setVisibility(GlobalUser.getInstance().isLogged(false) ? View.VISIBLE : View.INVISIBLE);
        itemEmail.setText(GlobalUser.getInstance().isLogged(false) ? GlobalUser.getInstance().getAWSUser().getEmail() : "");
        itemEmail.setVisibility(GlobalUser.getInstance().isLogged(false) ? View.VISIBLE : View.INVISIBLE);
        itemSignIn.setVisibility(GlobalUser.getInstance().isLogged(false) ? View.GONE : View.VISIBLE);
        itemSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the button through the parent's listener so both share the same
                // close-then-navigate path.
                itemParent.callOnClick();
            }
        });
    }

    private void onStartFireBaseSyncMenu() {
        // On stop previous listener
        FireStoreMenusListener.getInstance().onStopListenerRegistration(getListener());
        // The previous registration is stopped just before this one, so calling startSync again
        // replaces the listener instead of stacking a second one.
        this.listener = FireStoreMenusListener.getInstance().onAddRealTimeListener(new FireStoreCallback<FireStoreMenusData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onUpdate(FireStoreMenusData object) {
                // Stored even when null; a missing menus object or side list passes null on, which
                // SecondaryMenuConfig receives as the configuration.
                setFireStoreMenusData(object);
                // Sync menu
                onMenuConfigSync(object != null && object.getMenus() != null ? object.getMenus().getSide() : null);
                // Logs true only when the side list is non-null and non-empty.
                LogUtils.i("Menu: SecondaryMenu:\n" + "FireStoreMenusData exist:" + (object != null && object.getMenus() != null && object.getMenus().getSide() != null && !object.getMenus().getSide().isEmpty()));
            }

            @Override
            public void onError(Throwable throwable) {
                // Clearing the snapshot means later OnOrganizationUpdate events skip the rebuild
                // until a successful update arrives.
                setFireStoreMenusData(null);
                onMenuConfigSync(null);
                LogUtils.i("Menu: SecondaryMenu:\n" + "FireStoreMenusData exist:false" + "\n" + (throwable != null ? throwable.getMessage() : "Error."));
            }

            @Override
            public void onDone() {
            }
        });
    }

    /**
     * Building entries and the Menu happens off the main thread; only the view work is posted back
     * through a Handler on the main Looper, so currentMenu and the adapter are touched only there.
     */
    private void onMenuConfigSync(@Nullable List<FireStoreMenuEntry> configs) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            // Generate menu List
            MenuIndexAbleMap<Integer, MenuEntry> entries = SecondaryMenuConfig.getInstance().getPreparedEntries(configs);
            // Generate menu
            Menu newMenu = SecondaryMenuConfig.getInstance().getMenu(entries);
            handler.post(() -> {
                // When the new menu differs from the current one the list is rebuilt; otherwise
                // the adapter is told to redraw the existing menu keeping its selected item.
                if (SecondaryMenuConfig.getInstance().shouldUpdateMenuEntries(getCurrentMenu(), newMenu)) {
                    // Added or populate view
                    addPopulateMenu(getRecyclerView(), newMenu);
                } else {
                    // Update only selected
                    if (getRecyclerView().getAdapter() instanceof SecondaryMenuAdapter) {
                        SecondaryMenuAdapter adapter = (SecondaryMenuAdapter) getRecyclerView().getAdapter();
                        // Passes the old current menu on purpose, since this branch is taken only
                        // when the entries were judged unchanged.
                        adapter.onUpdate(getCurrentMenu(), ((SecondaryMenuAdapter) getRecyclerView().getAdapter()).getSelectedItem());
                    }
                }
                // Save menu
                setCurrentMenu(newMenu);
            });
        });
    }

    /**
     * The first call sets up layout manager, decoration and adapter with no selected item; later
     * calls hand the new menu to the existing adapter and keep its current selection.
     */
    private void addPopulateMenu(RecyclerView recyclerView, Menu menu) {
        // Added or populate view
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getMainScreen()));
            // Zero dp spacing between entries.
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(0), false));
            recyclerView.setAdapter(new SecondaryMenuAdapter(menu, null, menuItem -> {
                onDrawerClose();
                getDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        // The content swap runs only after the drawer closed, and the listener
                        // then removes itself so it fires once per tap.
                        onMenuReplaceContent(menuItem.getItemId());
                        getDrawerLayout().removeDrawerListener(this);
                    }
                });
                // Notify change
                SecondaryMenuAdapter adapter = (SecondaryMenuAdapter) recyclerView.getAdapter();
                // Highlights the tapped entry right away, before the content has changed.
                adapter.onUpdate(getCurrentMenu(), menuItem);
            }));
        } else {
            // Update
            SecondaryMenuAdapter adapter = (SecondaryMenuAdapter) recyclerView.getAdapter();
            adapter.onUpdate(menu, ((SecondaryMenuAdapter) recyclerView.getAdapter()).getSelectedItem());
        }
    }

    /**
     * Builds the fragment for the tapped id and compares it with the fragment now in the main
     * content container; only when BaseMenu accepts the pair is content replaced and a MENU_RIGHT
     * selection posted for other menus.
     */
    private void onMenuReplaceContent(int itemId) {
        Fragment newFragment = SecondaryMenuConfig.getInstance().getActionByMenuItemId(getMainScreen(), itemId);
        Fragment currentFragment = getMainScreen().getSupportFragmentManager().findFragmentById(getMainAppContent().getId());
        if (isValidFragmentForUse(newFragment, currentFragment)) {
            onReplaceContent(getMainAppContent().getId(), newFragment);
            // Tagged MENU_RIGHT so this class's own handler ignores it and only other menus react.
            AppBusProvider.getInstance().postObject(new MenuEntrySelected(itemId, MenuType.MENU_RIGHT));
        }
    }

    private boolean isAvailableInMenu(int id) {
        // Checks the prepared entries map of SecondaryMenuConfig, not the currently shown Menu.
        return SecondaryMenuConfig.getInstance().getEntries().containsKey(id);
    }

    private MenuItem getMenuItem(int id) {
        // Null before the first menu has been built; findItem can also return null for an id not
        // in the menu.
        return getCurrentMenu() != null ? getCurrentMenu().findItem(id) : null;
    }

    public void onDrawerOpen() {
        // GravityCompat.END is the right side in left-to-right layouts and the left side in
        // right-to-left ones.
        getDrawerLayout().openDrawer(GravityCompat.END);
    }

    public void onDrawerClose() {
        getDrawerLayout().closeDrawer(GravityCompat.END);
    }

    public boolean isDrawerOpen() {
        return getDrawerLayout().isDrawerOpen(GravityCompat.END);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public FireStoreMenusData getFireStoreMenusData() {
        return fireStoreMenusData;
    }

    public Menu getCurrentMenu() {
        return currentMenu;
    }

    public ListenerRegistration getListener() {
        return listener;
    }

    public void setFireStoreMenusData(FireStoreMenusData fireStoreMenusData) {
        this.fireStoreMenusData = fireStoreMenusData;
    }

    /**
     * Private so that only the main-thread runnable in onMenuConfigSync replaces the menu.
     */
    private void setCurrentMenu(Menu currentMenu) {
        this.currentMenu = currentMenu;
    }

    /**
     * MAIN_ORDERED runs each handler on the main thread in posting order, so they share the thread
     * that also runs onMenuConfigSync's posted work.
     */
    private class BusListener extends AppBusListener {
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnOrganizationUpdate message) {
            // Rebuilds from the cached side list, as organization changes can alter the prepared
            // entries; nothing happens when there is no snapshot or no menus.
            if (getFireStoreMenusData() != null && getFireStoreMenusData().getMenus() != null) {
                onMenuConfigSync(getFireStoreMenusData().getMenus().getSide());
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnUserUpdate message) {
            onSyncHeader(getMainScreen());
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(MenuEntrySelected message) {
            // Selections of the MENU_MORE entry leave this menu's highlight untouched.
            if (message.getItemId() == MenuOption.MENU_MORE.getMenuItemId()) {
                return;
            }
            // Update menu UI (selected) if content open from other menu or content
            if (message.getFromMenu() != MenuType.MENU_RIGHT && getRecyclerView().getAdapter() instanceof SecondaryMenuAdapter) {
                // Check if content is configured in menu and need be highlighted
                // If is not the same notify null to clear selection
                if (isAvailableInMenu(message.getItemId())) {
                    // Get current menu item and notify listener
                    MenuItem item = getMenuItem(message.getItemId());
                    // The item can be null if no menu has been built yet, which leaves nothing
                    // highlighted.
                    SecondaryMenuAdapter adapter = (SecondaryMenuAdapter) getRecyclerView().getAdapter();
                    adapter.onUpdate(getCurrentMenu(), item);
                } else {
                    // Update with null
                    SecondaryMenuAdapter adapter = (SecondaryMenuAdapter) getRecyclerView().getAdapter();
                    // The opened content has no entry here, so a null item clears any highlight
                    // left from an earlier tap.
                    adapter.onUpdate(getCurrentMenu(), null);
                }
            }
        }
    }
}
