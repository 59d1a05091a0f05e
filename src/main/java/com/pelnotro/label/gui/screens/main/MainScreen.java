/*
 * Main activity that hosts the bottom (primary) and drawer (secondary) menus, a custom action bar
 * view and the start-up checks. onScreenReady first runs the start-up checks, then builds and
 * syncs both menus. Those menu fields are read later by the toolbar callback and by back handling.
 * A business-status change from the toolbar moves to Home, then refreshes the organization
 * binding, Home and both menus. The back key goes first to web content that can go back, then to
 * the open drawer, then to the primary menu. Start-up prompts run only once the version check
 * reports that no update is available.
 */
package com.pelnotro.label.gui.screens.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.MainScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.controls.start.StartAdvertiseControl;
import com.pelnotro.label.gui.controls.start.StartConsentsControl;
import com.pelnotro.label.gui.controls.start.StartDevicePrefsControl;
import com.pelnotro.label.gui.controls.start.StartProfileControl;
import com.pelnotro.label.gui.controls.start.StartRGPDControl;
import com.pelnotro.label.gui.controls.start.StartWinPrizeControl;
import com.pelnotro.label.gui.fragments.menu.nav_home.HomeFragment;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.gui.screens.infouser.InfoUserScreen;
import com.pelnotro.label.gui.screens.main.menu.config.MenuOption;
import com.pelnotro.label.gui.screens.main.menu.primary.PrimaryMenu;
import com.pelnotro.label.gui.screens.main.menu.secondary.SecondaryMenu;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.gui.view.toolbar.content.ToolbarContentMain;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.ReloadHomeFragment;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.notifications.fcm.FireBaseFCM;
import com.pelnotro.label.logic.status.version.AppVersion;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.general.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class MainScreen extends BaseScreen<MainScreenBinding> {

    // ===================================================================================================
    // Attributes
    // ===================================================================================================

    private PrimaryMenu primaryMenu;
    /**
     * Both menus are null until onScreenReady runs. onBackPressed uses them without a null check.
     */
    private SecondaryMenu secondaryMenu;


    // ===================================================================================================
    // Open Screen Methods
    // ===================================================================================================

    public static void openScreen() {
        Intent intent = new Intent(getIntentContext(), MainScreen.class);
        // NEW_TASK with CLEAR_TASK clears any existing task, so this activity starts as the root
        // of a fresh one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // TaskStackBuilder puts MainScreen's declared parent activities beneath it, then starts
        // the whole stack at once.
        TaskStackBuilder.create(getIntentContext())
                .addParentStack(MainScreen.class)
                .addNextIntent(intent)
                .startActivities();
    }

    // ===================================================================================================
    // Override Activity methods
    // ===================================================================================================

    @Override
    public MainScreenBinding getContent() {
        return MainScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(MainScreenBinding binding) {
        // Notification setup and the version check begin before the menus are created.
        addInitItems();

        // Add Primary Menu
        primaryMenu = new PrimaryMenu(this, getBinding());
        // startSync is called again later from the toolbar callback to refresh this menu after a
        // business-status change.
        primaryMenu.startSync();

        // Add Secondary Menu
        secondaryMenu = new SecondaryMenu(this, getBinding());
        secondaryMenu.startSync();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Set the Ab as the CustomView
        ActionBar actionBar = getSupportActionBar();
        // The action bar can be null when the theme provides none; then no custom toolbar is
        // installed.
        if (actionBar != null) {
            // Disable the default and enable the custom
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            // MATCH_PARENT in both directions lets the custom view fill the whole action bar.
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

            // Add the custom view
            actionBar.setCustomView(new ToolbarContentMain(this, new ToolbarContentMain.OnMainToolbarCallback() {
                @Override
                public void onBusinessStatusChange() {
                    // Switch to Home if it is not the current fragment
                    boolean isHomeAvailable = getSupportFragmentManager().findFragmentById(R.id.main_app_content) instanceof HomeFragment;
                    if (!isHomeAvailable) {
                        // Selecting the Home item through the bottom navigation bar keeps the
                        // bar's selection in step with the fragment shown.
                        getPrimaryMenu().getBottomNavigationBar().onItemSelected(MenuOption.MENU_HOME.getMenuItemId());
                    }

                    // Refresh organization, Home and menus
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // binding is checked for null before use. executePendingBindings
                            // applies the new organization immediately rather than on the next
                            // frame.
                            if (binding != null) {
                                binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
                                binding.executePendingBindings();
                            }

                            // Reload Home
                            AppBusProvider.getInstance().postObject(new ReloadHomeFragment());

                            // Reload Menus
                            if (getPrimaryMenu() != null) {
                                // The null checks cover menus that are not yet created when this
                                // callback fires.
                                getPrimaryMenu().startSync();
                            }
                            if (getSecondaryMenu() != null) {
                                getSecondaryMenu().startSync();
                            }
                        }
                    }, isHomeAvailable ? 0 : 600);
                }

                @Override
                public void onUserClickListener() {
                    // A logged-in user sees their own profile page, tagged for analytics as
                    // USER_PROFILE.
                    if (GlobalUser.getInstance().isLogged(false)) {
                        // Open page of the user
                        InfoUserScreen.openScreen(GlobalUser.getInstance().getAWSUser(), new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.USER_PROFILE)
                                .build());
                    } else {
                        // A user who is not logged in is sent to sign-in as a fan.
                        openSignInScreen(SignInScreen.SignInType.FAN);
                    }
                }
            }), layoutParams);
        }

        return super.onCreateOptionsMenu(menu);
    }


    // ===================================================================================================
    // Generate IU
    // ===================================================================================================

    private void addInitItems() {
        // Check notifications
        FireBaseFCM.getInstance().onInit();

        // Check APP version
        if (!AppUtils.isRunningTest()) {
            // The version check is skipped under tests. In that case none of the start-up prompts
            // or the device-preference check below ever run.
            AppVersion.getInstance().initVersionCheck(this, new AppVersion.OnVersionCheckCallback() {
                @Override
                public void onUpdateDownloaded(AppUpdateManager appUpdateManager) {
                    // The snackbar stays until acted on. Its install action calls completeUpdate.
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(getString(R.string.update_install), view -> appUpdateManager.completeUpdate());
                    snackbar.setActionTextColor(Color.RED);
                    ((Snackbar.SnackbarLayout) snackbar.getView()).setMinimumHeight(ConvertUtils.dp2px(56f));
                    // Both update callbacks show the same indefinite snackbar with a red action
                    // and a 56dp minimum height; only the message differs.
                    snackbar.show();
                }

                @Override
                public void onUpdateReadyForInstall(AppUpdateManager appUpdateManager) {
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.update_ready_for_install), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(getString(R.string.update_install), view -> appUpdateManager.completeUpdate());
                    snackbar.setActionTextColor(Color.RED);
                    ((Snackbar.SnackbarLayout) snackbar.getView()).setMinimumHeight(ConvertUtils.dp2px(56f));
                    snackbar.show();
                }

                @Override
                public void onUpdateNotAvailable() {
                    // The else-if chain runs at most one start-up prompt. The order is missing
                    // profile info, then the RGPD consent, new consents, a prize and finally an
                    // advert. For example, a user missing profile info never sees the prize prompt
                    // in the same pass. The device-preference check then runs regardless of which
                    // prompt, if any, ran.
                    Organization organization = GlobalOrganization.getInstance().getAWSOrganization();
                    User user = GlobalUser.getInstance().getAWSUser();

                    if (StartProfileControl.getInstance().isMissingProfileInfo(user)) {
                        StartProfileControl.getInstance().init(getCompactActivity());
                    } else if (StartRGPDControl.getInstance().isAvailableRGPDConsent()) {
                        StartRGPDControl.getInstance().init(getCompactActivity());
                    } else if (StartConsentsControl.getInstance().isAvailableNewConsents(organization, user)) {
                        StartConsentsControl.getInstance().init(getCompactActivity(), organization, user);
                    } else if (StartWinPrizeControl.getInstance().isAPrizeAvailable()) {
                        StartWinPrizeControl.getInstance().init(getCompactActivity());
                    } else if (StartAdvertiseControl.getInstance().isAdvertiseAvailable(getCompactActivity())) {
                        StartAdvertiseControl.getInstance().init(getCompactActivity());
                    }

                    // Check device preferences
                    StartDevicePrefsControl.getInstance().init();
                }
            });
        }
    }


    // ===================================================================================================
    // Getters & Setters
    // ===================================================================================================

    public PrimaryMenu getPrimaryMenu() {
        // Returns null if called before onScreenReady.
        return primaryMenu;
    }

    public SecondaryMenu getSecondaryMenu() {
        // Returns null if called before onScreenReady.
        return secondaryMenu;
    }


    // ===================================================================================================
    // Override Activity key methods
    // ===================================================================================================

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Let the web content navigate back if it can
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_app_content);
        // Only the back key is intercepted, and only while a web fragment fills the main content.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment instanceof AppCompactWebFragment) {
            AppCompactWebFragment webFragment = (AppCompactWebFragment) fragment;
            // The key is consumed only when the WebView exists and has history. Otherwise the
            // event falls through to default handling.
            if (webFragment.getWebView() != null && webFragment.getWebView().canGoBack()) {
                webFragment.getWebView().goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // An open drawer closes first. Otherwise the primary menu handles back, and super is not
        // called here.
        if (getSecondaryMenu().isDrawerOpen()) {
            getSecondaryMenu().onDrawerClose();
        } else {
            getPrimaryMenu().onBackPressed();
        }
    }


    // ===================================================================================================
    // Interface methods
    // ===================================================================================================

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    @Override
    public void onUserUpdate(User user) {
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginEvent) {
    }


    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null, not a list; this activity registers no Firestore listeners.
        return null;
    }

}
