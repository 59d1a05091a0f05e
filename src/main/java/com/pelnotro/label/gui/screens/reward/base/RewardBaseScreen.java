/*
 * Shared base for reward detail and status screens. Subclasses call its add* methods to fill
 * data-bound views from a Reward or a Redeem, and its process methods to buy or activate a reward.
 * The two header helpers hand off to per-field helpers for image, points, type, title, partner and
 * countdown. Both countdown helpers share one CountDownTimer field, which is cancelled before each
 * replacement and, through a lifecycle callback registered once, when the screen is destroyed.
 * Buying and activation each show a non-cancelable loading dialog and start a server observer
 * bound to the screen lifecycle; on success they post a bus event and move on, and failures go to
 * onShowError. Most helpers hide a row when its data is missing and show it otherwise, so they can
 * be called again to refresh.
 */
package com.pelnotro.label.gui.screens.reward.base;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemPostData;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardContact;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardDeliveryType;
import com.pelnotro.label.config.internal.RewardRedeemStatus;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardActivateLoadingPopupBinding;
import com.pelnotro.label.databinding.RewardBuyLoadingPopupBinding;
import com.pelnotro.label.databinding.RewardBuySuccessPopupBinding;
import com.pelnotro.label.databinding.RewardContactContentBinding;
import com.pelnotro.label.databinding.RewardDescriptionContentBinding;
import com.pelnotro.label.databinding.RewardHeaderContentBinding;
import com.pelnotro.label.databinding.RewardHelpContentBinding;
import com.pelnotro.label.databinding.RewardStatusContactContentBinding;
import com.pelnotro.label.databinding.RewardTimeLeftContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.reward.adapter.RewardHelpAdapter;
import com.pelnotro.label.gui.screens.reward.types.eshop.RewardEShopBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.experience.RewardExperienceBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.order.RewardOrderBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.gui.view.recylerview.listener.PageSnapOnScrollListener;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.RewardHelp;
import com.pelnotro.label.logic.models.RewardWasActivated;
import com.pelnotro.label.logic.models.RewardWasBought;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.RedeemRewardActivateObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.RedeemRewardObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.ncorti.slidetoact.SlideToActView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The generic binding type is passed straight to BaseScreen. The class's own state is only the two
 * countdown fields below; every other helper works on the views it is given.
 */
public abstract class RewardBaseScreen<ViewBinding> extends BaseScreen<ViewBinding> {

  /**
   * Timer behind whichever time-left block was filled last. Both countdown helpers cancel the
   * previous instance before assigning a new one, so only one of them ticks at a time. The destroy
   * hook cancels whatever this field holds at the moment of destruction, not the timer that
   * existed when the hook was registered.
   */
  private CountDownTimer countDownTimer;

  /**
   * Set the first time a countdown is prepared, so the destroy hook is registered once per screen
   * instance however many times the header is refreshed.
   */
  private boolean countDownReleaseRegistered;

  // ------------------------------------------------------
  // ACTION BAR
  // ------------------------------------------------------

  /**
   * action bar init
   */
  public void addInitActionBar(AppBarLayout appBarLayout, MaterialToolbar materialToolbar, View layoutToolbarTitle) {
    // The toolbar starts with an empty title. The offset listener below then swaps the back icon
    // colour as the app bar scrolls.
    setActionBar(materialToolbar, "");
    // The listener is tied to the screen lifecycle. It is added in onCreate and removed in
    // onDestroy, so the app bar stops calling into a destroyed screen.
    registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {

      final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

        // Last state applied. It starts null, so the first offset event always sets an icon. After
        // that, setActionBar runs only when the state flips, not on every scrolled pixel.
        private AppBarState appBarState;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
          // The bar counts as collapsed when the scrolled distance is within APP_BAR_LIMIT of the
          // full scroll range. verticalOffset is zero or negative, hence the abs. With a 300 px
          // range, offsets from -300 up to just above -300 + APP_BAR_LIMIT count as collapsed.
          if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < APP_BAR_LIMIT) {
            if (appBarState != AppBarState.COLLAPSED) {
              // The collapsed toolbar gets the black back arrow; the expanded branch below uses
              // the white one.
              setActionBar(findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_black_24);
            }
            appBarState = AppBarState.COLLAPSED;
          } else {
            if (appBarState != AppBarState.EXPANDED) {
              setActionBar(findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_white_24);
            }
            appBarState = AppBarState.EXPANDED;
          }
          // Fraction of the scroll range covered: 0 when fully expanded, 1 when collapsed. For
          // example, offset -150 in a 300 px range gives 0.5, which slides the title block right
          // by half of 32 dp in pixels.
          final float percentage = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
          layoutToolbarTitle.setTranslationX(ConvertUtils.dp2px(32) * percentage);
        }
      };

      @Override
      public void onCreate() {
        appBarLayout.addOnOffsetChangedListener(listener);
      }

      @Override
      public void onDestroy() {
        appBarLayout.removeOnOffsetChangedListener(listener);
      }
    });
  }

  // ------------------------------------------------------
  // ADDS
  // ------------------------------------------------------

  public void addRewardHeader(Reward reward, RewardHeaderContentBinding itemHeaderContentBinding) {
    // Header for a reward not yet bought. The countdown shows the time left to buy, and the status
    // badge is not filled.
    addRewardImage(reward, itemHeaderContentBinding.itemImage);
    addRestrictedContent(reward, itemHeaderContentBinding.generalRestrictedContent.restrictedContent);
    addRewardTimeLeftToBuy(reward, itemHeaderContentBinding.itemTimeLeft);
    addRewardPoints(reward, itemHeaderContentBinding.itemPoints);
    addRewardType(reward, itemHeaderContentBinding.itemType);
    addRewardTitle(reward, itemHeaderContentBinding.itemTitle);
    addRewardPartner(reward, itemHeaderContentBinding.itemPartner);
  }

  /**
   * Header for a redeemed reward. It fills the same fields from the redeem's reward, adds the
   * status badge, and counts down to activation instead of to the buy deadline.
   */
  public void addRewardHeader(Redeem redeem, RewardHeaderContentBinding itemHeaderContentBinding) {
    addRewardImage(redeem.getReward(), itemHeaderContentBinding.itemImage);
    addRestrictedContent(redeem.getReward(), itemHeaderContentBinding.generalRestrictedContent.restrictedContent);
    addRewardStatus(redeem, itemHeaderContentBinding.itemStatus);
    addRewardTimeLeftToActivate(redeem.getReward(), itemHeaderContentBinding.itemTimeLeft);
    addRewardPoints(redeem.getReward(), itemHeaderContentBinding.itemPoints);
    addRewardType(redeem.getReward(), itemHeaderContentBinding.itemType);
    addRewardTitle(redeem.getReward(), itemHeaderContentBinding.itemTitle);
    addRewardPartner(redeem.getReward(), itemHeaderContentBinding.itemPartner);
  }

  /**
   * Compares the details type code with each RewardType in turn and copies that type's label and
   * end icon. An unrecognised code clears the text and passes 0 as the icon.
   */
  public void addRewardType(Reward reward, AppCompoundIconTextView itemTextView) {
    if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
      itemTextView.setText(RewardType.EXPERIENCE.getTypeLabel());
      itemTextView.setVectorDrawableEnd(RewardType.EXPERIENCE.getTypeIcon());
    } else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      itemTextView.setText(RewardType.VOUCHER.getTypeLabel());
      itemTextView.setVectorDrawableEnd(RewardType.VOUCHER.getTypeIcon());
    } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
      itemTextView.setText(RewardType.ORDER.getTypeLabel());
      itemTextView.setVectorDrawableEnd(RewardType.ORDER.getTypeIcon());
    } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      itemTextView.setText(RewardType.ESHOP.getTypeLabel());
      itemTextView.setVectorDrawableEnd(RewardType.ESHOP.getTypeIcon());
    } else {
      itemTextView.setText("");
      itemTextView.setVectorDrawableEnd(0);
    }
  }

  /**
   * Loads the reward's main image from the unsigned URL built by AppAssets, passing no load
   * listener.
   */
  public void addRewardImage(Reward reward, AppCompatImageView itemImageView) {
    AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(reward, false), itemImageView, null, false);
  }

  /**
   * Cancels any running timer and makes sure the destroy hook exists. It then either hides the
   * block or starts a one-second countdown to the reward's expiry.
   */
  public void addRewardTimeLeftToBuy(Reward reward, RewardTimeLeftContentBinding itemTimeLeftContentBinding) {
    stopCountDown(countDownTimer);
    // This runs before the early return, so the hook exists even when the first call shows no
    // countdown and a later refresh starts one.
    releaseCountDownOnDestroy();
    // No details, no expiry, or a sold-out reward hides the whole block. The field keeps the timer
    // that was just cancelled.
    if (reward.getDetails() == null || reward.getDetails().getExpires() == null || RewardType.isRewardSoldOut(reward)) {
      itemTimeLeftContentBinding.getRoot().setVisibility(View.GONE);
      stopCountDown(countDownTimer);
      return;
    }

    final long current = System.currentTimeMillis();
    // The expiry is converted with AppDateUtils.getCorrectDate and compared with the device clock,
    // so a wrong device time shifts the countdown. A past expiry gives a negative difference.
    long difference = AppDateUtils.getCorrectDate(reward.getDetails().getExpires().intValue()) - current;

    // Android's CountDownTimer calls onFinish at once, with no ticks, when started with a duration
    // of zero or less. An expired reward therefore ends with the block hidden.
    countDownTimer = new CountDownTimer(difference, 1000) {

      @Override
      public void onTick(long millis) {
        // Splits the remaining time into whole units by removing each unit in turn. Example:
        // 90,061,000 ms gives 1 day; the 3,661,000 ms left give 1 hour; the 61,000 ms left give 1
        // minute and 1 second.
        final long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        final long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        // With at least one day left, all four units are shown, even those at zero. The return
        // keeps the branches below from hiding the days field.
        if (days > 0) {
          // Each unit goes through the plural resource for its count, then through
          // AppUtils.spannableStringBuilder with a space, a 0.7 scale and white. Every unit in
          // both countdowns uses these same arguments.
          itemTimeLeftContentBinding.itemDays
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_days, (int) days, (int) days),
                  ' ', 0.7f, Color.WHITE
              ));
          itemTimeLeftContentBinding.itemHours
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_hours, (int) hours, (int) hours),
                  ' ', 0.7f, Color.WHITE
              ));
          itemTimeLeftContentBinding.itemMinutes
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes),
                  ' ', 0.7f, Color.WHITE
              ));
          itemTimeLeftContentBinding.itemSeconds
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds),
                  ' ', 0.7f, Color.WHITE
              ));

          itemTimeLeftContentBinding.itemDays.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemHours.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemMinutes.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemSeconds.setVisibility(View.VISIBLE);

          return;
        }

        // Below one day, leading zero units are hidden: first hours, minutes and seconds, then
        // minutes and seconds, then seconds alone. Example: 59,000 ms left shows only the seconds
        // field, with a count of 59.
        if (hours > 0) {
          itemTimeLeftContentBinding.itemHours
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_hours, (int) hours, (int) hours), ' ', 0.7f, Color.WHITE));
          itemTimeLeftContentBinding.itemMinutes
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes), ' ', 0.7f, Color.WHITE));
          itemTimeLeftContentBinding.itemSeconds
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7f, Color.WHITE));

          itemTimeLeftContentBinding.itemDays.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemHours.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemMinutes.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemSeconds.setVisibility(View.VISIBLE);
        } else if (minutes > 0) {
          itemTimeLeftContentBinding.itemMinutes
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes), ' ', 0.7f, Color.WHITE));
          itemTimeLeftContentBinding.itemSeconds
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7f, Color.WHITE));

          itemTimeLeftContentBinding.itemDays.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemHours.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemMinutes.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemSeconds.setVisibility(View.VISIBLE);
        } else {
          itemTimeLeftContentBinding.itemSeconds
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7f, Color.WHITE));

          itemTimeLeftContentBinding.itemDays.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemHours.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemMinutes.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemSeconds.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onFinish() {
        // When the countdown reaches zero, the whole block disappears instead of showing zero
        // seconds.
        itemTimeLeftContentBinding.getRoot().setVisibility(View.GONE);
      }
    }.start();

    // The block is made visible after the timer has started, unless the expiry has already passed;
    // the early-return path above keeps it hidden.
    itemTimeLeftContentBinding.getRoot().setVisibility(difference > 0 ? View.VISIBLE : View.GONE);
    // The layout is shared by both countdowns; this label gives the buy-deadline wording.
    itemTimeLeftContentBinding.itemTime.setText(getString(R.string.reward_details_time_left_to_buy));
  }

  /**
   * Same structure as the buy countdown, but it counts down to the activation time. When
   * RewardType.isValidForActivation returns true, the block is hidden and no timer is started.
   */
  public void addRewardTimeLeftToActivate(Reward reward, RewardTimeLeftContentBinding itemTimeLeftContentBinding) {
    stopCountDown(countDownTimer);
    // Registers the destroy hook before the early return, for the same reason as in the buy
    // countdown.
    releaseCountDownOnDestroy();
    if (RewardType.isValidForActivation(reward)) {
      itemTimeLeftContentBinding.getRoot().setVisibility(View.GONE);
      stopCountDown(countDownTimer);
      return;
    }

    final long current = System.currentTimeMillis();
    // Precondition: details and activation time are non-null whenever the check above returned
    // false, because both are dereferenced here without a check.
    final long activationTime = AppDateUtils.getCorrectDate(reward.getDetails().getActivationTime().intValue());
    final long difference = activationTime - current;

    countDownTimer = new CountDownTimer(difference, 1000) {

      @Override
      public void onTick(long millis) {
        // Same unit split as the buy countdown: days first, then hours, minutes and seconds from
        // what remains.
        final long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        final long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        if (days > 0) {
          itemTimeLeftContentBinding.itemDays
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_days, (int) days, (int) days),
                  ' ', 0.7f, Color.WHITE
              ));
          itemTimeLeftContentBinding.itemHours
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_hours, (int) hours, (int) hours),
                  ' ', 0.7f, Color.WHITE
              ));
          itemTimeLeftContentBinding.itemMinutes
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes),
                  ' ', 0.7f, Color.WHITE
              ));
          itemTimeLeftContentBinding.itemSeconds
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds),
                  ' ', 0.7f, Color.WHITE
              ));

          itemTimeLeftContentBinding.itemDays.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemHours.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemMinutes.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemSeconds.setVisibility(View.VISIBLE);

          return;
        }

        if (hours > 0) {
          itemTimeLeftContentBinding.itemHours
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_hours, (int) hours, (int) hours), ' ', 0.7f, Color.WHITE));
          itemTimeLeftContentBinding.itemMinutes
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes), ' ', 0.7f, Color.WHITE));
          itemTimeLeftContentBinding.itemSeconds
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7f, Color.WHITE));

          itemTimeLeftContentBinding.itemDays.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemHours.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemMinutes.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemSeconds.setVisibility(View.VISIBLE);
        } else if (minutes > 0) {
          itemTimeLeftContentBinding.itemMinutes
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_minutes, (int) minutes, (int) minutes), ' ', 0.7f, Color.WHITE));
          itemTimeLeftContentBinding.itemSeconds
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7f, Color.WHITE));

          itemTimeLeftContentBinding.itemDays.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemHours.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemMinutes.setVisibility(View.VISIBLE);
          itemTimeLeftContentBinding.itemSeconds.setVisibility(View.VISIBLE);
        } else {
          itemTimeLeftContentBinding.itemSeconds
              .setText(AppUtils.spannableStringBuilder(
                  getResources().getQuantityString(R.plurals.general_seconds, (int) seconds, (int) seconds), ' ', 0.7f, Color.WHITE));

          itemTimeLeftContentBinding.itemDays.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemHours.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemMinutes.setVisibility(View.GONE);
          itemTimeLeftContentBinding.itemSeconds.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onFinish() {
        // Hides the block once the activation time is reached.
        itemTimeLeftContentBinding.getRoot().setVisibility(View.GONE);
      }
    }.start();

    itemTimeLeftContentBinding.getRoot().setVisibility(View.VISIBLE);
    // Switches the shared layout's label to the activation wording.
    itemTimeLeftContentBinding.itemTime.setText(getString(R.string.reward_details_time_left_to_activate));
  }

  /**
   * Free rewards show the free label followed by a space. Other rewards format their cost into the
   * price string, which goes to the bold helper together with a space character.
   */
  public void addRewardPoints(Reward reward, MaterialButton itemPoints) {
    if (RewardType.isRewardFree(reward)) {
      itemPoints.setText(String.format(Locale.getDefault(),"%s ", getString(R.string.reward_free)));
    } else {
      itemPoints.setText(AppUtils.spannableStringBuilderBold(
          String.format(Locale.getDefault(), getString(R.string.reward_details_price), String.valueOf(reward.getDetails().getCost())), ' '
      ));
    }
    // Bought screens (voucher, order, experience and eshop) draw the points button in the success
    // colour; every other screen uses the organisation's primary colour. The same instanceof test
    // is repeated for the text colour on the next line, so any new bought screen must be added to
    // both lines.
    itemPoints.setStrokeColor(this instanceof RewardVoucherBoughtScreen || this instanceof RewardOrderBoughtScreen || this instanceof RewardExperienceBoughtScreen || this instanceof RewardEShopBoughtScreen ? ColorStateList.valueOf(ColorUtils.getColor(R.color.success_700)) : ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
    itemPoints.setTextColor(this instanceof RewardVoucherBoughtScreen || this instanceof RewardOrderBoughtScreen || this instanceof RewardExperienceBoughtScreen || this instanceof RewardEShopBoughtScreen ? ColorStateList.valueOf(ColorUtils.getColor(R.color.success_700)) : ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
  }

  public void addRewardTitle(Reward reward, MaterialTextView itemTitle) {

    // Without details or a base title the view is hidden. Otherwise the translated title is
    // chosen, with the base title as fallback, and the result is decoded by AppEncodeUtils.
    if (reward.getDetails() == null || reward.getDetails().getTitle() == null) {
      itemTitle.setVisibility(View.GONE);
      return;
    }

    itemTitle.setVisibility(View.VISIBLE);
    itemTitle.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getTitleTranslations(), reward.getDetails().getTitle())));
  }

  public void addRewardPartner(Reward reward, AppCompatImageView itemPartner) {
    // A missing sponsor makes the partner logo INVISIBLE, not GONE, so it keeps its space in the
    // header layout.
    if (reward.getDetails() == null || reward.getDetails().getSponsor() == null) {
      itemPartner.setVisibility(View.INVISIBLE);
      return;
    }
    itemPartner.setVisibility(View.VISIBLE);
    // Loads the sponsor's thumb banner through the loader variant without a placeholder.
    AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(reward.getDetails().getSponsor().getThumbBanner(), false), itemPartner, null, false);
  }

  public void addRewardStatus(Redeem redeem, MaterialButton itemStatus) {
    // The badge is hidden when the redeem, its reward or the reward details are null.
    if (redeem == null || redeem.getReward() == null || redeem.getReward().getDetails() == null) {
      itemStatus.setVisibility(View.GONE);
      return;
    }
    itemStatus.setVisibility(View.VISIBLE);
    // "-" is the default and stays when the type and status pair has no text. Examples: an
    // experience redeem with ACTIVATABLE status, or any voucher with PROCESSED status.
    itemStatus.setText("-");

    final Reward reward = redeem.getReward();

    // The four type checks are separate ifs, not else-ifs. A reward has a single type code, so
    // only one of them can match.
    if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      if (redeem.getStatus().equals(RewardRedeemStatus.PENDING.getStatus())) {
        itemStatus.setText(getString(R.string.reward_voucher_status_details_pending));
      } else if (redeem.getStatus().equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
        itemStatus.setText(getString(R.string.reward_voucher_status_details_activatable));
      }
    }
    if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
      if (redeem.getStatus().equals(RewardRedeemStatus.PENDING.getStatus())) {
        itemStatus.setText(getString(R.string.reward_experience_status_details_pending));
      }
    }
    if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
      if (redeem.getStatus().equals(RewardRedeemStatus.PENDING.getStatus())) {
        itemStatus.setText(getString(R.string.reward_order_status_details_pending));
      } else if (redeem.getStatus().equals(RewardRedeemStatus.PROCESSED.getStatus())) {
        itemStatus.setText(getString(R.string.reward_order_status_details_processed));
      }
    }
    if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      if (redeem.getStatus().equals(RewardRedeemStatus.PENDING.getStatus())) {
        itemStatus.setText(getString(R.string.reward_eshop_status_details_pending));
      } else if (redeem.getStatus().equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
        itemStatus.setText(getString(R.string.reward_eshop_status_details_activatable));
      }
    }
  }

  /**
   * The translated value is chosen, with the base description as fallback, and rendered as HTML
   * through AppEncodeUtils.fromHtml. A null base description hides the whole section, whatever
   * translations exist.
   */
  public void addRewardDescription(Reward reward, RewardDescriptionContentBinding itemDescriptionContentBinding) {
    if (reward.getDetails().getDescription() != null) {
      itemDescriptionContentBinding.itemDescription.setText(AppEncodeUtils.fromHtml(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getDescriptionTranslations(), reward.getDetails().getDescription())));
      itemDescriptionContentBinding.getRoot().setVisibility(View.VISIBLE);
    } else {
      itemDescriptionContentBinding.getRoot().setVisibility(View.GONE);
    }
  }

  /**
   * Same as the overload above, but it toggles a single text view instead of a whole section.
   */
  public void addRewardDescription(Reward reward, MaterialTextView itemDescription) {
    if (reward.getDetails().getDescription() != null) {
      itemDescription.setText(AppEncodeUtils.fromHtml(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getDescriptionTranslations(), reward.getDetails().getDescription())));
      itemDescription.setVisibility(View.VISIBLE);
    } else {
      itemDescription.setVisibility(View.GONE);
    }
  }

  public void addRewardDate(Reward reward, MaterialTextView itemDate) {
    // The row two parents up is what gets shown or hidden, so the text view must sit inside a
    // container inside that row. Sold-out rewards and rewards without an experience time hide the
    // date.
    if (reward.getDetails().getExperienceTime() == null || RewardType.isRewardSoldOut(reward)) {
      ((View) itemDate.getParent().getParent()).setVisibility(View.GONE);
      return;
    }
    // The experience time is formatted with the pattern day, short month, year, a bar, then
    // 24-hour hours and minutes.
    final long time = reward.getDetails().getExperienceTime().longValue();
    itemDate.setText(AppDateUtils.DATE.fromMilliseconds(time, "dd MMM yyyy | HH:mm"));
    ((View) itemDate.getParent().getParent()).setVisibility(View.VISIBLE);
  }

  /**
   * Eshop rewards always show this row and return early, so they never reach the physical-location
   * branch. The text is the translated website name, or a generic label when the name is empty.
   */
  public void addRewardLocation(Reward reward, MaterialTextView itemLocation) {
    if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      ((View) itemLocation.getParent().getParent()).setVisibility(View.VISIBLE);

      itemLocation.setText(!TextUtils.isEmpty(reward.getDetails().getWebsiteName()) ? AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getWebsiteNameTranslations(), reward.getDetails().getWebsiteName()) : getString(R.string.reward_eshop_location_info));
      itemLocation.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // A tap does nothing when there is no website URL. Otherwise the translated URL opens in
          // a custom tab.
          if (reward.getDetails().getWebsiteUrl() != null) {
            CustomTabs.getInstance().openCustomTab(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getWebsiteUrlTranslations(), reward.getDetails().getWebsiteUrl()));
          }
        }
      });
      return;
    }

    // Other types need a location name and must not be sold out. The text is the URI-decoded name
    // above the location line; the second line is empty when there is no location object.
    if (reward.getDetails().getLocationName() != null && !RewardType.isRewardSoldOut(reward)) {
      itemLocation.setText(String.format(Locale.getDefault(), "%s\n%s", Uri.decode(reward.getDetails().getLocationName()), reward.getDetails().getLocation() != null ? reward.getDetails().getLocation().getLocation() : ""));
      ((View) itemLocation.getParent().getParent()).setVisibility(View.VISIBLE);
      ((View) itemLocation.getParent().getParent()).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          try {
            if (reward.getDetails().getLocation() != null) {
              // Opens the formatted address as a geo query, restricted to the Google Maps package.
              // Any failure, such as the app not being installed, is logged instead of crashing
              // the screen.
              final Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + reward.getDetails().getLocation().getFormattedAddress());
              final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
              mapIntent.setPackage("com.google.android.apps.maps");
              AppApplication.getCompactActivity().startActivity(mapIntent);
            }
          } catch (Exception exception) {
            AppExceptionManager.getInstance().logException(exception);
          }
        }
      });
      return;
    }
    ((View) itemLocation.getParent().getParent()).setVisibility(View.GONE);
  }

  public void addRewardLeft(Reward reward, AppCompatImageView itemLeftIcon, MaterialTextView itemLeft) {
    // A null inventory hides the row. Sold out shows the sold-out text and icon, and unlimited
    // shows the unlimited text. Otherwise the remaining count is shown and the row is made
    // visible. The sold-out and unlimited branches leave the row's visibility as it was.
    if (reward.getDetails().getInventory() != null) {
      if (RewardType.isRewardSoldOut(reward)) {
        itemLeft.setText(getString(R.string.reward_sold_out));
        itemLeftIcon.setImageResource(R.drawable.reward_sold_out_icon);
      } else {
        if (RewardType.isRewardUnlimited(reward)) {
          itemLeft.setText(getString(R.string.reward_unlimited));
        } else {
          itemLeft.setText(String.valueOf(reward.getDetails().getInventory().intValue()));
          ((View) itemLeft.getParent().getParent()).setVisibility(View.VISIBLE);
          itemLeftIcon.setImageResource(R.drawable.reward_box_icon);
        }
        itemLeftIcon.setImageResource(R.drawable.reward_box_icon);
      }
    } else {
      ((View) itemLeft.getParent().getParent()).setVisibility(View.GONE);
    }
  }

  /**
   * Builds the pre-purchase help slides for the reward type; each slide pairs a raw animation
   * resource with a string. An unknown type gives an empty list, and so an empty pager.
   */
  public void addRewardHelp(Reward reward, RewardHelpContentBinding itemHelpContentBinding) {
    final ArrayList<RewardHelp> rewardHelps = new ArrayList<>();
    if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
      rewardHelps.add(new RewardHelp(R.raw.reward_experince_help_1, getString(R.string.reward_experience_help_1), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_experince_help_2, getString(R.string.reward_experience_help_2), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_experince_help_3, getString(R.string.reward_experience_help_3), true));
    } else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      rewardHelps.add(new RewardHelp(R.raw.reward_voucher_help_1, getString(R.string.reward_voucher_help_1), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_voucher_help_2, getString(R.string.reward_voucher_help_2), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_voucher_help_3, getString(R.string.reward_voucher_help_3), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_voucher_help_4, getString(R.string.reward_voucher_help_4), true));
    } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
      rewardHelps.add(new RewardHelp(R.raw.reward_order_help_1, getString(R.string.reward_order_help_1), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_order_help_2, getString(R.string.reward_order_help_2), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_order_help_3, getString(R.string.reward_order_help_3), true));
    } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      rewardHelps.add(new RewardHelp(R.raw.reward_eshop_help_1, getString(R.string.reward_eshop_help_1), true));
    }

    // A horizontal list that PagerSnapHelper turns into a one-slide-per-page pager. The indicator
    // is attached to the same snap helper.
    itemHelpContentBinding.recyclerViewHelp.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
    itemHelpContentBinding.recyclerViewHelp.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(24), ConvertUtils.dp2px(8)));
    itemHelpContentBinding.recyclerViewHelp.setAdapter(new RewardHelpAdapter(rewardHelps));

    final PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(itemHelpContentBinding.recyclerViewHelp);
    itemHelpContentBinding.recyclerViewHelpIndicator.attachToRecyclerView(itemHelpContentBinding.recyclerViewHelp, snapHelper);
    // requireNonNull guards the adapter set just above. The indicator's data observer then follows
    // adapter changes, so its dot count matches the slide count.
    Objects.requireNonNull(itemHelpContentBinding.recyclerViewHelp.getAdapter()).registerAdapterDataObserver(itemHelpContentBinding.recyclerViewHelpIndicator.getAdapterDataObserver());
    // On each snap, the subtitle shows the zero-based position plus one. For example, position 0
    // is shown as step 1.
    itemHelpContentBinding.recyclerViewHelp.addOnScrollListener(new PageSnapOnScrollListener(snapHelper, 1, true, new PageSnapOnScrollListener.OnChangeListener() {
      @Override public void onSnapped(int position) {
        itemHelpContentBinding.itemHelpStep.setText(String.format(Locale.getDefault(), getString(R.string.reward_help_subtitle), String.valueOf(position + 1)));
      }
    }));
  }

  /**
   * Variant for a bought reward. The pager wiring is the same, but voucher slides start at the
   * second animation and use the bought texts, and eshop uses its bought text. Experience and
   * order slides match the pre-purchase set.
   */
  public void addRewardHelp(Redeem redeem, RewardHelpContentBinding itemHelpContentBinding) {
    final Reward reward = redeem.getReward();
    ArrayList<RewardHelp> rewardHelps = new ArrayList<>();
    if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
      rewardHelps.add(new RewardHelp(R.raw.reward_experince_help_1, getString(R.string.reward_experience_help_1), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_experince_help_2, getString(R.string.reward_experience_help_2), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_experince_help_3, getString(R.string.reward_experience_help_3), true));
    } else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      rewardHelps.add(new RewardHelp(R.raw.reward_voucher_help_2, getString(R.string.reward_voucher_bought_help_1), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_voucher_help_3, getString(R.string.reward_voucher_bought_help_2), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_voucher_help_4, getString(R.string.reward_voucher_bought_help_3), true));
    } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
      rewardHelps.add(new RewardHelp(R.raw.reward_order_help_1, getString(R.string.reward_order_help_1), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_order_help_2, getString(R.string.reward_order_help_2), true));
      rewardHelps.add(new RewardHelp(R.raw.reward_order_help_3, getString(R.string.reward_order_help_3), true));
    } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      rewardHelps.add(new RewardHelp(R.raw.reward_eshop_help_1, getString(R.string.reward_eshop_bought_help_1), true));
    }

    itemHelpContentBinding.recyclerViewHelp.setLayoutManager(new LinearLayoutManager(AppApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
    itemHelpContentBinding.recyclerViewHelp.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(24), ConvertUtils.dp2px(8)));
    itemHelpContentBinding.recyclerViewHelp.setAdapter(new RewardHelpAdapter(rewardHelps));

    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(itemHelpContentBinding.recyclerViewHelp);
    itemHelpContentBinding.recyclerViewHelpIndicator.attachToRecyclerView(itemHelpContentBinding.recyclerViewHelp, snapHelper);
    Objects.requireNonNull(itemHelpContentBinding.recyclerViewHelp.getAdapter()).registerAdapterDataObserver(itemHelpContentBinding.recyclerViewHelpIndicator.getAdapterDataObserver());
    itemHelpContentBinding.recyclerViewHelp.addOnScrollListener(new PageSnapOnScrollListener(snapHelper, 1, true, new PageSnapOnScrollListener.OnChangeListener() {
      @Override public void onSnapped(int position) {
        itemHelpContentBinding.itemHelpStep.setText(String.format(Locale.getDefault(), getString(R.string.reward_help_subtitle), String.valueOf(position + 1)));
      }
    }));
  }

  /**
   * The section shows only when a contact exists with a non-empty name. The phone and email
   * buttons each appear only when their field is non-empty; their click listeners are set either
   * way.
   */
  public void addRewardContact(Reward reward, RewardContactContentBinding itemContactContentBinding) {
    final RewardContact contact = reward.getDetails().getContact();
    if (contact == null || TextUtils.isEmpty(reward.getDetails().getContact().getName())) {
      itemContactContentBinding.getRoot().setVisibility(View.GONE);
      return;
    }

    itemContactContentBinding.getRoot().setVisibility(View.VISIBLE);

    final RewardContact rewardContact = reward.getDetails().getContact();
    String photoUrl = AppAssets.getInstance().getUnSignedImageUrl(reward.getDetails().getContact().getPhoto(), false);
    AppImageLoad.getInstance().user(photoUrl, itemContactContentBinding.itemContactImage, 300, false);
    itemContactContentBinding.itemContactName.setText(!TextUtils.isEmpty(rewardContact.getName()) ? rewardContact.getName() : "");
    itemContactContentBinding.itemContactPosition.setText(AppTranslateUtil.getInstance().getTranslatedValue(rewardContact.getPositionTranslations(), rewardContact.getPosition()));
    itemContactContentBinding.itemContactInfo.setText(!TextUtils.isEmpty(rewardContact.getMessage()) ? rewardContact.getMessage() : "");

    itemContactContentBinding.itemContactPhone.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor()));
    itemContactContentBinding.itemContactPhone.setVisibility(!TextUtils.isEmpty(rewardContact.getPhoneNum()) ? View.VISIBLE : View.GONE);
    itemContactContentBinding.itemContactPhone.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Calls go through PermissionsCenter with the "PHONE" group. A denial or a missing feature
        // shows a snack bar instead of dialling.
        PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
          @Override
          public void onGranted() {
            PhoneUtils.call(contact.getPhoneNum());
          }

          @Override
          public void onDenied(List<String> permissions) {
            PermissionsCenter.onDeniedSnackBar(permissions);
          }

          @Override
          public void onFeatureMissing(String feature) {
            PermissionsCenter.onMissingFeatureSnackBar(feature);
          }
        }, "PHONE");
      }
    });

    itemContactContentBinding.itemContactEmail.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor()));
    itemContactContentBinding.itemContactEmail.setVisibility(!TextUtils.isEmpty(rewardContact.getEmail()) ? View.VISIBLE : View.GONE);
    itemContactContentBinding.itemContactEmail.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        try {
          // ACTION_SENDTO with a bare mailto: URI targets email apps. The recipient and the
          // untranslated title as subject travel as extras, and a start failure is logged instead
          // of thrown.
          final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
          emailIntent.setData(Uri.parse("mailto:"));
          emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{contact.getEmail()});
          emailIntent.putExtra(Intent.EXTRA_SUBJECT, reward.getDetails().getTitle());
          startActivity(emailIntent);
        } catch (Exception exception) {
          AppExceptionManager.getInstance().logException(exception);
        }
      }
    });
  }

  public void addRewardSendAtEmail(Reward reward, MaterialTextView mailText) {
    // Logged-out users and sold-out rewards never see the delivery email row.
    if (!GlobalUser.getInstance().isLogged(false) || RewardType.isRewardSoldOut(reward)) {
      ((View) mailText.getParent().getParent()).setVisibility(View.GONE);
      return;
    }

    // An empty delivery mode counts as both email and post, so this row and the address row both
    // show. EMAIL or EMAIL_POST shows the logged-in user's email; getAWSUser is dereferenced once
    // isLogged(false) has passed.
    if (TextUtils.isEmpty(reward.getDetails().getDeliveryMode()) || reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL.getType()) || reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL_POST.getType())) {
      mailText.setText(GlobalUser.getInstance().getAWSUser().getEmail());
      ((View) mailText.getParent().getParent()).setVisibility(View.VISIBLE);
    } else {
      ((View) mailText.getParent().getParent()).setVisibility(View.GONE);
    }
  }

  public void addRewardSendAtAddress(Reward reward, MaterialTextView addressText) {
    if (!GlobalUser.getInstance().isLogged(false) || RewardType.isRewardSoldOut(reward)) {
      ((View) addressText.getParent().getParent()).setVisibility(View.GONE);
      return;
    }

    // POST or EMAIL_POST shows the user's first address line, URI-decoded. As with the email row,
    // an empty mode shows it too.
    if (TextUtils.isEmpty(reward.getDetails().getDeliveryMode()) || reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.POST.getType()) || reward.getDetails().getDeliveryMode().equals(RewardDeliveryType.EMAIL_POST.getType())) {
      addressText.setText(Uri.decode(GlobalUser.getInstance().getAWSUser().getAddress1()));
      ((View) addressText.getParent().getParent()).setVisibility(View.VISIBLE);
    } else {
      ((View) addressText.getParent().getParent()).setVisibility(View.GONE);
    }
  }

  /**
   * The begin time is computed on tap, not when the button is bound, so the current-time fallback
   * means the moment of the click.
   */
  public void addRewardCalendar(Reward reward, MaterialButton calendar) {
    calendar.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        long beginTime = System.currentTimeMillis();
        // An experience uses its experience time when present. Otherwise, for any type, the expiry
        // is used when present. With neither, the event starts now. The voucher, order and final
        // branches all resolve the same way.
        if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType()) && reward.getDetails().getExperienceTime() != null) {
          beginTime = AppDateUtils.getCorrectDate(reward.getDetails().getExperienceTime().longValue());
        } else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType()) && reward.getDetails().getExpires() != null) {
          beginTime = AppDateUtils.getCorrectDate(reward.getDetails().getExpires().longValue());
        } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType()) && reward.getDetails().getExpires() != null) {
          beginTime = AppDateUtils.getCorrectDate(reward.getDetails().getExpires().longValue());
        } else if (reward.getDetails().getExpires() != null) {
          beginTime = AppDateUtils.getCorrectDate(reward.getDetails().getExpires().longValue());
        }

        final String title = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getTitleTranslations(), reward.getDetails().getTitle()));
        // The HTML description is flattened to plain text for the calendar app. The location falls
        // back to an empty string when there is no location object.
        final String description = AppEncodeUtils.fromHtml(AppTranslateUtil.getInstance().getTranslatedValue(reward.getDetails().getDescriptionTranslations(), reward.getDetails().getDescription())).toString();
        final String location = reward.getDetails().getLocation() != null ? AppEncodeUtils.decode(reward.getDetails().getLocation().getLocation()) : "";

        // ACTION_EDIT on the calendar event item type asks a calendar app to open a new-event
        // editor prefilled with the begin time, title, description and location extras.
        final Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("beginTime", beginTime);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("eventLocation", location);
        startActivity(intent);
      }
    });
  }

  // ------------------------------------------------------
  // PROCESS
  // ------------------------------------------------------

  public void addRewardBuyProcess(Reward reward) {
    // The loading popup is built before the request but shown from onStart, so it appears only
    // when the observer actually begins.
    final RewardBuyLoadingPopupBinding itemLoadingContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_buy_loading_popup, null, false);
    itemLoadingContentBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    // Non-cancelable, so the user cannot dismiss it mid-request. In the shown code it is closed
    // only from onDone.
    final AppDialogs dialog = AppDialogs.getInstance().general("", "").withCancelable(false).withView(itemLoadingContentBinding.getRoot());
    // The request body carries the reward id and the current organisation id.
    final RedeemPostData postData = new RedeemPostData();
    postData.setRewardId(reward.getId());
    postData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
    RedeemRewardObserver observer = new RedeemRewardObserver(postData, new BaseObs.BaseObsCallback<Redeem>() {
      @Override
      public void onStart() {
        dialog.show();
      }

      @Override
      public void onDone() {
        // The dialog closes 400 ms after onDone, while success and failure handling waits 800 ms.
        // When these callbacks arrive together, the loading popup is gone before the success
        // dialog or error appears.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            dialog.close();
          }
        }, 400);
      }

      @Override
      public void onSuccess(final Redeem response) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            // RewardWasBought is posted on the bus before the success popup, so other subscribers
            // can refresh with the new redeem.
            AppBusProvider.getInstance().postObject(new RewardWasBought(response));
            addRewardBuySuccess(response);
          }
        }, 800);
      }

      @Override
      public void onFailure(final Throwable t) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            onShowError(t);
          }
        }, 800);
      }
    });
    // The request is bound to this screen's lifecycle through getLifecycle.
    observer.start(getLifecycle());
  }

  /**
   * Builds the success popup from the returned redeem. A null redeem shows nothing, and the screen
   * stays open.
   */
  private void addRewardBuySuccess(Redeem redeem) {
    if (redeem != null) {
      final RewardBuySuccessPopupBinding itemBuySuccessContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_buy_success_popup, null, false);
      itemBuySuccessContentBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
      final Reward reward = redeem.getReward();
      final RewardContact contact = reward.getDetails().getContact();
      // The contact card is hidden when there is no contact or its name is empty. It is still
      // passed to the dialog as its custom view.
      if (contact == null) {
        itemBuySuccessContentBinding.getRoot().setVisibility(View.GONE);
      } else {
        String photoUrl = AppAssets.getInstance().getUnSignedImageUrl(reward.getDetails().getContact().getPhoto(), false);
        AppImageLoad.getInstance().user(photoUrl, itemBuySuccessContentBinding.itemContactImage, 300, false);
        itemBuySuccessContentBinding.itemContactName.setText(!TextUtils.isEmpty(contact.getName()) ? contact.getName() : "");
        itemBuySuccessContentBinding.itemContactPosition.setText(AppTranslateUtil.getInstance().getTranslatedValue(contact.getPositionTranslations(), contact.getPosition()));
        itemBuySuccessContentBinding.getRoot().setVisibility(TextUtils.isEmpty(contact.getName()) ? View.GONE : View.VISIBLE);
      }
      // The message stays empty for an unrecognised type.
      String message = "";
      if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
        message = getString(R.string.reward_buy_success_experience_message);
      } else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
        message = getString(R.string.reward_buy_success_voucher_message);
      } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
        message = getString(R.string.reward_buy_success_order_message);
      } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
        message = getString(R.string.reward_buy_success_eshop_message);
      }
      AppDialogs.getInstance().general(getString(R.string.reward_buy_success_title), message)
          .withIcon(R.drawable.dialog_check)
          .withIconColor(ColorUtils.getColor(R.color.success_700))
          .withView(itemBuySuccessContentBinding.getRoot())
          .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
            @Override public void onClick() {
              // OK opens the bought screen for this redeem, with the analytics page and type
              // chosen from the same type code; an unknown type passes null for both. This screen
              // then finishes.
              final String rewardType = RewardType.getType(redeem);
              RewardType.openReward(redeem, new AwsAnalyticsParams.Builder().withPage(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsPage.REWARD_EXPERIENCE_BOUGHT : rewardType.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsPage.REWARD_VOUCHER_BOUGHT : rewardType.equals(RewardType.ORDER.getType()) ? AwsAnalyticsPage.REWARD_ORDER_BOUGHT : rewardType.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsPage.REWARD_ESHOP_BOUGHT : null)
                  .withSource(AwsAnalyticsSource.REWARDS)
                  .withType(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsType.EXPERIENCE : rewardType.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsType.VOUCHER : rewardType.equals(RewardType.ORDER.getType()) ? AwsAnalyticsType.ORDER : rewardType.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsType.ESHOP : null)
                  .build());
              finish();
            }
          })
          .show();
    }
  }

  /**
   * The slider always gets the activate listener. It is visible only for voucher and order redeems
   * in PROCESSED status; every other type or status hides it.
   */
  public void addRewardMarkAsActivated(Redeem redeem, SlideToActView slideToActView) {
    slideToActView.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
      @Override public void onSlideComplete(@NonNull SlideToActView slideToActView) {
        addRewardActivateProcess(redeem);
      }
    });
    if (redeem.getReward().getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      slideToActView.setVisibility(redeem.getStatus().equals(RewardRedeemStatus.PROCESSED.getStatus()) ? View.VISIBLE : View.GONE);
    } else if (redeem.getReward().getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
      slideToActView.setVisibility(View.GONE);
    } else if (redeem.getReward().getDetails().getType().equals(RewardType.ORDER.getType())) {
      slideToActView.setVisibility(redeem.getStatus().equals(RewardRedeemStatus.PROCESSED.getStatus()) ? View.VISIBLE : View.GONE);
    } else if (redeem.getReward().getDetails().getType().equals(RewardType.ESHOP.getType())) {
      slideToActView.setVisibility(View.GONE);
    } else {
      slideToActView.setVisibility(View.GONE);
    }
  }

  /**
   * Same request pattern as buying: the popup shows on start, closes 400 ms after done, and the
   * result is handled 800 ms later. The popup text is set for experience, voucher and order; eshop
   * and a null reward keep the layout's default text.
   */
  public void addRewardActivateProcess(Redeem redeem) {
    final RewardActivateLoadingPopupBinding itemLoadingContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_activate_loading_popup, null, false);
    itemLoadingContentBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    final Reward reward = redeem.getReward();
    if (reward != null) {
      if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
        itemLoadingContentBinding.itemInfo.setText(getString(R.string.reward_experience_activate_process));
      } else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
        itemLoadingContentBinding.itemInfo.setText(getString(R.string.reward_voucher_activate_process));
      } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
        itemLoadingContentBinding.itemInfo.setText(getString(R.string.reward_order_activate_process));
      }
    }
    final AppDialogs dialog = AppDialogs.getInstance().general("", "").withCancelable(false).withView(itemLoadingContentBinding.getRoot());
    RedeemRewardActivateObserver observer = new RedeemRewardActivateObserver(redeem, new BaseObs.BaseObsCallback<Redeem>() {
      @Override
      public void onStart() {
        dialog.show();
      }

      @Override
      public void onDone() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            dialog.close();
          }
        }, 400);
      }

      @Override
      public void onSuccess(final Redeem response) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            // The bus event goes out first, then the status screen opens for the returned redeem,
            // then this screen closes.
            AppBusProvider.getInstance().postObject(new RewardWasActivated(response));
            RewardType.openRewardStatus(response);
            finish();
          }
        }, 800);
      }

      @Override
      public void onFailure(final Throwable t) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            onShowError(t);
          }
        }, 800);
      }
    });
    observer.start(getLifecycle());
  }

  /**
   * When the user has reached the limit for this reward, this shows an informational dialog, whose
   * OK handler is empty, and returns true. Otherwise it returns false and shows nothing.
   */
  public boolean isLimitReached(Reward reward) {
    if (reward.getDetails().getIsUserLimitReached()) {
      AppDialogs.getInstance()
          .general(getString(R.string.reward_limit_title), getString(R.string.reward_limit_message))
          .withIcon(R.drawable.reward_warning_icon)
          .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
            @Override public void onClick() {

            }
          })
          .show();
      return true;
    }
    return false;
  }

  /**
   * Takes the timer as a parameter; every caller passes the field. Null means no countdown has
   * been started yet.
   */
  private void stopCountDown(CountDownTimer countDownTimer) {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  /**
   * Registers once per screen a destroy hook that cancels the timer held in the field at that
   * time, so the countdown stops updating views after the screen is destroyed.
   */
  private void releaseCountDownOnDestroy() {
    if (countDownReleaseRegistered) {
      return;
    }
    countDownReleaseRegistered = true;
    registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {
      @Override
      public void onCreate() {
      }

      @Override
      public void onDestroy() {
        stopCountDown(countDownTimer);
      }
    });
  }

  /**
   * Contact row on the status screen. With no contact, the parent becomes INVISIBLE, which keeps
   * its layout space, and no listeners are set.
   */
  public void addContact(Redeem redeem, RewardStatusContactContentBinding contactContentBinding) {
    final RewardContact contact = redeem.getReward().getDetails().getContact();
    if (contact == null) {
      contactContentBinding.itemContactParent.setVisibility(View.INVISIBLE);
      return;
    }

    contactContentBinding.itemContactEmail.setVisibility(!TextUtils.isEmpty(contact.getEmail()) ? View.VISIBLE : View.GONE);
    contactContentBinding.itemContactEmail.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor()));
    contactContentBinding.itemContactEmail.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        try {
          final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
          emailIntent.setData(Uri.parse("mailto:"));
          emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{contact.getEmail()});
          emailIntent.putExtra(Intent.EXTRA_SUBJECT, redeem.getReward().getDetails().getTitle());
          startActivity(emailIntent);
        } catch (Exception exception) {
          AppExceptionManager.getInstance().logException(exception);
        }
      }
    });
    contactContentBinding.itemContactPhone.setVisibility(!TextUtils.isEmpty(contact.getPhoneNum()) ? View.VISIBLE : View.GONE);
    contactContentBinding.itemContactPhone.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor()));
    contactContentBinding.itemContactPhone.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
          @Override
          public void onGranted() {
            PhoneUtils.call(contact.getPhoneNum());
          }

          @Override
          public void onDenied(List<String> permissions) {
            PermissionsCenter.onDeniedSnackBar(permissions);
          }

          @Override
          public void onFeatureMissing(String feature) {
            PermissionsCenter.onMissingFeatureSnackBar(feature);
          }
        }, "PHONE");
      }
    });
    // The parent stays visible if the email or phone button is visible. With neither, it turns
    // INVISIBLE, not GONE.
    contactContentBinding.itemContactParent.setVisibility(contactContentBinding.itemContactEmail.getVisibility() != View.GONE || contactContentBinding.itemContactPhone.getVisibility() != View.GONE ? View.VISIBLE : View.INVISIBLE);
  }

  // ------------------------------------------------------
  // UTILS
  // ------------------------------------------------------

  public Bitmap encodeBitmap(String contents, BarcodeFormat _format, int desiredWidth, int desiredHeight) {
    // Opaque ARGB white and black, used for the unset and set modules of the matrix.
    final int white = 0xFFFFFFFF;
    final int black = 0xFF000000;
    // Stays null if encoding throws, in which case the method returns null.
    BitMatrix result = null;

    try {
      final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
      // Zero margin, so the writer adds no quiet zone around the code.
      hints.put(EncodeHintType.MARGIN, 0);
      // Formats are compared by enum name. QR_CODE is encoded as requested; every other format is
      // encoded as Code 128.
      if (_format.name().equals(BarcodeFormat.QR_CODE.name())) {
        result = (new MultiFormatWriter()).encode(contents, BarcodeFormat.QR_CODE, desiredWidth, desiredHeight, hints);
      } else {
        result = (new Code128Writer()).encode(contents, BarcodeFormat.CODE_128, desiredWidth, desiredHeight, hints);
      }

      // The writer can return a matrix of a different size than requested, for example wider when
      // a Code 128 needs more modules. The bitmap therefore uses the matrix's own dimensions.
      final int width = result.getWidth();
      final int height = result.getHeight();
      // Row-major pixel buffer: pixel (x, y) sits at y * width + x. For example, in a 200-wide
      // matrix, (5, 2) is index 405.
      final int[] pixels = new int[width * height];
      for (int y = 0; y < height; y++) {
        final int offset = y * width;
        for (int x = 0; x < width; x++) {
          // Set modules become black and unset modules white.
          pixels[offset + x] = result.get(x, y) ? black : white;
        }
      }
      // The whole buffer is copied in one setPixels call, with a stride equal to the width.
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
    } catch (Exception exception) {
      // Encoding failures, such as content the chosen format cannot hold, are logged. The method
      // then returns null, so callers have to handle a null bitmap.
      AppExceptionManager.getInstance().logException(exception);
    }
    return null;
  }
}
