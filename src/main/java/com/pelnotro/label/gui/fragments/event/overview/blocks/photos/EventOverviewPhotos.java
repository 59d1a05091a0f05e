/*
 * Binds the photos block of an event overview: a horizontal strip of the event's assets and a
 * gallery button. The first bind sets up the RecyclerView and creates its adapter with a single
 * click listener. Later binds hand the new list to that adapter through onUpdate. The fields hold
 * the latest event and assets, so that one listener, built once, opens the full-screen gallery at
 * the tapped photo's position in the current list.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.photos;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.databinding.EventOverviewPhotosBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.photos.adapter.EventOverviewPhotosAdapter;
import com.pelnotro.label.gui.screens.event.photo.EventPhotosScreen;
import com.pelnotro.label.gui.screens.photo.PhotoGalleryScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.models.PhotosData;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class EventOverviewPhotos extends EventOverviewBase<EventOverviewPhotosBinding, EventOverviewAdapter> {

  /**
   * Overwritten on every bind and read by the tap listener created on the first bind.
   */
  private Event currentEvent;
  private List<Asset> currentAssets;

  /****************************************************************************************************************
   * LIFECYCLE
   ****************************************************************************************************************/

  public EventOverviewPhotos(@NonNull final EventOverviewPhotosBinding binding,
                             @NonNull final EventOverviewAdapter adapter) {
    super(binding, adapter);
  }

  /****************************************************************************************************************
   * DATA BIND
   ****************************************************************************************************************/

  public void bind(@NonNull final Event event,
                   @NonNull final List<Asset> assetsList) {
    this.addContentData(event, assetsList);
    // Opens the event photos screen for this bind's event, tagged with the EVENT_PHOTO analytics
    // page.
    this.getBinding().itemGallery.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EventPhotosScreen.openScreen(event, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.EVENT_PHOTO).build());
      }
    });
  }

  /****************************************************************************************************************
   * CONTENT
   ****************************************************************************************************************/

  private void addContentData(@NonNull final Event event, @NonNull final List<Asset> assetsList) {
    final RecyclerView recyclerView = this.getBinding().recyclerView;
    this.currentEvent = event;
    this.currentAssets = assetsList;
    // With nested scrolling off, the strip's own scrolling is not passed on to a nested-scrolling
    // parent.
    recyclerView.setNestedScrollingEnabled(false);
    // A missing adapter marks the first bind. The layout manager, decoration and adapter are set
    // only once, because adding the decoration again on each rebind would stack its spacing. Later
    // binds only push the new list to onUpdate.
    if (recyclerView.getAdapter() == null) {
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getBaseScreen(), LinearLayoutManager.HORIZONTAL, false));
      // Each of the three spacings is 16dp converted to pixels for the device's density.
      recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
      recyclerView.setAdapter(new EventOverviewPhotosAdapter(recyclerView, assetsList, new OnItemClickListener<Asset>() {
        @Override
        public void onItemClick(@NonNull final Asset item) {
          final List<Asset> assets = currentAssets;
          // The index defaults to the first photo when the tapped id is not found, for example
          // after the list was replaced. Tapping id b in [a, b, c] gives 1.
          int index = 0;
          for (int i = 0; i < assets.size(); i++) {
            if (item.getId().equals(assets.get(i).getId())) {
              index = i;
              break;
            }
          }
          // The listener reads the assetsList and event from the latest bind, so taps after
          // onUpdate resolve against the updated list.
          final PhotoGalleryScreen photoGalleryScreen = PhotoGalleryScreen.newInstance(new PhotosData(currentEvent, assets, index));
          // Shown through the support fragment manager of the activity returned by
          // AppApplication.getCompactActivity().
          photoGalleryScreen.show(AppApplication.getCompactActivity().getSupportFragmentManager(), photoGalleryScreen.getTag());
        }
      }));
    } else {
      ((EventOverviewPhotosAdapter) recyclerView.getAdapter()).onUpdate(assetsList);
    }
  }

}
