/*
 * Displays a list of RoasterStats rows in one of two layouts, chosen once per adapter: personal
 * rows and performance rows. The type passed to the constructor is returned as the view type for
 * every position. onCreateViewHolder and onBindViewHolder both switch on that type to pick the
 * binding and holder class. Both holders hide the row divider on the last item by asking the
 * adapter for its count.
 */
package com.pelnotro.label.gui.screens.roster.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RosterStatsPerformanceItemBinding;
import com.pelnotro.label.databinding.RosterStatsPersonalItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.logic.models.RoasterStats;

import java.util.List;

public class RosterStatsAdapter extends BaseAdapter<RoasterStats> {

    /**
     * View-type codes; callers pass one of these to the constructor, and any other value matches
     * neither branch below.
     */
    public static final int STATS_PERSONAL = 1;
    public static final int STATS_PERFORMANCE = 2;

    private final int statsType;

    public RosterStatsAdapter(int statsType, List<RoasterStats> items) {
        super(items);
        this.statsType = statsType;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of one adapter shares this type, so a single adapter never mixes the two
        // layouts.
        return statsType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == STATS_PERSONAL) {
            RosterStatsPersonalItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.roster_stats_personal_item, parent, false);
            // The organization is set on the binding once, when the holder is made, not on each
            // bind.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new StatsPersonalHolder(binding, this);
        } else if (viewType == STATS_PERFORMANCE) {
            RosterStatsPerformanceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.roster_stats_performance_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new StatsPerformanceHolder(binding, this);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type, fixed when it was created, picks the cast, so it always
        // matches the holder class built in onCreateViewHolder.
        if (holder.getItemViewType() == STATS_PERSONAL) {
            ((StatsPersonalHolder) holder).bind(getItems().get(position), position);
        } else if (holder.getItemViewType() == STATS_PERFORMANCE) {
            ((StatsPerformanceHolder) holder).bind(getItems().get(position), position);
        }
    }

    private static class StatsPerformanceHolder extends BaseHolder<RosterStatsPerformanceItemBinding, RosterStatsAdapter> {

        public StatsPerformanceHolder(RosterStatsPerformanceItemBinding binding, RosterStatsAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(RoasterStats item, int position) {
            getBinding().itemLabel.setText(item.getLabel());
            getBinding().itemValue.setText(item.getValue());
            // Hides the divider after the last row; with 5 items only position 4 hides it.
            getBinding().itemDivider.setVisibility(position == getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    private static class StatsPersonalHolder extends BaseHolder<RosterStatsPersonalItemBinding, RosterStatsAdapter> {

        public StatsPersonalHolder(RosterStatsPersonalItemBinding binding, RosterStatsAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(RoasterStats item, int position) {
            // Only the value text is written here; this holder sets no label text.
            getBinding().itemValue.setText(item.getValue());
            getBinding().itemDivider.setVisibility(position == getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
