/*
 * Lists label and value pairs from a LinkedHashMap as rows, one per key, in the map's iteration
 * order. The keys become the adapter's items, and the map is kept so each value can be looked up
 * at bind time. The nested holder writes the two strings into the row's label and value views.
 */
package com.pelnotro.label.gui.screens.tickets.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketInfoItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TicketDetailsInfoAdapter extends BaseAdapter<String> {

    /**
     * Must hold every key in the item list; onUpdate replaces it together with the items.
     */
    private LinkedHashMap<String, String> map;

    public TicketDetailsInfoAdapter(@Nullable RecyclerView rv, @NonNull LinkedHashMap<String, String> map) {
        // Copying the key set gives index access by position. The copy is a snapshot, so keys
        // added to the map later show only after onUpdate.
        super(rv, new ArrayList<>(map.keySet()));
        this.map = map;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TicketInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ticket_info_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new TicketDetailsInfoHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String key = getItems().get(position);
        // The lookup is null when the key maps to null, and the row then shows empty text rather
        // than passing null into bind.
        String value = map.get(key);
        ((TicketDetailsInfoHolder) holder).bind(key, value == null ? "" : value);
    }

    public void onUpdate(@NonNull LinkedHashMap<String, String> map) {
        this.map = map;
        // The map is stored first, so binds after the refresh read values from the new map.
        setItems(new ArrayList<>(map.keySet()));
        onUpdate();
    }

    /**
     * Carries no state of its own; every field it writes comes from the arguments to bind.
     */
    public static class TicketDetailsInfoHolder extends BaseHolder<TicketInfoItemBinding, TicketDetailsInfoAdapter> {

        public TicketDetailsInfoHolder(@NonNull TicketInfoItemBinding binding, @NonNull TicketDetailsInfoAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(@NonNull String label, @NonNull String value) {
            getBinding().itemLabel.setText(label);
            getBinding().itemValue.setText(value);
        }
    }
}
