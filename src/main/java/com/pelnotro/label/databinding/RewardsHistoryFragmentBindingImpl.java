/*
 * Connects the rewards history layout to an Organization by forwarding it to a nested no-data
 * binding included in the root container; the tab layout and recycler view are only located, never
 * bound. mapBindings fills a 4-slot array from the static tables, and the constructor takes out
 * the root container and the nested binding before calling invalidateAll. setOrganization marks
 * bit 0x1 and requests a rebind. executeBindings clears the flags under the lock, passes the
 * organization on when bit 0x1 or 0x2 is set, and always runs the nested binding's pending work.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardsHistoryFragmentBindingImpl extends RewardsHistoryFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CoordinatorLayout, its included general_no_data binding goes into
        // slot 1, and the id-only views use slots 2 and 3, giving 4 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"general_no_data"},
            new int[] {1},
            new int[] {com.pelnotro.label.R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.tab_layout, 2);
        sViewsWithIds.put(com.pelnotro.label.R.id.recycler_view, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView0;

    /**
     * Bit 0x1 means the organization was set and bit 0x2 means full invalidation; -1 makes the
     * binding pending from creation.
     */
    private long mDirtyFlags = -1L;

    public RewardsHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardsHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes recyclerView before tabLayout, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[1];
        // The nested binding must be assigned and registered before invalidateAll below, which
        // calls into it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so a full invalidation re-sends the organization, even
                // a null one, to the nested binding.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the id of the organization variable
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
            // Notifies property id 4, the same id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            // Copying and clearing in one locked step keeps a concurrent setOrganization from
            // being lost; it sets new bits for another pass.
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        if ((dirtyFlags & 0x3L) != 0) {

            // The nested no-data binding is the only consumer of the organization in this layout.
            this.mboundView0.setOrganization(organization);
        }
        // Runs even with no own dirty bits, so the nested view's pending changes still apply.
        executeBindingsOn(mboundView0);
    }
}
