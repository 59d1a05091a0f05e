/*
 * Declares the abstract binding for a notification row: it exposes the title, message, open-link
 * button, private indicator and read indicator views and keeps the bindable organization. Static
 * factories inflate the user_notification_item layout or bind a view already inflated from it,
 * filling in the default binding component when none is given. The implementing class supplies
 * setOrganization and the binding pass.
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

public abstract class UserNotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemMessage;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemOpenLink;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemPrivateIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemReadIndicator;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * The five views arrive in this order from the subclass slot array and are final, so they stay
     * fixed for the life of the binding.
     */
    protected UserNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemMessage
        , com.google.android.material.button.MaterialButton itemOpenLink
        , com.google.android.material.textview.MaterialTextView itemPrivateIndicator
        , androidx.appcompat.widget.AppCompatImageView itemReadIndicator
        , com.google.android.material.textview.MaterialTextView itemTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMessage = itemMessage;
        this.itemOpenLink = itemOpenLink;
        this.itemPrivateIndicator = itemPrivateIndicator;
        this.itemReadIndicator = itemReadIndicator;
        this.itemTitle = itemTitle;
    }
    /**
     * In UserNotificationItemBindingImpl this stores the value, sets a dirty bit and requests a
     * rebind; the view colors change only when that pass runs.
     */
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when user_notification_item maps to this binding type.
        return (UserNotificationItemBinding)inflateInternal(inflater, R.layout.user_notification_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned row is detached and the caller must add it to a
        // view group.
        return (UserNotificationItemBinding)inflateInternal(inflater, R.layout.user_notification_item, null, false, bindingComponent);
    }
    @NonNull
    public static UserNotificationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserNotificationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of a tree inflated from user_notification_item.
        return (UserNotificationItemBinding)bind(bindingComponent, view, R.layout.user_notification_item);
    }
}
