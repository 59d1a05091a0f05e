/*
 * Fetches the list of actions that earn points and shows each one as a row under a toolbar. On
 * onScreenReady, and again on every organization update, addGetPointsRequest starts an
 * ActionPointsObserver tied to the activity lifecycle. Its callback shows the loader at start,
 * hides it when done, sends failures to the base screen's error display, and on success passes the
 * result to addPopulateData. addPopulateData clears the container, then inflates one data-bound
 * row per action and fills its points, description and icon through three helpers. Because the
 * container is cleared first, a repeated request replaces the rows instead of adding duplicates.
 */
package com.pelnotro.label.gui.screens.infouser.rules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.ActionPoints;
import com.telranor.sdk.model.ActionPointsActionsItem;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserRuleItemBinding;
import com.pelnotro.label.databinding.UserRulesScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.ActionPointsObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class UserRulesScreen extends BaseScreen<UserRulesScreenBinding> {

    /**
     * Uses the same JSON extra key as the ranking screen but adds no intent flags, so the default
     * launch behavior applies.
     */
    public static void openScreen(AwsAnalyticsParams analitycParams) {
        Intent intent = new Intent(getIntentContext(), UserRulesScreen.class);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analitycParams));
        ActivityUtils.startActivity(intent);
    }

    // ===========================================================================
    //      BASE SCREEN
    // ===========================================================================

    @Override
    public UserRulesScreenBinding getContent() {
        return UserRulesScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(UserRulesScreenBinding binding) {
        addInitActionBar();
        // The request starts as soon as the screen is ready, so the list loads without waiting for
        // an organization update.
        addGetPointsRequest();
    }

    // ===========================================================================
    //      SCREEN FUNCTIONS
    // ===========================================================================

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Fetches again when the organization changes, because each row has the current
        // organization bound into it.
        addGetPointsRequest();
    }

    private void addInitActionBar() {
        MaterialToolbar actionBar = findViewById(R.id.toolbar);
        setActionBar(actionBar, getString(R.string.info_user_rules));
    }

    private void addGetPointsRequest() {
        // Callback order for one request: onStart shows the loader, then either onSuccess or
        // onFailure runs, and onDone hides the loader.
        new ActionPointsObserver(new BaseObs.BaseObsCallback<ActionPoints>() {
            @Override
            public void onStart() {
                UserRulesScreen.this.onShowLoad(true);
            }

            @Override
            public void onDone() {
                UserRulesScreen.this.onHideLoad();
            }

            @Override
            public void onSuccess(ActionPoints result) {
                // itemContainer is the LinearLayoutCompat in the screen's binding that receives
                // the rows.
                addPopulateData(getBinding().itemContainer, result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                UserRulesScreen.this.onShowError(throwable);
            }
        }).start(getLifecycle());
    }

    private void addPopulateData(LinearLayoutCompat layout, ActionPoints result) {
        // A null result or null action list leaves the rows already shown untouched. An empty list
        // clears the container and adds nothing, leaving it blank.
        if (result != null && result.getActions() != null) {
            layout.removeAllViews();

            for (ActionPointsActionsItem user_rule_item : result.getActions()) {
                // Inflated with a null parent and attachToRoot false, so the root can be added
                // below with explicit layout params. The organization is set as a binding variable
                // for the row layout to read.
                UserRuleItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_rule_item, null, false);
                itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
                addPoints(user_rule_item, itemBinding.itemPoints);
                addDescription(user_rule_item, itemBinding.itemDescription);
                addImage(user_rule_item, itemBinding.itemImage);
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                // dp2px converts 16dp to pixels for the screen density; at density 2.0 each margin
                // is 32px. Each row gets top, start and end margins but no bottom margin.
                layoutParams.topMargin = ConvertUtils.dp2px(16);
                layoutParams.setMarginStart(ConvertUtils.dp2px(16));
                layoutParams.setMarginEnd(ConvertUtils.dp2px(16));
                layout.addView(itemBinding.getRoot(), layoutParams);
            }
        }
    }

    /**
     * A null item or view does nothing. Points are shown as text through String.valueOf, so 50
     * becomes "50". When points are absent the view becomes INVISIBLE, which still keeps its space
     * in the layout.
     */
    private void addPoints(ActionPointsActionsItem actionPointsActionsItem, MaterialTextView materialTextView) {
        if (actionPointsActionsItem == null || materialTextView == null) {
            return;
        }

        if (actionPointsActionsItem.getPoints() != null) {
            materialTextView.setVisibility(View.VISIBLE);
            materialTextView.setText(String.valueOf(actionPointsActionsItem.getPoints()));
        } else {
            materialTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses the same null guard and INVISIBLE fallback as addPoints; when shown, the text is the
     * action's description.
     */
    private void addDescription(ActionPointsActionsItem actionPointsActionsItem, MaterialTextView materialTextView) {
        if (actionPointsActionsItem == null || materialTextView == null) {
            return;
        }

        if (actionPointsActionsItem.getPoints() != null) {
            materialTextView.setVisibility(View.VISIBLE);
            materialTextView.setText(actionPointsActionsItem.getDescription());
        } else {
            materialTextView.setVisibility(View.INVISIBLE);
        }
    }

    private void addImage(ActionPointsActionsItem actionPointsActionsItem, AppCompatImageView appCompatImageView) {
        if (actionPointsActionsItem == null || appCompatImageView == null) {
            return;
        }

        // TextUtils.isEmpty treats null and an empty string the same, so either one hides the
        // icon. Otherwise the icon URL is loaded into the view with no placeholder.
        if (!TextUtils.isEmpty(actionPointsActionsItem.getIcon())) {
            appCompatImageView.setVisibility(View.VISIBLE);
            AppImageLoad.getInstance().imageWithoutPlaceholder(actionPointsActionsItem.getIcon(), appCompatImageView, null, false);
        } else {
            appCompatImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginChanged) {

    }

    @Override
    public void onUserUpdate(User user) {

    }
}
