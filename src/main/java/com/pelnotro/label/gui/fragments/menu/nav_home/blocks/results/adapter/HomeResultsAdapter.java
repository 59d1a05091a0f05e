/*
 * Supplies the result cards for the carousel. Each card is inflated through data binding with the
 * global AWS organization attached, and its width is sized from the screen width. Each card is
 * then bound by HomeResultItem to its Event, together with the current block and the shared click
 * listener. onUpdate swaps the block and the item list together, so later binds use the new
 * block's styling.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.results.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeResultItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.results.holder.HomeResultItem;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class HomeResultsAdapter extends BaseAdapter<Event> {

    /**
     * Not final because onUpdate replaces it. onBindViewHolder reads the current value at every
     * bind.
     */
    private HomePageStructureBlock block;
    private final OnItemClickListener<Event> listener;

    public HomeResultsAdapter(RecyclerView recyclerView, HomePageStructureBlock block, List<Event> items, OnItemClickListener<Event> listener) {
        super(recyclerView, items);
        this.block = block;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeResultItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_result_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // With more than one item a card takes 85% of the app screen width, leaving room for part
        // of the next card; a single card takes 92%. For example, on a 1080 px wide screen that is
        // 918 px or 993 px after the int cast. The width is fixed when the holder is created, so a
        // holder reused after an update keeps the width chosen for the item count at that time.
        params.width = (int) ((getItemCount() > 1 ? ScreenUtils.getAppScreenWidth() * 0.85 : ScreenUtils.getAppScreenWidth() * 0.92));
        binding.getRoot().setLayoutParams(params);

        return new HomeResultItem(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event item = getItems().get(position);
        ((HomeResultItem) holder).bind(block, item, listener);
    }

    /**
     * The block is assigned first, so any binding that follows setItems or the onUpdate() refresh
     * reads the new block.
     */
    public void onUpdate(HomePageStructureBlock block, List<Event> items) {
        this.block = block;
        setItems(items);
        onUpdate();
    }
}
