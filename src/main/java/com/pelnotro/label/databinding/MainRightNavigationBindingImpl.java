/*
 * Drives the main right navigation. It maps the frame root, the background image, the container
 * around the header, the header include and the menu list, then applies the organization to the
 * image and forwards it to the header on a refresh. mDirtyFlags uses 0x1 for a header change, 0x2
 * for a new organization and 0x4 for a full refresh. Setters and the header callback add bits and
 * request a rebind. executeBindings snapshots and clears them, runs the organization step when 0x2
 * or 0x4 is set, and always runs the header's bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of MainRightNavigationBinding for the main_right_navigation layout.
 * executeBindings applies BR_onRightNavigationBackground and passes the organization on to the
 * included bindings.
 */
public class MainRightNavigationBindingImpl extends MainRightNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the frame root, 1 the background image, 2 the
        // LinearLayoutCompat, 3 the header binding, and 4 the secondary_menu_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The header include sits inside the LinearLayoutCompat in slot 2, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"secondary_menu_header"},
            new int[] {3},
            new int[] {R.layout.secondary_menu_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondary_menu_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public MainRightNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainRightNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, is seen by onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.SecondaryMenuHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Reads the field the parent constructor set, so it has to follow super.
        setContainedBinding(this.secondaryMenuHeader);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This call comes last, because it reaches into secondaryMenuHeader and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x4, so the next pass redraws everything that
                // depends on the organization.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so it redraws alongside this binding.
        secondaryMenuHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also keeps this binding pending.
        if (secondaryMenuHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false with no effect. A value that is not an Organization throws on the
        // cast.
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
            // Example: cleared flags become 0x2, and 0x2 & 0x6 = 0x2, so the next pass repaints
            // the drawer background and updates the header.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the organization property are told before the rebind.
        notifyPropertyChanged(4);
        // Defers the work to a scheduled executeBindings, so several quick sets share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        secondaryMenuHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other id returns false.
                return onChangeSecondaryMenuHeader((com.pelnotro.label.databinding.SecondaryMenuHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondaryMenuHeader(com.pelnotro.label.databinding.SecondaryMenuHeaderBinding SecondaryMenuHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 only, which the 0x6 mask ignores. A header change leads to
                    // executeBindingsOn for the header without repainting the background.
                    mDirtyFlags |= 0x1L;
            }
            // True reports the change as handled; other field ids return false and set nothing.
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
        // Read once, so the background and the header agree on the value, null included.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Needs 0x2 or 0x4. Right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so
        // the first pass always runs this block.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_onRightNavigationBackground(this.mboundView1, organization);
            // The header gets the organization before executeBindingsOn, so it binds the new value
            // in this same pass.
            this.secondaryMenuHeader.setOrganization(organization);
        }
        // Runs every pass, so the header's own pending bits are handled even when the block above
        // was skipped.
        executeBindingsOn(secondaryMenuHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryMenuHeader
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
