/*
 * Declares the typed view fields and entry points for the offline screen layout: a title, a
 * description and a LinearLayoutCompat for the options. The inflate overloads inflate the
 * offline_screen resource and the bind overloads attach to an existing view; each returns an
 * instance the data binding framework builds. The constructor only stores the views it is given.
 * getOrganization reads the Organization that a subclass stores through setOrganization.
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

public abstract class OfflineScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offlineDescription;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat offlineOptions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offlineTitle;
    /**
     * Bindable, so it can be announced through notifyPropertyChanged; it holds null until set.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * Views arrive already found in the layout; only their references are kept.
     */
    protected OfflineScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView offlineDescription, androidx.appcompat.widget.LinearLayoutCompat offlineOptions, androidx.appcompat.widget.AppCompatTextView offlineTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offlineDescription = offlineDescription;
        this.offlineOptions = offlineOptions;
        this.offlineTitle = offlineTitle;
    }

    /**
     * Subclasses decide whether a new value triggers a rebind.
     */
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization organization);

    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    /**
     * Uses the default component. When attachToRoot is false, root supplies only layout
     * parameters.
     */
    @NonNull
    public static OfflineScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // The offline_screen resource ID picks the layout to inflate.
        return ViewDataBinding.<OfflineScreenBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.offline_screen, root, attachToRoot, component);
    }

    @NonNull
    public static OfflineScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfflineScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OfflineScreenBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.offline_screen, null, false, component);
    }

    /**
     * Meant for a view already inflated from offline_screen, using the default component.
     */
    public static OfflineScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfflineScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from the offline_screen layout.
        return (OfflineScreenBinding)bind(component, view, com.pelnotro.label.R.layout.offline_screen);
    }
}
