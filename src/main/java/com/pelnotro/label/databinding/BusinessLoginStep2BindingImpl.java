/*
 * Binds the second business login step: a LinearLayoutCompat root with included header and actions
 * bindings, a username and a birthday input, and a gender RadioGroup with female and male radio
 * buttons. All eight views are found in one mapBindings pass and handed to the parent constructor.
 * Pending work lives in a long mask guarded by this object's lock. invalidateAll and onFieldChange
 * set bits, hasPendingBindings reads the mask and both included bindings, and executeBindings
 * clears the mask and runs the header and actions bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class BusinessLoginStep2BindingImpl extends BusinessLoginStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the header and 2 the actions, then the id-matched views
        // fill username 3, birthday 4, gender 5, female 6 and male 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header,
                R.layout.business_login_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_username, 3);
        sViewsWithIds.put(R.id.profile_business_birthday, 4);
        sViewsWithIds.put(R.id.profile_business_gender, 5);
        sViewsWithIds.put(R.id.profile_business_female, 6);
        sViewsWithIds.put(R.id.profile_business_male, 7);
    }

    public BusinessLoginStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: for example, birthday
        // comes from bindings[4] before username, which comes last from bindings[3].
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.pelnotro.label.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.pelnotro.label.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[4]
            , (com.pelnotro.label.gui.view.radiobutton.AppRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (com.pelnotro.label.gui.view.radiobutton.AppRadioButton) bindings[7]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[3]
            );
        this.contentParent.setTag(null);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x8, replacing the all-ones start value, then
                // invalidates both included bindings and schedules a rebind.
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 4 is the id of the organization variable
        if (4 == variableId) {
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable Organization Organization) {
        // Stores the value only; the dirty mask and the rebind request are left untouched.
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so all three share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The numbering for observed fields differs from the view slots: local field 0 is
                // itemActions and 1 is itemHeader.
                return onChangeItemActions((com.pelnotro.label.databinding.BusinessLoginActionsBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.pelnotro.label.databinding.BusinessLoginHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActions(com.pelnotro.label.databinding.BusinessLoginActionsBinding ItemActions, int fieldId) {
        // field 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.BusinessLoginHeaderBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to itemHeader and 0x1 to itemActions; the or keeps bits
                    // already set, so 0x8 | 0x2 gives 0xA.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing first means a bit set while the included bindings run is kept for the next
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
