/*
 * Declares the data-binding type for the rsvp_particpant_item layout. It holds final references to
 * six views from that layout and one bindable Organization. The static inflate overloads create
 * the layout and its binding, and the bind overloads attach a binding to a view that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, and those reach ViewDataBinding.inflateInternal or bind with
 * R.layout.rsvp_particpant_item. A subclass must implement setOrganization, which is the only
 * writer of mOrganization; getOrganization only reads it.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RsvpParticpantItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCompany;

  @NonNull
  public final AppCompatImageView itemCompanyImage;

  @NonNull
  public final MaterialButton itemContact;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemJob;

  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected Organization mOrganization;

  protected RsvpParticpantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCompany, AppCompatImageView itemCompanyImage, MaterialButton itemContact,
      AppCompatImageView itemImage, MaterialTextView itemJob, MaterialTextView itemName) {
    // The base class receives the count of observable local fields; the implementing class passes
    // 0 because none of its values are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCompany = itemCompany;
    this.itemCompanyImage = itemCompanyImage;
    this.itemContact = itemContact;
    this.itemImage = itemImage;
    this.itemJob = itemJob;
    this.itemName = itemName;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RsvpParticpantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: a non-null root supplies layout parameters, and attachToRoot
    // true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RsvpParticpantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RsvpParticpantItemBinding>inflateInternal(inflater, R.layout.rsvp_particpant_item, root, attachToRoot, component);
  }

  @NonNull
  public static RsvpParticpantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RsvpParticpantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // parameters; the caller must add it to a parent.
    return ViewDataBinding.<RsvpParticpantItemBinding>inflateInternal(inflater, R.layout.rsvp_particpant_item, null, false, component);
  }

  @NonNull
  public static RsvpParticpantItemBinding bind(@NonNull View view) {
    // Use this only on a view whose layout is rsvp_particpant_item, because the resulting binding
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RsvpParticpantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this abstract type.
    return (RsvpParticpantItemBinding)bind(component, view, R.layout.rsvp_particpant_item);
  }
}
