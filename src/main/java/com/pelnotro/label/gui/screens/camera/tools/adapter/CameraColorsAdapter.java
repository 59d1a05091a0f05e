package com.pelnotro.label.gui.screens.camera.tools.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CameraColorItemBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;

/**
 * The type Camera colors adapter.
 */
public class CameraColorsAdapter extends RecyclerView.Adapter<CameraColorsAdapter.ResourceHolder> {

    private int[] items;
    private int selectedColor;
    private final OnColorSelectedListener onColorSelectedListener;

    /**
     * Instantiates a new Camera colors adapter.
     *
     * @param list                    the colors
     * @param itemToSelect            the selected color
     * @param onColorSelectedListener the listener
     */
    public CameraColorsAdapter(int[] list, int itemToSelect, OnColorSelectedListener onColorSelectedListener) {
        this.items = list;
        this.selectedColor = itemToSelect;
        this.onColorSelectedListener = onColorSelectedListener;
    }

    @Override
    public int getItemCount() {
        // A null array is shown as an empty list, not as an error.
        return items != null ? items.length : 0;
    }

    @Override
    public ResourceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CameraColorItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.camera_color_item, parent, false);

        return new ResourceHolder(itemBinding, this);
    }

    @Override
    public void onBindViewHolder(ResourceHolder holder, int position) {
        // Every bind passes the current selectedColor, so a selection change reaches rows only
        // when onUpdate refreshes the whole list.
        holder.bind(items[position], selectedColor, onColorSelectedListener);
    }

    /**
     * Replaces both the colors and the selection, then redraws every row, since any row's
     * highlight may change.
     */
    public void onUpdate(int[] listColors, int selectedItem) {
        this.items = listColors;
        this.selectedColor = selectedItem;
        notifyDataSetChanged();
    }


    /**
     * The interface On color selected listener.
     */
    public interface OnColorSelectedListener {
        /**
         * On select.
         *
         * @param item the item
         */
        void onSelect(int item);
    }


    /**
     * The type Resource holder.
     */
    protected static class ResourceHolder extends BaseHolder<CameraColorItemBinding, CameraColorsAdapter> {

        /**
         * Instantiates a new Resource holder.
         *
         * @param binding the binding
         * @param adapter the adapter
         */
        public ResourceHolder(CameraColorItemBinding binding, CameraColorsAdapter adapter) {
            super(binding, adapter);
        }

        /**
         * Bind.
         *
         * @param item         the item
         * @param selectedItem the selected color
         * @param callback     the callback
         */
        public void bind(final Integer item, int selectedItem, final OnColorSelectedListener callback) {
            // The selected swatch gets a white card frame and the others none. The match is by
            // color value, so duplicate colors in the array all show as selected, and a
            // selectedColor not in the array leaves none highlighted.
            getBinding().itemParent.setCardBackgroundColor(item == selectedItem ? Color.WHITE : Color.TRANSPARENT);
            getBinding().itemColor.setBackgroundColor(item);

            // The listener is set anew on each bind because recycled holders would otherwise
            // report the color of the row they showed before.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null callback leaves rows clickable but without effect.
                    if (callback != null) {
                        callback.onSelect(item);
                    }
                }
            });
        }
    }


}
