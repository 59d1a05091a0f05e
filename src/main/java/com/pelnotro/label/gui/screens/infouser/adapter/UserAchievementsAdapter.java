/*
 * Shows the user's statistics as achievement rows in a RecyclerView. Each row is inflated from a
 * data-binding layout and given the current organization once, at creation. When a row is bound,
 * it shows the stat's icon, label and total points.
 */
package com.pelnotro.label.gui.screens.infouser.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.UserStat;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserAchievementItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.List;

public class UserAchievementsAdapter extends BaseAdapter<UserStat> {

    public UserAchievementsAdapter(List<UserStat> mItems) {
        super(mItems);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The
        // organization is set here rather than in bind, so a recycled holder keeps the
        // organization read when it was inflated.
        UserAchievementItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_achievement_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new UserAchievementHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the adapter's list. The cast always holds because
        // onCreateViewHolder only ever builds UserAchievementHolder.
        UserStat i = getItems().get(position);
        ((UserAchievementHolder) holder).bind(i);
    }

    //----------------------//
    // Holder //
    //----------------------//
    private static class UserAchievementHolder extends BaseHolder<UserAchievementItemBinding, UserAchievementsAdapter> {
        public UserAchievementHolder(UserAchievementItemBinding binding, UserAchievementsAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(UserStat item) {
            AppImageLoad.getInstance().imageWithoutPlaceholder(item.getIcon(), getBinding().itemIcon, null, false);
            // Both values pass through String.valueOf, because handing a bare int to setText would
            // make Android look it up as a string resource id instead of showing the number.
            getBinding().itemLabel.setText(String.valueOf(item.getLabel()));
            getBinding().itemPoints.setText(String.valueOf(item.getTotalPoints()));
        }

    }

}
