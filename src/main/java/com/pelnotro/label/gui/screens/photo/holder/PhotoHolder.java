package com.pelnotro.label.gui.screens.photo.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.PhotoGalleryItemBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.screens.photo.adapter.PhotoGalleryAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Row holder that sizes the image to the loaded bitmap's aspect ratio and blurs assets that fail
 * the restricted-access check.
 */
public class PhotoHolder extends BaseHolder<PhotoGalleryItemBinding, PhotoGalleryAdapter> {
    /**
     * Holds the parent's original constraints, cloned once per holder, so every bind edits the
     * same set and changes only the image ratio.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();

    private CustomTarget<Bitmap> target;


    public PhotoHolder(PhotoGalleryItemBinding binding, PhotoGalleryAdapter adapter) {
        super(binding, adapter);

        // Clone constraint
        constraintSet.clone(getBinding().imageParent);
    }

    /**
     * A null event selects the unsigned URL; any non-null event selects the signed one.
     */
    public void bind(Event event, Asset item) {
        // Get photo url for event or not
        String uriString;

        if (event != null) {
            uriString = AppAssets.getInstance().getSignedImageUrl(item, true);
        } else {
            uriString = AppAssets.getInstance().getUnSignedImageUrl(item, true);
        }

        if (target != null) {
            AppImageLoad.getInstance().getGlideInstance().clear(target);
        }

        // Both branches load the same URL with the same options; the only difference is the blur
        // applied when access is not valid.
        if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, false)) {
            // Apply glide parameters
            target = AppImageLoad.getInstance().getGlideInstance()
                    .asBitmap()
                    .load(uriString)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .downsample(DownsampleStrategy.FIT_CENTER)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Ratio string taken from the decoded bitmap, e.g. 1080 by 720 pixels
                            // gives "1080:720", so the view keeps the photo's shape.
                            constraintSet.setDimensionRatio(getBinding().imageSource.getId(), (resource.getWidth() + ":" + resource.getHeight()));
                            // The ratio has to be applied to the parent before the bitmap is set,
                            // or the view would draw once at its old size.
                            constraintSet.applyTo(getBinding().imageParent);
                            getBinding().imageSource.setImageBitmap(resource);
                            getBinding().imageSource.invalidate();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Shows the error drawable in place of the previous bitmap; the ratio
                            // stays on the view when a load fails.
                            super.onLoadFailed(errorDrawable);
                            getBinding().imageSource.setImageDrawable(errorDrawable);
                            getBinding().imageSource.invalidate();
                        }

                        // The image view holds the bitmap, so it is dropped from the view here.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            getBinding().imageSource.setImageDrawable(placeholder);
                            // this is called when imageView is cleared on lifecycle call or for
                            // some other reason.
                            // if you are referencing the bitmap somewhere else too other than this imageView
                            // clear it here as you can no longer have the bitmap
                        }
                    });
        } else {
            // Apply glide parameters
            target = AppImageLoad.getInstance().getGlideInstance()
                    .asBitmap()
                    .load(uriString)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .downsample(DownsampleStrategy.FIT_CENTER)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25,4)))
                    .dontAnimate()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Same ratio handling as the unblurred branch; the blur does not
                            // change the bitmap's width or height.
                            constraintSet.setDimensionRatio(getBinding().imageSource.getId(), (resource.getWidth() + ":" + resource.getHeight()));
                            constraintSet.applyTo(getBinding().imageParent);
                            getBinding().imageSource.setImageBitmap(resource);
                            getBinding().imageSource.invalidate();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            getBinding().imageSource.setImageDrawable(errorDrawable);
                            getBinding().imageSource.invalidate();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            getBinding().imageSource.setImageDrawable(placeholder);
                            // this is called when imageView is cleared on lifecycle call or for
                            // some other reason.
                            // if you are referencing the bitmap somewhere else too other than this imageView
                            // clear it here as you can no longer have the bitmap
                        }
                    });
        }

        // Add restriction content
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
    }
}
