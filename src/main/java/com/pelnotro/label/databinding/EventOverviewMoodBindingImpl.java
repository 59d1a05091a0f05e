/*
 * Implements the mood overview binding for a layout in which no view depends on the Organization.
 * The constructor maps fourteen slots using the id table, hands thirteen child views and the root
 * to the superclass, and calls invalidateAll. executeBindings then only clears the dirty bits, and
 * setOrganization stores the value without scheduling any work.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class EventOverviewMoodBindingImpl extends EventOverviewMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot so mapBindings can find it. Slot 0 is the root and the
     * thirteen ids fill slots 1 to 13, matching the 14 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_mood_parent, 1);
        sViewsWithIds.put(R.id.item_mood_image, 2);
        sViewsWithIds.put(R.id.item_mood_touch, 3);
        sViewsWithIds.put(R.id.item_mood_name, 4);
        sViewsWithIds.put(R.id.item_mood_percent, 5);
        sViewsWithIds.put(R.id.item_mood_sponsor, 6);
        sViewsWithIds.put(R.id.item_rate_parent, 7);
        sViewsWithIds.put(R.id.item_rate_score_parent, 8);
        sViewsWithIds.put(R.id.item_rate_score, 9);
        sViewsWithIds.put(R.id.item_rate_touch, 10);
        sViewsWithIds.put(R.id.item_rate_global_title, 11);
        sViewsWithIds.put(R.id.item_rate_global, 12);
        sViewsWithIds.put(R.id.item_rate_sponsor, 13);
    }

    /**
     * Starts at -1 so the binding reports pending work; invalidateAll narrows it to 0x2 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public EventOverviewMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EventOverviewMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example,
        // itemMoodImage is slot 2 and itemMoodParent is slot 1, so any change to the id table must
        // be mirrored here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Clears the root's tag now that the slots are filled; the children were located through
        // the id table.
        this.itemParent.setTag(null);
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
        // Id 4 is the only accepted variable; other ids return false.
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
        // The value is only stored: no dirty bit, notification or rebind follows, so
        // getOrganization returns it but no view changes.
        this.mOrganization = Organization;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound, so only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }
}
