/*
 * Declares typed handles for the views and included layouts of the my_info_screen layout, together
 * with the bindable Organization they display, and leaves setOrganization to a subclass. The
 * constructor fills each public field once from a view hierarchy that has already been mapped.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.my_info_screen. The overloads that take no component only add
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MyInfoScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView deleteAccount;
    @NonNull
    public final com.pelnotro.label.databinding.InfoHeaderContentBinding infoHeaderContent;
    @NonNull
    public final com.pelnotro.label.databinding.MyInfoBusinessEditProfileContentBinding myInfoBusinessEditProfileContent;
    @NonNull
    public final com.pelnotro.label.databinding.MyInfoEditProfileContentBinding myInfoEditProfileContent;
    @NonNull
    public final com.pelnotro.label.databinding.MyInfoEmailManagerContentBinding myInfoEmailManagerContent;
    @NonNull
    public final com.pelnotro.label.databinding.MyInfoPrivacyContentBinding myInfoPrivacyContent;
    @NonNull
    public final com.pelnotro.label.gui.view.toolbar.AppToolbar toolbar;
    /**
     * Read through getOrganization; subclasses write it in setOrganization before they request a
     * rebind.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * _localFieldCount is the number of locally observed fields the base class reserves listeners
     * for, and the subclass supplies it; the remaining arguments are stored as given.
     */
    protected MyInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        com.google.android.material.textview.MaterialTextView deleteAccount,
        com.pelnotro.label.databinding.InfoHeaderContentBinding infoHeaderContent,
        com.pelnotro.label.databinding.MyInfoBusinessEditProfileContentBinding myInfoBusinessEditProfileContent,
        com.pelnotro.label.databinding.MyInfoEditProfileContentBinding myInfoEditProfileContent,
        com.pelnotro.label.databinding.MyInfoEmailManagerContentBinding myInfoEmailManagerContent,
        com.pelnotro.label.databinding.MyInfoPrivacyContentBinding myInfoPrivacyContent,
        com.pelnotro.label.gui.view.toolbar.AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.deleteAccount = deleteAccount;
        this.infoHeaderContent = infoHeaderContent;
        this.myInfoBusinessEditProfileContent = myInfoBusinessEditProfileContent;
        this.myInfoEditProfileContent = myInfoEditProfileContent;
        this.myInfoEmailManagerContent = myInfoEmailManagerContent;
        this.myInfoPrivacyContent = myInfoPrivacyContent;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the value in mOrganization and schedule a rebind; null is accepted.
     */
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static MyInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyInfoScreenBinding>inflateInternal(inflater, R.layout.my_info_screen, root, attachToRoot, component);
    }
    @NonNull
    public static MyInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyInfoScreenBinding>inflateInternal(inflater, R.layout.my_info_screen, null, false, component);
    }
    @NonNull
    public static MyInfoScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from my_info_screen; the
        // cast relies on the view having come from that layout.
        return (MyInfoScreenBinding)bind(component, view, R.layout.my_info_screen);
    }
}
