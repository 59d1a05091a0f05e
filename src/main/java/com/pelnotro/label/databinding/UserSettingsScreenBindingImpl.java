/*
 * Binds the user settings screen. It finds the root CoordinatorLayout, the app bar, four included
 * sub-layouts and several id-marked views, then pushes one Organization into all of them.
 * setOrganization stores the value, sets a dirty bit and schedules a rebind. executeBindings then
 * reads and clears the bits under the object lock, colours the app bar and forwards the
 * organization to each included binding. Invalidation, pending-binding checks and lifecycle owners
 * are passed down to the four included bindings, so they refresh in the same pass as this screen.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserSettingsScreenBindingImpl extends UserSettingsScreenBinding  {

    /**
     * Tells mapBindings which include layouts fill which parent slot. Slot 1, the app bar, holds
     * the toolbar at binding index 3. Slot 2 holds the notifications, divider and location
     * includes at indices 4, 5 and 6, in that order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the length of the bindings array, so valid indices are 0 to 10; every index used
        // below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {com.pelnotro.label.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"user_settings_notifications_content", "general_horizontal_divider_content", "user_settings_location_content"},
            new int[] {4, 5, 6},
            new int[] {com.pelnotro.label.R.layout.user_settings_notifications_content,
                com.pelnotro.label.R.layout.general_horizontal_divider_content,
                com.pelnotro.label.R.layout.user_settings_location_content});
        // Views with no expressions are found by resource id and placed at indices 7 to 10, after
        // the include indices 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.user_settings_top_section, 7);
        sViewsWithIds.put(com.pelnotro.label.R.id.user_settings_bottom_section, 8);
        sViewsWithIds.put(com.pelnotro.label.R.id.user_settings_bfan_logo, 9);
        sViewsWithIds.put(com.pelnotro.label.R.id.user_settings_version, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * The toolbar include found inside the app bar at index 3; the three fields after it hold the
     * includes at indices 4, 5 and 6.
     */
    @NonNull
    private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView11;
    @NonNull
    private final com.pelnotro.label.databinding.UserSettingsNotificationsContentBinding mboundView2;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView21;
    @NonNull
    private final com.pelnotro.label.databinding.UserSettingsLocationContentBinding mboundView22;

    public UserSettingsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the array of views and included
        // bindings that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserSettingsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields to the base class, plus the views that the base class
        // exposes, taken from the array by index.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[3];
        // Registers this binding as the parent of the included binding, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.pelnotro.label.databinding.UserSettingsNotificationsContentBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pelnotro.label.databinding.UserSettingsLocationContentBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.userSettingsMidSection.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the current organization, which is null
        // until setOrganization is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: the flag 0x2 alone is enough to make executeBindings
                // apply every value.
                mDirtyFlags = 0x2L;
        }
        // Each include has its own dirty flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one executeBindings holds while it reads and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true when only an include has work pending, even if this binding's own
        // flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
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
        // 4 is the variable id this binding maps to setOrganization; any other id returns false
        // and changes nothing.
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
            // ORs in the organization bit, so a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, which is the same id setVariable uses.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes keep their own lifecycle owner, so it must be set on each of them.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change reported on a field never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them while holding the lock. A setOrganization
            // call that arrives during the pass then sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // values are applied. After only setOrganization they are 0x1, which also applies. A pass
        // with no new calls sees 0 and skips this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // Colours the app bar background from the organization; the value may be null
                // here.
                com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);

                this.mboundView11.setOrganization(organization);
                this.mboundView2.setOrganization(organization);
                this.mboundView21.setOrganization(organization);
                this.mboundView22.setOrganization(organization);
        }
        // Runs the includes' pending bindings now, so they update together with this screen
        // instead of in a separate pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
