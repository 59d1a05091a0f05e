/*
 * Exposes the nine views of the business_user_collapsed layout as final typed fields: a
 * LinearLayoutCompat container, two images, three text views and three buttons. It also carries a
 * nullable Organization variable. Callers obtain an instance through inflate, which builds the
 * layout, or bind, which wraps a view already built from it. Both paths end in a ViewDataBinding
 * call keyed by R.layout.business_user_collapsed. The constructor fills every view field once from
 * views the subclass has located, and the Organization is stored for subclasses to use.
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

public abstract class BusinessUserCollapsedBinding extends ViewDataBinding {
    /**
     * Every view field here is final and marked non-null, so each reference stays fixed for the
     * lifetime of the binding.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton collapsedChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView collapsedCompanyImage;
    /**
     * The container view; its concrete subclass takes it from slot 0 of the mapped views.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat collapsedContent;
    @NonNull
    public final com.google.android.material.button.MaterialButton collapsedLinkedin;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView collapsedUserCompany;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView collapsedUserImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView collapsedUserJob;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView collapsedUserName;
    @NonNull
    public final com.google.android.material.button.MaterialButton collapsedWeb;

    /**
     * Holds the Organization that subclasses store and getOrganization returns; it starts as null.
     */
    @Bindable
    protected Organization mOrganization;

    /**
     * Views arrive ordered by field name rather than by position in the layout, so a subclass must
     * pass each one in the matching position or the casts will put views in the wrong fields.
     */
    protected BusinessUserCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton collapsedChat,
            androidx.appcompat.widget.AppCompatImageView collapsedCompanyImage,
            androidx.appcompat.widget.LinearLayoutCompat collapsedContent,
            com.google.android.material.button.MaterialButton collapsedLinkedin,
            com.google.android.material.textview.MaterialTextView collapsedUserCompany,
            androidx.appcompat.widget.AppCompatImageView collapsedUserImage,
            com.google.android.material.textview.MaterialTextView collapsedUserJob,
            com.google.android.material.textview.MaterialTextView collapsedUserName,
            com.google.android.material.button.MaterialButton collapsedWeb) {
        // Java requires super to run before any field can be assigned; the base class receives the
        // count of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedChat = collapsedChat;
        this.collapsedCompanyImage = collapsedCompanyImage;
        this.collapsedContent = collapsedContent;
        this.collapsedLinkedin = collapsedLinkedin;
        this.collapsedUserCompany = collapsedUserCompany;
        this.collapsedUserImage = collapsedUserImage;
        this.collapsedUserJob = collapsedUserJob;
        this.collapsedUserName = collapsedUserName;
        this.collapsedWeb = collapsedWeb;
    }

    /**
     * How a stored value reaches the views, if at all, is left to the subclass.
     */
    public abstract void setOrganization(@Nullable Organization organization);

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static BusinessUserCollapsedBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so callers need only pass the parent and the
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserCollapsedBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, LayoutInflater uses root only for layout parameters and does
        // not add the view to it.
        return ViewDataBinding.<BusinessUserCollapsedBinding>inflateInternal(inflater, R.layout.business_user_collapsed, root, attachToRoot, component);
    }

    @NonNull
    public static BusinessUserCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this goes through the overload that inflates with null and false, so the
        // view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserCollapsedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the inflated view without a parent until the caller adds
        // it somewhere.
        return ViewDataBinding.<BusinessUserCollapsedBinding>inflateInternal(inflater, R.layout.business_user_collapsed, null, false, component);
    }

    @NonNull
    public static BusinessUserCollapsedBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserCollapsedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from business_user_collapsed.
        return (BusinessUserCollapsedBinding)bind(component, view, R.layout.business_user_collapsed);
    }
}
