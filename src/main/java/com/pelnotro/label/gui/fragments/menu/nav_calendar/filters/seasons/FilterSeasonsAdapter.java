/*
 * Shows the season choices as a list of cards and highlights the one whose id matches the current
 * selection. FilterSeasons creates it with the initial selection and list. Its row click listener
 * calls onUpdate, which swaps in the new selection and redraws every row. Each SeasonHolder styles
 * its card from the season and the adapter's selection at bind time, and passes taps to the
 * listener given to the adapter.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.filters.seasons;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Season;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CalendarFilterSeasonItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

public class FilterSeasonsAdapter extends BaseAdapter<Season> {

    /**
     * Compared by id on each bind; a null value leaves every row unselected.
     */
    private Season selectedItem;
    private final OnItemClickListener<Season> onItemClickListener;

    public FilterSeasonsAdapter(Season selectedItem, List<Season> items, OnItemClickListener<Season> onItemClickListener) {
        super(items);
        this.selectedItem = selectedItem;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row also gets the global organization value for its layout bindings.
        CalendarFilterSeasonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_filter_season_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new SeasonHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SeasonHolder) holder).bind(getItems().get(position), selectedItem, onItemClickListener);
    }

    /**
     * A full notifyDataSetChanged is needed because both the previously selected row and the newly
     * selected row must be rebound; setItems first replaces the list the rows read from.
     */
    public void onUpdate(Season selectedItem, List<Season> items) {
        this.selectedItem = selectedItem;
        setItems(items);
        notifyDataSetChanged();
    }

    public Season getSelectedItem() {
        return selectedItem;
    }

    public static class SeasonHolder extends BaseHolder<CalendarFilterSeasonItemBinding, FilterSeasonsAdapter> {

        public SeasonHolder(CalendarFilterSeasonItemBinding binding, FilterSeasonsAdapter adapter) {
            super(binding, adapter);
        }

        /**
         * Selection is decided per bind, so a row only changes style when the adapter rebinds it,
         * as onUpdate does.
         */
        public void bind(Season item, Season selectedItem, OnItemClickListener<Season> onItemClickListener) {
            // Name
            getBinding().itemName.setText(AppTranslateUtil.getInstance().getTranslatedValue(item.getTitleTranslations(), item.getTitle()));

            // Selection style
            getBinding().itemParent.setCardBackgroundColor(isSameItem(item, selectedItem) ? GlobalBRBinding.getPrimaryColor() : Color.WHITE);
            // Selected cards use the primary color for both fill and stroke, so no separate border
            // shows; unselected cards get a white fill with a neutral grey stroke.
            getBinding().itemParent.setStrokeColor(isSameItem(item, selectedItem) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));

            // Name color
            getBinding().itemName.setTextColor(isSameItem(item, selectedItem) ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));

            // Item click
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, tapping a row does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            });
        }

        private boolean isSameItem(Season item1, Season item2) {
            // Seasons match on id equality, not object identity, so a selection kept from an older
            // list still highlights the same season after the list is replaced; for example, a
            // selected season with id 7 highlights the row whose id equals 7.
            return item1 != null && item2 != null && item1.getId().equals(item2.getId());
        }
    }
}
