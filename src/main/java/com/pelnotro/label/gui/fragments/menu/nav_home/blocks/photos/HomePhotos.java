/*
 * Renders the home page's photos block. It uses the same header style, title and see-all handling
 * as the other blocks, but lays the photos out by hand in two columns. The list is first mapped
 * into fixed-ratio AppRatioImage entries for its first four assets. Those entries are then spread
 * alternately over two LinearLayouts. Each tile gets its aspect ratio, a normal or blurred image
 * depending on restricted access, and a tap action that opens a one-photo gallery. Only the fourth
 * tile shows an overlay, whose tap reuses the header's see-all listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.photos;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomePhotoItemBinding;
import com.pelnotro.label.databinding.HomePhotosBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.screens.photo.PhotoGalleryScreen;
import com.pelnotro.label.logic.models.PhotosData;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.image.ratio.AppRatioImage;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomePhotos extends HomeBase<HomePhotosBinding, HomeAdapter> {

  public HomePhotos(HomePhotosBinding binding, HomeAdapter adapter) {
    super(binding, adapter);
  }

  /**
   * A null or empty list removes the block from the home adapter instead of rendering it; the key
   * is built from the block type and position.
   */
  public void bind(HomePageStructureBlock block, List<Asset> data, int position) {
    if (data != null && !data.isEmpty()) {
      // Set style
      addStyle(block);

      // Set title
      addTitle(block, getBinding().itemTitle, getBaseScreen().getString(R.string.home_photos_title));

      // Add see all
      addSeeAll(block);

      // Set data
      addData(data);
    }
    else {
      // Remove block
      getAdapter().onRemoveItem(HomeBlockType.BLOCK_PHOTOS.getType() + "_" + position);
    }
  }

  /**
   * Same colour rule as the other blocks: neutral resource colours on a light theme, white
   * otherwise.
   */
  private void addStyle(HomePageStructureBlock block) {
    boolean lightTheme = this.isLightTheme(block);

    // Set background
    addBlockBackground(block, getBinding().itemParent);

    // Set title color
    getBinding().itemTitle.setTextColor(
        lightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    getBinding().itemSubTitle.setTextColor(
        lightTheme ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
  }

  /**
   * The listener sits on the subtitle's parent; addPhotoSeeAll later triggers it, so this must run
   * before addData.
   */
  private void addSeeAll(HomePageStructureBlock block) {
    // Add on click action
    ((View) getBinding().itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HomeBlockType.BLOCK_PHOTOS.onAction(block);
      }
    });
  }

  /**
   * Preparation happens before layout, so only assets that got a ratio entry are shown.
   */
  private void addData(List<Asset> data) {
    LinkedHashMap<Asset, AppRatioImage> preData = addGetPreparedData(data);
    addItemsToColumns(preData, getBinding().photoColumn1, getBinding().photoColumn2);
  }


  // Only the first four photos get a fixed ratio; the rest are skipped
  private LinkedHashMap<Asset, AppRatioImage> addGetPreparedData(List<Asset> data) {
    // LinkedHashMap keeps insertion order, so tiles follow the list order. An asset equal to an
    // earlier one replaces that entry's value but keeps its first position, leaving fewer tiles.
    LinkedHashMap<Asset, AppRatioImage> list = new LinkedHashMap<>();

    for (int i = 0; i < data.size(); i++) {
      // Indices past 3 match no case and are dropped, so at most four tiles appear. Indices 0 and
      // 2 go to the first column and 1 and 3 to the second; the second size arguments sum to 125 +
      // 252 = 377 in the first and 202 + 175 = 377 in the second.
      switch (i) {
        case 0:
          list.put(data.get(i), new AppRatioImage(data.get(i), 186, 125, false, false));
          break;
        case 1:
          list.put(data.get(i), new AppRatioImage(data.get(i), 186, 202, false, false));
          break;
        case 2:
          list.put(data.get(i), new AppRatioImage(data.get(i), 186, 252, false, false));
          break;
        case 3:
          list.put(data.get(i), new AppRatioImage(data.get(i), 186, 175, false, false));
          break;
      }
    }

    return list;
  }

  private void addItemsToColumns(LinkedHashMap<Asset, AppRatioImage> data,
                                 LinearLayoutCompat ll1,
                                 LinearLayoutCompat ll2) {
    // Without both column layouts nothing is built.
    if (ll1 != null && ll2 != null) {
      // Clearing both columns first keeps a rebind from appending a second copy of every tile.
      ll1.removeAllViews();
      ll2.removeAllViews();

      int i = 0;

      for (Map.Entry<Asset, AppRatioImage> entry : data.entrySet()) {
        // Even counters go to the first column and odd ones to the second: entry 0 left, 1 right,
        // 2 left, 3 right.
        if (i % 2 == 0) {
          // Inflated against its column with attachToRoot false, so it gets that column's layout
          // params but is only added by the explicit addView below.
          HomePhotoItemBinding itemBinding = DataBindingUtil.inflate(
              LayoutInflater.from(getItemView().getContext()), R.layout.home_photo_item, ll1, false);
          itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
          AppRatioImage ratioImage = entry.getValue();

          // The running counter is passed as position, so exactly the entry with counter 3 shows
          // the overlay.
          addPhotoImage(ratioImage, itemBinding, i);
          addPhotoSeeAll(itemBinding.itemOverlay);
          addRestrictedContent(entry.getKey(), itemBinding.generalRestrictedContent.restrictedContent);
          addPhotoAction(ratioImage, itemBinding);
          ll1.addView(itemBinding.getRoot());
        }
        else {
          HomePhotoItemBinding itemBinding = DataBindingUtil.inflate(
              LayoutInflater.from(getItemView().getContext()), R.layout.home_photo_item, ll2, false);
          itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
          AppRatioImage ratioImage = entry.getValue();

          addPhotoImage(ratioImage, itemBinding, i);
          addPhotoSeeAll(itemBinding.itemOverlay);
          addRestrictedContent(entry.getKey(), itemBinding.generalRestrictedContent.restrictedContent);
          addPhotoAction(ratioImage, itemBinding);
          ll2.addView(itemBinding.getRoot());
        }
        i++;
      }
    }
  }

  /**
   * The item's current constraints are cloned, the holder's dimension ratio is replaced by the
   * entry's ratio and the result is applied back. Tile height therefore follows the fixed slot
   * ratio, not the loaded image.
   */
  private void addPhotoImage(AppRatioImage ratioImage, HomePhotoItemBinding binding, int position) {
    if (ratioImage != null) {
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(binding.itemParent);
      constraintSet.setDimensionRatio(binding.itemHolder.getId(), ratioImage.getConstraintRatio());
      constraintSet.applyTo(binding.itemParent);

      // The access check decides between a plain image and a blurred one; a blurred tile is still
      // shown, only the gallery is withheld on tap.
      if (GlobalSegments.getInstance().isValidForRestrictedAccess(ratioImage.getObject(), false)) {
        // Valid -> show image normal
        AppImageLoad.getInstance().image(
            AppAssets.getInstance().getUnSignedImageUrl(ratioImage.getObject(), false),
            binding.itemImage, null, false);

      }
      else {
        // Invalid -> Show blurred image.
        AppImageLoad.getInstance().imageBlurred(
            AppAssets.getInstance().getUnSignedImageUrl(ratioImage.getObject(), false),
            binding.itemImage
        );
      }

      // Show see all overlay only on the fourth photo
      binding.itemOverlay.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Access is checked again at tap time, this time with true as the second argument. Only an
   * allowed asset opens the gallery, with a one-item list starting at index 0. The gallery is
   * shown through the application's compat activity fragment manager.
   */
  private void addPhotoAction(AppRatioImage ratioImage, HomePhotoItemBinding binding) {
    binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ratioImage != null) {
          // Should open photo gallery
          Asset asset = (Asset) ratioImage.getObject();

          // Open only if the user has access
          if (GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
            List<Asset> data = new ArrayList<>();
            data.add((Asset) ratioImage.getObject());

            PhotoGalleryScreen gallery = PhotoGalleryScreen.newInstance(new PhotosData(null, data, 0));

            // Open it
            gallery.show(AppApplication.getCompactActivity().getSupportFragmentManager(), gallery.getTag());
          }
        }
      }
    });
  }

  /**
   * The overlay forwards its tap to the header container's listener, so both open the same see-all
   * action.
   */
  private void addPhotoSeeAll(View itemOverlay) {
    itemOverlay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((View) getBinding().itemSubTitle.getParent()).callOnClick();
      }
    });
  }
}
