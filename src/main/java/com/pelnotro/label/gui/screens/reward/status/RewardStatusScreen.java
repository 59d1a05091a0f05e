/*
 * Shows the outcome of one redeemed reward: its image, title and partner, a used or expired status
 * with a date, and, for vouchers and e-shop rewards, the code itself. openScreen serializes the
 * Redeem to JSON in the intent, and onBundle parses it back into the redeem field. onScreenReady
 * then runs each add method in turn on that one Redeem. Most steps branch on the reward's details
 * type (experience, voucher, order, e-shop) and on whether the redeem counts as used. For vouchers
 * and e-shop rewards, the cross and status views are hidden whenever a code is shown in their
 * place.
 */
package com.pelnotro.label.gui.screens.reward.status;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardRedeemStatus;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardStatusEshopCodeBinding;
import com.pelnotro.label.databinding.RewardStatusScreenBinding;
import com.pelnotro.label.databinding.RewardStatusVoucherBarecodeBinding;
import com.pelnotro.label.databinding.RewardStatusVoucherQrcodeBinding;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.zxing.BarcodeFormat;

import java.util.List;

public class RewardStatusScreen extends RewardBaseScreen<RewardStatusScreenBinding> {
  /**
   * Set only in onBundle from the intent extra and read through getRedeem. The add methods called
   * in onScreenReady need it and its reward to be non-null.
   */
  private Redeem redeem;

  /**
   * A null redeem starts nothing. Both objects travel as JSON strings under fixed extra keys, and
   * onBundle must read them back under the same keys.
   */
  public static void openScreen(Redeem redeem, AwsAnalyticsParams params) {
    if (redeem != null) {
      Intent intent = new Intent(getIntentContext(), RewardStatusScreen.class);
      intent.putExtra("EXTRA_REDEEM", AppGson.getInstance().objectToJson(redeem));
      intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

      ActivityUtils.startActivity(intent);
    }
  }

  @Override
  public void onBundle(Bundle bundle) {
    if (bundle != null) {
      String redeemJson = bundle.getString("EXTRA_REDEEM");
      // Rebuilds the Redeem from the JSON that openScreen wrote. If the extra is absent, the field
      // stays null.
      redeem = AppGson.getInstance().getGson().fromJson(redeemJson, Redeem.class);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays. It is
    // applied before super.onCreate so that it is in place before any content is shown.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    super.onCreate(savedInstanceState);
  }

  @Override
  public RewardStatusScreenBinding getContent() {
    return RewardStatusScreenBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onLoginStatusChanged(LoginStatusChanged changed) {
  }

  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    return null;
  }

  @Override
  public void onUserUpdate(User user) {
  }

  @Override
  public void onOrganizationUpdate(Organization organization) {
  }

  @Override
  public void onScreenReady(RewardStatusScreenBinding binding) {
    // Each part is filled in a fixed order from the same redeem. addCodeBaseType clears its
    // container first, so running this again does not stack duplicate code views.
    addInitActionBar();
    addBGImage(getRedeem(), getBinding().itemImage);
    addRewardTitle(getRedeem().getReward(), getBinding().itemTitle);
    addRewardPartner(getRedeem().getReward(), getBinding().itemPartner);
    addCross(getRedeem(), binding.itemCross);
    addStatus(getRedeem(), getBinding().itemStatus);
    addStatusInfo(getRedeem(), getBinding().itemStatusInfo);
    addCodeBaseType(getRedeem(), getBinding().itemContainer);
    addContact(getRedeem(), getBinding().rewardStatusContactContent);
  }

  //////////////////////////////////////////////////////////////////////////////////
  //
  // HEADER
  //
  //////////////////////////////////////////////////////////////////////////////////

  private void addInitActionBar() {
    MaterialToolbar toolbar = findViewById(R.id.toolbar);

    setActionBar(toolbar, "");
  }

  /////////////////////////////////////////////////////////////
  //
  // BG
  //
  /////////////////////////////////////////////////////////////

  private void addBGImage(Redeem redeem, AppCompatImageView itemImage) {
    // The redeemed image is preferred. When its URL is null or empty, the reward's own image is
    // loaded instead.
    String redeemedImageUrl = AppAssets.getInstance().getUnSignedImageUrl(redeem.getReward().getRedeemed(), false);
    String rewardImageUrl = AppAssets.getInstance().getUnSignedImageUrl(redeem.getReward(), false);

    AppImageLoad.getInstance().image(TextUtils.isEmpty(redeemedImageUrl) ? rewardImageUrl : redeemedImageUrl, itemImage, null, false);
  }

  /////////////////////////////////////////////////////////////
  //
  // STATUS
  //
  /////////////////////////////////////////////////////////////

  private void addCross(Redeem redeem, AppCompatImageView itemCross) {
    Reward reward = redeem.getReward();

    // The cross is tinted with the success color when the redeem is used and with the neutral
    // color otherwise.
    itemCross.setImageTintList(RewardRedeemStatus.isRedeemUsed(redeem) ?
        ColorStateList.valueOf(ColorUtils.getColor(R.color.success_700)) :
        ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_500)));

    // A QR or barcode voucher whose redeem has a non-empty code hides the cross, because the code
    // view takes its place. The same voucher with an empty code shows the cross. Orders always
    // hide the cross, and e-shop rewards hide it once a code exists. Any other type keeps the
    // layout's visibility.
    if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      boolean isQrCodeVoucher = RewardType.isQRCodeVoucher(reward);
      boolean isBareCodeVoucher = RewardType.isBarcodeVoucher(reward);

      itemCross.setVisibility((isQrCodeVoucher || isBareCodeVoucher) && !TextUtils.isEmpty(redeem.getCode()) ? View.GONE : View.VISIBLE);
    } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
      itemCross.setVisibility(View.GONE);
    } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      itemCross.setVisibility(!TextUtils.isEmpty(redeem.getCode()) ? View.GONE : View.VISIBLE);
    }
  }

  private void addStatus(Redeem redeem, MaterialTextView itemStatus) {
    Reward reward = redeem.getReward();
    boolean isRedeemUsed = RewardRedeemStatus.isRedeemUsed(redeem);

    // Experience, voucher and order rewards choose a used or an expired text from isRedeemUsed. An
    // e-shop reward always shows the perished text, whatever its used state.
    if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
      itemStatus.setText(isRedeemUsed ?
          getString(R.string.reward_status_experience_used) :
          getString(R.string.reward_status_experience_expired));
    } else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      itemStatus.setText(isRedeemUsed ?
          getString(R.string.reward_status_voucher_used) :
          getString(R.string.reward_status_voucher_expired));
    } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
      itemStatus.setText(isRedeemUsed ?
          getString(R.string.reward_status_order_used) :
          getString(R.string.reward_status_order_expired));
    } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      itemStatus.setText(getString(R.string.reward_status_eshop_perished));
    }

    // The background color follows isRedeemUsed for every type, e-shop included, even though the
    // e-shop text ignores that state.
    itemStatus.setBackgroundColor(isRedeemUsed ?
        ColorUtils.getColor(R.color.success_700) :
        ColorUtils.getColor(R.color.neutral_500));

    // This is the same hiding rule as in addCross for vouchers and e-shop rewards. Here, though,
    // orders and all other types keep their current visibility.
    if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      boolean isQrCodeVoucher = RewardType.isQRCodeVoucher(reward);
      boolean isBareCodeVoucher = RewardType.isBarcodeVoucher(reward);

      itemStatus.setVisibility((isQrCodeVoucher || isBareCodeVoucher) && !TextUtils.isEmpty(redeem.getCode()) ? View.GONE : View.VISIBLE);
    } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      itemStatus.setVisibility(!TextUtils.isEmpty(redeem.getCode()) ? View.GONE : View.VISIBLE);
    }
  }

  private void addStatusInfo(Redeem redeem, MaterialTextView itemStatusInfo) {
    Reward reward = redeem.getReward();

    // The expiry moment falls back to the redeem's update time when the reward, its details or
    // their expiry is null.
    long expireTimeStamp = redeem.getReward() != null && redeem.getReward().getDetails() != null && redeem.getReward().getDetails().getExpires() != null ?
        redeem.getReward().getDetails().getExpires() : redeem.getUpdateTime();

    if (reward.getDetails().getType().equals(RewardType.EXPERIENCE.getType())) {
      // For experience, voucher and order rewards, a used redeem reports its update time as the
      // moment of use, and otherwise the expiry is shown. The formatted text is parsed with
      // Html.fromHtml, so markup in the string resource is rendered.
      itemStatusInfo.setText(Html.fromHtml(RewardRedeemStatus.isRedeemUsed(redeem) ?
          String.format(getString(R.string.rewards_status_experience_used_on), AppDateUtils.DATE.fromMilliseconds(redeem.getUpdateTime()), AppDateUtils.TIME.fromMilliseconds(redeem.getUpdateTime())) :
          String.format(getString(R.string.rewards_status_experience_expired_on), AppDateUtils.DATE.fromMilliseconds(expireTimeStamp), AppDateUtils.TIME.fromMilliseconds(expireTimeStamp))));
    } else if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      // A voucher takes the first non-null of perishable time, expiry and update time. For
      // example, with no perishable time and an expiry set, the expiry is used.
      long time = redeem.getReward() != null && redeem.getReward().getDetails() != null && redeem.getReward().getDetails().getPerishableTime() != null ?
          redeem.getReward().getDetails().getPerishableTime() : redeem.getReward() != null && redeem.getReward().getDetails() != null && redeem.getReward().getDetails().getExpires() != null ?
          redeem.getReward().getDetails().getExpires() : redeem.getUpdateTime();

      itemStatusInfo.setText(Html.fromHtml(RewardRedeemStatus.isRedeemUsed(redeem) ?
          String.format(getString(R.string.rewards_status_voucher_used_on), AppDateUtils.DATE.fromMilliseconds(redeem.getUpdateTime()), AppDateUtils.TIME.fromMilliseconds(redeem.getUpdateTime())) :
          String.format(getString(R.string.rewards_status_voucher_expired_on), AppDateUtils.DATE.fromMilliseconds(time), AppDateUtils.TIME.fromMilliseconds(time))));
    } else if (reward.getDetails().getType().equals(RewardType.ORDER.getType())) {
      itemStatusInfo.setText(Html.fromHtml(RewardRedeemStatus.isRedeemUsed(redeem) ?
          String.format(getString(R.string.rewards_status_order_used_on), AppDateUtils.DATE.fromMilliseconds(redeem.getUpdateTime()), AppDateUtils.TIME.fromMilliseconds(redeem.getUpdateTime())) :
          String.format(getString(R.string.rewards_status_order_expired_on), AppDateUtils.DATE.fromMilliseconds(expireTimeStamp), AppDateUtils.TIME.fromMilliseconds(expireTimeStamp))));
    } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      // An e-shop reward skips the expiry: it uses the perishable time if set and the update time
      // otherwise, and it shows the perished text whether or not the redeem is used.
      long time = redeem.getReward() != null && redeem.getReward().getDetails() != null && redeem.getReward().getDetails().getPerishableTime() != null ?
          redeem.getReward().getDetails().getPerishableTime() : redeem.getUpdateTime();

      itemStatusInfo.setText(Html.fromHtml(String.format(getString(R.string.rewards_status_eshop_perished_on), AppDateUtils.DATE.fromMilliseconds(time), AppDateUtils.TIME.fromMilliseconds(time))));
    }

    if (reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      boolean isQrCodeVoucher = RewardType.isQRCodeVoucher(reward);
      boolean isBareCodeVoucher = RewardType.isBarcodeVoucher(reward);

      itemStatusInfo.setVisibility((isQrCodeVoucher || isBareCodeVoucher) && !TextUtils.isEmpty(redeem.getCode()) ? View.GONE : View.VISIBLE);
    } else if (reward.getDetails().getType().equals(RewardType.ESHOP.getType())) {
      itemStatusInfo.setVisibility(!TextUtils.isEmpty(redeem.getCode()) ? View.GONE : View.VISIBLE);
    }
  }

  /////////////////////////////////////////////////////////////
  //
  // BARCODE
  //
  /////////////////////////////////////////////////////////////

  private void addCodeBaseType(Redeem redeem, LinearLayoutCompat itemContainer) {
    Reward reward = redeem.getReward();

    // Clearing the container first means a repeated call replaces the code views instead of adding
    // more.
    itemContainer.removeAllViews();

    // A QR voucher is checked before a barcode voucher, so a reward flagged as both gets a QR
    // code. Either kind also needs a non-empty code, or the container is hidden.
    if (reward != null && reward.getDetails().getType().equals(RewardType.VOUCHER.getType())) {
      boolean isQrCodeVoucher = RewardType.isQRCodeVoucher(reward);
      boolean isBareCodeVoucher = RewardType.isBarcodeVoucher(reward);

      if (isQrCodeVoucher && !TextUtils.isEmpty(redeem.getCode())) {
        RewardStatusVoucherQrcodeBinding viewBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_status_voucher_qrcode, itemContainer, false);

        // The image view has no size until it is laid out, so the bitmap is built in the first
        // global layout pass at the measured width and height. The listener then removes itself,
        // so the code is encoded only once.
        viewBind.itemQrCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            int w = viewBind.itemQrCode.getWidth();
            int h = viewBind.itemQrCode.getHeight();

            viewBind.itemQrCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            Bitmap bitmap = RewardStatusScreen.this.encodeBitmap(redeem.getCode(), BarcodeFormat.QR_CODE, w, h);
            viewBind.itemQrCode.setImageBitmap(bitmap);
          }
        });

        itemContainer.addView(viewBind.getRoot());
        itemContainer.setVisibility(View.VISIBLE);
      } else if (isBareCodeVoucher && !TextUtils.isEmpty(redeem.getCode())) {
        // Barcode vouchers are encoded as CODE_128 and sized in the same way as the QR image.
        RewardStatusVoucherBarecodeBinding viewBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_status_voucher_barecode, itemContainer, false);

        viewBind.itemBareCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            int w = viewBind.itemBareCode.getWidth();
            int h = viewBind.itemBareCode.getHeight();

            viewBind.itemBareCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            Bitmap bitmap = RewardStatusScreen.this.encodeBitmap(redeem.getCode(), BarcodeFormat.CODE_128, w, h);
            viewBind.itemBareCode.setImageBitmap(bitmap);
          }
        });

        itemContainer.addView(viewBind.getRoot());
        itemContainer.setVisibility(View.VISIBLE);
      } else {
        itemContainer.setVisibility(View.GONE);
      }
    } else if (reward != null && reward.getDetails().getType().equals(RewardType.ESHOP.getType()) && !TextUtils.isEmpty(redeem.getCode())) {
      // An e-shop code is shown as plain text rather than as an encoded image.
      RewardStatusEshopCodeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_status_eshop_code, itemContainer, false);

      binding.itemCode.setText(!TextUtils.isEmpty(redeem.getCode()) ? String.valueOf(redeem.getCode()) : "");

      itemContainer.addView(binding.getRoot());
      itemContainer.setVisibility(View.VISIBLE);
    } else {
      // The container stays hidden for a null reward, for any type other than voucher or e-shop,
      // and for an e-shop reward without a code.
      itemContainer.setVisibility(View.GONE);
    }
  }

  //////////////////////////////////////////////////////////////////////////////////
  //
  // GETTER
  //
  //////////////////////////////////////////////////////////////////////////////////

  private Redeem getRedeem() {
    return redeem;
  }
}
