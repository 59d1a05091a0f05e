/*
 * Declares the abstract binding for the social_media_link_item layout. It exposes a link text view
 * and a media image view as public final fields, holds the bindable Organization that subclasses
 * set, and supplies static inflate and bind factories. All factories route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.social_media_link_item and
 * cast the result to this type.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class SocialMediaLinkItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Organization mOrganization;

    // views
    @NonNull
    public final MaterialTextView itemLink;
    @NonNull
    public final AppCompatImageView itemMedia;

    /**
     * The views arrive already resolved from the subclass's slot array; in the implementation
     * below, itemLink is slot 1 and itemMedia is slot 2.
     */
    protected SocialMediaLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView itemLink
            , AppCompatImageView itemMedia
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.itemLink = itemLink;


        this.itemMedia = itemMedia;
    }

    /**
     * Each implementation decides whether a new value marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setOrganization(@Nullable Organization Organization);

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static SocialMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // attachToRoot controls whether the inflated root is added to the given parent; when the
      // parent is non-null, its layout params apply either way.
      return (SocialMediaLinkItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_media_link_item, root, attachToRoot, component);
    }


    @NonNull
    public static SocialMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // This inflates with no parent and never attaches the result.
      return (SocialMediaLinkItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_media_link_item, null, false, component);
    }


    @NonNull
    public static SocialMediaLinkItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialMediaLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (SocialMediaLinkItemBinding) ViewDataBinding.bind(component, view, R.layout.social_media_link_item);
    }

}
