/*
 * Drives the branded toolbar image from the organization variable. setOrganization marks flag 0x1
 * and requests a rebind. executeBindings later reads and clears the flags, and if a relevant flag
 * is set, it passes the current organization to BR_toolbarImageBranded for the image view. The
 * constructor maps three views, takes the toolbar and image, and calls invalidateAll so the first
 * pass always applies the image. All flag access happens under the instance lock.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of ToolbarAppBrandedBinding for the toolbar_app_branded layout. executeBindings
 * applies BR_toolbarImageBranded.
 */
public class ToolbarAppBrandedBindingImpl extends ToolbarAppBrandedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is located by id, at index 2; indexes 0 and 1 hold the root frame and
        // the image, so mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ToolbarAppBrandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarAppBrandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnotro.label.gui.view.toolbar.AppToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.toolbarImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for everything. executeBindings tests 0x3, so 0x2 alone is enough
                // to apply the image on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Flag 0 records the organization change. For example, one set gives 0x1, and 0x1 &
            // 0x3 is non-zero, so the next pass reapplies the image.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding, such as an enclosing binding, learn of the change; 4 is
        // the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once, so the image call uses a single value even if the setter runs again
        // during this pass.
        com.telranor.sdk.model.Organization organization = mOrganization;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the first pass and after each organization change. A null organization is
            // passed on as is, and BR_toolbarImageBranded decides how to handle it.
            com.pelnotro.label.global.GlobalBRBinding.BR_toolbarImageBranded(this.toolbarImage, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
