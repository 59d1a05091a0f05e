/*
 * Renders one reward offer card and keeps a live countdown to the reward's expiry. bind fills the
 * card from the Reward, then sends card clicks to the listener. A single CountDownTimer per holder
 * rewrites the time-left views every second. It is stopped before each replacement and on detach,
 * and restarted from the stored reward on reattach. The buy state compares the reward's cost with
 * GlobalUser's points to pick sold-out, not-enough-points or ready styling for the progress bar,
 * the points text and the shopping bag.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.telranor.sdk.model.Reward;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding;
import com.pelnotro.label.databinding.RewardsOffersItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.base.RewardBaseHolder;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.menu_reward.offers.adapter.RewardsOffersAdapter;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RewardsOfferHolder extends RewardBaseHolder<RewardsOffersItemBinding, RewardsOffersAdapter> {
    /**
     * This one timer drives the card's time-left views; each addTimeLeftToBuy call replaces it, so
     * the previous instance must be stopped first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the last reward given to bind; it is null until the first bind, which is why the
     * attach listener checks it before restarting the countdown.
     */
    private Reward reward;

    public RewardsOfferHolder(RewardsOffersItemBinding binding, RewardsOffersAdapter adapter) {
        super(binding, adapter);
        // The timer holds the card's views, so it stops when the card leaves the window (scrolled
        // away or the screen closed) and starts again for the bound reward when the card is back.
        getItemView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (reward != null) {
                    addTimeLeftToBuy(reward, getBinding().itemTime);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                stopCountDown(countDownTimer);
            }
        });
    }

    /**
     * The reward is stored first, so a later reattach restarts the countdown for this reward
     * rather than for one this recycled holder showed earlier.
     */
    public void bind(Reward reward, OnItemClickListener<Reward> listener) {
        this.reward = reward;
        addImage(reward, getBinding().itemImage);
        addTimeLeftToBuy(reward, getBinding().itemTime);
        addPartner(reward, getBinding().itemPartner);
        addTitle(reward, getBinding().itemTitle);
        addInfo(reward);
        addType(reward, getBinding().itemType);
        addBuyAction(reward);
        addRestrictedContent(reward, getBinding().generalRestrictedContent.restrictedContent);

        // The sold-out badge is set on both branches, so a recycled card never keeps a badge left
        // from an earlier reward.
        getBinding().itemSoldOut.setVisibility(isSoldOut(reward) ? View.VISIBLE : View.GONE);
        // The click listener is replaced on each bind and captures this call's reward; with a null
        // listener, taps do nothing.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(reward);
                }
            }
        });
    }

    /**
     * Hides the block when the reward has no details, has no expiry or is sold out. Otherwise it
     * starts a timer for the time left until expiry, ticking every 1000 ms. bind and the attach
     * listener both call it.
     */
    public void addTimeLeftToBuy(Reward reward, RewardTimeLeftSmallContentBinding timeLeft) {
        // The field is about to be overwritten, so the running timer goes to stopCountDown first;
        // once replaced, this holder could no longer reach it.
        stopCountDown(countDownTimer);
        if (reward.getDetails() == null || reward.getDetails().getExpires() == null || RewardType.isRewardSoldOut(reward)) {
            timeLeft.getRoot().setVisibility(View.GONE);
            stopCountDown(countDownTimer);
            return;
        }
        long currentTime = System.currentTimeMillis();
        long rewardExpiration = AppDateUtils.getCorrectDate(reward.getDetails().getExpires().intValue());
        // This is zero or negative once the expiry has passed, which the visibility check below
        // relies on.
        long timeLeftMilliseconds = rewardExpiration - currentTime;

        // onTick and onFinish change views directly. That works because the timer is created
        // during binding on the UI thread, and CountDownTimer delivers its callbacks through a
        // Handler on its creating thread.
        countDownTimer = new CountDownTimer(timeLeftMilliseconds, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into whole units by subtracting each larger unit
                // before converting: 90,061,000 ms gives 1 day and leaves 3,661,000 ms, which
                // gives 1 hour and leaves 61,000 ms, then 1 minute and 1 second.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hoursLongRest = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(hoursLongRest);
                long minutesLongRest = hoursLongRest - TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(minutesLongRest);
                long secondsLongRest = minutesLongRest - TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(secondsLongRest);

                // Only the largest non-zero unit and the units below it are shown, and the larger
                // views are hidden: 3,661,000 ms shows hours, minutes and seconds without days,
                // and 59,000 ms shows seconds alone.
                if (days > 0) {
                    //days, hours, minutes, seconds
                    timeLeft.itemDays.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_days_short), days), ' ', 0.8f, Color.WHITE));
                    timeLeft.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_hours_short), hours), ' ', 0.8f, Color.WHITE));
                    timeLeft.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_minutes_short), minutes), ' ', 0.8f, Color.WHITE));
                    timeLeft.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_seconds_short), seconds), ' ', 0.8f, Color.WHITE));

                    timeLeft.itemDays.setVisibility(View.VISIBLE);
                    timeLeft.itemHours.setVisibility(View.VISIBLE);
                    timeLeft.itemMinutes.setVisibility(View.VISIBLE);
                    timeLeft.itemSeconds.setVisibility(View.VISIBLE);
                } else if (hours > 0) {
                    //hours, minutes, seconds
                    timeLeft.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_hours_short), hours), ' ', 0.8f, Color.WHITE));
                    timeLeft.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_minutes_short), minutes), ' ', 0.8f, Color.WHITE));
                    timeLeft.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_seconds_short), seconds), ' ', 0.8f, Color.WHITE));

                    timeLeft.itemDays.setVisibility(View.GONE);
                    timeLeft.itemHours.setVisibility(View.VISIBLE);
                    timeLeft.itemMinutes.setVisibility(View.VISIBLE);
                    timeLeft.itemSeconds.setVisibility(View.VISIBLE);
                } else if (minutes > 0) {
                    //minutes, seconds
                    timeLeft.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_minutes_short), minutes), ' ', 0.8f, Color.WHITE));
                    timeLeft.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_seconds_short), seconds), ' ', 0.8f, Color.WHITE));

                    timeLeft.itemDays.setVisibility(View.GONE);
                    timeLeft.itemHours.setVisibility(View.GONE);
                    timeLeft.itemMinutes.setVisibility(View.VISIBLE);
                    timeLeft.itemSeconds.setVisibility(View.VISIBLE);
                } else {
                    //seconds
                    timeLeft.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_seconds_short), seconds), ' ', 0.8f, Color.WHITE));

                    timeLeft.itemDays.setVisibility(View.GONE);
                    timeLeft.itemHours.setVisibility(View.GONE);
                    timeLeft.itemMinutes.setVisibility(View.GONE);
                    timeLeft.itemSeconds.setVisibility(View.VISIBLE);
                }
            }

            // Runs when the countdown reaches zero and hides the whole block until the next bind
            // or reattach creates a new timer.
            public void onFinish() {
                timeLeft.getRoot().setVisibility(View.GONE);
            }
        }.start();

        // Set after start() so the block only becomes visible when a timer really runs; a past
        // expiry has already finished the timer, so the block stays hidden.
        timeLeft.getRoot().setVisibility(timeLeftMilliseconds > 0 ? View.VISIBLE : View.GONE);
        timeLeft.itemParent.setBackgroundColor(Color.parseColor("#CC202224"));
        timeLeft.itemTime.setText(getBaseScreen().getString(R.string.rewards_offers_time_left_to_buy));
    }

    /**
     * Chooses the stock line: the sold-out text, an empty line for unlimited or null rewards, or a
     * plural count of items left.
     */
    private void addInfo(Reward reward) {
        String info;
        int inventory = 0;
        if (reward != null) {
            if (isSoldOut(reward)) {
                info = getBaseScreen().getString(R.string.reward_sold_out);
            } else if (isUnlimited(reward)) {
                info = "";
            } else {
                if (reward.getDetails() != null && reward.getDetails().getInventory() != null)
                    inventory = reward.getDetails().getInventory();

                // getQuantityString picks the plural form from inventory and also inserts it as
                // the format argument; missing details or inventory count as 0, so 0 is shown.
                info = getBaseScreen().getResources().getQuantityString(R.plurals.rewards_offers_limit_left, inventory, inventory);
            }
        } else {
            info = "";
        }

        getBinding().itemInfo.setText(info);
    }

    /**
     * Picks one of three styles for the progress bar, points text, info line and shopping bag,
     * based on sold-out state, the free flag and the user's point balance.
     */
    public void addBuyAction(Reward reward) {
        if (reward == null) return;

        // A missing cost counts as 0, so a non-free reward without a cost reaches the ready style
        // for any balance of 0 or more.
        int cost = reward.getDetails() != null && reward.getDetails().getCost() != null ? reward.getDetails().getCost() : 0;
        int pointsValue = GlobalUser.getInstance().getPointsValue();
        boolean isFree = isFree(reward);

        if (isSoldOut(reward)) {
            addBuySoldOutStyle(cost, isFree);
        } else {
            // Example: a cost of 500 with 320 points picks not-ready; 600 points, or a free
            // reward, picks ready.
            if (!isFree && pointsValue < cost) {
                addBuyNotReadyStyle(pointsValue, cost);
            } else {
                addBuyReadyStyle(pointsValue, cost, isFree);
            }
        }
    }

    /**
     * The price stays visible as the cost or the free label, and signed-out users see the sign-in
     * prompt instead of the no-more text.
     */
    private void addBuySoldOutStyle(int cost, boolean isFree) {
        // Empty progress
        getBinding().itemProgress.setMax(100);
        getBinding().itemProgress.setProgress(0);
        getBinding().itemProgress.setTrackColor(ColorUtils.getColor(R.color.neutral_300));

        String points = isFree ? getBaseScreen().getString(R.string.reward_free) : String.valueOf(cost);
        getBinding().itemPoints.setText(points);
        getBinding().itemPoints.setTextColor(Color.WHITE);
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        // This isLogged check chooses between the style's own text and the sign-in prompt, and all
        // three styles make the same choice.
        String info = GlobalUser.getInstance().isLogged(false) ? getBaseScreen().getString(R.string.rewards_offers_no_more) : getBaseScreen().getString(R.string.rewards_offers_please_sign_in);
        getBinding().itemPointsInfo.setText(info);
        getBinding().itemPointsInfo.setTextColor(Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        // No buy action when sold out
        getBinding().itemShoppingBag.setVisibility(View.GONE);
    }

    private void addBuyReadyStyle(int pointsValue, int cost, boolean isFree) {
        // addBuyAction reaches this style only when the reward is free or the balance covers the
        // cost. The condition therefore holds, and the bar is set to 100 of 100, which is full.
        getBinding().itemProgress.setMax((isFree || pointsValue >= cost) ? 100 : cost);
        getBinding().itemProgress.setProgress((isFree || pointsValue >= cost) ? 100 : pointsValue);
        getBinding().itemProgress.setIndicatorColor(GlobalBRBinding.getPrimaryColor());
        getBinding().itemProgress.setTrackColor(ColorUtils.setAlphaComponent(GlobalBRBinding.getPrimaryColor(), 0.5f));

        // The balance is capped at the cost, so 600 points on a 500 cost shows 500/500.
        // MessageFormat may insert commas as grouping separators, which replace strips: 1,500
        // becomes 1500.
        String points = isFree ? getBaseScreen().getString(R.string.reward_free) : MessageFormat.format("{0}/{1}", Math.min(pointsValue, cost), cost).replace(",", "");
        getBinding().itemPoints.setText(points);
        getBinding().itemPoints.setTextColor(Color.WHITE);
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        String info = GlobalUser.getInstance().isLogged(false) ? getBaseScreen().getString(R.string.rewards_offers_for_you) : getBaseScreen().getString(R.string.rewards_offers_please_sign_in);
        getBinding().itemPointsInfo.setText(info);
        getBinding().itemPointsInfo.setTextColor(Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        getBinding().itemShoppingBag.setVisibility(View.VISIBLE);
    }

    /**
     * Only reached when the reward is not free and the balance is below the cost.
     */
    private void addBuyNotReadyStyle(int pointsValue, int cost) {
        // Because pointsValue is below cost here, this is simply cost minus balance: a cost of 500
        // with 320 points gives 180.
        int pointsNeeded = Math.abs(cost - pointsValue);
        // The bar's maximum is the cost itself, so 320 of 500 fills 64 percent.
        getBinding().itemProgress.setMax(cost);
        getBinding().itemProgress.setProgress(pointsValue);
        getBinding().itemProgress.setIndicatorColor(GlobalBRBinding.getPrimaryColor());
        getBinding().itemProgress.setTrackColor(ColorUtils.setAlphaComponent(GlobalBRBinding.getPrimaryColor(), 0.5f));

        String points = MessageFormat.format("{0}/{1}", pointsValue, cost).replace(",", "");
        getBinding().itemPoints.setText(points);
        getBinding().itemPoints.setTextColor(Color.WHITE);
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        // The points-to-buy string gets pointsNeeded as its format argument.
        String info = GlobalUser.getInstance().isLogged(false) ? String.format(Locale.getDefault(), getBaseScreen().getString(R.string.rewards_offers_points_to_buy), pointsNeeded) : getBaseScreen().getString(R.string.rewards_offers_please_sign_in);
        getBinding().itemPointsInfo.setText(info);
        getBinding().itemPointsInfo.setTextColor(Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        // Not enough points to buy
        getBinding().itemShoppingBag.setVisibility(View.GONE);
    }
}
