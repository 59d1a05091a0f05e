/*
 * Declares the binding for the intro custom fragment layout. It has six views and a stored
 * Organization: a background image, a constraint layout, a card holding an illustration image, a
 * title and a description. Static inflate and bind methods tie it to
 * R.layout.intro_custom_fragment. The overloads without a component delegate to the deprecated
 * ones, passing DataBindingUtil's default component. A concrete subclass implements
 * setOrganization.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.card.MaterialCardView;

public abstract class IntroCustomFragmentBinding extends ViewDataBinding {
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
   * Holds the last value a subclass stored; it is null before any setOrganization call.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * All six views are resolved before this constructor runs and stay fixed afterwards, because the
   * fields are final.
   */
  protected IntroCustomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * With attachToRoot false, root is still used to build the layout parameters, but attaching is
   * left to the caller.
   */
  @NonNull
  public static IntroCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroCustomFragmentBinding>inflateInternal(inflater, R.layout.intro_custom_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static IntroCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroCustomFragmentBinding>inflateInternal(inflater, R.layout.intro_custom_fragment, null, false, component);
  }

  public static IntroCustomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new tree, and casts the result
   * to this class.
   */
  @Deprecated
  public static IntroCustomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroCustomFragmentBinding)bind(component, view, R.layout.intro_custom_fragment);
  }
}
