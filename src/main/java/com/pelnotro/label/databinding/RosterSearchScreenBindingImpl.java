/*
 * Binds the roster search screen: it maps the view tree into fields and registers three nested
 * layout bindings as children. Each rebind pushes the current organization into the app bar
 * background and into every child. Pending work is a bit set, mDirtyFlags, guarded by this
 * object's monitor. Setters and child callbacks OR bits into it, invalidateAll assigns the
 * full-refresh bit, and executeBindings takes and clears the bits before acting.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RosterSearchScreenBinding for the roster_search_screen layout. executeBindings
 * applies BR_primaryColorAsBg and passes the organization on to the included bindings.
 */
public class RosterSearchScreenBindingImpl extends RosterSearchScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 and 2 are the app bar and frame layout, 3 to 5
        // are the included layouts, and 6 and 7 are the views found by id. These indexes must
        // match the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The app bar in slot 1 hosts the toolbar include, which is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {3},
            new int[] {R.layout.toolbar_app});
        // The frame layout in slot 2 hosts the recycler include (slot 4) and the empty-state
        // include (slot 5). Names, indexes and layouts are matched by position.
        sIncludes.setIncludes(2, 
            new String[] {"general_recycler_view", "general_no_data"},
            new int[] {4, 5},
            new int[] {R.layout.general_recycler_view,
                R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 6);
        sViewsWithIds.put(R.id.search_close_btn, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView11;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView22;

    public RosterSearchScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RosterSearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves ids 0 to 2 for the contained bindings that
        // onFieldChange dispatches on. The recycler include, close button and search input become
        // base-class fields.
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.GeneralRecyclerViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            );
        // Registering each include as contained lets its changes reach onFieldChange as a local
        // field.
        setContainedBinding(this.generalRecyclerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView22 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough: executeBindings
                // treats it like an organization change through mask 0x18.
                mDirtyFlags = 0x10L;
        }
        // A full refresh of this screen also invalidates each include, so their own expressions
        // are rebound too.
        mboundView11.invalidateAll();
        generalRecyclerView.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then asks the children outside it. Pending work
            // in any of the four makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (generalRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Sets bit 0x8 and notifies property 4 before asking for a rebind. Assigning the same
        // value again still marks dirty and rebinds.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        generalRecyclerView.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 is the toolbar, 1 the recycler and 2 the
        // empty state. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView11((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
            case 1 :
                return onChangeGeneralRecyclerView((com.pelnotro.label.databinding.GeneralRecyclerViewBinding) object, fieldId);
            case 2 :
                return onChangeMboundView22((com.pelnotro.label.databinding.GeneralNoDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field 0) sets bit 0x1; other ids leave the flags alone. The bit
     * makes hasPendingBindings true but does not re-push the organization, because it lies outside
     * mask 0x18.
     */
    private boolean onChangeMboundView11(com.pelnotro.label.databinding.ToolbarAppBinding MboundView11, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the toolbar callback, using bit 0x2.
     */
    private boolean onChangeGeneralRecyclerView(com.pelnotro.label.databinding.GeneralRecyclerViewBinding GeneralRecyclerView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView22(com.pelnotro.label.databinding.GeneralNoDataBinding MboundView22, int fieldId) {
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
            // Copies and clears the flags in one locked step, so a setter running during the bind
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Mask 0x18 is organization (0x8) plus full refresh (0x10). After setOrganization the
        // flags are 0x8, so 0x8 & 0x18 is nonzero and this block runs. A recycler-only change of
        // 0x2 gives 0 and skips it.
        if ((dirtyFlags & 0x18L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            this.mboundView11.setOrganization(organization);
            this.generalRecyclerView.setOrganization(organization);
            this.mboundView22.setOrganization(organization);
        }
        // Runs whatever the flags, so each include flushes its own pending work, including the
        // organization it was just handed.
        executeBindingsOn(mboundView11);
        executeBindingsOn(generalRecyclerView);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): generalRecyclerView
        flag 2 (0x4L): mboundView22
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
