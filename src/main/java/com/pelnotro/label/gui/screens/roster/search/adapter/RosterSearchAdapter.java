/*
 * Adapts a roster's players to a list whose rows show only the players matching the current search
 * text. The base adapter keeps the full list, while filteredItems holds what is displayed and
 * counted. The filter rebuilds filteredItems from the full list and stores the normalised query,
 * which each row receives when bound. onUpdate replaces both lists and redraws every row.
 */
package com.pelnotro.label.gui.screens.roster.search.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Player;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RosterSearchItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.screens.roster.search.holder.RosterSearchHolder;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RosterSearchAdapter extends BaseAdapter<Player> implements Filterable {
    private final OnItemClickListener<Player> listener;
    /**
     * The rows actually displayed, held in this adapter's own ArrayList copy so filtering never
     * alters the base adapter's list.
     */
    private List<Player> filteredItems;
    /**
     * Lowercased, trimmed search text passed to every bound row; null when the filter text is
     * empty.
     */
    private String query = null;

    public RosterSearchAdapter(List<Player> data, OnItemClickListener<Player> listener) {
        super(data);
        this.filteredItems = new ArrayList<>(data);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the filtered list, not the full roster.
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public RosterSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Prepare Binding
        RosterSearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.roster_search_item, parent, false);

        // Init binding properties
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // Setup size
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // Each row is 70% of the app screen width, for example 756 px on a 1080 px wide screen.
        params.width = (int) (ScreenUtils.getAppScreenWidth() * .7);
        binding.getRoot().setLayoutParams(params);

        // Create object
        return new RosterSearchHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Get object
        Player item = filteredItems.get(position);

        // Bind data
        ((RosterSearchHolder) holder).bind(item, query, listener);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                List<Player> filteredList = new ArrayList<>();

                // Emptiness is checked before trimming. Whitespace-only text passes this check and
                // trims to an empty query, which every non-null name contains, so every player
                // with a first or last name matches.
                if (query == null || query.length() == 0) {
                    // No filtering
                    RosterSearchAdapter.this.query = null;
                    filteredList.addAll(getItems());
                } else {
                    RosterSearchAdapter.this.query = query.toString().toLowerCase(Locale.getDefault()).trim();

                    // Filter it out
                    for (Player item : getItems()) {
                        try {
                            // Players without personal details never match a non-empty query.
                            if (item.getPersonal() == null) {
                                continue;
                            }

                            // Matching is a case-insensitive substring test on either name: the
                            // query "ann" keeps a player whose first name is "Joanna".
                            if (
                                    item.getPersonal().getFirstName() != null && item.getPersonal().getFirstName().toLowerCase(Locale.getDefault()).contains(RosterSearchAdapter.this.query) ||
                                            (item.getPersonal().getLastName() != null && item.getPersonal().getLastName().toLowerCase(Locale.getDefault()).contains(RosterSearchAdapter.this.query))
                            ) {
                                filteredList.add(item);
                            }
                        } catch (Exception e) {
                            // A failure on one player is logged and that player is skipped, and
                            // filtering carries on.
                            AppExceptionManager.getInstance().logException(e);
                        }
                    }
                }

                // Filtered value
                FilterResults results = new FilterResults();
                results.values = filteredList;

                // Return
                return results;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Nothing is changed if filtering produced no result object.
                if (results == null || results.values == null) {
                    return;
                }

                // Clear and update
                filteredItems.clear();
                // The list is updated in place rather than reassigned, so the object returned by
                // getFilteredItems reflects the new results.
                filteredItems.addAll((List<Player>) results.values);

                // Refresh
                notifyDataSetChanged();
            }
        };
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onUpdate(List<Player> items) {
        // Update data
        setItems(items);
        // A fresh copy replaces filteredItems, which drops the current filter result even though
        // query keeps its last value until the next filtering.
        this.filteredItems = new ArrayList<>(items);

        // Refresh
        notifyDataSetChanged();
    }

    /**
     * Filtered items
     */
    public List<Player> getFilteredItems() {
        return filteredItems;
    }
}
