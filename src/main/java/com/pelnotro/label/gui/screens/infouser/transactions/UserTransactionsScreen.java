/*
 * Shows a single-column list of a user's point transactions. openScreen passes the user as a JSON
 * extra, and onBundle parses it back into the user field. onScreenReady sets the toolbar and then
 * starts the request with that user's identity id. The request callback drives the loading
 * indicator, and on success addPopulateData creates the list's adapter on the first delivery and
 * updates that same adapter on later ones. An organization update only refreshes an adapter that
 * already exists, so before the first response it does nothing.
 */
package com.pelnotro.label.gui.screens.infouser.transactions;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserTransaction;
import com.telranor.sdk.model.UserTransactions;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserTransactionsScreenBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.infouser.transactions.adapter.UserTransactionsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.UserTransactionsObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

// ---------------------------------------------------------------------------------------------------------------------------

public class UserTransactionsScreen extends BaseScreen<UserTransactionsScreenBinding> {

    // Bundle data
    private User user;

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Open Screen
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    public static void openScreen(User user, AwsAnalyticsParams analyticsParams) {
        // Both objects travel as JSON strings. The "EXTRA_USER" key must match the one read in
        // onBundle, while the analytics extra is not read anywhere in this class.
        Intent intent = new Intent(getIntentContext(), UserTransactionsScreen.class);
        intent.putExtra("EXTRA_USER", AppGson.getInstance().objectToJson(user));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Overrides
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onBundle(Bundle bundle) {
        // With no extras the user stays null, and getDataRequest then sends an empty identity id.
        if (bundle != null) {
            try {
                // Load extras
                String data = bundle.getString("EXTRA_USER");
                // A missing extra gives null from getString, and Gson returns null for a null
                // string. Malformed JSON throws and is logged below, so the screen still opens
                // with no user.
                user = AppGson.getInstance().getGson().fromJson(data, User.class);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    @Override
    public UserTransactionsScreenBinding getContent() {
        return UserTransactionsScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Supplies no Firestore listener registrations, as a null list.
        return null;
    }

    @Override
    public void onScreenReady(UserTransactionsScreenBinding binding) {
        addInitActionBar();
        getDataRequest(getScreenUser());
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Before the first response no adapter is attached, so getAdapter() is null, the
        // instanceof test fails and nothing happens. Afterwards onUpdate() lets the existing rows
        // react to the new organization, whose values the adapter hands to each row binding.
        if (getBinding().recyclerView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter<?>) getBinding().recyclerView.getAdapter()).onUpdate();
        }
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged changed) {

    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Setup
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    private void addInitActionBar() {
        setActionBar((MaterialToolbar) findViewById(R.id.toolbar), getString(R.string.info_user_achievements));
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Data
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    private void getDataRequest(User user) {
        // A null user falls back to an empty identity id instead of failing, and the observer is
        // started against this screen's lifecycle.
        new UserTransactionsObserver(
                user != null ? user.getIdentityId() : "",
                new BaseObs.BaseObsCallback<UserTransactions>() {
                    @Override
                    public void onStart() {
                        onShowLoad(true);
                    }

                    @Override
                    public void onDone() {
                        onHideLoad();
                    }

                    @Override
                    public void onSuccess(UserTransactions data) {
                        // A null response becomes an empty list, so addPopulateData and its
                        // no-data check still run.
                        addPopulateData(getBinding().recyclerView, data != null ? data.getItems() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Errors go to the base screen's error display, and the list keeps
                        // whatever it showed before.
                        onShowError(e);
                    }
                }).start(getLifecycle());
    }

    // ---------------------------------------------------------------------------------------------------------------------------

    private void addPopulateData(RecyclerView recyclerView, List<UserTransaction> items) {
        // The first delivery sets the layout, spacing and adapter, and later deliveries reuse the
        // adapter. This way the item decoration is added only once and its spacing does not stack
        // on repeated loads.
        if (recyclerView.getAdapter() == null) {
            // A GridLayoutManager with a span count of 1 lays rows out as one vertical column, and
            // the decoration below is given the same span count.
            recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 1));
            // 16 dp of spacing is converted to pixels for the screen density, for example 48 px on
            // a 3x density screen.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new UserTransactionsAdapter(items));
        } else {
            ((UserTransactionsAdapter) recyclerView.getAdapter()).onUpdate(items);
        }

        // Runs after both branches, so the empty-state check sees the list just shown, including
        // the empty list made for a null response.
        onShowNoDataCheck(items);
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Getters
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    private User getScreenUser() {
        return user;
    }

    // ---------------------------------------------------------------------------------------------------------------------------
}
