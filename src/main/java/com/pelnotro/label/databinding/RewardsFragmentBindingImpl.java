/*
 * Binds a rewards screen layout to a nullable Organization by pushing it into a header container,
 * a header image and two nested bindings: a toolbar and a progress loader. The static tables tell
 * mapBindings where the nested layouts and id-only views sit in a 9-slot bindings array. The
 * constructor casts those slots into fields and then calls invalidateAll, which marks everything
 * dirty and schedules a rebind. setOrganization sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, applies the organization when
 * bit 0x1 or 0x2 is set, and then runs the children's pending bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardsFragmentBindingImpl extends RewardsFragmentBinding {

    /**
     * For container slot 3 the included toolbar_app layout's binding goes into slot 5, and for
     * container slot 4 general_progress_load goes into slot 6.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 must match the slot count passed to mapBindings, slots 0 to 8, which the
        // constructor reads by fixed index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"toolbar_app"},
            new int[] {5},
            new int[] {com.pelnotro.label.R.layout.toolbar_app});
        sIncludes.setIncludes(4, 
            new String[] {"general_progress_load"},
            new int[] {6},
            new int[] {com.pelnotro.label.R.layout.general_progress_load});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are only located, not bound to data, and go to the superclass as tabLayout
        // and viewPager.
        sViewsWithIds.put(com.pelnotro.label.R.id.tab_layout, 7);
        sViewsWithIds.put(com.pelnotro.label.R.id.view_pager, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView3;
    @NonNull
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView41;

    /**
     * Bit 0x1 means the organization changed and bit 0x2 means full invalidation; starting at -1,
     * with all bits set, makes hasPendingBindings true from creation.
     */
    private long mDirtyFlags = -1L;

    public RewardsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RewardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[5];
        // Registers the toolbar binding as a child so rebinding and lifecycle handling reach it.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // Must run after both nested bindings are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces a pending 0x1, but 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the organization is reapplied everywhere.
                mDirtyFlags = 0x2L;
        }
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        // Children are invalidated first so the scheduled pass also refreshes the nested views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the children outside it; any pending child
            // makes this binding pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the id of the organization variable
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
            // OR keeps a pending 0x2 from invalidateAll; listeners of property 4 are then notified
            // and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setOrganization arriving mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: after only setOrganization the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero; with flags 0 the block is skipped and only the
        // children run.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters receive the organization exactly as stored, including null.
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_rewardsHeaderBranding(this.mboundView2, organization);
            this.mboundView31.setOrganization(organization);
            this.mboundView41.setOrganization(organization);
        }
        // Runs even when this binding had no dirty bits, so changes pending inside the children
        // are still applied.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }
}
