/*
 * Declares the views and the organization variable that the app_compact_web_fragment layout
 * exposes, plus the static ways to create a binding for it. Every inflate overload ends in
 * inflateInternal with the same layout id. bind looks up the binding already tied to a view and
 * casts it. Applying the organization to the views is left to the subclass that implements
 * setOrganization.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.webview.NestedScrollWebView;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the app_compact_web_fragment layout: the app bar with its toolbar, the web view
 * and its progress indicator.
 */
public abstract class AppCompactWebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout webAppBart;

  @NonNull
  public final NestedScrollWebView webView;

  @NonNull
  public final LinearProgressIndicator webViewProgress;

  /**
   * Kept here so getOrganization works for any subclass; the subclass's setOrganization writes it.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The views arrive already found, because the subclass maps them from the layout before calling
   * this constructor.
   */
  protected AppCompactWebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, AppBarLayout webAppBart, NestedScrollWebView webView,
      LinearProgressIndicator webViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webAppBart = webAppBart;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }

  /**
   * Implementations must store the value in mOrganization. Whether they also schedule a rebind is
   * up to each one.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static AppCompactWebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCompactWebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppCompactWebFragmentBinding>inflateInternal(inflater, R.layout.app_compact_web_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppCompactWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCompactWebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppCompactWebFragmentBinding>inflateInternal(inflater, R.layout.app_compact_web_fragment, null, false, component);
  }

  public static AppCompactWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCompactWebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of an
    // app_compact_web_fragment layout.
    return (AppCompactWebFragmentBinding)bind(component, view, R.layout.app_compact_web_fragment);
  }
}
