/*
 * Abstract binding for the reward_status_contact_content layout: email and phone MaterialButtons
 * inside a LinearLayoutCompat, plus a bindable Organization. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Any overload given no component uses DataBindingUtil.getDefaultComponent().
 * setOrganization is abstract, while getOrganization returns the protected field.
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

import com.pelnotro.label.R;

public abstract class RewardStatusContactContentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton itemContactEmail;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemContactParent;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemContactPhone;
    /**
     * Null until a subclass stores a value from setOrganization.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    protected RewardStatusContactContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton itemContactEmail
        , androidx.appcompat.widget.LinearLayoutCompat itemContactParent
        , com.google.android.material.button.MaterialButton itemContactPhone
    ) {
        // The three final view references are fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContactEmail = itemContactEmail;
        this.itemContactParent = itemContactParent;
        this.itemContactPhone = itemContactPhone;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static RewardStatusContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot false leaves the view detached, with
        // root only giving layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardStatusContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates reward_status_contact_content and returns its binding as this type.
        return ViewDataBinding.<RewardStatusContactContentBinding>inflateInternal(inflater, R.layout.reward_status_contact_content, root, attachToRoot, component);
    }
    @NonNull
    public static RewardStatusContactContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardStatusContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the view detached.
        return ViewDataBinding.<RewardStatusContactContentBinding>inflateInternal(inflater, R.layout.reward_status_contact_content, null, false, component);
    }
    public static RewardStatusContactContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardStatusContactContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Names reward_status_contact_content as the view's layout and casts the result to this
        // type.
        return (RewardStatusContactContentBinding)bind(component, view, R.layout.reward_status_contact_content);
    }
}
