/*
 * Binds the rewards_purchased_fragment layout and keeps it in step with one Organization variable.
 * setOrganization sets dirty bit 0x2 and requests a rebind. executeBindings then styles the tab
 * layout through GlobalBRBinding.BR_onTabsStyle and hands the same organization to the included
 * no-data binding. That included binding is observed as local field 0, so changes inside it mark
 * this binding dirty as well. Invalidation, the lifecycle owner and pending-binding checks are all
 * forwarded to it.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RewardsPurchasedFragmentBinding for the rewards_purchased_fragment layout.
 * executeBindings applies BR_onTabsStyle and passes the organization on to the included bindings.
 */
public class RewardsPurchasedFragmentBindingImpl extends RewardsPurchasedFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total: the include sits inside slot 2, the FrameLayout, and its
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"general_no_data"},
            new int[] {3},
            new int[] {R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by its id rather than by a binding tag, and lands in slot 4,
        // where the superclass constructor takes it from.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView21;

    public RewardsPurchasedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RewardsPurchasedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the observed no-data binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.tabLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first executeBindings applies the
        // organization to every target, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView21((com.pelnotro.label.databinding.GeneralNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView21(com.pelnotro.label.databinding.GeneralNoDataBinding MboundView21, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change (field 0) sets bit 0x1; any other field id
                    // returns false and leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x6 is organization (0x2) or invalidate-all (0x4). Example: after setOrganization alone
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the style and include update run. After only
        // an included change the flags are 0x1, and 0x1 & 0x6 = 0, so both are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_onTabsStyle(this.tabLayout, organization);
            this.mboundView21.setOrganization(organization);
        }
        // Runs whatever the flags are, so the included binding flushes its own pending changes in
        // the same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView21
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
