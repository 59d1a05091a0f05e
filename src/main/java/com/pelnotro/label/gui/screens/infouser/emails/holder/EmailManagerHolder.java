/*
 * Draws one email row: the address, a pill-shaped indicator and a delete button, all styled by
 * whether the email is primary. The item and the adapter's callback are captured in new click
 * listeners on each bind. Because of that, a recycled row always reports the item it shows now.
 */
package com.pelnotro.label.gui.screens.infouser.emails.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.telranor.sdk.model.UserEmailItem;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EmailsManagerItemRowBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.screens.infouser.emails.adapter.EmailManagerAdapter;
import com.blankj.utilcode.util.ColorUtils;

public class EmailManagerHolder extends BaseHolder<EmailsManagerItemRowBinding, EmailManagerAdapter> {

    public EmailManagerHolder(EmailsManagerItemRowBinding binding, EmailManagerAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(UserEmailItem item, EmailManagerAdapter.OnItemOptions callback) {
        getBinding().itemEmail.setText(item.getEmail());
        // A primary email gets a pill filled and outlined in the organization's primary color,
        // while others get a white fill and stroke.
        getBinding().itemIndicator.setBackgroundTintList(item.isPrimary ? ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()) : ColorStateList.valueOf(Color.WHITE));
        getBinding().itemIndicator.setStrokeColor(item.isPrimary ? ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()) : ColorStateList.valueOf(Color.WHITE));
        // The indicator is disabled for the primary email, and the click handler checks the flag
        // again, so a primary row never calls onTurnAsMain.
        getBinding().itemIndicator.setEnabled(!item.isPrimary());
        getBinding().itemIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isPrimary()) {
                    // A null callback is allowed, and the tap then does nothing.
                    if (callback != null) {
                        callback.onTurnAsMain(item);
                    }
                }
            }
        });
        getBinding().itemIndicator.setText(item.isPrimary() ? AppApplication.getContext().getString(R.string.emails_manager_main_email) : AppApplication.getContext().getString(R.string.emails_manager_turn_as));
        // The text is white on the colored primary pill and neutral gray on the white pill of
        // other emails.
        getBinding().itemIndicator.setTextColor(!item.isPrimary() ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
        // The delete button is hidden for the primary email, so only other emails can be deleted
        // from a row.
        getBinding().itemDelete.setVisibility(item.isPrimary() ? View.GONE : View.VISIBLE);
        getBinding().itemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDelete(item);
                }
            }
        });
    }

}
