/*
 * Binds the notifications screen: a CoordinatorLayout root holds a FrameLayout hosting an included
 * toolbar, a header image, and a progress container hosting included recycler, progress and
 * no-data layouts. Every slot is located by tag, since no view is looked up by id. The
 * organization set here goes to the header image as branding and to all four included bindings,
 * which are flushed in the same pass. The recycler include is passed to the superclass
 * constructor, registered here afterwards and watched as local field 0.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class UserNotificationsScreenBindingImpl extends UserNotificationsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 toolbar host, 2 header image, 3 progress container, 4 toolbar, 5
        // recycler, 6 progress, 7 no data; with sViewsWithIds null, each one must carry a binding
        // tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"general_recycler_view", "general_progress_load", "general_no_data"},
            new int[] {5, 6, 7},
            new int[] {R.layout.general_recycler_view,
                R.layout.general_progress_load,
                R.layout.general_no_data});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.pelnotro.label.databinding.ToolbarAppBinding toolbar;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding generalProgressLoad;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralNoDataBinding generalNoData;

    public UserNotificationsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserNotificationsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: watched field 0 is the recycler include, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralRecyclerViewBinding) bindings[5]
            );
        // Registered first because the superclass constructor has already assigned it; the other
        // includes are assigned and registered below.
        setContainedBinding(this.generalRecyclerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[3];
        this.progressContainer.setTag(null);
        this.generalProgressLoad = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[6];
        setContainedBinding(this.generalProgressLoad);
        this.generalNoData = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[7];
        setContainedBinding(this.generalNoData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale and, like 0x2, passes the 0x6 mask in
                // executeBindings; each of the four includes is invalidated too.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        generalRecyclerView.invalidateAll();
        generalProgressLoad.invalidateAll();
        generalNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes the screen report pending work; the includes are
        // checked in the same order they are flushed.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (generalRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (generalProgressLoad.hasPendingBindings()) {
            return true;
        }
        if (generalNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the organization, is accepted; other ids return false.
        if (4 == variableId) {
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
            // 0x2 is the organization bit, set under the lock before the rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        generalRecyclerView.setLifecycleOwner(lifecycleOwner);
        generalProgressLoad.setLifecycleOwner(lifecycleOwner);
        generalNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the recycler include; any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRecyclerView((com.pelnotro.label.databinding.GeneralRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRecyclerView(com.pelnotro.label.databinding.GeneralRecyclerViewBinding GeneralRecyclerView, int fieldId) {
        // field id 0 means all properties changed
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
        // The 0x1 recycler bit is outside this mask: if it alone is set, 0x1 & 0x6 is zero, the
        // setters are skipped and only the flushes below run. After setOrganization, 0x2 & 0x6 is
        // nonzero and all five targets are updated.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each include's setter marks that include dirty, so the flushes below apply the
            // organization in this same pass.
            this.generalRecyclerView.setOrganization(organization);
            this.toolbar.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView2, organization);
            this.generalProgressLoad.setOrganization(organization);
            this.generalNoData.setOrganization(organization);
        }
        // Flushed on every pass, in the same order that hasPendingBindings checks them.
        executeBindingsOn(toolbar);
        executeBindingsOn(generalRecyclerView);
        executeBindingsOn(generalProgressLoad);
        executeBindingsOn(generalNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRecyclerView
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
}
