/*
 * Concrete binding for home_result_item. Static tables map view ids and one included layout to
 * slots in a 13-element array, which mapBindings fills from the inflated tree, and the private
 * constructor hands those slots to the parent's view fields. A long of dirty flags tracks pending
 * work: invalidateAll and the included binding's change callback set it, and executeBindings
 * clears it, each under the object's lock. The Organization value is only stored, and
 * executeBindings pushes nothing into this layout's own views; it only rebinds the included
 * restricted-content binding.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class HomeResultItemBindingImpl extends HomeResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: slot 0 is the root FrameLayout, slot 1 the card holding the include, slot 2
        // the included binding, and slots 3 to 12 the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {R.layout.general_restricted_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_championship_parent, 3);
        sViewsWithIds.put(R.id.item_championship, 4);
        sViewsWithIds.put(R.id.item_team_1_logo, 5);
        sViewsWithIds.put(R.id.item_team_1_name, 6);
        sViewsWithIds.put(R.id.item_date, 7);
        sViewsWithIds.put(R.id.item_description, 8);
        sViewsWithIds.put(R.id.item_team_1_score, 9);
        sViewsWithIds.put(R.id.item_team_2_score, 10);
        sViewsWithIds.put(R.id.item_team_2_logo, 11);
        sViewsWithIds.put(R.id.item_team_2_name, 12);
    }
    /**
     * Root FrameLayout, kept here only so its tag can be cleared, since the parent has no public
     * field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array indexed as in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the one observed child, the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.generalRestrictedContent);
        // Clearing the tags removes the layout markers mapBindings used to locate these views.
        this.itemParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is one that no change handler sets, so it marks a full rebind; bit 0x1
                // is set when the included binding reports a change.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, because its own flags decide whether its pass does any
        // work.
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in invalidateAll, the change handler
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a clean parent with a
        // dirty child still returns true.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the organization variable; any other id leaves the binding untouched
        // and returns false.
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
        // Stores the value without setting a dirty flag or requesting a rebind, so this call
        // changes nothing in the views.
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes the same lifecycle.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Field id 0 from the child sets bit 0x1 and returns true, so the base class schedules a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the pass sets them
            // again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Only the include is rebound; no view in this layout takes a value from Organization.
        executeBindingsOn(generalRestrictedContent);
    }
    /**
     * Starts with every bit set, so after the super constructor returns and before invalidateAll
     * runs, the binding already reports pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
