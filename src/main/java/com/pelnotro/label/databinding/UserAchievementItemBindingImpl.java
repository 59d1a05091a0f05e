/*
 * Concrete binding for user_achievement_item that tints the icon from the organization.
 * setOrganization stores the value, ORs 0x1 into mDirtyFlags, notifies listeners and schedules a
 * rebind, while invalidateAll sets the flags to 0x2. executeBindings reads and clears the flags
 * under the lock. When either bit is set, it calls GlobalBRBinding.BR_secondaryColorImageTint on
 * the icon. The label and points views are located by id and are never written here.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class UserAchievementItemBindingImpl extends UserAchievementItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Label and points take slots 2 and 3. The icon in slot 1 is found through its binding tag
        // instead of an id entry, and slot 0 is the root card.
        sViewsWithIds.put(R.id.item_label, 2);
        sViewsWithIds.put(R.id.item_points, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public UserAchievementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root card, the icon, the label and the points view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserAchievementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[3]
            );
        // itemIcon is assigned in the parent constructor, so its tag can be cleared only after
        // super returns.
        this.itemIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the tint is applied once even if setOrganization is never
        // called. In that case the organization passed is null.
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
        // Only id 4 is accepted. A value of another type with that id throws ClassCastException at
        // the cast.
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
            // Bit 0x1 marks the organization as changed. It is taken under the same lock that
            // executeBindings uses to read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together, so a change made during the update leaves a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: a new binding holds 0x2, so the first pass tints with the organization it has
        // then. A later setOrganization leaves 0x1, and 0x1 & 0x3 is nonzero, so the icon is
        // tinted again.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives organization even when it is null. What a null organization does is up to
            // GlobalBRBinding.
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorImageTint(this.itemIcon, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
