/*
 * Drives the main bottom navigation. It maps the frame root, the background image and the included
 * bottom-navigation binding, then applies the organization to the image and forwards it to the
 * include on a refresh. mDirtyFlags uses 0x1 for an include change, 0x2 for a new organization and
 * 0x4 for a full refresh. Setters and the include callback add bits and request a rebind.
 * executeBindings snapshots and clears them, runs the organization step when 0x2 or 0x4 is set,
 * and always runs the include's bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of MainBottomNavigationBinding for the main_bottom_navigation layout.
 * executeBindings applies BR_onBottomNavigationBackground and passes the organization on to the
 * included bindings.
 */
public class MainBottomNavigationBindingImpl extends MainBottomNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the frame root, 1 the background image, 2 the include
        // binding. The include lives directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_navigation_view"},
            new int[] {2},
            new int[] {R.layout.bottom_navigation_view});
        // No view is found by id. Every slot is located by the tags that mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public MainBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.BottomNavigationViewBinding) bindings[2]
            );
        // Uses the field the parent constructor assigned, so it must run after super.
        setContainedBinding(this.bottomNavigationView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This call comes last, since it calls into bottomNavigationView and requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which forces the organization step on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so both halves refresh together.
        bottomNavigationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here too.
        if (bottomNavigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and are ignored. A value of the wrong type throws
        // ClassCastException.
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
            // Example: flags of 0 become 0x2, and 0x2 & 0x6 = 0x2, so the next pass redraws the
            // background and forwards the organization.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the organization property hear of it before the rebind.
        notifyPropertyChanged(4);
        // Schedules a pass rather than binding immediately, so repeated sets can collapse into
        // one.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        bottomNavigationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids return false.
                return onChangeBottomNavigationView((com.pelnotro.label.databinding.BottomNavigationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNavigationView(com.pelnotro.label.databinding.BottomNavigationViewBinding BottomNavigationView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not in the 0x6 mask. An include change reruns the include only
                    // and leaves the background alone.
                    mDirtyFlags |= 0x1L;
            }
            // True marks the change as handled; other field ids return false.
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
        // One read feeds both the image and the include, so they see the same value, which may be
        // null.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Enters only when 0x2 or 0x4 is set. For example, 0x1 alone gives 0x1 & 0x6 = 0 and skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_onBottomNavigationBackground(this.mboundView1, organization);
            // The include receives the organization before it is executed below, so it uses the
            // new value in this pass.
            this.bottomNavigationView.setOrganization(organization);
        }
        // Runs on every pass, so the include's own dirty bits are always served.
        executeBindingsOn(bottomNavigationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavigationView
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
