/*
 * Binds the MVP player row: a root LinearLayoutCompat, a card, an image, a name, a vote count and
 * its label, plus an included divider layout with its own binding. The divider is a contained
 * binding watched as local field 0, so a change it reports sets flag 0x1 here. setOrganization
 * stores the value, sets 0x2, notifies listeners and requests a rebind. executeBindings forwards
 * the organization to the divider when 0x2 or the full-rebind flag 0x4 is set, and then always
 * runs the divider's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each repeat on the divider, so the row and divider act as one unit.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of GameMvpPlayerItemBinding for the game_mvp_player_item layout. executeBindings
 * passes the organization on to the included bindings.
 */
public class GameMvpPlayerItemBindingImpl extends GameMvpPlayerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the divider's binding at 1, and the id views at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Include entries are keyed by the index of the view that contains them. Here that is the
        // root at 0, and the divider's binding is placed in slot 1 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"general_vertical_divider_content"},
            new int[] {1},
            new int[] {R.layout.general_vertical_divider_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_parent_image, 2);
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.item_name, 4);
        sViewsWithIds.put(R.id.item_votes, 5);
        sViewsWithIds.put(R.id.item_votes_label, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public GameMvpPlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameMvpPlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included divider binding, watched at index 0 as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralVerticalDividerContentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Registering the divider as contained routes its change notifications back to
        // onFieldChange as local field 0.
        setContainedBinding(this.itemDivider);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. It falls inside the 0x6 mask, so the next pass pushes
                // mOrganization to the divider even if setOrganization was never called, which
                // passes null.
                mDirtyFlags = 0x4L;
        }
        // The divider is invalidated along with the row, so both rebind in the same pass.
        itemDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the divider has work, because executeBindings
        // flushes the divider.
        if (itemDivider.hasPendingBindings()) {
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
            // OR-ing in 0x2 marks the organization as changed and keeps any flags already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // The rebind is requested after the notification, so listeners on property 4 hear of the
        // change before the views update.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider gets the same owner so its lifecycle-aware bindings follow this row.
        itemDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDivider((com.pelnotro.label.databinding.GeneralVerticalDividerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDivider(com.pelnotro.label.databinding.GeneralVerticalDividerContentBinding ItemDivider, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 records the divider's change but lies outside the 0x6 mask. Such a
                    // change therefore does not resend the organization; the divider is only
                    // flushed.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this change needs a rebind.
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
        // The field is read once after the lock is released, and that single value is the one
        // passed on below.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // For example, after only setOrganization the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // divider gets the value. After only a divider change the flags are 0x1, and 0x1 & 0x6 =
        // 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemDivider.setOrganization(organization);
        }
        // This runs on every pass, after any new organization has been handed over, so the divider
        // binds it in the same pass.
        executeBindingsOn(itemDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDivider
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
