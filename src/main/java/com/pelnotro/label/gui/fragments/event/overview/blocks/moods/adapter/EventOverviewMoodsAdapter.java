/*
 * Feeds a list of moods into a RecyclerView and tracks which one is highlighted. The constructor
 * picks the first selection from the list, and each created row holder keeps this adapter so it
 * can read getSelectedMood() while binding. setSelectedMood() redraws every row so the highlight
 * moves. Taps are only passed on to the optional listener, and the selection changes only through
 * setSelectedMood().
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.moods.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Mood;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewMoodItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.moods.holder.EventOverviewMoodItem;

import java.util.List;

public class EventOverviewMoodsAdapter extends BaseAdapter<Mood> {

  /****************************************************************************************************************
   * FIELDS
   ****************************************************************************************************************/

  @Nullable
  private final OnItemClickListener<Mood> listener;
  /**
   * The current highlight, or null when nothing is selected. Holders compare its moodId with each
   * row's, so it need not be the same object as any list entry.
   */
  private Mood selectedMood;

  /****************************************************************************************************************
   * LIFECYCLE
   ****************************************************************************************************************/

  public EventOverviewMoodsAdapter(@NonNull final RecyclerView recyclerView,
                                   @NonNull final List<Mood> itemList,
                                   @Nullable final OnItemClickListener<Mood> listener) {
    super(recyclerView, itemList);
    this.listener = listener;
    // The list's own flags set the starting value: the first mood whose getSelected() is true
    // wins, so [A false, B true, C true] gives B, and a list with no flagged mood gives null.
    this.selectedMood = this.getSelectedMood(itemList);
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
    final EventOverviewMoodItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_overview_mood_item, viewGroup, false);
    // The organization is set once for each created holder, not on each bind, so recycled rows
    // keep the value read when they were created.
    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    // Passing the adapter lets the holder read the current selection on every bind.
    return new EventOverviewMoodItem(binding, this);
  }

  /****************************************************************************************************************
   * BIND VIEW
   ****************************************************************************************************************/

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder,
                               final int position) {
    // The cast holds because onCreateViewHolder builds only EventOverviewMoodItem, whatever the
    // viewType.
    final Mood item = this.getItems().get(position);
    ((EventOverviewMoodItem) viewHolder).bind(item, this.listener);
  }

  /****************************************************************************************************************
   * SETTER
   ****************************************************************************************************************/

  public void setSelectedMood(@Nullable final Mood selectedMood) {
    this.selectedMood = selectedMood;
    // A full refresh is needed because both the old and the new highlighted rows must rebind.
    // Passing null clears the highlight on every row.
    this.notifyDataSetChanged();
  }

  /****************************************************************************************************************
   * GETTER
   ****************************************************************************************************************/

  public Mood getSelectedMood() {
    return this.selectedMood;
  }

  /****************************************************************************************************************
   * HELPER
   ****************************************************************************************************************/

  @Nullable
  private Mood getSelectedMood(final List<Mood> items) {
    // A linear scan that stops at the first flagged mood; an empty list returns null.
    for (final Mood item : items) {
      if (item.getSelected()) {
        return item;
      }
    }
    return null;
  }

}
