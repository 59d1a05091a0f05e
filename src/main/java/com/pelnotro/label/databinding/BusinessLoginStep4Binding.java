/*
 * Declares the views and the Organization variable for the business_login_step_4 layout, plus the
 * static entry points that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

/**
 * BusinessLoginStep4BindingImpl fills these fields once, from the slots it finds in the inflated
 * tree.
 */
public abstract class BusinessLoginStep4Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelnotro.label.databinding.BusinessLoginActionsBinding itemActions;
    @NonNull
    public final com.pelnotro.label.databinding.BusinessLoginHeaderBinding itemHeader;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText profileBusinessDescription;
    /**
     * Marked Bindable. The implementation's setOrganization writes it and getOrganization returns
     * it. It stays null until set.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
     * The implementation passes 2.
     */
    protected BusinessLoginStep4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelnotro.label.databinding.BusinessLoginActionsBinding itemActions
        , com.pelnotro.label.databinding.BusinessLoginHeaderBinding itemHeader
        , com.google.android.material.textfield.TextInputEditText profileBusinessDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemActions = itemActions;
        this.itemHeader = itemHeader;
        this.profileBusinessDescription = profileBusinessDescription;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static BusinessLoginStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessLoginStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates business_login_step_4 with root as the parent, attaching it only when
        // attachToRoot is true. The object returned is an instance of the implementation class.
        return ViewDataBinding.<BusinessLoginStep4Binding>inflateInternal(inflater, R.layout.business_login_step_4, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessLoginStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessLoginStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, nothing is attached, and the root element's layout parameters are
        // not resolved against any container.
        return ViewDataBinding.<BusinessLoginStep4Binding>inflateInternal(inflater, R.layout.business_login_step_4, null, false, component);
    }
    public static BusinessLoginStep4Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessLoginStep4Binding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view that was already inflated from business_login_step_4. The
        // cast assumes the view came from that layout.
        return (BusinessLoginStep4Binding)bind(component, view, R.layout.business_login_step_4);
    }
}
