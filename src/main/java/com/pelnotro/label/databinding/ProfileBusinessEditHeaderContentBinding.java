/*
 * Declares the typed handle for the profile_business_edit_header_content layout. It exposes an
 * expanded content container, an image, title and subtitle text views, and one Organization
 * variable for binding. Callers build it through the inflate or bind factories, which pass this
 * layout's resource id to ViewDataBinding. They then give it data through setOrganization, which
 * is left abstract here.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBusinessEditHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat expandedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  /**
   * Each view arrives already cast by the subclass and is stored unchanged in a final field.
   */
  protected ProfileBusinessEditHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat expandedContent, AppCompatImageView itemImage,
      MaterialTextView itemSubtitle, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedContent = expandedContent;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  /**
   * The subclass decides which views react to the value and when.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileBusinessEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBusinessEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditHeaderContentBinding>inflateInternal(inflater, R.layout.profile_business_edit_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBusinessEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBusinessEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must attach it.
    return ViewDataBinding.<ProfileBusinessEditHeaderContentBinding>inflateInternal(inflater, R.layout.profile_business_edit_header_content, null, false, component);
  }

  public static ProfileBusinessEditHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBusinessEditHeaderContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a profile_business_edit_header_content layout so the result
    // can be cast to this type.
    return (ProfileBusinessEditHeaderContentBinding)bind(component, view, R.layout.profile_business_edit_header_content);
  }
}
