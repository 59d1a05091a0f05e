/*
 * Binds the privacy section of the info screen, which holds one included divider layout and passes
 * a single Organization variable down to it. The public constructor has mapBindings walk the root
 * view into a two-slot array: slot 0 is the root LinearLayoutCompat and slot 1 is the divider
 * binding. The private constructor wires those slots and calls invalidateAll. setOrganization, or
 * setVariable with id 4, sets flag 0x1 and requests a rebind. executeBindings then reads and
 * clears the flags under the lock and pushes the organization into the divider binding before
 * running the divider's own pending work.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class MyInfoPrivacyContentBindingImpl extends MyInfoPrivacyContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the count passed to mapBindings; the view in slot 0 (the root)
        // includes one layout, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"my_info_divider_content"},
            new int[] {1},
            new int[] {R.layout.my_info_divider_content});
        // No view is looked up by id here; every view this class reaches comes through sIncludes.
        sViewsWithIds = null;
    }
    private final com.pelnotro.label.databinding.MyInfoDividerContentBinding mboundView01;

    public MyInfoPrivacyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyInfoPrivacyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.mboundView01 = (com.pelnotro.label.databinding.MyInfoDividerContentBinding) bindings[1];
        // Registering the divider as a contained binding routes the divider's rebind requests to
        // this binding.
        setContainedBinding(this.mboundView01);
        this.myInfoPrivacyContent.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x2 set, so the first executeBindings pushes the
        // organization, still null, to the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 on its own means refresh everything, and
                // executeBindings handles it the same way as an organization change.
                mDirtyFlags = 0x2L;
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
        // 4 is the same id this class passes to notifyPropertyChanged for the organization; any
        // other id is reported back as not handled.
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
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization Organization = mOrganization;
        // Mask 0x3 covers the organization bit 0x1 and the refresh bit 0x2. For example, flags of
        // 0x2 right after construction give 0x2 & 0x3 = 0x2, so the divider still receives the
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView01.setOrganization(Organization);
        }
        // Runs whatever the flags are, so the divider's own pending changes are applied in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
