/*
 * Keeps a full conversation list in BaseAdapter and a separate filtered copy that RecyclerView
 * actually shows. The Filter matches the lower-cased, trimmed query against the first member's
 * first, last and display name and against the first message's content, and publishResults then
 * swaps the filtered rows in. publishResults also stores the query, and each
 * BusinessConversationHolder receives it on bind to bold the match. addOrUpdate and onUpdate
 * change the full list and then reset the shown rows to a copy of all of it.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business.conversations.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Conversation;
import com.telranor.sdk.model.ConversationMember;
import com.telranor.sdk.model.ConversationMessage;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessConversationsItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_business.conversations.holder.BusinessConversationHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BusinessConversationsAdapter extends BaseAdapter<Conversation> implements Filterable {

    private final OnItemClickListener<Conversation> listener;
    /**
     * Lower-cased, trimmed text of the last published non-empty filter, or null; handed to every
     * holder on bind.
     */
    private String query = null;
    /**
     * Rows on screen: getItemCount and onBindViewHolder index this list, not getItems().
     */
    private List<Conversation> filteredItems;

    public BusinessConversationsAdapter(List<Conversation> items, OnItemClickListener<Conversation> listener) {
        super(items);
        // Starts as its own copy, so clearing and refilling it in publishResults leaves the list
        // given to super untouched.
        filteredItems = new ArrayList<>(items);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counting filtered rows keeps every position given to onBindViewHolder a valid index into
        // filteredItems.
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The organization is set once when a row layout is inflated, not again on each bind.
        BusinessConversationsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.business_conversations_item,
                parent,
                false);
        // Organization
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // Return
        return new BusinessConversationHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder gets the current query with the item, so a bound row reflects the most
        // recently published filter.
        Conversation item = filteredItems.get(position);
        ((BusinessConversationHolder) holder).bind(item, query, listener);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Conversation> filteredConversations = new ArrayList<>();
                // A null or empty constraint yields every item.
                if (constraint == null || constraint.length() == 0) {
                    // The query field is set in publishResults, on the same thread that binds rows.
                    filteredConversations.addAll(getItems());
                } else {
                    // The fields below are lower-cased the same way, so matching ignores case; for
                    // example "  AnN " becomes "ann" and matches the first name "Anna". A
                    // whitespace-only constraint trims to "", which every string contains, so all
                    // conversations match.
                    final String query = constraint.toString()
                            .toLowerCase(Locale.getDefault())
                            .trim();
                    for (Conversation conversation :
                            getItems()) {
                        List<ConversationMember> members = conversation.getMembers();
                        List<ConversationMessage> messages = conversation.getMessages();
                        // Only the first member and the first message are searched; a conversation
                        // with no members or no messages is matched on what it has.
                        User user = (members != null && !members.isEmpty()) ? members.get(0).getUser() : null;

                        // A missing user or empty name becomes "", which never contains a
                        // non-empty query.
                        String firstName = (user != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "");
                        String lastName = (user != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "");
                        String displayName = (user != null && !TextUtils.isEmpty(user.getDisplayName()) ? user.getDisplayName() : "");

                        String finalFirstName = firstName
                                .toLowerCase(Locale.getDefault())
                                .trim();
                        String finalLastName = lastName
                                .toLowerCase(Locale.getDefault())
                                .trim();
                        String finalDisplayName = displayName
                                .toLowerCase(Locale.getDefault())
                                .trim();

                        String content = (messages != null && !messages.isEmpty()) ? messages.get(0).getContent() : null;

                        // One matching field is enough to keep the conversation; message content
                        // is lower-cased but not trimmed.
                        if (finalFirstName.contains(query) ||
                                finalLastName.contains(query) ||
                                finalDisplayName.contains(query) ||
                                (content != null && content.toLowerCase(Locale.getDefault()).contains(query))) {
                            filteredConversations.add(conversation);
                        }
                    }
                }

                // The matches are built in a new list, and publishResults copies them into
                // filteredItems.
                FilterResults results = new FilterResults();
                results.values = filteredConversations;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Without a result list nothing changes, neither rows nor query.
                if (results != null &&
                        results.values != null) {
                    // An empty query clears the bold highlighting the holder draws on the next
                    // bind.
                    query = constraint == null || constraint.length() == 0 ? null
                            : constraint.toString().toLowerCase(Locale.getDefault()).trim();
                    // filteredItems is refilled in place, then every row is redrawn with the new
                    // query.
                    filteredItems.clear();
                    filteredItems.addAll((List<Conversation>) results.values);
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Matching is by conversation id, so stored items need a non-null id: a known id is replaced
     * at its position, an unknown one is inserted at index 0 so it shows first.
     */
    public void addOrUpdate(Conversation conversation) {
        int existIndex = -1;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getConversationId().equals(conversation.getConversationId())) {
                existIndex = i;
                break;
            }
        }

        if (existIndex != -1) {
            getItems().set(existIndex, conversation);
        } else {
            getItems().add(0, conversation);
        }

        // The shown rows become a fresh copy of the whole list; query keeps its previous value.
        this.filteredItems = new ArrayList<>(getItems());

        notifyDataSetChanged();
    }

    @Override
    public void onUpdate(List<Conversation> items) {
        // filteredItems gets its own copy, so later filtering does not touch the list passed in.
        setItems(items);
        this.filteredItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    // Getters
    // -----------------------------------------------------------------------------------

    public List<Conversation> getFilteredItems() {
        // Returns the live list backing the rows, not a copy.
        return filteredItems;
    }

}
