/*
 * Declares the binding for the notifications settings layout. It exposes three LinearLayoutCompat
 * rows (club, event, games), a MaterialTextView info view for each, and the switch box as public
 * views. The bindable Organization is read through getOrganization and set through the abstract
 * setOrganization that the concrete subclass implements. The static inflate and bind overloads
 * create or attach an instance for user_settings_notifications_content; those without a component
 * use DataBindingUtil's default component.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public abstract class UserSettingsNotificationsContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat notificationsClub;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView notificationsClubInfo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat notificationsEvent;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView notificationsEventInfo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat notificationsGames;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView notificationsGamesInfo;
    @NonNull
    public final com.pelnotro.label.gui.view.switchsilent.AppSwitchBox notificationsSwitch;

    /**
     * Null until setOrganization runs; the subclass passes it on to the two included dividers and
     * to the switch.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * Each view argument is stored in the field of the same name; the subclass supplies them from
     * its mapped array.
     */
    protected UserSettingsNotificationsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat notificationsClub
        , com.google.android.material.textview.MaterialTextView notificationsClubInfo
        , androidx.appcompat.widget.LinearLayoutCompat notificationsEvent
        , com.google.android.material.textview.MaterialTextView notificationsEventInfo
        , androidx.appcompat.widget.LinearLayoutCompat notificationsGames
        , com.google.android.material.textview.MaterialTextView notificationsGamesInfo
        , com.pelnotro.label.gui.view.switchsilent.AppSwitchBox notificationsSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsClub = notificationsClub;
        this.notificationsClubInfo = notificationsClubInfo;
        this.notificationsEvent = notificationsEvent;
        this.notificationsEventInfo = notificationsEventInfo;
        this.notificationsGames = notificationsGames;
        this.notificationsGamesInfo = notificationsGamesInfo;
        this.notificationsSwitch = notificationsSwitch;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);

    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static UserSettingsNotificationsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsNotificationsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserSettingsNotificationsContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_notifications_content, root, attachToRoot, component);
    }
    @NonNull
    public static UserSettingsNotificationsContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsNotificationsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so layout params from the root element are not applied until
        // the view is added to a container.
        return (UserSettingsNotificationsContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_notifications_content, null, false, component);
    }
    public static UserSettingsNotificationsContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserSettingsNotificationsContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating one; the layout id selects the
        // binding the library builds for it.
        return (UserSettingsNotificationsContentBinding)bind(component, view, R.layout.user_settings_notifications_content);
    }
}
