/*
 * Gives callers a typed handle on the subscriber_card_item view tree: ten views found by id,
 * covering the card's images, texts, field grid and buttons, plus an Organization variable whose
 * setter a subclass must supply. The fields are final and set in one constructor call, whose
 * arguments come in alphabetical field order rather than layout order. The inflate methods create
 * a fresh tree and bind wraps an existing one; overloads without a component forward
 * DataBindingUtil's default component to the @Deprecated versions.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the subscriber_card_item layout: one subscriber card with its banner, name, owner,
 * number, QR code or barcode, fields, and the full-screen, more-info and remove actions.
 */
public abstract class SubscriberCardItemBinding extends ViewDataBinding {
  /**
   * Filled from the view with id card_bare_code; this binding sets no image on it.
   */
  @NonNull
  public final AppCompatImageView cardBareCode;

  /**
   * An image view with id card_full_screen; any click handling is attached by callers.
   */
  @NonNull
  public final AppCompatImageView cardFullScreen;

  @NonNull
  public final MaterialTextView cardId;

  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * GridLayout with id card_info; this binding adds no children, so callers fill it.
   */
  @NonNull
  public final GridLayout cardInfo;

  /**
   * Button with id card_more_info; any listener is set by callers, since this binding sets none.
   */
  @NonNull
  public final MaterialButton cardMoreInfo;

  @NonNull
  public final MaterialTextView cardName;

  @NonNull
  public final MaterialTextView cardOwnerName;

  @NonNull
  public final AppCompatImageView cardQrCode;

  /**
   * Button with id card_remove; any listener is set by callers.
   */
  @NonNull
  public final MaterialButton cardRemove;

  /**
   * Holds the last value given to setOrganization; null until it is called.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The parameter order matches the field order, so a subclass must cast each mapped slot to the
   * type at the same position.
   */
  protected SubscriberCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardBareCode, AppCompatImageView cardFullScreen, MaterialTextView cardId,
      AppCompatImageView cardImage, GridLayout cardInfo, MaterialButton cardMoreInfo,
      MaterialTextView cardName, MaterialTextView cardOwnerName, AppCompatImageView cardQrCode,
      MaterialButton cardRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBareCode = cardBareCode;
    this.cardFullScreen = cardFullScreen;
    this.cardId = cardId;
    this.cardImage = cardImage;
    this.cardInfo = cardInfo;
    this.cardMoreInfo = cardMoreInfo;
    this.cardName = cardName;
    this.cardOwnerName = cardOwnerName;
    this.cardQrCode = cardQrCode;
    this.cardRemove = cardRemove;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static SubscriberCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<SubscriberCardItemBinding>inflateInternal(inflater, R.layout.subscriber_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the caller must add the returned root view to a container, for example a list
    // cell.
    return ViewDataBinding.<SubscriberCardItemBinding>inflateInternal(inflater, R.layout.subscriber_card_item, null, false, component);
  }

  public static SubscriberCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a subscriber_card_item tree.
    return (SubscriberCardItemBinding)bind(component, view, R.layout.subscriber_card_item);
  }
}
