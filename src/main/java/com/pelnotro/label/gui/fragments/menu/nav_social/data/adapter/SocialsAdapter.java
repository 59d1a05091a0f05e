package com.pelnotro.label.gui.fragments.menu.nav_social.data.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FeedSocialType;
import com.pelnotro.label.databinding.GeneralSponsorItemBinding;
import com.pelnotro.label.databinding.SocialItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.common.holder.GeneralSponsorHolder;
import com.pelnotro.label.gui.fragments.menu.nav_social.data.holder.SocialHolder;

import java.util.List;

/**
 * The Class SocialsAdapter.
 */
public class SocialsAdapter extends BaseAdapter<Object> {

    private final OnItemClickListener<Post> listener;

    /**
     * Instantiates a new Socials adapter []
     *
     * @param items    the items
     * @param listener the on item listener
     */
    public SocialsAdapter(List<Object> items, OnItemClickListener<Post> listener) {
        super(items);
        this.listener = listener;
    }

    /**
     * Get the type of the given view at the position [int]
     *
     * @param position position [int]
     * @return /L type of view /L [int]
     */
    @Override
    public int getItemViewType(int position) {
        // Rows holding a PartnerSimple are sponsor rows; every other row is treated as a Post.
        return getItems().get(position) instanceof PartnerSimple ? FeedSocialType.FEED_SPONSOR.getType() : FeedSocialType.FEED_SOCIAL.getType();
    }


    /**
     * on create view holder [RecyclerView.ViewHolder]
     *
     * @param parent   the parent [ViewGroup]
     * @param viewType the fromType [int]
     * @return the base holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than FEED_SOCIAL gets a sponsor holder.
        if (viewType == FeedSocialType.FEED_SOCIAL.getType()) {
            SocialItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.social_item, parent, false);
            // Both layouts are bound to the current organization when the holder is created, not
            // on each bind.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new SocialHolder(binding, this);
        } else{
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.general_sponsor_item, parent, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GeneralSponsorHolder(binding);
        }
    }


    /**
     * On bind view holder [RecyclerView.ViewHolder, int]
     *
     * @param holder   the holder [RecyclerView.ViewHolder]
     * @param position the position [int]
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = getItems().get(position);
        // The casts depend on getItemViewType: a social holder always holds a Post and a sponsor
        // holder a PartnerSimple.
        if (holder.getItemViewType() == FeedSocialType.FEED_SOCIAL.getType()) {
            ((SocialHolder) holder).bind((Post) object,listener);
        } else {
            ((GeneralSponsorHolder) holder).bind((PartnerSimple) object);
        }
    }


}
