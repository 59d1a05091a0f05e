/*
 * Binds tickets_fragment: it recolors the AppBarLayout from the Organization and feeds the same
 * Organization to four included bindings (the toolbar, the account picker, the no-data view and
 * the loading view). setOrganization sets flag 0x10, while invalidateAll sets 0x20 and invalidates
 * every include. When either bit is set, executeBindings applies the color and pushes the
 * organization to each include, then always runs each include's own pass. A change an include
 * reports comes back through onFieldChange as a local field from 0 to 3 and sets flags 0x1 to 0x8.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the includes as well.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of TicketsFragmentBinding for the tickets_fragment layout. executeBindings applies
 * BR_primaryColorAsBg and passes the organization on to the included bindings.
 */
public class TicketsFragmentBindingImpl extends TicketsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized at 9 to match the bindings array. Each setIncludes call names the parent slot, the
        // include tags, the slots their bindings fill and the layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the AppBarLayout, holds the toolbar_app_branded include, whose binding lands in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {4},
            new int[] {R.layout.toolbar_app_branded});
        // Slot 2 holds the account picker, whose binding lands in slot 5 and is exposed as
        // ticketsAccountsContent.
        sIncludes.setIncludes(2, 
            new String[] {"tickets_accounts_content"},
            new int[] {5},
            new int[] {R.layout.tickets_accounts_content});
        // Slot 3, the FrameLayout, holds both the no-data include and the loading include, in
        // slots 6 and 7 in that order.
        sIncludes.setIncludes(3, 
            new String[] {"general_no_data", "general_progress_load"},
            new int[] {6, 7},
            new int[] {R.layout.general_no_data,
                R.layout.general_progress_load});
        sViewsWithIds = new android.util.SparseIntArray();
        // item_container is the only plain view found by id, and it takes slot 8.
        sViewsWithIds.put(R.id.item_container, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView11;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView31;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView32;

    public TicketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TicketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observed field per include, numbered 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.pelnotro.label.databinding.TicketsAccountsContentBinding) bindings[5]
            );
        // Links the child to this binding, so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.ticketsAccountsContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The toolbar binding is taken from slot 4; the no-data and loading bindings below come
        // from slots 6 and 7.
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView31 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        setRootTag(root);
        // Sets flag 0x20 and invalidates every include, so the first pass pushes the organization
        // (null if it was never set) into all four includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate bit 0x20, which the 0x30 mask in
                // executeBindings covers.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated before requestRebind, so their own passes, run through
        // executeBindingsOn, redo every one of their views.
        mboundView11.invalidateAll();
        ticketsAccountsContent.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include in turn; the first one with pending work
        // ends the search with true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (ticketsAccountsContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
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

    /**
     * The value only reaches the includes later, in executeBindings; here it is recorded, bit 0x10
     * is set and a pass is scheduled.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each include so that all of them observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        ticketsAccountsContent.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the includes in the order toolbar, account picker, no-data,
        // loading; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView11((com.pelnotro.label.databinding.ToolbarAppBrandedBinding) object, fieldId);
            case 1 :
                return onChangeTicketsAccountsContent((com.pelnotro.label.databinding.TicketsAccountsContentBinding) object, fieldId);
            case 2 :
                return onChangeMboundView31((com.pelnotro.label.databinding.GeneralNoDataBinding) object, fieldId);
            case 3 :
                return onChangeMboundView32((com.pelnotro.label.databinding.GeneralProgressLoadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView11(com.pelnotro.label.databinding.ToolbarAppBrandedBinding MboundView11, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsAccountsContent(com.pelnotro.label.databinding.TicketsAccountsContentBinding TicketsAccountsContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView31(com.pelnotro.label.databinding.GeneralNoDataBinding MboundView31, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView32(com.pelnotro.label.databinding.GeneralProgressLoadBinding MboundView32, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setOrganization made during this pass sets
            // 0x10 again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x30 covers the organization bit (0x10) and the invalidate bit (0x20). Example: if only
        // the account picker changed, dirtyFlags is 0x2, and 0x2 & 0x30 = 0, so the color and the
        // setOrganization calls are skipped while the include passes below still run.
        if ((dirtyFlags & 0x30L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            this.mboundView11.setOrganization(organization);
            this.ticketsAccountsContent.setOrganization(organization);
            this.mboundView31.setOrganization(organization);
            this.mboundView32.setOrganization(organization);
        }
        // Runs after the includes received the organization, so their passes see the new value;
        // these calls run on every pass, whatever the flags say.
        executeBindingsOn(mboundView11);
        executeBindingsOn(ticketsAccountsContent);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): ticketsAccountsContent
        flag 2 (0x4L): mboundView31
        flag 3 (0x8L): mboundView32
        flag 4 (0x10L): organization
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
