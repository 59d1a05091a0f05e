/*
 * Declares the typed handle for the user_transaction_item layout. It exposes the date, image,
 * label and points views and holds two nullable values, an Organization and an
 * ActionPointsActionsItem. Each value has an abstract setter for the subclass and a getter that
 * returns the stored field. The static inflate and bind methods all resolve
 * R.layout.user_transaction_item through the data binding library, with either a caller-supplied
 * component or the default one.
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

import com.telranor.sdk.model.ActionPointsActionsItem;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialTextView itemPoints;

  @Bindable
  protected Organization mOrganization;

  /**
   * Set through setLadderLevelsItem or setVariable; the getter returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected ActionPointsActionsItem mLadderLevelsItem;

  /**
   * The four views arrive already cast from the subclass's bindings array, in the order date,
   * image, label, points, and are stored unchanged.
   */
  protected UserTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate, AppCompatImageView itemImage, MaterialTextView itemLabel,
      MaterialTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemLabel = itemLabel;
    this.itemPoints = itemPoints;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setLadderLevelsItem(@Nullable ActionPointsActionsItem ladderLevelsItem);

  @Nullable
  public ActionPointsActionsItem getLadderLevelsItem() {
    return mLadderLevelsItem;
  }

  @NonNull
  public static UserTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserTransactionItemBinding>inflateInternal(inflater, R.layout.user_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root detached, leaving the caller to place it.
    return ViewDataBinding.<UserTransactionItemBinding>inflateInternal(inflater, R.layout.user_transaction_item, null, false, component);
  }

  @NonNull
  public static UserTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library resolves for the view under the user_transaction_item layout
    // id, cast to this type.
    return (UserTransactionItemBinding)bind(component, view, R.layout.user_transaction_item);
  }
}
