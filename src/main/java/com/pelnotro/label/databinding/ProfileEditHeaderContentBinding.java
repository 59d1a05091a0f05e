/*
 * Declares the profile edit header binding: a root container, an image, a title, a subtitle and
 * the bindable organization. The subclass implements setOrganization. Each static inflate and bind
 * factory resolves the profile_edit_header_content layout. Overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class ProfileEditHeaderContentBinding extends ViewDataBinding {
  /**
   * The root container of the header layout, passed in as the first view argument.
   */
  @NonNull
  public final LinearLayoutCompat expandedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Bindable so changes can be announced through a property id; the subclass writes it directly
   * before notifying.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass must pass the views in this order, which is alphabetical rather than the order in
   * which they appear in the layout.
   */
  protected ProfileEditHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat expandedContent, AppCompatImageView itemImage,
      MaterialTextView itemSubtitle, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedContent = expandedContent;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind when the value changes.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProfileEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the header is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileEditHeaderContentBinding>inflateInternal(inflater, R.layout.profile_edit_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileEditHeaderContentBinding>inflateInternal(inflater, R.layout.profile_edit_header_content, null, false, component);
  }

  public static ProfileEditHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditHeaderContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from profile_edit_header_content.
    return (ProfileEditHeaderContentBinding)bind(component, view, R.layout.profile_edit_header_content);
  }
}
