/*
 * Backs a RecyclerView list of users that can be narrowed by a text search. The full list lives in
 * the BaseAdapter parent, and filteredItems holds the subset on screen; getItemCount and
 * onBindViewHolder read only that subset. The Filter from getFilter matches the typed text against
 * five name and business fields, stores the normalized text in query, and swaps the subset in
 * publishResults. Each bind passes query to RsvpParticipantHolder so matches can be bolded, and
 * onUpdate replaces both lists with new data.
 */
package com.pelnotro.label.gui.fragments.rsvp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RsvpParticpantItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.rsvp.holder.RsvpParticipantHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RsvpParticipantsAdapter extends BaseAdapter<User> implements Filterable {

    /**
     * Holds the lowercased, trimmed search text from the latest filtering pass, or null when no
     * search is active; it is read at bind time, so rows bound after a filter run use the newest
     * value.
     */
    private String query = null;
    /**
     * Holds the displayed subset of the parent list; it starts as a full copy so the unfiltered
     * list shows before any search.
     */
    private List<User> filteredItems;
    private final OnItemClickListener<User> listener;

    public RsvpParticipantsAdapter(List<User> users, OnItemClickListener<User> listener) {
        super(users);
        this.filteredItems = new ArrayList<>(users);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public RsvpParticipantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RsvpParticpantItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.rsvp_particpant_item,
                parent,
                false
        );
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new RsvpParticipantHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions index into the filtered subset, not the full list.
        User item = filteredItems.get(position);
        ((RsvpParticipantHolder) holder).bind(item, query, listener);
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, so only publishResults touches the displayed list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<User> filteredList = new ArrayList<>();
                if (charSequence == null || charSequence.length() == 0) {
                    query = null;
                    filteredList.addAll(getItems());
                } else {
                    // Example: typing " Dev " stores "dev", which matches a job title of
                    // "Developer". Text made only of spaces trims to an empty string, which every
                    // field contains, so every entry matches.
                    query = charSequence.toString().toLowerCase(Locale.getDefault()).trim();
                    for (User item : getItems()) {
                        // A null entry or missing business data yields empty strings, which cannot
                        // contain a non-empty query.
                        UserBusinessData businessData = item != null ? item.getBusinessData() : null;

                        String userFirstname = item != null && !TextUtils.isEmpty(item.getFirstname()) ? item.getFirstname() : "";
                        String lowerUserFirstname = userFirstname.toLowerCase(Locale.getDefault()).trim();

                        String userLastname = item != null && !TextUtils.isEmpty(item.getLastname()) ? item.getLastname() : "";
                        String lowerUserLastname = userLastname.toLowerCase(Locale.getDefault()).trim();

                        String userDisplayName = item != null && !TextUtils.isEmpty(item.getDisplayName()) ? item.getDisplayName() : "";
                        String lowerUserDisplayName = userDisplayName.toLowerCase(Locale.getDefault()).trim();

                        String userCompany = businessData != null && !TextUtils.isEmpty(businessData.getCompany()) ? businessData.getCompany() : "";
                        String lowerUserCompany = userCompany.toLowerCase(Locale.getDefault()).trim();

                        String userJob = businessData != null && !TextUtils.isEmpty(businessData.getJobTitle()) ? businessData.getJobTitle() : "";
                        String lowerUserJob = userJob.toLowerCase(Locale.getDefault()).trim();

                        if (lowerUserFirstname.contains(query)
                                || lowerUserLastname.contains(query)
                                || lowerUserDisplayName.contains(query)
                                || lowerUserCompany.contains(query)
                                || lowerUserJob.contains(query)) {
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults != null && filterResults.values != null) {
                    // Contents are replaced in place, so a list obtained earlier from
                    // getFilteredItems sees the new subset.
                    filteredItems.clear();
                    filteredItems.addAll((List<User>) filterResults.values);
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public void onUpdate(List<User> items) {
        setItems(items);
        // Takes a fresh copy of the new items, so the list shows unfiltered until the filter runs
        // again.
        this.filteredItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live displayed list, not a copy; it follows filtering until onUpdate swaps in a
     * new list object.
     */
    public List<User> getFilteredItems() {
        return this.filteredItems;
    }
}
