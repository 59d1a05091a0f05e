/*
 * Shows a list of photos split into sections. The item list mixes String entries, drawn as section
 * headers, with Asset entries, drawn as image cells. The view type is chosen per position from the
 * item's class, and onCreateViewHolder inflates the matching binding. onBindViewHolder then casts
 * the item to the class that type implies before handing it to the holder. The click listener
 * given to the constructor is kept by the adapter and passed into each image cell on bind, so
 * tapping a cell reports its Asset.
 */
package com.pelnotro.label.gui.fragments.menu.nav_pictures.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.PhotoHeaderItemBinding;
import com.pelnotro.label.databinding.PhotoItemBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class PhotoAdapter extends BaseAdapter<Object> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DATA = 1;

    /**
     * Passed to every image cell on bind; a null listener is allowed, and taps then do nothing.
     */
    private final OnItemClickListener<Asset> onItemClickListener;

    public PhotoAdapter(List<Object> items, OnItemClickListener<Asset> listener) {
        super(items);
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(final int position) {
        // Any String is a header and every other item counts as data, so an element of some other
        // class would reach the Asset cast in onBindViewHolder and fail there.
        return getItems().get(position) instanceof String ? TYPE_HEADER : TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER)
            return new PhotoHeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.photo_header_item, parent, false), this);
        return new PhotoHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.photo_item, parent, false), this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Object item = getItems().get(position);
        // The holder's view type, not the item, picks the cast; the two agree because both come
        // from getItemViewType for this position.
        if (holder.getItemViewType() == TYPE_HEADER)
            ((PhotoHeaderHolder) holder).bind((String) item, position);
        else
            ((PhotoHolder) holder).bind((Asset) item, onItemClickListener);
    }

    public static class PhotoHeaderHolder extends BaseHolder<PhotoHeaderItemBinding, PhotoAdapter> {

        public PhotoHeaderHolder(PhotoHeaderItemBinding binding, PhotoAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(final String item, final int position) {
            final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // The header at position 0 gets no top margin so the list starts flush, every later
            // header gets 16dp above it to set off the new section, and all get 4dp below.
            // Example: a header at position 7 is laid out with top 16dp and bottom 4dp.
            params.setMargins(0, position == 0 ? 0 : ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(4));
            getBinding().itemValue.setLayoutParams(params);
            getBinding().itemValue.setText(item);
        }
    }

    public static class PhotoHolder extends BaseHolder<PhotoItemBinding, PhotoAdapter> {

        public PhotoHolder(PhotoItemBinding binding, PhotoAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(final Asset item, final OnItemClickListener<Asset> onItemClickListener) {
            // Assets that pass the restricted-access check load normally, the rest load blurred,
            // and the restricted-content overlay below is updated for the same asset.
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, false))
                AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(item, false), getBinding().imageSource, 300, false);
            else
                AppImageLoad.getInstance().imageBlurred(AppAssets.getInstance().getUnSignedImageUrl(item, false), getBinding().imageSource);

            addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
            // A fresh listener is set on every bind because holders are recycled, so the captured
            // item must be the one now shown.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(item);
                }
            });
        }
    }
}
