/*
 * Abstract binding for reward_status_eshop_code, exposing a MaterialCardView named containerTimer,
 * a MaterialTextView for the code and a bindable Organization. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. When no component is passed, they use DataBindingUtil.getDefaultComponent().
 * setOrganization is abstract, and getOrganization reads the protected field.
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

public abstract class RewardStatusEshopCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView containerTimer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemCode;
    /**
     * Null until a subclass stores a value from setOrganization.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    protected RewardStatusEshopCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView containerTimer
        , com.google.android.material.textview.MaterialTextView itemCode
    ) {
        // Both final view references are set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTimer = containerTimer;
        this.itemCode = itemCode;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static RewardStatusEshopCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardStatusEshopCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates reward_status_eshop_code and returns its binding typed as this class.
        return ViewDataBinding.<RewardStatusEshopCodeBinding>inflateInternal(inflater, R.layout.reward_status_eshop_code, root, attachToRoot, component);
    }
    @NonNull
    public static RewardStatusEshopCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardStatusEshopCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the view detached and without parent layout
        // params.
        return ViewDataBinding.<RewardStatusEshopCodeBinding>inflateInternal(inflater, R.layout.reward_status_eshop_code, null, false, component);
    }
    public static RewardStatusEshopCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardStatusEshopCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes reward_status_eshop_code as the view's layout and casts the result to this type.
        return (RewardStatusEshopCodeBinding)bind(component, view, R.layout.reward_status_eshop_code);
    }
}
