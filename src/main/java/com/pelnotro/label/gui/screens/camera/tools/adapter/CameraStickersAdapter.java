/*
 * Fills a RecyclerView with sticker thumbnails and reports which sticker was tapped.
 * onBindViewHolder passes the sticker at each position, plus the one shared listener, to
 * ResourceHolder.bind. bind loads the thumbnail, sets the row's opacity from the restricted-access
 * check in GlobalSegments, and attaches a click handler. The list and listener are fixed at
 * construction, and the adapter has no method to replace them or to notify changes.
 */
package com.pelnotro.label.gui.screens.camera.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Sticker;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CameraToolStickerItemBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.List;

/**
 * The type Camera stickers adapter.
 */
public class CameraStickersAdapter extends RecyclerView.Adapter<CameraStickersAdapter.ResourceHolder> {

    private final List<Sticker> items;
    private final OnItemClickListener<Sticker> listener;


    /**
     * Instantiates a new Camera stickers adapter.
     *
     * @param items    the items
     * @param listener the listener
     */
    public CameraStickersAdapter(List<Sticker> items, OnItemClickListener<Sticker> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list, so onBindViewHolder is never called and items.get is
        // not reached.
        return items != null ? items.size() : 0;
    }

    @Override
    public ResourceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CameraToolStickerItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.camera_tool_sticker_item, parent, false);

        return new ResourceHolder(itemBinding, this);
    }

    @Override
    public void onBindViewHolder(ResourceHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    /**
     * The type Resource holder.
     */
    protected static class ResourceHolder extends BaseHolder<CameraToolStickerItemBinding, CameraStickersAdapter> {

        /**
         * Instantiates a new Resource holder.
         *
         * @param binding the binding
         * @param adapter the adapter
         */
        public ResourceHolder(CameraToolStickerItemBinding binding, CameraStickersAdapter adapter) {
            super(binding, adapter);
        }

        /**
         * Bind.
         *
         * @param item the item
         * @param listener the listener
         */
        public void bind(final Sticker item, final OnItemClickListener<Sticker> listener) {
            // For a null entry, nothing is set on the row.
            if (item != null) {
                AppImageLoad.getInstance().imageWithoutPlaceholder(item.getThumbnail(),
                        getBinding().itemSticker, 300, false);
                // Alpha is 1 for stickers that pass the restricted-access check and 0.2 otherwise.
                // The click handler below is attached in both cases, so dimmed stickers still
                // report taps.
                getBinding().itemSticker.setAlpha(GlobalSegments.getInstance().isValidForRestrictedAccess(item, false) ? 1F : 0.2F);
                getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener may be null, in which case taps are ignored.
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                });
            }
        }
    }


}
