/*
 * Applies the organization to one switch in the services header card and drives an included
 * divider layout. The static tables put the divider's binding in slot 3 and three id-only views in
 * slots 4 to 6 of a 7-slot array, which the constructor unpacks. setOrganization and invalidateAll
 * only set bits. executeBindings reads and clears those bits, styles the switch when either bit is
 * present, and then runs the divider's bindings on every pass.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class HomeHeaderServicesContentBindingImpl extends HomeHeaderServicesContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The divider include sits inside the view at index 2 (itemDrop), and its binding goes
        // into slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"general_horizontal_divider_content"},
            new int[] {3},
            new int[] {R.layout.general_horizontal_divider_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 4);
        sViewsWithIds.put(R.id.item_info, 5);
        sViewsWithIds.put(R.id.item_container, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Holds the divider binding read from slot 3, not slot 2. invalidateAll, hasPendingBindings
     * and setLifecycleOwner each forward to it.
     */
    @Nullable
    private final com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding mboundView2;

    public HomeHeaderServicesContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeHeaderServicesContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange below has nothing to route and returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[5]
            , (com.pelnotro.label.gui.view.switchsilent.AppSwitchBox) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // itemDrop and itemSwitch carry binding tags for mapBindings; the tags are cleared once
        // the views are mapped.
        this.itemDrop.setTag(null);
        this.itemSwitch.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested by executeBindings, so a full invalidation
                // restyles the switch even when the organization has not changed.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false and leaves the state unchanged.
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
        // Sets bit 0x1 before notifying and requesting a rebind, so the next pass sees 0x1 & 0x3 =
        // 0x1 and restyles the switch. A null value is passed through as is.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so updates that arrive during binding
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the switch and the current organization, possibly null, to the shared style
            // helper.
            GlobalBRBinding.BR_onSwitchCompatStyle(this.itemSwitch, organization);
        }
        // The divider binding runs on every pass, even when neither of this binding's own bits was
        // set.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
