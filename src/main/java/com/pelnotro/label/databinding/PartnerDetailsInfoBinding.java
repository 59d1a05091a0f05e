/*
 * Declares typed view fields and entry points for the partner details info layout, which holds
 * four action icons, three MaterialTextViews and an AppCompoundIconTextView for the location. It
 * carries two bindable variables, an Organization and an Event, each with an abstract setter for a
 * subclass to implement and a getter that returns the stored field. The inflate overloads inflate
 * the partner_details_info resource, and the bind overloads attach to an existing view; each
 * returns an instance the data binding framework builds.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PartnerDetailsInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView itemActionCall;
    @NonNull
    public final AppCompatImageView itemActionEmail;
    @NonNull
    public final AppCompatImageView itemActionLocation;
    @NonNull
    public final AppCompatImageView itemActionWeb;
    @NonNull
    public final MaterialTextView itemCategory;
    @NonNull
    public final MaterialTextView itemCta;
    @NonNull
    public final AppCompoundIconTextView itemLocation;
    @NonNull
    public final MaterialTextView itemName;
    /**
     * Bindable, so changes can be announced through notifyPropertyChanged; null until set.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;
    /**
     * Second bindable variable, kept apart from mOrganization; each has its own setter.
     */
    @Bindable
    protected com.telranor.sdk.model.Event mEvent;

    /**
     * Stores the views it is given, in parameter order, into the final fields; it looks nothing up
     * itself.
     */
    protected PartnerDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView itemActionCall, AppCompatImageView itemActionEmail, AppCompatImageView itemActionLocation, AppCompatImageView itemActionWeb, MaterialTextView itemCategory, MaterialTextView itemCta, AppCompoundIconTextView itemLocation, MaterialTextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemActionCall = itemActionCall;
        this.itemActionEmail = itemActionEmail;
        this.itemActionLocation = itemActionLocation;
        this.itemActionWeb = itemActionWeb;
        this.itemCategory = itemCategory;
        this.itemCta = itemCta;
        this.itemLocation = itemLocation;
        this.itemName = itemName;
    }

    /**
     * A subclass decides whether a new organization marks the binding dirty.
     */
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization organization);

    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    /**
     * Like setOrganization, the subclass decides whether this schedules a rebind.
     */
    public abstract void setEvent(@Nullable com.telranor.sdk.model.Event event);

    /**
     * Returns the last stored event, or null.
     */
    @Nullable
    public com.telranor.sdk.model.Event getEvent() {
        return mEvent;
    }

    @NonNull
    public static PartnerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. If attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // The partner_details_info resource ID fixes which layout is inflated.
        return ViewDataBinding.<PartnerDetailsInfoBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.partner_details_info, root, attachToRoot, component);
    }

    @NonNull
    public static PartnerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartnerDetailsInfoBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.partner_details_info, null, false, component);
    }

    public static PartnerDetailsInfoBinding bind(@NonNull View view) {
        // Meant for a view already inflated from partner_details_info, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartnerDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view of the partner_details_info layout.
        return (PartnerDetailsInfoBinding)bind(component, view, com.pelnotro.label.R.layout.partner_details_info);
    }
}
