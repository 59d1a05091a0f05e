/*
 * Gives typed access to the views of the news_large_item layout, together with a bindable
 * Organization whose setter a subclass supplies. The views are an included restricted-content
 * binding, date and title text views, and an image. The constructor only stores the handles it
 * receives. Every inflate and bind overload ends in ViewDataBinding with R.layout.news_large_item,
 * and the forms without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class NewsLargeItemBinding extends ViewDataBinding {
    /**
     * This is the binding of the included restricted-content layout, not a plain view; its own
     * views are reached through it.
     */
    @NonNull
    public final com.pelnotro.label.databinding.GeneralRestrictedContentBinding generalRestrictedContent;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;
    /**
     * Held for getOrganization; set by the subclass's setOrganization.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    protected NewsLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.pelnotro.label.databinding.GeneralRestrictedContentBinding generalRestrictedContent,
        com.google.android.material.textview.MaterialTextView itemDate,
        androidx.appcompat.widget.AppCompatImageView itemImage,
        com.google.android.material.textview.MaterialTextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalRestrictedContent = generalRestrictedContent;
        this.itemDate = itemDate;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static NewsLargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsLargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsLargeItemBinding>inflateInternal(inflater, R.layout.news_large_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewsLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsLargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewsLargeItemBinding>inflateInternal(inflater, R.layout.news_large_item, null, false, component);
    }
    @NonNull
    public static NewsLargeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsLargeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from news_large_item for the cast to hold.
        return (NewsLargeItemBinding)bind(component, view, R.layout.news_large_item);
    }
}
