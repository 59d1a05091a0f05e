/*
 * Lists reward help entries in two layouts, chosen per item: animated entries use the full layout
 * and the rest use the small one. getItemViewType maps isAnimation to view type 0 or 1, and
 * onCreateViewHolder inflates the matching binding and holder. onBindViewHolder casts back to that
 * holder by its view type and fills the icon and the label.
 */
package com.pelnotro.label.gui.screens.reward.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RewardHelpItemBinding;
import com.pelnotro.label.databinding.RewardHelpSmallItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.logic.models.RewardHelp;

import java.util.List;

public class RewardHelpAdapter extends BaseAdapter<RewardHelp> {

  public RewardHelpAdapter(List<RewardHelp> items) {
    super(items);
  }

  @Override
  public int getItemViewType(int position) {
    RewardHelp item = getItems().get(position);

    // These 0 and 1 values must match the checks in onCreateViewHolder and onBindViewHolder. An
    // animated item is type 0 and any other item is type 1.
    return item.isAnimation() ? 0 : 1;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 0) {
      RewardHelpItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.reward_help_item, parent, false);

      // The organization is set once, when the row is created, and not on each bind. A recycled
      // row therefore keeps the organization that was read when it was made.
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

      return new RewardHelpHolder(binding, this);
    } else {
      RewardHelpSmallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.reward_help_small_item, parent, false);

      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

      return new RewardSmallHelpHolder(binding, this);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast follows the holder's own view type, so it always agrees with the class that
    // onCreateViewHolder created for that type.
    if (holder.getItemViewType() == 0) {
      ((RewardHelpHolder) holder).bind(getItems().get(position));
    } else {
      ((RewardSmallHelpHolder) holder).bind(getItems().get(position));
    }
  }

  public static class RewardHelpHolder extends BaseHolder<RewardHelpItemBinding, RewardHelpAdapter> {

    public RewardHelpHolder(@NonNull RewardHelpItemBinding binding, RewardHelpAdapter adapter) {
      super(binding, adapter);
    }

    public void bind(RewardHelp model) {
      if (model.isAnimation()) {
        // An animated item's resource id is loaded as an animation with setAnimation. Otherwise
        // the same id is set as a static image.
        getBinding().itemIcon.setAnimation(model.getResourceIcon());
      } else {
        getBinding().itemIcon.setImageResource(model.getResourceIcon());
      }

      getBinding().itemLabel.setText(model.getResourceString());
    }
  }

  public static class RewardSmallHelpHolder extends BaseHolder<RewardHelpSmallItemBinding, RewardHelpAdapter> {

    public RewardSmallHelpHolder(@NonNull RewardHelpSmallItemBinding binding, RewardHelpAdapter adapter) {
      super(binding, adapter);
    }

    public void bind(RewardHelp model) {
      if (model.isAnimation()) {
        getBinding().itemIcon.setAnimation(model.getResourceIcon());
      } else {
        getBinding().itemIcon.setImageResource(model.getResourceIcon());
      }

      getBinding().itemLabel.setText(model.getResourceString());
    }
  }
}
