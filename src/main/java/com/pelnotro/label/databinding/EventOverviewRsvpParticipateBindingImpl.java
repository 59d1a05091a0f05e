/*
 * Binds the RSVP participate layout: mapBindings locates the root and sixteen views with ids, and
 * the constructor hands them to the base fields by slot. No view reads the organization, so
 * executeBindings only clears mDirtyFlags and setOrganization just stores its argument. Dirty
 * state lives in one long that is read and written under this object's lock.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class EventOverviewRsvpParticipateBindingImpl extends EventOverviewRsvpParticipateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root. The 16 ids plus the root account for the 17
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.item_sub_title, 2);
        sViewsWithIds.put(R.id.item_spots_parent, 3);
        sViewsWithIds.put(R.id.item_spots_icon, 4);
        sViewsWithIds.put(R.id.item_spots_count, 5);
        sViewsWithIds.put(R.id.item_waiting_parent, 6);
        sViewsWithIds.put(R.id.item_waiting_icon, 7);
        sViewsWithIds.put(R.id.item_waiting_count, 8);
        sViewsWithIds.put(R.id.item_participate_parent, 9);
        sViewsWithIds.put(R.id.item_participate, 10);
        sViewsWithIds.put(R.id.item_calendar, 11);
        sViewsWithIds.put(R.id.item_participants_container, 12);
        sViewsWithIds.put(R.id.item_participants_label, 13);
        sViewsWithIds.put(R.id.item_participants_count, 14);
        sViewsWithIds.put(R.id.item_time_info, 15);
        sViewsWithIds.put(R.id.item_time, 16);
    }

    public EventOverviewRsvpParticipateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EventOverviewRsvpParticipateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: slot 11 (item_calendar) is first,
        // and slot 0, the root LinearLayoutCompat, fills itemParent. Adding a view with an id
        // means adding an entry above, a larger count for mapBindings and a matching parameter in
        // that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // The root carried a plain tag so mapBindings could find it; that tag is cleared here, and
        // setRootTag then records this binding on the root so bind(view) can return it.
        this.itemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a later pass that ends in executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that invalidateAll and executeBindings use makes a flag
        // written on another thread visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For id 4, null is stored as is and an object that is not an Organization throws
        // ClassCastException. Any other id returns false, telling the caller this layout has no
        // such variable.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
