/*
 * Gives typed, non-null access to the views of the reward_header_content layout and holds the
 * bindable organization. Instances come from the inflate overloads or from bind for a view that
 * was already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The concrete subclass implements setOrganization, which writes mOrganization and
 * schedules a rebind. getOrganization only reads that field back.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the reward_header_content layout: the reward image, toolbar, points, status,
 * partner, title and type, with the included time left and restricted-content overlay.
 */
public abstract class RewardHeaderContentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included restricted-content layout, not a plain view, so it has its
   * own variables and pending bindings that the subclass drives.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialButton itemPoints;

  @NonNull
  public final MaterialButton itemStatus;

  /**
   * This is also an included layout's binding, and the subclass forwards the organization into it
   * together with generalRestrictedContent.
   */
  @NonNull
  public final RewardTimeLeftContentBinding itemTimeLeft;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompoundIconTextView itemType;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * The subclass setter is the only writer of this field. It stays null until setOrganization is
   * called, which is why getOrganization is nullable.
   */
  @Bindable
  protected Organization mOrganization;

  protected RewardHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemImage,
      AppCompatImageView itemPartner, MaterialButton itemPoints, MaterialButton itemStatus,
      RewardTimeLeftContentBinding itemTimeLeft, MaterialTextView itemTitle,
      AppCompoundIconTextView itemType, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemPartner = itemPartner;
    this.itemPoints = itemPoints;
    this.itemStatus = itemStatus;
    this.itemTimeLeft = itemTimeLeft;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change only
   * on the next executeBindings and not inside this call.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RewardHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null, in which case no binding
    // adapters from a component are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the top view of
    // reward_header_content and the view is not added to it.
    return ViewDataBinding.<RewardHeaderContentBinding>inflateInternal(inflater, R.layout.reward_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view has no layout params until a caller adds it
    // to a container.
    return ViewDataBinding.<RewardHeaderContentBinding>inflateInternal(inflater, R.layout.reward_header_content, null, false, component);
  }

  public static RewardHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from reward_header_content, because the result is
    // resolved by that layout id.
    return (RewardHeaderContentBinding)bind(component, view, R.layout.reward_header_content);
  }
}
