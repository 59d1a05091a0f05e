/*
 * Adapter for the event carousel. It inflates one data-bound card per event, sizes the card
 * against the app screen width, and hands each event with the click listener to an
 * EventOverviewResultItem holder. The holder also receives this adapter so it can register its
 * Firestore listener with it.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.results.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewResultItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.results.holder.EventOverviewResultItem;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class EventOverviewResultsAdapter extends BaseAdapter<Event> {

  private final OnItemClickListener<Event> listener;

  // Constructor
  public EventOverviewResultsAdapter(RecyclerView recyclerView, List<Event> items, OnItemClickListener<Event> listener) {
    super(recyclerView, items);
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches item views itself; the parent is still
    // passed so the item layout's own layout params are created.
    EventOverviewResultItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_result_item, parent, false);
    // Set the organization
    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    // Set item width
    ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
    // Narrower items when there is more than one, so the next one peeks in
    lp.width = (int) (getItemCount() > 1 ? ScreenUtils.getAppScreenWidth() * 0.85 : ScreenUtils.getAppScreenWidth() * 0.92);
    binding.getRoot().setLayoutParams(lp);
    return new EventOverviewResultItem(binding, this);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Event item = getItems().get(position);
    ((EventOverviewResultItem) holder).bind(item, listener);
  }
}
