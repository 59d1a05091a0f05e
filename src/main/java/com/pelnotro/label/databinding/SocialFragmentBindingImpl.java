/*
 * Binds the social_fragment layout: a coordinator layout holding an app bar with an included
 * branded toolbar, plus a tab layout and a ViewPager2 that are found by id. setOrganization
 * records the value, sets bit 0 and requests a rebind. When the organization or invalidate-all bit
 * is set, executeBindings hands the app bar and the organization to
 * GlobalBRBinding.BR_primaryColorAsBg and forwards the organization to the toolbar binding.
 * Invalidation, pending-binding checks and the lifecycle owner are passed down to the toolbar
 * binding, whose own bindings run at the end of every pass.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class SocialFragmentBindingImpl extends SocialFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots are used: 0 is the root, 1 is the app bar, which includes the toolbar layout
        // into slot 2, and slots 3 and 4 hold the tab layout and view pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_app_branded"},
                new int[]{2},
                new int[]{R.layout.toolbar_app_branded});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    // bit 0: organization changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final AppBarLayout appBarLayout;
    @Nullable
    private final ToolbarAppBrandedBinding toolbarAppBranded;

    public SocialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SocialFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[3]
                , (ViewPager2) bindings[4]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.toolbarAppBranded = (ToolbarAppBrandedBinding) bindings[2];
        // The toolbar is registered as a contained binding so that its rebinding is driven from
        // this binding.
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with the invalidate-all bit rather than ORed; the
            // constructor's call also overwrites the initial value of -1.
            mDirtyFlags = 0x2L;
        }
        toolbarAppBranded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOrganization((Organization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        // The 0x3 mask accepts either bit. For example, a setOrganization after the first bind
        // leaves the flags at 0x1, which passes and reapplies both the app bar background call and
        // the toolbar value.
        if ((dirtyFlags & 0x3L) != 0) {

            GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);

            toolbarAppBranded.setOrganization(organization);
        }
        // This runs regardless of the flags, so pending toolbar changes are flushed on each pass.
        executeBindingsOn(toolbarAppBranded);
    }
}
