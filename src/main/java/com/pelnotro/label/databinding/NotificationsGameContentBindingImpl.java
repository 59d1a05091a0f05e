/*
 * Connects an inflated notifications game layout to the parent class's view fields. mapBindings
 * fills a 13-slot array, with the root in slot 0 and the twelve IDs in slots 1 to 12. The private
 * constructor passes those slots to the parent in its parameter order. An Organization can be set
 * but is only stored, so executeBindings just clears the shared dirty flags.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

public class NotificationsGameContentBindingImpl extends NotificationsGameContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 is the root view; the 13 passed to mapBindings must
     * stay one above the highest slot, 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.game, 1);
        sViewsWithIds.put(R.id.game_new_parent, 2);
        sViewsWithIds.put(R.id.game_new_icon, 3);
        sViewsWithIds.put(R.id.game_new, 4);
        sViewsWithIds.put(R.id.divider_1, 5);
        sViewsWithIds.put(R.id.game_raffle_parent, 6);
        sViewsWithIds.put(R.id.game_raffle_icon, 7);
        sViewsWithIds.put(R.id.game_raffle, 8);
        sViewsWithIds.put(R.id.divider_2, 9);
        sViewsWithIds.put(R.id.game_reminder_parent, 10);
        sViewsWithIds.put(R.id.game_reminder_icon, 11);
        sViewsWithIds.put(R.id.game_reminder, 12);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NotificationsGameContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before construction so its array can feed the private constructor; a
        // new view here also means raising 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NotificationsGameContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument positions, not the slot numbers, decide which field gets each view. For
        // example, the first two arguments, slots 5 and 9, become divider1 and divider2.
        // Same-typed views swapped here would still compile.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[1]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root view's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with 0x2, which keeps
                // hasPendingBindings true until a pass runs.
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
        // Only variable ID 4 is handled, and it must be an Organization or the cast fails; other
        // IDs return false.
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
        // Only stores the value; no flag is set and no rebind is asked for.
        this.mOrganization = Organization;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so a pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
