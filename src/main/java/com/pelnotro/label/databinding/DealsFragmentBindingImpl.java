/*
 * Binds the deals screen to an Organization: it colours the app bar and passes the organization to
 * three included bindings, a toolbar, a no-data view and a loading indicator. The constructor maps
 * eight slots, registers the includes as children and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the same three
 * children so they stay in step with this binding. Organization changes set a dirty bit and
 * schedule a rebind that runs the children in the same pass.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class DealsFragmentBindingImpl extends DealsFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots are 0 root, 1 app bar, 2 frame, and 3 the toolbar binding, included inside
        // slot 1. Slots 4 and 5 hold the no-data and loading bindings, both included inside the
        // frame at slot 2, and 6 and 7 hold the views looked up by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(
                1, new String[]{"toolbar_app_branded"}, new int[]{3},
                new int[]{R.layout.toolbar_app_branded});
        sIncludes.setIncludes(
                2, new String[]{"general_no_data", "general_progress_load"}, new int[]{4, 5},
                new int[]{R.layout.general_no_data, R.layout.general_progress_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final ToolbarAppBrandedBinding toolbarBinding;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final GeneralNoDataBinding generalNoDataBinding;
    @NonNull
    private final GeneralProgressLoadBinding generalProgressLoadBinding;

    /**
     * 0x1 marks a new organization and 0x2 a full invalidation. The initial -1 reports pending
     * work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DealsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DealsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
        );
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.toolbarBinding = (ToolbarAppBrandedBinding) bindings[3];
        // Each child is registered so its own rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.generalNoDataBinding = (GeneralNoDataBinding) bindings[4];
        setContainedBinding(this.generalNoDataBinding);
        this.generalProgressLoadBinding = (GeneralProgressLoadBinding) bindings[5];
        setContainedBinding(this.generalProgressLoadBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The children are invalidated as well, so their own views are rebound in the next
            // pass, not only the values this binding passes into them.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        generalNoDataBinding.invalidateAll();
        generalProgressLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of the three children has dirty bits,
            // returning on the first one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (generalNoDataBinding.hasPendingBindings()) {
            return true;
        }
        if (generalProgressLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled, and any other id returns false.
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized (this) {
            // ORing keeps bit 0x2 if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycleOwner to the bindings
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        generalNoDataBinding.setLifecycleOwner(lifecycleOwner);
        generalProgressLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapped under the lock, so a concurrent setOrganization raises bit 0x1 again after
            // this read instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Either bit enters here. For example, flags 0x2 after invalidateAll push the current,
        // possibly null, organization to every child.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);
            this.toolbarBinding.setOrganization(organization);
            this.generalNoDataBinding.setOrganization(organization);
            this.generalProgressLoadBinding.setOrganization(organization);
        }
        // Runs after the setOrganization calls above, so each child binds the value just given to
        // it within this one pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(generalNoDataBinding);
        executeBindingsOn(generalProgressLoadBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field change callbacks never cause a rebind.
        return false;
    }
}
