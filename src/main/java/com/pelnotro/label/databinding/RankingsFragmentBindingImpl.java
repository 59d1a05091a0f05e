/*
 * Concrete binding for the rankings screen that owns two included layouts, a no-data view and a
 * progress view, as child bindings. Construction maps nine slots, wires the children as contained
 * bindings and schedules a first rebind. setOrganization raises flag 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, pushes the Organization into
 * both children and into the bottom bar's background, then runs the children's own pending
 * bindings. Invalidation, pending checks and lifecycle owner changes are forwarded to both
 * children, so the tree behaves as one unit.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.textview.MaterialTextView;

public class RankingsFragmentBindingImpl extends RankingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots are: 0 for the root, 1 for the bottom bar parent, 2 and 3 for the
        // included bindings, and 4 to 8 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes hang off slot 0, so mapBindings stores the child bindings for
        // general_no_data at slot 2 and general_progress_load at slot 3, rather than their views.
        sIncludes.setIncludes(0, 
            new String[] {"general_no_data", "general_progress_load"},
            new int[] {2, 3},
            new int[] {R.layout.general_no_data,
                R.layout.general_progress_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.ranking_bottom_pos, 5);
        sViewsWithIds.put(R.id.ranking_bottom_image, 6);
        sViewsWithIds.put(R.id.ranking_bottom_name, 7);
        sViewsWithIds.put(R.id.ranking_bottom_points, 8);
    }
    private final GeneralNoDataBinding mboundView0;
    private final CoordinatorLayout mboundView01;
    private final GeneralProgressLoadBinding mboundView02;

    public RankingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RankingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (LinearLayoutCompat) bindings[1]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (GeneralNoDataBinding) bindings[2];
        // Registers this binding as the child's container, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (GeneralProgressLoadBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // The bottom bar parent fills slot 1 without an entry in the id table, and its tag is
        // cleared like the root's.
        this.rankingBottomParent.setTag(null);
        setRootTag(root);
        // Runs after both children are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-refresh flag, before invalidating
                // the children.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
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
        // A child with pending work makes this binding pending too, even when its own mask is
        // zero.
        if (mboundView0.hasPendingBindings()) {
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
        if (4 == variableId) {
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x1 marks the Organization as changed; executeBindings tests it together with
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so they update under the same lifecycle as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setOrganization that races with this
        // pass leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;
        // Mask 0x3 covers both the Organization flag and the full refresh. For example, flags 0x1
        // after setOrganization gives 0x1 & 0x3 = 1, so the views update, while flags 0 skip this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOrganization(organization);
            this.mboundView02.setOrganization(organization);
            // This runs on the same flags as the children's setters, so the bar and the included
            // views receive the same Organization in one pass.
            GlobalBRBinding.BR_secondaryColorAsBg(this.rankingBottomParent, organization);
        }
        // Runs the children's bindings now, after they received the new value, instead of waiting
        // for their own scheduled pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
