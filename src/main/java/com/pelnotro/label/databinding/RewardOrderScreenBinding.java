/*
 * Abstract binding for the reward_order_screen layout. It exposes the app bar, the buy button, the
 * address, email and left text views, a left icon, and three nested bindings for the included
 * header, description and help content, plus a bindable Organization. Static inflate overloads
 * inflate reward_order_screen through ViewDataBinding.inflateInternal, and bind overloads wrap a
 * view that is already inflated, each using DataBindingUtil.getDefaultComponent() when no
 * component is given. setOrganization is left to the subclass, while getOrganization returns the
 * stored field.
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

public abstract class RewardOrderScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemAddress;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemBuy;
    /**
     * itemDescription, itemHeader and itemHelp hold bindings of included layouts, not views; each
     * carries its own variables and pending state.
     */
    @NonNull
    public final com.pelnotro.label.databinding.RewardDescriptionContentBinding itemDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemEmail;
    @NonNull
    public final com.pelnotro.label.databinding.RewardHeaderContentBinding itemHeader;
    @NonNull
    public final com.pelnotro.label.databinding.RewardHelpContentBinding itemHelp;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemLeftIcon;
    /**
     * Null until a subclass stores a value from setOrganization.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    protected RewardOrderScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.textview.MaterialTextView itemAddress
        , com.google.android.material.button.MaterialButton itemBuy
        , com.pelnotro.label.databinding.RewardDescriptionContentBinding itemDescription
        , com.google.android.material.textview.MaterialTextView itemEmail
        , com.pelnotro.label.databinding.RewardHeaderContentBinding itemHeader
        , com.pelnotro.label.databinding.RewardHelpContentBinding itemHelp
        , com.google.android.material.textview.MaterialTextView itemLeft
        , androidx.appcompat.widget.AppCompatImageView itemLeftIcon
    ) {
        // The nine references are final, so each one stays the same for the whole life of the
        // binding; a new view tree needs a new binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.itemAddress = itemAddress;
        this.itemBuy = itemBuy;
        this.itemDescription = itemDescription;
        this.itemEmail = itemEmail;
        this.itemHeader = itemHeader;
        this.itemHelp = itemHelp;
        this.itemLeft = itemLeft;
        this.itemLeftIcon = itemLeftIcon;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static RewardOrderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot are handled as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardOrderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates reward_order_screen and returns its binding, typed as this class.
        return ViewDataBinding.<RewardOrderScreenBinding>inflateInternal(inflater, R.layout.reward_order_screen, root, attachToRoot, component);
    }
    @NonNull
    public static RewardOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardOrderScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // parent layout params.
        return ViewDataBinding.<RewardOrderScreenBinding>inflateInternal(inflater, R.layout.reward_order_screen, null, false, component);
    }
    public static RewardOrderScreenBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardOrderScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names reward_order_screen as the view's source; the result is cast to this
        // type.
        return (RewardOrderScreenBinding)bind(component, view, R.layout.reward_order_screen);
    }
}
