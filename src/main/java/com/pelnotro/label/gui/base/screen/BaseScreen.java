/*
 * Generic activity base that ties a data binding to the screen. onCreate registers a bus listener,
 * hands the extras to onBundle and gets the binding from getContent. It then binds the current
 * organization, sets the binding's root as content and calls onScreenReady. A screen-view
 * analytics event is built on a worker thread afterwards. While the screen is not finishing, bus
 * events for login, organization, user and raffle prizes are relayed to the abstract hooks of
 * BaseAbstractScreen. onDestroy removes the Firestore listeners the subclass reports.
 */
package com.pelnotro.label.gui.base.screen;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.BR;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.helpers.BaseObsHelper;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.game.GameWinPrizeScreen;
import com.pelnotro.label.gui.screens.signin.SignInKeycloakScreen;
import com.pelnotro.label.gui.screens.signin.SignInReach5Screen;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.gui.view.load.AppLoadViewUtil;
import com.pelnotro.label.gui.view.load.AppNoDataView;
import com.pelnotro.label.gui.view.restricted.RestrictedContent;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.RaffleWinPrize;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticScreen;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnOrganizationUpdate;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnUserUpdate;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.transition.AppScreenTransitions;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen that inflates its binding, sets it as content, hands it to onScreenReady, logs a
 * screen event and relays bus events while alive.
 */
public abstract class BaseScreen<ViewBinding> extends BaseAbstractScreen {

    /**
     * State of a collapsing app bar, as the screens with a collapsing header track it.
     */
    public enum AppBarState {
        EXPANDED,
        COLLAPSED
    }

    /**
     * A collapsing app bar within this many pixels of its full scroll range counts as collapsed.
     */
    protected static final int APP_BAR_LIMIT = 20;

    /**
     * Null until getContent runs in onCreate. It stays null for a screen whose getContent returns
     * null.
     */
    public ViewBinding binding;
    // Registered at construction, since a result launcher must exist before the screen starts.
    private final BaseResult baseResult = new BaseResult(this);

    /**
     * Called once in onCreate, after onBundle. A non-null result must be a ViewDataBinding, or the
     * casts in onCreate throw ClassCastException.
     */
    public abstract ViewBinding getContent();

    /**
     * Receives the same value as getBinding, which may be null. Runs after the content is set and
     * the opening transition is recorded.
     */
    public abstract void onScreenReady(ViewBinding binding);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate attaches the fragment transaction helper and runs the ScreenLifecycle
        // onCreate callbacks before any of the steps below.
        super.onCreate(savedInstanceState);
        // All events from BUS
        AppBusProvider.getInstance().registerBusListener(BaseScreen.this, new ParentBusListener());
        // Extras are handed over before the content is built, so onScreenReady can use them.
        onBundle(getIntent().getExtras());
        this.binding = getContent();
        // A screen without a layout gives no binding and shows no content.
        if (getBinding() != null) {
            ((ViewDataBinding) getBinding()).setVariable(BR.organization, GlobalOrganization.getInstance().getAWSOrganization());
            ((ViewDataBinding) getBinding()).executePendingBindings();
            // executePendingBindings runs first, so the organization is already applied when the
            // root is shown.
            setContentView(((ViewDataBinding) getBinding()).getRoot());
        }
        // Recorded for every screen, with or without content. finish records the matching close.
        AppScreenTransitions.getInstance().onOpenScreen(this);
        onScreenReady(getBinding());
        Handler handler = new Handler(Looper.getMainLooper());
        // The screen event is built off the main thread and sent back on the main looper.
        Executors.newSingleThreadExecutor().execute(() -> {
            AnalyticsEvent event = AwsAnalyticScreen.SCREEN.getEvent(getIntent().getExtras());
            // Posted from the worker, so createEvent runs on the main thread, after onCreate has
            // returned.
            handler.post(() -> AwsAnalyticsTracker.getInstance().createEvent(event));
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every finish call, so each finished screen records its close.
        AppScreenTransitions.getInstance().onCloseScreen(this);
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public BaseScreen<?> getCompactActivity() {
        return this;
    }

    public BaseResult getBaseResult() {
        return baseResult;
    }

    /**
     * Every screen gets the same process-wide helper.
     */
    public BaseObsHelper getBaseObsHelper() {
        return BaseObsHelper.getInstance();
    }

    /**
     * Safe context get
     *
     * @return Top activity when the app is in foreground, otherwise App context
     */
    public static Context getIntentContext() {
        // Static, so it does not depend on this screen. BaseFragment chooses which context is
        // returned.
        return BaseFragment.getIntentContext();
    }

    /**
     * Sets the toolbar as the action bar with its title; screens that are not the root of their
     * task get the up arrow, which goes back.
     *
     * @param navigationIcon the up icon, 0 for the toolbar's own
     */
    public void setActionBar(MaterialToolbar toolbar, String title, @DrawableRes int navigationIcon) {
        // A null toolbar leaves the action bar untouched.
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            // Example: a screen opened from another screen is not the task root, so it gets the up
            // arrow and the tap handler below. The first screen of a task gets neither.
            actionBar.setDisplayHomeAsUpEnabled(!isTaskRoot());
        }
        if (navigationIcon != 0)
            toolbar.setNavigationIcon(navigationIcon);
        // The tap is handled on the toolbar itself, so a tap on the arrow always goes through
        // onBackPressed.
        if (!isTaskRoot())
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Passes 0 as the icon, so the toolbar keeps its own.
     */
    public void setActionBar(MaterialToolbar toolbar, String title) {
        setActionBar(toolbar, title, 0);
    }

    /**
     * Opens the sign-in of the organization: its SSO provider when it has one, else the app's
     * own sign-in of the given type.
     */
    public void openSignInScreen(SignInScreen.SignInType signInType) {
        // isReach5Available is checked before isKeycloakAvailable, so an organization with both
        // opens the first. signInType is used only by the app's own sign-in.
        if (GlobalOrganization.getInstance().isReach5Available())
            SignInReach5Screen.openScreen();
        else if (GlobalOrganization.getInstance().isKeycloakAvailable())
            SignInKeycloakScreen.openScreen();
        else
            SignInScreen.openScreen(signInType);
    }

    /**
     * Same null rule as BaseHolder's: with null data or no restricted view, nothing runs.
     */
    protected void addRestrictedContent(final Object data, final RestrictedContent restrictedContent) {
        if (data != null && restrictedContent != null)
            restrictedContent.init(data);
    }

    /**
     * Passes the error to the error manager
     *
     * @param throwable The error
     */
    public void onShowError(Throwable throwable) {
        // Errors reported after the screen started finishing are dropped.
        if (!isFinishing() && throwable != null)
            AppErrorManager.getInstance().errorManager(throwable);
    }

    /**
     * The dialog comes from the AppLoader singleton, and onHideProgressDialog closes it through
     * the same singleton.
     */
    public void onShowProgressDialog(String message) {
        AppLoader.getInstance().getLoader(message).show();
    }

    public void onHideProgressDialog() {
        AppLoader.getInstance().close();
    }

    /**
     * Default loader show function
     *
     * @param bigLoad true - show the big load view, false - nothing is shown
     */
    public void onShowLoad(boolean bigLoad) {
        // With false, nothing is shown and nothing is hidden. A big load that is already visible
        // stays until onHideLoad.
        if (bigLoad)
            AppLoadViewUtil.getInstance().showBigLoad(this);
    }

    public void onHideLoad() {
        AppLoadViewUtil.getInstance().hideBigLoad(this);
    }

    /**
     * Shows the no data view of the screen when the collection or map is empty, hides it otherwise
     */
    public void onShowNoDataCheck(Object dataObject) {
        onShowNoDataCheck(this, dataObject);
    }

    /**
     * Same check for the no data view inside the given view (or screen)
     */
    public void onShowNoDataCheck(Object view, Object dataObject) {
        // Example: an empty ArrayList gives true and shows the view, and a HashMap with one entry
        // gives false and hides it. Maps are matched as AbstractMap, so only maps that extend it
        // are checked.
        boolean empty = dataObject instanceof Collection<?> ? ((Collection<?>) dataObject).isEmpty()
                : dataObject instanceof AbstractMap<?, ?> && ((AbstractMap<?, ?>) dataObject).isEmpty();
        // Any other object, including null, leaves the no-data view unchanged.
        if (dataObject instanceof Collection<?> || dataObject instanceof AbstractMap<?, ?>) {
            if (empty)
                AppNoDataView.getInstance().showLoadNoData(view);
            else
                AppNoDataView.getInstance().hideLoadNoData(view);
        }
    }

    /**
     * @return The list size, 0 for a null or empty list
     */
    public int getListOffset(List<?> insert) {
        // Example: a list of 5 items gives 5, and a null or empty list gives 0.
        return insert != null && !insert.isEmpty() ? insert.size() : 0;
    }

    /**
     * @return the position of the first tab whose text is the label, else the selected one
     */
    public int getTabPositionByLabel(TabLayout tabLayout, String label) {
        // Read first so that it is the result when the label is empty or matches no tab. TabLayout
        // returns -1 when no tab is selected.
        int position = tabLayout.getSelectedTabPosition();
        if (!TextUtils.isEmpty(label)) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Tabs without text are skipped. Matching is exact and case-sensitive, and the
                // lowest index wins when labels repeat.
                if (tab != null && tab.getText() != null && tab.getText().toString().equals(label))
                    return i;
            }
        }
        return position;
    }

    private void onStopFirebaseListeners() {
        // The subclass may return null, or a list that holds nulls; both are skipped.
        List<ListenerRegistration> listeners = getFirebaseListeners();
        if (listeners != null)
            for (ListenerRegistration listener : listeners)
                if (listener != null)
                    listener.remove();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, which has already run the ScreenLifecycle onDestroy
        // callbacks and detached the transaction helper.
        onStopFirebaseListeners();
    }

    /**
     * The current screen Event bus listener
     */
    private class ParentBusListener extends AppBusListener {
        /**
         * MAIN_ORDERED delivers on the main thread and always queues the event, so a handler never
         * runs inside the call that posted it.
         */
        @SuppressWarnings({"unused"})
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(LoginStatusChanged event) {
            // Every handler here ignores events once the screen is finishing.
            if (!isFinishing())
                onLoginStatusChanged(event);
        }

        @SuppressWarnings({"unused"})
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnOrganizationUpdate event) {
            if (!isFinishing()) {
                // The subclass hook runs before the binding is refreshed. The binding gets the
                // global organization, not the event's.
                onOrganizationUpdate(event.getOrganization());
                if (getBinding() != null) {
                    ((ViewDataBinding) getBinding()).setVariable(BR.organization, GlobalOrganization.getInstance().getAWSOrganization());
                    ((ViewDataBinding) getBinding()).executePendingBindings();
                }
            }
        }

        @SuppressWarnings({"unused"})
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnUserUpdate event) {
            if (!isFinishing())
                onUserUpdate(event.getUser());
        }

        /** A raffle won while the app is open: the screen on top shows the prize. */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(RaffleWinPrize prize) {
            // Every live screen receives the event, but only the top activity passes this check,
            // so the prize screen opens once.
            if (!isFinishing() && ActivityUtils.getTopActivity() == BaseScreen.this)
                GameWinPrizeScreen.openScreen(prize, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.WIN_PRIZE).build());
        }
    }
}
