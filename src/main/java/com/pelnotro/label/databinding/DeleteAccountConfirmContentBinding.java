/*
 * Declares the delete account confirmation content: a single PinView for the entered code, the
 * bindable Organization, and static factories for the delete_account_confirm_content layout. Every
 * overload ends in inflateInternal or bind with that layout id, using the default binding
 * component when none is passed. setOrganization is left to the subclass.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;

public abstract class DeleteAccountConfirmContentBinding extends ViewDataBinding {
    /**
     * This is the one code entry view, and the binding's own logic sets nothing on it.
     */
    @NonNull
    public final com.chaos.view.PinView itemCode;
    /**
     * Stored by the subclass setter and returned unchanged by getOrganization.
     */
    @Bindable
    protected Organization mOrganization;

    protected DeleteAccountConfirmContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.chaos.view.PinView itemCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCode = itemCode;
    }

    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);

    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static DeleteAccountConfirmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteAccountConfirmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeleteAccountConfirmContentBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.delete_account_confirm_content, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteAccountConfirmContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteAccountConfirmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<DeleteAccountConfirmContentBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.delete_account_confirm_content, null, false, component);
    }

    public static DeleteAccountConfirmContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteAccountConfirmContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of this layout.
        return (DeleteAccountConfirmContentBinding) bind(component, view, com.pelnotro.label.R.layout.delete_account_confirm_content);
    }
}
