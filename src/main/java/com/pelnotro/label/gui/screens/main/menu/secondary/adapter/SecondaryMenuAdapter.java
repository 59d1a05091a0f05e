/*
 * Adapts an Android Menu to a RecyclerView list, picking one of three row layouts from each item's
 * group id: divider rows, centered rows, and regular icon-plus-label rows. The menu and the
 * selected item live in fields that onUpdate replaces before redrawing the whole list, and every
 * bind call receives both along with the navigation listener. Regular rows compare their item id
 * with the selected item to choose how strongly they are drawn. Centered and regular rows report
 * taps to the listener with their own MenuItem, while divider rows only show or hide a title.
 */
package com.pelnotro.label.gui.screens.main.menu.secondary.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SecondaryMenuCenteredItemBinding;
import com.pelnotro.label.databinding.SecondaryMenuDividerItemBinding;
import com.pelnotro.label.databinding.SecondaryMenuItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.screens.main.menu.config.MenuConfig;
import com.blankj.utilcode.util.ColorUtils;

public class SecondaryMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of rows; it may be null, in which case the list is empty.
     */
    private Menu menu;
    /**
     * Item drawn as selected; it only takes effect when it is checkable and its id matches a row's
     * id.
     */
    private MenuItem selectedItem;
    private final OnNavigationListener onNavigationListener;

    /**
     * Receives the MenuItem of a tapped centered or regular row.
     */
    public interface OnNavigationListener {
        void setNavigationItemSelectedListener(MenuItem item);
    }

    public SecondaryMenuAdapter(Menu menu, MenuItem selectedItem, OnNavigationListener onNavigationListener) {
        this.menu = menu;
        this.selectedItem = selectedItem;
        this.onNavigationListener = onNavigationListener;
    }

    @Override
    public int getItemCount() {
        // A null menu yields zero rows, so the position-based lookups below are not reached until
        // onUpdate supplies a menu.
        return menu != null ? menu.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The group id doubles as the view type, so onCreateViewHolder and onBindViewHolder must
        // branch on the same MenuConfig constants; any other group id falls back to the regular
        // row.
        return menu.getItem(position).getGroupId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MenuConfig.GROUP_DIVIDERS) {
            SecondaryMenuDividerItemBinding menuDividerItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.secondary_menu_divider_item, parent, false);
            // The organization is bound once at inflation, so a recycled holder keeps the value it
            // was created with.
            menuDividerItemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new SecondaryDividerMenuHolder(menuDividerItemBinding, this);
        } else if (viewType == MenuConfig.GROUP_CENTERED) {
            SecondaryMenuCenteredItemBinding menuCenteredItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.secondary_menu_centered_item, parent, false);
            menuCenteredItemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new SecondaryCenteredMenuHolder(menuCenteredItemBinding, this);
        } else {
            SecondaryMenuItemBinding menuItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.secondary_menu_item, parent, false);
            menuItemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new SecondaryMenuHolder(menuItemBinding, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItem item = menu.getItem(position);
        // The casts rely on the holder's stored view type matching the branch that created it in
        // onCreateViewHolder.
        if (holder.getItemViewType() == MenuConfig.GROUP_DIVIDERS) {
            ((SecondaryDividerMenuHolder) holder).bind(item, selectedItem, onNavigationListener);
        } else if (holder.getItemViewType() == MenuConfig.GROUP_CENTERED) {
            ((SecondaryCenteredMenuHolder) holder).bind(item, selectedItem, onNavigationListener);
        } else {
            ((SecondaryMenuHolder) holder).bind(item, selectedItem, onNavigationListener);
        }
    }

    /**
     * Replaces both menu and selection and redraws every row, since any row's selected state may
     * have changed.
     */
    public void onUpdate(Menu menu, MenuItem selectedItem) {
        this.menu = menu;
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public MenuItem getSelectedItem() {
        return selectedItem;
    }

    private static class SecondaryDividerMenuHolder extends BaseHolder<SecondaryMenuDividerItemBinding, SecondaryMenuAdapter> {

        public SecondaryDividerMenuHolder(SecondaryMenuDividerItemBinding binding, SecondaryMenuAdapter adapter) {
            super(binding, adapter);
        }

        /**
         * Shows the title only when it is non-empty, otherwise removes the label from layout with
         * GONE; selection and listener are unused, so divider rows react to no taps.
         */
        public void bind(MenuItem menuItem, MenuItem selectedItem, OnNavigationListener onNavigationListener) {
            if (!TextUtils.isEmpty(menuItem.getTitle())) {
                getBinding().itemLabel.setText(menuItem.getTitle());
                getBinding().itemLabel.setVisibility(View.VISIBLE);
            } else {
                getBinding().itemLabel.setVisibility(View.GONE);
            }
        }
    }

    private static class SecondaryCenteredMenuHolder extends BaseHolder<SecondaryMenuCenteredItemBinding, SecondaryMenuAdapter> {

        public SecondaryCenteredMenuHolder(SecondaryMenuCenteredItemBinding binding, SecondaryMenuAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(MenuItem menuItem, MenuItem selectedItem, OnNavigationListener onNavigationListener) {
            // Centered rows ignore selection, and their text is always white.
            getBinding().itemLabel.setText(menuItem.getTitle());
            getBinding().itemLabel.setTextColor(Color.WHITE);
            // A null listener makes the tap do nothing.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNavigationListener != null) {
                        onNavigationListener.setNavigationItemSelectedListener(menuItem);
                    }
                }
            });
        }
    }

    private static class SecondaryMenuHolder extends BaseHolder<SecondaryMenuItemBinding, SecondaryMenuAdapter> {

        public SecondaryMenuHolder(SecondaryMenuItemBinding binding, SecondaryMenuAdapter adapter) {
            super(binding, adapter);
        }

        public void bind(MenuItem menuItem, MenuItem selectedItem, OnNavigationListener onNavigationListener) {
            getBinding().itemIcon.setImageDrawable(menuItem.getIcon());
            ColorStateList colorStateList = ColorStateList.valueOf(Color.WHITE);
            ImageViewCompat.setImageTintList(getBinding().itemIcon, colorStateList);
            // A row counts as selected only when the selected item is non-null, checkable and
            // shares this item's id; for example, a selected item with the same id that is not
            // checkable leaves every row at 0.85 alpha.
            getBinding().itemIcon.setAlpha(selectedItem != null && selectedItem.isCheckable() && selectedItem.getItemId() == menuItem.getItemId() ? 1f : 0.85f);
            // Selected rows fill the icon card with the secondary color; other rows use white at
            // alpha 51 of 255, about 20 percent.
            getBinding().itemIconParent.setCardBackgroundColor(selectedItem != null && selectedItem.isCheckable() && selectedItem.getItemId() == menuItem.getItemId() ? GlobalBRBinding.getSecondaryColor() : ColorUtils.setAlphaComponent(Color.WHITE, 51));
            // INVISIBLE rather than GONE keeps the card's space in the layout when the item has no
            // icon.
            getBinding().itemIconParent.setVisibility(menuItem.getIcon() == null ? View.INVISIBLE : View.VISIBLE);
            getBinding().itemLabel.setText(menuItem.getTitle());
            getBinding().itemLabel.setTextColor(Color.WHITE);
            getBinding().itemLabel.setAlpha(selectedItem != null && selectedItem.isCheckable() && selectedItem.getItemId() == menuItem.getItemId() ? 1f : 0.85f);
            // Builds the bold or normal style from the label's current typeface, so the family set
            // in the layout is kept.
            getBinding().itemLabel.setTypeface(Typeface.create(getBinding().itemLabel.getTypeface(), selectedItem != null && selectedItem.isCheckable() && selectedItem.getItemId() == menuItem.getItemId() ? Typeface.BOLD : Typeface.NORMAL));
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNavigationListener != null) {
                        onNavigationListener.setNavigationItemSelectedListener(menuItem);
                    }
                }
            });
        }
    }
}
