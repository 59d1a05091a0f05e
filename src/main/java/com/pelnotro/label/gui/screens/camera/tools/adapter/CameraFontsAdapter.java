package com.pelnotro.label.gui.screens.camera.tools.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CameraFontItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;

import java.util.List;

/**
 * The type Camera fonts adapter.
 */
public class CameraFontsAdapter extends RecyclerView.Adapter<CameraFontsAdapter.ResourceHolder> {

    private List<Typeface> items;
    private Typeface selectedFont;
    private final OnFontSelectedListener callback;

    /**
     * Instantiates a new Camera fonts adapter.
     *
     * @param list         the list
     * @param selectedFont the selected font
     * @param callback     the callback
     */
    public CameraFontsAdapter(List<Typeface> list, Typeface selectedFont, OnFontSelectedListener callback) {
        this.items = list;
        this.selectedFont = selectedFont;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public ResourceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CameraFontItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.camera_font_item, parent, false);

        return new ResourceHolder(itemBinding, this);
    }

    @Override
    public void onBindViewHolder(ResourceHolder holder, int position) {
        // The list is read by position with no null check. getItemCount reports zero for a null
        // list, so this is only reached when the list exists.
        holder.bind(items.get(position), selectedFont, callback);
    }

    /**
     * Swaps list and selection together and rebinds all rows, as the highlight of any row can
     * move.
     */
    public void onUpdate(List<Typeface> listFonts, Typeface selectedItem) {
        this.items = listFonts;
        this.selectedFont = selectedItem;
        notifyDataSetChanged();
    }


    /**
     * The interface On font selected listener.
     */
    public interface OnFontSelectedListener {
        /**
         * On select.
         *
         * @param item the item
         */
        void onSelect(Typeface item);
    }


    /**
     * The type Resource holder.
     */
    protected static class ResourceHolder extends BaseHolder<CameraFontItemBinding, CameraFontsAdapter> {

        /**
         * Instantiates a new Resource holder.
         *
         * @param binding the binding
         * @param adapter the adapter
         */
        public ResourceHolder(CameraFontItemBinding binding, CameraFontsAdapter adapter) {
            super(binding, adapter);
        }

        /**
         * Bind.
         *
         * @param item              the item
         * @param selectedItem      the selected font
         * @param callback          the callback
         */
        public void bind(final Typeface item, Typeface selectedItem, final OnFontSelectedListener callback) {
            // Selection is decided by reference equality, so only the same Typeface instance as
            // selectedFont is highlighted; an equal font loaded separately is not.
            getBinding().itemParent.setCardBackgroundColor(item == selectedItem
                    ? Color.WHITE : Color.parseColor("#90000000"));
            // Text contrast follows the card: the secondary color on the white selected card,
            // white on the dark unselected one.
            getBinding().itemFont.setTextColor(item == selectedItem
                    ? GlobalBRBinding.getSecondaryColor() : Color.WHITE);
            getBinding().itemFont.setTypeface(item);
            // The click listener is rebound each time so a recycled holder reports its current
            // font.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null callback makes clicks do nothing.
                    if (callback != null) {
                        callback.onSelect(item);
                    }
                }
            });
        }
    }


}
