/*
 * A RecyclerView adapter that shows a list of UserEmailItem rows. Each row is built from the
 * emails_manager_item_row data-binding layout and wrapped in an EmailManagerHolder. The one
 * OnItemOptions callback given to the constructor is passed to every row on bind, so delete and
 * make-primary taps from any row reach the same listener.
 */
package com.pelnotro.label.gui.screens.infouser.emails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.UserEmailItem;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EmailsManagerItemRowBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.infouser.emails.holder.EmailManagerHolder;

import java.util.List;

public class EmailManagerAdapter extends BaseAdapter<UserEmailItem> {

    private final OnItemOptions callback;

    public EmailManagerAdapter(List<UserEmailItem> items, OnItemOptions callback) {
        super(items);
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmailsManagerItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.emails_manager_item_row, parent, false);
        // The organization is set once when a holder is created, not on each bind, so a recycled
        // row keeps the organization that was current when it was created.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new EmailManagerHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is used as an index into the list held by BaseAdapter, so the list must not
        // change without the adapter being notified.
        UserEmailItem item = getItems().get(position);
        ((EmailManagerHolder) holder).bind(item, callback);
    }

    /**
     * The holder calls these methods for row taps, with the UserEmailItem of that row.
     */
    public interface OnItemOptions {
        void onDelete(UserEmailItem item);

        void onTurnAsMain(UserEmailItem item);
    }

}
