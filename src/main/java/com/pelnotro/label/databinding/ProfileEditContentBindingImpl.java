/*
 * Binds the profile edit form layout. The constructor's mapBindings fills 19 slots: slot 0 is the
 * root LinearLayoutCompat, slot 1 the tagged email manager text view, and slots 2–18 the inputs
 * and radio buttons found by id. The organization is the only value that reaches the views.
 * setOrganization sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings styles the email manager view when either bit is set, and leaves the other views
 * to the caller.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class ProfileEditContentBindingImpl extends ProfileEditContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2–18; slot 1 is found by its binding tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_user_female, 2);
        sViewsWithIds.put(R.id.profile_user_male, 3);
        sViewsWithIds.put(R.id.profile_username_layout, 4);
        sViewsWithIds.put(R.id.profile_username, 5);
        sViewsWithIds.put(R.id.profile_email_layout, 6);
        sViewsWithIds.put(R.id.profile_email, 7);
        sViewsWithIds.put(R.id.profile_first_name_layout, 8);
        sViewsWithIds.put(R.id.profile_first_name, 9);
        sViewsWithIds.put(R.id.profile_last_name_layout, 10);
        sViewsWithIds.put(R.id.profile_last_name, 11);
        sViewsWithIds.put(R.id.profile_date_of_birth_layout, 12);
        sViewsWithIds.put(R.id.profile_date_of_birth, 13);
        sViewsWithIds.put(R.id.profile_phone_layout, 14);
        sViewsWithIds.put(R.id.profile_phone, 15);
        sViewsWithIds.put(R.id.profile_address_1_layout, 16);
        sViewsWithIds.put(R.id.profile_address_1, 17);
        sViewsWithIds.put(R.id.profile_address_2, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ProfileEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 19-slot array covers the root, the tagged email view and the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfileEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable field is tracked; the views are passed in
        // the base class's argument order, by slot index.
        super(bindingComponent, root, 0
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.pelnotro.label.gui.view.radiobutton.AppRadioButton) bindings[2]
            , (com.pelnotro.label.gui.view.radiobutton.AppRadioButton) bindings[3]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tagged views, the root and the email manager, have their binding tags
        // cleared; the views found by id carry none.
        this.profileEmailManager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, which lies inside the 0x3 mask, so the styling is
                // reapplied even when no organization was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so pending work means only nonzero flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the organization; any other id returns false.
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
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during binding
            // mark a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the style
        // is applied once, possibly with a null organization.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.profileEmailManager, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
