/*
 * Concrete binding for the registration form. The constructor maps the root and six id-tagged
 * views into a seven-slot array and hands them to the parent's fields in the parent's order. A
 * dirty-flag mask, guarded by the object's lock, is set by invalidateAll and cleared by
 * executeBindings. The stored Organization is never applied to a view, so a rebind only clears the
 * mask.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public class RegisterDataViewBindingImpl extends RegisterDataViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout and slots 1 to 6 follow the ids below, which gives the seven
        // entries requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_input_email, 1);
        sViewsWithIds.put(R.id.register_input_password, 2);
        sViewsWithIds.put(R.id.register_input_conf_password, 3);
        sViewsWithIds.put(R.id.register_policy_checkbox, 4);
        sViewsWithIds.put(R.id.register_policy, 5);
        sViewsWithIds.put(R.id.register_button, 6);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public RegisterDataViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegisterDataViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the button, confirm password, email, password, policy text and
        // checkbox, so the slots are read out of numeric order: 6, 3, 1, 2, 5, 4.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (AppTextInputEditText) bindings[3]
            , (AppTextInputEditText) bindings[1]
            , (AppTextInputEditText) bindings[2]
            , (MaterialTextView) bindings[5]
            , (MaterialCheckBox) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last so the first rebind sees every field assigned; it replaces the
        // initial all-ones mask with 0x2.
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
            // Returns true whenever any flag bit is set, including the 0x2 set during
            // construction, until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is routed to setOrganization; any other id changes nothing and returns
        // false.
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
        // Only stores the value; no flag is set and no rebind is requested, so no view changes.
        this.mOrganization = Organization;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Organization
        flag 1 (0x2L): null
    flag mapping end*/
}
