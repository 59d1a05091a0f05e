/*
 * Implements the ticketing item binding. It finds the card root, the icon, the info text, the
 * refresh image and the id-marked label in a five-slot array. setOrganization stores the value,
 * sets a dirty bit and schedules a rebind. executeBindings reads and clears the bits under the
 * lock, then tints both images and colours the info text from the organization. The label receives
 * no value.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserTicketingItemBindingImpl extends UserTicketingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label is found by id, at index 4. Indices 1 to 3 are views found through their
        // binding tags, and index 0 is the root.
        sViewsWithIds.put(com.pelnotro.label.R.id.item_label, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public UserTicketingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the three tagged views and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserTicketingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon comes from bindings[1], the info text from [2], the label from [4] and the
        // refresh image from [3].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tags mapBindings used to find these three views.
        this.itemIcon.setTag(null);
        this.itemInfo.setTag(null);
        this.itemRefresh.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which makes the next pass apply every value.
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
        // 4 is the variable id mapped to setOrganization; other ids return false.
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
            // ORs in the organization bit so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock before applying values outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x3 matches either bit. The construction state 0x2 gives 0x2 & 0x3 = 2, so the colours
        // are applied even with a null organization. After setOrganization the flags are 0x1,
        // which also applies.
        if ((dirtyFlags & 0x3L) != 0) {
                // The icon and the refresh image get the same image tint from the organization;
                // the info text gets a text colour from it.
                com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorImageTint(this.itemIcon, organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsTxt(this.itemInfo, organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorImageTint(this.itemRefresh, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
