/*
 * Shows a redeemed e-shop code in a window that blocks screenshots. openScreen serializes a Redeem
 * to JSON in an intent extra, and onBundle parses it back and takes its Reward. onScreenReady then
 * fills the blurred thumbnail, title, partner, code, copy button and description from those two
 * fields. The code row is hidden when the redeem has no code. Tapping copy puts the code on the
 * clipboard and confirms with a toast. The user, organization and login callbacks have empty
 * bodies.
 */
package com.pelnotro.label.gui.screens.reward.types.eshop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardThumbnail;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RewardEshopActivateScreenBinding;
import com.pelnotro.label.gui.screens.reward.base.RewardBaseScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class RewardEShopActivateScreen extends RewardBaseScreen<RewardEshopActivateScreenBinding> {

    /**
     * Taken from the redeem in onBundle and used for the title, partner and description rows.
     */
    private Reward reward;
    private Redeem redeem;

    public static void openScreen(Redeem redeem) {
        Intent activity = new Intent(getIntentContext(), RewardEShopActivateScreen.class);
        // The redeem travels as a JSON string under EXTRA_REDEEM, and onBundle parses it back with
        // the same key.
        activity.putExtra("EXTRA_REDEEM", AppGson.getInstance().objectToJson(redeem));
        ActivityUtils.startActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Block screenshots and screen recording of the code
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    // ################################################
    // ######## SCREEN LIFECYCLE
    // ################################################

    @Override
    public RewardEshopActivateScreenBinding getContent() {
        return RewardEshopActivateScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads redeem and reward, which onBundle fills, so it relies on onBundle having run first;
     * each helper writes into one view of the inflated binding.
     */
    @Override
    public void onScreenReady(RewardEshopActivateScreenBinding binding) {
        // Add init action bar
        addInitActionBar();

        // Add blur image
        addRewardBlurImage(getRedeem(), getBinding().itemImage);

        // Add title
        addRewardTitle(getReward(), getBinding().itemTitle);

        // Add partner
        addRewardPartner(getReward(), getBinding().itemPartner);

        // Add code
        addCode(getRedeem(), getBinding().itemCode);

        // Add copy
        addCopy(getRedeem(), getBinding().itemCopy);

        // Add description
        addRewardDescription(getReward(), getBinding().itemDescription);
    }

    @Override
    public void onBundle(Bundle extras) {
        // Without extras, both redeem and reward stay null.
        if (extras != null) {
            // Get the redeem object
            String json = extras.getString("EXTRA_REDEEM");
            this.redeem = AppGson.getInstance().getGson().fromJson(json, Redeem.class);
            this.reward = redeem.getReward();
        }
    }

    // ################################################
    // ######## INIT
    // ################################################

    private void addInitActionBar() {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar, "");
    }

    private void addRewardBlurImage(Redeem redeem, AppCompatImageView image) {
        // The blurred image is loaded only when the redeem carries a reward with a thumbnail;
        // otherwise the image view is left untouched.
        if (redeem.getReward() != null) {
            RewardThumbnail thumbnail = redeem.getReward().getThumbnail();
            if (thumbnail != null) {
                String imageUrl = AppAssets.getInstance().getUnSignedImageUrl(thumbnail, false);
                AppImageLoad.getInstance().imageBlurred(imageUrl, image);
            }
        }
    }

    private void addCode(Redeem redeem, MaterialTextView textview) {
        // TextUtils.isEmpty treats null and empty alike, so a missing code clears the text and
        // also removes the row from layout via GONE.
        textview.setText(!TextUtils.isEmpty(redeem.getCode()) ? String.valueOf(redeem.getCode()) : "");
        textview.setVisibility(!TextUtils.isEmpty(redeem.getCode()) ? View.VISIBLE : View.GONE);
    }

    private void addCopy(Redeem redeem, MaterialTextView textview) {
        textview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A failure getting the clipboard or setting the clip is logged instead of
                // propagating, and the toast appears only after setPrimaryClip returns.
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // "Code" is only the clip's label; the clip text is the raw redeem code.
                    ClipData clip = ClipData.newPlainText("Code", redeem.getCode());

                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getCompactActivity(), getString(R.string.reward_eshop_activate_copy_code_info), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        });
    }

    // ################################################
    // ######## GETTERS
    // ################################################

    private Redeem getRedeem() {
        return this.redeem;
    }

    private Reward getReward() {
        return this.reward;
    }

    // ################################################
    // ######## RECEIVERS
    // ################################################

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firestore listener registrations are supplied for this screen.
        return null;
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }
}
