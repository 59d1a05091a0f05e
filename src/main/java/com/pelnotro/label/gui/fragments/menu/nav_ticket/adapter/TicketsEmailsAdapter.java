/*
 * Backs a list-style view with user email addresses, inflating a fresh data-bound row for each
 * position with the email as its text. onUpdate swaps in a new list and refreshes the view.
 */
package com.pelnotro.label.gui.fragments.menu.nav_ticket.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.UserEmailItem;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.TicketsEmailItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class TicketsEmailsAdapter extends BaseAdapter {
    private List<UserEmailItem> items;

    public TicketsEmailsAdapter(List<UserEmailItem> items) {
        this.items = items;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, final View listView, final ViewGroup viewGroup) {
        final TicketsEmailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.tickets_email_item, viewGroup, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // Pending bindings run now rather than later, so the text and padding set by hand below
        // are applied after them.
        binding.executePendingBindings();

        UserEmailItem item = items.get(position);

        binding.itemName.setText(item.getEmail());
        // The last row gets 16dp of bottom padding instead of 8dp. With three emails, only
        // position 2 gets the larger gap.
        binding.itemName.setPadding(
                ConvertUtils.dp2px(16),
                ConvertUtils.dp2px(8),
                ConvertUtils.dp2px(16),
                ConvertUtils.dp2px(position != this.items.size() - 1 ? 8 : 16));

        return binding.getRoot();
    }

    /**
     * notifyDataSetChanged makes the view query getCount and getView again for the new list.
     */
    public void onUpdate(List<UserEmailItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
