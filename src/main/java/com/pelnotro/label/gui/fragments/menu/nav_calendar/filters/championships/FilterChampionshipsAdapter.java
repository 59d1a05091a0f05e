/*
 * Renders the championship filter chips and highlights the selected one. The adapter holds the
 * current selection. ChampionshipHolder.bind draws one entry, choosing its name and icon by
 * whether its id is the "All" id, the "Simple events" id or a real championship, then colors it by
 * comparing ids with the selection. Taps go straight to the listener given to the constructor.
 * FilterChampionships answers a tap by calling onUpdate with the new selection, which redraws
 * every chip so the old highlight clears.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.filters.championships;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.OrganizationChampionship;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FilterChampionType;
import com.pelnotro.label.databinding.CalendarFilterChampionshipItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

public class FilterChampionshipsAdapter extends BaseAdapter<OrganizationChampionship> {

    /***** Variables *****/
    private final OnItemClickListener<OrganizationChampionship> onItemClickListener;
    /**
     * Used only to decide which chip is highlighted. Chips are compared by id, so a different
     * object with the same id also counts as selected.
     */
    private OrganizationChampionship selectedItem;


    /***** Constructor *****/
    public FilterChampionshipsAdapter(OrganizationChampionship selectedItem, List<OrganizationChampionship> list, OnItemClickListener<OrganizationChampionship> onItemClickListener) {
        super(list);
        this.selectedItem = selectedItem;
        this.onItemClickListener = onItemClickListener;
    }


    /***** Override methods *****/

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CalendarFilterChampionshipItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.calendar_filter_championship_item,
                parent,
                false
        );
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new ChampionshipHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ChampionshipHolder) holder).bind(getItems().get(position), selectedItem, onItemClickListener);
    }


    /***** Public methods *****/
    public void onUpdate(OrganizationChampionship selectedItem, List<OrganizationChampionship> list) {
        // Every row is redrawn because at least two chips change look: the previously selected one
        // and the new one.
        this.selectedItem = selectedItem;
        setItems(list);
        notifyDataSetChanged();
    }


    /***** Getters and setters *****/
    public OrganizationChampionship getSelectedItem() {
        return selectedItem;
    }


    /***** Inner class of holder *****/
    public static class ChampionshipHolder extends BaseHolder<CalendarFilterChampionshipItemBinding, FilterChampionshipsAdapter> {

        public ChampionshipHolder(CalendarFilterChampionshipItemBinding binding, FilterChampionshipsAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(OrganizationChampionship item, OrganizationChampionship selectedItem, OnItemClickListener<OrganizationChampionship> onItemClickListener) {
            // getId() must be non-null here, since equals is called on it. The two built-in
            // entries are recognised only by id.
            if (item.getId().equals(FilterChampionType.ALL.getType())) { // All Filter
                getBinding().itemName.setText(FilterChampionType.ALL.getString());
                // With branding set, the "All" chip shows its launch icon. Otherwise the image
                // view and the organization are handed to GlobalBRBinding.BR_logoBranding.
                if (GlobalOrganization.getInstance().getBranding() != null) {
                    AppImageLoad.getInstance().imageWithoutPlaceholder(GlobalOrganization.getInstance().getBranding().getAndroidLaunchIcon(), getBinding().itemImage, null, false);
                } else {
                    GlobalBRBinding.BR_logoBranding(getBinding().itemImage, GlobalOrganization.getInstance().getAWSOrganization());
                }
            } else if (item.getId().equals(FilterChampionType.SIMPLE_EVENTS.getType())) { // Simple events filter
                getBinding().itemName.setText(FilterChampionType.SIMPLE_EVENTS.getString());
                AppImageLoad.getInstance().image(R.drawable.filter_simple_events, getBinding().itemImage, null, false);
            } else {
                AppImageLoad.getInstance().imageWithoutPlaceholder(item.getLogoTransparent(), getBinding().itemImage, null, false);
                getBinding().itemName.setText(item.getName());
            }
            // All three colors are set on every bind, selected or not, because a recycled view
            // would otherwise keep the colors of an earlier row. Selected chips get the primary
            // color for background and stroke with white text; others get a white background,
            // neutral_300 stroke and neutral_500 text.
            getBinding().itemParent.setCardBackgroundColor(isSameItem(item, selectedItem) ? GlobalBRBinding.getPrimaryColor() : Color.WHITE);
            getBinding().itemParent.setStrokeColor(isSameItem(item, selectedItem) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));
            getBinding().itemName.setTextColor(isSameItem(item, selectedItem) ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));
            // The click handler is replaced on each bind, so a recycled view reports the item it
            // currently shows.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            });
        }

        /**
         * Returns false if either item is null; otherwise equal ids count as the same item, which
         * requires firstItem's id to be non-null.
         */
        private boolean isSameItem(OrganizationChampionship firstItem, OrganizationChampionship secondItem) {
            return firstItem != null && secondItem != null && firstItem.getId().equals(secondItem.getId());
        }
    }
}
