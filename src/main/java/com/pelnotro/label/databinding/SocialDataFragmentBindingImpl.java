/*
 * Binds a coordinator-layout screen that includes three layouts (a recycler view, a progress
 * loader and a no-data view) and passes one Organization value to all three. setOrganization
 * stores the value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, pushes the organization into each child when the organization or
 * invalidate-all bit is set, and runs every child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass down to all three children.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class SocialDataFragmentBindingImpl extends SocialDataFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are used: slot 0 is the root, which includes the three layouts into
        // slots 1, 2 and 3 in the given order; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"general_recycler_view", "general_progress_load", "general_no_data"},
                new int[]{1, 2, 3},
                new int[]{R.layout.general_recycler_view, R.layout.general_progress_load,
                        R.layout.general_no_data});
        sViewsWithIds = null;
    }

    // bit 0: included recycler view changed, bit 1: organization changed, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @Nullable
    private final GeneralProgressLoadBinding generalProgressLoad;
    @Nullable
    private final GeneralNoDataBinding generalNoData;

    public SocialDataFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array laid out as sIncludes describes, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SocialDataFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included recycler-view
        // binding from slot 1, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (GeneralRecyclerViewBinding) bindings[1]
        );
        setContainedBinding(generalRecyclerView);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.generalProgressLoad = (GeneralProgressLoadBinding) bindings[2];
        setContainedBinding(this.generalProgressLoad);
        this.generalNoData = (GeneralNoDataBinding) bindings[3];
        setContainedBinding(this.generalNoData);
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings is already true before this call
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so any earlier bits give way to the single
            // invalidate-all bit, which the 0x6 mask in executeBindings still accepts.
            mDirtyFlags = 0x4L;
        }
        generalRecyclerView.invalidateAll();
        generalProgressLoad.invalidateAll();
        generalNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setOrganization passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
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
            // Bit 0x2 is set even when the same instance is set again, so the next pass always
            // pushes the value to the children.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRecyclerView.setLifecycleOwner(lifecycleOwner);
        generalProgressLoad.setLifecycleOwner(lifecycleOwner);
        generalNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGeneralRecyclerView(
                        (GeneralRecyclerViewBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeGeneralRecyclerView(
            GeneralRecyclerViewBinding GeneralRecyclerView,
            int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true lets the base class request a rebind;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter running during
            // binding marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        // The 0x6 mask covers the organization and invalidate-all bits. For example, flags of 0x1
        // (a recycler change only) skip this block, while 0x2 or 0x4 push the organization into
        // all three children.
        if ((dirtyFlags & 0x6L) != 0) {

            generalRecyclerView.setOrganization(organization);


            generalProgressLoad.setOrganization(organization);


            generalNoData.setOrganization(organization);
        }
        // Children execute on every pass whatever the flags are, so their own pending changes are
        // flushed together with the parent's.
        executeBindingsOn(generalRecyclerView);
        executeBindingsOn(generalProgressLoad);
        executeBindingsOn(generalNoData);
    }
}
