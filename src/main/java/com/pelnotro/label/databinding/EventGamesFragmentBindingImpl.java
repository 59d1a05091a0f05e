/*
 * Binds the games screen: a coordinator layout holding a recycler view and two included layouts, a
 * progress loader and a no-data view. Its one Organization variable is passed down to both
 * included layouts. The static tables tell mapBindings where each view lands in a four-slot array,
 * which the private constructor then reads by index. Setters set dirty bits under the object's
 * lock and ask for a rebind; executeBindings later takes and clears those bits, pushes the
 * organization to both includes and runs their pending bindings in the same pass.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventGamesFragmentBindingImpl extends EventGamesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the two includes under it, and 3 is the recycler
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"general_progress_load", "general_no_data"},
            new int[] {1, 2},
            new int[] {com.pelnotro.label.R.layout.general_progress_load,
                com.pelnotro.label.R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding expressions, so it is found by id and put in
        // slot 3.
        sViewsWithIds.put(com.pelnotro.label.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding generalProgressLoad;
    @Nullable
    private final com.pelnotro.label.databinding.GeneralNoDataBinding generalNoData;

    public EventGamesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventGamesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.generalProgressLoad = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[1];
        setContainedBinding(this.generalProgressLoad);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag on the root view now that mapping has consumed it.
        this.coordinatorLayout.setTag(null);
        this.generalNoData = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[2];
        setContainedBinding(this.generalNoData);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and falls inside executeBindings' 0x3 mask, so the
                // includes receive the organization on the first pass even while it is still null.
                mDirtyFlags = 0x2L;
        }
        generalProgressLoad.invalidateAll();
        generalNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // 4 is the organization variable id; any other id is rejected with false.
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
            // 0x1 marks only the organization; 0x1 & 0x3 is nonzero, so this bit alone pushes the
            // value to both includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Reading and clearing happen in one locked step, so a setter called during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        if ((dirtyFlags & 0x3L) != 0) {
                    this.generalProgressLoad.setOrganization(organization);
                    this.generalNoData.setOrganization(organization);
        }
        // Makes the includes bind now, in the same pass, rather than waiting on their own
        // scheduled rebind.
        executeBindingsOn(generalProgressLoad);
        executeBindingsOn(generalNoData);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
