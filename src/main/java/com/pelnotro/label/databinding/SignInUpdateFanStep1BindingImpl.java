/*
 * Binds an inflated form whose root is a LinearLayoutCompat holding four text inputs and an
 * included header and footer, filling each typed field by its slot index. One dirty-flag word,
 * locked by synchronizing on this binding, records pending work. The constructor calls
 * invalidateAll, the header and footer report changes through onFieldChange, and executeBindings
 * clears the word and rebinds both included bindings in turn. setOrganization only stores the
 * value; no view here reads it.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.BR;

public class SignInUpdateFanStep1BindingImpl extends SignInUpdateFanStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 get the header and footer included inside slot 0,
        // and 3 to 6 get the views listed in sViewsWithIds. The 7 must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"sign_in_update_fan_header", "sign_in_update_fan_footer"},
            new int[] {1, 2},
            new int[] {com.pelnotro.label.R.layout.sign_in_update_fan_header,
                com.pelnotro.label.R.layout.sign_in_update_fan_footer});
        // Maps view ids to slots. For example, item_email lands in bindings[3], which the private
        // constructor casts and passes to the base class as its first input field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.item_email, 3);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_username, 4);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_firstname, 5);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_lastname, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SignInUpdateFanStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill the 7-element array, and the private
        // constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignInUpdateFanStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the footer and 1 the header, matching
        // the cases in onFieldChange. Each cast picks a slot by index, so editing sViewsWithIds
        // means editing these indices too.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[3]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[5]
            , (com.pelnotro.label.databinding.SignInUpdateFanFooterBinding) bindings[2]
            , (com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding) bindings[1]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[6]
            , (com.pelnotro.label.gui.view.inputview.AppTextInputEditText) bindings[4]
            );
        // Marks the footer and header as contained in this binding, so their rebinds run through
        // this binding's executeBindingsOn calls.
        setContainedBinding(this.itemFooter);
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings reads on the root view, and setRootTag then records this
        // binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to invalidateAll, apart from the footer bit 0x1 and header bit
                // 0x2. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x8L;
        }
        // Invalidates both included bindings as well, then requests a single rebind.
        itemHeader.invalidateAll();
        itemFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are nonzero, or if the header or the footer still has
     * pending work, checked in that order. The lock covers only this binding's flags.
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
        // Only variable id 4 is accepted. The cast throws ClassCastException for a
        // non-Organization value, and any other id returns false so the caller knows the variable
        // is not part of this layout.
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
        // Passes the same owner, which may be null, to the header and footer so that all three
        // share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFooter((com.pelnotro.label.databinding.SignInUpdateFanFooterBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFooter(com.pelnotro.label.databinding.SignInUpdateFanFooterBinding ItemFooter, int fieldId) {
        // Only a whole-object change (BR._all) sets footer bit 0x1 and returns true. A specific
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding ItemHeader, int fieldId) {
        // Same rule for the header, using bit 0x2.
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
            // The flags are cleared under the lock before the children are rebound. A change that
            // arrives during the rebind then sets a fresh bit and is not wiped out afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
