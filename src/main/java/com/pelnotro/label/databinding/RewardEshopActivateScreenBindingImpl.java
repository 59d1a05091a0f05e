/*
 * Connects the e-shop activation layout to its binding. A static table records the id-tagged views
 * and the toolbar include, and the constructor reads them out of the mapped array. A long of dirty
 * bits records what has changed: setOrganization and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits, forwards the organization to the toolbar when
 * the bits call for it, and always runs the toolbar's own pending bindings. Invalidation, pending
 * checks and the lifecycle owner are each passed down to the toolbar so parent and child stay in
 * step.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of RewardEshopActivateScreenBinding for the reward_eshop_activate_screen layout.
 * executeBindings passes the organization on to the included bindings.
 */
public class RewardEshopActivateScreenBindingImpl extends RewardEshopActivateScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 for the toolbar include and 2 to 7 for the id-tagged
        // views; mapBindings is given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Declares that the root (slot 0) contains a toolbar_app include, whose binding is stored
        // at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_app"},
            new int[] {1},
            new int[] {R.layout.toolbar_app});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.item_title, 3);
        sViewsWithIds.put(R.id.item_partner, 4);
        sViewsWithIds.put(R.id.item_code, 5);
        sViewsWithIds.put(R.id.item_copy, 6);
        sViewsWithIds.put(R.id.item_description, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView01;

    public RewardEshopActivateScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RewardEshopActivateScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds a binding object rather than a view, hence the cast to ToolbarAppBinding.
        this.mboundView01 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[1];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Must come after mboundView01 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone; that bit falls inside the 0x6 mask, so the
                // next pass pushes the organization to the toolbar.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes its views.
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
        // The screen counts as pending while the toolbar has work of its own, even when no bit is
        // set here.
        if (mboundView01.hasPendingBindings()) {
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
            // 0x2 is the organization bit; like 0x4, it lies in the 0x6 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on the bindable property about the new value, then asks for a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar's bindings follow the same lifecycle as this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.pelnotro.label.databinding.ToolbarAppBinding MboundView01, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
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
            // The bits are taken and zeroed together under the lock, so a concurrent
            // setOrganization lands in this pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // For example, after setOrganization alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // the toolbar gets the value. After only a toolbar change the flags are 0x1, and 0x1 & 0x6
        // = 0, so the value is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setOrganization(organization);
        }
        // Runs on every pass, whatever the bits, so the toolbar applies its own pending changes.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
