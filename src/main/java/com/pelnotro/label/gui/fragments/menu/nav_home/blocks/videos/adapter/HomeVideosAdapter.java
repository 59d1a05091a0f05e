/*
 * Builds the cards for a home-page latest-videos block. onCreateViewHolder inflates each card
 * through data binding, gives it the organization from GlobalOrganization and sets its width to
 * three quarters of the app screen width. onBindViewHolder passes the current block, the item at
 * that position and the click listener to HomeVideoItem.bind. Every binding reads the same block
 * field, so onUpdate replaces the block together with the item list before it refreshes.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.videos.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.LatestVideo;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeVideoItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.videos.holder.HomeVideoItem;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class HomeVideosAdapter extends BaseAdapter<LatestVideo> {

    /* VARIABLES */
    private HomePageStructureBlock block;
    private final OnItemClickListener<LatestVideo> listener;

    /* INIT */
    public HomeVideosAdapter(RecyclerView recyclerView, HomePageStructureBlock block, List<LatestVideo> items, OnItemClickListener<LatestVideo> listener) {
        super(recyclerView, items);

        this.block = block;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_video_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // Width is 75% of the app screen width, and the cast drops any fraction: a 1080-pixel
        // screen gives 810-pixel cards, and a 1082-pixel screen gives 811 (811.5 truncated).
        params.width =  (int)(ScreenUtils.getAppScreenWidth() * 0.75);
        binding.getRoot().setLayoutParams(params);

        return new HomeVideoItem(
                binding,
                this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the list held by BaseAdapter, so it must lie within getItems().
        LatestVideo item = getItems().get(position);

        ((HomeVideoItem)holder).bind(block, item, listener);
    }

    /* UPDATE BLOCK */
    public void onUpdate(HomePageStructureBlock block, List<LatestVideo> latestVideos) {
        // The block is assigned before setItems and the refresh, so cards bound during the refresh
        // take the new block's style rather than the old one.
        this.block = block;
        setItems(latestVideos);
        onUpdate();
    }

}
