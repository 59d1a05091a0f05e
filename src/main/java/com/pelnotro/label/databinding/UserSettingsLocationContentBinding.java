/*
 * Declares the binding for the location settings layout, holding the check-in text view and the
 * switch box as public views, plus a bindable Organization that subclasses apply through
 * setOrganization. The static inflate and bind methods create or attach an instance for the
 * user_settings_location_content layout. The overloads without a component fall through to the
 * deprecated ones, passing the default component from DataBindingUtil. inflateInternal and bind
 * return a ViewDataBinding, which is cast to this type.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public abstract class UserSettingsLocationContentBinding extends ViewDataBinding {
    @NonNull
    public final com.pelnotro.label.gui.view.textview.AppCompoundIconTextView userSettingsLocationCheckIn;
    @NonNull
    public final com.pelnotro.label.gui.view.switchsilent.AppSwitchBox userSettingsLocationSwitch;

    /**
     * Read by getOrganization and written by the subclass's setOrganization; it stays null until
     * one is set.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    protected UserSettingsLocationContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelnotro.label.gui.view.textview.AppCompoundIconTextView userSettingsLocationCheckIn
        , com.pelnotro.label.gui.view.switchsilent.AppSwitchBox userSettingsLocationSwitch
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.userSettingsLocationCheckIn = userSettingsLocationCheckIn;
        this.userSettingsLocationSwitch = userSettingsLocationSwitch;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);

    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static UserSettingsLocationContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsLocationContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserSettingsLocationContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_location_content, root, attachToRoot, component);
    }
    @NonNull
    public static UserSettingsLocationContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsLocationContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (UserSettingsLocationContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_location_content, null, false, component);
    }
    public static UserSettingsLocationContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserSettingsLocationContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id tells the library which binding to
        // build for it.
        return (UserSettingsLocationContentBinding)bind(component, view, R.layout.user_settings_location_content);
    }
}
