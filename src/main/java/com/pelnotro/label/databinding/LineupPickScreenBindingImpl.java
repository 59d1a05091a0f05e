/*
 * Drives the lineup pick screen. It maps the root coordinator, the app bar, the included toolbar
 * binding and the recycler list, then applies the organization to the app bar and passes it to the
 * toolbar when a refresh is due. mDirtyFlags holds 0x1 for a toolbar change, 0x2 for a new
 * organization and 0x4 for a full refresh. Setters and the toolbar callback add bits and request a
 * rebind. executeBindings snapshots and clears the bits, runs the organization step only when 0x2
 * or 0x4 is present, and always runs the toolbar's bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of LineupPickScreenBinding for the lineup_pick_screen layout. executeBindings
 * applies BR_primaryColorAsBg and passes the organization on to the included bindings.
 */
public class LineupPickScreenBindingImpl extends LineupPickScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the app bar found by its tag, 2 the toolbar
        // binding, and 3 the recycler_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits inside the app bar in slot 1, and its binding is kept in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {2},
            new int[] {R.layout.toolbar_app});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView11;

    public LineupPickScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LineupPickScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[2];
        // Makes this binding the container of the toolbar include.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // This call comes after mboundView11 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4, so the next pass runs the organization step
                // whatever was pending.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so it refreshes in the same round.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also makes this binding report pending work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Other ids return false, and a non-Organization value throws on
        // the cast.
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
            // Example: from cleared flags this leaves 0x2, and 0x2 & 0x6 is non-zero, so the app
            // bar color and the toolbar organization are reapplied.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the organization property are told before the rebind is scheduled.
        notifyPropertyChanged(4);
        // Defers the work to a scheduled executeBindings, so back-to-back changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other id returns false.
                return onChangeMboundView11((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView11(com.pelnotro.label.databinding.ToolbarAppBinding MboundView11, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, which the 0x6 mask ignores. A toolbar change reruns the
                    // toolbar's bindings without recoloring the app bar.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class the change matters. Other field ids return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read, so the app bar and the toolbar get the same value, null included.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Mask 0x6 is the organization bit plus the full-refresh bit. After construction the flags
        // are 0x4, and 0x4 & 0x6 = 0x4, so the first pass always applies the organization.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            // Handed to the toolbar before executeBindingsOn, so the toolbar applies it in this
            // same pass.
            this.mboundView11.setOrganization(organization);
        }
        // Always runs, so the toolbar's own bits are handled even when the organization block was
        // skipped.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
