/*
 * Shows one event photo as a row: the image loaded through Glide with a low-resolution preview,
 * the uploader's name, and a tap handler that passes the asset to an optional listener.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.photos.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Asset;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewPhotoItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.photos.adapter.EventOverviewPhotosAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.libray.GlideApp;
import com.pelnotro.label.utils.image.libray.GlideRequest;

public class EventOverviewPhotoItem extends EventOverviewBase<EventOverviewPhotoItemBinding, EventOverviewPhotosAdapter> {

  /****************************************************************************************************************
   * LIFECYCLE
   ****************************************************************************************************************/

  public EventOverviewPhotoItem(@NonNull final EventOverviewPhotoItemBinding binding,
                                @NonNull final EventOverviewPhotosAdapter adapter) {
    super(binding, adapter);
  }

  /****************************************************************************************************************
   * DATA BIND
   ****************************************************************************************************************/

  public void bind(@Nullable final Asset item,
                   @Nullable final OnItemClickListener<Asset> listener) {
    // A null asset leaves the row as it was, including any image, name and click handler from an
    // earlier bind.
    if (item != null) {
      // A preview request at a tenth of the target size, passed as the thumbnail so something can
      // show before the full image finishes loading.
      final GlideRequest<Drawable> loadOnThumbnail = GlideApp.with(this.getItemView().getContext())
          .asDrawable()
          .sizeMultiplier(0.1f);
      // The image URL comes from AppAssets as a signed URL for this asset.
      GlideApp.with(this.getItemView().getContext())
          .load(AppAssets.getInstance().getSignedImageUrl(item, true))
          .thumbnail(loadOnThumbnail)
          .into(this.getBinding().itemImage);
      // TextUtils.isEmpty covers both null and empty names, and either case falls back to the
      // event_center_admin string.
      this.getBinding().itemName.setText((!TextUtils.isEmpty(item.getInsertedByUsername())) ? String.valueOf(item.getInsertedByUsername()) :
          AppApplication.getContext().getString(R.string.event_center_admin));
      // The handler is replaced on every non-null bind, so a recycled row reports the asset it now
      // shows. With a null listener, taps do nothing.
      this.getItemView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null)
            listener.onItemClick(item);
        }
      });
    }
  }

}
