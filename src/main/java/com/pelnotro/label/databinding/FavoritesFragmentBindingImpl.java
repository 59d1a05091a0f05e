/*
 * Concrete binding for favorites_fragment that forwards one Organization value into two included
 * layouts, a no-data view and a progress view. The constructor maps the inflated tree into four
 * slots, keeps the root and both includes, and calls invalidateAll so the first pass sets
 * everything. setOrganization marks a dirty bit and schedules a rebind. executeBindings then takes
 * and clears the bits under the lock, pushes the organization into both includes when needed, and
 * runs their own pending work. Lifecycle owners and invalidation are passed down to both includes.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class FavoritesFragmentBindingImpl extends FavoritesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 receive the two includes found under slot 0, and 3 is
        // item_container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"general_no_data", "general_progress_load"},
            new int[] {1, 2},
            new int[] {R.layout.general_no_data, R.layout.general_progress_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView02;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView0;

    public FavoritesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover every slot index used by sIncludes and sViewsWithIds, whose
        // highest index is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoritesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView0 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings treats it like an organization
                // change because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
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
            // The lock guards mDirtyFlags, which executeBindings reads and clears during a binding
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked (count 0), so no observed change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setOrganization arriving
            // mid-pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Example: after setOrganization alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // both includes receive the value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOrganization(organization);
            this.mboundView02.setOrganization(organization);
        }
        // Runs on every pass, even with no dirty bits here, so each include applies its own
        // pending changes.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
