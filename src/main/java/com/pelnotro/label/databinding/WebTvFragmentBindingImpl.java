/*
 * Wires the web_tv_fragment layout: a root CoordinatorLayout, an AppBarLayout holding the
 * toolbar_app_branded include, a FrameLayout holding the general_no_data and general_progress_load
 * includes, and the RecyclerView. Five dirty bits drive it: 0x1, 0x2 and 0x4 mark a change
 * reported by each include, 0x8 marks a new organization and 0x10 a full invalidation.
 * executeBindings applies BR_primaryColorAsBg and pushes the organization into all three includes
 * only when 0x8 or 0x10 is set, then always lets each include run its own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to the includes.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of WebTvFragmentBinding for the web_tv_fragment layout. executeBindings applies
 * BR_primaryColorAsBg and passes the organization on to the included bindings.
 */
public class WebTvFragmentBindingImpl extends WebTvFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, app bar 1, frame 2, the three includes 3 to 5 and the list 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include inside the app bar (index 1) gets slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {R.layout.toolbar_app_branded});
        // Both includes sit in the frame at index 2 and take slots 4 and 5 in the listed order.
        sIncludes.setIncludes(2, 
            new String[] {"general_no_data", "general_progress_load"},
            new int[] {4, 5},
            new int[] {R.layout.general_no_data,
                R.layout.general_progress_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView11;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView21;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView22;

    public WebTvFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebTvFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per include, matching the ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[3];
        // Makes this binding the container of the toolbar include, so its rebinds run through this
        // binding's passes.
        setContainedBinding(this.mboundView11);
        this.mboundView21 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the 0x18 mask in executeBindings, so a full invalidation
                // reapplies the organization.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so executeBindingsOn reruns all of their bindings.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when any include has some.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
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
        this.mOrganization = Organization;
        synchronized(this) {
            // Example: flags at 0 become 0x8, and 0x8 & 0x18 is nonzero, so the next pass
            // reapplies BR_primaryColorAsBg and updates all three includes.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of this binding are told that property 4, the organization, has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes share the parent's lifecycle owner, so their observation follows the same
        // owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 to 2 return false and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView11((com.pelnotro.label.databinding.ToolbarAppBrandedBinding) object, fieldId);
            case 1 :
                return onChangeMboundView21((com.pelnotro.label.databinding.GeneralNoDataBinding) object, fieldId);
            case 2 :
                return onChangeMboundView22((com.pelnotro.label.databinding.GeneralProgressLoadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true, so the change is treated as
     * dirtying this binding; any other id returns false.
     */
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
    /**
     * Same as the toolbar case, with bit 0x2 for the no-data include.
     */
    private boolean onChangeMboundView21(com.pelnotro.label.databinding.GeneralNoDataBinding MboundView21, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same again, with bit 0x4 for the loading include.
     */
    private boolean onChangeMboundView22(com.pelnotro.label.databinding.GeneralProgressLoadBinding MboundView22, int fieldId) {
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
            // Read and cleared under the lock; a setOrganization during the pass sets 0x8 anew and
            // requests another pass.
            mDirtyFlags = 0;
        }
        // Read once so every use below gets the same value, which may be null.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Example: a change reported only by the no-data include leaves 0x2, and 0x2 & 0x18 is 0,
        // so this block is skipped while the include still rebinds below.
        if ((dirtyFlags & 0x18L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            this.mboundView11.setOrganization(organization);
            this.mboundView21.setOrganization(organization);
            this.mboundView22.setOrganization(organization);
        }
        // Runs on every pass, whatever the flags, so each include finishes its own pending work
        // within this one, in the order toolbar, no-data, loading.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): mboundView21
        flag 2 (0x4L): mboundView22
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
