/*
 * Binds the user_transactions_screen tree and keeps three included layouts in step with it. The
 * constructor maps eight views, registers the included toolbar, progress and no-data bindings as
 * contained children, and calls invalidateAll. setOrganization marks flag 0x8 and requests a
 * rebind. executeBindings then brands the header image, copies the organization into each child,
 * and always asks each child to run its own pending bindings. Flags for child changes, the
 * organization and full invalidation share one mDirtyFlags word, guarded by the instance lock.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of UserTransactionsScreenBinding for the user_transactions_screen layout.
 * executeBindings applies BR_infoUserHeaderBranding and passes the organization on to the included
 * bindings.
 */
public class UserTransactionsScreenBindingImpl extends UserTransactionsScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered over the whole tree: 0 to 3 are this layout's views, 4 to 6 are the
        // included bindings and 7 is the recycler, so every array here has 8 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar_app include sits inside view 1, and its binding lands at index 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        // Both state layouts are included inside view 3, at indexes 5 and 6 in that order.
        sIncludes.setIncludes(3, 
            new String[] {"general_progress_load", "general_no_data"},
            new int[] {5, 6},
            new int[] {R.layout.general_progress_load,
                R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView11;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView31;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView32;

    public UserTransactionsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserTransactionsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per contained binding, matching the ids 0 to 2 that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[4];
        // Makes this binding the child's container, so the child's own rebinds run through this
        // binding's passes.
        setContainedBinding(this.mboundView11);
        this.mboundView31 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all flag and matches the 0x18 test, so the next pass pushes the
                // organization to the header and children again.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because executeBindings only asks them to run what they
        // already have pending.
        mboundView11.invalidateAll();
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
        // The screen counts as pending if any child is, since executeBindings also runs the
        // children's bindings.
        if (mboundView11.hasPendingBindings()) {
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

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Flag 3 records the change; 0x8 & 0x18 is non-zero, so the next pass reapplies the
            // organization.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any lifecycle-aware data they observe follows this
        // screen.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 follow the order of the contained bindings; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView11((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
            case 1 :
                return onChangeMboundView31((com.pelnotro.label.databinding.GeneralProgressLoadBinding) object, fieldId);
            case 2 :
                return onChangeMboundView32((com.pelnotro.label.databinding.GeneralNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView11(com.pelnotro.label.databinding.ToolbarAppBinding MboundView11, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 only. Since 0x1 & 0x18 is zero, a toolbar change does not push
                    // the organization again, though the child still runs through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView31(com.pelnotro.label.databinding.GeneralProgressLoadBinding MboundView31, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView32(com.pelnotro.label.databinding.GeneralNoDataBinding MboundView32, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the header and the three children all get the same value in this pass.
        com.telranor.sdk.model.Organization organization = mOrganization;

        if ((dirtyFlags & 0x18L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView2, organization);
            // Children receive the value here rather than from a caller, so they only see a new
            // organization after this screen's pass runs.
            this.mboundView11.setOrganization(organization);
            this.mboundView31.setOrganization(organization);
            this.mboundView32.setOrganization(organization);
        }
        // Called on every pass, even when only a child flag was set, so child changes are applied
        // without pushing the organization again.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): mboundView31
        flag 2 (0x4L): mboundView32
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
