/*
 * Declares the abstract binding for the social_fragment layout. It exposes the tab layout and
 * ViewPager2 as public final fields, holds the bindable Organization that subclasses set through
 * setOrganization, and supplies static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.social_fragment and casts
 * the result to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SocialFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Organization mOrganization;
    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes the views in already resolved from its binding slots, and
     * _localFieldCount goes to the base class unchanged.
     */
    protected SocialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tabLayout = tabLayout;


        this.viewPager = viewPager;
    }

    /**
     * Each subclass decides how the value is stored and whether storing it triggers a rebind.
     */
    public abstract void setOrganization(@Nullable Organization Organization);

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component, which the deprecated overload below
        // takes explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (SocialFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment, root, attachToRoot, component);
    }


    @NonNull
    public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent the inflated root is not attached, and no parent layout params are
      // applied to it.
      return (SocialFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment, null, false, component);
    }


    @NonNull
    public static SocialFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      return (SocialFragmentBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment);
    }

}
