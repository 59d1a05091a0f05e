/*
 * Fills one reward row on the home page with the reward's image, title, stock text, buy progress
 * and a live countdown to when the offer expires. bind stores the reward and runs the add steps in
 * a fixed order. addBuyAction picks one of three buy styles (sold out, not enough points, ready)
 * from inventory, cost and the points held by GlobalUser. The single countDownTimer field is
 * shared by addTimeLeftToBuy, which cancels and replaces it, and by the attach listener, which
 * cancels it on detach and rebuilds it from the stored reward on attach.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.rewards.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardThumbnail;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.HomeRewardItemBinding;
import com.pelnotro.label.databinding.RewardTimeLeftSmallContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.rewards.adapter.HomeRewardsAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Holder for one reward row; the row binding and the rewards adapter are both handed to HomeBase.
 */
public class HomeRewardItem extends HomeBase<HomeRewardItemBinding, HomeRewardsAdapter> {

    /**
     * At most one live timer per row: every new one is created only after the previous one has
     * been cancelled, so two timers never write the same text views.
     */
    private CountDownTimer countDownTimer;
    /**
     * Last reward passed to bind, read again by the attach listener; it stays null until the first
     * bind.
     */
    private Reward item;

    //
    // PUBLIC CONSTRUCT
    //
    public HomeRewardItem(HomeRewardItemBinding binding, HomeRewardsAdapter contentAdapter) {
        super(binding, contentAdapter);
        // The timer holds the row's views, so it stops when the row leaves the window (scrolled
        // away or the screen closed) and starts again for the bound reward when the row is back.
        getItemView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // A row attached before its first bind has no reward, so no countdown is started.
                if (item != null) {
                    // The remaining time is recomputed from the current clock, so time spent
                    // detached is counted rather than resumed from the old tick.
                    addTimeLeftToBuy(item, getBinding().itemTime);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // The cancelled timer stays in the field; a later addTimeLeftToBuy cancels it
                // again before replacing it, which does no harm.
                stopCountDown(countDownTimer);
            }
        });
    }

    // --- BIND WITH SCHEMA AND ITEM --- //
    //
    // Bind item data to UI
    //
    public void bind(HomePageStructureBlock block, Reward item, OnItemClickListener<Reward> onItemClickListener) {
        // Stored before any view work so a recycled row re-attached later restarts the countdown
        // for this reward, not the one it showed before.
        this.item = item;
        // - ADD STYLE - //
        addStyle(block, item);

        // - SET ITEM IMAGE - //
        addImage(item, getBinding().itemImage);

        // - SET OFFER END -//
        addTimeLeftToBuy(item, getBinding().itemTime);

        // - TITLE - //
        addTitle(item, getBinding().itemTitle);

        // - INFO - //
        addInfo(item, getBinding().itemInfo);

        // - BUY - //
        addBuyAction(block, item);

        // - RESTRICTED CONTENT - //
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

        // - ITEM CLICK ACTION - //
        getItemView().setOnClickListener(new View.OnClickListener() {
            // The listener and reward are captured per bind, so a click reports the reward bound
            // at that time; with a null listener the click does nothing.
            @Override public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    // --- REWARD STYLE --- //
    //
    // ADD STYLE
    //
    private void addStyle(HomePageStructureBlock block, Reward item) {
        // - IS LIGHT THEME - //
        boolean isLightTheme = isLightTheme(block);

        // - BACKGROUND - //
        addBlockItemBackground(block, getBinding().itemParent);

        // - TITLE STYLE - //
        getBinding().itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : -1);

        // - INFO STYLE - //
        getBinding().itemInfo.setTextColor(item != null && isSoldOut(item) ? ColorUtils.getColor(R.color.neutral_500) : isLightTheme ? GlobalBRBinding.getPrimaryColor() : GlobalBRBinding.getSecondaryColor());
    }

    // --- REWARD IMAGE --- //
    //
    // ADD IMAGE
    //
    private void addImage(Reward item, AppCompatImageView imageView) {
        // - CHECK ITEM - //
        if(item != null) {
            RewardThumbnail thumbnail = item.getThumbnail();
            if(thumbnail != null) {
                // - THUMBNAIL URL - //
                String url = AppAssets.getInstance().getUnSignedImageUrl(thumbnail, true);

                // - ADD ICON IN IMAGE VIEW - //
                AppImageLoad.getInstance().imageWithoutPlaceholder(url, imageView, null, false);
            }
        }
    }

    // --- OFFER EXPIRATION --- //
    //
    // ADD TIME LEFT TO BUY
    //
    public void addTimeLeftToBuy(Reward item, RewardTimeLeftSmallContentBinding binding) {
        // - STOP COUNTDOWN - //
        stopCountDown(countDownTimer);

        // - ITEM - //
        if(item != null && item.getDetails() != null && item.getDetails().getExpires() != null && !RewardType.isRewardSoldOut(item)) {
            // - CURRENT TIME - //
            long currentTime = System.currentTimeMillis();

            // - FINAL TIME - //
            long finalTime = AppDateUtils.getCorrectDate(item.getDetails().getExpires().intValue()) - currentTime;

            // - START COUNTDOWN - //
            countDownTimer = new CountDownTimer(finalTime, 1000) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds by
                // peeling off each unit in turn, e.g. 90061000 ms gives 1 day, leaves 3661000,
                // then 1 hour, leaves 61000, then 1 minute, leaves 1000, then 1 second.
                @Override public void onTick(long time) {
                    // - DAYS - //
                    long days = TimeUnit.MILLISECONDS.toDays(time);
                    // Without these subtractions each smaller unit would hold the whole total,
                    // e.g. hours would read 25 instead of 1 for the example above.
                    time -= TimeUnit.DAYS.toMillis(days);

                    // - HOURS - //
                    long hours = TimeUnit.MILLISECONDS.toHours(time);
                    time -= TimeUnit.HOURS.toMillis(hours);

                    // - MINUTES - //
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
                    time -= TimeUnit.MINUTES.toMillis(minutes);

                    // - SECONDS - //
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(time);

                    // - CHECK DAYS - //
                    if(days > 0) {
                        // With at least a day left all four parts are shown; numbers are formatted
                        // with the device locale into the short unit strings.
                        binding.itemDays.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_days_short), days), ' ', 0.8f, -1));
                        binding.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_hours_short), hours), ' ', 0.8f, -1));
                        binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_minutes_short), minutes), ' ', 0.8f, -1));
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_seconds_short), seconds), ' ', 0.8f, -1));
                        binding.itemDays.setVisibility(View.VISIBLE);
                        binding.itemHours.setVisibility(View.VISIBLE);
                        binding.itemMinutes.setVisibility(View.VISIBLE);
                        binding.itemSeconds.setVisibility(View.VISIBLE);
                    } else if(hours > 0) {
                        // Under a day the days view is hidden, and it keeps its old text while
                        // hidden.
                        binding.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_hours_short), hours), ' ', 0.8f, -1));
                        binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_minutes_short), minutes), ' ', 0.8f, -1));
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_seconds_short), seconds), ' ', 0.8f, -1));
                        binding.itemDays.setVisibility(View.GONE);
                        binding.itemHours.setVisibility(View.VISIBLE);
                        binding.itemMinutes.setVisibility(View.VISIBLE);
                        binding.itemSeconds.setVisibility(View.VISIBLE);
                    } else if(minutes > 0) {
                        // Under an hour only minutes and seconds stay visible.
                        binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_minutes_short), minutes), ' ', 0.8f, -1));
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_seconds_short), seconds), ' ', 0.8f, -1));
                        binding.itemDays.setVisibility(View.GONE);
                        binding.itemHours.setVisibility(View.GONE);
                        binding.itemMinutes.setVisibility(View.VISIBLE);
                        binding.itemSeconds.setVisibility(View.VISIBLE);
                    } else {
                        // Under a minute only seconds remain, counting down to 0 before onFinish.
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.general_seconds_short), seconds), ' ', 0.8f, -1));
                        binding.itemDays.setVisibility(View.GONE);
                        binding.itemHours.setVisibility(View.GONE);
                        binding.itemMinutes.setVisibility(View.GONE);
                        binding.itemSeconds.setVisibility(View.VISIBLE);
                    }
                }

                @Override public void onFinish() {
                    // Hides the whole time block once the offer has ended; it stays hidden until
                    // addTimeLeftToBuy runs again with a reward that still has time left.
                    binding.getRoot().setVisibility(View.GONE);
                }
            }.start();

            // - SHOW TIME - //
            // A past end has already finished the timer, so the time then stays hidden.
            binding.getRoot().setVisibility(finalTime > 0 ? View.VISIBLE : View.GONE);

            // - BACKGROUND COLOR - //
            binding.itemParent.setBackgroundColor(Color.parseColor("#CC202224"));

            // - TIME LABEL - //
            binding.itemTime.setText(getBaseScreen().getString(R.string.rewards_offers_time_left_to_buy));
        } else {
            // - REMOVE TIME - //
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    // --- REWARD TITLE --- //
    //
    // ADD TITLE TO REWARD BOX
    //
    private void addTitle(Reward item, MaterialTextView view) {
        // A missing reward, missing details or empty title gives an empty text; otherwise the
        // translated value for the title is passed through AppEncodeUtils.decode before display.
        view.setText(item != null && item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getTitle())
                ? AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(item.getDetails().getTitleTranslations(), item.getDetails().getTitle()))
                : "");
    }

    // --- INFO --- //
    //
    // ADD INFO
    //
    public void addInfo(Reward item, MaterialTextView view) {
        // - CHECK ITEM - //
        if(item != null) {
            // - SOLD OUT - //
            if(isSoldOut(item)) {
                // Sold out is checked first and isSoldOut is false for unlimited stock, so the
                // branches never overlap.
                view.setText(getBaseScreen().getString(R.string.reward_sold_out));
            } else if(isUnlimited(item)) {
                // Unlimited stock shows no stock line at all.
                view.setText("");
            } else {
                // - LIMITED STOCK - //
                int stocks = (item.getDetails() != null && item.getDetails().getInventory() != null) ? item.getDetails().getInventory() : 0;

                // - ADD STOCK INFO - //
                view.setText(AppApplication.getContext().getResources().getQuantityString(R.plurals.rewards_offers_limit_left, stocks, stocks));
            }
        } else {
            // - NO ITEM - //
            view.setText("");
        }
    }

    // --- BUY REWARD ACTION --- //
    //
    // ADD BUY ACTION IN ITEM
    //
    public void addBuyAction(HomePageStructureBlock block, Reward item) {
        // - CHECK ITEM - //
        if(item != null) {
            // - COST - //
            int cost = item.getDetails() != null && item.getDetails().getCost() != null ? item.getDetails().getCost() : 0;

            // - USER TOTAL POINTS - //
            int userTotalPoints = GlobalUser.getInstance().getPointsValue();

            // - IS FREE REWARD - //
            boolean isFreeReward = isFree(item);

            // - BUY ACTION STYLE - //
            if(isSoldOut(item)) {
                // Sold out wins over the point check, so a sold-out reward never shows the ready
                // style even when the user can afford it.
                addBuySoldOutStyle(cost, isFreeReward);
            } else if(!isFreeReward && userTotalPoints < cost) {
                // Example: cost 500 and 120 points lead here; a free reward never does, whatever
                // the balance.
                addBuyNotReadyStyle(block, userTotalPoints, cost);
            } else {
                // Reached when the reward is free or the user has at least the cost, e.g. 600
                // points for a cost of 500.
                addBuyReadyStyle(block, userTotalPoints, cost, isFreeReward);
            }
        }
    }

    // - ADD SOLD OUT STYLE - //
    private void addBuySoldOutStyle(int cost, boolean isFreeReward) {
        // - PROGRESS - //
        getBinding().itemProgress.setMax(100);
        // A sold-out bar is empty, 0 of 100; only its track color is set here, so the indicator
        // keeps the color from the last style.
        getBinding().itemProgress.setProgress(0);
        getBinding().itemProgress.setTrackColor(ColorUtils.getColor(R.color.neutral_300));

        // - POINTS TO BUY WITH BACKGROUND - //
        getBinding().itemPoints.setText(isFreeReward ? getBaseScreen().getString(R.string.reward_free) : String.valueOf(cost));
        // -1 is the ARGB int for opaque white.
        getBinding().itemPoints.setTextColor(-1);
        getBinding().itemPoints.setVisibility(View.VISIBLE);
        // Guests see the sign-in prompt instead of the no-more-stock text.
        getBinding().itemPointsInfo.setText(GlobalUser.getInstance().isLogged(false) ? getBaseScreen().getString(R.string.rewards_offers_no_more) : getBaseScreen().getString(R.string.rewards_offers_please_sign_in));
        getBinding().itemPointsInfo.setTextColor(-1);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        // - SHOPPING BAG - //
        getBinding().itemShoppingBag.setVisibility(View.GONE);
    }

    // - ADD BUY READY STYLE - //
    private void addBuyReadyStyle(HomePageStructureBlock block, int userTotalPoints, int cost, boolean isFreeReward) {
        // - PROGRESS - //
        getBinding().itemProgress.setMax(!isFreeReward && userTotalPoints < cost ? cost : 100);
        // From addBuyAction this style only gets free or affordable rewards, so the bar is full at
        // 100 of 100; the label below shows min(points, cost)/cost, e.g. 600 points and cost 500
        // give 500/500, with commas from MessageFormat's digit grouping removed so 1,500 shows as
        // 1500.
        getBinding().itemProgress.setProgress(!isFreeReward && userTotalPoints < cost ? userTotalPoints : 100);
        // On a light theme the bar uses the primary color with a half-transparent track; otherwise
        // a white indicator on a neutral track.
        getBinding().itemProgress.setIndicatorColor(isLightTheme(block) ? GlobalBRBinding.getPrimaryColor() : -1);
        getBinding().itemProgress.setTrackColor(isLightTheme(block) ? ColorUtils.setAlphaComponent(GlobalBRBinding.getPrimaryColor(), 0.5f) : ColorUtils.getColor(R.color.neutral_300));

        // - POINTS TO BUY WITH BACKGROUND - //
        getBinding().itemPoints.setText(isFreeReward ? getBaseScreen().getString(R.string.reward_free) : MessageFormat.format("{0}/{1}", Math.min(userTotalPoints, cost), cost).replace(",", ""));
        // Points text is white on a light theme and the primary color otherwise; the info text
        // below uses the reverse rule.
        getBinding().itemPoints.setTextColor(isLightTheme(block) ? -1 : GlobalBRBinding.getPrimaryColor());
        getBinding().itemPoints.setVisibility(View.VISIBLE);
        // Logged-in users see the for-you text, guests the sign-in prompt.
        getBinding().itemPointsInfo.setText(GlobalUser.getInstance().isLogged(false) ? getBaseScreen().getString(R.string.rewards_offers_for_you) : getBaseScreen().getString(R.string.rewards_offers_please_sign_in));
        getBinding().itemPointsInfo.setTextColor(!isLightTheme(block) ? GlobalBRBinding.getPrimaryColor() : -1);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        // - SHOPPING BAG - //
        getBinding().itemShoppingBag.setVisibility(View.VISIBLE);
    }

    // - ADD BUY NOT READY STYLE - //
    private void addBuyNotReadyStyle(HomePageStructureBlock block, int userTotalPoints, int cost) {
        // - POINTS LEFT TO BUY - //
        int pointsLeftToBuy = Math.abs(cost - userTotalPoints);

        // - PROGRESS - //
        getBinding().itemProgress.setMax(cost);
        // Progress is measured against the real cost, e.g. 120 of 500 fills about a quarter of the
        // bar, and the text reads 120/500.
        getBinding().itemProgress.setProgress(userTotalPoints);
        getBinding().itemProgress.setIndicatorColor(isLightTheme(block) ? GlobalBRBinding.getPrimaryColor() : -1);
        getBinding().itemProgress.setTrackColor(isLightTheme(block) ? ColorUtils.setAlphaComponent(GlobalBRBinding.getPrimaryColor(), 0.5f) : ColorUtils.getColor(R.color.neutral_300));

        // - POINTS TO BUY WITH BACKGROUND - //
        getBinding().itemPoints.setText(MessageFormat.format("{0}/{1}", userTotalPoints, cost).replace(",", ""));
        getBinding().itemPoints.setTextColor(isLightTheme(block) ? -1 : GlobalBRBinding.getPrimaryColor());
        getBinding().itemPoints.setVisibility(View.VISIBLE);
        // Math.abs above gives the missing points, 500 - 120 = 380 in the example; this style is
        // only chosen when points are below cost, so the difference is already positive.
        String message = String.format(Locale.getDefault(), getBaseScreen().getString(R.string.rewards_offers_points_to_buy), pointsLeftToBuy);
        // Guests get the sign-in prompt; only logged-in users see how many points are missing.
        getBinding().itemPointsInfo.setText(!GlobalUser.getInstance().isLogged(false) ? getBaseScreen().getString(R.string.rewards_offers_please_sign_in) : message);
        getBinding().itemPointsInfo.setTextColor(!isLightTheme(block) ? GlobalBRBinding.getPrimaryColor() : -1);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        // - SHOPPING BAG - //
        getBinding().itemShoppingBag.setVisibility(View.GONE);
    }

    // --- UTILS --- //
    //
    // IS FREE
    //
    private boolean isFree(Reward item) {
        // Reads details without a null check, so callers need a reward with details; a null, -1 or
        // 0 cost all count as free.
        return item.getDetails().getCost() == null || item.getDetails().getCost() == -1 || item.getDetails().getCost() == 0;
    }

    //
    // IS SOLD OUT
    //
    private boolean isSoldOut(Reward item) {
        // Only limited stock can be sold out, and only at exactly 0 left.
        return !isUnlimited(item) && item.getDetails().getInventory() == 0;
    }

    //
    // IS UNLIMITED
    //
    private boolean isUnlimited(Reward item) {
        // A null inventory and the value -1 both mean there is no stock limit.
        return item.getDetails().getInventory() == null || item.getDetails().getInventory() == -1;
    }

    //
    // STOP COUNTDOWN
    //
    private void stopCountDown(CountDownTimer timer) {
        // The field is null until the first countdown is created, so the check guards the first
        // bind and the first detach.
        if(timer != null) {
            timer.cancel();
        }
    }
}
