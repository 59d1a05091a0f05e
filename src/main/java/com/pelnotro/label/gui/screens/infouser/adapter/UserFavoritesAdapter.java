/*
 * Shows the user's favorite segments as rows with an image and a translated name. onUpdate swaps
 * in a new list and redraws every row. Each holder turns the segment's image reference into an
 * unsigned URL before loading it. It also strips a leading numeric prefix from the displayed name.
 */
package com.pelnotro.label.gui.screens.infouser.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Segment;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.UserFavoriteItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import java.util.List;

/**
 * Adapter UserFavoritesAdapter
 */

public class UserFavoritesAdapter extends BaseAdapter<Segment> {

    public UserFavoritesAdapter(List<Segment> mItems) {
        super(mItems);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The organization is bound once at inflation, not on every bind, so it reflects the value
        // current when this holder was first created.
        UserFavoriteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_favorite_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new UserFavoriteHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Segment i = getItems().get(position);
        ((UserFavoriteHolder) holder).bind(i);
    }

    /**
     * The list is replaced before notifyDataSetChanged so that rebinding reads the new items.
     * There is no diffing: every visible row is rebound, even if only one segment changed.
     */
    @Override
    public void onUpdate(List<Segment> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    //----------------------//
    // Holder //
    //----------------------//
    private static class UserFavoriteHolder extends BaseHolder<UserFavoriteItemBinding, UserFavoritesAdapter> {
        public UserFavoriteHolder(UserFavoriteItemBinding binding, UserFavoritesAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(Segment item) {
            // The favorite image reference is first resolved to an unsigned URL through AppAssets,
            // then loaded without a placeholder.
            AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(item.getFavoriteImage(), false), getBinding().itemIcon, null, false);
            // The translated name falls back to item.getName(). The regex removes leading digits,
            // a hyphen and any spaces after it. For example, "12- Football" becomes "Football" and
            // "3-Tennis" becomes "Tennis". "12 Football" is left unchanged because it has no
            // hyphen.
            getBinding().itemLabel.setText(
                    AppTranslateUtil.getInstance()
                            .getTranslatedValue(item.getNameTranslations(), item.getName())
                            .replaceAll("^[0-9]+- *", ""));
        }
    }

}
