/*
 * Concrete binding for reward_status_contact_content, which has no included layouts and no views
 * found by id, so all three views come from mapBindings' own lookup. setOrganization sets bit 0x1,
 * notifies listeners of property 4 and requests a rebind. executeBindings then passes the
 * organization to GlobalBRBinding.BR_secondaryColorAsButton with each of the two buttons when bit
 * 0x1 or 0x2 is set.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RewardStatusContactContentBindingImpl extends RewardStatusContactContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, every slot comes from mapBindings walking the view tree.
        sViewsWithIds = null;
    }

    public RewardStatusContactContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardStatusContactContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the parent layout, slot 1 the phone button and slot 2 the email button, passed
        // in the parent's email, parent, phone order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.itemContactEmail.setTag(null);
        this.itemContactParent.setTag(null);
        this.itemContactPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass styles both buttons even
                // before any organization is set, when the value passed is null.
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
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // 0x1 & 0x3 is nonzero, so the next pass reapplies the organization to both buttons.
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
        // Copying and clearing under the lock means a concurrent setOrganization sets a new bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Only bits 0x1 and 0x2, or the initial all-ones value, are ever stored, so any pass with
        // pending work enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // Email and phone receive the same helper call with the same organization.
                com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsButton(this.itemContactEmail, organization);
                com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsButton(this.itemContactPhone, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
