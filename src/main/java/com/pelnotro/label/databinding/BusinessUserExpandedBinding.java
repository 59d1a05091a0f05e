/*
 * Exposes the nine views of the business_user_expanded layout as final typed fields: a
 * LinearLayoutCompat container, two images, three text views and three buttons. It also carries a
 * nullable Organization variable. Instances come from inflate, which builds the layout, or from
 * bind, which wraps a view already built from it. Each path reaches ViewDataBinding with
 * R.layout.business_user_expanded. The constructor fills the view fields exactly once, and the
 * Organization waits in a protected field for subclasses to use.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class BusinessUserExpandedBinding extends ViewDataBinding {
    /**
     * All view fields are final and marked non-null, so callers can hold them without checking and
     * the references never change.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton expandedChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView expandedCompanyImage;
    /**
     * The container view; its concrete subclass takes it from slot 0 of the mapped views.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat expandedContent;
    @NonNull
    public final com.google.android.material.button.MaterialButton expandedLinkedin;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView expandedUserCompany;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView expandedUserImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView expandedUserJob;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView expandedUserName;
    @NonNull
    public final com.google.android.material.button.MaterialButton expandedWeb;

    /**
     * Protected so that subclasses can write it, and returned by getOrganization; it is null until
     * set.
     */
    @Bindable
    protected Organization mOrganization;

    /**
     * Arguments follow alphabetical field order, not the order of the layout, so a subclass must
     * line each cast up with the right parameter.
     */
    protected BusinessUserExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton expandedChat,
            androidx.appcompat.widget.AppCompatImageView expandedCompanyImage,
            androidx.appcompat.widget.LinearLayoutCompat expandedContent,
            com.google.android.material.button.MaterialButton expandedLinkedin,
            com.google.android.material.textview.MaterialTextView expandedUserCompany,
            androidx.appcompat.widget.AppCompatImageView expandedUserImage,
            com.google.android.material.textview.MaterialTextView expandedUserJob,
            com.google.android.material.textview.MaterialTextView expandedUserName,
            com.google.android.material.button.MaterialButton expandedWeb) {
        // The super call must come first in Java; the count it receives tells ViewDataBinding how
        // many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedChat = expandedChat;
        this.expandedCompanyImage = expandedCompanyImage;
        this.expandedContent = expandedContent;
        this.expandedLinkedin = expandedLinkedin;
        this.expandedUserCompany = expandedUserCompany;
        this.expandedUserImage = expandedUserImage;
        this.expandedUserJob = expandedUserJob;
        this.expandedUserName = expandedUserName;
        this.expandedWeb = expandedWeb;
    }

    /**
     * Whether a stored value leads to a rebind is up to the subclass.
     */
    public abstract void setOrganization(@Nullable Organization organization);

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static BusinessUserExpandedBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers pass only the parent and the attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserExpandedBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only lends its layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<BusinessUserExpandedBinding>inflateInternal(inflater, R.layout.business_user_expanded, root, attachToRoot, component);
    }

    @NonNull
    public static BusinessUserExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this delegates to the overload that inflates with null and false, so the
        // view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserExpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null and false leave the new view parentless until the caller places it.
        return ViewDataBinding.<BusinessUserExpandedBinding>inflateInternal(inflater, R.layout.business_user_expanded, null, false, component);
    }

    @NonNull
    public static BusinessUserExpandedBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserExpandedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from business_user_expanded.
        return (BusinessUserExpandedBinding)bind(component, view, R.layout.business_user_expanded);
    }
}
