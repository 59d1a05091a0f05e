/*
 * Gives typed access to the home_cards layout, a ConstraintLayout root holding a CardStackView,
 * plus the bindable organization. The inflate overloads create a detached tree or inflate into a
 * parent, and the bind overloads wrap a view that already exists. Each overload without a
 * component parameter passes DataBindingUtil's default component to the one with it.
 * ViewDataBinding performs the inflation and returns the concrete binding for the layout id.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class HomeCardsBinding extends ViewDataBinding {
  /**
   * Root container of the layout; the concrete binding passes it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  /**
   * Card stack found by id in the layout; final, so it stays the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final CardStackView recyclerView;

  @Bindable
  protected Organization mOrganization;

  protected HomeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemParent, CardStackView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCardsBinding>inflateInternal(inflater, R.layout.home_cards, null, false, component);
  }

  @NonNull
  public static HomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeCardsBinding>inflateInternal(inflater, R.layout.home_cards, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCardsBinding)bind(component, view, R.layout.home_cards);
  }
}
