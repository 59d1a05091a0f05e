/*
 * Declares the abstract binding for the social_item layout. It exposes five post views (media
 * container, date, auto-link message, share image and type image) as public final fields, holds
 * the bindable Organization that subclasses set, and supplies static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.social_item and casts the result to this type.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppAutoLinkTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SocialItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Organization mOrganization;

    // views
    @NonNull
    public final LinearLayoutCompat socialPostContainerMedia;
    @NonNull
    public final MaterialTextView socialPostDate;
    @NonNull
    public final AppAutoLinkTextView socialPostMessage;
    @NonNull
    public final AppCompatImageView socialPostShare;
    @NonNull
    public final AppCompatImageView socialPostType;

    /**
     * The subclass supplies these views from its slot array in its own order; this constructor
     * only stores them after the base class records _localFieldCount.
     */
    protected SocialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat socialPostContainerMedia
            , MaterialTextView socialPostDate
            , AppAutoLinkTextView socialPostMessage
            , AppCompatImageView socialPostShare
            , AppCompatImageView socialPostType
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.socialPostContainerMedia = socialPostContainerMedia;


        this.socialPostDate = socialPostDate;


        this.socialPostMessage = socialPostMessage;


        this.socialPostShare = socialPostShare;


        this.socialPostType = socialPostType;
    }

    /**
     * The method is abstract so that each implementation chooses whether setting the value marks
     * anything dirty or schedules a rebind.
     */
    public abstract void setOrganization(@Nullable Organization Organization);

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }
    /**
     * The convenience overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
     * variants that take an explicit component.
     */
    @NonNull
    public static SocialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (SocialItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item, root, attachToRoot, component);
    }


    @NonNull
    public static SocialItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // This inflates without a parent, so attachToRoot is always false.
      return (SocialItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item, null, false, component);
    }


    @NonNull
    public static SocialItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialItemBinding bind(@NonNull View view, @Nullable Object component) {
      // This binds a view that is already inflated instead of inflating one; the view is expected
      // to be the root of social_item.
      return (SocialItemBinding) ViewDataBinding.bind(component, view, R.layout.social_item);
    }

}
