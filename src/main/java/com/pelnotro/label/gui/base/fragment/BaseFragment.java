/*
 * A generic fragment base whose type parameter is the data binding returned by getContent.
 * onCreateView inflates the binding, passes the arguments to onBundle and binds the current
 * organization; onViewCreated then runs the subclass hooks in order (action bar, components,
 * ready) and logs a screen analytics event built on a worker thread and sent from the main thread.
 * A bus listener registered in onCreate forwards login, organization and user events to the
 * subclass hooks only while the fragment is added. onDestroy removes the subclass's Firebase
 * listeners and hides the load view; the remaining helpers drive the no-data view, load view, tab
 * lookup and context choice.
 */
package com.pelnotro.label.gui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.BR;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.helpers.BaseObsHelper;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.view.load.AppLoadViewUtil;
import com.pelnotro.label.gui.view.load.AppNoDataView;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticScreen;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnOrganizationUpdate;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnUserUpdate;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<ViewBinding> extends BaseAbstractFragment {

    /**
     * Set in onCreateView; every use casts it to ViewDataBinding, so getContent must return a
     * ViewDataBinding or the cast throws ClassCastException.
     */
    public ViewBinding binding;

    public abstract ViewBinding getContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachRoot);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The parent's onCreate runs first, so lifecycle callbacks and the transaction are in
        // place before the bus listener is registered.
        super.onCreate(savedInstanceState);
        // All events from BUS
        AppBusProvider.getInstance().registerBusListener(BaseFragment.this, new ParentBusListener());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachRoot is false because the fragment manager attaches the returned root view itself;
        // the container only supplies layout parameters.
        this.binding = getContent(inflater, container, false);
        // Arguments reach onBundle before the hooks in onViewCreated, so subclasses can use them
        // in onInitComponents.
        onBundle(getArguments());
        ((ViewDataBinding) getBinding()).setVariable(BR.organization, GlobalOrganization.getInstance().getAWSOrganization());
        ((ViewDataBinding) getBinding()).executePendingBindings();
        return ((ViewDataBinding) getBinding()).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three hooks run in this fixed order each time the view is created.
        onInitActionBar();
        onInitComponents();
        onFragmentReady();
        Handler handler = new Handler(Looper.getMainLooper());
        // The event is built off the main thread from the arguments, then createEvent is posted
        // back to the main looper.
        Executors.newSingleThreadExecutor().execute(() -> {
            // Screen events
            AnalyticsEvent event = AwsAnalyticScreen.SCREEN.getEvent(getArguments());
            handler.post(() -> AwsAnalyticsTracker.getInstance().createEvent(event));
        });
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public BaseObsHelper getBaseObsHelper() {
        return BaseObsHelper.getInstance();
    }

    private void onStopFirebaseListeners() {
        // The subclass may return null, which is skipped along with null entries.
        List<ListenerRegistration> listeners = getFirebaseListeners();
        if (listeners != null) {
            for (ListenerRegistration listener : listeners)
                if (listener != null)
                    listener.remove();
        }
    }

    /**
     * Passes the error to the error manager
     *
     * @param throwable The error
     */
    public void onShowError(Throwable throwable) {
        // Errors are dropped when the fragment is not added or the throwable is null.
        if (isAdded() && throwable != null)
            AppErrorManager.getInstance().errorManager(throwable);
    }

    /**
     * Get correct position
     *
     * @param insert The list
     * @return The list size, 0 for a null or empty list
     */
    public int getListOffset(List<?> insert) {
        // A list of 3 items gives 3; a null or empty list gives 0.
        return insert != null && !insert.isEmpty() ? insert.size() : 0;
    }


    /**
     * Check collection
     *
     * @param dataObject Collection object
     */
    public void onShowNoDataCheck(Object dataObject) {
        if (isAdded()) {
            // Collections and AbstractMap instances are checked separately; an object of any other
            // type, or null, leaves the no-data view as it is.
            if (dataObject instanceof Collection<?>) {
                if (((Collection<?>) dataObject).isEmpty())
                    AppNoDataView.getInstance().showLoadNoData(BaseFragment.this);
                else
                    AppNoDataView.getInstance().hideLoadNoData(BaseFragment.this);
            }
            // An empty HashMap, which extends AbstractMap, shows the no-data view; a map with
            // entries hides it.
            if (dataObject instanceof AbstractMap<?, ?>) {
                if (((AbstractMap<?, ?>) dataObject).isEmpty())
                    AppNoDataView.getInstance().showLoadNoData(BaseFragment.this);
                else
                    AppNoDataView.getInstance().hideLoadNoData(BaseFragment.this);
            }
        }
    }

    /**
     * Hide the no data view
     */
    public void onHideNoDataCheck() {
        if (isAdded())
            AppNoDataView.getInstance().hideLoadNoData(BaseFragment.this);
    }

    /**
     * Default loader show function
     *
     * @param bigLoad true - show the big load view, false - nothing is shown
     */
    public void onShowLoad(boolean bigLoad) {
        // With bigLoad false nothing is shown, and nothing happens while the fragment is not
        // added.
        if (isAdded() && bigLoad) {
            AppLoadViewUtil.getInstance().showBigLoad(getView());
        }
    }

    /**
     * Default loader hide function
     */
    public void onHideLoad() {
        if (isAdded())
            AppLoadViewUtil.getInstance().hideBigLoad(getView());
    }

    /**
     * The Current fragment Event bus listener
     */
    private class ParentBusListener extends AppBusListener {
        /**
         * MAIN_ORDERED queues delivery on the main thread; the isAdded check skips events arriving
         * after the fragment is detached.
         */
        @SuppressWarnings({"unused"})
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(LoginStatusChanged event) {
            if (isAdded())
                onLoginStatusChanged(event);
        }

        @SuppressWarnings({"unused"})
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnOrganizationUpdate event) {
            if (isAdded()) {
                // After the subclass hook, the binding is refreshed from GlobalOrganization rather
                // than from the organization in the event.
                onOrganizationUpdate(event.getOrganization());
                ((ViewDataBinding) getBinding()).setVariable(BR.organization, GlobalOrganization.getInstance().getAWSOrganization());
                ((ViewDataBinding) getBinding()).executePendingBindings();
            }
        }

        @SuppressWarnings({"unused"})
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnUserUpdate event) {
            if (isAdded())
                onUserUpdate(event.getUser());
        }
    }


    /**
     * The current activity interface
     *
     * @return The activity as BaseScreen
     */
    public BaseScreen<?> getCompactActivity() {
        // Returns null when not attached, and the cast throws ClassCastException if the host
        // activity is not a BaseScreen.
        return (BaseScreen<?>) getActivity();
    }

    /**
     * Safe context get
     *
     * @return Top activity when the app is in foreground, otherwise App context
     */
    public static Context getIntentContext() {
        if (AppUtils.isAppForeground()) {
            // Falls back to the application context when the app is in the foreground but there is
            // no top activity.
            Activity activity = ActivityUtils.getTopActivity();
            return activity == null ? Utils.getApp() : activity;
        }
        return Utils.getApp();
    }

    /**
     * Get tab position by label
     *
     * @param tabLayout The tab layout application
     * @param label     Tab label
     * @return Current position
     */
    public int getTabPositionByLabel(TabLayout tabLayout, String label) {
        // The selected tab is the default result. With tabs "A", "B", "C" and label "B" the loop
        // returns 1; with label "X" or an empty label it returns the selected position.
        int position = tabLayout.getSelectedTabPosition();
        if (!TextUtils.isEmpty(label)) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.getText() != null) {
                    // The first matching tab wins; later tabs with the same text are never
                    // reached.
                    if (tab.getText().equals(label)) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }

    @Override
    public void onDestroy() {
        // The parent's onDestroy runs first, dispatching callbacks such as adapters removing their
        // tracked listeners and detaching the transaction, before this class removes the
        // subclass's listeners.
        super.onDestroy();
        // Remove active listeners
        onStopFirebaseListeners();
        // Hide the load view
        onHideLoad();
    }
}
