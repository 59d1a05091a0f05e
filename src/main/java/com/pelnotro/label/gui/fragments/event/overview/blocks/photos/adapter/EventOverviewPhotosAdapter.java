/*
 * Feeds a list of assets into a RecyclerView as photo rows. Each created row holder keeps a
 * reference to this adapter. Each bind hands the row its asset and the optional click listener
 * given at construction, which stays the same for the adapter's life.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.photos.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewPhotoItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.photos.holder.EventOverviewPhotoItem;

import java.util.List;

/**
 * Item storage comes from BaseAdapter; this class adds row creation, binding and the listener.
 */
public class EventOverviewPhotosAdapter extends BaseAdapter<Asset> {

  /****************************************************************************************************************
   * FIELDS
   ****************************************************************************************************************/

  @Nullable
  private final OnItemClickListener<Asset> listener;

  /****************************************************************************************************************
   * LIFECYCLE
   ****************************************************************************************************************/

  public EventOverviewPhotosAdapter(@NonNull final RecyclerView recyclerView,
                                    @NonNull final List<Asset> itemList,
                                    @Nullable final OnItemClickListener<Asset> listener) {
    // The list and the RecyclerView go to BaseAdapter, which supplies getItems() for binding.
    super(recyclerView, itemList);
    // May be null, in which case rows ignore taps.
    this.listener = listener;
  }

  /****************************************************************************************************************
   * VIEW HOLDER
   ****************************************************************************************************************/

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup,
                                                    final int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    // attachToRoot is false because the RecyclerView adds the row view itself.
    final EventOverviewPhotoItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_overview_photo_item, viewGroup, false);
    // The organization is set once for each created holder, so recycled rows keep the value read
    // when they were created.
    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    return new EventOverviewPhotoItem(binding, this);
  }

  /****************************************************************************************************************
   * BIND VIEW
   ****************************************************************************************************************/

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder,
                               final int position) {
    // The cast holds because onCreateViewHolder builds only EventOverviewPhotoItem, for every
    // viewType.
    final Asset item = this.getItems().get(position);
    ((EventOverviewPhotoItem) viewHolder).bind(item, this.listener);
  }

}
