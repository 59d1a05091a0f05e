/*
 * Adapts a list of Post items into HomeSocialsItem cards for the social carousel. It keeps the
 * current block so every bound card can take its styling from it. onUpdate swaps in a new block
 * and list together and then calls the inherited no-argument onUpdate. The click listener given at
 * construction stays fixed for the adapter's life.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.social.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeSocialsItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.social.holder.HomeSocialsItem;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class HomeSocialsAdapter extends BaseAdapter<Post> {

    private final OnItemClickListener<Post> listener;
    /**
     * Not final because onUpdate replaces it, and cards bound after that use the new block.
     */
    private HomePageStructureBlock block;

    public HomeSocialsAdapter(RecyclerView recyclerView, HomePageStructureBlock block,
                             List<Post> items, OnItemClickListener<Post> listener) {
        super(recyclerView, items);
        this.block = block;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeSocialsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.home_socials_item, parent, false);

        // Set once when the holder is created, not on each bind, so a recycled card keeps the
        // organization it was inflated with.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // Each card is the screen width minus a quarter of it, using integer division. For
        // example, 1080 px gives 1080 - 270 = 810 px, so part of the next card stays visible.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - (ScreenUtils.getScreenWidth() / 4), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HomeSocialsItem(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Post item = getItems().get(position);

        // The cast holds because onCreateViewHolder only ever returns HomeSocialsItem.
        HomeSocialsItem itemHolder = (HomeSocialsItem) holder;
        itemHolder.bind(block, item, listener);
    }

    public void onUpdate(HomePageStructureBlock block, List<Post> data) {
        // The block is replaced before the items, so any rebind caused by the update already sees
        // the new block.
        this.block = block;

        setItems(data);
        onUpdate();
    }

}
