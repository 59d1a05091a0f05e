/*
 * Shows a searchable list of users in a RecyclerView. The base adapter keeps the full list, while
 * filteredItems holds the rows that are actually counted and bound. A Filter from getFilter checks
 * the query against each user's first name, last name, display name, company and job title.
 * publishResults then moves the matches into filteredItems and stores the normalised query.
 * onBindViewHolder passes that query to BusinessUserHolder so it can bold the matches. onUpdate
 * replaces the full list and makes every item visible again.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business.users.adapter;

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
import com.pelnotro.label.databinding.BusinessUserItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_business.users.holder.BusinessUserHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BusinessUsersAdapter extends BaseAdapter<User>
        implements Filterable {

    /**
     * Rows currently shown. It is a separate copy, so filtering can clear and refill it without
     * touching the full list held by the base adapter.
     */
    private List<User> filteredItems;

    /**
     * Lower-cased, trimmed query from the last published filter, or null when that filter was
     * empty. It is read on every bind to decide which text to bold.
     */
    private String query = null;
    private final OnItemClickListener<User> listener;

    public BusinessUsersAdapter(List<User> data,
                                OnItemClickListener<User> listener) {
        super(data);

        this.filteredItems = new ArrayList<>(data);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public BusinessUserHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final BusinessUserItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.business_user_item, viewGroup, false);

        // The organization is set once, when the holder is created. bind does not set it again, so
        // a recycled row keeps the value read at creation.
        binding.setOrganization(
                GlobalOrganization.getInstance().getAWSOrganization());

        return new BusinessUserHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The position indexes the filtered list rather than the full list, which matches what
        // getItemCount reports.
        User user = filteredItems.get(position);

        ((BusinessUserHolder) viewHolder).bind(user, query, listener);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android runs performFiltering on a worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<User> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    // The query field is set in publishResults, on the same thread that binds rows.

                    filteredList.addAll(getItems());
                } else {
                    // The query is normalised the same way as each field below, so matching
                    // ignores case and outer spaces. A query of only spaces trims to an empty
                    // string, which every field contains, so in that case all users are kept, null
                    // entries included.
                    final String query = constraint.toString().toLowerCase(Locale.getDefault()).trim();

                    List<User> users = getItems();

                    for (User user : users) {
                        // A null user or missing business data leaves each field as an empty
                        // string, so such entries match only an empty trimmed query.
                        UserBusinessData userBusinessData = null;

                        if (user != null) {
                            userBusinessData = user.getBusinessData();
                        }

                        String firstname = "";
                        if (user != null && !TextUtils.isEmpty(user.getFirstname())) {
                            firstname = user.getFirstname();
                        }

                        firstname = firstname
                                .toLowerCase(Locale.getDefault()).trim();

                        String lastname = "";
                        if (user != null && !TextUtils.isEmpty(user.getLastname())) {
                            lastname = user.getLastname();
                        }

                        lastname = lastname.toLowerCase(Locale.getDefault()).trim();

                        String displayName = "";
                        if (user != null && !TextUtils.isEmpty(user.getDisplayName())) {
                            displayName = user.getDisplayName();
                        }

                        displayName = displayName.toLowerCase(Locale.getDefault()).trim();

                        String company = "";
                        if (userBusinessData != null && !TextUtils.isEmpty(userBusinessData.getCompany())) {
                            company = userBusinessData.getCompany();
                        }

                        company = company.toLowerCase(Locale.getDefault()).trim();

                        String jobTitle = "";
                        if (userBusinessData != null && !TextUtils.isEmpty(userBusinessData.getJobTitle())) {
                            jobTitle = userBusinessData.getJobTitle();
                        }

                        jobTitle = jobTitle.toLowerCase(Locale.getDefault()).trim();

                        // Keep users whose name, display name, company or job title contains the query
                        if (firstname.contains(query) || lastname.contains(query)
                                || displayName.contains(query)
                                || company.contains(query)
                                || jobTitle.contains(query)) {

                            filteredList.add(user);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();

                filterResults.values = filteredList;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null results leave both the visible rows and the stored query unchanged.
                if (results == null || results.values == null) {
                    return;
                }

                query = constraint == null || constraint.length() == 0 ? null
                        : constraint.toString().toLowerCase(Locale.getDefault()).trim();

                // The list object is emptied and refilled in place, so a reference taken earlier
                // from getFilteredItems sees the new rows.
                filteredItems.clear();
                filteredItems.addAll((List<User>) results.values);

                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onUpdate(List<User> items) {
        setItems(items);

        // A fresh full copy drops any earlier filtering. The stored query is left as it was, so
        // the bolding from the last search stays in effect until the filter runs again.
        this.filteredItems = new ArrayList<>(items);

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter what the adapter shows,
     * with no notify call.
     */
    public List<User> getFilteredItems() {
        return filteredItems;
    }

}
