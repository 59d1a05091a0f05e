/*
 * Fills one transaction row with an icon image, a label line and an updated-date line (both hidden
 * when empty), and a points text. Each call to bind sets every one of these views, so a recycled
 * row shows nothing left over from its previous item.
 */
package com.pelnotro.label.gui.screens.infouser.transactions.holder;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.UserTransaction;
import com.pelnotro.label.databinding.UserTransactionItemBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.screens.infouser.transactions.adapter.UserTransactionsAdapter;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.text.MessageFormat;

// ---------------------------------------------------------------------------------------------------------------------------

/**
 * Holder
 * <p>
 * Need extends from BaseHolder
 */
public class UserTransactionHolder extends BaseHolder<UserTransactionItemBinding, UserTransactionsAdapter> {

    public UserTransactionHolder(UserTransactionItemBinding binding, UserTransactionsAdapter adapter) {
        super(binding, adapter);
    }

    // ---------------------------------------------------------------------------------------------------------------------------

    public void bind(UserTransaction item) {
        // Setup
        String icon = TextUtils.isEmpty(item.getIcon()) ? "" : item.getIcon();
        // A null icon is passed as an empty string, so the image loader always receives a non-null
        // value.
        AppImageLoad.getInstance().imageWithoutPlaceholder(icon, getBinding().itemImage, null, false);
        // Get text description
        String description = "";
        if (!TextUtils.isEmpty(item.getLabel())) {
            description = item.getLabel();
        }

        getBinding().itemLabel.setText(description);
        // A null or empty label hides the line with GONE, so it takes no space in the row.
        getBinding().itemLabel.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        // Get updated date
        String dateUpdate = "";
        if (item.getUpdated() != null) {
            // updated holds epoch milliseconds and is formatted by the app's DATE formatter; when
            // it is null the date line is hidden below.
            dateUpdate = AppDateUtils.DATE.fromMilliseconds(item.getUpdated());
        }

        getBinding().itemDate.setText(dateUpdate);
        getBinding().itemDate.setVisibility(TextUtils.isEmpty(dateUpdate) ? View.GONE : View.VISIBLE);

        // Get points
        int points = item.getLastDelta() != null ? item.getLastDelta().intValue() : 0;
        // A missing lastDelta counts as 0, and the value is read with intValue(). Zero and
        // negative values show as the bare number, for example 0 gives "0" and -5 gives "-5".
        // Positive values get a plus sign and a unit, for example 12 gives "+12 pts".
        // MessageFormat groups digits by locale, so 1500 becomes "+1,500 pts" in an English
        // locale.
        String pointsText;
        if (points == 0) {
            pointsText = String.valueOf(points);
        } else if (points < 0) {
            pointsText = String.valueOf(points);
        } else {
            pointsText = MessageFormat.format("+{0} pts", points);
        }

        getBinding().itemPoints.setText(pointsText);
    }

}
