/*
 * Binds the second step of the form: a LinearLayoutCompat root with birthday, phone and address
 * inputs, a gender RadioGroup with female and male buttons, and an included header and footer. The
 * public constructor finds every view in one tree walk, and the private one casts each slot into
 * the base class's fields. A dirty-flag word guarded by this binding's lock decides whether work
 * is pending. invalidateAll and the header and footer callbacks set bits, and executeBindings
 * clears them and rebinds the two included bindings. The organization variable is stored but read
 * by no view here.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.BR;

public class SignInUpdateFanStep2BindingImpl extends SignInUpdateFanStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the header and footer included inside the root,
        // and 3 to 8 are the views with ids below. The 9 must equal the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"sign_in_update_fan_header", "sign_in_update_fan_footer"},
            new int[] {1, 2},
            new int[] {com.pelnotro.label.R.layout.sign_in_update_fan_header,
                com.pelnotro.label.R.layout.sign_in_update_fan_footer});
        // Each id gets a fixed slot. For example, item_gender goes to bindings[6], which the
        // private constructor casts to RadioGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.item_birthday, 3);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_phone, 4);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_address, 5);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_gender, 6);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_female, 7);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_male, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SignInUpdateFanStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapBindings pass fills the 9-element array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignInUpdateFanStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers local field 0 (footer) and 1 (header). The arguments follow the base
        // constructor's order, not slot order: address is slot 5, birthday 3, female 7, footer 2,
        // gender 6, header 1, male 8, phone 4.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[5]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[3]
            , (com.pelnotro.label.gui.view.radiobutton.AppRadioButton) bindings[7]
            , (com.pelnotro.label.databinding.SignInUpdateFanFooterBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding) bindings[1]
            , (com.pelnotro.label.gui.view.radiobutton.AppRadioButton) bindings[8]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[4]
            );
        // Puts the included bindings under this one, so their pending work is carried out by this
        // binding's executeBindings.
        setContainedBinding(this.itemFooter);
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's binding tag, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first frame performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x8, the bit used only by invalidateAll. The
                // footer and header bits are 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the header and footer, then asks for one rebind of the whole tree.
        itemHeader.invalidateAll();
        itemFooter.invalidateAll();
        requestRebind();
    }

    /**
     * True as soon as any source has work: this binding's flags first, then the header, then the
     * footer.
     */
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
        if (itemFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4, casting it to Organization. Every other id returns false and
        // changes nothing.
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
        this.mOrganization = Organization;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the header and footer on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the footer and slot 1 the header. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFooter((com.pelnotro.label.databinding.SignInUpdateFanFooterBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFooter(com.pelnotro.label.databinding.SignInUpdateFanFooterBinding ItemFooter, int fieldId) {
        // Marks the footer dirty (0x1) only for a whole-object change. A single-property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding ItemHeader, int fieldId) {
        // The header uses bit 0x2 under the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, means a change that comes in while the children
            // rebind sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
