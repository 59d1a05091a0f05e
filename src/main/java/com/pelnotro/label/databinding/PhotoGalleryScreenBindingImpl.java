/*
 * Binds the gallery screen. It maps the inflated tree into a ten-slot array, passes the views to
 * the base class and keeps the included toolbar and divider layouts as child bindings. A dirty
 * mask records what changed: setOrganization sets 0x2, a change reported by the toolbar sets 0x1
 * and invalidateAll sets 0x4. requestRebind schedules executeBindings, which takes and clears the
 * mask under the lock, pushes the organization into the toolbar when 0x2 or 0x4 is set, then runs
 * pending bindings on both children.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

public class PhotoGalleryScreenBindingImpl extends PhotoGalleryScreenBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the inner linear layout, 2 the divider include inside slot
        // 1, 3 the toolbar include inside slot 0, and 4 to 9 the views found by id.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_app"},
            new int[] {3},
            new int[] {com.pelnotro.label.R.layout.toolbar_app});
        sIncludes.setIncludes(1, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {2},
            new int[] {com.pelnotro.label.R.layout.general_horizontal_divider_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.item_likes, 5);
        sViewsWithIds.put(R.id.item_user, 6);
        sViewsWithIds.put(R.id.item_like, 7);
        sViewsWithIds.put(R.id.item_download, 8);
        sViewsWithIds.put(R.id.item_share, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView11;

    public PhotoGalleryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhotoGalleryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding, which onFieldChange knows as local field 0.
        // Slots 8, 7, 5, 9, 6, 4 and 3 feed download, like, likes, share, user, list and toolbar
        // in the base constructor's order.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[8]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[2];
        // Both includes become contained bindings of this one; toolbar changes then arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the mask becomes just 0x4, which executeBindings
                // treats like an organization change because it tests 0x6.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        toolbarApp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id routed to setOrganization; any other id returns false so the caller
        // knows it was not taken.
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Set under the same lock executeBindings uses to take and clear the mask, so a bit
            // set during that swap is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarApp((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.pelnotro.label.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        // Only fieldId 0 from the toolbar marks 0x1; returning true asks the base class for a
        // rebind, false ignores the change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: after only setOrganization the mask is 0x2, and 0x2 & 0x6 is nonzero, so the
        // toolbar gets the organization. After only a toolbar change the mask is 0x1, 0x1 & 0x6 is
        // 0, and the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarApp.setOrganization(organization);
        }
        // Children run after the toolbar has received the organization, so it applies in this same
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(toolbarApp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarApp
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
}
