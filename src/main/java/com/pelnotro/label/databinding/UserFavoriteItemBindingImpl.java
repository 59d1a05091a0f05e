/*
 * Concrete binding for user_favorite_item that colours the stroke of an inner card from the
 * organization. The root card in slot 0 becomes itemParent, and the inner card in slot 1 is kept
 * privately as mboundView1. The icon and label come from the id map. setOrganization ORs 0x1 into
 * the dirty flags, notifies listeners and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags and calls GlobalBRBinding.BR_secondaryColorAsCardViewStroke on
 * the inner card whenever either bit was set.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class UserFavoriteItemBindingImpl extends UserFavoriteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_icon goes to slot 2 and item_label to slot 3. Slots 0 and 1 are the two cards,
        // found through their binding tags.
        sViewsWithIds.put(R.id.item_icon, 2);
        sViewsWithIds.put(R.id.item_label, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public UserFavoriteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root card, the inner card, the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserFavoriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is icon, label, parent, which come from slots 2, 3 and 0. The inner card
        // in slot 1 is not passed up.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // itemParent is assigned in the parent constructor, so its tag can be cleared only after
        // super returns.
        this.itemParent.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        // The inner card is the view whose stroke executeBindings updates.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Any bit within the mask 0x3 makes the next pass restyle
                // the card.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted id. A non-Organization value with that id throws
        // ClassCastException.
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x1 records the change, under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step keeps a concurrent set from being wiped
            // before it is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: setOrganization after the first pass leaves 0x1, and 0x1 & 0x3 = 0x1, so the
        // stroke is recomputed. A pass that starts with flags 0 leaves the card alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives organization even when it is null. How null is handled lies in
            // GlobalBRBinding.
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsCardViewStroke(this.mboundView1, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
