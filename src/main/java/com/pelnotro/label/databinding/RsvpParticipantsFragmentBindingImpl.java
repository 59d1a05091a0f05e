/*
 * Concrete binding for the RSVP participants layout that colors the app bar from the current
 * Organization and passes that organization down to four included bindings. The constructor maps
 * ten slots, registers the children and calls invalidateAll. setOrganization sets bit 0x2, a
 * change reported by the business search child sets bit 0x1, and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock, applies the organization only for bits 0x2 or
 * 0x4, then flushes each child's pending bindings in a fixed order.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class RsvpParticipantsFragmentBindingImpl extends RsvpParticipantsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 app bar, 2 collapsing toolbar, 3 and 4 containers, 5 to 8 included
        // bindings, 9 the recycler view located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The collapsing toolbar in slot 2 yields the toolbar binding in slot 6, and the container
        // in slot 3 yields the business search binding in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app_branded"},
            new int[] {6},
            new int[] {com.pelnotro.label.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(3, 
            new String[] {"business_search_content"},
            new int[] {5},
            new int[] {com.pelnotro.label.R.layout.business_search_content});
        // The frame in slot 4 holds two includes, whose bindings go to slots 7 and 8 in the order
        // of the name arrays.
        sIncludes.setIncludes(4, 
            new String[] {"general_no_data", "general_progress_load"},
            new int[] {7, 8},
            new int[] {com.pelnotro.label.R.layout.general_no_data,
                com.pelnotro.label.R.layout.general_progress_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @NonNull
    private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView21;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView41;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView42;

    // bit 0 (0x1L): businessSearchContent, bit 1 (0x2L): organization, bit 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;

    public RsvpParticipantsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RsvpParticipantsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, which onFieldChange maps from id 0 to
        // the business search binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.pelnotro.label.databinding.BusinessSearchContentBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.appBarLayout.setTag(null);
        // Registers the search child as contained here, so rebinds that it requests go through
        // this binding.
        setContainedBinding(this.businessSearchContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        setRootTag(root);
        // Forces a full first pass, so the app bar and children receive the organization, or null
        // if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the -1 start value and any pending bits. 0x4 alone passes
                // both 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        businessSearchContent.invalidateAll();
        mboundView21.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child in turn after the binding's own bits; the first one with pending work
        // answers true.
        if (businessSearchContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is routed to setOrganization; other ids return false and leave this
        // binding unchanged.
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        // Sets the bit and requests a rebind even when the organization is unchanged.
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
        businessSearchContent.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessSearchContent((BusinessSearchContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessSearchContent(BusinessSearchContentBinding BusinessSearchContent, int fieldId) {
        // Only property id 0 marks bit 0x1. Since 0x1 & 0x6 = 0, that change alone skips the
        // styling and forwarding blocks and only re-runs the children.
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
            // Snapshot and clear happen in one locked step, so a setOrganization during the pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // For example, after setOrganization the flags are 0x2 and 0x2 & 0x6 = 0x2, so the app bar
        // is styled. After a child change alone the flags are 0x1 and styling is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);
        }
        // Each child receives the organization before its own bindings run below, so its pass sees
        // the current value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.businessSearchContent.setOrganization(organization);
            this.mboundView21.setOrganization(organization);
            this.mboundView41.setOrganization(organization);
            this.mboundView42.setOrganization(organization);
        }
        // These run in every pass, so each child's own pending changes are applied even when no
        // bit here was set.
        executeBindingsOn(businessSearchContent);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
}
