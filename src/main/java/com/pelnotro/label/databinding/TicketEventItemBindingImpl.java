/*
 * Builds the ticket_event_item binding: mapBindings walks the card root once into a thirteen-slot
 * array, with the card at index 0 and twelve views with ids at 1 to 12, and the constructor casts
 * each slot and passes it to the superclass. No expression reads the organization, so a single
 * dirty bit only records that a rebind is owed, and executeBindings clears it without writing to
 * any view.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of TicketEventItemBinding for the ticket_event_item layout. The layout has no
 * expressions, so executeBindings only clears the dirty flags.
 */
public class TicketEventItemBindingImpl extends TicketEventItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must be unique, stay below the count of 13 passed to mapBindings, and
        // match the cast used for that slot in the private constructor.
        sViewsWithIds.put(R.id.item_hour, 1);
        sViewsWithIds.put(R.id.item_date, 2);
        sViewsWithIds.put(R.id.item_label, 3);
        sViewsWithIds.put(R.id.item_1_parent, 4);
        sViewsWithIds.put(R.id.item_1_image, 5);
        sViewsWithIds.put(R.id.item_1_title, 6);
        sViewsWithIds.put(R.id.item_2_parent, 7);
        sViewsWithIds.put(R.id.item_2_image, 8);
        sViewsWithIds.put(R.id.item_2_title, 9);
        sViewsWithIds.put(R.id.item_count, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        // A new id needs the next index, 13, and the count raised to 14 to make room.
        sViewsWithIds.put(R.id.recycler_view_indicator, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public TicketEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TicketEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the superclass constructor, not the index order:
        // slot 5, item_1_image, comes first and slot 1, item_hour, ninth, so a reordered id list
        // must keep every cast aligned with its slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (me.relex.circleindicator.CircleIndicator2) bindings[12]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The card root's tag is cleared and setRootTag then stores this binding on it, so the
        // root view leads back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; no other bit exists because nothing is
                // observed.
                mDirtyFlags = 0x1L;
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
        // Stores the value without setting a bit or requesting a rebind, so it affects only what
        // getOrganization returns.
        this.mOrganization = Organization;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
