/*
 * Connects an inflated notifications-event layout to its typed view fields. A static table gives
 * each view ID a slot, the public constructor has mapBindings walk the view tree into a 21-slot
 * array, and the private constructor hands those slots to the parent class. The one variable, an
 * Organization, is stored by setOrganization for the getter, but no view reads it, so
 * executeBindings only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings
 * share that flag field under the object's lock.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

public class NotificationsEventContentBindingImpl extends NotificationsEventContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.match, 1);
        sViewsWithIds.put(R.id.match_starts_parent, 2);
        sViewsWithIds.put(R.id.match_starts_icon, 3);
        sViewsWithIds.put(R.id.match_starts, 4);
        sViewsWithIds.put(R.id.divider_1, 5);
        sViewsWithIds.put(R.id.match_ends_parent, 6);
        sViewsWithIds.put(R.id.match_ends_icon, 7);
        sViewsWithIds.put(R.id.match_ends, 8);
        sViewsWithIds.put(R.id.divider_2, 9);
        sViewsWithIds.put(R.id.match_score_parent, 10);
        sViewsWithIds.put(R.id.match_score_icon, 11);
        sViewsWithIds.put(R.id.match_score, 12);
        sViewsWithIds.put(R.id.divider_3, 13);
        sViewsWithIds.put(R.id.match_mvp_parent, 14);
        sViewsWithIds.put(R.id.match_mvp_icon, 15);
        sViewsWithIds.put(R.id.match_mvp, 16);
        sViewsWithIds.put(R.id.divider_4, 17);
        sViewsWithIds.put(R.id.match_info_parent, 18);
        sViewsWithIds.put(R.id.match_info_icon, 19);
        sViewsWithIds.put(R.id.match_info, 20);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NotificationsEventContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the object exists, so its array can be passed to the private
        // constructor; a new entry in the table also means raising 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NotificationsEventContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments decides which parent field gets which view, and the casts
        // only check the type. Swapping two views of the same type, such as two dividers or two
        // switches, would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[1]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // Slot 0 holds the root view, which no ID entry claims.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-bits-set starting value with 0x2;
                // any nonzero value means a pass is pending.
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
        // Only ID 4 is accepted; it goes to setOrganization and returns true. Any other ID is
        // ignored and returns false. An object that is not an Organization under ID 4 fails the
        // cast.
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
        // Only stores the value for getOrganization; it sets no flag and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mOrganization = Organization;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there is no observed field whose
        // change could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound, so a pass just clears the flags, and hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
