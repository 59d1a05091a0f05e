/*
 * Gives typed access to the one text input of the business_search_content layout and to a nullable
 * Organization variable. It also offers static factories that either inflate that layout or wrap a
 * view already built from it. Each factory ends in a ViewDataBinding call keyed by the layout id,
 * and the object returned is a subclass that implements setOrganization.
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
import com.pelnotro.label.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BusinessSearchContentBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText itemSearchInput;

    @Bindable
    protected Organization mOrganization;

    protected BusinessSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText itemSearchInput) {
        // Java requires super to run first; _localFieldCount tells ViewDataBinding how many
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSearchInput = itemSearchInput;
    }

    /**
     * Subclasses store the value here and decide whether a rebind follows.
     */
    public abstract void setOrganization(@Nullable Organization organization);

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static BusinessSearchContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component so callers need not pass one; root
        // and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessSearchContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, LayoutInflater uses root only for layout parameters and does
        // not add the new view to it.
        return ViewDataBinding.<BusinessSearchContentBinding>inflateInternal(inflater, R.layout.business_search_content, root, attachToRoot, component);
    }

    @NonNull
    public static BusinessSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this goes through the overload that passes null and false, so the
        // view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessSearchContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BusinessSearchContentBinding>inflateInternal(inflater, R.layout.business_search_content, null, false, component);
    }

    @NonNull
    public static BusinessSearchContentBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from business_search_content.
        return (BusinessSearchContentBinding)bind(component, view, R.layout.business_search_content);
    }
}
