/*
 * Declares the two view fields of the event_overview_sponsor layout, an image inside a root
 * LinearLayoutCompat, together with a bindable Organization that subclasses set. The inflate and
 * bind overloads all resolve to ViewDataBinding with that layout id, and the ones without a
 * component use DataBindingUtil's default component. The constructor just stores the views it
 * receives.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public abstract class EventOverviewSponsorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemParent;
    /**
     * Null until a subclass's setOrganization stores a value; getOrganization returns it
     * unchanged.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * Parameters follow field name order, so the image comes before the root.
     */
    protected EventOverviewSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemImage
        , androidx.appcompat.widget.LinearLayoutCompat itemParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemParent = itemParent;
    }

    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static EventOverviewSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventOverviewSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventOverviewSponsorBinding>inflateInternal(inflater, R.layout.event_overview_sponsor, root, attachToRoot, component);
    }
    @NonNull
    public static EventOverviewSponsorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventOverviewSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view.
        return ViewDataBinding.<EventOverviewSponsorBinding>inflateInternal(inflater, R.layout.event_overview_sponsor, null, false, component);
    }
    /**
     * Returns the binding for a view that already holds this layout, using the default component.
     */
    public static EventOverviewSponsorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventOverviewSponsorBinding bind(@NonNull View view, @Nullable Object component) {
        return (EventOverviewSponsorBinding)bind(component, view, R.layout.event_overview_sponsor);
    }
}
