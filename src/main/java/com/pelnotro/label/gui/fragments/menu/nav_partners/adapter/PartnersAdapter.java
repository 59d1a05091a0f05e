/*
 * Displays a list of partners in a RecyclerView. Each row is inflated from the partner_item layout
 * with data binding, and the holder loads the partner's square thumbnail into the row image. A tap
 * on the row hands that partner to the listener given at construction, while the item list itself
 * is held by the base adapter.
 */
package com.pelnotro.label.gui.fragments.menu.nav_partners.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerThumbSquare;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.PartnerItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.List;

public class PartnersAdapter extends BaseAdapter<Partner> {

    /**
     * Click callback handed to every holder on bind; it may be null, in which case taps do
     * nothing.
     */
    private final OnItemClickListener<Partner> listener;

    public PartnersAdapter(List<Partner> items, OnItemClickListener<Partner> listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PartnerItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.partner_item,
                parent,
                false);

        // Set once per created holder from the shared organization singleton; rebinding a recycled
        // holder does not set it again.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new PartnerHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PartnerHolder instances.
        Partner in = getItems().get(position);
        ((PartnerHolder) holder).bind(in, listener);
    }

    public static class PartnerHolder extends BaseHolder<PartnerItemBinding, PartnersAdapter> {
        public PartnerHolder(@NonNull PartnerItemBinding binding, PartnersAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(Partner in, final OnItemClickListener<Partner> listener) {
            PartnerThumbSquare thumbSquare = in.getThumbSquare();
            // The unsigned image URL is built from the thumbnail object, and no placeholder is
            // shown while the image loads.
            AppImageLoad.getInstance().imageWithoutPlaceholder(
                    AppAssets.getInstance().getUnSignedImageUrl(thumbSquare, false),
                    getBinding().itemImage,
                    null,
                    false
            );

            // A new click listener is set on every bind, so a recycled row always reports the
            // partner it currently shows.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(in);
                }
            });
        }
    }
}
