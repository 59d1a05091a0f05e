/*
 * Feeds a RecyclerView from a mixed list in which PartnerSimple entries become sponsor cards and
 * every other entry is treated as a NewsPost. getItemViewType picks the row type,
 * onCreateViewHolder inflates the matching data-binding layout and holder, and onBindViewHolder
 * casts the item by the holder's view type. News holders receive the shared click listener on each
 * bind. Sponsor bindings get the organization from GlobalOrganization once, when the holder is
 * created.
 */
package com.pelnotro.label.gui.fragments.menu.nav_news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.PartnerSimple;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FeedNewsType;
import com.pelnotro.label.databinding.GeneralSponsorItemBinding;
import com.pelnotro.label.databinding.NewsLargeItemBinding;
import com.pelnotro.label.databinding.NewsSmallItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.common.holder.GeneralSponsorHolder;
import com.pelnotro.label.gui.fragments.menu.nav_news.holder.NewsLargePostHolder;
import com.pelnotro.label.gui.fragments.menu.nav_news.holder.NewsSmallPostHolder;

import java.util.List;

public class NewsAdapter extends BaseAdapter<Object> {

    /**
     * Passed to news holders on every bind; sponsor holders never receive it, so sponsor rows have
     * no click callback from this adapter.
     */
    private final OnItemClickListener<NewsPost> listener;

    // Constructor
    public NewsAdapter(List<Object> items, OnItemClickListener<NewsPost> listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The sponsor check runs before the position check, so a PartnerSimple at position 0 still
        // gets the sponsor type, not the large one.
        if (getItems().get(position) instanceof PartnerSimple) {
            // Sponsor content
            return FeedNewsType.FEED_NEWS_SPONSOR.getType();
        } else {
            // Only position 0 is large; for example [post, sponsor, post] yields large, sponsor,
            // small.
            if (position == 0) {
                return FeedNewsType.FEED_NEWS_LARGE.getType();
            } else {
                return FeedNewsType.FEED_NEWS_SMALL.getType();
            }
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than large or small falls through to the sponsor branch.
        if (viewType == FeedNewsType.FEED_NEWS_LARGE.getType()) {
            NewsLargeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_large_item, parent, false);
            return new NewsLargePostHolder(binding, this);
        } else if (viewType == FeedNewsType.FEED_NEWS_SMALL.getType()) {
            NewsSmallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_small_item, parent, false);
            return new NewsSmallPostHolder(binding, this);
        } else {
            // GENERAL SPONSOR CUSTOM
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.general_sponsor_item, parent, false);
            // Set only at creation, so a recycled sponsor holder keeps the organization that was
            // read when it was first inflated.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GeneralSponsorHolder(binding);
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItems().get(position);

        // Items must be NewsPost or PartnerSimple; any other class reaches the NewsPost cast and
        // throws ClassCastException.
        if (holder.getItemViewType() == FeedNewsType.FEED_NEWS_LARGE.getType()) {
            ((NewsLargePostHolder) holder).bind((NewsPost) item, listener);
        } else if (holder.getItemViewType() == FeedNewsType.FEED_NEWS_SMALL.getType()) {
            ((NewsSmallPostHolder) holder).bind((NewsPost) item, listener);
        } else {
            // Sponsor content
            ((GeneralSponsorHolder) holder).bind((PartnerSimple) item);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels any animation still running on the row once it leaves the window, so the view is
        // not reused mid-animation.
        holder.itemView.clearAnimation();
    }
}
