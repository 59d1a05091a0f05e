/*
 * Shows one player row in the roster search results, with the player's mug photo and full name,
 * and the part of the name that matches the search text in bold. The adapter calls bind for each
 * row. bind loads the image, builds the name text and attaches a click handler that passes the
 * player back to the listener. The first and last names are cleaned the same way in both the plain
 * and the highlighted paths, so they look alike whether a search is active or not.
 */
package com.pelnotro.label.gui.screens.roster.search.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.Player;
import com.pelnotro.label.databinding.RosterSearchItemBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.screens.roster.search.adapter.RosterSearchAdapter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public class RosterSearchHolder extends BaseHolder<RosterSearchItemBinding, RosterSearchAdapter> {

    public RosterSearchHolder(RosterSearchItemBinding binding, RosterSearchAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Each call replaces the row's click listener, so a recycled holder only ever reports the
     * player from its latest bind. A null listener makes clicks do nothing.
     */
    public void bind(final Player player, String search, final OnItemClickListener<Player> listener) {
        addImage(player, getBinding().itemImage);
        addName(player, search, getBinding().itemName);
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(player);
            }
        });
    }

    private void addImage(Player player, AppCompatImageView itemImage) {
        if (player != null && itemImage != null) {
            // The image is an empty string when the player has no photos object, so the loader
            // still runs and the previous row's picture is replaced.
            String image = "";
            if (player.getPhotos() != null)
                image = player.getPhotos().getMug();

            AppImageLoad.getInstance().image(image, itemImage, null, true);
        }
    }

    private void addName(Player player, String search, MaterialTextView itemName) {
        if (player != null && itemName != null) {
            String name = "";
            // Each name is trimmed, then a leading run of digits followed by a hyphen and optional
            // spaces is removed, so "12- John" becomes "John". A missing part leaves only the
            // joining space, so a player with just a last name shows as " Smith".
            name += player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getFirstName()) ? player.getPersonal().getFirstName().trim().replaceAll("^[0-9]+- *", "") : "";
            name += " ";
            name += player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getLastName()) ? player.getPersonal().getLastName().trim().replaceAll("^[0-9]+- *", "") : "";
            // An empty or null search gives plain, unstyled text.
            if (TextUtils.isEmpty(search)) {
                itemName.setText(name);
            } else {
                SpannableStringBuilder first = new SpannableStringBuilder(player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getFirstName()) ? player.getPersonal().getFirstName().trim().replaceAll("^[0-9]+- *", "") : "");
                // The match ignores case in the default locale, and only the first match in each
                // name part is bolded.
                if (first.toString().toLowerCase(Locale.getDefault()).contains(search.toLowerCase(Locale.getDefault()))) {
                    // Indexes come from the lower-cased text but are applied to the original; when
                    // lower-casing changes the length, a span that would run past the original is
                    // skipped.
                    int firstIndex = first.toString().toLowerCase(Locale.getDefault()).indexOf(search.toLowerCase(Locale.getDefault()));
                    int firstFin = firstIndex + search.toLowerCase(Locale.getDefault()).length();
                    if (firstFin <= first.length())
                        first.setSpan (new StyleSpan(Typeface.BOLD), firstIndex, firstFin, 0);
                }
                // The last name is checked separately from the first, so a search such as "n s"
                // that would only match across the joining space bolds nothing.
                SpannableStringBuilder last = new SpannableStringBuilder(player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getLastName()) ? player.getPersonal().getLastName().trim().replaceAll("^[0-9]+- *", "") : "");
                if (last.toString().toLowerCase(Locale.getDefault()).contains(search.toLowerCase(Locale.getDefault()))) {
                    int lastIndex = last.toString().toLowerCase(Locale.getDefault()).indexOf(search.toLowerCase(Locale.getDefault()));
                    int lastFin = lastIndex + search.toLowerCase(Locale.getDefault()).length();
                    if (lastFin <= last.length())
                        last.setSpan (new StyleSpan(Typeface.BOLD), lastIndex, lastFin, 0);
                }
                // TextUtils.concat keeps the bold spans from both parts in the combined text.
                itemName.setText(TextUtils.concat(first, new SpannableStringBuilder(" "), last));
            }
        }
    }
}
