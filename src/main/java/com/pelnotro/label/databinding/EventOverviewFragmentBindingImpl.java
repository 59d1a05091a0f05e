/*
 * Builds the fragment binding around a CoordinatorLayout root. The root includes two child
 * layouts, general_no_data and general_progress_load, each with its own binding, plus a
 * RecyclerView found by id. The parent owns the children: invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to them. On each executeBindings with a dirty bit set, the
 * current organization is handed to both children, and then executeBindingsOn runs the children's
 * own pending bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class EventOverviewFragmentBindingImpl extends EventOverviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 slots are the root at 0, the two includes at 1 and 2, and the RecyclerView at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit under the view at index 0. The strings name the include tags, the first
        // int array gives their slots, and the layouts are used to create their bindings.
        sIncludes.setIncludes(0, 
            new String[] {"general_no_data", "general_progress_load"},
            new int[] {1, 2},
            new int[] {com.pelnotro.label.R.layout.general_no_data,
                com.pelnotro.label.R.layout.general_progress_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView01;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView02;

    public EventOverviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 =
        (androidx.coordinatorlayout.widget.CoordinatorLayout)
        bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[1];
        // Registers the included binding as contained in this one, so that it takes part in this
        // binding's rebind passes.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the children as well makes the first pass rebind their views, not only this
        // binding's organization.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child still has dirty flags, even when this binding has
        // none.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the organization variable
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so bindings inside them observe with the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: setOrganization leaves the flags at 0x1, and 0x1 & 0x3 != 0, so both children
        // receive the organization and set their own dirty flags.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView01.setOrganization(organization);
                this.mboundView02.setOrganization(organization);
        }
        // Runs unconditionally, so the children's pending bindings are flushed even when only they
        // were invalidated.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
