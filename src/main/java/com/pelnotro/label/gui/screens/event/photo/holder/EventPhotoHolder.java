/*
 * Shows one photo in a list, with its vote state, and lets the user vote it up. The holder clones
 * the item's constraints once and applies each item's aspect ratio on bind. It loads the signed
 * image and tints the vote count and icon grey or red by the voted flag. A tap on the vote area
 * must pass connection, login, already-voted and reported checks. Then addImageLikeProcess changes
 * the asset in place, redraws the whole adapter and starts a vote-up request tied to the screen
 * lifecycle. A tap anywhere else on the row reports the bound position to the listener.
 */
package com.pelnotro.label.gui.screens.event.photo.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.ImageViewCompat;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.VoteData;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventPhotoItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.event.photo.adapter.EventPhotosAdapter;
import com.pelnotro.label.logic.server.observers.api.bfan.VoteAssetUpObserver;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.image.ratio.AppRatioImage;
import com.pelnotro.label.utils.network.AppConnectionCheck;

public class EventPhotoHolder extends BaseHolder<EventPhotoItemBinding, EventPhotosAdapter> {

    /**
     * Reused for every bind of this holder, so each bind only changes the dimension ratio on this
     * copy and writes it back.
     */
    private final ConstraintSet constraintSet;

    public EventPhotoHolder(EventPhotoItemBinding binding, EventPhotosAdapter adapter) {
        super(binding, adapter);
        constraintSet = new ConstraintSet();
        // Copies the parent's current constraints so that a later applyTo keeps them and changes
        // only the ratio set in bind.
        constraintSet.clone(getBinding().imageParent);
    }

    /**
     * Binds the photo, its vote state and the click listeners
     */
    public void bind(final Event event, final AppRatioImage ratioImage, final int position, final EventPhotosAdapter.OnItemClickListener<Integer> listener) {
        // Current asset
        final Asset asset = (Asset) ratioImage.getObject();

        /* Apply layout ratio and load image */
        constraintSet.setDimensionRatio(getBinding().imageParentSource.getId(), ratioImage.getConstraintRatio());
        // Runs on every bind because a recycled holder still carries the ratio of the item it
        // showed before.
        constraintSet.applyTo(getBinding().imageParent);

        // The full image is requested at the ratio's default width and height, with a thumbnail
        // request at a 0.5 size multiplier alongside it.
        AppImageLoad.getInstance().getGlideInstance()
                .load(AppAssets.getInstance().getSignedImageUrl(ratioImage.getObject(), true))
                .thumbnail(AppImageLoad.getInstance().getGlideInstance().asDrawable().sizeMultiplier(0.5f))
                .override(ratioImage.getDefaultWidth(), ratioImage.getDefaultHeight())
                .into(getBinding().imageSource);
        // Setup vote-ups
        ColorStateList imageVoteCountColorState = ColorStateList.valueOf(
                !asset.getVoted() ?
                        Color.parseColor("#C1C1C1") :
                        Color.parseColor("#FF1B3D")
        );
        // Both tints use the same rule: grey when the asset is not voted, red once it is voted.
        getBinding().imageVoteCount.setTextColor(imageVoteCountColorState);
        getBinding().imageVoteCount.setText(String.valueOf(asset.getVoteUp()));
        // A null or zero count hides the text. For a null count the text becomes "null", but the
        // view is GONE, so it is not seen.
        getBinding().imageVoteCount.setVisibility((asset.getVoteUp() != null && asset.getVoteUp() != 0) ? View.VISIBLE : View.GONE);
        // Vote button
        ColorStateList imageVoteColorState = ColorStateList.valueOf(
                !asset.getVoted() ?
                        Color.parseColor("#C1C1C1") :
                        Color.parseColor("#FF1B3D")
        );
        ImageViewCompat.setImageTintList(getBinding().imageVote, imageVoteColorState);
        // Assets with no id get no vote area, since the vote request is built from that id.
        getBinding().imageVoteParent.setVisibility(TextUtils.isEmpty(asset.getId()) ? View.GONE : View.VISIBLE);
        getBinding().imageVoteParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each guard ends the click quietly; only the already-voted and reported cases
                // show a dialog.
                if (!AppConnectionCheck.isConnection()) return;

                if (!GlobalUser.getInstance().isLogged(true)) return;

                if (asset.getVoted()) {
                    AppDialogs.getInstance().info(AppApplication.getContext().getString(R.string.already_voted))
                            .show();
                    return;
                }
                if (asset.getReported()) {
                    AppDialogs.getInstance().info(AppApplication.getContext().getString(R.string.already_reported))
                            .show();
                    return;
                }
                addImageLikeProcess(event, ratioImage);
            }
        });

        // The position is the one captured at bind time and is passed to the listener as is.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Marks the image as voted locally and sends the vote-up
     */
    private void addImageLikeProcess(Event event, AppRatioImage ratioImage) {
        // With no event or image there is nothing to vote on, and nothing is changed.
        if (event == null || ratioImage == null) return;
        // Get current event image;
        Asset imageAsset = (Asset) ratioImage.getObject();
        // The shared asset object is changed before the request is sent, so the list shows the red
        // icon and the new count at once.
        imageAsset.setVoted(true);
        // A null count is treated as zero, so the first vote sets it to one.
        imageAsset.setVoteUp(imageAsset.getVoteUp() == null ? 1 : imageAsset.getVoteUp() + 1);
        ratioImage.setObject(imageAsset);
        // Update adapter and UI
        getAdapter().notifyDataSetChanged();
        // Run Vote process
        VoteData voteData = new VoteData();
        // The payload holds the asset, the current organization and the event ids.
        voteData.setAssetId(imageAsset.getId());
        voteData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        voteData.setEventId(event.getId());
        // Run process
        new VoteAssetUpObserver(voteData, null).start(getBaseScreen().getLifecycle());
    }
}
