/*
 * Declares the two views of a multi organization row, a logo image and a name text, plus static
 * factories for the delete_account_multi_org_item layout. Unlike the other layouts here it holds
 * no bindable variable, so callers fill both views themselves. Each overload reaches
 * inflateInternal or bind with the layout id, falling back to the default binding component.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteAccountMultiOrgItemBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the views the concrete binding maps.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemLogo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemName;

    protected DeleteAccountMultiOrgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView itemLogo
            , com.google.android.material.textview.MaterialTextView itemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLogo = itemLogo;
        this.itemName = itemName;
    }

    @NonNull
    public static DeleteAccountMultiOrgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteAccountMultiOrgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeleteAccountMultiOrgItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.delete_account_multi_org_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteAccountMultiOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteAccountMultiOrgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is returned detached and the caller must
        // attach it.
        return ViewDataBinding.<DeleteAccountMultiOrgItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.delete_account_multi_org_item, null, false, component);
    }

    public static DeleteAccountMultiOrgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteAccountMultiOrgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to be the root of this layout.
        return (DeleteAccountMultiOrgItemBinding) bind(component, view, com.pelnotro.label.R.layout.delete_account_multi_org_item);
    }
}
