/*
 * Shows past calendar rows keyed by string, with sponsor cards mixed in. Rows come from a
 * LinkedHashMap whose values are either a PartnerSimple sponsor or a List<Event>. keys copies its
 * key set in insertion order, and position n maps to the n-th key. getItemViewType tells the two
 * value kinds apart, onCreateViewHolder builds the matching holder, and onBindViewHolder passes
 * the key and its event list, or the sponsor, to that holder. onUpdate swaps in a new map and
 * redraws everything.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.PartnerSimple;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CalendarPastContainerBinding;
import com.pelnotro.label.databinding.GeneralSponsorItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.common.holder.GeneralSponsorHolder;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.past.CalendarPastHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CalendarPastAdapter extends BaseAdapter<Event> {

    /***** Variables *****/
    private LinkedHashMap<String, Object> map;
    /**
     * Positions index this copy, so it must be rebuilt whenever map is replaced, as both the
     * constructor and onUpdate do.
     */
    private List<String> keys;
    private final OnItemClickListener<Event> listener;
    /**
     * Row view types. Any value that is not a PartnerSimple, including a null value, is treated as
     * EVENT_TYPE.
     */
    private final int EVENT_TYPE = 2000;
    private final int EVENT_SPONSOR_TYPE = 2001;


    /***** Constructors *****/
    public CalendarPastAdapter(LinkedHashMap<String, Object> map, OnItemClickListener<Event> listener) {
        // No list is handed to the base adapter; rows come from map and keys, which is why
        // getItemCount below counts keys.
        super(null);
        this.map = map;
        this.keys = new ArrayList<>(map.keySet());
        this.listener = listener;
    }


    /***** Override methods *****/

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public int getItemViewType(int position) {
        return map.get(keys.get(position)) instanceof PartnerSimple ? EVENT_SPONSOR_TYPE : EVENT_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EVENT_TYPE) {
            CalendarPastContainerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.calendar_past_container,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new CalendarPastHolder(binding, this);
        } else {
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.general_sponsor_item,
                    parent,
                    false
            );
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            binding.itemParent.setUseCompatPadding(true);
            return new GeneralSponsorHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String key = keys.get(position);
        if (holder.getItemViewType() == EVENT_TYPE) {
            // Unchecked cast: every non-PartnerSimple value is expected to be a List<Event>. A
            // null value binds as an empty list.
            List<Event> list = (List<Event>)map.get(key);
            ((CalendarPastHolder) holder).bind(key, list == null ? new ArrayList<>() : list, listener);
        } else {
            PartnerSimple sponsor = (PartnerSimple) map.get(key);
            ((GeneralSponsorHolder) holder).bind(sponsor);
        }
    }


    /***** Public methods *****/
    public void onUpdate(LinkedHashMap<String, Object> map) {
        // Rebuilds keys in the new map's insertion order and redraws every row, since any position
        // may now point to a different key.
        this.map = map;
        this.keys = new ArrayList<>(map.keySet());
        notifyDataSetChanged();
    }
}
