/*
 * Shows the levels of a ladder as a vertical stack of cards, one inflated item per
 * LadderLevelsItem. The ladder is fetched through a LadderObserver when the screen is ready, and
 * again each time the organization updates. While the request runs, a loader is shown. On success,
 * the container is cleared and rebuilt, and a failure goes to the screen's error display. Each
 * card shows the level title, its maximum as a "+N" label and a description, and it hides a title
 * or description that is empty.
 */
package com.pelnotro.label.gui.screens.infouser.levels;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.LadderLevelsItem;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserLevelItemBinding;
import com.pelnotro.label.databinding.UserLevelsScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.LadderObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.MessageFormat;
import java.util.List;

public class UserLevelsScreen extends BaseScreen<UserLevelsScreenBinding> {

    /**
     * The analytics parameters travel as a JSON string under the EXTRA_ANALITYC_PARAMS extra. The
     * intent is started through ActivityUtils from the context given by getIntentContext.
     */
    public static void openScreen(AwsAnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), UserLevelsScreen.class);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public UserLevelsScreenBinding getContent() {
        return UserLevelsScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    public void onScreenReady(UserLevelsScreenBinding binding) {
        addInitActionBar();
        addGetLadderRequest();
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    @Override
    public void onOrganizationUpdate(Organization updatedOrganization) {
        // An organization change can change the ladder, so the whole request runs again and the
        // list is rebuilt.
        addGetLadderRequest();
    }

    @Override
    public void onUserUpdate(User updatedUser) {

    }

    private void addInitActionBar() {
        setActionBar(findViewById(R.id.toolbar), getString(R.string.info_user_levels));
    }

    /**
     * A new observer is built on each call. Its callbacks link the request to the screen: onStart
     * shows the loader, onDone hides it, onSuccess fills the container and onFailure shows the
     * error. The observer is handed the screen's lifecycle when started.
     */
    private void addGetLadderRequest() {
        new LadderObserver(new BaseObs.BaseObsCallback<Ladder>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(Ladder ladder) {
                addPopulateData(getBinding().itemContainer, ladder);
            }

            @Override
            public void onFailure(Throwable exception) {
                onShowError(exception);
            }
        }).start(getLifecycle());
    }

    private void addPopulateData(LinearLayoutCompat itemContainer, Ladder ladder) {
        // A null ladder or level list leaves the views on screen as they are, because the
        // container is cleared only inside this check.
        if (ladder != null && ladder.getLevels() != null) {
            // The request can run more than once, so the old cards are removed first, or each
            // reload would add a second copy of every level.
            itemContainer.removeAllViews();
            for (LadderLevelsItem ladderLevel : ladder.getLevels()) {
                // The item is inflated with no parent, so its layout parameters are supplied below
                // when it is added.
                UserLevelItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_level_item, null, false);
                binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
                // A null level or an empty title gives an empty string, and the title view is then
                // hidden.
                String levelTitle = ladderLevel != null && !TextUtils.isEmpty(ladderLevel.getTitle()) ? ladderLevel.getTitle() : "";
                binding.itemTitle.setText(levelTitle);
                binding.itemTitle.setVisibility(!TextUtils.isEmpty(levelTitle) ? View.VISIBLE : View.GONE);
                // The value is turned into a String before formatting, so MessageFormat puts the
                // digits in as they are. For example, a max of 1500 gives "+1500", where a numeric
                // argument would get locale grouping. A null level shows "+0".
                String levelPoints = ladderLevel != null ? String.valueOf(ladderLevel.getMax()) : String.valueOf(0);
                binding.itemPoints.setText(MessageFormat.format("+{0}", levelPoints));
                String levelDescription = ladderLevel != null && !TextUtils.isEmpty(ladderLevel.getDescription()) ? ladderLevel.getDescription() : "";
                binding.itemInfo.setText(levelDescription);
                binding.itemInfo.setVisibility(TextUtils.isEmpty(levelDescription) ? View.GONE : View.VISIBLE);
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                // Each card gets a 16dp margin at the top, start and end. The start and end
                // margins follow layout direction, so they mirror in right-to-left locales.
                layoutParams.topMargin = ConvertUtils.dp2px(16);
                layoutParams.setMarginStart(ConvertUtils.dp2px(16));
                layoutParams.setMarginEnd(ConvertUtils.dp2px(16));
                itemContainer.addView(binding.getRoot(), layoutParams);
            }
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

}
