/*
 * Shows a list of Asset photos in a RecyclerView, with one Event shared by every cell.
 * onCreateViewHolder inflates each cell's binding, gives it the global organization and wraps it
 * in a PhotoHolder. onBindViewHolder passes the shared event and the asset at that position to
 * PhotoHolder.bind, which loads a signed URL when the event is non-null and an unsigned one when
 * it is null. onUpdate swaps both the event and the list, then redraws every cell.
 */
package com.pelnotro.label.gui.screens.photo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.PhotoGalleryItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.photo.holder.PhotoHolder;

import java.util.List;

public class PhotoGalleryAdapter extends BaseAdapter<Asset> {
    /**
     * May be null; PhotoHolder.bind then loads unsigned image URLs.
     */
    private Event event = null;

    public PhotoGalleryAdapter(Event event, List<Asset> items) {
        super(items);
        this.event = event;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate item view
        PhotoGalleryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.photo_gallery_item, parent, false);
        // Set once per inflated cell, not per bind, so recycled cells keep the organization from
        // creation time.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new PhotoHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {
        // The cast holds only while onCreateViewHolder returns nothing but PhotoHolder.
        PhotoHolder viewHolder = (PhotoHolder) holder;

        // Load data
        viewHolder.bind(this.event, getItems().get(listPosition));
    }

    public void onUpdate(Event event, List<Asset> items) {
        this.event = event;

        // Replace adapter items
        setItems(items);
        // A full refresh is needed because a new event can change the URL of every cell, not only
        // of changed items.
        notifyDataSetChanged();
    }
}
