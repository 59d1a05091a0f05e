/*
 * Implements the edit business profile row: it locates the row's views and its included divider,
 * forwards the Organization to that divider, and tracks pending work in a bit mask. The setter and
 * the divider's change callback OR bits in under the object's lock and request a rebind.
 * executeBindings takes the mask, pushes the organization when bit 0x2 or the full-refresh bit 0x4
 * is set, and then always runs the divider's own bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of MyInfoBusinessEditProfileContentBinding for the
 * my_info_business_edit_profile_content layout. executeBindings passes the organization on to the
 * included bindings.
 */
public class MyInfoBusinessEditProfileContentBindingImpl extends MyInfoBusinessEditProfileContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 the included divider placed inside slot 0, and 2
        // the edit business text view found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"my_info_divider_content"},
            new int[] {1},
            new int[] {R.layout.my_info_divider_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_edit_business, 2);
    }
    // views
    @Nullable
    private final com.pelnotro.label.databinding.MyInfoDividerContentBinding mboundView01;

    public MyInfoBusinessEditProfileContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyInfoBusinessEditProfileContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange. Slot 0, the root,
        // becomes myInfoBusinessEditProfileContent.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Frees the tag that the mapping used on the root.
        this.myInfoBusinessEditProfileContent.setTag(null);
        this.mboundView01 = (com.pelnotro.label.databinding.MyInfoDividerContentBinding) bindings[1];
        // Makes this binding the divider's container, so the divider's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs last, because invalidateAll dereferences mboundView01, which is assigned just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full refresh. Existing bits are replaced, not kept.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 returns false and leaves the binding unchanged.
        if (4 == variableId) {
            // 4 is BR.organization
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
            // Bit 0x2 is the organization. Together with 0x4 it forms the 0x6 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.pelnotro.label.databinding.MyInfoDividerContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0, a change to all of the divider's properties, sets bit 0x1. The 0x6 mask
     * ignores that bit, so the divider is rebound without being handed the organization again.
     */
    private boolean onChangeMboundView01(com.pelnotro.label.databinding.MyInfoDividerContentBinding MboundView01, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs mid-bind is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Example: right after construction the mask is 0x4, and 0x4 & 0x6 is 4, so the divider
        // receives the organization even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setOrganization(organization);
        }
        // Always called, so the divider flushes its own pending state.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
