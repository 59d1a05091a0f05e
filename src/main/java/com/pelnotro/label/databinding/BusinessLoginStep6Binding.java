/*
 * Declares the views and the Organization variable for the business_login_step_6 layout: the
 * included actions and header bindings and two ShapeableImageView photos. It also provides static
 * entry points that inflate the layout or bind to an already inflated view. Each overload without
 * a component argument forwards DataBindingUtil's default component to the matching deprecated
 * overload, which passes the layout id business_login_step_6.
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
 * BusinessLoginStep6BindingImpl fills these final fields once, from the slots it maps in the view
 * tree.
 */
public abstract class BusinessLoginStep6Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelnotro.label.databinding.BusinessLoginActionsBinding itemActions;
    @NonNull
    public final com.pelnotro.label.databinding.BusinessLoginHeaderBinding itemHeader;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView profileBusinessYourCompanyPhoto;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView profileBusinessYourProfilePhoto;
    /**
     * Marked Bindable. It stays null until the implementation's setOrganization stores a value,
     * and getOrganization returns that value.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * The company photo comes before the profile photo here. BusinessLoginStep6BindingImpl
     * therefore passes slot 4 before slot 3.
     */
    protected BusinessLoginStep6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelnotro.label.databinding.BusinessLoginActionsBinding itemActions
        , com.pelnotro.label.databinding.BusinessLoginHeaderBinding itemHeader
        , com.google.android.material.imageview.ShapeableImageView profileBusinessYourCompanyPhoto
        , com.google.android.material.imageview.ShapeableImageView profileBusinessYourProfilePhoto
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The implementation
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemActions = itemActions;
        this.itemHeader = itemHeader;
        this.profileBusinessYourCompanyPhoto = profileBusinessYourCompanyPhoto;
        this.profileBusinessYourProfilePhoto = profileBusinessYourProfilePhoto;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static BusinessLoginStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessLoginStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates business_login_step_6 with root as the parent. The tree is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<BusinessLoginStep6Binding>inflateInternal(inflater, R.layout.business_login_step_6, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessLoginStep6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessLoginStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false returns the inflated tree without a parent.
        return ViewDataBinding.<BusinessLoginStep6Binding>inflateInternal(inflater, R.layout.business_login_step_6, null, false, component);
    }
    public static BusinessLoginStep6Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessLoginStep6Binding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding of a view already inflated from business_login_step_6. The cast
        // assumes that layout.
        return (BusinessLoginStep6Binding)bind(component, view, R.layout.business_login_step_6);
    }
}
