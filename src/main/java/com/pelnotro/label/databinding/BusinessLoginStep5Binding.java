/*
 * Declares the views and the Organization variable for the business_login_step_5 layout: the
 * included actions and header bindings and three input fields for company, company web address and
 * job. It also provides the static inflate and bind entry points. Each overload without a
 * component argument forwards DataBindingUtil's default component to the matching deprecated
 * overload, which does the work with the layout id business_login_step_5.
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
 * Every field is final and is set only by the constructor. BusinessLoginStep5BindingImpl supplies
 * the values from the slots it maps.
 */
public abstract class BusinessLoginStep5Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelnotro.label.databinding.BusinessLoginActionsBinding itemActions;
    @NonNull
    public final com.pelnotro.label.databinding.BusinessLoginHeaderBinding itemHeader;
    @NonNull
    public final com.pelnotro.label.gui.view.inputview.AppTextInputEditText profileBusinessCompany;
    @NonNull
    public final com.pelnotro.label.gui.view.inputview.AppTextInputEditText profileBusinessCompanyWeb;
    @NonNull
    public final com.pelnotro.label.gui.view.inputview.AppTextInputEditText profileBusinessJob;
    /**
     * Marked Bindable. It is null until setOrganization in the implementation stores a value, and
     * getOrganization returns it as is.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * The view arguments arrive in this order: company, company web and job.
     * BusinessLoginStep5BindingImpl passes slots 3, 4 and 5 in the same order.
     */
    protected BusinessLoginStep5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelnotro.label.databinding.BusinessLoginActionsBinding itemActions
        , com.pelnotro.label.databinding.BusinessLoginHeaderBinding itemHeader
        , com.pelnotro.label.gui.view.inputview.AppTextInputEditText profileBusinessCompany
        , com.pelnotro.label.gui.view.inputview.AppTextInputEditText profileBusinessCompanyWeb
        , com.pelnotro.label.gui.view.inputview.AppTextInputEditText profileBusinessJob
    ) {
        // The base class uses _localFieldCount to size its list of observed fields. The
        // implementation passes 2, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemActions = itemActions;
        this.itemHeader = itemHeader;
        this.profileBusinessCompany = profileBusinessCompany;
        this.profileBusinessCompanyWeb = profileBusinessCompanyWeb;
        this.profileBusinessJob = profileBusinessJob;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static BusinessLoginStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessLoginStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates business_login_step_5 with root as the parent. attachToRoot decides whether the
        // new tree is added to root.
        return ViewDataBinding.<BusinessLoginStep5Binding>inflateInternal(inflater, R.layout.business_login_step_5, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessLoginStep5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessLoginStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the tree is returned unattached.
        return ViewDataBinding.<BusinessLoginStep5Binding>inflateInternal(inflater, R.layout.business_login_step_5, null, false, component);
    }
    public static BusinessLoginStep5Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessLoginStep5Binding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from business_login_step_5. The cast
        // holds only for views from that layout.
        return (BusinessLoginStep5Binding)bind(component, view, R.layout.business_login_step_5);
    }
}
