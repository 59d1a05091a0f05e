/*
 * Declares the typed handle to the location slide and the organization a subclass must accept. Its
 * fields are the background image, the constraint layout, the card around the illustration, the
 * illustration itself, and the title and description texts. Every static inflate and bind method
 * reaches the library with this layout's id and casts the binding it creates to this type.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the intro_location_fragment layout: the slide background, the illustration sized by
 * its parent, the title and the description.
 */
public abstract class IntroLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemIllustration;

  @NonNull
  public final MaterialCardView itemIllustrationParent;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Kept here rather than in the subclass, so getOrganization works on the abstract type.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's order; the
   * subclass casts its slots in this same order.
   */
  protected IntroLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBackground, ConstraintLayout itemConstraint,
      AppCompatTextView itemDescription, AppCompatImageView itemIllustration,
      MaterialCardView itemIllustrationParent, AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemConstraint = itemConstraint;
    this.itemDescription = itemDescription;
    this.itemIllustration = itemIllustration;
    this.itemIllustrationParent = itemIllustrationParent;
    this.itemTitle = itemTitle;
  }

  /**
   * Abstract: each subclass decides what else follows the assignment.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static IntroLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the library's default component; root, when given,
    // supplies layout parameters even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroLocationFragmentBinding>inflateInternal(inflater, R.layout.intro_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<IntroLocationFragmentBinding>inflateInternal(inflater, R.layout.intro_location_fragment, null, false, component);
  }

  public static IntroLocationFragmentBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroLocationFragmentBinding)bind(component, view, R.layout.intro_location_fragment);
  }
}
