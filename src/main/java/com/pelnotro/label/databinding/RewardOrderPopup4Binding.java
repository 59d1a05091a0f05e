/*
 * Abstract binding for the reward_order_popup_4 layout, exposing its address, email and points
 * MaterialTextViews and a bindable Organization. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setOrganization, and getOrganization reads the protected field they write.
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

public abstract class RewardOrderPopup4Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemAddress;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemEmail;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemPoints;
    /**
     * Holds the last value a subclass stored from setOrganization; null until then.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    protected RewardOrderPopup4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemAddress
        , com.google.android.material.textview.MaterialTextView itemEmail
        , com.google.android.material.textview.MaterialTextView itemPoints
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the final view references are set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAddress = itemAddress;
        this.itemEmail = itemEmail;
        this.itemPoints = itemPoints;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static RewardOrderPopup4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only supplies layout
        // params and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardOrderPopup4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result is typed as this binding.
        return ViewDataBinding.<RewardOrderPopup4Binding>inflateInternal(inflater, R.layout.reward_order_popup_4, root, attachToRoot, component);
    }
    @NonNull
    public static RewardOrderPopup4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardOrderPopup4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the inflated view detached and without
        // parent layout params.
        return ViewDataBinding.<RewardOrderPopup4Binding>inflateInternal(inflater, R.layout.reward_order_popup_4, null, false, component);
    }
    public static RewardOrderPopup4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardOrderPopup4Binding bind(@NonNull View view, @Nullable Object component) {
        // Passing reward_order_popup_4 tells bind which layout the view comes from; the result is
        // cast to this type.
        return (RewardOrderPopup4Binding)bind(component, view, R.layout.reward_order_popup_4);
    }
}
