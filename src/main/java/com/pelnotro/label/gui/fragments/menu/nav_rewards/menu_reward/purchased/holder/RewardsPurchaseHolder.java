/*
 * Shows one redeemed reward as a card. bind fills the image, partner, points, title, type and
 * status label. When RewardType says the reward is not yet valid for activation, bind also runs a
 * per-second countdown to its activation time. The running CountDownTimer sits in a field shared
 * by bind and the attach-state listener: each new timer first stops the old one, detaching stops
 * it, and reattaching restarts it for the last bound reward. The status text depends on both the
 * reward type and the redeem status, with a dash when no pair matches.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardRedeemStatus;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding;
import com.pelnotro.label.databinding.RewardsPurchasedItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.base.RewardBaseHolder;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.purchased.adapter.RewardsPurchasedAdapter;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RewardsPurchaseHolder extends RewardBaseHolder<RewardsPurchasedItemBinding, RewardsPurchasedAdapter> {

  /**
   * One timer per holder, replaced on every bind or reattach so a recycled card never has two
   * timers writing into the same views.
   */
  private CountDownTimer countDownTimer;
  /**
   * The last bound reward, kept so the attach listener can restart the countdown. It is null until
   * bind first runs, so an earlier attach starts nothing.
   */
  private Reward reward;

  public RewardsPurchaseHolder(RewardsPurchasedItemBinding binding, RewardsPurchasedAdapter adapter) {
    super(binding, adapter);
    // The timer holds the card's views, so it stops when the card leaves the window (scrolled away
    // or the screen closed) and starts again for the bound reward when the card is back.
    this.getItemView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View view) {
        if (reward != null) addTimeLeftToActivate(reward, getBinding().itemTime);
      }

      @Override
      public void onViewDetachedFromWindow(View view) {
        stopCountDown(countDownTimer);
      }
    });
  }

  public void bind(Redeem redeem, OnItemClickListener<Redeem> listener) {
    // The redeem must be non-null here. Its reward feeds every field except the status, which also
    // reads the redeem's own status.
    Reward reward = redeem.getReward();
    this.reward = reward;

    this.addImage(reward, getBinding().itemImage);
    this.addTimeLeftToActivate(reward, getBinding().itemTime);
    this.addPartner(reward, getBinding().itemPartner);
    this.addPoints(reward, getBinding().itemPoints);
    this.addTitle(reward, getBinding().itemTitle);
    this.addType(reward, getBinding().itemType);
    this.addStatus(redeem, getBinding().itemStatus);

    // The click handler is replaced on each bind so it captures the current redeem. A null
    // listener makes clicks do nothing.
    this.getItemView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) listener.onItemClick(redeem);
      }
    });
  }

  private void addTimeLeftToActivate(Reward reward, RewardTimeLeftSmallContentBinding binding) {
    // Any previous timer is stopped before a decision is made. This way a card rebound from a
    // counting reward to an activatable one stops counting.
    this.stopCountDown(countDownTimer);
    if (!RewardType.isValidForActivation(reward)) {
      long nowDate = System.currentTimeMillis();
      long endDate = AppDateUtils.getCorrectDate(reward.getDetails().getActivationTime().intValue());
      // The remaining time is the converted activation moment minus the current time. The timer
      // counts it down with one tick every 1000 ms.
      long timeInMillis = endDate - nowDate;

      countDownTimer = new CountDownTimer(timeInMillis, 1000) {
        @Override
        public void onTick(long msUntilFinished) {
          // Splits the remainder unit by unit: it takes whole days and subtracts them, then does
          // the same for hours and minutes, and the rest gives seconds. For example, 90,061,000 ms
          // gives 1 day, 1 hour, 1 minute and 1 second.
          long days = TimeUnit.MILLISECONDS.toDays(msUntilFinished);
          msUntilFinished -= TimeUnit.DAYS.toMillis(days);
          long hours = TimeUnit.MILLISECONDS.toHours(msUntilFinished);
          msUntilFinished -= TimeUnit.HOURS.toMillis(hours);
          long min = TimeUnit.MILLISECONDS.toMinutes(msUntilFinished);
          msUntilFinished -= TimeUnit.MINUTES.toMillis(min);
          long sec = TimeUnit.MILLISECONDS.toSeconds(msUntilFinished);

          // Shows only the largest non-zero unit and the units below it. With a day or more left,
          // all four views appear, even when hours or minutes are zero. Under a day, days are
          // hidden, and so on down to seconds alone in the last minute.
          if (days > 0) {
            binding.itemDays.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_days_short), days), ' ', 0.8f, Color.WHITE));
            binding.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_hours_short), hours), ' ', 0.8f, Color.WHITE));
            binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_minutes_short), min), ' ', 0.8f, Color.WHITE));
            binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_seconds_short), sec), ' ', 0.8f, Color.WHITE));

            binding.itemDays.setVisibility(View.VISIBLE);
            binding.itemHours.setVisibility(View.VISIBLE);
            binding.itemMinutes.setVisibility(View.VISIBLE);
            binding.itemSeconds.setVisibility(View.VISIBLE);
          } else if (hours > 0) {
            binding.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_hours_short), hours), ' ', 0.8f, Color.WHITE));
            binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_minutes_short), min), ' ', 0.8f, Color.WHITE));
            binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_seconds_short), sec), ' ', 0.8f, Color.WHITE));

            // Visibility is set again on every tick because the same views carry over from the
            // longer count. When days drop to zero, the days view shown earlier must be hidden
            // here.
            binding.itemDays.setVisibility(View.GONE);
            binding.itemHours.setVisibility(View.VISIBLE);
            binding.itemMinutes.setVisibility(View.VISIBLE);
            binding.itemSeconds.setVisibility(View.VISIBLE);
          } else if (min > 0) {
            binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_minutes_short), min), ' ', 0.8f, Color.WHITE));
            binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_seconds_short), sec), ' ', 0.8f, Color.WHITE));

            binding.itemDays.setVisibility(View.GONE);
            binding.itemHours.setVisibility(View.GONE);
            binding.itemMinutes.setVisibility(View.VISIBLE);
            binding.itemSeconds.setVisibility(View.VISIBLE);
          } else {
            binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(),
                getBaseScreen().getString(R.string.general_seconds_short), sec), ' ', 0.8f, Color.WHITE));

            binding.itemDays.setVisibility(View.GONE);
            binding.itemHours.setVisibility(View.GONE);
            binding.itemMinutes.setVisibility(View.GONE);
            binding.itemSeconds.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onFinish() {
          // When the count reaches zero, the whole time block is hidden and no further ticks
          // update it.
          binding.getRoot().setVisibility(View.GONE);
        }
      }.start();

      // Each time a countdown starts, the block is shown with its background colour and the
      // time-left-to-activate label.
      binding.getRoot().setVisibility(View.VISIBLE);
      binding.itemParent.setBackgroundColor(Color.parseColor("#CC202224"));
      binding.itemTime.setText(getBaseScreen().getString(R.string.rewards_offers_time_left_to_activate));
    } else {
      // Rewards already valid for activation show no time block at all.
      binding.getRoot().setVisibility(View.GONE);
      this.stopCountDown(countDownTimer);
    }
  }

  /**
   * Picks the status text from the reward type and the redeem status. The parameter is a Redeem
   * despite its name. A pair without a matching text keeps the dash; for example, a processed
   * voucher or an activatable experience shows "-".
   */
  private void addStatus(Redeem reward, MaterialButton statusItemView) {
    Reward itemReward = reward != null ? reward.getReward() : null;
    // Without a reward or its details, the status button is hidden.
    if (itemReward != null && itemReward.getDetails() != null) {
      statusItemView.setVisibility(View.VISIBLE);
      // The dash is written first so a recycled button never keeps the previous card's status
      // text.
      statusItemView.setText("-");

      // The details type and the redeem status must be non-null, because equals is called on them.
      // Each type is checked in its own if, so the order of these blocks does not change the
      // result.
      if (itemReward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
        if (reward.getStatus().equals(RewardRedeemStatus.PENDING.getStatus())) {
          statusItemView.setText(getBaseScreen().getString(R.string.reward_voucher_status_pending));
        } else if (reward.getStatus().equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
          statusItemView.setText(getBaseScreen().getString(R.string.reward_voucher_status_activatable));
        }
      }

      if (itemReward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
        if (reward.getStatus().equals(RewardRedeemStatus.PENDING.getStatus())) {
          statusItemView.setText(getBaseScreen().getString(R.string.reward_experience_status_pending));
        }
      }

      if (itemReward.getDetails().getType().equals(RewardType.ORDER.getType())) {
        if (reward.getStatus().equals(RewardRedeemStatus.PENDING.getStatus())) {
          statusItemView.setText(getBaseScreen().getString(R.string.reward_order_status_pending));
        } else if (reward.getStatus().equals(RewardRedeemStatus.PROCESSED.getStatus())) {
          statusItemView.setText(getBaseScreen().getString(R.string.reward_order_status_processed));
        }
      }

      if (itemReward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
        if (reward.getStatus().equals(RewardRedeemStatus.PENDING.getStatus())) {
          statusItemView.setText(getBaseScreen().getString(R.string.reward_eshop_status_pending));
        } else if (reward.getStatus().equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
          statusItemView.setText(getBaseScreen().getString(R.string.reward_eshop_status_activatable));
        }
      }
    } else {
      statusItemView.setVisibility(View.GONE);
    }
  }
}
