/*
 * Adapter for the partner grid. It inflates one home_partner_item per row and binds each partner
 * through a HomePartnerItem holder, together with the current block and the click listener. The
 * block and list can be swapped together through onUpdate, which then refreshes the rows.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.partners.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Partner;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomePartnerItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.partners.holder.HomePartnerItem;

import java.util.List;

public class HomePartnersAdapter extends BaseAdapter<Partner> {

  private final OnItemClickListener<Partner> listener;
  /**
   * Not final because onUpdate replaces it; every later onBindViewHolder reads the latest block.
   */
  private HomePageStructureBlock block;

  public HomePartnersAdapter(RecyclerView recyclerView, HomePageStructureBlock block,
                             List<Partner> items, OnItemClickListener<Partner> listener) {
    super(recyclerView, items);

    this.block = block;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Layout
    HomePartnerItemBinding itemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()), R.layout.home_partner_item, parent, false);
    // Set once per created view, since the organization comes from a global instance and not from
    // the row's partner.
    itemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

    // Controller
    return new HomePartnerItem(itemBinding, this);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // Get Item
    final Partner item = this.getItems().get(position);

    //Cast Holder
    HomePartnerItem cHolder = (HomePartnerItem) holder;
    // The cast holds because onCreateViewHolder only ever returns HomePartnerItem.
    cHolder.bind(this.block, item, listener);
  }

  /**
   * The block is stored before the items are set and the list is refreshed, so rows rebound by
   * that refresh already see the new block.
   */
  public void onUpdate(HomePageStructureBlock block, List<Partner> items) {
    this.block = block;

    // Update data list
    setItems(items);

    // Update list UI
    onUpdate();
  }
}
