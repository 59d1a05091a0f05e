/*
 * Binds the MVP game screen: a CoordinatorLayout root, an AppBarLayout holding an included
 * toolbar, a header holding an included status layout, and eleven id views. Both included bindings
 * are contained bindings, watched as local fields 0 and 1. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to each of them. setOrganization sets flag 0x4 and requests a
 * rebind. executeBindings then colours the app bar through GlobalBRBinding.BR_primaryColorAsBg and
 * hands the organization to the toolbar and status bindings, and it always flushes both children
 * afterwards.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of GameMvpScreenBinding for the game_mvp_screen layout. executeBindings applies
 * BR_primaryColorAsBg and passes the organization on to the included bindings.
 */
public class GameMvpScreenBindingImpl extends GameMvpScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root 0, app bar 1, header 2, toolbar binding 3, status binding 4, and the
        // id views 5 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The toolbar layout is included inside the view at slot 1, the app bar, and its binding
        // goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {3},
            new int[] {R.layout.toolbar_app});
        // The status layout is included inside the header at slot 2, and its binding goes to slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"game_item_status"},
            new int[] {4},
            new int[] {R.layout.game_item_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 5);
        sViewsWithIds.put(R.id.item_participants, 6);
        sViewsWithIds.put(R.id.item_participate_points, 7);
        sViewsWithIds.put(R.id.item_sponsor, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.item_statement, 10);
        sViewsWithIds.put(R.id.item_team_1, 11);
        sViewsWithIds.put(R.id.item_team_2, 12);
        sViewsWithIds.put(R.id.item_date, 13);
        sViewsWithIds.put(R.id.item_votes, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The app bar is kept because executeBindings applies the organization background to it.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * This is the toolbar's binding. It has no public field, so only this class forwards
     * invalidation, the lifecycle owner and the organization to it.
     */
    @Nullable
    private final com.pelnotro.label.databinding.ToolbarAppBinding mboundView11;

    public GameMvpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GameMvpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the toolbar binding and local field 1 is the status binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[6]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // The header is a mapped view in slot 2, so its layout tag is cleared just like the root's
        // and the app bar's.
        this.itemParentHeader.setTag(null);
        setContainedBinding(this.itemStatus);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[3];
        // Both included bindings are now contained, so their notifications reach onFieldChange
        // with their local field ids.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag and lies inside the 0xc mask, so the first pass
                // applies the organization even if it is null.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so the toolbar and the status layout rebind along
        // with the screen.
        mboundView11.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending here, since executeBindings flushes both.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (itemStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // 4 is BR.organization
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
            // OR-ing in 0x4 marks the organization as changed and keeps any child-change flags
            // that are already set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to both included bindings so their lifecycle-aware bindings follow
        // the screen.
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView11((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
            case 1 :
                return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView11(com.pelnotro.label.databinding.ToolbarAppBinding MboundView11, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 records a toolbar change. It is outside the 0xc mask, so it only leads
                    // to a flush, not to a resend of the organization.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(com.pelnotro.label.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 records a status change. Like 0x1, it is outside the 0xc mask.
                    mDirtyFlags |= 0x2L;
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
        // The field is read once after the flags are taken, and that single value feeds all three
        // calls below.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // The 0xc mask covers 0x4 (organization) and 0x8 (full rebind). For example, after
        // setOrganization the flags are 0x4, and 0x4 & 0xc = 0x4, so all three calls run. After
        // only a status change the flags are 0x2, and 0x2 & 0xc = 0, so the calls are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView1, organization);
            // Both children receive the value before they are flushed below, so they bind it in
            // this same pass.
            this.mboundView11.setOrganization(organization);
            this.itemStatus.setOrganization(organization);
        }
        // These flushes run on every pass, whatever the mask gave, so pending child work is never
        // left waiting.
        executeBindingsOn(mboundView11);
        executeBindingsOn(itemStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): itemStatus
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
