/*
 * Binds game_mvp_not_answered_item with a single expression: the answer image's stroke is colored
 * from the organization. There are no included layouts and no observed fields, so the dirty mask
 * has just two flags, organization and invalidate-all. setOrganization and invalidateAll each set
 * a flag and request a rebind. executeBindings clears the flags and restyles the image when either
 * flag was set.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class GameMvpNotAnsweredItemBindingImpl extends GameMvpNotAnsweredItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views with ids fill slots 2 to 6. Slots 0 and 1, the parent card and the answer image,
        // are not listed here; the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_answer, 2);
        sViewsWithIds.put(R.id.item_info, 3);
        sViewsWithIds.put(R.id.item_confirm_parent, 4);
        sViewsWithIds.put(R.id.item_cancel, 5);
        sViewsWithIds.put(R.id.item_confirm, 6);
    }

    public GameMvpNotAnsweredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameMvpNotAnsweredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields is why onFieldChange always returns false. The casts follow the
        // base constructor's order: slot 1 becomes itemAnswerImage and slot 0 becomes itemParent.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.itemAnswerImage.setTag(null);
        this.itemParent.setTag(null);
        setRootTag(root);
        // Ensures a first pass applies the stroke even if the organization is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2), replacing the all-ones start value; it lies within the 0x3
                // mask used by executeBindings.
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
        // 4 is the id announced by notifyPropertyChanged in setOrganization. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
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
            // Flag 0 (0x1) marks a new organization.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setOrganization from
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Either flag triggers the stroke: 0x1 & 0x3 = 0x1 after setOrganization, and 0x2 & 0x3 =
        // 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsShapeableImageViewStroke(this.itemAnswerImage, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
