/*
 * Turns a list of custom links into rows, creating each InfoHolder from the data-bound
 * info_item_row layout and giving it its item and the click listener passed at construction.
 * BaseAdapter holds the list itself.
 */
package com.pelnotro.label.gui.fragments.menu.nav_info.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomLinks;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.InfoItemRowBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_info.holder.InfoHolder;

import java.util.List;

public class InfoAdapter extends BaseAdapter<CustomLinks> {
    /**
     * Shared by every row; when null, InfoHolder ignores taps.
     */
    private final OnItemClickListener<CustomLinks> listener;

    public InfoAdapter(final List<CustomLinks> items, final OnItemClickListener<CustomLinks> listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InfoItemRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.info_item_row, parent, false);
        return new InfoHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        CustomLinks item = getItems().get(position);
        // The cast holds because onCreateViewHolder creates only InfoHolder instances, whatever
        // the view type.
        InfoHolder _holder = (InfoHolder) holder;
        _holder.bind(item, listener);
    }
}
