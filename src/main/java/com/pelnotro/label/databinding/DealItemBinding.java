/*
 * Declares the typed view fields of the deal item layout and the Organization it binds, plus
 * static factories that inflate or attach that layout. Every factory ends in inflateInternal or
 * bind with the deal_item layout id, using the default binding component when none is given. The
 * concrete subclass supplies setOrganization and the binding logic.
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

public abstract class DealItemBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor. The annotations declare them
     * non-null once the binding is built.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemName;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemOffers;
    /**
     * Marked bindable so the property can be observed. Subclasses write it in setOrganization, and
     * getOrganization only reads it.
     */
    @Bindable
    protected Organization mOrganization;

    protected DealItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textview.MaterialTextView itemDescription
            , androidx.appcompat.widget.AppCompatImageView itemImage
            , com.google.android.material.textview.MaterialTextView itemName
            , com.google.android.material.button.MaterialButton itemOffers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDescription = itemDescription;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemOffers = itemOffers;
    }

    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);

    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static DealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DealItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.deal_item, root, attachToRoot, component);
    }

    @NonNull
    public static DealItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<DealItemBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.deal_item, null, false, component);
    }

    public static DealItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library bind call is cast to this type, so the view is expected to be
        // the root of a deal_item layout.
        return (DealItemBinding) bind(component, view, com.pelnotro.label.R.layout.deal_item);
    }
}
