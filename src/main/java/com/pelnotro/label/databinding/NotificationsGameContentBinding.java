/*
 * Declares the typed view fields and entry points for the notifications game layout. The inflate
 * overloads inflate that layout resource and the bind overloads attach to a view that is already
 * inflated; each returns an instance the data binding framework builds. The constructor only
 * copies the views it receives into final fields. The Organization variable lives in
 * mOrganization: a subclass decides how setOrganization writes it, and getOrganization reads it
 * back. Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class NotificationsGameContentBinding extends ViewDataBinding {
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final com.pelnotro.label.gui.view.switchsilent.AppSwitchBox game;
    @NonNull
    public final com.pelnotro.label.gui.view.switchsilent.AppSwitchBox gameNew;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView gameNewIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat gameNewParent;
    @NonNull
    public final com.pelnotro.label.gui.view.switchsilent.AppSwitchBox gameRaffle;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView gameRaffleIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat gameRaffleParent;
    @NonNull
    public final com.pelnotro.label.gui.view.switchsilent.AppSwitchBox gameReminder;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView gameReminderIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat gameReminderParent;
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * Takes views already found in the layout and only stores them. _localFieldCount tells
     * ViewDataBinding how many observable fields this binding watches.
     */
    protected NotificationsGameContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider1, View divider2, com.pelnotro.label.gui.view.switchsilent.AppSwitchBox game, com.pelnotro.label.gui.view.switchsilent.AppSwitchBox gameNew, com.google.android.material.imageview.ShapeableImageView gameNewIcon, androidx.appcompat.widget.LinearLayoutCompat gameNewParent, com.pelnotro.label.gui.view.switchsilent.AppSwitchBox gameRaffle, com.google.android.material.imageview.ShapeableImageView gameRaffleIcon, androidx.appcompat.widget.LinearLayoutCompat gameRaffleParent, com.pelnotro.label.gui.view.switchsilent.AppSwitchBox gameReminder, com.google.android.material.imageview.ShapeableImageView gameReminderIcon, androidx.appcompat.widget.LinearLayoutCompat gameReminderParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.game = game;
        this.gameNew = gameNew;
        this.gameNewIcon = gameNewIcon;
        this.gameNewParent = gameNewParent;
        this.gameRaffle = gameRaffle;
        this.gameRaffleIcon = gameRaffleIcon;
        this.gameRaffleParent = gameRaffleParent;
        this.gameReminder = gameReminder;
        this.gameReminderIcon = gameReminderIcon;
        this.gameReminderParent = gameReminderParent;
    }

    /**
     * Each subclass decides whether setting the organization also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization organization);

    /**
     * Returns whatever was last stored, or null before any set.
     */
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    /**
     * With attachToRoot false, the LayoutInflater uses root only for layout parameters and the
     * caller adds the returned root view itself.
     */
    @NonNull
    public static NotificationsGameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationsGameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // The layout resource ID fixes which layout is inflated; the type argument only types the
        // returned binding.
        return ViewDataBinding.<NotificationsGameContentBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.notifications_game_content, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationsGameContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view has no parent layout
        // parameters until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationsGameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationsGameContentBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.notifications_game_content, null, false, component);
    }

    /**
     * Meant for a view already inflated from the notifications game layout; it uses the default
     * component.
     */
    public static NotificationsGameContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationsGameContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view's layout is notifications_game_content.
        return (NotificationsGameContentBinding)bind(component, view, com.pelnotro.label.R.layout.notifications_game_content);
    }
}
