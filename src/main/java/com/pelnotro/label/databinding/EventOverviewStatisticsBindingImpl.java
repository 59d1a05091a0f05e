/*
 * Binds the statistics layout and passes the Organization to four views that have no id.
 * mapBindings fills seven slots: the root at 0, four tagged views at 1 to 4 that are kept in
 * private fields, and the two logos at 5 and 6. setOrganization sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings then copies and clears the flags under the lock
 * and, if bit 0x1 or 0x2 is set, calls a GlobalBRBinding method for each of the four views.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class EventOverviewStatisticsBindingImpl extends EventOverviewStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logos have ids, at 5 and 6; slots 1 to 4 are filled by mapBindings from tags on
        // the views that carry expressions.
        sViewsWithIds.put(R.id.team_1_logo, 5);
        sViewsWithIds.put(R.id.team_2_logo, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * mboundView1 to mboundView4 are the targets executeBindings writes to, and they are private
     * because no id exposes them in the base class.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.github.florent37.shapeofview.shapes.DiagonalView mboundView3;
    @NonNull
    private final com.github.florent37.shapeofview.shapes.DiagonalView mboundView4;

    public EventOverviewStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventOverviewStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Each tagged view's lookup tag is cleared once the view sits in a field, and the root's
        // tag is cleared before setRootTag stores this binding.
        this.itemParent.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.github.florent37.shapeofview.shapes.DiagonalView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.github.florent37.shapeofview.shapes.DiagonalView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "organization" variable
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
            mDirtyFlags |= 0x1L;
        }
        // 4 is the organization id, the same one setVariable checks; callbacks added to this
        // binding are told the property changed.
        notifyPropertyChanged(4);
        // The rebind runs later, so several setter calls before it lead to one executeBindings
        // pass that reads the latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then clearing inside the lock means a setOrganization that arrives during this
        // pass sets 0x1 again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; it may be null and is passed on as is.
        com.telranor.sdk.model.Organization organization = mOrganization;
        // The mask 0x3 covers both bits. After setOrganization the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the pass runs. After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2, so it runs
        // too.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorImageTint(this.mboundView1, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.mboundView2, organization);
            // Both DiagonalViews are passed to the same method with the same organization.
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView4, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
