/*
 * Binds the event photos screen: a coordinator root holding an app bar, a recycler view, a
 * take-picture button and three included layouts for the no-data, loading and toolbar states.
 * Construction maps the inflated views into a seven-slot array, keeps the includes as child
 * bindings and marks everything dirty. setOrganization stores the value, sets flag 0x8 and asks
 * for a rebind. executeBindings then colours the app bar through
 * GlobalBRBinding.BR_primaryColorAsBg and forwards the organization to each include before running
 * their own bindings. A change reported by an include sets only that include's flag, which
 * triggers a rebind without reapplying the organization.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of EventPhotosScreenBinding for the event_photos_screen layout. executeBindings
 * applies BR_primaryColorAsBg and passes the organization on to the included bindings.
 */
public class EventPhotosScreenBindingImpl extends EventPhotosScreenBinding  {

    /**
     * Says which included layouts sit under which parent slot: the includes under slot 0 land in
     * slots 2 and 3, and the toolbar under slot 1 lands in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the app bar, 2 to 4 the included bindings, and 5 and 6 the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"general_no_data", "general_progress_load"},
            new int[] {2, 3},
            new int[] {R.layout.general_no_data,
                R.layout.general_progress_load});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        // Views reached through their id rather than through a binding tag; each number is the
        // view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.take_picture, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView01;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView02;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView11;

    public EventPhotosScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventPhotosScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field slots 0 to 2, which onFieldChange maps to the three included
        // bindings; slots 5 and 6 are handed to the base class as the recycler view and the
        // extended floating action button.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once it has been captured; setRootTag below then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[2];
        // Links the include to this binding, so a rebind the include requests is passed up here.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the initial dirty state, so the first executeBindings applies the organization even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the full-invalidate flag, and earlier bits can
                // be dropped because 0x10 alone already passes the 0x18 test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, since this binding's flags do not cover their own
        // expressions.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. An include with pending work also counts, so a screen
            // whose own state is clean can still report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the organization variable is accepted; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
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
            // Flag 0x8 is the organization bit tested by executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, as an Observable, that the organization property
        // changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData in the included layouts is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the no-data, loading and toolbar includes; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.pelnotro.label.databinding.GeneralNoDataBinding) object, fieldId);
            case 1 :
                return onChangeMboundView02((com.pelnotro.label.databinding.GeneralProgressLoadBinding) object, fieldId);
            case 2 :
                return onChangeMboundView11((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.pelnotro.label.databinding.GeneralNoDataBinding MboundView01, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a change to the whole include is tracked, and returning true makes this binding
            // rebind. Flag 0x1 lies outside the 0x18 mask, so the organization is not reapplied
            // for it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView02(com.pelnotro.label.databinding.GeneralProgressLoadBinding MboundView02, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView11(com.pelnotro.label.databinding.ToolbarAppBinding MboundView11, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits a setter sets meanwhile are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x18 combines organization (0x8) and full invalidation (0x10). After setOrganization the
        // flags are 0x8, and 0x8 & 0x18 = 0x8, so the block runs. After a toolbar change alone
        // they are 0x4, and 0x4 & 0x18 = 0, so it is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            this.mboundView01.setOrganization(organization);
            this.mboundView02.setOrganization(organization);
            this.mboundView11.setOrganization(organization);
        }
        // The includes run on every pass, whatever bits were set, so their pending work is done in
        // the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): mboundView02
        flag 2 (0x4L): mboundView11
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
