/*
 * Concrete binding for the rosters fragment layout that applies the current Organization to its
 * own views and to three included layouts. The constructor maps the view tree into nine slots,
 * keeps the child bindings and calls invalidateAll so the first pass runs in full. setOrganization
 * stores the value, sets a dirty bit and schedules a rebind. executeBindings then reads and clears
 * the bits under the lock, styles the app bar and search button, hands the organization to each
 * child and runs the children's pending bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class RostersFragmentBindingImpl extends RostersFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the indices unpacked below: 0 root, 1 app bar, 2 frame, 3 search
        // button, 4 to 6 included bindings, 7 and 8 views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include in slot 1 yields the toolbar binding in slot 4. Slot 2 holds the progress
        // and empty-data includes, which land in slots 5 and 6 in the order of the name arrays.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {4},
            new int[] {com.pelnotro.label.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"general_progress_load", "general_no_data"},
            new int[] {5, 6},
            new int[] {com.pelnotro.label.R.layout.general_progress_load,
                com.pelnotro.label.R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.item_container, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView21;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView22;

    // bit 0 (0x1L): organization, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    public RostersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RostersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        this.appBarLayout.setTag(null);
        this.itemSearch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[4];
        // Registers the child binding as contained in this one, so rebinds that the child requests
        // go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The full-rebind bit 0x2 replaces the -1 start
                // value, and 0x2 alone passes both masks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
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
        // Only variable id 4 is routed to setOrganization. Any other id returns false, and a value
        // of the wrong type fails at the cast.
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
        // Sets the bit and requests a rebind even when the same organization is passed again.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setOrganization that arrives during
            // the pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Mask 0x3 covers the organization bit and the full-rebind bit. After setOrganization the
        // flags are 0x1 and after invalidateAll they are 0x2, and either one re-styles the views
        // with the current organization.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsFloatButtonTint(this.itemSearch, organization);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOrganization(organization);
            this.mboundView21.setOrganization(organization);
            this.mboundView22.setOrganization(organization);
        }
        // These calls run even when no bit here was set, so each child's own pending changes are
        // still flushed.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
