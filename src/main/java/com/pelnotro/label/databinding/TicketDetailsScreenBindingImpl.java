/*
 * Binds the ticket details screen so that its included toolbar receives the Organization value.
 * The public constructor maps four slots, keeps the root, the app bar and the toolbar binding, and
 * queues a first pass. setOrganization sets dirty bit 1 and requests a rebind. executeBindings
 * forwards the value to the toolbar when bit 1 or bit 2 is set, then runs the toolbar's own
 * pending bindings. The list at slot 3 is located by id only.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.appbar.AppBarLayout;

public class TicketDetailsScreenBindingImpl extends TicketDetailsScreenBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final CoordinatorLayout mboundView0;
    private final AppBarLayout mboundView1;
    private final ToolbarAppBinding mboundView11;

    static {
        // Four slots: 0 is the root, 1 the app bar, 2 the toolbar binding included inside slot 1,
        // and 3 the list found by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar_app"}, new int[]{2}, new int[]{R.layout.toolbar_app});
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public TicketDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TicketDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingArr) {
        // Only the list is passed to the base class; the other views stay in private fields here.
        super(bindingComponent, root, 0, (RecyclerView) bindingArr[3]);
        this.mboundView0 = (CoordinatorLayout) bindingArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindingArr[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ToolbarAppBinding) bindingArr[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets just the full-refresh bit 2 and also invalidates the toolbar binding, so both refresh
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or the toolbar still has work; the toolbar is
     * asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the organization variable id
        if (4 == variableId) {
            setOrganization((Organization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrganization(Organization Organization) {
        this.mOrganization = Organization;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The toolbar shares this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Organization organization = this.mOrganization;
        // Mask 3 lets either the organization bit 1 or the full-refresh bit 2 forward the value; a
        // null organization is forwarded unchanged.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView11.setOrganization(organization);
        }
        // Runs even when this binding has no dirty bits, so toolbar changes made elsewhere still
        // apply.
        executeBindingsOn(this.mboundView11);
    }
}
