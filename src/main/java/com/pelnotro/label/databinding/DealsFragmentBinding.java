/*
 * Declares the deals screen's tab strip and list views, the bindable Organization, and static
 * factories for the deals_fragment layout. Each inflate or bind overload ends in the library's
 * inflateInternal or bind with that layout id, falling back to the default binding component. The
 * concrete subclass implements setOrganization and the view updates.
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

public abstract class DealsFragmentBinding extends ViewDataBinding {
    /**
     * These fields are public and final, so callers configure the list and tabs directly. The
     * binding's own logic never touches either.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Read back through getOrganization and written only by the subclass setter.
     */
    @Bindable
    protected Organization mOrganization;

    protected DealsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);

    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DealsFragmentBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.deals_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return ViewDataBinding.<DealsFragmentBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.deals_fragment, null, false, component);
    }

    public static DealsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to be a root inflated from
        // deals_fragment.
        return (DealsFragmentBinding) bind(component, view, com.pelnotro.label.R.layout.deals_fragment);
    }
}
