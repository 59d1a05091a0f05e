/*
 * Declares the typed handle to the intro screen layout: public fields for the back button, the
 * next button and the pager, plus an observable organization slot. All static inflate and bind
 * methods end in ViewDataBinding, which builds the concrete binding for R.layout.intro_screen. The
 * overloads without a component fill in DataBindingUtil's default component. Subclasses must
 * implement setOrganization so that a new value reaches the views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the intro_screen layout: the intro logo, the pager of the slides, the back and next
 * buttons and the loading include.
 */
public abstract class IntroScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBack;

  @NonNull
  public final MaterialButton itemNext;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount tells the base class how many included bindings or observed fields the
   * subclass tracks.
   */
  protected IntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBack, MaterialButton itemNext, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBack = itemBack;
    this.itemNext = itemNext;
    this.viewPager = viewPager;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root, when given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, but still the path every inflate overload with a parent ends in.
    return ViewDataBinding.<IntroScreenBinding>inflateInternal(inflater, R.layout.intro_screen, root, attachToRoot, component);
  }

  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<IntroScreenBinding>inflateInternal(inflater, R.layout.intro_screen, null, false, component);
  }

  public static IntroScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from intro_screen. The cast assumes the
    // layout matches.
    return (IntroScreenBinding)bind(component, view, R.layout.intro_screen);
  }
}
