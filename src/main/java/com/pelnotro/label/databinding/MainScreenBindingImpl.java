/*
 * Implements the main screen binding: it finds the views in an inflated tree, passes the
 * Organization into both included navigation bindings, and tracks pending work in one bit mask.
 * setOrganization and the include change callbacks set bits under the object's lock and ask for a
 * rebind. executeBindings later takes and clears the mask, and copies the organization down when
 * its bit or the full-refresh bit is set. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach into both includes, so the three bindings behave as one unit.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of MainScreenBinding for the main_screen layout. executeBindings passes the
 * organization on to the included bindings.
 */
public class MainScreenBindingImpl extends MainScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in the bindings array: 0 is the drawer root, 1 the inner LinearLayoutCompat,
        // 2 and 3 the two includes, and 4 the content frame found by its id. setIncludes(0, ...)
        // places the right navigation inside slot 0, and setIncludes(1, ...) places the bottom
        // navigation inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"main_right_navigation"},
            new int[] {2},
            new int[] {R.layout.main_right_navigation});
        sIncludes.setIncludes(1, 
            new String[] {"main_bottom_navigation"},
            new int[] {3},
            new int[] {R.layout.main_bottom_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_app_content, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public MainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the five slots that the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.pelnotro.label.databinding.MainBottomNavigationBinding) bindings[3]
            , (com.pelnotro.label.databinding.MainRightNavigationBinding) bindings[2]
            );
        // Clears the tag used to locate this view during mapping, so the view's own tag is free
        // again.
        this.drawerLayout.setTag(null);
        // Makes this binding the container of each include, so their rebind requests go through
        // this binding.
        setContainedBinding(this.mainRightNavigation);
        setContainedBinding(this.mainBottomNavigation);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run after every field above is assigned, because invalidateAll calls into both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: earlier bits are dropped, since 0x8 alone makes
                // executeBindings refresh everything.
                mDirtyFlags = 0x8L;
        }
        mainRightNavigation.invalidateAll();
        mainBottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under this object's lock; the includes are asked afterwards, outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainRightNavigation.hasPendingBindings()) {
            return true;
        }
        if (mainBottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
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
            // Bit 0x4 is the organization. Together with 0x8 it forms the 0xc mask that
            // executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners registered on this binding that property 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the includes observe with the same owner as this binding.
        mainRightNavigation.setLifecycleOwner(lifecycleOwner);
        mainBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the right navigation and 1 the bottom navigation. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainRightNavigation((com.pelnotro.label.databinding.MainRightNavigationBinding) object, fieldId);
            case 1 :
                return onChangeMainBottomNavigation((com.pelnotro.label.databinding.MainBottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0, a change to all of the include's properties, marks it dirty with 0x1. Other
     * field ids return false and trigger nothing.
     */
    private boolean onChangeMainRightNavigation(com.pelnotro.label.databinding.MainRightNavigationBinding MainRightNavigation, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBottomNavigation(com.pelnotro.label.databinding.MainBottomNavigationBinding MainBottomNavigation, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a setter running during binding
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Example: after only setOrganization, dirtyFlags is 0x4, and 0x4 & 0xc is 4, so both
        // includes get the value. If only an include changed (0x1), 0x1 & 0xc is 0 and the value
        // is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mainRightNavigation.setOrganization(organization);
            this.mainBottomNavigation.setOrganization(organization);
        }
        // Runs whatever the mask holds, so each include still applies its own pending changes.
        executeBindingsOn(mainRightNavigation);
        executeBindingsOn(mainBottomNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainRightNavigation
        flag 1 (0x2L): mainBottomNavigation
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
