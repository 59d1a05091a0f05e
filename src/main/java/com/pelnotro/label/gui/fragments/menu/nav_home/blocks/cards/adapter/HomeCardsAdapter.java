/*
 * RecyclerView adapter behind the card stack: each view holder is inflated from home_cards_item,
 * handed the organization, and bound to its card together with the block, position and click
 * listener. onUpdate(block, items) swaps both the block and the list, then calls the inherited
 * refresh.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.cards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeCardsItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.cards.holder.HomeCardsItem;

import java.util.List;

public class HomeCardsAdapter extends BaseAdapter<ComCard> {

    private HomePageStructureBlock block;
    private final OnItemClickListener<ComCard> listener;

    public HomeCardsAdapter(RecyclerView recyclerView, HomePageStructureBlock block, List<ComCard> items, OnItemClickListener<ComCard> listener) {
        super(recyclerView, items);
        this.block = block;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final HomeCardsItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_cards_item, parent, false);
        // Set once when the holder is created, not on each bind, so a reused holder keeps the
        // organization it had at creation.
        itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new HomeCardsItem(itemBinding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the adapter's own item list, which HomeCards' stack listener
        // assumes matches its currentData.
        final ComCard item = getItems().get(position);
        final HomeCardsItem cardsItem = (HomeCardsItem) holder;
        cardsItem.bind(block, item, position, listener);
    }

    public void onUpdate(HomePageStructureBlock block, List<ComCard> items) {
        // The block is replaced before the refresh so that holders rebound afterwards see the new
        // block's settings.
        this.block = block;
        setItems(items);
        onUpdate();
    }
}
