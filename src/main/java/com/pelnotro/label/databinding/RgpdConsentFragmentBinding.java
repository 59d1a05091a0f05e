/*
 * Holds typed references to the five views of the rgpd_consent_fragment layout, two buttons and
 * three text views, plus a nullable Organization value. The static inflate and bind methods are
 * the entry points: they inflate or attach to that layout through ViewDataBinding and return an
 * instance of the concrete subclass. That subclass fills the final view fields through the
 * protected constructor. The Organization is written only through the abstract setOrganization, so
 * whether a new value reaches the views depends on that subclass.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RgpdConsentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton rgpdAcceptButton;

  @NonNull
  public final MaterialTextView rgpdInfo;

  @NonNull
  public final MaterialTextView rgpdMore;

  @NonNull
  public final MaterialButton rgpdRefuseButton;

  @NonNull
  public final MaterialTextView rgpdTitle;

  /**
   * Backing field for getOrganization; only subclasses assign it, and it stays null until
   * setOrganization is first called.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Each view argument is stored once and never reassigned, so the references last as long as this
   * binding.
   */
  protected RgpdConsentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton rgpdAcceptButton, MaterialTextView rgpdInfo, MaterialTextView rgpdMore,
      MaterialButton rgpdRefuseButton, MaterialTextView rgpdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgpdAcceptButton = rgpdAcceptButton;
    this.rgpdInfo = rgpdInfo;
    this.rgpdMore = rgpdMore;
    this.rgpdRefuseButton = rgpdRefuseButton;
    this.rgpdTitle = rgpdTitle;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RgpdConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RgpdConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RgpdConsentFragmentBinding>inflateInternal(inflater, R.layout.rgpd_consent_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RgpdConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RgpdConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is not added to
    // any ViewGroup.
    return ViewDataBinding.<RgpdConsentFragmentBinding>inflateInternal(inflater, R.layout.rgpd_consent_fragment, null, false, component);
  }

  public static RgpdConsentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RgpdConsentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view, so the returned binding matches the cast to
    // this type.
    return (RgpdConsentFragmentBinding)bind(component, view, R.layout.rgpd_consent_fragment);
  }
}
