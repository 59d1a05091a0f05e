/*
 * Shows a redeemed voucher in its activated state inside a secure window, with a blurred reward
 * image, title, partner, description and a voucher block chosen by reward type. openScreen
 * serializes the Redeem to JSON under "EXTRA_REDEEM", and onBundle parses it back into the redeem
 * and reward fields. onScreenReady then reads those fields, so onBundle must have filled them
 * first. The voucher block is a plain view, a QR code or a CODE_128 barcode, and each can carry a
 * countdown whose end opens the reward status screen and closes this one. Back presses ask for
 * confirmation, and onDestroy cancels any running countdown.
 */
package com.pelnotro.label.gui.screens.reward.types.voucher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardThumbnail;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.RewardVoucherActivateBarecodeBinding;
import com.pelnotro.label.databinding.RewardVoucherActivateNormalBinding;
import com.pelnotro.label.databinding.RewardVoucherActivateQrcodeBinding;
import com.pelnotro.label.databinding.RewardVoucherActivateScreenBinding;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.zxing.BarcodeFormat;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RewardVoucherActivateScreen extends RewardBaseScreen<RewardVoucherActivateScreenBinding> {

    /**
     * Only onBundle sets redeem and reward, and at that point reward is always the redeem's own
     * reward.
     */
    private Redeem redeem;
    private Reward reward;
    /**
     * Holds the single countdown that addVoucherBaseOnType may start, so onDestroy can cancel it.
     * It is null when the reward has no visibility duration, and again after destruction.
     */
    private CountDownTimer countDownTimer;

    /**
     * The whole Redeem travels as a JSON string extra, and onBundle reads the same "EXTRA_REDEEM"
     * key back.
     */
    public static void openScreen(Redeem redeem) {
        Intent intent = new Intent(getIntentContext(), RewardVoucherActivateScreen.class);
        intent.putExtra("EXTRA_REDEEM", AppGson.getInstance().objectToJson(redeem));
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate so the window is already secure when its content
        // is created. This keeps the voucher code out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public RewardVoucherActivateScreenBinding getContent() {
        return RewardVoucherActivateScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(RewardVoucherActivateScreenBinding binding) {
        // Each step after the action bar reads the redeem or reward that onBundle filled, so both
        // must be non-null by this point.
        addInitActionBar();
        addRewardBlurImage(getRedeem(), getBinding().itemImage);
        addRewardTitle(getReward(), getBinding().itemTitle);
        addRewardPartner(getReward(), getBinding().itemPartner);
        addVoucherBaseOnType(getRedeem(), getBinding().containerVoucher);
        addRewardDescription(getReward(), getBinding().itemDescription);
    }

    @Override
    public void onBundle(Bundle savedInstanceState) {
        // With a null bundle nothing is parsed, and redeem and reward stay null.
        if (savedInstanceState != null) {
            String redeemJson = savedInstanceState.getString("EXTRA_REDEEM");
            this.redeem = AppGson.getInstance().getGson().fromJson(redeemJson, Redeem.class);
            this.reward = this.redeem.getReward();
        }
    }

    /**
     * Returns null because this screen registers no Firestore listeners, and the three update
     * callbacks below do nothing.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }

    private void addInitActionBar() {
        setActionBar(findViewById(R.id.toolbar), "");
    }

    /**
     * Does nothing when the redeem has no reward or the reward has no thumbnail, so the image view
     * keeps its layout default. Otherwise it loads the unsigned thumbnail URL as a blurred image.
     */
    private void addRewardBlurImage(Redeem redeem, AppCompatImageView imageView) {
        if (redeem.getReward() != null) {
            RewardThumbnail thumbnail = redeem.getReward().getThumbnail();
            if (thumbnail != null) {
                String url = AppAssets.getInstance().getUnSignedImageUrl(thumbnail, false);
                AppImageLoad.getInstance().imageBlurred(url, imageView);
            }
        }
    }

    /**
     * Picks one voucher layout by testing normal, then QR code, then barcode, and leaves the
     * container empty if the reward matches none. Only one branch runs, so each call creates at
     * most one countdown.
     */
    private void addVoucherBaseOnType(Redeem redeem, LinearLayoutCompat containerVoucher) {
        Reward reward = redeem.getReward();
        boolean isNormal = RewardType.isNormalVoucher(reward);
        boolean isQRCode = RewardType.isQRCodeVoucher(reward);
        boolean isBarcode = RewardType.isBarcodeVoucher(reward);
        // Clearing first stops a repeated call from stacking a second voucher view under the
        // first.
        containerVoucher.removeAllViews();
        if (isNormal) {
            RewardVoucherActivateNormalBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_voucher_activate_normal, containerVoucher, false);
            // A null visibility means no time limit, so the timer row is hidden and no countdown
            // starts. Otherwise the value is treated as seconds and the timer ticks once per
            // second.
            if (redeem.getReward().getDetails().getVisibility() != null) {
                // Show
                binding.itemTimeParent.setVisibility(View.VISIBLE);
                // Start Timer
                countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(redeem.getReward().getDetails().getVisibility()), 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Show
                        binding.itemTime.setVisibility(View.VISIBLE);
                        // Prints whole minutes and the seconds left over. For 125000 ms that is 2
                        // minutes and 125 − 120 = 5 seconds, shown as "02:05". Minutes are not
                        // wrapped at 60, so 3700 s starts as "61:40".
                        binding.itemTime.setText(String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    }

                    // When time runs out, it opens the reward status screen for the same redeem
                    // and then finishes this screen.
                    public void onFinish() {
                        openRewardStatus(redeem);
                        finish();
                    }
                }.start();
            } else {
                // Hide
                binding.itemTimeParent.setVisibility(View.GONE);
            }
            containerVoucher.addView(binding.getRoot());
        } else if (isQRCode) {
            // Uses the same time-limit handling as the normal voucher, and adds a QR code built
            // from redeem.getCode().
            RewardVoucherActivateQrcodeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_voucher_activate_qrcode, containerVoucher, false);
            // Encode QRCode
            binding.itemQrCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // The image view has no size until its first layout pass, so encoding waits for
                // this callback to read the real width and height. The listener removes itself
                // before encoding, so the bitmap is built only once even though later layout
                // passes would fire again.
                @Override
                public void onGlobalLayout() {
                    // Get dimensions
                    int imageViewWidth = binding.itemQrCode.getWidth();
                    int imageViewHeight = binding.itemQrCode.getHeight();
                    // Stop the listener
                    binding.itemQrCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Generate QRCode with correct dimensions
                    Bitmap bitmapQrCode = encodeBitmap(redeem.getCode(), BarcodeFormat.QR_CODE, imageViewWidth, imageViewHeight);
                    // Show QrCode
                    binding.itemQrCode.setImageBitmap(bitmapQrCode);
                }
            });
            // This countdown matches the normal voucher's: seconds from the reward details, a
            // one-second tick, and the status screen when it ends.
            if (redeem.getReward().getDetails().getVisibility() != null) {
                // Show
                binding.itemTimeParent.setVisibility(View.VISIBLE);
                // Start Timer
                countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(redeem.getReward().getDetails().getVisibility()), 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Show
                        binding.itemTime.setVisibility(View.VISIBLE);
                        binding.itemTime.setText(String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    }

                    public void onFinish() {
                        openRewardStatus(redeem);
                        finish();
                    }
                }.start();
            } else {
                // Hide
                binding.itemTimeParent.setVisibility(View.GONE);
            }
            containerVoucher.addView(binding.getRoot());
        } else if (isBarcode) {
            // Has the same structure as the QR branch, but encodes redeem.getCode() as a
            // one-dimensional CODE_128 barcode once the image view has its laid-out size.
            RewardVoucherActivateBarecodeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_voucher_activate_barecode, containerVoucher, false);
            // Encode Barcode
            binding.itemBareCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Get dimensions
                    int imageViewWidth = binding.itemBareCode.getWidth();
                    int imageViewHeight = binding.itemBareCode.getHeight();
                    // Stop the listener
                    binding.itemBareCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Generate Barcode with correct dimensions
                    Bitmap bitmapBarcode = encodeBitmap(redeem.getCode(), BarcodeFormat.CODE_128, imageViewWidth, imageViewHeight);
                    // Show BarCode
                    binding.itemBareCode.setImageBitmap(bitmapBarcode);
                }
            });
            if (redeem.getReward().getDetails().getVisibility() != null) {
                // Show
                binding.itemTimeParent.setVisibility(View.VISIBLE);
                // Start Timer
                countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(redeem.getReward().getDetails().getVisibility()), 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Set visible
                        binding.itemTime.setVisibility(View.VISIBLE);
                        binding.itemTime.setText(String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    }

                    // Ends the same way as the other two branches. onDestroy cancels the timer so
                    // this cannot fire after the screen is gone.
                    public void onFinish() {
                        openRewardStatus(redeem);
                        finish();
                    }
                }.start();
            } else {
                // Hide
                binding.itemTimeParent.setVisibility(View.GONE);
            }
            containerVoucher.addView(binding.getRoot());
        }
    }

    /**
     * Lets all three countdowns share one call into RewardType's status navigation.
     */
    private void openRewardStatus(Redeem redeem) {
        RewardType.openRewardStatus(redeem);
    }

    // --------------------------------------------------------------------------------------------
    //  GETTERS
    // --------------------------------------------------------------------------------------------
    private Redeem getRedeem() {
        return redeem;
    }

    private Reward getReward() {
        return reward;
    }

    private CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    // --------------------------------------------------------------------------------------------
    //  LIFE CYCLE
    // --------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // A normal voucher gets its own leave message, and every other type, QR or barcode, gets
        // the code message.
        String messageDialog;
        if (RewardType.isNormalVoucher(this.reward)) {
            messageDialog = getString(R.string.reward_voucher_activate_normal_leave_message);
        } else {
            messageDialog = getString(R.string.reward_voucher_activate_code_leave_message);
        }
        AppDialogs.getInstance()
                .general(getString(R.string.reward_voucher_activate_leave_title), messageDialog).
                withIcon(R.drawable.reward_timer_icon)
                .withCancelable(false)
                .withPositiveButtonListener(getString(R.string.button_yes), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Only this positive button calls the inherited back handling, which
                        // leaves the screen. The negative button's empty handler keeps the user
                        // here.
                        RewardVoucherActivateScreen.super.onBackPressed();
                    }
                })
                .withNegativeButtonListener(getString(R.string.reward_voucher_activate_leave_button), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and keeps onFinish from opening the status screen after
        // destruction. Clearing the field makes a second call skip the cancel.
        if (getCountDownTimer() != null) {
            getCountDownTimer().cancel();
            this.countDownTimer = null;
        }
    }
}
