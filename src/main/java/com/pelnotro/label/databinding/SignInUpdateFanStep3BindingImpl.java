/*
 * Binds the third step: a LinearLayoutCompat root that holds one container layout plus an included
 * header and footer. The views are located in a single mapBindings pass and handed to the base
 * class by slot. Pending work lives in a dirty-flag word locked on this binding. invalidateAll and
 * the header and footer change callbacks set bits, and executeBindings clears them and rebinds
 * both included bindings. The organization variable is kept but not read by any view here.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.BR;

public class SignInUpdateFanStep3BindingImpl extends SignInUpdateFanStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the header and footer included in it, and 3 is
        // item_container. The 4 must match the count in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"sign_in_update_fan_header", "sign_in_update_fan_footer"},
            new int[] {1, 2},
            new int[] {com.pelnotro.label.R.layout.sign_in_update_fan_header,
                com.pelnotro.label.R.layout.sign_in_update_fan_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.item_container, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SignInUpdateFanStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 4-element array in one tree walk, then unpacks it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignInUpdateFanStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the footer and 1 the header. The
        // container comes from slot 3, the footer from slot 2 and the header from slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.pelnotro.label.databinding.SignInUpdateFanFooterBinding) bindings[2]
            , (com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding) bindings[1]
            );
        // Registers the header and footer as contained, so this binding drives their rebinds.
        setContainedBinding(this.itemFooter);
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's binding tag is cleared, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit, kept apart from the footer bit 0x1 and the header
                // bit 0x2.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included bindings too, then requests one rebind.
        itemHeader.invalidateAll();
        itemFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero, else if the header has pending work, else
     * if the footer has.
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
        // Only id 4 reaches setOrganization. For any other id the result is false.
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
        // The same owner goes to the header and the footer.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the footer and 1 the header. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFooter((com.pelnotro.label.databinding.SignInUpdateFanFooterBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFooter(com.pelnotro.label.databinding.SignInUpdateFanFooterBinding ItemFooter, int fieldId) {
        // Only BR._all marks the footer (0x1) and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.pelnotro.label.databinding.SignInUpdateFanHeaderBinding ItemHeader, int fieldId) {
        // The header follows the same rule with bit 0x2.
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
            // Flags are reset before the children run, so a change made during their rebind leaves
            // a fresh bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
