/*
 * Binds the user levels screen: a CoordinatorLayout root with a header image, a FrameLayout
 * hosting an included toolbar, a progress container hosting included progress and no-data layouts,
 * and an item container found by id. An organization set through setOrganization goes to the
 * header image as branding and background color and to all three included bindings, which are
 * flushed in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out
 * to the three includes, so calls on this binding cover the whole screen. mDirtyFlags is guarded
 * by the instance lock.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class UserLevelsScreenBindingImpl extends UserLevelsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 header image, 2 toolbar host, 3 progress container, 4 toolbar, 5
        // progress, 6 no data, 7 item container; the include under slot 2 lands in slot 4 and
        // those under slot 3 in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"general_progress_load", "general_no_data"},
            new int[] {5, 6},
            new int[] {R.layout.general_progress_load,
                R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.pelnotro.label.databinding.ToolbarAppBinding toolbar;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding generalProgressLoad;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralNoDataBinding generalNoData;

    public UserLevelsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserLevelsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[4];
        // Registering each include links it to this binding as its containing binding.
        setContainedBinding(this.toolbar);
        this.progressContainer = (android.widget.FrameLayout) bindings[3];
        this.progressContainer.setTag(null);
        this.generalProgressLoad = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[5];
        setContainedBinding(this.generalProgressLoad);
        this.generalNoData = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.generalNoData);
        setRootTag(root);
        // Called last, so the first pass covers every assigned slot and include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale; the three includes are invalidated too, so their
                // first pass runs as well.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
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
        // Reports pending work if this binding or any of the three includes still has dirty bits;
        // the first hit returns at once.
        if (toolbar.hasPendingBindings()) {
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
        // Only id 4, the organization, is accepted; other ids return false and change nothing.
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
            // Bit 0x1 is the organization; it is set under the lock before the rebind request, so
            // the scheduled pass reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the includes on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        generalProgressLoad.setLifecycleOwner(lifecycleOwner);
        generalNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs during the pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 is nonzero, so the block runs even
        // with a null organization; after setOrganization alone, 0x1 passes the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelnotro.label.global.GlobalBRBinding.BR_infoUserHeaderBranding(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            // Each include's setter marks that include dirty, so the executeBindingsOn calls below
            // apply the new organization in this same pass.
            this.toolbar.setOrganization(organization);
            this.generalProgressLoad.setOrganization(organization);
            this.generalNoData.setOrganization(organization);
        }
        // Runs on every pass, even when the block above is skipped, to flush changes the includes
        // gathered on their own.
        executeBindingsOn(toolbar);
        executeBindingsOn(generalProgressLoad);
        executeBindingsOn(generalNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
