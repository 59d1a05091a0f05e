/*
 * Turns a list of transactions into rows for the transactions list. onCreateViewHolder inflates a
 * data-bound row layout, gives it the organization held by GlobalOrganization at that moment, and
 * wraps it in a UserTransactionHolder. onBindViewHolder then takes the item at the row's position
 * from the list kept by BaseAdapter and hands it to that holder.
 */
package com.pelnotro.label.gui.screens.infouser.transactions.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.UserTransaction;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserTransactionItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.infouser.transactions.holder.UserTransactionHolder;

import java.util.List;

// ---------------------------------------------------------------------------------------------------------------------------

/**
 * Adapter
 * <p>
 * Need extends from BaseAdapter
 */
public class UserTransactionsAdapter extends BaseAdapter<UserTransaction> {

    public UserTransactionsAdapter(List<UserTransaction> items) {
        super(items);
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Overrides
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        UserTransactionItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.user_transaction_item,
                parent,
                false);
        // The organization is set once when a row is created, not on each bind, so a recycled row
        // keeps the organization it was created with.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new UserTransactionHolder(binding, this);
    }

    // ---------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because every holder this adapter receives was made by
        // onCreateViewHolder above.
        UserTransaction item = getItems().get(position);
        ((UserTransactionHolder) holder).bind(item);
    }

    // ---------------------------------------------------------------------------------------------------------------------------

}
