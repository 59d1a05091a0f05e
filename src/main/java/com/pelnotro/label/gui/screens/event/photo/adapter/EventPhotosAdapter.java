/*
 * Turns the screen's AppRatioImage list into grid rows. Each row inflates event_photo_item through
 * data binding and is bound by EventPhotoHolder with the event, the image, its position and the
 * click listener. The holder also receives the adapter itself.
 */
package com.pelnotro.label.gui.screens.event.photo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventPhotoItemBinding;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.event.photo.holder.EventPhotoHolder;
import com.pelnotro.label.utils.image.ratio.AppRatioImage;

import java.util.List;

public class EventPhotosAdapter extends BaseAdapter<AppRatioImage> {

    private final OnItemClickListener<Integer> listener;
    private final Event event;

    public EventPhotosAdapter(Event event, List<AppRatioImage> items,
                              OnItemClickListener<Integer> listener) {
        super(items);
        this.event = event;
        this.listener = listener;
    }

    @Override
    public EventPhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventPhotoItemBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.event_photo_item, parent, false);

        return new EventPhotoHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates EventPhotoHolder.
        AppRatioImage image = getItems().get(position);
        ((EventPhotoHolder) holder).bind(event, image, position, listener);
    }

    /**
     * The type parameter is named Integer, so inside this interface that name means the parameter,
     * not java.lang.Integer. The screen supplies java.lang.Integer as the actual type.
     */
    public interface OnItemClickListener<Integer> {
        void onItemClick(Integer item);
    }
}
