/*
 * Drives the intro screen. It maps the layout's views and its included progress-load binding, then
 * applies the organization to the logo image and to the include whenever a refresh is due. State
 * lives in mDirtyFlags: 0x1 means the include changed, 0x2 a new organization and 0x4 a full
 * refresh. Setters and include callbacks set bits and request a rebind. executeBindings then
 * snapshots and clears the bits, runs the organization step when 0x2 or 0x4 is set, and always
 * lets the include run its own bindings. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to the include.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of IntroScreenBinding for the intro_screen layout. executeBindings applies
 * BR_introLogo and passes the organization on to the included bindings.
 */
public class IntroScreenBindingImpl extends IntroScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the logo image found by its tag, 2 the included
        // binding, and 3 to 5 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"general_progress_load"},
            new int[] {2},
            new int[] {R.layout.general_progress_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.item_back, 4);
        sViewsWithIds.put(R.id.item_next, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView01;

    public IntroScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IntroScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[2];
        // Makes this binding the container of the progress-load include.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This call comes last because invalidateAll touches mboundView01, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-refresh bit, which the 0x6 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so both refresh in the coming pass.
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
        // Work still waiting in the include also counts as pending here.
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
            // Example: after a pass has cleared the flags to 0, this sets 0x2, and 0x2 & 0x6 =
            // 0x2, so the next pass reapplies the logo and forwards the organization.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the organization property are told of the change before the rebind runs.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several calls in a row can share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one. Any other id falls through and returns false.
                return onChangeMboundView01((com.pelnotro.label.databinding.GeneralProgressLoadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.pelnotro.label.databinding.GeneralProgressLoadBinding MboundView01, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask. Such a change does not reapply the logo;
                    // it only leads to executeBindingsOn for the include.
                    mDirtyFlags |= 0x1L;
            }
            // True reports the change as handled. A field id other than 0 returns false and sets
            // no bit.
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
        // The field is read once, so both uses below see the same value. It may be null and is
        // passed on as is.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Mask 0x6 covers the organization bit 0x2 and the full-refresh bit 0x4. For example,
        // flags of 0x1 alone give 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_introLogo(this.mboundView1, organization);
            // The include's organization is set before executeBindingsOn, so the include applies
            // it in the same pass.
            this.mboundView01.setOrganization(organization);
        }
        // Runs on every pass, even when the block above was skipped, so the include's own pending
        // work is always handled.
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
