/*
 * Binds the home screen layout to an Organization. The root coordinator, the background image in
 * slot 1 and the progress view in slot 3 are held privately; the collapsing bar in slot 2 hosts
 * the included toolbar binding in slot 4. The constructor maps ten slots, clears their tags,
 * registers the toolbar binding and schedules a first pass. setOrganization marks bit 0x2.
 * executeBindings later passes the value to two GlobalBRBinding methods and to the toolbar
 * binding, then runs the toolbar's pass. Invalidation, pending checks and the lifecycle owner
 * cover both bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of HomeFragmentBinding for the home_fragment layout. executeBindings applies
 * BR_homeBackgroundBranding, BR_onFancyProgressBarStyle and passes the organization on to the
 * included bindings.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the collapsing bar, includes toolbar_app_branded with its binding in slot 4; ten
        // slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app_branded"},
            new int[] {4},
            new int[] {R.layout.toolbar_app_branded});
        // The app bar, both headers, the block list and the loading row are found by id into slots
        // 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_bar, 5);
        sViewsWithIds.put(R.id.item_header, 6);
        sViewsWithIds.put(R.id.item_header_small, 7);
        sViewsWithIds.put(R.id.item_blocks, 8);
        sViewsWithIds.put(R.id.item_load, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.brasator.fancydialogs.FancyProgressView mboundView3;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapBindings walk fills the 10 slots cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 3 are not passed on; they are kept in this class's private fields
        // instead.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[4]
            );
        // Clears the tag on the include host; the same is done for the three private views.
        this.itemCollapsingBar.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.itemToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.brasator.fancydialogs.FancyProgressView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Field initializers have already set all ones; this replaces them with 0x4 and schedules
        // a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4, which falls inside the 0x6 mask, so the next pass calls both
                // GlobalBRBinding methods and sets the toolbar's organization even when it is
                // null.
                mDirtyFlags = 0x4L;
        }
        itemToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, since executeBindings runs it.
        if (itemToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other returns false and changes nothing.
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
        // Listeners of the bindable organization property are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        itemToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemToolbar((com.pelnotro.label.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemToolbar(com.pelnotro.label.databinding.ToolbarAppBrandedBinding ItemToolbar, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a bit set later waits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Example: after setOrganization the flags are 0x2 and 0x2 & 0x6 is nonzero, so all three
        // calls run; flags of 0x1 alone skip them.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_homeBackgroundBranding(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_onFancyProgressBarStyle(this.mboundView3, organization);
            // The toolbar gets the value before executeBindingsOn runs it below, so it applies the
            // new organization in this same pass.
            this.itemToolbar.setOrganization(organization);
        }
        // Runs every pass, so toolbar changes flagged only by 0x1 are still applied.
        executeBindingsOn(itemToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemToolbar
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
