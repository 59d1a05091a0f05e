/*
 * Declares the binding for the whole user settings screen layout. It exposes the top, middle and
 * bottom section containers, the logo container and the version text view as public fields. It
 * carries a bindable Organization, read through getOrganization and written by the subclass's
 * setOrganization. Instances come from the static inflate overloads, which inflate
 * user_settings_screen, or from bind, which wraps a view already inflated from that layout; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public abstract class UserSettingsScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat userSettingsBfanLogo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat userSettingsBottomSection;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat userSettingsMidSection;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat userSettingsTopSection;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView userSettingsVersion;

    /**
     * Stays null until setOrganization is called; getOrganization returns it unchanged.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * The caller supplies each view, already found in the layout, along with the count of
     * observable fields; the constructor only stores them.
     */
    protected UserSettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat userSettingsBfanLogo
        , androidx.appcompat.widget.LinearLayoutCompat userSettingsBottomSection
        , androidx.appcompat.widget.LinearLayoutCompat userSettingsMidSection
        , androidx.appcompat.widget.LinearLayoutCompat userSettingsTopSection
        , com.google.android.material.textview.MaterialTextView userSettingsVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userSettingsBfanLogo = userSettingsBfanLogo;
        this.userSettingsBottomSection = userSettingsBottomSection;
        this.userSettingsMidSection = userSettingsMidSection;
        this.userSettingsTopSection = userSettingsTopSection;
        this.userSettingsVersion = userSettingsVersion;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);

    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static UserSettingsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, passing DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserSettingsScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_screen, root, attachToRoot, component);
    }
    @NonNull
    public static UserSettingsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment; the caller adds the returned root view to a
        // container.
        return (UserSettingsScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_screen, null, false, component);
    }
    public static UserSettingsScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserSettingsScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the library returning the binding built for the user_settings_screen
        // layout.
        return (UserSettingsScreenBinding)bind(component, view, R.layout.user_settings_screen);
    }
}
