/*
 * Shows a dialog-style screen telling the logged-in user about a raffle prize they won, and lets
 * them open its reward. openScreen passes the prize and analytics params as JSON, and does nothing
 * when no user is logged in. onScreenReady sizes the window, starts the fireworks, fills in the
 * user and prize texts, and wires the See and Close buttons. It then clears the stored win-prize
 * preference. See loads the redeem by its id, maps its reward type to an analytics page and type,
 * opens the reward and finishes this screen.
 */
package com.pelnotro.label.gui.screens.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.GameRaffleWinScreenBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.RaffleWinPrize;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.RedeemByIdObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.Locale;

public class GameWinPrizeScreen extends BaseScreen<GameRaffleWinScreenBinding> {

    /**
     * Set from the intent in onBundle. It stays null if the extra is missing or cannot be parsed,
     * and then the prize text and See button are left unset.
     */
    private RaffleWinPrize raffleWinPrize;

    /**
     * Open raffle win prize screen
     */
    public static void openScreen(RaffleWinPrize raffleWinPrize, AwsAnalyticsParams analyticsParams) {
        // This must run only when the user is logged
        if (!GlobalUser.getInstance().isLogged(false)) {
            // With no logged-in user no intent is built, and the screen is not shown.
            return;
        }
        Intent intent = new Intent(getIntentContext(), GameWinPrizeScreen.class);
        intent.putExtra("EXTRA_RAFFLE_WIN_PRIZE", AppGson.getInstance().objectToJson(raffleWinPrize));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }

    /**
     * Reads the screen starting arguments
     */
    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            try {
                String jsonPrize = bundle.getString("EXTRA_RAFFLE_WIN_PRIZE");
                // A parse failure is only logged, so the screen still opens, without prize data.
                raffleWinPrize = AppGson.getInstance().getGson().fromJson(jsonPrize, RaffleWinPrize.class);
            } catch (Exception ex) {
                AppExceptionManager.getInstance().logException(ex);
            }
        }
    }

    @Override
    public GameRaffleWinScreenBinding getContent() {
        return GameRaffleWinScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(GameRaffleWinScreenBinding binding) {
        addSetupScreenView();
        addAnimation(binding.raffleFireworksBig, binding.raffleFireworksSmall);
        addUserWin(binding.raffleWinUser);
        addUserPrize(binding.raffleWinPrize, getRaffleWinPrize());
        addSeeButton(binding.raffleSeeButton, getRaffleWinPrize());
        // The win-prize preference is cleared after all views are set, every time the screen
        // becomes ready.
        addCloseButton(binding.raffleCloseButton);
        /* Global */
        AppPreferences.getInstance().setShowWinPrize(null);
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * Shows the window as a centered, full-width dialog
     */
    private void addSetupScreenView() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is the full screen width in pixels, and the height wraps the content, so the
        // window appears as a centered full-width dialog.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.gravity = Gravity.CENTER;

        getWindow().setAttributes(layoutParams);
        // Touching outside does not close the window; only the buttons or the back key do.
        setFinishOnTouchOutside(false);
    }

    /**
     * Starts the fireworks animation
     */
    private void addAnimation(AppCompatImageView fireworksBig, AppCompatImageView fireworksSmall) {
        if (fireworksBig != null && fireworksSmall != null) {
            // A single loaded Animation instance is started on both fireworks images.
            Animation animation = AnimationUtils.loadAnimation(AppApplication.getContext(), R.anim.game_raffle_fireworks_anim);
            fireworksBig.startAnimation(animation);
            fireworksSmall.startAnimation(animation);
        }
    }

    /**
     * Shows the winning user name
     */
    private void addUserWin(AppCompatTextView user) {
        if (user != null) {
            // The text is the resource format filled with the username of the user held by
            // GlobalUser.
            user.setText(String.format(Locale.getDefault(), getString(R.string.game_raffle_won_user), GlobalUser.getInstance().getAWSUser().getUsername()));
        }
    }

    /**
     * Shows the prize name
     */
    private void addUserPrize(AppCompatTextView prize, RaffleWinPrize remotePrize) {
        if (prize != null && remotePrize != null) {
            prize.setText(remotePrize.getPrizeName());
        }
    }

    /**
     * Loads the redeem of the prize and opens it
     */
    private void addSeeButton(AppCompatButton button, RaffleWinPrize raffleWinPrize) {
        if (button != null && raffleWinPrize != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click starts a new request tied to this screen's lifecycle, with a
                    // progress dialog shown while it runs.
                    new RedeemByIdObserver(raffleWinPrize.getRedeemId(), new BaseObs.BaseObsCallback<Redeem>() {
                        @Override
                        public void onStart() {
                            onShowProgressDialog(getString(R.string.general_load_message));
                        }

                        @Override
                        public void onDone() {
                            onHideProgressDialog();
                        }

                        @Override
                        public void onSuccess(Redeem item) {
                            // The reward type string is matched against four RewardType values:
                            // experience, voucher, order and eshop.
                            String type = RewardType.getType(item);
                            // analitic tracker
                            AwsAnalyticsParams.Builder builder = new AwsAnalyticsParams.Builder()
                                    .withPage((type.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsPage.REWARD_EXPERIENCE_BOUGHT :
                                            (type.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsPage.REWARD_VOUCHER_BOUGHT :
                                                    (type.equals(RewardType.ORDER.getType()) ? AwsAnalyticsPage.REWARD_ORDER_BOUGHT :
                                                            (type.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsPage.REWARD_ESHOP_BOUGHT :
                                                                    null))))
                                    );
                            // The source is always RAFFLE for rewards opened from this screen.
                            builder = builder.withSource(AwsAnalyticsSource.RAFFLE);
                            // The analytics type is chosen by the same chain as the page, and is
                            // null for any other type.
                            AwsAnalyticsType baseType = (type.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsType.EXPERIENCE :
                                    (type.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsType.VOUCHER :
                                            (type.equals(RewardType.ORDER.getType()) ? AwsAnalyticsType.ORDER :
                                                    (type.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsType.ESHOP :
                                                            null)))
                            );
                            // The reward opens first and this screen finishes after, so it closes
                            // behind the new screen.
                            RewardType.openReward(item, builder.withType(baseType).build());
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // A failed load shows the error and still closes the prize screen.
                            onShowError(e);
                            finish();
                        }
                    }).start(getLifecycle());
                }
            });
        }
    }

    /**
     * Closes the screen
     */
    private void addCloseButton(AppCompatButton button) {
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through onBackPressed, the same path as the back key.
                    onBackPressed();
                }
            });
        }
    }

    /* Getters */

    private RaffleWinPrize getRaffleWinPrize() {
        return raffleWinPrize;
    }
}
