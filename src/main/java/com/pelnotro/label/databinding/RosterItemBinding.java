/*
 * Holds typed references to the four views of the roster_item layout, three text views and one
 * image, plus a nullable Organization value. The static inflate and bind methods create or attach
 * the binding for that layout through ViewDataBinding. They return the concrete subclass, which
 * supplies the views through the protected constructor and implements setOrganization.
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

public abstract class RosterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemFirstName;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLastName;

  @NonNull
  public final MaterialTextView itemNumber;

  /**
   * Backing field for getOrganization; it is null until a subclass's setOrganization assigns it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views are passed in field-name order: first name, image, last name, number.
   */
  protected RosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemFirstName, AppCompatImageView itemImage, MaterialTextView itemLastName,
      MaterialTextView itemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirstName = itemFirstName;
    this.itemImage = itemImage;
    this.itemLastName = itemLastName;
    this.itemNumber = itemNumber;
  }

  /**
   * The effect of a change on the views is defined only by the implementing subclass.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates roster_item and returns the binding that ViewDataBinding creates for that layout
    // id.
    return ViewDataBinding.<RosterItemBinding>inflateInternal(inflater, R.layout.roster_item, root, attachToRoot, component);
  }

  @NonNull
  public static RosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated view unattached, with no layout
    // params taken from a parent.
    return ViewDataBinding.<RosterItemBinding>inflateInternal(inflater, R.layout.roster_item, null, false, component);
  }

  public static RosterItemBinding bind(@NonNull View view) {
    // Wraps an existing roster_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the looked-up binding matches the cast to this type.
    return (RosterItemBinding)bind(component, view, R.layout.roster_item);
  }
}
