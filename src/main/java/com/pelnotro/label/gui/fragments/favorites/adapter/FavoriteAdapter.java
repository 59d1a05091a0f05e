/*
 * Feeds a list of Segment items into a RecyclerView, inflating one data-bound row per item and
 * handing the drawing of each row to FavoriteHolder. The adapter keeps the current
 * FavoritesSettings, taken from the GlobalSegments singleton at construction. It passes those
 * settings, the item and the selection callback to the holder on every bind. onUpdate swaps in new
 * settings and redraws the rows, so checked states and label colours follow the new selection.
 */
package com.pelnotro.label.gui.fragments.favorites.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Segment;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.FavoriteItemContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.fragments.favorites.holder.FavoriteHolder;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter<Segment> {

    private final OnFavoriteSelected callback;
    /**
     * Not final because onUpdate replaces it. Each later bind reads whichever settings object is
     * current.
     */
    private FavoritesSettings settings;

    public FavoriteAdapter(BaseScreen<?> screen, List<Segment> list, OnFavoriteSelected callback) {
        super(list);

        this.callback = callback;
        this.settings = GlobalSegments.getInstance().getFavoritesSettings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavoriteItemContentBinding binding = (FavoriteItemContentBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.favorite_item_content,
                parent,
                false
        );
        // The organization is set once, when the row is created, and not again on each bind.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new FavoriteHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Segment segment = getItems().get(position);

        // The cast holds because onCreateViewHolder only ever returns a FavoriteHolder.
        FavoriteHolder favoriteHolder = (FavoriteHolder) holder;
        favoriteHolder.bind(settings, segment, callback);
    }

    public interface OnFavoriteSelected {
        /**
         * isSelected carries the checkbox's new checked state for that segment.
         */
        void onSelected(Segment segment, boolean isSelected);
    }

    public void onUpdate(FavoritesSettings settings) {
        this.settings = settings;
        // Rebinds every row, because any row's checked state or colour may change with the new
        // settings.
        notifyDataSetChanged();
    }
}
