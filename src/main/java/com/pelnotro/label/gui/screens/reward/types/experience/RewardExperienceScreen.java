/*
 * Shows an experience-type reward and walks the user through buying it. openScreen passes the
 * Reward as JSON plus a raffle flag; onBundle restores them and onScreenReady fills the detail
 * sections and sets up the buy button. Pressing the button runs login, segment and limit checks,
 * then opens a chain of four dialogs (date and location, email, phone, summary), with Next and
 * Back moving between them. The phone dialog can save a changed number to the shared profile
 * before moving on. The summary's Finish hands the reward to addRewardBuyProcess.
 */
package com.pelnotro.label.gui.screens.reward.types.experience;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardExperiencePopup1Binding;
import com.pelnotro.label.databinding.RewardExperiencePopup2Binding;
import com.pelnotro.label.databinding.RewardExperiencePopup3Binding;
import com.pelnotro.label.databinding.RewardExperiencePopup4Binding;
import com.pelnotro.label.databinding.RewardExperienceScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.SaveProfileObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.ListenerRegistration;
import com.brasator.fancydialogs.FancyDialog;

import java.util.List;

public class RewardExperienceScreen extends RewardBaseScreen<RewardExperienceScreenBinding> {

    private Reward reward;
    /**
     * Set only from the intent extra; when true the buy button is hidden.
     */
    private boolean isFromRaffle = false;

    /**
     * The Reward is carried as JSON text, while isFromRaffle is a plain boolean extra that later
     * decides the buy button's visibility.
     */
    public static void openScreen(Reward reward, boolean isFromRaffle, AwsAnalyticsParams analitycParams) {
        Intent intent = new Intent(getIntentContext(), RewardExperienceScreen.class);
        intent.putExtra("EXTRA_REWARD", AppGson.getInstance().objectToJson(reward));
        intent.putExtra("EXTRA_IS_FROM_RAFFLE", isFromRaffle);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analitycParams));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onBundle(Bundle extras) {
        if (extras != null) {
            String extraReward = extras.getString("EXTRA_REWARD");
            reward = AppGson.getInstance().getGson().fromJson(extraReward, Reward.class);
            // A missing flag defaults to false, so the buy button is shown unless the caller asked
            // otherwise.
            isFromRaffle = extras.getBoolean("EXTRA_IS_FROM_RAFFLE", false);
        }
    }

    @Override
    public RewardExperienceScreenBinding getContent() {
        return RewardExperienceScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(RewardExperienceScreenBinding binding) {
        // Init ActionBar
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);
        // Load details
        addRewardHeader(getReward(), getBinding().itemHeader);
        addRewardDate(getReward(), getBinding().itemDate);
        addRewardLocation(getReward(), getBinding().itemLocation);
        addRewardLeft(getReward(), getBinding().itemLeftIcon, getBinding().itemLeft);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardHelp(getReward(), getBinding().itemHelp);
        // Add buy button
        addRewardBuy(getReward(), getBinding().itemBuy);
    }

    /**
     * Sets the buy button's label, click handling, color, enabled state and visibility from the
     * reward's state.
     */
    private void addRewardBuy(Reward reward, MaterialButton itemBuy) {
        // Free rewards show the free text. Otherwise the cost is truncated to an int before
        // formatting, so a cost of 150.7 gives "150". Missing details or cost puts an empty string
        // into the buy format instead of failing.
        itemBuy.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : String.format(getString(R.string.reward_buy), reward.getDetails() != null && reward.getDetails().getCost() != null ? String.valueOf(reward.getDetails().getCost().intValue()) : ""));
        itemBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks short-circuit in order, so the segment check runs only for a
                // logged-in user and the limit check only after both pass; any failure ends the
                // click without opening a dialog.
                if (!GlobalUser.getInstance().isLogged(true) || !GlobalSegments.getInstance().isValidForRestrictedAccess(reward, true) || isLimitReached(reward))
                    return;

                addRewardBuyPopUp1(reward);
            }
        });

        // The button gets the primary color and is enabled only when the reward is not sold out,
        // not expired and its experience date is not past. In every other case it is grey and
        // disabled, so the click listener cannot fire.
        itemBuy.setBackgroundTintList(ColorStateList.valueOf(!RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !isExperienceDatePast(reward) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300)));
        itemBuy.setEnabled(!RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !isExperienceDatePast(reward));

        // Visibility is applied separately from the enabled state, so a screen opened from a
        // raffle hides even an enabled button.
        itemBuy.setVisibility(isFromRaffle() ? View.GONE : View.VISIBLE);
    }

    /**
     * First step: builds a fresh layout on every call, including when Back returns here from step
     * two, and shows the reward's date and location. Cancel has an empty listener, so it starts no
     * further step.
     */
    private void addRewardBuyPopUp1(Reward reward) {
        RewardExperiencePopup1Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_experience_popup_1, null, false);

        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        addRewardDate(reward, binding.itemDate);
        addRewardLocation(reward, binding.itemLocation);

        AppDialogs.getInstance()
                .general(getString(R.string.reward_experience_pop_1_title), getString(R.string.reward_experience_pop_1_message))
                .withIcon(R.drawable.reward_calendar_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        addRewardBuyPopUp2(reward);
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .show();
    }

    /**
     * Second step shows the email of the global user; Back rebuilds step one and Next moves to the
     * phone step.
     */
    private void addRewardBuyPopUp2(Reward reward) {
        RewardExperiencePopup2Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_experience_popup_2, null, false);

        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.itemEmail.setText(GlobalUser.getInstance().getAWSUser().getEmail());

        AppDialogs.getInstance()
                .general(getString(R.string.reward_experience_pop_2_title), getString(R.string.reward_experience_pop_2_message))
                .withIcon(R.drawable.reward_email_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        addRewardBuyPopUp3(reward);
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        addRewardBuyPopUp1(reward);
                    }
                })
                .show();
    }

    /**
     * Third step confirms or collects a phone number. The phone captured here is the value at
     * dialog creation and is used both to detect a change on Next and to set Next's initial state.
     */
    private void addRewardBuyPopUp3(Reward reward) {
        String phone = GlobalUser.getInstance().getAWSUser().getPhone();

        RewardExperiencePopup3Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_experience_popup_3, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // An empty stored phone leaves the field blank and shows the no-phone hint; the edit
        // button's label switches the same way.
        binding.itemPhone.setText(!TextUtils.isEmpty(phone) ? phone : "");
        binding.itemPhone.setHint(TextUtils.isEmpty(phone) ? getString(R.string.reward_experience_pop_3_no_phone) : "");

        binding.itemEdit.setText(getString(!TextUtils.isEmpty(phone) ? R.string.button_edit : R.string.reward_experience_pop_3_add_phone));
        binding.itemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit only opens the soft keyboard on the phone field.
                KeyboardUtils.showSoftInput(binding.itemPhone);
            }
        });

        AppDialogs dialog = AppDialogs.getInstance()
                .general(getString(R.string.reward_experience_pop_3_title), getString(R.string.reward_experience_pop_3_message))
                .withIcon(R.drawable.reward_phone_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        String newPhone = binding.itemPhone.getText().toString().trim();
                        // By operator precedence this reads (empty and no stored phone) or equal
                        // to stored phone, negated. For example, stored "123" and typed "123 "
                        // trims to "123", so no save happens; stored null and an empty field also
                        // gives false.
                        boolean isUpdated = !(TextUtils.isEmpty(newPhone) && phone == null || newPhone.equals(phone));

                        if (isUpdated) {
                            User user = GlobalUser.getInstance().getAWSUser();
                            // The global user object is changed before the save; on failure the
                            // previous phone is restored.
                            final String oldPhone = user.getPhone();
                            user.setPhone(newPhone);

                            new SaveProfileObserver(user, new BaseObs.BaseObsCallback<Success>() {
                                // One loader per save attempt, shown in onStart and closed in
                                // onDone.
                                final AppLoader loader = AppLoader.getInstance().getLoader();

                                @Override
                                public void onStart() {
                                    loader.show();
                                }

                                @Override
                                public void onDone() {
                                    loader.close();
                                }

                                @Override
                                public void onSuccess(Success result) {
                                    // On success the modified user is stored globally and the flow
                                    // advances to the summary.
                                    GlobalUser.getInstance().setAWSUser(user);
                                    addRewardBuyPopUp4(reward);
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    user.setPhone(oldPhone);
                                    // The flow stays on the phone step and the error is reported
                                    // through the screen's error handler.
                                    onShowError(throwable);
                                }
                            }).start(getLifecycle());
                        } else
                            addRewardBuyPopUp4(reward);
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        addRewardBuyPopUp2(reward);
                    }
                });
        // The initial Next state depends only on whether a phone was stored, not on its format, so
        // an existing number enables Next even before any validation below runs.
        dialog.show(new AppDialogs.OnShowListener() {
            @Override
            public void onShow(FancyDialog dialog) {
                if (dialog.getPositiveButton() != null) {
                    dialog.getPositiveButton().setEnabled(!TextUtils.isEmpty(phone));
                    dialog.getPositiveButton().setTextColor(!TextUtils.isEmpty(phone) ? GlobalBRBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_300));
                }
            }
        });

        binding.itemPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Edits can fire before the dialog or its positive button exists, so both are
                // checked before use.
                if (dialog.getDialog() != null && dialog.getDialog().getPositiveButton() != null) {
                    // After any edit, Next is enabled only when isGlobalPhoneNumber accepts the
                    // text; empty text fails the check, so clearing the field disables Next.
                    boolean isValid = PhoneNumberUtils.isGlobalPhoneNumber(text.toString());
                    dialog.getDialog().getPositiveButton().setEnabled(isValid);
                    dialog.getDialog().getPositiveButton().setTextColor(isValid ? GlobalBRBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_300));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Summary step shows the current email, phone and cost. Finish starts addRewardBuyProcess, and
     * Back returns to the phone step, rebuilding it from the possibly updated profile.
     */
    private void addRewardBuyPopUp4(Reward reward) {
        RewardExperiencePopup4Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_experience_popup_4, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.itemEmail.setText(GlobalUser.getInstance().getAWSUser().getEmail());
        binding.itemPhone.setText(GlobalUser.getInstance().getAWSUser().getPhone());
        // A cost whose int value is 1 uses the singular point string, for example "1 point"; any
        // other value uses the plural, such as "20 points". Unlike the buy label, this branch
        // reads details and cost without null checks, so non-free rewards need both here.
        binding.itemPoints.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) :
                        reward.getDetails().getCost().intValue() == 1 ? reward.getDetails().getCost() + " " + getString(R.string.point) :
                                reward.getDetails().getCost() + " " + getString(R.string.points));

        AppDialogs.getInstance()
                .general(getString(R.string.reward_experience_pop_4_title), getString(R.string.reward_experience_pop_4_message))
                .withIcon(R.drawable.reward_summary_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_finish), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        addRewardBuyProcess(reward);
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        addRewardBuyPopUp3(reward);
                    }
                })
                .show();
    }

    private boolean isExperienceDatePast(Reward reward) {
        // True only when an experience time is set and the current time is later than that time
        // after AppDateUtils.getCorrectDate converts it. A reward with no experience time never
        // counts as past, but its details must be non-null.
        return (reward.getDetails().getExperienceTime() != null) && (System.currentTimeMillis() > AppDateUtils.getCorrectDate(reward.getDetails().getExperienceTime().longValue()));
    }

    //====================================================================================//
    //  GETTERS: METHODS
    //====================================================================================//
    private Reward getReward() {
        return reward;
    }

    private boolean isFromRaffle() {
        return isFromRaffle;
    }

    //====================================================================================//
    //  EVENTS: LISTENERS
    //====================================================================================//
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * This screen takes no action on organization, user or login changes; all three handlers are
     * empty.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }
}
