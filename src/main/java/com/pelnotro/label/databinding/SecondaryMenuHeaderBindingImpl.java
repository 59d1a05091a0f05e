/*
 * Implements the secondary_menu_header binding. The constructor collects five views into an array,
 * hands them to the parent, clears the tags on the root and on itemSignIn, and calls
 * invalidateAll. setOrganization stores the value, sets dirty bit 0x1, notifies listeners of
 * property 4 and requests a rebind. executeBindings copies and clears the flags under the lock,
 * and if bit 0x1 or 0x2 was set it passes itemSignIn and the current organization to
 * GlobalBRBinding.BR_secondaryColorAsButton. No other view of the header is updated by these
 * bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class SecondaryMenuHeaderBindingImpl extends SecondaryMenuHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map covers slots 2–4. Slot 0 is the root, itemParent, and slot 1 is itemSignIn;
        // neither is listed here.
        sViewsWithIds.put(R.id.item_icon, 2);
        sViewsWithIds.put(R.id.item_name, 3);
        sViewsWithIds.put(R.id.item_email, 4);
    }

    public SecondaryMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SecondaryMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (LinearLayoutCompat) bindings[0]
            , (MaterialButton) bindings[1]
            );
        this.itemParent.setTag(null);
        // Both views that have no id entry get their tags cleared once mapping is done.
        this.itemSignIn.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass styles itemSignIn even when
        // organization is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced; 0x2 alone passes the 0x3 test in executeBindings.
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
        // 4 is the id of the organization variable
        if (4 == variableId) {
            // A null variable is stored as null; a value of another type throws
            // ClassCastException.
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // The OR preserves a pending 0x2 from invalidateAll, giving 0x3 if both happened
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about property 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A change that arrives after this point sets new bits and schedules a new pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;
        // For example, after construction and then setOrganization the flags are 0x3, 0x3 & 0x3 =
        // 3, and itemSignIn is styled once.
        if ((dirtyFlags & 0x3L) != 0) {

            // organization may be null here if only invalidateAll has run.
            GlobalBRBinding.BR_secondaryColorAsButton(this.itemSignIn, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
